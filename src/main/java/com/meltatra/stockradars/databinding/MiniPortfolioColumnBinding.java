/*
 * Binds the mini_portfolio_column layout's LinearLayout root to three plain TextViews:
 * onHandValue, symbolValue and unrealizedValue. inflate creates the tree and passes it to bind.
 * bind looks the three up in that order, and a missing one stops the search and raises an
 * exception naming it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class MiniPortfolioColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three children are plain TextView, not BlinkTextView, so only TextView methods are
   * available through these fields.
   */
  @NonNull
  public final TextView onHandValue;

  @NonNull
  public final TextView symbolValue;

  @NonNull
  public final TextView unrealizedValue;

  private MiniPortfolioColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onHandValue, @NonNull TextView symbolValue,
      @NonNull TextView unrealizedValue) {
    this.rootView = rootView;
    this.onHandValue = onHandValue;
    this.symbolValue = symbolValue;
    this.unrealizedValue = unrealizedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniPortfolioColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniPortfolioColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves layout params. Attaching is done below, and passing
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.mini_portfolio_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniPortfolioColumnBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here with id still pointing at it. For example, if symbolValue
    // is missing, the message names symbolValue and unrealizedValue is never searched.
    missingId: {
      id = R.id.onHandValue;
      TextView onHandValue = ViewBindings.findChildViewById(rootView, id);
      if (onHandValue == null) {
        break missingId;
      }

      id = R.id.symbolValue;
      TextView symbolValue = ViewBindings.findChildViewById(rootView, id);
      if (symbolValue == null) {
        break missingId;
      }

      id = R.id.unrealizedValue;
      TextView unrealizedValue = ViewBindings.findChildViewById(rootView, id);
      if (unrealizedValue == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new MiniPortfolioColumnBinding((LinearLayout) rootView, onHandValue, symbolValue,
          unrealizedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
