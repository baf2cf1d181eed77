/*
 * Binds an exchange-rate card whose CardView root is also exposed as cvExchange, with a flag
 * image, a background image and AppCompatTextViews for currency, price and change. bind casts the
 * root, then checks the five children in order, and constructs the binding only when every one is
 * present; otherwise it throws with the first ID that is missing. Both inflate overloads inflate
 * item_exchange_rate_card and route through bind.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemExchangeRateCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CardView cvExchange;

  @NonNull
  public final ImageView icFlag;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final AppCompatTextView txtChange;

  @NonNull
  public final AppCompatTextView txtCurrency;

  @NonNull
  public final AppCompatTextView txtPrice;

  /**
   * Private, so every field is filled from the checked lookups in bind.
   */
  private ItemExchangeRateCardBinding(@NonNull CardView rootView, @NonNull CardView cvExchange,
      @NonNull ImageView icFlag, @NonNull ImageView imgBg, @NonNull AppCompatTextView txtChange,
      @NonNull AppCompatTextView txtCurrency, @NonNull AppCompatTextView txtPrice) {
    this.rootView = rootView;
    this.cvExchange = cvExchange;
    this.icFlag = icFlag;
    this.imgBg = imgBg;
    this.txtChange = txtChange;
    this.txtCurrency = txtCurrency;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; when attachToParent is true it receives
    // addView and so must be non-null.
    View root = inflater.inflate(R.layout.item_exchange_rate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRateCardBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    CardView cvExchange = (CardView) rootView;

    // The cast has already run at this point, so a root that is not a CardView fails with a
    // ClassCastException before any child lookup.
    int id;
    // The order is ic_flag, img_bg, txt_change, txt_currency, txt_price. For example, if only
    // txt_currency is absent, the first three succeed, the fourth breaks, and the message names
    // txt_currency.
    missingId: {
      id = R.id.ic_flag;
      ImageView icFlag = ViewBindings.findChildViewById(rootView, id);
      if (icFlag == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.txt_change;
      AppCompatTextView txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      AppCompatTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root fills both the rootView and cvExchange slots, so getRoot() and cvExchange refer
      // to one view.
      return new ItemExchangeRateCardBinding(cvExchange, cvExchange, icFlag, imgBg, txtChange,
          txtCurrency, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
