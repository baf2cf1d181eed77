/*
 * Wraps the report layout: a LinearLayout root with a header, a spinner and a web view. inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind. bind looks the
 * three views up in order and builds the object only when each one is present.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentZnetReportBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgHeader;

  @NonNull
  public final Spinner spinnerReport;

  /**
   * Found among the root's descendants by the id webView, an id the research layout's binding also
   * uses.
   */
  @NonNull
  public final WebView webView;

  private FragmentZnetReportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgHeader, @NonNull Spinner spinnerReport, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.spinnerReport = spinnerReport;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZnetReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZnetReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_znet_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZnetReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If spinner_report is missing, bg_header has already been found, the break leaves id at
    // spinner_report, and the web view is not searched.
    missingId: {
      id = R.id.bg_header;
      RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.spinner_report;
      Spinner spinnerReport = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReport == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentZnetReportBinding((LinearLayout) rootView, bgHeader, spinnerReport,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
