/*
 * Ticker strip that shows recent trades as a fixed ring of rows. A caller hands each new trade to
 * setTickerListViewAdapter, which stores it in currentStock and posts updateUI to the UI thread;
 * the runnable writes the trade into tickers at the rotating index lastExcute_counter, folding it
 * into the previous row when it repeats the last trade. The same tickers list is shared with
 * MySimpleArrayAdapter, which is told the highlighted index and row height after every write.
 */
package com.meltatra.stockradars.Ticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Package:     com.meltatra.stockradars.Ticker;
 * Class:       TickerTableView.java;
 */
public class TickerTableView extends LinearLayout
{
    private ITStockDetail currentStock;
    private TickerListView tickerListView;
    Context context;
    /**
     * Highest slot index; the list holds up to tickerSize + 1 rows, i.e. 12.
     */
    private int tickerSize = 11;
    /**
     * Slot the next trade is written to; it wraps from 12 back to 0 and steps back one when a
     * trade is merged.
     */
    private int lastExcute_counter;
    /**
     * The row object most recently written; merging mutates it in place instead of making a new
     * item.
     */
    private TickerItem currentTicker;

    private TextView symbol, side, price, vol, chg;
    private ArrayList<TickerItem> tickers;
    private MySimpleArrayAdapter adapter;
    private ArrayList<String> favList;

    private Runnable updateUI = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                addLastExcuteStockToTickerList(currentStock);
            } catch (Exception e)
            {
                // Any exception while adding a trade is logged and dropped, so the ticker just
                // misses that trade.
                Timber.e("Exception", e.getMessage());
            }
        }
    };

    public TickerTableView(Context context)
    {
        super(context, null);
    }

    public TickerTableView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // inflate layout
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ticker_table_view, this, true);

        tickerListView = findViewById(R.id.recyclerView);
        symbol = findViewById(R.id.symbol);
        side = findViewById(R.id.side);
        price = findViewById(R.id.price);
        vol = findViewById(R.id.vol);
        chg = findViewById(R.id.chg);
        applyTheme();
        tickers = new ArrayList<TickerItem>();
        // The adapter is built around the same tickers list that the add and clear methods change
        // in place.
        adapter = new MySimpleArrayAdapter(getContext(), R.layout.ticker_item, tickers);
        tickerListView.setAdapter(adapter);

    }

    public TickerTableView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

    }

    public void setTickerListViewAdapter(ITStockDetail lastExcuteStock, Activity context)
    {
        currentStock = lastExcuteStock;
        try
        {
            // The list and adapter are changed only from the posted runnable on the UI thread; it
            // reads currentStock when it runs, not when it was posted.
            context.runOnUiThread(updateUI);
        } catch (Exception e)
        {
        }
    }

    private void addLastExcuteStockToTickerList(ITStockDetail lastExcuteStock)
    {
        // Ring step: after slots 0 to 11 are filled the counter is 12, so the 13th trade resets it
        // to 0, removes the oldest row at 0 and inserts there.
        if (lastExcute_counter > tickerSize)
        {
            lastExcute_counter = 0;
        }
        TickerItem lastStock;
        lastStock = checkIsCurrentStockAndPrice(lastExcuteStock);

        // The slot's old row is removed only once 12 rows exist; after a merge one was already
        // removed, so size is at most 11 and nothing more goes.
        if (tickers.size() > tickerSize)
            tickers.remove(lastExcute_counter);
        tickers.add(lastExcute_counter, lastStock);
        // The slot just written is passed as the highlight index before the counter moves on.
        adapter.setStockList(tickers, lastExcute_counter, tickerListView.getHeight(), tickerSize);
        adapter.notifyDataSetChanged();
        lastExcute_counter++;
    }

    // Merges a repeated trade (same symbol, price and side) into the previous row
    private TickerItem checkIsCurrentStockAndPrice(ITStockDetail lastExcuteStock)
    {
        if (currentTicker == null)
        {
            currentTicker = new TickerItem(lastExcuteStock.getSymbol(),
                    lastExcuteStock.getLastTickerSide(), lastExcuteStock.getPrice(),
                    lastExcuteStock.getVolume(), lastExcuteStock.getPercentChange(), lastExcuteStock.getLastPrice(), lastExcuteStock.getOldPrice());
        } else
        {
            if (!tickers.isEmpty()
                    && (currentTicker.getSymbol()).equals(lastExcuteStock.getSymbol())
                    && (currentTicker.getPrice() == lastExcuteStock.getPrice())
                    && (currentTicker.getSide()).equals(lastExcuteStock.getLastTickerSide()))
            {
                double temp_vol = currentTicker.getVolume();

                currentTicker.setLastPrice(lastExcuteStock.getLastPrice());
                currentTicker.setOldPrice(lastExcuteStock.getOldPrice());
                currentTicker.setVolume(temp_vol + lastExcuteStock.getVolume());

                // Steps back to the slot the previous trade occupies, wrapping 0 to 11, and
                // removes it so the merged row is reinserted there with the summed volume.
                if (lastExcute_counter == 0)
                    lastExcute_counter = tickerSize;
                else
                    lastExcute_counter--;
                tickers.remove(lastExcute_counter);
            } else
            {
                currentTicker = new TickerItem(lastExcuteStock.getSymbol(),
                        lastExcuteStock.getLastTickerSide(), lastExcuteStock.getPrice(),
                        lastExcuteStock.getVolume(), lastExcuteStock.getChange(), lastExcuteStock.getLastPrice(), lastExcuteStock.getOldPrice());
            }
        }
        return currentTicker;
    }

    public void invalidateListView()
    {
        adapter.notifyDataSetChanged();
    }

    public void clearTableTicker()
    {
        tickers.clear();
        adapter.notifyDataSetChanged();
        // The counter resets, but currentTicker is kept; the next trade is not merged while the list
        // is empty.
        lastExcute_counter = 0;
    }

    private void applyTheme()
    {
        StockRadarsAPI api = StockRadarsAPI.INSTANCE;
        symbol.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        side.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        price.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        vol.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
        chg.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));

    }
}
