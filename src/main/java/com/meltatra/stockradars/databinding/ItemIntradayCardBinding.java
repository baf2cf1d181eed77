/*
 * Binds the item_intraday_card layout, whose FrameLayout root holds charts, bars, guidelines, a
 * spinner and many text views, to one object with a final field per view. The inflate overloads
 * create the layout and pass the root to bind, and bind can also wrap a root inflated elsewhere.
 * bind resolves 41 children by id in a fixed sequence, takes the root itself as cvExchange, and
 * throws on the first id it cannot find. A returned binding therefore has all 42 public fields
 * set, and callers read them directly.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ItemIntradayCardBinding implements ViewBinding {
  /**
   * This holds the same object that bind stores in cvExchange, so getRoot and cvExchange return
   * one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the descendant found under the id bind pairs with it. None is null
   * once construction succeeds, because bind stops before the constructor if any lookup fails.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View buyBar;

  @NonNull
  public final RelativeLayout chartLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvChart;

  /**
   * Unlike the other fields, this one is not found by id. It is the root FrameLayout itself, so
   * changing it changes the root.
   */
  @NonNull
  public final FrameLayout cvExchange;

  @NonNull
  public final CardView cvPowerbar;

  @NonNull
  public final CardView cvSet;

  @NonNull
  public final ImageView dotIndex;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final View highIndicator;

  @NonNull
  public final Guideline highIndicatorGuideline;

  @NonNull
  public final ConstraintLayout indexBarLayout;

  @NonNull
  public final LinearLayout indexChart;

  @NonNull
  public final ConstraintLayout layoutIndexOnChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final View lowIndicator;

  @NonNull
  public final Guideline monthBarGuideline;

  @NonNull
  public final BlinkTextView pChange;

  @NonNull
  public final LinearLayout percentLayout;

  @NonNull
  public final BlinkTextView price;

  @NonNull
  public final View sellBar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final BlinkTextView symbol;

  @NonNull
  public final TextView txt52WeekHigh;

  @NonNull
  public final TextView txt52WeekLow;

  @NonNull
  public final TextView txtBuyPercent;

  @NonNull
  public final TextView txtDownCount;

  @NonNull
  public final TextView txtHigh;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtLow;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthHigh;

  @NonNull
  public final TextView txtMonthLow;

  @NonNull
  public final TextView txtSellPercent;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUndefinedCount;

  @NonNull
  public final TextView txtUpCount;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final View undefinedBar;

  @NonNull
  public final View view;

  /**
   * This takes the root plus 42 views by position. Many parameters share the type View or
   * TextView, so if bind passed two of them in swapped order the code would still compile but the
   * fields would point at the wrong views.
   */
  private ItemIntradayCardBinding(@NonNull FrameLayout rootView, @NonNull View bar,
      @NonNull BarChart barChart, @NonNull View buyBar, @NonNull RelativeLayout chartLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvChart,
      @NonNull FrameLayout cvExchange, @NonNull CardView cvPowerbar, @NonNull CardView cvSet,
      @NonNull ImageView dotIndex, @NonNull RelativeLayout headview, @NonNull View highIndicator,
      @NonNull Guideline highIndicatorGuideline, @NonNull ConstraintLayout indexBarLayout,
      @NonNull LinearLayout indexChart, @NonNull ConstraintLayout layoutIndexOnChart,
      @NonNull LineChart lineChart, @NonNull View lowIndicator,
      @NonNull Guideline monthBarGuideline, @NonNull BlinkTextView pChange,
      @NonNull LinearLayout percentLayout, @NonNull BlinkTextView price, @NonNull View sellBar,
      @NonNull Spinner spinner, @NonNull BlinkTextView symbol, @NonNull TextView txt52WeekHigh,
      @NonNull TextView txt52WeekLow, @NonNull TextView txtBuyPercent,
      @NonNull TextView txtDownCount, @NonNull TextView txtHigh, @NonNull TextView txtIndex,
      @NonNull TextView txtLow, @NonNull TextView txtMonth, @NonNull TextView txtMonthHigh,
      @NonNull TextView txtMonthLow, @NonNull TextView txtSellPercent, @NonNull TextView txtStatus,
      @NonNull TextView txtUndefinedCount, @NonNull TextView txtUpCount, @NonNull TextView txtValue,
      @NonNull View undefinedBar, @NonNull View view) {
    // Plain assignments with no checks. The constructor relies on bind having rejected any null
    // before calling it.
    this.rootView = rootView;
    this.bar = bar;
    this.barChart = barChart;
    this.buyBar = buyBar;
    this.chartLayout = chartLayout;
    this.constraintLayout = constraintLayout;
    this.cvChart = cvChart;
    this.cvExchange = cvExchange;
    this.cvPowerbar = cvPowerbar;
    this.cvSet = cvSet;
    this.dotIndex = dotIndex;
    this.headview = headview;
    this.highIndicator = highIndicator;
    this.highIndicatorGuideline = highIndicatorGuideline;
    this.indexBarLayout = indexBarLayout;
    this.indexChart = indexChart;
    this.layoutIndexOnChart = layoutIndexOnChart;
    this.lineChart = lineChart;
    this.lowIndicator = lowIndicator;
    this.monthBarGuideline = monthBarGuideline;
    this.pChange = pChange;
    this.percentLayout = percentLayout;
    this.price = price;
    this.sellBar = sellBar;
    this.spinner = spinner;
    this.symbol = symbol;
    this.txt52WeekHigh = txt52WeekHigh;
    this.txt52WeekLow = txt52WeekLow;
    this.txtBuyPercent = txtBuyPercent;
    this.txtDownCount = txtDownCount;
    this.txtHigh = txtHigh;
    this.txtIndex = txtIndex;
    this.txtLow = txtLow;
    this.txtMonth = txtMonth;
    this.txtMonthHigh = txtMonthHigh;
    this.txtMonthLow = txtMonthLow;
    this.txtSellPercent = txtSellPercent;
    this.txtStatus = txtStatus;
    this.txtUndefinedCount = txtUndefinedCount;
    this.txtUpCount = txtUpCount;
    this.txtValue = txtValue;
    this.undefinedBar = undefinedBar;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This returns the reference bind cast from its argument, the same one stored as cvExchange.
    return rootView;
  }

  @NonNull
  public static ItemIntradayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntradayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params for the root. Attachment
    // is deferred, so bind runs on the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.item_intraday_card, parent, false);
    // Only this branch touches the parent, so a null parent is fine unless attachToParent is true,
    // in which case addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntradayCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id recorded for the error message.
    int id;
    // The lookups run in this fixed sequence, and the first absent id wins. For example, if
    // bar_chart and spinner are both missing, the message names bar_chart and spinner is never
    // checked.
    missingId: {
      // Each id is written before its lookup, so after a break the variable still holds the id
      // that failed, not the last one that succeeded.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      // findChildViewById returns whatever type the local declares. If the view under bar_chart is
      // not a BarChart, the assignment throws ClassCastException instead of the missing-view
      // error.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.buy_bar;
      View buyBar = ViewBindings.findChildViewById(rootView, id);
      if (buyBar == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      RelativeLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cv_chart;
      CardView cvChart = ViewBindings.findChildViewById(rootView, id);
      if (cvChart == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so this step can never break out. A root that
      // is not a FrameLayout throws ClassCastException here, but only after the six earlier
      // lookups have passed.
      FrameLayout cvExchange = (FrameLayout) rootView;

      id = R.id.cv_powerbar;
      CardView cvPowerbar = ViewBindings.findChildViewById(rootView, id);
      if (cvPowerbar == null) {
        break missingId;
      }

      id = R.id.cv_set;
      CardView cvSet = ViewBindings.findChildViewById(rootView, id);
      if (cvSet == null) {
        break missingId;
      }

      id = R.id.dot_index;
      ImageView dotIndex = ViewBindings.findChildViewById(rootView, id);
      if (dotIndex == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.high_indicator;
      View highIndicator = ViewBindings.findChildViewById(rootView, id);
      if (highIndicator == null) {
        break missingId;
      }

      id = R.id.high_indicator_guideline;
      // A Guideline is a View, so it is resolved like any widget, and a layout without it fails
      // here even though it draws nothing.
      Guideline highIndicatorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (highIndicatorGuideline == null) {
        break missingId;
      }

      id = R.id.indexBarLayout;
      ConstraintLayout indexBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexBarLayout == null) {
        break missingId;
      }

      id = R.id.index_chart;
      LinearLayout indexChart = ViewBindings.findChildViewById(rootView, id);
      if (indexChart == null) {
        break missingId;
      }

      id = R.id.layout_index_on_chart;
      ConstraintLayout layoutIndexOnChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexOnChart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.low_indicator;
      View lowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lowIndicator == null) {
        break missingId;
      }

      id = R.id.month_bar_guideline;
      Guideline monthBarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (monthBarGuideline == null) {
        break missingId;
      }

      id = R.id.pChange;
      BlinkTextView pChange = ViewBindings.findChildViewById(rootView, id);
      if (pChange == null) {
        break missingId;
      }

      id = R.id.percent_layout;
      LinearLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.price;
      BlinkTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sell_bar;
      View sellBar = ViewBindings.findChildViewById(rootView, id);
      if (sellBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The Spinner is only found here. Filling it with items and reacting to selections is left
      // to the code that uses this binding.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.symbol;
      BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.txt52WeekHigh;
      TextView txt52WeekHigh = ViewBindings.findChildViewById(rootView, id);
      if (txt52WeekHigh == null) {
        break missingId;
      }

      id = R.id.txt52WeekLow;
      TextView txt52WeekLow = ViewBindings.findChildViewById(rootView, id);
      if (txt52WeekLow == null) {
        break missingId;
      }

      id = R.id.txt_buy_percent;
      TextView txtBuyPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyPercent == null) {
        break missingId;
      }

      id = R.id.txt_down_count;
      TextView txtDownCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDownCount == null) {
        break missingId;
      }

      id = R.id.txt_high;
      TextView txtHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtHigh == null) {
        break missingId;
      }

      id = R.id.txt_index;
      TextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txt_low;
      TextView txtLow = ViewBindings.findChildViewById(rootView, id);
      if (txtLow == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtMonthHigh;
      TextView txtMonthHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthHigh == null) {
        break missingId;
      }

      id = R.id.txtMonthLow;
      TextView txtMonthLow = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthLow == null) {
        break missingId;
      }

      id = R.id.txt_sell_percent;
      TextView txtSellPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSellPercent == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_undefined_count;
      TextView txtUndefinedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUndefinedCount == null) {
        break missingId;
      }

      id = R.id.txt_up_count;
      TextView txtUpCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUpCount == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.undefined_bar;
      View undefinedBar = ViewBindings.findChildViewById(rootView, id);
      if (undefinedBar == null) {
        break missingId;
      }

      // This is the last check. Getting past it means all 41 looked-up views exist under the root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. rootView is cast to
      // FrameLayout a second time, and it is the same object already taken as cvExchange.
      return new ItemIntradayCardBinding((FrameLayout) rootView, bar, barChart, buyBar,
          chartLayout, constraintLayout, cvChart, cvExchange, cvPowerbar, cvSet, dotIndex, headview,
          highIndicator, highIndicatorGuideline, indexBarLayout, indexChart, layoutIndexOnChart,
          lineChart, lowIndicator, monthBarGuideline, pChange, percentLayout, price, sellBar,
          spinner, symbol, txt52WeekHigh, txt52WeekLow, txtBuyPercent, txtDownCount, txtHigh,
          txtIndex, txtLow, txtMonth, txtMonthHigh, txtMonthLow, txtSellPercent, txtStatus,
          txtUndefinedCount, txtUpCount, txtValue, undefinedBar, view);
    }
    // If low_indicator were the absent view, id would still hold R.id.low_indicator, and the
    // message would end with id/low_indicator after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so bind and both inflate overloads either give a
    // complete binding or propagate this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
