/*
 * Charts read only these three getters to size, place and date a stick.
 */
package cn.garnobex.androidcharts.entity;

/**
 * One stick of a stick chart: a bar from low to high at a date (yyyyMMdd, or a time of day for
 * intraday series).
 */
public interface IStickEntity {

	double getHigh();

	double getLow();

	int getDate();
}
