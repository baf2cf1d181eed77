/*
 * Holds typed references to a CardView root and five child views of
 * R.layout.fragment_company_profile_business. inflate inflates that layout, optionally attaches it
 * to a parent, and passes it to bind. bind looks up each ID in order, casts it, and throws naming
 * the first ID it cannot find. The flow matches the larger profile binding, only with fewer views.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class FragmentCompanyProfileBusinessBinding implements ViewBinding {
    /**
     * Set only from the view bind receives, cast to CardView, so the layout's top element must be
     * a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final BlinkTextView businessHeadTxt;

    @NonNull
    public final BlinkTextView businessSeemoreTxt;

    @NonNull
    public final TextView businessTxt;

    @NonNull
    public final RelativeLayout ratiosHeadBg;

    @NonNull
    public final BlinkTextView txtNoData;

    private FragmentCompanyProfileBusinessBinding(@NonNull CardView rootView,
                                                  @NonNull BlinkTextView businessHeadTxt, @NonNull BlinkTextView businessSeemoreTxt,
                                                  @NonNull TextView businessTxt, @NonNull RelativeLayout ratiosHeadBg,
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
    public CardView getRoot() {
        return rootView;
    }


    @NonNull
    public static FragmentCompanyProfileBusinessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }


    /**
     * z true needs a non-null viewGroup because addView is called on it; the inflater itself is
     * never asked to attach.
     */
    @NonNull
    public static FragmentCompanyProfileBusinessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_company_profile_business, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    @NonNull
    public static FragmentCompanyProfileBusinessBinding bind(@NonNull View view) {
        // i always names the ID of the lookup in progress, so a missing view is reported by its
        // own resource name.
        int i = R.id.business_head_txt;
        BlinkTextView businessHeadTxt = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.business_head_txt);
        if (businessHeadTxt != null) {
            i = R.id.business_seemore_txt;
            BlinkTextView businessSeemoreTxt = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.business_seemore_txt);
            if (businessSeemoreTxt != null) {
                i = R.id.business_txt;
                // The only child cast to plain TextView; the three BlinkTextView lookups need
                // views of that exact class or a subclass.
                TextView businessTxt = (TextView) ViewBindings.findChildViewById(view, R.id.business_txt);
                if (businessTxt != null) {
                    i = R.id.ratios_head_bg;
                    RelativeLayout ratiosHeadBg = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ratios_head_bg);
                    if (ratiosHeadBg != null) {
                        i = R.id.txtNoData;
                        BlinkTextView txtNoData = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.txtNoData);
                        if (txtNoData != null) {
                            // Built only when all five lookups succeeded; two BlinkTextView
                            // arguments sit next to each other, so swapping them would still
                            // compile.
                            return new FragmentCompanyProfileBusinessBinding((CardView) view, businessHeadTxt, businessSeemoreTxt, businessTxt, ratiosHeadBg, txtNoData);
                        }
                    }
                }
            }
        }
        // Any null lookup ends here; for example, a layout without txtNoData passes four lookups,
        // leaves i at R.id.txtNoData, and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
