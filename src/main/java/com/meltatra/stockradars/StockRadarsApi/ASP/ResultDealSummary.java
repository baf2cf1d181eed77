/*
 * Wraps a JSON response that holds a list of deal records and a total amount, which Gson fills
 * from the "MajorShareholder" and "TotalAmount" keys.
 */
package com.meltatra.stockradars.StockRadarsApi.ASP;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultDealSummary {

    @SerializedName("MajorShareholder")
    List<ASPDealSummary> dealSummaryList;


    @SerializedName("TotalAmount")
    double totalAmount;

    /**
     * Returns the stored list itself, which is null if the key was absent.
     */
    public List<ASPDealSummary> getDealSummaryList() {
        return dealSummaryList;
    }

    public void setDealSummaryList(List<ASPDealSummary> dealSummaryList) {
        this.dealSummaryList = dealSummaryList;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
