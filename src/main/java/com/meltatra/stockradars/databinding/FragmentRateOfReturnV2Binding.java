/*
 * Binds the views of the rate-of-return layout, whose root is a CardView, to typed final fields.
 * As in the ranking binding, both inflate overloads inflate the layout detached and then call
 * bind. bind resolves fifteen required children by ID in a fixed order, then either builds the
 * instance through the private constructor or throws a NullPointerException naming the first
 * missing ID. Ten of the fields form revenue and net-profit pairs, each pair made of an
 * ArcProgress, a LineChart, a LinearLayout and two AppCompatTextViews, plus five single views. No
 * field can be reassigned after construction.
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

/**
 * Built only through bind. Unlike the ranking binding, it keeps no extra field that aliases the
 * root.
 */
public final class FragmentRateOfReturnV2Binding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; bind casts to this type only after every child has been
   * found.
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

  /**
   * Declared as PremiumBlockView, so the layout must place that class or a subclass at this ID.
   * Any other view class fails with a ClassCastException when the generic result of
   * findChildViewById is assigned.
   */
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
   * Typed as RelativeLayout, so the view with this ID in the layout must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout txtNoData;

  /**
   * Only stores references that bind has already resolved; it performs no checks of its own.
   */
  private FragmentRateOfReturnV2Binding(@NonNull CardView rootView,
      @NonNull ArcProgress arcProgressNetprofit, @NonNull ArcProgress arcProgressRevenue,
      @NonNull LineChart chartNetprofit, @NonNull LineChart chartRevenue,
      @NonNull LinearLayout layoutNetprofit, @NonNull LinearLayout layoutRevenue,
      @NonNull PremiumBlockView radiosBlockLayout, @NonNull LinearLayout ratiosHeadBg,
      @NonNull BlinkTextView ratiosHeadTxt, @NonNull BlinkTextView seemoreTxt,
      @NonNull AppCompatTextView txtGrowthLabelNetprofit,
      @NonNull AppCompatTextView txtGrowthLabelRevenue, @NonNull AppCompatTextView txtGrowthNetprofit,
      @NonNull AppCompatTextView txtGrowthRevenue, @NonNull RelativeLayout txtNoData) {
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
  public static FragmentRateOfReturnV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is returned detached, and its layout_ attributes are
    // not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateOfReturnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the CardView as the returned view, which the final
    // cast in bind needs. Passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_rate_of_return_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateOfReturnV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id first, so a break leaves the failing ID in place. Leaving the block
    // always means a child is missing, because the successful path returns inside it.
    missingId: {
      // Order matters for the error message. If both chart_revenue and txtNoData are absent,
      // chart_revenue is checked fourth and reported, while txtNoData, checked fifteenth, is never
      // reached.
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

      // The CardView cast runs only after all fifteen lookups. A root of another type with every
      // child present fails here with a ClassCastException instead of the missing-ID error.
      return new FragmentRateOfReturnV2Binding((CardView) rootView, arcProgressNetprofit,
          arcProgressRevenue, chartNetprofit, chartRevenue, layoutNetprofit, layoutRevenue,
          radiosBlockLayout, ratiosHeadBg, ratiosHeadTxt, seemoreTxt, txtGrowthLabelNetprofit,
          txtGrowthLabelRevenue, txtGrowthNetprofit, txtGrowthRevenue, txtNoData);
    }
    // Converts the integer ID to its resource name so the exception message shows the layout's ID
    // string rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
