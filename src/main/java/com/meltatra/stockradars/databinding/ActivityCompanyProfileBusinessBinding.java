/*
 * Binds the activity_company_profile_business layout, whose eight text labels and a toolbar become
 * final fields on the binding. The labels come in heading and body pairs for the business
 * description, dividend, report and website sections. Callers use inflate, which builds the tree
 * and optionally attaches it to a parent, or bind on a tree they already have. bind is the single
 * place that checks the layout: it resolves the nine ids one by one and builds the binding only
 * when every lookup succeeded. getRoot hands back the LinearLayout at the top of the tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityCompanyProfileBusinessBinding implements ViewBinding {
    @NonNull
    public final BlinkTextView businessBodyTxt;
    @NonNull
    public final BlinkTextView businessDividendBodyTxt;
    @NonNull
    public final BlinkTextView businessDividendHeadTxt;
    @NonNull
    public final BlinkTextView businessHeadTxt;
    @NonNull
    public final BlinkTextView businessReportHeadTxt;
    @NonNull
    public final BlinkTextView businessReportReportTxt;
    @NonNull
    public final BlinkTextView businessWebsiteHeadTxt;
    @NonNull
    public final BlinkTextView businessWebsiteTxt;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so the only route to an instance is through bind, which passes only views it has
     * found.
     */
    private ActivityCompanyProfileBusinessBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView businessBodyTxt, @NonNull BlinkTextView businessDividendBodyTxt, @NonNull BlinkTextView businessDividendHeadTxt, @NonNull BlinkTextView businessHeadTxt, @NonNull BlinkTextView businessReportHeadTxt, @NonNull BlinkTextView businessReportReportTxt, @NonNull BlinkTextView businessWebsiteHeadTxt, @NonNull BlinkTextView businessWebsiteTxt, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.businessBodyTxt = businessBodyTxt;
        this.businessDividendBodyTxt = businessDividendBodyTxt;
        this.businessDividendHeadTxt = businessDividendHeadTxt;
        this.businessHeadTxt = businessHeadTxt;
        this.businessReportHeadTxt = businessReportHeadTxt;
        this.businessReportReportTxt = businessReportReportTxt;
        this.businessWebsiteHeadTxt = businessWebsiteHeadTxt;
        this.businessWebsiteTxt = businessWebsiteTxt;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyProfileBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, which suits a tree that becomes an
        // activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyProfileBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated layout root, which bind needs;
        // passing parent still lets the root pick up layout parameters that fit it. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_company_profile_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyProfileBusinessBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.business_body_txt;
            // The lookup's result is cast to BlinkTextView at this assignment, so a view with this
            // id but another class throws ClassCastException rather than ending the block.
            BlinkTextView businessBodyTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessBodyTxt == null) {
                break missingId;
            }

            id = R.id.business_dividend_body_txt;
            BlinkTextView businessDividendBodyTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessDividendBodyTxt == null) {
                break missingId;
            }

            id = R.id.business_dividend_head_txt;
            BlinkTextView businessDividendHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessDividendHeadTxt == null) {
                break missingId;
            }

            // Lookups stop at the first miss, so this order decides what gets reported. If both
            // business_head_txt and toolbar are missing, only business_head_txt is named.
            id = R.id.business_head_txt;
            BlinkTextView businessHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessHeadTxt == null) {
                break missingId;
            }

            id = R.id.business_report_head_txt;
            BlinkTextView businessReportHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessReportHeadTxt == null) {
                break missingId;
            }

            id = R.id.business_report_report_txt;
            BlinkTextView businessReportReportTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessReportReportTxt == null) {
                break missingId;
            }

            id = R.id.business_website_head_txt;
            BlinkTextView businessWebsiteHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessWebsiteHeadTxt == null) {
                break missingId;
            }

            id = R.id.business_website_txt;
            BlinkTextView businessWebsiteTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessWebsiteTxt == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; any other root type throws
            // ClassCastException.
            return new ActivityCompanyProfileBusinessBinding((LinearLayout) rootView, businessBodyTxt,
                    businessDividendBodyTxt, businessDividendHeadTxt, businessHeadTxt,
                    businessReportHeadTxt, businessReportReportTxt, businessWebsiteHeadTxt,
                    businessWebsiteTxt, toolbar);
        }
        // getResourceName turns the numeric id into package:type/entry form, for example
        // com.meltatra.stockradars:id/business_website_txt, and that string ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
