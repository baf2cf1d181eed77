/*
 * Wraps the zoom-image layout. inflate builds the view tree, and bind finds the header
 * RelativeLayout, the ZoomImageView, the Toolbar and its TypefaceTextView title by ID. It stores
 * them with the LinearLayout root, and the fields are final.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;
import com.meltatra.stockradars.View.ZoomImageView;

public final class ActivityInsightZoomImageBinding implements ViewBinding {
    public final RelativeLayout bgHeader;
    public final ZoomImageView ivZoomImage;
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TypefaceTextView toolbarTitle;

    private ActivityInsightZoomImageBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ZoomImageView zoomImageView, Toolbar toolbar, TypefaceTextView typefaceTextView) {
        this.rootView = linearLayout;
        this.bgHeader = relativeLayout;
        this.ivZoomImage = zoomImageView;
        this.toolbar = toolbar;
        this.toolbarTitle = typefaceTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityInsightZoomImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityInsightZoomImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with viewGroup gives the root matching layout parameters, but attaching waits
        // for the z check. If z is true and viewGroup is null, addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_insight_zoom_image, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityInsightZoomImageBinding bind(View view) {
        // i starts at the first ID and is reassigned before each later search, so the failure
        // message names the lookup that returned null.
        int i = R.id.bg_header;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bg_header);
        if (relativeLayout != null) {
            i = R.id.ivZoomImage;
            ZoomImageView zoomImageView = (ZoomImageView) ViewBindings.findChildViewById(view, R.id.ivZoomImage);
            if (zoomImageView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    i = R.id.toolbar_title;
                    TypefaceTextView typefaceTextView = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.toolbar_title);
                    if (typefaceTextView != null) {
                        // The binding is built only after all four children were found. The root
                        // is cast to LinearLayout, which throws ClassCastException if the top
                        // element is another type.
                        return new ActivityInsightZoomImageBinding((LinearLayout) view, relativeLayout, zoomImageView, toolbar, typefaceTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
