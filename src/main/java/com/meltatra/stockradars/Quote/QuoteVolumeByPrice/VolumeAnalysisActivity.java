/*
 * Draws a stacked bar chart of the volume at each traded price for one symbol, from the in-play
 * array the API holds for that stock. onCreate sets up the layout, the close button and the tap
 * listener, and hides the chart for eod and delay users. onResume subscribes to the bus, shows the
 * date, draws what is already held and requests that day's volume analysis. Each
 * MessageStockUpdate for the symbol rebuilds the chart. stockInPlays is kept from the last build,
 * so a tapped bar's index can look up its row.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeByPrice;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.StockInPlay;
import com.meltatra.stockradars.databinding.ActivityVolumeAnalysisBinding;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import de.greenrobot.event.EventBus;

/**
 * Full-screen volume by price of the "SYMBOL" extra for the last trading day: one bar per price,
 * stacked buy, undefined and sell volume; tapping a bar shows that price's figures. "eod" and
 * "delay" users see the premium block instead.
 */
public class VolumeAnalysisActivity extends AppCompatActivity {

    private ActivityVolumeAnalysisBinding binding;
    private final StockRadarsAPI stockRadarsAPI = StockRadarsAPI.INSTANCE;
    private final EventBus mBus = EventBus.getDefault();
    /**
     * Stays empty when no "SYMBOL" extra is given.
     */
    private String symbol = "";
    /**
     * A bar's x index is its position in this list, so showInfo reads the same list the chart was
     * built from.
     */
    private ArrayList<StockInPlay> stockInPlays = new ArrayList<>();
    /**
     * Whole-number volumes with thousands separators, so 1234567 shows as 1,234,567.
     */
    private final DecimalFormat volumeFormat = new DecimalFormat("#,##0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVolumeAnalysisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().getStringExtra("SYMBOL") != null) {
            symbol = getIntent().getStringExtra("SYMBOL");
        }
        binding.txtSymbol.setText(symbol);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hidden until a bar is tapped.
        binding.infoLayout.setVisibility(View.GONE);
        binding.barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's x is the list index set in updateData, so it maps straight back to a
                // row.
                showInfo((int) e.getX());
            }

            @Override
            public void onNothingSelected() {
                binding.infoLayout.setVisibility(View.GONE);
            }
        });

        String realtimeUser = stockRadarsAPI.getUserModel().getIsRealtimeUser();
        // Only visibility differs for these users; onResume still requests and draws the data.
        if (realtimeUser.equals("eod") || realtimeUser.equals("delay")) {
            binding.blockLayout.setVisibility(View.VISIBLE);
            binding.barChart.setVisibility(View.GONE);
        } else {
            binding.blockLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBus.register(this);
        // Weekend days fall back to the preceding Friday, the last trading day.
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.SATURDAY) {
            // Saturday minus one day and Sunday minus two days both land on Friday; weekdays are
            // used as they are.
            calendar.add(Calendar.DATE, -1);
        } else if (dayOfWeek == Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, -2);
        }
        // The request uses yyyyMMdd while the screen shows dd/MM/yyyy for the same day, which
        // serves as both start and end.
        String date = new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
        String shownDate = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
        binding.txtStartDate.setText(shownDate);
        binding.txtEndDate.setText(shownDate);
        // Draws any held data first; fresh data is drawn when a MessageStockUpdate for the symbol
        // arrives.
        updateData();
        stockRadarsAPI.pullVolumeAnalysis(symbol, date, date);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    public void onEventMainThread(MessageStockUpdate message) {
        if (symbol.equals(message.getSymbol())) {
            updateData();
        }
    }

    private void updateData() {
        stockInPlays = stockRadarsAPI.getStockBySymbol(symbol).getStockInPlayArray();
        // Null or empty data shows the no-data layout and returns before the chart is touched.
        if (stockInPlays == null || stockInPlays.size() == 0) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.noDataLayout.setVisibility(View.GONE);

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < stockInPlays.size(); i++) {
            StockInPlay item = stockInPlays.get(i);
            // Labels use two decimals in the device's default locale, so a price of 12.5 shows
            // "12.50".
            xVals.add(String.format("%.2f", item.price));
            // Stack order buy, undefined, sell matches the colours below.
            yVals.add(new BarEntry(i, new float[]{(float) item.volumeBuy, (float) item.undefine, (float) item.volumeSell}));
        }
        // An empty label keeps the legend text blank.
        BarDataSet set = new BarDataSet(yVals, "");
        set.setColors(ContextCompat.getColor(this, R.color.bid_color),
                ContextCompat.getColor(this, R.color.no_change_color),
                ContextCompat.getColor(this, R.color.offer_color));
        set.setDrawValues(false);
        binding.barChart.getDescription().setText("");
        binding.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xVals));
        // Only the left axis shows volumes.
        binding.barChart.getAxisRight().setEnabled(false);
        binding.barChart.setData(new BarData(set));
        binding.barChart.invalidate();
    }

    private void showInfo(int index) {
        // Ignores an index outside the current list, for example after the list has shrunk.
        if (index < 0 || index >= stockInPlays.size()) {
            return;
        }
        StockInPlay item = stockInPlays.get(index);
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.infoName.setText(symbol);
        binding.txtPrice.setText(String.format("%.2f", item.price));
        binding.txtBuy.setText(volumeFormat.format(item.volumeBuy));
        binding.txtSell.setText(volumeFormat.format(item.volumeSell));
        binding.txtUndefined.setText(volumeFormat.format(item.undefine));
        // The total is the sum of the three stacks: 1,000 buy, 200 undefined and 800 sell show
        // 2,000.
        binding.txtVol.setText(volumeFormat.format(item.volumeBuy + item.volumeSell + item.undefine));
    }
}
