/*
 * Wraps a layout whose root is itself a WebView, so root and webView refer to the same object and
 * no child lookup is needed.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class FragmentYtOnlineServiceBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same instance as rootView; bind casts the one root view twice.
   */
  @NonNull
  public final WebView webView;

  private FragmentYtOnlineServiceBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the WebView itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_yt_online_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtOnlineServiceBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id search used for other layouts, and
    // "rootView" is the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here.
    WebView webView = (WebView) rootView;

    return new FragmentYtOnlineServiceBinding((WebView) rootView, webView);
  }
}
