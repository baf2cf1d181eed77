/*
 * Wraps the views of the toptrends_view layout in typed final fields. The inflate overloads
 * inflate that layout and hand its root to bind, which finds ten required children by ID in a
 * fixed order and passes them to the private constructor. Unlike the two numbered toptrends
 * bindings, it has no container frame; instead it binds a second RecyclerView, rvTrends, alongside
 * rightList. Any missing child, or a root that is not a LinearLayout, makes bind throw instead of
 * returning.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ToptrendsViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutStoreHeader;

  @NonNull
  public final PieChart pieChart;

  /**
   * rightList and rvTrends are both RecyclerView fields with different IDs. bind fills each from
   * its own lookup, so they are separate views.
   */
  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final RecyclerView rvTrends;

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

  private ToptrendsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutStoreHeader, @NonNull PieChart pieChart,
      @NonNull RecyclerView rightList, @NonNull RecyclerView rvTrends,
      @NonNull com.meltatra.stockradars.View.TypefaceTextView title,
      @NonNull ImageView topTrendsInfo, @NonNull LinearLayout trendButtom,
      @NonNull LinearLayout trendTop, @NonNull LinearLayout trendTopLeft,
      @NonNull LinearLayout trendTopRight) {
    this.rootView = rootView;
    this.layoutStoreHeader = layoutStoreHeader;
    this.pieChart = pieChart;
    this.rightList = rightList;
    this.rvTrends = rvTrends;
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
  public static ToptrendsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so the root comes back unattached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToptrendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned view is the layout root rather than the parent.
    // attachToParent is honoured below with addView.
    View root = inflater.inflate(R.layout.toptrends_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToptrendsViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID to id, so breaking out leaves the ID of the first absent
    // view there. For example, with layout_store_header, pieChart and right_list present but
    // rv_trends absent, the block ends at the fourth lookup with id set to R.id.rv_trends, and the
    // six later views are not searched.
    missingId: {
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

      id = R.id.rv_trends;
      RecyclerView rvTrends = ViewBindings.findChildViewById(rootView, id);
      if (rvTrends == null) {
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

      // This is reached only after all ten lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the layout root has another type.
      return new ToptrendsViewBinding((LinearLayout) rootView, layoutStoreHeader, pieChart,
          rightList, rvTrends, title, topTrendsInfo, trendButtom, trendTop, trendTopLeft,
          trendTopRight);
    }
    // Only a break reaches this point. The failing ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
