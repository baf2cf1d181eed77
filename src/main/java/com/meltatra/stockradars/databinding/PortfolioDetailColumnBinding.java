/*
 * Binds the views of the portfolio_detail_column layout to typed fields, so callers reach each
 * view without repeated ID lookups. Either inflate method builds the hierarchy and hands its root
 * to bind, which finds all twenty child views by ID in a fixed order and passes them to the
 * private constructor. bind can also be called on a view inflated elsewhere. The resulting object
 * holds only final references taken once at bind time, and a missing ID stops construction with a
 * NullPointerException naming that ID.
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

public final class PortfolioDetailColumnBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the view it is given to LinearLayout, so a layout with
     * another root type fails with a ClassCastException, but only after every child lookup has
     * passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountValue;

    @NonNull
    public final TextView costValue;

    /**
     * Container typed as LinearLayout; if the view at R.id.layout_xCalendar were of another class,
     * the generic lookup's result would fail its cast on assignment in bind.
     */
    @NonNull
    public final LinearLayout layoutXCalendar;

    @NonNull
    public final TextView mktValValue;

    @NonNull
    public final LinearLayout nvdrLayout;

    @NonNull
    public final TextView nvdrValue;

    @NonNull
    public final TextView realizedValue;

    @NonNull
    public final TextView sellableValue;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtCost;

    @NonNull
    public final TextView txtMktVal;

    @NonNull
    public final TextView txtNVDR;

    @NonNull
    public final TextView txtRealized;

    @NonNull
    public final TextView txtSellable;

    @NonNull
    public final TextView txtUnrealized;

    @NonNull
    public final TextView txtxCalendar;

    @NonNull
    public final TextView txtxDate;

    @NonNull
    public final TextView unrealizedValue;

    @NonNull
    public final TextView xCalendarValue;

    @NonNull
    public final TextView xDateValue;

    private PortfolioDetailColumnBinding(@NonNull LinearLayout rootView, @NonNull TextView amountValue,
            @NonNull TextView costValue, @NonNull LinearLayout layoutXCalendar, @NonNull TextView mktValValue,
            @NonNull LinearLayout nvdrLayout, @NonNull TextView nvdrValue, @NonNull TextView realizedValue,
            @NonNull TextView sellableValue, @NonNull TextView txtAmount, @NonNull TextView txtCost,
            @NonNull TextView txtMktVal, @NonNull TextView txtNVDR, @NonNull TextView txtRealized,
            @NonNull TextView txtSellable, @NonNull TextView txtUnrealized, @NonNull TextView txtxCalendar,
            @NonNull TextView txtxDate, @NonNull TextView unrealizedValue, @NonNull TextView xCalendarValue,
            @NonNull TextView xDateValue) {
        this.rootView = rootView;
        this.amountValue = amountValue;
        this.costValue = costValue;
        this.layoutXCalendar = layoutXCalendar;
        this.mktValValue = mktValValue;
        this.nvdrLayout = nvdrLayout;
        this.nvdrValue = nvdrValue;
        this.realizedValue = realizedValue;
        this.sellableValue = sellableValue;
        this.txtAmount = txtAmount;
        this.txtCost = txtCost;
        this.txtMktVal = txtMktVal;
        this.txtNVDR = txtNVDR;
        this.txtRealized = txtRealized;
        this.txtSellable = txtSellable;
        this.txtUnrealized = txtUnrealized;
        this.txtxCalendar = txtxCalendar;
        this.txtxDate = txtxDate;
        this.unrealizedValue = unrealizedValue;
        this.xCalendarValue = xCalendarValue;
        this.xDateValue = xDateValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes get no LayoutParams from a parent and the root
     * stays detached, so the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static PortfolioDetailColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioDetailColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching: with true, LayoutInflater returns the
        // parent rather than the new root, and bind would then search the wrong view. The parent
        // is still passed so the root's LayoutParams are generated from it.
        View root = inflater.inflate(R.layout.portfolio_detail_column, parent, false);
        // Attaching is done by hand here, so a true flag needs a non-null parent, because addView
        // is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioDetailColumnBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // The labeled block lets every failed lookup leave with one break and share the single
        // throw below, while success returns from inside it.
        missingId: {
            // Lookups run in this order, so the reported ID is the first absent one in the
            // sequence: if amountValue is found but costValue is not, id still holds
            // R.id.costValue when the break runs, and the later eighteen IDs are never checked.
            id = R.id.amountValue;
            TextView amountValue = ViewBindings.findChildViewById(rootView, id);
            if (amountValue == null) {
                break missingId;
            }

            id = R.id.costValue;
            TextView costValue = ViewBindings.findChildViewById(rootView, id);
            if (costValue == null) {
                break missingId;
            }

            id = R.id.layout_xCalendar;
            LinearLayout layoutXCalendar = ViewBindings.findChildViewById(rootView, id);
            if (layoutXCalendar == null) {
                break missingId;
            }

            id = R.id.mktValValue;
            TextView mktValValue = ViewBindings.findChildViewById(rootView, id);
            if (mktValValue == null) {
                break missingId;
            }

            id = R.id.nvdr_layout;
            LinearLayout nvdrLayout = ViewBindings.findChildViewById(rootView, id);
            if (nvdrLayout == null) {
                break missingId;
            }

            id = R.id.nvdrValue;
            TextView nvdrValue = ViewBindings.findChildViewById(rootView, id);
            if (nvdrValue == null) {
                break missingId;
            }

            id = R.id.realizedValue;
            TextView realizedValue = ViewBindings.findChildViewById(rootView, id);
            if (realizedValue == null) {
                break missingId;
            }

            id = R.id.sellableValue;
            TextView sellableValue = ViewBindings.findChildViewById(rootView, id);
            if (sellableValue == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtCost;
            TextView txtCost = ViewBindings.findChildViewById(rootView, id);
            if (txtCost == null) {
                break missingId;
            }

            id = R.id.txtMktVal;
            TextView txtMktVal = ViewBindings.findChildViewById(rootView, id);
            if (txtMktVal == null) {
                break missingId;
            }

            id = R.id.txtNVDR;
            TextView txtNVDR = ViewBindings.findChildViewById(rootView, id);
            if (txtNVDR == null) {
                break missingId;
            }

            id = R.id.txtRealized;
            TextView txtRealized = ViewBindings.findChildViewById(rootView, id);
            if (txtRealized == null) {
                break missingId;
            }

            id = R.id.txtSellable;
            TextView txtSellable = ViewBindings.findChildViewById(rootView, id);
            if (txtSellable == null) {
                break missingId;
            }

            id = R.id.txtUnrealized;
            TextView txtUnrealized = ViewBindings.findChildViewById(rootView, id);
            if (txtUnrealized == null) {
                break missingId;
            }

            id = R.id.txtxCalendar;
            TextView txtxCalendar = ViewBindings.findChildViewById(rootView, id);
            if (txtxCalendar == null) {
                break missingId;
            }

            id = R.id.txtxDate;
            TextView txtxDate = ViewBindings.findChildViewById(rootView, id);
            if (txtxDate == null) {
                break missingId;
            }

            id = R.id.unrealizedValue;
            TextView unrealizedValue = ViewBindings.findChildViewById(rootView, id);
            if (unrealizedValue == null) {
                break missingId;
            }

            id = R.id.xCalendarValue;
            TextView xCalendarValue = ViewBindings.findChildViewById(rootView, id);
            if (xCalendarValue == null) {
                break missingId;
            }

            id = R.id.xDateValue;
            TextView xDateValue = ViewBindings.findChildViewById(rootView, id);
            if (xDateValue == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null, so the root cast happens
            // after the search.
            return new PortfolioDetailColumnBinding((LinearLayout) rootView, amountValue, costValue,
                    layoutXCalendar, mktValValue, nvdrLayout, nvdrValue, realizedValue, sellableValue,
                    txtAmount, txtCost, txtMktVal, txtNVDR, txtRealized, txtSellable, txtUnrealized,
                    txtxCalendar, txtxDate, unrealizedValue, xCalendarValue, xDateValue);
        }
        // Reached only through a break. getResourceName turns the failed ID into
        // package:type/entry form, ending in id/costValue in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception also escapes both inflate methods; when attachToParent was true, the root
        // has already been added to the parent before this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
