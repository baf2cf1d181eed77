/*
 * Wraps a fav_spinner layout whose root is itself a single TypefaceTextView, so getRoot and
 * spinnerText return the same object. bind does no child lookup; it only checks the root for null
 * and casts it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FavSpinnerBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView spinnerText;

  private FavSpinnerBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavSpinnerBinding bind(@NonNull View rootView) {
    // The argument is checked at run time in spite of its annotation; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TypefaceTextView.
    TypefaceTextView spinnerText = (TypefaceTextView) rootView;

    return new FavSpinnerBinding((TypefaceTextView) rootView, spinnerText);
  }
}
