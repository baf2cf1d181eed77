/*
 * Holds a portfolio list response: a list of PortfolioResponse entries under "portfolios" and a
 * SummaryPortfolioResponse under "summary", both bound by Gson's SerializedName.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PortfoliosResponse {
    @SerializedName("portfolios")
    @Expose
    private List<PortfolioResponse> portfolios = new ArrayList<>();

    @SerializedName("summary")
    @Expose
    private SummaryPortfolioResponse summary;


    public List<PortfolioResponse> getPortfolios() {
        return portfolios;
    }

    public void setPortfolios(List<PortfolioResponse> portfolios) {
        this.portfolios = portfolios;
    }

    public SummaryPortfolioResponse getSummary() {
        return summary;
    }

    public void setSummary(SummaryPortfolioResponse summary) {
        this.summary= summary;
    }
}
