/*
 * Mutable holder of one line's points, legend title and colour. Every field stays null or 0 until
 * its setter runs, and the list is stored as given rather than copied.
 */
package cn.garnobex.androidcharts.entity;

import java.util.List;

/**
 * A titled, coloured series of points drawn as one line.
 */
public class LineEntity<T extends DateValueEntity> {

	private List<T> lineData;
	private String title;
	private int lineColor;

	public LineEntity() {
	}

	public List<T> getLineData() {
		return lineData;
	}

	public void setLineData(List<T> lineData) {
		this.lineData = lineData;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getLineColor() {
		return lineColor;
	}

	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
	}
}
