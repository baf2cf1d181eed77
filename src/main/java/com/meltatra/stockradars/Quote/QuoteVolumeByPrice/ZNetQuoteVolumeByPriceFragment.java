/*
 * Shows the volume-by-price rows for the stock currently on display and keeps them refreshed.
 * onCreate picks the stock the API reports as showing. onCreateView binds that stock's row list to
 * a ZNetStockInPlayAdapter and asks the API to pull fresh data. MessageStockUpdate events from the
 * default EventBus then swap the refreshed rows into the adapter. Each matching update starts a
 * one-minute timer whose finish pulls the data again, so updates and pulls keep each other going
 * while the fragment is registered, which is from onResume to onPause; the timer is cancelled only
 * in onDetach.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeByPrice;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.StockInPlay;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ZNetQuoteVolumeByPriceFragment extends Fragment
{
    ZNetStockInPlayAdapter adapter;

    StockRadarsAPI stockRadarsAPI;
    private String symbol;
    ArrayList<StockInPlay> stockInPlays;
    private EventBus mBus = EventBus.getDefault();
    ListView listView;
    ITStockDetail stock;
    private static final String ARG_SYMBOL = "symbol";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Counts 60 seconds with one-second ticks that do nothing; only onFinish matters, and it pulls
     * the stock-in-play data for symbol again.
     */
    private CountDownTimer timer2 = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {}
        public void onFinish() {
            stockRadarsAPI.pullStockInPlay(symbol);
        }
    };
    private String mParam2;


    public ZNetQuoteVolumeByPriceFragment()
    {
        // Required empty public constructor
    }

    /**
     * Puts the symbol and second parameter in the argument bundle, which the framework keeps when
     * it re-creates the fragment, unlike plain constructor fields.
     */
    public static ZNetQuoteVolumeByPriceFragment newInstance(String symbol, String param2)
    {
        ZNetQuoteVolumeByPriceFragment fragment = new ZNetQuoteVolumeByPriceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, symbol);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            symbol = getArguments().getString(ARG_SYMBOL);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The stock is chosen by the API's showing symbol, not by the symbol argument, so the two
        // can differ until onResume sets both from the showing symbol.
        stock = stockRadarsAPI.getStockBySymbol(stockRadarsAPI.getIsShowingSymbol());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_quote_volume_by_price, container, false);

        listView = v.findViewById(R.id.recyclerView);
        // The adapter gets the stock's current list and its prior value; prior is fixed here, and
        // later list swaps don't change it.
        stockInPlays = stock.getStockInPlayArray();
        adapter = new ZNetStockInPlayAdapter(getActivity(), R.layout.stockinplay_item, stockInPlays, stock.getPrior());

        listView.setAdapter(adapter);
        stockRadarsAPI.pullStockInPlay(symbol);

        return v;
    }
    /**
     * EventBus calls this on the main thread for each posted MessageStockUpdate while the fragment
     * is registered, and updates for other symbols are ignored. The list is re-read from the stock
     * so the adapter shows whatever list the stock holds now, and notifyDataSetChanged redraws the
     * rows.
     */
    public void onEventMainThread(MessageStockUpdate update)
    {
        if (stock.getSymbol().equals(update.getSymbol()))
        {
            adapter.setStockInPlay(stock.getStockInPlayArray());
            adapter.notifyDataSetChanged();

            timer2.start();
        }
    }

    @Override
    public void onPause()
    {
        mBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // Registered before the refresh below, so updates posted from here on reach
        // onEventMainThread.
        mBus.register(this);
        super.onResume();

        // Re-reads the showing symbol and stock so the list follows what the API now reports. If a
        // step throws, for example on a missing stock, the symbol and stock fields keep their
        // earlier values.
        try
        {
            stockRadarsAPI = StockRadarsAPI.INSTANCE;
            String showingSymbol = stockRadarsAPI.getIsShowingSymbol();
            ITStockDetail showingStock = stockRadarsAPI.getStockBySymbol(showingSymbol);
            adapter.setStockInPlay(showingStock.getStockInPlayArray());
            symbol = showingSymbol;
            stock = showingStock;
            adapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        timer2.cancel();
    }
}
