/*
 * Holds typed references to the views of the fragment_shortsale_nvdr layout, whose root is a
 * CardView. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * seven descendant views by id in a fixed order and passes them, with the root, to the private
 * constructor. A binding therefore exists only when every listed view was found, because the first
 * missing one stops bind with a NullPointerException naming its resource. The fields are final and
 * set once, so callers read views from the binding instead of searching for them again.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentShortsaleNvdrBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout legend;

    @NonNull
    public final BarChart mChart;

    @NonNull
    public final BlinkTextView managementHeadTxt;

    @NonNull
    public final LinearLayout nvdrHeadBg;

    @NonNull
    public final PremiumBlockView radiosBlockLayout;

    @NonNull
    public final TypefaceTextView txtDate;

    @NonNull
    public final RelativeLayout txtNoData;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private FragmentShortsaleNvdrBinding(@NonNull CardView rootView, @NonNull LinearLayout legend,
            @NonNull BarChart mChart, @NonNull BlinkTextView managementHeadTxt,
            @NonNull LinearLayout nvdrHeadBg, @NonNull PremiumBlockView radiosBlockLayout,
            @NonNull TypefaceTextView txtDate, @NonNull RelativeLayout txtNoData) {
        this.rootView = rootView;
        this.legend = legend;
        this.mChart = mChart;
        this.managementHeadTxt = managementHeadTxt;
        this.nvdrHeadBg = nvdrHeadBg;
        this.radiosBlockLayout = radiosBlockLayout;
        this.txtDate = txtDate;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortsaleNvdrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortsaleNvdrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout params apply to the root, but attaching is left to
        // the next step, which is why false is passed here instead of attachToParent.
        View root = inflater.inflate(R.layout.fragment_shortsale_nvdr, parent, false);
        // With attachToParent true the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortsaleNvdrBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so when a search returns null the
        // break leaves this block with id naming exactly the view that was not found.
        missingId: {
            id = R.id.legend;
            LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
            if (legend == null) {
                break missingId;
            }

            id = R.id.mChart;
            BarChart mChart = ViewBindings.findChildViewById(rootView, id);
            if (mChart == null) {
                break missingId;
            }

            id = R.id.management_head_txt;
            BlinkTextView managementHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (managementHeadTxt == null) {
                break missingId;
            }

            id = R.id.nvdr_head_bg;
            LinearLayout nvdrHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (nvdrHeadBg == null) {
                break missingId;
            }

            id = R.id.radios_block_layout;
            PremiumBlockView radiosBlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (radiosBlockLayout == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TypefaceTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            RelativeLayout txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new FragmentShortsaleNvdrBinding((CardView) rootView, legend, mChart,
                    managementHeadTxt, nvdrHeadBg, radiosBlockLayout, txtDate, txtNoData);
        }
        // Example: if both legend and txtDate are absent, legend is checked first, so the message
        // names legend's resource and the later views are never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
