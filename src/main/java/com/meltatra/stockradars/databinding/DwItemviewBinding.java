/*
 * Binds the dw_itemview layout. Its LinearLayout root holds a dw_layout container, an ImageView
 * iconWarrant and four BlinkTextView children: symbol, exercise_txt, to_last_trade_txt and
 * txtBroker. inflate builds the views and passes the root to bind. bind resolves all six ids in a
 * fixed order and either returns an object holding every view or throws an exception naming the
 * first absent id. The fields are final, so one instance stays tied to one view tree.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

public final class DwItemviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dwLayout;

    @NonNull
    public final BlinkTextView exerciseTxt;

    /**
     * This is the only image view in the binding. If the layout declares a non-ImageView under
     * iconWarrant, bind fails with a ClassCastException.
     */
    @NonNull
    public final ImageView iconWarrant;

    /**
     * This is found under the id symbol, whose name has no txt prefix unlike txtBroker. Renaming
     * the id in the layout requires matching it here and in bind.
     */
    @NonNull
    public final BlinkTextView symbol;

    @NonNull
    public final BlinkTextView toLastTradeTxt;

    @NonNull
    public final BlinkTextView txtBroker;

    private DwItemviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dwLayout,
            @NonNull BlinkTextView exerciseTxt, @NonNull ImageView iconWarrant,
            @NonNull BlinkTextView symbol, @NonNull BlinkTextView toLastTradeTxt,
            @NonNull BlinkTextView txtBroker) {
        this.rootView = rootView;
        this.dwLayout = dwLayout;
        this.exerciseTxt = exerciseTxt;
        this.iconWarrant = iconWarrant;
        this.symbol = symbol;
        this.toLastTradeTxt = toLastTradeTxt;
        this.txtBroker = txtBroker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DwItemviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is built without a parent, so its layout_ attributes do not become layout
        // parameters until some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DwItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true, the next step adds
        // the root itself, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dw_itemview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DwItemviewBinding bind(@NonNull View rootView) {
        int id;
        // There are six checks in this order: dw_layout, exercise_txt, iconWarrant, symbol,
        // to_last_trade_txt, txtBroker. For example, if only txtBroker is absent, all five earlier
        // lookups succeed, the sixth breaks, and the message names txtBroker.
        missingId: {
            id = R.id.dw_layout;
            // findChildViewById searches descendants of rootView, not rootView itself. dw_layout
            // must therefore be inside the root element, not on it.
            LinearLayout dwLayout = ViewBindings.findChildViewById(rootView, id);
            if (dwLayout == null) {
                break missingId;
            }

            id = R.id.exercise_txt;
            BlinkTextView exerciseTxt = ViewBindings.findChildViewById(rootView, id);
            if (exerciseTxt == null) {
                break missingId;
            }

            id = R.id.iconWarrant;
            ImageView iconWarrant = ViewBindings.findChildViewById(rootView, id);
            if (iconWarrant == null) {
                break missingId;
            }

            id = R.id.symbol;
            BlinkTextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }

            id = R.id.to_last_trade_txt;
            BlinkTextView toLastTradeTxt = ViewBindings.findChildViewById(rootView, id);
            if (toLastTradeTxt == null) {
                break missingId;
            }

            id = R.id.txtBroker;
            BlinkTextView txtBroker = ViewBindings.findChildViewById(rootView, id);
            if (txtBroker == null) {
                break missingId;
            }

            // This is reached only when all six views are non-null. The cast needs the layout's
            // root element to be a LinearLayout.
            return new DwItemviewBinding((LinearLayout) rootView, dwLayout, exerciseTxt, iconWarrant, symbol,
                    toLastTradeTxt, txtBroker);
        }
        // This runs only after a break. id is the last one assigned, which is the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
