/*
 * Draws a stacked bar chart of buy and sell volume at each traded price for one stock, read from
 * the shared StockRadarsAPI instance. onResume looks up the stock by the symbol argument, draws it
 * at once, registers for EventBus stock updates and starts a polling timer. Each timer tick asks
 * the API to pull in-play data, and matching MessageStockUpdate events redraw the chart.
 * updateData builds the labels and entries into fields, and initVolumeBuyPriceChart then reads
 * them. onPause unregisters from the bus and stops the timer, so updates only arrive while the
 * fragment is resumed.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeByPrice;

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
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.StockInPlay;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.util.ChartLargeValueFormatter;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class QuoteVolumeByPriceFragment2 extends Fragment {
    private static final String ARG_SYMBOL = "symbol";
    private static final String ARG_PARAM2 = "param2";

    ArrayList<BarEntry> yVals1;
    ArrayList<String> xVals;
    boolean canUpdate = true;
    private BlinkTextView txtSetting;
    private EventBus mBus = EventBus.getDefault();
    private String symbol;
    /**
     * Filled by updateData from the stock's in-play list, which is reversed for drawing and then
     * restored by initVolumeBuyPriceChart.
     */
    ArrayList<StockInPlay> stockInPlays;
    ArrayList<StockInPlay> reverseStockInPlays;
    private BarChart mChart;
    RelativeLayout txtNoData;
    Typeface tf;
    private boolean mUpdateOne;
    ITStockDetail stock;
    StockRadarsAPI stockRadarsAPI;
    private CompositeDisposable disposables;

    /**
     * Polling delays in seconds: the first pull comes 1 second after onResume, then one every 180
     * seconds.
     */
    int startTime = 1;
    int intervalTime = 180;

    StockInPlayAdapter adapter;

    public static QuoteVolumeByPriceFragment2 newInstance(String symbol, String param2) {
        QuoteVolumeByPriceFragment2 fragment = new QuoteVolumeByPriceFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, symbol);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public QuoteVolumeByPriceFragment2() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbol = getArguments().getString(ARG_SYMBOL);
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        // This stock comes from the symbol the API is showing; onCreateView and onResume replace
        // it with the one looked up by the symbol argument.
        stock = stockRadarsAPI.getStockBySymbol(stockRadarsAPI.getIsShowingSymbol());
        disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quote_volume_by_price2, container, false);

        tf = Typeface.createFromAsset(getActivity().getAssets(), getActivity().getResources().getString(R.string.font_eng2));
        txtNoData = view.findViewById(R.id.txtNoData);
        mUpdateOne =true;


        mChart = view.findViewById(R.id.mChart);
        txtSetting = view.findViewById(R.id.txtSetting);
        // The no-data panel stays visible until updateData finds at least one price row.
        txtNoData.setVisibility(View.VISIBLE);
        stock = stockRadarsAPI.getStockBySymbol(symbol);

        // The settings link appears only for users whose realtime type is neither "eod" nor
        // "delay".
        if (!stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("eod") && !stockRadarsAPI.getUserModel().getIsRealtimeUser().equals("delay"))
            txtSetting.setVisibility(View.VISIBLE);
        txtSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VolumeAnalysisActivity.class);
                intent.putExtra("SYMBOL",symbol);
                getActivity().startActivity(intent);
                Util.trackEvent("realtime_see_all_volume_analysis");


            }
        });
        return view;
    }

    /**
     * EventBus calls this on the main thread because of the onEventMainThread name. It redraws
     * only for updates to the displayed symbol and only while canUpdate is true.
     */
    public void onEventMainThread(MessageStockUpdate msg) {

        if (stock.getSymbol().equals(msg.getSymbol())
                && canUpdate)
            updateData(stock);
    }


    @Override
    public void onPause() {
        mBus.unregister(this);
        // clear disposes the running timer but leaves the CompositeDisposable usable, so the next
        // onResume can add a new one.
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        mBus.register(this);
        super.onResume();
        // If the lookup or first draw throws, the catch ends setup quietly and no polling timer is
        // added for this resume.
        try {
            stock = stockRadarsAPI.getStockBySymbol(symbol);
            updateData(stock);
            disposables.add(Observable
                    .interval(startTime, intervalTime,
                            TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(getObserver()));
        } catch (Exception e) {
        }
    }

    private DisposableObserver<Long> getObserver() {
        return new DisposableObserver<Long>() {

            // A tick only asks the API to pull in-play data for the symbol; this observer draws
            // nothing itself, and redraws come through onEventMainThread.
            @Override
            public void onNext(Long value) {
                stockRadarsAPI.pullStockInPlay(symbol);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e.getLocalizedMessage());
            }

            @Override
            public void onComplete() {
                Timber.d("onComplete");
            }
        };
    }

    /**
     * Turns in-play rows into axis labels and stacked entries. For example, prices 10.00, 10.10
     * and 10.20 are reversed to 10.20, 10.10 and 10.00. That gives labels "10.20", "10.10" and
     * "10.00" at x indexes 0, 1 and 2, each bar stacking buy volume under sell volume.
     */
    public void updateData(ITStockDetail stock) {

        stockInPlays = stock.getStockInPlayArray();
        // The list is reversed in place. The chart method reverses it back, so the two must run as
        // a pair; an empty list needs no restoring.
        Collections.reverse(stockInPlays);

        if (stockInPlays.size() > 0) {
            xVals = new ArrayList<>();
            for (int i = 0; i < stockInPlays.size(); i++)
                xVals.add(String.format("%.2f", stockInPlays.get(i).price));

            yVals1 = new ArrayList<>();
            for (int i = 0; i < stockInPlays.size(); i++) {
                float val = (float) stockInPlays.get(i).volumeBuy;
                float val_ = (float) stockInPlays.get(i).volumeSell;
                yVals1.add(new BarEntry(i, new float[]{val, val_}));
            }
            initVolumeBuyPriceChart();
            txtNoData.setVisibility(View.GONE);


        }


    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Rebuilds the whole chart from yVals1 and xVals, so it must run only after updateData has
     * filled them.
     */
    public void initVolumeBuyPriceChart() {

        // Old data is cleared before the new data set replaces it, so stale bars do not remain.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            mChart.clear();
        }

        BarDataSet set1 = new BarDataSet(yVals1, "");
        // The two colours map to the two values of each stacked entry: buy first, sell second.
        set1.setColors(getColors());
        set1.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);


        BarData data = new BarData(dataSets);
        data.setValueFormatter(new ChartLargeValueFormatter());
        mChart.setData(data);


        mChart.getDescription().setText("");
        mChart.setTouchEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);
        mChart.setEnabled(false);
        mChart.setClickable(false);

        mChart.setNoDataText("No MajorShareholder");

        XAxis xAxis = mChart.getXAxis();
        YAxis yLeft = mChart.getAxisLeft();

        // The font is loaded again from the app-wide context. If the resource is missing, the
        // chart keeps its default typeface and is still drawn.
        try {
            tf = Typeface.createFromAsset(Contextor.getInstance().getContext().getAssets(), Contextor.getInstance().getContext().getResources().getString(R.string.font_eng2));
            xAxis.setTypeface(tf);
            yLeft.setTypeface(tf);
            set1.setValueTypeface(tf);
            data.setValueTypeface(tf);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With granularity 1, the index formatter shows one price label per bar index.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        xAxis.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        yLeft.setValueFormatter(new ChartLargeValueFormatter());
        yLeft.setDrawGridLines(false);
        // Leaves 30 percent headroom above the tallest bar, and the axis starts at zero.
        yLeft.setSpaceTop(30);
        yLeft.setAxisLineColor(Contextor.getInstance().getContext().getResources().getColor(R.color.gray));
        yLeft.setTextColor(Contextor.getInstance().getContext().getResources().getColor(R.color.white));
        yLeft.setAxisMinValue(0);

        mChart.getLegend().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.invalidate();

        // restore the original order reversed in updateData
        Collections.reverse(stockInPlays);

    }

    /**
     * Returns two colours in the same order as the values in each BarEntry array: bid for buy,
     * offer for sell.
     */
    private int[] getColors() {
        int[] colors = new int[2];
        colors[0] = ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.bid_color);
        colors[1] = ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.offer_color);
        return colors;
    }


}
