/*
 * Shows one market index as a view: a coloured header with symbol, price, change, value and
 * volume, plus a candlestick chart. The (Context, String) constructor inflates the layout, binds
 * the child views, registers a request callback, asks for the big graph of "." plus the market
 * name, loads the market's detail object and fills the header. When the graph response arrives,
 * the callback stores the candle and volume lists and builds the chart; an empty series starts a
 * three-minute countdown whose finish requests the data again. Property events from the market
 * object refresh the header or restart that countdown, and must be switched on with
 * addPropertyChangeListner after construction and off with removePropertyChangeListener.
 */
package com.meltatra.stockradars.MarketOverView.SRMarketOverView;

import android.app.Activity;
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
import cn.garnobex.androidcharts.entity.OHLCEntity;
import cn.garnobex.androidcharts.entity.StickEntity;
import cn.garnobex.androidcharts.view.LineChart;
import cn.garnobex.androidcharts.view.MASlipCandleStickChart;
import cn.garnobex.androidcharts.view.SlipStickChart;

import com.meltatra.stockradars.Model.StringsFormatter;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.TimeSeriesModel;
import com.meltatra.stockradars.View.BlinkTextView;
import com.meltatra.stockradars.View.TypefaceTextView;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketOverViewSR extends LinearLayout {

	/**
	 * Header views, looked up by id in setUpView; updateView writes their text and hides desc.
	 */
	BlinkTextView symbol;
	BlinkTextView price;
	BlinkTextView chg;
	RelativeLayout headview;
	BlinkTextView desc;
	BlinkTextView val;
	BlinkTextView vol;

	/**
	 * Breadth labels and their graph containers; updateView hides the labels on every refresh.
	 */
	BlinkTextView up;
	RelativeLayout graph_up;
	BlinkTextView unChange;
	RelativeLayout graph_unchange;
	BlinkTextView down;
	RelativeLayout graph_down;

	StockRadarsAPI stockRadarsAPI;
	private StockRadarsRequestModel requestModel;
	LineChart linechart;
	SlipStickChart slipstickchart;
	MASlipCandleStickChart maslipcandlestickchart;
	LinearLayout graph_group;
	TypefaceTextView date;
	Context mContext;
	String mMarket;
	Typeface tf;

	/**
	 * Detail object for "." plus the market name; it supplies the header values and fires the
	 * property events.
	 */
	private ITStockDetail market;
	/**
	 * Filled from the graph response: ohlcList from element 0 and volList from element 1; initData
	 * also replaces volList.
	 */
	List<IStickEntity> ohlcList;
	List<IStickEntity> volList;

	/**
	 * "hasUpdate" refreshes the header, and any other registered name (here only "chartUpdate")
	 * restarts the reload countdown; both are posted through mainHandler, so the work runs on the
	 * looper of the thread that built the view.
	 */
	private PropertyChangeListener propertyChangeListener = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("hasUpdate")) {
				mainHandler.post(updateUI);
			} else {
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
	private Runnable updateChart = new Runnable() {
		@Override
		public void run() {
			// The running countdown is cancelled and started again, so repeated chart updates
			// keep pushing the reload back by a further three minutes.
			timer.cancel();
			timer.start();
		}
	};

	// Reloads the chart data three minutes after a chart update
	private CountDownTimer timer = new CountDownTimer(3 * 60 * 1000, 1000) {
		// Ticks do nothing; only the finish of the countdown has an effect.
		@Override
		public void onTick(long millisUntilFinished) {
		}

		@Override
		public void onFinish() {
			// The chart pull uses the bare market name while the graph request prefixes a dot, so
			// market "X" becomes ".X"; the response reaches mRequestCallBack again.
			stockRadarsAPI.pullChartForMarket(mMarket);
			requestModel.requestBiggraph("."+mMarket);
		}
	};

	/**
	 * Order matters: the layout is inflated into this view before setUpView, because findViewById
	 * searches the inflated children, and market, tf and mainHandler must be set before updateView
	 * runs.
	 */
	public MarketOverViewSR(Context context, String market) {
		super(context);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.market_overview_sr, this, true);
		this.setUpView();
		mMarket = market;
		stockRadarsAPI = StockRadarsAPI.INSTANCE;
		requestModel = StockRadarsAPI.INSTANCE
				.getStockRadarsRequestModel(getContext());
		requestModel.setOnRequestCallBack(mRequestCallBack);
		requestModel.requestBiggraph("."+market);
		this.market = stockRadarsAPI.getStockBySymbol("."+market);
		tf = Util.getEngTypeface(context);
		mainHandler = new Handler();
		updateView();
		mContext = context;
	}

	/**
	 * The XML constructors only call super, so no views, market, request model or handler are set
	 * and the other methods need the (Context, String) constructor.
	 */
	public MarketOverViewSR(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MarketOverViewSR(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	/**
	 * Both property names go to the same listener; call this only after the constructor, since
	 * market is assigned there.
	 */
	public void addPropertyChangeListner() {
		market.addPropertyChangeListener("hasUpdate", propertyChangeListener);
		market.addPropertyChangeListener("chartUpdate", propertyChangeListener);
	}

	/**
	 * Cancelling the timer as well keeps a pending countdown from sending a reload after updates
	 * stop.
	 */
	public void removePropertyChangeListener() {
		market.removePropertyChangeListener("hasUpdate", propertyChangeListener);
		market.removePropertyChangeListener("chartUpdate",
				propertyChangeListener);
		timer.cancel();
	}

	Handler mainHandler;

	private OnRequestCallBack mRequestCallBack = new OnRequestCallBack() {

		@Override
		public void onRequestCallBack(String path, boolean isOK, String msg,
				Object object) {

			// Failed requests are ignored, as are paths other than "requestBiggraph".
			if (!isOK)
				return;
			if (path.equals("requestBiggraph")) {
				// The response object is cast unchecked to a list whose element 0 holds the
				// candles and element 1 the volumes.
				ArrayList<Object> result = (ArrayList<Object>) object;
				ohlcList = (List<IStickEntity>) result.get(0);
				volList = (List<IStickEntity>) result.get(1);
				DecimalFormat format = new DecimalFormat(
						StringsFormatter.DEFAULT_PRICE_FORMAT);
				// Empty result: request the graph again after the reload delay
				if (ohlcList.size() == 0) {
					// An empty series restarts the reload timer, so the next request waits for
					// the countdown instead of following at once.
					timer.cancel();
					timer.start();
					return;
				}
				OHLCEntity ohlc = (OHLCEntity) ohlcList.get(ohlcList.size() - 1);

				// Reached only with at least one candle, so the chart never gets an empty series.
				initChartAll();
			}
		}
	};

	/**
	 * Builds the candlestick chart, then sets the date label from the market's data date.
	 */
	public void initChartAll() {
		initMASlipCandleStickChart();
		date.setText(market.getDatadate());
	}

	/**
	 * The lines list stays empty, so no moving-average lines are drawn over the candles; the chart
	 * is made visible here after being set up.
	 */
	private void initMASlipCandleStickChart() {
		List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();

		maslipcandlestickchart.setFont_tf(tf);
		maslipcandlestickchart.setVisibility(View.VISIBLE);

		maslipcandlestickchart.setLatitudeColor(Color.TRANSPARENT);
		maslipcandlestickchart.setLongitudeColor(Color.TRANSPARENT);

		maslipcandlestickchart.setBorderColor(0xffcccccc);
		maslipcandlestickchart.setLongitudeFontColor(Color.WHITE);
		maslipcandlestickchart.setLatitudeFontColor(Color.WHITE);
		maslipcandlestickchart.setCrossStarColor(getResources().getColor(
				R.color.line_chart_green));
		maslipcandlestickchart.setPositiveStickBorderColor(getResources()
				.getColor(R.color.line_chart_green));
		maslipcandlestickchart.setPositiveStickFillColor(getResources()
				.getColor(R.color.line_chart_green));
		maslipcandlestickchart.setNegativeStickBorderColor(getResources()
				.getColor(R.color.line_chart_red));
		maslipcandlestickchart.setNegativeStickFillColor(getResources()
				.getColor(R.color.line_chart_red));
		maslipcandlestickchart.setLatitudeNum(4);
		maslipcandlestickchart.setLongitudeNum(3);
		maslipcandlestickchart.setMaxValue(1800);
		maslipcandlestickchart.setMinValue(200);
		maslipcandlestickchart.setDisplayFrom(0);
		// Display starts at index 0 and covers the whole list, so 60 candles show all 60 at once.
		maslipcandlestickchart.setDisplayNumber(this.ohlcList.size());
		maslipcandlestickchart.setMinDisplayNumber(4);
		maslipcandlestickchart.setDisplayLongitudeTitle(true);
		maslipcandlestickchart.setDisplayLatitudeTitle(true);
		maslipcandlestickchart.setDisplayLatitude(true);
		maslipcandlestickchart.setDisplayLongitude(true);
		maslipcandlestickchart.setDisplayBorder(false);
		maslipcandlestickchart.setAutoCalcValueRange(true);
		maslipcandlestickchart.setBackgroundColor(Color.TRANSPARENT);
		maslipcandlestickchart
				.setLatitudeFontSize((int) convertDpToPixel(11, getContext()));
		maslipcandlestickchart
				.setLongitudeFontSize((int) convertDpToPixel(5, getContext()));
		maslipcandlestickchart.setAxisXTitleQuadrantHeight(convertDpToPixel(12,
				getContext()));
		maslipcandlestickchart.setDataQuadrantPaddingTop(5);
		maslipcandlestickchart.setDataQuadrantPaddingBottom(5);
		maslipcandlestickchart.setDataQuadrantPaddingLeft(5);
		maslipcandlestickchart.setDataQuadrantPaddingRight(5);
		maslipcandlestickchart.setAxisYTitleQuadrantWidth(convertDpToPixel(50));
		// This second call overwrites the height set above, leaving the x-axis title band zero
		// high.
		maslipcandlestickchart.setAxisXTitleQuadrantHeight(0);
		maslipcandlestickchart.setAxisXPosition(1);
		maslipcandlestickchart.setAxisYPosition(4);
		maslipcandlestickchart.setLinesData(lines);
		maslipcandlestickchart.setStickData(new ListChartData<IStickEntity>(
				this.ohlcList));
	}

	/**
	 * Builds one white "MA25" line from initData and draws a reference line at the market's prior
	 * price.
	 */
	private void initLineChart() {

		List<LineEntity<DateValueEntity>> lines = new ArrayList<LineEntity<DateValueEntity>>();
		LineEntity<DateValueEntity> line = new LineEntity<DateValueEntity>();
		line.setTitle("MA25");
		line.setLineColor(Color.WHITE);

		// initData also rebuilds volList, so it must run before initSlipStickChart if the volume
		// chart is to match this line.
		line.setLineData(initData());
		lines.add(line);

		linechart.setPrior((float) market.getPrior());
		linechart.setFont_tf(tf);
		linechart.setAxisXColor(Color.DKGRAY);
		linechart.setAxisYColor(Color.DKGRAY);
		linechart.setDisplayBorder(false);
		linechart.setLongitudeFontSize((int) convertDpToPixel(10));
		linechart.setLatitudeFontSize((int) convertDpToPixel(11));
		linechart.setLongitudeFontColor(Color.WHITE);
		linechart.setLatitudeColor(Color.TRANSPARENT);
		linechart.setLatitudeFontColor(Color.WHITE);
		linechart.setLongitudeColor(Color.TRANSPARENT);
		linechart.setMaxValue(280);
		linechart.setMinValue(240);
		linechart.setDisplayFrom(0);
		// Display count and maximum points both equal the number of points, so the whole series is
		// drawn from index 0.
		linechart.setDisplayNumber(line.getLineData().size());
		linechart.setMaxPointNum(line.getLineData().size()); // set
																// always
																// redraw
																// line
																// chart
		linechart.setPrior_color(getResources()
				.getColor(R.color.prior_color));

		linechart.setDisplayLongitudeTitle(true);
		linechart.setDisplayLatitudeTitle(true);
		linechart.setDisplayLatitude(true);
		linechart.setDisplayLongitude(true);
		linechart.setLatitudeNum(3);
		linechart.setLongitudeNum(3);
		linechart.setDataQuadrantPaddingTop(convertDpToPixel(10));
		linechart.setDataQuadrantPaddingBottom(convertDpToPixel(70));
		linechart.setDataQuadrantPaddingLeft(convertDpToPixel(1));
		linechart.setDataQuadrantPaddingRight(convertDpToPixel(10));
		linechart.setAxisYTitleQuadrantWidth(convertDpToPixel(45));
		linechart.setAxisXTitleQuadrantHeight(convertDpToPixel(15));
		linechart.setAxisXPosition(1);
		linechart.setAxisYPosition(4);
		linechart.setLinesData(lines);
		linechart.invalidate();
	}

	/**
	 * Draws volList as volume bars, using all of it from index 0, with touch turned off and the y
	 * labels formatted as whole numbers with separators.
	 */
	protected void initSlipStickChart() {

		slipstickchart.setVisibility(View.VISIBLE);
		ListChartData<IStickEntity> chartData = new ListChartData<IStickEntity>(
				volList);
		slipstickchart.setStickData(chartData);
		slipstickchart.setFont_tf(tf);
		slipstickchart
				.setLatitudeFontSize((int) convertDpToPixel(9));
		slipstickchart.setLatitudeColor(Color.DKGRAY);
		slipstickchart.setLongitudeColor(Color.TRANSPARENT);
		slipstickchart.setLongitudeFontColor(Color.WHITE);
		slipstickchart.setLatitudeFontColor(Color.WHITE);
		slipstickchart.setDataQuadrantPaddingTop(convertDpToPixel(5));
		slipstickchart.setDataQuadrantPaddingBottom(convertDpToPixel(1));
		slipstickchart.setDataQuadrantPaddingLeft(convertDpToPixel(1));
		slipstickchart.setDataQuadrantPaddingRight(convertDpToPixel(10));
		slipstickchart.setAxisYTitleQuadrantWidth(convertDpToPixel(45));
		slipstickchart.setAxisXTitleQuadrantHeight(0);

		slipstickchart.setBarColor(getResources().getColor(
				R.color.bar_chart_color));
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

		slipstickchart.setDisplayLongitude(true);
		slipstickchart.setDisplayLatitude(false);
		slipstickchart.setDisplayLongitudeTitle(true);
		slipstickchart.setDisplayLatitudeTitle(true);
		slipstickchart.setBackgroundColor(Color.TRANSPARENT);
		slipstickchart.setAxisYDecimalFormat("#,##0");
		slipstickchart.setDisableTouch(true);
		slipstickchart.invalidate();

	}

	/**
	 * Turns each time-series point into a price point and a volume stick keyed by the same integer
	 * time; a time string that is not an integer makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	private List<DateValueEntity> initData() {
		List<DateValueEntity> ohlcList = new ArrayList<DateValueEntity>();

		DateValueEntity ohlc;
		volList = new ArrayList<IStickEntity>();
		for (TimeSeriesModel d : market.getChartTimeSeriesModel()) {
			int date_number = Integer.parseInt(d.getTimeStr());
			float price = Float.parseFloat(d.getValue());
			double vol = d.getVolume();

			// Stored values are divided by 100, so a value of "12345" becomes 123.45.
			ohlc = new DateValueEntity(price / 100, date_number);
			ohlcList.add(ohlc);
			// The volume stick runs from 0 up to the volume.
			StickEntity shock = new StickEntity(vol, 0,
					Integer.parseInt(d.getTimeStr()));
			volList.add(shock);

		}
		return ohlcList;
	}

	/**
	 * The change text uses a percentage recomputed from change and prior, while the header colour
	 * comes from the market's own percent change.
	 */
	public void updateView() {

		double prior = market.getPrior();

		symbol.setText(market.getSymbol());
		price.setPriceWithBlink(market.getPrice(), true);
		chg.setTextChangeFormatStyle(market.getChange(),
				market.percentChangeByChange(market.getChange(), prior));

		int ColorId = Util.getColorForPercentChange(market.getPercentChange());
		headview.setBackgroundColor(getResources().getColor(ColorId));

		val.setTextBigFormathStyle(market.getTotalValue());
		vol.setTextBigFormathStyle(market.getTotalVolume());

		up.setVisibility(View.GONE);
		down.setVisibility(View.GONE);
		unChange.setVisibility(View.GONE);

		// The graph group and description are hidden on every refresh, not only the first.
		graph_group.setVisibility(View.GONE);
		desc.setVisibility(View.GONE);

	}

	/**
	 * Needs the inflated layout; the line and volume charts start hidden and only the candlestick
	 * chart is later shown.
	 */
	public void setUpView() {
		headview = findViewById(R.id.headview);
		symbol = findViewById(R.id.symbol);

		price = findViewById(R.id.price);
		chg = findViewById(R.id.pChange);
		date = findViewById(R.id.txtDate);
		desc = findViewById(R.id.desc);

		val = findViewById(R.id.val);
		vol = findViewById(R.id.vol);

		up = findViewById(R.id.up);
		unChange = findViewById(R.id.unchange);
		down = findViewById(R.id.down);

		linechart = findViewById(R.id.linechart);
		slipstickchart = findViewById(R.id.slipstickchart);
		maslipcandlestickchart = findViewById(R.id.maslipcandlestickchart);

		linechart.setVisibility(View.GONE);
		slipstickchart.setVisibility(View.GONE);

		graph_group = findViewById(R.id.graph_group);
		graph_up = findViewById(R.id.graph_up);
		graph_unchange = findViewById(R.id.graph_unchange);
		graph_down = findViewById(R.id.graph_down);

	}

	/**
	 * Scales by densityDpi over 160, so at 480 dpi 10 dp gives 30 px.
	 */
	public float convertDpToPixel(float dp) {
		Resources resources = getContext().getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float px = dp * (metrics.densityDpi / 160f);
		return px;
	}

	/**
	 * Same formula, with a context given for use where no view instance is needed.
	 */
	public static float convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float px = dp * (metrics.densityDpi / 160f);
		return px;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancelling here keeps the countdown from requesting data after the view has left the
		// window; the property listeners are removed only through removePropertyChangeListener.
		timer.cancel();
	}

}
