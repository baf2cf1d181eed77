/*
 * Binds the view_portfolio_card layout, a CardView root with seventeen required children: a header
 * ConstraintLayout, two ImageViews, a ProgressBar, a MaterialButton, two RelativeLayouts and ten
 * text views, two of them BlinkTextView. inflate turns the layout resource into views, adds the
 * root to the parent when asked, and hands it to bind. bind looks up each child by ID in
 * declaration order and stops at the first one that is missing, throwing an exception named after
 * that ID. Only a complete set reaches the private constructor.
 */
package com.fenroria.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenroria.core.R;
import com.fenroria.core.util.BlinkTextView;

public final class ViewPortfolioCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clPortfolioHeader;

    @NonNull
    public final ImageView ivKSLogo;

    @NonNull
    public final ImageView ivPortfolioInfo;

    @NonNull
    public final ProgressBar pbPortfolio;

    /**
     * Looked up by R.id.retry_button, the only ID in this binding written with an underscore.
     */
    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final RelativeLayout retryLayout;

    @NonNull
    public final RelativeLayout rlCardPortfolio;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAccountText;

    @NonNull
    public final TextView tvAccountType;

    @NonNull
    public final TextView tvLineAvailable;

    @NonNull
    public final TextView tvLineAvailableLabel;

    @NonNull
    public final TextView tvPnL;

    /**
     * tvPortValue and tvPortValuePercent are the only BlinkTextView children here. The layout must
     * declare them with that class or the lookup's cast fails.
     */
    @NonNull
    public final BlinkTextView tvPortValue;

    @NonNull
    public final BlinkTextView tvPortValuePercent;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvTHBCurrency;

    /**
     * Takes the root and seventeen children in the same order bind resolves them, and stores them
     * without checking, relying on bind's null checks.
     */
    private ViewPortfolioCardBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clPortfolioHeader, @NonNull ImageView ivKSLogo,
            @NonNull ImageView ivPortfolioInfo, @NonNull ProgressBar pbPortfolio, @NonNull MaterialButton retryButton,
            @NonNull RelativeLayout retryLayout, @NonNull RelativeLayout rlCardPortfolio,
            @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountText, @NonNull TextView tvAccountType,
            @NonNull TextView tvLineAvailable, @NonNull TextView tvLineAvailableLabel, @NonNull TextView tvPnL,
            @NonNull BlinkTextView tvPortValue, @NonNull BlinkTextView tvPortValuePercent, @NonNull TextView tvRetry,
            @NonNull TextView tvTHBCurrency) {
        this.rootView = rootView;
        this.clPortfolioHeader = clPortfolioHeader;
        this.ivKSLogo = ivKSLogo;
        this.ivPortfolioInfo = ivPortfolioInfo;
        this.pbPortfolio = pbPortfolio;
        this.retryButton = retryButton;
        this.retryLayout = retryLayout;
        this.rlCardPortfolio = rlCardPortfolio;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountText = tvAccountText;
        this.tvAccountType = tvAccountType;
        this.tvLineAvailable = tvLineAvailable;
        this.tvLineAvailableLabel = tvLineAvailableLabel;
        this.tvPnL = tvPnL;
        this.tvPortValue = tvPortValue;
        this.tvPortValuePercent = tvPortValuePercent;
        this.tvRetry = tvRetry;
        this.tvTHBCurrency = tvTHBCurrency;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPortfolioCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPortfolioCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters during inflation. Because attachToRoot is false,
        // the result is the layout's root, which is then added by hand when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_portfolio_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPortfolioCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The lookup order is fixed, so the reported ID is the earliest missing one in this
        // sequence, not necessarily the only one. For example, with both tvPnL and tvRetry absent,
        // id is left at R.id.tvPnL and tvRetry is never searched.
        missingId: {
            id = R.id.clPortfolioHeader;
            // A view with this ID but of another class fails the implicit cast at this assignment
            // with ClassCastException, which escapes bind without the named-ID message.
            ConstraintLayout clPortfolioHeader = ViewBindings.findChildViewById(rootView, id);
            if (clPortfolioHeader == null) {
                break missingId;
            }

            id = R.id.ivKSLogo;
            ImageView ivKSLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivKSLogo == null) {
                break missingId;
            }

            id = R.id.ivPortfolioInfo;
            ImageView ivPortfolioInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivPortfolioInfo == null) {
                break missingId;
            }

            id = R.id.pbPortfolio;
            // The progress bar, the retry views and the value views are all required together, so
            // a layout that omits any of them cannot be bound with this class.
            ProgressBar pbPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (pbPortfolio == null) {
                break missingId;
            }

            id = R.id.retry_button;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.retryLayout;
            RelativeLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
            if (retryLayout == null) {
                break missingId;
            }

            id = R.id.rlCardPortfolio;
            RelativeLayout rlCardPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (rlCardPortfolio == null) {
                break missingId;
            }

            id = R.id.tvAccountNumber;
            TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvAccountText;
            TextView tvAccountText = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountText == null) {
                break missingId;
            }

            id = R.id.tvAccountType;
            TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountType == null) {
                break missingId;
            }

            id = R.id.tvLineAvailable;
            TextView tvLineAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvLineAvailable == null) {
                break missingId;
            }

            id = R.id.tvLineAvailableLabel;
            TextView tvLineAvailableLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLineAvailableLabel == null) {
                break missingId;
            }

            id = R.id.tvPnL;
            TextView tvPnL = ViewBindings.findChildViewById(rootView, id);
            if (tvPnL == null) {
                break missingId;
            }

            id = R.id.tvPortValue;
            BlinkTextView tvPortValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPortValue == null) {
                break missingId;
            }

            id = R.id.tvPortValuePercent;
            BlinkTextView tvPortValuePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPortValuePercent == null) {
                break missingId;
            }

            id = R.id.tvRetry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means none of the seventeen
            // searches came back null.
            id = R.id.tvTHBCurrency;
            TextView tvTHBCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvTHBCurrency == null) {
                break missingId;
            }

            // The cast assumes the root is a CardView, the type getRoot declares.
            return new ViewPortfolioCardBinding((CardView) rootView, clPortfolioHeader, ivKSLogo,
                    ivPortfolioInfo, pbPortfolio, retryButton, retryLayout, rlCardPortfolio,
                    tvAccountNumber, tvAccountText, tvAccountType, tvLineAvailable,
                    tvLineAvailableLabel, tvPnL, tvPortValue, tvPortValuePercent, tvRetry, tvTHBCurrency);
        }
        // id still holds the value assigned just before the failed lookup, so getResourceName
        // returns that child's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch by type see a null failure rather
        // than a resource error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
