/*
 * Binds the activity_active_radars_web_view layout: a RelativeLayout root with a header
 * RelativeLayout, a close ImageView, a BlinkTextView and a WebView. inflate builds the tree and
 * calls bind. bind resolves the four children by id in order and throws with the resource name of
 * the first one it can't find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityActiveRadarsWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final WebView webView;

  /**
   * Only bind creates instances, so every field is non-null once a binding exists.
   */
  private ActivityActiveRadarsWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView close, @NonNull BlinkTextView infoName,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.close = close;
    this.infoName = infoName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveRadarsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveRadarsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the view is attached just below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_active_radars_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveRadarsWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first. For example, if bg_header, close and info_name are found
    // but webView is not, the break leaves id equal to R.id.webView for the message below.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is returned as found; no settings or client are applied here, so the caller
      // must configure it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityActiveRadarsWebViewBinding((RelativeLayout) rootView, bgHeader, close,
          infoName, webView);
    }
    // getResourceName gives the id's "package:id/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
