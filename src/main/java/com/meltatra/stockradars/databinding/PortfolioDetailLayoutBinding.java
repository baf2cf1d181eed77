/*
 * Binds the portfolio_detail_layout hierarchy: a LinearLayout root holding a header container, an
 * ImageView, a ListView, four BlinkTextViews and a TextView. inflate creates the views and gives
 * the root to bind, which finds the eight children by ID in a fixed order before the private
 * constructor stores them. The first absent ID is named in a NullPointerException, and no binding
 * is built.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class PortfolioDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headview;

    @NonNull
    public final ImageView imageAddStock;

    /**
     * This is a ListView, so it takes a ListAdapter through setAdapter and offers ListView
     * methods.
     */
    @NonNull
    public final ListView recyclerView;

    /**
     * The BlinkTextView fields come from the project's own view class. The generic lookup in bind
     * infers that type, so a view of another class at one of these IDs fails with a
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final BlinkTextView textView48;

    @NonNull
    public final BlinkTextView textView49;

    @NonNull
    public final BlinkTextView textView52;

    @NonNull
    public final BlinkTextView textViewPort;

    /**
     * Found by the same R.id.txtNoData constant as the field in the portfolio_detail_view binding.
     * IDs are shared across layouts, and each bind only searches below its own root.
     */
    @NonNull
    public final TextView txtNoData;

    private PortfolioDetailLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout headview, @NonNull ImageView imageAddStock,
            @NonNull ListView recyclerView, @NonNull BlinkTextView textView48,
            @NonNull BlinkTextView textView49, @NonNull BlinkTextView textView52,
            @NonNull BlinkTextView textViewPort, @NonNull TextView txtNoData) {
        this.rootView = rootView;
        this.headview = headview;
        this.imageAddStock = imageAddStock;
        this.recyclerView = recyclerView;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView52 = textView52;
        this.textViewPort = textViewPort;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root that bind needs; with true,
        // LayoutInflater would return the parent instead. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.portfolio_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioDetailLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // Example: if headview and imageAddStock are found but recyclerView is missing, id is left
        // at R.id.recyclerView and the remaining five IDs are never checked.
        missingId: {
            id = R.id.headview;
            LinearLayout headview = ViewBindings.findChildViewById(rootView, id);
            if (headview == null) {
                break missingId;
            }

            id = R.id.imageAddStock;
            ImageView imageAddStock = ViewBindings.findChildViewById(rootView, id);
            if (imageAddStock == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView48;
            BlinkTextView textView48 = ViewBindings.findChildViewById(rootView, id);
            if (textView48 == null) {
                break missingId;
            }

            id = R.id.textView49;
            BlinkTextView textView49 = ViewBindings.findChildViewById(rootView, id);
            if (textView49 == null) {
                break missingId;
            }

            id = R.id.textView52;
            BlinkTextView textView52 = ViewBindings.findChildViewById(rootView, id);
            if (textView52 == null) {
                break missingId;
            }

            id = R.id.textViewPort;
            BlinkTextView textViewPort = ViewBindings.findChildViewById(rootView, id);
            if (textViewPort == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; a root that is not a LinearLayout
            // fails this cast.
            return new PortfolioDetailLayoutBinding((LinearLayout) rootView, headview, imageAddStock,
                    recyclerView, textView48, textView49, textView52, textViewPort, txtNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
