/*
 * Binds the radars_cashbalance_item resource to its LinearLayout root and three required
 * TypefaceTextView descendants: txtEndDate, txtStartDate and txtSymbol. inflate inflates the
 * layout, adds it to a parent only on request and delegates to bind. bind returns a complete
 * binding or throws, naming the first view it did not find.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class RadarsCashbalanceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TypefaceTextView txtEndDate;

    @NonNull
    public final TypefaceTextView txtStartDate;

    @NonNull
    public final TypefaceTextView txtSymbol;

    private RadarsCashbalanceItemBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView txtEndDate,
            @NonNull TypefaceTextView txtStartDate, @NonNull TypefaceTextView txtSymbol) {
        this.rootView = rootView;
        this.txtEndDate = txtEndDate;
        this.txtStartDate = txtStartDate;
        this.txtSymbol = txtSymbol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarsCashbalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarsCashbalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed to the inflater only for layout parameters; false defers attaching
        // to the branch below, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.radars_cashbalance_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarsCashbalanceItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Views are checked in the order txtEndDate, txtStartDate, txtSymbol, and the first absent
        // one ends the block early.
        missingId: {
            id = R.id.txtEndDate;
            TypefaceTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
            if (txtEndDate == null) {
                break missingId;
            }

            id = R.id.txtStartDate;
            TypefaceTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
            if (txtStartDate == null) {
                break missingId;
            }

            id = R.id.txtSymbol;
            TypefaceTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
            if (txtSymbol == null) {
                break missingId;
            }

            // All three lookups succeeded; the root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new RadarsCashbalanceItemBinding((LinearLayout) rootView, txtEndDate, txtStartDate, txtSymbol);
        }
        // id keeps the value assigned just before the lookup that failed, so its name points at
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
