/*
 * Binds a layout whose root is a CardView to four required descendants: one BlinkTextView and
 * three VolumeBuySellBar views, exposed as typed fields. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each child by ID and returns a fully populated
 * instance, or throws a NullPointerException that names the first ID it could not find.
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

import com.meltatra.stockradars.Quote.QuoteVolumeBuySell.VolumeBuySellBar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentQuoteVolumeBuySellBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlinkTextView PercentBuySellText;

  @NonNull
  public final VolumeBuySellBar marketbar;

  @NonNull
  public final VolumeBuySellBar secterbar;

  @NonNull
  public final VolumeBuySellBar symbolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private FragmentQuoteVolumeBuySellBinding(@NonNull CardView rootView,
      @NonNull BlinkTextView PercentBuySellText, @NonNull VolumeBuySellBar marketbar,
      @NonNull VolumeBuySellBar secterbar, @NonNull VolumeBuySellBar symbolbar) {
    this.rootView = rootView;
    this.PercentBuySellText = PercentBuySellText;
    this.marketbar = marketbar;
    this.secterbar = secterbar;
    this.symbolbar = symbolbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteVolumeBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteVolumeBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // root to it; the root is added below only when attachToParent is true, and a null parent in
    // that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_quote_volume_buy_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteVolumeBuySellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break here skips the constructor and falls to the error path with id still holding the ID
    // that failed; if marketbar and symbolbar are both absent, for example, the message names
    // marketbar because it is checked first.
    missingId: {
      id = R.id.PercentBuySellText;
      BlinkTextView PercentBuySellText = ViewBindings.findChildViewById(rootView, id);
      if (PercentBuySellText == null) {
        break missingId;
      }

      id = R.id.marketbar;
      VolumeBuySellBar marketbar = ViewBindings.findChildViewById(rootView, id);
      if (marketbar == null) {
        break missingId;
      }

      id = R.id.secterbar;
      VolumeBuySellBar secterbar = ViewBindings.findChildViewById(rootView, id);
      if (secterbar == null) {
        break missingId;
      }

      id = R.id.symbolbar;
      VolumeBuySellBar symbolbar = ViewBindings.findChildViewById(rootView, id);
      if (symbolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails with
      // ClassCastException.
      return new FragmentQuoteVolumeBuySellBinding((CardView) rootView, PercentBuySellText,
          marketbar, secterbar, symbolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
