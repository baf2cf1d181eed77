/*
 * Gives typed access to a card layout with two radio buttons, a header background and text, a
 * segmented group and a web view. Callers either inflate the layout through an inflate overload,
 * which passes the new root to bind, or call bind on a view they already have. bind finds the six
 * children in a fixed order and throws at the first missing one; otherwise it builds the binding,
 * and every public field is then final and non-null.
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

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentInsightSeasonalityBinding implements ViewBinding {
    /**
     * This is the root given to bind, cast to CardView and returned by getRoot.
     */
    private final CardView rootView;

    /**
     * Both radio buttons are found only by their own ids. The binding does not connect them to
     * seasonalitySegmented; any grouping comes from the layout.
     */
    public final RadioButton radioSeasonalityMonthly;

    public final RadioButton radioSeasonalityQuarterly;

    public final RelativeLayout seasonalityHeadBg;

    public final BlinkTextView seasonalityHeadTxt;

    public final SegmentedGroup seasonalitySegmented;

    public final WebView seasonalityWebView;

    /**
     * The constructor is private, so instances come only from bind, after it has checked every
     * argument for null.
     */
    private FragmentInsightSeasonalityBinding(CardView rootView, RadioButton radioSeasonalityMonthly,
            RadioButton radioSeasonalityQuarterly, RelativeLayout seasonalityHeadBg,
            BlinkTextView seasonalityHeadTxt, SegmentedGroup seasonalitySegmented,
            WebView seasonalityWebView) {
        this.rootView = rootView;
        this.radioSeasonalityMonthly = radioSeasonalityMonthly;
        this.radioSeasonalityQuarterly = radioSeasonalityQuarterly;
        this.seasonalityHeadBg = seasonalityHeadBg;
        this.seasonalityHeadTxt = seasonalityHeadTxt;
        this.seasonalitySegmented = seasonalitySegmented;
        this.seasonalityWebView = seasonalityWebView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static FragmentInsightSeasonalityBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentInsightSeasonalityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. The root is added by
        // the explicit addView, so it is never attached twice.
        View root = inflater.inflate(R.layout.fragment_insight_seasonality, parent, false);
        // When attachToParent is true, parent must not be null. Otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInsightSeasonalityBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // A break from any check below leaves id set to the lookup that failed. The throw after
        // the block reports that id.
        missingId: {
            id = R.id.radio_seasonality_monthly;
            RadioButton radioSeasonalityMonthly = ViewBindings.findChildViewById(rootView, id);
            if (radioSeasonalityMonthly == null) {
                break missingId;
            }

            id = R.id.radio_seasonality_quarterly;
            RadioButton radioSeasonalityQuarterly = ViewBindings.findChildViewById(rootView, id);
            if (radioSeasonalityQuarterly == null) {
                break missingId;
            }

            id = R.id.seasonality_head_bg;
            RelativeLayout seasonalityHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (seasonalityHeadBg == null) {
                break missingId;
            }

            id = R.id.seasonality_head_txt;
            BlinkTextView seasonalityHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (seasonalityHeadTxt == null) {
                break missingId;
            }

            id = R.id.seasonality_segmented;
            SegmentedGroup seasonalitySegmented = ViewBindings.findChildViewById(rootView, id);
            if (seasonalitySegmented == null) {
                break missingId;
            }

            id = R.id.seasonality_webView;
            WebView seasonalityWebView = ViewBindings.findChildViewById(rootView, id);
            if (seasonalityWebView == null) {
                break missingId;
            }

            // This line is reached only when all six lookups found a view. The cast throws
            // ClassCastException if the root is not a CardView.
            return new FragmentInsightSeasonalityBinding((CardView) rootView,
                    radioSeasonalityMonthly, radioSeasonalityQuarterly, seasonalityHeadBg,
                    seasonalityHeadTxt, seasonalitySegmented, seasonalityWebView);
        }
        // getResourceName gives the full "package:type/entry" name. For example, if both radio
        // buttons are absent, only radio_seasonality_monthly is reported, because it is looked up
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
