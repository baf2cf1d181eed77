/*
 * Gives typed references to the four required views of the activity_research_web_view layout,
 * whose root is a RelativeLayout. inflate inflates the layout and passes it to bind, which finds
 * each view by ID and throws a NullPointerException naming the first one that is absent.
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
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityResearchWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TypefaceTextView researchTitle;

  @NonNull
  public final WebView webView;

  private ActivityResearchWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView iconClose,
      @NonNull TypefaceTextView researchTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.iconClose = iconClose;
    this.researchTitle = researchTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_research_web_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException; the
    // inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order bg_header, iconClose, researchTitle, webView, and the first null
    // breaks out. id keeps that failing value, so with both researchTitle and webView absent the
    // message names researchTitle.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.researchTitle;
      TypefaceTextView researchTitle = ViewBindings.findChildViewById(rootView, id);
      if (researchTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityResearchWebViewBinding((RelativeLayout) rootView, bgHeader, iconClose,
          researchTitle, webView);
    }
    // Turns the numeric ID into its resource name for the exception message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
