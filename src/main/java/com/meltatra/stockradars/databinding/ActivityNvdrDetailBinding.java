/*
 * Gives typed access to the twenty views of the activity_nvdr_detail layout: a HorizontalBarChart
 * from the MPAndroidChart library, header and info containers, a no-data container, a close
 * ImageView, the app's PremiumBlockView and BlinkTextView, and thirteen TypefaceTextView labels.
 * The inflate methods inflate the layout and pass its root to bind, and bind may also be called on
 * a tree inflated elsewhere. bind finds each view in a fixed order and throws on the first one
 * absent, so the private constructor only receives non-null views; getRoot returns the
 * RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityNvdrDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under the barChart id must be a HorizontalBarChart, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final HorizontalBarChart barChart;

  @NonNull
  public final RelativeLayout bgHeader;

  /**
   * PremiumBlockView, like BlinkTextView and TypefaceTextView, is an app view class. This binding
   * only locates it, so its behavior lives in that class.
   */
  @NonNull
  public final PremiumBlockView blockLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final BlinkTextView infoName;

  /**
   * Bound unconditionally along with the chart and info views, so which of them is shown is left
   * to the code holding the binding.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  /**
   * First of thirteen TypefaceTextView fields. Adding or dropping a view means changing the field
   * list, the constructor parameters, the assignments, the lookup chain and the constructor call
   * together, keeping their order matched.
   */
  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtEndDate;

  @NonNull
  public final TypefaceTextView txtNet;

  @NonNull
  public final TypefaceTextView txtNetLabel;

  @NonNull
  public final TypefaceTextView txtPrice;

  @NonNull
  public final TypefaceTextView txtStartDate;

  @NonNull
  public final TypefaceTextView txtSumBuy;

  @NonNull
  public final TypefaceTextView txtSumNet;

  @NonNull
  public final TypefaceTextView txtSumNetLabel;

  @NonNull
  public final TypefaceTextView txtSumSell;

  @NonNull
  public final TypefaceTextView txtSymbol;

  @NonNull
  public final TypefaceTextView txtValue;

  @NonNull
  public final TypefaceTextView txtVol;

  /**
   * Arguments are positional and many share the type TypefaceTextView, so swapping two in the call
   * from bind would still compile but wire the wrong labels.
   */
  private ActivityNvdrDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalBarChart barChart, @NonNull RelativeLayout bgHeader,
      @NonNull PremiumBlockView blockLayout, @NonNull ImageView close,
      @NonNull LinearLayout infoLayout, @NonNull BlinkTextView infoName,
      @NonNull RelativeLayout noDataLayout, @NonNull TypefaceTextView txtDate,
      @NonNull TypefaceTextView txtEndDate, @NonNull TypefaceTextView txtNet,
      @NonNull TypefaceTextView txtNetLabel, @NonNull TypefaceTextView txtPrice,
      @NonNull TypefaceTextView txtStartDate, @NonNull TypefaceTextView txtSumBuy,
      @NonNull TypefaceTextView txtSumNet, @NonNull TypefaceTextView txtSumNetLabel,
      @NonNull TypefaceTextView txtSumSell, @NonNull TypefaceTextView txtSymbol,
      @NonNull TypefaceTextView txtValue, @NonNull TypefaceTextView txtVol) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.bgHeader = bgHeader;
    this.blockLayout = blockLayout;
    this.close = close;
    this.infoLayout = infoLayout;
    this.infoName = infoName;
    this.noDataLayout = noDataLayout;
    this.txtDate = txtDate;
    this.txtEndDate = txtEndDate;
    this.txtNet = txtNet;
    this.txtNetLabel = txtNetLabel;
    this.txtPrice = txtPrice;
    this.txtStartDate = txtStartDate;
    this.txtSumBuy = txtSumBuy;
    this.txtSumNet = txtSumNet;
    this.txtSumNetLabel = txtSumNetLabel;
    this.txtSumSell = txtSumSell;
    this.txtSymbol = txtSymbol;
    this.txtValue = txtValue;
    this.txtVol = txtVol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNvdrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvdrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the result is the layout root rather than parent; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_nvdr_detail, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvdrDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the constructor call. id is written before each search, so
    // it names the view that failed.
    missingId: {
      // Lookups run in field order, which decides what is reported. For example, if both txtNet
      // and txtVol are missing, only txtNet appears in the exception because the search stops
      // there.
      id = R.id.barChart;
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

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TypefaceTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtNet;
      TypefaceTextView txtNet = ViewBindings.findChildViewById(rootView, id);
      if (txtNet == null) {
        break missingId;
      }

      id = R.id.txtNetLabel;
      TypefaceTextView txtNetLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNetLabel == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TypefaceTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TypefaceTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtSumBuy;
      TypefaceTextView txtSumBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtSumBuy == null) {
        break missingId;
      }

      id = R.id.txtSumNet;
      TypefaceTextView txtSumNet = ViewBindings.findChildViewById(rootView, id);
      if (txtSumNet == null) {
        break missingId;
      }

      id = R.id.txtSumNetLabel;
      TypefaceTextView txtSumNetLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSumNetLabel == null) {
        break missingId;
      }

      id = R.id.txtSumSell;
      TypefaceTextView txtSumSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSumSell == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      TypefaceTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TypefaceTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txtVol;
      TypefaceTextView txtVol = ViewBindings.findChildViewById(rootView, id);
      if (txtVol == null) {
        break missingId;
      }

      // Runs only after all twenty lookups found a view; the root must be a RelativeLayout for the
      // cast.
      return new ActivityNvdrDetailBinding((RelativeLayout) rootView, barChart, bgHeader,
          blockLayout, close, infoLayout, infoName, noDataLayout, txtDate, txtEndDate, txtNet,
          txtNetLabel, txtPrice, txtStartDate, txtSumBuy, txtSumNet, txtSumNetLabel, txtSumSell,
          txtSymbol, txtValue, txtVol);
    }
    // Resolves the failing id to its package:id/entry name for the message, so the report shows
    // which layout id is absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
