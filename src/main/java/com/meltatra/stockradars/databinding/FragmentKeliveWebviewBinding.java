/*
 * Holds typed references to the views of the fragment_kelive_webview layout: a LinearLayout root
 * with a RelativeLayout, a TypefaceTextView, an ImageView and a WebView beneath it. Both inflate
 * overloads funnel into bind, which looks up the four children in order and returns a binding only
 * when every one is present. Otherwise it throws with the resource name of the first missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentKeliveWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final TypefaceTextView headname;

  @NonNull
  public final ImageView keliveBack;

  /**
   * Only the reference is stored. The binding configures nothing on the WebView, so its settings
   * and any page loading are left to the caller.
   */
  @NonNull
  public final WebView keliveWebview;

  private FragmentKeliveWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull TypefaceTextView headname,
      @NonNull ImageView keliveBack, @NonNull WebView keliveWebview) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.headname = headname;
    this.keliveBack = keliveBack;
    this.keliveWebview = keliveWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeliveWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeliveWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches through addView below. A true flag
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_kelive_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeliveWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Ids with underscores, such as bg_header and kelive_back, map to camel-case fields. The
      // lookup always uses the id, not the field name.
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.headname;
      TypefaceTextView headname = ViewBindings.findChildViewById(rootView, id);
      if (headname == null) {
        break missingId;
      }

      id = R.id.kelive_back;
      ImageView keliveBack = ViewBindings.findChildViewById(rootView, id);
      if (keliveBack == null) {
        break missingId;
      }

      id = R.id.kelive_webview;
      WebView keliveWebview = ViewBindings.findChildViewById(rootView, id);
      if (keliveWebview == null) {
        break missingId;
      }

      // Cast only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentKeliveWebviewBinding((LinearLayout) rootView, bgHeader, headname,
          keliveBack, keliveWebview);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
