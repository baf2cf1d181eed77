/*
 * Binds the view_index_card layout, whose root is a CardView, and exposes four text views: three
 * BlinkTextView fields and one plain TextView. inflate produces the root from the resource,
 * optionally adds it to the parent, then calls bind. bind resolves the children in the order
 * change, status, symbol, value. Only when all four are found does bind build the instance;
 * otherwise it throws with the resource name of the first ID that failed.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroria.core.R;
import com.fenroria.core.util.BlinkTextView;

public final class ViewIndexCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Declared as BlinkTextView, so the layout's tvIndexChange view must be of that class or bind
     * fails with ClassCastException at the lookup.
     */
    @NonNull
    public final BlinkTextView tvIndexChange;

    @NonNull
    public final BlinkTextView tvIndexStatus;

    @NonNull
    public final TextView tvIndexSymbol;

    @NonNull
    public final BlinkTextView tvIndexValue;

    private ViewIndexCardBinding(@NonNull CardView rootView, @NonNull BlinkTextView tvIndexChange,
            @NonNull BlinkTextView tvIndexStatus, @NonNull TextView tvIndexSymbol,
            @NonNull BlinkTextView tvIndexValue) {
        this.rootView = rootView;
        this.tvIndexChange = tvIndexChange;
        this.tvIndexStatus = tvIndexStatus;
        this.tvIndexSymbol = tvIndexSymbol;
        this.tvIndexValue = tvIndexValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewIndexCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewIndexCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_index_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewIndexCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // If both tvIndexChange and tvIndexValue are missing, the message names tvIndexChange,
            // because it is checked first and the break skips the rest.
            id = R.id.tvIndexChange;
            BlinkTextView tvIndexChange = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexChange == null) {
                break missingId;
            }

            id = R.id.tvIndexStatus;
            BlinkTextView tvIndexStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexStatus == null) {
                break missingId;
            }

            id = R.id.tvIndexSymbol;
            TextView tvIndexSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexSymbol == null) {
                break missingId;
            }

            id = R.id.tvIndexValue;
            BlinkTextView tvIndexValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexValue == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView, matching the type getRoot
            // returns.
            return new ViewIndexCardBinding((CardView) rootView, tvIndexChange, tvIndexStatus,
                    tvIndexSymbol, tvIndexValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
