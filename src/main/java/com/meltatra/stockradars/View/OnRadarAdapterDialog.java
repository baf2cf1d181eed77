/*
 * Turns a list of Radar items into rows of the dialog list item layout, reusing row views through
 * their tag and loading each row's icon with Glide. The "My Radars" entry gets a local drawable.
 * Every other entry gets a PNG from the image server named after the radar's id, and a fixed radar
 * icon stands in when loading fails.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.databinding.OnradarDialogListitemBinding;

import java.util.List;

/**
 * List adapter for the radars shown in a radar's info dialog: each row has the radar's icon, name
 * and description. isSubRadars picks where the icons come from, the sub-radar or the main-radar
 * images on the image server.
 */
public class OnRadarAdapterDialog extends BaseAdapter {

    private final Context context;
    private final List<Radar> radarList;
    private final boolean isSubRadars;

    public OnRadarAdapterDialog(Context context, List<Radar> radarList, boolean isSubRadars) {
        this.context = context;
        this.radarList = radarList;
        this.isSubRadars = isSubRadars;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        return radarList == null ? 0 : radarList.size();
    }

    @Override
    public Object getItem(int position) {
        return radarList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OnradarDialogListitemBinding binding;
        // A new row stores its binding in the view's tag, and a recycled row takes it back from
        // there. This way each row looks up its child views once rather than on every bind.
        if (convertView == null) {
            binding = OnradarDialogListitemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (OnradarDialogListitemBinding) convertView.getTag();
        }

        Radar radar = radarList.get(position);
        binding.servicename.setText(radar.getServicename());
        binding.desc.setText(radar.getDesc());

        // A missing image on the server falls back to the plain radar icon.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_radar)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Compares the radar's id. For the entry with id "My Radars", the drawable is found by
        // name at runtime, using the name Util.getIconName gives for "Your Radars".
        if ("My Radars".equals(radar.getId())) {
            int resId = context.getResources().getIdentifier(Util.getIconName("Your Radars"), "drawable", context.getPackageName());
            Glide.with(context).load(resId).apply(options).into(binding.radarimg);
        } else {
            // For id "abc" in sub-radar mode the URL is the image server address followed by
            // "/images/sub_radars/abc.png". DiskCacheStrategy.ALL keeps the downloaded image on
            // disk for later rows.
            String folder = isSubRadars ? "/images/sub_radars/" : "/images/main_radars/";
            Glide.with(context).load(StockRadarsAPI.INSTANCE.urlImageServer() + folder + radar.getId() + ".png")
                    .apply(options).into(binding.radarimg);
        }
        return convertView;
    }
}
