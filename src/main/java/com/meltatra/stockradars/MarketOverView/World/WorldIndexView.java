/*
 * Shows world market index rows with country flags, fed by the shared StockRadarsAPI instance. The
 * constructor inflates the layout, pulls world indexes and registers a callback that stores the
 * list and posts updateUI. updateView then builds a new WorldIndexAdapter on the handler's thread.
 * Each row's ViewHolder fills the text cells and resolves a flag drawable through the shared img
 * field.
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
import com.meltatra.stockradars.StockRadarsApi.model.WorldIndex;
import com.meltatra.stockradars.View.BlinkTextView;

import java.util.ArrayList;

public class WorldIndexView extends LinearLayout {
    ListView listView;
    StockRadarsAPI stockRadarsAPI;
    ArrayList<WorldIndex> arrayList;
    WorldIndexAdapter adapter;
    Handler mainHandler;
    /**
     * Drawable id set by the last row bind and shared across all rows. A lookup that throws keeps
     * the id from the row before.
     */
    int img = 0;
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            updateView();
        }
    };
    public WorldIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.worldindex_view, this, true);
        // Binds to the Looper of the constructing thread, which is where updateView will run.
        mainHandler = new Handler();
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        stockRadarsAPI.pullWorldIndex();
        stockRadarsAPI.setOnWorldInfoCallBack(new StockRealtimeModel.WorldInfoCallBack() {
            @Override
            public void onWorldInfoCallBack(ArrayList<WorldIndex> worldIndexes) {
                // Only the reference is stored; the widget update waits for the posted runnable.
                arrayList = worldIndexes;
                mainHandler.post(updateUI);
            }
        });

        // The posted runnable cannot run until this constructor finishes, so listView is set
        // before updateView uses it.
        listView = findViewById(R.id.recyclerView);
    }

    /**
     * Rebuilds the adapter on every callback; arrayList must be non-null, since getCount calls
     * size on it.
     */
    public void updateView(){
        adapter = new WorldIndexAdapter(getContext(),R.layout.worldindex_list_item,arrayList);
        listView.setAdapter(adapter);
        listView.invalidate();
    }
    public class WorldIndexAdapter extends ArrayAdapter<WorldIndex> {

        Context context;
        int layoutResourceId;
        ArrayList<WorldIndex> list;
        LayoutInflater mInflater;

        public WorldIndexAdapter(Context context, int layoutResourceId, ArrayList<WorldIndex> arrayList) {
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
            // Used only when a row is inflated; recycled rows reuse the holder saved in their tag.
            ViewHolder holder = new ViewHolder();

            if ( convertView == null ) {
                mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // attachToRoot is false, so the ListView attaches the row itself while the parent
                // still supplies layout params.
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
            BlinkTextView marketName, index,change,update,time;
            ImageView flag;

            public void updateData(WorldIndex worldIndex){
                marketName.setText(worldIndex.getIndexName());
                // The index value is passed with its change, and the change cell is coloured by
                // the same value.
                index.setTextWithChange(worldIndex.getIndexValue(),worldIndex.getChange());
                change.setChangeWithColor(worldIndex.getChange());
                update.setText(worldIndex.getUpdateDate());
                time.setText(worldIndex.getUpdateDateTime());
                try {
                    // The flag name comes from the index name through Util, and getIdentifier
                    // returns 0 when no drawable matches.
                    img = context.getResources().getIdentifier(Util.getFlagIconName(worldIndex.getIndexName()), "drawable", context.getPackageName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Applied even after a caught exception, so the row then shows the flag id from an
                // earlier bind.
                flag.setImageResource(img);
            }

            public void setUp(View thisView) {
                flag = thisView.findViewById(R.id.flagimg);
                marketName = thisView.findViewById(R.id.name);
                index = thisView.findViewById(R.id.index);
                change = thisView.findViewById(R.id.change);
                update = thisView.findViewById(R.id.date);
                time = thisView.findViewById(R.id.time);
            }

        }
    }


}
