/*
 * Wraps the market-maker card layout and exposes its header background and its single text view.
 * inflate creates the layout and passes its root to bind. bind finds both views by id and throws,
 * naming the first one that is absent. bind can also be called directly on a root inflated
 * elsewhere.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentWdwsMarketmakerBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's top element must be a card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout marketMakerHeadBg;

  @NonNull
  public final TypefaceTextView txtMarketMarker;

  private FragmentWdwsMarketmakerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout marketMakerHeadBg, @NonNull TypefaceTextView txtMarketMarker) {
    this.rootView = rootView;
    this.marketMakerHeadBg = marketMakerHeadBg;
    this.txtMarketMarker = txtMarketMarker;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWdwsMarketmakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWdwsMarketmakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the card itself; attaching, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_wdws_marketmaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWdwsMarketmakerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If market_maker_head_bg is missing, the text view is never searched and the message names
    // market_maker_head_bg.
    missingId: {
      id = R.id.market_maker_head_bg;
      LinearLayout marketMakerHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (marketMakerHeadBg == null) {
        break missingId;
      }

      id = R.id.txtMarketMarker;
      TypefaceTextView txtMarketMarker = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketMarker == null) {
        break missingId;
      }

      return new FragmentWdwsMarketmakerBinding((CardView) rootView, marketMakerHeadBg,
          txtMarketMarker);
    }
    // Reached only after a break; id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
