/*
 * Maps the item_stockradars_news_card layout: a CardView root holding an image and a
 * ConstraintLayout. inflate creates the views and hands the root to bind. bind looks up the image
 * and then the layout by id, and builds the holder only when both are found. cvExchange is the
 * root card itself, so it and getRoot() return the same view.
 */
package com.meltatra.stockradars.databinding;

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

import com.meltatra.stockradars.R;

public final class ItemStockradarsNewsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Assigned by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cvExchange;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ConstraintLayout layoutImageContent;

  private ItemStockradarsNewsCardBinding(@NonNull CardView rootView,
      @NonNull CardView cvExchange, @NonNull ImageView imgNews,
      @NonNull ConstraintLayout layoutImageContent) {
    this.rootView = rootView;
    this.cvExchange = cvExchange;
    this.imgNews = imgNews;
    this.layoutImageContent = layoutImageContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockradarsNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockradarsNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; attachment, if requested,
    // happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stockradars_news_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockradarsNewsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two ids are checked, img_news first. When both are absent, the exception names img_news.
    missingId: {
      // A root of another class throws ClassCastException here, before either lookup runs.
      CardView cvExchange = (CardView) rootView;

      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.layoutImageContent;
      ConstraintLayout layoutImageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageContent == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the cast above has already
      // succeeded.
      return new ItemStockradarsNewsCardBinding((CardView) rootView, cvExchange, imgNews,
          layoutImageContent);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
