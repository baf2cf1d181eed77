/*
 * Wraps the views of the activity_kenews layout so callers reach them as typed fields instead of
 * looking each one up by id. Both inflate overloads build the view tree from the layout and pass
 * its root to bind. bind resolves six child views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Every field is set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityKenewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TypefaceTextView newsTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtNews;

  @NonNull
  public final TextView txtTitle;

  private ActivityKenewsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgHeader,
      @NonNull ImageView iconClose, @NonNull TypefaceTextView newsTitle,
      @NonNull ScrollView scrollView, @NonNull TextView txtNews, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.iconClose = iconClose;
    this.newsTitle = newsTitle;
    this.scrollView = scrollView;
    this.txtNews = txtNews;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKenewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to take layout parameters for the
    // root, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKenewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout
    // parameters and the inflated root itself is returned; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_kenews, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // avoids this only because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKenewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.newsTitle;
      TypefaceTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtNews;
      TextView txtNews = ViewBindings.findChildViewById(rootView, id);
      if (txtNews == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityKenewsBinding((RelativeLayout) rootView, bgHeader, iconClose, newsTitle,
          scrollView, txtNews, txtTitle);
    }
    // Control reaches this point only through a break, so id holds the first lookup that returned
    // null. For example, if txtNews is absent, the four views before it were found and the message
    // names the txtNews resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
