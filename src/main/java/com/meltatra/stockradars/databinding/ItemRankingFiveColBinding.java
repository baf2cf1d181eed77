/*
 * Wraps the item_ranking_five_col layout, a row of a symbol cell and five value cells, in a holder
 * with typed references to each TypefaceTextView and to the LinearLayouts around them. The inflate
 * overloads end in bind, which casts the root to LinearLayout, then finds the inner layout, the
 * symbol and val1 through val5 in that order, and throws naming the first ID missing. The
 * layoutFive field and getRoot return the same root object, while rankingFiveColLayout is a
 * separate view found by ID.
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

public final class ItemRankingFiveColBinding implements ViewBinding {
    /**
     * Returned by getRoot; a LinearLayout here rather than a card, so callers get the row itself.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind fills it by casting the root instead of looking it up.
     */
    @NonNull
    public final LinearLayout layoutFive;

    /**
     * Found by ID among the root's descendants, so it is a separate view from layoutFive.
     */
    @NonNull
    public final LinearLayout rankingFiveColLayout;

    @NonNull
    public final TypefaceTextView rankingFiveColSymbol;

    @NonNull
    public final TypefaceTextView rankingFiveColVal1;

    @NonNull
    public final TypefaceTextView rankingFiveColVal2;

    @NonNull
    public final TypefaceTextView rankingFiveColVal3;

    @NonNull
    public final TypefaceTextView rankingFiveColVal4;

    @NonNull
    public final TypefaceTextView rankingFiveColVal5;

    private ItemRankingFiveColBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutFive, @NonNull LinearLayout rankingFiveColLayout,
            @NonNull TypefaceTextView rankingFiveColSymbol,
            @NonNull TypefaceTextView rankingFiveColVal1,
            @NonNull TypefaceTextView rankingFiveColVal2,
            @NonNull TypefaceTextView rankingFiveColVal3,
            @NonNull TypefaceTextView rankingFiveColVal4,
            @NonNull TypefaceTextView rankingFiveColVal5) {
        this.rootView = rootView;
        this.layoutFive = layoutFive;
        this.rankingFiveColLayout = rankingFiveColLayout;
        this.rankingFiveColSymbol = rankingFiveColSymbol;
        this.rankingFiveColVal1 = rankingFiveColVal1;
        this.rankingFiveColVal2 = rankingFiveColVal2;
        this.rankingFiveColVal3 = rankingFiveColVal3;
        this.rankingFiveColVal4 = rankingFiveColVal4;
        this.rankingFiveColVal5 = rankingFiveColVal5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingFiveColBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached and without parent-derived layout params, which matters when the
        // row's width or height depends on its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingFiveColBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the row; attaching is done below only
        // if asked.
        View root = inflater.inflate(R.layout.item_ranking_five_col, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingFiveColBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups stop at the first failure: if val1 and val2 are found but val3 is absent,
        // the block breaks with id at ranking_five_col_val3, and val4 and val5 are never checked.
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails before
            // any child is checked.
            LinearLayout layoutFive = (LinearLayout) rootView;

            id = R.id.ranking_five_col_layout;
            LinearLayout rankingFiveColLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankingFiveColLayout == null) {
                break missingId;
            }

            id = R.id.ranking_five_col_symbol;
            TypefaceTextView rankingFiveColSymbol = ViewBindings.findChildViewById(rootView, id);
            if (rankingFiveColSymbol == null) {
                break missingId;
            }

            id = R.id.ranking_five_col_val1;
            TypefaceTextView rankingFiveColVal1 = ViewBindings.findChildViewById(rootView, id);
            if (rankingFiveColVal1 == null) {
                break missingId;
            }

            id = R.id.ranking_five_col_val2;
            TypefaceTextView rankingFiveColVal2 = ViewBindings.findChildViewById(rootView, id);
            if (rankingFiveColVal2 == null) {
                break missingId;
            }

            id = R.id.ranking_five_col_val3;
            TypefaceTextView rankingFiveColVal3 = ViewBindings.findChildViewById(rootView, id);
            if (rankingFiveColVal3 == null) {
                break missingId;
            }

            id = R.id.ranking_five_col_val4;
            TypefaceTextView rankingFiveColVal4 = ViewBindings.findChildViewById(rootView, id);
            if (rankingFiveColVal4 == null) {
                break missingId;
            }

            id = R.id.ranking_five_col_val5;
            TypefaceTextView rankingFiveColVal5 = ViewBindings.findChildViewById(rootView, id);
            if (rankingFiveColVal5 == null) {
                break missingId;
            }

            // Reached only when all six ID lookups succeeded, so every field of the holder is
            // non-null.
            return new ItemRankingFiveColBinding((LinearLayout) rootView, layoutFive,
                    rankingFiveColLayout, rankingFiveColSymbol, rankingFiveColVal1,
                    rankingFiveColVal2, rankingFiveColVal3, rankingFiveColVal4, rankingFiveColVal5);
        }
        // Converts the failing ID into its package:id/entry name, for the example above ending in
        // id/ranking_five_col_val3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
