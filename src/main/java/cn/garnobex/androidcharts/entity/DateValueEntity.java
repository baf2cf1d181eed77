/*
 * Immutable value-and-date pair, set only by the constructor; LineEntity lists these as the points
 * of one line.
 */
package cn.garnobex.androidcharts.entity;

/**
 * One point of a line: a value at a date (or a time of day for intraday series).
 */
public class DateValueEntity {

	private float value;
	private int date;

	public DateValueEntity(float value, int date) {
		this.value = value;
		this.date = date;
	}

	public float getValue() {
		return value;
	}

	public int getDate() {
		return date;
	}
}
