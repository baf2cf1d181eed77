/*
 * Holds typed references to the views of the item_most_active_value layout: a RecyclerView and two
 * TextViews inside a CardView root. Both inflate methods end in bind. bind checks the three ids in
 * order and builds the binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ItemMostActiveValueBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Only the RecyclerView itself is bound here; no adapter or layout manager is set in this
     * class.
     */
    @NonNull
    public final RecyclerView rvMostActiveValue;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    private ItemMostActiveValueBinding(@NonNull CardView rootView,
            @NonNull RecyclerView rvMostActiveValue, @NonNull TextView tvMore,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvMostActiveValue = rvMostActiveValue;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMostActiveValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMostActiveValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout root for bind. The parent only contributes layout
        // params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_most_active_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMostActiveValueBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.rv_most_active_value;
            // If rv_most_active_value and tv_title were both missing, the break here means only
            // rv_most_active_value is reported.
            RecyclerView rvMostActiveValue = ViewBindings.findChildViewById(rootView, id);
            if (rvMostActiveValue == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a CardView.
            return new ItemMostActiveValueBinding((CardView) rootView, rvMostActiveValue, tvMore,
                    tvTitle);
        }
        // Resolves the stored id to a name of the form package:id/tv_more for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
