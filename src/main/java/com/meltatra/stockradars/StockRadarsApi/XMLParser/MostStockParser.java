/*
 * Turns a most-swing XML list into stock detail objects, one per Most_Swing element in document
 * order. Each element's symbol fetches the stock from StockRadarsAPI, and that object's bid,
 * offer, volume, price and change fields are overwritten from the element's child tags. Nothing is
 * caught here, so a missing tag reaches the caller as a NullPointerException, because jsoup's
 * first() returns null.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Parser for most stock xml
 */
public class MostStockParser extends BaseParser {

    private final String _Most_Swing = "Most_Swing";
    private final String _Stock = "Stock";
    private final String _Vol_Bid = "Vol_Bid";
    private final String _Bid = "Bid";
    private final String _Offer = "Offer";
    private final String _Vol_Offer = "Vol_Offer";
    private final String _Last = "Last";
    private final String _Change = "Change";
    private final String _PercentChg = "PercentChg";
    private final String _Percent_Change = "Percent_Change";
    private final String _High = "High";
    private final String _Low = "Low";
    private final String _AVG = "AVG";
    private final String _Acc_Val = "Acc_Val";
    private final String _Acc_Vol = "Acc_Vol";

    public ArrayList<ITStockDetail> parseXML(String mostStock) {

        StockRadarsAPI api = StockRadarsAPI.INSTANCE;
        ArrayList<ITStockDetail> retval = new ArrayList<ITStockDetail>();
        Document doc = Jsoup.parse(mostStock);
        Elements connectors = doc.getElementsByTag(_Most_Swing);
        for (Element connector : connectors) {
            // save each stock into this object
            ITStockDetail stockObj = api.getStockBySymbol(
                    connector.select(_Stock).first().text());
            String bid = connector.select(_Bid).first().text();
            String offer = connector.select(_Offer).first().text();

            // Called before any bid or offer setter, so it sees the values from the previous
            // update.
            stockObj.saveOldBidOffer();

            // A bid containing "A" is kept as raw text through the string setter. Any other bid
            // has its commas removed and is divided by 100, so "1,250" becomes 12.5.
            if (bid.contains("A")) {
                stockObj.setBid1String(connector.select(_Bid).first().text());
            } else {
                double val = parseDoubleIfCantRetunZero(connector.select(_Bid).first().text().replace(",", ""));
                stockObj.setBid1(val / 100);
            }
            // Offers follow the same rule as bids: text with "A" is stored as is, otherwise
            // "2,575" becomes 25.75.
            if (offer.contains("A")) {
                stockObj
                        .setOffer1String(connector.select(_Offer).first().text());
            } else {
                double val = parseDoubleIfCantRetunZero(connector.select(_Offer).first().text().replace(",", ""));
                stockObj.setOffer1(val / 100);
            }

            // Volume text is parsed without removing commas, unlike bid and offer.
            stockObj.setBid1Vol(parseDoubleIfCantRetunZero(connector
                    .select(_Vol_Bid).first().text()));
            stockObj.setOffer1Vol(parseDoubleIfCantRetunZero(connector
                    .select(_Vol_Offer).first().text()));

            // price and last price both take the price shown in the list
            stockObj.setPrice((parseDoubleIfCantRetunZero(connector
                    .select(_Last).first().text())));
            stockObj.setLastPrice((parseDoubleIfCantRetunZero(connector
                    .select(_Last).first().text())));
            stockObj.setChange(parseDoubleIfCantRetunZero(connector
                    .select(_Change).first().text()));
            // PercentChg wins when both tags exist. With neither tag, the stock keeps its previous
            // percent change.
            if (connector.select(_PercentChg).size() > 0) {
                stockObj.setPercentChange(parseDoubleIfCantRetunZero(connector
                        .select(_PercentChg).first().text()));
            } else if (connector.select(_Percent_Change).size() > 0) {
                stockObj.setPercentChange(parseDoubleIfCantRetunZero(connector
                        .select(_Percent_Change).first().text()));
            }
            stockObj.setHigh(parseDoubleIfCantRetunZero(connector
                    .select(_High).first().text()));
            stockObj.setLow(parseDoubleIfCantRetunZero(connector
                    .select(_Low).first().text()));
            stockObj.setAvg(parseDoubleIfCantRetunZero(connector.select(_AVG).first()
                    .text()));
            stockObj.setAcc_Vol(parseDoubleIfCantRetunZero(connector.select(_Acc_Vol)
                    .first().text()));
            stockObj.setAcc_Val(parseDoubleIfCantRetunZero(connector.select(_Acc_Val).first()
                    .text()));

            // The list holds the objects returned by getStockBySymbol, in document order.
            retval.add(stockObj);

        }

        return retval;
    }

}
