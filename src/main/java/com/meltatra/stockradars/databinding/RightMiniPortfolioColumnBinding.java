/*
 * Binds right_mini_portfolio_column, a LinearLayout root holding three BlinkTextViews for market
 * value, symbol and unrealized value. inflate loads the layout, adds it to a parent only on
 * request and passes the root to bind. bind finds each view by id and throws on the first one
 * missing, so every field of a returned binding is non-null and fixed.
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
import com.meltatra.stockradars.View.BlinkTextView;

public final class RightMiniPortfolioColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlinkTextView mktValue;

  @NonNull
  public final BlinkTextView symbolValue;

  @NonNull
  public final BlinkTextView unrealizedValue;

  private RightMiniPortfolioColumnBinding(@NonNull LinearLayout rootView,
      @NonNull BlinkTextView mktValue, @NonNull BlinkTextView symbolValue,
      @NonNull BlinkTextView unrealizedValue) {
    this.rootView = rootView;
    this.mktValue = mktValue;
    this.symbolValue = symbolValue;
    this.unrealizedValue = unrealizedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMiniPortfolioColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false, so
    // the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightMiniPortfolioColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; when attachToParent is
    // true the root is added to parent separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.right_mini_portfolio_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightMiniPortfolioColumnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With mktValue found and symbolValue missing, the break leaves id at R.id.symbolValue, and
    // the exception reports that view by its resource name.
    missingId: {
      id = R.id.mktValue;
      BlinkTextView mktValue = ViewBindings.findChildViewById(rootView, id);
      if (mktValue == null) {
        break missingId;
      }

      id = R.id.symbolValue;
      BlinkTextView symbolValue = ViewBindings.findChildViewById(rootView, id);
      if (symbolValue == null) {
        break missingId;
      }

      id = R.id.unrealizedValue;
      BlinkTextView unrealizedValue = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new RightMiniPortfolioColumnBinding((LinearLayout) rootView, mktValue, symbolValue,
          unrealizedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
