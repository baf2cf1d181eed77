/*
 * Converts XML portfolio responses into Portfolio holdings on a ZnetUser or SRUser. Each Portfolio
 * element is checked by its ServiceStat: "yes" entries have their numbers parsed and are appended
 * to the user's equityPorts, and any other status ends parsing at once. The Znet path publishes
 * the finished list to StockRadarsAPI's portfolio list, posts a MessagePortfolioUpdate on the
 * default EventBus, requests stock data for each holding and broadcasts a LOGOUT intent on session
 * timeout. The SR path posts an update for each holding and fires a portUpdate property change
 * once every entry has succeeded.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.SR.SRUser;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.Znet.ZnetUser;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class PortfolioParser {
    
    /**
     * Tag names read from each Portfolio element; most numeric ones are parsed as doubles after
     * commas are stripped.
     */
    private final String _Portfolio = "Portfolio";
    private final String _ServiceStat = "ServiceStat";
    private final String _Stock = "Stock";
    private final String _NVDR = "NVDR";
    private final String _OnHand = "OnHand";
    private final String _Sellable = "Sellable";
    private final String _AvgPrice = "AvgPrice";
    private final String _Last = "Last";
    private final String _Cost = "Cost";
    private final String _MarketValue = "MarketValue";
    private final String _Pl = "Pl";
    private final String _PercentPl = "PercentPl";
    private final String _TotalCost = "TotalCost";
    private final String _TotalMarketValue = "TotalMarketValue";
    private final String _Dif = "Dif";
    private final String _PercentTotalMktVal = "PercentTotalMktVal";
    private final String _XDDate = "XDDate";
    private final String _Type = "Type";
    private final String _RealCost = "RealCost";
    private final String _RealPL = "RealPL";
    private final String _Right = "Right";
    private final String _Description = "Description";

    private EventBus mBus = EventBus.getDefault();

    // ZNET
    public void parseXML(String xml, ZnetUser user) {
        Timber.e("PortfolioParser", "XML " + xml);
        // A fresh list on each call, so holdings from an earlier response never carry over.
        user.equityPorts =  new ArrayList<Portfolio>();
        Document doc = Jsoup.parse(xml);
        Elements content = doc.getElementsByTag(_Portfolio);
        MessagePortfolioUpdate messagePortfolioUpdate = new MessagePortfolioUpdate();
        for (Element element : content) {
            Portfolio aPortfolio = new Portfolio();

            // The status picks the branch: "yes" parses a holding and continues, "empty" publishes
            // an empty portfolio, a Description of "Session Time Out" triggers logout, and any
            // other case falls through to the return below. Reaching the Description check with no
            // Description tag throws.
            if (element.select(_ServiceStat).first().text().equals("yes")) {
                aPortfolio.symbol = element.select(_Stock).first().text();
                aPortfolio.isNVDR = element.select(_NVDR).first().text().equals("NVDR");
                // Commas are removed first because Double.parseDouble rejects grouping separators,
                // so "1,234.50" becomes 1234.5; any field still non-numeric throws
                // NumberFormatException out of the method.
                aPortfolio.onHand = Double.parseDouble(element.select(_OnHand).first().text().replace(",", ""));
                aPortfolio.sellable = Double.parseDouble(element.select(_Sellable).first().text().replace(",", ""));
                aPortfolio.avgPrice = Double.parseDouble(element.select(_AvgPrice).first().text().replace(",", ""));
                aPortfolio.marketPrice = Double.parseDouble(element.select(_Last).first().text().replace(",", ""));
                aPortfolio.cost = Double.parseDouble(element.select(_Cost).first().text().replace(",", ""));
                aPortfolio.marketValue = Double.parseDouble(element.select(_MarketValue).first().text().replace(",", ""));
                aPortfolio.gainLoss = Double.parseDouble(element.select(_Pl).first().text().replace(",", ""));
                aPortfolio.percentProfitLoss = Double.parseDouble(element.select(_PercentPl).first().text().replace(",", ""));
                aPortfolio.totalCost = Double.parseDouble(element.select(_TotalCost).first().text().replace(",", ""));
                aPortfolio.totalMarketValue = Double.parseDouble(element.select(_TotalMarketValue).first().text().replace(",", ""));
                aPortfolio.different = Double.parseDouble(element.select(_Dif).first().text().replace(",", ""));
                aPortfolio.percentTotalMktVal = Double.parseDouble(element.select(_PercentTotalMktVal).first().text().replace(",", ""));
                aPortfolio.xdDate = element.select(_XDDate).first().text();
                aPortfolio.type = element.select(_Type).first().text();
                aPortfolio.realCost = Double.parseDouble(element.select(_RealCost).first().text().replace(",", ""));
                aPortfolio.realProfitLoss = Double.parseDouble(element.select(_RealPL).first().text().replace(",", ""));
                aPortfolio.right = element.select(_Right).first().text();
                user.equityPorts.add(aPortfolio);
                // Requests market data for the held symbol; exceptions are swallowed so one failed
                // request does not stop the remaining holdings.
                try {
                    StockRadarsAPI.INSTANCE.pullStock(aPortfolio.symbol);
                } catch (Exception e) {

                }
                Timber.d("Portfolio", "ZNET 1");
                continue;
            } else if (element.select(_ServiceStat).first().text().equals("empty")) {
                // Empty portfolio
                Timber.e("PortfolioParser", "EMPTY");
                // Replaces any holdings parsed from earlier entries, so with entries yes, yes,
                // empty the published list is empty and the update carries status false and reason
                // "Fail".
                user.equityPorts =  new ArrayList<Portfolio>();
                StockRadarsAPI.INSTANCE.getStockPortfolioList().setPortList(user.equityPorts);
                messagePortfolioUpdate.setStatus(false);
                messagePortfolioUpdate.setReason("Fail");
                mBus.post(messagePortfolioUpdate);
            } else if (element.select(_Description).first().text().equals("Session Time Out")) {
                Timber.e("PortfolioParser", "SESSION TIMEOUT");
                // Sent through LocalBroadcastManager, so only receivers registered with it inside
                // this app get the LOGOUT action and its REASON extra.
                Intent intent = new Intent("LOGOUT");
                intent.putExtra("REASON", "Znet Portfolio");
                LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
            }
            // Reached for every non-"yes" entry, so the code after the loop is skipped: holdings
            // parsed earlier stay on user.equityPorts without being published, except in the empty
            // case, which already published its own list.
            return;
        }

        // Runs only when every entry was "yes" or there were no Portfolio elements; zero elements
        // publishes an empty list with status true.
        StockRadarsAPI.INSTANCE.getStockPortfolioList().setPortList(user.equityPorts);
        messagePortfolioUpdate.setStatus(true);
        messagePortfolioUpdate.setReason("Success");
        mBus.post(messagePortfolioUpdate);
        Timber.e("PortfolioParser", "Size " + user.equityPorts.size());
    }

    /**
     * Fills srUser.equityPorts with the same tags as the Znet overload. It posts a success update
     * after each holding instead of once, and it issues no stock requests or logout broadcast. It
     * also leaves StockRadarsAPI's portfolio list untouched.
     */
    public void parseXML(String xml, SRUser srUser) {
        srUser.equityPorts =  new ArrayList<Portfolio>();
        Document doc = Jsoup.parse(xml);
        Elements content = doc.getElementsByTag(_Portfolio);
        MessagePortfolioUpdate messagePortfolioUpdate = new MessagePortfolioUpdate();
        for (Element element : content) {
            if (element.select(_ServiceStat).first().text().equals("yes")) {
                Portfolio aPortfolio = new Portfolio();
                aPortfolio.symbol = element.select(_Stock).first().text();
                aPortfolio.isNVDR = element.select(_NVDR).first().text().equals("NVDR");
                // Both percentages are parsed without removing commas, so a grouped value such as
                // "1,200" throws there, whereas the ZNET overload accepts it.
                aPortfolio.onHand = Double.parseDouble(element.select(_OnHand).first().text().replace(",", ""));
                aPortfolio.sellable = Double.parseDouble(element.select(_Sellable).first().text().replace(",", ""));
                aPortfolio.avgPrice = Double.parseDouble(element.select(_AvgPrice).first().text().replace(",", ""));
                aPortfolio.marketPrice = Double.parseDouble(element.select(_Last).first().text().replace(",", ""));
                aPortfolio.cost = Double.parseDouble(element.select(_Cost).first().text().replace(",", ""));
                aPortfolio.marketValue = Double.parseDouble(element.select(_MarketValue).first().text().replace(",", ""));
                aPortfolio.gainLoss = Double.parseDouble(element.select(_Pl).first().text().replace(",", ""));
                aPortfolio.percentProfitLoss = Double.parseDouble(element.select(_PercentPl).first().text());
                aPortfolio.totalCost = Double.parseDouble(element.select(_TotalCost).first().text().replace(",", ""));
                aPortfolio.totalMarketValue = Double.parseDouble(element.select(_TotalMarketValue).first().text().replace(",", ""));
                aPortfolio.different = Double.parseDouble(element.select(_Dif).first().text().replace(",", ""));
                aPortfolio.percentTotalMktVal = Double.parseDouble(element.select(_PercentTotalMktVal).first().text());
                aPortfolio.xdDate = element.select(_XDDate).first().text();
                aPortfolio.type = element.select(_Type).first().text();
                aPortfolio.realCost = Double.parseDouble(element.select(_RealCost).first().text().replace(",", ""));
                aPortfolio.realProfitLoss = Double.parseDouble(element.select(_RealPL).first().text().replace(",", ""));
                aPortfolio.right = element.select(_Right).first().text();
                srUser.equityPorts.add(aPortfolio);
                // One post per holding, so three holdings mean three successive posts of the same
                // message object.
                messagePortfolioUpdate.setStatus(true);
                messagePortfolioUpdate.setReason("Success");
                mBus.post(messagePortfolioUpdate);
                Timber.d("Portfolio", "ZNET 2");
                continue;
            }else if (element.select(_ServiceStat).first().text().equals("empty")) {
                // Empty portfolio
                Timber.e("PortfolioParser", "EMPTY");
            } else if (element.select(_Description).first().text().equals("Session Time Out")) {
                Timber.e("PortfolioParser", "SESSION TIMEOUT");
            }
            // Any non-"yes" entry ends the method here, so the portUpdate change below is not
            // fired and earlier holdings stay in the list without notice.
            return;
        }
        // Fired only when every entry was "yes"; with no Portfolio elements it fires for an empty
        // list.
        srUser.firePropertyChange("portUpdate", false, true);
        Timber.e("port", srUser.equityPorts.size() + "");
    }

}
