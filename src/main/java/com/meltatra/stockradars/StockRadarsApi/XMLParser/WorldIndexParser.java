/*
 * Turns each World_Index XML element into a WorldIndex and returns them in document order, or an
 * empty list if none are present. The Datepost text is split into a date part and a time part. The
 * change value is converted to a number, while the index value is kept as text.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.model.WorldIndex;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WorldIndexParser extends BaseParser {
    private final String TAG = WorldIndexParser.class.getSimpleName();
    private final String _World_Index = "World_Index";
    private final String _FIndexName = "FIndexName";
    private final String _Findex = "Findex";
    private final String _Chg = "Chg";
    private final String _Datepost = "Datepost";

    public WorldIndexParser() {
    }

    public ArrayList<WorldIndex> parseXML(String xml) {
        Document doc = Jsoup.parse(xml);
        Elements allStock = doc.getElementsByTag(_World_Index);
        ArrayList<WorldIndex> array = new ArrayList<WorldIndex>();

        for (Element x : allStock) {
            WorldIndex item = new WorldIndex();

            // Datepost needs at least three space-separated tokens, or the indexing below throws.
            String[] arrayDatePost = x.select(_Datepost).first().text().split(" ");

            item.setUpdateDate(arrayDatePost[0]);
            // The second and third tokens are rejoined, so a tail such as "10:30 PM" stays one
            // time string.
            item.setUpdateDateTime(arrayDatePost[1] + " " + arrayDatePost[2]);

            // Change goes through the inherited parseDoubleIfCantRetunZero helper instead of a
            // direct parse.
            item.setChange(parseDoubleIfCantRetunZero(x.select(_Chg).first().text()));
            item.setIndexName(x.select(_FIndexName).first().text());
            item.setIndexValue(x.select(_Findex).first().text());
            array.add(item);
        }

        return array;
    }
}
