/*
 * Renders a card with a grid of the user's active radars. Each cell shows a thumbnail and a stock
 * count, and cells are dimmed when empty or not purchased. The one-argument constructor starts two
 * requests: one for all radars and one for active radars. Their callback builds two lists, and
 * only once both are non-empty does it mark each active radar as purchased or not and rebuild the
 * grid adapter. Tapping a cell whose count is non-zero and whose purchase flag is not "no" opens
 * StockGridActivity for that radar.
 */
package com.meltatra.stockradars.MarketOverView.SRMarketOverView;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Controller.StockGridActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;

import java.util.ArrayList;

public class MarketOverViewSR_HighLight extends LinearLayout  {
    StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel request;
    /**
     * radarsList is replaced wholesale by the active-radars response. allRadarsList accumulates
     * the flattened sub-radars that are used to look up ids by name.
     */
    private ArrayList<Radar> radarsList = new ArrayList<>();
    private ArrayList<Radar> allRadarsList = new ArrayList<>();

    /**
     * Purchased radar ids, held as integers and compared as strings in isPurchased.
     */
    private ArrayList<Integer> purchasedItem;
    private GridView gridView;
    private TextView txtRadarName;
    private String screen;
    private Context mContext;
    private boolean isSwipe = false;

    public MarketOverViewSR_HighLight(Context context){
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.fragment_highlight_radars, this, true);

        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        this.request = stockRadarsAPI.getStockRadarsRequestModel(this.getContext());
        // The callback is registered before either request is fired, so neither response can
        // arrive without a handler.
        this.request.setOnRequestCallBack(mRequestCallBack);
        this.request.requestAllRadarsV3a();
        this.request.requestActiveRadars();


        // The purchased ids are read once, here. Later changes appear only when a new card is
        // built.
        purchasedItem = stockRadarsAPI.getPurchasedItem();

        setUpView();
        screen = getContext().getString(R.string.screen_type);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                String serviceName = radarsList.get(position).getName();
                int count = radarsList.get(position).getCount();
                String serviceId = radarsList.get(position).getId();

                // The index comes straight from the grid, which is backed by radarsList. A radar
                // with 0 stocks, or one flagged "no", does nothing when tapped.
                if(count != 0 && !radarsList.get(position).getPurchased().equals("no"))
                {
                    Intent intent = new Intent(getContext(), StockGridActivity.class);
                    // The context may be the application context, because the fragment builds this
                    // card with getApplicationContext(). Starting an activity from a non-Activity
                    // context needs FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ServiceName", serviceName);
                    intent.putExtra("ServiceId", serviceId);
                    intent.putExtra("StockCount", count);
                    getContext().startActivity(intent);
                }
            }
        });


    }

    /**
     * These constructors neither inflate the layout nor start requests, so gridView stays unset.
     * Only the one-argument constructor produces a working card.
     */
    public MarketOverViewSR_HighLight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketOverViewSR_HighLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setUpView()
    {
        gridView = findViewById(R.id.gridView);
        txtRadarName = findViewById(R.id.radarname);
    }

    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String requestType, boolean success, String message, Object data) {

            // Any failed request shows a generic error toast and leaves both lists as they were.
            if ( !success ) {
                Toast.makeText(getContext(), getContext().getString(R.string.ERROR_TITLE), Toast.LENGTH_SHORT).show();
                return;
            }

            // both requests must have arrived before the radars can be matched
            if ( requestType.equals("requestActiveRadars") ) {
                // The active list is replaced, not merged. If the list of all radars has already
                // arrived, the match runs immediately.
                radarsList = (ArrayList<Radar>) data;

                if (radarsList.size() > 0 && allRadarsList.size() > 0) {
                    findRadars();
                }
            }else if ( requestType.equals("requestAllRadarsV3a") ) {
                // Sub-radars from every group are appended into one flat list. For example, groups
                // with 3 and 2 sub-radars add 5 entries.
                ArrayList<Radar> list = (ArrayList<Radar>) data;

                for ( int i = 0 ; i < list.size() ; i++ ){
                    for ( int j = 0 ; j < list.get(i).getSubRadars().size() ; j++ ){
                        allRadarsList.add(list.get(i).getSubRadars().get(j));
                    }
                }

                // The two responses can arrive in either order, so each branch checks both lists.
                // The match runs from whichever response arrives second.
                if (radarsList.size() > 0 && allRadarsList.size() > 0) {
                    findRadars();
                }
            }
        }
    };

    private void findRadars()
    {
        // Realtime and ais users are treated as owning every radar, so no lookup is needed.
        if ( stockRadarsAPI.getUserType().equals("realtime") || stockRadarsAPI.getUserType().equals("ais") ){
            for (int i = 0; i < radarsList.size(); i++){
                radarsList.get(i).setPurchased("yes");
            }
        }else {
            for (int i = 0; i < radarsList.size(); i++) {
                // For other users, each active radar's desc is matched against a sub-radar's name,
                // and that sub-radar's id decides the purchase flag.
                radarsList.get(i).setPurchased(findPurchased(radarsList.get(i).getDesc()));
            }
        }
        setUpAdapter();
    }

    private String findPurchased(String name){

        for (int i = 0; i < allRadarsList.size(); i++)
        {
            // The first sub-radar with a matching name wins, so duplicate entries from a repeated
            // response do not change the result. With no match, the result is "no".
            if (name.equals(allRadarsList.get(i).getName())){
                return isPurchased(allRadarsList.get(i).getId());
            }
        }

        return "no";
    }

    private String isPurchased(String id) {

        for (int i = 0 ; i < purchasedItem.size() ; i++)
        {
            // Ids are compared as text against Integer.toString, so "12" matches 12 but "012" does
            // not.
            if (id.equals(purchasedItem.get(i).toString()))
            {
                return "yes";
            }
        }

        return "no";
    }

    private void setUpAdapter()
    {
        // A new adapter is built on each match, and it shares the radarsList reference that the
        // click listener reads.
        RadarAdapter gridViewAdapter = new RadarAdapter(getContext(), radarsList);
        gridView.setAdapter(gridViewAdapter);
    }

    @Override
    protected void onDetachedFromWindow(){

        super.onDetachedFromWindow();
    }

    public void lazyLoadImage(ImageView imageView, String id, String url) {

        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_radar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The "My Radars" id has no server image, so a bundled drawable is found by the resource
        // name that Util.getIconName returns.
        if (id.equals("My Radars")) {
            int resID = mContext.getResources().getIdentifier(Util.getIconName("Your Radars"), "drawable", mContext.getPackageName());
            Glide.with(mContext).load(resID).apply(options).into(imageView);
        }else{
            // The id is appended to the base path with a png suffix. For example, a base ending in
            // "/images/sub_radars/" and id "42" gives ".../images/sub_radars/42.png".
            Glide.with(mContext).load(url+id+".png").apply(options).into(imageView);
        }

    }

    public class RadarAdapter extends BaseAdapter
    {
        private Context mContext;
        private ArrayList<Radar> radars;

        public RadarAdapter(Context context, ArrayList<Radar> radars)
        {
            this.radars = radars;
            mContext = context;
        }

        @Override
        public int getCount() {
            return radars.size();
        }

        @Override
        public Object getItem(int position) {
            return radars.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Radar radar = radars.get(position);

            ViewHolder holder = null;

            if (convertView == null)
            {
                // Inflating with a null parent drops the layout root's layout_ params, so the
                // GridView supplies its own cell layout parameters.
                convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.radars_adapter_grid_layout, null);
                holder = new ViewHolder(convertView, position);
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.serviceName.setText(radar.getName());
            holder.count.setText(Integer.toString(radar.getCount()));
            // The image is requested on every bind, so a recycled cell is repointed to the
            // thumbnail of its current radar.
            lazyLoadImage(holder.thumb, radar.getId(), StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/");

            // dim radars that are empty or not purchased
            if (radar.getCount() != 0 && radar.getPurchased().equals("yes")) {

                convertView.setAlpha(1);
            }
            else
            {
                convertView.setAlpha((float) 0.3);

            }

            return convertView;
        }

        class ViewHolder
        {
            TextView serviceName;
            TextView count;
            ImageView thumb;

            private ViewHolder(View v, int pos)
            {
                serviceName = (TextView) v.findViewById(R.id.servicename);
                count = v.findViewById(R.id.count);
                thumb = v.findViewById(R.id.servicethumb);



            }

        }

    }
}
