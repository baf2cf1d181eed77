/*
 * Binds the portfolio_detail_view layout: a LinearLayout root whose eight children are found by
 * ID, five of them BlinkTextViews, two LinearLayout containers and one TextView. Both inflate
 * forms end in bind, which performs the lookups in field order and returns a new binding only when
 * all eight exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing ID.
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
import com.meltatra.stockradars.View.BlinkTextView;

public final class PortfolioDetailViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BlinkTextView amount;

    @NonNull
    public final BlinkTextView mktVal;

    /**
     * Both containers are bound as LinearLayout, so changing either to another layout class in XML
     * makes bind fail with a ClassCastException at that lookup.
     */
    @NonNull
    public final LinearLayout portTotalLayout;

    @NonNull
    public final BlinkTextView realized;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView txtNoData;

    @NonNull
    public final BlinkTextView txtTotal;

    @NonNull
    public final BlinkTextView unrealized;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private PortfolioDetailViewBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView amount,
            @NonNull BlinkTextView mktVal, @NonNull LinearLayout portTotalLayout,
            @NonNull BlinkTextView realized, @NonNull LinearLayout titleLayout,
            @NonNull TextView txtNoData, @NonNull BlinkTextView txtTotal,
            @NonNull BlinkTextView unrealized) {
        this.rootView = rootView;
        this.amount = amount;
        this.mktVal = mktVal;
        this.portTotalLayout = portTotalLayout;
        this.realized = realized;
        this.titleLayout = titleLayout;
        this.txtNoData = txtNoData;
        this.txtTotal = txtTotal;
        this.unrealized = unrealized;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from a parent, and the caller must attach
     * getRoot() itself.
     */
    @NonNull
    public static PortfolioDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root, and attaching with addView
        // afterwards keeps bind working on that root. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.portfolio_detail_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioDetailViewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // Example: if amount, mktVal and port_total_layout are found but realized is missing, the
        // block ends with id equal to R.id.realized, so the message names realized and the later
        // four IDs are never looked up.
        missingId: {
            id = R.id.amount;
            BlinkTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.mktVal;
            BlinkTextView mktVal = ViewBindings.findChildViewById(rootView, id);
            if (mktVal == null) {
                break missingId;
            }

            id = R.id.port_total_layout;
            LinearLayout portTotalLayout = ViewBindings.findChildViewById(rootView, id);
            if (portTotalLayout == null) {
                break missingId;
            }

            id = R.id.realized;
            BlinkTextView realized = ViewBindings.findChildViewById(rootView, id);
            if (realized == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            BlinkTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            id = R.id.unrealized;
            BlinkTextView unrealized = ViewBindings.findChildViewById(rootView, id);
            if (unrealized == null) {
                break missingId;
            }

            return new PortfolioDetailViewBinding((LinearLayout) rootView, amount, mktVal,
                    portTotalLayout, realized, titleLayout, txtNoData, txtTotal, unrealized);
        }
        // Only break statements reach here. If inflate attached the root before bind ran, the
        // parent keeps that root even though this throw means no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
