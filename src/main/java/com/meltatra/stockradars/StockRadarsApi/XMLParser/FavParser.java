/*
 * Rebuilds the favourite radar from a GET_FAVOURITE reply, whose Result text holds boxes separated
 * by "|", each box a comma-separated stock list. Every box becomes a sub-radar with exactly 24
 * symbol slots. The main radar is stored through StockRadarsAPI.setFav, and a local
 * "reloadlistmenu" broadcast then signals the change.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class FavParser {
    private final String _GET_FAVOURITE = "GET_FAVOURITE";
    private final String _Result = "Result";


    public FavParser() {
    }

    public void parseXML(String xml, Context context) {

        Document doc = Jsoup.parse(xml);
        if (doc.select(_GET_FAVOURITE).size() == 0) {
            return;
        }
        String result = doc.select(_Result).first().text();

        // A reply of five empty boxes is swapped for five comma-only boxes, which still yield five
        // sub-radars with blank slots.
        if (result.equals("||||"))
            result = ",,,,,,,,,,,,,,,,,,,,,,,,|,,,,,,,,,,,,,,,,,,,,,,,,|,,,,,,,,,,,,,,,,,,,,,,,,|,,,,,,,,,,,,,,,,,,,,,,,,|,,,,,,,,,,,,,,,,,,,,,,,,";
        // The -1 limit keeps trailing empty boxes, so "||||" splits into five entries.
        String boxs[] = result.split("\\|", -1);

        Radar mainRadar = new Radar("Favourite");
        mainRadar.setServicename("Favorite");
        ArrayList<Radar> subRadars = new ArrayList<>();
        int counter = 0;
        for (String box : boxs) {
            Radar subRadar = new Radar("Favourite " + ++counter);
            subRadar.setName("Favourite " + counter);
            subRadar.setServicename("Favourite " + counter);

            ArrayList<String> stockList = new ArrayList<>();
            // Cuts the box at its last comma, which drops a trailing comma: "A,B," becomes "A,B"
            // and splits into A and B.
            if (box.contains(",")) {
                int lastIndex = box.lastIndexOf(",");
                box = box.substring(0, lastIndex);
            }
            String stocks[] = null;
            // An empty box after trimming gives no stocks, so all slots stay blank.
            if (!box.isEmpty())
                stocks = box.split(",");

            // Pads to 24 slots with empty strings; symbols past the 24th are ignored.
            for (int i = 0; i < 24; i++) {
                if (stocks != null) {
                    if (i < stocks.length)
                        stockList.add(i, stocks[i]);
                    else
                        stockList.add(i, "");
                } else
                    stockList.add(i, "");

            }
            subRadar.setStockSymbolList(stockList);
            subRadars.add(subRadar);
        }
        mainRadar.setSubRadars(subRadars);

        StockRadarsAPI.INSTANCE.setFav(mainRadar);

        // Sent after setFav, so receivers read the new favourites.
        Intent intent = new Intent("reloadlistmenu");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

    }
}
