/*
 * Specialises the market model for a sector labelled "Sector", linked to its industry through a
 * public field set independently of ITIndustry.addSector.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

public class ITSector extends ITEquityMarket {

    public String sectorID;

    public ITIndustry industry;

    /**
     * The argument becomes both name, through the super constructor, and fullname.
     */
    public ITSector(String fullname) {
        super(fullname);
        this.fullname = fullname;
        this.setMarketType("Sector");
    }

    @Override
    public void addStock(ITStockDetail s) {
        super.addStock(s);
    }

    public String getSectorID() {
        return sectorID;
    }

    public void setSectorID(String sectorID) {
        this.sectorID = sectorID;
    }

    public ITIndustry getIndustry() {
        return industry;
    }

    public void setIndustry(ITIndustry industry) {
        this.industry = industry;
    }

}
