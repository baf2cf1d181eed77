/*
 * Shows exchange-rate rows, each with a flag image, fed by the shared StockRadarsAPI instance. The
 * constructor inflates the layout, pulls exchange rates and registers an FX callback. That
 * callback stores the list and posts updateUI, so updateView runs on the thread that created the
 * view and rebuilds FxAdapter. The outer field img is shared by every row's ViewHolder and holds
 * the most recently resolved flag drawable id.
 */
package com.meltatra.stockradars.MarketOverView.World;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ExchangeRate;
import com.meltatra.stockradars.View.BlinkTextView;

import java.util.ArrayList;

public class FxView extends LinearLayout {
    ListView listView;
    StockRadarsAPI stockRadarsAPI;
    ArrayList<ExchangeRate> arrayList;
    FxAdapter adapter;
    Handler mainHandler;
    /**
     * Drawable id written by each row bind. The field is shared across rows, so a lookup that
     * throws leaves the previous row's id in place.
     */
    int img = 0;
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            updateView();
        }
    };
    public FxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

             inflater.inflate(R.layout.fx_view, this, true);
        mainHandler = new Handler();
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsAPI.pullExchangeRate();
        stockRadarsAPI.setOnFXCallBack(new StockRealtimeModel.FXCallBack() {
            @Override
            public void onFXCallBack(ArrayList<ExchangeRate> exchangeRate) {
                // Only stores the reference; the ListView is changed later by the posted runnable
                // on the handler's thread.
                arrayList = exchangeRate;
                mainHandler.post(updateUI);
            }
        });

        // Assigned before any posted updateView can run, because the handler's thread is still
        // busy in this constructor.
        listView = findViewById(R.id.recyclerView);
    }

    /**
     * Replaces the adapter on every data callback. arrayList must be non-null, because getCount
     * calls size on it.
     */
    public void updateView(){
        adapter = new FxAdapter(getContext(),R.layout.fx_item,arrayList);
        listView.setAdapter(adapter);
        listView.invalidate();
    }

    public class FxAdapter extends ArrayAdapter<ExchangeRate> {

        Context context;
        int layoutResourceId;
        ArrayList<ExchangeRate> list;
        LayoutInflater mInflater;

        public FxAdapter(Context context, int layoutResourceId, ArrayList<ExchangeRate> arrayList) {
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
            // Used only for a newly inflated row; a recycled row brings back the holder in its
            // tag.
            ViewHolder holder = new ViewHolder();

            if ( convertView == null ) {
                mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(layoutResourceId, parent, false);
                holder.setUp(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.updateData(list.get(position));
            return convertView;
        }

        private class ViewHolder {
            ImageView flag;
            BlinkTextView name, sell,buy,update,time;

            public void updateData(ExchangeRate exchangeRate){
                name.setText(exchangeRate.getCurrentcyName());
                // Sell always gets direction -1 and buy always gets 1, fixed rather than taken
                // from any price movement.
                sell.setTextWithChange(exchangeRate.getSellPrice(), -1);
                buy.setTextWithChange(exchangeRate.getBuyPrice(),1);
                update.setText(exchangeRate.getUpdateDate());
                time.setText(exchangeRate.getUpdateDateTime());
                try {
                    // getIdentifier looks up a drawable by the name Util builds from the currency
                    // name and returns 0 when no such drawable exists.
                    img = context.getResources().getIdentifier(Util.getFlagIconName(exchangeRate.getCurrentcyName()), "drawable", context.getPackageName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Uses img even after a caught exception, so the row then shows the id set by an
                // earlier bind.
                flag.setImageResource(img);
            }


            public void setUp(View thisView) {
                flag = thisView.findViewById(R.id.flagimg);
                name = thisView.findViewById(R.id.name);
                sell = thisView.findViewById(R.id.sell);
                buy = thisView.findViewById(R.id.buy);
                update = thisView.findViewById(R.id.date);
                time = thisView.findViewById(R.id.time);

            }

        }
    }


}
