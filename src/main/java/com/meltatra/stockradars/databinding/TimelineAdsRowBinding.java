/*
 * Wraps the timeline_ads_row layout, whose root is itself the one ImageView it exposes, so bind
 * makes no child lookups. inflate builds the view and hands it to bind, which only checks for null
 * and casts.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class TimelineAdsRowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView adsView;

  private TimelineAdsRowBinding(@NonNull ImageView rootView, @NonNull ImageView adsView) {
    this.rootView = rootView;
    this.adsView = adsView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineAdsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineAdsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true, it must also be
    // non-null.
    View root = inflater.inflate(R.layout.timeline_ads_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineAdsRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adsView and rootView are the same object. The cast throws ClassCastException if the view is
    // not an ImageView.
    ImageView adsView = ((ImageView) rootView);

    return new TimelineAdsRowBinding((ImageView) rootView, adsView);
  }
}
