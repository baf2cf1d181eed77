/*
 * Binds a topgainlose_item row, a LinearLayout that shows a top-gainer entry and a top-loser entry
 * side by side in two matching groups. Each group has a graph container and two BlinkTextView
 * fields, one for the percentage and one for the stock. Two more containers, headview and
 * headview2, are exposed as well. The inflate overloads build the tree and pass its root to bind.
 * bind resolves all eight children in declaration order and either constructs the binding or
 * throws, naming the first ID it could not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class TopgainloseItemBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot, so callers reach the row's root as a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headview;

    @NonNull
    public final LinearLayout headview2;

    @NonNull
    public final LinearLayout topgainloseGainGraph;

    @NonNull
    public final BlinkTextView topgainloseGainPercent;

    @NonNull
    public final BlinkTextView topgainloseGainStock;

    @NonNull
    public final LinearLayout topgainloseLoseGraph;

    @NonNull
    public final BlinkTextView topgainloseLosePercent;

    @NonNull
    public final BlinkTextView topgainloseLoseStock;

    private TopgainloseItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headview,
            @NonNull LinearLayout headview2, @NonNull LinearLayout topgainloseGainGraph,
            @NonNull BlinkTextView topgainloseGainPercent,
            @NonNull BlinkTextView topgainloseGainStock,
            @NonNull LinearLayout topgainloseLoseGraph,
            @NonNull BlinkTextView topgainloseLosePercent,
            @NonNull BlinkTextView topgainloseLoseStock) {
        this.rootView = rootView;
        this.headview = headview;
        this.headview2 = headview2;
        this.topgainloseGainGraph = topgainloseGainGraph;
        this.topgainloseGainPercent = topgainloseGainPercent;
        this.topgainloseGainStock = topgainloseGainStock;
        this.topgainloseLoseGraph = topgainloseLoseGraph;
        this.topgainloseLosePercent = topgainloseLosePercent;
        this.topgainloseLoseStock = topgainloseLoseStock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopgainloseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the caller owns placing the returned
        // row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopgainloseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by inflate itself; it is added only by the explicit addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.topgainlose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopgainloseItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.headview;
            LinearLayout headview = ViewBindings.findChildViewById(rootView, id);
            if (headview == null) {
                break missingId;
            }

            id = R.id.headview2;
            LinearLayout headview2 = ViewBindings.findChildViewById(rootView, id);
            if (headview2 == null) {
                break missingId;
            }

            // The gain and lose groups use parallel IDs (graph, percent, stock), so a change to
            // one group's layout usually needs the same change in the other.
            id = R.id.topgainlose_gain_graph;
            LinearLayout topgainloseGainGraph = ViewBindings.findChildViewById(rootView, id);
            if (topgainloseGainGraph == null) {
                break missingId;
            }

            id = R.id.topgainlose_gain_percent;
            // The generic lookup casts to BlinkTextView, so the layout must declare that class, or
            // a subclass of it, under this ID; a plain TextView fails with ClassCastException.
            BlinkTextView topgainloseGainPercent = ViewBindings.findChildViewById(rootView, id);
            if (topgainloseGainPercent == null) {
                break missingId;
            }

            id = R.id.topgainlose_gain_stock;
            BlinkTextView topgainloseGainStock = ViewBindings.findChildViewById(rootView, id);
            if (topgainloseGainStock == null) {
                break missingId;
            }

            id = R.id.topgainlose_lose_graph;
            LinearLayout topgainloseLoseGraph = ViewBindings.findChildViewById(rootView, id);
            if (topgainloseLoseGraph == null) {
                break missingId;
            }

            id = R.id.topgainlose_lose_percent;
            BlinkTextView topgainloseLosePercent = ViewBindings.findChildViewById(rootView, id);
            if (topgainloseLosePercent == null) {
                break missingId;
            }

            id = R.id.topgainlose_lose_stock;
            BlinkTextView topgainloseLoseStock = ViewBindings.findChildViewById(rootView, id);
            if (topgainloseLoseStock == null) {
                break missingId;
            }

            // The argument order must match the constructor. Neighbouring arguments share a type,
            // so swapping gain and lose views would compile but wire the wrong views to the
            // fields.
            return new TopgainloseItemBinding((LinearLayout) rootView, headview, headview2,
                    topgainloseGainGraph, topgainloseGainPercent, topgainloseGainStock,
                    topgainloseLoseGraph, topgainloseLosePercent, topgainloseLoseStock);
        }
        // Only the first missing ID is reported. If the whole lose group is absent, the message
        // names only topgainlose_lose_graph, since that lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
