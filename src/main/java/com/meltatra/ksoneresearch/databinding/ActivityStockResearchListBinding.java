/*
 * Holds typed references to the views of the activity_stock_research_list layout, including a
 * nested ToolbarTitleBinding built from one of its children. The inflate overloads build the tree
 * and pass it to bind. bind looks up five required children in a fixed order and either constructs
 * the holder or throws with the name of the first missing id. All fields are final and are set
 * once by the private constructor.
 */
package com.meltatra.ksoneresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.ksoneresearch.R;

public final class ActivityStockResearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvResearchList;

  @NonNull
  public final Toolbar stockResearchListToolbar;

  /**
   * Wraps the view found under stock_research_list_toolbar_layout, so callers reach its contents
   * through ToolbarTitleBinding rather than through the raw View.
   */
  @NonNull
  public final ToolbarTitleBinding stockResearchListToolbarLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityStockResearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvResearchList, @NonNull Toolbar stockResearchListToolbar,
      @NonNull ToolbarTitleBinding stockResearchListToolbarLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.rvResearchList = rvResearchList;
    this.stockResearchListToolbar = stockResearchListToolbar;
    this.stockResearchListToolbarLayout = stockResearchListToolbarLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockResearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockResearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_stock_research_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockResearchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and each null result breaks straight to the throw, so when several
    // views are absent only the first in this order is reported.
    missingId: {
      id = R.id.rvResearch_list;
      RecyclerView rvResearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvResearchList == null) {
        break missingId;
      }

      id = R.id.stock_research_list_toolbar;
      Toolbar stockResearchListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stockResearchListToolbar == null) {
        break missingId;
      }

      id = R.id.stock_research_list_toolbar_layout;
      View stockResearchListToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockResearchListToolbarLayout == null) {
        break missingId;
      }
      // This is built before swipeRefresh and toolbar are checked, so it is created even when a
      // later lookup then fails.
      ToolbarTitleBinding binding_stockResearchListToolbarLayout = ToolbarTitleBinding.bind(stockResearchListToolbarLayout);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityStockResearchListBinding((RelativeLayout) rootView, rvResearchList,
          stockResearchListToolbar, binding_stockResearchListToolbarLayout, swipeRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
