/*
 * Parses ticker XML with Jsoup and only logs the parsed document and a completion message at debug
 * level; nothing is returned or stored.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import timber.log.Timber;

public class StockTickerParser {
    private final String _StockInPlay = "getticker";

    public StockTickerParser() {
    }

    public void parseXML(String xml) {
        Document doc = Jsoup.parse(xml);
        Timber.d("ZNET_TICKER", "" + doc.toString());
        Timber.d("ZNET_TICKER", "Pull Ticker Complete");
    }
}
