/*
 * Binds fragment_order_status_view and exposes only its FrameLayout root, because bind does no
 * child lookups. inflate creates the tree and passes it to bind, which checks for null and casts.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class FragmentOrderStatusViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOrderStatusViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached with params for the parent, and added only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_order_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusViewBinding bind(@NonNull View rootView) {
    // This check is explicit because, with no child lookups, nothing else would reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new FragmentOrderStatusViewBinding((FrameLayout) rootView);
  }
}
