/*
 * Holds direct references to the views of the fragment_biglot_chart layout, whose root is a
 * CardView holding a BarChart, two LinearLayouts, a BlinkTextView, a PremiumBlockView, a
 * TypefaceTextView and a RelativeLayout. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a root that is already inflated. bind
 * finds every child by id before it builds the object, so each public field is non-null once an
 * instance exists.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentBiglotChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout legend;

  @NonNull
  public final BarChart mChart;

  @NonNull
  public final BlinkTextView managementHeadTxt;

  @NonNull
  public final LinearLayout nvdrHeadBg;

  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final RelativeLayout txtNoData;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected any
   * missing view.
   */
  private FragmentBiglotChartBinding(@NonNull CardView rootView, @NonNull LinearLayout legend,
      @NonNull BarChart mChart, @NonNull BlinkTextView managementHeadTxt,
      @NonNull LinearLayout nvdrHeadBg, @NonNull PremiumBlockView radiosBlockLayout,
      @NonNull TypefaceTextView txtDate, @NonNull RelativeLayout txtNoData) {
    this.rootView = rootView;
    this.legend = legend;
    this.mChart = mChart;
    this.managementHeadTxt = managementHeadTxt;
    this.nvdrHeadBg = nvdrHeadBg;
    this.radiosBlockLayout = radiosBlockLayout;
    this.txtDate = txtDate;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiglotChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiglotChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because the inflater would otherwise return parent instead
    // of the layout's own root, and bind needs that root. parent is still passed so the root gets
    // layout parameters from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_biglot_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiglotChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in the shared variable. A break out of this labeled block
    // therefore leaves id pointing at the first missing view, and the lookups after it are never
    // tried.
    missingId: {
      id = R.id.legend;
      LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.mChart;
      BarChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.management_head_txt;
      BlinkTextView managementHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (managementHeadTxt == null) {
        break missingId;
      }

      id = R.id.nvdr_head_bg;
      LinearLayout nvdrHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (nvdrHeadBg == null) {
        break missingId;
      }

      id = R.id.radios_block_layout;
      PremiumBlockView radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosBlockLayout == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentBiglotChartBinding((CardView) rootView, legend, mChart, managementHeadTxt,
          nvdrHeadBg, radiosBlockLayout, txtDate, txtNoData);
    }
    // getResourceName turns the numeric id into a package:type/entry name. If legend is found but
    // the chart is not, the message ends in com.meltatra.stockradars:id/mChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
