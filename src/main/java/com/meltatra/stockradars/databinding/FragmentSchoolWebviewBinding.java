/*
 * Binds the fragment_school_webview layout, exposing a header RelativeLayout, a TypefaceTextView,
 * a WebView and a TextView beneath a RelativeLayout root. inflate builds the tree and hands it to
 * bind. bind finds the four views in a fixed order and builds the binding only if all of them are
 * present, otherwise it throws naming the missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentSchoolWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final TypefaceTextView radarname;

  @NonNull
  public final WebView schoolWebView;

  @NonNull
  public final TextView textViewSchool;

  private FragmentSchoolWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull TypefaceTextView radarname,
      @NonNull WebView schoolWebView, @NonNull TextView textViewSchool) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.radarname = radarname;
    this.schoolWebView = schoolWebView;
    this.textViewSchool = textViewSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout parameters, while attachToRoot
    // false makes it return the new root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_school_webview, parent, false);
    // When this is true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id set to the missing view. If school_webView is
    // absent, bg_header and radarname were already found and the error names school_webView.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.radarname;
      TypefaceTextView radarname = ViewBindings.findChildViewById(rootView, id);
      if (radarname == null) {
        break missingId;
      }

      id = R.id.school_webView;
      WebView schoolWebView = ViewBindings.findChildViewById(rootView, id);
      if (schoolWebView == null) {
        break missingId;
      }

      id = R.id.textViewSchool;
      TextView textViewSchool = ViewBindings.findChildViewById(rootView, id);
      if (textViewSchool == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentSchoolWebviewBinding((RelativeLayout) rootView, bgHeader, radarname,
          schoolWebView, textViewSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
