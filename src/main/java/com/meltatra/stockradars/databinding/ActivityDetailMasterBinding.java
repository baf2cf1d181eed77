/*
 * Binds the three required children of the activity_detail_master layout, a LinearLayout and two
 * FrameLayouts, under a RelativeLayout root. inflate inflates without attaching, optionally adds
 * the view to a parent, then calls bind, which resolves each id in turn.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class ActivityDetailMasterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout miniQuote;

    @NonNull
    public final FrameLayout stockGrid;

    @NonNull
    private final RelativeLayout rootView;

    private ActivityDetailMasterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container, @NonNull FrameLayout miniQuote, @NonNull FrameLayout stockGrid) {
        this.rootView = rootView;
        this.container = container;
        this.miniQuote = miniQuote;
        this.stockGrid = stockGrid;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDetailMasterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityDetailMasterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.activity_detail_master, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up container, miniQuote and stockGrid in that order. The first null result ends the
     * chain and falls through to the throw, with i still holding that id.
     */
    @NonNull
    public static ActivityDetailMasterBinding bind(@NonNull View view) {
        int i = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (container != null) {
            i = R.id.miniQuote;
            FrameLayout miniQuote = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (miniQuote != null) {
                i = R.id.stockGrid;
                FrameLayout stockGrid = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (stockGrid != null) {
                    // Reached only with all three children present. Casting the root means view
                    // must be a RelativeLayout.
                    return new ActivityDetailMasterBinding((RelativeLayout) view, container, miniQuote, stockGrid);
                }
            }
        }
        // For instance, if container is found but miniQuote is not, the message ends with the
        // resource name for R.id.miniQuote.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
