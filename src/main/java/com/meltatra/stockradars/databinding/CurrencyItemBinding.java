/*
 * Binds the currency_item layout, a LinearLayout root with an ImageView and three TextViews for
 * currency, exchange rate and percent change. Creation always ends in bind, which resolves the
 * four children by id in declaration order and throws on the first one missing, so a returned
 * binding has every field set. getRoot hands back the same root that was inflated or passed in.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class CurrencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtExchangeRate;

  @NonNull
  public final TextView txtPercentChange;

  /**
   * Private so that instances come only from bind, after every child has been checked.
   */
  private CurrencyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtCurrency, @NonNull TextView txtExchangeRate,
      @NonNull TextView txtPercentChange) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtCurrency = txtCurrency;
    this.txtExchangeRate = txtExchangeRate;
    this.txtPercentChange = txtPercentChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is attached by hand below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this label skips the constructor call and leaves id naming the child that
    // was not found.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtExchangeRate;
      TextView txtExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeRate == null) {
        break missingId;
      }

      id = R.id.txtPercentChange;
      TextView txtPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentChange == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, before any binding
      // exists.
      return new CurrencyItemBinding((LinearLayout) rootView, imgIcon, txtCurrency, txtExchangeRate,
          txtPercentChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
