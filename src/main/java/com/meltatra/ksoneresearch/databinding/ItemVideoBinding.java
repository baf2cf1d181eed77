/*
 * Binds item_video. inflate builds the tree and hands it to bind, which looks up the container and
 * then the thumbnail below the CardView root. The first absent view is named in a
 * NullPointerException, and a binding is returned only when both views are found.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.ksoneresearch.R;

/**
 * View binding for item_video, with a CardView root holding the clickable container and the
 * video thumbnail.
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id below the root, so it is a view separate from the card.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivRecommendedFund;

  private ItemVideoBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView ivRecommendedFund) {
    this.rootView = rootView;
    this.container = container;
    this.ivRecommendedFund = ivRecommendedFund;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: with the RecyclerView as parent and false, the root gets RecyclerView LayoutParams
    // but is left for the RecyclerView to attach.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivRecommendedFund;
      ImageView ivRecommendedFund = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedFund == null) {
        break missingId;
      }

      // The CardView cast runs after both lookups, so a layout with another root type fails here
      // with ClassCastException.
      return new ItemVideoBinding((CardView) rootView, container, ivRecommendedFund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
