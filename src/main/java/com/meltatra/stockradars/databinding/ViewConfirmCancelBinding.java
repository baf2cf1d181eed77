/*
 * Wraps the view_confirm_cancel layout, a LinearLayout root holding one BackAwareEditText exposed
 * as cancalTradeEditPin. The inflate methods inflate the layout and hand its root to bind, which
 * finds the edit text by id or throws naming the missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BackAwareEditText;

public final class ViewConfirmCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackAwareEditText cancalTradeEditPin;

  private ViewConfirmCancelBinding(@NonNull LinearLayout rootView,
      @NonNull BackAwareEditText cancalTradeEditPin) {
    this.rootView = rootView;
    this.cancalTradeEditPin = cancalTradeEditPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches by hand, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.view_confirm_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancal_trade_edit_pin;
      BackAwareEditText cancalTradeEditPin = ViewBindings.findChildViewById(rootView, id);
      if (cancalTradeEditPin == null) {
        break missingId;
      }

      return new ViewConfirmCancelBinding((LinearLayout) rootView, cancalTradeEditPin);
    }
    // Reached only when the single lookup fails; getResourceName gives the package:type/entry
    // form, so the message ends in :id/cancal_trade_edit_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
