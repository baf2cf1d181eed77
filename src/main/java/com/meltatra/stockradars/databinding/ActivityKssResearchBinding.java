/*
 * Binds the activity_kss_research layout, exposing a WebView, its toolbar and a second handle on
 * the root RelativeLayout. bind casts the root first, then looks up the WebView and the toolbar in
 * that order. It throws a NullPointerException that names the first missing id, or builds the
 * binding once both are found.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityKssResearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills it from a cast of the root rather than from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout eServiceRootView;

  @NonNull
  public final WebView kssResearchWebView;

  @NonNull
  public final Toolbar kssResearchWebViewToolbar;

  private ActivityKssResearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout eServiceRootView, @NonNull WebView kssResearchWebView,
      @NonNull Toolbar kssResearchWebViewToolbar) {
    this.rootView = rootView;
    this.eServiceRootView = eServiceRootView;
    this.kssResearchWebView = kssResearchWebView;
    this.kssResearchWebViewToolbar = kssResearchWebViewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKssResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKssResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kss_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKssResearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with a
      // ClassCastException even when both children exist.
      RelativeLayout eServiceRootView = (RelativeLayout) rootView;

      id = R.id.kssResearch_webView;
      WebView kssResearchWebView = ViewBindings.findChildViewById(rootView, id);
      if (kssResearchWebView == null) {
        break missingId;
      }

      id = R.id.kssResearch_webView_toolbar;
      Toolbar kssResearchWebViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (kssResearchWebViewToolbar == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot and eServiceRootView return the same view.
      return new ActivityKssResearchBinding((RelativeLayout) rootView, eServiceRootView,
          kssResearchWebView, kssResearchWebViewToolbar);
    }
    // Only the WebView and toolbar ids can reach this point, since the root handle needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
