/*
 * Binds the short-sales detail layout to typed view references. `inflate` loads
 * `R.layout.activity_shortsales_detail` and passes the resulting root to `bind`. `bind` looks up
 * twelve required child views by ID and either builds the holder or throws, naming the first view
 * it could not find. Callers set `getRoot()` as screen content and reach the chart, header,
 * premium block, close icon and text views through the public final fields.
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

public final class ActivityShortsalesDetailBinding implements ViewBinding {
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
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtEndDate;

  @NonNull
  public final TypefaceTextView txtStartDate;

  @NonNull
  public final TypefaceTextView txtSymbol;

  @NonNull
  public final TypefaceTextView txtValue;

  /**
   * The constructor only stores references, and only `bind` calls it, after every lookup has
   * returned non-null. So no field of a built instance is ever null.
   */
  private ActivityShortsalesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalBarChart barChart, @NonNull RelativeLayout bgHeader,
      @NonNull PremiumBlockView blockLayout, @NonNull ImageView close,
      @NonNull LinearLayout infoLayout, @NonNull BlinkTextView infoName,
      @NonNull RelativeLayout noDataLayout, @NonNull TypefaceTextView txtDate,
      @NonNull TypefaceTextView txtEndDate, @NonNull TypefaceTextView txtStartDate,
      @NonNull TypefaceTextView txtSymbol, @NonNull TypefaceTextView txtValue) {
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
    this.txtStartDate = txtStartDate;
    this.txtSymbol = txtSymbol;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root is attached nowhere and gets no parent
   * layout params. The caller must place `getRoot()` into a hierarchy itself.
   */
  @NonNull
  public static ActivityShortsalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortsalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `false` and adding the view by hand keeps `root` pointing at the layout's own
    // top view. With `true`, `LayoutInflater` returns the parent instead, and `bind` would search
    // and cast the wrong view. A non-null parent still supplies layout params here.
    View root = inflater.inflate(R.layout.activity_shortsales_detail, parent, false);
    // When `attachToParent` is true the parent must be non-null, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of `rootView` through `ViewBindings.findChildViewById` in a fixed
   * order and stops at the first ID with no match. If several views are absent, only the first one
   * checked is reported.
   */
  @NonNull
  public static ActivityShortsalesDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception below, so reaching the
    // `return` means all twelve views were found.
    missingId: {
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

      id = R.id.txtValue;
      TypefaceTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // `rootView` itself must be a `RelativeLayout`; otherwise this cast throws
      // `ClassCastException`, even though every lookup succeeded.
      return new ActivityShortsalesDetailBinding((RelativeLayout) rootView, barChart, bgHeader,
          blockLayout, close, infoLayout, infoName, noDataLayout, txtDate, txtEndDate, txtStartDate,
          txtSymbol, txtValue);
    }
    // `id` still holds the last ID tried. For example, if `barChart` and `bg_header` resolve but
    // `block_layout` does not, `id` equals `R.id.block_layout` and the message carries its full
    // resource name, of the form `package:id/entry`.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked exception at bind time instead of a null field being
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
