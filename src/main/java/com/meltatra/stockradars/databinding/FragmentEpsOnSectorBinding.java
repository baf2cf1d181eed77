/*
 * Wraps the fragment_eps_on_sector view tree in typed references to its bar chart and premium
 * block. Both inflate overloads end in bind. bind looks each child up by id and throws on the
 * first one it cannot find. Otherwise it casts the root to CardView and stores all three views in
 * final fields that never change after construction.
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

import com.github.mikephil.charting.charts.BarChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.PremiumBlockView;

/**
 * Binding for R.layout.fragment_eps_on_sector, whose root is a CardView holding the EPS bar chart
 * and the premium block drawn over it, both required.
 */
public final class FragmentEpsOnSectorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final PremiumBlockView epsBlockLayout;

  /**
   * Private, so instances come only from bind, which has already checked that both children are
   * non-null.
   */
  private FragmentEpsOnSectorBinding(@NonNull CardView rootView,
      @NonNull BarChart chart1,
      @NonNull PremiumBlockView epsBlockLayout) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.epsBlockLayout = epsBlockLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpsOnSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpsOnSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view, so the caller's flag alone decides whether it is attached.
    View root = inflater.inflate(R.layout.fragment_eps_on_sector, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpsOnSectorBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.chart1;
      // findChildViewById returns a generic view type, so a view with this id but another class
      // throws ClassCastException here instead of yielding null.
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.eps_block_layout;
      PremiumBlockView epsBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (epsBlockLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new FragmentEpsOnSectorBinding((CardView) rootView, chart1, epsBlockLayout);
    }
    // Reached only through a break, so id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
