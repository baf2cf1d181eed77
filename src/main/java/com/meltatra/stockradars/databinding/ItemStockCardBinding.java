/*
 * Maps the item_stock_card layout to its root card and four text views. inflate creates the views
 * from the layout and hands the root to bind. bind checks txt_change, txt_name, txt_percentchange
 * and txt_price in that order and builds the holder only after all four are found. The root card
 * is exposed twice, as getRoot() and as cvStock.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

/**
 * All view references are fixed at construction, so a holder stays tied to one inflated row.
 */
public final class ItemStockCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled by casting the root, not by an id lookup, so it is the same view that getRoot returns.
   */
  @NonNull
  public final CardView cvStock;

  @NonNull
  public final AppCompatTextView txtChange;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPercentchange;

  @NonNull
  public final AppCompatTextView txtPrice;

  private ItemStockCardBinding(@NonNull CardView rootView, @NonNull CardView cvStock,
      @NonNull AppCompatTextView txtChange, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtPercentchange, @NonNull AppCompatTextView txtPrice) {
    this.rootView = rootView;
    this.cvStock = cvStock;
    this.txtChange = txtChange;
    this.txtName = txtName;
    this.txtPercentchange = txtPercentchange;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is done by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stock_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, when several views are missing the error names
    // the earliest in check order. For example, with txt_change and txt_price both absent, the
    // message names txt_change.
    missingId: {
      // A root of any other class throws ClassCastException here, before the first lookup runs.
      CardView cvStock = (CardView) rootView;

      id = R.id.txt_change;
      AppCompatTextView txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_percentchange;
      AppCompatTextView txtPercentchange = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentchange == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ItemStockCardBinding((CardView) rootView, cvStock, txtChange, txtName,
          txtPercentchange, txtPrice);
    }
    // The resource name of the failed id becomes the message, so the exception points at the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
