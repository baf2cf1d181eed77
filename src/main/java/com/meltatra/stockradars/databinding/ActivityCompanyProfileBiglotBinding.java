/*
 * Binds the activity_company_profile_biglot layout and exposes its header label, list view, header
 * background and toolbar as final fields. inflate creates the view tree, adds it to a parent if
 * asked, and delegates to bind. bind resolves the four required ids in turn and either builds the
 * binding or throws, naming the first one it could not find. No state is kept between calls, so
 * each inflate or bind returns a new instance over the tree it was given.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityCompanyProfileBiglotBinding implements ViewBinding {
    @NonNull
    public final BlinkTextView insiderHeadTxt;
    @NonNull
    public final ListView insiderListview;
    @NonNull
    public final LinearLayout ratiosHeadBg;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so only bind, after finding every view, can create an instance.
     */
    private ActivityCompanyProfileBiglotBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView insiderHeadTxt, @NonNull ListView insiderListview, @NonNull LinearLayout ratiosHeadBg, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.insiderHeadTxt = insiderHeadTxt;
        this.insiderListview = insiderListview;
        this.ratiosHeadBg = ratiosHeadBg;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyProfileBiglotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyProfileBiglotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching is done by hand below so that
        // bind receives the layout root and not the parent. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_company_profile_biglot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyProfileBiglotBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.insider_head_txt;
            // findChildViewById casts its result to the variable's declared type, so a view with
            // this id but another class throws ClassCastException instead of giving null.
            BlinkTextView insiderHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (insiderHeadTxt == null) {
                break missingId;
            }

            id = R.id.insider_listview;
            ListView insiderListview = ViewBindings.findChildViewById(rootView, id);
            if (insiderListview == null) {
                break missingId;
            }

            id = R.id.ratios_head_bg;
            LinearLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ratiosHeadBg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityCompanyProfileBiglotBinding((LinearLayout) rootView, insiderHeadTxt,
                    insiderListview, ratiosHeadBg, toolbar);
        }
        // The message carries the full resource name, for example
        // com.meltatra.stockradars:id/toolbar when the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
