/*
 * Wraps an inflated timeline_stockradars_invest layout, whose root is a CardView, in an object
 * exposing its 26 child views as final fields. inflate builds the tree from the layout and passes
 * the root to bind. bind looks up each child by id in alphabetical order of the ids. It returns a
 * binding only when all 26 lookups succeed. Otherwise it throws a NullPointerException naming the
 * first missing id. After construction nothing changes, so a caller can keep the binding with its
 * view and set text on the fields as often as needed.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * The constructor is private and is called only at the end of bind, so every field of an instance
 * refers to a view that was actually found under the root.
 */
public final class TimelineStockradarsInvestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Comes from the id text, a name that differs from the txt prefix the other text fields use.
   */
  @NonNull
  public final TypefaceTextView text;

  /**
   * Comes from the id timeline_icon, underscore removed. This is the only ImageView here; every
   * other child is a TypefaceTextView.
   */
  @NonNull
  public final ImageView timelineIcon;

  /**
   * First of five fields with the Customer prefix and the suffixes Buy, BuyPercent, Diff, Sell and
   * SellPercent. The Foreign, Institute and Set prefixes repeat the same five suffixes, 20 fields
   * in all. Because fields and lookups are alphabetical, txtDate and txtDetail sit between the
   * Customer and Foreign groups.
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
  public final TypefaceTextView txtDate;

  @NonNull
  public final TypefaceTextView txtDetail;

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

  /**
   * Sits between the Institute and Set groups in alphabetical order.
   */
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

  @NonNull
  public final TypefaceTextView txtTitle;

  /**
   * Only stores references. Twenty-five of the 26 view parameters share the type TypefaceTextView.
   * A swapped pair of arguments in the call from bind would compile and bind the wrong text views,
   * so keep this order identical to that call.
   */
  private TimelineStockradarsInvestBinding(@NonNull CardView rootView,
      @NonNull TypefaceTextView text, @NonNull ImageView timelineIcon,
      @NonNull TypefaceTextView txtCustomerBuy, @NonNull TypefaceTextView txtCustomerBuyPercent,
      @NonNull TypefaceTextView txtCustomerDiff, @NonNull TypefaceTextView txtCustomerSell,
      @NonNull TypefaceTextView txtCustomerSellPercent, @NonNull TypefaceTextView txtDate,
      @NonNull TypefaceTextView txtDetail, @NonNull TypefaceTextView txtForeignBuy,
      @NonNull TypefaceTextView txtForeignBuyPercent, @NonNull TypefaceTextView txtForeignDiff,
      @NonNull TypefaceTextView txtForeignSell, @NonNull TypefaceTextView txtForeignSellPercent,
      @NonNull TypefaceTextView txtInstituteBuy, @NonNull TypefaceTextView txtInstituteBuyPercent,
      @NonNull TypefaceTextView txtInstituteDiff, @NonNull TypefaceTextView txtInstituteSell,
      @NonNull TypefaceTextView txtInstituteSellPercent, @NonNull TypefaceTextView txtNetValue,
      @NonNull TypefaceTextView txtSetBuy, @NonNull TypefaceTextView txtSetBuyPercent,
      @NonNull TypefaceTextView txtSetDiff, @NonNull TypefaceTextView txtSetSell,
      @NonNull TypefaceTextView txtSetSellPercent, @NonNull TypefaceTextView txtTitle) {
    this.rootView = rootView;
    this.text = text;
    this.timelineIcon = timelineIcon;
    this.txtCustomerBuy = txtCustomerBuy;
    this.txtCustomerBuyPercent = txtCustomerBuyPercent;
    this.txtCustomerDiff = txtCustomerDiff;
    this.txtCustomerSell = txtCustomerSell;
    this.txtCustomerSellPercent = txtCustomerSellPercent;
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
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
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the CardView root, the view a caller adds to a container. Every public field lies
   * somewhere below it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineStockradarsInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout parameters for the root. The container
    // that later adds it has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineStockradarsInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return parent rather
    // than the layout root that bind needs. Passing parent still lets it derive layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.timeline_stockradars_invest, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true. addView runs before
      // bind, so a failed lookup leaves the card already added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CardView and contain every id below. A missing id gives
   * NullPointerException, and a root of another type gives ClassCastException, but only after all
   * lookups succeed.
   */
  @NonNull
  public static TimelineStockradarsInvestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The block is left normally only by the return at its end. Any break skips that return and
    // falls through to the error report, with id holding the failing lookup.
    missingId: {
      id = R.id.text;
      // findChildViewById returns null when no descendant of rootView has this id. It does not
      // throw, so the null check decides the outcome. A view of a different class under the id
      // would fail the assignment with ClassCastException.
      TypefaceTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timeline_icon;
      ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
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

      id = R.id.txtDate;
      TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TypefaceTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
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

      // Last of the 26 lookups, so it is reported only when all 25 earlier views were present.
      id = R.id.txtTitle;
      TypefaceTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order. rootView is cast here, after every child was
      // found.
      return new TimelineStockradarsInvestBinding((CardView) rootView, text, timelineIcon,
          txtCustomerBuy, txtCustomerBuyPercent, txtCustomerDiff, txtCustomerSell,
          txtCustomerSellPercent, txtDate, txtDetail, txtForeignBuy, txtForeignBuyPercent,
          txtForeignDiff, txtForeignSell, txtForeignSellPercent, txtInstituteBuy,
          txtInstituteBuyPercent, txtInstituteDiff, txtInstituteSell, txtInstituteSellPercent,
          txtNetValue, txtSetBuy, txtSetBuyPercent, txtSetDiff, txtSetSell, txtSetSellPercent,
          txtTitle);
    }
    // getResourceName gives the id's full name as package:id/entry. If txtSetDiff were the first
    // missing view, id would still equal R.id.txtSetDiff here and the message would end in
    // :id/txtSetDiff, even if txtTitle were also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, not as a resource error, and names only one
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
