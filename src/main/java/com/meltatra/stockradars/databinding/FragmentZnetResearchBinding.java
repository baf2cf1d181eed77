/*
 * Wraps the research layout: a LinearLayout root holding a header background, a news header with
 * its title text, and a web view. Callers get an instance from inflate, which creates the layout
 * and passes its root to bind, or from bind called on a root inflated elsewhere. bind finds the
 * four views in a fixed order and throws, naming the first absent id, so a built object always
 * holds all four.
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

public final class FragmentZnetResearchBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout once all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final TypefaceTextView newsHeadText;

  @NonNull
  public final RelativeLayout researchNewsHeader;

  @NonNull
  public final WebView webView;

  /**
   * Private; only bind calls it, with views already checked for null.
   */
  private FragmentZnetResearchBinding(@NonNull LinearLayout rootView,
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
  public static FragmentZnetResearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZnetResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_znet_research, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZnetResearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: a layout with bg_header and news_HeadText but no research_news_Header breaks at the
    // third lookup. The message then names research_news_Header, and webView is not searched.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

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

      return new FragmentZnetResearchBinding((LinearLayout) rootView, bgHeader, newsHeadText,
          researchNewsHeader, webView);
    }
    // id still holds the failed lookup's id here, since nothing after the break changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
