/*
 * Adapts a List to IChartData by forwarding size, get and isEmpty to it unchanged.
 */
package cn.garnobex.androidcharts.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link IChartData} over a {@link List}. The list is kept as given, so later additions to it
 * show up in the chart on its next draw.
 */
public class ListChartData<T> implements IChartData<T> {

	private List<T> datas;

	public ListChartData(List<T> datas) {
		// A null list is replaced by an empty one, so size() returns 0 instead of throwing.
		this.datas = datas != null ? datas : new ArrayList<T>();
	}

	public int size() {
		return datas.size();
	}

	public T get(int index) {
		return datas.get(index);
	}

	public boolean isEmpty() {
		return datas.isEmpty();
	}
}
