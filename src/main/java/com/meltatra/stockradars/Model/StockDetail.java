/*
 * Serializable bag of stock quote and profile values, all kept as strings. Every getter returns ""
 * instead of a Java null or the text "null", so callers can show the result directly.
 */
package com.meltatra.stockradars.Model;

import java.io.Serializable;

public class StockDetail implements Serializable {

    /**
     * Numeric values such as prior, pe, volume and lastPrice are stored as text too. Nothing here
     * parses them, so any arithmetic is left to callers.
     */
    private String symbol,
            fullname,
            type,
            industry,
            sector,
            market,
            stockType,
            prior,
            change,
            percentChange,
            pe,
            pbv,
            yield,
            eps,
            marketCap,
            high,
            low,
            volume,
            value,
            accVolume,
            accValue,
            datadate,
            alias,
            sixMlow,
            sixMhigh,
            threeMlow,
            threeMhigh,
            oneMlow,
            oneMhigh,
            dividendate,
            pesector,
            yearhigh,
            yearlow,
            onradar,
            lastPrice,
            id,
            sectorType,
            industryNumber,
            sectorNumber;

    /**
     * Only the symbol is set; every other field stays null and reads back as "".
     */
    public StockDetail(String symbol) {
        this.symbol = symbol;
    }

    /**
     * All fields start null, so every getter returns "" until a setter runs.
     */
    public StockDetail() {
    }

    /**
     * equalsIgnoreCase treats "null", "NULL" and "Null" as missing. Text with extra spaces, such
     * as " null", is returned unchanged.
     */
    public String getAlias() {
        if (alias != null && !alias.equalsIgnoreCase("null")) {
            return alias;
        } else {
            return "";
        }
    }

    /**
     * Stores the value as given, null or "null" included. Cleanup happens only on read, so the
     * field can hold either.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }


    /**
     * Because a missing symbol and an empty one both come back as "", callers cannot tell the two
     * apart.
     */
    public String getSymbol() {
        if (symbol != null && !symbol.equalsIgnoreCase("null")) {
            return symbol;
        } else {
            return "";
        }
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Same null and "null" filtering as the other getters, applied to the full name.
     */
    public String getFullname() {
        if (fullname != null && !fullname.equalsIgnoreCase("null")) {
            return fullname;
        } else {
            return "";
        }
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getType() {
        if (type != null && !type.equalsIgnoreCase("null")) {
            return type;
        } else {
            return "";
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIndustry() {
        if (industry != null && !industry.equalsIgnoreCase("null")) {
            return industry;
        } else {
            return "";
        }
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getSector() {
        if (sector != null && !sector.equalsIgnoreCase("null")) {
            return sector;
        } else {
            return "";
        }
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getMarket() {
        if (market != null && !market.equalsIgnoreCase("null")) {
            return market;
        } else {
            return "";
        }
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getStockType() {
        if (stockType != null && !stockType.equalsIgnoreCase("null")) {
            return stockType;
        } else {
            return "";
        }
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    /**
     * Returns "" when absent, and Double.parseDouble("") throws NumberFormatException, so check
     * for empty before parsing.
     */
    public String getPrior() {
        if (prior != null && !prior.equalsIgnoreCase("null")) {
            return prior;
        } else {
            return "";
        }
    }

    public void setPrior(String prior) {
        this.prior = prior;
    }

    /**
     * The sign is part of the stored text, e.g. "-0.25". It is not added or removed here.
     */
    public String getChange() {
        if (change != null && !change.equalsIgnoreCase("null")) {
            return change;
        } else {
            return "";
        }
    }

    public void setChange(String change) {
        this.change = change;
    }

    /**
     * Holds the number only as text. No percent sign is added.
     */
    public String getPercentChange() {
        if (percentChange != null && !percentChange.equalsIgnoreCase("null")) {
            return percentChange;
        } else {
            return "";
        }
    }

    public void setPercentChange(String percentChange) {
        this.percentChange = percentChange;
    }

    public String getPe() {
        if (pe != null && !pe.equalsIgnoreCase("null")) {
            return pe;
        } else {
            return "";
        }
    }

    public void setPe(String pe) {
        this.pe = pe;
    }

    public String getPbv() {
        if (pbv != null && !pbv.equalsIgnoreCase("null")) {
            return pbv;
        } else {
            return "";
        }
    }

    public void setPbv(String pbv) {
        this.pbv = pbv;
    }

    public String getYield() {
        if (yield != null && !yield.equalsIgnoreCase("null")) {
            return yield;
        } else {
            return "";
        }
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getEps() {
        if (eps != null && !eps.equalsIgnoreCase("null")) {
            return eps;
        } else {
            return "";
        }
    }

    public void setEps(String eps) {
        this.eps = eps;
    }

    /**
     * Returned as stored, with no scaling or grouping applied.
     */
    public String getMarketCap() {
        if (marketCap != null && !marketCap.equalsIgnoreCase("null")) {
            return marketCap;
        } else {
            return "";
        }
    }

    public void setMarketCap(String marketCap) {
        this.marketCap = marketCap;
    }

    public String getHigh() {
        if (high != null && !high.equalsIgnoreCase("null")) {
            return high;
        } else {
            return "";
        }
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLow() {
        if (low != null && !low.equalsIgnoreCase("null")) {
            return low;
        } else {
            return "";
        }
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getValue() {
        if (value != null && !value.equalsIgnoreCase("null")) {
            return value;
        } else {
            return "";
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAccVolume() {
        if (accVolume != null && !accVolume.equalsIgnoreCase("null")) {
            return accVolume;
        } else {
            return "";
        }
    }

    public void setAccVolume(String accVolume) {
        this.accVolume = accVolume;
    }

    public String getAccValue() {
        if (accValue != null && !accValue.equalsIgnoreCase("null")) {
            return accValue;
        } else {
            return "";
        }
    }

    public void setAccValue(String accValue) {
        this.accValue = accValue;
    }

    /**
     * The date text is returned unparsed, in whatever format the setter received.
     */
    public String getDatadate() {
        if (datadate != null && !datadate.equalsIgnoreCase("null")) {
            return datadate;
        } else {
            return "";
        }
    }

    public void setDatadate(String datadate) {
        this.datadate = datadate;
    }

    /**
     * The one-, three- and six-month and yearly high/low pairs all follow this pattern: each is
     * filtered on its own, so one side can be "" while the other holds a value.
     */
    public String getSixMlow() {
        if (sixMlow != null && !sixMlow.equalsIgnoreCase("null")) {
            return sixMlow;
        } else {
            return "";
        }
    }

    public void setSixMlow(String sixMlow) {
        this.sixMlow = sixMlow;
    }

    public String getSixMhigh() {
        if (sixMhigh != null && !sixMhigh.equalsIgnoreCase("null")) {
            return sixMhigh;
        } else {
            return "";
        }
    }

    public void setSixMhigh(String sixMhigh) {
        this.sixMhigh = sixMhigh;
    }

    public String getThreeMlow() {
        if (threeMlow != null && !threeMlow.equalsIgnoreCase("null")) {
            return threeMlow;
        } else {
            return "";
        }
    }

    public void setThreeMlow(String threeMlow) {
        this.threeMlow = threeMlow;
    }

    public String getThreeMhigh() {
        if (threeMhigh != null && !threeMhigh.equalsIgnoreCase("null")) {
            return threeMhigh;
        } else {
            return "";
        }
    }

    public void setThreeMhigh(String threeMhigh) {
        this.threeMhigh = threeMhigh;
    }

    public String getOneMlow() {
        if (oneMlow != null && !oneMlow.equalsIgnoreCase("null")) {
            return oneMlow;
        } else {
            return "";
        }
    }

    public void setOneMlow(String oneMlow) {
        this.oneMlow = oneMlow;
    }

    public String getOneMhigh() {
        if (oneMhigh != null && !oneMhigh.equalsIgnoreCase("null")) {
            return oneMhigh;
        } else {
            return "";
        }
    }

    public void setOneMhigh(String oneMhigh) {
        this.oneMhigh = oneMhigh;
    }

    /**
     * Returns the raw date text, or "" when null or "null".
     */
    public String getDividendate() {
        if (dividendate != null && !dividendate.equalsIgnoreCase("null")) {
            return dividendate;
        } else {
            return "";
        }
    }

    public void setDividendate(String dividendate) {
        this.dividendate = dividendate;
    }

    public String getPesector() {
        if (pesector != null && !pesector.equalsIgnoreCase("null")) {
            return pesector;
        } else {
            return "";
        }
    }

    public void setPesector(String pesector) {
        this.pesector = pesector;
    }

    public String getYearhigh() {
        if (yearhigh != null && !yearhigh.equalsIgnoreCase("null")) {
            return yearhigh;
        } else {
            return "";
        }
    }

    public void setYearhigh(String yearhigh) {
        this.yearhigh = yearhigh;
    }

    public String getYearlow() {
        if (yearlow != null && !yearlow.equalsIgnoreCase("null")) {
            return yearlow;
        } else {
            return "";
        }
    }

    public void setYearlow(String yearlow) {
        this.yearlow = yearlow;
    }

    /**
     * onradar is kept as text rather than a boolean, and reads as "" when absent.
     */
    public String getOnradar() {
        if (onradar != null && !onradar.equalsIgnoreCase("null")) {
            return onradar;
        } else {
            return "";
        }
    }

    public void setOnradar(String onradar) {
        this.onradar = onradar;
    }

    /**
     * Numeric text; callers parse it and must handle "".
     */
    public String getLastPrice() {
        if (lastPrice != null && !lastPrice.equalsIgnoreCase("null")) {
            return lastPrice;
        } else {
            return "";
        }
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    /**
     * The id is text too; a null id reads back as "".
     */
    public String getId() {
        if (id != null && !id.equalsIgnoreCase("null")) {
            return id;
        } else {
            return "";
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Its setter, setVolume, sits at the end of the class instead of next to this getter.
     */
    public String getVolume() {
        if (volume != null && !volume.equalsIgnoreCase("null")) {
            return volume;
        } else {
            return "";
        }
    }

    /**
     * Grouping values such as sectorType, industryNumber and sectorNumber stay strings, even the
     * number ones.
     */
    public String getSectorType() {
        if (sectorType != null && !sectorType.equalsIgnoreCase("null")) {
            return sectorType;
        } else {
            return "";
        }
    }

    public void setSectorType(String sectorType) {
        this.sectorType = sectorType;
    }

    /**
     * Returns "" rather than a number when absent, so Integer.parseInt on the result needs an
     * empty check.
     */
    public String getIndustryNumber() {
        if (industryNumber != null && !industryNumber.equalsIgnoreCase("null")) {
            return industryNumber;
        } else {
            return "";
        }
    }

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }

    public String getSectorNumber() {
        if (sectorNumber != null && !sectorNumber.equalsIgnoreCase("null")) {
            return sectorNumber;
        } else {
            return "";
        }
    }

    public void setSectorNumber(String sectorNumber) {
        this.sectorNumber = sectorNumber;
    }

    /**
     * Stores the value as given; null and "null" are filtered only by getVolume.
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }
}
