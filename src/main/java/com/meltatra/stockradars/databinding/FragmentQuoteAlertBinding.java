/*
 * Gives typed, non-null access to the quote alert card: one BlinkTextView and three
 * MaterialButtons under a CardView root. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind resolves the four child ids in a fixed order and
 * either returns a binding holding all of them or throws at the first id it cannot find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentQuoteAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView QuoteAlertText;

  @NonNull
  public final MaterialButton btnAlert;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnSell;

  private FragmentQuoteAlertBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView QuoteAlertText, @NonNull MaterialButton btnAlert,
      @NonNull MaterialButton btnBuy, @NonNull MaterialButton btnSell) {
    this.rootView = rootView;
    this.QuoteAlertText = QuoteAlertText;
    this.btnAlert = btnAlert;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout params are resolved against no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root stays the inflated card rather than the
    // parent that inflate would otherwise return. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_quote_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteAlertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.QuoteAlertText;
      BlinkTextView QuoteAlertText = ViewBindings.findChildViewById(rootView, id);
      if (QuoteAlertText == null) {
        break missingId;
      }

      id = R.id.btn_alert;
      MaterialButton btnAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_sell;
      MaterialButton btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView; any other root type throws
      // ClassCastException here.
      return new FragmentQuoteAlertBinding((CardView) rootView, QuoteAlertText, btnAlert, btnBuy,
          btnSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
