/*
 * Binds a layout whose root is a CardView to five required descendants: an MPAndroidChart
 * BarChart, two BlinkTextView fields, a no-data RelativeLayout and a LinearLayout. Either inflate
 * overload builds the tree and passes the root to bind. bind checks each ID in declaration order
 * and constructs the binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class FragmentQuoteVolumeByPrice2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView VolumeBuyPriceText;

  @NonNull
  public final BarChart mChart;

  @NonNull
  public final RelativeLayout txtNoData;

  @NonNull
  public final BlinkTextView txtSetting;

  @NonNull
  public final LinearLayout vaLayout;

  /**
   * Private and called only from bind once every lookup has succeeded, so every field holds a
   * non-null view.
   */
  private FragmentQuoteVolumeByPrice2Binding(@NonNull CardView rootView,
      @NonNull BlinkTextView VolumeBuyPriceText, @NonNull BarChart mChart,
      @NonNull RelativeLayout txtNoData, @NonNull BlinkTextView txtSetting,
      @NonNull LinearLayout vaLayout) {
    this.rootView = rootView;
    this.VolumeBuyPriceText = VolumeBuyPriceText;
    this.mChart = mChart;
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
  public static FragmentQuoteVolumeByPrice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteVolumeByPrice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout parameters from parent without adding the
    // root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_quote_volume_by_price2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteVolumeByPrice2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the constructor and leaves id holding the ID that failed. If
    // mChart and txtSetting are both absent, for example, the message names mChart.
    missingId: {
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

      // The field is named vaLayout but the lookup uses R.id.va_layout, and the error message
      // shows that resource name.
      id = R.id.va_layout;
      LinearLayout vaLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CardView.
      return new FragmentQuoteVolumeByPrice2Binding((CardView) rootView, VolumeBuyPriceText, mChart,
          txtNoData, txtSetting, vaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
