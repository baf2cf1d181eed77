/*
 * Binds the radars_nvdr_item resource to its LinearLayout root and two required TextView
 * descendants, txtBuy and txtName. inflate inflates the layout, adds it to a parent only when
 * asked and then calls bind, which either returns a binding with both fields set or throws, naming
 * the missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class RadarsNvdrItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtBuy;

    @NonNull
    public final TextView txtName;

    /**
     * Reachable only from bind, so both text fields are known to be non-null when they are stored.
     */
    private RadarsNvdrItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBuy, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.txtBuy = txtBuy;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarsNvdrItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarsNvdrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters, while false leaves attaching to the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.radars_nvdr_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarsNvdrItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If txtBuy is missing, the block exits before txtName is searched, and the error names
        // txtBuy.
        missingId: {
            id = R.id.txtBuy;
            TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
            if (txtBuy == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            return new RadarsNvdrItemBinding((LinearLayout) rootView, txtBuy, txtName);
        }
        // Uses the id left by the failing lookup to build a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
