/*
 * Shows the market capitalisation and data date of the stock the API reports as currently showing.
 * The detail object is fetched from the StockRadarsAPI singleton in onCreate and written into the
 * two text views once in onCreateView. Nothing here listens for updates, so the figures stay as
 * they were when the view was built.
 */
package com.meltatra.stockradars.QuoteWDW.Insight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.TypefaceTextView;

public class WDWStatisticFragment extends Fragment {

    TypefaceTextView txtMarketCap;
    TypefaceTextView txtDate;

    ITStockDetail stockDetail;

    public static WDWStatisticFragment newInstance() {
        WDWStatisticFragment fragment = new WDWStatisticFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public WDWStatisticFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        // Looked up once per fragment creation; a later view rebuild reuses this same object
        // rather than fetching again.
        stockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(StockRadarsAPI.INSTANCE.getIsShowingSymbol());

        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wdwstatistic, container, false);
        initInstances(view, savedInstanceState);
        // Must follow initInstances, because it writes into the text views that call binds, and it
        // relies on onCreate having already set stockDetail.
        setContentView();
        return view;
    }

    private void setContentView() {
        // The raw market cap is passed through Util's million formatter before display.
        txtMarketCap.setText(Util.formatPriceWithMillionFormat(stockDetail.getMarketCap()));
        // The date string is shown as stored, behind a fixed "Updated " prefix.
        txtDate.setText("Updated " + stockDetail.getDatadate());
    }

    private void init(Bundle savedInstanceState) {
    }

    private void initInstances(View view, Bundle savedInstanceState) {
        txtMarketCap = view.findViewById(R.id.txtMarketCap);
        txtDate = view.findViewById(R.id.txtDate);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
