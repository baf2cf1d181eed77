/*
 * Gives typed, ready-made references to the views of the fragment_quote_inter_statistics layout,
 * so callers do not repeat ID lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout and can attach it to a parent, then
 * bind finds each required child under the root by ID and passes all of them to the constructor.
 * If any child is missing, bind throws instead of returning a partly filled object, so every field
 * of a returned instance is non-null. All fields are final and set once, and getRoot returns the
 * top-level LinearLayout for use as the fragment's content view.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

/**
 * One instance wraps one inflated view tree. Ten statistics each have a pair of fields ending in
 * Head and Value, and there are also two more BlinkTextViews, one LinearLayout and one
 * RelativeLayout, all found by ID inside the root.
 */
public final class FragmentQuoteInterStatisticsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts whatever view it receives to
     * LinearLayout, so the layout's top element must be a LinearLayout or binding fails with a
     * ClassCastException.
     */
    private final LinearLayout rootView;
    public final BlinkTextView quoteInterStatisticsDividendrateHead;
    public final BlinkTextView quoteInterStatisticsDividenrateValue;
    public final BlinkTextView quoteInterStatisticsEbidaHead;
    public final BlinkTextView quoteInterStatisticsEbidaValue;
    public final BlinkTextView quoteInterStatisticsEnterpriseHead;
    public final BlinkTextView quoteInterStatisticsEnterpriseValue;
    public final BlinkTextView quoteInterStatisticsLiabilitiesHead;
    public final BlinkTextView quoteInterStatisticsLiabilitiesValue;
    public final BlinkTextView quoteInterStatisticsLongtermdebtHead;
    public final BlinkTextView quoteInterStatisticsLongtermdebtValue;
    public final BlinkTextView quoteInterStatisticsMarketCapHead;
    public final BlinkTextView quoteInterStatisticsMarketCapValue;
    public final BlinkTextView quoteInterStatisticsTotalassetHead;
    public final BlinkTextView quoteInterStatisticsTotalassetValue;
    public final BlinkTextView quoteInterStatisticsTotalcashHead;
    public final BlinkTextView quoteInterStatisticsTotalcashValue;
    public final BlinkTextView quoteInterStatisticsTotaldebtHead;
    public final BlinkTextView quoteInterStatisticsTotaldebtValue;
    public final BlinkTextView quoteInterStatisticsTotalexpensesHead;
    public final BlinkTextView quoteInterStatisticsTotalexpensesValue;
    public final LinearLayout ratiosHeadBg;
    public final BlinkTextView statisticsCurrency;
    public final BlinkTextView statisticsHeadTxt;
    /**
     * Declared as RelativeLayout, so the element with this ID in the layout must be a
     * RelativeLayout. Any other view type would fail with a ClassCastException at the point where
     * bind assigns it.
     */
    public final RelativeLayout txtNoData;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null there. Most parameters share the BlinkTextView type, so swapping two
     * arguments would still compile but would wire the wrong view to a field. Keep this order
     * matched to the call in bind.
     */
    private FragmentQuoteInterStatisticsBinding(LinearLayout rootView, BlinkTextView quoteInterStatisticsDividendrateHead, BlinkTextView quoteInterStatisticsDividenrateValue, BlinkTextView quoteInterStatisticsEbidaHead, BlinkTextView quoteInterStatisticsEbidaValue, BlinkTextView quoteInterStatisticsEnterpriseHead, BlinkTextView quoteInterStatisticsEnterpriseValue, BlinkTextView quoteInterStatisticsLiabilitiesHead, BlinkTextView quoteInterStatisticsLiabilitiesValue, BlinkTextView quoteInterStatisticsLongtermdebtHead, BlinkTextView quoteInterStatisticsLongtermdebtValue, BlinkTextView quoteInterStatisticsMarketCapHead, BlinkTextView quoteInterStatisticsMarketCapValue, BlinkTextView quoteInterStatisticsTotalassetHead, BlinkTextView quoteInterStatisticsTotalassetValue, BlinkTextView quoteInterStatisticsTotalcashHead, BlinkTextView quoteInterStatisticsTotalcashValue, BlinkTextView quoteInterStatisticsTotaldebtHead, BlinkTextView quoteInterStatisticsTotaldebtValue, BlinkTextView quoteInterStatisticsTotalexpensesHead, BlinkTextView quoteInterStatisticsTotalexpensesValue, LinearLayout ratiosHeadBg, BlinkTextView statisticsCurrency, BlinkTextView statisticsHeadTxt, RelativeLayout txtNoData) {
        this.rootView = rootView;
        this.quoteInterStatisticsDividendrateHead = quoteInterStatisticsDividendrateHead;
        this.quoteInterStatisticsDividenrateValue = quoteInterStatisticsDividenrateValue;
        this.quoteInterStatisticsEbidaHead = quoteInterStatisticsEbidaHead;
        this.quoteInterStatisticsEbidaValue = quoteInterStatisticsEbidaValue;
        this.quoteInterStatisticsEnterpriseHead = quoteInterStatisticsEnterpriseHead;
        this.quoteInterStatisticsEnterpriseValue = quoteInterStatisticsEnterpriseValue;
        this.quoteInterStatisticsLiabilitiesHead = quoteInterStatisticsLiabilitiesHead;
        this.quoteInterStatisticsLiabilitiesValue = quoteInterStatisticsLiabilitiesValue;
        this.quoteInterStatisticsLongtermdebtHead = quoteInterStatisticsLongtermdebtHead;
        this.quoteInterStatisticsLongtermdebtValue = quoteInterStatisticsLongtermdebtValue;
        this.quoteInterStatisticsMarketCapHead = quoteInterStatisticsMarketCapHead;
        this.quoteInterStatisticsMarketCapValue = quoteInterStatisticsMarketCapValue;
        this.quoteInterStatisticsTotalassetHead = quoteInterStatisticsTotalassetHead;
        this.quoteInterStatisticsTotalassetValue = quoteInterStatisticsTotalassetValue;
        this.quoteInterStatisticsTotalcashHead = quoteInterStatisticsTotalcashHead;
        this.quoteInterStatisticsTotalcashValue = quoteInterStatisticsTotalcashValue;
        this.quoteInterStatisticsTotaldebtHead = quoteInterStatisticsTotaldebtHead;
        this.quoteInterStatisticsTotaldebtValue = quoteInterStatisticsTotaldebtValue;
        this.quoteInterStatisticsTotalexpensesHead = quoteInterStatisticsTotalexpensesHead;
        this.quoteInterStatisticsTotalexpensesValue = quoteInterStatisticsTotalexpensesValue;
        this.ratiosHeadBg = ratiosHeadBg;
        this.statisticsCurrency = statisticsCurrency;
        this.statisticsHeadTxt = statisticsHeadTxt;
        this.txtNoData = txtNoData;
    }

    /**
     * Returns the same LinearLayout that bind received, not a copy or a lookup.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The layout root is therefore inflated without a parent to
     * resolve its layout params against, and the result is left detached.
     */
    public static FragmentQuoteInterStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is needed whenever attachToParent is true, because parent.addView is
     * called on it directly.
     */
    public static FragmentQuoteInterStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to inflater.inflate is always false, so that call returns the
        // inflated root rather than the parent. The parent is still passed so the root's layout
        // params are created for the parent's type even when it is not attached.
        View root = inflater.inflate(R.layout.fragment_quote_inter_statistics, parent, false);
        // Attaching by hand here instead of through inflater.inflate keeps root pointing at the
        // layout's own top view, which is what bind must receive.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * rootView must be the top view of this layout, or at least contain every required ID among
     * its descendants. The method returns a fully filled binding or throws, and never returns
     * null.
     */
    public static FragmentQuoteInterStatisticsBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // Any break out of this labeled block skips the constructor call and falls through to the
        // error path, with id still holding the ID whose lookup failed. For example, if
        // statistics_currency is absent, id equals R.id.statistics_currency when control reaches
        // the exception.
        missingId: {
            // Lookups follow the field order. Adding a required view means adding a lookup here, a
            // field, a constructor parameter and an argument in the final call.
            id = R.id.quote_inter_statistics_dividendrate_head;
            BlinkTextView quoteInterStatisticsDividendrateHead = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsDividendrateHead == null) {
                break missingId;
            }

            // The resource ID and the field name both use this spelling, so a rename in the layout
            // must be matched here and in the field.
            id = R.id.quote_inter_statistics_dividenrate_value;
            BlinkTextView quoteInterStatisticsDividenrateValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsDividenrateValue == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_ebida_head;
            BlinkTextView quoteInterStatisticsEbidaHead = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsEbidaHead == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_ebida_value;
            BlinkTextView quoteInterStatisticsEbidaValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsEbidaValue == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_enterprise_head;
            BlinkTextView quoteInterStatisticsEnterpriseHead = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsEnterpriseHead == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_enterprise_value;
            BlinkTextView quoteInterStatisticsEnterpriseValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsEnterpriseValue == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_liabilities_head;
            BlinkTextView quoteInterStatisticsLiabilitiesHead = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsLiabilitiesHead == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_liabilities_value;
            BlinkTextView quoteInterStatisticsLiabilitiesValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsLiabilitiesValue == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_longtermdebt_head;
            BlinkTextView quoteInterStatisticsLongtermdebtHead = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsLongtermdebtHead == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_longtermdebt_value;
            BlinkTextView quoteInterStatisticsLongtermdebtValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsLongtermdebtValue == null) {
                break missingId;
            }

            // This ID mixes case (marketCap) while the others are all lower case, so it must match
            // the layout exactly to resolve.
            id = R.id.quote_inter_statistics_marketCap_head;
            BlinkTextView quoteInterStatisticsMarketCapHead = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsMarketCapHead == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_marketCap_value;
            BlinkTextView quoteInterStatisticsMarketCapValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsMarketCapValue == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_totalasset_head;
            BlinkTextView quoteInterStatisticsTotalassetHead = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsTotalassetHead == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_totalasset_value;
            BlinkTextView quoteInterStatisticsTotalassetValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsTotalassetValue == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_totalcash_head;
            BlinkTextView quoteInterStatisticsTotalcashHead = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsTotalcashHead == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_totalcash_value;
            BlinkTextView quoteInterStatisticsTotalcashValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsTotalcashValue == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_totaldebt_head;
            BlinkTextView quoteInterStatisticsTotaldebtHead = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsTotaldebtHead == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_totaldebt_value;
            BlinkTextView quoteInterStatisticsTotaldebtValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsTotaldebtValue == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_totalexpenses_head;
            BlinkTextView quoteInterStatisticsTotalexpensesHead = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsTotalexpensesHead == null) {
                break missingId;
            }

            id = R.id.quote_inter_statistics_totalexpenses_value;
            BlinkTextView quoteInterStatisticsTotalexpensesValue = ViewBindings.findChildViewById(rootView, id);
            if (quoteInterStatisticsTotalexpensesValue == null) {
                break missingId;
            }

            // The only plain LinearLayout child that is looked up. It is typed as a container, not
            // a text view, so a change of its type in the layout has to be mirrored in this local
            // and in the field.
            id = R.id.ratios_head_bg;
            LinearLayout ratiosHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ratiosHeadBg == null) {
                break missingId;
            }

            id = R.id.statistics_currency;
            BlinkTextView statisticsCurrency = ViewBindings.findChildViewById(rootView, id);
            if (statisticsCurrency == null) {
                break missingId;
            }

            // The two non-paired text views are checked after all ten Head and Value pairs, so a
            // missing pair view is reported ahead of these.
            id = R.id.statistics_head_txt;
            BlinkTextView statisticsHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (statisticsHeadTxt == null) {
                break missingId;
            }

            // The last required lookup. If it succeeds, every local is non-null and the
            // constructor call below cannot receive a null.
            id = R.id.txtNoData;
            RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // The cast here relies on the layout's top element being a LinearLayout. Argument
            // order must match the constructor's parameter list one for one.
            return new FragmentQuoteInterStatisticsBinding((LinearLayout) rootView, quoteInterStatisticsDividendrateHead,
                    quoteInterStatisticsDividenrateValue, quoteInterStatisticsEbidaHead,
                    quoteInterStatisticsEbidaValue, quoteInterStatisticsEnterpriseHead,
                    quoteInterStatisticsEnterpriseValue, quoteInterStatisticsLiabilitiesHead,
                    quoteInterStatisticsLiabilitiesValue, quoteInterStatisticsLongtermdebtHead,
                    quoteInterStatisticsLongtermdebtValue, quoteInterStatisticsMarketCapHead,
                    quoteInterStatisticsMarketCapValue, quoteInterStatisticsTotalassetHead,
                    quoteInterStatisticsTotalassetValue, quoteInterStatisticsTotalcashHead,
                    quoteInterStatisticsTotalcashValue, quoteInterStatisticsTotaldebtHead,
                    quoteInterStatisticsTotaldebtValue, quoteInterStatisticsTotalexpensesHead,
                    quoteInterStatisticsTotalexpensesValue, ratiosHeadBg, statisticsCurrency, statisticsHeadTxt,
                    txtNoData);
        }
        // Reached only through a break, so id always names a view that was not found.
        // getResourceName turns the integer ID into its package:type/name form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a mismatch between this class and the layout fail at bind time,
        // rather than later as a null field access somewhere in the fragment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
