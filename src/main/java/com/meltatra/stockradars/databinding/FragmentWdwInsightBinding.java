/*
 * Wraps the fragment_wdw_insight layout: a LinearLayout root plus six required children, namely
 * one LinearLayout, four FrameLayouts and a ScrollView. inflate builds the view tree and hands it
 * to bind. bind looks each child up by id in a fixed order and returns a binding only if all six
 * are found. Because the constructor is private and bind checks every lookup for null, each public
 * field of a built instance is non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentWdwInsightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are final and set once in the constructor. They hold the same view objects as the
     * inflated tree, so changes made through them show on screen.
     */
    @NonNull
    public final LinearLayout companyProfileLayout;

    @NonNull
    public final FrameLayout wdwInfo;

    @NonNull
    public final FrameLayout wdwLogo;

    @NonNull
    public final FrameLayout wdwMarketMaker;

    @NonNull
    public final ScrollView wdwScrollview;

    @NonNull
    public final FrameLayout wdwStatistic;

    /**
     * Parameter order must match the argument list in bind exactly. Four parameters share the type
     * FrameLayout, so swapping two of them would still compile and bind fields to the wrong views.
     */
    private FragmentWdwInsightBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout companyProfileLayout, @NonNull FrameLayout wdwInfo,
            @NonNull FrameLayout wdwLogo, @NonNull FrameLayout wdwMarketMaker,
            @NonNull ScrollView wdwScrollview, @NonNull FrameLayout wdwStatistic) {
        this.rootView = rootView;
        this.companyProfileLayout = companyProfileLayout;
        this.wdwInfo = wdwInfo;
        this.wdwLogo = wdwLogo;
        this.wdwMarketMaker = wdwMarketMaker;
        this.wdwScrollview = wdwScrollview;
        this.wdwStatistic = wdwStatistic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWdwInsightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWdwInsightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false even when a parent is given, so the parent only shapes
        // layout params. The addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wdw_insight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWdwInsightBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookup order decides which id gets reported. If company_profile_layout and wdw_logo
            // are both absent, the exception names company_profile_layout, and the later lookups
            // never run.
            id = R.id.company_profile_layout;
            LinearLayout companyProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyProfileLayout == null) {
                break missingId;
            }

            id = R.id.wdw_info;
            FrameLayout wdwInfo = ViewBindings.findChildViewById(rootView, id);
            if (wdwInfo == null) {
                break missingId;
            }

            id = R.id.wdw_logo;
            FrameLayout wdwLogo = ViewBindings.findChildViewById(rootView, id);
            if (wdwLogo == null) {
                break missingId;
            }

            id = R.id.wdw_market_maker;
            FrameLayout wdwMarketMaker = ViewBindings.findChildViewById(rootView, id);
            if (wdwMarketMaker == null) {
                break missingId;
            }

            id = R.id.wdw_scrollview;
            // A view with this id whose class is not ScrollView throws ClassCastException on this
            // assignment instead of taking the break path.
            ScrollView wdwScrollview = ViewBindings.findChildViewById(rootView, id);
            if (wdwScrollview == null) {
                break missingId;
            }

            id = R.id.wdw_statistic;
            FrameLayout wdwStatistic = ViewBindings.findChildViewById(rootView, id);
            if (wdwStatistic == null) {
                break missingId;
            }

            // Every local is non-null here. The cast still throws ClassCastException if the root
            // is not a LinearLayout.
            return new FragmentWdwInsightBinding((LinearLayout) rootView, companyProfileLayout,
                    wdwInfo, wdwLogo, wdwMarketMaker, wdwScrollview, wdwStatistic);
        }
        // id holds the last value set before the break. For example, it is R.id.wdw_statistic when
        // only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
