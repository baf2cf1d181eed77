/*
 * Wraps a research list card: a CardView root with an image and three TextViews for date-time,
 * description and title. Both inflate overloads load item_research_list and end in bind. bind
 * resolves the four children by id, in the order the fields are declared, and returns a binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.ksoneresearch.R;

public final class ItemResearchListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivResearch;

  @NonNull
  public final TextView tvResearchDatetime;

  @NonNull
  public final TextView tvResearchDesc;

  @NonNull
  public final TextView tvResearchTitle;

  /**
   * Private so only bind, after its null checks, creates instances.
   */
  private ItemResearchListBinding(@NonNull CardView rootView, @NonNull ImageView ivResearch,
      @NonNull TextView tvResearchDatetime, @NonNull TextView tvResearchDesc,
      @NonNull TextView tvResearchTitle) {
    this.rootView = rootView;
    this.ivResearch = ivResearch;
    this.tvResearchDatetime = tvResearchDatetime;
    this.tvResearchDesc = tvResearchDesc;
    this.tvResearchTitle = tvResearchTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_research_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For a layout with ivResearch but without tvResearchDatetime, the block exits with id set to
    // R.id.tvResearchDatetime, and the description and title are not looked up.
    missingId: {
      id = R.id.ivResearch;
      ImageView ivResearch = ViewBindings.findChildViewById(rootView, id);
      if (ivResearch == null) {
        break missingId;
      }

      id = R.id.tvResearchDatetime;
      TextView tvResearchDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvResearchDatetime == null) {
        break missingId;
      }

      id = R.id.tvResearchDesc;
      TextView tvResearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResearchDesc == null) {
        break missingId;
      }

      id = R.id.tvResearchTitle;
      TextView tvResearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResearchTitle == null) {
        break missingId;
      }

      // The root element must be a CardView for this cast to succeed.
      return new ItemResearchListBinding((CardView) rootView, ivResearch, tvResearchDatetime,
          tvResearchDesc, tvResearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
