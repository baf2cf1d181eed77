/*
 * Binds the SSO screen layout, a `LinearLayout` holding a toolbar and an `AdvancedWebView`, to
 * typed fields. `inflate` loads `R.layout.activity_sso` and defers to `bind`, which requires both
 * views to exist by ID. If either is missing, `bind` throws a `NullPointerException` naming it;
 * otherwise it returns an instance whose two fields and root are non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivitySsoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The web view from the `im.delight` library; callers reach it only through this field once
   * `bind` has succeeded.
   */
  @NonNull
  public final AdvancedWebView webView;

  private ActivitySsoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with `false` so `root` is the `LinearLayout` itself; it is then added
    // by hand only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // `toolbar` is looked up first, so when both views are missing, the error names `toolbar`.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a `LinearLayout`, or this cast throws even though both lookups succeeded.
      return new ActivitySsoBinding((LinearLayout) rootView, toolbar, webView);
    }
    // `id` is whichever of the two IDs failed, resolved to a full `package:id/entry` name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
