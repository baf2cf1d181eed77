/*
 * Binds the activity_kotlin layout, whose root is a ConstraintLayout with no child views exposed
 * as fields, so the binding holds only the root. inflate builds the tree and hands it to bind,
 * which checks it for null and wraps it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class ActivityKotlinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityKotlinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKotlinBinding bind(@NonNull View rootView) {
    // Because there is no child lookup, no resource id is available to report, so a null root is
    // rejected with a plain message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ActivityKotlinBinding((ConstraintLayout) rootView);
  }
}
