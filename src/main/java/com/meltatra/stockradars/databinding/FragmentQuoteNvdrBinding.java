/*
 * Binds the seven required children of fragment_quote_nvdr, among them a BarChart, a
 * PremiumBlockView and a TypefaceTextView, to public final fields on top of a CardView root.
 * inflate builds the tree from the layout and delegates to bind. bind resolves each ID in turn and
 * constructs the binding only once every view is found; otherwise it throws, naming the first
 * missing ID. Callers read the fields directly, and nothing in the class changes them after
 * construction.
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

public final class FragmentQuoteNvdrBinding implements ViewBinding {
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
   * The parameter order matches the lookup order in bind. Adding or removing a view means changing
   * both places together.
   */
  private FragmentQuoteNvdrBinding(@NonNull CardView rootView, @NonNull LinearLayout legend,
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
    // Returns the same CardView that was passed to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentQuoteNvdrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteNvdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so bind always receives the layout's own root. When
    // attaching, LayoutInflater.inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_quote_nvdr, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteNvdrBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its ID.
    int id;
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

      // If radios_block_layout is missing, the legend, mChart, management_head_txt and
      // nvdr_head_bg checks have already passed. The exception names radios_block_layout, and
      // txtDate and txtNoData are never checked.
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

      return new FragmentQuoteNvdrBinding((CardView) rootView, legend, mChart, managementHeadTxt,
          nvdrHeadBg, radiosBlockLayout, txtDate, txtNoData);
    }
    // Runs only after a break, because the return inside the block skips it when all seven views
    // exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
