/*
 * Binds the fragment_market_index_feed layout, whose root is a LinearLayout, to four BlinkTextView
 * fields. The inflate overloads create the tree and pass it to bind. bind checks the four ids in
 * order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentMarketIndexFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four BlinkTextView fields map to the newfeed_change, newfeed_index, newfeed_market and
   * newfeed_value ids; each underscore id becomes a camel-case field name.
   */
  @NonNull
  public final BlinkTextView newfeedChange;

  @NonNull
  public final BlinkTextView newfeedIndex;

  @NonNull
  public final BlinkTextView newfeedMarket;

  @NonNull
  public final BlinkTextView newfeedValue;

  private FragmentMarketIndexFeedBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkTextView newfeedChange, @NonNull BlinkTextView newfeedIndex,
      @NonNull BlinkTextView newfeedMarket, @NonNull BlinkTextView newfeedValue) {
    this.rootView = rootView;
    this.newfeedChange = newfeedChange;
    this.newfeedIndex = newfeedIndex;
    this.newfeedMarket = newfeedMarket;
    this.newfeedValue = newfeedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketIndexFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketIndexFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind receives the layout's own LinearLayout root; attaching happens
    // afterwards only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_market_index_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketIndexFeedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so a layout missing both newfeed_index and newfeed_value reports
    // newfeed_index.
    missingId: {
      id = R.id.newfeed_change;
      BlinkTextView newfeedChange = ViewBindings.findChildViewById(rootView, id);
      if (newfeedChange == null) {
        break missingId;
      }

      id = R.id.newfeed_index;
      BlinkTextView newfeedIndex = ViewBindings.findChildViewById(rootView, id);
      if (newfeedIndex == null) {
        break missingId;
      }

      id = R.id.newfeed_market;
      BlinkTextView newfeedMarket = ViewBindings.findChildViewById(rootView, id);
      if (newfeedMarket == null) {
        break missingId;
      }

      id = R.id.newfeed_value;
      BlinkTextView newfeedValue = ViewBindings.findChildViewById(rootView, id);
      if (newfeedValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMarketIndexFeedBinding((LinearLayout) rootView, newfeedChange, newfeedIndex,
          newfeedMarket, newfeedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
