/*
 * Builds one row per chart entry, showing the symbol without its "_NVDR" suffix, a signed value
 * text, and a fill bar coloured green, red or yellow by the value's sign. Each row binding is made
 * once per new view and stored in the view's tag, so recycled rows reuse it. The bar's length
 * comes from percentOf. It looks the symbol up in the portfolio list unless the broker check says
 * the value is already a percent.
 */
package com.meltatra.stockradars.Portfolio;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.databinding.UnrealizedColumnBinding;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * Lists each holding's unrealized value from UnrealizedView's sorted chart list with a coloured
 * bar. The value is the holding's upl, or its percent for the "keitrade" broker; the bar shows the
 * holding's percent gain or loss on a 0 to 100 scale.
 */
public class UnrealizedListAdapter extends BaseAdapter {
    DecimalFormat format = new DecimalFormat("#,##0.00");
    DecimalFormat percentFormat = new DecimalFormat("0.00");
    Context context;
    /**
     * This list sets the row count, the order and the shown value; listUnrealized is only searched
     * for percents.
     */
    List<Map.Entry<String, Double>> listChart;
    List<Portfolio> listUnrealized;

    public UnrealizedListAdapter(Context context,
                                 List<Map.Entry<String, Double>> listChart,
                                 List<Portfolio> list) {
        this.context = context;
        this.listChart = listChart;
        this.listUnrealized = list;
    }

    @Override
    public int getCount() {
        return listChart.size();
    }

    @Override
    public Object getItem(int position) {
        return listChart.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UnrealizedColumnBinding binding;
        if (convertView == null) {
            binding = UnrealizedColumnBinding.inflate(LayoutInflater.from(context), parent, false);
            // The typeface and the fixed fill settings are applied only when a row is inflated;
            // recycled rows keep them through the binding in the tag.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_eng2));
            binding.symbol.setTypeface(typeface);
            binding.unrealizedPercent.setTypeface(typeface);
            // The fill takes an absolute percent against 0..100, so a holding at -12.5 percent
            // draws 12.5 in red.
            binding.unrealizedFill.setMinMax(0, 100);
            binding.unrealizedFill.setDrawValueText(false);
            binding.unrealizedFill.setDrawMinMaxText(false);
            binding.unrealizedFill.setDrawBorder(false);
            binding.unrealizedFill.setInterval(1);
            binding.unrealizedFill.setTouchEnabled(false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (UnrealizedColumnBinding) convertView.getTag();
        }

        String symbol = listChart.get(position).getKey();
        double value = listChart.get(position).getValue();
        // The broker is read for every row, so a broker change shows on the next redraw without a
        // new adapter.
        boolean isPercent = StockRadarsAPI.INSTANCE.getBrokerName().equalsIgnoreCase("keitrade");

        // Only the shown text drops "_NVDR"; percentOf gets the full key, so it must match the
        // portfolio's symbol as stored.
        binding.symbol.setText(symbol.replace("_NVDR", ""));
        String text = isPercent ? percentFormat.format(value) + "%" : format.format(value);
        // Only positive values get a "+", negatives keep the formatter's minus and zero stays
        // unsigned. For example, a upl of 1234.5 shows "+1,234.50", and 3.456 for keitrade shows
        // "+3.46%".
        binding.unrealizedPercent.setText(value > 0 ? "+" + text : text);

        // The colour follows the sign of value, while the bar length comes from percentOf, so the
        // two can come from different figures.
        if (value > 0) {
            binding.unrealizedBar.setBackgroundResource(R.drawable.portfolio_powerbar_green);
            binding.unrealizedFill.setColor(ContextCompat.getColor(context, R.color.green3));
        } else if (value < 0) {
            binding.unrealizedBar.setBackgroundResource(R.drawable.portfolio_powerbar_red);
            binding.unrealizedFill.setColor(ContextCompat.getColor(context, R.color.red3));
        } else {
            binding.unrealizedBar.setBackgroundResource(R.drawable.portfolio_powerbar_yellow);
            binding.unrealizedFill.setColor(ContextCompat.getColor(context, R.color.yellow));
        }
        binding.unrealizedFill.setValue(Math.abs((float) percentOf(symbol, value, isPercent)));
        // Forces a redraw so a recycled row shows the new colour and value.
        binding.unrealizedFill.invalidate();

        return convertView;
    }

    /**
     * The holding's percent gain or loss for the bar: the value itself when it is already a
     * percent, else the percent of the portfolio entry with that symbol.
     */
    private double percentOf(String symbol, double value, boolean isPercent) {
        // The first symbol match wins; no match gives 0, an empty bar.
        if (isPercent) return value;
        for (Portfolio portfolio : listUnrealized) {
            if (symbol.equals(portfolio.getSymbol())) {
                return portfolio.getPercentProfitLoss();
            }
        }
        return 0;
    }
}
