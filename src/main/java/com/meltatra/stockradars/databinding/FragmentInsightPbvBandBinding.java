/*
 * Gives typed access to the views of one inflated card layout, so callers do not have to repeat id
 * lookups. Both inflate overloads inflate the layout resource and pass the new root to bind; a
 * caller can also call bind directly with a view it already has. bind finds twelve children under
 * that root in a fixed order and stops at the first one that is missing. Otherwise it hands them
 * all to the private constructor. The binding holds only final references, so it reflects the
 * views that existed when bind ran.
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

public final class FragmentInsightPbvBandBinding implements ViewBinding {
    /**
     * This is the root passed to bind, cast to CardView. getRoot returns it so the caller can show
     * or attach the whole layout.
     */
    private final CardView rootView;

    /**
     * The seven radio-button fields are each found by their own id. The binding does not link them
     * to the segmented group or to each other; any grouping comes from the layout.
     */
    public final RadioButton pbvBand1M;

    public final RadioButton pbvBand1Y;

    public final RadioButton pbvBand3M;

    public final RadioButton pbvBand3Y;

    public final RadioButton pbvBand5Y;

    public final RadioButton pbvBand6M;

    public final RadioButton pbvBandAll;

    public final RelativeLayout pbvBandHeadBg;

    public final BlinkTextView pbvBandHeadTxt;

    /**
     * This field and pbvBandHeadTxt use the app's own view types. bind relies only on their ids
     * and declared types.
     */
    public final PremiumBlockView pbvBandLockLayout;

    public final SegmentedGroup pbvBandTimeframeSegmented;

    public final WebView pbvBandWebView;

    /**
     * The constructor is private, so instances come only from bind, which passes a non-null
     * argument for every field.
     */
    private FragmentInsightPbvBandBinding(CardView rootView, RadioButton pbvBand1M,
            RadioButton pbvBand1Y, RadioButton pbvBand3M, RadioButton pbvBand3Y,
            RadioButton pbvBand5Y, RadioButton pbvBand6M, RadioButton pbvBandAll,
            RelativeLayout pbvBandHeadBg, BlinkTextView pbvBandHeadTxt,
            PremiumBlockView pbvBandLockLayout, SegmentedGroup pbvBandTimeframeSegmented,
            WebView pbvBandWebView) {
        this.rootView = rootView;
        this.pbvBand1M = pbvBand1M;
        this.pbvBand1Y = pbvBand1Y;
        this.pbvBand3M = pbvBand3M;
        this.pbvBand3Y = pbvBand3Y;
        this.pbvBand5Y = pbvBand5Y;
        this.pbvBand6M = pbvBand6M;
        this.pbvBandAll = pbvBandAll;
        this.pbvBandHeadBg = pbvBandHeadBg;
        this.pbvBandHeadTxt = pbvBandHeadTxt;
        this.pbvBandLockLayout = pbvBandLockLayout;
        this.pbvBandTimeframeSegmented = pbvBandTimeframeSegmented;
        this.pbvBandWebView = pbvBandWebView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static FragmentInsightPbvBandBinding inflate(LayoutInflater inflater) {
        // No parent is passed here, so the inflater cannot build layout params for the root from a
        // container. The caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FragmentInsightPbvBandBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params. Attaching is
        // always done by the explicit addView below, so the root is never added twice.
        View root = inflater.inflate(R.layout.fragment_insight_pbv_band, parent, false);
        // When attachToParent is true, parent must not be null. Otherwise addView throws a
        // NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInsightPbvBandBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // Any break below skips the return and leaves id set to the lookup that failed. The
        // exception code after the block relies on that value.
        missingId: {
            id = R.id.pbv_band_1M;
            RadioButton pbvBand1M = ViewBindings.findChildViewById(rootView, id);
            if (pbvBand1M == null) {
                break missingId;
            }

            id = R.id.pbv_band_1Y;
            RadioButton pbvBand1Y = ViewBindings.findChildViewById(rootView, id);
            if (pbvBand1Y == null) {
                break missingId;
            }

            id = R.id.pbv_band_3M;
            RadioButton pbvBand3M = ViewBindings.findChildViewById(rootView, id);
            if (pbvBand3M == null) {
                break missingId;
            }

            id = R.id.pbv_band_3Y;
            RadioButton pbvBand3Y = ViewBindings.findChildViewById(rootView, id);
            if (pbvBand3Y == null) {
                break missingId;
            }

            id = R.id.pbv_band_5Y;
            RadioButton pbvBand5Y = ViewBindings.findChildViewById(rootView, id);
            if (pbvBand5Y == null) {
                break missingId;
            }

            id = R.id.pbv_band_6M;
            RadioButton pbvBand6M = ViewBindings.findChildViewById(rootView, id);
            if (pbvBand6M == null) {
                break missingId;
            }

            id = R.id.pbv_band_All;
            RadioButton pbvBandAll = ViewBindings.findChildViewById(rootView, id);
            if (pbvBandAll == null) {
                break missingId;
            }

            id = R.id.pbv_band_head_bg;
            RelativeLayout pbvBandHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (pbvBandHeadBg == null) {
                break missingId;
            }

            id = R.id.pbv_band_head_txt;
            BlinkTextView pbvBandHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (pbvBandHeadTxt == null) {
                break missingId;
            }

            id = R.id.pbv_band_lock_layout;
            PremiumBlockView pbvBandLockLayout = ViewBindings.findChildViewById(rootView, id);
            if (pbvBandLockLayout == null) {
                break missingId;
            }

            id = R.id.pbv_band_timeframe_segmented;
            SegmentedGroup pbvBandTimeframeSegmented = ViewBindings.findChildViewById(rootView, id);
            if (pbvBandTimeframeSegmented == null) {
                break missingId;
            }

            id = R.id.pbv_band_webView;
            WebView pbvBandWebView = ViewBindings.findChildViewById(rootView, id);
            if (pbvBandWebView == null) {
                break missingId;
            }

            // This line is reached only when all twelve lookups found a view. The cast throws
            // ClassCastException if rootView is not a CardView.
            return new FragmentInsightPbvBandBinding((CardView) rootView, pbvBand1M, pbvBand1Y,
                    pbvBand3M, pbvBand3Y, pbvBand5Y, pbvBand6M, pbvBandAll, pbvBandHeadBg,
                    pbvBandHeadTxt, pbvBandLockLayout, pbvBandTimeframeSegmented, pbvBandWebView);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name. For
        // example, if pbv_band_3M and pbv_band_webView are both absent, only the name ending in
        // id/pbv_band_3M is reported, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
