/*
 * Binds the fragment_portfolio_ke layout under a RelativeLayout root. It exposes sixteen children:
 * four radio buttons, a SegmentedGroup, TypefaceTextViews for the account name and trade figures,
 * and the LinearLayouts around them. The two inflate overloads build the view tree and funnel into
 * bind, which is also the entry point for an already inflated tree. bind walks the ids in a fixed
 * order, stops at the first absent one and reports it by name. Otherwise it passes every found
 * view, with the cast root, to the private constructor, so all fields are set exactly once and
 * never null.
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

public final class FragmentPortfolioKeBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same view object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView accountName;

  @NonNull
  public final RelativeLayout portfolioContainer;

  @NonNull
  public final RelativeLayout portfolioView;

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
   * The constructor is private, so the static factories are the only way to get an instance, and
   * they only reach it after every lookup has succeeded. Arguments follow the order of the fields,
   * which is also the order of the lookups in bind.
   */
  private FragmentPortfolioKeBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView accountName, @NonNull RelativeLayout portfolioContainer,
      @NonNull RelativeLayout portfolioView, @NonNull RadioButton radioDealSummary,
      @NonNull RadioButton radioOrder, @NonNull RadioButton radioOrderEzyTrade,
      @NonNull RadioButton radioPortfolio, @NonNull SegmentedGroup segmented,
      @NonNull LinearLayout textlayout, @NonNull TypefaceTextView tradeAccountNumber,
      @NonNull LinearLayout tradeAccountlayout, @NonNull TypefaceTextView tradeBuyinglimitNumber,
      @NonNull LinearLayout tradeCashLayout, @NonNull TypefaceTextView tradeCashamountNumber,
      @NonNull TypefaceTextView tradeCreditlineNumber,
      @NonNull LinearLayout tradeCreditlinelayout) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.portfolioContainer = portfolioContainer;
    this.portfolioView = portfolioView;
    this.radioDealSummary = radioDealSummary;
    this.radioOrder = radioOrder;
    this.radioOrderEzyTrade = radioOrderEzyTrade;
    this.radioPortfolio = radioPortfolio;
    this.segmented = segmented;
    this.textlayout = textlayout;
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
  public static FragmentPortfolioKeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating without a parent and without attaching. The root then
    // carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioKeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. When a parent is given, it only shapes the
    // root's layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_portfolio_ke, parent, false);
    if (attachToParent) {
      // This needs a non-null parent. A null parent with attachToParent true fails on this call
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioKeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // id is overwritten before every lookup, so after a break it identifies exactly the view that
    // failed. Views are searched below rootView and only their presence is checked. There are
    // sixteen lookups in all, ending with trade_creditlinelayout.
    missingId: {
      id = R.id.accountName;
      // A found view whose class does not match TypefaceTextView fails at this assignment instead
      // of taking the break path.
      TypefaceTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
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
      // The SegmentedGroup is bound like any other child. Nothing here links it to the four radio
      // buttons found just above, so any grouping comes from the layout itself.
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.textlayout;
      LinearLayout textlayout = ViewBindings.findChildViewById(rootView, id);
      if (textlayout == null) {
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
      // Field names follow the ids in camel case: trade_cashLayout becomes tradeCashLayout, and
      // trade_creditlinelayout becomes tradeCreditlinelayout with its lower-case l kept.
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

      // The root cast happens only after all lookups succeed. A RelativeLayout root is required,
      // matching the return type of getRoot, and any other root type throws ClassCastException
      // here.
      return new FragmentPortfolioKeBinding((RelativeLayout) rootView, accountName,
          portfolioContainer, portfolioView, radioDealSummary, radioOrder, radioOrderEzyTrade,
          radioPortfolio, segmented, textlayout, tradeAccountNumber, tradeAccountlayout,
          tradeBuyinglimitNumber, tradeCashLayout, tradeCashamountNumber, tradeCreditlineNumber,
          tradeCreditlinelayout);
    }
    // Reaching this line means a break fired, since the block's last statement returns. Example:
    // if trade_buyinglimit_number and trade_cashLayout are both absent, only
    // trade_buyinglimit_number is named, because its lookup comes first and stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
