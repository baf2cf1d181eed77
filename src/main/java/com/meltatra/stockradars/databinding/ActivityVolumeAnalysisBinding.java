/*
 * Holds typed references to the views of the activity_volume_analysis layout: a HorizontalBarChart
 * from MPAndroidChart, a SwitchCompat, a PremiumBlockView, header and info containers, and eight
 * TypefaceTextView fields, all under a RelativeLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind, which performs sixteen id lookups in a fixed order. Only when
 * all sixteen succeed does it call the private constructor; the first failure stops the search and
 * raises an exception naming that id. The binding keeps no other state and every field is final.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityVolumeAnalysisBinding implements ViewBinding {
  /**
   * Private field behind getRoot, which returns it typed as RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalBarChart barChart;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final PremiumBlockView blockLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final SwitchCompat switchVolumeAnalysis;

  @NonNull
  public final TypefaceTextView txtBuy;

  @NonNull
  public final TypefaceTextView txtEndDate;

  @NonNull
  public final TypefaceTextView txtPrice;

  @NonNull
  public final TypefaceTextView txtSell;

  @NonNull
  public final TypefaceTextView txtStartDate;

  @NonNull
  public final TypefaceTextView txtSymbol;

  @NonNull
  public final TypefaceTextView txtUndefined;

  @NonNull
  public final TypefaceTextView txtVol;

  /**
   * Seventeen parameters: the root followed by the sixteen child views in the same order bind
   * finds them; because eight share the TypefaceTextView type, swapping two of those arguments
   * would still compile and bind the wrong views.
   */
  private ActivityVolumeAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalBarChart barChart, @NonNull RelativeLayout bgHeader,
      @NonNull PremiumBlockView blockLayout, @NonNull ImageView close,
      @NonNull LinearLayout infoLayout, @NonNull BlinkTextView infoName,
      @NonNull RelativeLayout noDataLayout, @NonNull SwitchCompat switchVolumeAnalysis,
      @NonNull TypefaceTextView txtBuy, @NonNull TypefaceTextView txtEndDate,
      @NonNull TypefaceTextView txtPrice, @NonNull TypefaceTextView txtSell,
      @NonNull TypefaceTextView txtStartDate, @NonNull TypefaceTextView txtSymbol,
      @NonNull TypefaceTextView txtUndefined, @NonNull TypefaceTextView txtVol) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.bgHeader = bgHeader;
    this.blockLayout = blockLayout;
    this.close = close;
    this.infoLayout = infoLayout;
    this.infoName = infoName;
    this.noDataLayout = noDataLayout;
    this.switchVolumeAnalysis = switchVolumeAnalysis;
    this.txtBuy = txtBuy;
    this.txtEndDate = txtEndDate;
    this.txtPrice = txtPrice;
    this.txtSell = txtSell;
    this.txtStartDate = txtStartDate;
    this.txtSymbol = txtSymbol;
    this.txtUndefined = txtUndefined;
    this.txtVol = txtVol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the layout root's layout parameters stay unresolved until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root itself, which bind
    // casts; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_volume_analysis, parent, false);
    if (attachToParent) {
      // Only runs when attaching was requested, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeAnalysisBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set;
    // e.g. if the first eight lookups succeed and txtBuy is absent, id is R.id.txtBuy and the
    // seven lookups after it are skipped.
    missingId: {
      id = R.id.barChart;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself; a root that is not a ViewGroup yields no match.
      HorizontalBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.block_layout;
      PremiumBlockView blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.switchVolumeAnalysis;
      SwitchCompat switchVolumeAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (switchVolumeAnalysis == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      TypefaceTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TypefaceTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TypefaceTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSell;
      TypefaceTextView txtSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSell == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TypefaceTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TypefaceTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.txtUndefined;
      TypefaceTextView txtUndefined = ViewBindings.findChildViewById(rootView, id);
      if (txtUndefined == null) {
        break missingId;
      }

      id = R.id.txtVol;
      TypefaceTextView txtVol = ViewBindings.findChildViewById(rootView, id);
      if (txtVol == null) {
        break missingId;
      }

      // Reached only after all sixteen locals are non-null; the cast requires the bound root to be
      // a RelativeLayout.
      return new ActivityVolumeAnalysisBinding((RelativeLayout) rootView, barChart, bgHeader,
          blockLayout, close, infoLayout, infoName, noDataLayout, switchVolumeAnalysis, txtBuy,
          txtEndDate, txtPrice, txtSell, txtStartDate, txtSymbol, txtUndefined, txtVol);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; it
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
