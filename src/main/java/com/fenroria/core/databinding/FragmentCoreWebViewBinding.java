/*
 * Binds the fragment_core_web_view layout: a RelativeLayout root holding a Toolbar, an included
 * toolbar-title layout, a WebView and a ProgressBar. inflate creates the tree and hands it to
 * bind. bind checks the four children in a fixed order and builds the binding only if each one is
 * present. The included layout is wrapped through KsToolbarTitleBinding.bind before the WebView
 * and ProgressBar lookups run.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;

public final class FragmentCoreWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar myServiceToolbar;

  /**
   * A nested binding for the included layout rather than the view itself.
   */
  @NonNull
  public final KsToolbarTitleBinding myServiceToolbarLayout;

  @NonNull
  public final WebView myServiceWebView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentCoreWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar myServiceToolbar, @NonNull KsToolbarTitleBinding myServiceToolbarLayout,
      @NonNull WebView myServiceWebView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.myServiceToolbar = myServiceToolbar;
    this.myServiceToolbarLayout = myServiceToolbarLayout;
    this.myServiceWebView = myServiceWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoreWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoreWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from it without
    // adding it. attachToParent true adds the root below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_core_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoreWebViewBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup. When a lookup fails, the break keeps that id so the
    // error message names it. For example, a layout lacking progressBar yields a message ending in
    // that resource's full name.
    int id;
    missingId: {
      id = R.id.myService_toolbar;
      Toolbar myServiceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myServiceToolbar == null) {
        break missingId;
      }

      id = R.id.myService_toolbar_layout;
      // Found as a plain View and wrapped on the next line, since the field holds the nested
      // binding.
      View myServiceToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myServiceToolbarLayout == null) {
        break missingId;
      }
      KsToolbarTitleBinding binding_myServiceToolbarLayout = KsToolbarTitleBinding.bind(myServiceToolbarLayout);

      id = R.id.myService_webView;
      WebView myServiceWebView = ViewBindings.findChildViewById(rootView, id);
      if (myServiceWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new FragmentCoreWebViewBinding((RelativeLayout) rootView, myServiceToolbar,
          binding_myServiceToolbarLayout, myServiceWebView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
