/*
 * Specialises the market model for an industry: the constructor relabels marketType as "Industry",
 * and the class adds an identifier and a sector list that addSector creates on first use and fills
 * without duplicates.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

import java.util.ArrayList;

public class ITIndustry extends ITEquityMarket {

    private String industryID;
    private ArrayList<ITSector> sectors;

    public ITIndustry(String name) {
        super(name);
        this.setMarketType("Industry");
    }

    /**
     * Does not set the sector's industry back-reference; that link is made separately through
     * ITSector.setIndustry.
     */
    public void addSector(ITSector sector) {
        if(sectors == null) {
            sectors = new ArrayList<ITSector>();
        }

        if(!sectors.contains(sector)){
            sectors.add(sector);
        }
    }

    public String getIndustryID() {
        return industryID;
    }

    public void setIndustryID(String industryID) {
        this.industryID = industryID;
    }

    public ArrayList<ITSector> getSectors() {
        return sectors;
    }

    public void setSectors(ArrayList<ITSector> sectors) {
        this.sectors = sectors;
    }
}
