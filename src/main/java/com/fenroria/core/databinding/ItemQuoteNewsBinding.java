/*
 * Binds the item_quote_news layout, whose root is a RelativeLayout rather than a card. inflate
 * builds the tree and always hands it to bind. bind looks up the image card, image, divider and
 * two texts by id, and takes quoteNewsLayout from the root by cast. It constructs the binding only
 * if all five lookups succeed.
 */
package com.fenroria.core.databinding;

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

import com.fenroria.core.R;

public final class ItemQuoteNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; the same object is also exposed as
   * quoteNewsLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivQuoteNews;

  /**
   * Typed as plain View, so any view class under the newsItemDivider id is accepted.
   */
  @NonNull
  public final View newsItemDivider;

  @NonNull
  public final RelativeLayout quoteNewsLayout;

  @NonNull
  public final TextView tvQuoteNewsTime;

  @NonNull
  public final TextView tvQuoteNewsTitle;

  private ItemQuoteNewsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivQuoteNews, @NonNull View newsItemDivider,
      @NonNull RelativeLayout quoteNewsLayout, @NonNull TextView tvQuoteNewsTime,
      @NonNull TextView tvQuoteNewsTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivQuoteNews = ivQuoteNews;
    this.newsItemDivider = newsItemDivider;
    this.quoteNewsLayout = quoteNewsLayout;
    this.tvQuoteNewsTime = tvQuoteNewsTime;
    this.tvQuoteNewsTitle = tvQuoteNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with addView at the end of parent's children,
   * and parent must then be non-null.
   */
  @NonNull
  public static ItemQuoteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quote_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteNewsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The first null ends the block. For example, a missing ivQuote_news stops the search with id
    // holding that id, and the divider and the two texts are not looked up.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivQuote_news;
      ImageView ivQuoteNews = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteNews == null) {
        break missingId;
      }

      id = R.id.newsItemDivider;
      View newsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (newsItemDivider == null) {
        break missingId;
      }

      // Sits between lookups without touching id, so a later failure still reports the view that
      // was actually missing. A root that is not a RelativeLayout throws ClassCastException here,
      // after the first three lookups have already run.
      RelativeLayout quoteNewsLayout = (RelativeLayout) rootView;

      id = R.id.tvQuote_news_time;
      TextView tvQuoteNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteNewsTime == null) {
        break missingId;
      }

      id = R.id.tvQuote_news_title;
      TextView tvQuoteNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteNewsTitle == null) {
        break missingId;
      }

      return new ItemQuoteNewsBinding((RelativeLayout) rootView, cvImage, ivQuoteNews,
          newsItemDivider, quoteNewsLayout, tvQuoteNewsTime, tvQuoteNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
