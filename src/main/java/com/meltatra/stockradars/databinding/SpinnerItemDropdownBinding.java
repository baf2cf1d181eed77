/*
 * Wraps the spinner_item_dropdown layout, whose root is a single BlinkTextView, so the binding has
 * no child fields and getRoot returns that text view directly. Either inflate overload creates the
 * view and passes it to bind, which rejects null and casts the root.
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
 * Holds only the root view; because nothing is looked up by id, bind cannot fail for a missing
 * child.
 */
public final class SpinnerItemDropdownBinding implements ViewBinding {
  @NonNull
  private final BlinkTextView rootView;

  private SpinnerItemDropdownBinding(@NonNull BlinkTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BlinkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false for attachToRoot yields LayoutParams that suit parent and
    // still returns the text view itself.
    View root = inflater.inflate(R.layout.spinner_item_dropdown, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemDropdownBinding bind(@NonNull View rootView) {
    // A null argument stops here with a NullPointerException whose message is "rootView", before
    // the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a BlinkTextView; any other view class makes this cast throw
    // ClassCastException.
    return new SpinnerItemDropdownBinding((BlinkTextView) rootView);
  }
}
