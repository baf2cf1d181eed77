/*
 * Gives typed access to the views of the activity_company_news layout: a header background, a
 * close image, a name label, a text view and a web view. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child id in a fixed order and builds
 * the binding only when all five are found. The instance holds nothing but these final references,
 * and getRoot returns the inflated RelativeLayout itself.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityCompanyNewsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bgHeader;
    @NonNull
    public final ImageView close;
    @NonNull
    public final BlinkTextView infoName;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final WebView webView;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private ActivityCompanyNewsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgHeader, @NonNull ImageView close, @NonNull BlinkTextView infoName, @NonNull TextView txtContent, @NonNull WebView webView) {
        this.rootView = rootView;
        this.bgHeader = bgHeader;
        this.close = close;
        this.infoName = infoName;
        this.txtContent = txtContent;
        this.webView = webView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root gets no parent-derived layout parameters and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are generated for it.
        // Attachment stays false so inflate returns the inflated root rather than the parent. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_company_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyNewsBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first view that was not found.
        int id;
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

            id = R.id.info_name;
            BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
            if (infoName == null) {
                break missingId;
            }

            id = R.id.txtContent;
            TextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivityCompanyNewsBinding((RelativeLayout) rootView, bgHeader, close,
                    infoName, txtContent, webView);
        }
        // id still holds the lookup that failed; for example, a missing close image is reported as
        // com.meltatra.stockradars:id/close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
