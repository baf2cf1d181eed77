/*
 * Turns sector XML into updates on the sector objects and stock entries held by StockRadarsAPI.
 * Each SectorInfo element is handled on its own: its sector is fetched by SectorNo, or built from
 * SectorName if none is found. The same figures are then copied onto the stock entry whose symbol
 * equals the sector's name. Both objects are flagged as updated and fire a property change, and a
 * MessageStockUpdate is posted on the default EventBus.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITSector;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import de.greenrobot.event.EventBus;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SectorParser extends BaseParser {
    private final String TAG = SectorParser.class.getSimpleName();
    /**
     * The process-wide default bus, so any subscriber registered on EventBus.getDefault() receives
     * the posted updates.
     */
    private EventBus bus = EventBus.getDefault();

    /**
     * Tag names looked up in the parsed document; each sector record is one SectorInfo element
     * holding the child tags below.
     */
    private final String _SectorInfo = "SectorInfo";

    private final String _SectorNo = "SectorNo";
    private final String _SectorName = "SectorName";
    private final String _SectorIndex = "SectorIndex";
    private final String _TotalValue = "TotalValue";
    private final String _TotalVolume = "TotalVolume";
    private final String _Change = "Change";
    private final String _Prior = "Prior";
    private final String _High = "High";
    private final String _Low = "Low";
    private final String _BuyVol = "BuyVol";
    private final String _SellVol = "SellVol";
    private final String _UnknownVol = "UnknownVol";
    private final String _OpenIndex = "OpenIndex";

    public void parseXML(String xml) {
        Document doc = Jsoup.parse(xml);
        Elements rawSector = doc.getElementsByTag(_SectorInfo);
        for (Element sec : rawSector) {
            // Every listed child tag must be present in each SectorInfo, since first() gives null
            // when nothing matches and the following text() call would then throw.
            String no = sec.select(_SectorNo).first().text();
            ITSector s = StockRadarsAPI.INSTANCE.getSectorById(no);
            if (s == null) {
                s = new ITSector(sec.select(_SectorName).first().text());
            }

            // The name is reassigned even for an existing sector, so a renamed sector picks up its
            // new SectorName.
            s.setFullname(sec.select(_SectorName).first().text());
            s.setIndexValue(parseDoubleIfCantRetunZero(sec.select(_SectorIndex).first().text()));
            s.setTotalValue(parseDoubleIfCantRetunZero(sec.select(_TotalValue).first().text()));
            s.setTotalVolume(parseDoubleIfCantRetunZero(sec.select(_TotalVolume).first().text()));
            s.setChange(parseDoubleIfCantRetunZero(sec.select(_Change).first().text()));
            s.setPrior(parseDoubleIfCantRetunZero(sec.select(_Prior).first().text()));
            s.setHigh(parseDoubleIfCantRetunZero(sec.select(_High).first().text()));
            s.setLow(parseDoubleIfCantRetunZero(sec.select(_Low).first().text()));
            s.setBuyVolume(parseDoubleIfCantRetunZero(sec.select(_BuyVol).first().text()));
            s.setSellVolume(parseDoubleIfCantRetunZero(sec.select(_SellVol).first().text()));
            s.setUnknowVolume(parseDoubleIfCantRetunZero(sec.select(_UnknownVol).first().text()));
            s.setOpenIndex(parseDoubleIfCantRetunZero(sec.select(_OpenIndex).first().text()));
            s.setHasUpdate(true);
            // Old value false and new value true always differ, so listeners get the event even
            // when hasUpdate was already true.
            s.firePropertyChange("hasUpdate", false, true);

            // The sector also exists as a stock entry keyed by its name; mirror the values there
            ITStockDetail stock = StockRadarsAPI.INSTANCE.getStockBySymbol(s.name);
            // Requires a stock entry registered under the sector's name.
            stock.setHigh(parseDoubleIfCantRetunZero(sec.select(_High).first().text()));
            stock.setLow(parseDoubleIfCantRetunZero(sec.select(_Low).first().text()));
            stock.setPrice(parseDoubleIfCantRetunZero(sec.select(_SectorIndex).first().text()));
            stock.setPrior(parseDoubleIfCantRetunZero(sec.select(_Prior).first().text()));
            stock.setSellVolume(parseDoubleIfCantRetunZero(sec.select(_SellVol).first().text()));
            stock.setBuyVolume(parseDoubleIfCantRetunZero(sec.select(_BuyVol).first().text()));
            stock.setUnKnowVolume(parseDoubleIfCantRetunZero(sec.select(_UnknownVol).first().text()));
            stock.setTotalValue(parseDoubleIfCantRetunZero(sec.select(_TotalValue).first().text()));
            stock.setTotalVolume(parseDoubleIfCantRetunZero(sec.select(_TotalVolume).first().text()));
            stock.setChange(parseDoubleIfCantRetunZero(sec.select(_Change).first().text()));
            // Percent change is derived from the values just set, e.g. change 5 and prior 200 give
            // 2.5.
            stock.setPercentChange(percentChangeByChange(stock.getChange(), stock.getPrior()));
            stock.setLastTickerArrived(false);
            stock.setHasUpdate(true);
            stock.firePropertyChange("hasUpdate", false, true);

            // Only the symbol travels on the bus; the values stay on the shared stock object
            // updated above.
            MessageStockUpdate msg = new MessageStockUpdate();
            msg.setSymbol(stock.getSymbol());
            bus.post(msg);

        }
    }

    /**
     * Plain double division, so a prior of zero yields Infinity, or NaN when change is also zero,
     * rather than an exception.
     */
    public double percentChangeByChange(double change, double prior) {
        return (change / prior) * 100.0;
    }
}
