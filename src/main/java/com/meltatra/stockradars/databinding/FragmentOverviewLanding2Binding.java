/*
 * Gives typed access to fifteen descendants of the tree built from the fragment_overview_landing2
 * layout, which is rooted at a RelativeLayout. Both inflate overloads build the tree and pass it
 * to bind, and bind can also be called on its own with a tree that already exists. bind looks up
 * each required child by id in a fixed order and calls the private constructor only after every
 * lookup has succeeded. If a lookup fails, no binding is made and bind throws a
 * NullPointerException carrying the missing id's resource name. After construction nothing
 * changes: every field is final and points into the one tree that was bound.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Holds references only and creates or changes no views, so the layout's contents and ids decide
 * whether bind succeeds.
 */
public final class FragmentOverviewLanding2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type. A root of any other type
   * passes all child lookups and then fails the cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterIcon;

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
  public final TypefaceTextView landingMore;

  @NonNull
  public final FrameLayout landingOpenRadars;

  @NonNull
  public final FrameLayout landingQuickMenu;

  @NonNull
  public final NestedScrollView landingScroll;

  @NonNull
  public final FrameLayout landingTimeline;

  @NonNull
  public final LinearLayout marketOverViewLayout;

  @NonNull
  public final FrameLayout newfeedView;

  @NonNull
  public final ImageView talkIcon;

  @NonNull
  public final TypefaceTextView txtTalk;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor itself only stores them.
   */
  private FragmentOverviewLanding2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterIcon, @NonNull CirclePageIndicator indicatorMarketChart,
      @NonNull ViewPager landingMarketChart, @NonNull FrameLayout landingMarketIndex,
      @NonNull FrameLayout landingMarketMostActiveValue,
      @NonNull FrameLayout landingMarketMostGainLoss, @NonNull TypefaceTextView landingMore,
      @NonNull FrameLayout landingOpenRadars, @NonNull FrameLayout landingQuickMenu,
      @NonNull NestedScrollView landingScroll, @NonNull FrameLayout landingTimeline,
      @NonNull LinearLayout marketOverViewLayout, @NonNull FrameLayout newfeedView,
      @NonNull ImageView talkIcon, @NonNull TypefaceTextView txtTalk) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.indicatorMarketChart = indicatorMarketChart;
    this.landingMarketChart = landingMarketChart;
    this.landingMarketIndex = landingMarketIndex;
    this.landingMarketMostActiveValue = landingMarketMostActiveValue;
    this.landingMarketMostGainLoss = landingMarketMostGainLoss;
    this.landingMore = landingMore;
    this.landingOpenRadars = landingOpenRadars;
    this.landingQuickMenu = landingQuickMenu;
    this.landingScroll = landingScroll;
    this.landingTimeline = landingTimeline;
    this.marketOverViewLayout = marketOverViewLayout;
    this.newfeedView = newfeedView;
    this.talkIcon = talkIcon;
    this.txtTalk = txtTalk;
  }

  /**
   * Narrows the ViewBinding return type so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentOverviewLanding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewLanding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the inflated root rather than
    // parent; a non-null parent still supplies layout params for the root. Attaching is done below
    // with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_overview_landing2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, never
   * rootView itself, and returns null if rootView is not a ViewGroup; in that case filterIcon, the
   * first lookup, is the id reported.
   */
  @NonNull
  public static FragmentOverviewLanding2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block works as a forward jump: a break skips the constructor and lands on the
    // throw below, with id still holding the id of the failed lookup.
    missingId: {
      // id is set before each lookup, so at any break it names exactly the view that was not
      // found. If talkIcon and txtTalk were both missing, only talkIcon would be reported because
      // it is checked first.
      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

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

      id = R.id.landingMore;
      TypefaceTextView landingMore = ViewBindings.findChildViewById(rootView, id);
      if (landingMore == null) {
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

      id = R.id.landingTimeline;
      FrameLayout landingTimeline = ViewBindings.findChildViewById(rootView, id);
      if (landingTimeline == null) {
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

      id = R.id.talkIcon;
      ImageView talkIcon = ViewBindings.findChildViewById(rootView, id);
      if (talkIcon == null) {
        break missingId;
      }

      id = R.id.txtTalk;
      TypefaceTextView txtTalk = ViewBindings.findChildViewById(rootView, id);
      if (txtTalk == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new FragmentOverviewLanding2Binding((RelativeLayout) rootView, filterIcon,
          indicatorMarketChart, landingMarketChart, landingMarketIndex, landingMarketMostActiveValue,
          landingMarketMostGainLoss, landingMore, landingOpenRadars, landingQuickMenu, landingScroll,
          landingTimeline, marketOverViewLayout, newfeedView, talkIcon, txtTalk);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
