/*
 * Binds the view_stock_card layout to typed references for a stock card: a star icon, text views
 * for symbol, name and flag, and BlinkTextView fields for value, change and currency. inflate
 * builds the view tree and passes it to bind, which finds each of the seven required children by
 * id and builds the binding; getRoot returns the card. The lookups run in a fixed order and stop
 * at the first missing child, so the exception names only that id. The fields are final and set
 * once in the private constructor, so a binding can only come from bind or inflate.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;
import com.fenroria.core.util.BlinkTextView;

public final class ViewStockCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivStarFavorite;

  @NonNull
  public final BlinkTextView tvStockChange;

  @NonNull
  public final BlinkTextView tvStockCurrency;

  @NonNull
  public final TextView tvStockFlag;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockSymbol;

  @NonNull
  public final BlinkTextView tvStockValue;

  private ViewStockCardBinding(@NonNull CardView rootView, @NonNull ImageView ivStarFavorite,
      @NonNull BlinkTextView tvStockChange, @NonNull BlinkTextView tvStockCurrency,
      @NonNull TextView tvStockFlag, @NonNull TextView tvStockName,
      @NonNull TextView tvStockSymbol, @NonNull BlinkTextView tvStockValue) {
    this.rootView = rootView;
    this.ivStarFavorite = ivStarFavorite;
    this.tvStockChange = tvStockChange;
    this.tvStockCurrency = tvStockCurrency;
    this.tvStockFlag = tvStockFlag;
    this.tvStockName = tvStockName;
    this.tvStockSymbol = tvStockSymbol;
    this.tvStockValue = tvStockValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view itself, so the value returned is
    // the layout's own root rather than parent; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_stock_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor with id still holding
    // the id that was not found, and that id's resource name goes into the error message.
    missingId: {
      id = R.id.ivStarFavorite;
      ImageView ivStarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivStarFavorite == null) {
        break missingId;
      }

      id = R.id.tvStockChange;
      BlinkTextView tvStockChange = ViewBindings.findChildViewById(rootView, id);
      if (tvStockChange == null) {
        break missingId;
      }

      id = R.id.tvStockCurrency;
      BlinkTextView tvStockCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCurrency == null) {
        break missingId;
      }

      id = R.id.tvStockFlag;
      TextView tvStockFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvStockFlag == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvStockSymbol;
      TextView tvStockSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSymbol == null) {
        break missingId;
      }

      id = R.id.tvStockValue;
      BlinkTextView tvStockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStockValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ViewStockCardBinding((CardView) rootView, ivStarFavorite, tvStockChange,
          tvStockCurrency, tvStockFlag, tvStockName, tvStockSymbol, tvStockValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
