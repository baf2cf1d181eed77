/*
 * Binds the warrants_itemview layout, a LinearLayout root holding two TypefaceTextViews
 * (iconWarrant and symbol) and the LinearLayout layoutWarrant. inflate creates the layout and
 * passes its root to bind, which needs all three children before it returns a binding. A missing
 * child makes bind throw a NullPointerException with that child's resource name.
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

public final class WarrantsItemviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Read from id iconWarrant, while the LinearLayout field below comes from the underscored id
     * layout_warrant.
     */
    @NonNull
    public final TypefaceTextView iconWarrant;

    @NonNull
    public final LinearLayout layoutWarrant;

    @NonNull
    public final TypefaceTextView symbol;

    /**
     * Called only from bind once all three views are known to exist.
     */
    private WarrantsItemviewBinding(@NonNull LinearLayout rootView,
            @NonNull TypefaceTextView iconWarrant, @NonNull LinearLayout layoutWarrant,
            @NonNull TypefaceTextView symbol) {
        this.rootView = rootView;
        this.iconWarrant = iconWarrant;
        this.layoutWarrant = layoutWarrant;
        this.symbol = symbol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WarrantsItemviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WarrantsItemviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root; parent, when present, only
        // contributes layout params.
        View root = inflater.inflate(R.layout.warrants_itemview, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this call throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WarrantsItemviewBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Order is iconWarrant, layout_warrant, symbol; the first one not found is the one the
            // exception names.
            id = R.id.iconWarrant;
            TypefaceTextView iconWarrant = ViewBindings.findChildViewById(rootView, id);
            if (iconWarrant == null) {
                break missingId;
            }

            id = R.id.layout_warrant;
            LinearLayout layoutWarrant = ViewBindings.findChildViewById(rootView, id);
            if (layoutWarrant == null) {
                break missingId;
            }

            id = R.id.symbol;
            TypefaceTextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new WarrantsItemviewBinding((LinearLayout) rootView, iconWarrant, layoutWarrant,
                    symbol);
        }
        // Looks up the human-readable name of whichever id the search stopped on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
