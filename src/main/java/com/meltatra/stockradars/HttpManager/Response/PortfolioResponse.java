/*
 * Plain Gson model with public double fields; a value missing from the reply stays 0.0, so an
 * absent field cannot be told apart from a real zero.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.SerializedName;

/**
 * One holding in the "portfolios" list of the portfolio service: the shares held at their average
 * cost, valued at the day's last price, with the gain realized by its sales.
 */
public class PortfolioResponse {
    @SerializedName("symbol")
    public String symbol;

    @SerializedName("volume")
    public double volume;

    @SerializedName("avg_price")
    public double avgPrice;

    @SerializedName("cost")
    public double cost;

    @SerializedName("last")
    public double last;

    /**
     * Taken from the reply as sent; nothing here recomputes it from volume and last.
     */
    @SerializedName("market_value")
    public double marketValue;

    @SerializedName("unrealized")
    public double unrealized;

    @SerializedName("realized")
    public double realized;
}
