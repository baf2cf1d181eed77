/*
 * Holds the average yield and average P/E values of a portfolio summary, each kept as a String.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryPortfolioResponse {
    /**
     * The JSON keys contain a space, so SerializedName is what binds them to these fields.
     */
    @SerializedName("avg yield")
    @Expose
    private String avgYield;
    @SerializedName("avg pe")
    @Expose
    private String avgPe;

    public String getAvgPe() {
        return avgPe;
    }

    public void setAvgPe(String avgPe) {
        this.avgPe = avgPe;
    }

    public String getAvgYield() {
        return avgYield;
    }

    public void setAvgYield(String avgYield) {
        this.avgYield = avgYield;
    }

}
