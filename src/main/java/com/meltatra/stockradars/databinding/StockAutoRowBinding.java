/*
 * Binds the stock_auto_row layout, a RelativeLayout holding three text views and an icon, to typed
 * fields. inflate builds the tree and passes the root to bind, which finds each child by id and
 * throws naming the first one missing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class StockAutoRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView alias;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TypefaceTextView symbol;

  @NonNull
  public final TypefaceTextView warrantLogo;

  private StockAutoRowBinding(@NonNull RelativeLayout rootView, @NonNull TypefaceTextView alias,
      @NonNull ImageView icon, @NonNull TypefaceTextView symbol,
      @NonNull TypefaceTextView warrantLogo) {
    this.rootView = rootView;
    this.alias = alias;
    this.icon = icon;
    this.symbol = symbol;
    this.warrantLogo = warrantLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockAutoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation. With false, the parent only shapes the root's layout params.
   */
  @NonNull
  public static StockAutoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_auto_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockAutoRowBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the exception below names the view whose lookup
    // broke out of the block. The order is alias, icon, symbol, warrant_logo.
    int id;
    missingId: {
      id = R.id.alias;
      TypefaceTextView alias = ViewBindings.findChildViewById(rootView, id);
      if (alias == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.symbol;
      TypefaceTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.warrant_logo;
      TypefaceTextView warrantLogo = ViewBindings.findChildViewById(rootView, id);
      if (warrantLogo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new StockAutoRowBinding((RelativeLayout) rootView, alias, icon, symbol, warrantLogo);
    }
    // Only a break reaches this line. A missing child surfaces as a NullPointerException carrying
    // the resource name, not as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
