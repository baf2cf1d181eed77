/*
 * Renders the flattened list of country header rows and market rows built by
 * SelectCountryActivity. Each row view caches its child views in a ViewHolder stored as its tag.
 * Country rows show a flag image loaded with Picasso from the API's image URL and hide the
 * description; market rows hide the image, use a shaded background and show the acronym. The
 * caller's list is kept by reference, so the activity swaps in a new adapter when it replaces the
 * list object.
 */
package com.meltatra.stockradars.Login.SelectCountry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.CountryMarketDataModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SelectCountryAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private ArrayList<CountryMarketDataModel> listData;
    private Context _context;

    public SelectCountryAdapter(Context _context, ArrayList<CountryMarketDataModel> listData) {
        this.listData = listData;
        this._context = _context;
        layoutInflater = LayoutInflater.from(_context);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The holder is attached as the tag so recycled views skip the findViewById lookups.
            convertView = layoutInflater.inflate(R.layout.select_country_listitem, null);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.desc = convertView.findViewById(R.id.des);
            holder.img = convertView.findViewById(R.id.radarimg);
            holder.layout = convertView.findViewById(R.id.backgroundlayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both row types show getName; header rows carry the country name in that field.
        holder.name.setText(listData.get(position).getName());
        if (listData.get(position).isCountry()) {
            String flags;
            // Flag file name is the country name without any " (...)" suffix, upper-cased
            try {
                // Example: "Japan (TSE)" finds the " (TSE)" suffix, removes it and gives "JAPAN".
                // Without " (" indexOf returns -1, substring throws, and the catch upper-cases the
                // whole name.
                flags = listData.get(position).getName().replace(listData.get(position).getName().substring(listData.get(position).getName().indexOf(" (")), "").toUpperCase();
            } catch (IndexOutOfBoundsException ignore) {
                flags = listData.get(position).getName().toUpperCase();
            }
            // The resulting URL has the form image URL + "/images/flag/JAPAN.png".
            Picasso.with(_context)
                    .load(StockRadarsAPI.INSTANCE.getImageURL() + "/images/flag/" + flags +".png")
                    .into(holder.img);
            // Visibility, background and description are set in both branches because a recycled
            // view may last have shown the other row type.
            holder.img.setVisibility(View.VISIBLE);
            holder.layout.setBackgroundColor(ContextCompat.getColor(_context, R.color.transparent));
            holder.desc.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.GONE);
            holder.layout.setBackgroundColor(ContextCompat.getColor(_context, R.color.theme_shadow_color));
            holder.desc.setVisibility(View.VISIBLE);
            holder.desc.setText(listData.get(position).getAcronym());
        }

        return convertView;
    }

    static class ViewHolder {
        TextView name;
        ImageView img;
        TextView desc;
        LinearLayout layout;
    }

}
