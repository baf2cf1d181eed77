/*
 * Binds a layout whose root is a LinearLayout with one required RecyclerView. inflate creates the
 * layout and passes the root to bind; bind finds the child and either builds the binding or
 * throws, naming the missing id.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentInsightStocklistBinding implements ViewBinding {
    /**
     * This root is a LinearLayout rather than a CardView, so bind casts the root to LinearLayout
     * and getRoot returns that type.
     */
    private final LinearLayout rootView;

    public final RecyclerView rvStockList;

    private FragmentInsightStocklistBinding(LinearLayout rootView, RecyclerView rvStockList) {
        this.rootView = rootView;
        this.rvStockList = rvStockList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInsightStocklistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInsightStocklistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. If attachToParent is true, addView needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_insight_stocklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInsightStocklistBinding bind(View rootView) {
        // The required child is looked up; if it is missing it is reported by id.
        int id;
        // If the lookup fails, the break skips the return with id still set to rv_stockList.
        missingId: {
            id = R.id.rv_stockList;
            RecyclerView rvStockList = ViewBindings.findChildViewById(rootView, id);
            if (rvStockList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new FragmentInsightStocklistBinding((LinearLayout) rootView, rvStockList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
