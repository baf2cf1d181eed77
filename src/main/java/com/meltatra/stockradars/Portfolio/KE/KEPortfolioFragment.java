/*
 * Hosts the Kim Eng portfolio screen. A segmented control swaps four reused child fragments in and
 * out of R.id.portfolio_container. Above it, a header shows the user model's account fields.
 * Picking an account in the dialog sets the investor number. The header is redrawn only when a
 * MessageAccountInfoUpdate with "Success" arrives on the EventBus. The bus is joined in onResume
 * and left in onPause, and every resume redraws the header and goes back to the portfolio tab.
 */
package com.meltatra.stockradars.Portfolio.KE;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.EzyTrade.KimEngAlgoOrderStatusFragment;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Portfolio.NewPortClinic.PortfolioClinicMainFragment;
import com.meltatra.stockradars.Portfolio.OrderStatus.KimEng.KimEngOrderStatusFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount;
import com.meltatra.stockradars.databinding.FragmentPortfolioKeBinding;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Kim Eng portfolio screen: four tabs in R.id.portfolio_container (portfolio, order status,
 * EzyTrade order status, portfolio clinic) below the account header (account, buying limit,
 * credit line and, on a tap of the credit line, the cash amount). The header is redrawn when the
 * account info changes; the portfolio tab is shown on every resume.
 */
public class KEPortfolioFragment extends Fragment {

    StockRadarsAPI stockRadarsAPI;
    FragmentPortfolioKeBinding binding;
    /**
     * Registered only between onResume and onPause, so update events while paused are not
     * delivered here.
     */
    EventBus mBus = EventBus.getDefault();
    /**
     * Tracks whether the cash row is shown. It starts false to match the GONE set in onCreateView.
     */
    private boolean isOpenCash = false;

    /**
     * Each tab fragment is created once and reused when the tabs switch.
     */
    PortfolioView portfolioView = PortfolioView.newInstance("", "");
    KimEngOrderStatusFragment orderStatusView = new KimEngOrderStatusFragment();
    KimEngAlgoOrderStatusFragment algoOrderStatusView = new KimEngAlgoOrderStatusFragment();
    PortfolioClinicMainFragment portfolioClinicMainFragment = PortfolioClinicMainFragment.newInstance();

    public static KEPortfolioFragment newInstance() {
        return new KEPortfolioFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPortfolioKeBinding.inflate(inflater, container, false);

        binding.segmented.setTintColor(ContextCompat.getColor(getActivity(), R.color.theme_segment_color),
                ContextCompat.getColor(getActivity(), R.color.white));
        binding.radioPortfolio.setText(R.string.MENU_PORTFOLIO);
        binding.radioOrder.setText(R.string.TAB_ORDER);
        binding.radioOrderEzyTrade.setText(R.string.ORDER_STATUS);
        binding.radioDealSummary.setText(R.string.TAB_CLINIC);
        binding.radioPortfolio.setTypeface(Util.getEngTypeface(getActivity()));
        binding.radioOrder.setTypeface(Util.getEngTypeface(getActivity()));
        binding.radioOrderEzyTrade.setTypeface(Util.getEngTypeface(getActivity()));
        binding.radioDealSummary.setTypeface(Util.getEngTypeface(getActivity()));

        // The radio listeners are the only thing that switches tabs. A checked state on its own
        // changes nothing.
        binding.radioPortfolio.setOnClickListener(v -> showTab(portfolioView));
        binding.radioOrder.setOnClickListener(v -> showTab(orderStatusView));
        binding.radioOrderEzyTrade.setOnClickListener(v -> showTab(algoOrderStatusView));
        binding.radioDealSummary.setOnClickListener(v -> showTab(portfolioClinicMainFragment));

        // The account row and the name both open the same account list.
        binding.tradeAccountlayout.setOnClickListener(v -> showDialogAccountList());
        binding.accountName.setOnClickListener(v -> showDialogAccountList());

        // Tapping the credit line row toggles the cash row.
        binding.tradeCashLayout.setVisibility(View.GONE);
        binding.tradeCreditlinelayout.setOnClickListener(v -> {
            isOpenCash = !isOpenCash;
            binding.tradeCashLayout.setVisibility(isOpenCash ? View.VISIBLE : View.GONE);
        });

        return binding.getRoot();
    }

    /**
     * replace removes whatever tab is in the container before adding this one. commit runs the
     * change later, not at once.
     */
    private void showTab(Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.portfolio_container, fragment);
        ft.commit();
    }

    /**
     * Lists the account codes; the chosen one becomes the investor number, and the header is
     * redrawn when its account info arrives.
     */
    private void showDialogAccountList() {
        // Codes are added in list order, so the dialog's index `which` picks the matching code
        // from the adapter.
        final ArrayList<StockAccount> accountList = stockRadarsAPI.getUserModel().getAccountList();
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builderSingle.setTitle("Select Account");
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
                // Only the investor number is set here. The header waits for the account info
                // event.
                stockRadarsAPI.setInvestorNumber(arrayAdapter.getItem(which));
            }
        });
        builderSingle.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before the redraw so an update arriving just after is not missed.
        mBus.register(this);
        upDateAccountInfo();
        // Runs on every resume, so coming back to this screen always lands on the portfolio tab.
        goToPortfolio();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    /**
     * Copies the user model fields into the header; a null field leaves its text as it is.
     */
    private void upDateAccountInfo() {
        // Each field is read again from the user model. Null fields keep the last text shown.
        if (stockRadarsAPI.getUserModel().getInvestorNumber() != null) {
            binding.tradeAccountNumber.setText(stockRadarsAPI.getUserModel().getInvestorNumber());
        }
        if (stockRadarsAPI.getUserModel().buyingLimit != null) {
            binding.tradeBuyinglimitNumber.setText(stockRadarsAPI.getUserModel().buyingLimit);
        }
        if (stockRadarsAPI.getUserModel().creditLine != null) {
            binding.tradeCreditlineNumber.setText(stockRadarsAPI.getUserModel().creditLine);
        }
        if (stockRadarsAPI.getUserModel().cashAmount != null) {
            binding.tradeCashamountNumber.setText(stockRadarsAPI.getUserModel().cashAmount);
        }
        if (stockRadarsAPI.getUserModel().getInvestorName() != null) {
            binding.accountName.setText(stockRadarsAPI.getUserModel().getInvestorName());
        }
    }

    /**
     * Called on the main thread by EventBus. Any account value other than "Success" is ignored.
     */
    public void onEventMainThread(MessageAccountInfoUpdate msg) {
        if (msg.getAccount().equals("Success")) {
            upDateAccountInfo();
        }
    }

    /**
     * Checks the portfolio tab and shows the portfolio, as the clinic asks when its disclaimer is
     * declined.
     */
    public void goToPortfolio() {
        // setChecked alone does not fire the click listener, so performClick is also needed to
        // actually replace the container with the portfolio.
        binding.radioPortfolio.setChecked(true);
        binding.radioPortfolio.performClick();
    }
}
