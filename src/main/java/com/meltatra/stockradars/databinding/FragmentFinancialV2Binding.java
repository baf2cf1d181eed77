/*
 * Binds the fragment_financial_v2 layout, whose root is a CardView, to fifteen required child
 * views. They include two ArcProgress gauges, two LineCharts, their container layouts and growth
 * text views, paired by netprofit and revenue suffixes, plus a PremiumBlockView, header views and
 * a RelativeLayout bound under the name txtNoData. inflate builds the hierarchy and calls bind.
 * bind checks every ID and then constructs the immutable instance through the private constructor.
 * Field names are the layout IDs with underscores removed and the following letter capitalised, so
 * txtGrowthLabel_netprofit becomes txtGrowthLabelNetprofit.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.charts.LineChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

public final class FragmentFinancialV2Binding implements ViewBinding {
  /**
   * The CardView that every lookup in bind searches. It is returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ArcProgress arcProgressNetprofit;

  @NonNull
  public final ArcProgress arcProgressRevenue;

  @NonNull
  public final LineChart chartNetprofit;

  @NonNull
  public final LineChart chartRevenue;

  @NonNull
  public final LinearLayout layoutNetprofit;

  @NonNull
  public final LinearLayout layoutRevenue;

  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final LinearLayout ratiosHeadBg;

  @NonNull
  public final BlinkTextView ratiosHeadTxt;

  @NonNull
  public final BlinkTextView seemoreTxt;

  @NonNull
  public final AppCompatTextView txtGrowthLabelNetprofit;

  @NonNull
  public final AppCompatTextView txtGrowthLabelRevenue;

  @NonNull
  public final AppCompatTextView txtGrowthNetprofit;

  @NonNull
  public final AppCompatTextView txtGrowthRevenue;

  /**
   * Despite its name, this field holds a RelativeLayout, not a text view, so text setters are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout txtNoData;

  /**
   * Private: bind is the only caller, and it passes values only after each has been checked for
   * null.
   */
  private FragmentFinancialV2Binding(@NonNull CardView rootView,
      @NonNull ArcProgress arcProgressNetprofit, @NonNull ArcProgress arcProgressRevenue,
      @NonNull LineChart chartNetprofit, @NonNull LineChart chartRevenue,
      @NonNull LinearLayout layoutNetprofit, @NonNull LinearLayout layoutRevenue,
      @NonNull PremiumBlockView radiosBlockLayout, @NonNull LinearLayout ratiosHeadBg,
      @NonNull BlinkTextView ratiosHeadTxt, @NonNull BlinkTextView seemoreTxt,
      @NonNull AppCompatTextView txtGrowthLabelNetprofit,
      @NonNull AppCompatTextView txtGrowthLabelRevenue,
      @NonNull AppCompatTextView txtGrowthNetprofit, @NonNull AppCompatTextView txtGrowthRevenue,
      @NonNull RelativeLayout txtNoData) {
    this.rootView = rootView;
    this.arcProgressNetprofit = arcProgressNetprofit;
    this.arcProgressRevenue = arcProgressRevenue;
    this.chartNetprofit = chartNetprofit;
    this.chartRevenue = chartRevenue;
    this.layoutNetprofit = layoutNetprofit;
    this.layoutRevenue = layoutRevenue;
    this.radiosBlockLayout = radiosBlockLayout;
    this.ratiosHeadBg = ratiosHeadBg;
    this.ratiosHeadTxt = ratiosHeadTxt;
    this.seemoreTxt = seemoreTxt;
    this.txtGrowthLabelNetprofit = txtGrowthLabelNetprofit;
    this.txtGrowthLabelRevenue = txtGrowthLabelRevenue;
    this.txtGrowthNetprofit = txtGrowthNetprofit;
    this.txtGrowthRevenue = txtGrowthRevenue;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, so parent only influences layout params. Then, if
   * attachToParent is true, it is added to parent explicitly, which requires parent to be
   * non-null.
   */
  @NonNull
  public static FragmentFinancialV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_financial_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast in the constructor call throws ClassCastException. A
   * layout variant missing any of the fifteen IDs cannot be bound here.
   */
  @NonNull
  public static FragmentFinancialV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID first and then looks it up. A null result breaks out of the block
    // with id still pointing at that view. For example, a layout without chart_revenue stops at
    // the fourth lookup, and the later views are never searched.
    missingId: {
      id = R.id.arc_progress_netprofit;
      ArcProgress arcProgressNetprofit = ViewBindings.findChildViewById(rootView, id);
      if (arcProgressNetprofit == null) {
        break missingId;
      }

      id = R.id.arc_progress_revenue;
      ArcProgress arcProgressRevenue = ViewBindings.findChildViewById(rootView, id);
      if (arcProgressRevenue == null) {
        break missingId;
      }

      id = R.id.chart_netprofit;
      LineChart chartNetprofit = ViewBindings.findChildViewById(rootView, id);
      if (chartNetprofit == null) {
        break missingId;
      }

      id = R.id.chart_revenue;
      LineChart chartRevenue = ViewBindings.findChildViewById(rootView, id);
      if (chartRevenue == null) {
        break missingId;
      }

      id = R.id.layout_netprofit;
      // ViewBindings.findChildViewById searches only the children of rootView, so an ID that
      // exists only in a different layout still counts as missing.
      LinearLayout layoutNetprofit = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetprofit == null) {
        break missingId;
      }

      id = R.id.layout_revenue;
      LinearLayout layoutRevenue = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevenue == null) {
        break missingId;
      }

      id = R.id.radios_block_layout;
      PremiumBlockView radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosBlockLayout == null) {
        break missingId;
      }

      id = R.id.ratios_head_bg;
      LinearLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadBg == null) {
        break missingId;
      }

      id = R.id.ratios_head_txt;
      BlinkTextView ratiosHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadTxt == null) {
        break missingId;
      }

      id = R.id.seemore_txt;
      BlinkTextView seemoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (seemoreTxt == null) {
        break missingId;
      }

      id = R.id.txtGrowthLabel_netprofit;
      AppCompatTextView txtGrowthLabelNetprofit = ViewBindings.findChildViewById(rootView, id);
      if (txtGrowthLabelNetprofit == null) {
        break missingId;
      }

      id = R.id.txtGrowthLabel_revenue;
      AppCompatTextView txtGrowthLabelRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrowthLabelRevenue == null) {
        break missingId;
      }

      id = R.id.txtGrowth_netprofit;
      AppCompatTextView txtGrowthNetprofit = ViewBindings.findChildViewById(rootView, id);
      if (txtGrowthNetprofit == null) {
        break missingId;
      }

      id = R.id.txtGrowth_revenue;
      AppCompatTextView txtGrowthRevenue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrowthRevenue == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // All fifteen views are known to be non-null here. The argument order must match the
      // constructor's parameter order, because several parameters share a type.
      return new FragmentFinancialV2Binding((CardView) rootView, arcProgressNetprofit,
          arcProgressRevenue, chartNetprofit, chartRevenue, layoutNetprofit, layoutRevenue,
          radiosBlockLayout, ratiosHeadBg, ratiosHeadTxt, seemoreTxt, txtGrowthLabelNetprofit,
          txtGrowthLabelRevenue, txtGrowthNetprofit, txtGrowthRevenue, txtNoData);
    }
    // Resolving the integer ID to its resource name makes the thrown message readable. Only the
    // first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
