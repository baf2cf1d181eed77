/*
 * Binds the deal_summary_sell layout, which needs only four text views for volume, amount,
 * commission and net under a LinearLayout root. inflate produces the views and hands the root to
 * bind. bind resolves the children in a fixed order and throws an exception naming the first id
 * that is absent. A returned object therefore always has all four views.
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

public final class DealSummarySellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TypefaceTextView txtAmount;

    @NonNull
    public final TypefaceTextView txtCommission;

    @NonNull
    public final TypefaceTextView txtNet;

    @NonNull
    public final TypefaceTextView txtVolume;

    private DealSummarySellBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView txtAmount,
            @NonNull TypefaceTextView txtCommission, @NonNull TypefaceTextView txtNet,
            @NonNull TypefaceTextView txtVolume) {
        this.rootView = rootView;
        this.txtAmount = txtAmount;
        this.txtCommission = txtCommission;
        this.txtNet = txtNet;
        this.txtVolume = txtVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DealSummarySellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealSummarySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here. Attaching is done separately below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.deal_summary_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DealSummarySellBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups run in this order. For example, if txtAmount is found but txtCommission is
        // not, the second check breaks out with id equal to R.id.txtCommission, and the last two
        // lookups never run.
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

            id = R.id.txtVolume;
            TypefaceTextView txtVolume = ViewBindings.findChildViewById(rootView, id);
            if (txtVolume == null) {
                break missingId;
            }

            // No symbol or price view is required, so a layout with only these four ids binds. The
            // root must still be a LinearLayout for the cast.
            return new DealSummarySellBinding((LinearLayout) rootView, txtAmount, txtCommission, txtNet, txtVolume);
        }
        // id is always one of the four ids just searched, so the lookup has a real resource to
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
