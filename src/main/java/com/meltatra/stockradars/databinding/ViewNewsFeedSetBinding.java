/*
 * Gives typed access to the five child views of the view_news_feed_set layout: four BlinkTextViews
 * and one ImageView under a LinearLayout root. Each inflate method inflates that layout and passes
 * it to bind. Bind looks the children up in field order and builds an instance only when all five
 * exist, so the public fields are never null once a binding is returned.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ViewNewsFeedSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView newfeedChange;

  @NonNull
  public final ImageView newfeedIcon;

  @NonNull
  public final BlinkTextView newfeedIndex;

  @NonNull
  public final BlinkTextView newfeedMarket;

  @NonNull
  public final BlinkTextView newfeedValue;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ViewNewsFeedSetBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkTextView newfeedChange, @NonNull ImageView newfeedIcon,
      @NonNull BlinkTextView newfeedIndex, @NonNull BlinkTextView newfeedMarket,
      @NonNull BlinkTextView newfeedValue) {
    this.rootView = rootView;
    this.newfeedChange = newfeedChange;
    this.newfeedIcon = newfeedIcon;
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
  public static ViewNewsFeedSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsFeedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and addView attaches by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_news_feed_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsFeedSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.newfeed_change;
      BlinkTextView newfeedChange = ViewBindings.findChildViewById(rootView, id);
      if (newfeedChange == null) {
        break missingId;
      }

      id = R.id.newfeed_icon;
      // findChildViewById is generic, so a view with this id that is not an ImageView fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView newfeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (newfeedIcon == null) {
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

      return new ViewNewsFeedSetBinding((LinearLayout) rootView, newfeedChange, newfeedIcon,
          newfeedIndex, newfeedMarket, newfeedValue);
    }
    // id still holds the lookup that failed: with both newfeed_market and newfeed_value absent,
    // only :id/newfeed_market is reported, since the break stops further checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
