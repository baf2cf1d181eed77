/*
 * Holds typed references to the views of the top-hundred quote insight layout, so callers reach
 * them without repeated lookups. Either inflate overload ends in bind, which looks up each
 * required child id in a fixed order and passes all six views plus the CardView root to the
 * private constructor. A binding exists only when every child was found. Otherwise bind throws
 * before any object is built.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.View.TypefaceTextView;

public final class FragmentQuoteInsightTopHundredBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to CardView, so binding a root of any other
     * class throws ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView rvTopHundred;

    @NonNull
    public final PremiumBlockView topHundredBlockLayout;

    @NonNull
    public final TypefaceTextView topHundredHeadTxt;

    @NonNull
    public final BlinkTextView topHundredSeeMoreTxt;

    @NonNull
    public final TypefaceTextView tvTopHundredAsOfDate;

    @NonNull
    public final BlinkTextView txtNoData;

    /**
     * Private so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private FragmentQuoteInsightTopHundredBinding(@NonNull CardView rootView,
            @NonNull RecyclerView rvTopHundred, @NonNull PremiumBlockView topHundredBlockLayout,
            @NonNull TypefaceTextView topHundredHeadTxt,
            @NonNull BlinkTextView topHundredSeeMoreTxt,
            @NonNull TypefaceTextView tvTopHundredAsOfDate, @NonNull BlinkTextView txtNoData) {
        this.rootView = rootView;
        this.rvTopHundred = rvTopHundred;
        this.topHundredBlockLayout = topHundredBlockLayout;
        this.topHundredHeadTxt = topHundredHeadTxt;
        this.topHundredSeeMoreTxt = topHundredSeeMoreTxt;
        this.tvTopHundredAsOfDate = tvTopHundredAsOfDate;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuoteInsightTopHundredBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuoteInsightTopHundredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater returns the layout's own root rather than the
        // parent, while the parent can still supply layout params. addView then attaches the root
        // only when asked. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_quote_insight_top_hundred, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuoteInsightTopHundredBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so on a break id names the first missing
        // view. For example, if rv_top_hundred is found but top_hundred_block_layout is not, the
        // label exits with id equal to R.id.top_hundred_block_layout, and the later ids are never
        // checked.
        missingId: {
            id = R.id.rv_top_hundred;
            RecyclerView rvTopHundred = ViewBindings.findChildViewById(rootView, id);
            if (rvTopHundred == null) {
                break missingId;
            }

            id = R.id.top_hundred_block_layout;
            PremiumBlockView topHundredBlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (topHundredBlockLayout == null) {
                break missingId;
            }

            id = R.id.top_hundred_head_txt;
            TypefaceTextView topHundredHeadTxt = ViewBindings.findChildViewById(rootView, id);
            if (topHundredHeadTxt == null) {
                break missingId;
            }

            id = R.id.top_hundred_see_more_txt;
            BlinkTextView topHundredSeeMoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (topHundredSeeMoreTxt == null) {
                break missingId;
            }

            id = R.id.tv_top_hundred_asOfDate;
            TypefaceTextView tvTopHundredAsOfDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTopHundredAsOfDate == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            BlinkTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
            if (txtNoData == null) {
                break missingId;
            }

            return new FragmentQuoteInsightTopHundredBinding((CardView) rootView, rvTopHundred,
                    topHundredBlockLayout, topHundredHeadTxt, topHundredSeeMoreTxt,
                    tvTopHundredAsOfDate, txtNoData);
        }
        // Reached only after a break. getResourceName turns the numeric id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
