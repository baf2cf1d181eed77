/*
 * Holds typed references to the views of the fragment_znetportfolio layout: a RelativeLayout root
 * with a segmented group of three radio buttons, containers, and account, cash, buying-limit and
 * credit-line text views with their layouts. The inflate methods create the view tree and call
 * bind, which finds each of the fifteen required children by id in a fixed order. bind returns a
 * binding only when all of them are present. Otherwise it throws with the resource name of the
 * first missing id, so every public field of a returned instance is set.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Fields are public final and assigned once in the private constructor, so code holding a binding
 * can read the views directly but never swap them.
 */
public final class FragmentZnetportfolioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * portfolioContainer and portfolioView are two distinct RelativeLayouts found by separate ids,
   * both under the root.
   */
  @NonNull
  public final RelativeLayout portfolioContainer;

  @NonNull
  public final RelativeLayout portfolioView;

  @NonNull
  public final RadioButton radioDealSummary;

  @NonNull
  public final RadioButton radioOrder;

  @NonNull
  public final RadioButton radioPortfolio;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final LinearLayout textlayout;

  @NonNull
  public final TypefaceTextView tradeAccountName;

  @NonNull
  public final TypefaceTextView tradeAccountNumber;

  @NonNull
  public final LinearLayout tradeAccountlayout;

  @NonNull
  public final TypefaceTextView tradeBuyinglimitNumber;

  @NonNull
  public final LinearLayout tradeCashLayout;

  @NonNull
  public final TypefaceTextView tradeCashamountNumber;

  @NonNull
  public final TypefaceTextView tradeCreditlineNumber;

  @NonNull
  public final LinearLayout tradeCreditlinelayout;

  /**
   * Takes the root and the fifteen children in the order bind found them; it does not validate
   * them.
   */
  private FragmentZnetportfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout portfolioContainer, @NonNull RelativeLayout portfolioView,
      @NonNull RadioButton radioDealSummary, @NonNull RadioButton radioOrder,
      @NonNull RadioButton radioPortfolio, @NonNull SegmentedGroup segmented,
      @NonNull LinearLayout textlayout, @NonNull TypefaceTextView tradeAccountName,
      @NonNull TypefaceTextView tradeAccountNumber, @NonNull LinearLayout tradeAccountlayout,
      @NonNull TypefaceTextView tradeBuyinglimitNumber, @NonNull LinearLayout tradeCashLayout,
      @NonNull TypefaceTextView tradeCashamountNumber,
      @NonNull TypefaceTextView tradeCreditlineNumber,
      @NonNull LinearLayout tradeCreditlinelayout) {
    this.rootView = rootView;
    this.portfolioContainer = portfolioContainer;
    this.portfolioView = portfolioView;
    this.radioDealSummary = radioDealSummary;
    this.radioOrder = radioOrder;
    this.radioPortfolio = radioPortfolio;
    this.segmented = segmented;
    this.textlayout = textlayout;
    this.tradeAccountName = tradeAccountName;
    this.tradeAccountNumber = tradeAccountNumber;
    this.tradeAccountlayout = tradeAccountlayout;
    this.tradeBuyinglimitNumber = tradeBuyinglimitNumber;
    this.tradeCashLayout = tradeCashLayout;
    this.tradeCashamountNumber = tradeCashamountNumber;
    this.tradeCreditlineNumber = tradeCreditlineNumber;
    this.tradeCreditlinelayout = tradeCreditlinelayout;
  }

  /**
   * Returns the RelativeLayout the layout was inflated to; it is not one of the fifteen searched
   * children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root has no parent
   * layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentZnetportfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZnetportfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attaching is asked for, the addView below does it,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_znetportfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root stays attached to parent even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Returns a binding with all fifteen children or throws NullPointerException; rootView must be a
   * RelativeLayout, which is checked only by the cast at the end.
   */
  @NonNull
  public static FragmentZnetportfolioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks from this block with id set to that lookup's id; for example, a
    // layout lacking both trade_cashLayout and trade_creditlinelayout reports trade_cashLayout,
    // the earlier of the two.
    missingId: {
      id = R.id.portfolio_container;
      RelativeLayout portfolioContainer = ViewBindings.findChildViewById(rootView, id);
      if (portfolioContainer == null) {
        break missingId;
      }

      id = R.id.portfolioView;
      RelativeLayout portfolioView = ViewBindings.findChildViewById(rootView, id);
      if (portfolioView == null) {
        break missingId;
      }

      id = R.id.radioDealSummary;
      RadioButton radioDealSummary = ViewBindings.findChildViewById(rootView, id);
      if (radioDealSummary == null) {
        break missingId;
      }

      id = R.id.radioOrder;
      RadioButton radioOrder = ViewBindings.findChildViewById(rootView, id);
      if (radioOrder == null) {
        break missingId;
      }

      id = R.id.radioPortfolio;
      RadioButton radioPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (radioPortfolio == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.textlayout;
      LinearLayout textlayout = ViewBindings.findChildViewById(rootView, id);
      if (textlayout == null) {
        break missingId;
      }

      id = R.id.trade_account_name;
      TypefaceTextView tradeAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tradeAccountName == null) {
        break missingId;
      }

      id = R.id.trade_account_number;
      TypefaceTextView tradeAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tradeAccountNumber == null) {
        break missingId;
      }

      id = R.id.trade_accountlayout;
      LinearLayout tradeAccountlayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeAccountlayout == null) {
        break missingId;
      }

      id = R.id.trade_buyinglimit_number;
      TypefaceTextView tradeBuyinglimitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tradeBuyinglimitNumber == null) {
        break missingId;
      }

      id = R.id.trade_cashLayout;
      LinearLayout tradeCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeCashLayout == null) {
        break missingId;
      }

      id = R.id.trade_cashamount_number;
      TypefaceTextView tradeCashamountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tradeCashamountNumber == null) {
        break missingId;
      }

      id = R.id.trade_creditline_number;
      TypefaceTextView tradeCreditlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tradeCreditlineNumber == null) {
        break missingId;
      }

      id = R.id.trade_creditlinelayout;
      LinearLayout tradeCreditlinelayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeCreditlinelayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast here, so a root that is not a
      // RelativeLayout throws ClassCastException instead of returning.
      return new FragmentZnetportfolioBinding((RelativeLayout) rootView, portfolioContainer,
          portfolioView, radioDealSummary, radioOrder, radioPortfolio, segmented, textlayout,
          tradeAccountName, tradeAccountNumber, tradeAccountlayout, tradeBuyinglimitNumber,
          tradeCashLayout, tradeCashamountNumber, tradeCreditlineNumber, tradeCreditlinelayout);
    }
    // id holds the failing lookup's value, so the message names exactly one missing view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
