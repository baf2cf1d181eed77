/*
 * Parses a StockInPlay XML feed into one StockInPlay row per symbol and price, merging buy and
 * sell figures onto the same row. Each StockInPlay element must hold Stock, Price, Side, Volume
 * and Deal children. After the loop the list is attached to the ITStockDetail for the last symbol
 * read. That detail is then flagged, a property change is fired, and a MessageStockUpdate is
 * posted on the default EventBus.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.StockInPlay;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class StockInPlayParser extends BaseParser {
    private final String _StockInPlay = "StockInPlay";
    private final String _Stock = "Stock";
    private final String _Price = "Price";
    private final String _Side = "Side";
    private final String _Volume = "Volume";
    private final String _Deal = "Deal";
    private EventBus bus = EventBus.getDefault();

    public StockInPlayParser() {
    }

    public void parseXML(String xml) {
        Document doc = Jsoup.parse(xml);
        Elements allStock = doc.getElementsByTag(_StockInPlay);
        String symbol = "";
        ArrayList<StockInPlay> array = new ArrayList<>();
        for (Element stockElement : allStock) {
            boolean isFound = false;
            // symbol lives outside the loop, so after it ends it holds the last element's symbol,
            // which picks the detail the whole list is given to.
            symbol = stockElement.getElementsByTag(_Stock).first().text();
            // Thousands separators are stripped before parsing, so "1,250.50" becomes 1250.5; the
            // same holds for volume and deal.
            double price = Double.parseDouble(stockElement.getElementsByTag(_Price).first().text().replace(",", ""));
            String side = stockElement.getElementsByTag(_Side).first().text().replace(",", "");
            double volume = Double.parseDouble(stockElement.getElementsByTag(_Volume).first().text().replace(",", ""));
            double deal = Double.parseDouble(stockElement.getElementsByTag(_Deal).first().text().replace(",", ""));

            // The first element always starts a new row, since there is nothing yet to match
            // against.
            if (array.size() == 0) {
                StockInPlay item = new StockInPlay();
                item.symbol = symbol;
                item.price = price;
                if (side.equals("B")) {
                    item.dealBuy = deal;
                    item.volumeBuy = volume;
                } else {
                    item.dealSell = deal;
                    item.volumeSell = volume;
                }
                array.add(item);

            } else {

                for (StockInPlay x : array) {
                    // Rows match on symbol plus exact double equality of price. A later element
                    // with the same symbol, price and side overwrites the earlier deal and volume
                    // rather than adding to them.
                    if (x.symbol.equals(symbol) && x.price == price) {
                        isFound = true;
                        // Only "B" counts as buy; any other side value, including an empty one, is
                        // stored as sell.
                        if (side.equals("B")) {
                            x.dealBuy = deal;
                            x.volumeBuy = volume;
                        } else {
                            x.dealSell = deal;
                            x.volumeSell = volume;
                        }
                    }
                }
                // A new row is added only when no match was found, so each symbol and price pair
                // appears at most once.
                if (isFound == false) {
                    StockInPlay item = new StockInPlay();
                    item.symbol = symbol;
                    item.price = price;
                    if (side.equals("B")) {
                        item.dealBuy = deal;
                        item.volumeBuy = volume;
                    } else {
                        item.dealSell = deal;
                        item.volumeSell = volume;
                    }
                    array.add(item);
                }
            }

        }

        // With no StockInPlay elements, symbol stays empty and nothing is stored or published.
        if (!symbol.equals("")) {
            ITStockDetail tempSt = StockRadarsAPI.INSTANCE.getStockBySymbol(symbol);
            tempSt.setStockInPlayArray(array);
            tempSt.setHasUpdate(true);
            // The flag is set before the change event fires, so listeners reading hasUpdate see
            // true.
            tempSt.firePropertyChange("hasUpdate", false, true);
            MessageStockUpdate msu = new MessageStockUpdate();
            msu.setSymbol(tempSt.getSymbol());
            bus.post(msu);
        }
    }
}
