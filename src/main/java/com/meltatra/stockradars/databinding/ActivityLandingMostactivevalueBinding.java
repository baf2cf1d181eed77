/*
 * Binds the activity_landing_mostactivevalue layout, exposing a close image, a header container
 * and title, and a frame container under a RelativeLayout root. inflate builds the tree and passes
 * it to bind. bind looks up the four children in a fixed order and, on the first missing one,
 * throws a NullPointerException carrying that view's resource name. The binding's fields are final
 * and set only in the private constructor.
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

public final class ActivityLandingMostactivevalueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activevalueClose;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final FrameLayout contentMarketMostActiveValue;

  @NonNull
  public final TypefaceTextView tradeHeader;

  private ActivityLandingMostactivevalueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activevalueClose, @NonNull RelativeLayout bgHeader,
      @NonNull FrameLayout contentMarketMostActiveValue, @NonNull TypefaceTextView tradeHeader) {
    this.rootView = rootView;
    this.activevalueClose = activevalueClose;
    this.bgHeader = bgHeader;
    this.contentMarketMostActiveValue = contentMarketMostActiveValue;
    this.tradeHeader = tradeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingMostactivevalueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingMostactivevalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the inflated root, which bind needs; the parent
    // still determines the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_landing_mostactivevalue, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingMostactivevalueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The close image is checked first, so if it and the header are both missing, the error
      // names activevalue_close.
      id = R.id.activevalue_close;
      ImageView activevalueClose = ViewBindings.findChildViewById(rootView, id);
      if (activevalueClose == null) {
        break missingId;
      }

      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.contentMarketMostActiveValue;
      FrameLayout contentMarketMostActiveValue = ViewBindings.findChildViewById(rootView, id);
      if (contentMarketMostActiveValue == null) {
        break missingId;
      }

      id = R.id.trade_header;
      TypefaceTextView tradeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tradeHeader == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds; a root of another type
      // then fails with a ClassCastException instead of the missing-view error.
      return new ActivityLandingMostactivevalueBinding((RelativeLayout) rootView, activevalueClose,
          bgHeader, contentMarketMostActiveValue, tradeHeader);
    }
    // Example: if contentMarketMostActiveValue is absent, the close image and header were found,
    // id equals that container's id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
