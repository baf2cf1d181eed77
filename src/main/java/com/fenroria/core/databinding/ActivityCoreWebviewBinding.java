/*
 * Wraps the activity_core_webview layout in a binding whose only bound view is the root itself.
 * Both inflate overloads build the view tree and pass it to bind. bind checks the root for null,
 * casts it and stores it twice: once as the private root and once as the public myServiceRootView.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroria.core.R;

public final class ActivityCoreWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout myServiceRootView;

  private ActivityCoreWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout myServiceRootView) {
    this.rootView = rootView;
    this.myServiceRootView = myServiceRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoreWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoreWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_core_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoreWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and myServiceRootView are the same object. A root that is not a RelativeLayout fails
    // here with ClassCastException.
    RelativeLayout myServiceRootView = (RelativeLayout) rootView;

    return new ActivityCoreWebviewBinding((RelativeLayout) rootView, myServiceRootView);
  }
}
