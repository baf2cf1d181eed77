/*
 * Binds the inter-business quote layout, whose root is a LinearLayout, to typed fields for four
 * BlinkTextViews and one RelativeLayout. The inflate overloads inflate the layout and delegate to
 * bind, which resolves each child id in declaration order. It constructs the binding only once all
 * five views are present. A missing child makes bind throw instead of returning a partial binding.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentQuoteInterBusinessBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of another
     * class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BlinkTextView businessHeadTxt;

    @NonNull
    public final BlinkTextView businessSeemoreTxt;

    @NonNull
    public final BlinkTextView businessTxt;

    @NonNull
    public final RelativeLayout ratiosHeadBg;

    @NonNull
    public final BlinkTextView txtNoData;

    private FragmentQuoteInterBusinessBinding(@NonNull LinearLayout rootView,
            @NonNull BlinkTextView businessHeadTxt, @NonNull BlinkTextView businessSeemoreTxt,
            @NonNull BlinkTextView businessTxt, @NonNull RelativeLayout ratiosHeadBg,
            @NonNull BlinkTextView txtNoData) {
        this.rootView = rootView;
        this.businessHeadTxt = businessHeadTxt;
        this.businessSeemoreTxt = businessSeemoreTxt;
        this.businessTxt = businessTxt;
        this.ratiosHeadBg = ratiosHeadBg;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuoteInterBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the view is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuoteInterBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the inflated root itself.
        // Attachment, if requested, happens through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_quote_inter_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuoteInterBusinessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The result type of findChildViewById is inferred from each local. A view under the right
        // id but of another class therefore throws ClassCastException rather than breaking out.
        // Reaching the constructor call means all five lookups returned non-null.
        missingId: {
            id = R.id.business_head_txt;
            BlinkTextView businessHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessHeadTxt == null) {
                break missingId;
            }

            id = R.id.business_seemore_txt;
            BlinkTextView businessSeemoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessSeemoreTxt == null) {
                break missingId;
            }

            id = R.id.business_txt;
            BlinkTextView businessTxt = ViewBindings.findChildViewById(rootView, id);
            if (businessTxt == null) {
                break missingId;
            }

            id = R.id.ratios_head_bg;
            RelativeLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ratiosHeadBg == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            return new FragmentQuoteInterBusinessBinding((LinearLayout) rootView, businessHeadTxt,
                    businessSeemoreTxt, businessTxt, ratiosHeadBg, txtNoData);
        }
        // id still holds the value set just before the failing lookup, so the message names
        // exactly the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
