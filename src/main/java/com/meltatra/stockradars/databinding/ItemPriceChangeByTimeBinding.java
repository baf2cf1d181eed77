/*
 * Wraps the item_price_change_by_time layout in a holder with typed references to its root card
 * and two BlinkTextView children. The inflate overloads end in bind, which finds the percent view
 * and then the timeframe view by ID, and throws naming the first one that is missing. The root
 * must be a CardView, and the priceChangeByTimeCardView field holds that same root object.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ItemPriceChangeByTimeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, filled in bind by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final CardView priceChangeByTimeCardView;

    @NonNull
    public final BlinkTextView tvPriceChangePercent;

    @NonNull
    public final BlinkTextView tvPriceChangeTimeframe;

    private ItemPriceChangeByTimeBinding(@NonNull CardView rootView,
            @NonNull CardView priceChangeByTimeCardView,
            @NonNull BlinkTextView tvPriceChangePercent,
            @NonNull BlinkTextView tvPriceChangeTimeframe) {
        this.rootView = rootView;
        this.priceChangeByTimeCardView = priceChangeByTimeCardView;
        this.tvPriceChangePercent = tvPriceChangePercent;
        this.tvPriceChangeTimeframe = tvPriceChangeTimeframe;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceChangeByTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no layout params taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceChangeByTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params even though attach is false here; attaching, if
        // requested, happens on the next line.
        View root = inflater.inflate(R.layout.item_price_change_by_time, parent, false);
        if (attachToParent) {
            // addView is called on parent, so a non-null parent is required when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceChangeByTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Both children must be found to reach the return; a break jumps past it with id set to
        // the ID whose lookup returned null.
        missingId: {
            CardView priceChangeByTimeCardView = (CardView) rootView;

            id = R.id.tvPriceChangePercent;
            BlinkTextView tvPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceChangePercent == null) {
                break missingId;
            }

            id = R.id.tvPriceChangeTimeframe;
            BlinkTextView tvPriceChangeTimeframe = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceChangeTimeframe == null) {
                break missingId;
            }

            return new ItemPriceChangeByTimeBinding((CardView) rootView,
                    priceChangeByTimeCardView, tvPriceChangePercent, tvPriceChangeTimeframe);
        }
        // Resolves the failing ID to its resource name so the exception names the view, such as
        // id/tvPriceChangeTimeframe when only that one is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
