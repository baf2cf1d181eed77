/*
 * Holds typed references to the views of the activity_web_view layout: a web view, its progress
 * bar, the toolbar views and a nested ToolbarTitleBinding. Callers obtain it from either inflate
 * overload or from bind on an existing tree. bind resolves each required child by id and builds
 * the holder only when all of them are present; otherwise it throws with the missing id's resource
 * name.
 */
package com.meltatra.ksoneresearch.databinding;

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

import com.meltatra.ksoneresearch.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.toolbar, separate from webViewToolbar, which has its own id.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final Toolbar webViewToolbar;

  @NonNull
  public final ToolbarTitleBinding webViewToolbarLayout;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbar, @NonNull WebView webView,
      @NonNull ProgressBar webViewProgressBar, @NonNull Toolbar webViewToolbar,
      @NonNull ToolbarTitleBinding webViewToolbarLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
    this.webViewToolbar = webViewToolbar;
    this.webViewToolbarLayout = webViewToolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // When this is true, parent must be non-null. addView attaches root after inflation, so the
    // returned binding still wraps root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the throw below can name whichever view was missing
    // when the block was left.
    missingId: {
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView_ProgressBar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webView_toolbar;
      Toolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      id = R.id.webView_toolbar_layout;
      View webViewToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbarLayout == null) {
        break missingId;
      }
      // The last lookup wraps its view in ToolbarTitleBinding instead of storing it as a plain
      // View, and the constructor receives that binding.
      ToolbarTitleBinding binding_webViewToolbarLayout = ToolbarTitleBinding.bind(webViewToolbarLayout);

      return new ActivityWebViewBinding((RelativeLayout) rootView, toolbar, webView,
          webViewProgressBar, webViewToolbar, binding_webViewToolbarLayout);
    }
    // Example: a tree with every view except webView_ProgressBar leaves id at
    // R.id.webView_ProgressBar, so getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
