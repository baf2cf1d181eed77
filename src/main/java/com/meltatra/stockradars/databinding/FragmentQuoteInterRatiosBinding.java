/*
 * Binds the views of the fragment_quote_inter_ratios layout to typed, final fields, so callers can
 * use them without looking each one up by id. The layout's views are created either by inflate,
 * which builds them from R.layout.fragment_quote_inter_ratios, or by the caller, who passes an
 * existing root to bind. bind then finds thirty required child views under that root, in a fixed
 * order, and hands them all to the private constructor. The result exposes the root LinearLayout
 * through getRoot and every child through a public field. If any required view is missing, no
 * binding is built and a NullPointerException names the first id that failed.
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

/**
 * Holds one set of view references for a single inflated layout. Its fields are final, so a new
 * layout needs a new binding from inflate or bind. Instances come only from bind, because the
 * constructor is private; both inflate overloads end in bind too.
 */
public final class FragmentQuoteInterRatiosBinding implements ViewBinding {
    /**
     * Top view of the layout, the same object bind received, cast to LinearLayout. It stays
     * private and is reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The quoteInterRatios fields come in pairs: each plain field such as this one has a matching
     * field ending in Value. bind looks up the plain one first and then its Value partner, so a
     * pair is checked one after the other.
     */
    @NonNull
    public final BlinkTextView quoteInterRatiosCurrent;

    /**
     * Value partner of quoteInterRatiosCurrent. Like every field here it is a BlinkTextView, and
     * bind casts it to that type, so the view in the layout must be a BlinkTextView or a subclass.
     */
    @NonNull
    public final BlinkTextView quoteInterRatiosCurrentValue;

    @NonNull
    public final BlinkTextView quoteInterRatiosDivfiscal;

    @NonNull
    public final BlinkTextView quoteInterRatiosDivfiscalValue;

    @NonNull
    public final BlinkTextView quoteInterRatiosDivpayout;

    @NonNull
    public final BlinkTextView quoteInterRatiosDivpayoutValue;

    @NonNull
    public final BlinkTextView quoteInterRatiosEbitpershare;

    @NonNull
    public final BlinkTextView quoteInterRatiosEbitpershareValue;

    @NonNull
    public final BlinkTextView quoteInterRatiosEps;

    @NonNull
    public final BlinkTextView quoteInterRatiosEpsValue;

    @NonNull
    public final BlinkTextView quoteInterRatiosPb;

    @NonNull
    public final BlinkTextView quoteInterRatiosPbValue;

    @NonNull
    public final BlinkTextView quoteInterRatiosPeration;

    @NonNull
    public final BlinkTextView quoteInterRatiosPerationValue;

    @NonNull
    public final BlinkTextView quoteInterRatiosQuick;

    @NonNull
    public final BlinkTextView quoteInterRatiosQuickValue;

    @NonNull
    public final BlinkTextView quoteInterRatiosRevenuetoassets;

    @NonNull
    public final BlinkTextView quoteInterRatiosRevenuetoassetsValue;

    @NonNull
    public final BlinkTextView quoteInterRatiosRoa;

    @NonNull
    public final BlinkTextView quoteInterRatiosRoaValue;

    @NonNull
    public final BlinkTextView quoteInterRatiosRoavgTotaleq;

    @NonNull
    public final BlinkTextView quoteInterRatiosRoavgTotaleqValue;

    /**
     * The five ratioHead fields are looked up after all eleven quoteInterRatios pairs and before
     * ratiosHeadBg, in order from 1 to 5.
     */
    @NonNull
    public final BlinkTextView ratioHead1Txt;

    @NonNull
    public final BlinkTextView ratioHead2Txt;

    @NonNull
    public final BlinkTextView ratioHead3Txt;

    @NonNull
    public final BlinkTextView ratioHead4Txt;

    @NonNull
    public final BlinkTextView ratioHead5Txt;

    /**
     * A LinearLayout rather than a BlinkTextView; bind casts the view found under
     * R.id.ratios_head_bg to LinearLayout, so the layout must keep this type.
     */
    @NonNull
    public final LinearLayout ratiosHeadBg;

    /**
     * BlinkTextView found under R.id.statistics_head_txt. It is the second to last lookup bind
     * makes before it builds the binding.
     */
    @NonNull
    public final BlinkTextView statisticsHeadTxt;

    /**
     * Typed as RelativeLayout, so calls made on it are RelativeLayout calls and not text view
     * calls. bind looks it up last, under R.id.txtNoData.
     */
    @NonNull
    public final RelativeLayout txtNoData;

    private FragmentQuoteInterRatiosBinding(@NonNull LinearLayout rootView, @NonNull BlinkTextView quoteInterRatiosCurrent, @NonNull BlinkTextView quoteInterRatiosCurrentValue, @NonNull BlinkTextView quoteInterRatiosDivfiscal, @NonNull BlinkTextView quoteInterRatiosDivfiscalValue, @NonNull BlinkTextView quoteInterRatiosDivpayout, @NonNull BlinkTextView quoteInterRatiosDivpayoutValue, @NonNull BlinkTextView quoteInterRatiosEbitpershare, @NonNull BlinkTextView quoteInterRatiosEbitpershareValue, @NonNull BlinkTextView quoteInterRatiosEps, @NonNull BlinkTextView quoteInterRatiosEpsValue, @NonNull BlinkTextView quoteInterRatiosPb, @NonNull BlinkTextView quoteInterRatiosPbValue, @NonNull BlinkTextView quoteInterRatiosPeration, @NonNull BlinkTextView quoteInterRatiosPerationValue, @NonNull BlinkTextView quoteInterRatiosQuick, @NonNull BlinkTextView quoteInterRatiosQuickValue, @NonNull BlinkTextView quoteInterRatiosRevenuetoassets, @NonNull BlinkTextView quoteInterRatiosRevenuetoassetsValue, @NonNull BlinkTextView quoteInterRatiosRoa, @NonNull BlinkTextView quoteInterRatiosRoaValue, @NonNull BlinkTextView quoteInterRatiosRoavgTotaleq, @NonNull BlinkTextView quoteInterRatiosRoavgTotaleqValue, @NonNull BlinkTextView ratioHead1Txt, @NonNull BlinkTextView ratioHead2Txt, @NonNull BlinkTextView ratioHead3Txt, @NonNull BlinkTextView ratioHead4Txt, @NonNull BlinkTextView ratioHead5Txt, @NonNull LinearLayout ratiosHeadBg, @NonNull BlinkTextView statisticsHeadTxt, @NonNull RelativeLayout txtNoData) {
        this.rootView = rootView;
        this.quoteInterRatiosCurrent = quoteInterRatiosCurrent;
        this.quoteInterRatiosCurrentValue = quoteInterRatiosCurrentValue;
        this.quoteInterRatiosDivfiscal = quoteInterRatiosDivfiscal;
        this.quoteInterRatiosDivfiscalValue = quoteInterRatiosDivfiscalValue;
        this.quoteInterRatiosDivpayout = quoteInterRatiosDivpayout;
        this.quoteInterRatiosDivpayoutValue = quoteInterRatiosDivpayoutValue;
        this.quoteInterRatiosEbitpershare = quoteInterRatiosEbitpershare;
        this.quoteInterRatiosEbitpershareValue = quoteInterRatiosEbitpershareValue;
        this.quoteInterRatiosEps = quoteInterRatiosEps;
        this.quoteInterRatiosEpsValue = quoteInterRatiosEpsValue;
        this.quoteInterRatiosPb = quoteInterRatiosPb;
        this.quoteInterRatiosPbValue = quoteInterRatiosPbValue;
        this.quoteInterRatiosPeration = quoteInterRatiosPeration;
        this.quoteInterRatiosPerationValue = quoteInterRatiosPerationValue;
        this.quoteInterRatiosQuick = quoteInterRatiosQuick;
        this.quoteInterRatiosQuickValue = quoteInterRatiosQuickValue;
        this.quoteInterRatiosRevenuetoassets = quoteInterRatiosRevenuetoassets;
        this.quoteInterRatiosRevenuetoassetsValue = quoteInterRatiosRevenuetoassetsValue;
        this.quoteInterRatiosRoa = quoteInterRatiosRoa;
        this.quoteInterRatiosRoaValue = quoteInterRatiosRoaValue;
        this.quoteInterRatiosRoavgTotaleq = quoteInterRatiosRoavgTotaleq;
        this.quoteInterRatiosRoavgTotaleqValue = quoteInterRatiosRoavgTotaleqValue;
        this.ratioHead1Txt = ratioHead1Txt;
        this.ratioHead2Txt = ratioHead2Txt;
        this.ratioHead3Txt = ratioHead3Txt;
        this.ratioHead4Txt = ratioHead4Txt;
        this.ratioHead5Txt = ratioHead5Txt;
        this.ratiosHeadBg = ratiosHeadBg;
        this.statisticsHeadTxt = statisticsHeadTxt;
        this.txtNoData = txtNoData;
    }

    /**
     * Meets the ViewBinding contract by returning the root that bind received. Callers usually
     * return this root from a fragment's view creation or add it to a container.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored reference itself, so changes made to it show on screen.
        return this.rootView;
    }

    /**
     * Shortcut for the three-argument overload with a null parent and attachToParent false. The
     * root is inflated without a parent and added to nothing, so the caller must attach it or
     * return it from getRoot.
     */
    @NonNull
    public static FragmentQuoteInterRatiosBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout, adds the new root to viewGroup when attachToParent is true, then binds
     * it. viewGroup may be null only while attachToParent is false; with true and null, the
     * addView call has nothing to be invoked on and throws a NullPointerException.
     */
    @NonNull
    public static FragmentQuoteInterRatiosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets false for attachment even when attachToParent is true. With false, the
        // inflater returns the layout's own root rather than the parent, and bind needs that root,
        // since it casts it to LinearLayout. A non-null viewGroup still supplies layout parameters
        // for the root.
        View root = layoutInflater.inflate(R.layout.fragment_quote_inter_ratios, viewGroup, false);
        // Attaches by hand after inflation, so that the view added is the layout root and the
        // value from the inflater stays the root for bind.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Lookups run on the new root whether or not it has been attached; a layout missing any
        // required id fails here with the exception from bind.
        return bind(root);
    }

    /**
     * Finds every required child under view, in a fixed order, and builds the binding only if all
     * thirty are found. view must be the layout's root and must be a LinearLayout, because the
     * final step casts it; any other type throws a ClassCastException at that point rather than
     * the missing-view exception.
     */
    @NonNull
    public static FragmentQuoteInterRatiosBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.quote_inter_ratios_current;
        // First lookup. Each step follows one pattern: set id to the view about to be looked up,
        // search for it under view, cast the result to the field's type, and nest the next step
        // inside a null check. A view found under the id but of another type throws a
        // ClassCastException at its cast.
        BlinkTextView quoteInterRatiosCurrent = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_current);
        // A null result means no view under this id was found under view. Control then skips every
        // nested block and drops to the throw at the end, with id still naming this view.
        if (quoteInterRatiosCurrent != null) {
            // id is always set before its lookup, so it names the view that failed. For example,
            // if ratio_head3_txt is absent, id holds R.id.ratio_head3_txt when the check below its
            // lookup fails, the remaining lookups are skipped, and the message names that
            // resource.
            id = R.id.quote_inter_ratios_current_value;
            BlinkTextView quoteInterRatiosCurrentValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_current_value);
            if (quoteInterRatiosCurrentValue != null) {
                id = R.id.quote_inter_ratios_divfiscal;
                BlinkTextView quoteInterRatiosDivfiscal = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_divfiscal);
                if (quoteInterRatiosDivfiscal != null) {
                    id = R.id.quote_inter_ratios_divfiscal_value;
                    BlinkTextView quoteInterRatiosDivfiscalValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_divfiscal_value);
                    if (quoteInterRatiosDivfiscalValue != null) {
                        id = R.id.quote_inter_ratios_divpayout;
                        BlinkTextView quoteInterRatiosDivpayout = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_divpayout);
                        if (quoteInterRatiosDivpayout != null) {
                            id = R.id.quote_inter_ratios_divpayout_value;
                            BlinkTextView quoteInterRatiosDivpayoutValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_divpayout_value);
                            if (quoteInterRatiosDivpayoutValue != null) {
                                id = R.id.quote_inter_ratios_ebitpershare;
                                BlinkTextView quoteInterRatiosEbitpershare = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_ebitpershare);
                                if (quoteInterRatiosEbitpershare != null) {
                                    id = R.id.quote_inter_ratios_ebitpershare_value;
                                    BlinkTextView quoteInterRatiosEbitpershareValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_ebitpershare_value);
                                    if (quoteInterRatiosEbitpershareValue != null) {
                                        id = R.id.quote_inter_ratios_eps;
                                        BlinkTextView quoteInterRatiosEps = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_eps);
                                        if (quoteInterRatiosEps != null) {
                                            id = R.id.quote_inter_ratios_eps_value;
                                            BlinkTextView quoteInterRatiosEpsValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_eps_value);
                                            if (quoteInterRatiosEpsValue != null) {
                                                // Lookups run strictly in field order. If two
                                                // required views are missing, only the one looked up
                                                // first is reported, because the first null ends the
                                                // search; once that one is added, the next bind
                                                // reports the other.
                                                id = R.id.quote_inter_ratios_pb;
                                                BlinkTextView quoteInterRatiosPb = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_pb);
                                                if (quoteInterRatiosPb != null) {
                                                    id = R.id.quote_inter_ratios_pb_value;
                                                    BlinkTextView quoteInterRatiosPbValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_pb_value);
                                                    if (quoteInterRatiosPbValue != null) {
                                                        id = R.id.quote_inter_ratios_peration;
                                                        BlinkTextView quoteInterRatiosPeration = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_peration);
                                                        if (quoteInterRatiosPeration != null) {
                                                            id = R.id.quote_inter_ratios_peration_value;
                                                            BlinkTextView quoteInterRatiosPerationValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_peration_value);
                                                            if (quoteInterRatiosPerationValue != null) {
                                                                id = R.id.quote_inter_ratios_quick;
                                                                BlinkTextView quoteInterRatiosQuick = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_quick);
                                                                if (quoteInterRatiosQuick != null) {
                                                                    id = R.id.quote_inter_ratios_quick_value;
                                                                    BlinkTextView quoteInterRatiosQuickValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_quick_value);
                                                                    if (quoteInterRatiosQuickValue != null) {
                                                                        id = R.id.quote_inter_ratios_revenuetoassets;
                                                                        BlinkTextView quoteInterRatiosRevenuetoassets = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_revenuetoassets);
                                                                        if (quoteInterRatiosRevenuetoassets != null) {
                                                                            id = R.id.quote_inter_ratios_revenuetoassets_value;
                                                                            BlinkTextView quoteInterRatiosRevenuetoassetsValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_revenuetoassets_value);
                                                                            if (quoteInterRatiosRevenuetoassetsValue != null) {
                                                                                id = R.id.quote_inter_ratios_roa;
                                                                                BlinkTextView quoteInterRatiosRoa = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_roa);
                                                                                if (quoteInterRatiosRoa != null) {
                                                                                    id = R.id.quote_inter_ratios_roa_value;
                                                                                    BlinkTextView quoteInterRatiosRoaValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_roa_value);
                                                                                    if (quoteInterRatiosRoaValue != null) {
                                                                                        id = R.id.quote_inter_ratios_roavg_totaleq;
                                                                                        BlinkTextView quoteInterRatiosRoavgTotaleq = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_roavg_totaleq);
                                                                                        if (quoteInterRatiosRoavgTotaleq != null) {
                                                                                            id = R.id.quote_inter_ratios_roavg_totaleq_value;
                                                                                            BlinkTextView quoteInterRatiosRoavgTotaleqValue = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.quote_inter_ratios_roavg_totaleq_value);
                                                                                            if (quoteInterRatiosRoavgTotaleqValue != null) {
                                                                                                // After the eleven quoteInterRatios pairs,
                                                                                                // twenty-two views, the lookups move on to the
                                                                                                // headers. The five ratioHead ids are checked next,
                                                                                                // then ratios_head_bg, statistics_head_txt and
                                                                                                // txtNoData, for thirty lookups in all.
                                                                                                id = R.id.ratio_head1_txt;
                                                                                                BlinkTextView ratioHead1Txt = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.ratio_head1_txt);
                                                                                                if (ratioHead1Txt != null) {
                                                                                                    id = R.id.ratio_head2_txt;
                                                                                                    BlinkTextView ratioHead2Txt = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.ratio_head2_txt);
                                                                                                    if (ratioHead2Txt != null) {
                                                                                                        id = R.id.ratio_head3_txt;
                                                                                                        BlinkTextView ratioHead3Txt = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.ratio_head3_txt);
                                                                                                        if (ratioHead3Txt != null) {
                                                                                                            id = R.id.ratio_head4_txt;
                                                                                                            BlinkTextView ratioHead4Txt = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.ratio_head4_txt);
                                                                                                            if (ratioHead4Txt != null) {
                                                                                                                id = R.id.ratio_head5_txt;
                                                                                                                BlinkTextView ratioHead5Txt = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.ratio_head5_txt);
                                                                                                                if (ratioHead5Txt != null) {
                                                                                                                    id = R.id.ratios_head_bg;
                                                                                                                    // Unlike its neighbours this result is cast to
                                                                                                                    // LinearLayout, matching the field type; a layout
                                                                                                                    // that gives this id to another kind of view throws
                                                                                                                    // a ClassCastException here.
                                                                                                                    LinearLayout ratiosHeadBg = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ratios_head_bg);
                                                                                                                    if (ratiosHeadBg != null) {
                                                                                                                        id = R.id.statistics_head_txt;
                                                                                                                        BlinkTextView statisticsHeadTxt = (BlinkTextView) ViewBindings.findChildViewById(view, R.id.statistics_head_txt);
                                                                                                                        if (statisticsHeadTxt != null) {
                                                                                                                            id = R.id.txtNoData;
                                                                                                                            // Last lookup; its result is cast to RelativeLayout
                                                                                                                            // to match the field.
                                                                                                                            RelativeLayout txtNoData = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.txtNoData);
                                                                                                                            // Only when this last check passes is every local
                                                                                                                            // known to be non-null, which is the sole path that
                                                                                                                            // builds a binding.
                                                                                                                            if (txtNoData != null) {
                                                                                                                                // Casts the root itself to LinearLayout for the
                                                                                                                                // rootView field; arguments follow the same order as
                                                                                                                                // the constructor's parameters.
                                                                                                                                return new FragmentQuoteInterRatiosBinding((LinearLayout) view, quoteInterRatiosCurrent, quoteInterRatiosCurrentValue, quoteInterRatiosDivfiscal, quoteInterRatiosDivfiscalValue, quoteInterRatiosDivpayout, quoteInterRatiosDivpayoutValue, quoteInterRatiosEbitpershare, quoteInterRatiosEbitpershareValue, quoteInterRatiosEps, quoteInterRatiosEpsValue, quoteInterRatiosPb, quoteInterRatiosPbValue, quoteInterRatiosPeration, quoteInterRatiosPerationValue, quoteInterRatiosQuick, quoteInterRatiosQuickValue, quoteInterRatiosRevenuetoassets, quoteInterRatiosRevenuetoassetsValue, quoteInterRatiosRoa, quoteInterRatiosRoaValue, quoteInterRatiosRoavgTotaleq, quoteInterRatiosRoavgTotaleqValue, ratioHead1Txt, ratioHead2Txt, ratioHead3Txt, ratioHead4Txt, ratioHead5Txt, ratiosHeadBg, statisticsHeadTxt, txtNoData);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its full
        // resource name in package:type/entry form, so the message names the missing view.
        // getResourceName throws Resources.NotFoundException for an id it cannot resolve, and
        // every id here comes from R, so a name is expected.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
