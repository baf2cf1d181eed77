/*
 * Lists radars as rows of stock symbol, start date and end date. getView inflates a row only when
 * no recycled view is supplied. On inflation it looks up the three text views once, sets the font
 * named by R.string.font_eng2 from assets on each, and stores them in a ViewHolder tag. Recycled
 * rows just read that tag back. For every row, the texts are then refilled from the Radar at that
 * position, so no text is carried over from a previous row.
 */
package com.meltatra.stockradars.Radars;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.util.List;

public class RadarsCashBalanceListAdapter extends BaseAdapter {

    Context context;
    List<Radar> radarList;

    public RadarsCashBalanceListAdapter(Context context, List<Radar> radarList) {
        this.context = context;
        this.radarList = radarList;
    }


    @Override
    public int getCount() {
        return radarList.size();
    }

    @Override
    public Object getItem(int position) {
        return radarList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The inflater is fetched on every call, though it is only used when a new row must be
        // inflated.
        LayoutInflater mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            // Passing parent with false gives the row the parent's layout params without attaching
            // it; the list view adds the row itself.
            convertView = mInflater.inflate(R.layout.radars_cashbalance_item, parent, false);
            holder = new ViewHolder();

            holder.txtSymbol = convertView.findViewById(R.id.txtSymbol);
            holder.txtStartDate = convertView.findViewById(R.id.txtStartDate);
            holder.txtEndDate = convertView.findViewById(R.id.txtEndDate);

            // The typeface is applied only here, at inflation. A recycled row keeps the font it
            // was given when it was first created.
            holder.txtSymbol.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.txtStartDate.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));
            holder.txtEndDate.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Recycled and new rows both reach this point, so every row is filled from radarList by
        // position.
        Radar radar = radarList.get(position);
        holder.txtSymbol.setText(radar.getStockName());
        holder.txtStartDate.setText(radar.getStartDate());
        holder.txtEndDate.setText(radar.getEndDate());

        return convertView;
    }

    public class ViewHolder {
        TypefaceTextView txtSymbol;
        TypefaceTextView txtStartDate;
        TypefaceTextView txtEndDate;
    }
}
