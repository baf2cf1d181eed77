/*
 * Binds the activity_in_out_description layout: a RelativeLayout root holding a header
 * RelativeLayout, a BlinkTextView and a Toolbar. Both inflate overloads end in bind, which finds
 * the three child IDs in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class ActivityInOutDescriptionBinding implements ViewBinding {
    /**
     * Same object as rootView: bind casts the root itself into this field instead of looking it
     * up, so the root needs no ID of its own.
     */
    @NonNull
    public final RelativeLayout activityInOutDescription;
    @NonNull
    public final RelativeLayout bgHeader;
    @NonNull
    public final BlinkTextView infoName;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityInOutDescriptionBinding(@NonNull final RelativeLayout rootView, @NonNull final RelativeLayout activityInOutDescription, @NonNull final RelativeLayout bgHeader, @NonNull final BlinkTextView infoName, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.activityInOutDescription = activityInOutDescription;
        this.bgHeader = bgHeader;
        this.infoName = infoName;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityInOutDescriptionBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityInOutDescriptionBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the result to parent by hand, so bind receives the layout root
     * and not parent; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ActivityInOutDescriptionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_in_out_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityInOutDescriptionBinding.bind(root);
    }

    @NonNull
    public static ActivityInOutDescriptionBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // No lookup and no null check here; a root that is not a RelativeLayout fails at this
            // cast with ClassCastException before any child is searched.
            final RelativeLayout activityInOutDescription = (RelativeLayout) rootView;
            id = R.id.bg_header;
            final RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
            if (bgHeader == null) {
                break missingId;
            }

            id = R.id.info_name;
            final BlinkTextView infoName = ViewBindings.findChildViewById(rootView, id);
            if (infoName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityInOutDescriptionBinding((RelativeLayout) rootView, activityInOutDescription, bgHeader, infoName, toolbar);
        }
        // id still holds bg_header, info_name or toolbar, whichever lookup broke out first, so the
        // message names that view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
