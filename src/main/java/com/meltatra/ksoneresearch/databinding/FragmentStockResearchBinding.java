/*
 * Binds the stock research screen's layout: a RelativeLayout root holding three RecyclerViews, a
 * SwipeRefreshLayout and two title TextViews. Both inflate overloads load the layout and end in
 * bind, and bind can also wrap a view inflated elsewhere. bind resolves each child by id in a
 * fixed order and either returns an instance with every field set or throws, so a returned binding
 * never holds a null view.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.ksoneresearch.R;

public final class FragmentStockResearchBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, whose return type narrows the ViewBinding contract to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvHighlight;

  @NonNull
  public final RecyclerView rvRecommendedStock;

  @NonNull
  public final RecyclerView rvResearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHighlightTitle;

  @NonNull
  public final TextView tvTodayTitle;

  /**
   * Only bind calls this, and only after it has checked every argument against null.
   */
  private FragmentStockResearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvHighlight, @NonNull RecyclerView rvRecommendedStock,
      @NonNull RecyclerView rvResearch, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvHighlightTitle, @NonNull TextView tvTodayTitle) {
    this.rootView = rootView;
    this.rvHighlight = rvHighlight;
    this.rvRecommendedStock = rvRecommendedStock;
    this.rvResearch = rvResearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHighlightTitle = tvHighlightTitle;
    this.tvTodayTitle = tvTodayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attach stays false
    // so the view is added only below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockResearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field declaration order and stop at the first null: with rv_highlight present
    // and rv_recommendedStock absent, id holds R.id.rv_recommendedStock at the break and the later
    // views are never checked.
    missingId: {
      id = R.id.rv_highlight;
      RecyclerView rvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlight == null) {
        break missingId;
      }

      id = R.id.rv_recommendedStock;
      RecyclerView rvRecommendedStock = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedStock == null) {
        break missingId;
      }

      id = R.id.rv_research;
      RecyclerView rvResearch = ViewBindings.findChildViewById(rootView, id);
      if (rvResearch == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_highlight_title;
      TextView tvHighlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_title;
      TextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, since this cast is the only check on its type.
      return new FragmentStockResearchBinding((RelativeLayout) rootView, rvHighlight,
          rvRecommendedStock, rvResearch, swipeRefreshLayout, tvHighlightTitle, tvTodayTitle);
    }
    // getResourceName returns the package-qualified form package:id/entry, so the message names
    // the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
