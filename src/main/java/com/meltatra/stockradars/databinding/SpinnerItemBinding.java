/*
 * Wraps the spinner_item layout, whose root element is itself a BlinkTextView, so the binding
 * holds no child fields and getRoot is the text view. The inflate overloads build the view and
 * call bind, which only checks for null and casts.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * The only state is the root view; no child lookups take place, so no missing-id error can arise.
 */
public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final BlinkTextView rootView;

  private SpinnerItemBinding(@NonNull BlinkTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BlinkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the BlinkTextView itself, rather than parent, is returned
    // and passed to bind.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a BlinkTextView, such as a plain TextView, makes this cast throw
    // ClassCastException.
    return new SpinnerItemBinding((BlinkTextView) rootView);
  }
}
