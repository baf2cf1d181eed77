/*
 * Binds the activity_indies layout, a RelativeLayout root with a header RelativeLayout, an
 * ImageView, a RecyclerView and a TextView. bind finds the four children by ID in a fixed order;
 * the first absent one ends the search and is reported by name in a NullPointerException, so every
 * field of a built instance is non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityIndiesBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bgHeader;
    @NonNull
    public final ImageView infoRadars;
    @NonNull
    public final RecyclerView rvIndices;
    @NonNull
    public final TextView tvDate;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityIndiesBinding(@NonNull final RelativeLayout rootView, @NonNull final RelativeLayout bgHeader, @NonNull final ImageView infoRadars, @NonNull final RecyclerView rvIndices, @NonNull final TextView tvDate) {
        this.rootView = rootView;
        this.bgHeader = bgHeader;
        this.infoRadars = infoRadars;
        this.rvIndices = rvIndices;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so layout_ attributes on the root have no parent to produce
     * LayoutParams and are not applied.
     */
    @NonNull
    public static ActivityIndiesBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityIndiesBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIndiesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_indies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityIndiesBinding.bind(root);
    }

    @NonNull
    public static ActivityIndiesBinding bind(@NonNull final View rootView) {
        int id;
        // Labeled block: any break skips the constructor call and goes to the exception, with id
        // left at the failing lookup.
        missingId: {
            id = R.id.bg_header;
            final RelativeLayout bgHeader = ViewBindings.findChildViewById(rootView, id);
            if (bgHeader == null) {
                break missingId;
            }

            id = R.id.info_radars;
            final ImageView infoRadars = ViewBindings.findChildViewById(rootView, id);
            if (infoRadars == null) {
                break missingId;
            }

            id = R.id.rv_indices;
            final RecyclerView rvIndices = ViewBindings.findChildViewById(rootView, id);
            if (rvIndices == null) {
                break missingId;
            }

            id = R.id.tvDate;
            // Typed as plain TextView, so a TextView subclass found under tvDate is accepted, but
            // a view that is not a TextView throws ClassCastException.
            final TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            return new ActivityIndiesBinding((RelativeLayout) rootView, bgHeader, infoRadars, rvIndices, tvDate);
        }
        // The full resource name, e.g. one ending in id/rv_indices, is appended to the message
        // text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
