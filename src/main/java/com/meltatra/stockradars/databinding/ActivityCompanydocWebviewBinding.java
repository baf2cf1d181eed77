/*
 * Binds the views of the activity_companydoc_webview layout to typed fields: inflate inflates the
 * layout, attaches it to a parent only when asked and then calls bind, which looks up two
 * WebViews, a TextView and a Toolbar in that order. bind returns a binding only when all four are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ActivityCompanydocWebviewBinding implements ViewBinding {
    public final WebView comdocWebView;
    public final WebView comdocWebView2;
    private final RelativeLayout rootView;
    public final TextView textViewComDoc;
    public final Toolbar toolbar;

    /**
     * The two WebView parameters share a type, so swapping their order here or in bind would
     * compile and bind each field to the other view.
     */
    private ActivityCompanydocWebviewBinding(RelativeLayout rootView, WebView comdocWebView, WebView comdocWebView2, TextView textViewComDoc, Toolbar toolbar) {
        this.rootView = rootView;
        this.comdocWebView = comdocWebView;
        this.comdocWebView2 = comdocWebView2;
        this.textViewComDoc = textViewComDoc;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCompanydocWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and adds the root afterwards, so parent must be non-null when
     * attachToParent is true.
     */
    public static ActivityCompanydocWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_companydoc_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompanydocWebviewBinding bind(View rootView) {
        int i = R.id.comdoc_webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.comdoc_webView);
        if (webView != null) {
            i = R.id.comdoc_webView2;
            WebView webView2 = (WebView) ViewBindings.findChildViewById(rootView, R.id.comdoc_webView2);
            if (webView2 != null) {
                i = R.id.textViewComDoc;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewComDoc);
                if (textView != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        // The root must be a RelativeLayout; this cast runs only after all four
                        // children were found, so an absent child is reported before a wrong root
                        // type.
                        return new ActivityCompanydocWebviewBinding((RelativeLayout) rootView, webView, webView2, textView, toolbar);
                    }
                }
            }
        }
        // i still holds the ID whose lookup returned null, for example R.id.toolbar when only the
        // toolbar is absent.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
