/*
 * Connects the activity_new_trade_covershot layout to typed, final fields so callers can reach its
 * views without looking up IDs themselves. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass its root on to bind. A caller can also call bind
 * directly on a root that is already inflated. bind looks up each required child by ID, then
 * either builds the object through the private constructor with every view found or throws a
 * NullPointerException naming the first ID it could not find. Because every field is final, an
 * instance points at the same views for its whole lifetime, and getRoot returns the view to
 * display.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BackAwareEditText;
import com.meltatra.stockradars.View.TypefaceTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Holds one reference per required view. Because it implements ViewBinding, code that only knows
 * that interface can still reach the root through getRoot.
 */
public final class ActivityNewTradeCovershotBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot. bind casts it to RelativeLayout,
   * so the layout's top element must be a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under ID bg_header. Like every public field here, it is set once in the constructor and
   * is non-null whenever bind returns normally.
   */
  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final LinearLayout layoutTradeNvdr;

  @NonNull
  public final LinearLayout layoutTradeOnhand;

  @NonNull
  public final RadioButton radioBidOffer;

  @NonNull
  public final RadioButton radioOderStatus;

  @NonNull
  public final RadioButton radioTicker;

  /**
   * Both SegmentedGroup fields come from the info.hoang8f segmented library and map to
   * segmented_buysell and segmented_buysellcovershort in that order.
   */
  @NonNull
  public final SegmentedGroup segmentedBuysell;

  @NonNull
  public final SegmentedGroup segmentedBuysellcovershort;

  @NonNull
  public final SwitchCompat switchNVDR;

  @NonNull
  public final TypefaceTextView textViewNVDR;

  @NonNull
  public final TypefaceTextView textViewOnhand;

  @NonNull
  public final TypefaceTextView textViewOnhandvalue;

  @NonNull
  public final LinearLayout textlayout;

  @NonNull
  public final TypefaceTextView tradeAccountName;

  @NonNull
  public final TypefaceTextView tradeAccountNumber;

  @NonNull
  public final LinearLayout tradeAccountlayout;

  /**
   * Found under ID trade_autocomplete_serach_symbol, and the field keeps the same spelling as that
   * ID.
   */
  @NonNull
  public final AutoCompleteTextView tradeAutocompleteSerachSymbol;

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
   * The four BackAwareEditText fields map to trade_edit_iceberg, trade_edit_pin, trade_edit_price
   * and trade_edit_vol, and bind looks them up in that order.
   */
  @NonNull
  public final BackAwareEditText tradeEditIceberg;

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
  public final MaterialButton tradeLimitBtn;

  /**
   * Six radio buttons follow, mapped to trade_radiobuy, trade_radiobuy2, trade_radiocover2,
   * trade_radiosell, trade_radiosell2 and trade_radioshot2. Each is a separate ID and a separate
   * lookup in bind.
   */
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

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null. The parameter order matches the lookup order in bind and the argument list at the
   * construction call, so adding a view means changing all three in step.
   */
  private ActivityNewTradeCovershotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull LinearLayout layoutTradeNvdr,
      @NonNull LinearLayout layoutTradeOnhand, @NonNull RadioButton radioBidOffer,
      @NonNull RadioButton radioOderStatus, @NonNull RadioButton radioTicker,
      @NonNull SegmentedGroup segmentedBuysell, @NonNull SegmentedGroup segmentedBuysellcovershort,
      @NonNull SwitchCompat switchNVDR, @NonNull TypefaceTextView textViewNVDR,
      @NonNull TypefaceTextView textViewOnhand, @NonNull TypefaceTextView textViewOnhandvalue,
      @NonNull LinearLayout textlayout, @NonNull TypefaceTextView tradeAccountName,
      @NonNull TypefaceTextView tradeAccountNumber, @NonNull LinearLayout tradeAccountlayout,
      @NonNull AutoCompleteTextView tradeAutocompleteSerachSymbol,
      @NonNull MaterialButton tradeButtonClear, @NonNull MaterialButton tradeButtonSend,
      @NonNull TypefaceTextView tradeBuyinglimitNumber, @NonNull LinearLayout tradeCashLayout,
      @NonNull TypefaceTextView tradeCashamountNumber, @NonNull ImageView tradeClose,
      @NonNull TypefaceTextView tradeCostEstimate, @NonNull TypefaceTextView tradeCreditlineNumber,
      @NonNull LinearLayout tradeCreditlinelayout, @NonNull MaterialButton tradeDayBtn,
      @NonNull BackAwareEditText tradeEditIceberg, @NonNull BackAwareEditText tradeEditPin,
      @NonNull BackAwareEditText tradeEditPrice, @NonNull BackAwareEditText tradeEditVol,
      @NonNull FrameLayout tradeFragment, @NonNull TypefaceTextView tradeHeader,
      @NonNull MaterialButton tradeLimitBtn, @NonNull RadioButton tradeRadiobuy,
      @NonNull RadioButton tradeRadiobuy2, @NonNull RadioButton tradeRadiocover2,
      @NonNull RadioButton tradeRadiosell, @NonNull RadioButton tradeRadiosell2,
      @NonNull RadioButton tradeRadioshot2, @NonNull LinearLayout tradeTabBottom) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.layoutTradeNvdr = layoutTradeNvdr;
    this.layoutTradeOnhand = layoutTradeOnhand;
    this.radioBidOffer = radioBidOffer;
    this.radioOderStatus = radioOderStatus;
    this.radioTicker = radioTicker;
    this.segmentedBuysell = segmentedBuysell;
    this.segmentedBuysellcovershort = segmentedBuysellcovershort;
    this.switchNVDR = switchNVDR;
    this.textViewNVDR = textViewNVDR;
    this.textViewOnhand = textViewOnhand;
    this.textViewOnhandvalue = textViewOnhandvalue;
    this.textlayout = textlayout;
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
    this.tradeEditPin = tradeEditPin;
    this.tradeEditPrice = tradeEditPrice;
    this.tradeEditVol = tradeEditVol;
    this.tradeFragment = tradeFragment;
    this.tradeHeader = tradeHeader;
    this.tradeLimitBtn = tradeLimitBtn;
    this.tradeRadiobuy = tradeRadiobuy;
    this.tradeRadiobuy2 = tradeRadiobuy2;
    this.tradeRadiocover2 = tradeRadiocover2;
    this.tradeRadiosell = tradeRadiosell;
    this.tradeRadiosell2 = tradeRadiosell2;
    this.tradeRadioshot2 = tradeRadioshot2;
    this.tradeTabBottom = tradeTabBottom;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the root is not attached anywhere. The caller must place the returned root itself.
   */
  @NonNull
  public static ActivityNewTradeCovershotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTradeCovershotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent instead of the layout root, and bind needs the root itself. The
    // parent is still passed so the root's layout_ attributes become LayoutParams suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_new_trade_covershot, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after any attach, so a missing view throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Inflates nothing and works on any view whose subtree contains every required ID, such as a
   * root inflated elsewhere. Nothing is cached, so each call repeats all the lookups and returns a
   * new instance.
   */
  @NonNull
  public static ActivityNewTradeCovershotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is left with break as soon as a lookup returns null. Leaving this way
    // skips the return and reaches the exception below, with id still holding the ID that failed.
    // Assigning id before each lookup keeps that true, so any new lookup must do the same.
    missingId: {
      id = R.id.bg_header;
      // findChildViewById searches the descendants of rootView for the ID, not rootView itself.
      // Its result is cast to the declared local type, so a view of another class under this ID
      // fails with a ClassCastException rather than a null.
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.layout_trade_nvdr;
      LinearLayout layoutTradeNvdr = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeNvdr == null) {
        break missingId;
      }

      id = R.id.layout_trade_onhand;
      LinearLayout layoutTradeOnhand = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeOnhand == null) {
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

      // SwitchCompat is the androidx appcompat switch, so the view under switch_NVDR must be that
      // class or a subclass of it for the cast to succeed.
      id = R.id.switch_NVDR;
      SwitchCompat switchNVDR = ViewBindings.findChildViewById(rootView, id);
      if (switchNVDR == null) {
        break missingId;
      }

      id = R.id.textView_NVDR;
      TypefaceTextView textViewNVDR = ViewBindings.findChildViewById(rootView, id);
      if (textViewNVDR == null) {
        break missingId;
      }

      id = R.id.textView_Onhand;
      TypefaceTextView textViewOnhand = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnhand == null) {
        break missingId;
      }

      id = R.id.textView_Onhandvalue;
      TypefaceTextView textViewOnhandvalue = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnhandvalue == null) {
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

      // The AutoCompleteTextView type here accepts any subclass in the layout, such as the
      // appcompat variant, since the check is only a cast.
      id = R.id.trade_autocomplete_serach_symbol;
      AutoCompleteTextView tradeAutocompleteSerachSymbol = ViewBindings.findChildViewById(rootView, id);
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

      // If the layout lacks trade_edit_pin, every lookup before this one succeeds and this one
      // returns null. The break leaves id equal to R.id.trade_edit_pin, so the message names that
      // ID even if later ones such as trade_edit_price or trade_tab_bottom are missing too.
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

      id = R.id.trade_limit_btn;
      MaterialButton tradeLimitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradeLimitBtn == null) {
        break missingId;
      }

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

      // This is the last of forty-one lookups, and only a non-null result here lets control fall
      // through to the construction below.
      id = R.id.trade_tab_bottom;
      LinearLayout tradeTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (tradeTabBottom == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups returned non-null. The cast of rootView is the one
      // remaining way for bind to fail at this point.
      return new ActivityNewTradeCovershotBinding((RelativeLayout) rootView, bgHeader,
          layoutTradeNvdr, layoutTradeOnhand, radioBidOffer, radioOderStatus, radioTicker,
          segmentedBuysell, segmentedBuysellcovershort, switchNVDR, textViewNVDR, textViewOnhand,
          textViewOnhandvalue, textlayout, tradeAccountName, tradeAccountNumber, tradeAccountlayout,
          tradeAutocompleteSerachSymbol, tradeButtonClear, tradeButtonSend, tradeBuyinglimitNumber,
          tradeCashLayout, tradeCashamountNumber, tradeClose, tradeCostEstimate,
          tradeCreditlineNumber, tradeCreditlinelayout, tradeDayBtn, tradeEditIceberg, tradeEditPin,
          tradeEditPrice, tradeEditVol, tradeFragment, tradeHeader, tradeLimitBtn, tradeRadiobuy,
          tradeRadiobuy2, tradeRadiocover2, tradeRadiosell, tradeRadiosell2, tradeRadioshot2,
          tradeTabBottom);
    }
    // getResourceName gives the full package:type/entry form, so a missing trade_tab_bottom yields
    // a message ending in ":id/trade_tab_bottom" after the resource package name. id always comes
    // from R here, so the name lookup itself has a real resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it, and a caller that does
    // not catch it fails at the moment of binding rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
