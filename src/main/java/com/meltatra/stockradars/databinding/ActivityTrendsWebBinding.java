/*
 * Holds typed references to the views of the activity_trends_web layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and hand its root to bind, which can
 * also be called directly on a root inflated elsewhere. bind looks up eight child views by id in a
 * fixed order and builds the object only when each is found; otherwise it throws with the name of
 * the first absent id. Every reference is final and set once by the private constructor.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityTrendsWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final BlinkTextView infoName;

  @NonNull
  public final ImageView shareholderIcon;

  @NonNull
  public final TextView textViewAuthor;

  @NonNull
  public final TextView textViewLastDate;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view.
   */
  private ActivityTrendsWebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgHeader,
      @NonNull ImageView close, @NonNull ImageView imageViewShare, @NonNull BlinkTextView infoName,
      @NonNull ImageView shareholderIcon, @NonNull TextView textViewAuthor,
      @NonNull TextView textViewLastDate, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.close = close;
    this.imageViewShare = imageViewShare;
    this.infoName = infoName;
    this.shareholderIcon = shareholderIcon;
    this.textViewAuthor = textViewAuthor;
    this.textViewLastDate = textViewLastDate;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendsWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_trends_web, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendsWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed; e.g. with
    // bg_header found but close absent, the exception names close and the six later lookups never
    // run.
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

      id = R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.info_name;
      BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.shareholderIcon;
      ImageView shareholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareholderIcon == null) {
        break missingId;
      }

      id = R.id.textViewAuthor;
      TextView textViewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthor == null) {
        break missingId;
      }

      id = R.id.textViewLastDate;
      TextView textViewLastDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastDate == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityTrendsWebBinding((LinearLayout) rootView, bgHeader, close, imageViewShare,
          infoName, shareholderIcon, textViewAuthor, textViewLastDate, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
