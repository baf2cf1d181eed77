/*
 * Connects the activity_bid_offer layout to code by finding a ListView and a Spinner under the
 * RelativeLayout root. inflate builds the tree, and bind checks both children before building the
 * binding.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityBidOfferBinding implements ViewBinding {
    /**
     * Typed as ListView, so the view with id recyclerView must be a ListView or a subclass; any
     * other class makes the cast in bind throw ClassCastException.
     */
    @NonNull
    public final ListView recyclerView;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Spinner spinner;

    private ActivityBidOfferBinding(@NonNull RelativeLayout rootView, @NonNull ListView recyclerView, @NonNull Spinner spinner) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBidOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBidOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent only sets up fitting layout params; addView attaches, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_bid_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBidOfferBinding bind(@NonNull View rootView) {
        // id names the view being sought. When spinner is absent the exception reports
        // R.id.spinner, since recyclerView was found first.
        int id = R.id.recyclerView;
        ListView recyclerView = (ListView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.spinner;
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner);
        if (spinner != null) {
                return new ActivityBidOfferBinding((RelativeLayout) rootView, recyclerView, spinner);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
