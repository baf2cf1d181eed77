/*
 * Shows the derivative warrants of the currently shown stock inside the quote insight page.
 * onCreate registers mRequestCallBack on the shared request model. onResume checks the symbol and
 * requests the warrants. The callback stores the response in the static warrantList, and
 * updateData fills in each warrant's exercise price and days to last trade from cached stock
 * details before handing the list to the adapter. The same static list is what
 * DerivativeWarrantActivity shows for "see all". Tapping a row, here or through a returned result,
 * opens the quote screen for that warrant.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightDerivativeWarrant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Model.Warrant;
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class InsightDerivativeWarrantsFragment extends Fragment implements DWListsAdapterKt.DWInterface{

    RecyclerView listView;
    DWListsAdapterKt adapter;
    private String symbol;
    private RelativeLayout subHeader;
    BlinkTextView txtNoData;
    private PremiumBlockView blockLayout;
    BlinkTextView seeAll;
    StockRadarsRequestModel stockRadarsRequestModel;
    StockRadarsAPI stockRadarsAPI;
    View rootView;
    /**
     * Static, so it is shared by every instance and read by DerivativeWarrantActivity. Each
     * response replaces it, so it always holds the latest fetch.
     */
    static List<Warrant> warrantList;

    public static InsightDerivativeWarrantsFragment newInstance() {
        InsightDerivativeWarrantsFragment fragment = new InsightDerivativeWarrantsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

       @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Registering for StockRadars request callbacks
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this.getActivity());
        // Registration happens in onCreate, which runs before onResume sends the request, so a
        // listener is in place when the response arrives.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_company_profile_derivative_warrants, container, false);
        listView = rootView.findViewById(R.id.recyclerView);
        blockLayout = rootView.findViewById(R.id.radios_block_layout);
        subHeader = rootView.findViewById(R.id.dw_sub_head_bg);
        txtNoData = rootView.findViewById(R.id.txtNoData);
        seeAll = rootView.findViewById(R.id.seeAll);
        //Getting the symbols of stock

        symbol = stockRadarsAPI.getIsShowingSymbol();

        //Creating listener for the text view
        seeAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Util.trackEvent("insight_see_all_derivative_warrants_dw");
                //Opening the activity listing all of the warrants
                Intent intent = new Intent(getActivity(), DerivativeWarrantActivity.class);
                // Request code 1 is the one matched in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });

        //Checking the User Status
        if (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")
                || stockRadarsAPI.getUserModel().getIsRealtimeUser()
                .equals("delay")){
            // The status part repeats the outer test, so inside this block only the country code
            // decides the branch.
            if (!stockRadarsAPI.getUserModel().getCountryCode().equals("th") && (stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod")
                    || stockRadarsAPI.getUserModel().getIsRealtimeUser()
                    .equals("delay"))) {
                seeAll.setVisibility(View.INVISIBLE);
            } else {
                seeAll.setVisibility(View.INVISIBLE);
                blockLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRadarsStoreDialog();
                    }
                });
            }
        }else{
            blockLayout.setVisibility(View.GONE);
        }

        //Creating the object of the adapter
        adapter = new DWListsAdapterKt(getContext(), this);

        //Setting linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(linearLayoutManager);
        listView.setHasFixedSize(true);

        //setting the Adapter
        listView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with data under request code 1 changes the shown symbol and
        // opens a quote.
        if(requestCode == 1){
            if(resultCode == Activity.RESULT_OK && data != null){
                String result = data.getStringExtra("SYMBOL");
                stockRadarsAPI.setIsShowingSymbol(result);
                openQuote(result);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //Setting UI for the views

        if (!stockRadarsAPI.CheckStock(symbol)) {
            listView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
            subHeader.setVisibility(View.INVISIBLE);
            seeAll.setVisibility(View.INVISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            subHeader.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            // The result comes back asynchronously through mRequestCallBack, which calls
            // updateData.
            stockRadarsRequestModel.requestCompanyProfileDerivativeWarrants(symbol);
        }

    }


    //Update data to the UI
    private void updateData() {
        // A null or empty list falls through to the no-data state.
        if(warrantList!=null&&warrantList.size()>0){
            listView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
            subHeader.setVisibility(View.VISIBLE);

            for (int i = 0; i < warrantList.size(); i++) {
                // check exercise price
                ITStockDetail iTStockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol( warrantList.get(i).getSymbol());
                if (iTStockDetail != null) {
                    warrantList.get(i).setExercisePrice(checkDigit(iTStockDetail.getExercisePrice()));
                    warrantList.get(i).setToLastTrade(findDifDate(iTStockDetail.getLastTradeDate()));
                }
            }
            //setting up the Data to the Adapter
            adapter.setDWList(warrantList,true);
        }else{
            listView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
            subHeader.setVisibility(View.INVISIBLE);
            seeAll.setVisibility(View.INVISIBLE);
        }
    }

    //finding the number of days between today's date and the given date
    private String findDifDate(String value) {
        String date = "";
        if (value != null && !value.equals("")) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date lastDate = formatter.parse(value);
                java.util.Date today = Calendar.getInstance().getTime();
                String day = (String) DateFormat.format("dd", today);
                String monthNumber = (String) DateFormat.format("MM", today);
                String year = (String) DateFormat.format("yyyy", today);
                Date date1 = formatter.parse(year + "-" + monthNumber + "-" + day);
                long diff = lastDate.getTime() - date1.getTime();
                // TimeUnit.convert truncates toward zero, so any part of a day left over in the
                // difference is dropped.
                long day2 = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                if (day2 == 0) {
                    date = "Today";
                } else if (day2 == 1) {
                    date = String.valueOf(day2) + " Day";
                } else {
                    date = String.valueOf(day2) + " Days";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    //Handling the StockRadars request responses
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String taskTag, boolean done, String error, Object data) {
            // Callbacks that are not yet done carry no final data and are ignored.
            if (!done) {
                return;
            }

            // The callback object may receive other tasks' results, so only this tag is handled.
            if (taskTag.equals("requestCompanyProfileDerivativeWarrants")) {
                List<Warrant> object ;
                try {
                    // Data that is not an ArrayList throws ClassCastException, which is logged,
                    // and the previous list is kept. Null data passes the cast, clears
                    // warrantList, and leads updateData to show the no-data state.
                    object = (ArrayList<Warrant>) data;
                    warrantList = object;
                    updateData();

                } catch (Exception e) {
                    Timber.e("Error " + e.getMessage());
                }
            }

        }
    };

    //Formatting the number, "N/A" when empty
    private String checkDigit(String number) {
        String newNumber;
        DecimalFormat myFormatter = new DecimalFormat("#,###,##0.00####");
        if (number != null && !number.equals("")) {
            double amount = Double.valueOf(number);
            newNumber = myFormatter.format(amount);
        } else {
            newNumber = "N/A";
        }
        return newNumber;
    }

    //Getting Warrants object
    public static List<Warrant> getWarrantList() {
        return warrantList;
    }

    @Override
    public void onItemClick(int position) {
        stockRadarsAPI.setIsShowingSymbol(warrantList.get(position).getSymbol());
        openQuote(warrantList.get(position).getSymbol());
    }

    private void openQuote(String symbol){
        Intent intent = new Intent(getActivity(), NewQuoteActivity.class);
        intent.putExtra("SYMBOL", symbol);
        // When hosted in a quote screen, that screen is finished before the new one starts, so
        // quote screens do not pile up.
        if (getActivity() instanceof NewQuoteActivity
                ) {
            getActivity().finish();
        }
        startActivity(intent);
    }

    private void showRadarsStoreDialog() {
        try {
            // If the host is not a NewQuoteActivity, the cast throws, the exception is printed,
            // and no dialog is shown.
            NewQuoteActivity newQuoteActivity = (NewQuoteActivity) getActivity();
            if (newQuoteActivity != null) {
                newQuoteActivity.showPurchaseRadars();
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

}
