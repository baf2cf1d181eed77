/*
 * Binds the activity_company_profile_management layout: a header label, a list view, a
 * RelativeLayout header background, a toolbar and a second label called txtNoData, all held as
 * final fields. inflate builds the tree and optionally adds it to a parent before handing the root
 * to bind. bind resolves the five ids in a fixed order and either returns a fully populated
 * binding or throws, naming the first missing id. The root returned by getRoot is the LinearLayout
 * at the top of the layout.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityCompanyProfileManagementBinding implements ViewBinding {
    @NonNull
    public final BlinkTextView managementHeadTxt;
    @NonNull
    public final ListView managementListview;
    @NonNull
    public final RelativeLayout ratiosHeadBg;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final BlinkTextView txtNoData;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances exist only once bind has found all five views.
     */
    private ActivityCompanyProfileManagementBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView managementHeadTxt, @NonNull ListView managementListview, @NonNull RelativeLayout ratiosHeadBg, @NonNull Toolbar toolbar, @NonNull BlinkTextView txtNoData) {
        this.rootView = rootView;
        this.managementHeadTxt = managementHeadTxt;
        this.managementListview = managementListview;
        this.ratiosHeadBg = ratiosHeadBg;
        this.toolbar = toolbar;
        this.txtNoData = txtNoData;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyProfileManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller decides where the root ends up.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyProfileManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachment false gives the root layout parameters that suit
        // parent, yet still returns the root itself for bind. attachToParent set to true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_company_profile_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyProfileManagementBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.management_head_txt;
            BlinkTextView managementHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (managementHeadTxt == null) {
                break missingId;
            }

            id = R.id.management_listview;
            ListView managementListview = ViewBindings.findChildViewById(rootView, id);
            if (managementListview == null) {
                break missingId;
            }

            id = R.id.ratios_head_bg;
            // Here ratios_head_bg is typed as RelativeLayout, not the LinearLayout used by the
            // insider and biglot bindings. The view in this layout must therefore be a
            // RelativeLayout, or this assignment throws ClassCastException.
            RelativeLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ratiosHeadBg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // txtNoData is looked up last, so it is reported only when the four views before it
            // were all found.
            id = R.id.txtNoData;
            BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityCompanyProfileManagementBinding((LinearLayout) rootView,
                    managementHeadTxt, managementListview, ratiosHeadBg, toolbar, txtNoData);
        }
        // getResourceName maps the id to its full name, for example
        // com.meltatra.stockradars:id/txtNoData, which becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
