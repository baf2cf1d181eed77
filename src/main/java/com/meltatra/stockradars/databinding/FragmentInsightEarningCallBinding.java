/*
 * Binds the fragment_insight_earning_call layout, rooted at a CardView, to a RelativeLayout, two
 * BlinkTextViews and a WebView. The inflate overloads create the root, add it to parent only on
 * request, and delegate to bind. bind resolves the four IDs in order, builds the binding through
 * the private constructor when all are present, and otherwise throws a NullPointerException naming
 * the first absent ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentInsightEarningCallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout earningCallHeadBg;

  @NonNull
  public final BlinkTextView earningCallHeadTxt;

  @NonNull
  public final WebView earningCallWebView;

  /**
   * Bound to R.id.seeMore_txt, which is spelled differently from seemore_txt in the income layout,
   * so the two IDs are not interchangeable.
   */
  @NonNull
  public final BlinkTextView seeMoreTxt;

  private FragmentInsightEarningCallBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout earningCallHeadBg, @NonNull BlinkTextView earningCallHeadTxt,
      @NonNull WebView earningCallWebView, @NonNull BlinkTextView seeMoreTxt) {
    this.rootView = rootView;
    this.earningCallHeadBg = earningCallHeadBg;
    this.earningCallHeadTxt = earningCallHeadTxt;
    this.earningCallWebView = earningCallWebView;
    this.seeMoreTxt = seeMoreTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightEarningCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightEarningCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_insight_earning_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightEarningCallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the ID of the failing view. For
    // example, if earning_call_webView is missing, it is reported and seeMore_txt is never looked
    // up.
    missingId: {
      id = R.id.earning_call_head_bg;
      RelativeLayout earningCallHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (earningCallHeadBg == null) {
        break missingId;
      }

      id = R.id.earning_call_head_txt;
      BlinkTextView earningCallHeadTxt = ViewBindings.findChildViewById(rootView, id);
      if (earningCallHeadTxt == null) {
        break missingId;
      }

      id = R.id.earning_call_webView;
      WebView earningCallWebView = ViewBindings.findChildViewById(rootView, id);
      if (earningCallWebView == null) {
        break missingId;
      }

      id = R.id.seeMore_txt;
      BlinkTextView seeMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type raises a
      // ClassCastException here.
      return new FragmentInsightEarningCallBinding((CardView) rootView, earningCallHeadBg,
          earningCallHeadTxt, earningCallWebView, seeMoreTxt);
    }
    // Runs only after a break; the resource name makes the message identify the missing view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
