/*
 * Gives typed access to the broker picker layout. inflate builds R.layout.activity_select_broker
 * and passes the root to bind, which finds a header, close image, TypefaceTextView and
 * RecyclerView by ID in that order. The root is also exposed as the public field
 * activitySelectBroker, so that field and getRoot() return the same object. A missing child stops
 * binding with a NullPointerException naming its ID.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivitySelectBrokerBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final RelativeLayout activitySelectBroker;
    public final RelativeLayout bgHeader;
    public final ImageView closeBtn;
    public final TypefaceTextView infoName;
    public final RecyclerView recyclerView;

    private ActivitySelectBrokerBinding(RelativeLayout rootView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, TypefaceTextView typefaceTextView, RecyclerView recyclerView) {
        this.rootView = rootView;
        // The same RelativeLayout instance as rootView, since bind passes the root for both
        // parameters.
        this.activitySelectBroker = relativeLayout;
        this.bgHeader = relativeLayout2;
        this.closeBtn = imageView;
        this.infoName = typefaceTextView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectBrokerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup for addView.
     */
    public static ActivitySelectBrokerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_select_broker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectBrokerBinding bind(View view) {
        String missingId;
        // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
        // even if all children are present.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i holds the ID being searched, so a failure names it; a layout without close_btn reports
        // R.id.close_btn.
        int i = R.id.bg_header;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bg_header);
        if (relativeLayout2 != null) {
            i = R.id.close_btn;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close_btn);
            if (imageView != null) {
                i = R.id.info_name;
                TypefaceTextView typefaceTextView = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.info_name);
                if (typefaceTextView != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        // The root goes in twice: once as the private root and once as
                        // activitySelectBroker.
                        return new ActivitySelectBrokerBinding(relativeLayout, relativeLayout, relativeLayout2, imageView, typefaceTextView, recyclerView);
                    }
                }
            }
        }
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
