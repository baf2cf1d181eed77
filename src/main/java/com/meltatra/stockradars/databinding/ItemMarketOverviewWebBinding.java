/*
 * Gives typed access to the three children of the item_market_overview_web layout, a WebView and
 * two TextViews, all under an outer CardView. inflate builds the layout and hands its root to
 * bind, which looks up each child by id in a fixed order and throws with the name of the first
 * missing id. The private constructor runs only when all three have been found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemMarketOverviewWebBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final WebView marketOverviewWebView;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  private ItemMarketOverviewWebBinding(@NonNull CardView rootView,
      @NonNull WebView marketOverviewWebView, @NonNull TextView tvSeeAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.marketOverviewWebView = marketOverviewWebView;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketOverviewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketOverviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the call returns the card itself rather than the
    // parent; attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_overview_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketOverviewWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup. If tv_see_all is missing, the WebView check passes, id
    // becomes R.id.tv_see_all, and the thrown message names it.
    missingId: {
      id = R.id.marketOverviewWebView;
      WebView marketOverviewWebView = ViewBindings.findChildViewById(rootView, id);
      if (marketOverviewWebView == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; any other root type passes all the lookups
      // and then throws ClassCastException here.
      return new ItemMarketOverviewWebBinding((CardView) rootView, marketOverviewWebView, tvSeeAll,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
