/*
 * Turns the fragment_eps_price layout into typed references to its line chart, premium block and
 * no-data text. Either inflate overload inflates the layout, optionally attaches it, then hands it
 * to bind. bind checks the three children in a fixed order and fails on the first absent one.
 * Otherwise it builds the binding around the root cast to CardView. The held views are final and
 * are set once in the private constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

/**
 * Binding for R.layout.fragment_eps_price, whose root is a CardView holding the EPS and price line
 * chart, its premium block and the no-data text, all three required.
 */
public final class FragmentEpsPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LineChart chartGpm;

  @NonNull
  public final PremiumBlockView gpmBlockLayout;

  @NonNull
  public final BlinkTextView txtNoDataEpsPrice;

  /**
   * bind is the only way in, and it passes only views it has already null-checked.
   */
  private FragmentEpsPriceBinding(@NonNull CardView rootView,
      @NonNull LineChart chartGpm,
      @NonNull PremiumBlockView gpmBlockLayout,
      @NonNull BlinkTextView txtNoDataEpsPrice) {
    this.rootView = rootView;
    this.chartGpm = chartGpm;
    this.gpmBlockLayout = gpmBlockLayout;
    this.txtNoDataEpsPrice = txtNoDataEpsPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to compute layout params. Passing false keeps it from adding
    // the view, so the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_eps_price, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpsPriceBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.chart_gpm;
      LineChart chartGpm = ViewBindings.findChildViewById(rootView, id);
      if (chartGpm == null) {
        break missingId;
      }

      id = R.id.gpm_block_layout;
      PremiumBlockView gpmBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpmBlockLayout == null) {
        break missingId;
      }

      id = R.id.txt_no_data_eps_price;
      // If this view exists but is not a BlinkTextView, the generic return makes this assignment
      // throw ClassCastException.
      BlinkTextView txtNoDataEpsPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataEpsPrice == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CardView, even though all three children
      // were found.
      return new FragmentEpsPriceBinding((CardView) rootView, chartGpm, gpmBlockLayout, txtNoDataEpsPrice);
    }
    // Execution lands here only via break, so id still names the lookup that failed. For example,
    // a missing gpm_block_layout leaves id at R.id.gpm_block_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
