/*
 * Quick-menu card model wrapping a list of QuickMenu entries; the list is stored as passed without
 * copying, and the constructor fixes type code 2, matching TYPE_QUICK_MENU.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model;

import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenu;

import java.util.List;

public class QuickMenuDetailItems extends BaseDetailItem{

    private List<QuickMenu> quickMenusList;

    public List<QuickMenu> getQuickMenusList() {
        return quickMenusList;
    }

    public void setQuickMenusList(List<QuickMenu> quickMenusList) {
        this.quickMenusList = quickMenusList;
    }

    public QuickMenuDetailItems() {
        super(2);
    }

}
