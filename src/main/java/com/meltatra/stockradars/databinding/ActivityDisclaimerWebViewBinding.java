/*
 * Gives typed access to the views of the activity_disclaimer_web_view layout: a WebView, accept
 * and decline buttons, a LinearLayout, a close image, a BlinkTextView and a header, all under a
 * RelativeLayout root. inflate produces the layout and hands its root to bind. bind requires all
 * seven children and throws a NullPointerException naming the first one it cannot find.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityDisclaimerWebViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton acceptButton;

    @NonNull
    public final RelativeLayout bgHeader;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AppCompatButton declineButton;

    @NonNull
    public final BlinkTextView infoName;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared last among the fields and looked up last in bind, after info_name. A layout that
     * omits it fails only after the six earlier checks pass.
     */
    @NonNull
    public final WebView webView;

    private ActivityDisclaimerWebViewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton acceptButton, @NonNull RelativeLayout bgHeader, @NonNull LinearLayout buttonsLayout, @NonNull ImageView close, @NonNull AppCompatButton declineButton, @NonNull BlinkTextView infoName, @NonNull WebView webView) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.bgHeader = bgHeader;
        this.buttonsLayout = buttonsLayout;
        this.close = close;
        this.declineButton = declineButton;
        this.infoName = infoName;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDisclaimerWebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * With z true, viewGroup must be non-null because addView is called on it after inflation.
     * With z false, the returned root stays detached.
     */
    @NonNull
    public static ActivityDisclaimerWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false in every case, so inflate returns the layout root itself, which
        // bind casts to RelativeLayout.
        View view = layoutInflater.inflate(R.layout.activity_disclaimer_web_view, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDisclaimerWebViewBinding bind(@NonNull View view) {
        // i is reassigned before every lookup. When a lookup returns null, the chain falls through
        // with i naming that child.
        int i = R.id.acceptButton;
        // acceptButton and declineButton are cast to AppCompatButton, so the layout must provide
        // that class, or a subclass, at those ids; otherwise ClassCastException is thrown.
        AppCompatButton acceptButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (acceptButton != null) {
            i = R.id.bg_header;
            RelativeLayout bgHeader = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (bgHeader != null) {
                i = R.id.buttonsLayout;
                LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (buttonsLayout != null) {
                    i = R.id.close;
                    ImageView close = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (close != null) {
                        i = R.id.declineButton;
                        AppCompatButton declineButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                        if (declineButton != null) {
                            i = R.id.info_name;
                            BlinkTextView infoName = (BlinkTextView) ViewBindings.findChildViewById(view, i);
                            if (infoName != null) {
                                i = R.id.webView;
                                WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                                if (webView != null) {
                                    // All seven children were found. The root is the view passed
                                    // in, cast to RelativeLayout.
                                    return new ActivityDisclaimerWebViewBinding((RelativeLayout) view, acceptButton, bgHeader, buttonsLayout, close, declineButton, infoName, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with acceptButton, bg_header and buttonsLayout present but close missing, i
        // equals R.id.close and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
