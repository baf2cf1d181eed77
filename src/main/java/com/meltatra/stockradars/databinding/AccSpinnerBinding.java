/*
 * Wraps the acc_spinner layout, whose root is itself a BlinkTextView, in a view binding. inflate
 * builds the view and hands it to bind, which rejects null and exposes that one view both as the
 * root and as spinnerText.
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

public final class AccSpinnerBinding implements ViewBinding {
  @NonNull
  private final BlinkTextView rootView;

  @NonNull
  public final BlinkTextView spinnerText;

  private AccSpinnerBinding(@NonNull BlinkTextView rootView,
      @NonNull BlinkTextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public BlinkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached just below when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.acc_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. The cast throws ClassCastException if the layout root is not a
    // BlinkTextView.
    BlinkTextView spinnerText = (BlinkTextView) rootView;

    return new AccSpinnerBinding((BlinkTextView) rootView, spinnerText);
  }
}
