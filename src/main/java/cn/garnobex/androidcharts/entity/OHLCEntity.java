/*
 * Holds one candle's prices and date, plus optional time and event fields, with setters for every
 * field except time. Its high, low and date getters implement IStickEntity, so candles can be used
 * wherever stick data is expected.
 */
package cn.garnobex.androidcharts.entity;

/**
 * One candle: open, high, low and close at a date, with an optional time of day and an optional
 * event label whose type (1 to 8) picks the marker colour in SlipCandleStickChart.
 */
public class OHLCEntity implements IStickEntity {

	private double open;
	private double high;
	private double low;
	private double close;
	private int date;
	private String time;
	private String event;
	private int eventType;

	/**
	 * Leaves every price and the date at 0 until the setters run.
	 */
	public OHLCEntity() {
	}

	/**
	 * Leaves time and event null and eventType 0.
	 */
	public OHLCEntity(double open, double high, double low, double close, int date) {
		this.open = open;
		this.high = high;
		this.low = low;
		this.close = close;
		this.date = date;
	}

	/**
	 * The only way to set time, since it has no setter; it first chains to the five-value
	 * constructor.
	 */
	public OHLCEntity(double open, double high, double low, double close, int date, String time) {
		this(open, high, low, close, date);
		this.time = time;
	}

	public double getOpen() {
		return open;
	}

	public void setOpen(double open) {
		this.open = open;
	}

	public double getHigh() {
		return high;
	}

	public void setHigh(double high) {
		this.high = high;
	}

	public double getLow() {
		return low;
	}

	public void setLow(double low) {
		this.low = low;
	}

	public double getClose() {
		return close;
	}

	public void setClose(double close) {
		this.close = close;
	}

	public int getDate() {
		return date;
	}

	public void setDate(int date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
}
