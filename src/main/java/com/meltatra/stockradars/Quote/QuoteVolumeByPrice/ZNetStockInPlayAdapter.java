/*
 * Binds stock-in-play entries to list rows with five BlinkTextView cells: buy and sell deal
 * volumes, the price shown against a prior value, and buy and sell volumes. Counts and items come
 * from stockInPlayList, which setStockInPlay can replace with a new list; the caller must then
 * call notifyDataSetChanged, as the fragment does. Row views are reused through a ViewHolder kept
 * in each row's tag.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeByPrice;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.model.StockInPlay;
import com.meltatra.stockradars.View.BlinkTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ZNetStockInPlayAdapter extends ArrayAdapter<StockInPlay>
{
    private class ViewHolder
    {
        BlinkTextView dealbuy;
        BlinkTextView dealsell;
        BlinkTextView price;
        BlinkTextView buyvol;
        BlinkTextView sellvol;

    }

    Context context;
    int layoutResourceId;
    ArrayList<StockInPlay> stockInPlayList;
    DecimalFormat df = new DecimalFormat("#,##0.00");;
    DecimalFormat pf = new DecimalFormat("#,##0");
    int lastIndex;
    LayoutInflater mInflater;
    double prior;

    private int listviewHeigh;

    /**
     * The context must be an Activity, because getView casts it to get a layout inflater.
     */
    public ZNetStockInPlayAdapter(Context context, int layoutResourceId, ArrayList<StockInPlay> stockInPlays, double prior)
    {
        super(context, layoutResourceId, stockInPlays);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.stockInPlayList = stockInPlays;
        this.lastIndex = 0;
        this.prior = prior;
    }

    /**
     * Only this field's reference changes, while the superclass keeps the list passed at
     * construction. That is why getCount and getItem are overridden to read this field.
     */
    public void setStockInPlay(ArrayList<StockInPlay> stockInPlays)
    {
        stockInPlayList = stockInPlays;
    }

    @Override
    public int getCount()
    {
        return stockInPlayList.size();
    }

    @Override
    public StockInPlay getItem(int position)
    {
        return stockInPlayList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = new ViewHolder();
        View row = convertView;

        // A new row is inflated and its five cells are looked up once. A recycled row gets its
        // holder back from the tag instead of searching again.
        if (row == null)
        {
            mInflater = ((Activity)context).getLayoutInflater();
            row = mInflater.inflate(layoutResourceId, parent,false);
            holder.dealbuy = row.findViewById(R.id.dealbuy);
            holder.dealsell = row.findViewById(R.id.dealsell);
            holder.price = row.findViewById(R.id.price);
            holder.buyvol = row.findViewById(R.id.buyvol);
            holder.sellvol = row.findViewById(R.id.sellvol);

            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) row.getTag();
        }

        holder.dealbuy.setVolumeWithSide(getItem(position).dealBuy, "B");
        holder.dealsell.setVolumeWithSide(getItem(position).dealSell, "S");
        holder.price.setPriceByDouble(getItem(position).price, prior);
        holder.buyvol.setVolumeWithSide(getItem(position).volumeBuy, "B");
        holder.sellvol.setVolumeWithSide(getItem(position).volumeSell, "S");

        // Stripes rows from the top: positions 0, 2 and 4 get the odd_cell color, while 1, 3 and 5
        // are transparent. Both branches set a color, so a recycled row never keeps its old
        // stripe.
        if (position % 2 == 0)
        {
            row.setBackgroundColor(context.getResources().getColor(R.color.odd_cell));
        }
        else
        {
            row.setBackgroundColor(Color.TRANSPARENT);
        }

        return row;
    }
}
