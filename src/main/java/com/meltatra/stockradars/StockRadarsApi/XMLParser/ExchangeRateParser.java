/*
 * Converts exchange-rate XML into a list of ExchangeRate objects, one per Exchange_rate element,
 * keeping the currency name and the buy and sell prices as text.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.model.ExchangeRate;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ExchangeRateParser {
    private final String TAG = "ExchangeRateParser";
    private final String _Exchange_rate = "Exchange_rate";
    private final String _CurrencyName = "CurrencyName";
    private final String _Sell = "Sell";
    private final String _Buy = "Buy";
    private final String _Datepost = "Datepost";


    public ArrayList<ExchangeRate> parseXML(String xml) {
        Document doc = Jsoup.parse(xml);
        Elements codes = doc.getElementsByTag(_Exchange_rate);
        ArrayList<ExchangeRate> result = new ArrayList<ExchangeRate>();
        for (Element code : codes) {
            ExchangeRate rate = new ExchangeRate();

            // Datepost is split on single spaces: the first token is the date and the next two
            // form the time, so "D T P" gives date "D" and time "T P". Fewer than three tokens
            // throws ArrayIndexOutOfBoundsException, and tokens after the third are dropped.
            String date = code.select(_Datepost).first().text();
            String[] dateSplit = date.split(" ");


            rate.setUpdateDate(dateSplit[0]);
            rate.setUpdateDateTime(dateSplit[1] + " " + dateSplit[2]);

            rate.setCurrentcyName(code.select(_CurrencyName).first().text());
            rate.setSellPrice(code.select(_Sell).first().text());
            rate.setBuyPrice(code.select(_Buy).first().text());
            result.add(rate);
        }
        return result;
    }


}
