/*
 * Binds the free-float quote layout to typed fields: a pie chart, four text views that the ids
 * pair as labels and values, a header text view and two containers. Both inflate overloads inflate
 * the layout and hand the root to bind. bind checks eight child ids in a fixed order and calls the
 * private constructor only when every one is found. Each field is final and assigned once, so a
 * binding refers to a single inflated tree for its whole life.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import org.eazegraph.lib.charts.PieChart;

public final class FragmentQuoteInterFloatBinding implements ViewBinding {
    /**
     * The root view itself, exposed through getRoot. bind casts whatever view it receives to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * PieChart from the eazegraph library. bind throws ClassCastException if the view with this id
     * is of another class.
     */
    @NonNull
    public final PieChart pieChartQuoteInter1;

    @NonNull
    public final BlinkTextView quoteInterFleefloatFloataspercentofshareoutstanding;

    @NonNull
    public final BlinkTextView quoteInterFleefloatFloataspercentofshareoutstandingValue;

    @NonNull
    public final BlinkTextView quoteInterFleefloatShareoutstandingcurrent;

    @NonNull
    public final BlinkTextView quoteInterFleefloatShareoutstandingcurrentValue;

    /**
     * Typed LinearLayout, and its lookup in bind is cast to that class, so the layout must hold a
     * LinearLayout under ratios_head_bg.
     */
    @NonNull
    public final LinearLayout ratiosHeadBg;

    @NonNull
    public final BlinkTextView statisticsHeadTxt;

    /**
     * Typed RelativeLayout, so the view under txtNoData in this layout must be a RelativeLayout.
     * The other two bindings hold a BlinkTextView under that id.
     */
    @NonNull
    public final RelativeLayout txtNoData;

    /**
     * bind is the only caller. It supplies nine non-null views, with the root first.
     */
    private FragmentQuoteInterFloatBinding(@NonNull LinearLayout rootView,
            @NonNull PieChart pieChartQuoteInter1,
            @NonNull BlinkTextView quoteInterFleefloatFloataspercentofshareoutstanding,
            @NonNull BlinkTextView quoteInterFleefloatFloataspercentofshareoutstandingValue,
            @NonNull BlinkTextView quoteInterFleefloatShareoutstandingcurrent,
            @NonNull BlinkTextView quoteInterFleefloatShareoutstandingcurrentValue,
            @NonNull LinearLayout ratiosHeadBg, @NonNull BlinkTextView statisticsHeadTxt,
            @NonNull RelativeLayout txtNoData) {
        this.rootView = rootView;
        this.pieChartQuoteInter1 = pieChartQuoteInter1;
        this.quoteInterFleefloatFloataspercentofshareoutstanding = quoteInterFleefloatFloataspercentofshareoutstanding;
        this.quoteInterFleefloatFloataspercentofshareoutstandingValue = quoteInterFleefloatFloataspercentofshareoutstandingValue;
        this.quoteInterFleefloatShareoutstandingcurrent = quoteInterFleefloatShareoutstandingcurrent;
        this.quoteInterFleefloatShareoutstandingcurrentValue = quoteInterFleefloatShareoutstandingcurrentValue;
        this.ratiosHeadBg = ratiosHeadBg;
        this.statisticsHeadTxt = statisticsHeadTxt;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuoteInterFloatBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuoteInterFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching and makes it return the inflated root.
        // addView then attaches it only when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_quote_inter_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuoteInterFloatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order and stop at the first null. For example, suppose the pie
        // chart and both floataspercentofshareoutstanding views exist but
        // quote_inter_fleefloat_shareoutstandingcurrent does not. The break then leaves id at that
        // resource, and the remaining four ids are never searched.
        missingId: {
            id = R.id.pieChart_quote_inter1;
            PieChart pieChartQuoteInter1 = ViewBindings.findChildViewById(rootView, id);
            if (pieChartQuoteInter1 == null) {
                break missingId;
            }

            id = R.id.quote_inter_fleefloat_floataspercentofshareoutstanding;
            BlinkTextView quoteInterFleefloatFloataspercentofshareoutstanding = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterFleefloatFloataspercentofshareoutstanding == null) {
                break missingId;
            }

            id = R.id.quote_inter_fleefloat_floataspercentofshareoutstanding_value;
            BlinkTextView quoteInterFleefloatFloataspercentofshareoutstandingValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterFleefloatFloataspercentofshareoutstandingValue == null) {
                break missingId;
            }

            id = R.id.quote_inter_fleefloat_shareoutstandingcurrent;
            BlinkTextView quoteInterFleefloatShareoutstandingcurrent = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterFleefloatShareoutstandingcurrent == null) {
                break missingId;
            }

            id = R.id.quote_inter_fleefloat_shareoutstandingcurrent_value;
            BlinkTextView quoteInterFleefloatShareoutstandingcurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterFleefloatShareoutstandingcurrentValue == null) {
                break missingId;
            }

            id = R.id.ratios_head_bg;
            LinearLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ratiosHeadBg == null) {
                break missingId;
            }

            id = R.id.statistics_head_txt;
            BlinkTextView statisticsHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (statisticsHeadTxt == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // Every local is non-null here. The cast requires the root passed to bind to be a
            // LinearLayout.
            return new FragmentQuoteInterFloatBinding((LinearLayout) rootView, pieChartQuoteInter1,
                    quoteInterFleefloatFloataspercentofshareoutstanding, quoteInterFleefloatFloataspercentofshareoutstandingValue,
                    quoteInterFleefloatShareoutstandingcurrent, quoteInterFleefloatShareoutstandingcurrentValue,
                    ratiosHeadBg, statisticsHeadTxt, txtNoData);
        }
        // getResourceName maps id, the last one assigned before the break, to its full resource
        // name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
