/*
 * Binds the dialog_portfolio_action layout: two row containers, firstRow and secondRow, plus two
 * plain TextView items, tv_menu_delete and tv_menu_trade, under a LinearLayout root. inflate
 * builds the views and hands the root to bind. bind finds all four children in a fixed order and
 * throws at the first missing id. A returned object always holds every view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class DialogPortfolioActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a container found by id. The menu text views are looked up separately from the root,
     * so bind does not depend on which row holds them.
     */
    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    /**
     * This is typed as plain TextView, so any TextView subclass declared under tv_menu_delete also
     * binds.
     */
    @NonNull
    public final TextView tvMenuDelete;

    @NonNull
    public final TextView tvMenuTrade;

    private DialogPortfolioActionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
            @NonNull TextView tvMenuDelete, @NonNull TextView tvMenuTrade) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.tvMenuDelete = tvMenuDelete;
        this.tvMenuTrade = tvMenuTrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPortfolioActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPortfolioActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately after inflation. Passing parent only lets the root take
        // layout parameters from it.
        View root = inflater.inflate(R.layout.dialog_portfolio_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPortfolioActionBinding bind(@NonNull View rootView) {
        int id;
        // The rows are checked before the menu items. A layout missing both secondRow and
        // tv_menu_trade is reported as missing secondRow.
        missingId: {
            id = R.id.firstRow;
            // findChildViewById searches the whole subtree below rootView. The rows and menu items
            // can sit at any depth, but not on the root element itself.
            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = R.id.secondRow;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = R.id.tv_menu_delete;
            TextView tvMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuDelete == null) {
                break missingId;
            }

            id = R.id.tv_menu_trade;
            TextView tvMenuTrade = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuTrade == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root element; any other root type raises a
            // ClassCastException.
            return new DialogPortfolioActionBinding((LinearLayout) rootView, firstRow, secondRow,
                    tvMenuDelete, tvMenuTrade);
        }
        // The id in the message is the one being searched when its lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
