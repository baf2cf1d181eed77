/*
 * Gives typed access to the views of the fragment_company_profile_revenue_sharing layout, whose
 * root is a CardView holding a chart area with a PieChart, a RecyclerView, a premium block view
 * and several text views. Either inflate overload inflates the layout and passes its root to bind,
 * which can also bind a tree inflated elsewhere. bind resolves all ten children by id in field
 * order and calls the private constructor only once every one is found; otherwise it throws,
 * naming the first absent id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

public final class FragmentCompanyProfileRevenueSharingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout chartLayout;

  /**
   * A PieChart from the MPAndroidChart library; bind throws ClassCastException if the view under
   * this id is of another type.
   */
  @NonNull
  public final PieChart pieChartRevenue;

  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final LinearLayout ratiosHeadBg;

  @NonNull
  public final BlinkTextView ratiosHeadTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BlinkTextView seemoreTxt;

  /**
   * tvYear and txtDescription are plain TextViews, unlike the other text fields here, which are
   * BlinkTextViews, so BlinkTextView methods are not available on these two.
   */
  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final BlinkTextView txtNoData;

  private FragmentCompanyProfileRevenueSharingBinding(@NonNull CardView rootView,
      @NonNull LinearLayout chartLayout, @NonNull PieChart pieChartRevenue,
      @NonNull PremiumBlockView radiosBlockLayout, @NonNull LinearLayout ratiosHeadBg,
      @NonNull BlinkTextView ratiosHeadTxt, @NonNull RecyclerView recyclerView,
      @NonNull BlinkTextView seemoreTxt, @NonNull TextView tvYear, @NonNull TextView txtDescription,
      @NonNull BlinkTextView txtNoData) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.pieChartRevenue = pieChartRevenue;
    this.radiosBlockLayout = radiosBlockLayout;
    this.ratiosHeadBg = ratiosHeadBg;
    this.ratiosHeadTxt = ratiosHeadTxt;
    this.recyclerView = recyclerView;
    this.seemoreTxt = seemoreTxt;
    this.tvYear = tvYear;
    this.txtDescription = txtDescription;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileRevenueSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileRevenueSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the layout's own CardView root comes back for bind; the
    // parent only contributes layout params, and any attach happens below.
    View root = inflater.inflate(R.layout.fragment_company_profile_revenue_sharing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileRevenueSharingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each failed check breaks out of this block, skipping the constructor, while id keeps the
    // resource id of the lookup that failed.
    missingId: {
      id = R.id.chart_layout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.pieChartRevenue;
      PieChart pieChartRevenue = ViewBindings.findChildViewById(rootView, id);
      if (pieChartRevenue == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seemore_txt;
      BlinkTextView seemoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (seemoreTxt == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the CardView cast throws ClassCastException for
      // any other root type.
      return new FragmentCompanyProfileRevenueSharingBinding((CardView) rootView, chartLayout,
          pieChartRevenue, radiosBlockLayout, ratiosHeadBg, ratiosHeadTxt, recyclerView, seemoreTxt,
          tvYear, txtDescription, txtNoData);
    }
    // Example: with tvYear and txtNoData both absent, the checks stop at tvYear, so the message
    // ends in id/tvYear and txtNoData is reported only after tvYear is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
