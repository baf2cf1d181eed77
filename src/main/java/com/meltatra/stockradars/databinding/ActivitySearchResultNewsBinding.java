/*
 * Gives typed access to the views of R.layout.activity_search_result_news: a header container, a
 * close image, a BlinkTextView title, a text view and a WebView. inflate creates the tree and
 * passes its root to bind, which finds the five children in order and wraps them with the root.
 * The first absent view stops binding and is named in a NullPointerException, so callers either
 * get a fully populated holder or an exception.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivitySearchResultNewsBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final RelativeLayout bgHeader;
    public final ImageView close;
    public final BlinkTextView infoName;
    public final TextView txtContent;
    public final WebView webView;

    private ActivitySearchResultNewsBinding(RelativeLayout rootView, RelativeLayout relativeLayout, ImageView imageView, BlinkTextView blinkTextView, TextView textView, WebView webView) {
        this.rootView = rootView;
        this.bgHeader = relativeLayout;
        this.close = imageView;
        this.infoName = blinkTextView;
        this.txtContent = textView;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySearchResultNewsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; otherwise the addView call needs
     * it.
     */
    public static ActivitySearchResultNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Returns the inflated layout root and not the parent, because attachToRoot is false; that
        // root is what bind expects.
        View root = layoutInflater.inflate(R.layout.activity_search_result_news, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchResultNewsBinding bind(View view) {
        String missingId;
        // i follows each lookup, so if bg_header and close exist but info_name does not, the
        // exception names R.id.info_name.
        int i = R.id.bg_header;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bg_header);
        if (relativeLayout != null) {
            i = R.id.close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
            if (imageView != null) {
                i = R.id.info_name;
                BlinkTextView blinkTextView = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.info_name);
                if (blinkTextView != null) {
                    i = R.id.txtContent;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtContent);
                    if (textView != null) {
                        i = R.id.webView;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                        if (webView != null) {
                            // The root is cast to RelativeLayout here, after every child has been
                            // found.
                            return new ActivitySearchResultNewsBinding((RelativeLayout) view, relativeLayout, imageView, blinkTextView, textView, webView);
                        }
                    }
                }
            }
        }
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
