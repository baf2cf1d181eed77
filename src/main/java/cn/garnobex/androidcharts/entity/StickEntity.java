/*
 * Immutable stick whose high, low and date are fixed by the constructor; SlipStickChart orders
 * high and low itself, so either may be the larger.
 */
package cn.garnobex.androidcharts.entity;

/**
 * A plain stick, e.g. a volume bar with the volume as high and 0 as low.
 */
public class StickEntity implements IStickEntity {

	private double high;
	private double low;
	private int date;

	public StickEntity(double high, double low, int date) {
		this.high = high;
		this.low = low;
		this.date = date;
	}

	public double getHigh() {
		return high;
	}

	public double getLow() {
		return low;
	}

	public int getDate() {
		return date;
	}
}
