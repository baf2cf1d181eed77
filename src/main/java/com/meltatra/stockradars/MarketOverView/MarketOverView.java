/*
 * Shows one market index as a header of figures plus an intraday index line chart and a volume bar
 * chart. The constructor taking a market name inflates the layout, binds views, fetches the market
 * model from the shared API instance, requests its chart data and fills the header once. After
 * addPropertyChangeListner, "hasUpdate" events repaint the figures and "chartUpdate" events
 * rebuild both charts, each posted through mainHandler. Every chart rebuild starts a three-minute
 * countdown whose end requests chart data again; removePropertyChangeListener or detaching from
 * the window cancels it.
 */
package com.meltatra.stockradars.MarketOverView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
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
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.TimeSeriesModel;
import com.meltatra.stockradars.View.BlinkTextView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MarketOverView extends LinearLayout {
	RelativeLayout headview;
	BlinkTextView symbol;
	BlinkTextView price;
	BlinkTextView chg;
	BlinkTextView desc;

	BlinkTextView open;
	BlinkTextView prior;
	BlinkTextView high;
	BlinkTextView low;

	BlinkTextView val;
	BlinkTextView vol;

	BlinkTextView up;
	BlinkTextView unChange;
	BlinkTextView down;

	LineChart linechart;
	SlipStickChart slipstickchart ;

	StockRadarsAPI stockRadarsAPI;
	String mMarket;
	ITEquityMarket market;

	Typeface tf;


	/**
	 * Rebuilt by initData alongside the line points and then read by initSlipStickChart; null
	 * before the first chart rebuild.
	 */
	List<IStickEntity> volList;
	/**
	 * Created in the market-name constructor, so posts run on the looper of the thread that built
	 * the view.
	 */
	Handler mainHandler;

    /**
     * Any property other than "hasUpdate" is treated as a chart update; only "hasUpdate" and
     * "chartUpdate" are registered. Work is posted so view changes run on mainHandler's thread.
     */
    private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent propertyChangeEvent) {

            if (propertyChangeEvent.getPropertyName().equals("hasUpdate") ){
                Timber.d(mMarket, "update") ;
                mainHandler.post(updateUI);
            }else {
                Timber.d(mMarket, "chart update") ;
                mainHandler.post(updateChart);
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
	 * initLineChart must run first because its initData call rebuilds volList, which
	 * initSlipStickChart reads.
	 */
	private Runnable updateChart = new Runnable() {
		@Override
		public void run() {
			initLineChart();
			initSlipStickChart();
            timer.start();
		}
    };

    /**
     * 180000 ms is three minutes; the 1000 ms ticks do nothing, only onFinish acts.
     */
    private CountDownTimer timer = new CountDownTimer(180000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Asks for fresh chart data; if the market then reports a chart change, updateChart
            // redraws and starts this timer again, giving a refresh about every three minutes.
            stockRadarsAPI.pullChartForMarket(mMarket);
        }
    };

	/**
	 * Inflation must precede setUpView's lookups, and mMarket and market must be set before
	 * updateView reads them. No listeners are registered here; the caller must call
	 * addPropertyChangeListner to receive updates.
	 */
	public MarketOverView(Context context, String market) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.market_overview, this, true);
		setUpView();
		mMarket = market;
		stockRadarsAPI = StockRadarsAPI.INSTANCE;
		this.market = stockRadarsAPI.getMarket(market) ;
        // The chart only draws once a "chartUpdate" event arrives after listeners are added.
        stockRadarsAPI.pullChartForMarket(market);
		this.tf = Util.getEngTypeface(context);
		mainHandler = new Handler();

		updateView() ;
	}

	public MarketOverView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public MarketOverView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	/**
	 * Needs market, which only the market-name constructor sets; pair each call with
	 * removePropertyChangeListener.
	 */
	public void addPropertyChangeListner() {
		market.addPropertyChangeListener("hasUpdate", propertyChangeListener);
		market.addPropertyChangeListener("chartUpdate",propertyChangeListener) ;
	}

	public void removePropertyChangeListener() {
		market.removePropertyChangeListener("hasUpdate", propertyChangeListener);
		market.removePropertyChangeListener("chartUpdate", propertyChangeListener) ;
		// Also stops any pending chart pull once listening stops.
		timer.cancel();
	}

	private void initLineChart() {
		linechart.setVisibility(VISIBLE) ;

		List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();
		LineEntity<DateValueEntity> line = new LineEntity<DateValueEntity>();
		line.setTitle("MA25");
		line.setLineColor(Color.WHITE);
		line.setLineData(initData());

		lines.add(line);

		linechart.setPrior((float) market.prior);
		linechart.setFont_tf(tf);

		linechart.setAxisXColor(Color.DKGRAY);
		linechart.setAxisYColor(Color.DKGRAY);

		linechart.setDisplayBorder(false);
		linechart.setLongitudeFontSize((int) convertDpToPixel((float)10));
		linechart.setLatitudeFontSize((int) convertDpToPixel((float)11));

		linechart.setLongitudeFontColor(Color.GRAY);
		linechart.setLatitudeColor(Color.DKGRAY);
		linechart.setLatitudeFontColor(Color.GRAY);
		linechart.setLongitudeColor(Color.DKGRAY);

		linechart.setMaxValue(280);
		linechart.setMinValue(240);
		linechart.setDisplayFrom(0);
		// Window starts at index 0 and covers every point, so the whole session is shown at once.
		linechart.setDisplayNumber(line.getLineData().size());
		linechart.setMaxPointNum(line.getLineData().size());
		linechart.setPrior_color(getResources().getColor(R.color.yellow));
		linechart.setDisplayLongitudeTitle(true);
		linechart.setDisplayLatitudeTitle(true);
		linechart.setDisplayLatitude(true);
		linechart.setDisplayLongitude(true);
		linechart.setLatitudeNum(3);
		linechart.setLongitudeNum(3);

		linechart.setDataQuadrantPaddingTop(convertDpToPixel((float)10));
		linechart.setDataQuadrantPaddingBottom(convertDpToPixel((float)70));
		linechart.setDataQuadrantPaddingLeft(convertDpToPixel((float)1));
		linechart.setDataQuadrantPaddingRight(convertDpToPixel((float)10));

		linechart.setAxisYTitleQuadrantWidth(convertDpToPixel((float)45));
		linechart.setAxisXTitleQuadrantHeight(convertDpToPixel((float)15));

		linechart.setAxisXPosition(1);
		linechart.setAxisYPosition(4);

		linechart.setLinesData(lines);

		linechart.invalidate();
	}

	protected void initSlipStickChart() {
		slipstickchart.setVisibility(VISIBLE) ;
		// Relies on volList from the initData call in initLineChart; called first on its own it
		// would wrap a null list.
		ListChartData<IStickEntity> stickData = new ListChartData<IStickEntity>(volList);
		slipstickchart.setStickData(stickData);
		slipstickchart.setFont_tf(tf);
		slipstickchart.setLatitudeFontSize((int) convertDpToPixel((float) 9));
		slipstickchart.setLatitudeColor(Color.DKGRAY);
		slipstickchart.setLongitudeColor(Color.DKGRAY);
		slipstickchart.setLongitudeFontColor(Color.GRAY);
		slipstickchart.setLatitudeFontColor(Color.GRAY);
		slipstickchart.setDataQuadrantPaddingTop(convertDpToPixel((float) 5));
		slipstickchart.setDataQuadrantPaddingBottom(convertDpToPixel((float) 1));
		slipstickchart.setDataQuadrantPaddingLeft(convertDpToPixel((float) 1));
		slipstickchart.setDataQuadrantPaddingRight(convertDpToPixel((float) 10));


		slipstickchart.setAxisYTitleQuadrantWidth(convertDpToPixel((float)45));
		slipstickchart.setAxisXTitleQuadrantHeight(convertDpToPixel((float)0));

		slipstickchart.setBarColor(getResources().getColor((R.color.header_blue)));

		slipstickchart.setAxisXPosition(1);
		slipstickchart.setAxisYPosition(4);

		slipstickchart.setLatitudeNum(3);
		slipstickchart.setLongitudeNum(2);

		slipstickchart.setMaxValue(200);
		slipstickchart.setMinValue(100);
		slipstickchart.setDisplayFrom(0);
		slipstickchart.setDisplayNumber(volList.size());
		slipstickchart.setMinDisplayNumber(5);

		slipstickchart.setDisplayBorder(false);
		slipstickchart.setDisplayCrossYOnTouch(false);
		slipstickchart.setDisplayLongitude(false);
		slipstickchart.setDisplayLatitude(false);
		slipstickchart.setDisplayLongitudeTitle(false);
		slipstickchart.setDisplayLatitudeTitle(true);

		slipstickchart.setBackgroundColor(Color.TRANSPARENT);
		slipstickchart.setAxisYDecimalFormat("#,##0");
		slipstickchart.setDisableTouch(true);
		slipstickchart.invalidate();
	}

	/**
	 * Builds the index line data and fills volList with the matching volume sticks.
	 */
	private List<DateValueEntity> initData() {
		List<DateValueEntity> values = new ArrayList<DateValueEntity>();
		// Replaced on each call so the sticks always pair one to one with this batch of line
		// points.
		volList = new ArrayList<>() ;

		List<TimeSeriesModel> model = market.getChartTimeSeriesModel() ;

		for (TimeSeriesModel m : model) {
			// Time strings must be plain integers; anything else throws NumberFormatException and
			// aborts the chart rebuild.
			int time = Integer.parseInt(m.getTimeStr()) ;
			// Raw values are scaled down by 100; e.g. "152345" becomes 1523.45.
			float value =  Float.parseFloat(m.getValue()) /100;
			DateValueEntity entity = new DateValueEntity(value, time);
			values.add(entity);

			// Volume as the stick's high and 0 as its low, at the same time key as the matching
			// line point.
			StickEntity vol = new StickEntity(m.getVolume(), 0d, Integer.parseInt(m.getTimeStr())) ;
			volList.add(vol) ;
		}

		return values;
	}


	public void updateView() {
		// Local copy because the field named prior holds a view, reached below as this.prior.
		double prior = market.prior ;
		symbol.setText(market.name);
		price.setPriceWithBlink(market.indexValue, true) ;
		// Percent shown here is computed from change and prior, while percentChange only picks the
		// header color below.
		chg.setTextChangeFormatStyle(market.change,market.percentChangeByChange(market.change,prior));
		desc.setText(market.marketStatus);

		int color = Util.getColorForPercentChange(market.percentChange);
		headview.setBackgroundColor(getResources().getColor(color));

		this.prior.setPriceByDouble(prior,prior);
		high.setPriceByDoubleAndBlink(market.high, prior, true);
		low.setPriceByDoubleAndBlink(market.low, prior, true);
		open.setPriceByDoubleAndBlink(market.openIndex, prior, true);

		val.setTextBigFormathStyle(market.totalValue);
		vol.setTextBigFormathStyle(market.totalVolume);

		// Advance, decline and unchanged counts appear only for SET and MAI; the sign argument
		// picks up, down or neutral styling. Other markets hide them, and since mMarket never
		// changes they stay hidden.
		if (mMarket.equals("SET") || mMarket.equals("MAI") ) {
			up.setTextWithChange(market.advance, 1);
			down.setTextWithChange(market.decline,-1);
			unChange.setTextWithChange(market.unchange, 0);

		} else {
			up.setVisibility(View.GONE);
			down.setVisibility(View.GONE);
			unChange.setVisibility(View.GONE);

		}
	}

	public void setUpView() {
		headview= findViewById(R.id.headview) ;

		symbol = findViewById(R.id.symbol);
		price = findViewById(R.id.price);
		chg = findViewById(R.id.pChange);
		desc = findViewById(R.id.desc);

		high  = findViewById(R.id.high);
		open = findViewById(R.id.open);
		low = findViewById(R.id.low);
		prior = findViewById(R.id.prior);

		val = findViewById(R.id.val);
		vol = findViewById(R.id.vol);

		up = findViewById(R.id.up);
		unChange = findViewById(R.id.unchange);
		down = findViewById(R.id.down);

		linechart = findViewById(R.id.linechart) ;
		slipstickchart = findViewById(R.id.slipstickchart) ;
	}

	/**
	 * Scales by densityDpi / 160; e.g. 480 dpi gives 3.0, so 10 dp becomes 30 px.
	 */
	public float convertDpToPixel(float dp) {
		Resources resources = getContext().getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float fpixels = metrics.densityDpi / 160f;
		float pixels = (fpixels * dp);
		return pixels;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops a pending chart pull even if removePropertyChangeListener is never called; the
		// property listeners stay registered.
		timer.cancel();
	}
}
