/*
 * Gives typed access to the 52 child views of the fragment_intraday layout plus its RelativeLayout
 * root. The views are text views, buttons, containers, a spinner and two chart views from a
 * charting library. inflate builds the tree from the layout resource and hands it to bind. bind
 * finds each child by id in a fixed order and builds an instance only when all 52 are present;
 * otherwise it throws, naming the first id it could not find. Afterwards callers read the public
 * fields directly, and getRoot gives the tree to place on screen.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.garnobex.androidcharts.view.MASlipCandleStickChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import me.grantland.widget.AutofitTextView;

public final class FragmentIntradayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field below is set once by the constructor from a lookup in bind that was already
   * null-checked. Callers can therefore read any of them without a null check for as long as they
   * hold the binding.
   */
  @NonNull
  public final ImageView barPoint;

  @NonNull
  public final TypefaceTextView barPrice;

  @NonNull
  public final TypefaceTextView bv;

  @NonNull
  public final TypefaceTextView desc;

  @NonNull
  public final TypefaceTextView eps;

  @NonNull
  public final ImageButton favbtn;

  @NonNull
  public final MaterialButton forgetButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout graph;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RelativeLayout headview;

  @NonNull
  public final TypefaceTextView high;

  /**
   * Typed with the autofit text view class from the me.grantland widget library, not
   * TypefaceTextView. The layout must declare this class, or a subclass, under the industry id.
   */
  @NonNull
  public final AutofitTextView industry;

  @NonNull
  public final LinearLayout industryContainer;

  @NonNull
  public final TypefaceTextView low;

  /**
   * This and slipstickchart below hold views typed with classes from the cn.garnobex charts
   * library. The layout must use those classes, or subclasses, for these two ids.
   */
  @NonNull
  public final MASlipCandleStickChart maslipcandlestickchart;

  @NonNull
  public final TypefaceTextView mkt;

  @NonNull
  public final AutofitTextView mktCap;

  @NonNull
  public final LinearLayout mktcapContainer;

  @NonNull
  public final TypefaceTextView pbv;

  @NonNull
  public final LinearLayout pbvContainer;

  @NonNull
  public final TypefaceTextView pe;

  @NonNull
  public final LinearLayout peContainer;

  @NonNull
  public final AutofitTextView peSector;

  @NonNull
  public final ImageView powerbar;

  @NonNull
  public final LinearLayout powerbarContainer;

  @NonNull
  public final LinearLayout secterContainer;

  @NonNull
  public final AutofitTextView sector;

  @NonNull
  public final SlipStickChart slipstickchart;

  /**
   * A plain framework Spinner. This class only holds the reference; it sets no adapter and no
   * listener on it.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TypefaceTextView subtext1;

  @NonNull
  public final TypefaceTextView subtext2;

  @NonNull
  public final TypefaceTextView textView10;

  @NonNull
  public final TypefaceTextView textView3;

  @NonNull
  public final TypefaceTextView textVieweps;

  @NonNull
  public final TypefaceTextView txt3;

  @NonNull
  public final TypefaceTextView txtChangePchang;

  @NonNull
  public final TypefaceTextView txtClose;

  @NonNull
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtDesc;

  @NonNull
  public final TypefaceTextView txtHigh;

  @NonNull
  public final TypefaceTextView txtLow;

  @NonNull
  public final TypefaceTextView txtOpen;

  @NonNull
  public final AutofitTextView txtPrice;

  @NonNull
  public final AutofitTextView txtSymbol;

  @NonNull
  public final TypefaceTextView txtVolGraph;

  @NonNull
  public final TypefaceTextView val;

  @NonNull
  public final LinearLayout valContainer;

  @NonNull
  public final TypefaceTextView vol;

  @NonNull
  public final TypefaceTextView yearhight;

  @NonNull
  public final TypefaceTextView yearlow;

  @NonNull
  public final TypefaceTextView yield;

  /**
   * Private, so the only way to get an instance is through bind. The parameters follow the same
   * order as the fields. Most share the type TypefaceTextView, so swapping two arguments in the
   * call from bind would still compile but put views in the wrong fields.
   */
  private FragmentIntradayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barPoint,
      @NonNull TypefaceTextView barPrice, @NonNull TypefaceTextView bv,
      @NonNull TypefaceTextView desc, @NonNull TypefaceTextView eps, @NonNull ImageButton favbtn,
      @NonNull MaterialButton forgetButton, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout graph, @NonNull LinearLayout head, @NonNull RelativeLayout headview,
      @NonNull TypefaceTextView high, @NonNull AutofitTextView industry,
      @NonNull LinearLayout industryContainer, @NonNull TypefaceTextView low,
      @NonNull MASlipCandleStickChart maslipcandlestickchart, @NonNull TypefaceTextView mkt,
      @NonNull AutofitTextView mktCap, @NonNull LinearLayout mktcapContainer,
      @NonNull TypefaceTextView pbv, @NonNull LinearLayout pbvContainer,
      @NonNull TypefaceTextView pe, @NonNull LinearLayout peContainer,
      @NonNull AutofitTextView peSector, @NonNull ImageView powerbar,
      @NonNull LinearLayout powerbarContainer, @NonNull LinearLayout secterContainer,
      @NonNull AutofitTextView sector, @NonNull SlipStickChart slipstickchart,
      @NonNull Spinner spinner, @NonNull TypefaceTextView subtext1,
      @NonNull TypefaceTextView subtext2, @NonNull TypefaceTextView textView10,
      @NonNull TypefaceTextView textView3, @NonNull TypefaceTextView textVieweps,
      @NonNull TypefaceTextView txt3, @NonNull TypefaceTextView txtChangePchang,
      @NonNull TypefaceTextView txtClose, @NonNull TypefaceTextView txtDate,
      @NonNull TypefaceTextView txtDesc, @NonNull TypefaceTextView txtHigh,
      @NonNull TypefaceTextView txtLow, @NonNull TypefaceTextView txtOpen,
      @NonNull AutofitTextView txtPrice, @NonNull AutofitTextView txtSymbol,
      @NonNull TypefaceTextView txtVolGraph, @NonNull TypefaceTextView val,
      @NonNull LinearLayout valContainer, @NonNull TypefaceTextView vol,
      @NonNull TypefaceTextView yearhight, @NonNull TypefaceTextView yearlow,
      @NonNull TypefaceTextView yield) {
    this.rootView = rootView;
    this.barPoint = barPoint;
    this.barPrice = barPrice;
    this.bv = bv;
    this.desc = desc;
    this.eps = eps;
    this.favbtn = favbtn;
    this.forgetButton = forgetButton;
    this.frameLayout = frameLayout;
    this.graph = graph;
    this.head = head;
    this.headview = headview;
    this.high = high;
    this.industry = industry;
    this.industryContainer = industryContainer;
    this.low = low;
    this.maslipcandlestickchart = maslipcandlestickchart;
    this.mkt = mkt;
    this.mktCap = mktCap;
    this.mktcapContainer = mktcapContainer;
    this.pbv = pbv;
    this.pbvContainer = pbvContainer;
    this.pe = pe;
    this.peContainer = peContainer;
    this.peSector = peSector;
    this.powerbar = powerbar;
    this.powerbarContainer = powerbarContainer;
    this.secterContainer = secterContainer;
    this.sector = sector;
    this.slipstickchart = slipstickchart;
    this.spinner = spinner;
    this.subtext1 = subtext1;
    this.subtext2 = subtext2;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textVieweps = textVieweps;
    this.txt3 = txt3;
    this.txtChangePchang = txtChangePchang;
    this.txtClose = txtClose;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtHigh = txtHigh;
    this.txtLow = txtLow;
    this.txtOpen = txtOpen;
    this.txtPrice = txtPrice;
    this.txtSymbol = txtSymbol;
    this.txtVolGraph = txtVolGraph;
    this.val = val;
    this.valContainer = valContainer;
    this.vol = vol;
    this.yearhight = yearhight;
    this.yearlow = yearlow;
    this.yield = yield;
  }

  /**
   * Returns the same RelativeLayout object that bind received, which for inflate is the freshly
   * inflated root. Code that works with any ViewBinding uses this to reach the tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attaching off, so the tree is built without layout parameters
   * from any parent. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentIntradayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntradayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout parameters for that
    // parent without adding it. Adding it is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_intraday, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntradayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip the constructor call with a single break and
    // fall through to the error path. The id variable then still holds the failed id.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If bar_point is present but
      // both bv and yield are missing, the break at bv fires, yield is never looked up, and the
      // message names only bv.
      id = R.id.bar_point;
      ImageView barPoint = ViewBindings.findChildViewById(rootView, id);
      if (barPoint == null) {
        break missingId;
      }

      id = R.id.bar_price;
      TypefaceTextView barPrice = ViewBindings.findChildViewById(rootView, id);
      if (barPrice == null) {
        break missingId;
      }

      id = R.id.bv;
      TypefaceTextView bv = ViewBindings.findChildViewById(rootView, id);
      if (bv == null) {
        break missingId;
      }

      id = R.id.desc;
      TypefaceTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.eps;
      TypefaceTextView eps = ViewBindings.findChildViewById(rootView, id);
      if (eps == null) {
        break missingId;
      }

      id = R.id.favbtn;
      ImageButton favbtn = ViewBindings.findChildViewById(rootView, id);
      if (favbtn == null) {
        break missingId;
      }

      // The R.id constants mix snake_case, as in forget_button, with camelCase, as in frameLayout.
      // Each one must match the id exactly as written in the layout, or this code fails to
      // compile.
      id = R.id.forget_button;
      MaterialButton forgetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.graph;
      LinearLayout graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headview;
      // ViewBindings.findChildViewById searches below rootView. The headview RelativeLayout is
      // therefore a separate child of the root, not the root itself.
      RelativeLayout headview = ViewBindings.findChildViewById(rootView, id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.high;
      TypefaceTextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.industry;
      AutofitTextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.industry_container;
      LinearLayout industryContainer = ViewBindings.findChildViewById(rootView, id);
      if (industryContainer == null) {
        break missingId;
      }

      id = R.id.low;
      TypefaceTextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.maslipcandlestickchart;
      // findChildViewById is generic, so the cast to the chart type happens at this assignment. A
      // view with this id but of another class throws ClassCastException here instead of taking
      // the missing-id path.
      MASlipCandleStickChart maslipcandlestickchart = ViewBindings.findChildViewById(rootView, id);
      if (maslipcandlestickchart == null) {
        break missingId;
      }

      id = R.id.mkt;
      TypefaceTextView mkt = ViewBindings.findChildViewById(rootView, id);
      if (mkt == null) {
        break missingId;
      }

      id = R.id.mktCap;
      AutofitTextView mktCap = ViewBindings.findChildViewById(rootView, id);
      if (mktCap == null) {
        break missingId;
      }

      id = R.id.mktcap_container;
      LinearLayout mktcapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktcapContainer == null) {
        break missingId;
      }

      id = R.id.pbv;
      TypefaceTextView pbv = ViewBindings.findChildViewById(rootView, id);
      if (pbv == null) {
        break missingId;
      }

      id = R.id.pbv_container;
      LinearLayout pbvContainer = ViewBindings.findChildViewById(rootView, id);
      if (pbvContainer == null) {
        break missingId;
      }

      id = R.id.pe;
      TypefaceTextView pe = ViewBindings.findChildViewById(rootView, id);
      if (pe == null) {
        break missingId;
      }

      id = R.id.pe_container;
      LinearLayout peContainer = ViewBindings.findChildViewById(rootView, id);
      if (peContainer == null) {
        break missingId;
      }

      id = R.id.peSector;
      AutofitTextView peSector = ViewBindings.findChildViewById(rootView, id);
      if (peSector == null) {
        break missingId;
      }

      id = R.id.powerbar;
      ImageView powerbar = ViewBindings.findChildViewById(rootView, id);
      if (powerbar == null) {
        break missingId;
      }

      id = R.id.powerbar_container;
      LinearLayout powerbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (powerbarContainer == null) {
        break missingId;
      }

      id = R.id.secter_container;
      LinearLayout secterContainer = ViewBindings.findChildViewById(rootView, id);
      if (secterContainer == null) {
        break missingId;
      }

      id = R.id.sector;
      AutofitTextView sector = ViewBindings.findChildViewById(rootView, id);
      if (sector == null) {
        break missingId;
      }

      id = R.id.slipstickchart;
      SlipStickChart slipstickchart = ViewBindings.findChildViewById(rootView, id);
      if (slipstickchart == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Like every lookup in this block, a null result breaks out immediately, so no view after
      // this one is searched for.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.subtext1;
      TypefaceTextView subtext1 = ViewBindings.findChildViewById(rootView, id);
      if (subtext1 == null) {
        break missingId;
      }

      id = R.id.subtext2;
      TypefaceTextView subtext2 = ViewBindings.findChildViewById(rootView, id);
      if (subtext2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TypefaceTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TypefaceTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textVieweps;
      TypefaceTextView textVieweps = ViewBindings.findChildViewById(rootView, id);
      if (textVieweps == null) {
        break missingId;
      }

      id = R.id.txt3;
      TypefaceTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtChangePchang;
      TypefaceTextView txtChangePchang = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePchang == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TypefaceTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TypefaceTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtHigh;
      TypefaceTextView txtHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtHigh == null) {
        break missingId;
      }

      id = R.id.txtLow;
      TypefaceTextView txtLow = ViewBindings.findChildViewById(rootView, id);
      if (txtLow == null) {
        break missingId;
      }

      id = R.id.txtOpen;
      TypefaceTextView txtOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtOpen == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      // This lookup and the next expect AutofitTextView, while the neighbouring txt ids expect
      // TypefaceTextView. Changing a view's class in the layout means changing its type here and
      // in the field and constructor parameter to match.
      AutofitTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSymbol;
      AutofitTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      id = R.id.txtVolGraph;
      TypefaceTextView txtVolGraph = ViewBindings.findChildViewById(rootView, id);
      if (txtVolGraph == null) {
        break missingId;
      }

      id = R.id.val;
      TypefaceTextView val = ViewBindings.findChildViewById(rootView, id);
      if (val == null) {
        break missingId;
      }

      id = R.id.val_container;
      LinearLayout valContainer = ViewBindings.findChildViewById(rootView, id);
      if (valContainer == null) {
        break missingId;
      }

      id = R.id.vol;
      TypefaceTextView vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      id = R.id.yearhight;
      TypefaceTextView yearhight = ViewBindings.findChildViewById(rootView, id);
      if (yearhight == null) {
        break missingId;
      }

      id = R.id.yearlow;
      TypefaceTextView yearlow = ViewBindings.findChildViewById(rootView, id);
      if (yearlow == null) {
        break missingId;
      }

      // Last of the 52 checks. Only once it passes are all locals non-null, which is what lets the
      // constructor call below meet its @NonNull parameters.
      id = R.id.yield;
      TypefaceTextView yield = ViewBindings.findChildViewById(rootView, id);
      if (yield == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and that order is what decides which
      // field gets which view. The root cast throws ClassCastException when the bound tree's top
      // view is not a RelativeLayout.
      return new FragmentIntradayBinding((RelativeLayout) rootView, barPoint, barPrice, bv, desc,
          eps, favbtn, forgetButton, frameLayout, graph, head, headview, high, industry,
          industryContainer, low, maslipcandlestickchart, mkt, mktCap, mktcapContainer, pbv,
          pbvContainer, pe, peContainer, peSector, powerbar, powerbarContainer, secterContainer,
          sector, slipstickchart, spinner, subtext1, subtext2, textView10, textView3, textVieweps,
          txt3, txtChangePchang, txtClose, txtDate, txtDesc, txtHigh, txtLow, txtOpen, txtPrice,
          txtSymbol, txtVolGraph, val, valContainer, vol, yearhight, yearlow, yield);
    }
    // Reached only by a break, so id is the first lookup that returned null. getResourceName turns
    // the int into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
