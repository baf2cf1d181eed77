/*
 * Wraps the view tree of the market_overview_sr layout so callers reach its 19 child views through
 * typed fields. Among them are a MaterialButton, three RelativeLayout graph views, a LinearLayout
 * graph group and three chart views. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds each child by ID in a fixed order and calls the private constructor
 * only when none is missing; otherwise it throws with the name of the first missing ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garnobex.androidcharts.view.LineChart;
import cn.garnobex.androidcharts.view.MASlipCandleStickChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Requires a LinearLayout as the layout's top element, since bind casts the root to it.
 */
public final class MarketOverviewSrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID chart_button; multi-word IDs map to camel-case fields, as graph_down does to
   * graphDown.
   */
  @NonNull
  public final MaterialButton chartButton;

  @NonNull
  public final BlinkTextView desc;

  @NonNull
  public final BlinkTextView down;

  @NonNull
  public final RelativeLayout graphDown;

  /**
   * The only child typed LinearLayout; the three RelativeLayout graph fields beside it are
   * separate lookups, so each must carry its own ID in the layout.
   */
  @NonNull
  public final LinearLayout graphGroup;

  @NonNull
  public final RelativeLayout graphUnchange;

  @NonNull
  public final RelativeLayout graphUp;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final MASlipCandleStickChart maslipcandlestickchart;

  @NonNull
  public final BlinkTextView pChange;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final SlipStickChart slipstickchart;

  @NonNull
  public final BlinkTextView symbol;

  @NonNull
  public final BlinkTextView textView10;

  @NonNull
  public final BlinkTextView unchange;

  @NonNull
  public final BlinkTextView up;

  @NonNull
  public final BlinkTextView val;

  @NonNull
  public final BlinkTextView vol;

  /**
   * Reachable only from bind, after every argument has passed its null check; it stores them
   * without further checks.
   */
  private MarketOverviewSrBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton chartButton, @NonNull BlinkTextView desc, @NonNull BlinkTextView down,
      @NonNull RelativeLayout graphDown, @NonNull LinearLayout graphGroup,
      @NonNull RelativeLayout graphUnchange, @NonNull RelativeLayout graphUp,
      @NonNull RelativeLayout headview, @NonNull LineChart linechart,
      @NonNull MASlipCandleStickChart maslipcandlestickchart, @NonNull BlinkTextView pChange,
      @NonNull BlinkTextView price, @NonNull SlipStickChart slipstickchart,
      @NonNull BlinkTextView symbol, @NonNull BlinkTextView textView10,
      @NonNull BlinkTextView unchange, @NonNull BlinkTextView up, @NonNull BlinkTextView val,
      @NonNull BlinkTextView vol) {
    this.rootView = rootView;
    this.chartButton = chartButton;
    this.desc = desc;
    this.down = down;
    this.graphDown = graphDown;
    this.graphGroup = graphGroup;
    this.graphUnchange = graphUnchange;
    this.graphUp = graphUp;
    this.headview = headview;
    this.linechart = linechart;
    this.maslipcandlestickchart = maslipcandlestickchart;
    this.pChange = pChange;
    this.price = price;
    this.slipstickchart = slipstickchart;
    this.symbol = symbol;
    this.textView10 = textView10;
    this.unchange = unchange;
    this.up = up;
    this.val = val;
    this.vol = vol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOverviewSrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOverviewSrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent but returns
    // the inflated root itself; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.market_overview_sr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOverviewSrBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // chart_button is looked up first, so passing bind a view that holds none of these IDs
      // reports chart_button as missing.
      id = R.id.chart_button;
      MaterialButton chartButton = ViewBindings.findChildViewById(rootView, id);
      if (chartButton == null) {
        break missingId;
      }

      id = R.id.desc;
      BlinkTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.down;
      BlinkTextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.graph_down;
      RelativeLayout graphDown = ViewBindings.findChildViewById(rootView, id);
      if (graphDown == null) {
        break missingId;
      }

      id = R.id.graph_group;
      LinearLayout graphGroup = ViewBindings.findChildViewById(rootView, id);
      if (graphGroup == null) {
        break missingId;
      }

      id = R.id.graph_unchange;
      RelativeLayout graphUnchange = ViewBindings.findChildViewById(rootView, id);
      if (graphUnchange == null) {
        break missingId;
      }

      id = R.id.graph_up;
      RelativeLayout graphUp = ViewBindings.findChildViewById(rootView, id);
      if (graphUp == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.linechart;
      LineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.maslipcandlestickchart;
      // As with every lookup here, the result is cast to the declared type on assignment, so an ID
      // held by a view of another class throws ClassCastException rather than reaching the null
      // check.
      MASlipCandleStickChart maslipcandlestickchart = ViewBindings.findChildViewById(rootView, id);
      if (maslipcandlestickchart == null) {
        break missingId;
      }

      id = R.id.pChange;
      BlinkTextView pChange = ViewBindings.findChildViewById(rootView, id);
      if (pChange == null) {
        break missingId;
      }

      id = R.id.price;
      BlinkTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.slipstickchart;
      SlipStickChart slipstickchart = ViewBindings.findChildViewById(rootView, id);
      if (slipstickchart == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.textView10;
      BlinkTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.unchange;
      BlinkTextView unchange = ViewBindings.findChildViewById(rootView, id);
      if (unchange == null) {
        break missingId;
      }

      id = R.id.up;
      BlinkTextView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.val;
      BlinkTextView val = ViewBindings.findChildViewById(rootView, id);
      if (val == null) {
        break missingId;
      }

      id = R.id.vol;
      BlinkTextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; the cast of rootView is where a
      // non-LinearLayout root fails.
      return new MarketOverviewSrBinding((LinearLayout) rootView, chartButton, desc, down,
          graphDown, graphGroup, graphUnchange, graphUp, headview, linechart,
          maslipcandlestickchart, pChange, price, slipstickchart, symbol, textView10, unchange, up,
          val, vol);
    }
    // getResourceName gives the package:type/entry form of the failed ID, for example ending in
    // id/graph_up when graph_up was the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout that drops or renames any of these IDs is caught only at
    // runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
