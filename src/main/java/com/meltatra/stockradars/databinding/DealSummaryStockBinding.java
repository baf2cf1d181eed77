/*
 * Binds the deal_summary_stock layout: a LinearLayout root with five TypefaceTextView children for
 * symbol, volume, amount, commission and net. inflate builds the tree and passes the root to bind.
 * bind looks the children up one by one, and the first that is absent aborts with an exception
 * carrying its resource name. A returned instance always has every field filled, and the fields
 * are final.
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

public final class DealSummaryStockBinding implements ViewBinding {
    /**
     * getRoot returns this view. The five child fields below are all found inside it by bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TypefaceTextView txtAmount;

    @NonNull
    public final TypefaceTextView txtCommission;

    @NonNull
    public final TypefaceTextView txtNet;

    @NonNull
    public final TypefaceTextView txtSymbol;

    @NonNull
    public final TypefaceTextView txtVolume;

    private DealSummaryStockBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView txtAmount,
            @NonNull TypefaceTextView txtCommission, @NonNull TypefaceTextView txtNet,
            @NonNull TypefaceTextView txtSymbol, @NonNull TypefaceTextView txtVolume) {
        this.rootView = rootView;
        this.txtAmount = txtAmount;
        this.txtCommission = txtCommission;
        this.txtNet = txtNet;
        this.txtSymbol = txtSymbol;
        this.txtVolume = txtVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DealSummaryStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealSummaryStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always left to the following step. Passing parent here only lets the
        // inflater build layout parameters for the root.
        View root = inflater.inflate(R.layout.deal_summary_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DealSummaryStockBinding bind(@NonNull View rootView) {
        int id;
        // Suppose the layout has txtAmount but lacks txtCommission. The second lookup returns
        // null, and the break skips the remaining three lookups and the constructor. id still
        // equals R.id.txtCommission for the message below.
        missingId: {
            id = R.id.txtAmount;
            TypefaceTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtCommission;
            TypefaceTextView txtCommission = ViewBindings.findChildViewById(rootView, id);
            if (txtCommission == null) {
                break missingId;
            }

            id = R.id.txtNet;
            TypefaceTextView txtNet = ViewBindings.findChildViewById(rootView, id);
            if (txtNet == null) {
                break missingId;
            }

            id = R.id.txtSymbol;
            TypefaceTextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
            if (txtSymbol == null) {
                break missingId;
            }

            id = R.id.txtVolume;
            TypefaceTextView txtVolume = ViewBindings.findChildViewById(rootView, id);
            if (txtVolume == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            return new DealSummaryStockBinding((LinearLayout) rootView, txtAmount, txtCommission, txtNet, txtSymbol,
                    txtVolume);
        }
        // A missing view is reported as a NullPointerException rather than a resource error. Code
        // that wants to handle it must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
