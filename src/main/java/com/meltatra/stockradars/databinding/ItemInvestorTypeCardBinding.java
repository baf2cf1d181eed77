/*
 * Wraps one inflated investor-type card layout and keeps direct references to its 25 child views,
 * so callers can fill in values without repeated id lookups. A caller either inflates the layout
 * through one of the inflate overloads or passes an already inflated root to bind. Both paths end
 * in bind, which finds every child by id. It then either builds the holder or throws an exception
 * naming the first id it could not find. All references sit in final fields, so the set of views a
 * holder points to cannot change after construction.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is the view
 * found under the root with the matching id.
 */
public final class ItemInvestorTypeCardBinding implements ViewBinding {
  /**
   * Top-level card of the layout, reached from outside only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdExchangeRate;

  @NonNull
  public final TypefaceTextView text;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The customer, foreign, institute and set groups each have the same five views: buy, buy
   * percent, diff, sell and sell percent. Their order here matches the constructor parameters and
   * the lookups in bind.
   */
  @NonNull
  public final TypefaceTextView txtCustomerBuy;

  @NonNull
  public final TypefaceTextView txtCustomerBuyPercent;

  @NonNull
  public final TypefaceTextView txtCustomerDiff;

  @NonNull
  public final TypefaceTextView txtCustomerSell;

  @NonNull
  public final TypefaceTextView txtCustomerSellPercent;

  @NonNull
  public final TypefaceTextView txtForeignBuy;

  @NonNull
  public final TypefaceTextView txtForeignBuyPercent;

  @NonNull
  public final TypefaceTextView txtForeignDiff;

  @NonNull
  public final TypefaceTextView txtForeignSell;

  @NonNull
  public final TypefaceTextView txtForeignSellPercent;

  @NonNull
  public final TypefaceTextView txtInstituteBuy;

  @NonNull
  public final TypefaceTextView txtInstituteBuyPercent;

  @NonNull
  public final TypefaceTextView txtInstituteDiff;

  @NonNull
  public final TypefaceTextView txtInstituteSell;

  @NonNull
  public final TypefaceTextView txtInstituteSellPercent;

  @NonNull
  public final TypefaceTextView txtNetValue;

  @NonNull
  public final TypefaceTextView txtSetBuy;

  @NonNull
  public final TypefaceTextView txtSetBuyPercent;

  @NonNull
  public final TypefaceTextView txtSetDiff;

  @NonNull
  public final TypefaceTextView txtSetSell;

  @NonNull
  public final TypefaceTextView txtSetSellPercent;

  /**
   * Takes the views in the same order bind passes them and stores them as given without checks.
   * The non-null guarantee on each field rests on bind having found every view first.
   */
  private ItemInvestorTypeCardBinding(@NonNull CardView rootView, @NonNull CardView cdExchangeRate,
      @NonNull TypefaceTextView text, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TypefaceTextView txtCustomerBuy, @NonNull TypefaceTextView txtCustomerBuyPercent,
      @NonNull TypefaceTextView txtCustomerDiff, @NonNull TypefaceTextView txtCustomerSell,
      @NonNull TypefaceTextView txtCustomerSellPercent,
      @NonNull TypefaceTextView txtForeignBuy, @NonNull TypefaceTextView txtForeignBuyPercent,
      @NonNull TypefaceTextView txtForeignDiff, @NonNull TypefaceTextView txtForeignSell,
      @NonNull TypefaceTextView txtForeignSellPercent,
      @NonNull TypefaceTextView txtInstituteBuy, @NonNull TypefaceTextView txtInstituteBuyPercent,
      @NonNull TypefaceTextView txtInstituteDiff, @NonNull TypefaceTextView txtInstituteSell,
      @NonNull TypefaceTextView txtInstituteSellPercent,
      @NonNull TypefaceTextView txtNetValue, @NonNull TypefaceTextView txtSetBuy,
      @NonNull TypefaceTextView txtSetBuyPercent, @NonNull TypefaceTextView txtSetDiff,
      @NonNull TypefaceTextView txtSetSell, @NonNull TypefaceTextView txtSetSellPercent) {
    this.rootView = rootView;
    this.cdExchangeRate = cdExchangeRate;
    this.text = text;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.txtCustomerBuy = txtCustomerBuy;
    this.txtCustomerBuyPercent = txtCustomerBuyPercent;
    this.txtCustomerDiff = txtCustomerDiff;
    this.txtCustomerSell = txtCustomerSell;
    this.txtCustomerSellPercent = txtCustomerSellPercent;
    this.txtForeignBuy = txtForeignBuy;
    this.txtForeignBuyPercent = txtForeignBuyPercent;
    this.txtForeignDiff = txtForeignDiff;
    this.txtForeignSell = txtForeignSell;
    this.txtForeignSellPercent = txtForeignSellPercent;
    this.txtInstituteBuy = txtInstituteBuy;
    this.txtInstituteBuyPercent = txtInstituteBuyPercent;
    this.txtInstituteDiff = txtInstituteDiff;
    this.txtInstituteSell = txtInstituteSell;
    this.txtInstituteSellPercent = txtInstituteSellPercent;
    this.txtNetValue = txtNetValue;
    this.txtSetBuy = txtSetBuy;
    this.txtSetBuyPercent = txtSetBuyPercent;
    this.txtSetDiff = txtSetDiff;
    this.txtSetSell = txtSetSell;
    this.txtSetSellPercent = txtSetSellPercent;
  }

  /**
   * Returns the CardView type rather than a plain View, so callers can use card-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into
   * LayoutParams until the view is added to some container.
   */
  @NonNull
  public static ItemInvestorTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestorTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build LayoutParams for the root from
    // that parent. The explicit addView below then attaches it. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_investor_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child id throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each child in declaration order and writes its id into id before each lookup. Any
   * null result breaks out of the labeled block with id still holding the failed lookup. For
   * example, if tv_more is absent, the first two lookups succeed, id is R.id.tv_more when the
   * break happens, and the message names that resource. If all 25 lookups succeed, the method
   * returns from inside the block and the throw is never reached.
   */
  @NonNull
  public static ItemInvestorTypeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every failed lookup one shared error path instead of 25 separate throw
    // statements.
    missingId: {
      id = R.id.cd_exchange_rate;
      CardView cdExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (cdExchangeRate == null) {
        break missingId;
      }

      id = R.id.text;
      TypefaceTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCustomerBuy;
      TypefaceTextView txtCustomerBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerBuy == null) {
        break missingId;
      }

      id = R.id.txtCustomerBuyPercent;
      TypefaceTextView txtCustomerBuyPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerBuyPercent == null) {
        break missingId;
      }

      id = R.id.txtCustomerDiff;
      TypefaceTextView txtCustomerDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerDiff == null) {
        break missingId;
      }

      id = R.id.txtCustomerSell;
      TypefaceTextView txtCustomerSell = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerSell == null) {
        break missingId;
      }

      id = R.id.txtCustomerSellPercent;
      TypefaceTextView txtCustomerSellPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerSellPercent == null) {
        break missingId;
      }

      id = R.id.txtForeignBuy;
      TypefaceTextView txtForeignBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtForeignBuy == null) {
        break missingId;
      }

      id = R.id.txtForeignBuyPercent;
      TypefaceTextView txtForeignBuyPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtForeignBuyPercent == null) {
        break missingId;
      }

      id = R.id.txtForeignDiff;
      TypefaceTextView txtForeignDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtForeignDiff == null) {
        break missingId;
      }

      id = R.id.txtForeignSell;
      TypefaceTextView txtForeignSell = ViewBindings.findChildViewById(rootView, id);
      if (txtForeignSell == null) {
        break missingId;
      }

      id = R.id.txtForeignSellPercent;
      TypefaceTextView txtForeignSellPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtForeignSellPercent == null) {
        break missingId;
      }

      id = R.id.txtInstituteBuy;
      TypefaceTextView txtInstituteBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtInstituteBuy == null) {
        break missingId;
      }

      id = R.id.txtInstituteBuyPercent;
      TypefaceTextView txtInstituteBuyPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtInstituteBuyPercent == null) {
        break missingId;
      }

      id = R.id.txtInstituteDiff;
      TypefaceTextView txtInstituteDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtInstituteDiff == null) {
        break missingId;
      }

      id = R.id.txtInstituteSell;
      TypefaceTextView txtInstituteSell = ViewBindings.findChildViewById(rootView, id);
      if (txtInstituteSell == null) {
        break missingId;
      }

      id = R.id.txtInstituteSellPercent;
      TypefaceTextView txtInstituteSellPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtInstituteSellPercent == null) {
        break missingId;
      }

      id = R.id.txtNetValue;
      TypefaceTextView txtNetValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNetValue == null) {
        break missingId;
      }

      id = R.id.txtSetBuy;
      TypefaceTextView txtSetBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtSetBuy == null) {
        break missingId;
      }

      id = R.id.txtSetBuyPercent;
      TypefaceTextView txtSetBuyPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSetBuyPercent == null) {
        break missingId;
      }

      id = R.id.txtSetDiff;
      TypefaceTextView txtSetDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtSetDiff == null) {
        break missingId;
      }

      id = R.id.txtSetSell;
      TypefaceTextView txtSetSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSetSell == null) {
        break missingId;
      }

      id = R.id.txtSetSellPercent;
      TypefaceTextView txtSetSellPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtSetSellPercent == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of any other type fails here with a
      // ClassCastException, even when every child id was found.
      return new ItemInvestorTypeCardBinding((CardView) rootView, cdExchangeRate, text, tvMore,
          tvTitle, txtCustomerBuy, txtCustomerBuyPercent, txtCustomerDiff, txtCustomerSell,
          txtCustomerSellPercent, txtForeignBuy, txtForeignBuyPercent, txtForeignDiff,
          txtForeignSell, txtForeignSellPercent, txtInstituteBuy, txtInstituteBuyPercent,
          txtInstituteDiff, txtInstituteSell, txtInstituteSellPercent, txtNetValue, txtSetBuy,
          txtSetBuyPercent, txtSetDiff, txtSetSell, txtSetSellPercent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing null was
    // dereferenced, so code that handles a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
