/*
 * Reads one net buy/sell summary for the retail, foreign, institute and prop groups from XML into
 * a NetBuySell. Empty input, or a document without an asDate tag, yields null. Otherwise every
 * other tag must be present, since a missing one makes jsoup's first() return null and the call
 * throw.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.model.NetBuySell;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Parser for NetBuySell xml
 */
public class NetBuySellParser extends BaseParser {

    private final String TAG = "NetBuySellParser";

    private final String _asDate = "asDate";
    private final String _Retail_buy = "Retail_buy";
    private final String _Retail_sell = "Retail_sell";
    /**
     * jsoup's HTML parser lowercases tag names, so these lowercase and mixed-case constants match
     * whatever case the feed uses.
     */
    private final String _Retali_net = "retali_net";
    private final String _Foreign_buy = "Foreign_buy";
    private final String _Foreign_sell = "Foreign_sell";
    private final String _Foreign_net = "Foreign_net";
    private final String _Insti_buy = "Insti_buy";
    private final String _Insti_sell = "Insti_sell";
    private final String _Insti_net = "insti_net";
    private final String _Prop_buy = "Prop_buy";
    private final String _Prop_sell = "Prop_sell";
    private final String _Prop_net = "prop_net";

    public NetBuySell parseXML(String netbuysell) {
        if (netbuysell.equals("")) {
            return null;
        }
        Document doc = Jsoup.parse(netbuysell);
        if (doc.select(this._asDate).size() == 0) {
            return null;
        }
        NetBuySell netbuyobj = new NetBuySell();
        // Commas in the date text become slashes.
        netbuyobj.setDate(doc.select(this._asDate).first().text().replace(",",
                "/"));
        // Buy and sell amounts are stored as raw text with their commas; only the net amounts are
        // parsed into numbers.
        netbuyobj.setRetailBuy(doc.select(this._Retail_buy).first().text());
        netbuyobj.setRetailSell(doc.select(this._Retail_sell).first().text());

        // Net amounts have commas removed before parsing, so "-1,234.5" becomes -1234.5.
        netbuyobj
                .setRetailNet(parseDoubleIfCantRetunZero(doc.select(this._Retali_net)
                        .first().text().replace(",", "")));

        netbuyobj.setInstituteBuy(doc.select(this._Insti_buy).first().text());
        netbuyobj.setInstituteSell(doc.select(this._Insti_sell).first().text());
        netbuyobj
                .setInstituteNet(parseDoubleIfCantRetunZero(doc.select(this._Insti_net).first()
                        .text().replace(",", "")));

        netbuyobj.setForeignBuy(doc.select(this._Foreign_buy).first().text());
        netbuyobj.setForeignSell(doc.select(this._Foreign_sell).first().text());
        netbuyobj
                .setForeignNet(parseDoubleIfCantRetunZero(doc.select(this._Foreign_net).first()
                        .text().replace(",", "")));

        netbuyobj.setPropBuy(doc.select(this._Prop_buy).first().text());
        netbuyobj.setPropSell(doc.select(this._Prop_sell).first().text());
        netbuyobj.setPropNet(parseDoubleIfCantRetunZero(doc.select(this._Prop_net).first()
                .text().replace(",", "")));
        return netbuyobj;
    }

}
