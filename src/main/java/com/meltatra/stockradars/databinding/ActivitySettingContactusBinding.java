/*
 * Gives typed access to the contact-us settings layout. inflate builds
 * R.layout.activity_setting_contactus and bind finds a RecyclerView, a title TextView and a
 * Toolbar by ID. It returns a holder only if all three exist, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivitySettingContactusBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView textViewSettingContactUs;
    public final Toolbar toolbar;

    private ActivitySettingContactusBinding(RelativeLayout rootView, RecyclerView recyclerView, TextView textView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textViewSettingContactUs = textView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingContactusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; the inflater always returns the
     * layout root because attachToRoot is false.
     */
    public static ActivitySettingContactusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_setting_contactus, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingContactusBinding bind(View view) {
        String missingId;
        // i tracks the current lookup. A layout with recyclerView but no
        // textView_Setting_ContactUs fails with that ID in the message.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.textView_Setting_ContactUs;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_Setting_ContactUs);
            if (textView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // The root must be a RelativeLayout; this cast is reached only after the three
                    // lookups succeed.
                    return new ActivitySettingContactusBinding((RelativeLayout) view, recyclerView, textView, toolbar);
                }
            }
        }
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
