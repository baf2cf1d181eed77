/*
 * Backs a list of filters, binding each filter's name, an optional description and an icon into a
 * reused row view. Rows keep a ViewHolder in the view's tag, and the icon resource is found by
 * building a drawable name from the filter name.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meltatra.stockradars.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LandingpageFilterAdapter extends BaseAdapter {

    Context context;

    List<String> filterList, filterDesList;



    public LandingpageFilterAdapter(Context context, List<String> filterList, List<String> filterDesList) {

        this.context = context;
        this.filterList = filterList;
        this.filterDesList = filterDesList;

    }

    @Override
    public int getCount() {
        // The count follows filterList alone, so filterDesList must have at least as many entries
        // or the lookup in getView fails.
        return filterList.size();
    }

    @Override
    public Object getItem(int position) {
        return filterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater)this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        ViewHolder holder;
        // Inflation and typeface setup run only for a new row; recycled rows reuse the holder from
        // the tag and keep their fonts.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.filter_dialog_layout, parent, false);

            holder = new ViewHolder();

            holder.filterName = convertView.findViewById(R.id.filterName);

            holder.filterDes = convertView.findViewById(R.id.filterDes);

            holder.filterIcon = convertView.findViewById(R.id.filterIcon);

            holder.filterName.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));

            holder.filterDes.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2)));

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }


        holder.filterName.setText(filterList.get(position));

        holder.filterDes.setText(filterDesList.get(position));


        // An empty description hides its view; recycled rows need the VISIBLE branch to show it
        // again.
        if(filterDesList.get(position).equals(""))
        {
            holder.filterDes.setVisibility(View.GONE);
        }
        else
        {
            holder.filterDes.setVisibility(View.VISIBLE);
        }


        // Builds the drawable name from the filter name, so "Top Gainers" becomes
        // "ic_filter_top_gainers"; getIdentifier returns 0 when no such drawable exists, and the
        // generic radar icon is used instead.
        int resId = context.getResources().getIdentifier("ic_filter_"+filterList.get(position).replace(" ","_").toLowerCase(), "drawable", context.getPackageName());
        if (resId == 0) {
            resId = R.drawable.icon_radar;
        }

        Picasso.with(context).load(resId).placeholder(R.drawable.icon_radar).into(holder.filterIcon);

        return convertView;
    }

    private class ViewHolder {

        TypefaceTextView filterName,filterDes;

        ImageView filterIcon;

    }
}
