/*
 * Binds a CardView layout holding a RecyclerView and two TextViews, a title and a "more" label,
 * and gives callers typed references to all three. The inflate overloads inflate item_commodities
 * and pass the root to bind. bind looks up the list, then the "more" label, then the title, and
 * constructs the binding only when all three are found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemCommoditiesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvCommodities;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private ItemCommoditiesBinding(@NonNull CardView rootView, @NonNull RecyclerView rvCommodities,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCommodities = rvCommodities;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommoditiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommoditiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters; addView below attaches
    // the card only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commodities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommoditiesBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // If rv_commodities is found but tv_more is not, the break leaves id at R.id.tv_more, so the
    // exception names tv_more and tv_title is never checked.
    missingId: {
      id = R.id.rv_commodities;
      RecyclerView rvCommodities = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodities == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView fails with a ClassCastException if the root of the layout is some
      // other view type.
      return new ItemCommoditiesBinding((CardView) rootView, rvCommodities, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
