/*
 * Binds the activity_insight_detail layout to fifteen references: the LinearLayout root itself, a
 * header RelativeLayout, an ImageView, a RecyclerView, four TextViews and seven LinearLayout
 * sections. The root comes straight from the view given to bind; the other fourteen are found by
 * ID in a fixed order, and the first one absent ends bind with a NullPointerException naming it.
 * Both inflate overloads inflate the layout unattached and hand the root to bind, so every inflate
 * call runs through the same checks.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityInsightDetailBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout as rootView; bind assigns the cast root to both, so either
     * reference reaches the same view.
     */
    @NonNull
    public final LinearLayout activityInsightDetail;
    @NonNull
    public final RelativeLayout bgHeader;
    @NonNull
    public final LinearLayout financialPositionLayout;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout inOutLayout;
    @NonNull
    public final LinearLayout incomeLayout;
    @NonNull
    public final TextView infoName;
    @NonNull
    public final LinearLayout majorShareholderLayout;
    @NonNull
    public final LinearLayout rateOfReturnLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout shareholderActivityLayout;
    @NonNull
    public final LinearLayout shortSaleLayout;
    @NonNull
    public final TextView txtInOutDesc;
    @NonNull
    public final TextView txtMajorShareholderTitle;
    @NonNull
    public final TextView txtshareholderActivityDesc;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every child for null;
     * the constructor only stores its sixteen arguments.
     */
    private ActivityInsightDetailBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout activityInsightDetail, @NonNull final RelativeLayout bgHeader, @NonNull final LinearLayout financialPositionLayout, @NonNull final ImageView imgClose, @NonNull final LinearLayout inOutLayout, @NonNull final LinearLayout incomeLayout, @NonNull final TextView infoName, @NonNull final LinearLayout majorShareholderLayout, @NonNull final LinearLayout rateOfReturnLayout, @NonNull final RecyclerView recyclerView, @NonNull final LinearLayout shareholderActivityLayout, @NonNull final LinearLayout shortSaleLayout, @NonNull final TextView txtInOutDesc, @NonNull final TextView txtMajorShareholderTitle, @NonNull final TextView txtshareholderActivityDesc) {
        this.rootView = rootView;
        this.activityInsightDetail = activityInsightDetail;
        this.bgHeader = bgHeader;
        this.financialPositionLayout = financialPositionLayout;
        this.imgClose = imgClose;
        this.inOutLayout = inOutLayout;
        this.incomeLayout = incomeLayout;
        this.infoName = infoName;
        this.majorShareholderLayout = majorShareholderLayout;
        this.rateOfReturnLayout = rateOfReturnLayout;
        this.recyclerView = recyclerView;
        this.shareholderActivityLayout = shareholderActivityLayout;
        this.shortSaleLayout = shortSaleLayout;
        this.txtInOutDesc = txtInOutDesc;
        this.txtMajorShareholderTitle = txtMajorShareholderTitle;
        this.txtshareholderActivityDesc = txtshareholderActivityDesc;
    }

    /**
     * Returns the root typed as LinearLayout, narrowing ViewBinding's View return so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityInsightDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityInsightDetailBinding.inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout root even when parent is set, and
     * parent then only supplies LayoutParams. The manual addView attaches the root before bind and
     * needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ActivityInsightDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_insight_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityInsightDetailBinding.bind(root);
    }

    @NonNull
    public static ActivityInsightDetailBinding bind(@NonNull final View rootView) {
        // Tracks the ID of the current lookup so the failure branch can report which one was
        // missing.
        int id;
        missingId: {
            // The root is cast, not looked up, so this step never takes the missing-ID path; a
            // root that is not a LinearLayout throws ClassCastException here.
            final LinearLayout activityInsightDetail = (LinearLayout) rootView;
            id = R.id.bg_header;
            final RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
            if (bgHeader == null) {
                break missingId;
            }

            id = R.id.financial_position_layout;
            final LinearLayout financialPositionLayout = ViewBindings.findChildViewById(rootView, id);
            if (financialPositionLayout == null) {
                break missingId;
            }

            id = R.id.imgClose;
            // If imgClose is found on a view of another type, e.g. a TextView, this assignment
            // throws ClassCastException rather than reaching the exception after the block.
            final ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.in_out_layout;
            final LinearLayout inOutLayout = ViewBindings.findChildViewById(rootView, id);
            if (inOutLayout == null) {
                break missingId;
            }

            id = R.id.income_layout;
            final LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (incomeLayout == null) {
                break missingId;
            }

            id = R.id.info_name;
            final TextView infoName = ViewBindings.findChildViewById(rootView, id);
            if (infoName == null) {
                break missingId;
            }

            id = R.id.major_shareholder_layout;
            final LinearLayout majorShareholderLayout = ViewBindings.findChildViewById(rootView, id);
            if (majorShareholderLayout == null) {
                break missingId;
            }

            id = R.id.rate_of_return_layout;
            final LinearLayout rateOfReturnLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateOfReturnLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shareholder_activity_layout;
            final LinearLayout shareholderActivityLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareholderActivityLayout == null) {
                break missingId;
            }

            id = R.id.short_sale_layout;
            final LinearLayout shortSaleLayout = ViewBindings.findChildViewById(rootView, id);
            if (shortSaleLayout == null) {
                break missingId;
            }

            id = R.id.txtInOutDesc;
            final TextView txtInOutDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtInOutDesc == null) {
                break missingId;
            }

            id = R.id.txtMajorShareholderTitle;
            final TextView txtMajorShareholderTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMajorShareholderTitle == null) {
                break missingId;
            }

            // The field name differs from the ID name txtshareholder_activityDesc; lookups go by
            // the R.id constant, so renaming the field does not change which view is found.
            id = R.id.txtshareholder_activityDesc;
            final TextView txtshareholderActivityDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtshareholderActivityDesc == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null; the root is passed as
            // both rootView and activityInsightDetail.
            return new ActivityInsightDetailBinding((LinearLayout) rootView, activityInsightDetail, bgHeader, financialPositionLayout, imgClose, inOutLayout, incomeLayout, infoName, majorShareholderLayout, rateOfReturnLayout, recyclerView, shareholderActivityLayout, shortSaleLayout, txtInOutDesc, txtMajorShareholderTitle, txtshareholderActivityDesc);
        }
        // getResourceName gives the full name of the failing ID, e.g. one ending in
        // id/short_sale_layout, which becomes the end of the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
