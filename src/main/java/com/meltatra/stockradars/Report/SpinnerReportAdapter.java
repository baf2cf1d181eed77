/*
 * Backs a spinner with a list of strings, one text row per entry in a custom font. The item is the
 * string itself and the id is its index. Rows are reused through a holder kept in the view's tag.
 * The drop-down list draws its rows through this same getView, via BaseAdapter's default
 * getDropDownView.
 */
package com.meltatra.stockradars.Report;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltatra.stockradars.R;

import java.util.List;

public class SpinnerReportAdapter extends BaseAdapter {

    Context context;
    List<String> report;

    public SpinnerReportAdapter(Context applicationContext, List<String> report) {
        this.context = applicationContext;
        this.report = report;
    }

    @Override
    public int getCount() {
        return report.size();
    }

    @Override
    public Object getItem(int i) {
        return report.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        View view = null;
        final ViewHolder viewHolder;

        // Fetched on every call, although it is only used when no view can be reused.
        LayoutInflater inflter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // Passing the parent with attach=false applies the layout's params without adding the
            // row yet.
            view = inflter.inflate(R.layout.znet_news_column, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.headLine = view.findViewById(R.id.headLine);
            // The font is set only when the row is first inflated; reused rows keep it.
            viewHolder.headLine.setTypeface(Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.font_eng2)));
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.headLine.setText(report.get(i));

        return view;
    }

    private class ViewHolder {
        TextView headLine;
    }
}
