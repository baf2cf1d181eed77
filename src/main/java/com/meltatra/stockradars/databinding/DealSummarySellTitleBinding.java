/*
 * Wraps the deal_summary_sell_title layout. Its binding holds only the root LinearLayout because
 * no child view is required, and bind just checks and casts the root that inflate produced.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltatra.stockradars.R;

public final class DealSummarySellTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DealSummarySellTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DealSummarySellTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealSummarySellTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.deal_summary_sell_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DealSummarySellTitleBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, the only check is this null test. It throws a
        // NullPointerException named rootView instead of letting the cast pass a null into the
        // constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new DealSummarySellTitleBinding((LinearLayout) rootView);
    }
}
