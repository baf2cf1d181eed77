/*
 * A LinearLayout page that shows one market's index quote, with an intraday price line chart above
 * a volume stick chart. The String constructor inflates the layout, binds the child views, takes
 * the market model from the shared StockRadarsAPI instance, asks it to pull index and chart data,
 * and fills the quote fields through updateView. Between addPropertyChangeListener and
 * removePropertyChangeListener, a Timer re-pulls the chart, and property changes on the model
 * redraw both charts through the main-thread Handler. Between fakeOnResume and fakeOnPause, the
 * view is registered on the default EventBus, where a matching ITEquityMarket event replaces the
 * model and refreshes the quote.
 */
package com.meltatra.stockradars.MarketOverView.ZNetMarketOverView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.garnobex.androidcharts.entity.DateValueEntity;
import cn.garnobex.androidcharts.entity.IStickEntity;
import cn.garnobex.androidcharts.entity.LineEntity;
import cn.garnobex.androidcharts.entity.ListChartData;
import cn.garnobex.androidcharts.entity.StickEntity;
import cn.garnobex.androidcharts.view.LineChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.TimeSeriesModel;
import com.meltatra.stockradars.View.BlinkTextView;

import de.greenrobot.event.EventBus;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class MarketOverViewZNet extends LinearLayout {
    Context mContext;
    BlinkTextView symbol;
    BlinkTextView chg;
    BlinkTextView price;
    RelativeLayout headview;
    BlinkTextView desc;
    BlinkTextView prior;
    BlinkTextView low;
    BlinkTextView high;
    BlinkTextView open;
    BlinkTextView val;
    BlinkTextView vol;


    BlinkTextView up;
    BlinkTextView unChange;
    BlinkTextView down;

    ImageView upImg;
    ImageView unchangeImg;
    ImageView downImg;

    LineChart linechart;
    SlipStickChart slipstickchart;
    /**
     * Rebuilt by initData each time the line chart is built, and read by initSlipStickChart, so it
     * stays null until initLineChart has run once.
     */
    List<IStickEntity> volList;
    List<IStickEntity> ohlcList;

    Typeface tf;
    /**
     * Created in the String constructor, so it is bound to the looper of the thread that builds
     * the view; property-change callbacks post chart redraws here instead of touching views
     * themselves.
     */
    Handler mainHandler;

    private EventBus mBus = EventBus.getDefault();
    StockRadarsAPI stockRadarsAPI;
    private StockRadarsRequestModel requestModel;


    /**
     * Market code, set only in the String constructor; it picks the model, filters EventBus events
     * and decides whether advance/decline counts are shown.
     */
    String mMarket;
    /**
     * Model read by updateView and by the charts; onEventMainThread replaces it when an event with
     * the same name arrives.
     */
    ITEquityMarket market;
    Timer timer;


    /**
     * True only between addPropertyChangeListener and removePropertyChangeListener; it gates chart
     * redraws from property changes.
     */
    boolean isOpen = false;
    /**
     * The first timer run comes after 1000 ms, then every 180 * 1000 = 180000 ms, i.e. every three
     * minutes.
     */
    int startTime = 1 * 1000;
    int intervalTime = 180 * 1000;


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Reacts to any property name except "hasUpdate", and posts the redraw only while isOpen, so a
     * callback that arrives after removal redraws nothing.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(PropertyChangeEvent event) {
            String name = event.getPropertyName();
            if (!name.equals("hasUpdate")) {
                Timber.d(mMarket, "chart update");
                if (isOpen) {
                    mainHandler.post(updateChart);
                }
            }

        }
    };

    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            updateView();
        }
    };

    /**
     * The line chart must be built first, because initData inside it refills volList, which the
     * stick chart then reads.
     */
    private Runnable updateChart = new Runnable() {
        @Override
        public void run() {
            initLineChart();
            initSlipStickChart();
        }
    };

    public MarketOverViewZNet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketOverViewZNet(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The layout is inflated, the views are bound and the model is fetched before updateView,
     * because updateView reads all of them; the two attribute-set constructors only call the
     * superclass.
     */
    public MarketOverViewZNet(Context context, String market) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.market_overview, this, true);
        setUpView();


        this.mMarket = market;
        stockRadarsAPI = StockRadarsAPI.INSTANCE;
        this.market = stockRadarsAPI.getMarket(mMarket);
        stockRadarsAPI.pullIndexForMarket(mMarket);
        stockRadarsAPI.pullChartForMarket(mMarket);

        tf = Util.getEngTypeface(context);

        mainHandler = new Handler();
        updateView();
        mContext = context;
    }

    /**
     * Each call builds a new Timer, since a Timer that has been cancelled cannot schedule again.
     * The TimerTask runs on the Timer's background thread, so the chart pull starts off the main
     * thread, and the redraw comes back through the listener and mainHandler.
     */
    public void addPropertyChangeListener() {
        market.addPropertyChangeListener("chartUpdate", propertyChangeListener);
        isOpen = true;
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                stockRadarsAPI.pullChartForMarket(mMarket);
            }
        }, startTime, intervalTime);
    }

    public void removePropertyChangeListener() {
        market.removePropertyChangeListener("chartUpdate", propertyChangeListener);
        // timer stays null until addPropertyChangeListener has run once, so the cancel is guarded.
        if (timer != null) {
            timer.cancel();
        }
        isOpen = false;
    }

    public void fakeOnResume() {
        mBus.register(this);
    }


    public void fakeOnPause() {
        mBus.unregister(this);
    }

    /**
     * The onEventMainThread name makes greenrobot EventBus deliver on the main thread; events for
     * other markets are ignored.
     */
    public void onEventMainThread(ITEquityMarket response) {
        if (mMarket.equals(response.getName())) {
            market = response;
            updateView();
        }
    }


    public void initChartAll() {
        initLineChart();
        initSlipStickChart();
    }


    /**
     * Builds a single white line from initData, draws a prior marker at market.prior and fixes the
     * y-range at 240 to 280. Both the display number and the maximum point count equal the data
     * size, so every point is shown from index 0.
     */
    private void initLineChart() {
        linechart.setVisibility(View.VISIBLE);
        //Some data that can be from other sources

        List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();

        LineEntity<DateValueEntity> line = new LineEntity<DateValueEntity>();
        line.setTitle("MA25");
        line.setLineColor(Color.WHITE);
        // As a side effect, this also replaces volList with fresh volume sticks.
        List<DateValueEntity> mDataMA5 = initData();

        line.setLineData(mDataMA5);
        lines.add(line);

        linechart.setPrior((float) market.prior);
        linechart.setFont_tf(tf);
        linechart.setAxisXColor(Color.DKGRAY);
        linechart.setAxisYColor(Color.DKGRAY);
        linechart.setDisplayBorder(false);
        linechart.setLongitudeFontSize((int)(convertDpToPixel(10)));
        linechart.setLatitudeFontSize((int)(convertDpToPixel(11)));
        linechart.setLongitudeFontColor(Color.WHITE);
        linechart.setLatitudeColor(Color.TRANSPARENT);
        linechart.setLatitudeFontColor(Color.WHITE);
        linechart.setLongitudeColor(Color.TRANSPARENT);

        linechart.setMaxValue(280);
        linechart.setMinValue(240);
        linechart.setDisplayFrom(0);

        // For example, a 120-point series gives displayNumber 120 and maxPointNum 120, so the
        // whole series fits on screen with no sliding.
        linechart.setDisplayNumber(line.getLineData().size());
        linechart.setMaxPointNum(line.getLineData().size());

        linechart.setPrior_color(getResources().getColor(R.color.prior_color));

        linechart.setDisplayLongitudeTitle(true);
        linechart.setDisplayLatitudeTitle(true);

        linechart.setDisplayLatitude(true);
        linechart.setDisplayLongitude(true);
        linechart.setLatitudeNum(3);
        linechart.setLongitudeNum(3);

        linechart.setDataQuadrantPaddingTop(convertDpToPixel(10));
        linechart.setDataQuadrantPaddingBottom(convertDpToPixel(70));
        linechart.setDataQuadrantPaddingLeft(convertDpToPixel(1));//margin left
        linechart.setDataQuadrantPaddingRight(convertDpToPixel(10));

        linechart.setAxisYTitleQuadrantWidth(convertDpToPixel(45));//  margin y axis
        linechart.setAxisXTitleQuadrantHeight(convertDpToPixel(15));
        linechart.setAxisXPosition(1);
        linechart.setAxisYPosition(4);

        linechart.setLinesData(lines);
        linechart.invalidate();
    }


    /**
     * Uses whatever volList the last initData left behind, with a fixed 100 to 200 range. The
     * display count is the full list size, with a floor of 5 set below, and touch is disabled, so
     * the window stays at index 0.
     */
    protected void initSlipStickChart() {
        slipstickchart.setVisibility(View.VISIBLE);
        ListChartData<IStickEntity> data = new ListChartData<IStickEntity>(
                volList);

        slipstickchart.setStickData(data);
        slipstickchart.setFont_tf(tf);
        slipstickchart.setLatitudeFontSize((int)(convertDpToPixel(9)));  //latitude number font hsize

        slipstickchart.setLatitudeColor(Color.DKGRAY);
        slipstickchart.setLongitudeColor(Color.DKGRAY);
        slipstickchart.setLongitudeFontColor(Color.WHITE);
        slipstickchart.setLatitudeFontColor(Color.WHITE);

        slipstickchart.setDataQuadrantPaddingTop(convertDpToPixel(5));
        slipstickchart.setDataQuadrantPaddingBottom(convertDpToPixel(1));
        slipstickchart.setDataQuadrantPaddingLeft(convertDpToPixel(1));
        slipstickchart.setDataQuadrantPaddingRight(convertDpToPixel(10));

        slipstickchart.setAxisYTitleQuadrantWidth(convertDpToPixel(45));//  margin y axis
        slipstickchart.setAxisXTitleQuadrantHeight(convertDpToPixel(0));

        slipstickchart.setBarColor(getResources().getColor(R.color.bar_chart_color));

        slipstickchart.setAxisXPosition(1);
        slipstickchart.setAxisYPosition(4);

        slipstickchart.setLatitudeNum(3);
        slipstickchart.setLongitudeNum(2);

        //设置最大值(高值)
        slipstickchart.setMaxValue(200);     // bar max
        //设置最小值(低值)
        slipstickchart.setMinValue(100);     //bar min
        //设置开始显示位置
        slipstickchart.setDisplayFrom(0);
        //设置显示条目个数
        slipstickchart.setDisplayNumber(volList.size());
        //设置显示条目最小个数
        slipstickchart.setMinDisplayNumber(5);
        //设置是否显示边框
        slipstickchart.setDisplayBorder(false);
        //设置是否支持触控交叉显示
        slipstickchart.setDisplayCrossYOnTouch(false);
        //设置是否显示平行于Y轴的线条
        slipstickchart.setDisplayLongitude(false);
        //设置是否显示平行于X轴的线条
        slipstickchart.setDisplayLatitude(false);
        //设置显示X轴标题
        slipstickchart.setDisplayLongitudeTitle(false);
        //设置Y轴标题
        slipstickchart.setDisplayLatitudeTitle(true);
        slipstickchart.setBackgroundColor(Color.TRANSPARENT);

        slipstickchart.setAxisYDecimalFormat("#,##0");
        slipstickchart.setDisableTouch(true);
        slipstickchart.invalidate();
    }

    /**
     * Each series entry yields one line point and one stick, so both lists line up by index and
     * use the same integer time as x. Integer.parseInt and Float.parseFloat throw
     * NumberFormatException on non-numeric strings, and an empty series gives two empty lists.
     */
    private List<DateValueEntity> initData() {
        List<DateValueEntity> lineData = new ArrayList<DateValueEntity>();
        volList = new ArrayList<IStickEntity>();
        List<TimeSeriesModel> series = market.getChartTimeSeriesModel();
        for (TimeSeriesModel serie : series) {
            int time = Integer.parseInt(serie.getTimeStr());
            float value = Float.parseFloat(serie.getValue());
            DateValueEntity dve = new DateValueEntity(value, time);
            lineData.add(dve);
            // The volume becomes the stick's high and 0 its low, so each bar rises from zero.
            volList.add(new StickEntity(serie.getVolume(), 0, Integer.parseInt(serie.getTimeStr())));
        }
        return lineData;
    }



    /**
     * Writes the model's fields into the bound views. The header colour comes from
     * market.percentChange, through the colour resource that Util picks.
     */
    public void updateView() {
        double prior = market.prior;
        symbol.setText(market.name);
        price.setPriceWithBlink(market.indexValue, true);
        double change = market.percentChangeByChange(market.change, prior);
        chg.setTextChangeFormatStyle(market.change, change);
        int downOrUp = Util.getColorForPercentChange(market.percentChange);
        headview.setBackgroundColor(getResources()
                .getColor(downOrUp));
        desc.setText(market.marketStatus);
        this.prior.setPriceByDouble(prior, prior);
        high.setPriceByDoubleAndBlink(market.high, prior, true);
        low.setPriceByDoubleAndBlink(market.low, prior, true);
        open.setPriceByDoubleAndBlink(market.openIndex, prior, true);
        val.setTextBigFormathStyle(market.totalValue);
        vol.setTextBigFormathStyle(market.totalVolume);

        // Advance/decline/unchanged counts are only shown for SET and MAI
        if (mMarket.equals("SET") || mMarket.equals("MAI")) {
            up.setTextWithChange(market.advance, 1);
            down.setTextWithChange(market.decline, -1);
            unChange.setTextWithChange(market.unchange, 0);
        } else {
            // mMarket never changes after construction, so these views are hidden once and never
            // need showing again.
            up.setVisibility(View.GONE);
            down.setVisibility(View.GONE);
            unChange.setVisibility(View.GONE);
            upImg.setVisibility(View.GONE);
            unchangeImg.setVisibility(View.GONE);
            downImg.setVisibility(View.GONE);

        }
    }

    public void setUpView() {
        headview = findViewById(R.id.headview);
        symbol = findViewById(R.id.symbol);
        price = findViewById(R.id.price);
        chg = findViewById(R.id.pChange);
        desc = findViewById(R.id.desc);

        high = findViewById(R.id.high);
        open = findViewById(R.id.open);
        low = findViewById(R.id.low);
        prior = findViewById(R.id.prior);
        val = findViewById(R.id.val);
        vol = findViewById(R.id.vol);

        up = findViewById(R.id.up);
        unChange = findViewById(R.id.unchange);
        down = findViewById(R.id.down);
        upImg = findViewById(R.id.znet_arrow_up);
        unchangeImg = findViewById(R.id.znet_arrow_unchange);
        downImg = findViewById(R.id.znet_arrow_down);

        linechart = findViewById(R.id.linechart);
        slipstickchart = findViewById(R.id.slipstickchart);
    }
    /**
     * Scales by densityDpi / 160: 10 dp at 480 dpi gives 30 px, and at 160 dpi dp equals px.
     */
    public float convertDpToPixel(float dp) {
        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the periodic chart pulls when the view leaves the window, even if
        // removePropertyChangeListener was never called.
        if (timer != null) {
            timer.cancel();
        }
    }
}
