/*
 * Wraps the investor-type chart layout. inflate builds the tree from
 * R.layout.activity_investor_type_chart, and bind finds thirty-three child views by ID before
 * passing them, with the RelativeLayout root, to the private constructor. The children are two
 * RelativeLayouts, an ImageView, three LinearLayouts, a LineChart, two RadioButtons, twenty-three
 * TypefaceTextViews and a SegmentedGroup. bind stops at the first ID it cannot find and names it
 * in a NullPointerException, so a returned object has every field set.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Fields are declared in alphabetical order by name. The constructor takes them in that order
 * after the root, and bind looks them up in that order too, which keeps these three long lists
 * aligned.
 */
public final class ActivityInvestorTypeChartBinding implements ViewBinding {
    /**
     * Every public field is final and non-null once bind returns, because bind throws before the
     * constructor runs if any lookup comes back null. Code using the binding can therefore
     * dereference the fields without checks.
     */
    public final RelativeLayout bgHeader;
    public final RelativeLayout chartLayout;
    public final ImageView infoRadars;
    /**
     * layoutAccumulate holds the view with ID layout_accumulate, while layoutAccumulate1 holds the
     * view with ID layoutAccumulate. The two IDs differ only in spelling style, so confirm which
     * one a layout change touches before editing either field.
     */
    public final LinearLayout layoutAccumulate;
    public final LinearLayout layoutAccumulate1;
    public final LinearLayout layoutSelectDate;
    /**
     * Typed as the charting library's LineChart, so the element with ID lineChart must be that
     * class or a subclass, or the cast in bind throws ClassCastException.
     */
    public final LineChart lineChart;
    /**
     * ratioAccumulate and ratioCustom are found by their own IDs, separately from typeSegmented,
     * and this binding does not link them to the group.
     */
    public final RadioButton ratioAccumulate;
    public final RadioButton ratioCustom;
    /**
     * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * The twenty-three TypefaceTextView fields run from txtCustomer to txtTotolValueCustom. Their
     * order here matches typefaceTextView1 to typefaceTextView23 in the constructor; for example,
     * txtDataDate is the fifth and txtNoData the fifteenth.
     */
    public final TypefaceTextView txtCustomer;
    public final TypefaceTextView txtCustomerAccumulate;
    public final TypefaceTextView txtCustomerBuy;
    public final TypefaceTextView txtCustomerSell;
    public final TypefaceTextView txtDataDate;
    public final TypefaceTextView txtEndDate;
    public final TypefaceTextView txtForeign;
    public final TypefaceTextView txtForeignAccumulate;
    public final TypefaceTextView txtForeignBuy;
    public final TypefaceTextView txtForeignSell;
    public final TypefaceTextView txtInstitute;
    public final TypefaceTextView txtInstituteAccumulate;
    public final TypefaceTextView txtInstituteBuy;
    public final TypefaceTextView txtInstituteSell;
    /**
     * Bound like every other view, so the layout must contain this element whether or not there is
     * data to show.
     */
    public final TypefaceTextView txtNoData;
    public final TypefaceTextView txtProprietary;
    public final TypefaceTextView txtProprietaryAccumulate;
    public final TypefaceTextView txtProprietaryBuy;
    public final TypefaceTextView txtProprietarySell;
    public final TypefaceTextView txtSetIndex;
    public final TypefaceTextView txtSetValue;
    public final TypefaceTextView txtStartDate;
    public final TypefaceTextView txtTotolValueCustom;
    /**
     * The last lookup in bind, so it is searched only after all thirty-two other children were
     * found.
     */
    public final SegmentedGroup typeSegmented;

    /**
     * Private and called only from bind. The 34 parameters are positional and many share a type,
     * so swapping two TypefaceTextView arguments would still compile and bind the wrong text.
     * Adding a view means editing the field list, this signature and the bind call at matching
     * positions.
     */
    private ActivityInvestorTypeChartBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LineChart lineChart, RadioButton radioButton, RadioButton radioButton2, TypefaceTextView typefaceTextView, TypefaceTextView typefaceTextView2, TypefaceTextView typefaceTextView3, TypefaceTextView typefaceTextView4, TypefaceTextView typefaceTextView5, TypefaceTextView typefaceTextView6, TypefaceTextView typefaceTextView7, TypefaceTextView typefaceTextView8, TypefaceTextView typefaceTextView9, TypefaceTextView typefaceTextView10, TypefaceTextView typefaceTextView11, TypefaceTextView typefaceTextView12, TypefaceTextView typefaceTextView13, TypefaceTextView typefaceTextView14, TypefaceTextView typefaceTextView15, TypefaceTextView typefaceTextView16, TypefaceTextView typefaceTextView17, TypefaceTextView typefaceTextView18, TypefaceTextView typefaceTextView19, TypefaceTextView typefaceTextView20, TypefaceTextView typefaceTextView21, TypefaceTextView typefaceTextView22, TypefaceTextView typefaceTextView23, SegmentedGroup segmentedGroup) {
        // rootView comes first, and every other assignment follows the parameter order one to one.
        this.rootView = relativeLayout;
        this.bgHeader = relativeLayout2;
        this.chartLayout = relativeLayout3;
        this.infoRadars = imageView;
        this.layoutAccumulate = linearLayout;
        this.layoutAccumulate1 = linearLayout2;
        this.layoutSelectDate = linearLayout3;
        this.lineChart = lineChart;
        this.ratioAccumulate = radioButton;
        this.ratioCustom = radioButton2;
        this.txtCustomer = typefaceTextView;
        this.txtCustomerAccumulate = typefaceTextView2;
        this.txtCustomerBuy = typefaceTextView3;
        this.txtCustomerSell = typefaceTextView4;
        this.txtDataDate = typefaceTextView5;
        this.txtEndDate = typefaceTextView6;
        this.txtForeign = typefaceTextView7;
        this.txtForeignAccumulate = typefaceTextView8;
        this.txtForeignBuy = typefaceTextView9;
        this.txtForeignSell = typefaceTextView10;
        this.txtInstitute = typefaceTextView11;
        this.txtInstituteAccumulate = typefaceTextView12;
        this.txtInstituteBuy = typefaceTextView13;
        this.txtInstituteSell = typefaceTextView14;
        // typefaceTextView15 becomes txtNoData. Nine other views come first in bind, so the
        // fifteenth text view is the twenty-fourth lookup.
        this.txtNoData = typefaceTextView15;
        this.txtProprietary = typefaceTextView16;
        this.txtProprietaryAccumulate = typefaceTextView17;
        this.txtProprietaryBuy = typefaceTextView18;
        this.txtProprietarySell = typefaceTextView19;
        this.txtSetIndex = typefaceTextView20;
        this.txtSetValue = typefaceTextView21;
        this.txtStartDate = typefaceTextView22;
        this.txtTotolValueCustom = typefaceTextView23;
        this.typeSegmented = segmentedGroup;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the same object bind received, which is the tree the inflate overloads produced.
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root has no parent layout parameters until
     * the caller adds it to a parent.
     */
    public static ActivityInvestorTypeChartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with viewGroup as parent but attachToRoot false gives layout parameters suited to
     * viewGroup. Attaching happens only when z is true, and then viewGroup must not be null
     * because addView is called on it.
     */
    public static ActivityInvestorTypeChartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_investor_type_chart, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Walks the 33 IDs in order and returns a binding only if all are found. Because the checks
     * are nested, each lookup runs only when every earlier one succeeded.
     */
    public static ActivityInvestorTypeChartBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so the throw at the end reports the one
        // that failed. For example, with bg_header and chart_layout present but info_radars
        // absent, i is R.id.info_radars and the message names it.
        int i = R.id.bg_header;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bg_header);
        if (relativeLayout != null) {
            i = R.id.chart_layout;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.chart_layout);
            if (relativeLayout2 != null) {
                i = R.id.info_radars;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.info_radars);
                if (imageView != null) {
                    i = R.id.layout_accumulate;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_accumulate);
                    if (linearLayout != null) {
                        // R.id.layoutAccumulate here and R.id.layout_accumulate above are separate
                        // IDs, and this one fills the field layoutAccumulate1.
                        i = R.id.layoutAccumulate;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutAccumulate);
                        if (linearLayout2 != null) {
                            i = R.id.layout_select_date;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_select_date);
                            if (linearLayout3 != null) {
                                i = R.id.lineChart;
                                LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, R.id.lineChart);
                                if (lineChart != null) {
                                    // Each cast is checked only at run time. If an element with
                                    // this ID exists but is not a RadioButton, a
                                    // ClassCastException is thrown instead of the missing-view
                                    // message.
                                    i = R.id.ratioAccumulate;
                                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.ratioAccumulate);
                                    if (radioButton != null) {
                                        i = R.id.ratioCustom;
                                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.ratioCustom);
                                        if (radioButton2 != null) {
                                            // First of the twenty-three text-view lookups. If
                                            // txtCustomer is missing, none of the 23 later lookups
                                            // run and the error names txtCustomer.
                                            i = R.id.txtCustomer;
                                            TypefaceTextView typefaceTextView = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtCustomer);
                                            if (typefaceTextView != null) {
                                                i = R.id.txtCustomerAccumulate;
                                                TypefaceTextView typefaceTextView2 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtCustomerAccumulate);
                                                if (typefaceTextView2 != null) {
                                                    i = R.id.txtCustomerBuy;
                                                    TypefaceTextView typefaceTextView3 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtCustomerBuy);
                                                    if (typefaceTextView3 != null) {
                                                        i = R.id.txtCustomerSell;
                                                        TypefaceTextView typefaceTextView4 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtCustomerSell);
                                                        if (typefaceTextView4 != null) {
                                                            i = R.id.txtDataDate;
                                                            TypefaceTextView typefaceTextView5 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtDataDate);
                                                            if (typefaceTextView5 != null) {
                                                                i = R.id.txtEndDate;
                                                                TypefaceTextView typefaceTextView6 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtEndDate);
                                                                if (typefaceTextView6 != null) {
                                                                    i = R.id.txtForeign;
                                                                    TypefaceTextView typefaceTextView7 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtForeign);
                                                                    if (typefaceTextView7 != null) {
                                                                        i = R.id.txtForeignAccumulate;
                                                                        TypefaceTextView typefaceTextView8 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtForeignAccumulate);
                                                                        if (typefaceTextView8 != null) {
                                                                            i = R.id.txtForeignBuy;
                                                                            TypefaceTextView typefaceTextView9 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtForeignBuy);
                                                                            if (typefaceTextView9 != null) {
                                                                                i = R.id.txtForeignSell;
                                                                                TypefaceTextView typefaceTextView10 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtForeignSell);
                                                                                if (typefaceTextView10 != null) {
                                                                                    i = R.id.txtInstitute;
                                                                                    TypefaceTextView typefaceTextView11 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtInstitute);
                                                                                    if (typefaceTextView11 != null) {
                                                                                        i = R.id.txtInstituteAccumulate;
                                                                                        TypefaceTextView typefaceTextView12 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtInstituteAccumulate);
                                                                                        if (typefaceTextView12 != null) {
                                                                                            i = R.id.txtInstituteBuy;
                                                                                            TypefaceTextView typefaceTextView13 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtInstituteBuy);
                                                                                            if (typefaceTextView13 != null) {
                                                                                                i = R.id.txtInstituteSell;
                                                                                                TypefaceTextView typefaceTextView14 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtInstituteSell);
                                                                                                if (typefaceTextView14 != null) {
                                                                                                    // Twenty-fourth lookup. A layout without txtNoData
                                                                                                    // fails here even if every earlier view exists.
                                                                                                    i = R.id.txtNoData;
                                                                                                    TypefaceTextView typefaceTextView15 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtNoData);
                                                                                                    if (typefaceTextView15 != null) {
                                                                                                        i = R.id.txtProprietary;
                                                                                                        TypefaceTextView typefaceTextView16 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtProprietary);
                                                                                                        if (typefaceTextView16 != null) {
                                                                                                            i = R.id.txtProprietaryAccumulate;
                                                                                                            TypefaceTextView typefaceTextView17 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtProprietaryAccumulate);
                                                                                                            if (typefaceTextView17 != null) {
                                                                                                                i = R.id.txtProprietaryBuy;
                                                                                                                TypefaceTextView typefaceTextView18 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtProprietaryBuy);
                                                                                                                if (typefaceTextView18 != null) {
                                                                                                                    i = R.id.txtProprietarySell;
                                                                                                                    TypefaceTextView typefaceTextView19 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtProprietarySell);
                                                                                                                    if (typefaceTextView19 != null) {
                                                                                                                        i = R.id.txtSetIndex;
                                                                                                                        TypefaceTextView typefaceTextView20 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtSetIndex);
                                                                                                                        if (typefaceTextView20 != null) {
                                                                                                                            i = R.id.txtSetValue;
                                                                                                                            TypefaceTextView typefaceTextView21 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtSetValue);
                                                                                                                            if (typefaceTextView21 != null) {
                                                                                                                                i = R.id.txtStartDate;
                                                                                                                                TypefaceTextView typefaceTextView22 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtStartDate);
                                                                                                                                if (typefaceTextView22 != null) {
                                                                                                                                    i = R.id.txtTotolValueCustom;
                                                                                                                                    TypefaceTextView typefaceTextView23 = (TypefaceTextView) ViewBindings.findChildViewById(view, R.id.txtTotolValueCustom);
                                                                                                                                    if (typefaceTextView23 != null) {
                                                                                                                                        // Final lookup, and its success is the only path to
                                                                                                                                        // the constructor call, so reaching the return means
                                                                                                                                        // all 33 children were found.
                                                                                                                                        i = R.id.type_segmented;
                                                                                                                                        SegmentedGroup segmentedGroup = (SegmentedGroup) ViewBindings.findChildViewById(view, R.id.type_segmented);
                                                                                                                                        if (segmentedGroup != null) {
                                                                                                                                            // Arguments follow the constructor's order exactly,
                                                                                                                                            // with the cast root first. A root that is not a
                                                                                                                                            // RelativeLayout throws ClassCastException here,
                                                                                                                                            // after all lookups have passed.
                                                                                                                                            return new ActivityInvestorTypeChartBinding((RelativeLayout) view, relativeLayout, relativeLayout2, imageView, linearLayout, linearLayout2, linearLayout3, lineChart, radioButton, radioButton2, typefaceTextView, typefaceTextView2, typefaceTextView3, typefaceTextView4, typefaceTextView5, typefaceTextView6, typefaceTextView7, typefaceTextView8, typefaceTextView9, typefaceTextView10, typefaceTextView11, typefaceTextView12, typefaceTextView13, typefaceTextView14, typefaceTextView15, typefaceTextView16, typefaceTextView17, typefaceTextView18, typefaceTextView19, typefaceTextView20, typefaceTextView21, typefaceTextView22, typefaceTextView23, segmentedGroup);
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
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into the full
        // package:type/entry name, and throws Resources.NotFoundException if i is not a valid
        // resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
