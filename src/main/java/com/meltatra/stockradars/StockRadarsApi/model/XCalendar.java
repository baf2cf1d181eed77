/*
 * benefit starts as an empty list and is null only if a caller passes null to setBenefit.
 * getBenefit hands out the live list, so adding to it changes this day.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of the benefit calendar: the date sign and the benefits (XD, XR, XM, …) on that day.
 */
public class XCalendar {
    private String dateSign;
    private List<String> benefit = new ArrayList<>();

    public String getDateSign() {
        return dateSign;
    }

    public void setDateSign(String dateSign) {
        this.dateSign = dateSign;
    }

    public List<String> getBenefit() {
        return benefit;
    }

    public void setBenefit(List<String> benefit) {
        this.benefit = benefit;
    }
}
