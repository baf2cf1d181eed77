/*
 * Connects the deal_summary_item layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and either returns an object
 * holding all of them or throws an exception naming the first id it could not find. Every field is
 * set once in the private constructor, and only bind calls it after its null checks, so a returned
 * instance never holds a null view. Callers use the public fields for the widgets and getRoot for
 * the container.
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
import com.meltatra.stockradars.View.TypefaceTextView;

public final class DealSummaryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutDealSummary;

    @NonNull
    public final TextView txtNet;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtSide;

    @NonNull
    public final TypefaceTextView txtSymbol;

    @NonNull
    public final TextView txtVolume;

    private DealSummaryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDealSummary,
            @NonNull TextView txtNet, @NonNull TextView txtPrice, @NonNull TextView txtSide,
            @NonNull TypefaceTextView txtSymbol, @NonNull TextView txtVolume) {
        this.rootView = rootView;
        this.layoutDealSummary = layoutDealSummary;
        this.txtNet = txtNet;
        this.txtPrice = txtPrice;
        this.txtSide = txtSide;
        this.txtSymbol = txtSymbol;
        this.txtVolume = txtVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DealSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. parent is
        // passed only so the root gets layout parameters suited to it. Attaching happens in the
        // next step, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.deal_summary_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DealSummaryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. When a search returns null and breaks out of
        // this block, id still holds the id that failed. Checks run in the order shown, so if both
        // txt_price and txt_volume are missing, the error names txt_price.
        missingId: {
            id = R.id.layout_deal_summary;
            LinearLayout layoutDealSummary = ViewBindings.findChildViewById(rootView, id);
            if (layoutDealSummary == null) {
                break missingId;
            }

            id = R.id.txt_net;
            TextView txtNet = ViewBindings.findChildViewById(rootView, id);
            if (txtNet == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_side;
            TextView txtSide = ViewBindings.findChildViewById(rootView, id);
            if (txtSide == null) {
                break missingId;
            }

            id = R.id.txt_symbol;
            TypefaceTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
            if (txtSymbol == null) {
                break missingId;
            }

            id = R.id.txt_volume;
            TextView txtVolume = ViewBindings.findChildViewById(rootView, id);
            if (txtVolume == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout. Any other root type
            // fails here with a ClassCastException.
            return new DealSummaryItemBinding((LinearLayout) rootView, layoutDealSummary, txtNet, txtPrice, txtSide,
                    txtSymbol, txtVolume);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // resource name. For example, a layout without txt_net gives "Missing required view with
        // ID: " followed by a name ending in id/txt_net.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
