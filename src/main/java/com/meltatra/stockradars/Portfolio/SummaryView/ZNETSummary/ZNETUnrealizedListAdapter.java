/*
 * Fills a ListView with one row per holding, showing a symbol, a signed profit or loss percent and
 * a coloured bar whose length is the size of that percent. The row count comes from the portfolio
 * list, but each row's content comes from the sorted entry list at the same position, so rows
 * beyond that list's length are hidden. Row views are cached in a ViewHolder kept in the view's
 * tag, so recycled rows skip the lookups and the one-time bar setup.
 */
package com.meltatra.stockradars.Portfolio.SummaryView.ZNETSummary;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnelio.valuebar.ValueBar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class ZNETUnrealizedListAdapter extends BaseAdapter {
    DecimalFormat format, percentFormat;
    Context context;
    /**
     * Sorted (symbol, percent) entries; row i shows entry i, so the order of this list sets the
     * display order.
     */
    List<Map.Entry<String, Double>> listChart;
    List<Portfolio> listUnrealized;
    int greencolor = R.color.green3,
            yellowColor = R.color.yellow,
            redColor = R.color.red3;

    public ZNETUnrealizedListAdapter(Context context,
                                      List<Map.Entry<String, Double>> listChart,
                                      List<Portfolio> list) {
        this.context = context;
        this.listChart = listChart;
        this.listUnrealized = list;
    }

    @Override
    public int getCount() {
        return listUnrealized.size();
    }

    /**
     * Returns the portfolio holding at this position, which is not matched by key to the entry
     * drawn in the row.
     */
    @Override
    public Object getItem(int position) {
        return listUnrealized.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        LayoutInflater mInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Only a newly inflated row gets the fonts and the bar setup: range 0 to 100, no text, no
        // border, step 1 and no touch input.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.znet_unrealized_column, parent, false);
            holder = new ViewHolder();
            holder.symbol = convertView.findViewById(R.id.symbol);
            holder.unrealizedValue = convertView.findViewById(R.id.unrealizedPercent);
            holder.unrealizedFill =  convertView.findViewById(R.id.unrealizedFill);
            holder.unrealizedBar = convertView.findViewById(R.id.unrealizedBar);

            holder.symbol.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    context.getString(R.string.font_eng2)));
            holder.unrealizedValue.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    context.getString(R.string.font_eng2)));
            holder.unrealizedFill.setMinMax(0, 100);
            holder.unrealizedFill.setDrawValueText(false);
            holder.unrealizedFill.setDrawMinMaxText(false);
            holder.unrealizedFill.setDrawBorder(false);
            holder.unrealizedFill.setInterval(1);
            holder.unrealizedFill.setTouchEnabled(false);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        format = new DecimalFormat("#,###.00");
        percentFormat = new DecimalFormat("0.00");

        // A recycled row may have been hidden earlier, so every view is made visible again before
        // it is filled.
        if (position < listChart.size()) {
            holder.symbol.setVisibility(View.VISIBLE);
            holder.unrealizedValue.setVisibility(View.VISIBLE);
            holder.unrealizedBar.setVisibility(View.VISIBLE);
            holder.unrealizedFill.setVisibility(View.VISIBLE);

            // Removes "_NVDR" from the displayed symbol.
            holder.symbol.setText("" + listChart.get(position).getKey().replace("_NVDR",""));

            double percentUnrealized = listChart.get(position).getValue();
            // Positive values get a "+" and green, zero gets yellow and shows "0.00%", and
            // negative values get red with the minus sign added by DecimalFormat; for example, 5.5
            // shows "+5.50%" and -3.2 shows "-3.20%".
            if (percentUnrealized > 0) {
                holder.unrealizedValue.setText("+"+ percentFormat.format(listChart.get(position).getValue()) + "%");
                holder.unrealizedBar.setBackgroundResource(R.drawable.portfolio_powerbar_green);
                holder.unrealizedFill.setColor(ContextCompat.getColor(context, greencolor));
            } else if (percentUnrealized == 0) {
                holder.unrealizedBar.setBackgroundResource(R.drawable.portfolio_powerbar_yellow);
                holder.unrealizedFill.setColor(ContextCompat.getColor(context, yellowColor));
                holder.unrealizedValue.setText(percentFormat.format(
                        listChart.get(position).getValue()) + "%");
            } else {
                holder.unrealizedBar.setBackgroundResource(R.drawable.portfolio_powerbar_red);
                holder.unrealizedFill.setColor(ContextCompat.getColor(context, redColor));
                holder.unrealizedValue.setText(percentFormat.format(
                        listChart.get(position).getValue()) + "%");
            }
            // The bar length uses the absolute value, so +30% and -30% draw bars of equal length
            // and only the colour tells them apart.
            holder.unrealizedFill.setValue(Math.abs((float) percentUnrealized));
            holder.unrealizedFill.invalidate();
        } else {
            holder.symbol.setVisibility(View.GONE);
            holder.unrealizedValue.setVisibility(View.GONE);
            holder.unrealizedBar.setVisibility(View.GONE);
            holder.unrealizedFill.setVisibility(View.GONE);
        }



        return convertView;
    }

    /**
     * Holds the row's views so recycled rows reuse them instead of looking them up again.
     */
    private class ViewHolder {
        TextView symbol;
        TypefaceTextView unrealizedValue;
        ValueBar unrealizedFill;
        LinearLayout unrealizedBar;
    }
}
