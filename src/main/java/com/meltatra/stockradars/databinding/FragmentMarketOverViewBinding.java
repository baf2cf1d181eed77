/*
 * Binds the fragment_market_over_view layout to a HorizontalPager and a LinearLayout under a
 * LinearLayout root. Calling either inflate overload, or calling bind on an existing tree, yields
 * an instance only when both ids resolve. Otherwise bind throws a NullPointerException naming the
 * first missing id in check order.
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
import com.meltatra.stockradars.View.HorizontalPager;

public final class FragmentMarketOverViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalPager realViewSwitcher;

  /**
   * Bound to the viewPagerCountDots id; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout viewPagerCountDots;

  private FragmentMarketOverViewBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalPager realViewSwitcher, @NonNull LinearLayout viewPagerCountDots) {
    this.rootView = rootView;
    this.realViewSwitcher = realViewSwitcher;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_market_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketOverViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // real_view_switcher is checked before viewPagerCountDots, so if both are absent the message
    // names real_view_switcher.
    missingId: {
      id = R.id.real_view_switcher;
      HorizontalPager realViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (realViewSwitcher == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDots;
      LinearLayout viewPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      return new FragmentMarketOverViewBinding((LinearLayout) rootView, realViewSwitcher,
          viewPagerCountDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
