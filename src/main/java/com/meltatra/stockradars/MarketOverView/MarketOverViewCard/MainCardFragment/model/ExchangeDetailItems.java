/*
 * Pairs a card title with a list of currencies, and the base constructor fixes its view type at
 * 13.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.StockRadarsApi.model.Currency;

import java.util.List;

/**
 * Card model for exchange rates: a title and the currencies.
 */
public class ExchangeDetailItems extends BaseDetailItem {

    private String title;
    /**
     * Kept by reference, not copied: the getter returns the very list passed to the setter, or
     * null if none was set.
     */
    private List<Currency> currencyList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Currency> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<Currency> currencyList) {
        this.currencyList = currencyList;
    }

    /**
     * 13 matches ItemDetailTypes.TYPE_EXCHANGE_RATE.
     */
    public ExchangeDetailItems() {
        super(13);
    }
}
