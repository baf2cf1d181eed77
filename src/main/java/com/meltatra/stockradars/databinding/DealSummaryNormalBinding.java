/*
 * Binds the deal_summary_normal layout: a LinearLayout root holding a container and six
 * TypefaceTextView children for symbol, volume, price, amount, commission and net. inflate creates
 * the views and delegates to bind. bind checks each required id in turn and either builds the
 * object from all seven found views or throws at the first absent one. After that, the fields are
 * final and never reassigned.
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

public final class DealSummaryNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind looks up exactly layout_deal_summanry, so the layout must declare its container under
     * that spelling or binding fails.
     */
    @NonNull
    public final LinearLayout layoutDealSummanry;

    /**
     * All six text fields are TypefaceTextView. If the layout declares a different view class
     * under one of these ids, the assignment in bind fails with a ClassCastException rather than
     * the missing-view exception.
     */
    @NonNull
    public final TypefaceTextView txtAmount;

    @NonNull
    public final TypefaceTextView txtCommission;

    @NonNull
    public final TypefaceTextView txtNet;

    @NonNull
    public final TypefaceTextView txtPrice;

    @NonNull
    public final TypefaceTextView txtSymbol;

    @NonNull
    public final TypefaceTextView txtVolume;

    private DealSummaryNormalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDealSummanry,
            @NonNull TypefaceTextView txtAmount, @NonNull TypefaceTextView txtCommission,
            @NonNull TypefaceTextView txtNet, @NonNull TypefaceTextView txtPrice,
            @NonNull TypefaceTextView txtSymbol, @NonNull TypefaceTextView txtVolume) {
        this.rootView = rootView;
        this.layoutDealSummanry = layoutDealSummanry;
        this.txtAmount = txtAmount;
        this.txtCommission = txtCommission;
        this.txtNet = txtNet;
        this.txtPrice = txtPrice;
        this.txtSymbol = txtSymbol;
        this.txtVolume = txtVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DealSummaryNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container from which to build layout parameters.
        // The root's layout_ attributes in the XML are therefore not applied when it is created
        // this way.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealSummaryNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.deal_summary_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DealSummaryNormalBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block works like an early exit. The first lookup that returns null jumps
        // past the constructor call to the throw, so no partially filled instance can exist.
        missingId: {
            id = R.id.layout_deal_summanry;
            // findChildViewById searches below rootView, not rootView itself. An id set only on
            // the root element would not be found.
            LinearLayout layoutDealSummanry = ViewBindings.findChildViewById(rootView, id);
            if (layoutDealSummanry == null) {
                break missingId;
            }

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

            id = R.id.txtPrice;
            TypefaceTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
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

            return new DealSummaryNormalBinding((LinearLayout) rootView, layoutDealSummanry, txtAmount,
                    txtCommission, txtNet, txtPrice, txtSymbol, txtVolume);
        }
        // The message names whichever of the seven ids was being searched when the break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
