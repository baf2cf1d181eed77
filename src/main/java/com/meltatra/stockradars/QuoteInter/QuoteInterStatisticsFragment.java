/*
 * Shows the statistics panel for the symbol currently held by StockRadarsAPI: market cap, cash,
 * assets, debts, expenses, enterprise value, liabilities, EBITDA, dividend and currency. It
 * registers its callback and sends the request in onResume, and clears the callback in onPause.
 * The reply is a list of strings whose first eleven entries map by position onto updateData's
 * parameters. Most values are shown in millions with an M suffix, after a check for missing or
 * zero values.
 */
package com.meltatra.stockradars.QuoteInter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.BlinkTextView;

import java.util.ArrayList;

public class QuoteInterStatisticsFragment extends Fragment {
    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;
    /**
     * These views are filled only by updateData. Until a reply arrives they show whatever the
     * layout defines.
     */
    BlinkTextView txtCurrency, txtMCap, txtCash, txtAsset, txtLongTermDebt, txtTotalDebt, txtTotalExpen,
            txtEnterprise, txtLiabilities, txtEbitda, txtDividend;


    public QuoteInterStatisticsFragment() {
        // Required empty public constructor
    }
    public static QuoteInterStatisticsFragment newInstance() {
        QuoteInterStatisticsFragment fragment = new QuoteInterStatisticsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before onResume, which dereferences both requestModel and stockRadarsAPI.
        init(savedInstanceState);
        if (null != savedInstanceState) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quote_inter_statistics, container, false);
        initInstances(view, savedInstanceState);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering the listener before sending the request gives the reply somewhere to go. The
        // symbol is read now, so the request follows whichever symbol is showing at resume.
        requestModel.setOnRequestCallBack(mRequestCallBack);
        requestModel.requestQuoteInterStatistics(stockRadarsAPI.getIsShowingSymbol());
    }

    @Override
    public void onPause() {
        super.onPause();
        // This reverses the registration made in onResume.
        requestModel.setOnRequestCallBack(null);
    }

    private void init(Bundle savedInstanceState) {
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getContext());
    }

    /**
     * The views are looked up once per view creation. updateData uses them without null checks,
     * and the request that triggers it is sent only in onResume, after this has run.
     */
    private void initInstances(View rootView, Bundle savedInstanceState) {
        txtCurrency = rootView.findViewById(R.id.statistics_currency);
        txtMCap = rootView.findViewById(R.id.quote_inter_statistics_marketCap_value);
        txtCash = rootView.findViewById(R.id.quote_inter_statistics_totalcash_value);
        txtAsset= rootView.findViewById(R.id.quote_inter_statistics_totalasset_value);
        txtLongTermDebt= rootView.findViewById(R.id.quote_inter_statistics_longtermdebt_value);
        txtTotalDebt= rootView.findViewById(R.id.quote_inter_statistics_totaldebt_value);
        txtTotalExpen= rootView.findViewById(R.id.quote_inter_statistics_totalexpenses_value);
        txtEnterprise= rootView.findViewById(R.id.quote_inter_statistics_enterprise_value);
        txtLiabilities= rootView.findViewById(R.id.quote_inter_statistics_liabilities_value);
        txtEbitda= rootView.findViewById(R.id.quote_inter_statistics_ebida_value);
        txtDividend= rootView.findViewById(R.id.quote_inter_statistics_dividenrate_value);

    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }


    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override

        public void onRequestCallBack(String requestMapping, boolean requestComplete, String error,
                                      Object data) {
            if (!requestComplete) {
                return;
            }

            // Other request names also reach this callback, so the name is matched before the
            // unchecked cast to a list of strings.
            if (requestMapping.equals("requestQuoteInterStatistics")) {
                ArrayList<String> quoteInterStatistics = (ArrayList<String>) data;
                // Positions map in order onto the parameters: 0 is market cap through 9 dividend,
                // and 10 is the currency. The list needs at least eleven entries, or get throws
                // IndexOutOfBoundsException.
                updateData(quoteInterStatistics.get(0),quoteInterStatistics.get(1),quoteInterStatistics.get(2),quoteInterStatistics.get(3)
                        ,quoteInterStatistics.get(4),quoteInterStatistics.get(5),quoteInterStatistics.get(6),quoteInterStatistics.get(7)
                        ,quoteInterStatistics.get(8),quoteInterStatistics.get(9),quoteInterStatistics.get(10));



            }

        }
    };
    /**
     * The currency label takes its text from the context held by Contextor, not from the fragment.
     * The currency string is appended unchanged, so a null currency shows as the text null, for
     * example "label : null".
     */
    @SuppressLint("SetTextI18n")
    private void updateData(String marketCap,String totalCash, String totalAsset, String longTermDebt
            , String totalDebt, String totalExpen,
                            String enterprise, String liabilities, String ebitda, String dividend
            ,String currency){
        //currency
        txtCurrency.setText(
                Contextor.getInstance().getContext().getString(R.string.CURRENCY_TABLE) + " : " + currency);
        checkIsValid(txtMCap,marketCap);
        checkIsValid(txtCash,totalCash);
        checkIsValid(txtAsset,totalAsset);
        checkIsValid(txtLongTermDebt,longTermDebt);
        checkIsValid(txtTotalDebt,totalDebt);
        checkIsValid(txtTotalExpen,totalExpen);
        checkIsValid(txtEnterprise,enterprise);
        checkIsValid(txtLiabilities,liabilities);
        checkIsValid(txtEbitda,ebitda);
        // The dividend does not go through checkIsValid. It goes through
        // Util.formatPriceWithOutMillion with no N/A or zero handling and with no M suffix.
        txtDividend.setText(Util.formatPriceWithOutMillion(dividend));

    }

    private void checkIsValid (BlinkTextView txtView,String s){
        if (s.equals("null")||s.equals("")) {
            txtView.setText("N/A");
        } else if (s.equals("0")) {
            // This branch is reached only for the exact text 0. Values such as 0.0 or 0.00 fall
            // through to the formatter branch.
            txtView.setText("0.00");
        } else {

            // Both null text and the empty string were already caught above, so they never reach
            // Double.valueOf. Any other non-numeric text makes it throw NumberFormatException. A
            // value such as 1500 is passed as the double 1500.0, and the M unit is appended here
            // rather than by the formatter.
            txtView.setText(UtilFormater.formatValueWithMillion((Double.valueOf(s))) + " M");


        }

    }
}
