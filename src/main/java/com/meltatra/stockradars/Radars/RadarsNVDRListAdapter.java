/*
 * Lists radars as rows of name and formatted price. getView inflates radars_nvdr_item only when no
 * recycled view is supplied. It stores the two text views in a ViewHolder tag, so later calls skip
 * the findViewById lookups. Each call then sets the row's texts from the Radar at that position.
 * The price goes through Util.formatPriceWithOutMillion before display. getItemId returns the
 * position, so an id only identifies a row while the list order is unchanged.
 */
package com.meltatra.stockradars.Radars;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;

import java.util.List;

public class RadarsNVDRListAdapter extends BaseAdapter {

    Context context;
    List<Radar> radarList;

    public RadarsNVDRListAdapter(Context context, List<Radar> radarList) {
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
        LayoutInflater mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            // The row gets the parent's layout params without being attached, since the list view
            // adds it itself.
            convertView = mInflater.inflate(R.layout.radars_nvdr_item, parent, false);
            holder = new ViewHolder();

            holder.txtName = convertView.findViewById(R.id.txtName);
            holder.txtBuy = convertView.findViewById(R.id.txtBuy);

            convertView.setTag(holder);
        } else {
            // A recycled view was inflated by this adapter, so its tag always holds this
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();

        }
        // Reached for both new and recycled rows, so stale text from a previous position is always
        // replaced.
        Radar radar = radarList.get(position);
        holder.txtName.setText(radar.getName());
        holder.txtBuy.setText(Util.formatPriceWithOutMillion(radar.getPrice()));

        return convertView;
    }

    public class ViewHolder {
        TextView txtName;
        TextView txtBuy;

    }
}
