/*
 * Shows the financial-ratio panel for the symbol currently held by StockRadarsAPI. On each resume
 * it registers its callback and asks the request model for the ratios. The reply is a list of
 * strings, and fixed positions in that list are written into eleven text views, with the literal
 * text null shown as N/A. The callback is cleared on pause, so the fragment listens only while it
 * is resumed.
 */
package com.meltatra.stockradars.QuoteInter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.View.BlinkTextView;

import java.util.ArrayList;

public class QuoteInterRatioFragment extends Fragment {

    private StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;
    BlinkTextView txtPE, txtPB,txtROA,txtROAEQ,txtCurrent,txtQuick,txtDivFiscal,txtDivPayout,txtEBIT,txtEPS
            ,txtRTA;

    public QuoteInterRatioFragment() {
        // Required empty public constructor
    }
    public static QuoteInterRatioFragment newInstance() {
        QuoteInterRatioFragment fragment = new QuoteInterRatioFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before onResume, which dereferences requestModel. getContext() is non-null
        // here because the fragment is already attached.
        init(savedInstanceState);

        if (null != savedInstanceState) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quote_inter_ratios, container, false);
        initInstances(view, savedInstanceState);

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The listener is set before the request is issued so that the reply has a listener to
        // reach. The symbol is read at resume time, so the request follows whichever symbol is
        // showing then.
        requestModel.setOnRequestCallBack(mRequestCallBack);
        requestModel.requestQuoteInterRatio(stockRadarsAPI.getIsShowingSymbol());
    }

    @Override
    public void onPause() {
        super.onPause();
        // This clears the listener that onResume registered, so the two calls stay paired.
        requestModel.setOnRequestCallBack(null);
    }

    private void init(Bundle savedInstanceState) {
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(getContext());
    }

    /**
     * All eleven views must be found before any reply is handled, because updateData writes into
     * them without null checks. This runs in onCreateView, which precedes onResume, where the
     * request is sent.
     */
    private void initInstances(View rootView, Bundle savedInstanceState) {

        txtPE = rootView.findViewById(R.id.quote_inter_ratios_peration_value);
        txtPB = rootView.findViewById(R.id.quote_inter_ratios_pb_value);
        txtROA= rootView.findViewById(R.id.quote_inter_ratios_roa_value);
        txtROAEQ= rootView.findViewById(R.id.quote_inter_ratios_roavg_totaleq_value);
        txtCurrent= rootView.findViewById(R.id.quote_inter_ratios_current_value);
        txtQuick= rootView.findViewById(R.id.quote_inter_ratios_quick_value);
        txtDivFiscal= rootView.findViewById(R.id.quote_inter_ratios_divfiscal_value);
        txtDivPayout= rootView.findViewById(R.id.quote_inter_ratios_divpayout_value);
        txtEBIT= rootView.findViewById(R.id.quote_inter_ratios_ebitpershare_value);
        txtEPS= rootView.findViewById(R.id.quote_inter_ratios_eps_value);
        txtRTA= rootView.findViewById(R.id.quote_inter_ratios_revenuetoassets_value);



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
            // Results for every request name arrive through this callback. Incomplete ones are
            // dropped, and the name is matched before the data is cast.
            if (!requestComplete) {
                return;
            }

            if (requestMapping.equals("requestQuoteInterRatio")) {
                // The unchecked cast expects the model to deliver an ArrayList of strings for this
                // request name. Any other type throws ClassCastException.
                ArrayList<String> quoteInterRatio = (ArrayList<String>) data;
                updateData(quoteInterRatio);

            }

        }
    };

    @SuppressLint("SetTextI18n")
    private void updateData(ArrayList<String> value){
        // This reads positions 0, 3 to 11 and 14, so the list needs at least 15 entries. Positions
        // 1, 2, 12 and 13 are not displayed. Every entry read must be non-null, because
        // checkIsValid calls equals on it.
        checkIsValid (txtPE,value.get(0));
        checkIsValid(txtPB,value.get(3));
        checkIsValid(txtROA,value.get(4));
        checkIsValid(txtROAEQ,value.get(5));
        checkIsValid(txtCurrent,value.get(6));
        checkIsValid(txtQuick,value.get(7));
        checkIsValid(txtDivFiscal,value.get(8));
        checkIsValid(txtDivPayout,value.get(9));
        checkIsValid(txtEBIT,value.get(10));
        checkIsValid(txtEPS,value.get(11));
        checkIsValid(txtRTA,value.get(14));
    }

    private void checkIsValid (BlinkTextView txtView,String s){
        // Only the exact text null becomes N/A. An empty string, or any other text, is passed
        // unchanged to Util.formatPriceWithOutMillion.
        if (!s.equals("null")) {
            txtView.setText(Util.formatPriceWithOutMillion(s));
        } else {
            txtView.setText("N/A");
        }

    }
}
