/*
 * Shows a daily candlestick chart and a volume chart for one symbol, and can add a stick for the
 * current day from live stock data. Each onResume asks the request model for the historical
 * series. The callback stores the OHLC and volume lists and then does one of two things: it draws
 * them at once on the UI thread, or, for non-eod Thai users outside white-label brokers, it waits
 * one second and asks for a live pull of the market, sector or stock. A later MessageStockUpdate
 * from the EventBus is acted on at most once per resume; it may append a stick dated today and
 * then redraws through initChartAll. The realtime and waitingBiggraph flags order these steps, and
 * onPause undoes the bus registration and the callback.
 */
package com.meltatra.stockradars.Quote.QuoteCandleChart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.garnobex.androidcharts.entity.IStickEntity;
import cn.garnobex.androidcharts.entity.OHLCEntity;
import cn.garnobex.androidcharts.entity.StickEntity;
import cn.garnobex.androidcharts.view.MASlipCandleStickChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.meltatra.stockradars.Controller.Quote.FullChartActivity;
import com.meltatra.stockradars.Controller.Quote.IntradayFragment;
import com.meltatra.stockradars.Controller.Quote.TechnicalChart.ChartSetting;
import com.meltatra.stockradars.Model.StringsFormatter;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ChartSettingModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.View.TypefaceTextView;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Use the {@link QuoteCandleChartFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QuoteCandleChartFragment extends IntradayFragment {
    /**
     * Bundle key under which newInstance stores the symbol and onCreate reads it back.
     */
    private static final String ARG_SYMBOL = "symbol";

    /**
     * Stays null when the argument is missing or empty. onResume then returns early, so the bus is
     * never registered and the update handler never sees a null symbol.
     */
    private String symbolName;
    /**
     * Set true by every onResume and cleared by each path of the update handler, so only the first
     * qualifying update after a resume changes the chart.
     */
    boolean realtime = true;
    StockRadarsAPI stockRadarsAPI;
    ITStockDetail stock;
    private StockRadarsRequestModel requestModel;
    /**
     * False from onResume until the historical series has been stored. Updates arriving earlier
     * are ignored, because the handler reads the last element of ohlcList.
     */
    boolean waitingBiggraph = false;
    public List<IStickEntity> TempohlcList;
    protected ChartSetting chartSetting;
    /**
     * Set true once a series has loaded and never reset in this class. From then on, updates for
     * any symbol pass the symbol check in onEventMainThread.
     */
    boolean setBigChart = false;

    EventBus mBus = EventBus.getDefault();

    String lastDate = "";

    TypefaceTextView txtOpen,txtHigh,txtLow,txtClose,txtDate,txtVolGraph;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment QuoteCandleChartFragment.
     */
    public static QuoteCandleChartFragment newInstance(String symbol) {
        // The symbol travels in the arguments Bundle, and onCreate reads it from there.
        QuoteCandleChartFragment fragment = new QuoteCandleChartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SYMBOL, symbol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null Bundle, a missing key and an empty string all leave symbolName unset.
        if (getArguments() != null && getArguments().getString(ARG_SYMBOL) != null) {
            if(!getArguments().getString(ARG_SYMBOL).equals("")){
                symbolName = getArguments().getString(ARG_SYMBOL);
            }
        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        try {
            // The stock is looked up again in onResume before any request is made.
            stock = stockRadarsAPI.getStockBySymbol(symbolName);
        }catch (Exception e){

        }

        TempohlcList = new ArrayList<IStickEntity>();

        // Shared ChartSetting instance; the chart setting response received in mRequestCallBack is
        // written into it.
        chartSetting = ChartSetting.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quote_candle_chart, container, false);
        // The chart views and fullChart assigned in setUpView are inherited from IntradayFragment,
        // so they must be bound before the parent draws.
        setUpView(view);
        return view;
    }

    public void setUpView(View view)
    {
        slipstickchart = (SlipStickChart) view.findViewById(R.id.slipstickchart);
        maslipcandlestickchart = (MASlipCandleStickChart) view.findViewById(R.id.maslipcandlestickchart);
        txtOpen = view.findViewById(R.id.txtOpen);
        txtHigh = view.findViewById(R.id.txtHigh);
        txtLow = view.findViewById(R.id.txtLow);
        txtClose = view.findViewById(R.id.txtClose);
        txtDate = view.findViewById(R.id.txtDate);
        txtVolGraph = view.findViewById(R.id.txtVolGraph);
        fullChart = (Button)view.findViewById(R.id.fullchart);
        if("com.meltatra.stockradars".contains("znet"))
        {
            txtOpen.setVisibility(View.INVISIBLE);
            txtHigh.setVisibility(View.INVISIBLE);
            txtLow.setVisibility(View.INVISIBLE);
            txtClose.setVisibility(View.INVISIBLE);
            txtDate.setVisibility(View.INVISIBLE);
            txtVolGraph.setVisibility(View.INVISIBLE);
        }

        // Opens FullChartActivity with an explicit intent, passing the upper-cased symbol under
        // the extra "SYMBOL".
        fullChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FullChartActivity.class);
                intent.putExtra("SYMBOL",symbolName.toUpperCase());
                startActivity(intent);
            }
        });


    }

    /**
     * Redraws in a fixed order: the candlestick chart, then the stick chart, then setUpOHLCData.
     * Both callers in this class run it on the main thread.
     */
    @Override
    public void initChartAll(){
        initMASlipCandleStickChart();
        initSlipStickChart();
        setUpOHLCData();
    }

    /**
     * EventBus delivers MessageStockUpdate here on the main thread, and only between the register
     * call in onResume and the unregister call in onPause.
     */
    public void onEventMainThread(MessageStockUpdate message) {
        Timber.e("Get symbol "+message.getSymbol() + "\n");
        if (symbolName.equals(message.getSymbol()) || setBigChart == true) {
            // For example, right after onResume realtime is true but waitingBiggraph is false, so
            // updates are dropped. Once the series arrives both are true, and the first update
            // handled then sets realtime false.
            if(realtime && waitingBiggraph) {
                if (!"com.meltatra.stockradars".contains("znet")) {
                    ITStockDetail tempStock = stockRadarsAPI.getStockBySymbol(symbolName);
                    // Covers a market status of "Close", "Closed" or "AfterMarket", or a stock
                    // with zero total volume.
                    if ((stockRadarsAPI.getMarketSatus().equals("Close") || stockRadarsAPI.getMarketSatus().equals("Closed")) || stockRadarsAPI.getMarketSatus().equals("AfterMarket") || tempStock.getTotalVolume() == 0.0) {
                        // Last stick already shows the current values: no new stick needed
                        OHLCEntity tempChartOHLC = (OHLCEntity) ohlcList.get(ohlcList.size() - 1);
                        // Exact double comparison of high, low and price against the last stick.
                        // For example, a stock at high 10.5, low 10.0, price 10.2 matching a last
                        // stick of 10.5/10.0/10.2 only redraws and adds no stick.
                        if (tempStock.getHigh() == tempChartOHLC.getHigh() && tempStock.getLow() == tempChartOHLC.getLow() && tempStock.getPrice() == tempChartOHLC.getClose()) {
                            realtime = false;
                            initChartAll();
                        } else {
                            boolean isLastStickValid = false;
                            double lastStickOpen = 0.0;
                            // The opening price falls back from getOpen to getOpen2. For example,
                            // open 0 and open2 12.3 gives a stick opening at 12.3; if both are 0,
                            // no stick is added and the chart is only redrawn.
                            if (tempStock.getOpen() > 0) {
                                isLastStickValid = true;
                                lastStickOpen = tempStock.getOpen();
                            } else {
                                if (tempStock.getOpen2() > 0) {
                                    isLastStickValid = true;
                                    lastStickOpen = tempStock.getOpen2();
                                }
                            }

                            if (isLastStickValid) {
                                OHLCEntity tempOHLC = new OHLCEntity();
                                tempOHLC.setOpen(lastStickOpen);
                                tempOHLC.setHigh(tempStock.getHigh());
                                tempOHLC.setLow(tempStock.getLow());
                                tempOHLC.setClose(tempStock.getPrice());

                                // The new stick is dated today
                                SimpleDateFormat ft = new SimpleDateFormat("yyyyMMdd");
                                String dateNow = ft.format(new Date());
                                // The yyyyMMdd text is an eight-digit number that sorts in day
                                // order and stays well inside the int range.
                                tempOHLC.setDate(Integer.parseInt(dateNow));
                                ohlcList.add(tempOHLC);
                                // The volume stick carries the same date, and both lists grow by
                                // one, so their entries stay paired by index.
                                volList.add(new StickEntity(tempStock.getTotalVolume(), 0, Integer.parseInt(dateNow)));

                                realtime = false;
                                initChartAll();
                            } else {
                                realtime = false;
                                initChartAll();
                            }
                        }
                    } else {

                        // Unlike the branch above, this branch makes no comparison with the last
                        // stick. A stick is appended whenever an opening price is available.
                        boolean isLastStickValid = false;
                        double lastStickOpen = 0.0;
                        if (tempStock.getOpen() > 0) {
                            isLastStickValid = true;
                            lastStickOpen = tempStock.getOpen();
                        } else {
                            if (tempStock.getOpen2() > 0) {
                                isLastStickValid = true;
                                lastStickOpen = tempStock.getOpen2();
                            }
                        }

                        if(isLastStickValid){

                            OHLCEntity tempOHLC = new OHLCEntity();
                            tempOHLC.setOpen(lastStickOpen);
                            tempOHLC.setHigh(tempStock.getHigh());
                            tempOHLC.setLow(tempStock.getLow());
                            tempOHLC.setClose(tempStock.getPrice());

                            // The new stick is dated today
                            SimpleDateFormat ft = new SimpleDateFormat("yyyyMMdd");
                            String dateNow = ft.format(new Date());
                            tempOHLC.setDate(Integer.parseInt(dateNow));
                            ohlcList.add(tempOHLC);
                            volList.add(new StickEntity(tempStock.getTotalVolume(), 0, Integer.parseInt(dateNow)));

                            realtime = false;
                            initChartAll();

                        }else{
                            realtime = false;
                            initChartAll();
                        }
                    }
                }
            }
        }
    }
    /**
     * Results with status false are ignored. The request name decides whether the data is a chart
     * series or a chart setting.
     */
    private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {
        @Override
        public void onRequestCallBack(String request, boolean status, String message, Object data) {
            if(!status){
                return;
            }
            if(request.equals("requestBiggraph")){
                try {
                    ohlcList = new ArrayList<>();
                    volList = new ArrayList<>();
                    // The data is read as a list whose element 0 holds the OHLC sticks and element
                    // 1 holds the volume sticks.
                    ohlcList = (List) ((ArrayList) data).get(0);
                    //Add for waiting big graph

                    setBigChart = true;
                    lastDate = String.valueOf(ohlcList.get(ohlcList.size() - 1).getDate());

                    volList = (List) ((ArrayList) data).get(1);
                    // Set only after both lists are stored, which lets the update handler act.
                    waitingBiggraph = true;
                    // Only non-eod users in country "th" outside white-label brokers get the live
                    // pull. Everyone else gets the series drawn immediately.
                    if(!stockRadarsAPI.getUserType().equals("eod") && stockRadarsAPI.getCountryCode().equals("th") && !Util.isWhiteLabelBroker()) {
                        Handler h = new Handler();
                        // On this path nothing is drawn here. The chart appears when the update
                        // handler calls initChartAll.
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestStockOrSector();
                            }
                        }, 1000);
                    }else {
                        // getActivity() is used to post the redraw onto the UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initChartAll();
                            }
                        });
                    }
                }catch (Exception e){}
            }else if(request.equals("requestChartSetting")){
                // The server's chart setting is stored in the shared ChartSetting instance.
                chartSetting.getConfigFromServer(getActivity(), (ChartSettingModel) data);
            }
        }
    };

    private void requestStockOrSector(){
        // Routing examples: "ABC.SET" becomes pullChartForMarket("ABCSET"), since every dot is
        // removed; "ABC.X" goes to pullChartForSector unchanged; "ABC" goes to pullChartForStock.
        if (symbolName.contains(".SET") || symbolName.contains(".MAI")) {
            stockRadarsAPI.pullChartForMarket(symbolName.replace(".", ""));
        } else {
            if(symbolName.contains(".")){
                stockRadarsAPI.pullChartForSector(symbolName);
            }else {
                stockRadarsAPI.pullChartForStock(symbolName);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting both flags makes each resume wait for a fresh series before one update may be
        // handled.
        realtime = true;
        waitingBiggraph = false;

        // symbolName is only assigned in onCreate from a non-empty argument. Without one it stays
        // null, and the request setup is skipped.
        if (symbolName == null || symbolName.equals("")) {
            return;
        }else{


            try {
                stock = stockRadarsAPI.getStockBySymbol(symbolName);
                requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(getActivity());
                // The callback is attached before requestBiggraph, so the series response reaches
                // mRequestCallBack.
                requestModel.setOnRequestCallBack(mRequestCallBack);

                requestModel.requestBiggraph(symbolName);

            }catch (Exception e){
                Timber.d("QuoteCandleChartFragment", "Error " + e.toString());
            }
            // The registration is placed after the try, so it happens even when the request setup
            // fails. If requestModel was never obtained, the chart setting request is skipped.
            mBus.register(this);
            if (requestModel != null) {
                // The response to this request is handled by the requestChartSetting branch of
                // mRequestCallBack.
                requestModel.requestChartSetting();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This unregisters the event handler and detaches the callback so a paused fragment
        // ignores stock updates and request results. requestModel is null when onResume skipped
        // the request setup.
        mBus.unregister(this);
        if (requestModel != null) {
            requestModel.setOnRequestCallBack(null);
        }
    }

    /**
     * Overrides the parent's label hook, which initChartAll calls after both charts.
     */
    @Override
    public void setUpOHLCData() {
        if ("com.meltatra.stockradars".contains("znet")) {
            try {
                final DecimalFormat format = new DecimalFormat(StringsFormatter.DEFAULT_PRICE_FORMAT);
                // An empty list returns before the last-element read below, which would otherwise
                // throw.
                if(ohlcList.size()==0){
                    return;
                }
                // The labels describe the newest stick, the last entry of ohlcList.
                OHLCEntity tmp = (OHLCEntity) ohlcList.get(ohlcList.size() - 1);
                txtOpen.setText("Open:" + format.format(tmp.getOpen()));
                txtHigh.setText("High:" + format.format(tmp.getHigh()));
                txtLow.setText("Low:" + format.format(tmp.getLow()));
                txtClose.setText("Close:" + format.format(tmp.getClose()));
                txtDate.setText(stock.getDatadate());
                // Each of high, low and close is coloured relative to the stick's open through
                // Util.getColorForOHLC.
                txtHigh.setTextColor(Util.getColorForOHLC(tmp.getOpen(), tmp.getHigh(), getActivity()));
                txtLow.setTextColor(Util.getColorForOHLC(tmp.getOpen(), tmp.getLow(), getActivity()));
                txtClose.setTextColor(Util.getColorForOHLC(tmp.getOpen(), tmp.getClose(), getActivity()));
                txtVolGraph.setTextColor(getResources().getColor(R.color.text_blue));
                DecimalFormat formatVol = new DecimalFormat("#,###");
                // For example, the "#,###" format renders 1234567 as "1,234,567".
                txtVolGraph.setText("VOL : " + formatVol.format(volList.get(volList.size() - 1).getHigh()));
            } catch (Exception e) {
                Timber.d("IntradayFragment", "Error " + e.toString());
            }
        }
    }
}
