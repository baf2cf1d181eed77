/*
 * Gives typed access to the disclaimer settings layout. inflate builds
 * R.layout.activity_setting_disclaimer and bind finds a WebView, a title TextView and a Toolbar by
 * ID. All three must exist, or binding stops at the first missing one with a NullPointerException
 * that names it.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivitySettingDisclaimerBinding implements ViewBinding {

    private final RelativeLayout rootView;
    /**
     * The WebView bound from R.id.school_webView.
     */
    public final WebView schoolWebView;
    public final TextView textViewSettingDisclamier;
    public final Toolbar toolbar;

    private ActivitySettingDisclaimerBinding(RelativeLayout rootView, WebView webView, TextView textView, Toolbar toolbar) {
        this.rootView = rootView;
        this.schoolWebView = webView;
        this.textViewSettingDisclamier = textView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingDisclaimerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup for addView.
     */
    public static ActivitySettingDisclaimerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_setting_disclaimer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingDisclaimerBinding bind(View view) {
        String missingId;
        // i is updated before each lookup, so if the WebView exists but the title does not, i is
        // R.id.textView_Setting_Disclamier when the exception is built.
        int i = R.id.school_webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.school_webView);
        if (webView != null) {
            i = R.id.textView_Setting_Disclamier;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_Setting_Disclamier);
            if (textView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // The root is cast to RelativeLayout only after all lookups pass.
                    return new ActivitySettingDisclaimerBinding((RelativeLayout) view, webView, textView, toolbar);
                }
            }
        }
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
