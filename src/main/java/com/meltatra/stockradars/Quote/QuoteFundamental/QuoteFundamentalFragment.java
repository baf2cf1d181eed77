/*
 * Shows a stock's fundamental figures (P/E, sector P/E, P/BV, yield, market cap, dividend date,
 * sector and industry) in BlinkTextViews. The symbol comes from the fragment arguments set by
 * newInstance. onCreate, onCreateView and onResume each look the stock up in the shared
 * StockRadarsAPI singleton, and when it is found, updateData copies its values into the views
 * bound by setUpView. setUpView must run before updateData, because updateData writes through
 * those view fields. A PropertyChangeListener can hand a refresh to the UI thread through the
 * updateUI runnable.
 */
package com.meltatra.stockradars.Quote.QuoteFundamental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import timber.log.Timber;

public class QuoteFundamentalFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_SYMBOL = "symbol";
    private static final String ARG_PARAM2 = "param2";

    private String symbol;
    private String mParam2;

    StockRadarsAPI stockRadarsAPI;
    /**
     * Latest stock from the API. It stays null until a lookup succeeds, which is why onCreateView
     * and onResume check it before calling updateData.
     */
    ITStockDetail stock;

    BlinkTextView pe,pbv,yeild,mktCap,peSecter,dividendDate,secterName,industryName;


    /**
     * Both parameters go into the argument bundle rather than fields, so they survive when the
     * system re-creates the fragment through the empty constructor; onCreate reads them back.
     */
    public static QuoteFundamentalFragment newInstance(String param1, String param2) {
        QuoteFundamentalFragment fragment = new QuoteFundamentalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public QuoteFundamentalFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_SYMBOL);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // Any exception from the lookup is swallowed, which leaves stock as it was (null on first
        // creation).
        try {
            stock = stockRadarsAPI.getStockBySymbol(symbol);
        } catch (Exception e){

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quote_fundamental, container, false);
        setUpView(view);
        // Looked up again because the API's copy may have been replaced since onCreate; updateData
        // dereferences stock, so it is skipped while stock is null.
        try {
            stock = stockRadarsAPI.getStockBySymbol(symbol);
        } catch (Exception e){

        }
        if (stock != null) {
            updateData(stock);
        }
        return view;
    }

    public void setUpView(final View view){
        pe = view.findViewById(R.id.pe);
        peSecter = view.findViewById(R.id.pe_secter);
        pbv = view.findViewById(R.id.pbv);
        yeild = view.findViewById(R.id.yield);
        mktCap = view.findViewById(R.id.mktcap);
        secterName = view.findViewById(R.id.sector);
        industryName = view.findViewById(R.id.industry);
        dividendDate = view.findViewById(R.id.dividend_date);
    }

    public void updateData(final ITStockDetail stock){
        pe.setText(stock.getPe());
        // The sector P/E shows N/A both when it is missing and when the API reports the exact
        // string "0.0"; any other value, such as "15.2", is shown as given.
        if(stock.getPesector() != null && !stock.getPesector().equals("0.0")){
            peSecter.setText(stock.getPesector());
        }else{
            peSecter.setText("N/A");
        }
        pbv.setText(stock.getPbv());
        // Yield, market cap, sector and industry are written only when present, so a missing value
        // leaves whatever text the view already holds.
        if(stock.getYield() != null){
            yeild.setText(stock.getYield());
        }
        // getMarketCap must be non-null here; an empty string skips the big-number formatting
        // entirely.
        if(!stock.getMarketCap().equals("")){
            mktCap.setTextBigFormathStyle(stock.getMarketCap());
        }

        dividendDate.setText(stock.getDividendate());
        if(stock.getSector() != null){
            secterName.setText(stock.getSector().getFullname());
        }

        if(stock.getIndustry() != null){
            industryName.setText(stock.getIndustry().getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stock is re-read on every resume, so returning to the screen shows the API's current
        // values.
        try {
            stock = stockRadarsAPI.getStockBySymbol(symbol);
        } catch (Exception e){

        }
        if (stock != null) {
            updateData(stock);
        }
    }


    /**
     * Property changes may arrive off the main thread, so the listener only posts updateUI to the
     * UI thread.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            getActivity().runOnUiThread(updateUI);
        }
    };

    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            // Failures during a refresh, for example while stock is still null, are logged instead
            // of propagating.
            try {
                Timber.e("REFRESH", "QuoteFundamentalFragment");
                updateData(stock);
            } catch (Exception e){
                Timber.e("Exception", e.getMessage());
            }

        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        // Only removes the "hasUpdate" listener; nothing to remove while stock is null.
        if (stock != null) {
            stock.removePropertyChangeListener("hasUpdate",propertyChangeListener);
        }
    }
}
