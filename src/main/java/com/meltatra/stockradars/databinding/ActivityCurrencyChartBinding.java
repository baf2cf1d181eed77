/*
 * Holds typed references to the views of the currency chart screen's layout, so activity code
 * reads them as fields. A caller gets an instance in one of two ways. The inflate methods inflate
 * R.layout.activity_currency_chart and pass the result to bind. Alternatively, the caller calls
 * bind directly on a view that already holds that layout. bind looks up every required child by id
 * in a fixed sequence and fails fast on the first one that is absent, so any returned instance has
 * its root and all 27 child fields set to non-null views. The instance keeps no other state.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

/**
 * Each public field is final and assigned once in the constructor, so the references never change
 * for the life of the instance. If the content view is rebuilt, a new binding is needed, because
 * these fields would still point at the old views.
 */
public final class ActivityCurrencyChartBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the very view that bind received, cast
     * to RelativeLayout, not a child found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bgHeader;

    @NonNull
    public final RelativeLayout chartLayout;

    @NonNull
    public final ImageView icClose;

    /**
     * First of seven numbered image views. They are separate fields rather than an array, so code
     * that works by position has to map each number to its field itself.
     */
    @NonNull
    public final ImageView imgCurrency1;

    @NonNull
    public final ImageView imgCurrency2;

    @NonNull
    public final ImageView imgCurrency3;

    @NonNull
    public final ImageView imgCurrency4;

    @NonNull
    public final ImageView imgCurrency5;

    @NonNull
    public final ImageView imgCurrency6;

    @NonNull
    public final ImageView imgCurrency7;

    /**
     * Typed as the chart library's LineChart. bind casts the view found under R.id.lineChart to
     * this class, so the layout must declare that widget type there or the cast throws
     * ClassCastException.
     */
    @NonNull
    public final LineChart lineChart;

    /**
     * First of seven numbered TypefaceTextView fields. Like the other numbered groups, each one is
     * looked up and null-checked on its own in bind, in ascending order from 1 to 7.
     */
    @NonNull
    public final TypefaceTextView txtCurrency1;

    @NonNull
    public final TypefaceTextView txtCurrency2;

    @NonNull
    public final TypefaceTextView txtCurrency3;

    @NonNull
    public final TypefaceTextView txtCurrency4;

    @NonNull
    public final TypefaceTextView txtCurrency5;

    @NonNull
    public final TypefaceTextView txtCurrency6;

    @NonNull
    public final TypefaceTextView txtCurrency7;

    @NonNull
    public final TypefaceTextView txtDataDate;

    /**
     * Starts a second set of seven numbered text views, looked up after txtDataDate and before
     * txtNoData. A missing one reports its own id, for example txtExchangeRate4, in the exception
     * thrown by bind.
     */
    @NonNull
    public final TypefaceTextView txtExchangeRate1;

    @NonNull
    public final TypefaceTextView txtExchangeRate2;

    @NonNull
    public final TypefaceTextView txtExchangeRate3;

    @NonNull
    public final TypefaceTextView txtExchangeRate4;

    @NonNull
    public final TypefaceTextView txtExchangeRate5;

    @NonNull
    public final TypefaceTextView txtExchangeRate6;

    @NonNull
    public final TypefaceTextView txtExchangeRate7;

    /**
     * Last lookup in bind, so it is checked only after all 26 earlier children were found. Its
     * absence is the final way bind can still throw.
     */
    @NonNull
    public final TypefaceTextView txtNoData;

    private ActivityCurrencyChartBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgHeader, @NonNull RelativeLayout chartLayout, @NonNull ImageView icClose, @NonNull ImageView imgCurrency1, @NonNull ImageView imgCurrency2, @NonNull ImageView imgCurrency3, @NonNull ImageView imgCurrency4, @NonNull ImageView imgCurrency5, @NonNull ImageView imgCurrency6, @NonNull ImageView imgCurrency7, @NonNull LineChart lineChart, @NonNull TypefaceTextView txtCurrency1, @NonNull TypefaceTextView txtCurrency2, @NonNull TypefaceTextView txtCurrency3, @NonNull TypefaceTextView txtCurrency4, @NonNull TypefaceTextView txtCurrency5, @NonNull TypefaceTextView txtCurrency6, @NonNull TypefaceTextView txtCurrency7, @NonNull TypefaceTextView txtDataDate, @NonNull TypefaceTextView txtExchangeRate1, @NonNull TypefaceTextView txtExchangeRate2, @NonNull TypefaceTextView txtExchangeRate3, @NonNull TypefaceTextView txtExchangeRate4, @NonNull TypefaceTextView txtExchangeRate5, @NonNull TypefaceTextView txtExchangeRate6, @NonNull TypefaceTextView txtExchangeRate7, @NonNull TypefaceTextView txtNoData) {
        this.rootView = rootView;
        this.bgHeader = bgHeader;
        this.chartLayout = chartLayout;
        this.icClose = icClose;
        this.imgCurrency1 = imgCurrency1;
        this.imgCurrency2 = imgCurrency2;
        this.imgCurrency3 = imgCurrency3;
        this.imgCurrency4 = imgCurrency4;
        this.imgCurrency5 = imgCurrency5;
        this.imgCurrency6 = imgCurrency6;
        this.imgCurrency7 = imgCurrency7;
        this.lineChart = lineChart;
        this.txtCurrency1 = txtCurrency1;
        this.txtCurrency2 = txtCurrency2;
        this.txtCurrency3 = txtCurrency3;
        this.txtCurrency4 = txtCurrency4;
        this.txtCurrency5 = txtCurrency5;
        this.txtCurrency6 = txtCurrency6;
        this.txtCurrency7 = txtCurrency7;
        this.txtDataDate = txtDataDate;
        this.txtExchangeRate1 = txtExchangeRate1;
        this.txtExchangeRate2 = txtExchangeRate2;
        this.txtExchangeRate3 = txtExchangeRate3;
        this.txtExchangeRate4 = txtExchangeRate4;
        this.txtExchangeRate5 = txtExchangeRate5;
        this.txtExchangeRate6 = txtExchangeRate6;
        this.txtExchangeRate7 = txtExchangeRate7;
        this.txtNoData = txtNoData;
    }

    /**
     * Returns the RelativeLayout at the top of this layout. Passing this object to setContentView,
     * or adding it to a parent container, puts the whole tree on screen.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent and no attaching, so the returned tree is detached. That
     * suits handing getRoot() to setContentView.
     */
    @NonNull
    public static ActivityCurrencyChartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The boolean z asks for the new view to be added to viewGroup. When z is true, viewGroup must
     * be non-null because addView is then called on it. When z is false, a non-null viewGroup
     * still lets LayoutInflater build layout params for the root from the parent without adding
     * it.
     */
    @NonNull
    public static ActivityCurrencyChartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation always uses attachToRoot false, so the call returns the layout's own root
        // rather than viewGroup. bind needs that root, because it casts it to RelativeLayout and
        // searches its children.
        View view = layoutInflater.inflate(R.layout.activity_currency_chart, viewGroup, false);
        // Attaching is done by hand after inflation, so the order is: inflate, optional addView,
        // then bind.
        if (z) {
            viewGroup.addView(view);
        }
        // bind runs after addView, so with z true the view is already inside viewGroup before any
        // missing-view exception can be thrown.
        return bind(view);
    }

    /**
     * Works on an existing view, such as one already inflated from this layout. Each required
     * child is found with ViewBindings.findChildViewById and null-checked in turn. Construction
     * happens only at the innermost level, where all 27 are present.
     */
    @NonNull
    public static ActivityCurrencyChartBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress. It is reassigned before each lookup so
        // that, when a check fails, the exception below names exactly that id.
        int i = R.id.bg_header;
        // The cast follows the lookup without a type check. A view that exists under this id but
        // has another class therefore raises ClassCastException instead of the missing-view
        // NullPointerException.
        RelativeLayout bgHeader = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (bgHeader != null) {
            i = R.id.chart_layout;
            RelativeLayout chartLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (chartLayout != null) {
                i = R.id.ic_close;
                ImageView icClose = (ImageView) ViewBindings.findChildViewById(view, i);
                if (icClose != null) {
                    // Lookups run in a fixed order, so when several ids are absent only the first
                    // missing one in this order is reported.
                    i = R.id.imgCurrency1;
                    ImageView imgCurrency1 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imgCurrency1 != null) {
                        i = R.id.imgCurrency2;
                        ImageView imgCurrency2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imgCurrency2 != null) {
                            i = R.id.imgCurrency3;
                            ImageView imgCurrency3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imgCurrency3 != null) {
                                i = R.id.imgCurrency4;
                                ImageView imgCurrency4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imgCurrency4 != null) {
                                    i = R.id.imgCurrency5;
                                    ImageView imgCurrency5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imgCurrency5 != null) {
                                        i = R.id.imgCurrency6;
                                        ImageView imgCurrency6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imgCurrency6 != null) {
                                            i = R.id.imgCurrency7;
                                            ImageView imgCurrency7 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imgCurrency7 != null) {
                                                i = R.id.lineChart;
                                                LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, i);
                                                if (lineChart != null) {
                                                    i = R.id.txtCurrency1;
                                                    TypefaceTextView txtCurrency1 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                    if (txtCurrency1 != null) {
                                                        i = R.id.txtCurrency2;
                                                        TypefaceTextView txtCurrency2 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                        if (txtCurrency2 != null) {
                                                            i = R.id.txtCurrency3;
                                                            TypefaceTextView txtCurrency3 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                            if (txtCurrency3 != null) {
                                                                i = R.id.txtCurrency4;
                                                                TypefaceTextView txtCurrency4 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                if (txtCurrency4 != null) {
                                                                    i = R.id.txtCurrency5;
                                                                    TypefaceTextView txtCurrency5 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                    if (txtCurrency5 != null) {
                                                                        i = R.id.txtCurrency6;
                                                                        TypefaceTextView txtCurrency6 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (txtCurrency6 != null) {
                                                                            i = R.id.txtCurrency7;
                                                                            TypefaceTextView txtCurrency7 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (txtCurrency7 != null) {
                                                                                i = R.id.txtDataDate;
                                                                                TypefaceTextView txtDataDate = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (txtDataDate != null) {
                                                                                    i = R.id.txtExchangeRate1;
                                                                                    TypefaceTextView txtExchangeRate1 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (txtExchangeRate1 != null) {
                                                                                        i = R.id.txtExchangeRate2;
                                                                                        TypefaceTextView txtExchangeRate2 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (txtExchangeRate2 != null) {
                                                                                            i = R.id.txtExchangeRate3;
                                                                                            TypefaceTextView txtExchangeRate3 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (txtExchangeRate3 != null) {
                                                                                                i = R.id.txtExchangeRate4;
                                                                                                TypefaceTextView txtExchangeRate4 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (txtExchangeRate4 != null) {
                                                                                                    i = R.id.txtExchangeRate5;
                                                                                                    TypefaceTextView txtExchangeRate5 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (txtExchangeRate5 != null) {
                                                                                                        i = R.id.txtExchangeRate6;
                                                                                                        TypefaceTextView txtExchangeRate6 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (txtExchangeRate6 != null) {
                                                                                                            i = R.id.txtExchangeRate7;
                                                                                                            TypefaceTextView txtExchangeRate7 = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (txtExchangeRate7 != null) {
                                                                                                                i = R.id.txtNoData;
                                                                                                                TypefaceTextView txtNoData = (TypefaceTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (txtNoData != null) {
                                                                                                                    // Reached only when all 27 lookups succeeded. The
                                                                                                                    // root itself is cast to RelativeLayout, so bind
                                                                                                                    // also requires view to be a RelativeLayout and
                                                                                                                    // throws ClassCastException otherwise.
                                                                                                                    return new ActivityCurrencyChartBinding((RelativeLayout) view, bgHeader, chartLayout, icClose, imgCurrency1, imgCurrency2, imgCurrency3, imgCurrency4, imgCurrency5, imgCurrency6, imgCurrency7, lineChart, txtCurrency1, txtCurrency2, txtCurrency3, txtCurrency4, txtCurrency5, txtCurrency6, txtCurrency7, txtDataDate, txtExchangeRate1, txtExchangeRate2, txtExchangeRate3, txtExchangeRate4, txtExchangeRate5, txtExchangeRate6, txtExchangeRate7, txtNoData);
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
        // Reached when any lookup returned null. For example, if bg_header is found but
        // chart_layout is not, i was set to R.id.chart_layout just before that lookup.
        // getResourceName then turns it into the full resource name shown after the message
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
