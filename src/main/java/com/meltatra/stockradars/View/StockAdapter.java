/*
 * Binds stock quotes to tiles of a draggable grid built on a dynamic-grid base adapter, which
 * keeps its own item list that getItem reads. The adapter also keeps a private stockList. Delete
 * clicks edit that list and push it back through set, which replaces the base items and takes a
 * fresh copy. Entries with the symbol EMPTY_FAV render as empty slots. The style string decides
 * which of two text views shows the price and which shows the percent change.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import java.util.ArrayList;

import me.grantland.widget.AutofitHelper;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;

public class StockAdapter extends BaseDynamicGridAdapter {
    private ArrayList<ITStockDetail> stockList;
    private ArrayList<ITStockDetail> allStockList;
    /**
     * Bound to the Looper of the thread that builds the adapter, so work posted to it runs on that
     * thread.
     */
    final Handler mHandler = new Handler();
    private Context context;
    private String style;
    /**
     * When true, empty placeholder slots are drawn without the star icon and without a border.
     */
    private boolean isRadarsBuilder = false;
    /**
     * Controls whether real stock tiles show a delete button; placeholders never do.
     */
    private boolean showDel = false;

    public boolean isRadarsBuilder() {
        return isRadarsBuilder;
    }

    public void setIsRadarsBuilder(boolean radarsBuilder) {
        isRadarsBuilder = radarsBuilder;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * Unlike set, this keeps the caller's list itself, so later delete clicks edit that list in
     * place.
     */
    public void setStockList(ArrayList<ITStockDetail> stockList) {
        super.set(stockList);
        this.stockList = stockList;
    }

    public StockAdapter(Context context, ArrayList<ITStockDetail> stockList, int plusStatus, String style) {
        super(context, stockList, plusStatus);
        this.context = context;
        this.style = style;
        // Keeps a copy, so delete edits do not touch the list passed in.
        this.stockList = new ArrayList<ITStockDetail>(stockList);
    }

    /**
     * Posts the refresh instead of calling notifyDataSetChanged directly, so a caller on any
     * thread has it run on the handler's thread.
     */
    void setDataFromAnyThread() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StockAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ITStockDetail st = getItem(position);
        ViewHolder holder;
        final int pos = position;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.stockitem_adapter, null);
            // The style is read when the holder is created; a recycled view gets a new holder
            // so the price/percent field binding follows the current style.
            holder = new ViewHolder(convertView, position, style);
            convertView.setTag(holder);
        } else {
            holder = new ViewHolder(convertView, position, style);
            convertView.setTag(holder);
        }

        AutofitHelper.create(holder.symbol);
        holder.alias.setVisibility(View.GONE);
        // EMPTY_FAV marks an empty slot: only the background and, outside the radars builder, the
        // star icon are shown.
        if (st.getSymbol().equals("EMPTY_FAV")) {
            holder.backGround.setBackgroundResource(R.drawable.black_with_border);
            holder.symbol.setVisibility(View.GONE);
            holder.price.setVisibility(View.GONE);
            holder.change.setVisibility(View.GONE);
            holder.perChange.setVisibility(View.GONE);
            holder.star.setVisibility(View.VISIBLE);
            holder.delBtn.setVisibility(View.GONE);
            holder.alias.setVisibility(View.GONE);

            if(isRadarsBuilder){
                holder.star.setVisibility(View.GONE);
                holder.backGround.setBackgroundResource(R.drawable.black_without_border);
            }

        }
        else {
            holder.symbol.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.change.setVisibility(View.VISIBLE);
            holder.perChange.setVisibility(View.VISIBLE);
            holder.star.setVisibility(View.GONE);

            if (showDel)   {
                holder.delBtn.setVisibility(View.VISIBLE);
                holder.delBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting does not shrink the list. pos is the index this tile had when
                        // it was bound, and that entry becomes an EMPTY_FAV placeholder. A list of
                        // five stays at five, with the empty slot at pos, before it goes through
                        // Util.reorderEmptyStock and set.
                        ITStockDetail st = new ITStockDetail();
                        st.setSymbol("EMPTY_FAV");
                        stockList.remove(pos);
                        stockList.add(pos, st);

                        set(Util.reorderEmptyStock(stockList));
                        setDataFromAnyThread();
                    }
                });
            }
            else {
                holder.delBtn.setVisibility(View.GONE);
            }

            // The background is picked from both the percent change and the absolute change.
            int colorDrawable = Util.getColorDrawableForPercentChange(st.getPercentChange(), st.getChange());
            holder.backGround.setBackgroundResource(colorDrawable);

            holder.symbol.setText(st.getSymbol());
            holder.price.setPriceWithBlink(st.getPrice(), false);
            holder.change.setChangeStyleByDouble(st.getChange());
            holder.perChange.setPChangeStyleByDouble(st.getPercentChange());
            // The alias line is shown only when the API's country code is cn.
            if(StockRadarsAPI.INSTANCE.getCountryCode().equals("cn")){
                holder.alias.setVisibility(View.VISIBLE);
                holder.alias.setText(st.getAlias());
            } else {
                holder.alias.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    public void setShowDeleteButton(Boolean value)
    {
        this.showDel = value;
    }

    /**
     * Replaces the base adapter's items and keeps a separate copy as stockList, so later edits to
     * stockList leave newList unchanged.
     */
    public void set(ArrayList<ITStockDetail> newList) {
        super.set(newList);
        this.stockList = new ArrayList<ITStockDetail>(newList);
    }

    static class ViewHolder {
        LinearLayout backGround;
        BlinkTextView symbol;
        BlinkTextView price;
        BlinkTextView change;
        BlinkTextView perChange;
        ImageButton	delBtn;
        ImageView star;
        TypefaceTextView alias;

        /**
         * style must be non-null, since equals is called on it. With close, the lastPrice view
         * shows the price and the perChange view shows the percent; any other style swaps the two.
         */
        private ViewHolder(View view, final int position, String style) {
            this.backGround = view.findViewById(R.id.main_layout);
            this.delBtn = view.findViewById(R.id.btnDel);
            this.symbol = view.findViewById(R.id.symbol);

            this.alias = view.findViewById(R.id.alias);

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

    @Override
    public int getCount() {
        // Reports no items while stockList is null; otherwise the count comes from the base
        // adapter's list.
        if (stockList == null) {
            return 0;
        }
        return super.getCount();
    }

    @Override
    public ITStockDetail getItem(int position) {
        // Reads from the base adapter's item list, which set and setStockList fill.
        return (ITStockDetail)super.getItems().get(position);
    }
}
