/*
 * Connects the activity_biglot_detail layout to code: a horizontal bar chart, header and info
 * containers, a no-data container, a close image, PremiumBlockView and BlinkTextView instances,
 * and seven TypefaceTextView labels, all found under a RelativeLayout root. inflate builds the
 * tree; bind performs fourteen id lookups in field order, each nested in the previous null check,
 * and calls the private constructor only when all succeed. The first missing view stops the chain
 * and is named in the exception.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class ActivityBiglotDetailBinding implements ViewBinding {
    @NonNull
    public final HorizontalBarChart barChart;
    @NonNull
    public final RelativeLayout bgHeader;
    @NonNull
    public final PremiumBlockView blockLayout;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final BlinkTextView infoName;
    @NonNull
    public final RelativeLayout noDataLayout;
    /**
     * Returned by getRoot as a RelativeLayout, the type bind casts the inflated root to.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TypefaceTextView txtDate;
    @NonNull
    public final TypefaceTextView txtEndDate;
    @NonNull
    public final TypefaceTextView txtPrice;
    @NonNull
    public final TypefaceTextView txtStartDate;
    @NonNull
    public final TypefaceTextView txtSymbol;
    @NonNull
    public final TypefaceTextView txtValue;
    @NonNull
    public final TypefaceTextView txtVol;

    /**
     * Private so only bind creates instances, after every lookup has returned a view; the
     * arguments go straight into final fields and are not checked again.
     */
    private ActivityBiglotDetailBinding(@NonNull RelativeLayout rootView, @NonNull HorizontalBarChart barChart, @NonNull RelativeLayout bgHeader, @NonNull PremiumBlockView blockLayout, @NonNull ImageView close, @NonNull LinearLayout infoLayout, @NonNull BlinkTextView infoName, @NonNull RelativeLayout noDataLayout, @NonNull TypefaceTextView txtDate, @NonNull TypefaceTextView txtEndDate, @NonNull TypefaceTextView txtPrice, @NonNull TypefaceTextView txtStartDate, @NonNull TypefaceTextView txtSymbol, @NonNull TypefaceTextView txtValue, @NonNull TypefaceTextView txtVol) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.bgHeader = bgHeader;
        this.blockLayout = blockLayout;
        this.close = close;
        this.infoLayout = infoLayout;
        this.infoName = infoName;
        this.noDataLayout = noDataLayout;
        this.txtDate = txtDate;
        this.txtEndDate = txtEndDate;
        this.txtPrice = txtPrice;
        this.txtStartDate = txtStartDate;
        this.txtSymbol = txtSymbol;
        this.txtValue = txtValue;
        this.txtVol = txtVol;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBiglotDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and gets no parent-specific layout params; the
        // caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBiglotDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here is used just for layout params; attaching happens through addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_biglot_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBiglotDetailBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left alone once that view is found, so at the throw it
        // names the first absent one. With barChart, bg_header and block_layout present but close
        // missing, the message names close and the remaining ten lookups are skipped.
        int id = R.id.barChart;
        // The casts assume each id maps to the declared class; if the barChart id points at
        // another view type, this throws ClassCastException rather than the missing-view error.
        HorizontalBarChart barChart = (HorizontalBarChart) ViewBindings.findChildViewById(rootView, R.id.barChart);
        if (barChart != null) {
            id = R.id.bg_header;
            RelativeLayout bgHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bg_header);
        if (bgHeader != null) {
            id = R.id.block_layout;
            PremiumBlockView blockLayout = (PremiumBlockView) ViewBindings.findChildViewById(rootView, R.id.block_layout);
        if (blockLayout != null) {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            id = R.id.info_layout;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.info_layout);
        if (infoLayout != null) {
            id = R.id.info_name;
            BlinkTextView infoName = (BlinkTextView) ViewBindings.findChildViewById(rootView, R.id.info_name);
        if (infoName != null) {
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.no_data_layout);
        if (noDataLayout != null) {
            id = R.id.txtDate;
            TypefaceTextView txtDate = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtDate);
        if (txtDate != null) {
            id = R.id.txtEndDate;
            TypefaceTextView txtEndDate = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtEndDate);
        if (txtEndDate != null) {
            id = R.id.txtPrice;
            TypefaceTextView txtPrice = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtPrice);
        if (txtPrice != null) {
            id = R.id.txtStartDate;
            TypefaceTextView txtStartDate = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtStartDate);
        if (txtStartDate != null) {
            id = R.id.txtSymbol;
            TypefaceTextView txtSymbol = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtSymbol);
        if (txtSymbol != null) {
            id = R.id.txtValue;
            TypefaceTextView txtValue = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtValue);
        if (txtValue != null) {
            id = R.id.txtVol;
            // txtVol is the last lookup; if it is present, control reaches the constructor,
            // otherwise every nested block falls through to the throw below.
            TypefaceTextView txtVol = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.txtVol);
        if (txtVol != null) {
                                    // The root is cast to RelativeLayout only here, after all
                                    // fourteen lookups, so a root of another type fails with
                                    // ClassCastException at this point.
                                    return new ActivityBiglotDetailBinding((RelativeLayout) rootView, barChart, bgHeader, blockLayout, close, infoLayout, infoName, noDataLayout, txtDate, txtEndDate, txtPrice, txtStartDate, txtSymbol, txtValue, txtVol);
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
        // Reached only after a null lookup; getResourceName converts the int id into its
        // package:type/entry name, so a missing txtSymbol yields a message ending in id/txtSymbol.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
