/*
 * Draws a scrolling candlestick chart inside the quadrant and axes provided by SlipStickChart, and
 * snaps touch input to a visible candle. drawSticks walks the visible window of stickData from
 * displayFrom for displayNumber entries. It maps each OHLC price to a screen Y with
 * findPointYbySecter and draws a body, a high-low wick and an optional colored event dot. Each
 * touch callback first passes through findNearbyStick. That method picks a candle, fills the
 * inherited event, close and date label strings, and records touchPointX and currentIndex before
 * the parent receives the snapped point. While latitudes is null, every mapped Y comes out as 0.
 */
package cn.garnobex.androidcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import cn.garnobex.androidcharts.entity.IChartData;
import cn.garnobex.androidcharts.entity.IStickEntity;
import cn.garnobex.androidcharts.entity.OHLCEntity;

public abstract class SlipCandleStickChart extends SlipStickChart {

	public static final int DEFAULT_POSITIVE_STICK_BORDER_COLOR = Color.GREEN;
	public static final int DEFAULT_POSITIVE_STICK_FILL_COLOR = Color.GREEN;
	public static final int DEFAULT_NEGATIVE_STICK_BORDER_COLOR = Color.RED;
	public static final int DEFAULT_NEGATIVE_STICK_FILL_COLOR = Color.RED;
	public static final int DEFAULT_CROSS_STAR_COLOR = Color.GREEN;
	public static final int DEFAULT_SHIFT_COLOR = Color.TRANSPARENT;
	private int positiveStickBorderColor = DEFAULT_POSITIVE_STICK_BORDER_COLOR;
	private int positiveStickFillColor = DEFAULT_POSITIVE_STICK_FILL_COLOR;
	private int negativeStickBorderColor = DEFAULT_NEGATIVE_STICK_BORDER_COLOR;
	private int negativeStickFillColor = DEFAULT_NEGATIVE_STICK_FILL_COLOR;
	private int crossStarColor = DEFAULT_CROSS_STAR_COLOR;
	/**
	 * Paint color for the marker drawn at a zero-close candle; the default is fully transparent,
	 * so nothing visible appears.
	 */
	private int colorShift=DEFAULT_SHIFT_COLOR;

	/**
	 * Both are overwritten by each findNearbyStick call with the X and index of the candle it
	 * picked.
	 */
	public float touchPointX = 0;
	public int currentIndex = 0;
	protected boolean iChimokuCalled = false;

	public SlipCandleStickChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SlipCandleStickChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlipCandleStickChart(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void drawSticks(Canvas canvas) {

		// 绘图
		if (stickData == null) {
			return;
		} else if (stickData.size() <= 0) {
			return;
		}

		// Example: padding width 600 and displayNumber 60 give a full slot of 10; with
		// stickSpacing 2 the body is 8 wide, and each candle advances the X position by 10.
		float stickFullWidth = dataQuadrant.getQuadrantPaddingWidth()
				/ displayNumber;
		float stickWidth = stickFullWidth - stickSpacing;
		float stickPositionX = dataQuadrant.getQuadrantPaddingStartX()
				;

		// 画笔
		Paint positiveFillPaint = new Paint();
		positiveFillPaint.setColor(positiveStickFillColor);

		Paint negativeFillPaint = new Paint();
		negativeFillPaint.setColor(negativeStickFillColor);

		Paint crossStarPaint = new Paint();
		crossStarPaint.setColor(crossStarColor);

		Paint shiftPaint = new Paint();
		shiftPaint.setColor(colorShift);

		Paint pink = new Paint();
		pink.setColor(Color.parseColor("#FE7F9C"));
		Paint yellow = new Paint();
		yellow.setColor(Color.parseColor("#FEC733"));
		Paint green = new Paint();
		green.setColor(Color.parseColor("#79C13B"));
		Paint darkBlue = new Paint();
		darkBlue.setColor(Color.parseColor("#395F84"));
		Paint lightBlue = new Paint();
		lightBlue.setColor(Color.parseColor("#9ECBF1"));
		Paint purple = new Paint();
		purple.setColor(Color.parseColor("#8194EF"));
		Paint beige = new Paint();
		beige.setColor(Color.parseColor("#E5E4C3"));
		Paint orange = new Paint();
		orange.setColor(Color.parseColor("#FCB034"));
		float shiftX=0;


			// Every index in the window must exist in stickData and hold an OHLCEntity, or get and
			// the cast fail.
			for (int i = displayFrom; i < displayFrom + displayNumber; i++) {
				OHLCEntity entity = (OHLCEntity) stickData.get(i);
				float openY = (float) (findPointYbySecter(entity.getOpen()));
				float highY = (float) (findPointYbySecter(entity.getHigh()));
				float lowY = (float) (findPointYbySecter(entity.getLow()));
				float closeY = (float) (findPointYbySecter(entity.getClose()));

				// shiftX keeps the Y that a close of 0 maps to; it is drawn only when open also
				// equals 0, because an open above 0 with a 0 close falls into the falling branch
				// below.
				if (entity.getClose() == 0) {
					shiftX=closeY;
				}

				if (entity.getOpen() < entity.getClose()) {
					// Bodies narrower than 2 pixels are skipped, so only the wick shows when
					// candles are packed tightly.
					if (stickWidth >= 2) {
						canvas.drawRect(stickPositionX, closeY, stickPositionX
								+ stickWidth, openY, positiveFillPaint);
					}
					canvas.drawLine(stickPositionX + stickWidth / 2,
							highY, stickPositionX + stickWidth / 2, lowY,
							positiveFillPaint);
				} else if (entity.getOpen() > entity
						.getClose()) {
					if (stickWidth >= 2) {
						canvas.drawRect(stickPositionX, openY, stickPositionX
								+ stickWidth, closeY, negativeFillPaint);
					}
					canvas.drawLine(stickPositionX + stickWidth / 2,
							highY, stickPositionX + stickWidth / 2, lowY,
							negativeFillPaint);
				} else {
					// For open equal to close equal to 0, the start and end points coincide, so
					// the line has zero length.
					if (entity.getClose() == 0) {
						canvas.drawLine(stickPositionX + stickWidth / 2,
								shiftX, stickPositionX + stickWidth / 2,
								shiftX, shiftPaint);
					} else {
						// Open equals close here, so closeY equals openY and this line is a
						// horizontal bar across the body width.
						if (stickWidth >= 2) {
							canvas.drawLine(stickPositionX, closeY,
									stickPositionX + stickWidth, openY,
									crossStarPaint);
						}
						canvas.drawLine(stickPositionX + stickWidth / 2,
								highY, stickPositionX + stickWidth / 2, lowY,
								crossStarPaint);
					}
				}


				// event marker above the stick, colored by event type
				if (entity.getEvent()!=null && !entity.getEvent().equalsIgnoreCase("")&& entity.getEventType()!=0)
				{
					Paint color;
					// Event types 1 through 8 each select a fixed paint, and any other nonzero
					// type falls back to beige.
					if (entity.getEventType()==1) {
						color=pink;
					}
					else if (entity.getEventType()==2){
						color = yellow;
					}
					else if (entity.getEventType()==3){
						color = green;
					}
					else if (entity.getEventType()==4){
						color = darkBlue;
					}
					else if (entity.getEventType()==5){
						color = lightBlue;
					}
					else if (entity.getEventType()==6){
						color = purple;
					}
					else if (entity.getEventType()==7){
						color = beige;
					}
					else if (entity.getEventType()==8){
						color = orange;
					}
					else{
						color=beige;
					}
					// Example: stickWidth 8 gives radius 4, and stickWidth 80 would give 40, which
					// is capped to 30; the dot is centered 30 pixels above the high.
					float radius = stickWidth / 2;
					int default_radius = 30;
					if(radius > default_radius){
						radius = default_radius;
					}
					canvas.drawCircle(stickPositionX + stickWidth / 2, highY - 30, radius, color);
				}

				// Steps to the next slot, matching stickFullWidth, so candles stay aligned with
				// findNearbyStick's positions.
				stickPositionX = stickPositionX + stickSpacing + stickWidth;

			}


		}

	/**
	 * 将具体金额转换为屏幕Y座标数字
	 */
	protected double findPointYbySecter(double num) {
		// Maps a price piecewise linearly between consecutive latitude values, each band taking an
		// equal share of the height. Example: latitudes 10, 20, 30, latitudeNum 2, height 200,
		// start Y 0 make secterY 100. A price of 25 lands in band 2 and maps to 200 minus 100
		// minus 0.5 times 100, which is 50.
		if (this.latitudes != null) {
			// 隶属区间
			int i = 0;
			for (int j = 0; j < latitudes.size(); j++) {
				double secter = latitudes.get(j);
				// The last band also catches prices above the final latitude, so such prices
				// extrapolate past the top.
				if (num <= secter || (j == (latitudes.size() - 1) && num >= secter)) {
					i = j;
					break;
				}
			}
			// 计算当前值在区间中的屏幕座标
			double basePoint = dataQuadrant.getQuadrantPaddingStartY()
					+ dataQuadrant.getQuadrantPaddingHeight();
			double secterY = dataQuadrant.getQuadrantPaddingHeight()
					/ (float) latitudeNum;
			// 如果是区间在最小值
			if (i == 0) {
				return basePoint;
			} else {
				// 当前值减去隶属区间最小值
				double valueInSecter = num - latitudes.get(i - 1);

				// 区间差
				double secterSpan = latitudes.get(i) - latitudes.get(i - 1);
				return basePoint - (i - 1) * secterY
						- (valueInSecter / secterSpan) * secterY;
			}

		}
		// Without latitudes, every price maps to Y 0, the top of the view.
		return 0;
	}

	@Override
	protected PointF calcBindPoint(float motionX, float motionY) {
		// Y scales linearly between minValue and maxValue rather than through latitudes; for
		// example, min 10, max 30 and close 20 put the point halfway down the quadrant. X is the
		// center of the candle's slot.
		int positionByTouch = calcSelectedIndex(motionX, motionY);
		// 每屏显示圆柱所占空间与圆柱支架的比例是不变的
		float stickPitch = dataQuadrant.getQuadrantPaddingWidth()
				/ displayNumber;
		// 显示圆柱的值的Y座标
		float pointY = (float) ((1 - (((OHLCEntity) stickData
				.get(positionByTouch)).getClose() - minValue)
				/ (maxValue - minValue) )
				* dataQuadrant.getQuadrantPaddingHeight() + dataQuadrant
				.getQuadrantPaddingStartY());

		// 显示圆柱的X座标
		float pointX = dataQuadrant.getQuadrantPaddingStartX()
				+ (positionByTouch - displayFrom) * stickPitch
				+ stickPitch / 2;
		return new PointF(pointX, pointY);
	}
	
	/**
	 * Scans the visible candles for the center nearest fingerX and returns that center with the
	 * close mapped by findPointYbySecter.
	 */
	public PointF findNearbyStick(float fingerX) {
		
		IChartData<IStickEntity> displayData = this.stickData;

		float stickFullWidth = dataQuadrant.getQuadrantPaddingWidth()
				/ displayNumber;
		float stickWidth = stickFullWidth - stickSpacing;

		float exactStickX = 0;
		// Fingers more than 10000 pixels from every center select nothing.
		float minDelta = 10000;
		int newPosition = 0;
		float fingerDelta;
		int minimum =0;
		for (int i = displayFrom; i < displayFrom + displayNumber; i++) {
			float stickX = dataQuadrant.getQuadrantPaddingStartX()
					+ (stickSpacing + stickWidth) * (i - displayFrom)
					+ stickWidth / 2;
			fingerDelta = Math.abs(fingerX - stickX);
			if(i<=minimum){
				minimum = i;
			}

			if (fingerDelta < minDelta)
			{
				// A nearer zero-close candle still lowers minDelta without being chosen, so
				// farther candles after it cannot win. The result stays on the last closer nonzero
				// candle found before it.
				if (((OHLCEntity) displayData.get(i)).getClose() !=0) {

					minDelta = fingerDelta;
					exactStickX = stickX;
					newPosition = i;
				}
				else
				{
					minDelta = fingerDelta;
				}
			}
		}
		// If no nonzero candle was chosen, index 0 of stickData is used and the returned X is 0.
		int i = newPosition;
		OHLCEntity entity = (OHLCEntity) displayData.get(i);
		if (entity.getEvent()!=null&&!entity.getEvent().equalsIgnoreCase(""))
		{
			event_string =entity.getEvent();
		}
		else {
			event_string ="";
		}
		close_string = formatAxisYDegree(entity.getClose());
		// The time, when present, is appended after the formatted date, separated by a space.
		if(entity.getTime()!=null){
			date_string = formatAxisXDegree(entity.getDate())+" "+entity.getTime();}
		else{
			date_string = formatAxisXDegree(entity.getDate());
		}

		float bindPointY = (float) (findPointYbySecter(entity.getClose()));


		touchPointX = exactStickX;
		currentIndex = newPosition;

		return new PointF(exactStickX, bindPointY);
	}

	@Override
	public void touchDown(PointF point) {
		// Snapping happens before the parent sees the point, so crosshair and labels line up with
		// a candle center instead of the raw finger X.
		point = findNearbyStick(point.x);
			super.touchDown(point);

	}

	@Override
	public void touchMoved(PointF point) {
		point = findNearbyStick(point.x);
			super.touchMoved(point);

	}

	@Override
	public void touchUp(PointF point) {
		point = findNearbyStick(point.x);
			super.touchUp(point);


	}

	public int getPositiveStickBorderColor() {
		return positiveStickBorderColor;
	}

	public void setPositiveStickBorderColor(int positiveStickBorderColor) {
		this.positiveStickBorderColor = positiveStickBorderColor;
	}

	public int getPositiveStickFillColor() {
		return positiveStickFillColor;
	}

	public void setPositiveStickFillColor(int positiveStickFillColor) {
		this.positiveStickFillColor = positiveStickFillColor;
	}

	public int getNegativeStickBorderColor() {
		return negativeStickBorderColor;
	}

	public void setNegativeStickBorderColor(int negativeStickBorderColor) {
		this.negativeStickBorderColor = negativeStickBorderColor;
	}

	public int getNegativeStickFillColor() {
		return negativeStickFillColor;
	}

	public void setNegativeStickFillColor(int negativeStickFillColor) {
		this.negativeStickFillColor = negativeStickFillColor;
	}

	public int getCrossStarColor() {
		return crossStarColor;
	}

	public void setCrossStarColor(int crossStarColor) {
		this.crossStarColor = crossStarColor;
	}

	protected void setiChimokuCalled(boolean iCalled) {
		iChimokuCalled = iCalled;
	}

}
