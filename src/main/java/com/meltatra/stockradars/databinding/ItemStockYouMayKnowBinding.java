/*
 * Maps the item_stock_you_may_know layout, a RelativeLayout root holding an image view and a
 * BlinkTextView from the app's own view package. inflate creates the views and passes them to
 * bind. bind finds both children by id and builds the holder, or throws naming the first missing
 * id.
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
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * Unlike the card holders, no field here is the root itself; both views are found by id.
 */
public final class ItemStockYouMayKnowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQuote;

  @NonNull
  public final BlinkTextView tvQuoteSymbol;

  private ItemStockYouMayKnowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQuote,
      @NonNull BlinkTextView tvQuoteSymbol) {
    this.rootView = rootView;
    this.ivQuote = ivQuote;
    this.tvQuoteSymbol = tvQuoteSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockYouMayKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockYouMayKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row the parent's layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stock_you_may_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockYouMayKnowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivQuote is checked before tvQuote_symbol, so if both are missing the error names ivQuote.
    missingId: {
      id = R.id.ivQuote;
      ImageView ivQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivQuote == null) {
        break missingId;
      }

      id = R.id.tvQuote_symbol;
      BlinkTextView tvQuoteSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteSymbol == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A root that is not a RelativeLayout,
      // but has both children, fails here with ClassCastException.
      return new ItemStockYouMayKnowBinding((RelativeLayout) rootView, ivQuote, tvQuoteSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
