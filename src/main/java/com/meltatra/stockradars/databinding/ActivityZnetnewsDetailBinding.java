/*
 * Holds typed references to a header RelativeLayout, its TextView, a close ImageView and a
 * WebView, under a RelativeLayout root. inflate creates the tree and delegates to bind, which
 * looks up the four children in order and builds the binding only when every one is present. The
 * fields are final and set solely by the private constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityZnetnewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView newsHeadText;

  @NonNull
  public final RelativeLayout newsHeader;

  @NonNull
  public final WebView webView;

  private ActivityZnetnewsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView newsHeadText, @NonNull RelativeLayout newsHeader,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.newsHeadText = newsHeadText;
    this.newsHeader = newsHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZnetnewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZnetnewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back and is passed to bind.
    View root = inflater.inflate(R.layout.activity_znetnews_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZnetnewsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The resource ids keep their mixed case, news_HeadText and news_Header, while the fields
      // use camel case; renaming either id in the layout means changing the lookup here.
      id = R.id.news_HeadText;
      TextView newsHeadText = ViewBindings.findChildViewById(rootView, id);
      if (newsHeadText == null) {
        break missingId;
      }

      id = R.id.news_Header;
      RelativeLayout newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityZnetnewsDetailBinding((RelativeLayout) rootView, close, newsHeadText,
          newsHeader, webView);
    }
    // If close is present but news_HeadText is not, id still holds R.id.news_HeadText and the
    // thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
