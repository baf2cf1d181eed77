/*
 * Renders the ticker rows: each row shows a trade's symbol, side, price, volume and change through
 * BlinkTextView setters, an arrow comparing old and current price, and a framed background on the
 * newest row. TickerTableView owns the TickerItem list and calls setStockList before each
 * notifyDataSetChanged, passing the list, the index to highlight and the height used to size rows.
 */
package com.meltatra.stockradars.Ticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.BlinkTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MySimpleArrayAdapter extends ArrayAdapter<TickerItem>
{
    ArrayList<TickerItem> tickerlist;
    Context context;
    int layoutResourceId;
    /**
     * df shows prices with grouping and two decimals, e.g. 1234.5 becomes "1,234.50".
     */
    DecimalFormat df = new DecimalFormat("#,##0.00"),
            pf = new DecimalFormat("#,##0");

    private class ViewHolder
    {
        BlinkTextView symbol;
        BlinkTextView side;
        BlinkTextView price;
        BlinkTextView vol;
        BlinkTextView chg;
        AppCompatImageView img;
    }

    /**
     * Position that getView frames with the stroke background; all other rows are transparent.
     */
    int lastIndex;
    private int listviewHeigh;
    AbsListView.LayoutParams lp;

    public MySimpleArrayAdapter(Context context, int textViewResourceId,
                                ArrayList<TickerItem> objects)
    {
        super(context, textViewResourceId, objects);
        this.context = context;
        layoutResourceId = textViewResourceId;
        this.tickerlist = objects;
        lastIndex = 0;
    }

    public void setStockList(ArrayList<TickerItem> tickerlist, int last, int listViewHeigh, int lstsize)
    {
        this.tickerlist = tickerlist;
        this.lastIndex = last;
        this.listviewHeigh = listViewHeigh;
        // The height is split evenly among lstsize + 1 slots, e.g. 600 px with lstsize 11 gives 50
        // px rows, so twelve rows fill it; a height of 0 gives 0 px rows.
        lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listViewHeigh / (lstsize + 1));
    }

    @Override
    public int getCount()
    {
        // The count comes from tickerlist, which setStockList can swap for a different list than
        // the one passed to the ArrayAdapter superclass.
        return tickerlist.size();
    }

    @Override
    public TickerItem getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    LayoutInflater mInflater;

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        ViewHolder holder = new ViewHolder();
        if (row == null)
        {
            mInflater = ((Activity) context).getLayoutInflater();
            row = mInflater.inflate(layoutResourceId, parent, false);
            // Only freshly inflated rows receive lp; a recycled row keeps the height it was first
            // given.
            row.setLayoutParams(lp);
            row.requestLayout();

            holder.symbol = (BlinkTextView) row.findViewById(R.id.symbol);
            holder.side = (BlinkTextView) row.findViewById(R.id.side);
            holder.price = (BlinkTextView) row.findViewById(R.id.price);
            holder.vol = row.findViewById(R.id.vol);
            holder.chg = row.findViewById(R.id.chg);
            holder.img = row.findViewById(R.id.img);

            row.setTag(holder);
        } else
        {
            // A recycled row already holds its ViewHolder in the tag, so its child views are not
            // looked up again.
            holder = (ViewHolder) row.getTag();
        }
        String symbol = tickerlist.get(position).getSymbol();
        String side = tickerlist.get(position).getSide();
        String price = df.format(tickerlist.get(position).getPrice());
        double vol = tickerlist.get(position).getVolume();
        double chg = tickerlist.get(position).getChange();

        holder.symbol.setTextWithChange(symbol, chg);
        holder.side.setTextWithSide(side, side);
        holder.price.setTextWithChange(price, chg);
        holder.vol.setVolumeWithSide(vol, side);
        holder.chg.setChangeWithColor(chg);
        // Up, down or unchanged price picks the green, red or yellow arrow and tints it with the
        // matching colour resource.
        if (tickerlist.get(position).getOldPrice() < tickerlist.get(position).getPrice())
        {
            holder.img.setVisibility(View.VISIBLE);
            holder.img.setImageResource(R.drawable.tickergreenarrow);
            holder.img.setColorFilter(ContextCompat.getColor(context, R.color.up_color));
        } else if (tickerlist.get(position).getOldPrice() > tickerlist.get(position).getPrice())
        {
            holder.img.setVisibility(View.VISIBLE);
            holder.img.setImageResource(R.drawable.tickerredarrow);
            holder.img.setColorFilter(ContextCompat.getColor(context, R.color.down_color));
        } else if (tickerlist.get(position).getOldPrice() == tickerlist.get(position).getPrice())
        {
            holder.img.setVisibility(View.VISIBLE);
            holder.img.setImageResource(R.drawable.ticker_yellow_arrow);
            holder.img.setColorFilter(ContextCompat.getColor(context, R.color.no_change_color));
        }

        // Highlighting by position matters because new trades are written into a rotating slot,
        // not always at the top or bottom.
        if (position == lastIndex)
        {
            row.setBackgroundResource(R.drawable.round_withstroke_ticker);
        } else
        {
            row.setBackgroundColor(Color.TRANSPARENT);
        }
        return row;
    }
}
