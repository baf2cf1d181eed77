/*
 * Hosts the portfolio screen as a passive view: every click goes to the presenter, which calls
 * back into the show, hide and clickRadio methods to set labels, content and account figures.
 * Switching content replaces whatever fragment sits in R.id.portfolio_container through the child
 * fragment manager, reusing four fragment instances. tabPosition and selectedAccountPosition are
 * set on each tab or account choice and replayed to the presenter in onResume, so the same tab and
 * account come back when the screen returns.
 */
package com.meltatra.stockradars.Portfolio.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.AspTrade.ASPDealSummaryFragment;
import com.meltatra.stockradars.BaseClass.BaseMvpFragment;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Portfolio.NewPortClinic.PortfolioClinicMainFragment;
import com.meltatra.stockradars.Portfolio.OrderStatus.KimEng.KimEngOrderStatusFragment;
import com.meltatra.stockradars.Portfolio.StockRadars.SRPortfolioFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount;
import com.meltatra.stockradars.databinding.FragmentPortfolioMvpBinding;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * The portfolio screen of MainPortfolioFragmentPresenter: a segment of four radios whose labels and
 * contents (portfolio, clinic, order status, deal summary) the presenter picks per broker, shown
 * in R.id.portfolio_container, under the account name and the credit-line panel. The selected tab
 * is kept across resumes; the account figures are redrawn when the account info changes.
 */
public class MainPortfolioFragment extends BaseMvpFragment<MainPortfolioFragmentInterface.Presenter>
        implements MainPortfolioFragmentInterface.View {

    FragmentPortfolioMvpBinding binding;
    EventBus mBus = EventBus.getDefault();
    /**
     * Starts at 0, the portfolio tab, and is set both by clicks and by clickRadio calls before
     * being passed to the presenter's onResume.
     */
    private int tabPosition = 0;
    /**
     * The index in the account dialog's list; it stays 0 until an account is picked.
     */
    private int selectedAccountPosition = 0;

    /**
     * Each content fragment is created once and reused when the radios switch. The deal summary is
     * the broker's (ASP) one, whose adapter fits the layout's expandable list.
     */
    SRPortfolioFragment srPortfolioFragment = new SRPortfolioFragment();
    PortfolioClinicMainFragment portfolioClinicMainFragment = PortfolioClinicMainFragment.newInstance();
    KimEngOrderStatusFragment orderStatusFragment = new KimEngOrderStatusFragment();
    ASPDealSummaryFragment dealSummaryFragment = ASPDealSummaryFragment.newInstance();

    public static MainPortfolioFragment newInstance() {
        return new MainPortfolioFragment();
    }

    @Override
    public MainPortfolioFragmentInterface.Presenter createPresenter() {
        return MainPortfolioFragmentPresenter.create();
    }

    @Override
    public Object getLayoutView() {
        // binding is assigned here, so setupView and every show or hide method rely on this having
        // run first.
        binding = FragmentPortfolioMvpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void setupInstance() {
    }

    @Override
    public void setupView() {
        binding.segmented.setTintColor(ContextCompat.getColor(getActivity(), R.color.theme_segment_color),
                ContextCompat.getColor(getActivity(), R.color.white));
        binding.radioPortfolio.setTypeface(Util.getEngTypeface(getActivity()));
        binding.radioOrder.setTypeface(Util.getEngTypeface(getActivity()));
        binding.radioOrderEzyTrade.setTypeface(Util.getEngTypeface(getActivity()));
        binding.radioDealSummary.setTypeface(Util.getEngTypeface(getActivity()));

        // The radios in segment order 1..4.
        binding.radioPortfolio.setOnClickListener(v -> { tabPosition = 0; getPresenter().onClickRadio1(); });
        binding.radioOrder.setOnClickListener(v -> { tabPosition = 1; getPresenter().onClickRadio2(); });
        binding.radioOrderEzyTrade.setOnClickListener(v -> { tabPosition = 2; getPresenter().onClickRadio3(); });
        binding.radioDealSummary.setOnClickListener(v -> { tabPosition = 3; getPresenter().onClickRadio4(); });

        // Both the name and its whole layout open the account list through the presenter.
        binding.accountName.setOnClickListener(v -> getPresenter().onClickAccountName());
        binding.tradeAccountlayout.setOnClickListener(v -> getPresenter().onClickAccountName());
        binding.tradeCreditlinelayout.setOnClickListener(v -> getPresenter().onClickCreditLine());
        // The cash, TFEX and margin panels start hidden until the presenter shows them.
        hideCashLayout();
        hideTFEXLayout();
        hideMarginLayout();
    }

    @Override
    public void initialize() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        // The presenter reads the API once its onViewCreate has run, so the segment is set here.
        getPresenter().setUpSegment();
        // Replays the remembered account, then its figures, then the remembered tab, after
        // setUpSegment has labelled the radios.
        getPresenter().showAccountName(selectedAccountPosition);
        getPresenter().updateAccountInfo();
        getPresenter().onResume(tabPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, account updates are missed and only caught up by updateAccountInfo on the
        // next resume.
        mBus.unregister(this);
    }

    public void onEventMainThread(MessageAccountInfoUpdate msg) {
        // Only a message whose account equals "Success" triggers a refresh; any other message is
        // ignored.
        if (msg.getAccount().equals("Success")) {
            getPresenter().updateAccountInfo();
        }
    }

    /**
     * Shows the portfolio radio, as the clinic asks when its disclaimer is declined.
     */
    public void goToPortfolio() {
        clickRadio1();
    }

    private void showContent(Fragment fragment) {
        // replace removes whatever fragment is in the container; commit schedules the change
        // rather than running it at once.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.portfolio_container, fragment);
        ft.commit();
    }

    /**
     * Setting a label also makes the radio visible, so the presenter only needs hideRadio2 and
     * hideRadio3 to drop tabs.
     */
    @Override
    public void showTextRadio1(int textRes) {
        binding.radioPortfolio.setText(textRes);
        binding.radioPortfolio.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTextRadio2(int textRes) {
        binding.radioOrder.setText(textRes);
        binding.radioOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTextRadio3(int textRes) {
        binding.radioOrderEzyTrade.setText(textRes);
        binding.radioOrderEzyTrade.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTextRadio4(int textRes) {
        binding.radioDealSummary.setText(textRes);
        binding.radioDealSummary.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing here hides radios 1 and 4.
     */
    @Override
    public void hideRadio2() {
        binding.radioOrder.setVisibility(View.GONE);
    }

    @Override
    public void hideRadio3() {
        binding.radioOrderEzyTrade.setVisibility(View.GONE);
    }

    /**
     * setChecked does not fire the OnClickListener set in setupView, so the presenter is called
     * directly and tabPosition is stored the same way as for a user click.
     */
    @Override
    public void clickRadio1() {
        tabPosition = 0;
        binding.radioPortfolio.setChecked(true);
        getPresenter().onClickRadio1();
    }

    @Override
    public void clickRadio2() {
        tabPosition = 1;
        binding.radioOrder.setChecked(true);
        getPresenter().onClickRadio2();
    }

    @Override
    public void clickRadio3() {
        tabPosition = 2;
        binding.radioOrderEzyTrade.setChecked(true);
        getPresenter().onClickRadio3();
    }

    @Override
    public void clickRadio4() {
        tabPosition = 3;
        binding.radioDealSummary.setChecked(true);
        getPresenter().onClickRadio4();
    }

    /**
     * Only the portfolio and clinic tabs log an analytics event.
     */
    @Override
    public void showPortfolio() {
        showContent(srPortfolioFragment);
        Util.trackEvent("portfolio_page_portfolio");
    }

    @Override
    public void showClinic() {
        showContent(portfolioClinicMainFragment);
        Util.trackEvent("portfolio_page_clinic");
    }

    @Override
    public void showOrderStatus() {
        showContent(orderStatusFragment);
    }

    @Override
    public void showDealSummary() {
        showContent(dealSummaryFragment);
    }

    @Override
    public void showAccountName(String name) {
        binding.accountName.setText(name);
    }

    /**
     * Lists the account codes; the chosen one becomes the investor number and its name is shown.
     * The figures are redrawn when its account info arrives.
     */
    @Override
    public void showDialogAccountList() {
        // The list is read fresh every time the dialog opens.
        final ArrayList<StockAccount> accountList = StockRadarsAPI.INSTANCE.getUserModel().getAccountList();
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builderSingle.setTitle("Select Account");
        // Rows hold only the account codes, in list order, so the dialog's which indexes both the
        // adapter and accountList.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.account_item, R.id.txtAccount);
        for (int i = 0; i < accountList.size(); i++) {
            arrayAdapter.add(accountList.get(i).getAccountCode());
        }
        builderSingle.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen code becomes the investor number before the presenter reads it for
                // the name and the account figures.
                StockRadarsAPI.INSTANCE.setInvestorNumber(arrayAdapter.getItem(which));
                // Remembered so that onResume shows the same account again.
                selectedAccountPosition = which;
                getPresenter().showAccountName(which);
                getPresenter().updateAccountInfo();
            }
        });
        builderSingle.show();
    }

    @Override
    public void showCashLayout() {
        binding.tradeCashLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCashLayout() {
        binding.tradeCashLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTFEXLayout() {
        binding.tfexLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTFEXLayout() {
        binding.tfexLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMarginLayout() {
        binding.marginLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMarginLayout() {
        binding.marginLayout.setVisibility(View.GONE);
    }

    /**
     * These setters show text that the presenter has already formatted.
     */
    @Override
    public void showAccountNumber(String accountNumber) {
        binding.tradeAccountNumber.setText(accountNumber);
    }

    @Override
    public void showBuyingLimit(String value) {
        binding.tradeBuyinglimitNumber.setText(value);
    }

    @Override
    public void showCreditLine(String value) {
        binding.tradeCreditlineNumber.setText(value);
    }

    @Override
    public void showCash(String value) {
        binding.tradeCashamountNumber.setText(value);
    }

    @Override
    public void showExcessEquity(String value) {
        binding.excessEquity.setText(value);
    }

    @Override
    public void showPurchasingPower(String value) {
        binding.purchasePower.setText(value);
    }

    @Override
    public void showMarginRequired(String value) {
        binding.marginRequired.setText(value);
    }

    @Override
    public void showPercentMM(String value) {
        binding.percentMM.setText(value);
    }

    @Override
    public void showLiabilities(String value) {
        binding.liabilities.setText(value);
    }
}
