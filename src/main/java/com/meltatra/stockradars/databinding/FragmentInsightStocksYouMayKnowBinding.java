/*
 * Gives typed access to a card layout with a RecyclerView and two BlinkTextView fields. The
 * inflate overloads inflate the layout and pass the root to bind, which can also be called
 * directly. bind looks up the three children in order, throws at the first one it cannot find, and
 * otherwise builds a binding whose final fields are all non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentInsightStocksYouMayKnowBinding implements ViewBinding {
    /**
     * This is the root given to bind, cast to CardView and returned by getRoot.
     */
    private final CardView rootView;

    public final RecyclerView rvStocksYouMayKnow;

    public final BlinkTextView stocksYouMayKnowHeadTxt;

    /**
     * FragmentInsightResearchBinding uses the same id name. Lookups run only under each binding's
     * own root, so the two do not interfere.
     */
    public final BlinkTextView txtNoData;

    private FragmentInsightStocksYouMayKnowBinding(CardView rootView,
            RecyclerView rvStocksYouMayKnow, BlinkTextView stocksYouMayKnowHeadTxt,
            BlinkTextView txtNoData) {
        this.rootView = rootView;
        this.rvStocksYouMayKnow = rvStocksYouMayKnow;
        this.stocksYouMayKnowHeadTxt = stocksYouMayKnowHeadTxt;
        this.txtNoData = txtNoData;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static FragmentInsightStocksYouMayKnowBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static FragmentInsightStocksYouMayKnowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done by the explicit addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_insight_stocks_you_may_know, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInsightStocksYouMayKnowBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // A break skips the return and keeps in id the lookup that failed.
        missingId: {
            id = R.id.rvStocksYouMayKnow;
            RecyclerView rvStocksYouMayKnow = ViewBindings.findChildViewById(rootView, id);
            if (rvStocksYouMayKnow == null) {
                break missingId;
            }

            id = R.id.stocks_you_may_know_head_txt;
            BlinkTextView stocksYouMayKnowHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (stocksYouMayKnowHeadTxt == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // This line is reached only when all three lookups succeeded. The cast throws
            // ClassCastException if the root is not a CardView.
            return new FragmentInsightStocksYouMayKnowBinding((CardView) rootView,
                    rvStocksYouMayKnow, stocksYouMayKnowHeadTxt, txtNoData);
        }
        // The first absent child in lookup order is named. For example, if both rvStocksYouMayKnow
        // and txtNoData are absent, only rvStocksYouMayKnow is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
