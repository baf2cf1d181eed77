/*
 * Builds a long, scrollable stock-insight screen. onCreate captures the shared StockRadarsAPI
 * singleton, then onCreateView inflates one layout and hands it to setUpView. setUpView finds the
 * section containers and mounts a child fragment into each through the child fragment manager,
 * passing the currently shown symbol where a factory takes one. Checks from Util and the user's
 * broker name decide which sections are mounted and which containers are set to GONE. A pending
 * message on the API object can trigger a delayed smooth scroll to one section, otherwise the page
 * goes to the top, and a ViewVisibilityTracker reports containers coming into view to
 * onVisibilityChanged, which logs a per-section analytics impression with the symbol.
 */
package com.meltatra.stockradars.QuoteV2.Insight;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Insight.InsighFinancailPosition.FinancialPositionMVPFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightBigLot.InsightBiglotChartFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightBusiness.InsightBusinessFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightDerivativeWarrant.InsightDerivativeWarrantsFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightDocument.InsightDocumentFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightEPSonSector.EPSonSectorFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightEarningCall.InsightEarningCallFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightEpsPrice.InsightEpsPriceFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightFinancialStatement.InsightFinancialStatementFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightFreeFloat.InsightFreeFloatFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightGPMonSector.GPMonSectorFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightInOut.InsightInOutMvpFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightIncome.IncomeMVPFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightIncomeStatement.InsightIncomeStatementFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightLogo.InsightLogoMVPFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightManagement.InsightManagementMvpFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightNPMonSector.NPMonSectorFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightNVDR.InsightNVDRFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightNameHistory.InsightNameHistoryFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightPBVBand.InsightPBVBandFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightPEBand.InsightPEBandFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightPEonSector.PEonSectorFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightRateOfReturn.RateOfReturnMVPFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightRatios.InsightRatiosFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightResearch.InsightResearchFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightSeasonality.InsightSeasonalityFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightShortSales.ShortSalesMVPFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightStatistic.StatisticMVPFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightStocksYouMayKnow.InsightStocksYouMayKnowFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightTargetPrice.KSTargetPriceFragment;
import com.meltatra.stockradars.QuoteV2.Insight.InsightTopHundred.QuoteInsightTopHundredFragment;
import com.meltatra.stockradars.QuoteV2.Insight.MajorShareholderNVDR.InsightMajorNVDRFragment;
import com.meltatra.stockradars.QuoteV2.Insight.RevenueSharing.RevenueSharingMVPFragment;
import com.meltatra.stockradars.QuoteV2.Insight.ShareholderActivities.InsightShareholderActivitiesFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.util.ViewVisibilityTracker;

import timber.log.Timber;

/**
 * Use the {@link InsightFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InsightFragment extends Fragment implements ViewVisibilityTracker.OnVisibilityChangedListener {

    /**
     * Bundle keys shared by newInstance, which writes both strings, and onCreate, which reads them
     * back; renaming one side without the other leaves the fields null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of the two argument strings, filled in onCreate; they remain null when the fragment
     * was built with the bare constructor and so has no arguments Bundle.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Vertical container for every section. The delayed deep-link scrolls and scrollToTop move it,
     * and the visibility tracker is built around it to decide when a section is on screen.
     */
    ScrollView fundamental_scrollview;
    /**
     * Section containers found in setUpView. Each one is a mount point for a child fragment, a
     * possible scroll target whose getTop() gives the deep-link offset, and a view registered with
     * the visibility tracker; some are set to GONE when their section is gated off.
     */
    FrameLayout logoFrame, ratiosFrame, businessFrame, financialBriefFrame, quarterFrame, statisticsFrame, statementOfCashFlowFrame
            , revenueStructureFrame, incomeStatementFrame, earningCallFrame, seasonalityFrame, epsOnSectorFrame, rateOfReturnFrame, statementOfComprehensiveIncomeFrame
            , statementOfFinancialPositionFrame, majorShareholdersFrame, majorNVDRShareholdersFrame, managementFrame, insiderReportFrame, noticeableFrame, inoutFrame
            , mutualFundFrame, shortSalesFrame, bigLotFrame, nvdrFrame, dwFrame, wFrame, companyDocumentFrame, epsAndPriceFrame, peBandFrame, pbvBandFrame;
    /**
     * Declared as CardView rather than FrameLayout because the broker branch passes it to
     * resizeCardView, whose parameter type is CardView.
     */
    CardView freeFloatFrame;
    /**
     * More section containers, used the same way as the ones above: mounted into, possibly hidden,
     * and tracked for impressions.
     */
    FrameLayout stockYouMayKnowFrame, peOnSectorFrame, gpmOnSectorFrame, npmOnSectorFrame, nameHistoryFrame;
    private StockRadarsRequestModel requestModel;

    /**
     * Shared API object assigned in onCreate. setUpView and onVisibilityChanged read the shown
     * symbol, the user model and the pending message from it, and the fragment lifecycle calls
     * both after onCreate.
     */
    StockRadarsAPI stockRadarsAPI;

    /**
     * Children held as final fields are created together with this fragment, unlike the ones built
     * by factory calls inside setUpView, so every run of setUpView on this object passes the same
     * instances to replace. They are built with no-argument constructors and receive no symbol
     * from this class.
     */
    final InsightFreeFloatFragment freeFloatFragment = new InsightFreeFloatFragment();
    final InsightDocumentFragment insightDocumentFragment =  new InsightDocumentFragment();
    final StatisticMVPFragment statisticFragment = new StatisticMVPFragment();
    final InsightMajorFragment majorFragment = new InsightMajorFragment();
    final InsightMajorNVDRFragment majorNVDRFragment = new InsightMajorNVDRFragment();
    /**
     * Mounted only when Util.isBroker() is false; in the broker case this instance is created but
     * never added.
     */
    final InsightSeasonalityFragment seasonalityFragment = new InsightSeasonalityFragment();
    final InsightInsiderFragment insiderFragment = new InsightInsiderFragment();
    final RateOfReturnMVPFragment rateOfReturnFragment2 = new RateOfReturnMVPFragment();
    final IncomeMVPFragment inComeFragment = new IncomeMVPFragment();
    final FinancialPositionMVPFragment financialPosition = new FinancialPositionMVPFragment();
    final InsightMutualFund mutualFund = new InsightMutualFund();
    final InsightNVDRFragment nvdrFragment = new InsightNVDRFragment();
    final ShortSalesMVPFragment shortSalesFragment = new ShortSalesMVPFragment();
    final InsightBiglotChartFragment biglotFragment = new InsightBiglotChartFragment();
    final InsightShareholderActivitiesFragment insightShareholderActivitiesFragment = new InsightShareholderActivitiesFragment();

    /**
     * The derivative-warrant and warrant children go into company_derivative_warrant and
     * company_warrant, whose containers are held in dwFrame and wFrame.
     */
    final InsightDerivativeWarrantsFragment derivativeWarrantFragment = new InsightDerivativeWarrantsFragment();
    final InsightWarrantsFragment warrantFragment = new InsightWarrantsFragment();

    /**
     * Android re-creates fragments through a public no-argument constructor, so inputs have to
     * travel in the arguments Bundle rather than as constructor parameters.
     */
    public InsightFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings into a fresh arguments Bundle under ARG_PARAM1 and ARG_PARAM2 for onCreate
     * to read back. A null argument is stored as a null entry and comes back as null.
     */
    public static InsightFragment newInstance(String param1, String param2) {
        InsightFragment fragment = new InsightFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before onCreateView, so the API singleton that setUpView depends on is in place by the
     * time the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as taking part in the host's options menu.
        setHasOptionsMenu(true);
        // Covers a fragment created with the plain constructor, which leaves getArguments() null
        // and the two fields unset.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // setUpView dereferences stockRadarsAPI on its first transaction, so this assignment has
        // to come before onCreateView.
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    /**
     * Inflates fragment_company_profile without attaching it, since the parent does that, and
     * queues every section before returning the view. commit() only schedules each transaction, so
     * the containers they target must exist in the layout returned here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_company_profile, container, false);
        // The containers looked up in setUpView have to exist in fragment_company_profile;
        // findViewById returns null for a missing id, and a later setVisibility or getTop on that
        // field would throw.
        setUpView(view);
        return view;
    }

    /**
     * Adds nothing to the superclass behaviour; no state is taken from the context here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Resolves every container, queues one replace transaction per enabled section, hides the
     * sections that are gated off, sets the opening scroll position and finally registers the
     * containers with the visibility tracker. Each factory call that takes a symbol reads
     * stockRadarsAPI.getIsShowingSymbol() at that moment, so the children are bound to whatever
     * symbol is shown when the view is built.
     */
    private void setUpView(View view){
        // This may be null if the layout lacks the id; the deep-link block and scrollToTop both
        // check for that before scrolling.
        fundamental_scrollview = view.findViewById(R.id.fundamental_scrollview);
        // Each lookup binds one field to its container id; the same R.id values appear again as
        // replace targets below, so a container renamed in the layout must be renamed in both
        // places.
        logoFrame = view.findViewById(R.id.company_profile_logo);
        ratiosFrame = view.findViewById(R.id.company_profile_ratios);
        businessFrame = view.findViewById(R.id.company_profile_business);
        freeFloatFrame = view.findViewById(R.id.company_profile_freefloat);
        companyDocumentFrame = view.findViewById(R.id.company_profile_561);
        stockYouMayKnowFrame = view.findViewById(R.id.company_profile_stocks_you_may_know);
        quarterFrame = view.findViewById(R.id.company_profile_quarter);
        statisticsFrame = view.findViewById(R.id.company_profile_statistics);
        statementOfCashFlowFrame = view.findViewById(R.id.company_profile_cashflow);
        revenueStructureFrame = view.findViewById(R.id.company_profile_revenue_sharing);
        incomeStatementFrame = view.findViewById(R.id.company_profile_income_statement);
        earningCallFrame = view.findViewById(R.id.company_profile_earning_call);
        peBandFrame = view.findViewById(R.id.company_profile_pe_band);
        pbvBandFrame = view.findViewById(R.id.company_profile_pbv_band);
        peOnSectorFrame = view.findViewById(R.id.company_profile_pe_on_sector);
        epsAndPriceFrame = view.findViewById(R.id.company_profile_eps_price);
        seasonalityFrame = view.findViewById(R.id.company_profile_seasonality);
        epsOnSectorFrame = view.findViewById(R.id.company_profile_eps_on_sector);
        gpmOnSectorFrame = view.findViewById(R.id.company_profile_gpm_npm_on_sector);
        npmOnSectorFrame = view.findViewById(R.id.company_profile_npm_on_sector);
        rateOfReturnFrame = view.findViewById(R.id.company_profile_rate_of_return);
        statementOfComprehensiveIncomeFrame = view.findViewById(R.id.company_profile_in_come);
        statementOfFinancialPositionFrame = view.findViewById(R.id.company_profile_financial_position);
        majorShareholdersFrame = view.findViewById(R.id.company_profile_major);
        majorNVDRShareholdersFrame = view.findViewById(R.id.company_profile_major_nvdr);
        managementFrame = view.findViewById(R.id.company_profile_management);
        insiderReportFrame = view.findViewById(R.id.company_profile_592);
        noticeableFrame = view.findViewById(R.id.company_profile_activities);
        inoutFrame = view.findViewById(R.id.company_profile_in_out_shareholder);
        mutualFundFrame = view.findViewById(R.id.company_mutual_fund);
        shortSalesFrame = view.findViewById(R.id.company_shortsales);
        bigLotFrame = view.findViewById(R.id.company_biglot);
        nvdrFrame = view.findViewById(R.id.company_nvdr);
        dwFrame = view.findViewById(R.id.company_derivative_warrant);
        wFrame = view.findViewById(R.id.company_warrant);
        financialBriefFrame = view.findViewById(R.id.company_profile_financial_brief);
        nameHistoryFrame = view.findViewById(R.id.company_name_history);

        // Created before any transaction, but it receives its views only at the end of this
        // method, after the visibility of the gated containers has already been set.
        ViewVisibilityTracker viewVisibilityTracker = new ViewVisibilityTracker(fundamental_scrollview);

        // Every section repeats the same steps: beginTransaction on the child fragment manager,
        // replace the container's content, addToBackStack(null), commit. The separate local
        // manager variables all hold the same getChildFragmentManager() result.
        FragmentManager insight_logo_manager = getChildFragmentManager();
        FragmentTransaction insight_logo_transaction = insight_logo_manager.beginTransaction();
        // Each section is mounted by its own replace transaction on getChildFragmentManager(), with
        // the currently shown symbol read at setup time. Every transaction is pushed to this
        // fragment's own back stack, so back presses leave the screen instead of popping sections.
        insight_logo_transaction.replace(R.id.company_profile_logo, InsightLogoMVPFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        insight_logo_transaction.addToBackStack(null);
        // commit() is asynchronous, so the logo child is not attached yet when this line returns.
        insight_logo_transaction.commit();

        FragmentManager insight_business_manager = getChildFragmentManager();
        FragmentTransaction insight_business_transaction = insight_business_manager.beginTransaction();
        // Business is mounted in every build and is the first key in the deep-link chain, scrolled
        // to after 2000 ms.
        insight_business_transaction.replace(R.id.company_profile_business, InsightBusinessFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        insight_business_transaction.addToBackStack(null);
        insight_business_transaction.commit();

        // Broker builds get no financial-brief page; the container is set to GONE instead, so it
        // takes no space in the scroll view.
        if (!Util.isBroker()) {
            FragmentManager insight_financialBrief_manager = getChildFragmentManager();
            FragmentTransaction insight_financialBrief_transaction = insight_financialBrief_manager.beginTransaction();
            // InsightWebViewFragment serves several sections. The first argument is a page key
            // ("financial-brief" here, later "shareholder-detail", "quarterly-report",
            // "statement-cashflow" and "par-history") and the second is the shown symbol.
            insight_financialBrief_transaction.replace(R.id.company_profile_financial_brief, InsightWebViewFragment.Companion.newInstance("financial-brief", stockRadarsAPI.getIsShowingSymbol()));
            insight_financialBrief_transaction.addToBackStack(null);
            insight_financialBrief_transaction.commit();
        } else {
            financialBriefFrame.setVisibility(View.GONE);
        }

        FragmentManager insight_epsAndPrice_manager = getChildFragmentManager();
        FragmentTransaction insight_epsAndPrice_transaction = insight_epsAndPrice_manager.beginTransaction();
        // EPS-and-price takes the shown symbol and is mounted in every build; its container is
        // tracked for impressions but has no deep-link key.
        insight_epsAndPrice_transaction.replace(R.id.company_profile_eps_price, InsightEpsPriceFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        insight_epsAndPrice_transaction.addToBackStack(null);
        insight_epsAndPrice_transaction.commit();

        // The free-float card shows either a web page or a native view. Non-broker builds load the
        // "shareholder-detail" page, while broker builds resize the card and mount
        // freeFloatFragment, so in both branches the card stays visible and gets a child.
        if (!Util.isBroker()) {
            FragmentManager insight_shareholderDetail_manager = getChildFragmentManager();
            FragmentTransaction insight_shareholderDetail_transaction = insight_shareholderDetail_manager.beginTransaction();
            insight_shareholderDetail_transaction.replace(R.id.company_profile_freefloat, InsightWebViewFragment.Companion.newInstance("shareholder-detail", stockRadarsAPI.getIsShowingSymbol()));
            insight_shareholderDetail_transaction.addToBackStack(null);
            insight_shareholderDetail_transaction.commit();
        } else {
            // Both dimensions become WRAP_CONTENT before the native child is added, so the card's
            // size follows that child's content instead of the size declared in the layout.
            resizeCardView(freeFloatFrame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FragmentManager insight_shareholderDetailNative_manager = getChildFragmentManager();
            FragmentTransaction insight_shareholderDetailNative_transaction = insight_shareholderDetailNative_manager.beginTransaction();
            // Uses the field instance created with this fragment rather than a factory call, so no
            // symbol is passed from here.
            insight_shareholderDetailNative_transaction.replace(R.id.company_profile_freefloat, freeFloatFragment);
            insight_shareholderDetailNative_transaction.addToBackStack(null);
            insight_shareholderDetailNative_transaction.commit();
        }

        FragmentManager insightDocument_manager = getChildFragmentManager();
        FragmentTransaction insightDocument_transaction = insightDocument_manager.beginTransaction();
        // The document section uses the field instance, is mounted in every build and is the
        // target of the "Insight:companydocument" deep link.
        insightDocument_transaction.replace(R.id.company_profile_561, insightDocumentFragment);
        insightDocument_transaction.addToBackStack(null);
        insightDocument_transaction.commit();

        FragmentManager insightQuarter_manager = getChildFragmentManager();
        FragmentTransaction insightQuarter_transaction = insightQuarter_manager.beginTransaction();
        insightQuarter_transaction.replace(R.id.company_profile_quarter, InsightWebViewFragment.Companion.newInstance("quarterly-report", stockRadarsAPI.getIsShowingSymbol()));
        insightQuarter_transaction.addToBackStack(null);
        insightQuarter_transaction.commit();

        FragmentManager insightStatistics_manager = getChildFragmentManager();
        FragmentTransaction insightStatistics_transaction = insightStatistics_manager.beginTransaction();
        // Statistics uses the field instance, is mounted in every build, and is the target of
        // "Insight:statistics".
        insightStatistics_transaction.replace(R.id.company_profile_statistics, statisticFragment);
        insightStatistics_transaction.addToBackStack(null);
        insightStatistics_transaction.commit();

        FragmentManager insightRatios_manager = getChildFragmentManager();
        FragmentTransaction insightRatios_transaction = insightRatios_manager.beginTransaction();
        // The ratios factory and the revenue-sharing factory below take no symbol, unlike most of
        // the others in this method.
        insightRatios_transaction.replace(R.id.company_profile_ratios, InsightRatiosFragment.Companion.newInstance());
        insightRatios_transaction.addToBackStack(null);
        insightRatios_transaction.commit();

        FragmentManager insightCashFlow_manager = getChildFragmentManager();
        FragmentTransaction insightCashFlow_transaction = insightCashFlow_manager.beginTransaction();
        // Cash flow is another page of the shared web-view child, keyed "statement-cashflow", and
        // is the target of "Insight:statementofcashflow".
        insightCashFlow_transaction.replace(R.id.company_profile_cashflow, InsightWebViewFragment.Companion.newInstance("statement-cashflow", stockRadarsAPI.getIsShowingSymbol()));
        insightCashFlow_transaction.addToBackStack(null);
        insightCashFlow_transaction.commit();

        FragmentManager insightRateOfReturn_manager = getChildFragmentManager();
        FragmentTransaction insightRateOfReturn_transaction = insightRateOfReturn_manager.beginTransaction();
        // rateOfReturnFragment2 is the field instance; its container is the target of
        // "Insight:rateofreturn" with a 2500 ms delay.
        insightRateOfReturn_transaction.replace(R.id.company_profile_rate_of_return, rateOfReturnFragment2);
        insightRateOfReturn_transaction.addToBackStack(null);
        insightRateOfReturn_transaction.commit();

        FragmentManager insightRevenueSharing_manager = getChildFragmentManager();
        FragmentTransaction insightRevenueSharing_transaction = insightRevenueSharing_manager.beginTransaction();
        insightRevenueSharing_transaction.replace(R.id.company_profile_revenue_sharing, RevenueSharingMVPFragment.Companion.newInstance());
        insightRevenueSharing_transaction.addToBackStack(null);
        insightRevenueSharing_transaction.commit();

        // Earning call is decided in two steps. Any of the five white-label checks here hides the
        // container outright; otherwise it is mounted only when the next test passes and hidden in
        // every other case. For example, a plug-in broker build that fails all five checks mounts
        // it, while a build passing the first check hides it whatever the broker name.
        if (Util.isWhiteLabelKimeng() || Util.isWhiteLabelMKET() || Util.isWhiteLabelKS() || Util.isWhiteLabelYuanta() || Util.isWhiteLabelSCB()) {
            earningCallFrame.setVisibility(View.GONE);
        } else {
            // The || chain short-circuits, so the user model's broker name is read only when the
            // first two checks are false; the comparison with the fixed name ignores case.
            if (Util.isWhiteLabelKSS() || Util.isPlugInBroker() || stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("StockRadars")) {
                FragmentManager insightEarningCall_manager = getChildFragmentManager();
                FragmentTransaction insightEarningCall_transaction = insightEarningCall_manager.beginTransaction();
                // When mounted, the earning-call child receives the symbol; when hidden, no child
                // is created for that container at all.
                insightEarningCall_transaction.replace(R.id.company_profile_earning_call, InsightEarningCallFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
                insightEarningCall_transaction.addToBackStack(null);
                insightEarningCall_transaction.commit();
            } else {
                earningCallFrame.setVisibility(View.GONE);
            }
        }

        // These three extra children go into containers that have no fields here, are never hidden
        // by this method and are not registered with the visibility tracker. They are mounted only
        // when this single white-label check is true.
        if (Util.isWhiteLabelKS()) {
            FragmentManager KSTargetPrice_manager = getChildFragmentManager();
            FragmentTransaction KSTargetPrice_transaction = KSTargetPrice_manager.beginTransaction();
            KSTargetPrice_transaction.replace(R.id.KSTargetPrice, KSTargetPriceFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
            KSTargetPrice_transaction.addToBackStack(null);
            KSTargetPrice_transaction.commit();

            FragmentManager KSFinancialStatement_manager = getChildFragmentManager();
            FragmentTransaction KSFinancialStatement_transaction = KSFinancialStatement_manager.beginTransaction();
            KSFinancialStatement_transaction.replace(R.id.ks_financial_statement, InsightFinancialStatementFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
            KSFinancialStatement_transaction.addToBackStack(null);
            KSFinancialStatement_transaction.commit();

            FragmentManager KSResearch_manager = getChildFragmentManager();
            FragmentTransaction KSResearch_transaction = KSResearch_manager.beginTransaction();
            KSResearch_transaction.replace(R.id.research, InsightResearchFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
            KSResearch_transaction.addToBackStack(null);
            KSResearch_transaction.commit();
        }

        // Comprehensive income and financial position both use field instances and are mounted in
        // every build.
        FragmentManager insightIncome_manager = getChildFragmentManager();
        FragmentTransaction insightIncome_transaction = insightIncome_manager.beginTransaction();
        insightIncome_transaction.replace(R.id.company_profile_in_come, inComeFragment);
        insightIncome_transaction.addToBackStack(null);
        insightIncome_transaction.commit();

        FragmentManager insightFinancialPosition_manager = getChildFragmentManager();
        FragmentTransaction insightFinancialPosition_transaction = insightFinancialPosition_manager.beginTransaction();
        // Financial position is the target of "Insight:statementoffinancialposition", scrolled to
        // after 2500 ms.
        insightFinancialPosition_transaction.replace(R.id.company_profile_financial_position, financialPosition);
        insightFinancialPosition_transaction.addToBackStack(null);
        insightFinancialPosition_transaction.commit();

        // Broker builds hide the stocks-you-may-know container. It is looked up again by id here,
        // which yields the same view already held in stockYouMayKnowFrame.
        if (!Util.isBroker()) {
            FragmentManager insight_stocksYouMayKnow_manager = getChildFragmentManager();
            FragmentTransaction insight_stocksYouMayKnow_transaction = insight_stocksYouMayKnow_manager.beginTransaction();
            insight_stocksYouMayKnow_transaction.replace(R.id.company_profile_stocks_you_may_know, InsightStocksYouMayKnowFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
            insight_stocksYouMayKnow_transaction.addToBackStack(null);
            insight_stocksYouMayKnow_transaction.commit();
        } else {
            View insight_stocksYouMayKnow_section = view.findViewById(R.id.company_profile_stocks_you_may_know);
            insight_stocksYouMayKnow_section.setVisibility(View.GONE);
        }

        FragmentManager majorFragment_manager = getChildFragmentManager();
        FragmentTransaction majorFragment_transaction = majorFragment_manager.beginTransaction();
        majorFragment_transaction.replace(R.id.company_profile_major, majorFragment);
        majorFragment_transaction.addToBackStack(null);
        majorFragment_transaction.commit();

        FragmentManager majorNVDRFragment_manager = getChildFragmentManager();
        FragmentTransaction majorNvdrFragment_transaction = majorNVDRFragment_manager.beginTransaction();
        // The major-NVDR container is tracked for impressions but has no deep-link key, while the
        // plain major-shareholders section has one.
        majorNvdrFragment_transaction.replace(R.id.company_profile_major_nvdr, majorNVDRFragment);
        majorNvdrFragment_transaction.addToBackStack(null);
        majorNvdrFragment_transaction.commit();

        // Seasonality and the top-hundred section share one gate: both are mounted for non-broker
        // builds, and both containers are set to GONE for brokers.
        if (!Util.isBroker()) {
            FragmentManager seasonality_manager = getChildFragmentManager();
            FragmentTransaction seasonality_transaction = seasonality_manager.beginTransaction();
            seasonality_transaction.replace(R.id.company_profile_seasonality, seasonalityFragment);
            seasonality_transaction.addToBackStack(null);
            seasonality_transaction.commit();

            FragmentManager topHundred_manager = getChildFragmentManager();
            FragmentTransaction topHundred_transaction = topHundred_manager.beginTransaction();
            // The top-hundred child is created through its factory with the symbol, and only
            // inside this non-broker branch.
            topHundred_transaction.replace(R.id.company_profile_top_hundred, QuoteInsightTopHundredFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
            topHundred_transaction.addToBackStack(null);
            topHundred_transaction.commit();
        } else {
            // The seasonality container is also held in seasonalityFrame; the top-hundred
            // container has no field, so it can only be reached by id and is never passed to the
            // visibility tracker.
            FrameLayout seasonality_section = view.findViewById(R.id.company_profile_seasonality);
            seasonality_section.setVisibility(View.GONE);

            FrameLayout topHundred_section = view.findViewById(R.id.company_profile_top_hundred);
            topHundred_section.setVisibility(View.GONE);
        }

        // The par-history page uses the shared web-view child; its container has no field and is
        // not registered for impressions.
        FragmentManager insightPar_manager = getChildFragmentManager();
        FragmentTransaction insightPar_transaction = insightPar_manager.beginTransaction();
        insightPar_transaction.replace(R.id.company_profile_par_history, InsightWebViewFragment.Companion.newInstance("par-history", stockRadarsAPI.getIsShowingSymbol()));
        insightPar_transaction.addToBackStack(null);
        insightPar_transaction.commit();

        // Management, insider report, shareholder activities, in/out, mutual fund, NVDR, short
        // sales, big lot and the two warrant sections are mounted in every build, and each has its
        // own deep-link key further down.
        FragmentManager insightManagement_manager = getChildFragmentManager();
        FragmentTransaction insightManagement_transaction = insightManagement_manager.beginTransaction();
        insightManagement_transaction.replace(R.id.company_profile_management, InsightManagementMvpFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        insightManagement_transaction.addToBackStack(null);
        insightManagement_transaction.commit();

        FragmentManager insightInsider_manager = getChildFragmentManager();
        FragmentTransaction insightInsider_transaction = insightInsider_manager.beginTransaction();
        insightInsider_transaction.replace(R.id.company_profile_592, insiderFragment);
        insightInsider_transaction.addToBackStack(null);
        insightInsider_transaction.commit();

        FragmentManager noticeable_manager = getChildFragmentManager();
        FragmentTransaction noticeable_transaction = noticeable_manager.beginTransaction();
        noticeable_transaction.replace(R.id.company_profile_activities, insightShareholderActivitiesFragment);
        noticeable_transaction.addToBackStack(null);
        noticeable_transaction.commit();

        FragmentManager inoutShareholder_manager = getChildFragmentManager();
        FragmentTransaction inoutShareholder_transaction = inoutShareholder_manager.beginTransaction();
        inoutShareholder_transaction.replace(R.id.company_profile_in_out_shareholder, InsightInOutMvpFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        inoutShareholder_transaction.addToBackStack(null);
        inoutShareholder_transaction.commit();

        FragmentManager mutualFund_manager = getChildFragmentManager();
        FragmentTransaction mutualFund_transaction = mutualFund_manager.beginTransaction();
        mutualFund_transaction.replace(R.id.company_mutual_fund, mutualFund);
        mutualFund_transaction.addToBackStack(null);
        mutualFund_transaction.commit();

        FragmentManager nvdr_manager = getChildFragmentManager();
        FragmentTransaction nvdr_transaction = nvdr_manager.beginTransaction();
        nvdr_transaction.replace(R.id.company_nvdr, nvdrFragment);
        nvdr_transaction.addToBackStack(null);
        nvdr_transaction.commit();

        FragmentManager shortSales_manager = getChildFragmentManager();
        FragmentTransaction shortSales_transaction = shortSales_manager.beginTransaction();
        shortSales_transaction.replace(R.id.company_shortsales, shortSalesFragment);
        shortSales_transaction.addToBackStack(null);
        shortSales_transaction.commit();

        FragmentManager bigLot_manager = getChildFragmentManager();
        FragmentTransaction bigLot_transaction = bigLot_manager.beginTransaction();
        bigLot_transaction.replace(R.id.company_biglot, biglotFragment);
        bigLot_transaction.addToBackStack(null);
        bigLot_transaction.commit();

        FragmentManager derivativeWarrant_manager = getChildFragmentManager();
        FragmentTransaction derivativeWarrant_transaction = derivativeWarrant_manager.beginTransaction();
        derivativeWarrant_transaction.replace(R.id.company_derivative_warrant, derivativeWarrantFragment);
        derivativeWarrant_transaction.addToBackStack(null);
        derivativeWarrant_transaction.commit();

        FragmentManager warrant_manager = getChildFragmentManager();
        FragmentTransaction warrant_transaction = warrant_manager.beginTransaction();
        warrant_transaction.replace(R.id.company_warrant, warrantFragment);
        warrant_transaction.addToBackStack(null);
        warrant_transaction.commit();

        // The four sector comparisons each take the shown symbol and are mounted in every build;
        // none of them has a deep-link key below.
        FragmentManager insight_peOnSector_manager = getChildFragmentManager();
        FragmentTransaction insight_peOnSector_transaction = insight_peOnSector_manager.beginTransaction();
        insight_peOnSector_transaction.replace(R.id.company_profile_pe_on_sector, PEonSectorFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        insight_peOnSector_transaction.addToBackStack(null);
        insight_peOnSector_transaction.commit();

        FragmentManager insight_epsOnSector_manager = getChildFragmentManager();
        FragmentTransaction insight_epsOnSector_transaction = insight_epsOnSector_manager.beginTransaction();
        insight_epsOnSector_transaction.replace(R.id.company_profile_eps_on_sector, EPSonSectorFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        insight_epsOnSector_transaction.addToBackStack(null);
        insight_epsOnSector_transaction.commit();

        FragmentManager insight_gpmOnSector_manager = getChildFragmentManager();
        FragmentTransaction insight_gpmOnSector_transaction = insight_gpmOnSector_manager.beginTransaction();
        insight_gpmOnSector_transaction.replace(R.id.company_profile_gpm_npm_on_sector, GPMonSectorFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        insight_gpmOnSector_transaction.addToBackStack(null);
        insight_gpmOnSector_transaction.commit();

        FragmentManager insight_npmOnSector_manager = getChildFragmentManager();
        FragmentTransaction insight_npmOnSector_transaction = insight_npmOnSector_manager.beginTransaction();
        insight_npmOnSector_transaction.replace(R.id.company_profile_npm_on_sector, NPMonSectorFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        insight_npmOnSector_transaction.addToBackStack(null);
        insight_npmOnSector_transaction.commit();

        // Name history and income statement are mounted unconditionally with the symbol; neither
        // has a deep-link key below.
        FragmentManager insight_nameHistory_manager = getChildFragmentManager();
        FragmentTransaction insight_nameHistory_transaction = insight_nameHistory_manager.beginTransaction();
        insight_nameHistory_transaction.replace(R.id.company_name_history, InsightNameHistoryFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        insight_nameHistory_transaction.addToBackStack(null);
        insight_nameHistory_transaction.commit();

        FragmentManager insight_incomeStatement_manager = getChildFragmentManager();
        FragmentTransaction insight_incomeStatement_transaction = insight_incomeStatement_manager.beginTransaction();
        insight_incomeStatement_transaction.replace(R.id.company_profile_income_statement, InsightIncomeStatementFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
        insight_incomeStatement_transaction.addToBackStack(null);
        insight_incomeStatement_transaction.commit();

        // PE band and PBV band are gated together. They are mounted when any of the three Util
        // checks passes or the broker name equals the fixed name ignoring case; otherwise both
        // containers go GONE. The broker name is read only when the three checks fail.
        if (Util.isWhiteLabelKSS() || Util.isKSSLogin() || Util.isWhiteLabelKS() || stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("StockRadars")) {
            FragmentManager insight_peBand_manager = getChildFragmentManager();
            FragmentTransaction insight_peBand_transaction = insight_peBand_manager.beginTransaction();
            insight_peBand_transaction.replace(R.id.company_profile_pe_band, InsightPEBandFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
            insight_peBand_transaction.addToBackStack(null);
            insight_peBand_transaction.commit();

            FragmentManager insight_pbvBand_manager = getChildFragmentManager();
            FragmentTransaction insight_pbvBand_transaction = insight_pbvBand_manager.beginTransaction();
            insight_pbvBand_transaction.replace(R.id.company_profile_pbv_band, InsightPBVBandFragment.Companion.newInstance(stockRadarsAPI.getIsShowingSymbol()));
            insight_pbvBand_transaction.addToBackStack(null);
            insight_pbvBand_transaction.commit();
        } else {
            peBandFrame.setVisibility(View.GONE);
            // Both bands are hidden together, matching the branch above that mounts them together,
            // so either both appear or neither does.
            pbvBandFrame.setVisibility(View.GONE);
        }

        // A pending message on the API object selects the opening position. When it contains
        // "Insight" and the scroll view exists, the else-if chain picks the first key the message
        // contains and posts a delayed scroll to that section's top. A message with "Insight" but
        // no listed key leaves the position untouched, a null scroll view skips the block, and a
        // message without "Insight" scrolls to the top.
        if(stockRadarsAPI.getGcmMessage().contains("Insight")) {
            if(fundamental_scrollview != null) {
                // A Handler made without a Looper argument binds to the current thread's looper,
                // here the main thread running onCreateView, so the posted runnables run on the UI
                // thread.
                Handler handler = new Handler();
                // Keys are tested with contains, so surrounding text still matches and the earlier
                // key wins when two could apply. For example, "Insight:derivativewarrants" does
                // not contain "Insight:warrants", so those two keys never collide, and a message
                // ending in "...comprehensiveincome" still matches the shorter
                // comprehensive-income key.
                if(stockRadarsAPI.getGcmMessage().contains("Insight:business")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getTop() is read when the runnable fires, not when it is posted, so
                            // the offset reflects the layout after the child fragments have had
                            // the delay to inflate and lay out.
                            fundamental_scrollview.smoothScrollTo(0, businessFrame.getTop());
                        }
                    }, 2000);

                } else if(stockRadarsAPI.getGcmMessage().contains("Insight:freefloat")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, freeFloatFrame.getTop());
                        }
                    }, 2000);

                } else if(stockRadarsAPI.getGcmMessage().contains("Insight:companydocument")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, companyDocumentFrame.getTop());
                        }
                    }, 2000);

                } else if(stockRadarsAPI.getGcmMessage().contains("Insight:quarter")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, quarterFrame.getTop());
                        }
                    }, 2000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:statistics")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, statisticsFrame.getTop());
                        }
                    }, 2000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:statementofcashflow")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, statementOfCashFlowFrame.getTop());
                        }
                    }, 2000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:revenuestructure")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, revenueStructureFrame.getTop());
                        }
                    }, 2000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:rateofreturn")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Delays grow along the chain: 2000 ms for business through revenue
                            // structure, 2500 ms for rate of return through major shareholders,
                            // and 3000 ms from management to warrants.
                            fundamental_scrollview.smoothScrollTo(0, rateOfReturnFrame.getTop());
                        }
                    }, 2500);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:statementofcomprehensiveincom")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, statementOfComprehensiveIncomeFrame.getTop());
                        }
                    }, 2500);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:statementoffinancialposition")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, statementOfFinancialPositionFrame.getTop());
                        }
                    }, 2500);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:majorshareholders")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, majorShareholdersFrame.getTop());
                        }
                    }, 2500);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:management")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, managementFrame.getTop());
                        }
                    }, 3000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:insiderreport")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, insiderReportFrame.getTop());
                        }
                    }, 3000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:noticeabletransaction")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, noticeableFrame.getTop());
                        }
                    }, 3000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:inoutofshareholding")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, inoutFrame.getTop());
                        }
                    }, 3000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:selectedfrommutualfund")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, mutualFundFrame.getTop());
                        }
                    }, 3000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:shortsales")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Worked example: the message "Insight:shortsales" passes the outer
                            // contains("Insight") test, fails every earlier key, matches here, and
                            // 3000 ms later scrolls to the y offset shortSalesFrame.getTop()
                            // returns at that moment.
                            fundamental_scrollview.smoothScrollTo(0, shortSalesFrame.getTop());
                        }
                    }, 3000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:biglot")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, bigLotFrame.getTop());
                        }
                    }, 3000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:nvdr")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, nvdrFrame.getTop());
                        }
                    }, 3000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:derivativewarrants")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fundamental_scrollview.smoothScrollTo(0, dwFrame.getTop());
                        }
                    }, 3000);

                } else if (stockRadarsAPI.getGcmMessage().contains("Insight:warrants")) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Last key in the chain; when nothing matched, no runnable is posted
                            // and the handler goes unused.
                            fundamental_scrollview.smoothScrollTo(0, wFrame.getTop());
                        }
                    }, 3000);
                }
            }
        }else {
            // Without an Insight message the page opens at its top; scrollToTop does its own null
            // check on the scroll view.
            scrollToTop();
        }

        // Registers the containers whose impressions are counted, including ones hidden above. The
        // top-hundred, par-history and white-label-only containers are not in this list, so this
        // tracker never reports them to onVisibilityChanged.
        viewVisibilityTracker.trackViews(logoFrame, ratiosFrame, businessFrame, financialBriefFrame, freeFloatFrame, companyDocumentFrame, stockYouMayKnowFrame, majorShareholdersFrame
                , majorNVDRShareholdersFrame,seasonalityFrame, quarterFrame, statisticsFrame, statementOfCashFlowFrame, revenueStructureFrame, incomeStatementFrame, earningCallFrame, epsAndPriceFrame
                , peBandFrame, pbvBandFrame, peOnSectorFrame, epsOnSectorFrame, gpmOnSectorFrame, npmOnSectorFrame, rateOfReturnFrame, statementOfComprehensiveIncomeFrame, statementOfFinancialPositionFrame
                , managementFrame, insiderReportFrame, noticeableFrame, inoutFrame, mutualFundFrame, shortSalesFrame, bigLotFrame, nvdrFrame
                , nameHistoryFrame, dwFrame, wFrame);

        // onVisibilityChanged is this fragment's implementation of the tracker's callback, added
        // once the views are registered.
        viewVisibilityTracker.addVisibilityChangedListener(this);
    }


    /**
     * Maps a container that has just become visible to its analytics event name and sends it with
     * the symbol shown at that moment, plus a debug log line. Calls with isVisible false do
     * nothing, and a view matching none of the fields is ignored. Views are compared with equals,
     * which for a View is identity, and the first matching branch wins. For example, ratiosFrame
     * scrolling into view sends "insight_impression_ratios" with the current symbol.
     */
    @Override
    public void onVisibilityChanged(View view, boolean isVisible) {
        if(isVisible) {

            if(view.equals(logoFrame)) {
                // The symbol is read per event rather than captured at setup, so an impression
                // carries whatever symbol the API object reports when the section appears.
                Util.trackEventWithValue("insight_impression_company_profile", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Logo Frame is visible");

            } else if(view.equals(ratiosFrame)) {
                Util.trackEventWithValue("insight_impression_ratios", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Ratios Frame is visible");

            } else if(view.equals(businessFrame)) {
                Util.trackEventWithValue("insight_impression_business", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Business Frame is visible");

            } else if(view.equals(financialBriefFrame)) {
                Util.trackEventWithValue("insight_impression_financial_brief", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Financial Brief Frame is visible");

            } else if(view.equals(freeFloatFrame)) {
                // The free-float card is reported under a shareholders-detail event name, matching
                // the "shareholder-detail" page mounted into it for non-broker builds.
                Util.trackEventWithValue("insight_impression_shareholders_detail", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Shareholder Detail Frame is visible");

            }else if(view.equals(companyDocumentFrame)) {
                Util.trackEventWithValue("insight_impression_company_document", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Company Document Frame is visible");

            }else if(view.equals(stockYouMayKnowFrame)) {
                Util.trackEventWithValue("insight_impression_stock_you_may_know", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Stock You May Know Frame is visible");

            }else if(view.equals(majorShareholdersFrame)) {
                Util.trackEventWithValue("insight_impression_top_shareholders", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Major Shareholders Frame is visible");

            }else if(view.equals(majorNVDRShareholdersFrame)) {
                Util.trackEventWithValue("insight_impression_top_nvdr_shareholder", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Major NVDR Shareholders Frame is visible");

            }else if(view.equals(seasonalityFrame)) {
                Util.trackEventWithValue("insight_impression_seasonality", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Seasonality Frame is visible");

            }else if(view.equals(quarterFrame)) {
                Util.trackEventWithValue("insight_impression_quarterly_report", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Quarter Frame is visible");

            }else if(view.equals(statisticsFrame)) {
                Util.trackEventWithValue("insight_impression_statistics", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Statistics Frame is visible");

            }else if(view.equals(statementOfCashFlowFrame)) {
                Util.trackEventWithValue("insight_impression_statement_of_cash_flow", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Statement of Cash Flow Frame is visible");

            }else if(view.equals(revenueStructureFrame)) {
                Util.trackEventWithValue("insight_impression_revenue_structure", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Revenue Structure Frame is visible");

            }else if(view.equals(incomeStatementFrame)) {
                Util.trackEventWithValue("insight_impression_income_statement", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Income Statement Frame is visible");

            }else if(view.equals(earningCallFrame)) {
                Util.trackEventWithValue("insight_impression_oppday_summary", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Earning Call Frame is visible");

            }else if(view.equals(epsAndPriceFrame)) {
                Util.trackEventWithValue("insight_impression_eps_price", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("EPS and Price Frame is visible");

            }else if(view.equals(peBandFrame)) {
                Util.trackEventWithValue("insight_impression_pe_band", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("PE Band Frame is visible");

            }else if(view.equals(pbvBandFrame)) {
                Util.trackEventWithValue("insight_impression_pbv_band", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("PBV Band Frame is visible");

            }else if(view.equals(peOnSectorFrame)) {
                Util.trackEventWithValue("insight_impression_pe_on_sector", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("PE on Sector Frame is visible");

            }else if(view.equals(epsOnSectorFrame)) {
                Util.trackEventWithValue("insight_impression_eps_on_sector", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("EPS on Sector Frame is visible");

            }else if(view.equals(gpmOnSectorFrame)) {
                Util.trackEventWithValue("insight_impression_gpm_on_sector", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("GPM on Sector Frame is visible");

            }else if(view.equals(npmOnSectorFrame)) {
                Util.trackEventWithValue("insight_impression_npm_on_sector", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("NPM on Sector Frame is visible");

            }else if(view.equals(rateOfReturnFrame)) {
                Util.trackEventWithValue("insight_impression_rate_of_return", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Rate of Return Frame is visible");

            }else if(view.equals(statementOfComprehensiveIncomeFrame)) {
                Util.trackEventWithValue("insight_impression_comprehensive_income", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Statement of Comprehensive Income Frame is visible");

            }else if(view.equals(statementOfFinancialPositionFrame)) {
                Util.trackEventWithValue("insight_impression_financial_position", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Statement of Financial Position Frame is visible");

            }else if(view.equals(statementOfFinancialPositionFrame)) {
                Util.trackEventWithValue("insight_impression_par_history", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Par History Frame is visible");

            }else if(view.equals(managementFrame)) {
                Util.trackEventWithValue("insight_impression_management", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Management Frame is visible");

            }else if(view.equals(insiderReportFrame)) {
                Util.trackEventWithValue("insight_impression_insider_report_59_2", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Insider Report Frame is visible");

            }else if(view.equals(noticeableFrame)) {
                Util.trackEventWithValue("insight_impression_noticeable_transaction", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Noticeable Frame is visible");

            }else if(view.equals(inoutFrame)) {
                Util.trackEventWithValue("insight_impression_in_out_shareholding", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("In/Out Frame is visible");

            }else if(view.equals(mutualFundFrame)) {
                Util.trackEventWithValue("insight_impression_selected_fund", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Mutual Fund Frame is visible");

            }else if(view.equals(shortSalesFrame)) {
                Util.trackEventWithValue("insight_impression_short_sales", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Short Sales Frame is visible");

            }else if(view.equals(bigLotFrame)) {
                Util.trackEventWithValue("insight_impression_big_lot", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Big Lot Frame is visible");

            }else if(view.equals(nvdrFrame)) {
                Util.trackEventWithValue("insight_impression_nvdr", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("NVDR Frame is visible");

            }else if(view.equals(nameHistoryFrame)) {
                Util.trackEventWithValue("insight_impression_history_of_name_change", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("Name History Frame is visible");

            }else if(view.equals(dwFrame)) {
                Util.trackEventWithValue("insight_impression_derivative_warrants_dw", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("DW Frame is visible");

            }else if(view.equals(wFrame)) {
                Util.trackEventWithValue("insight_impression_warrants", stockRadarsAPI.getIsShowingSymbol());
                Timber.d("W Frame is visible");

            }

        }
    }

    /**
     * Overwrites width and height on the card's existing LayoutParams and applies them again. The
     * card must already have LayoutParams, as a view inflated inside a parent does; the arguments
     * take pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants.
     */
    public static void resizeCardView(CardView cardView, int width, int height) {
        ViewGroup.LayoutParams params = cardView.getLayoutParams();

        params.width = width;

        params.height = height;

        // Passing the params back through setLayoutParams makes the view request a new layout;
        // changing the fields alone would not.
        cardView.setLayoutParams(params);
    }

    /**
     * Public so code outside this fragment can reset the page. It does nothing when the scroll
     * view has not been found, for example before onCreateView has run.
     */
    public void scrollToTop() {
        if (fundamental_scrollview != null) {
            // Animates to offset zero rather than jumping, using the same smoothScrollTo as the
            // deep-link runnables.
            fundamental_scrollview.smoothScrollTo(0, 0);
        }
    }
}
