/*
 * Binds the activity_inbox_mvp layout, whose root is a LinearLayout, to four children: a
 * TypefaceTextView, a RecyclerView, a SwipeRefreshLayout and a Toolbar. Both inflate overloads end
 * in bind, which looks each child up by ID in order and throws a NullPointerException naming the
 * first one missing, so an instance is built only when all four are present.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityInboxMvpBinding implements ViewBinding {
    @NonNull
    public final TypefaceTextView noInboxData;
    @NonNull
    public final RecyclerView rvActivity;
    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Cast from the view passed to bind, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivityInboxMvpBinding(@NonNull final LinearLayout rootView, @NonNull final TypefaceTextView noInboxData, @NonNull final RecyclerView rvActivity, @NonNull final SwipeRefreshLayout swiperefreshlayout, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.noInboxData = noInboxData;
        this.rvActivity = rvActivity;
        this.swiperefreshlayout = swiperefreshlayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityInboxMvpBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityInboxMvpBinding.inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the returned view is the layout root; passing parent still lets its
     * LayoutParams type apply. A null parent with attachToParent true throws at addView.
     */
    @NonNull
    public static ActivityInboxMvpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_inbox_mvp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityInboxMvpBinding.bind(root);
    }

    @NonNull
    public static ActivityInboxMvpBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.noInboxData;
            final TypefaceTextView noInboxData = ViewBindings.findChildViewById(rootView, id);
            if (noInboxData == null) {
                break missingId;
            }

            id = R.id.rv_activity;
            // If rv_activity resolves to a view that is not a RecyclerView, this assignment throws
            // ClassCastException instead of reaching the missing-ID path.
            final RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
            if (rvActivity == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            final SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All four lookups succeeded; the LinearLayout cast of the root is the last check,
            // made after the children have been found.
            return new ActivityInboxMvpBinding((LinearLayout) rootView, noInboxData, rvActivity, swiperefreshlayout, toolbar);
        }
        // Builds the message from the resource name of the ID that failed, e.g. a name ending in
        // id/swiperefreshlayout for a missing refresh layout.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
