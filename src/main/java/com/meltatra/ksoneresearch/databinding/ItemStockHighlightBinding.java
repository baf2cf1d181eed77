/*
 * Binds item_stock_highlight. bind finds the card, thumbnail and title below the root and reuses
 * the root as container, so container and getRoot are the same RelativeLayout. Lookups run in the
 * order card, thumbnail, title, and the first absent one decides which resource the
 * NullPointerException names.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.ksoneresearch.R;

/**
 * View binding for item_stock_highlight. The root is the RelativeLayout with the container id, so
 * the card inside it is a separate view that can take its own clicks.
 */
public final class ItemStockHighlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView, since both fields are set from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  private ItemStockHighlightBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout container, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation applies the root's layout_ attributes through the parent's
    // LayoutParams. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_stock_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockHighlightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the card is found but ivThumbnail is not, id holds R.id.ivThumbnail when the
    // block is left, and getResourceName turns it into the name used in the message.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root itself carries the container id, so it is taken as is rather than looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout has already thrown ClassCastException in the cast
      // above, before the thumbnail and title are looked up.
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStockHighlightBinding((RelativeLayout) rootView, cardView, container,
          ivThumbnail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
