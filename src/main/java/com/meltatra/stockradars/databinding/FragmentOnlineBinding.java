/*
 * Binds fragment_online, a LinearLayout root with a header area (bg_header, research_news_Header,
 * news_HeadText) and a WebView. inflate creates the tree and hands it to bind. bind fetches the
 * four children by id in a fixed order and throws on the first one that is absent, naming it by
 * resource name, so any binding that comes back has every field set.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final TypefaceTextView newsHeadText;

  @NonNull
  public final RelativeLayout researchNewsHeader;

  /**
   * This is the raw WebView; this class sets no page, client or settings on it.
   */
  @NonNull
  public final WebView webView;

  private FragmentOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull TypefaceTextView newsHeadText,
      @NonNull RelativeLayout researchNewsHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.newsHeadText = newsHeadText;
    this.researchNewsHeader = researchNewsHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sizes the root for the parent but does not add it; the addView below handles
    // attaching, only when asked.
    View root = inflater.inflate(R.layout.fragment_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the one that was not found.
    int id;
    // The lookup order is bg_header, news_HeadText, research_news_Header, webView; this order
    // decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      // Ids such as news_HeadText mix case and must match the layout exactly, because lookup is by
      // R.id constant.
      id = R.id.news_HeadText;
      TypefaceTextView newsHeadText = ViewBindings.findChildViewById(rootView, id);
      if (newsHeadText == null) {
        break missingId;
      }

      id = R.id.research_news_Header;
      RelativeLayout researchNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (researchNewsHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All four children exist here; the cast requires the root to be a LinearLayout, or it
      // throws ClassCastException.
      return new FragmentOnlineBinding((LinearLayout) rootView, bgHeader, newsHeadText,
          researchNewsHeader, webView);
    }
    // The id left over from the failed step becomes a readable resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
