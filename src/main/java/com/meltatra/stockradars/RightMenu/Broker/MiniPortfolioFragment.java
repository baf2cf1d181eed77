/*
 * Account header with an account picker, above a two-tab area that switches between a portfolio
 * child fragment and an order status child fragment in mini_portfolio_container. Picking an
 * account calls setInvestorNumber on the StockRadarsAPI singleton. The header is refreshed from
 * the user model when the view is built, on a MessageAccountInfoUpdate with result "Success"
 * (posted through mainHandler), and on each "accountInfo" property change, which also makes the
 * portfolio child reload. The bus and property listener are active only between onResume and
 * onPause. When the user's country code is not "th", the tabs and their container are hidden and
 * only the header shows.
 */
package com.meltatra.stockradars.RightMenu.Broker;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount;
import com.meltatra.stockradars.Template.fragment.BaseFragment;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import timber.log.Timber;

public class MiniPortfolioFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TextView accountNumber, txtAccName;
    TypefaceTextView accountName;
    StockRadarsAPI stockRadarsAPI;
    SegmentedGroup segmented;
    RadioButton radioPortfolio, radioOrder;
    RelativeLayout portLayout;


    /**
     * Both child fragments are created once with the parent and reused on every tab switch, so
     * each tap puts the same instance back into the container.
     */
    MiniPortfolioView miniPortfolioView = new MiniPortfolioView();
    MiniOrderStatusView miniOrderView = new MiniOrderStatusView();
    EventBus mBus = EventBus.getDefault();
    LinearLayout account_layout;
    /**
     * Set after a successful account update; it is read from the label before the posted updateUI
     * runs, so it holds the number shown before that refresh.
     */
    String tempAccountNumber;
    /**
     * Created in onCreateView with no looper argument, so it posts to the looper of the thread
     * building the view, the main thread.
     */
    Handler mainHandler;

    /**
     * Index of the last item picked in the account dialog; updateAccountInfo takes it, but its
     * text comes from the user model.
     */
    int selectedPosition = 0;
    private String mParam1;
    private String mParam2;

    View rootView;

    public static MiniPortfolioFragment newInstance(String param1, String param2) {
        MiniPortfolioFragment fragment = new MiniPortfolioFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MiniPortfolioFragment() {
        // Required empty public constructor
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mini_portfolio, container, false);
        applyEdgeToEdge(rootView);
        mainHandler = new Handler();
        setUpView();

        // Each tab tap replaces the container's fragment and pushes a back stack entry, so tapping
        // Order then Portfolio adds two entries after the initial one.
        radioPortfolio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.mini_portfolio_container, miniPortfolioView);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        radioOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.mini_portfolio_container, miniOrderView);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        account_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the dialog lists the accounts the user model holds at
                // that moment.
                final ArrayList<StockAccount> accList = stockRadarsAPI.getUserModel().getAccountList();

                AlertDialog.Builder builderSingle = new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom);
                builderSingle.setTitle("Select Account");
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.account_item, R.id.txtAccount);

                // With no account list, null or empty, the dialog offers a single item: the
                // current investor number.
                if (accList == null || accList.size() == 0) {
                    arrayAdapter.add(stockRadarsAPI.getUserModel().getInvestorNumber());
                } else {
                    for (int i = 0; i < accList.size(); i++) {
                        arrayAdapter.add(accList.get(i).getAccountCode());
                    }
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
                        String strName = arrayAdapter.getItem(which);
                        selectedPosition = which;
                        // Only sets the investor number; the header changes when the account
                        // update event or property change arrives.
                        stockRadarsAPI.setInvestorNumber(strName);
                    }
                });
                builderSingle.show();

            }
        });

        // Shows the portfolio tab by default when the view is built.
        final FragmentManager fragmentManager = getChildFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mini_portfolio_container, miniPortfolioView);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();


        // Fills the header at once from the current user model, before any account event arrives.
        updateAccountInfo(selectedPosition);

        return rootView;
    }

    private Runnable updateUI = new Runnable() {

        @Override
        public void run(){
            updateAccountInfo(selectedPosition);
        }
    };

    /**
     * Chooses which name to show from build string, broker and login type, then sets the investor
     * number when it is not null.
     */
    private void updateAccountInfo(int id) {
        // A fixed trial label is used only when the package string contains "krungsri" and the
        // login type is "email".
        if ("com.meltatra.stockradars".contains("krungsri") && StockRadarsAPI.INSTANCE.getUserModel().loginType.equals("email")) {
            accountName.setText("Krungsri Free Trial");
        } else if (Util.isPlugInBroker()) {
            // Plug-in brokers: "rhb" and "globlex" show the full name, "yuanta", "keitrade" and
            // "krungsri" show the investor name, and any other broker shows the TRIAL_PERIOD
            // string.
            if (stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("rhb") || stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("globlex")) {
                accountName.setText(stockRadarsAPI.getUserModel().fullName);
            }else if(stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("yuanta") || stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("keitrade") || stockRadarsAPI.getUserModel().getBrokerName().equalsIgnoreCase("krungsri")){
                accountName.setText(stockRadarsAPI.getUserModel().getInvestorName());
            } else {
                accountName.setText(Contextor.getInstance().getContext().getString(R.string.TRIAL_PERIOD));
            }

        } else {
            // The KS white label sets the investor name as is; otherwise a null name leaves the
            // label's previous text in place.
            if (Util.isWhiteLabelKS()) {
                accountName.setText(stockRadarsAPI.getUserModel().getInvestorName());
            } else {
                if (stockRadarsAPI.getUserModel().getInvestorName() != null) {
                    Timber.d("InvestorName Who " + stockRadarsAPI.getUserModel().getInvestorName());
                    accountName.setText(stockRadarsAPI.getUserModel().getInvestorName());
                }
            }
        }

        if (stockRadarsAPI.getUserModel().getInvestorNumber() != null) {
            accountNumber.setText(stockRadarsAPI.getUserModel().getInvestorNumber());
        }
    }

    private void setUpView() {

        account_layout = rootView.findViewById(R.id.account_layout);

        segmented = rootView.findViewById(R.id.segmented);
        radioPortfolio = rootView.findViewById(R.id.radioPortfolio);
        radioOrder = rootView.findViewById(R.id.radioOrder);

        accountName = rootView.findViewById(R.id.accountName);
        accountNumber = rootView.findViewById(R.id.accountNumber);
        txtAccName = rootView.findViewById(R.id.txtAccName);
        portLayout = rootView.findViewById(R.id.mini_portfolio_container);

        try {
            applyTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any country code other than "th" hides the tabs and their container, leaving only the
        // account header.
        if (!StockRadarsAPI.INSTANCE.getUserModel().getCountryCode().equals("th")) {
            segmented.setVisibility(View.GONE);
            portLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tints the segmented control, then applies the font from R.string.font_eng2 to the tabs and
     * header labels; setUpView calls it inside a try, so a failure is only printed.
     */
    private void applyTheme() {
        //apply font
        segmented.setTintColor(ContextCompat.getColor(getContext(), R.color.theme_segment_color), ContextCompat.getColor(getContext(), R.color.theme_segment_text_color));
        Typeface type = Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2));

        radioPortfolio.setTypeface(type);
        radioOrder.setTypeface(type);

        //apply style
        txtAccName.setTypeface(type);
        accountName.setTypeface(type);
        accountNumber.setTypeface(type);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    //Bus Method

    @Override
    public void onResume() {
        super.onResume();
        mBus.register(this);
        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE;
            // A failure here is logged, and the fragment stays registered on the bus.
            stockRadarsAPI.getUserModel().addPropertyChangeListener("accountInfo", mPropertyChangeListener);
        } catch (Exception e) {
            Timber.e(e.getMessage());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
        stockRadarsAPI.getUserModel().removePropertyChangeListener("accountInfo", mPropertyChangeListener);
    }

    /**
     * Only an account result of "Success" refreshes the header; the refresh is posted through
     * mainHandler so it runs after this event handler returns.
     */
    public void onEventMainThread(MessageAccountInfoUpdate msg) {

        if (msg.getAccount().equals("Success")) {

            mainHandler.post(updateUI);

            tempAccountNumber = accountNumber.getText().toString();
        }

        Timber.d("AccountUpdate Portfolio %s", msg.getAccount());

    }

    /**
     * Every "accountInfo" change refreshes the header and asks the portfolio child to reload
     * through getRightPortfolio.
     */
    private PropertyChangeListener mPropertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            String newValue = event.getNewValue().toString();
            String oldValue = event.getOldValue().toString();
            updateAccountInfo(selectedPosition);

            miniPortfolioView.getRightPortfolio();

        }
    };

}
