/*
 * Binds the fragment_company_profile_statistics layout to typed fields. These are a title area
 * (ratiosHeadBg, ratiosHeadTxt), the radiosBlockLayout view, a txtNoData container, four
 * statisticHead views, and four groups (listshare, marketcap, parvalue, price) that each have a
 * Head view plus cells 0 to 2. The inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called on an existing root. bind looks up all 24 child ids one after
 * another and constructs the object only if every lookup succeeds. Otherwise it throws, naming the
 * first id not found.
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

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentCompanyProfileStatisticsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PremiumBlockView radiosBlockLayout;

  @NonNull
  public final LinearLayout ratiosHeadBg;

  @NonNull
  public final TypefaceTextView ratiosHeadTxt;

  /**
   * statisticHead0 to statisticHead3 are a run of four views, one more than the three numbered
   * cells each group below carries. Code that indexes them by number must use 0 to 3 here and 0 to
   * 2 for the groups.
   */
  @NonNull
  public final TypefaceTextView statisticHead0;

  @NonNull
  public final TypefaceTextView statisticHead1;

  @NonNull
  public final TypefaceTextView statisticHead2;

  @NonNull
  public final TypefaceTextView statisticHead3;

  /**
   * Each group follows the same shape: cells 0, 1 and 2 followed by a Head view, all
   * TypefaceTextView. bind looks them up in that same order.
   */
  @NonNull
  public final TypefaceTextView statisticListshare0;

  @NonNull
  public final TypefaceTextView statisticListshare1;

  @NonNull
  public final TypefaceTextView statisticListshare2;

  @NonNull
  public final TypefaceTextView statisticListshareHead;

  @NonNull
  public final TypefaceTextView statisticMarketcap0;

  @NonNull
  public final TypefaceTextView statisticMarketcap1;

  @NonNull
  public final TypefaceTextView statisticMarketcap2;

  @NonNull
  public final TypefaceTextView statisticMarketcapHead;

  @NonNull
  public final TypefaceTextView statisticParvalue0;

  @NonNull
  public final TypefaceTextView statisticParvalue1;

  @NonNull
  public final TypefaceTextView statisticParvalue2;

  @NonNull
  public final TypefaceTextView statisticParvalueHead;

  @NonNull
  public final TypefaceTextView statisticPrice0;

  @NonNull
  public final TypefaceTextView statisticPrice1;

  @NonNull
  public final TypefaceTextView statisticPrice2;

  @NonNull
  public final TypefaceTextView statisticPriceHead;

  /**
   * Unlike the text fields, this is a RelativeLayout. The field type must match the view class in
   * the layout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout txtNoData;

  /**
   * Takes 25 arguments in the order bind passes them. Most share the TypefaceTextView type, so
   * swapping two of them still compiles but binds the wrong view to a field. Edits here and in the
   * return statement of bind must stay in step.
   */
  private FragmentCompanyProfileStatisticsBinding(@NonNull CardView rootView,
      @NonNull PremiumBlockView radiosBlockLayout, @NonNull LinearLayout ratiosHeadBg,
      @NonNull TypefaceTextView ratiosHeadTxt, @NonNull TypefaceTextView statisticHead0,
      @NonNull TypefaceTextView statisticHead1, @NonNull TypefaceTextView statisticHead2,
      @NonNull TypefaceTextView statisticHead3, @NonNull TypefaceTextView statisticListshare0,
      @NonNull TypefaceTextView statisticListshare1, @NonNull TypefaceTextView statisticListshare2,
      @NonNull TypefaceTextView statisticListshareHead,
      @NonNull TypefaceTextView statisticMarketcap0,
      @NonNull TypefaceTextView statisticMarketcap1, @NonNull TypefaceTextView statisticMarketcap2,
      @NonNull TypefaceTextView statisticMarketcapHead,
      @NonNull TypefaceTextView statisticParvalue0,
      @NonNull TypefaceTextView statisticParvalue1, @NonNull TypefaceTextView statisticParvalue2,
      @NonNull TypefaceTextView statisticParvalueHead, @NonNull TypefaceTextView statisticPrice0,
      @NonNull TypefaceTextView statisticPrice1, @NonNull TypefaceTextView statisticPrice2,
      @NonNull TypefaceTextView statisticPriceHead, @NonNull RelativeLayout txtNoData) {
    this.rootView = rootView;
    this.radiosBlockLayout = radiosBlockLayout;
    this.ratiosHeadBg = ratiosHeadBg;
    this.ratiosHeadTxt = ratiosHeadTxt;
    this.statisticHead0 = statisticHead0;
    this.statisticHead1 = statisticHead1;
    this.statisticHead2 = statisticHead2;
    this.statisticHead3 = statisticHead3;
    this.statisticListshare0 = statisticListshare0;
    this.statisticListshare1 = statisticListshare1;
    this.statisticListshare2 = statisticListshare2;
    this.statisticListshareHead = statisticListshareHead;
    this.statisticMarketcap0 = statisticMarketcap0;
    this.statisticMarketcap1 = statisticMarketcap1;
    this.statisticMarketcap2 = statisticMarketcap2;
    this.statisticMarketcapHead = statisticMarketcapHead;
    this.statisticParvalue0 = statisticParvalue0;
    this.statisticParvalue1 = statisticParvalue1;
    this.statisticParvalue2 = statisticParvalue2;
    this.statisticParvalueHead = statisticParvalueHead;
    this.statisticPrice0 = statisticPrice0;
    this.statisticPrice1 = statisticPrice1;
    this.statisticPrice2 = statisticPrice2;
    this.statisticPriceHead = statisticPriceHead;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself, which is what
    // bind needs. When attaching is requested, the next step does it.
    View root = inflater.inflate(R.layout.fragment_company_profile_statistics, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below overwrites id before searching, so a break leaves id naming exactly the
    // view that was absent. For example, if statistic_head2 is missing, the first five lookups
    // succeed and the sixth breaks. The message then ends with the statistic_head2 name, in the
    // package:id/entry form that getResourceName returns.
    missingId: {
      id = R.id.radios_block_layout;
      // findChildViewById returns null rather than throwing when the id is not found among
      // rootView's descendants. Its generic result is cast to the declared local type, so a view
      // of another class fails with ClassCastException.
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
      TypefaceTextView ratiosHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratiosHeadTxt == null) {
        break missingId;
      }

      // The four header views are looked up before any group. A missing one stops the search
      // before later ids are even tried.
      id = R.id.statistic_head0;
      TypefaceTextView statisticHead0 = ViewBindings.findChildViewById(rootView, id);
      if (statisticHead0 == null) {
        break missingId;
      }

      id = R.id.statistic_head1;
      TypefaceTextView statisticHead1 = ViewBindings.findChildViewById(rootView, id);
      if (statisticHead1 == null) {
        break missingId;
      }

      id = R.id.statistic_head2;
      TypefaceTextView statisticHead2 = ViewBindings.findChildViewById(rootView, id);
      if (statisticHead2 == null) {
        break missingId;
      }

      id = R.id.statistic_head3;
      TypefaceTextView statisticHead3 = ViewBindings.findChildViewById(rootView, id);
      if (statisticHead3 == null) {
        break missingId;
      }

      // From here on, each group is resolved as cells 0, 1 and 2, then its Head view.
      id = R.id.statistic_listshare0;
      TypefaceTextView statisticListshare0 = ViewBindings.findChildViewById(rootView, id);
      if (statisticListshare0 == null) {
        break missingId;
      }

      id = R.id.statistic_listshare1;
      TypefaceTextView statisticListshare1 = ViewBindings.findChildViewById(rootView, id);
      if (statisticListshare1 == null) {
        break missingId;
      }

      id = R.id.statistic_listshare2;
      TypefaceTextView statisticListshare2 = ViewBindings.findChildViewById(rootView, id);
      if (statisticListshare2 == null) {
        break missingId;
      }

      id = R.id.statistic_listshare_head;
      TypefaceTextView statisticListshareHead = ViewBindings.findChildViewById(rootView, id);
      if (statisticListshareHead == null) {
        break missingId;
      }

      id = R.id.statistic_marketcap0;
      TypefaceTextView statisticMarketcap0 = ViewBindings.findChildViewById(rootView, id);
      if (statisticMarketcap0 == null) {
        break missingId;
      }

      id = R.id.statistic_marketcap1;
      TypefaceTextView statisticMarketcap1 = ViewBindings.findChildViewById(rootView, id);
      if (statisticMarketcap1 == null) {
        break missingId;
      }

      id = R.id.statistic_marketcap2;
      TypefaceTextView statisticMarketcap2 = ViewBindings.findChildViewById(rootView, id);
      if (statisticMarketcap2 == null) {
        break missingId;
      }

      id = R.id.statistic_marketcap_head;
      TypefaceTextView statisticMarketcapHead = ViewBindings.findChildViewById(rootView, id);
      if (statisticMarketcapHead == null) {
        break missingId;
      }

      id = R.id.statistic_parvalue0;
      TypefaceTextView statisticParvalue0 = ViewBindings.findChildViewById(rootView, id);
      if (statisticParvalue0 == null) {
        break missingId;
      }

      id = R.id.statistic_parvalue1;
      TypefaceTextView statisticParvalue1 = ViewBindings.findChildViewById(rootView, id);
      if (statisticParvalue1 == null) {
        break missingId;
      }

      id = R.id.statistic_parvalue2;
      TypefaceTextView statisticParvalue2 = ViewBindings.findChildViewById(rootView, id);
      if (statisticParvalue2 == null) {
        break missingId;
      }

      id = R.id.statistic_parvalue_head;
      TypefaceTextView statisticParvalueHead = ViewBindings.findChildViewById(rootView, id);
      if (statisticParvalueHead == null) {
        break missingId;
      }

      id = R.id.statistic_price0;
      TypefaceTextView statisticPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (statisticPrice0 == null) {
        break missingId;
      }

      id = R.id.statistic_price1;
      TypefaceTextView statisticPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (statisticPrice1 == null) {
        break missingId;
      }

      id = R.id.statistic_price2;
      TypefaceTextView statisticPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (statisticPrice2 == null) {
        break missingId;
      }

      id = R.id.statistic_price_head;
      TypefaceTextView statisticPriceHead = ViewBindings.findChildViewById(rootView, id);
      if (statisticPriceHead == null) {
        break missingId;
      }

      // This is the last lookup, and the constructor is reached only after it succeeds.
      id = R.id.txtNoData;
      RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. Any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentCompanyProfileStatisticsBinding((CardView) rootView, radiosBlockLayout,
          ratiosHeadBg, ratiosHeadTxt, statisticHead0, statisticHead1, statisticHead2,
          statisticHead3, statisticListshare0, statisticListshare1, statisticListshare2,
          statisticListshareHead, statisticMarketcap0, statisticMarketcap1, statisticMarketcap2,
          statisticMarketcapHead, statisticParvalue0, statisticParvalue1, statisticParvalue2,
          statisticParvalueHead, statisticPrice0, statisticPrice1, statisticPrice2,
          statisticPriceHead, txtNoData);
    }
    // Reached only through a break. getResourceName turns the integer id back into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned, so every @NonNull field
    // holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
