/*
 * Gives typed, non-null references to the views of the activity_ratios layout, whose root is a
 * LinearLayout. inflate inflates the layout, optionally adds it to a parent and hands the root to
 * bind; bind can also be called on its own for an existing tree. bind looks up twenty-two required
 * children in a fixed order and throws a NullPointerException carrying the resource name of the
 * first one it cannot find, so every returned instance has all its fields set. Fields are final
 * and are never reassigned after construction.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityRatiosBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as LinearLayout; the cast in bind guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final LineChart chartCurrent;

  @NonNull
  public final LineChart chartEps;

  @NonNull
  public final LineChart chartGpm;

  @NonNull
  public final LineChart chartPe;

  @NonNull
  public final LineChart chartRoe;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PremiumBlockView currentBlockLayout;

  @NonNull
  public final PremiumBlockView epsBlockLayout;

  @NonNull
  public final PremiumBlockView gpmBlockLayout;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final PremiumBlockView peBlockLayout;

  @NonNull
  public final RadioButton radioQuarter;

  @NonNull
  public final RadioButton radioYearly;

  @NonNull
  public final PremiumBlockView roeBlockLayout;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final BlinkTextView txtNoDataCurrent;

  @NonNull
  public final BlinkTextView txtNoDataEps;

  @NonNull
  public final BlinkTextView txtNoDataGpm;

  @NonNull
  public final BlinkTextView txtNoDataPe;

  @NonNull
  public final BlinkTextView txtNoDataRoe;

  @NonNull
  public final TypefaceTextView txtSymbol;

  /**
   * Callers cannot construct this directly. bind is the single creation path and passes only views
   * it has already found.
   */
  private ActivityRatiosBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgHeader,
      @NonNull LineChart chartCurrent, @NonNull LineChart chartEps, @NonNull LineChart chartGpm,
      @NonNull LineChart chartPe, @NonNull LineChart chartRoe, @NonNull ImageView close,
      @NonNull PremiumBlockView currentBlockLayout, @NonNull PremiumBlockView epsBlockLayout,
      @NonNull PremiumBlockView gpmBlockLayout, @NonNull BlinkTextView infoName,
      @NonNull PremiumBlockView peBlockLayout, @NonNull RadioButton radioQuarter,
      @NonNull RadioButton radioYearly, @NonNull PremiumBlockView roeBlockLayout,
      @NonNull SegmentedGroup segmented, @NonNull BlinkTextView txtNoDataCurrent,
      @NonNull BlinkTextView txtNoDataEps, @NonNull BlinkTextView txtNoDataGpm,
      @NonNull BlinkTextView txtNoDataPe, @NonNull BlinkTextView txtNoDataRoe,
      @NonNull TypefaceTextView txtSymbol) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.chartCurrent = chartCurrent;
    this.chartEps = chartEps;
    this.chartGpm = chartGpm;
    this.chartPe = chartPe;
    this.chartRoe = chartRoe;
    this.close = close;
    this.currentBlockLayout = currentBlockLayout;
    this.epsBlockLayout = epsBlockLayout;
    this.gpmBlockLayout = gpmBlockLayout;
    this.infoName = infoName;
    this.peBlockLayout = peBlockLayout;
    this.radioQuarter = radioQuarter;
    this.radioYearly = radioYearly;
    this.roeBlockLayout = roeBlockLayout;
    this.segmented = segmented;
    this.txtNoDataCurrent = txtNoDataCurrent;
    this.txtNoDataEps = txtNoDataEps;
    this.txtNoDataGpm = txtNoDataGpm;
    this.txtNoDataPe = txtNoDataPe;
    this.txtNoDataRoe = txtNoDataRoe;
    this.txtSymbol = txtSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. With a parent supplied, the inflater uses it
    // only to create suitable layout params, and addView below attaches the view when requested.
    View root = inflater.inflate(R.layout.activity_ratios, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatiosBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Lookups run one after another inside this labeled block, and the first null result breaks
    // out. Because the checks run in this order, a layout missing both chart_pe and txtSymbol
    // reports chart_pe.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.chart_current;
      // findChildViewById searches beneath rootView and returns the match as the declared type; a
      // view whose class is not LineChart fails with ClassCastException rather than with null.
      LineChart chartCurrent = ViewBindings.findChildViewById(rootView, id);
      if (chartCurrent == null) {
        break missingId;
      }

      id = R.id.chart_eps;
      LineChart chartEps = ViewBindings.findChildViewById(rootView, id);
      if (chartEps == null) {
        break missingId;
      }

      id = R.id.chart_gpm;
      LineChart chartGpm = ViewBindings.findChildViewById(rootView, id);
      if (chartGpm == null) {
        break missingId;
      }

      id = R.id.chart_pe;
      LineChart chartPe = ViewBindings.findChildViewById(rootView, id);
      if (chartPe == null) {
        break missingId;
      }

      id = R.id.chart_roe;
      LineChart chartRoe = ViewBindings.findChildViewById(rootView, id);
      if (chartRoe == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current_block_layout;
      PremiumBlockView currentBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentBlockLayout == null) {
        break missingId;
      }

      id = R.id.eps_block_layout;
      PremiumBlockView epsBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (epsBlockLayout == null) {
        break missingId;
      }

      id = R.id.gpm_block_layout;
      PremiumBlockView gpmBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpmBlockLayout == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.pe_block_layout;
      PremiumBlockView peBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (peBlockLayout == null) {
        break missingId;
      }

      id = R.id.radioQuarter;
      RadioButton radioQuarter = ViewBindings.findChildViewById(rootView, id);
      if (radioQuarter == null) {
        break missingId;
      }

      id = R.id.radioYearly;
      RadioButton radioYearly = ViewBindings.findChildViewById(rootView, id);
      if (radioYearly == null) {
        break missingId;
      }

      id = R.id.roe_block_layout;
      PremiumBlockView roeBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (roeBlockLayout == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.txtNoDataCurrent;
      BlinkTextView txtNoDataCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataCurrent == null) {
        break missingId;
      }

      id = R.id.txtNoDataEps;
      BlinkTextView txtNoDataEps = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataEps == null) {
        break missingId;
      }

      id = R.id.txtNoDataGpm;
      BlinkTextView txtNoDataGpm = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataGpm == null) {
        break missingId;
      }

      id = R.id.txtNoDataPe;
      BlinkTextView txtNoDataPe = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataPe == null) {
        break missingId;
      }

      id = R.id.txtNoDataRoe;
      BlinkTextView txtNoDataRoe = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataRoe == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TypefaceTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      // Runs only after all twenty-two views are found. If the inflated root is not a
      // LinearLayout, this cast throws ClassCastException.
      return new ActivityRatiosBinding((LinearLayout) rootView, bgHeader, chartCurrent, chartEps,
          chartGpm, chartPe, chartRoe, close, currentBlockLayout, epsBlockLayout, gpmBlockLayout,
          infoName, peBlockLayout, radioQuarter, radioYearly, roeBlockLayout, segmented,
          txtNoDataCurrent, txtNoDataEps, txtNoDataGpm, txtNoDataPe, txtNoDataRoe, txtSymbol);
    }
    // Looks up the full resource name of the failing ID; an ID unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix with the resource name of the first missing view
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
