/*
 * Binds sixteen required children of fragment_quote_price_visualizer, a CardView-rooted layout, to
 * typed public fields. They include text views, plain Views, an ImageView, two Guidelines, a
 * ConstraintLayout, a LinearLayout and a RecyclerView. inflate turns the layout into a view tree
 * and passes its root to bind. bind resolves every ID in declaration order and builds the binding
 * through the private constructor only when all sixteen are found. A missing ID stops the lookup
 * at once and surfaces as a NullPointerException, so a returned binding has every field set.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentQuotePriceVisualizerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView QuotePowerBarText;

  @NonNull
  public final View bar;

  @NonNull
  public final ImageView dotIndex;

  @NonNull
  public final View highIndicator;

  @NonNull
  public final Guideline highIndicatorGuideline;

  @NonNull
  public final ConstraintLayout indexBarLayout;

  @NonNull
  public final LinearLayout indexChart;

  @NonNull
  public final View lowIndicator;

  @NonNull
  public final Guideline monthBarGuideline;

  @NonNull
  public final RecyclerView rvPriceChangeByTime;

  @NonNull
  public final TextView txt52WeekHigh;

  @NonNull
  public final TextView txt52WeekLow;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthHigh;

  @NonNull
  public final TextView txtMonthLow;

  @NonNull
  public final View view;

  /**
   * Takes the root plus all sixteen children in the same order bind resolves them. Reordering one
   * place without the other would silently swap arguments of the same type; for example,
   * txtMonthHigh and txtMonthLow are both TextView.
   */
  private FragmentQuotePriceVisualizerBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView QuotePowerBarText, @NonNull View bar, @NonNull ImageView dotIndex,
      @NonNull View highIndicator, @NonNull Guideline highIndicatorGuideline,
      @NonNull ConstraintLayout indexBarLayout, @NonNull LinearLayout indexChart,
      @NonNull View lowIndicator, @NonNull Guideline monthBarGuideline,
      @NonNull RecyclerView rvPriceChangeByTime, @NonNull TextView txt52WeekHigh,
      @NonNull TextView txt52WeekLow, @NonNull TextView txtMonth, @NonNull TextView txtMonthHigh,
      @NonNull TextView txtMonthLow, @NonNull View view) {
    this.rootView = rootView;
    this.QuotePowerBarText = QuotePowerBarText;
    this.bar = bar;
    this.dotIndex = dotIndex;
    this.highIndicator = highIndicator;
    this.highIndicatorGuideline = highIndicatorGuideline;
    this.indexBarLayout = indexBarLayout;
    this.indexChart = indexChart;
    this.lowIndicator = lowIndicator;
    this.monthBarGuideline = monthBarGuideline;
    this.rvPriceChangeByTime = rvPriceChangeByTime;
    this.txt52WeekHigh = txt52WeekHigh;
    this.txt52WeekLow = txt52WeekLow;
    this.txtMonth = txtMonth;
    this.txtMonthHigh = txtMonthHigh;
    this.txtMonthLow = txtMonthLow;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotePriceVisualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached, and it gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotePriceVisualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams of the parent's type from the
    // root's layout attributes. Attachment is left to the next step.
    View root = inflater.inflate(R.layout.fragment_quote_price_visualizer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotePriceVisualizerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.QuotePowerBarText;
      // findChildViewById is generic, and the cast happens at this assignment. A view of another
      // class under this ID therefore throws ClassCastException here rather than giving null.
      BlinkTextView QuotePowerBarText = ViewBindings.findChildViewById(rootView, id);
      if (QuotePowerBarText == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.dot_index;
      ImageView dotIndex = ViewBindings.findChildViewById(rootView, id);
      if (dotIndex == null) {
        break missingId;
      }

      id = R.id.high_indicator;
      View highIndicator = ViewBindings.findChildViewById(rootView, id);
      if (highIndicator == null) {
        break missingId;
      }

      id = R.id.high_indicator_guideline;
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

      id = R.id.low_indicator;
      View lowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lowIndicator == null) {
        break missingId;
      }

      // If month_bar_guideline were absent, the first eight lookups would pass and the exception
      // would name month_bar_guideline. The seven IDs after it would not be checked.
      id = R.id.month_bar_guideline;
      Guideline monthBarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (monthBarGuideline == null) {
        break missingId;
      }

      // The R constant keeps the layout spelling rv_priceChangeByTime, while the local and field
      // use rvPriceChangeByTime.
      id = R.id.rv_priceChangeByTime;
      RecyclerView rvPriceChangeByTime = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceChangeByTime == null) {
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

      // This is the last lookup, so reaching the return below means all sixteen IDs resolved.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView to CardView throws ClassCastException if bind was handed a root of
      // another type.
      return new FragmentQuotePriceVisualizerBinding((CardView) rootView, QuotePowerBarText, bar,
          dotIndex, highIndicator, highIndicatorGuideline, indexBarLayout, indexChart, lowIndicator,
          monthBarGuideline, rvPriceChangeByTime, txt52WeekHigh, txt52WeekLow, txtMonth,
          txtMonthHigh, txtMonthLow, view);
    }
    // id still holds the ID that failed, because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
