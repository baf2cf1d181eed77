/*
 * Shows a list of commodity rows fed by the shared StockRadarsAPI instance. The constructor
 * inflates the layout, asks the API to pull commodities and registers a callback. The callback
 * only stores the list and posts updateUI to mainHandler, so updateView runs on the thread that
 * built the view. updateView wraps the current list in a new CommoditieAdapter, whose ViewHolder
 * fills each recycled row.
 */
package com.meltatra.stockradars.MarketOverView.World;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Commodities;
import com.meltatra.stockradars.View.BlinkTextView;

import java.util.ArrayList;

public class CommoditiesView extends LinearLayout {
    ListView listView;
    StockRadarsAPI stockRadarsAPI;
    ArrayList<Commodities> arrayList;
    CommoditieAdapter adapter;
    Handler mainHandler;
    /**
     * Lets the data callback hand the list refresh to mainHandler instead of touching the ListView
     * itself.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            updateView();
        }
    };
    public CommoditiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.commodities_view, this, true);

        // A no-argument Handler binds to the Looper of the thread running this constructor, so
        // posted work runs on that thread.
        mainHandler = new Handler();
        stockRadarsAPI = StockRadarsAPI.INSTANCE;

        stockRadarsAPI.pullCommodities();
        stockRadarsAPI.setOnCommoditiesCallBack(new StockRealtimeModel.CommoditiesCallBack() {
            @Override
            public void onCommoditiesCallBack(ArrayList<Commodities> commodities) {
                // Only the reference is kept here; this may run off the view's thread, so all
                // widget work waits for the posted runnable.
                arrayList = commodities;
                mainHandler.post(updateUI);
            }
        });

        // A runnable posted to this thread cannot run until the constructor returns, so listView
        // is assigned before any updateView call.
        listView = findViewById(R.id.recyclerView);
    }

    /**
     * Builds a fresh adapter on every callback instead of changing the old one. arrayList must be
     * non-null, because getCount calls size on it.
     */
    public void updateView(){
        adapter = new CommoditieAdapter(getContext(),R.layout.commodities_items,arrayList);
        listView.setAdapter(adapter);
        listView.invalidate();
    }
    public class CommoditieAdapter extends ArrayAdapter<Commodities> {

        Context context;
        int layoutResourceId;
        ArrayList<Commodities> list;
        LayoutInflater mInflater;

        public CommoditieAdapter(Context context, int layoutResourceId, ArrayList<Commodities> arrayList) {
            super(context, layoutResourceId, arrayList);
            this.context = context;
            this.layoutResourceId = layoutResourceId;
            this.list = arrayList;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so row ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // This holder is used only for a newly inflated row; a recycled row reuses the holder
            // stored in its tag.
            ViewHolder holder = new ViewHolder();

            if ( convertView == null ) {
                mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Passing the parent with attachToRoot false applies its layout params but leaves
                // attaching the row to the ListView.
                convertView = mInflater.inflate(layoutResourceId, parent, false);
                holder.setUp(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.updateData(list.get(position));
            return convertView;
        }

        /**
         * Looks up the row's views once in setUp, so rebinding a recycled row needs no further
         * findViewById calls.
         */
        private class ViewHolder {
            BlinkTextView name, symbol,last,change,update;

            public void updateData(Commodities commodities){
                name.setText(commodities.getName());
                symbol.setText(commodities.getSymbol());
                // The last price is passed with the change value, and the change cell is coloured
                // by that same value.
                last.setTextWithChange(commodities.getLast(),commodities.getChange());
                change.setChangeWithColor(commodities.getChange());
                update.setText(commodities.getUpdateDate());
            }

            public void setUp(View thisView) {
                name = thisView.findViewById(R.id.name);
                symbol = thisView.findViewById(R.id.symbol);
                last = thisView.findViewById(R.id.lasttrade);
                update = thisView.findViewById(R.id.date);
                change = thisView.findViewById(R.id.change);
            }

        }
    }


}
