/*
 * Shows radar categories as cards in a RecyclerView and turns a tap on a card's background into an
 * event. Each row shows the category name plus a background and an icon, both fetched from the
 * image server by radar id. A failed load falls back to black for the background and to a default
 * radar drawable for the icon. Tapping the background posts a QuickMenuMessage on the default
 * EventBus, carrying the menu name "Radars" and the radar id. Whichever subscriber receives that
 * message type handles the navigation.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenuMessage;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Category;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RadarsCardAdapter extends RecyclerView.Adapter {

    private RadarAdapterListener listener;

    private List<Category> radarsList;

    public RadarsCardAdapter(RadarAdapterListener onRadarSelectedListener) {
        listener = onRadarSelectedListener;
    }

    /**
     * Stores the caller's list by reference and redraws every row; null yields no rows.
     */
    public void setRadarsList(List<Category> radarsList) {
        this.radarsList = radarsList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_radars_card, parent, false);

        return new RadarHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadarHolder viewHolder = (RadarHolder) holder;
        Category radars = radarsList.get(position);
        // String.format with "%s" turns a null name into the text "null" instead of throwing.
        viewHolder.txtName.setText(String.format("%s", radars.getName()));
        String url = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars_bg/";
        // If the background cannot be loaded, the error option shows plain black. The icon request
        // below falls back to the radar drawable in the same way.
        RequestOptions requestOptions = new RequestOptions().error(R.color.black);
        Glide.with(Contextor.getInstance().getContext()).load(url + radars.getRadar_id() + ".png").apply(requestOptions).into(viewHolder.imgBg);

        String iconUrl = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/sub_radars/";
        RequestOptions iconRequestOptions = new RequestOptions().error(R.drawable.icon_radar);
        Glide.with(Contextor.getInstance().getContext()).load(iconUrl + radars.getRadar_id() + ".png").apply(iconRequestOptions).into(viewHolder.imgIcon);
        // A new listener is set on every bind, replacing the one left from the category this
        // recycled view showed before. A tap therefore reports the category currently bound.
        viewHolder.imgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickMenuMessage message = new QuickMenuMessage();
                message.setMenuName("Radars");
                // The id is sent as the string from String.valueOf; for example, radar id 12
                // becomes "12".
                message.setParam1(String.valueOf(radars.getRadar_id()));
                EventBus.getDefault().post(message);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (radarsList != null)
            return radarsList.size();
        else
            return 0;
    }

    public interface RadarAdapterListener {
        void onSectorSelect(int position);
    }

    /**
     * Holds the name text, the background and the icon views; of these, only the background
     * receives clicks.
     */
    static class RadarHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtName;
        private ImageView imgBg;
        private ImageView imgIcon;

        RadarHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_name);
            imgBg = itemView.findViewById(R.id.img_bg);
            imgIcon = itemView.findViewById(R.id.radarsIcon);
        }

    }

}
