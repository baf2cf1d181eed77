/*
 * Gives typed access to a card layout that holds a RecyclerView, a header container, and three
 * BlinkTextView fields. The inflate overloads create the layout and pass its root to bind, which
 * can also be called directly. bind resolves the five children in order, throws at the first one
 * it cannot find, and otherwise builds the binding, whose final fields are then all non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentInsightResearchBinding implements ViewBinding {
    /**
     * This is the root given to bind, cast to CardView and returned by getRoot.
     */
    private final CardView rootView;

    public final RecyclerView insightResearchRv;

    public final LinearLayout ratiosHeadBg;

    public final BlinkTextView researchHeadTxt;

    public final BlinkTextView researchSeemoreTxt;

    /**
     * The same id name appears in FragmentInsightStocksYouMayKnowBinding. Each binding searches
     * only under its own root, so the two lookups do not clash.
     */
    public final BlinkTextView txtNoData;

    private FragmentInsightResearchBinding(CardView rootView, RecyclerView insightResearchRv,
            LinearLayout ratiosHeadBg, BlinkTextView researchHeadTxt,
            BlinkTextView researchSeemoreTxt, BlinkTextView txtNoData) {
        this.rootView = rootView;
        this.insightResearchRv = insightResearchRv;
        this.ratiosHeadBg = ratiosHeadBg;
        this.researchHeadTxt = researchHeadTxt;
        this.researchSeemoreTxt = researchSeemoreTxt;
        this.txtNoData = txtNoData;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static FragmentInsightResearchBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so placing it in a hierarchy is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    public static FragmentInsightResearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens through addView below, and
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_insight_research, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInsightResearchBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // A break jumps past the return with id still set to the lookup that failed.
        missingId: {
            id = R.id.insight_research_rv;
            RecyclerView insightResearchRv = ViewBindings.findChildViewById(rootView, id);
            if (insightResearchRv == null) {
                break missingId;
            }

            id = R.id.ratios_head_bg;
            LinearLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ratiosHeadBg == null) {
                break missingId;
            }

            id = R.id.research_head_txt;
            BlinkTextView researchHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (researchHeadTxt == null) {
                break missingId;
            }

            id = R.id.research_seemore_txt;
            BlinkTextView researchSeemoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (researchSeemoreTxt == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // This line is reached only when all five lookups succeeded. The cast throws
            // ClassCastException if the root is not a CardView.
            return new FragmentInsightResearchBinding((CardView) rootView, insightResearchRv,
                    ratiosHeadBg, researchHeadTxt, researchSeemoreTxt, txtNoData);
        }
        // The first missing child in lookup order is reported by its full resource name. For
        // example, if insight_research_rv is absent, that name is reported no matter what else is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
