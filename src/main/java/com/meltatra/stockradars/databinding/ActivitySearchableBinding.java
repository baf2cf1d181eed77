/*
 * Wraps R.layout.activity_searchable's root as a RelativeLayout, with no child views to look up.
 * inflate creates the tree and bind stores the root, which getRoot() returns.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class ActivitySearchableBinding implements ViewBinding {

    private final RelativeLayout rootView;

    private ActivitySearchableBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySearchableBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySearchableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_searchable, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Rejects a null view with a NullPointerException carrying "rootView"; any non-null view that
     * is not a RelativeLayout fails the cast with ClassCastException.
     */
    public static ActivitySearchableBinding bind(View view) {
        if (view != null) {
            return new ActivitySearchableBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
