/*
 * Turns commodity-price XML into a list of Commodities, one per Commodities element, in document
 * order.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.model.Commodities;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CommoditiesParser extends BaseParser {


    private final String TAG = "CommoditiesParser";

    private final String _Commodities = "Commodities";
    private final String _UpdateDate = "UpdateDate";
    private final String _Symbol = "Symbol";
    private final String _Name = "Name";
    private final String _Last = "Last";
    private final String _Chg = "Chg";


    /**
     * Update date, symbol, name and last price are kept as raw text; only the change value is
     * converted, through BaseParser's parseDoubleIfCantRetunZero. Each child tag must be present,
     * because first() yields null for a missing one. A reply with no Commodities elements gives an
     * empty list.
     */
    public ArrayList<Commodities> parseXML(String xml) {
        Document doc = Jsoup.parse(xml);
        Elements codes = doc.getElementsByTag(_Commodities);
        ArrayList<Commodities> result = new ArrayList<Commodities>();
        for (Element code : codes) {


            Commodities commodities = new Commodities();
            commodities.setUpdateDate(code.select(_UpdateDate).first().text());
            commodities.setSymbol(code.select(_Symbol).first().text());
            commodities.setName(code.select(_Name).first().text());
            commodities.setLast(code.select(_Last).first().text());
            commodities.setChange(parseDoubleIfCantRetunZero(code.select(_Chg).first().text()));


            result.add(commodities);
        }
        return result;

    }


}
