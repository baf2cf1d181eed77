/*
 * Binds the activity_new_timeline_filter layout, whose root must be a LinearLayout, to typed
 * references for its header, close button, name text and filter list. inflate builds the tree and
 * calls bind, which looks up the four children in order and throws an exception naming the first
 * one that is missing.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityNewTimelineFilterBinding implements ViewBinding {
    public final RelativeLayout bgHeader;
    public final ImageView closeBtn;
    public final BlinkTextView infoName;
    private final LinearLayout rootView;
    public final RecyclerView rvFilters;

    /**
     * The constructor is private, so only bind creates instances; the root comes first, followed
     * by the children in lookup order.
     */
    private ActivityNewTimelineFilterBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, BlinkTextView blinkTextView, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.bgHeader = relativeLayout;
        this.closeBtn = imageView;
        this.infoName = blinkTextView;
        this.rvFilters = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNewTimelineFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityNewTimelineFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that the inflated view, not the parent, comes back and can
        // be passed to bind.
        View inflate = layoutInflater.inflate(R.layout.activity_new_timeline_filter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityNewTimelineFilterBinding bind(View view) {
        // i records the id being looked up. For example, if rv_filters is missing, the three views
        // found before it are discarded and the message names rv_filters.
        int i = R.id.bg_header;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bg_header);
        if (relativeLayout != null) {
            i = R.id.closeBtn;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeBtn);
            if (imageView != null) {
                i = R.id.info_name;
                BlinkTextView blinkTextView = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.info_name);
                if (blinkTextView != null) {
                    i = R.id.rv_filters;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_filters);
                    if (recyclerView != null) {
                        // The root is cast only after all four children are found, so a root that
                        // is not a LinearLayout throws ClassCastException here rather than the
                        // missing-view exception.
                        return new ActivityNewTimelineFilterBinding((LinearLayout) view, relativeLayout, imageView, blinkTextView, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
