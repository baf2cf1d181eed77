/*
 * Turns the inflated company profile layout into one object holding typed references to its root
 * and 44 child views, so callers can reach each view without their own ID lookups. A caller goes
 * through inflate, which inflates R.layout.fragment_company_profile, optionally attaches it to a
 * parent and hands the view to bind, or calls bind directly on a view that already exists. bind
 * looks up every child ID in a fixed order and casts each result to its declared class. It builds
 * the binding only when all lookups succeed and otherwise throws with the resource name of the
 * first missing ID. Instances are immutable once built.
 */
package com.meltatra.stockradars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.stockradars.R;

public final class FragmentCompanyProfileBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; bind fills it by casting the view it
     * received, so the layout's top element must be a LinearLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to R.id.KSTargetPrice, the one ID here used in its mixed-case form; bind looks it up
     * first, so a layout lacking it fails before any other lookup runs.
     */
    @NonNull
    public final FrameLayout KSTargetPrice;

    /**
     * Bound to R.id.company_biglot; a view of another class under this ID makes bind throw
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final FrameLayout companyBiglot;

    /**
     * Bound to R.id.company_derivative_warrant, the third ID bind checks.
     */
    @NonNull
    public final FrameLayout companyDerivativeWarrant;

    /**
     * Bound to R.id.company_mutual_fund; final, so it keeps pointing at the same view for the life
     * of this binding.
     */
    @NonNull
    public final FrameLayout companyMutualFund;

    /**
     * Bound to R.id.company_name_history.
     */
    @NonNull
    public final FrameLayout companyNameHistory;

    /**
     * Bound to R.id.company_nvdr; companyProfileMajorNvdr is a separate view with its own ID.
     */
    @NonNull
    public final FrameLayout companyNvdr;

    /**
     * Bound to R.id.company_profile_561; the digits carry over into the field name as they stand.
     */
    @NonNull
    public final FrameLayout companyProfile561;

    /**
     * Bound to R.id.company_profile_592, looked up right after company_profile_561.
     */
    @NonNull
    public final FrameLayout companyProfile592;

    /**
     * Bound to R.id.company_profile_activities.
     */
    @NonNull
    public final FrameLayout companyProfileActivities;

    /**
     * Bound to R.id.company_profile_business.
     */
    @NonNull
    public final FrameLayout companyProfileBusiness;

    /**
     * Bound to R.id.company_profile_cashflow and typed CardView, one of four CardView fields; the
     * rest of the company_profile_* children are FrameLayout except companyProfileLayout.
     */
    @NonNull
    public final CardView companyProfileCashflow;

    /**
     * Bound to R.id.company_profile_earning_call.
     */
    @NonNull
    public final FrameLayout companyProfileEarningCall;

    /**
     * Bound to R.id.company_profile_eps_on_sector.
     */
    @NonNull
    public final FrameLayout companyProfileEpsOnSector;

    /**
     * Bound to R.id.company_profile_eps_price.
     */
    @NonNull
    public final FrameLayout companyProfileEpsPrice;

    /**
     * Bound to R.id.company_profile_financial_brief as a CardView; changing its tag in the layout
     * means changing this type and the cast in bind together.
     */
    @NonNull
    public final CardView companyProfileFinancialBrief;

    /**
     * Bound to R.id.company_profile_financial_position.
     */
    @NonNull
    public final FrameLayout companyProfileFinancialPosition;

    /**
     * Bound to R.id.company_profile_freefloat as a CardView.
     */
    @NonNull
    public final CardView companyProfileFreefloat;

    /**
     * Bound to R.id.company_profile_gpm_npm_on_sector.
     */
    @NonNull
    public final FrameLayout companyProfileGpmNpmOnSector;

    /**
     * Bound to R.id.company_profile_in_come; the split in_come gives InCome, which is distinct
     * from companyProfileIncomeStatement.
     */
    @NonNull
    public final FrameLayout companyProfileInCome;

    /**
     * Bound to R.id.company_profile_in_out_shareholder.
     */
    @NonNull
    public final FrameLayout companyProfileInOutShareholder;

    /**
     * Bound to R.id.company_profile_income_statement.
     */
    @NonNull
    public final FrameLayout companyProfileIncomeStatement;

    /**
     * Bound to R.id.company_profile_layout and typed LinearLayout, separate from rootView, which
     * is also a LinearLayout but is the view bind received rather than one it looked up.
     */
    @NonNull
    public final LinearLayout companyProfileLayout;

    /**
     * Bound to R.id.company_profile_logo.
     */
    @NonNull
    public final FrameLayout companyProfileLogo;

    /**
     * Bound to R.id.company_profile_major.
     */
    @NonNull
    public final FrameLayout companyProfileMajor;

    /**
     * Bound to R.id.company_profile_major_nvdr.
     */
    @NonNull
    public final FrameLayout companyProfileMajorNvdr;

    /**
     * Bound to R.id.company_profile_management.
     */
    @NonNull
    public final FrameLayout companyProfileManagement;

    /**
     * Bound to R.id.company_profile_npm_on_sector.
     */
    @NonNull
    public final FrameLayout companyProfileNpmOnSector;

    /**
     * Bound to R.id.company_profile_par_history.
     */
    @NonNull
    public final FrameLayout companyProfileParHistory;

    /**
     * Bound to R.id.company_profile_pbv_band.
     */
    @NonNull
    public final FrameLayout companyProfilePbvBand;

    /**
     * Bound to R.id.company_profile_pe_band.
     */
    @NonNull
    public final FrameLayout companyProfilePeBand;

    /**
     * Bound to R.id.company_profile_pe_on_sector.
     */
    @NonNull
    public final FrameLayout companyProfilePeOnSector;

    /**
     * Bound to R.id.company_profile_quarter, the last of the four CardView fields.
     */
    @NonNull
    public final CardView companyProfileQuarter;

    /**
     * Bound to R.id.company_profile_rate_of_return.
     */
    @NonNull
    public final FrameLayout companyProfileRateOfReturn;

    /**
     * Bound to R.id.company_profile_ratios.
     */
    @NonNull
    public final FrameLayout companyProfileRatios;

    /**
     * Bound to R.id.company_profile_revenue_sharing.
     */
    @NonNull
    public final FrameLayout companyProfileRevenueSharing;

    /**
     * Bound to R.id.company_profile_seasonality.
     */
    @NonNull
    public final FrameLayout companyProfileSeasonality;

    /**
     * Bound to R.id.company_profile_statistics.
     */
    @NonNull
    public final FrameLayout companyProfileStatistics;

    /**
     * Bound to R.id.company_profile_stocks_you_may_know.
     */
    @NonNull
    public final FrameLayout companyProfileStocksYouMayKnow;

    /**
     * Bound to R.id.company_profile_top_hundred.
     */
    @NonNull
    public final FrameLayout companyProfileTopHundred;

    /**
     * Bound to R.id.company_shortsales.
     */
    @NonNull
    public final FrameLayout companyShortsales;

    /**
     * Bound to R.id.company_warrant; a different ID from company_derivative_warrant.
     */
    @NonNull
    public final FrameLayout companyWarrant;

    /**
     * Bound to R.id.fundamental_scrollview and typed ScrollView, the only field of that class.
     */
    @NonNull
    public final ScrollView fundamentalScrollview;

    /**
     * Bound to R.id.ks_financial_statement; unlike KSTargetPrice this ID is snake case, so its
     * field follows the usual camelCase mapping.
     */
    @NonNull
    public final FrameLayout ksFinancialStatement;

    /**
     * Bound to R.id.research, the last ID bind checks, so it is found only after every earlier
     * lookup succeeds.
     */
    @NonNull
    public final FrameLayout research;

    /**
     * Private, so bind is the only caller. Parameters follow the field order, and most are
     * FrameLayout, so the compiler cannot catch two same-typed arguments passed in swapped places.
     */
    private FragmentCompanyProfileBinding(@NonNull LinearLayout rootView,
                                          @NonNull FrameLayout KSTargetPrice, @NonNull FrameLayout companyBiglot,
                                          @NonNull FrameLayout companyDerivativeWarrant, @NonNull FrameLayout companyMutualFund,
                                          @NonNull FrameLayout companyNameHistory, @NonNull FrameLayout companyNvdr,
                                          @NonNull FrameLayout companyProfile561, @NonNull FrameLayout companyProfile592,
                                          @NonNull FrameLayout companyProfileActivities, @NonNull FrameLayout companyProfileBusiness,
                                          @NonNull CardView companyProfileCashflow, @NonNull FrameLayout companyProfileEarningCall,
                                          @NonNull FrameLayout companyProfileEpsOnSector, @NonNull FrameLayout companyProfileEpsPrice,
                                          @NonNull CardView companyProfileFinancialBrief, @NonNull FrameLayout companyProfileFinancialPosition,
                                          @NonNull CardView companyProfileFreefloat, @NonNull FrameLayout companyProfileGpmNpmOnSector,
                                          @NonNull FrameLayout companyProfileInCome, @NonNull FrameLayout companyProfileInOutShareholder,
                                          @NonNull FrameLayout companyProfileIncomeStatement, @NonNull LinearLayout companyProfileLayout,
                                          @NonNull FrameLayout companyProfileLogo, @NonNull FrameLayout companyProfileMajor,
                                          @NonNull FrameLayout companyProfileMajorNvdr, @NonNull FrameLayout companyProfileManagement,
                                          @NonNull FrameLayout companyProfileNpmOnSector, @NonNull FrameLayout companyProfileParHistory,
                                          @NonNull FrameLayout companyProfilePbvBand, @NonNull FrameLayout companyProfilePeBand,
                                          @NonNull FrameLayout companyProfilePeOnSector, @NonNull CardView companyProfileQuarter,
                                          @NonNull FrameLayout companyProfileRateOfReturn, @NonNull FrameLayout companyProfileRatios,
                                          @NonNull FrameLayout companyProfileRevenueSharing, @NonNull FrameLayout companyProfileSeasonality,
                                          @NonNull FrameLayout companyProfileStatistics, @NonNull FrameLayout companyProfileStocksYouMayKnow,
                                          @NonNull FrameLayout companyProfileTopHundred, @NonNull FrameLayout companyShortsales,
                                          @NonNull FrameLayout companyWarrant, @NonNull ScrollView fundamentalScrollview,
                                          @NonNull FrameLayout ksFinancialStatement, @NonNull FrameLayout research) {
        // Plain assignments with no checks; non-null values come from bind's lookups, not from
        // this constructor.
        this.rootView = rootView;
        this.KSTargetPrice = KSTargetPrice;
        this.companyBiglot = companyBiglot;
        this.companyDerivativeWarrant = companyDerivativeWarrant;
        this.companyMutualFund = companyMutualFund;
        this.companyNameHistory = companyNameHistory;
        this.companyNvdr = companyNvdr;
        this.companyProfile561 = companyProfile561;
        this.companyProfile592 = companyProfile592;
        this.companyProfileActivities = companyProfileActivities;
        this.companyProfileBusiness = companyProfileBusiness;
        this.companyProfileCashflow = companyProfileCashflow;
        this.companyProfileEarningCall = companyProfileEarningCall;
        this.companyProfileEpsOnSector = companyProfileEpsOnSector;
        this.companyProfileEpsPrice = companyProfileEpsPrice;
        this.companyProfileFinancialBrief = companyProfileFinancialBrief;
        this.companyProfileFinancialPosition = companyProfileFinancialPosition;
        this.companyProfileFreefloat = companyProfileFreefloat;
        this.companyProfileGpmNpmOnSector = companyProfileGpmNpmOnSector;
        this.companyProfileInCome = companyProfileInCome;
        this.companyProfileInOutShareholder = companyProfileInOutShareholder;
        this.companyProfileIncomeStatement = companyProfileIncomeStatement;
        this.companyProfileLayout = companyProfileLayout;
        this.companyProfileLogo = companyProfileLogo;
        this.companyProfileMajor = companyProfileMajor;
        this.companyProfileMajorNvdr = companyProfileMajorNvdr;
        this.companyProfileManagement = companyProfileManagement;
        this.companyProfileNpmOnSector = companyProfileNpmOnSector;
        this.companyProfileParHistory = companyProfileParHistory;
        this.companyProfilePbvBand = companyProfilePbvBand;
        this.companyProfilePeBand = companyProfilePeBand;
        this.companyProfilePeOnSector = companyProfilePeOnSector;
        this.companyProfileQuarter = companyProfileQuarter;
        this.companyProfileRateOfReturn = companyProfileRateOfReturn;
        this.companyProfileRatios = companyProfileRatios;
        this.companyProfileRevenueSharing = companyProfileRevenueSharing;
        this.companyProfileSeasonality = companyProfileSeasonality;
        this.companyProfileStatistics = companyProfileStatistics;
        this.companyProfileStocksYouMayKnow = companyProfileStocksYouMayKnow;
        this.companyProfileTopHundred = companyProfileTopHundred;
        this.companyShortsales = companyShortsales;
        this.companyWarrant = companyWarrant;
        this.fundamentalScrollview = fundamentalScrollview;
        this.ksFinancialStatement = ksFinancialStatement;
        this.research = research;
    }


    /**
     * Satisfies ViewBinding.getRoot with a narrower LinearLayout return type, so callers get the
     * root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Shortcut that inflates with no parent and never attaches; with no parent, LayoutInflater
     * drops the root element's layout_* attributes.
     */
    @NonNull
    public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }


    /**
     * When z is true the inflated view is added to viewGroup, so viewGroup must then be non-null
     * because addView is called on it directly. When z is false viewGroup may be null, and a
     * non-null viewGroup is used only by the inflater to build layout params for the root.
     */
    @NonNull
    public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here even when z is true, so the inflater returns the
        // layout root itself instead of viewGroup, which gives bind the view it must cast to
        // LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_company_profile, viewGroup, false);
        // Attaching happens by hand after inflation, and before any lookup, so the view is already
        // in viewGroup if bind then throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        // The inflated root is resolved exactly as a caller's own view would be, so inflate and
        // bind share one set of checks.
        return bind(inflate);
    }


    /**
     * Each call looks every ID up again and returns a new binding, so binding the same view twice
     * yields two objects that point at the same child views. The nested ifs run lookups strictly
     * in order and stop at the first null.
     */
    @NonNull
    public static FragmentCompanyProfileBinding bind(@NonNull View view) {
        // i must hold a value before the first lookup so the throw below always has an ID to name;
        // here it starts as the first ID checked.
        int i = R.id.KSTargetPrice;
        // findChildViewById searches the children of view and their descendants, never view
        // itself, and returns null when view is not a ViewGroup; any null skips every nested block
        // and falls through to the throw.
        FrameLayout KSTargetPrice = (FrameLayout) ViewBindings.findChildViewById(view, R.id.KSTargetPrice);
        if (KSTargetPrice != null) {
            // Reached only after KSTargetPrice was found. Every step sets i to the next ID before
            // looking it up, so if this lookup returns null, i already names company_biglot when
            // control reaches the throw.
            i = R.id.company_biglot;
            FrameLayout companyBiglot = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_biglot);
            if (companyBiglot != null) {
                i = R.id.company_derivative_warrant;
                FrameLayout companyDerivativeWarrant = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_derivative_warrant);
                if (companyDerivativeWarrant != null) {
                    i = R.id.company_mutual_fund;
                    FrameLayout companyMutualFund = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_mutual_fund);
                    if (companyMutualFund != null) {
                        i = R.id.company_name_history;
                        FrameLayout companyNameHistory = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_name_history);
                        if (companyNameHistory != null) {
                            i = R.id.company_nvdr;
                            FrameLayout companyNvdr = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_nvdr);
                            if (companyNvdr != null) {
                                i = R.id.company_profile_561;
                                // An unchecked cast like every other step; it succeeds as long as
                                // the view under this ID is a FrameLayout or a subclass of it.
                                FrameLayout companyProfile561 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_561);
                                if (companyProfile561 != null) {
                                    i = R.id.company_profile_592;
                                    FrameLayout companyProfile592 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_592);
                                    if (companyProfile592 != null) {
                                        i = R.id.company_profile_activities;
                                        FrameLayout companyProfileActivities = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_activities);
                                        if (companyProfileActivities != null) {
                                            i = R.id.company_profile_business;
                                            FrameLayout companyProfileBusiness = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_business);
                                            if (companyProfileBusiness != null) {
                                                i = R.id.company_profile_cashflow;
                                                // The first CardView cast; a FrameLayout under this
                                                // ID would throw ClassCastException here, before the
                                                // null check, and never reach the missing-view
                                                // message.
                                                CardView companyProfileCashflow = (CardView) ViewBindings.findChildViewById(view, R.id.company_profile_cashflow);
                                                if (companyProfileCashflow != null) {
                                                    i = R.id.company_profile_earning_call;
                                                    FrameLayout companyProfileEarningCall = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_earning_call);
                                                    if (companyProfileEarningCall != null) {
                                                        i = R.id.company_profile_eps_on_sector;
                                                        FrameLayout companyProfileEpsOnSector = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_eps_on_sector);
                                                        if (companyProfileEpsOnSector != null) {
                                                            i = R.id.company_profile_eps_price;
                                                            FrameLayout companyProfileEpsPrice = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_eps_price);
                                                            if (companyProfileEpsPrice != null) {
                                                                i = R.id.company_profile_financial_brief;
                                                                // Another CardView cast; after the nested if skips,
                                                                // i still holds company_profile_financial_brief when
                                                                // control reaches the throw.
                                                                CardView companyProfileFinancialBrief = (CardView) ViewBindings.findChildViewById(view, R.id.company_profile_financial_brief);
                                                                if (companyProfileFinancialBrief != null) {
                                                                    i = R.id.company_profile_financial_position;
                                                                    FrameLayout companyProfileFinancialPosition = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_financial_position);
                                                                    if (companyProfileFinancialPosition != null) {
                                                                        i = R.id.company_profile_freefloat;
                                                                        // CardView again; the type each step casts to has to
                                                                        // match its field type and constructor parameter.
                                                                        CardView companyProfileFreefloat = (CardView) ViewBindings.findChildViewById(view, R.id.company_profile_freefloat);
                                                                        if (companyProfileFreefloat != null) {
                                                                            i = R.id.company_profile_gpm_npm_on_sector;
                                                                            FrameLayout companyProfileGpmNpmOnSector = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_gpm_npm_on_sector);
                                                                            if (companyProfileGpmNpmOnSector != null) {
                                                                                i = R.id.company_profile_in_come;
                                                                                FrameLayout companyProfileInCome = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_in_come);
                                                                                if (companyProfileInCome != null) {
                                                                                    i = R.id.company_profile_in_out_shareholder;
                                                                                    FrameLayout companyProfileInOutShareholder = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_in_out_shareholder);
                                                                                    if (companyProfileInOutShareholder != null) {
                                                                                        i = R.id.company_profile_income_statement;
                                                                                        FrameLayout companyProfileIncomeStatement = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_income_statement);
                                                                                        if (companyProfileIncomeStatement != null) {
                                                                                            i = R.id.company_profile_layout;
                                                                                            // The only child lookup cast to LinearLayout; it is
                                                                                            // found among the root's descendants, so it is never
                                                                                            // the root view itself.
                                                                                            LinearLayout companyProfileLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.company_profile_layout);
                                                                                            if (companyProfileLayout != null) {
                                                                                                i = R.id.company_profile_logo;
                                                                                                FrameLayout companyProfileLogo = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_logo);
                                                                                                if (companyProfileLogo != null) {
                                                                                                    i = R.id.company_profile_major;
                                                                                                    FrameLayout companyProfileMajor = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_major);
                                                                                                    if (companyProfileMajor != null) {
                                                                                                        i = R.id.company_profile_major_nvdr;
                                                                                                        FrameLayout companyProfileMajorNvdr = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_major_nvdr);
                                                                                                        if (companyProfileMajorNvdr != null) {
                                                                                                            i = R.id.company_profile_management;
                                                                                                            FrameLayout companyProfileManagement = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_management);
                                                                                                            if (companyProfileManagement != null) {
                                                                                                                i = R.id.company_profile_npm_on_sector;
                                                                                                                FrameLayout companyProfileNpmOnSector = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_npm_on_sector);
                                                                                                                if (companyProfileNpmOnSector != null) {
                                                                                                                    i = R.id.company_profile_par_history;
                                                                                                                    FrameLayout companyProfileParHistory = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_par_history);
                                                                                                                    if (companyProfileParHistory != null) {
                                                                                                                        i = R.id.company_profile_pbv_band;
                                                                                                                        FrameLayout companyProfilePbvBand = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_pbv_band);
                                                                                                                        if (companyProfilePbvBand != null) {
                                                                                                                            i = R.id.company_profile_pe_band;
                                                                                                                            FrameLayout companyProfilePeBand = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_pe_band);
                                                                                                                            if (companyProfilePeBand != null) {
                                                                                                                                i = R.id.company_profile_pe_on_sector;
                                                                                                                                FrameLayout companyProfilePeOnSector = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_pe_on_sector);
                                                                                                                                if (companyProfilePeOnSector != null) {
                                                                                                                                    i = R.id.company_profile_quarter;
                                                                                                                                    // The fourth and last CardView lookup.
                                                                                                                                    CardView companyProfileQuarter = (CardView) ViewBindings.findChildViewById(view, R.id.company_profile_quarter);
                                                                                                                                    if (companyProfileQuarter != null) {
                                                                                                                                        i = R.id.company_profile_rate_of_return;
                                                                                                                                        FrameLayout companyProfileRateOfReturn = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_rate_of_return);
                                                                                                                                        if (companyProfileRateOfReturn != null) {
                                                                                                                                            i = R.id.company_profile_ratios;
                                                                                                                                            FrameLayout companyProfileRatios = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_ratios);
                                                                                                                                            if (companyProfileRatios != null) {
                                                                                                                                                i = R.id.company_profile_revenue_sharing;
                                                                                                                                                FrameLayout companyProfileRevenueSharing = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_revenue_sharing);
                                                                                                                                                if (companyProfileRevenueSharing != null) {
                                                                                                                                                    i = R.id.company_profile_seasonality;
                                                                                                                                                    FrameLayout companyProfileSeasonality = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_seasonality);
                                                                                                                                                    if (companyProfileSeasonality != null) {
                                                                                                                                                        i = R.id.company_profile_statistics;
                                                                                                                                                        FrameLayout companyProfileStatistics = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_statistics);
                                                                                                                                                        if (companyProfileStatistics != null) {
                                                                                                                                                            i = R.id.company_profile_stocks_you_may_know;
                                                                                                                                                            FrameLayout companyProfileStocksYouMayKnow = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_stocks_you_may_know);
                                                                                                                                                            if (companyProfileStocksYouMayKnow != null) {
                                                                                                                                                                i = R.id.company_profile_top_hundred;
                                                                                                                                                                FrameLayout companyProfileTopHundred = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_profile_top_hundred);
                                                                                                                                                                if (companyProfileTopHundred != null) {
                                                                                                                                                                    i = R.id.company_shortsales;
                                                                                                                                                                    FrameLayout companyShortsales = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_shortsales);
                                                                                                                                                                    if (companyShortsales != null) {
                                                                                                                                                                        i = R.id.company_warrant;
                                                                                                                                                                        FrameLayout companyWarrant = (FrameLayout) ViewBindings.findChildViewById(view, R.id.company_warrant);
                                                                                                                                                                        if (companyWarrant != null) {
                                                                                                                                                                            i = R.id.fundamental_scrollview;
                                                                                                                                                                            // The only ScrollView cast; reaching it means the
                                                                                                                                                                            // first 41 lookups all returned views.
                                                                                                                                                                            ScrollView fundamentalScrollview = (ScrollView) ViewBindings.findChildViewById(view, R.id.fundamental_scrollview);
                                                                                                                                                                            if (fundamentalScrollview != null) {
                                                                                                                                                                                i = R.id.ks_financial_statement;
                                                                                                                                                                                FrameLayout ksFinancialStatement = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ks_financial_statement);
                                                                                                                                                                                if (ksFinancialStatement != null) {
                                                                                                                                                                                    i = R.id.research;
                                                                                                                                                                                    // The 44th and final lookup; only this branch leads
                                                                                                                                                                                    // to a constructed binding.
                                                                                                                                                                                    FrameLayout research = (FrameLayout) ViewBindings.findChildViewById(view, R.id.research);
                                                                                                                                                                                    if (research != null) {
                                                                                                                                                                                        // Reached only when every lookup succeeded.
                                                                                                                                                                                        // Arguments must match the constructor's parameter
                                                                                                                                                                                        // order, and view is cast to LinearLayout here, so a
                                                                                                                                                                                        // differently typed layout root fails only after all
                                                                                                                                                                                        // children were found.
                                                                                                                                                                                        return new FragmentCompanyProfileBinding((LinearLayout) view, KSTargetPrice, companyBiglot, companyDerivativeWarrant, companyMutualFund, companyNameHistory, companyNvdr, companyProfile561, companyProfile592, companyProfileActivities, companyProfileBusiness, companyProfileCashflow, companyProfileEarningCall, companyProfileEpsOnSector, companyProfileEpsPrice, companyProfileFinancialBrief, companyProfileFinancialPosition, companyProfileFreefloat, companyProfileGpmNpmOnSector, companyProfileInCome, companyProfileInOutShareholder, companyProfileIncomeStatement, companyProfileLayout, companyProfileLogo, companyProfileMajor, companyProfileMajorNvdr, companyProfileManagement, companyProfileNpmOnSector, companyProfileParHistory, companyProfilePbvBand, companyProfilePeBand, companyProfilePeOnSector, companyProfileQuarter, companyProfileRateOfReturn, companyProfileRatios, companyProfileRevenueSharing, companyProfileSeasonality, companyProfileStatistics, companyProfileStocksYouMayKnow, companyProfileTopHundred, companyShortsales, companyWarrant, fundamentalScrollview, ksFinancialStatement, research);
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
        // Reached when any lookup returned null, with i naming the ID that failed. For example, if
        // the layout lacks company_profile_ratios, the first 33 lookups succeed, i is set to
        // R.id.company_profile_ratios, its lookup returns null, and getResourceName yields a name
        // in the form package:id/company_profile_ratios, which is appended to the message.
        // getResourceName throws Resources.NotFoundException for an ID that is not a resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
