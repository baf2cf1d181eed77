/*
 * Finds the child views of one inflated trade layout once and keeps typed references to them in
 * final public fields, so callers can read views without searching by id again. There are two ways
 * in. inflate inflates the layout resource, attaches it to a parent only when asked, and then
 * hands the root to bind. bind can also be called directly on a view that already holds the
 * layout. bind resolves 49 ids in a fixed order and builds the object only when every id is found.
 * The first absent id ends the search and is reported by resource name in a NullPointerException.
 * No static state is kept, so instances share nothing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BackAwareEditText;
import com.meltatra.stockradars.View.TypefaceTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Each instance belongs to exactly one view tree. Its fields are assigned once by the private
 * constructor and, being final, are never reassigned, so the references stay tied to the root they
 * were found under even while the views' contents change.
 */
public final class ActivityNewTradeCovershotWithOnhandBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. It is stored as a
   * LinearLayout because bind casts the given view to that type before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is non-null once bind returns, because bind throws instead
   * of constructing whenever a lookup comes back null.
   */
  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final TypefaceTextView excessEquity;

  @NonNull
  public final LinearLayout layoutTradeOnhand;

  @NonNull
  public final TypefaceTextView liabilities;

  @NonNull
  public final LinearLayout marginLayout;

  @NonNull
  public final TypefaceTextView marginRequired;

  @NonNull
  public final FrameLayout newfeedView;

  @NonNull
  public final TypefaceTextView notAvailableText;

  @NonNull
  public final TypefaceTextView percentMM;

  @NonNull
  public final TypefaceTextView purchasePower;

  /**
   * These three are plain RadioButton references. Any grouping or mutual exclusion among them
   * comes from the layout, not from this class.
   */
  @NonNull
  public final RadioButton radioBidOffer;

  @NonNull
  public final RadioButton radioOderStatus;

  @NonNull
  public final RadioButton radioTicker;

  @NonNull
  public final SegmentedGroup segmentedBuysell;

  @NonNull
  public final SegmentedGroup segmentedBuysellcovershort;

  @NonNull
  public final LinearLayout textlayout;

  @NonNull
  public final LinearLayout tfexLayout;

  @NonNull
  public final TypefaceTextView tradeAccountName;

  @NonNull
  public final TypefaceTextView tradeAccountNumber;

  @NonNull
  public final LinearLayout tradeAccountlayout;

  @NonNull
  public final AppCompatAutoCompleteTextView tradeAutocompleteSerachSymbol;

  @NonNull
  public final MaterialButton tradeButtonClear;

  @NonNull
  public final MaterialButton tradeButtonSend;

  @NonNull
  public final TypefaceTextView tradeBuyinglimitNumber;

  @NonNull
  public final LinearLayout tradeCashLayout;

  @NonNull
  public final TypefaceTextView tradeCashamountNumber;

  @NonNull
  public final ImageView tradeClose;

  @NonNull
  public final TypefaceTextView tradeCostEstimate;

  @NonNull
  public final TypefaceTextView tradeCreditlineNumber;

  @NonNull
  public final LinearLayout tradeCreditlinelayout;

  @NonNull
  public final MaterialButton tradeDayBtn;

  /**
   * Four edit fields use the BackAwareEditText type from the app's own View package, but
   * tradeEditOnhand is typed TypefaceTextView, so it must be handled as a text view.
   */
  @NonNull
  public final BackAwareEditText tradeEditIceberg;

  @NonNull
  public final TypefaceTextView tradeEditOnhand;

  @NonNull
  public final BackAwareEditText tradeEditPin;

  @NonNull
  public final BackAwareEditText tradeEditPrice;

  @NonNull
  public final BackAwareEditText tradeEditVol;

  @NonNull
  public final FrameLayout tradeFragment;

  @NonNull
  public final TypefaceTextView tradeHeader;

  @NonNull
  public final LinearLayout tradeInputLayout;

  @NonNull
  public final LinearLayout tradeLayout;

  @NonNull
  public final MaterialButton tradeLimitBtn;

  @NonNull
  public final RadioButton tradeRadiobuy;

  @NonNull
  public final RadioButton tradeRadiobuy2;

  @NonNull
  public final RadioButton tradeRadiocover2;

  @NonNull
  public final RadioButton tradeRadiosell;

  @NonNull
  public final RadioButton tradeRadiosell2;

  @NonNull
  public final RadioButton tradeRadioshot2;

  @NonNull
  public final LinearLayout tradeTabBottom;

  @NonNull
  public final TypefaceTextView tradeTextOnhand;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's return statement exactly: many
   * parameters share a type, and a swap between two RadioButton or two LinearLayout arguments
   * would still compile.
   */
  private ActivityNewTradeCovershotWithOnhandBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull TypefaceTextView excessEquity,
      @NonNull LinearLayout layoutTradeOnhand, @NonNull TypefaceTextView liabilities,
      @NonNull LinearLayout marginLayout, @NonNull TypefaceTextView marginRequired,
      @NonNull FrameLayout newfeedView, @NonNull TypefaceTextView notAvailableText,
      @NonNull TypefaceTextView percentMM, @NonNull TypefaceTextView purchasePower,
      @NonNull RadioButton radioBidOffer, @NonNull RadioButton radioOderStatus,
      @NonNull RadioButton radioTicker, @NonNull SegmentedGroup segmentedBuysell,
      @NonNull SegmentedGroup segmentedBuysellcovershort, @NonNull LinearLayout textlayout,
      @NonNull LinearLayout tfexLayout, @NonNull TypefaceTextView tradeAccountName,
      @NonNull TypefaceTextView tradeAccountNumber, @NonNull LinearLayout tradeAccountlayout,
      @NonNull AppCompatAutoCompleteTextView tradeAutocompleteSerachSymbol,
      @NonNull MaterialButton tradeButtonClear, @NonNull MaterialButton tradeButtonSend,
      @NonNull TypefaceTextView tradeBuyinglimitNumber, @NonNull LinearLayout tradeCashLayout,
      @NonNull TypefaceTextView tradeCashamountNumber, @NonNull ImageView tradeClose,
      @NonNull TypefaceTextView tradeCostEstimate, @NonNull TypefaceTextView tradeCreditlineNumber,
      @NonNull LinearLayout tradeCreditlinelayout, @NonNull MaterialButton tradeDayBtn,
      @NonNull BackAwareEditText tradeEditIceberg, @NonNull TypefaceTextView tradeEditOnhand,
      @NonNull BackAwareEditText tradeEditPin, @NonNull BackAwareEditText tradeEditPrice,
      @NonNull BackAwareEditText tradeEditVol, @NonNull FrameLayout tradeFragment,
      @NonNull TypefaceTextView tradeHeader, @NonNull LinearLayout tradeInputLayout,
      @NonNull LinearLayout tradeLayout, @NonNull MaterialButton tradeLimitBtn,
      @NonNull RadioButton tradeRadiobuy, @NonNull RadioButton tradeRadiobuy2,
      @NonNull RadioButton tradeRadiocover2, @NonNull RadioButton tradeRadiosell,
      @NonNull RadioButton tradeRadiosell2, @NonNull RadioButton tradeRadioshot2,
      @NonNull LinearLayout tradeTabBottom, @NonNull TypefaceTextView tradeTextOnhand) {
    // These are plain stores with no checks. The @NonNull annotations are not enforced at runtime,
    // so correctness rests on bind having filtered out nulls first.
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.excessEquity = excessEquity;
    this.layoutTradeOnhand = layoutTradeOnhand;
    this.liabilities = liabilities;
    this.marginLayout = marginLayout;
    this.marginRequired = marginRequired;
    this.newfeedView = newfeedView;
    this.notAvailableText = notAvailableText;
    this.percentMM = percentMM;
    this.purchasePower = purchasePower;
    this.radioBidOffer = radioBidOffer;
    this.radioOderStatus = radioOderStatus;
    this.radioTicker = radioTicker;
    this.segmentedBuysell = segmentedBuysell;
    this.segmentedBuysellcovershort = segmentedBuysellcovershort;
    this.textlayout = textlayout;
    this.tfexLayout = tfexLayout;
    this.tradeAccountName = tradeAccountName;
    this.tradeAccountNumber = tradeAccountNumber;
    this.tradeAccountlayout = tradeAccountlayout;
    this.tradeAutocompleteSerachSymbol = tradeAutocompleteSerachSymbol;
    this.tradeButtonClear = tradeButtonClear;
    this.tradeButtonSend = tradeButtonSend;
    this.tradeBuyinglimitNumber = tradeBuyinglimitNumber;
    this.tradeCashLayout = tradeCashLayout;
    this.tradeCashamountNumber = tradeCashamountNumber;
    this.tradeClose = tradeClose;
    this.tradeCostEstimate = tradeCostEstimate;
    this.tradeCreditlineNumber = tradeCreditlineNumber;
    this.tradeCreditlinelayout = tradeCreditlinelayout;
    this.tradeDayBtn = tradeDayBtn;
    this.tradeEditIceberg = tradeEditIceberg;
    this.tradeEditOnhand = tradeEditOnhand;
    this.tradeEditPin = tradeEditPin;
    this.tradeEditPrice = tradeEditPrice;
    this.tradeEditVol = tradeEditVol;
    this.tradeFragment = tradeFragment;
    this.tradeHeader = tradeHeader;
    this.tradeInputLayout = tradeInputLayout;
    this.tradeLayout = tradeLayout;
    this.tradeLimitBtn = tradeLimitBtn;
    this.tradeRadiobuy = tradeRadiobuy;
    this.tradeRadiobuy2 = tradeRadiobuy2;
    this.tradeRadiocover2 = tradeRadiocover2;
    this.tradeRadiosell = tradeRadiosell;
    this.tradeRadiosell2 = tradeRadiosell2;
    this.tradeRadioshot2 = tradeRadioshot2;
    this.tradeTabBottom = tradeTabBottom;
    this.tradeTextOnhand = tradeTextOnhand;
  }

  /**
   * Implements ViewBinding with a return type narrowed to LinearLayout, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no parent. The view is inflated without parent layout parameters and
   * left detached, so the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityNewTradeCovershotWithOnhandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced in that branch. With attachToParent false, parent may be null and is used only
   * during inflation.
   */
  @NonNull
  public static ActivityNewTradeCovershotWithOnhandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever attachToParent says, makes LayoutInflater return the inflated
    // layout's own root. A non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_new_trade_covershot_with_onhand, parent, false);
    // Attaching by hand afterwards keeps root as the layout's own root. If inflate had attached
    // it, the returned view would be parent, and bind would then search for the ids under the
    // wrong view and cast that view to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing, the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's ids, not only one produced by inflate. The
   * lookups never match rootView itself, only its descendants.
   */
  @NonNull
  public static ActivityNewTradeCovershotWithOnhandBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing stops the search.
    int id;
    // The labeled block gives every failure a single exit. A full pass ends with the return inside
    // the block, so the code after it runs only when a break fired, and id then still holds the id
    // being tried.
    missingId: {
      // id is set before each lookup and never after it, so it always names the current view. For
      // example, if bg_header is found but excessEquity is absent, the break leaves id equal to
      // R.id.excessEquity.
      id = R.id.bg_header;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none carries the id, including when rootView is not a ViewGroup. The result is cast
      // to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking.
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        // No later lookup runs after a break, so when several ids are absent the error reports
        // only the earliest one in this order.
        break missingId;
      }

      id = R.id.excessEquity;
      TypefaceTextView excessEquity = ViewBindings.findChildViewById(rootView, id);
      if (excessEquity == null) {
        break missingId;
      }

      id = R.id.layout_trade_onhand;
      LinearLayout layoutTradeOnhand = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeOnhand == null) {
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

      id = R.id.newfeed_view;
      FrameLayout newfeedView = ViewBindings.findChildViewById(rootView, id);
      if (newfeedView == null) {
        break missingId;
      }

      id = R.id.notAvailableText;
      TypefaceTextView notAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableText == null) {
        break missingId;
      }

      id = R.id.percentMM;
      TypefaceTextView percentMM = ViewBindings.findChildViewById(rootView, id);
      if (percentMM == null) {
        break missingId;
      }

      id = R.id.purchasePower;
      TypefaceTextView purchasePower = ViewBindings.findChildViewById(rootView, id);
      if (purchasePower == null) {
        break missingId;
      }

      id = R.id.radioBidOffer;
      RadioButton radioBidOffer = ViewBindings.findChildViewById(rootView, id);
      if (radioBidOffer == null) {
        break missingId;
      }

      id = R.id.radioOderStatus;
      RadioButton radioOderStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioOderStatus == null) {
        break missingId;
      }

      id = R.id.radioTicker;
      RadioButton radioTicker = ViewBindings.findChildViewById(rootView, id);
      if (radioTicker == null) {
        break missingId;
      }

      id = R.id.segmented_buysell;
      SegmentedGroup segmentedBuysell = ViewBindings.findChildViewById(rootView, id);
      if (segmentedBuysell == null) {
        break missingId;
      }

      id = R.id.segmented_buysellcovershort;
      SegmentedGroup segmentedBuysellcovershort = ViewBindings.findChildViewById(rootView, id);
      if (segmentedBuysellcovershort == null) {
        break missingId;
      }

      id = R.id.textlayout;
      LinearLayout textlayout = ViewBindings.findChildViewById(rootView, id);
      if (textlayout == null) {
        break missingId;
      }

      id = R.id.tfexLayout;
      LinearLayout tfexLayout = ViewBindings.findChildViewById(rootView, id);
      if (tfexLayout == null) {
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

      id = R.id.trade_autocomplete_serach_symbol;
      // Bound as AppCompatAutoCompleteTextView, so the view under this id must be that class or a
      // subclass of it.
      AppCompatAutoCompleteTextView tradeAutocompleteSerachSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tradeAutocompleteSerachSymbol == null) {
        break missingId;
      }

      id = R.id.trade_button_clear;
      MaterialButton tradeButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (tradeButtonClear == null) {
        break missingId;
      }

      id = R.id.trade_button_send;
      MaterialButton tradeButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (tradeButtonSend == null) {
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

      id = R.id.trade_close;
      ImageView tradeClose = ViewBindings.findChildViewById(rootView, id);
      if (tradeClose == null) {
        break missingId;
      }

      id = R.id.trade_cost_estimate;
      TypefaceTextView tradeCostEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tradeCostEstimate == null) {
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

      id = R.id.trade_day_btn;
      MaterialButton tradeDayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradeDayBtn == null) {
        break missingId;
      }

      id = R.id.trade_edit_iceberg;
      BackAwareEditText tradeEditIceberg = ViewBindings.findChildViewById(rootView, id);
      if (tradeEditIceberg == null) {
        break missingId;
      }

      id = R.id.trade_edit_onhand;
      // Although its neighbours are BackAwareEditText fields, this lookup expects a
      // TypefaceTextView, and any other class under the id fails the cast.
      TypefaceTextView tradeEditOnhand = ViewBindings.findChildViewById(rootView, id);
      if (tradeEditOnhand == null) {
        break missingId;
      }

      id = R.id.trade_edit_pin;
      BackAwareEditText tradeEditPin = ViewBindings.findChildViewById(rootView, id);
      if (tradeEditPin == null) {
        break missingId;
      }

      id = R.id.trade_edit_price;
      BackAwareEditText tradeEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tradeEditPrice == null) {
        break missingId;
      }

      id = R.id.trade_edit_vol;
      BackAwareEditText tradeEditVol = ViewBindings.findChildViewById(rootView, id);
      if (tradeEditVol == null) {
        break missingId;
      }

      id = R.id.trade_fragment;
      FrameLayout tradeFragment = ViewBindings.findChildViewById(rootView, id);
      if (tradeFragment == null) {
        break missingId;
      }

      id = R.id.trade_header;
      TypefaceTextView tradeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tradeHeader == null) {
        break missingId;
      }

      id = R.id.trade_input_layout;
      LinearLayout tradeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeInputLayout == null) {
        break missingId;
      }

      id = R.id.trade_layout;
      LinearLayout tradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeLayout == null) {
        break missingId;
      }

      id = R.id.trade_limit_btn;
      MaterialButton tradeLimitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradeLimitBtn == null) {
        break missingId;
      }

      // The six RadioButton lookups from here to tradeRadioshot2 share one type, so only their
      // position in the constructor call below keeps them apart.
      id = R.id.trade_radiobuy;
      RadioButton tradeRadiobuy = ViewBindings.findChildViewById(rootView, id);
      if (tradeRadiobuy == null) {
        break missingId;
      }

      id = R.id.trade_radiobuy2;
      RadioButton tradeRadiobuy2 = ViewBindings.findChildViewById(rootView, id);
      if (tradeRadiobuy2 == null) {
        break missingId;
      }

      id = R.id.trade_radiocover2;
      RadioButton tradeRadiocover2 = ViewBindings.findChildViewById(rootView, id);
      if (tradeRadiocover2 == null) {
        break missingId;
      }

      id = R.id.trade_radiosell;
      RadioButton tradeRadiosell = ViewBindings.findChildViewById(rootView, id);
      if (tradeRadiosell == null) {
        break missingId;
      }

      id = R.id.trade_radiosell2;
      RadioButton tradeRadiosell2 = ViewBindings.findChildViewById(rootView, id);
      if (tradeRadiosell2 == null) {
        break missingId;
      }

      id = R.id.trade_radioshot2;
      RadioButton tradeRadioshot2 = ViewBindings.findChildViewById(rootView, id);
      if (tradeRadioshot2 == null) {
        break missingId;
      }

      id = R.id.trade_tab_bottom;
      LinearLayout tradeTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBottom == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 49 ids resolved under rootView.
      id = R.id.trade_text_onhand;
      TypefaceTextView tradeTextOnhand = ViewBindings.findChildViewById(rootView, id);
      if (tradeTextOnhand == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another type therefore throws ClassCastException only once all ids have been found. The
      // arguments follow the constructor's parameter order one for one.
      return new ActivityNewTradeCovershotWithOnhandBinding((LinearLayout) rootView, bgHeader,
          excessEquity, layoutTradeOnhand, liabilities, marginLayout, marginRequired, newfeedView,
          notAvailableText, percentMM, purchasePower, radioBidOffer, radioOderStatus, radioTicker,
          segmentedBuysell, segmentedBuysellcovershort, textlayout, tfexLayout, tradeAccountName,
          tradeAccountNumber, tradeAccountlayout, tradeAutocompleteSerachSymbol, tradeButtonClear,
          tradeButtonSend, tradeBuyinglimitNumber, tradeCashLayout, tradeCashamountNumber,
          tradeClose, tradeCostEstimate, tradeCreditlineNumber, tradeCreditlinelayout, tradeDayBtn,
          tradeEditIceberg, tradeEditOnhand, tradeEditPin, tradeEditPrice, tradeEditVol,
          tradeFragment, tradeHeader, tradeInputLayout, tradeLayout, tradeLimitBtn, tradeRadiobuy,
          tradeRadiobuy2, tradeRadiocover2, tradeRadiosell, tradeRadiosell2, tradeRadioshot2,
          tradeTabBottom, tradeTextOnhand);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a binding with some views
    // missing. The message names only the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
