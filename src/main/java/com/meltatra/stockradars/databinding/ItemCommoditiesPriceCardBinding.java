/*
 * Binds a price card whose CardView root is also exposed as cvExchange, along with a background
 * ImageView and AppCompatTextViews for name and change. It has the same shape as the commodities
 * card but no index text. bind casts the root, checks the three children in order, and builds the
 * binding only when all are present.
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

public final class ItemCommoditiesPriceCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root view itself, not a child; bind uses the same reference for both fields.
   */
  @NonNull
  public final CardView cvExchange;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final AppCompatTextView txtChange;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemCommoditiesPriceCardBinding(@NonNull CardView rootView, @NonNull CardView cvExchange,
      @NonNull ImageView imgBg, @NonNull AppCompatTextView txtChange,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.cvExchange = cvExchange;
    this.imgBg = imgBg;
    this.txtChange = txtChange;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommoditiesPriceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommoditiesPriceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true, addView is then
    // called on it, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.item_commodities_price_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommoditiesPriceCardBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    CardView cvExchange = (CardView) rootView;

    int id;
    // Lookups run img_bg, txt_change, txt_name. On the first null, id keeps that ID for the
    // exception message.
    missingId: {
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

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Passing cvExchange twice makes getRoot() and the cvExchange field the same CardView.
      return new ItemCommoditiesPriceCardBinding(cvExchange, cvExchange, imgBg, txtChange, txtName);
    }
    // The message carries the resource name, not the number, e.g. the name of txt_change if that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
