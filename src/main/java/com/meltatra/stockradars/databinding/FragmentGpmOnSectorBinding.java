/*
 * Binds the fragment_gpm_on_sector layout, whose root is a CardView, to typed fields for a bar
 * chart, a premium block, a header background, a header text and a no-data text. inflate builds
 * the view tree and passes the root to bind, which resolves the five children by id and throws if
 * any is absent. Only then does the private constructor store them. Callers keep the instance and
 * reach the tree through getRoot or the public fields.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

public final class FragmentGpmOnSectorBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A BarChart from the charting library; this class only locates it and sets no data, axes or
     * styling.
     */
    @NonNull
    public final BarChart chart1;

    @NonNull
    public final PremiumBlockView gpmBlockLayout;

    @NonNull
    public final LinearLayout ratiosHeadBg;

    @NonNull
    public final BlinkTextView ratiosHeadTxt;

    /**
     * Like ratiosHeadTxt this is a BlinkTextView, and the binding only holds the reference without
     * changing its text or visibility.
     */
    @NonNull
    public final BlinkTextView txtNoData;

    private FragmentGpmOnSectorBinding(@NonNull CardView rootView, @NonNull BarChart chart1,
                                       @NonNull PremiumBlockView gpmBlockLayout, @NonNull LinearLayout ratiosHeadBg,
                                       @NonNull BlinkTextView ratiosHeadTxt, @NonNull BlinkTextView txtNoData) {
        this.rootView = rootView;
        this.chart1 = chart1;
        this.gpmBlockLayout = gpmBlockLayout;
        this.ratiosHeadBg = ratiosHeadBg;
        this.ratiosHeadTxt = ratiosHeadTxt;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGpmOnSectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGpmOnSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is used only for layout params here. When attachToParent is true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_gpm_on_sector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGpmOnSectorBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its id below.
        int id;
        // Children are checked in the order chart1, gpm_block_layout, ratios_head_bg,
        // ratios_head_txt, txtNoData, and the first absent one ends the block.
        missingId: {
            id = R.id.chart1;
            BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.gpm_block_layout;
            PremiumBlockView gpmBlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (gpmBlockLayout == null) {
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

            id = R.id.txtNoData;
            BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // The root must be a CardView, otherwise this cast throws a ClassCastException rather
            // than the missing-view exception.
            return new FragmentGpmOnSectorBinding((CardView) rootView, chart1, gpmBlockLayout, ratiosHeadBg,
                    ratiosHeadTxt, txtNoData);
        }
        // id still holds the failed lookup's id, which is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
