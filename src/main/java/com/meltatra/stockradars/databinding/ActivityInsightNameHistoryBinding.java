/*
 * Wraps the name-history layout in typed fields. inflate builds the view tree from
 * R.layout.activity_insight_name_history and passes it to bind, which finds the close icon, the
 * RecyclerView, the Toolbar and its BlinkTextView title by ID. bind then stores them with the
 * LinearLayout root. Views are looked up only once, in bind.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityInsightNameHistoryBinding implements ViewBinding {
    public final ImageView nameHistoryClose;
    public final RecyclerView nameHistoryRecyclerView;
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final BlinkTextView toolbarTitle;

    /**
     * Private, so bind is the only way to get an instance, and bind never passes a null view.
     */
    private ActivityInsightNameHistoryBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar, BlinkTextView blinkTextView) {
        this.rootView = linearLayout;
        this.nameHistoryClose = imageView;
        this.nameHistoryRecyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = blinkTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityInsightNameHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup with attachToRoot false gives the root layout parameters from
     * the parent. addView runs only when z is true, and then viewGroup must not be null.
     */
    public static ActivityInsightNameHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_insight_name_history, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityInsightNameHistoryBinding bind(View view) {
        // i is set to each ID just before its lookup, so the exception below names the first view
        // that is missing. For example, if the toolbar is absent, i is R.id.toolbar and the title
        // is never searched.
        int i = R.id.name_history_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.name_history_close);
        if (imageView != null) {
            i = R.id.name_history_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.name_history_recycler_view);
            if (recyclerView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    i = R.id.toolbar_title;
                    BlinkTextView blinkTextView = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.toolbar_title);
                    if (blinkTextView != null) {
                        // The root is cast, not looked up, so a top element that is not a
                        // LinearLayout throws ClassCastException here instead.
                        return new ActivityInsightNameHistoryBinding((LinearLayout) view, imageView, recyclerView, toolbar, blinkTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
