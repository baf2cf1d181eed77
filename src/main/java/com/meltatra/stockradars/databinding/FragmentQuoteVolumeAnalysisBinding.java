/*
 * Holds typed references to the six required children of fragment_quote_volume_analysis under a
 * CardView root, including a BarChart, a PremiumBlockView and two BlinkTextViews. Both inflate
 * overloads end in bind. bind looks up each ID in a fixed order and either returns a fully
 * populated binding or throws, naming the first missing ID. The fields are final, so a binding
 * keeps pointing at the same views for its whole life, and a newly inflated layout needs a new
 * bind.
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

public final class FragmentQuoteVolumeAnalysisBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView VolumeBuyPriceText;

  @NonNull
  public final BarChart mChart;

  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final RelativeLayout txtNoData;

  @NonNull
  public final BlinkTextView txtSetting;

  @NonNull
  public final LinearLayout vaLayout;

  /**
   * Every parameter is already non-null when bind calls this, so no check is repeated here.
   */
  private FragmentQuoteVolumeAnalysisBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView VolumeBuyPriceText, @NonNull BarChart mChart,
      @NonNull PremiumBlockView radiosBlockLayout, @NonNull RelativeLayout txtNoData,
      @NonNull BlinkTextView txtSetting, @NonNull LinearLayout vaLayout) {
    this.rootView = rootView;
    this.VolumeBuyPriceText = VolumeBuyPriceText;
    this.mChart = mChart;
    this.radiosBlockLayout = radiosBlockLayout;
    this.txtNoData = txtNoData;
    this.txtSetting = txtSetting;
    this.vaLayout = vaLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteVolumeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteVolumeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added afterwards, so
    // the value handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_quote_volume_analysis, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteVolumeAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its ID.
    int id;
    missingId: {
      // VolumeBuyPriceText is resolved first, so if both it and va_layout are absent, only
      // VolumeBuyPriceText appears in the message.
      id = R.id.VolumeBuyPriceText;
      BlinkTextView VolumeBuyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (VolumeBuyPriceText == null) {
        break missingId;
      }

      id = R.id.mChart;
      BarChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.radios_block_layout;
      PremiumBlockView radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosBlockLayout == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      BlinkTextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      // This is the last check, so a failure here means the other five views were all found.
      id = R.id.va_layout;
      LinearLayout vaLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other type throws ClassCastException.
      return new FragmentQuoteVolumeAnalysisBinding((CardView) rootView, VolumeBuyPriceText, mChart,
          radiosBlockLayout, txtNoData, txtSetting, vaLayout);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" string, so a missing
    // vaLayout gives a message ending in ":id/va_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
