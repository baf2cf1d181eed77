/*
 * Shows recent search strings in a list using one row layout. An entry equal to "Clear", in any
 * letter case, is styled as a centred white-on-dark-gray row, and every other entry as dark gray,
 * left-aligned text on the recent_bg drawable.
 */
package com.meltatra.stockradars.SearchMenu;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.R;

import java.util.List;

/**
 * Displays recent searches item in a list
 */
public class RecentAdapter extends ArrayAdapter<String>  {

    public RecentAdapter(Context context, List<String> recent) {
        // Resource id 0 is passed because getView inflates its own row layout and never uses
        // ArrayAdapter's default view.
        super(context, 0, recent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //Get the data item for this position
        String search = getItem(position);

        if(convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_recent_search, parent, false);
        }

        TextView textRecent = convertView.findViewById(R.id.textRecent);
        textRecent.setText(search);

        // Both branches set color, background and gravity, because a recycled row may still carry
        // the other style.
        if(search.equalsIgnoreCase("Clear")){
            textRecent.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            textRecent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
            textRecent.setGravity(Gravity.CENTER);
        }
        else{
            textRecent.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
            textRecent.setBackgroundResource(R.drawable.recent_bg);
            textRecent.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
        }


        return convertView;
    }
}
