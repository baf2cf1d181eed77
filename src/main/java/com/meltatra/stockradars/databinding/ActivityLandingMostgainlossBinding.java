/*
 * Binds the activity_landing_mostgainloss layout, exposing a header container and title, a frame
 * container and a close image under a RelativeLayout root. The inflate overloads create the tree
 * and hand it to bind. bind finds the four children in a fixed order and throws a
 * NullPointerException naming the first id that is absent. A built binding's fields never change
 * after the private constructor sets them.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityLandingMostgainlossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final FrameLayout contentMarketMostGainLoss;

  @NonNull
  public final ImageView gainlossClose;

  @NonNull
  public final TypefaceTextView tradeHeader;

  private ActivityLandingMostgainlossBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull FrameLayout contentMarketMostGainLoss,
      @NonNull ImageView gainlossClose, @NonNull TypefaceTextView tradeHeader) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.contentMarketMostGainLoss = contentMarketMostGainLoss;
    this.gainlossClose = gainlossClose;
    this.tradeHeader = tradeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingMostgainlossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingMostgainlossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; because attaching is off, the inflater returns
    // the inflated root itself for bind to search.
    View root = inflater.inflate(R.layout.activity_landing_mostgainloss, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call, so the parent is
      // required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingMostgainlossBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The header is looked up first, so when it and a later view are both missing, the message
      // reports bg_header.
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.contentMarketMostGainLoss;
      FrameLayout contentMarketMostGainLoss = ViewBindings.findChildViewById(rootView, id);
      if (contentMarketMostGainLoss == null) {
        break missingId;
      }

      id = R.id.gainloss_close;
      ImageView gainlossClose = ViewBindings.findChildViewById(rootView, id);
      if (gainlossClose == null) {
        break missingId;
      }

      id = R.id.trade_header;
      TypefaceTextView tradeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tradeHeader == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a wrong root type surfaces as a
      // ClassCastException rather than a missing-view error.
      return new ActivityLandingMostgainlossBinding((RelativeLayout) rootView, bgHeader,
          contentMarketMostGainLoss, gainlossClose, tradeHeader);
    }
    // Example: if gainloss_close is absent, the header and container were found, id holds
    // R.id.gainloss_close, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
