/*
 * Binds a list of stock quotes to RecyclerView rows that use the same tile layout as the grid
 * adapter, and reports taps by position to an optional listener. The list is held by reference;
 * setStockList swaps it and redraws every row. Each new view holder reads the style string to
 * choose which text view shows the price and which shows the percent change.
 */
package com.meltatra.stockradars.View;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import java.util.ArrayList;

public class StockRecyclerViewAdapter extends RecyclerView.Adapter {
    private OnItemClickListener OnItemClick;
    private ArrayList<ITStockDetail> stockList;
    /**
     * Must be non-null, because each ViewHolder calls equals on it.
     */
    private String style;

    public void setStockList(ArrayList<ITStockDetail> stockList) {
        this.stockList = stockList;
        notifyDataSetChanged();
    }
    public StockRecyclerViewAdapter(String style, ArrayList<ITStockDetail> stockList, OnItemClickListener itemClick) {
        this.style = style;
        this.stockList = stockList;
        this.OnItemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stockitem_adapter, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder holder2 = (ViewHolder) holder;
        // position stays below stockList.size() because getItemCount bounds what RecyclerView asks
        // for.
        final ITStockDetail st = stockList.get(position);
        // pos is the position at bind time, and the click handler passes this number, so a tap on
        // the third row gives the listener 2.
        final int pos = position;

        // The star icon and the delete button come from the shared layout; here the star is always
        // hidden and the delete button is left as inflated.
        holder2.star.setVisibility(View.GONE);

        holder2.alias.setVisibility(View.GONE);
        int colorDrawable = Util.getColorDrawableForPercentChange(st.getPercentChange(), st.getChange());
        holder2.backGround.setBackgroundResource(colorDrawable);
        holder2.backGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (OnItemClick != null) {
                    OnItemClick.OnItemClick(pos);
                }
            }
        });
        holder2.symbol.setText(st.getSymbol());
        holder2.price.setPriceWithBlink(st.getPrice(), false);
        holder2.change.setChangeStyleByDouble(st.getChange());
        holder2.perChange.setPChangeStyleByDouble(st.getPercentChange());
        // The alias line is shown only for the cn country code.
        if(StockRadarsAPI.INSTANCE.getCountryCode().equals("cn")){
            holder2.alias.setVisibility(View.VISIBLE);
            holder2.alias.setText(st.getAlias());
        } else {
            holder2.alias.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {

        // A null list counts as empty instead of failing.
        if(stockList == null){
            return 0;
        }

        return stockList.size();
    }

    public interface OnItemClickListener {
        public void OnItemClick(int postion);
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's style.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout backGround;
        BlinkTextView symbol;
        BlinkTextView price;
        BlinkTextView change;
        BlinkTextView perChange;
        ImageButton delBtn;
        ImageView star;
        TypefaceTextView alias;

        private ViewHolder(View view) {
            super(view);

            this.backGround = view.findViewById(R.id.main_layout);
            this.delBtn = view.findViewById(R.id.btnDel);
            this.symbol = view.findViewById(R.id.symbol);

            this.alias = view.findViewById(R.id.alias);

            // close puts the price in the lastPrice view and the percent in perChange; other
            // styles swap them.
            if (style.equals("close")) {
                this.price = view.findViewById(R.id.lastPrice);
                this.perChange = view.findViewById(R.id.perChange);
            }
            else {
                this.perChange = view.findViewById(R.id.lastPrice);
                this.price = view.findViewById(R.id.perChange);
            }
            this.change = view.findViewById(R.id.change);
            this.star = view.findViewById(R.id.icon);
        }
    }


}
