/*
 * Gainer/loser card model holding a list of StockGainerLoser rows; the getter returns the stored
 * list itself, and the constructor fixes type code 4, which matches TYPE_TOP_GAINER_LOSER.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.Model.StockGainerLoser;

import java.util.List;

public class GainerLoserDetailItems extends BaseDetailItem{

    private List<StockGainerLoser> gainerLosers;

    public List<StockGainerLoser> getGainerLosers() {
        return gainerLosers;
    }

    public void setGainerLosers(List<StockGainerLoser> gainerLosers) {
        this.gainerLosers = gainerLosers;
    }

    public GainerLoserDetailItems() {
        super(4);

    }
}
