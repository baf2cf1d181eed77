/*
 * Binds fragment_npm_on_sector: a CardView root holding a BarChart, a PremiumBlockView, a
 * LinearLayout header with a BlinkTextView title, and a second BlinkTextView for the no-data text.
 * inflate creates the tree and always ends in bind. bind looks up the five children in a fixed
 * order and updates id before each lookup, so the first one missing stops the search and its name
 * goes into a NullPointerException. All fields are final and set once, through the private
 * constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

public final class FragmentNpmOnSectorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final PremiumBlockView npmBlockLayout;

  @NonNull
  public final LinearLayout ratiosHeadBg;

  @NonNull
  public final BlinkTextView ratiosHeadTxt;

  @NonNull
  public final BlinkTextView txtNoData;

  /**
   * The constructor is private, so instances come only from bind, and bind builds one only when
   * every child was found.
   */
  private FragmentNpmOnSectorBinding(@NonNull CardView rootView, @NonNull BarChart chart1,
      @NonNull PremiumBlockView npmBlockLayout, @NonNull LinearLayout ratiosHeadBg,
      @NonNull BlinkTextView ratiosHeadTxt, @NonNull BlinkTextView txtNoData) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.npmBlockLayout = npmBlockLayout;
    this.ratiosHeadBg = ratiosHeadBg;
    this.ratiosHeadTxt = ratiosHeadTxt;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpmOnSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpmOnSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created without attaching it, so the layout params match the parent; addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_npm_on_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpmOnSectorBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    // The lookups run in field order. When several views are missing, only the first is reported;
    // for example, if npm_block_layout and txtNoData are both absent, the error names
    // npm_block_layout.
    missingId: {
      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.npm_block_layout;
      PremiumBlockView npmBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (npmBlockLayout == null) {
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

      id = R.id.txtNoData;
      BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires the layout root to
      // be a CardView.
      return new FragmentNpmOnSectorBinding((CardView) rootView, chart1, npmBlockLayout,
          ratiosHeadBg, ratiosHeadTxt, txtNoData);
    }
    // For example, if ratios_head_txt is absent, id still holds R.id.ratios_head_txt and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
