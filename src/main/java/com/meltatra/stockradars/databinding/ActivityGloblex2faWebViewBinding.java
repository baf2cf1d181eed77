/*
 * Binds four views of its layout to final fields, alongside the RelativeLayout root. Either
 * inflate overload ends in bind, which checks each id in turn and, if one is absent, throws naming
 * it before the private constructor runs. Every field of a returned binding is therefore non-null.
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

public final class ActivityGloblex2faWebViewBinding implements ViewBinding {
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

  private ActivityGloblex2faWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView close,
      @NonNull BlinkTextView infoName, @NonNull WebView webView) {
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
  public static ActivityGloblex2faWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGloblex2faWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added to parent by hand, so the returned root
    // is the layout itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_globlex_2fa_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGloblex2faWebViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.close;
      // Here R.id.close is expected to be an ImageView. Any other view class at this id fails the
      // cast on assignment rather than reaching the missing-view error.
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached once all four lookups succeed. The root is cast to RelativeLayout last, so a root
      // of another class fails only after its children were found.
      return new ActivityGloblex2faWebViewBinding((RelativeLayout) rootView, bgHeader, close,
          infoName, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
