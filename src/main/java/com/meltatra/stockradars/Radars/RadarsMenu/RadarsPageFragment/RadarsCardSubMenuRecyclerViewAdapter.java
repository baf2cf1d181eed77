/*
 * Adapter for the horizontal strip inside a radar card, showing each sub-radar's icon and name.
 * Binding picks the icon source (the builder drawable for the "add a new Radars" entry, otherwise
 * a remote PNG loaded with Glide), then wires the click handlers. Whether items open freely is
 * decided by StockRadarsAPI.INSTANCE: real-time or "ais" users, and any country other than "th",
 * get every item unlocked. Other users get only purchased items unlocked, while locked items open
 * the purchase dialog through MainActivity. Clicks on an unlocked item go through showRadarsDesc,
 * which opens a signal-detail or sub-radars screen depending on the item.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.RadarsPageFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.MainActivity;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.Radars.RadarsMenu.SubRadarsPage.SubRadarsPageActivity;
import com.meltatra.stockradars.Radars.SignalDetail.SignalDetailActivity;
import com.meltatra.stockradars.RadarsBuilder.RadarsBuilderActivity;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.io.Serializable;
import java.util.List;

public class RadarsCardSubMenuRecyclerViewAdapter extends RecyclerView.Adapter {

    List<Radar> onRadars;
    Typeface tf;
    /**
     * Assigned in onBindViewHolder rather than in the constructor, so it is only set once at least
     * one item has been bound.
     */
    StockRadarsAPI stockRadarsAPI;
    Context context;
    String header;

    public RadarsCardSubMenuRecyclerViewAdapter(List<Radar> onRadars, Context context, String header) {
        this.context = context;
        this.onRadars = onRadars;
        this.header = header;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.radars_sub_card_layout, parent, false);
        return new OnRadarsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final OnRadarsHolder onRadarsHolder = (OnRadarsHolder) holder;
        // The typeface is rebuilt from the asset file named by the font_eng2 string on every bind.
        tf=Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2));
        onRadarsHolder.radarName.setText(onRadars.get(position).getName());
        // The adapter position saved at bind time is read back in the click handlers and becomes
        // the index that showRadarsDesc looks up in onRadars.
        onRadarsHolder.radarName.setTag(onRadarsHolder.getAdapterPosition());
        onRadarsHolder.radarName.setTypeface(tf);
        stockRadarsAPI =  StockRadarsAPI.INSTANCE;
        // This name marks the entry that creates a new radar. It gets the builder drawable instead
        // of a downloaded icon, and setOnRadarsForRealTime gives it a builder click target.
        if (onRadars.get(position).getName().equals("add a new Radars")) {
            onRadarsHolder.radarIcon.setImageResource(R.drawable.ic_my_radars_builder);
        }else {
            // A radar with a non-empty sub-radar list takes its icon from main_radars. A null or
            // empty list uses sub_radars; for an id "x" that resolves to urlImageServer() +
            // "/images/sub_radars/x.png".
            if (onRadars.get(position).getSubRadars() != null) {
                if (onRadars.get(position).getSubRadars().size() > 0) {
                    String imgurl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/main_radars/";
                    lazyLoadImage(onRadarsHolder.radarIcon, onRadars.get(position).getId(),imgurl);
                } else {
                    String imgurl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/";
                    lazyLoadImage(onRadarsHolder.radarIcon, onRadars.get(position).getId(),imgurl);
                }
            } else {
                String imgurl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/";
                lazyLoadImage(onRadarsHolder.radarIcon, onRadars.get(position).getId(),imgurl);
            }
        }

        // Real-time and "ais" users, and users outside "th", skip the purchase check entirely.
        if (stockRadarsAPI.getUserType().equals("realtime") ||
                stockRadarsAPI.getUserType().equals("ais") ||
                !stockRadarsAPI.getCountryCode().equals("th")) {
            setOnRadarsForRealTime(position, onRadarsHolder);
        } else {
            setOnRadarsForEOD(position, onRadarsHolder);
        }

    }

    /**
     * Only a purchased value of exactly "yes" unlocks the item. Any other value shows the lock
     * icon and sends both clicks to the store dialog.
     */
    private void setOnRadarsForEOD(final int position, final OnRadarsHolder onRadarsHolder) {
        if (onRadars.get(position).getPurchased().equals("yes")) {
            onRadarsHolder.lockIcon.setVisibility(View.GONE);
            onRadarsHolder.radarName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = onRadarsHolder.radarName.getText().toString();
                    showRadarsDesc(s,
                            onRadars.get(position).getId(),
                            (int)onRadarsHolder.radarName.getTag()
                    );
                }
            });

            onRadarsHolder.radarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = onRadarsHolder.radarName.getText().toString();
                    showRadarsDesc(s,
                            onRadars.get(position).getId(),
                            (int)onRadarsHolder.radarName.getTag()
                    );
                }
            });
        } else {
            // Visibility is set in both branches because holders are recycled between locked and
            // unlocked items.
            onRadarsHolder.lockIcon.setVisibility(View.VISIBLE);
            onRadarsHolder.radarName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRadarsStoreDialog();
                }
            });

            onRadarsHolder.radarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRadarsStoreDialog();
                }
            });
        }
    }

    /**
     * Every item is unlocked here, so the lock icon is always hidden.
     */
    private void setOnRadarsForRealTime(final int position, final OnRadarsHolder onRadarsHolder) {

        onRadarsHolder.lockIcon.setVisibility(View.GONE);
        // Compares against the text set during bind to choose between opening the radar builder
        // and opening the item's detail.
        if (onRadarsHolder.radarName.getText().equals("add a new Radars")) {
            onRadarsHolder.radarName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNewRadarsBuilder();
                }
            });
            onRadarsHolder.radarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNewRadarsBuilder();
                }
            });
        } else {
            onRadarsHolder.radarName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = onRadarsHolder.radarName.getText().toString();
                    showRadarsDesc(s,
                            onRadars.get(position).getId(),
                            (int)onRadarsHolder.radarName.getTag()
                    );
                }
            });
            onRadarsHolder.radarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = onRadarsHolder.radarName.getText().toString();
                    showRadarsDesc(s,
                            onRadars.get(position).getId(),
                            (int)onRadarsHolder.radarName.getTag()
                    );
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (onRadars != null) {
            return onRadars.size();
        }else {
            return 0;
        }
    }

    /**
     * Loading failures fall back to icon_radar, and all disk caching is enabled. The id "My
     * Radars" is special: its icon is a bundled drawable found by name through
     * Util.getIconName("Your Radars"), while every other id loads imgurl + id + ".png".
     */
    public void lazyLoadImage(ImageView imageView, String imgName, String imgurl) {
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.icon_radar).diskCacheStrategy(DiskCacheStrategy.ALL);

        if (imgName.equals("My Radars")) {
            String filename = Util.getIconName("Your Radars");
            int resID = context.getResources().getIdentifier(filename , "drawable", context.getPackageName());
            Glide.with(context)
                .load(resID)
                .apply(requestOptions)
                .into(imageView);
        } else {
            Glide.with(context)
                .load(imgurl + imgName +".png")
                .apply(requestOptions)
                .into(imageView);
        }
    }

    static class OnRadarsHolder extends RecyclerView.ViewHolder {
        private ImageView radarIcon;
        private ImageView lockIcon;
        private TextView radarName;
        public OnRadarsHolder(@NonNull View itemView) {
            super(itemView);
            radarIcon = itemView.findViewById(R.id.radarsIcon);
            lockIcon = itemView.findViewById(R.id.lockIcon);
            radarName = itemView.findViewById(R.id.radarsName);
        }
    }

    /**
     * The radar is looked up by index (the bound tag) while the id comes from the caller, and the
     * two feed different extras. "My Radars" opens signal detail with an int StockCount of 9999. A
     * radar with sub-radars opens the sub-radars page. Anything else opens signal detail with an
     * empty-string StockCount, so the receiver sees a different extra type on this path.
     */
    private void showRadarsDesc(String s, String RadarID, int index) {
        Radar radarData = onRadars.get(index);
        if (radarData.getId().equals("My Radars")) {
            Intent intent = new Intent(context, SignalDetailActivity.class);
            intent.putExtra("ServiceName", s);
            intent.putExtra("ServiceDesc", radarData.getDesc());
            intent.putExtra("ServiceId", RadarID);
            intent.putExtra("StockCount",9999);
            context.startActivity(intent);
        } else if (radarData.getSubRadars() != null && radarData.getSubRadars().size() > 0) {
            Intent intent = new Intent(context, SubRadarsPageActivity.class);
            intent.putExtra("RADAR_NAME", s);
            intent.putExtra("RADAR_DESC", radarData.getDesc());
            intent.putExtra("RADAR_ID", RadarID);
            // The cast requires the list object itself to implement Serializable; if it does not,
            // the cast throws ClassCastException here.
            intent.putExtra("RADARSLIST", (Serializable) radarData.getSubRadars());
            intent.putExtra("RADAR_INDEX", index);
            context.startActivity(intent);
        }else {
            Intent intent = new Intent(context, SignalDetailActivity.class);
            intent.putExtra("ServiceName", s);
            intent.putExtra("ServiceDesc", radarData.getDesc());
            intent.putExtra("ServiceId", RadarID);
            intent.putExtra("StockCount","");
            context.startActivity(intent);
        }


    }

    /**
     * If the context is not a MainActivity the cast throws, the exception is caught and printed,
     * and the click has no other effect.
     */
    private void showRadarsStoreDialog() {
        try {
            MainActivity mainActivity = (MainActivity) context;
            if (mainActivity != null) {

                mainActivity.showPurchaseRadars();
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The FILTER extra carries the same sentinel name that marks the builder entry in the list.
     */
    private void openNewRadarsBuilder() {
        Intent intent = new Intent(context, RadarsBuilderActivity.class);
        intent.putExtra("FILTER","add a new Radars");
        context.startActivity(intent);
    }
}
