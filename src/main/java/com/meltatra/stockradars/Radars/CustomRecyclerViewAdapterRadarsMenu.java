/*
 * Shows the radar menu as a scrolling list of rows and sends taps on radar tiles to a
 * RadarsMenuListener or to the purchase screen. Each RadarsItem's type picks the row: 0 is a
 * header, 1 is a row with one tile, and any other value is a row with two tiles. When a row is
 * bound, it gets its names, its lock icons from the purchase map, and its images through Glide.
 * The view holders keep the same radar list, purchase map, listener and context references as the
 * adapter. At tap time they read the label that binding wrote into the tile and use it as the key
 * for both the purchase check and the radar lookup.
 */
package com.meltatra.stockradars.Radars;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.View.BlinkTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomRecyclerViewAdapterRadarsMenu extends RecyclerView.Adapter {
    /**
     * Row models, one per list position; each item's type decides both the layout inflated and the
     * holder class cast to in onBindViewHolder.
     */
    private List<RadarsItem> items;
    private Context mContext;
    /**
     * Maps a radar's display name to a status string; a tile counts as unlocked only when its name
     * maps to exactly "yes".
     */
    private Map<String, String> purchasedItems;
    /**
     * Full radar list handed to every grid holder, so click handlers can find a radar by name and
     * pass the list on to the listener.
     */
    private ArrayList<Radar> radarsList;
    private CustomRecyclerViewAdapterRadarsMenu.RadarsMenuListener listener;



    public CustomRecyclerViewAdapterRadarsMenu(Context context, List<RadarsItem> items, Map<String, String> purchaseList, ArrayList<Radar> radarsList, RadarsMenuListener listener) {
        this.items = items;
        this.mContext = context;
        this.purchasedItems = purchaseList;
        this.radarsList = radarsList;
        this.listener = listener;
    }

    /**
     * The three screens a tapped tile can open: the plain sub-menu, the SR sub-menu, or signal
     * detail directly.
     */
    interface RadarsMenuListener {
        /**
         * xxindex is the position in radarsList of the radar whose name matched the tapped label,
         * or -1 when no name matched.
         */
        void openSubMenuRadarsActivity(String radarName, String radarDesc, String radarId, ArrayList<Radar> radarsList, int xxindex);
        void openSRSubMenuRadarsActivity(String radarName, String radarDesc, String radarId, ArrayList<Radar> radarsList, int xxindex);
        /**
         * Every call made from this adapter passes an empty string as symbol.
         */
        void openSignalDetailActivity(String radarsName, String name, String id, String symbol);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder viewHolder;

        // Type 0 gives a header, type 1 a one-tile grid, and any other type a two-tile grid;
        // onBindViewHolder switches on the same values, so each cast there matches the holder
        // built here.
        switch (viewType) {
            case 0: {
                View v1 = inflater.inflate(R.layout.item_menu_radars_header, parent, false);
                viewHolder = new CustomRecyclerViewAdapterRadarsMenu.HeadViewHolder(v1);
                break;
            }
            case 1: {
                View v1 = inflater.inflate(R.layout.item_menu_radars_1_grid, parent, false);
                // The holder stores references to the adapter's own list, map and listener, not
                // copies, so changes to those objects show up at click time.
                viewHolder = new CustomRecyclerViewAdapterRadarsMenu.Grid1ViewHolder(v1,mContext, radarsList,purchasedItems, listener);
                break;
            }
            default: {
                View v2 = inflater.inflate(R.layout.item_menu_radars_2_grid, parent, false);
                viewHolder = new CustomRecyclerViewAdapterRadarsMenu.Grid2ViewHolder(v2,mContext, radarsList,purchasedItems, listener);
            }

        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadarsItem item = items.get(position);

        // getItemViewType reads the type from the item at this position, so this switch follows
        // the same mapping that onCreateViewHolder used.
        switch (holder.getItemViewType()) {
            case 0: { // headText
                CustomRecyclerViewAdapterRadarsMenu.HeadViewHolder rcv = (CustomRecyclerViewAdapterRadarsMenu.HeadViewHolder) holder;
                rcv.headText.setText(item.getData());
                break;
            }
            case 1: {
                CustomRecyclerViewAdapterRadarsMenu.Grid1ViewHolder rcv = (CustomRecyclerViewAdapterRadarsMenu.Grid1ViewHolder) holder;
                rcv.textView1.setText(item.getName0());

                // Hides the lock when the tile's name maps to "yes" and shows it for any other
                // value; both branches set visibility, so a recycled holder never keeps the
                // previous row's lock state.
                if (purchasedItems.get(item.getName0()).equals("yes")) {
                    rcv.lockView1.setVisibility(View.INVISIBLE);
                }else {
                    rcv.lockView1.setVisibility(View.VISIBLE);
                }

                // The folder comes from the server base plus the signal, and lazyLoadImage appends
                // the radar id and ".png"; with signal1 "set" and radar id "7" the request is
                // <server>/images/set_radars/7.png.
                lazyLoadImage(rcv.imageView1, item.getRadarId0(), StockRadarsAPI.INSTANCE.urlImageServer() + "/images/" +  item.getSignal1()+"_radars/");
                break;
            }
            // Two-tile row: name0, radarId0 and signal1 fill the left tile, and name1, radarId1
            // and signal2 fill the right tile.
            default: {  // 2
                CustomRecyclerViewAdapterRadarsMenu.Grid2ViewHolder rcv = (CustomRecyclerViewAdapterRadarsMenu.Grid2ViewHolder) holder;
                rcv.textView1.setText(item.getName0());

                if (purchasedItems.get(item.getName0()).equals("yes")) {
                    rcv.lockView1.setVisibility(View.INVISIBLE);
                }else {
                    rcv.lockView1.setVisibility(View.VISIBLE);
                }
                lazyLoadImage(rcv.imageView1, item.getRadarId0(), StockRadarsAPI.INSTANCE.urlImageServer() + "/images/" +  item.getSignal1()+"_radars/");
                rcv.textView2.setText(item.getName1());

                if (purchasedItems.get(item.getName1()).equals("yes")) {
                    rcv.lockView2.setVisibility(View.INVISIBLE);
                }else {
                    rcv.lockView2.setVisibility(View.VISIBLE);
                }

                // The right tile's folder uses signal2, and its file name uses radarId1.
                lazyLoadImage(rcv.imageView2,item.getRadarId1(), StockRadarsAPI.INSTANCE.urlImageServer() + "/images/" +  item.getSignal2()+"_radars/");
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null item list is shown as an empty list, not treated as an error.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }



    /**
     * Loads a tile image; the second argument is used as the file name, not a full URL. The id "My
     * Radars" takes a bundled drawable instead of a network image.
     */
    public void lazyLoadImage(ImageView imageView, String url,String urlImageRadars) {

        // A failed load falls back to icon_radar, and RESOURCE caches the decoded, transformed
        // image on disk, not the original download.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .error(R.drawable.icon_radar)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        if(url.equals("My Radars")){
            // Looks up the drawable by the name that Util.getIconName returns for "Your Radars",
            // in this app's package.
            int radarIconId = mContext.getResources().getIdentifier(Util.getIconName("Your Radars"), "drawable", mContext.getPackageName());
            Glide.with(this.mContext).load(radarIconId).apply(options).into(imageView);
        }else{
            // With folder "<server>/images/set_radars/" and id "7", Glide loads
            // "<server>/images/set_radars/7.png".
            Glide.with(mContext).load(urlImageRadars+url+".png").apply(options).into(imageView);
        }
    }


    /**
     * Holds only the header text view; bound from item.getData().
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {
        private BlinkTextView headText;

        public HeadViewHolder(View itemView) {
            super(itemView);
            headText = itemView.findViewById(R.id.item_manu_radars_header_text);
        }
    }

    /**
     * One-tile row; its click handler works only from the tile's current label and the shared list
     * and map.
     */
    static class Grid1ViewHolder extends RecyclerView.ViewHolder  {
        private RelativeLayout rekativeView1;
        private BlinkTextView textView1;
        private ImageView imageView1;
        private ImageView lockView1;
        private Context mContext;
        private CustomRecyclerViewAdapterRadarsMenu.RadarsMenuListener listener;
        private ArrayList<Radar> radarsListX;
        private Map<String, String> purchasedList;



        public Grid1ViewHolder(View itemView, Context mContext, ArrayList<Radar> radarsList, Map<String, String> purchaseList, CustomRecyclerViewAdapterRadarsMenu.RadarsMenuListener listener) {
            super(itemView);
            this.mContext = mContext;
            this.radarsListX = radarsList;
            this.purchasedList = purchaseList;
            rekativeView1 = itemView.findViewById(R.id.item_menu_radars_1_grid_relative1);
            textView1 = itemView.findViewById(R.id.item_menu_radars_1_grid_name1);
            imageView1 = itemView.findViewById(R.id.item_menu_radars_1_grid_image1);
            lockView1 = itemView.findViewById(R.id.item_menu_radars_1_grid_lock1);

            this.listener = listener;
            rekativeView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The purchase check uses the label text that onBindViewHolder set from
                    // item.getName0(), so the label must equal a key in the purchase map.
                    if (purchasedList.get(textView1.getText().toString()).equals("yes")) {

                        //Here for first level
                        int xxIndex = -1;  // default not found
                        // No break: when several radars share the label, the last match's index is
                        // kept.
                        for (int n = 0; n < radarsListX.size(); n++) {
                            if (radarsListX.get(n).getName().equals(textView1.getText().toString())) {
                                xxIndex = n;
                            }
                        }

                        // On this path "My Radars" opens the plain sub-menu. A radar whose
                        // sub-radar list is non-null but empty opens signal detail. Any other
                        // radar, including one with a null sub-radar list, opens the SR sub-menu.
                        if("com.meltatra.stockradars".contains("stockradars") || Util.isWhiteLabelUpCore()){
                            //Stock radars
                            if(textView1.getText().toString().equals("My Radars")) { //MyRadar, Your Radars
                                if (listener != null) {
                                    if(textView1.getText().toString().equals("My Radars")){
                                        // "My Radars" is not a server radar, so its description
                                        // and id are sent as empty strings.
                                        listener.openSubMenuRadarsActivity(textView1.getText().toString(), "", "", radarsListX, xxIndex);
                                    }else{
                                        listener.openSubMenuRadarsActivity(textView1.getText().toString(), radarsListX.get(xxIndex).getDesc() != null ? radarsListX.get(xxIndex).getDesc() : "", radarsListX.get(xxIndex).getId(), radarsListX, xxIndex);
                                    }
                                }
                            } else {
                                // Only a non-null list of size zero counts as having no
                                // sub-radars; a null list falls through to the SR sub-menu.
                                if (radarsListX.get(xxIndex).getSubRadars() != null && radarsListX.get(xxIndex).getSubRadars().size() == 0) { //No sub Radars, Go directly to SignalDetailActivity
                                    if (listener != null) {
                                        // The id is turned into text with String.valueOf, and the
                                        // description is passed as is, even when it is null.
                                        listener.openSignalDetailActivity(radarsListX.get(xxIndex).getName(), radarsListX.get(xxIndex).getDesc(), String.valueOf(radarsListX.get(xxIndex).getId()), "");
                                    }
                                } else {
                                    if(textView1.getText().toString().equals("My Radars")){
                                        if (listener != null) {
                                            listener.openSRSubMenuRadarsActivity(textView1.getText().toString(), "", "", radarsListX, xxIndex);
                                        }
                                    } else{
                                        if (listener != null) {
                                            // A null description is sent as an empty string, so
                                            // the listener always gets a non-null description.
                                            listener.openSRSubMenuRadarsActivity(textView1.getText().toString(), radarsListX.get(xxIndex).getDesc() != null ? radarsListX.get(xxIndex).getDesc() : "", radarsListX.get(xxIndex).getId(), radarsListX, xxIndex);
                                        }
                                    }

                                }
                            }

                        }else{
                            //White Label
                            if (listener != null) {
                                listener.openSubMenuRadarsActivity(textView1.getText().toString(), "", "", radarsListX, xxIndex);
                            }
                        }
                    } else {
                        try {
                            // If the context is not a MainActivity, the cast throws
                            // ClassCastException; it is caught below and only printed, so the tap
                            // does nothing visible.
                            MainActivity mainActivity = (MainActivity) mContext;
                            if (mainActivity != null) {
                                mainActivity.showPurchaseRadars();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }


    /**
     * Two-tile row: each tile has its own click handler with the same purchase check, lookup and
     * routing, keyed on that tile's own label.
     */
    static class Grid2ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rekativeView1, rekativeView2;
        private BlinkTextView textView1, textView2;
        private ImageView imageView1,imageView2;
        private ImageView lockView1,lockView2;

        private Context mContext;
        private CustomRecyclerViewAdapterRadarsMenu.RadarsMenuListener listener;
        private ArrayList<Radar> radarsListX;
        private Map<String, String> purchasedList;



        /**
         * Lookups for the left and right tiles use different view ids from the two-tile layout;
         * the holder keeps the shared references passed in, as in the one-tile holder.
         */
        public Grid2ViewHolder(View itemView, Context mContext, ArrayList<Radar> radarsList, Map<String, String> purchaseList, CustomRecyclerViewAdapterRadarsMenu.RadarsMenuListener listener) {
            super(itemView);
            this.mContext = mContext;
            this.radarsListX = radarsList;
            this.purchasedList = purchaseList;
            rekativeView1 = itemView.findViewById(R.id.item_menu_radars_2_grid_relative1);
            rekativeView2 = itemView.findViewById(R.id.item_menu_radars_2_grid_relative2);
            textView1 = itemView.findViewById(R.id.item_menu_radars_2_grid_name1);
            textView2 = itemView.findViewById(R.id.item_menu_radars_2_grid_name2);
            imageView1 = itemView.findViewById(R.id.item_menu_radars_2_grid_image1);
            imageView2 = itemView.findViewById(R.id.item_menu_radars_2_grid_image2);

            lockView1 = itemView.findViewById(R.id.item_menu_radars_2_grid_lock1);
            lockView2 = itemView.findViewById(R.id.item_menu_radars_2_grid_lock2);

            this.listener = listener;
            rekativeView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Left tile: checks purchase status under textView1's label, which
                    // onBindViewHolder set from name0.
                    if (purchasedList.get(textView1.getText().toString()).equals("yes")) {

                        //Here for first level
                        int xxIndex = -1;  // default not found
                        // Finds the last radar whose name equals the left label; xxIndex stays -1
                        // when none matches.
                        for (int n = 0; n < radarsListX.size(); n++) {
                            if (radarsListX.get(n).getName().equals(textView1.getText().toString())) {
                                xxIndex = n;
                            }
                        }

                        if("com.meltatra.stockradars".contains("stockradars") || Util.isWhiteLabelUpCore()){
                            // As in the single tile, "My Radars" and a null sub-radar list skip the
                            // signal detail. xxIndex of -1 for any other label still throws.
                            if (!textView1.getText().toString().equals("My Radars") && radarsListX.get(xxIndex).getSubRadars() != null && radarsListX.get(xxIndex).getSubRadars().size() == 0) { //No sub Radars, Go directly to SignalDetailActivity
                                if (listener != null) {
                                    listener.openSignalDetailActivity(radarsListX.get(xxIndex).getName(), radarsListX.get(xxIndex).getDesc(), String.valueOf(radarsListX.get(xxIndex).getId()),"");
                                }
                            }else {
                                // In this branch the label is "My Radars", so the plain sub-menu
                                // opens with empty description and id.
                                if(textView1.getText().toString().equals("My Radars")){ //MyRadar, Your Radars
                                    if (listener != null) {
                                        if(textView1.getText().toString().equals("My Radars")){
                                            listener.openSubMenuRadarsActivity(textView1.getText().toString(), "", "", radarsListX, xxIndex);
                                        }else{
                                            listener.openSubMenuRadarsActivity(textView1.getText().toString(), radarsListX.get(xxIndex).getDesc() != null ? radarsListX.get(xxIndex).getDesc() : "", radarsListX.get(xxIndex).getId(), radarsListX, xxIndex);
                                        }
                                    }
                                } else{
                                    // Labels other than "My Radars" reach the SR sub-menu with the
                                    // found radar's description (empty when null) and id.
                                    if (listener != null) {
                                        if(!textView1.getText().toString().equals("My Radars")){
                                            listener.openSRSubMenuRadarsActivity(textView1.getText().toString(), radarsListX.get(xxIndex).getDesc() != null ? radarsListX.get(xxIndex).getDesc() : "", radarsListX.get(xxIndex).getId(), radarsListX, xxIndex);
                                        }else{
                                            listener.openSRSubMenuRadarsActivity(textView1.getText().toString(), "", "", radarsListX, xxIndex);
                                        }
                                    }
                                }
                            }
                        }else{
                            //White Label
                            if (listener != null) {
                                listener.openSubMenuRadarsActivity(textView1.getText().toString(), "", "", radarsListX, xxIndex);
                            }
                        }

                    } else {
                        try {
                            // When the context is not a MainActivity, the cast throws; the
                            // exception is caught and printed, so no purchase screen appears.
                            MainActivity mainActivity = (MainActivity) mContext;
                            if (mainActivity instanceof MainActivity) {
                                mainActivity.showPurchaseRadars();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


            // Right tile: keyed on textView2's label, which was set from name1, so its purchase
            // state and radar lookup are independent of the left tile.
            rekativeView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (purchasedList.get(textView2.getText().toString()).equals("yes")) {

                        //Here for first level
                        int xxIndex = -1;  // default not found
                        // Same last-match scan as the left tile, but compared against the right
                        // label.
                        for (int n = 0; n < radarsListX.size(); n++) {
                            if (radarsListX.get(n).getName().equals(textView2.getText().toString())) {
                                xxIndex = n;
                            }
                        }

                        if("com.meltatra.stockradars".contains("stockradars") || Util.isWhiteLabelUpCore()){
                            // Same routing as the left tile, driven by textView2. The same -1
                            // index condition throws for labels other than "My Radars".
                            if (!textView2.getText().toString().equals("My Radars") && radarsListX.get(xxIndex).getSubRadars() != null && radarsListX.get(xxIndex).getSubRadars().size() == 0) { //No sub Radars, Go directly to SignalDetailActivity
                                if (listener != null) {
                                    listener.openSignalDetailActivity(radarsListX.get(xxIndex).getName(), radarsListX.get(xxIndex).getDesc() , String.valueOf(radarsListX.get(xxIndex).getId()),"");
                                }
                            }else {
                                if(textView2.getText().toString().equals("My Radars")){ //MyRadar, Your Radars
                                    if (listener != null) {
                                        if(textView2.getText().toString().equals("My Radars")){
                                            listener.openSubMenuRadarsActivity(textView2.getText().toString(), "", "", radarsListX, xxIndex);
                                        }else{
                                            listener.openSubMenuRadarsActivity(textView2.getText().toString(), radarsListX.get(xxIndex).getDesc() != null ? radarsListX.get(xxIndex).getDesc() : "", radarsListX.get(xxIndex).getId(), radarsListX, xxIndex);
                                        }
                                    }
                                } else{
                                    if (listener != null) {
                                        if(!textView2.getText().toString().equals("My Radars")){
                                            listener.openSRSubMenuRadarsActivity(textView2.getText().toString(), radarsListX.get(xxIndex).getDesc() != null ? radarsListX.get(xxIndex).getDesc() : "", radarsListX.get(xxIndex).getId(), radarsListX, xxIndex);
                                        }else{
                                            listener.openSRSubMenuRadarsActivity(textView2.getText().toString(), "", "", radarsListX, xxIndex);
                                        }
                                    }
                                }
                            }
                        }else{
                            //White Label
                            if (listener != null) {
                                // Sends the right tile's label with empty description and id,
                                // together with the index that was found.
                                listener.openSubMenuRadarsActivity(textView2.getText().toString(), "", "", radarsListX, xxIndex);
                            }
                        }

                    } else {
                        try {
                            // Same fallback as the left tile: a context that is not a MainActivity
                            // only prints the caught cast exception.
                            MainActivity mainActivity = (MainActivity) mContext;
                            if (mainActivity instanceof MainActivity) {
                                mainActivity.showPurchaseRadars();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }



}
