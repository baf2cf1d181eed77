/*
 * Gives typed access to the views of the item_insight_research layout. Both inflate overloads
 * build the layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves the four child views by id, stops at the first one it cannot find, and
 * otherwise returns a holder whose fields never change.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInsightResearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemInsightResearchRoot;

  @NonNull
  public final CircleImageView ivInsightResearch;

  @NonNull
  public final BlinkTextView tvInsightResearchDate;

  @NonNull
  public final TextView tvInsightResearchHeader;

  /**
   * This constructor is private, so instances come only from bind, and bind calls it only after
   * every lookup has returned a non-null view.
   */
  private ItemInsightResearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemInsightResearchRoot, @NonNull CircleImageView ivInsightResearch,
      @NonNull BlinkTextView tvInsightResearchDate, @NonNull TextView tvInsightResearchHeader) {
    this.rootView = rootView;
    this.itemInsightResearchRoot = itemInsightResearchRoot;
    this.ivInsightResearch = ivInsightResearch;
    this.tvInsightResearchDate = tvInsightResearchDate;
    this.tvInsightResearchHeader = tvInsightResearchHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightResearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. With attachToParent true, the parent must therefore be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_insight_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightResearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id recorded for the error message.
    int id;
    missingId: {
      id = R.id.item_insight_research_root;
      LinearLayout itemInsightResearchRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemInsightResearchRoot == null) {
        break missingId;
      }

      id = R.id.ivInsightResearch;
      CircleImageView ivInsightResearch = ViewBindings.findChildViewById(rootView, id);
      if (ivInsightResearch == null) {
        break missingId;
      }

      id = R.id.tvInsightResearchDate;
      BlinkTextView tvInsightResearchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightResearchDate == null) {
        break missingId;
      }

      id = R.id.tvInsightResearchHeader;
      TextView tvInsightResearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightResearchHeader == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout. Any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ItemInsightResearchBinding((RelativeLayout) rootView, itemInsightResearchRoot,
          ivInsightResearch, tvInsightResearchDate, tvInsightResearchHeader);
    }
    // getResourceName returns the package:type/entry form, so a missing header gives a message
    // ending in id/tvInsightResearchHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
