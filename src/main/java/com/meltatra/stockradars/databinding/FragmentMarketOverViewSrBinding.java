/*
 * Binds the fragment_market_over_view_sr layout, which has a top and a bottom pager, each paired
 * with an indicator view, under a LinearLayout root. The top pair is an androidx ViewPager with a
 * CirclePageIndicator; the bottom pair is a HorizontalPager with a plain LinearLayout. bind
 * resolves all four ids and only then builds the instance. inflate creates the tree and calls
 * bind, and any missing id surfaces as a NullPointerException naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.HorizontalPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentMarketOverViewSrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The top and bottom pagers are different classes, so each side must be handled through its own
   * field type rather than one shared reference.
   */
  @NonNull
  public final HorizontalPager realViewSwitcherBottom;

  @NonNull
  public final ViewPager realViewSwitcherTop;

  @NonNull
  public final LinearLayout viewPagerCountDotsBottom;

  @NonNull
  public final CirclePageIndicator viewPagerCountDotsTop;

  private FragmentMarketOverViewSrBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalPager realViewSwitcherBottom, @NonNull ViewPager realViewSwitcherTop,
      @NonNull LinearLayout viewPagerCountDotsBottom,
      @NonNull CirclePageIndicator viewPagerCountDotsTop) {
    this.rootView = rootView;
    this.realViewSwitcherBottom = realViewSwitcherBottom;
    this.realViewSwitcherTop = realViewSwitcherTop;
    this.viewPagerCountDotsBottom = viewPagerCountDotsBottom;
    this.viewPagerCountDotsTop = viewPagerCountDotsTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketOverViewSrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketOverViewSrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's LinearLayout root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_market_over_view_sr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketOverViewSrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of checks is bottom pager, top pager, bottom dots, top dots; the first absent id
    // in this order is the one reported.
    missingId: {
      id = R.id.real_view_switcher_bottom;
      HorizontalPager realViewSwitcherBottom = ViewBindings.findChildViewById(rootView, id);
      if (realViewSwitcherBottom == null) {
        break missingId;
      }

      id = R.id.real_view_switcher_top;
      ViewPager realViewSwitcherTop = ViewBindings.findChildViewById(rootView, id);
      if (realViewSwitcherTop == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDots_bottom;
      LinearLayout viewPagerCountDotsBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDotsBottom == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDots_top;
      CirclePageIndicator viewPagerCountDotsTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDotsTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMarketOverViewSrBinding((LinearLayout) rootView, realViewSwitcherBottom,
          realViewSwitcherTop, viewPagerCountDotsBottom, viewPagerCountDotsTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
