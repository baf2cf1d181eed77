/*
 * Gives typed access to the views of the toptrends_view1 layout, so callers need no repeated ID
 * lookups. Either inflate overload inflates that layout and passes the root to bind. bind resolves
 * ten required children by ID in a fixed order and hands them, with the root, to the private
 * constructor. If the root is not a LinearLayout or any listed child is absent, bind throws
 * instead of returning a partly filled binding.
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

public final class ToptrendsView1Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. Because bind checks
   * every lookup for null first, none of them is null on a binding it returns.
   */
  @NonNull
  public final FrameLayout containerTrends1;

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

  private ToptrendsView1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerTrends1, @NonNull RelativeLayout layoutStoreHeader,
      @NonNull PieChart pieChart, @NonNull RecyclerView rightList,
      @NonNull com.meltatra.stockradars.View.TypefaceTextView title,
      @NonNull ImageView topTrendsInfo, @NonNull LinearLayout trendButtom,
      @NonNull LinearLayout trendTop, @NonNull LinearLayout trendTopLeft,
      @NonNull LinearLayout trendTopRight) {
    this.rootView = rootView;
    this.containerTrends1 = containerTrends1;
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
  public static ToptrendsView1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent, so the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToptrendsView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, not the parent.
    // The parent only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.toptrends_view1, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToptrendsView1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID. For example, if containerTrends1 and layout_store_header are found but
    // pieChart is not, the block exits with id equal to R.id.pieChart and the remaining seven
    // lookups never run.
    missingId: {
      id = R.id.containerTrends1;
      FrameLayout containerTrends1 = ViewBindings.findChildViewById(rootView, id);
      if (containerTrends1 == null) {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout. It runs only
      // once all ten lookups have succeeded.
      return new ToptrendsView1Binding((LinearLayout) rootView, containerTrends1, layoutStoreHeader,
          pieChart, rightList, title, topTrendsInfo, trendButtom, trendTop, trendTopLeft,
          trendTopRight);
    }
    // Only a break reaches this point. getResourceName turns the numeric ID into its full resource
    // name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
