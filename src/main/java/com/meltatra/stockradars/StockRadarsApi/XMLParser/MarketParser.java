/*
 * Applies market index XML to the shared market objects held by StockRadarsAPI, in one of two
 * modes chosen by how many marketindex elements the document has. Exactly one element means an
 * intraday chart: a pipe-separated IndexValue string gives high, low, prior and a run of points
 * that are lined up against the marketTimeSeries slots from BaseParser. Any other count means a
 * snapshot, where each element updates one market's breadth, prices, volumes and status. Either
 * way the changed market fires a property change and is posted on the default EventBus, and a
 * missing tag ends the parse without an error.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

/**
 * Parser for market xml
 */
public class MarketParser extends BaseParser {
    private final String _marketindex = "marketindex";
    private final String _Index = "Index";
    private final String _IndexValue = "IndexValue";
    private final String _Advances = "Advances";
    private final String _Nochange = "Nochange";
    private final String _Declines = "Declines";
    private final String _High = "High";
    private final String _Low = "Low";
    /**
     * The total-volume setter reads the totalShares tag through this field, and the total-value
     * setter reads totalVol through the next one.
     */
    private final String _totalVol = "totalShares";
    private final String _totalShares = "totalVol";
    private final String _Prior = "Prior";
    private final String _mkt_status = "mkt_status";
    private final String _BuyVol = "BuyVol";
    private final String _SellVol = "SellVol";
    private final String _UnknownVol = "UnknownVol";
    private final String _OpenIndex = "OpenIndex";

    private EventBus bus = EventBus.getDefault();

    /**
     * Chart feeds name a market by a short key such as "set" or "100", and this map turns that key
     * into the name getMarket expects. An unmapped key passes null to getMarket.
     */
    private HashMap<String, String> marketNameMapBack;

    public MarketParser() {
        marketNameMapBack = new HashMap<>();
        marketNameMapBack.put("set", "SET");
        marketNameMapBack.put("mai", "MAI");
        marketNameMapBack.put("hd", "SETHD");
        marketNameMapBack.put("100", "SET100");
        marketNameMapBack.put("50", "SET50");
        marketNameMapBack.put("clmv", "SETCLMV");
        marketNameMapBack.put("sset", "sSET");
    }


    public void parseXML(String xml) {
        // Holds the status of the last snapshot market read. It stays empty when no marketindex
        // element is present, and that empty value is still passed to the stock model.
        String mkt_status = "";
        try {
            Document doc = Jsoup.parse(xml);
            Elements list = doc.getElementsByTag(_marketindex);
            if (list.size() == 1) {
                // chart for market
                String indexValue = doc.select(_IndexValue).first().text().replace("!", "");
                Timber.e("parseXML Market Chart", indexValue);
                // After the split, index 1 is the market key, indexes 3 to 5 are high, low and
                // prior, and each entry from 6 on is one "minute,value,total" point.
                String[] indexVal = indexValue.split("\\|");
                ITEquityMarket marketObj = StockRadarsAPI.INSTANCE.getMarket(marketNameMapBack.get(indexVal[1]));
                if (marketObj == null) {
                    return;
                }
                marketObj.setHigh(parseDoubleIfCantRetunZero(indexVal[3]));
                marketObj.setLow(parseDoubleIfCantRetunZero(indexVal[4]));
                marketObj.setPrior(parseDoubleIfCantRetunZero(indexVal[5]));

                String prior = indexVal[5];
                // Caps the points read at one per time slot. With 300 entries and 240 slots, max
                // becomes 246, so entries 6 to 245 are used.
                int max = indexVal.length;
                if (max - 6 > marketTimeSeries.length)
                    max = 6 + marketTimeSeries.length;
                ArrayList<String[]> tmp = new ArrayList<>();
                Double lastValue = 0.0;
                for (int i = 6; i < max; i++) {
                    String[] v = indexVal[i].split(",");
                    // The third field is a running total, so each stored change is the difference
                    // from the previous point: totals 100, 250 and 300 become 100, 150 and 50.
                    Double change = Double.parseDouble(v[2]) - lastValue;
                    lastValue += change;
                    tmp.add(new String[]{v[0], v[1], String.valueOf(change)});
                }
                // Walks the slots so the series gets a row for each slot. Slots past the end of
                // the data are appended with value and change "0", and a slot earlier than the
                // current point gets a filler row inserted ahead of it.
                for (int index = 0; index < marketTimeSeries.length; index++) {
                    if (tmp.size() == index) {
                        tmp.add(new String[]{marketTimeSeries[index], "0", "0"});
                        continue;
                    }
                    String[] val = tmp.get(index);
                    int minute = Integer.parseInt(val[0]);
                    int min = Integer.parseInt(marketTimeSeries[index]);
                    // A point whose minute is earlier than the slot is left where it is and takes
                    // that slot's position.
                    if (min < minute) {
                        // The filler copies the value of the later real point with zero change.
                        // For example, slots 600, 601 and 602 with one point at 602 give row 600
                        // with the prior, row 601 with the value of the 602 point, then the point
                        // itself.
                        String value = val[1];
                        if (index == 0) {
                            // before the first data point, use the prior value
                            value = prior;
                        }
                        tmp.add(index, new String[]{marketTimeSeries[index], value, "0"});
                        // Re-checks the same slot, which now holds the filler whose minute
                        // matches, so the loop then moves on to the next slot.
                        index--;
                    }

                }
                marketObj.setChartTimeSeries(tmp);
                marketObj.setHasUpdate(true);
                marketObj.chartUpdate = true;
                // Chart updates fire "chartUpdate" while snapshot updates fire "hasUpdate", so
                // listeners can tell the two apart.
                marketObj.firePropertyChange("chartUpdate", false, true);
                bus.post(marketObj);
            } else {
                // Reached for zero or several marketindex elements. With none, no market is
                // touched, but the empty status is still forwarded.
                Elements connectors = doc.getElementsByTag(_marketindex);
                for (Element connector : connectors) {
                    String index = connector.getElementsByTag(_Index).first().text();
                    ITEquityMarket marketObj = StockRadarsAPI.INSTANCE.getMarket(index);
                    if (marketObj == null) {
                        // An unknown index is skipped, so later markets are still updated.
                        continue;
                    }
                    marketObj.setAdvance(connector.getElementsByTag(_Advances).first().text());
                    marketObj.setUnchange(connector.getElementsByTag(_Nochange).first().text());
                    marketObj.setDecline(connector.getElementsByTag(_Declines).first().text());
                    marketObj.setHigh(parseDoubleIfCantRetunZero(connector.getElementsByTag(_High).first().text()));
                    marketObj.setLow(parseDoubleIfCantRetunZero(connector.getElementsByTag(_Low).first().text()));
                    marketObj.setTotalVolume(parseDoubleIfCantRetunZero(connector.getElementsByTag(_totalVol).first().text()));
                    marketObj.setTotalValue(parseDoubleIfCantRetunZero(connector.getElementsByTag(_totalShares).first().text()));
                    marketObj.setPrior(parseDoubleIfCantRetunZero(connector.getElementsByTag(_Prior).first().text()));

                    mkt_status = connector.getElementsByTag(_mkt_status).first().text();
                    marketObj.setMarketStatusCode(mkt_status);
                    marketObj.setMarketStatus(StockRadarsAPI.INSTANCE.marketStatusForCode(mkt_status));
                    marketObj.setBuyVolume(parseDoubleIfCantRetunZero(connector.getElementsByTag(_BuyVol).first().text()));
                    marketObj.setSellVolume(parseDoubleIfCantRetunZero(connector.getElementsByTag(_SellVol).first().text()));
                    marketObj.setUnknowVolume(parseDoubleIfCantRetunZero(connector.getElementsByTag(_UnknownVol).first().text()));
                    marketObj.setOpenIndex(parseDoubleIfCantRetunZero(connector.getElementsByTag(_OpenIndex).first().text()));
                    marketObj.setIndexValue(parseDoubleIfCantRetunZero(connector.getElementsByTag(_IndexValue).first().text()));
                    // Change is computed only after both index value and prior are set from this
                    // element, as index value minus prior: 1510.5 against 1500 gives 10.5.
                    double change = marketObj.indexValue - marketObj.prior;
                    marketObj.setChange(change);
                    marketObj.setHasUpdate(true);
                    marketObj.firePropertyChange("hasUpdate", false, true);
                    bus.post(marketObj);

                }
                // pass the last market status on to the stock model
                StockRadarsAPI.INSTANCE.setMarketSatusCodeToStockModel(mkt_status);
            }
        } catch (NullPointerException ignored) {

        }
    }
}
