/*
 * Binds StockInPlay rows to list items showing buy and sell deal counts, price and buy and sell
 * volume. The price is shown against the prior value given at construction. Each item keeps its
 * five BlinkTextView references in a ViewHolder tag, so recycled views skip the lookups. getCount
 * and getItem read the adapter's own list field.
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

public class StockInPlayAdapter extends ArrayAdapter<StockInPlay> {
    Context context;
    int layoutResourceId;
    ArrayList<StockInPlay> stockInPlayList;

    int lastIndex;
    LayoutInflater mInflater;
    private int listviewHeigh;
    DecimalFormat df = new DecimalFormat("#,##0.00");
    DecimalFormat pf = new DecimalFormat("#,##0");
    /**
     * Reference price passed to each row's price view along with that row's price.
     */
    double prior;



    public StockInPlayAdapter(Context context, int layoutResourceId,
                            ArrayList<StockInPlay> stockInPlayList, double prior) {
        super(context, layoutResourceId, stockInPlayList);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.stockInPlayList = stockInPlayList;
        this.lastIndex = 0;
        this.prior = prior;
    }

    /**
     * Swaps the list that getCount and getItem read; the superclass keeps the list passed to the
     * constructor.
     */
    public void stockInPlayList(ArrayList<StockInPlay> instrumentList) {
        this.stockInPlayList = instrumentList;
    }

    @Override
    public int getCount() {
        return stockInPlayList.size();
    }

    @Override
    public StockInPlay getItem(int position) {
        return stockInPlayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            // The context is cast to Activity to get its inflater, so the adapter must be built
            // with an Activity.
            mInflater = ((Activity) context).getLayoutInflater();
            convertView = mInflater.inflate(layoutResourceId, parent, false);
            holder.dealbuy = convertView.findViewById(R.id.dealbuy);
            holder.dealsell = convertView.findViewById(R.id.dealsell);
            holder.price = convertView.findViewById(R.id.price);
            holder.buyvol = convertView.findViewById(R.id.buyvol);
            holder.sellvol = convertView.findViewById(R.id.sellvol);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.dealbuy.setVolumeWithSide(getItem(position).dealBuy, "B");
        holder.dealsell.setVolumeWithSide(getItem(position).dealSell, "S");
        holder.price.setPriceByDouble(getItem(position).price, prior);
        holder.buyvol.setVolumeWithSide(getItem(position).volumeBuy, "B");
        holder.sellvol.setVolumeWithSide(getItem(position).volumeSell, "S");

// Even positions (0, 2, 4) get the odd_cell colour and the rest get transparent. Both branches set
// a colour because a recycled view keeps its previous background.
if (position % 2 == 0) {
    convertView.setBackgroundColor(context.getResources().getColor(R.color.odd_cell));
} else {
     convertView.setBackgroundColor(Color.TRANSPARENT);
}

        return convertView;
    }

    private class ViewHolder {
        BlinkTextView dealbuy;
        BlinkTextView dealsell;
        BlinkTextView price;
        BlinkTextView buyvol;
        BlinkTextView sellvol;

    }

}
