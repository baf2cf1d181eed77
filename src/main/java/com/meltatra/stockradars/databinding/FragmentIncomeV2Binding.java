/*
 * Holds typed references to the views of the fragment_income_v2 layout, whose root is a CardView.
 * Both inflate overloads inflate that layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up fifteen child views by ID in a fixed order and stops at the first one it
 * cannot find. Only bind creates an instance, through the private constructor, so every public
 * field is set once and is non-null. getRoot returns the CardView itself.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.charts.LineChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

public final class FragmentIncomeV2Binding implements ViewBinding {
    /**
     * Typed as CardView so getRoot can return the layout root without a cast. bind casts the view
     * it is given to CardView, so a layout with a different root type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Netprofit and revenue each get a matching set of views: an ArcProgress, a LineChart, a
     * LinearLayout, a growth label and a growth value.
     */
    @NonNull
    public final ArcProgress arcProgressNetprofit;

    @NonNull
    public final ArcProgress arcProgressRevenue;

    @NonNull
    public final LineChart chartNetprofit;

    @NonNull
    public final LineChart chartRevenue;

    @NonNull
    public final LinearLayout layoutNetprofit;

    @NonNull
    public final LinearLayout layoutRevenue;

    /**
     * Bound to R.id.radios_block_layout and typed as the app's own PremiumBlockView.
     */
    @NonNull
    public final PremiumBlockView radiosBlockLayout;

    @NonNull
    public final LinearLayout ratiosHeadBg;

    @NonNull
    public final BlinkTextView ratiosHeadTxt;

    @NonNull
    public final BlinkTextView seemoreTxt;

    /**
     * Bound to R.id.txtGrowthLabel_netprofit; each underscore-separated part of the ID becomes
     * camel case in the field name.
     */
    @NonNull
    public final AppCompatTextView txtGrowthLabelNetprofit;

    @NonNull
    public final AppCompatTextView txtGrowthLabelRevenue;

    @NonNull
    public final AppCompatTextView txtGrowthNetprofit;

    @NonNull
    public final AppCompatTextView txtGrowthRevenue;

    /**
     * Despite its name, this is a RelativeLayout looked up with R.id.txtNoData, so code must treat
     * it as a container, not as a text view.
     */
    @NonNull
    public final RelativeLayout txtNoData;

    /**
     * Private, so an instance exists only through bind, which passes only views it has already
     * checked for null.
     */
    private FragmentIncomeV2Binding(@NonNull CardView rootView, @NonNull ArcProgress arcProgressNetprofit,
            @NonNull ArcProgress arcProgressRevenue, @NonNull LineChart chartNetprofit,
            @NonNull LineChart chartRevenue, @NonNull LinearLayout layoutNetprofit,
            @NonNull LinearLayout layoutRevenue, @NonNull PremiumBlockView radiosBlockLayout,
            @NonNull LinearLayout ratiosHeadBg, @NonNull BlinkTextView ratiosHeadTxt,
            @NonNull BlinkTextView seemoreTxt, @NonNull AppCompatTextView txtGrowthLabelNetprofit,
            @NonNull AppCompatTextView txtGrowthLabelRevenue, @NonNull AppCompatTextView txtGrowthNetprofit,
            @NonNull AppCompatTextView txtGrowthRevenue, @NonNull RelativeLayout txtNoData) {
        this.rootView = rootView;
        this.arcProgressNetprofit = arcProgressNetprofit;
        this.arcProgressRevenue = arcProgressRevenue;
        this.chartNetprofit = chartNetprofit;
        this.chartRevenue = chartRevenue;
        this.layoutNetprofit = layoutNetprofit;
        this.layoutRevenue = layoutRevenue;
        this.radiosBlockLayout = radiosBlockLayout;
        this.ratiosHeadBg = ratiosHeadBg;
        this.ratiosHeadTxt = ratiosHeadTxt;
        this.seemoreTxt = seemoreTxt;
        this.txtGrowthLabelNetprofit = txtGrowthLabelNetprofit;
        this.txtGrowthLabelRevenue = txtGrowthLabelRevenue;
        this.txtGrowthNetprofit = txtGrowthNetprofit;
        this.txtGrowthRevenue = txtGrowthRevenue;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIncomeV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout params from the XML have no parent to resolve
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent with attach set to false, so the root still gets
        // layout params generated by parent. It is then attached by hand below, and bind runs on
        // the same root either way.
        View root = inflater.inflate(R.layout.fragment_income_v2, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncomeV2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, then breaks out of this labelled block if the
        // result is null. After the block, id therefore names the first view that was not found,
        // and the lookups after it are skipped.
        missingId: {
            id = R.id.arc_progress_netprofit;
            ArcProgress arcProgressNetprofit = ViewBindings.findChildViewById(rootView, id);
            if (arcProgressNetprofit == null) {
                break missingId;
            }

            id = R.id.arc_progress_revenue;
            ArcProgress arcProgressRevenue = ViewBindings.findChildViewById(rootView, id);
            if (arcProgressRevenue == null) {
                break missingId;
            }

            id = R.id.chart_netprofit;
            LineChart chartNetprofit = ViewBindings.findChildViewById(rootView, id);
            if (chartNetprofit == null) {
                break missingId;
            }

            id = R.id.chart_revenue;
            LineChart chartRevenue = ViewBindings.findChildViewById(rootView, id);
            if (chartRevenue == null) {
                break missingId;
            }

            id = R.id.layout_netprofit;
            LinearLayout layoutNetprofit = ViewBindings.findChildViewById(rootView, id);
            if (layoutNetprofit == null) {
                break missingId;
            }

            id = R.id.layout_revenue;
            LinearLayout layoutRevenue = ViewBindings.findChildViewById(rootView, id);
            if (layoutRevenue == null) {
                break missingId;
            }

            id = R.id.radios_block_layout;
            PremiumBlockView radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (radiosBlockLayout == null) {
                break missingId;
            }

            id = R.id.ratios_head_bg;
            LinearLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ratiosHeadBg == null) {
                break missingId;
            }

            id = R.id.ratios_head_txt;
            BlinkTextView ratiosHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (ratiosHeadTxt == null) {
                break missingId;
            }

            id = R.id.seemore_txt;
            BlinkTextView seemoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (seemoreTxt == null) {
                break missingId;
            }

            id = R.id.txtGrowthLabel_netprofit;
            AppCompatTextView txtGrowthLabelNetprofit = ViewBindings.findChildViewById(rootView, id);
            if (txtGrowthLabelNetprofit == null) {
                break missingId;
            }

            id = R.id.txtGrowthLabel_revenue;
            AppCompatTextView txtGrowthLabelRevenue = ViewBindings.findChildViewById(rootView, id);
            if (txtGrowthLabelRevenue == null) {
                break missingId;
            }

            id = R.id.txtGrowth_netprofit;
            AppCompatTextView txtGrowthNetprofit = ViewBindings.findChildViewById(rootView, id);
            if (txtGrowthNetprofit == null) {
                break missingId;
            }

            id = R.id.txtGrowth_revenue;
            AppCompatTextView txtGrowthRevenue = ViewBindings.findChildViewById(rootView, id);
            if (txtGrowthRevenue == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; the cast assumes the layout root is a
            // CardView.
            return new FragmentIncomeV2Binding((CardView) rootView, arcProgressNetprofit, arcProgressRevenue,
                    chartNetprofit, chartRevenue, layoutNetprofit, layoutRevenue, radiosBlockLayout, ratiosHeadBg,
                    ratiosHeadTxt, seemoreTxt, txtGrowthLabelNetprofit, txtGrowthLabelRevenue, txtGrowthNetprofit,
                    txtGrowthRevenue, txtNoData);
        }
        // Example: if chart_revenue is absent, id still holds R.id.chart_revenue. getResourceName
        // returns its full name ending in id/chart_revenue, and the exception message is "Missing
        // required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
