/*
 * Wraps the item_ranking_one_col layout, a row of a symbol cell and a single value cell, in a
 * holder with typed references to both TypefaceTextViews and to the LinearLayouts around them. The
 * inflate overloads end in bind, which casts the root to LinearLayout, then finds the inner
 * layout, the symbol and val1 in that order, and throws naming the first ID missing. The layoutOne
 * field and getRoot return the same root object, while rankingOneColLayout is a separate view
 * found by ID.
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
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ItemRankingOneColBinding implements ViewBinding {
    /**
     * Returned by getRoot as the row itself, a LinearLayout rather than a card.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, filled in bind by casting the root instead of by an ID lookup.
     */
    @NonNull
    public final LinearLayout layoutOne;

    /**
     * Found by ID among the root's descendants, so it is a different view from layoutOne.
     */
    @NonNull
    public final LinearLayout rankingOneColLayout;

    @NonNull
    public final TypefaceTextView rankingOneColSymbol;

    @NonNull
    public final TypefaceTextView rankingOneColVal1;

    private ItemRankingOneColBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutOne, @NonNull LinearLayout rankingOneColLayout,
            @NonNull TypefaceTextView rankingOneColSymbol,
            @NonNull TypefaceTextView rankingOneColVal1) {
        this.rootView = rootView;
        this.layoutOne = layoutOne;
        this.rankingOneColLayout = rankingOneColLayout;
        this.rankingOneColSymbol = rankingOneColSymbol;
        this.rankingOneColVal1 = rankingOneColVal1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingOneColBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached, with no layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingOneColBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params; attaching is done below only if asked
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ranking_one_col, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingOneColBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups stop at the first failure, so if the inner layout is found but the symbol is
        // absent, val1 is never checked and id stays at ranking_one_col_symbol.
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails before
            // any child is checked.
            LinearLayout layoutOne = (LinearLayout) rootView;

            id = R.id.ranking_one_col_layout;
            LinearLayout rankingOneColLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankingOneColLayout == null) {
                break missingId;
            }

            id = R.id.ranking_one_col_symbol;
            TypefaceTextView rankingOneColSymbol = ViewBindings.findChildViewById(rootView, id);
            if (rankingOneColSymbol == null) {
                break missingId;
            }

            id = R.id.ranking_one_col_val1;
            TypefaceTextView rankingOneColVal1 = ViewBindings.findChildViewById(rootView, id);
            if (rankingOneColVal1 == null) {
                break missingId;
            }

            // Reached only after all three ID lookups succeeded, so every field is non-null.
            return new ItemRankingOneColBinding((LinearLayout) rootView, layoutOne,
                    rankingOneColLayout, rankingOneColSymbol, rankingOneColVal1);
        }
        // Resolves the failing ID to its package:id/entry name, for the example above ending in
        // id/ranking_one_col_symbol.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
