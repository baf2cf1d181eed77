/*
 * Shows a list of recent trade executions as rows of R.layout.last_execute_item, one row per item.
 * Each row gets its time, side, formatted price, volume and change through BlinkTextView setters.
 * The list is held by reference and can be replaced through setTickerList; the caller must then
 * call notifyDataSetChanged itself. The last row gets a rounded, stroked background and every
 * other row is transparent.
 */
package com.meltatra.stockradars.Quote.QuoteLastExecute;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem;
import com.meltatra.stockradars.View.BlinkTextView;

import java.util.ArrayList;

public class LastExecuteRecyclerViewAdapter extends RecyclerView.Adapter {

    private ArrayList<LastExecuteItem> tickerList;

    public LastExecuteRecyclerViewAdapter(ArrayList<LastExecuteItem> tickerList) {
        this.tickerList = tickerList;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller must follow
     * this with notifyDataSetChanged.
     */
    public void setTickerList(ArrayList<LastExecuteItem> tickerList) {
        this.tickerList = tickerList;
    }

    /**inflater layout*/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.last_execute_item, parent, false);
        return new ViewHolder(view);
    }

    /**set data to layout*/
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder tickerViewHolder = (ViewHolder) holder;
        final String time = tickerList.get(position).getTime();
        final String side = tickerList.get(position).getSide();
        // Only the price is formatted here; volume and change are passed to the views as raw
        // doubles.
        final String price = Util.formatPriceNotToMillion(tickerList.get(position).getPrice());
        final double vol = tickerList.get(position).getVol();
        final double chg = tickerList.get(position).getChange();

        tickerViewHolder.time.setText(time);
        tickerViewHolder.side.setTextWithSide(side, side);
        tickerViewHolder.price.setTextWithChange(price, chg);
        tickerViewHolder.vol.setVolumeWithSide(vol, side);
        tickerViewHolder.chg.setChangeWithColor(chg);


        // Holders are recycled, so the else branch is needed to clear a stroked background left
        // from an earlier last row. With 5 items, only position 4 gets the drawable.
        if (position == tickerList.size()-1) {
            tickerViewHolder.layout.setBackgroundResource(R.drawable.round_withstroke_ticker);
        }
        else {
            tickerViewHolder.layout.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**check list is null*/
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called on it.
        if (tickerList == null)
            return 0;
        else
            return tickerList.size();
    }

    /**find layout for inflater*/
    private class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        BlinkTextView time, side, price, vol, chg;

        private ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            time = (BlinkTextView) itemView.findViewById(R.id.time);
            side = (BlinkTextView) itemView.findViewById(R.id.side);
            price = (BlinkTextView) itemView.findViewById(R.id.price);
            vol = itemView.findViewById(R.id.vol);
            chg = itemView.findViewById(R.id.chg);
        }
    }
}
