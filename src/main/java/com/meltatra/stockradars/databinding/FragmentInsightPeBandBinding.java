/*
 * Gives typed access to the views of one inflated card layout: seven radio buttons, a header
 * background and text, a lock view, a segmented group and a web view. The inflate overloads
 * inflate the layout and pass the root to bind; bind can also be called directly on an existing
 * view. bind resolves the twelve children in order, throws at the first one it cannot find, and
 * otherwise passes them all to the private constructor. After that, every public field is final
 * and non-null.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentInsightPeBandBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast to CardView. getRoot returns it so the caller can show
     * or attach the whole layout.
     */
    private final CardView rootView;

    /**
     * Each radio-button field is found separately by its own id. Nothing in the binding groups
     * them with peBandTimeframeSegmented; any grouping comes from the layout.
     */
    public final RadioButton peBand1M;

    public final RadioButton peBand1Y;

    public final RadioButton peBand3M;

    public final RadioButton peBand3Y;

    public final RadioButton peBand5Y;

    public final RadioButton peBand6M;

    public final RadioButton peBandAll;

    public final RelativeLayout peBandHeadBg;

    public final BlinkTextView peBandHeadTxt;

    /**
     * This is an app-specific view type. bind checks only that a view with its id exists under the
     * root.
     */
    public final PremiumBlockView peBandLockLayout;

    public final SegmentedGroup peBandTimeframeSegmented;

    public final WebView peBandWebView;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which has
     * already checked every argument for null.
     */
    private FragmentInsightPeBandBinding(CardView rootView, RadioButton peBand1M,
            RadioButton peBand1Y, RadioButton peBand3M, RadioButton peBand3Y, RadioButton peBand5Y,
            RadioButton peBand6M, RadioButton peBandAll, RelativeLayout peBandHeadBg,
            BlinkTextView peBandHeadTxt, PremiumBlockView peBandLockLayout,
            SegmentedGroup peBandTimeframeSegmented, WebView peBandWebView) {
        this.rootView = rootView;
        this.peBand1M = peBand1M;
        this.peBand1Y = peBand1Y;
        this.peBand3M = peBand3M;
        this.peBand3Y = peBand3Y;
        this.peBand5Y = peBand5Y;
        this.peBand6M = peBand6M;
        this.peBandAll = peBandAll;
        this.peBandHeadBg = peBandHeadBg;
        this.peBandHeadTxt = peBandHeadTxt;
        this.peBandLockLayout = peBandLockLayout;
        this.peBandTimeframeSegmented = peBandTimeframeSegmented;
        this.peBandWebView = peBandWebView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static FragmentInsightPeBandBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, so it gets no container layout params. The caller
        // must attach it somewhere itself.
        return inflate(inflater, null, false);
    }

    public static FragmentInsightPeBandBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for layout params. The real attachment happens
        // in the explicit addView, which runs only when asked, so the root is never attached
        // twice.
        View root = inflater.inflate(R.layout.fragment_insight_pe_band, parent, false);
        // When attachToParent is true, a null parent makes addView throw a NullPointerException,
        // and bind is never reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInsightPeBandBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // A break out of this block skips the return and keeps in id the lookup that failed. The
        // throw after the block names that id.
        missingId: {
            id = R.id.pe_band_1M;
            RadioButton peBand1M = ViewBindings.findChildViewById(rootView, id);
            if (peBand1M == null) {
                break missingId;
            }

            id = R.id.pe_band_1Y;
            RadioButton peBand1Y = ViewBindings.findChildViewById(rootView, id);
            if (peBand1Y == null) {
                break missingId;
            }

            id = R.id.pe_band_3M;
            RadioButton peBand3M = ViewBindings.findChildViewById(rootView, id);
            if (peBand3M == null) {
                break missingId;
            }

            id = R.id.pe_band_3Y;
            RadioButton peBand3Y = ViewBindings.findChildViewById(rootView, id);
            if (peBand3Y == null) {
                break missingId;
            }

            id = R.id.pe_band_5Y;
            RadioButton peBand5Y = ViewBindings.findChildViewById(rootView, id);
            if (peBand5Y == null) {
                break missingId;
            }

            id = R.id.pe_band_6M;
            RadioButton peBand6M = ViewBindings.findChildViewById(rootView, id);
            if (peBand6M == null) {
                break missingId;
            }

            id = R.id.pe_band_All;
            RadioButton peBandAll = ViewBindings.findChildViewById(rootView, id);
            if (peBandAll == null) {
                break missingId;
            }

            id = R.id.pe_band_head_bg;
            RelativeLayout peBandHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (peBandHeadBg == null) {
                break missingId;
            }

            id = R.id.pe_band_head_txt;
            BlinkTextView peBandHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (peBandHeadTxt == null) {
                break missingId;
            }

            id = R.id.pe_band_lock_layout;
            PremiumBlockView peBandLockLayout = ViewBindings.findChildViewById(rootView, id);
            if (peBandLockLayout == null) {
                break missingId;
            }

            id = R.id.pe_band_timeframe_segmented;
            SegmentedGroup peBandTimeframeSegmented = ViewBindings.findChildViewById(rootView, id);
            if (peBandTimeframeSegmented == null) {
                break missingId;
            }

            id = R.id.pe_band_webView;
            WebView peBandWebView = ViewBindings.findChildViewById(rootView, id);
            if (peBandWebView == null) {
                break missingId;
            }

            // This line is reached only when all twelve lookups returned a view. If the root is
            // not a CardView, the cast throws ClassCastException.
            return new FragmentInsightPeBandBinding((CardView) rootView, peBand1M, peBand1Y,
                    peBand3M, peBand3Y, peBand5Y, peBand6M, peBandAll, peBandHeadBg, peBandHeadTxt,
                    peBandLockLayout, peBandTimeframeSegmented, peBandWebView);
        }
        // getResourceName gives the full "package:type/entry" name. For example, if pe_band_1Y is
        // the first absent child in lookup order, the message ends with id/pe_band_1Y, even if
        // later children are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
