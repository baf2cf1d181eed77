/*
 * Gives typed access to ten descendants of the tree built from the
 * fragment_overview_landing_no_timeline layout, which is rooted at a RelativeLayout. It requires
 * ten of the ids that FragmentOverviewLanding2Binding requires and leaves out filterIcon,
 * landingMore, landingTimeline, talkIcon and txtTalk, so a tree without those still binds here.
 * Either inflate overload builds the tree and passes it to bind. bind checks each child in a fixed
 * order and only then calls the private constructor; the first child it cannot find ends the call
 * with a NullPointerException naming its resource id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Every field is final and set once, so a binding stays tied to the single tree given to bind.
 */
public final class FragmentOverviewLandingNoTimelineBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout after all ten lookups succeed, so a root of another type
   * fails at that point with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator indicatorMarketChart;

  @NonNull
  public final ViewPager landingMarketChart;

  @NonNull
  public final FrameLayout landingMarketIndex;

  @NonNull
  public final FrameLayout landingMarketMostActiveValue;

  @NonNull
  public final FrameLayout landingMarketMostGainLoss;

  @NonNull
  public final FrameLayout landingOpenRadars;

  @NonNull
  public final FrameLayout landingQuickMenu;

  @NonNull
  public final NestedScrollView landingScroll;

  @NonNull
  public final LinearLayout marketOverViewLayout;

  @NonNull
  public final FrameLayout newfeedView;

  /**
   * Private, so instances come only from bind, which has already made sure that no argument is
   * null.
   */
  private FragmentOverviewLandingNoTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator indicatorMarketChart, @NonNull ViewPager landingMarketChart,
      @NonNull FrameLayout landingMarketIndex, @NonNull FrameLayout landingMarketMostActiveValue,
      @NonNull FrameLayout landingMarketMostGainLoss, @NonNull FrameLayout landingOpenRadars,
      @NonNull FrameLayout landingQuickMenu, @NonNull NestedScrollView landingScroll,
      @NonNull LinearLayout marketOverViewLayout, @NonNull FrameLayout newfeedView) {
    this.rootView = rootView;
    this.indicatorMarketChart = indicatorMarketChart;
    this.landingMarketChart = landingMarketChart;
    this.landingMarketIndex = landingMarketIndex;
    this.landingMarketMostActiveValue = landingMarketMostActiveValue;
    this.landingMarketMostGainLoss = landingMarketMostGainLoss;
    this.landingOpenRadars = landingOpenRadars;
    this.landingQuickMenu = landingQuickMenu;
    this.landingScroll = landingScroll;
    this.marketOverViewLayout = marketOverViewLayout;
    this.newfeedView = newfeedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no container supplies layout params for the root and nothing is attached.
   */
  @NonNull
  public static FragmentOverviewLandingNoTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewLandingNoTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root; a non-null
    // parent still shapes the root's layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_overview_landing_no_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Lookups cover the descendants of rootView but not rootView itself. If rootView is not a
   * ViewGroup, every lookup returns null and the first one, indicatorMarketChart, is the id
   * reported.
   */
  @NonNull
  public static FragmentOverviewLandingNoTimelineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves the block with id naming the view that was not found, skips the return and
    // reaches the throw.
    missingId: {
      // The order matters only for reporting: if landingScroll and newfeedView were both missing,
      // the message would name landingScroll because it is checked earlier.
      id = R.id.indicatorMarketChart;
      CirclePageIndicator indicatorMarketChart = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMarketChart == null) {
        break missingId;
      }

      id = R.id.landingMarketChart;
      ViewPager landingMarketChart = ViewBindings.findChildViewById(rootView, id);
      if (landingMarketChart == null) {
        break missingId;
      }

      id = R.id.landingMarketIndex;
      FrameLayout landingMarketIndex = ViewBindings.findChildViewById(rootView, id);
      if (landingMarketIndex == null) {
        break missingId;
      }

      id = R.id.landingMarketMostActiveValue;
      FrameLayout landingMarketMostActiveValue = ViewBindings.findChildViewById(rootView, id);
      if (landingMarketMostActiveValue == null) {
        break missingId;
      }

      id = R.id.landingMarketMostGainLoss;
      FrameLayout landingMarketMostGainLoss = ViewBindings.findChildViewById(rootView, id);
      if (landingMarketMostGainLoss == null) {
        break missingId;
      }

      id = R.id.landingOpenRadars;
      FrameLayout landingOpenRadars = ViewBindings.findChildViewById(rootView, id);
      if (landingOpenRadars == null) {
        break missingId;
      }

      id = R.id.landingQuickMenu;
      FrameLayout landingQuickMenu = ViewBindings.findChildViewById(rootView, id);
      if (landingQuickMenu == null) {
        break missingId;
      }

      id = R.id.landingScroll;
      NestedScrollView landingScroll = ViewBindings.findChildViewById(rootView, id);
      if (landingScroll == null) {
        break missingId;
      }

      id = R.id.marketOverView_layout;
      LinearLayout marketOverViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketOverViewLayout == null) {
        break missingId;
      }

      id = R.id.newfeed_view;
      FrameLayout newfeedView = ViewBindings.findChildViewById(rootView, id);
      if (newfeedView == null) {
        break missingId;
      }

      // Reached only when all ten children were found.
      return new FragmentOverviewLandingNoTimelineBinding((RelativeLayout) rootView,
          indicatorMarketChart, landingMarketChart, landingMarketIndex, landingMarketMostActiveValue,
          landingMarketMostGainLoss, landingOpenRadars, landingQuickMenu, landingScroll,
          marketOverViewLayout, newfeedView);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
