/*
 * Wraps the item_ranking_four_col layout, a row of a symbol cell and four value cells, in a holder
 * with typed references to each TypefaceTextView and to the LinearLayouts around them. The inflate
 * overloads end in bind, which casts the root to LinearLayout, then finds the inner layout, the
 * symbol and val1 through val4 in that order, and throws naming the first ID missing. The
 * layoutFour field and getRoot return the same root object, while rankingFourColLayout is a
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

public final class ItemRankingFourColBinding implements ViewBinding {
    /**
     * Returned by getRoot as the row itself, a LinearLayout rather than a card.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final LinearLayout layoutFour;

    /**
     * Found by ID among the root's descendants, so it is distinct from layoutFour.
     */
    @NonNull
    public final LinearLayout rankingFourColLayout;

    @NonNull
    public final TypefaceTextView rankingFourColSymbol;

    @NonNull
    public final TypefaceTextView rankingFourColVal1;

    @NonNull
    public final TypefaceTextView rankingFourColVal2;

    @NonNull
    public final TypefaceTextView rankingFourColVal3;

    @NonNull
    public final TypefaceTextView rankingFourColVal4;

    private ItemRankingFourColBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutFour, @NonNull LinearLayout rankingFourColLayout,
            @NonNull TypefaceTextView rankingFourColSymbol,
            @NonNull TypefaceTextView rankingFourColVal1,
            @NonNull TypefaceTextView rankingFourColVal2,
            @NonNull TypefaceTextView rankingFourColVal3,
            @NonNull TypefaceTextView rankingFourColVal4) {
        this.rootView = rootView;
        this.layoutFour = layoutFour;
        this.rankingFourColLayout = rankingFourColLayout;
        this.rankingFourColSymbol = rankingFourColSymbol;
        this.rankingFourColVal1 = rankingFourColVal1;
        this.rankingFourColVal2 = rankingFourColVal2;
        this.rankingFourColVal3 = rankingFourColVal3;
        this.rankingFourColVal4 = rankingFourColVal4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingFourColBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the row detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingFourColBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params for the row even though attach is false; attaching
        // happens below if requested.
        View root = inflater.inflate(R.layout.item_ranking_four_col, parent, false);
        if (attachToParent) {
            // addView is called on parent, so a non-null parent is needed when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingFourColBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break leaves id at the first ID not found; for example, if the symbol is absent, none
        // of val1 through val4 is looked up and the message names ranking_four_col_symbol.
        missingId: {
            // The cast comes before every lookup, so a root of another type fails before any child
            // is checked.
            LinearLayout layoutFour = (LinearLayout) rootView;

            id = R.id.ranking_four_col_layout;
            LinearLayout rankingFourColLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankingFourColLayout == null) {
                break missingId;
            }

            id = R.id.ranking_four_col_symbol;
            TypefaceTextView rankingFourColSymbol = ViewBindings.findChildViewById(rootView, id);
            if (rankingFourColSymbol == null) {
                break missingId;
            }

            id = R.id.ranking_four_col_val1;
            TypefaceTextView rankingFourColVal1 = ViewBindings.findChildViewById(rootView, id);
            if (rankingFourColVal1 == null) {
                break missingId;
            }

            id = R.id.ranking_four_col_val2;
            TypefaceTextView rankingFourColVal2 = ViewBindings.findChildViewById(rootView, id);
            if (rankingFourColVal2 == null) {
                break missingId;
            }

            id = R.id.ranking_four_col_val3;
            TypefaceTextView rankingFourColVal3 = ViewBindings.findChildViewById(rootView, id);
            if (rankingFourColVal3 == null) {
                break missingId;
            }

            id = R.id.ranking_four_col_val4;
            TypefaceTextView rankingFourColVal4 = ViewBindings.findChildViewById(rootView, id);
            if (rankingFourColVal4 == null) {
                break missingId;
            }

            // Reached only when all five ID lookups succeeded, so no field is null.
            return new ItemRankingFourColBinding((LinearLayout) rootView, layoutFour,
                    rankingFourColLayout, rankingFourColSymbol, rankingFourColVal1,
                    rankingFourColVal2, rankingFourColVal3, rankingFourColVal4);
        }
        // Converts the failing ID into its package:id/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
