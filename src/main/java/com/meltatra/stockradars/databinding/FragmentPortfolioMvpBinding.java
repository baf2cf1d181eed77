/*
 * Binds the fragment_portfolio_mvp layout under a RelativeLayout root, exposing twenty-three
 * children. These are the same sixteen that FragmentPortfolioKeBinding binds, under the same ids,
 * plus excessEquity, liabilities, marginLayout, marginRequired, percentMM, purchasePower and
 * tfexLayout. Inflation always ends in bind, and bind can also be called on an existing tree. bind
 * checks each id in the alphabetical-like order of the fields and throws on the first one that is
 * absent. If all are present, it builds the instance through the private constructor, so no field
 * is ever null. Code that handles both bindings can use the shared field names, but the two
 * classes share no common type beyond ViewBinding.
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

public final class FragmentPortfolioMvpBinding implements ViewBinding {
  /**
   * This is the tree root that getRoot returns. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView accountName;

  /**
   * This is one of the seven views absent from FragmentPortfolioKeBinding. A layout used with this
   * class must define all seven, or bind throws.
   */
  @NonNull
  public final TypefaceTextView excessEquity;

  @NonNull
  public final TypefaceTextView liabilities;

  @NonNull
  public final LinearLayout marginLayout;

  @NonNull
  public final TypefaceTextView marginRequired;

  @NonNull
  public final TypefaceTextView percentMM;

  @NonNull
  public final RelativeLayout portfolioContainer;

  @NonNull
  public final RelativeLayout portfolioView;

  @NonNull
  public final TypefaceTextView purchasePower;

  @NonNull
  public final RadioButton radioDealSummary;

  @NonNull
  public final RadioButton radioOrder;

  @NonNull
  public final RadioButton radioOrderEzyTrade;

  @NonNull
  public final RadioButton radioPortfolio;

  @NonNull
  public final SegmentedGroup segmented;

  @NonNull
  public final LinearLayout textlayout;

  @NonNull
  public final LinearLayout tfexLayout;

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
   * The private constructor only copies references. The argument list has twenty-four views, the
   * root first, in the same order bind finds them, so adding a view means changing the fields,
   * this list and the call in bind together.
   */
  private FragmentPortfolioMvpBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView accountName, @NonNull TypefaceTextView excessEquity,
      @NonNull TypefaceTextView liabilities, @NonNull LinearLayout marginLayout,
      @NonNull TypefaceTextView marginRequired, @NonNull TypefaceTextView percentMM,
      @NonNull RelativeLayout portfolioContainer, @NonNull RelativeLayout portfolioView,
      @NonNull TypefaceTextView purchasePower, @NonNull RadioButton radioDealSummary,
      @NonNull RadioButton radioOrder, @NonNull RadioButton radioOrderEzyTrade,
      @NonNull RadioButton radioPortfolio, @NonNull SegmentedGroup segmented,
      @NonNull LinearLayout textlayout, @NonNull LinearLayout tfexLayout,
      @NonNull TypefaceTextView tradeAccountNumber, @NonNull LinearLayout tradeAccountlayout,
      @NonNull TypefaceTextView tradeBuyinglimitNumber, @NonNull LinearLayout tradeCashLayout,
      @NonNull TypefaceTextView tradeCashamountNumber,
      @NonNull TypefaceTextView tradeCreditlineNumber,
      @NonNull LinearLayout tradeCreditlinelayout) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.excessEquity = excessEquity;
    this.liabilities = liabilities;
    this.marginLayout = marginLayout;
    this.marginRequired = marginRequired;
    this.percentMM = percentMM;
    this.portfolioContainer = portfolioContainer;
    this.portfolioView = portfolioView;
    this.purchasePower = purchasePower;
    this.radioDealSummary = radioDealSummary;
    this.radioOrder = radioOrder;
    this.radioOrderEzyTrade = radioOrderEzyTrade;
    this.radioPortfolio = radioPortfolio;
    this.segmented = segmented;
    this.textlayout = textlayout;
    this.tfexLayout = tfexLayout;
    this.tradeAccountNumber = tradeAccountNumber;
    this.tradeAccountlayout = tradeAccountlayout;
    this.tradeBuyinglimitNumber = tradeBuyinglimitNumber;
    this.tradeCashLayout = tradeCashLayout;
    this.tradeCashamountNumber = tradeCashamountNumber;
    this.tradeCreditlineNumber = tradeCreditlineNumber;
    this.tradeCreditlinelayout = tradeCreditlinelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioMvpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree with no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means inflate never attaches. The attachToParent flag is honoured by the
    // explicit addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_portfolio_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just added to parent. If a required view is missing, the
    // exception fires after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioMvpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The block ends in a return, so control only falls out of it through a break. Each break
    // carries the id of the first view, in the twenty-three-step order below, that
    // findChildViewById could not find among rootView's descendants.
    missingId: {
      id = R.id.accountName;
      TypefaceTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.excessEquity;
      TypefaceTextView excessEquity = ViewBindings.findChildViewById(rootView, id);
      if (excessEquity == null) {
        break missingId;
      }

      id = R.id.liabilities;
      TypefaceTextView liabilities = ViewBindings.findChildViewById(rootView, id);
      if (liabilities == null) {
        break missingId;
      }

      id = R.id.marginLayout;
      LinearLayout marginLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginLayout == null) {
        break missingId;
      }

      id = R.id.marginRequired;
      TypefaceTextView marginRequired = ViewBindings.findChildViewById(rootView, id);
      if (marginRequired == null) {
        break missingId;
      }

      // Lookups match ids, not field names. The field percentMM, like the rest, takes its name
      // from the id, and it must resolve to a TypefaceTextView for the assignment to succeed.
      id = R.id.percentMM;
      TypefaceTextView percentMM = ViewBindings.findChildViewById(rootView, id);
      if (percentMM == null) {
        break missingId;
      }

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

      id = R.id.purchasePower;
      TypefaceTextView purchasePower = ViewBindings.findChildViewById(rootView, id);
      if (purchasePower == null) {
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

      id = R.id.radioOrderEzyTrade;
      RadioButton radioOrderEzyTrade = ViewBindings.findChildViewById(rootView, id);
      if (radioOrderEzyTrade == null) {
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

      // tfexLayout is the last of the extra views before the trade_ views shared with
      // FragmentPortfolioKeBinding. A layout missing only tfexLayout passes the sixteen earlier
      // checks and stops here.
      id = R.id.tfexLayout;
      LinearLayout tfexLayout = ViewBindings.findChildViewById(rootView, id);
      if (tfexLayout == null) {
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

      // Only here is rootView cast. A root of another type throws ClassCastException rather than
      // the missing-view exception, even when every child was found.
      return new FragmentPortfolioMvpBinding((RelativeLayout) rootView, accountName, excessEquity,
          liabilities, marginLayout, marginRequired, percentMM, portfolioContainer, portfolioView,
          purchasePower, radioDealSummary, radioOrder, radioOrderEzyTrade, radioPortfolio,
          segmented, textlayout, tfexLayout, tradeAccountNumber, tradeAccountlayout,
          tradeBuyinglimitNumber, tradeCashLayout, tradeCashamountNumber, tradeCreditlineNumber,
          tradeCreditlinelayout);
    }
    // The id always names a view that was searched for, so its resource name exists. The message
    // reads "Missing required view with ID: " followed by the package:type/entry name, for example
    // the entry tfexLayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
