/*
 * Wraps a banner card: a CardView root around a title TextView, a ConstraintLayout and an
 * ImageView. The inflate overloads load the item_banner layout and pass the root to bind, which
 * looks up each child by id and returns only when all three are present, otherwise throwing with
 * the missing id's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.ksoneresearch.R;

public final class ItemBannerBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, so callers can use card properties without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivRecommendedFund;

  private ItemBannerBinding(@NonNull CardView rootView, @NonNull TextView bannerTitle,
      @NonNull ConstraintLayout container, @NonNull ImageView ivRecommendedFund) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.container = container;
    this.ivRecommendedFund = ivRecommendedFund;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the card is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If bannerTitle and container are found but ivRecommendedFund is not, id is
    // R.id.ivRecommendedFund when the block exits and that name reaches the exception.
    missingId: {
      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.container;
      // R.id.container is also used by other bindings with a different view type; here the found
      // view must be a ConstraintLayout or the assignment fails with ClassCastException.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivRecommendedFund;
      ImageView ivRecommendedFund = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedFund == null) {
        break missingId;
      }

      return new ItemBannerBinding((CardView) rootView, bannerTitle, container, ivRecommendedFund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
