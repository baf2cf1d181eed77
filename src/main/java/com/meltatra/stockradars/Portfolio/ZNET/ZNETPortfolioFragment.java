/*
 * Shows a trading account header (account number, name, buying limit, credit line, cash) above a
 * child container that switches between portfolio, order status and deal summary panes. The header
 * is filled from the shared StockRadarsAPI user model when the fragment resumes or when an
 * account-info event reports success, and each fill also schedules a portfolio pull two seconds
 * later. While resumed, a Timer pulls the portfolio once per interval and the fragment listens on
 * the default EventBus. onPause undoes both and relies on the Timer created in onResume. Picking
 * an account in the header dialog hands the chosen account code to the API.
 */
package com.meltatra.stockradars.Portfolio.ZNET;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Portfolio.OrderStatus.KimEng.KimEngOrderStatusFragment;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ZNETPortfolioFragment extends Fragment {
    StockRadarsAPI stockRadarsAPI;
    private String mParam1;
    private String mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    //Object
    View rootView;
    SegmentedGroup segmented;
    RadioButton radioPortfolio;
    RadioButton radioOrder;
    RadioButton radioDealSummary;
    TypefaceTextView txtAcc;
    TypefaceTextView txtBuyLimit;
    TypefaceTextView txtCreditLine;
    TypefaceTextView txtCash;
    LinearLayout accountLayout;
    LinearLayout creditLineLayout;
    LinearLayout cashLayout;
    TypefaceTextView txtAccountName;

    /**
     * The three child panes are created once per fragment instance and reused, so each radio tap
     * swaps the same pane object back into portfolio_container.
     */
    ZnetPortfolioView portfolioView = new ZnetPortfolioView();
    KimEngOrderStatusFragment orderStatusView = new KimEngOrderStatusFragment();
    ZnetDealSummaryFragment znetDealSummaryFragment = new ZnetDealSummaryFragment();

    /**
     * Tracks whether cashLayout is currently shown by the credit-line toggle; starts false, so the
     * first tap makes the cash row visible.
     */
    private boolean isOpenCash = false;
    int countAlert = 0;
    private AlertDialog myAlertDialog;
    public Typeface tf;
    EventBus mBus = EventBus.getDefault();
    int intervalTime = 60000; // 60000 = 1 นาที
    /**
     * Recreated in every onResume, because a java.util.Timer cannot schedule tasks again once
     * cancelled in onPause.
     */
    Timer timer;

    public static ZNETPortfolioFragment newInstance(String param1, String param2) {
        ZNETPortfolioFragment fragment = new ZNETPortfolioFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_znetportfolio, container, false);
        setUpView();
        // Requests fresh user data from the API each time the view is built; the header fields
        // themselves are filled later, in onResume.
        stockRadarsAPI.pullUser(getActivity());
        // Replaces the order-status pane made at field initialisation, so a rebuilt view gets a
        // fresh KimEngOrderStatusFragment.
        orderStatusView = new KimEngOrderStatusFragment();
        // Each radio button swaps its pane into portfolio_container and pushes the swap onto the
        // child back stack, so back navigation returns to the previous pane.
        radioPortfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.portfolio_container, portfolioView);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        radioOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.portfolio_container, orderStatusView);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        radioDealSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.portfolio_container, znetDealSummaryFragment);
                ft.addToBackStack(null);
                ft.commit();

            }
        });
        accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lists one row per StockAccount, showing only its account code; an
                // empty account list gives a dialog with just the Cancel button.
                final ArrayList<StockAccount> accountList = stockRadarsAPI.getUserModel().getAccountList();
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom);
                builderSingle.setTitle("Select Account");

                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                        getActivity(),R.layout.account_item,R.id.txtAccount);
                for (int i = 0; i<accountList.size(); i++){
                    arrayAdapter.add(accountList.get(i).getAccountCode());
                }
                builderSingle.setNegativeButton(
                        "Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builderSingle.setAdapter(
                        arrayAdapter,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String strName = arrayAdapter.getItem(which);
                                // The row text is the account code, which becomes the new investor
                                // number in the API; the header labels are not rewritten here and
                                // change only on the next upDateAccountInfo call.
                                stockRadarsAPI.setInvestorNumber(strName);


                            }
                        });
                builderSingle.show();
            }
        });

        creditLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips cashLayout between GONE and VISIBLE; GONE also frees the row's layout
                // space.
                if(isOpenCash){
                    cashLayout.setVisibility(View.GONE);
                    isOpenCash = false;

                }else {
                    cashLayout.setVisibility(View.VISIBLE);
                    isOpenCash = true;

                }
            }
        });


        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic pulls started in onResume so no background pulls run while the
        // fragment is paused.
        timer.cancel();
        mBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        // Fills the header from the cached user model before the first timer tick, which comes
        // only after a full intervalTime.
        upDateAccountInfo();

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                stockRadarsAPI.pullPortfolio(false);
            }
        };
        // Both the first delay and the period are intervalTime, so with 60000 the first pull is at
        // 60 s, then 120 s, and so on. java.util.Timer runs the task on its own background thread,
        // not the UI thread.
        timer.scheduleAtFixedRate(timerTask,intervalTime,intervalTime);
        // Simulating a tap loads the portfolio pane on every resume, through the same listener
        // used by the user.
        if(radioPortfolio!=null){
            radioPortfolio.performClick();
        }

    }

    /**
     * Copies each header value from the user model into its label only when that value is
     * non-null, so a missing value leaves the label's previous text in place. It ends by posting
     * one delayed portfolio pull.
     */
    private void upDateAccountInfo(){
        if(stockRadarsAPI.getUserModel().getInvestorNumber()!=null){
            txtAcc.setText(stockRadarsAPI.getUserModel().getInvestorNumber());
        }
        if(stockRadarsAPI.getUserModel().buyingLimit!=null){
            txtBuyLimit.setText(stockRadarsAPI.getUserModel().buyingLimit);
        }

        if(stockRadarsAPI.getUserModel().creditLine!=null){
            txtCreditLine.setText(stockRadarsAPI.getUserModel().creditLine);
        }

        if(stockRadarsAPI.getUserModel().cashAmount!=null){
            txtCash.setText(stockRadarsAPI.getUserModel().cashAmount);
        }

        if(stockRadarsAPI.getUserModel().getInvestorName()!=null){
            txtAccountName.setText(stockRadarsAPI.getUserModel().getInvestorName());
        }
        // The Handler binds to the calling thread's Looper. Both callers, onResume and the
        // main-thread event handler, run on the UI thread, so the pull fires there 2000 ms later.
        // The TimerTask is used here only as a plain Runnable.
        Handler handler = new Handler();
        handler.postDelayed(new TimerTask() {
            @Override
            public void run() {
                stockRadarsAPI.pullPortfolio(false);
            }
        }, 2000);

    }

    private void setUpView() {
        tf = Util.getEngTypeface(getActivity());
        segmented = rootView.findViewById(R.id.segmented);
        radioPortfolio = rootView.findViewById(R.id.radioPortfolio);
        radioOrder = rootView.findViewById(R.id.radioOrder);
        radioDealSummary = rootView.findViewById(R.id.radioDealSummary);
        txtAcc = rootView.findViewById(R.id.trade_account_number);
        txtBuyLimit = rootView.findViewById(R.id.trade_buyinglimit_number);
        txtCreditLine = rootView.findViewById(R.id.trade_creditline_number);
        txtCash = rootView.findViewById(R.id.trade_cashamount_number);
        accountLayout = rootView.findViewById(R.id.trade_accountlayout);
        creditLineLayout = rootView.findViewById(R.id.trade_creditlinelayout);
        cashLayout = rootView.findViewById(R.id.trade_cashLayout);
        txtAccountName = rootView.findViewById(R.id.trade_account_name);
        // Theming is wrapped so that a failure such as a missing font asset is only logged and the
        // view lookups above still stand.
        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTheme() {

        // Each label creates its own Typeface from the asset named by font_eng2 rather than
        // sharing one instance.
        segmented.setTintColor(getResources().getColor(R.color.theme_segment_color), getResources().getColor(R.color.white));
        radioPortfolio.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.font_eng2)));
        radioOrder.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.font_eng2)));
        radioDealSummary.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.font_eng2)));
        txtAcc.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.font_eng2)));
        txtBuyLimit.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.font_eng2)));
        txtCash.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.font_eng2)));
        txtCreditLine.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.font_eng2)));
        txtAccountName.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.font_eng2)));

    }

    /**
     * greenrobot EventBus delivers onEventMainThread events on the UI thread. When a cancel
     * finishes with reason "Completed", account info is requested again after a one-second delay.
     */
    public void onEventMainThread(MessageCancelOrderUpdate msg) {
        if (msg.getReason().equals("Completed")) {
            Handler hanlder = new Handler();
            hanlder.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stockRadarsAPI.updateAccountInfo();
                }
            }, 1000);

        }
    }
    /**
     * An account-info event whose account field equals "Success" redraws the header, which also
     * schedules another portfolio pull two seconds later.
     */
    public void onEventMainThread(MessageAccountInfoUpdate msg) {
       if(msg.getAccount().equals("Success")){
           upDateAccountInfo();
       }
    }



}
