/*
 * Shows a list of OnRadars items as rows with an icon and a name, and sends each tap to the signal
 * detail screen or to the radar store. onBindViewHolder picks one of two binding paths from the
 * shared StockRadarsAPI singleton. Real-time users ("realtime" or "ais", or any country other than
 * "th") get icons loaded by item id, and every tap opens the radar. Other users see only items
 * whose id is "0" as unlocked, with the real radar id read from the type field; every other item
 * shows a lock and "Get Premium", and tapping it opens the store. Icons are fetched with Glide
 * from the image server.
 */
package com.meltatra.stockradars.QuoteV2.TimeLine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Model.OnRadars;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.Radars.SignalDetail.SignalDetailActivity;
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.InfoRadarDialogActivity;

import java.util.List;

public class OnRadarListAdapter extends RecyclerView.Adapter {
    /**
     * Assigned in onBindViewHolder, not in the constructor. Both binding helpers read it for the
     * image server URL, so it must be set before they run.
     */
    StockRadarsAPI stockRadarsAPI;
    Context context;
    List<OnRadars> onRadars;
    /**
     * Rebuilt from assets on every bind and shared by all rows.
     */
    Typeface tf;


    /**
     * Caches the icon and name views from onradars_item_timeline so binding does no repeated
     * lookups.
     */
    static class OnRadarsHolder extends RecyclerView.ViewHolder {
        private ImageView radarIcon;
        private TextView radarName;

        public OnRadarsHolder(View itemView) {
            super(itemView);
            radarIcon = itemView.findViewById(R.id.radarsIcon);
            radarName = itemView.findViewById(R.id.radarsName);
        }
    }

    /**
     * Stores the caller's list reference as is, so the caller's later changes to that list appear
     * after a notify. A null list is allowed and shows no rows.
     */
    public OnRadarListAdapter(List<OnRadars> onRadars,Context context) {
        this.context = context;
        this.onRadars = onRadars;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.onradars_item_timeline, parent, false);
        return new OnRadarsHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final OnRadarsHolder onRadarsHolder = (OnRadarsHolder) holder;
        // Loads the font from assets on each bind. The asset name comes from the font_eng2 string
        // resource.
        tf = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2));
        // Shows the name first; on the locked path setOnRadarsForEOD replaces it with "Get
        // Premium".
        onRadarsHolder.radarName.setText(onRadars.get(position).getName());
        onRadarsHolder.radarName.setTypeface(tf);

        // Must come before the branch below, because the helpers use stockRadarsAPI to build icon
        // URLs.
        this.stockRadarsAPI = StockRadarsAPI.INSTANCE;

        // Real-time rules apply to "realtime" and "ais" users and to every country other than
        // "th". Only non-real-time users in "th" take the locked/unlocked path.
        if(stockRadarsAPI.getUserType().equals("realtime") || stockRadarsAPI.getUserType().equals("ais") || !stockRadarsAPI.getCountryCode().equals("th")){
            this.setOnRadarsForRealTime(position,onRadarsHolder);
        }else{
            this.setOnRadarsForEOD(position,onRadarsHolder);
        }


    }
    /**
     * TimeLineFragment.setAdapterForEOD3_1 marks purchased radars by moving their id into type and
     * setting id to "0". For example, purchased id "12" becomes type "12" with id "0", so the icon
     * loads from ".../images/sub_radars/12.png" and a tap opens radar "12".
     */
    private void setOnRadarsForEOD(final int position, final OnRadarsHolder onRadarsHolder){

        if(onRadars.get(position).getId().equals("0")){ // open
            this.lazyLoadImage(onRadarsHolder.radarIcon, onRadars.get(position).getType(), stockRadarsAPI.urlImageServer() + "/images/sub_radars/");
            onRadarsHolder.radarName.setText(onRadars.get(position).getName());
            onRadarsHolder.radarName.setTag(onRadars.get(position).getName());
        }else{
            onRadarsHolder.radarName.setText("Get Premium");
            onRadarsHolder.radarName.setTag("Get Premium");
            onRadarsHolder.radarIcon.setImageResource(R.drawable.ic_lock);
        }


        onRadarsHolder.radarName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the text currently shown rather than the item, so the "Get Premium" label
                // itself decides between the store and the radar. The position is the one captured
                // when the row was bound.
                if(!onRadarsHolder.radarName.getText().toString().equals("Get Premium"))
                    openRadar(onRadarsHolder.radarName.getText().toString(), onRadars.get(position).getType(), "");
                else{

                    Intent i = new Intent(context, NewRadarStoreActivity.class);
                    context.startActivity(i);
                }
            }
        });

        onRadarsHolder.radarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!onRadarsHolder.radarName.getText().toString().equals("Get Premium"))
                    openRadar(onRadarsHolder.radarName.getText().toString(), onRadars.get(position).getType(), "");
                else{

                    Intent i = new Intent(context, NewRadarStoreActivity.class);
                    context.startActivity(i);
                }
            }
        });

    }

    /**
     * Uses the item id directly for both the icon file and the opened radar, with no lock check.
     */
    private void setOnRadarsForRealTime(final int position, final OnRadarsHolder onRadarsHolder){

        this.lazyLoadImage(onRadarsHolder.radarIcon, onRadars.get(position).getId(), stockRadarsAPI.urlImageServer() + "/images/sub_radars/");

        onRadarsHolder.radarName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRadar(onRadarsHolder.radarName.getText().toString(), onRadars.get(position).getId(), "");
            }
        });

        onRadarsHolder.radarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRadar(onRadarsHolder.radarName.getText().toString(), onRadars.get(position).getId(), "");
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if (onRadars != null) {
            return onRadars.size();
        }
        return 0;
    }




    /**
     * The id "My Radars" maps to a bundled drawable whose name comes from Util.getIconName("Your
     * Radars"). Any other id becomes url + id + ".png". Failed loads fall back to icon_radar, and
     * both source and resized images are kept in the disk cache.
     */
    public void lazyLoadImage(ImageView imageView, String id, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.icon_radar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (id.equals("My Radars")) {

            int drawableResourceId = context.getResources().getIdentifier(Util.getIconName("Your Radars"), "drawable", context.getPackageName());
            Glide.with(this.context)
                    .load(drawableResourceId)
                    .apply(requestOptions)
                    .into(imageView);

        } else {
            Glide.with(this.context)
                    .load(url + id + ".png")
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    /**
     * Opens InfoRadarDialogActivity with the type "SubRadars" and logs the same event as
     * openRadar.
     */
    public void showRadarsDesc(String serviceName, String serviceDesc) {
        Intent i = new Intent(context, InfoRadarDialogActivity.class);
        i.putExtra("serviceName", serviceName);
        i.putExtra("serviceId", serviceDesc);
        i.putExtra("RadarType", "SubRadars");
        this.context.startActivity(i);

        Util.trackEvent("quote_timeline_item_on_radars");
    }

    /**
     * Always sends an empty StockCount. The event is logged after the activity is started.
     */
    public void openRadar(String serviceName, String serviceId, String serviceDesc){
        Intent i = new Intent(context, SignalDetailActivity.class);
        i.putExtra("ServiceName", serviceName);
        i.putExtra("ServiceId", serviceId);
        i.putExtra("ServiceDesc", serviceDesc);
        i.putExtra("StockCount", "");
        context.startActivity(i);

        Util.trackEvent("quote_timeline_item_on_radars");
    }

}
