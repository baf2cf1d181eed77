/*
 * Gives typed access to the six views of the activity_open_trade layout under a RelativeLayout
 * root, among them a WebView, two ImageViews and two TypefaceTextViews. inflate creates the tree
 * and hands it to bind, which must find every view before it builds the binding; getRoot returns
 * that root.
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

public final class ActivityOpenTradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgOpen;

  /**
   * Here infoName is a TypefaceTextView, unlike the BlinkTextView field of the same name in other
   * bindings, so code shared across screens cannot treat it as a BlinkTextView.
   */
  @NonNull
  public final TypefaceTextView infoName;

  @NonNull
  public final TypefaceTextView txtOpenTrade;

  /**
   * Bound like the other children; loading content and its settings are left to the code using the
   * binding.
   */
  @NonNull
  public final WebView webView;

  private ActivityOpenTradeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull ImageView close, @NonNull ImageView imgOpen,
      @NonNull TypefaceTextView infoName, @NonNull TypefaceTextView txtOpenTrade,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.close = close;
    this.imgOpen = imgOpen;
    this.infoName = infoName;
    this.txtOpenTrade = txtOpenTrade;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_open_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenTradeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id; for example, a layout
    // without imgOpen stops at the third check.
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

      id = R.id.imgOpen;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.info_name;
      TypefaceTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.txtOpenTrade;
      TypefaceTextView txtOpenTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTrade == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityOpenTradeBinding((RelativeLayout) rootView, bgHeader, close, imgOpen,
          infoName, txtOpenTrade, webView);
    }
    // The message names the absent id as package:id/entry, for instance ending in id/webView when
    // only the WebView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
