/*
 * Binds the views of the toptrends_view2 layout to typed final fields. The inflate overloads
 * inflate that layout and defer to bind, which looks up ten required children by ID, in order,
 * beneath the root and passes them to the private constructor. The child set matches
 * ToptrendsView1Binding, except that containerTrends2 replaces containerTrends1. A missing child,
 * or a root that is not a LinearLayout, makes bind throw, so a returned binding has every field
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import org.eazegraph.lib.charts.PieChart;

public final class ToptrendsView2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is non-null once the binding exists, because bind refuses to construct it while any
   * lookup returned null.
   */
  @NonNull
  public final FrameLayout containerTrends2;

  @NonNull
  public final RelativeLayout layoutStoreHeader;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final com.meltatra.stockradars.View.TypefaceTextView title;

  @NonNull
  public final ImageView topTrendsInfo;

  @NonNull
  public final LinearLayout trendButtom;

  @NonNull
  public final LinearLayout trendTop;

  @NonNull
  public final LinearLayout trendTopLeft;

  @NonNull
  public final LinearLayout trendTopRight;

  private ToptrendsView2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerTrends2, @NonNull RelativeLayout layoutStoreHeader,
      @NonNull PieChart pieChart, @NonNull RecyclerView rightList,
      @NonNull com.meltatra.stockradars.View.TypefaceTextView title,
      @NonNull ImageView topTrendsInfo, @NonNull LinearLayout trendButtom,
      @NonNull LinearLayout trendTop, @NonNull LinearLayout trendTopLeft,
      @NonNull LinearLayout trendTopRight) {
    this.rootView = rootView;
    this.containerTrends2 = containerTrends2;
    this.layoutStoreHeader = layoutStoreHeader;
    this.pieChart = pieChart;
    this.rightList = rightList;
    this.title = title;
    this.topTrendsInfo = topTrendsInfo;
    this.trendButtom = trendButtom;
    this.trendTop = trendTop;
    this.trendTopLeft = trendTopLeft;
    this.trendTopRight = trendTopRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToptrendsView2Binding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload passes no parent and does not attach, so the inflated root is left
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToptrendsView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested. Inflating with attach set to true would
    // return the parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.toptrends_view2, parent, false);
    // If the flag is true and the parent is null, addView here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToptrendsView2Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, and the first one that returns null ends the block through
    // break. Since id was set just before that lookup, it names the missing view. For example, if
    // every view up to trend_top is present and trend_top_left is absent, id is
    // R.id.trend_top_left at the break and trend_top_right is never searched.
    missingId: {
      id = R.id.containerTrends2;
      FrameLayout containerTrends2 = ViewBindings.findChildViewById(rootView, id);
      if (containerTrends2 == null) {
        break missingId;
      }

      id = R.id.layout_store_header;
      RelativeLayout layoutStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreHeader == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.right_list;
      RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_trends_info;
      ImageView topTrendsInfo = ViewBindings.findChildViewById(rootView, id);
      if (topTrendsInfo == null) {
        break missingId;
      }

      id = R.id.trend_buttom;
      LinearLayout trendButtom = ViewBindings.findChildViewById(rootView, id);
      if (trendButtom == null) {
        break missingId;
      }

      id = R.id.trend_top;
      LinearLayout trendTop = ViewBindings.findChildViewById(rootView, id);
      if (trendTop == null) {
        break missingId;
      }

      id = R.id.trend_top_left;
      LinearLayout trendTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (trendTopLeft == null) {
        break missingId;
      }

      id = R.id.trend_top_right;
      LinearLayout trendTopRight = ViewBindings.findChildViewById(rootView, id);
      if (trendTopRight == null) {
        break missingId;
      }

      // This is reached only when all ten views were found. The root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new ToptrendsView2Binding((LinearLayout) rootView, containerTrends2,
          layoutStoreHeader, pieChart, rightList, title, topTrendsInfo, trendButtom, trendTop,
          trendTopLeft, trendTopRight);
    }
    // Every failed lookup exits here. The stored ID is resolved to its resource name and reported
    // in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
