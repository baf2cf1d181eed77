/*
 * Builds a ranking screen that shows several shareholder sections, each filled by its own
 * asynchronous feed request. onCreate registers one callback on the request model from the shared
 * API instance and builds the section headers. onCreateView sets up the list and a loading dialog.
 * onResume fires every feed request and restores the scroll position saved in onPause. Results
 * come back through the callback, which routes each list to its section by a numeric type and
 * refreshes the adapter. Adapter callbacks change a section's period and refetch it, or, only for
 * "realtime" and "ais" users, follow shareholders or open detail screens; any other user type gets
 * a store prompt instead.
 */
package com.meltatra.stockradars.TopShareholders.Rank;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.TopShareholders.Model.Follow;
import com.meltatra.stockradars.TopShareholders.Model.Shareholder;
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder;
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity;
import com.meltatra.stockradars.TopShareholders.Profile.SurNameActivity;
import com.meltatra.stockradars.TopShareholders.Rank.RankingShareholderList.RankingShareholderListActivity;
import com.meltatra.stockradars.TopShareholders.Rank.RankingSurnameList.RankingSurnameListActivity;
import com.meltatra.stockradars.TopShareholders.Rank.model.RankItem;
import com.meltatra.stockradars.TopShareholders.Rank.model.RankingRecyclerViewAdapter;
import com.meltatra.stockradars.View.ErrorDialog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RankFragment extends Fragment implements RankingRecyclerViewAdapter.RankingInterface{
    RecyclerView recyclerView;
    RankingRecyclerViewAdapter adapter;
    LinearLayoutManager linearLayoutManager;


    String period = "1D";
    public StockRadarsRequestModel stockRadarsRequestModel;
    StockRadarsAPI stockRadarsAPI;

    ProgressDialog loadingDialog;
    /**
     * Section rows kept in display order. Each row's numeric type is the routing key for feed
     * results: 1 shareholders, 2 institution, 3 surname, 8 dividend, 4 and 5 gainers, 6 and 7
     * losers. The list is handed to the adapter again after each update.
     */
    ArrayList<RankItem> baseRankList = new ArrayList<>();

    /**
     * Index of the first fully visible row, written in onPause and applied in onResume. It starts
     * at 0, so the first resume scrolls to the top.
     */
    int currentVisiblePosition = 0;

    /**
     * Per-section periods. Period clicks overwrite them, and pullRequest reads them again on each
     * resume, so a chosen period carries over to later refetches.
     */
    String topGainerPeriod = "1D";
    String topLoserPeriod = "1D";
    String institutionTopGainerPeriod = "1D";
    String institutionLoserGainerPeriod = "1D";
    String topDividedPeriod = "1M";
    String services;

    /**
     * Loaded in onCreateView. The accept button in showDisclaimer writes false under the same
     * "topShareholderFirstRun" key.
     */
    SharedPreferences prefs;
    Boolean topShareholderFirstRun;

    private AlertDialog myAlertDialog;
    /**
     * Holds the data from the last successful follow or unfollow response.
     */
    Follow follow;

    public RankFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments bundle, so no state is passed in through arguments.
     */
    public static RankFragment newInstance() {
        RankFragment fragment = new RankFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The callback has to be registered before pullRequest runs in onResume, or the responses
        // would not reach this fragment.
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(getActivity());
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
        // Headers are built here, before the view exists, so that setDataByType always has rows to
        // fill.
        initHeaderList();
    }

    /**
     * Clearing first means that calling this again replaces the rows rather than duplicating them.
     * The optional third argument is the starting period, and the dividend row starts at "1M" to
     * match topDividedPeriod. The surname row exists only for country "th", so the list holds 8
     * rows there and 7 elsewhere.
     */
    private void initHeaderList() {
        baseRankList.clear();
        baseRankList.add(new RankItem(1, "Top Shareholders"));
        baseRankList.add(new RankItem(2, "Top Shareholders (Institution)"));
        if (stockRadarsAPI.getCountryCode().equals("th"))
            baseRankList.add(new RankItem(3, "Top Surname"));
        baseRankList.add(new RankItem(8, getString(R.string.TOP_DIVIDED_HEADER), "1M"));
        baseRankList.add(new RankItem(4, "Top Gainer", "1D"));
        baseRankList.add(new RankItem(5, "Top Gainer (Institution)", "1D"));
        baseRankList.add(new RankItem(6, "Top Loser", "1D"));
        baseRankList.add(new RankItem(7, "Top Loser (Institution)", "1D"));
    }

    /**
     * Every feed request here gets the same 0 and 5 as its first two arguments, and the periodic
     * feeds also get their stored period. All the calls share one try block, so if one of them
     * throws UnsupportedEncodingException, the requests after it are not sent on that pass.
     */
    private void pullRequest() {

        try {
            stockRadarsRequestModel.requestTopShareholderFeed(0, 5);
            stockRadarsRequestModel.requestTopCompanyFeed(0, 5);
            if (stockRadarsAPI.getCountryCode().equals("th"))
                stockRadarsRequestModel.requestTopSurNameFeed(0, 5);
            stockRadarsRequestModel.requestTopGainerFeed(0, 5, topGainerPeriod);
            stockRadarsRequestModel.requestTopLoserFeed(0, 5, topLoserPeriod);
            stockRadarsRequestModel.requestInstitutionTopGainerFeed(0, 5, institutionTopGainerPeriod);
            stockRadarsRequestModel.requestInstitutionTopLoserFeed(0, 5, institutionLoserGainerPeriod);
            stockRadarsRequestModel.requestTopGainerDividedFeed(0, 5, topDividedPeriod);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_rank, container, false);
        setUpView(rootView);
        loadingDialog = initLoadingDialog();
        // The dialog is shown before any data arrives. It is dismissed on the first successful
        // response, through setAdapterView, or by the failure branch of the callback.
        showProgressDialog();
        adapter = new RankingRecyclerViewAdapter(this);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        prefs = getActivity().getSharedPreferences("com.meltatra.stockradars", Context.MODE_PRIVATE);
        topShareholderFirstRun = prefs.getBoolean("topShareholderFirstRun", true);

        return rootView;
    }

    /**
     * Scans every row and assigns the list to each row whose type matches. A type with no row,
     * such as 3 outside "th", is silently ignored.
     */
    private void setDataByType(int type, List<Shareholder> list) {
        for(int i=0; i<baseRankList.size() ; i++){
            if(baseRankList.get(i).getType() == type)
                baseRankList.get(i).setShareholdersList(list);
        }
    }

    /**
     * Runs once per successful feed response, so the adapter is refreshed up to eight times per
     * load. Only the first dismissal has any effect; later calls go through the try block in
     * hideProgressDialog.
     */
    private void setAdapterView() {
        adapter.setRankItemsList(baseRankList);
        hideProgressDialog();
    }

    /**
     * Shows a dialog with a custom title view, and chooses the Thai or English disclaimer text by
     * country code. Accept stores the first-run flag as false. Decline moves to the market
     * overview, but only when the host activity is a MainActivity.
     */
    public void showDisclaimer(){
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng));
        TextView tv = new TextView(getActivity());
        tv.setText(getString(R.string.DISCLAIMER_TITLE));
        tv.setPadding(10, 10, 10, 10);
        tv.setGravity(Gravity.CENTER);
        tv.setTextAppearance(getActivity(), android.R.style.TextAppearance_Large);
        tv.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font_eng2)));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        // Setting Dialog Title
        alertDialogBuilder.setCustomTitle(tv);
        // Setting Dialog Message
        if (stockRadarsAPI.getCountryCode().equals("th"))
            alertDialogBuilder.setMessage(getActivity().getResources().getString(R.string.TOP_SHAREHOLDER_DISCLAIMER));
        else
            alertDialogBuilder.setMessage(getActivity().getResources().getString(R.string.TOP_SHAREHOLDER_DISCLAIMER_EN));
        // Setting Positive "Accept" Button
        alertDialogBuilder.setPositiveButton(R.string.BTN_ACCEPT, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // commit() writes synchronously, so the flag is already on disk when the dialog
                // closes.
                prefs.edit().putBoolean("topShareholderFirstRun", false).commit();
                dialog.dismiss();
            }
        });
        // Setting Negative "Decline" Button
        alertDialogBuilder.setNegativeButton(R.string.BTN_DECLINE, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Activity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).goToMarketOverView();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
        AlertDialog alertD = alertDialogBuilder.create();
        try {
            alertD.show();
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
        // The buttons and message view are styled only after show(), because AlertDialog creates
        // those views when it is shown.
        Button textB = alertD.getButton(DialogInterface.BUTTON_POSITIVE);
        Button textB1 = alertD.getButton(DialogInterface.BUTTON_NEGATIVE);
        textB.setTypeface(font);
        textB1.setTypeface(font);
        textB.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_dialog_button_color));
        textB1.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_dialog_button_color));
        TextView tx = alertD.findViewById(android.R.id.message);
        tx.setGravity(Gravity.LEFT);
        tx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tx.setTypeface(font);
    }

    public void setUpView(View rootView){
        recyclerView = rootView.findViewById(R.id.rv_rank);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All sections are refetched on every resume, not only the first one, so returning to the
        // screen reloads every section with its stored period.
        pullRequest();

        android.os.Handler handler = new android.os.Handler();
        // The saved position is applied 500 ms later on the main thread rather than straight away.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                linearLayoutManager.scrollToPosition(currentVisiblePosition);
            }
        }, 500);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Saves the row index for onResume. LinearLayoutManager returns -1 when no row is fully
        // visible.
        currentVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String service, boolean success, String message, Object data) {
            if (success) {
                if(service.equals("requestTopShareholderFeed")){
                    List<Shareholder> shareholderList = (List<Shareholder>) data;
                    setDataByType(1, shareholderList);
                    setAdapterView();
                } else if(service.equals("requestTopCompanyFeed")) {
                    List<Shareholder> shareHolderCompanyList = (List<Shareholder>) data;
                    setDataByType(2, shareHolderCompanyList);
                    setAdapterView();

                } else if(service.equals("requestTopSurNameFeed")) {
                    List<Shareholder> shareHolderSurnameList = (List<Shareholder>) data;
                    setDataByType(3, shareHolderSurnameList);
                    setAdapterView();

                } else if(service.equals("requestTopGainerFeed")) {
                    RankFragment.this.services = service;
                    List<Shareholder> shareHolderGainerList = (List<Shareholder>) data;
                    setDataByType(4, shareHolderGainerList);
                    setAdapterView();

                } else if(service.equals("requestTopLoserFeed")) {
                    RankFragment.this.services = service;
                    List<Shareholder> shareHolderLoserList = (List<Shareholder>) data;
                    setDataByType(6, shareHolderLoserList);
                    setAdapterView();
                } else if(service.equals("requestInstitutionTopGainerFeed")) {
                    RankFragment.this.services = service;
                    List<Shareholder> shareHolderTopGainerList = (List<Shareholder>) data;
                    setDataByType(5, shareHolderTopGainerList);
                    setAdapterView();
                } else if(service.equals("requestInstitutionTopLoserFeed")) {
                    RankFragment.this.services = service;
                    List<Shareholder> shareHolderTopLoserList = (List<Shareholder>) data;
                    setDataByType(7, shareHolderTopLoserList);
                    setAdapterView();
                } else if(service.equals("requestTopDivided")) {
                    RankFragment.this.services = service;
                    List<Shareholder> shareHolderTopLoserList = (List<Shareholder>) data;
                    setDataByType(8, shareHolderTopLoserList);
                    setAdapterView();
                } else if(service.equals("requestFollowShareholder")) {
                    // Follow and unfollow responses only store the Follow object. The list was
                    // already updated locally when the request was sent.
                    follow = (Follow) data;
                } else if(service.equals("requestUnFollowShareholder")) {
                    follow = (Follow) data;

                }
            } else {
                // getActivity() or getString() can fail once the fragment is detached, and any
                // exception from this step is swallowed. In that case hideProgressDialog may not
                // run.
                try {
                    ErrorDialog.showDialog(getActivity(), getString(R.string.ERROR_TITLE), message);
                    hideProgressDialog();
                } catch (Exception e) {
                }
            }
        }
    };


    /**
     * Guards show() against failures, for example when the window cannot be shown, and only prints
     * the stack trace.
     */
    private void showProgressDialog() {
        try {
            loadingDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        try {
            loadingDialog.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The dialog can be cancelled with back or by touching outside it, so the user can dismiss it
     * before any feed answers.
     */
    public ProgressDialog initLoadingDialog() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity(), R.style.MyDialogTheme);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setProgressStyle(android. R.style. Widget_ProgressBar_Large);
        return progressDialog;
    }

    @Override
    public void topGainerLoserClickListener(String title, String period) throws UnsupportedEncodingException {
            switch (title) {
                case "Top Gainer":
                    topGainerPeriod = period;
                    stockRadarsRequestModel.requestTopGainerFeed(0,5, topGainerPeriod);
                    break;
                case "Top Gainer (Institution)":
                    institutionTopGainerPeriod = period;
                    stockRadarsRequestModel.requestInstitutionTopGainerFeed(0,5, institutionTopGainerPeriod);
                    break;
                case "Top Loser":
                    topLoserPeriod = period;
                    stockRadarsRequestModel.requestTopLoserFeed(0,5, topLoserPeriod);
                    break;
                case "Top Loser (Institution)":
                    institutionLoserGainerPeriod = period;
                    stockRadarsRequestModel.requestInstitutionTopLoserFeed(0,5, institutionLoserGainerPeriod);
                    break;
                case "Top Dividend":
                    topDividedPeriod = period;
                    stockRadarsRequestModel.requestTopGainerDividedFeed(0,5, topDividedPeriod);
                    break;
                default:
                    break;
            }

    }

    @Override
    public void requestFollowShareHolder(int shareholderId) {
        if(stockRadarsAPI.getUserType().equals("realtime") || stockRadarsAPI.getUserType().equals("ais")) {
            try {
                stockRadarsRequestModel.requestFollowShareHolder(shareholderId);
                TopShareholder.INSTANCE.checkAllFollow2(shareholderId, baseRankList);
                adapter.setRankItemsList(baseRankList);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        else
            showPurchaseRadars();
    }

    @Override
    public void requestUnFollowShareHolder(int shareholderId) {
        if(stockRadarsAPI.getUserType().equals("realtime") || stockRadarsAPI.getUserType().equals("ais")) {
            try {
                stockRadarsRequestModel.requestUnFollowShareHolder(shareholderId);
                TopShareholder.INSTANCE.checkAllUnFollow2(shareholderId, baseRankList);
                adapter.setRankItemsList(baseRankList);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        else
            showPurchaseRadars();
    }


    @Override
    public void onOpenShareholder(int groupPosition, int id) {
        if(stockRadarsAPI.getUserType().equals("realtime") || stockRadarsAPI.getUserType().equals("ais")) {
            Intent intent = new Intent(getActivity(), ShareHolderActivity.class);
            intent.putExtra("GROUP_POSITION", groupPosition);
            intent.putExtra("ID", id);
            startActivity(intent);
        }
        else
            showPurchaseRadars();
    }

    @Override
    public void onOpenSurname(int groupPosition, String surname) {
        if(stockRadarsAPI.getUserType().equals("realtime") || stockRadarsAPI.getUserType().equals("ais")) {
            if(stockRadarsAPI.getCountryCode().equals("th")) {
                Intent intent = new Intent(getActivity(), SurNameActivity.class);
                intent.putExtra("GROUP_POSITION", groupPosition);
                intent.putExtra("SURNAME", surname);
                startActivity(intent);
            }
          } else
            showPurchaseRadars();
    }

    @Override
    public void onOpenSeeMoreSurname(String surname) {
        // The tracking event is logged only when the list screen actually opens.
        if(stockRadarsAPI.getUserType().equals("realtime") || stockRadarsAPI.getUserType().equals("ais")){
            Intent intent = new Intent(getContext(), RankingSurnameListActivity.class);
            startActivity(intent);

            Util.trackEvent("top_shareholder_page_top_surname");
        } else
            showPurchaseRadars();
    }

    @Override
    public void onOpenSeeMore(String title, String period, int type) {
        // The title and period travel as "TYPE" and "PERIOD" extras, so the list screen can show
        // the same section and period.
        if(stockRadarsAPI.getUserType().equals("realtime") || stockRadarsAPI.getUserType().equals("ais")){
            Intent intent = new Intent(getContext(), RankingShareholderListActivity.class);
            intent.putExtra("TYPE", title);
            intent.putExtra("PERIOD", period);
            startActivity(intent);
        }
        else
            showPurchaseRadars();
        // This runs whether the screen opened or the store prompt appeared. The numbering here
        // differs from RankItem types: case 7 logs the dividend event while dividend rows use type
        // 8, case 3 logs the plain gainer event, and case 2 logs nothing.
        switch (type) {
            case 0:

                Util.trackEvent("top_shareholder_page_top_shareholders");
                break;
            case 1:

                Util.trackEvent("top_shareholder_page_top_shareholders_institution");
                break;
            case 2:

                break;
            case 7:

                Util.trackEvent("get_shareholder_person_top_gain_dividend");
                break;
            case 4:

                Util.trackEvent("top_shareholder_page_top_gainer_institution");
                break;
            case 5:

                Util.trackEvent("top_shareholder_page_top_loser");
                break;
            case 3:

                Util.trackEvent("top_shareholder_page_top_gainer");
                break;
            case 6:

                Util.trackEvent("top_shareholder_page_top_loser_institution");
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dialog on every call and keeps it in myAlertDialog. The store button starts
     * NewRadarStoreActivity with FLAG_ACTIVITY_NEW_TASK. The free-version button has an empty
     * listener, so it only closes the dialog through AlertDialog's default button dismissal.
     */
    public void showPurchaseRadars(){
        final String message = getString(R.string.PLEASE_PURCHASE_RADARS);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AlertDialogCustom );
        myAlertDialog = builder.setTitle(R.string.app_name).setMessage(message).setPositiveButton(getResources().getString(R.string.GO_TO_STORE),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent webIntent = new Intent(getActivity(), NewRadarStoreActivity.class);

                        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(webIntent);
                    }
                }).setNegativeButton(getResources().getString(R.string.TRY_FREE_VERSION), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).create();

        if (!myAlertDialog.isShowing()) {
            try {
                // A failure in show() is logged through Timber instead of being thrown to the
                // caller.
                myAlertDialog.show();
            } catch (Exception e) {
                Timber.e(e.getLocalizedMessage());
            }
        }

    }
}
