/*
 * Ties the item_fund_in_radar layout to typed fields. inflate builds the view tree and always ends
 * in bind, which looks up each required child by id and passes them to the private constructor.
 * Every instance therefore goes through the same lookup checks. Each instance holds references
 * into one view tree only.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;
import com.fenroria.core.util.BlinkTextView;

public final class ItemFundInRadarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to CardView, so the layout's root must be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout layoutFundInRadarSymbol;

  @NonNull
  public final RelativeLayout layoutStockInRadar;

  /**
   * Typed as BlinkTextView, so the view with id tv_fundInRadar_change must be that class or a
   * subclass; otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final BlinkTextView tvFundInRadarChange;

  @NonNull
  public final TextView tvFundInRadarFullName;

  @NonNull
  public final TextView tvFundInRadarSymbol;

  @NonNull
  public final BlinkTextView tvFundInRadarValue;

  private ItemFundInRadarBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout layoutFundInRadarSymbol, @NonNull RelativeLayout layoutStockInRadar,
      @NonNull BlinkTextView tvFundInRadarChange, @NonNull TextView tvFundInRadarFullName,
      @NonNull TextView tvFundInRadarSymbol, @NonNull BlinkTextView tvFundInRadarValue) {
    this.rootView = rootView;
    this.layoutFundInRadarSymbol = layoutFundInRadarSymbol;
    this.layoutStockInRadar = layoutStockInRadar;
    this.tvFundInRadarChange = tvFundInRadarChange;
    this.tvFundInRadarFullName = tvFundInRadarFullName;
    this.tvFundInRadarSymbol = tvFundInRadarSymbol;
    this.tvFundInRadarValue = tvFundInRadarValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemFundInRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundInRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the explicit addView below. Parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fund_in_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundInRadarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if
    // tv_fundInRadar_change is absent, the two layouts are found, the block exits there, and the
    // three later ids are never checked.
    missingId: {
      id = R.id.layout_fundInRadar_symbol;
      RelativeLayout layoutFundInRadarSymbol = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundInRadarSymbol == null) {
        break missingId;
      }

      id = R.id.layout_stockInRadar;
      RelativeLayout layoutStockInRadar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockInRadar == null) {
        break missingId;
      }

      id = R.id.tv_fundInRadar_change;
      BlinkTextView tvFundInRadarChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFundInRadarChange == null) {
        break missingId;
      }

      id = R.id.tv_fundInRadar_fullName;
      TextView tvFundInRadarFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundInRadarFullName == null) {
        break missingId;
      }

      id = R.id.tv_fundInRadar_symbol;
      TextView tvFundInRadarSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvFundInRadarSymbol == null) {
        break missingId;
      }

      id = R.id.tv_fundInRadar_value;
      BlinkTextView tvFundInRadarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFundInRadarValue == null) {
        break missingId;
      }

      return new ItemFundInRadarBinding((CardView) rootView, layoutFundInRadarSymbol,
          layoutStockInRadar, tvFundInRadarChange, tvFundInRadarFullName, tvFundInRadarSymbol,
          tvFundInRadarValue);
    }
    // Reached only through a break, so id holds the first id that was not found, converted here to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
