/*
 * Holds the views of the free-float section: the section's layouts, the BlinkTextView labels and
 * values, a PieChart, a PremiumBlockView and the no-data text. Inflating
 * R.layout.fragment_company_profile_freefloat leads into bind. bind resolves fifteen child ids one
 * after another and returns a binding only when every one of them exists. Otherwise it throws a
 * NullPointerException naming the first id that is missing. The root must be a LinearLayout, and
 * getRoot returns it with that type.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

import org.eazegraph.lib.charts.PieChart;

public final class FragmentCompanyProfileFreefloatBinding implements ViewBinding {
  /**
   * Typed as a LinearLayout because bind casts the root to that type. Callers get it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout freeFloatLayout;

  @NonNull
  public final BlinkTextView freefloatListShare;

  @NonNull
  public final BlinkTextView freefloatMkcap;

  @NonNull
  public final BlinkTextView freefloatText;

  @NonNull
  public final BlinkTextView freefloatTxtFreeFloat;

  @NonNull
  public final BlinkTextView freefloatTxtListShare;

  @NonNull
  public final BlinkTextView freefloatTxtMkcap;

  @NonNull
  public final LinearLayout listShareLayout;

  @NonNull
  public final LinearLayout mktcapLayout;

  /**
   * A pie chart view from the eazegraph charts library. Because bind checks it like every other
   * view, it is never null once the binding exists.
   */
  @NonNull
  public final PieChart pieChartStock;

  /**
   * Found under the same id name, radios_block_layout, that the other company-profile bindings in
   * this package also look up.
   */
  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final LinearLayout ratiosHeadBg;

  @NonNull
  public final BlinkTextView ratiosHeadTxt;

  @NonNull
  public final BlinkTextView txtNoData;

  @NonNull
  public final BlinkTextView txtPercent;

  private FragmentCompanyProfileFreefloatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout freeFloatLayout, @NonNull BlinkTextView freefloatListShare,
      @NonNull BlinkTextView freefloatMkcap, @NonNull BlinkTextView freefloatText,
      @NonNull BlinkTextView freefloatTxtFreeFloat, @NonNull BlinkTextView freefloatTxtListShare,
      @NonNull BlinkTextView freefloatTxtMkcap, @NonNull LinearLayout listShareLayout,
      @NonNull LinearLayout mktcapLayout, @NonNull PieChart pieChartStock,
      @NonNull PremiumBlockView radiosBlockLayout, @NonNull LinearLayout ratiosHeadBg,
      @NonNull BlinkTextView ratiosHeadTxt, @NonNull BlinkTextView txtNoData,
      @NonNull BlinkTextView txtPercent) {
    this.rootView = rootView;
    this.freeFloatLayout = freeFloatLayout;
    this.freefloatListShare = freefloatListShare;
    this.freefloatMkcap = freefloatMkcap;
    this.freefloatText = freefloatText;
    this.freefloatTxtFreeFloat = freefloatTxtFreeFloat;
    this.freefloatTxtListShare = freefloatTxtListShare;
    this.freefloatTxtMkcap = freefloatTxtMkcap;
    this.listShareLayout = listShareLayout;
    this.mktcapLayout = mktcapLayout;
    this.pieChartStock = pieChartStock;
    this.radiosBlockLayout = radiosBlockLayout;
    this.ratiosHeadBg = ratiosHeadBg;
    this.ratiosHeadTxt = ratiosHeadTxt;
    this.txtNoData = txtNoData;
    this.txtPercent = txtPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileFreefloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root gets no layout params from a container and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileFreefloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in the inflate call so that it returns the inflated root instead of
    // the parent. Attaching is then done by hand just below. When attachToParent is true the
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_company_profile_freefloat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileFreefloatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets one shared error path serve all fifteen checks. Breaking out skips
    // the constructor, and id then names the lookup that returned null.
    missingId: {
      id = R.id.free_float_layout;
      LinearLayout freeFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeFloatLayout == null) {
        break missingId;
      }

      id = R.id.freefloat_list_share;
      BlinkTextView freefloatListShare = ViewBindings.findChildViewById(rootView, id);
      if (freefloatListShare == null) {
        break missingId;
      }

      id = R.id.freefloat_mkcap;
      BlinkTextView freefloatMkcap = ViewBindings.findChildViewById(rootView, id);
      if (freefloatMkcap == null) {
        break missingId;
      }

      id = R.id.freefloat_text;
      BlinkTextView freefloatText = ViewBindings.findChildViewById(rootView, id);
      if (freefloatText == null) {
        break missingId;
      }

      id = R.id.freefloat_txt_free_float;
      BlinkTextView freefloatTxtFreeFloat = ViewBindings.findChildViewById(rootView, id);
      if (freefloatTxtFreeFloat == null) {
        break missingId;
      }

      id = R.id.freefloat_txt_list_share;
      BlinkTextView freefloatTxtListShare = ViewBindings.findChildViewById(rootView, id);
      if (freefloatTxtListShare == null) {
        break missingId;
      }

      id = R.id.freefloat_txt_mkcap;
      BlinkTextView freefloatTxtMkcap = ViewBindings.findChildViewById(rootView, id);
      if (freefloatTxtMkcap == null) {
        break missingId;
      }

      id = R.id.list_share_layout;
      LinearLayout listShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (listShareLayout == null) {
        break missingId;
      }

      id = R.id.mktcap_layout;
      LinearLayout mktcapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mktcapLayout == null) {
        break missingId;
      }

      // Like every check here, this one runs only if all earlier lookups succeeded. If both
      // pieChartStock and txtNoData were missing, the message would name only pieChartStock.
      id = R.id.pieChartStock;
      PieChart pieChartStock = ViewBindings.findChildViewById(rootView, id);
      if (pieChartStock == null) {
        break missingId;
      }

      id = R.id.radios_block_layout;
      PremiumBlockView radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiosBlockLayout == null) {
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

      id = R.id.txtPercent;
      BlinkTextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      // This point is reached only when no check broke out of the block. The cast then assumes the
      // layout's root element is a LinearLayout, and a different root type would fail with
      // ClassCastException.
      return new FragmentCompanyProfileFreefloatBinding((LinearLayout) rootView, freeFloatLayout,
          freefloatListShare, freefloatMkcap, freefloatText, freefloatTxtFreeFloat,
          freefloatTxtListShare, freefloatTxtMkcap, listShareLayout, mktcapLayout, pieChartStock,
          radiosBlockLayout, ratiosHeadBg, ratiosHeadTxt, txtNoData, txtPercent);
    }
    // Converts the failed id to its resource name, for example a string ending in
    // id/pieChartStock, so the message identifies the missing view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
