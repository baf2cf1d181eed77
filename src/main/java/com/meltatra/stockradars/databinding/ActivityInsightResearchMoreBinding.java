/*
 * Wraps the research see-more layout. inflate builds the view tree, and bind finds the header, the
 * close icon, the BlinkTextView name label, the SwipeRefreshLayout and the RecyclerView by ID,
 * then stores them with the RelativeLayout root. The root is stored twice, as rootView and as
 * main.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityInsightResearchMoreBinding implements ViewBinding {
    public final RelativeLayout bgHeader;
    public final ImageView close;
    /**
     * main is not found by ID. bind passes the root itself, so main and getRoot() are always the
     * same object.
     */
    public final RelativeLayout main;
    public final BlinkTextView moreShareholderName;
    private final RelativeLayout rootView;
    public final SwipeRefreshLayout reSearchSeeMoreRefresh;
    public final RecyclerView rvResearchSeeMore;

    private ActivityInsightResearchMoreBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, RelativeLayout relativeLayout3, BlinkTextView blinkTextView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.bgHeader = relativeLayout2;
        this.close = imageView;
        this.main = relativeLayout3;
        this.moreShareholderName = blinkTextView;
        this.reSearchSeeMoreRefresh = swipeRefreshLayout;
        this.rvResearchSeeMore = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityInsightResearchMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup as the parent lets it supply layout parameters, while z alone decides
     * whether addView runs. If z is true, viewGroup must be non-null.
     */
    public static ActivityInsightResearchMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_insight_research_more, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityInsightResearchMoreBinding bind(View view) {
        // Lookups run in a fixed order and stop at the first null, with i holding the ID being
        // searched. For example, if bg_header exists but close does not, the message names
        // R.id.close.
        int i = R.id.bg_header;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bg_header);
        if (relativeLayout != null) {
            i = R.id.close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
            if (imageView != null) {
                // The root is cast between lookups, so a root that is not a RelativeLayout throws
                // ClassCastException only after bg_header and close were both found. If either of
                // those is missing, the NullPointerException below is thrown first.
                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                i = R.id.more_shareholder_name;
                BlinkTextView blinkTextView = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.more_shareholder_name);
                if (blinkTextView != null) {
                    i = R.id.reSearchSeeMoreRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.reSearchSeeMoreRefresh);
                    if (swipeRefreshLayout != null) {
                        i = R.id.rvResearchSeeMore;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvResearchSeeMore);
                        if (recyclerView != null) {
                            // relativeLayout2, the root, fills both the root and main parameters.
                            // relativeLayout, the bg_header view, goes to bgHeader; the two local
                            // names are easy to mix up.
                            return new ActivityInsightResearchMoreBinding(relativeLayout2, relativeLayout, imageView, relativeLayout2, blinkTextView, swipeRefreshLayout, recyclerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
