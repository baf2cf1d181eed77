/*
 * Binds the seven TextViews of the portfolio_detail_item layout under a LinearLayout root. inflate
 * builds the hierarchy and passes its root to bind, which looks up each ID in a fixed order and
 * hands all seven to the private constructor. A missing ID aborts with a NullPointerException
 * naming it.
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

/**
 * The fields are final and set once in bind, so views swapped into the hierarchy later are not
 * seen; this object keeps pointing at the old ones.
 */
public final class PortfolioDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtSymbol;

    @NonNull
    public final TextView txtValue;

    @NonNull
    public final TextView txtVol;

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView volume;

    private PortfolioDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull TextView txtDate, @NonNull TextView txtSymbol, @NonNull TextView txtValue,
            @NonNull TextView txtVol, @NonNull TextView value, @NonNull TextView volume) {
        this.rootView = rootView;
        this.date = date;
        this.txtDate = txtDate;
        this.txtSymbol = txtSymbol;
        this.txtValue = txtValue;
        this.txtVol = txtVol;
        this.value = value;
        this.volume = volume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for LayoutParams, and attaching happens by hand, so the returned
        // binding always wraps the item root and never the parent. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.portfolio_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioDetailItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // Example: if date and txtDate exist but txtSymbol does not, the break leaves id at
        // R.id.txtSymbol, the thrown message names it, and the remaining four IDs are never
        // checked.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtSymbol;
            TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
            if (txtSymbol == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            id = R.id.txtVol;
            TextView txtVol = ViewBindings.findChildViewById(rootView, id);
            if (txtVol == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = R.id.volume;
            TextView volume = ViewBindings.findChildViewById(rootView, id);
            if (volume == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all seven lookups succeed, so a missing view
            // is reported before a wrong root type.
            return new PortfolioDetailItemBinding((LinearLayout) rootView, date, txtDate, txtSymbol,
                    txtValue, txtVol, value, volume);
        }
        // Only a break reaches here; the failed ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
