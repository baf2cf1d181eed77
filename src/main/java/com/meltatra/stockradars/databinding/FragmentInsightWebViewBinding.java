/*
 * Gives typed access to the views of the fragment_insight_web_view layout. inflate builds the view
 * tree from that layout and passes it to bind. bind looks up six child views by id and wraps them,
 * with the root, in a new instance only when every one is found. A caller that already has an
 * inflated tree can call bind directly, and getRoot returns the RelativeLayout it was bound from.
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

import com.google.android.material.button.MaterialButton;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

public final class FragmentInsightWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PremiumBlockView blockLayout;

  @NonNull
  public final MaterialButton buttonFullChart;

  @NonNull
  public final LinearLayout headBg;

  @NonNull
  public final BlinkTextView headTxt;

  @NonNull
  public final WebView insightWebView;

  @NonNull
  public final BlinkTextView txtSeeAll;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   */
  private FragmentInsightWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PremiumBlockView blockLayout, @NonNull MaterialButton buttonFullChart,
      @NonNull LinearLayout headBg, @NonNull BlinkTextView headTxt, @NonNull WebView insightWebView,
      @NonNull BlinkTextView txtSeeAll) {
    this.rootView = rootView;
    this.blockLayout = blockLayout;
    this.buttonFullChart = buttonFullChart;
    this.headBg = headBg;
    this.headTxt = headTxt;
    this.insightWebView = insightWebView;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching
    // stays false here and is done by addView below, so the same root is returned either way.
    View root = inflater.inflate(R.layout.fragment_insight_web_view, parent, false);
    if (attachToParent) {
      // A parent is required when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.block_layout;
      PremiumBlockView blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.buttonFullChart;
      MaterialButton buttonFullChart = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullChart == null) {
        break missingId;
      }

      id = R.id.head_bg;
      LinearLayout headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.head_txt;
      BlinkTextView headTxt = ViewBindings.findChildViewById(rootView, id);
      if (headTxt == null) {
        break missingId;
      }

      id = R.id.insight_web_view;
      WebView insightWebView = ViewBindings.findChildViewById(rootView, id);
      if (insightWebView == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      BlinkTextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout, even after
      // every child was found.
      return new FragmentInsightWebViewBinding((RelativeLayout) rootView, blockLayout,
          buttonFullChart, headBg, headTxt, insightWebView, txtSeeAll);
    }
    // Reached only through a break, so id holds the first failed lookup. getResourceName turns
    // that int into its full resource name for the message, and any later missing views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
