/*
 * Renders stock rows for a market-mover list, one ITStockDetail per row, and turns taps on row
 * values into trade navigation. The style field selects which pair of values the two right-hand
 * cells show, and the blink flag is passed through to the bid/offer cells. getView reuses rows
 * through a ViewHolder that finds the views once, rebinds the data on every call, and attaches
 * fresh click listeners. The caller sets style, blink and the list through setters before the list
 * redraws.
 */
package com.meltatra.stockradars.MarketMover.SR;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meltatra.stockradars.PageNavigator;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.BlinkTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SRMarketMoverAdapter extends ArrayAdapter<ITStockDetail> {
    /**
     * The list is also handed to the ArrayAdapter parent, but getCount and getView read only this
     * field, so setStocklist changes what is shown without touching the parent's copy.
     */
    ArrayList<ITStockDetail> stocklist;
    LayoutInflater mInflater;

    int layoutResourceId;
    Context context;
    DecimalFormat df = new DecimalFormat("#,##0.00");
    DecimalFormat pf = new DecimalFormat("#,##0");
    boolean blink = false;
    boolean isScroll = false;
    /**
     * 0 shows change and percent change, 1 shows bid and offer, 2 shows value and volume, 3 shows
     * high and low, and 4 shows prior and projected price; only style 1 makes val1 and val2 open a
     * trade.
     */
    int style = 0;

    public SRMarketMoverAdapter(Context context, int layoutResourceId, ArrayList<ITStockDetail> data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.stocklist = data;
    }

    public void setStocklist(ArrayList<ITStockDetail> stocklist) {
        this.stocklist = stocklist;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setScroll(boolean myScroll) {
        isScroll = myScroll;
    }

    public void setBlink(boolean blink) {
        this.blink = blink;
    }

    @Override
    public int getCount() {
        return stocklist.size();
    }

    @Override
    public ITStockDetail getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = convertView;
        // For a recycled row this new holder is replaced by the one stored in the tag, so the
        // views are looked up once for each inflated row.
        ViewHolder holder = new ViewHolder();
        if (row == null) {

            // The context must be an Activity, or this cast throws ClassCastException the first
            // time a row is inflated.
            mInflater = ((Activity) context).getLayoutInflater();
            row = mInflater.inflate(layoutResourceId, parent, false);
            holder.setUp(row);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        holder.updateData(stocklist.get(position),blink);

        //To event
        row.setBackgroundColor(Color.TRANSPARENT);
        // Listeners are attached again on every bind, so a recycled row opens a trade for its
        // current position. A tap on last uses the price with condition "Normal", and a tap on
        // val1 or val2 passes bid1 or offer1 along with its display string as the condition.
        holder.last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTrade(stocklist.get(position).getSymbol(), stocklist.get(position).getPrice(), "Normal");
            }
        });
        holder.val1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(style == 1){
                    openTrade(stocklist.get(position).getSymbol(), stocklist.get(position).getBid1(), stocklist.get(position).getBid1String());
                }
            }
        });
        holder.val2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(style == 1){
                    openTrade(stocklist.get(position).getSymbol(), stocklist.get(position).getOffer1(), stocklist.get(position).getOffer1String());
                }
            }
        });

        return row;

    }

    private class ViewHolder {
        BlinkTextView symbol;
        BlinkTextView flags;
        BlinkTextView last;
        BlinkTextView val1;
        BlinkTextView val2;
        LinearLayout powerbar;
        FrameLayout bidbar;
        FrameLayout offerbar;

        public void updateData(ITStockDetail stock, boolean blink) {
            // The bid and offer percentages are recomputed before setPowerbarSize reads them
            // below.
            stock.updatePercentBidOfferVolume();

            //To set style
            symbol.setTextWithChange(stock.getSymbol(),stock.getPercentChange());

            //setDataByStyle
            setDataByStyle(stock);

            last.setPriceByDouble(stock.getPrice(),stock.getPrior());

            // A null flag is written as an empty string so that a recycled row does not keep the
            // previous stock's flags.
            if ( stock.getFlags() != null) {
                flags.setText(stock.getFlags());

            } else{
                flags.setText("");
            }
            setPowerbarSize(bidbar, stock.getPercentBid1());
            setPowerbarSize(offerbar, stock.getPercentOffer1());

            if (style == 1) {
                //Enable Powerbar
                bidbar.setVisibility(View.VISIBLE);
                offerbar.setVisibility(View.VISIBLE);
            } else {
                //Disable Powerbar
                bidbar.setVisibility(View.INVISIBLE);
                offerbar.setVisibility(View.INVISIBLE);
            }

            // Powerbar is hidden regardless of style
            bidbar.setVisibility(View.GONE);
            offerbar.setVisibility(View.GONE);


        }

        public void setDataByStyle(ITStockDetail stock) {
            if (style == 0) { // Change Style
                val1.setChangeWithColor(stock.getChange());
                val2.setPercentChangeWithColor(stock.getPercentChange());

            } else if (style == 1) { //Bid Offer Style
                // A bid or offer string containing "A" is shown as-is in white; otherwise the
                // number is formatted against the prior price and blinks according to the
                // adapter's blink flag.
                if (stock.getBid1String().contains("A") == true) {
                    val1.setText(stock.getBid1String());
                    val1.setTextColor(Color.WHITE);
                } else if (stock.getBid1String().contains("A") != true) {
                    val1.setPriceByDoubleAndBlink(stock.getBid1(), stock.getPrior(),blink);
                }
                if (stock.getOffer1String().contains("A") == true) {
                    val2.setText(stock.getOffer1String());
                    val2.setTextColor(Color.WHITE);
                } else if (stock.getOffer1String().contains("A") != true) {
                    val2.setPriceByDoubleAndBlink(stock.getOffer1(), stock.getPrior(),blink);
                }

            } else if (style == 2) { // Value Style
                // Value and volume have no direction against the prior price, so both cells use a
                // fixed white color.
                val1.setTextBigFormathStyle(stock.getTotalValue());
                val2.setTextBigFormathStyle(stock.getTotalVolume());
                val1.setTextColor(Color.WHITE);
                val2.setTextColor(Color.WHITE);
            } else if (style == 3) { // High Low Style
                val1.setPriceByDouble(stock.getHigh(),stock.getPrior());
                val2.setPriceByDouble(stock.getLow(),stock.getPrior());
            } else if (style == 4) { // due to price
                val1.setPriceByDouble(stock.getPrior(),stock.getPrior());
                val2.setPriceByDouble(stock.getPrjPrice(), stock.getPrior());
                // A projected price of 0 replaces the formatted value with "N/A".
                if (stock.getPrjPrice() == 0) {
                    val2.setText("N/A");
                }
            }
        }

        /**
         * The bar width is the percent times twice the powerbar width; for a 300 px powerbar and
         * 0.25 the result is 600 × 0.25 = 150 px, and before the powerbar is laid out getWidth
         * returns 0, which gives a zero-width bar.
         */
        public void setPowerbarSize(FrameLayout frameLayout, double percentWidth) {
            int totalWidth = powerbar.getWidth();
            totalWidth *= 2;
            percentWidth *= totalWidth;
            frameLayout.setLayoutParams(new LinearLayout.LayoutParams((int)percentWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public void setUp(View v) {
            symbol = v.findViewById(R.id.symbol);

            last = v.findViewById(R.id.last);
            flags = v.findViewById(R.id.flags);

            val1 = v.findViewById(R.id.val1);
            val2 = v.findViewById(R.id.val2);
            powerbar = v.findViewById(R.id.powerbar);
            bidbar = v.findViewById(R.id.barbid);
            offerbar = v.findViewById(R.id.baroffer);
        }

    }


    /**
     * Navigation goes through PageNavigator, with an empty string as the last argument.
     */
    private void openTrade(String symbol, double price, String conditon) {
        PageNavigator.INSTANCE.goToTradeWithCondition(context, symbol, price, conditon, "");
    }


}
