/*
 * Draws a stacked bar chart of buy, unclassified and sell volume at each traded price for the
 * stock the StockRadarsAPI reports as showing. Tapping the chart or the settings text opens
 * VolumeAnalysisActivity. For users whose realtime status is "eod" or "delay", onCreateView hides
 * the no-data and settings views and shows a block view that opens the purchase screen. While
 * resumed, the chart is redrawn at once from the stock's stock-in-play list, and again on each
 * EventBus update for that symbol while canUpdate is set. A java.util.Timer asks the API for
 * volume analysis of the latest weekday one second after resume and every three minutes after
 * that; onPause unregisters from the bus and cancels the timer.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeByPrice;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.StockInPlay;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.PremiumBlockView;
import com.meltatra.stockradars.util.ChartLargeValueFormatter;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class QuoteVolumeAnalysisFragment extends Fragment
{
    private static final String ARG_SYMBOL = "symbol";
    private static final String ARG_PARAM2 = "param2";
    StockRadarsAPI stockRadarsAPI;
    ITStockDetail stock;
    /**
     * This flag is checked by onEventMainThread, and registerStock and unregisterStock set and
     * clear it; it starts true.
     */
    boolean canUpdate = true;

    RelativeLayout txtNoData;

    Timer timer;
    /**
     * These are the delay before the first volume-analysis pull and the period between pulls, in
     * milliseconds: 1,000 and 180,000.
     */
    int startTime = 1*1000;
    int intervalTime = 3*60*1000;
    PremiumBlockView blockView;

    private String symbol;
    private BlinkTextView txtSetting;
    private boolean mUpdateOne;

    Typeface tf;

    /**
     * These are the price levels taken from the stock; xVals holds their formatted prices and
     * yVals1 the matching stacked entries, and updateData rebuilds both.
     */
    ArrayList<StockInPlay> stockInPlays;
    ArrayList<StockInPlay> reverseStockInPlays;
    StockInPlayAdapter adapter;
    ArrayList<String> xVals;
    ArrayList<BarEntry> yVals1;

    // Volume Buy Sell
    private BarChart mChart;
    /**
     * Holds the stack colors for buy, unknown and sell, filled in onCreateView and reused for the
     * custom legend entries.
     */
    int[] color;

    private EventBus mBus = EventBus.getDefault();

    public QuoteVolumeAnalysisFragment() {
        // Required empty public constructor
    }

    public static QuoteVolumeAnalysisFragment newInstance(String symbol, String param2) {
        QuoteVolumeAnalysisFragment fragment = new QuoteVolumeAnalysisFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, symbol);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_SYMBOL);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // The stock comes from the symbol the API reports as showing, not from the argument, and
        // onCreateView also overwrites symbol with that value.
        stock = stockRadarsAPI.getStockBySymbol(stockRadarsAPI.getIsShowingSymbol());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quote_volume_analysis, container, false);
        this.tf = Typeface.createFromAsset(this.getActivity().getAssets(), this.getActivity().getResources().getString(R.string.font_eng2));

        txtNoData = view.findViewById(R.id.txtNoData);
        mUpdateOne = true;

        //Listener for jump to Quote Volume Analysis to Setting Quote Volume Analysis
        txtSetting = (BlinkTextView)view.findViewById(R.id.txtSetting);

        blockView = view.findViewById(R.id.radios_block_layout);

        mChart = view.findViewById(R.id.mChart);
        mChart.setClickable(true);
        mChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VolumeAnalysisActivity.class);
                intent.putExtra("SYMBOL", symbol);
                getActivity().startActivity(intent);
            }
        });

        // The no-data view stays shown until updateData finds at least one price level.
        txtNoData.setVisibility(View.VISIBLE);

        symbol = stockRadarsAPI.getIsShowingSymbol();

        // For these users the settings link gives way to the block view, and tapping the block
        // view asks the hosting NewQuoteActivity to show the purchase screen.
        if(stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") || stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay")){
            txtNoData.setVisibility(View.GONE);
            txtSetting.setVisibility(View.GONE);
            blockView.setVisibility(View.VISIBLE);
            blockView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRadarsStoreDialog();
                }
            });
        }
        else
            txtSetting.setVisibility(View.VISIBLE);

        // The listener is set for every user, but for eod and delay users txtSetting is GONE and
        // cannot be tapped.
        txtSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VolumeAnalysisActivity.class);
                intent.putExtra("SYMBOL", symbol);
                startActivity(intent);

                Util.trackEvent("realtime_see_all_volume_analysis");
            }
        });

        color = getColors();

        return view;
    }

    /* Subscribe Message */
    public void onEventMainThread(MessageStockUpdate updategotIt) {
        if (stock.getSymbol().equals(updategotIt.getSymbol())) {
            if(canUpdate){
                updateData(stock);
            }
        }
    }


    @Override
    public void onPause() {
        mBus.unregister(this);
        if(timer != null){
            timer.cancel();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        mBus.register(this);
        super.onResume();
        try{
            // Looks up the stock again by the stored symbol and draws at once with the
            // stock-in-play data it already holds, before any new pull.
            stock = stockRadarsAPI.getStockBySymbol(symbol);
            updateData(stock);
            // Any earlier timer is cancelled and replaced, so this fragment does not run two pull
            // schedules at once.
            if(timer != null){
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // This TimerTask runs on the Timer's own background thread and touches no views; it
            // only works out a date and calls the API.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    String pattern = "yyyyMMdd";
                    SimpleDateFormat format = new SimpleDateFormat(pattern);
                    Date now = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(now);
                    // A weekend date is moved back to Friday: Saturday (DAY_OF_WEEK 7) goes back
                    // one day and Sunday (1) goes back two, so a Sunday run asks for the Friday
                    // two days earlier.
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    if(dayOfWeek == 7){
                        //Saturday
                        calendar.add(Calendar.DATE,-1);
                    }else if(dayOfWeek == 1){
                        //Sunday
                        calendar.add(Calendar.DATE,-2);
                    }
                    // The start and end dates are the same yyyyMMdd day, so a single day's
                    // analysis is requested.
                    stockRadarsAPI.pullVolumeAnalysis(symbol,format.format(calendar.getTime()),format.format(calendar.getTime()));
                }
            }, startTime,intervalTime);
        }catch (Exception e){

        }

        // In broker builds, event-driven redraws are turned back on at each resume.
        if (Util.isBroker()) {
            registerStock();
        }
    }

    public void registerStock(){

        canUpdate = true;
    }

    public void unregisterStock(){
        canUpdate = false;
    }

    /**
     * Builds one x label and one stacked BarEntry per price level, at index i. For example, price
     * 12.5 with buy 1000, sell 400 and unknown 100 gives the label 12.50, with the decimal mark of
     * the default locale, and the stack {1000, 100, 400}. An empty list leaves the chart and the
     * no-data view as they were.
     */
    public void updateData(ITStockDetail tmpStock){

        stockInPlays = tmpStock.getStockInPlayArray();

        if(stockInPlays.size()> 0) {
            xVals = new ArrayList<>();
            for (int i = 0; i < stockInPlays.size(); i++) {
                xVals.add(String.format("%.2f", stockInPlays.get(i).price));
            }
            yVals1 = new ArrayList<>();
            for (int i = 0; i < stockInPlays.size(); i++) {
                float buyVol = (float) stockInPlays.get(i).volumeBuy;
                float sellVol = (float) stockInPlays.get(i).volumeSell;
                float unknownVol = (float) stockInPlays.get(i).undefine;
                // The stack order buy, unknown, sell matches the order of getColors, so each
                // segment takes its color by position.
                yVals1.add(new BarEntry( i, new float[]{buyVol, unknownVol,sellVol} ));
            }

            initVolumeBuyPriceChart();

            txtNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void initVolumeBuyPriceChart(){

        // Clears the chart before setting it up again, when it already holds data from an earlier
        // call.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            mChart.clear();
        }

        // A single data set; its three colors apply in turn to the stack segments, and no values
        // are drawn on the bars.
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColors(getColors());
        set1.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueFormatter(new ChartLargeValueFormatter());

        mChart.getDescription().setText("");
        mChart.setTouchEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setEnabled(true);
        mChart.setClickable(true);
        // Sets the same chart click behaviour as onCreateView, on each redraw.
        mChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VolumeAnalysisActivity.class);
                intent.putExtra("SYMBOL", symbol);
                getActivity().startActivity(intent);
            }
        });
        mChart.setNoDataText("");

        mChart.setExtraOffsets(0.f,0.f,0.f,5f);

        XAxis xAxis = mChart.getXAxis();
        YAxis yLAxis = mChart.getAxisLeft();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        xAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));

        // Shows at most seven x labels: 5 price levels get 5 labels, and 12 levels get 7.
        if(xVals.size() <= 7) {
            xAxis.setLabelCount(xVals.size());
        }
        else {
            xAxis.setLabelCount(7);
        }

        // Maps entry index i to xVals[i], so the price labels line up with the entries built in
        // updateData.
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(xVals);
        xAxis.setValueFormatter(formatter);

        yLAxis.setDrawGridLines(false);
        yLAxis.setSpaceTop(30f);
        yLAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        yLAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        // The y axis starts at zero, has 30 percent extra space above the tallest stack, and
        // formats its labels with ChartLargeValueFormatter.
        yLAxis.setAxisMinimum(0f);
        yLAxis.setValueFormatter(new ChartLargeValueFormatter());

        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setDrawGridLines(false);

        mChart.setData(data);

        Legend legend = mChart.getLegend();

        // The font is loaded from assets again on each redraw; if the font-name resource is not
        // found, the error is logged and the typefaces below are not set.
        try {
            this.tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));
            xAxis.setTypeface(tf);
            yLAxis.setTypeface(tf);
            set1.setValueTypeface(tf);
            data.setValueTypeface(tf);
            legend.setTypeface(tf);
        }
        catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        legend.setFormSize(12f);
        legend.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));

        // A custom legend replaces the automatic one: three entries named from VA_LEGEND_NAME,
        // drawn in the data set's form style with the colors in stack order, so the array needs at
        // least three names.
        List<LegendEntry> entries = new ArrayList<LegendEntry>(3);

        // One legend entry per stack value, styled after the bar data set
        IBarDataSet df1 = dataSets.get(0);
        for(int i=0; i < 3; i++) {
            LegendEntry entry = new LegendEntry(this.getActivity().getResources().getStringArray(R.array.VA_LEGEND_NAME)[i], df1.getForm(), df1.getFormSize(), df1.getFormLineWidth(), df1.getFormLineDashEffect(), color[i]);
            entries.add(entry);
        }

        legend.setCustom(entries);

        legend.setYOffset(10f);
        legend.setXEntrySpace(30f);

        // Redraws the chart with the new data and settings.
        mChart.invalidate();
    }

    /**
     * Returns three colors, one per stack value: the bid color for buy, the no-change color for
     * unknown and the offer color for sell.
     */
    private int[] getColors() {
        int stacksize = 3;
        // have as many colors as stack-values per entry
        int[] colors = new int[stacksize];
        colors[0] = ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.bid_color);
        colors[1] = ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.no_change_color);
        colors[2] = ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.offer_color);
        return colors;
    }

    /**
     * Opens the purchase screen only when the host is a NewQuoteActivity. Any other host makes the
     * cast throw, which is caught and logged, and with no activity the null check skips the call.
     */
    private void showRadarsStoreDialog() {
        try{
            NewQuoteActivity quoteActivity = (NewQuoteActivity) getActivity();
            if(quoteActivity != null){
                quoteActivity.showPurchaseRadars();
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }
}
