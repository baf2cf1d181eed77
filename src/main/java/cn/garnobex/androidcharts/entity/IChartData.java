/*
 * Lets charts read a series by index without depending on its storage.
 */
package cn.garnobex.androidcharts.entity;

/**
 * Read-only, index-addressed series that a chart draws.
 */
public interface IChartData<T> {

	int size();

	T get(int index);

	boolean isEmpty();
}
