/*
 * Base for card models; the int each subclass passes selects the card's view type.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

public class BaseDetailItem {

    private int type;

    public BaseDetailItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
