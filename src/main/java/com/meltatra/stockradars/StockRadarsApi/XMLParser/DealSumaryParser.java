/*
 * Builds the trading-summary list shown to the user from TradingSummary XML rows and publishes it.
 * Each row's RowType picks a TradingRecord type (plain deal, per-stock subtotal, buy or sell
 * subtotal, or grand total), and price, volume, commission, amount and net amount are parsed as
 * doubles for every row. After the rows are collected, a "Buying Transaction" title record is
 * inserted ahead of the buy rows and a "Selling Transaction" title ahead of the sell rows. The
 * finished list is stored on the user, set on StockRadarsAPI's shared user model and posted on the
 * default EventBus.
 */
package com.meltatra.stockradars.StockRadarsApi.XMLParser;

import com.meltatra.stockradars.StockRadarsApi.SR.SRUser;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.Znet.ZnetUser;
import com.meltatra.stockradars.StockRadarsApi.model.TradingRecord;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

public class DealSumaryParser {


    private final String _TradingSummary = "TradingSummary";
    private final String _RowType = "RowType";
    private final String _Stock = "Stock";
    private final String _Side = "Side";
    private final String _Price = "Price";
    private final String _Vol = "Vol";
    private final String _Amount = "Amount";
    private final String _NetAmount = "NetAmount";

    private final String _com = "com";


    /**
     * Default EventBus; the list itself is what gets posted, so subscribers listen for the list
     * type.
     */
    EventBus mBus;

    public DealSumaryParser() {
        mBus = EventBus.getDefault();
    }


    /**
     * Any row whose numeric tags are missing or non-numeric throws and stops the parse before the
     * list is set on the shared model or posted.
     */
    public void parseXML(String xml, ZnetUser user) {
        Document doc = Jsoup.parse(xml);
        Elements trades = doc.getElementsByTag(_TradingSummary);

        user.tradeingSummary = new ArrayList<>();
        // Counts side subtotal rows so that only the first buy subtotal and the first sell
        // subtotal are kept.
        int counterBuy = 0;
        int counterSell = 0;
        for (Element trade : trades) {
            //register RowType first.because this value is vary
            String rowType = trade.select(_RowType).first().text();
            TradingRecord tradingRecord = new TradingRecord();
            Timber.e("index.attr(_Stock)", trade.attr(_Stock));
            if (rowType.equals("data")) {
                //This type is data

                tradingRecord.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordNormalData;
                // The symbol comes from the Stock attribute of the row element, not from a child
                // tag.
                tradingRecord.symbol = trade.attr(_Stock);
                tradingRecord.side = trade.select(_Side).first().text();

            } else if (rowType.equals("Sub Total")) {
                //This type is Sub total of stock symbol
                tradingRecord.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordSupTotalStock;
                tradingRecord.symbol = trade.attr(_Stock);
                tradingRecord.side = trade.select(_Side).first().text();

            } else if (rowType.equals("Sub Total Side Buy")) {
                //This type is Sub total of Buy
                tradingRecord.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordSupTotalBuy;
                tradingRecord.side = "B";
                counterBuy++;
            } else if (rowType.equals("Sub Total Side Sell")) {
                //This type is Sub total of Sell
                tradingRecord.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordSupTotalSell;
                tradingRecord.side = "S";
                counterSell++;

            } else if (rowType.equals("Sub Total All")) {
                //Sub total all type
                tradingRecord.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordTotal;

            }
            // Parsed for every row type; Double.parseDouble throws NumberFormatException on empty
            // or non-numeric text.
            tradingRecord.price = Double.parseDouble(trade.select(_Price).first().text());
            tradingRecord.volume = Double.parseDouble(trade.select(_Vol).first().text());
            tradingRecord.commission = Double.parseDouble(trade.select(_com).first().text());
            tradingRecord.amount = Double.parseDouble(trade.select(_Amount).first().text());
            tradingRecord.netAmount = Double.parseDouble(trade.select(_NetAmount).first().text());

            // Skips plain data rows with an empty Stock attribute, and every side subtotal after
            // the first of its side. With three "Sub Total Side Buy" rows, counterBuy reaches 2
            // and then 3 on the second and third, so only the first is added.
            if ((tradingRecord.symbol != null && tradingRecord.symbol.equals("")
                    && tradingRecord.tradingRecordType.equals(TradingRecord.TradingRecordType.TradingRecordNormalData))
                    ||
                    (rowType.equals("Sub Total Side Buy") && counterBuy >= 2) ||
                    (rowType.equals("Sub Total Side Sell") && counterSell >= 2)) {
                continue;
            }


            user.tradeingSummary.add(tradingRecord);


        }

        // Each title is added at most once, triggered by the first record of its side.
        boolean buylabelAdded = false;
        boolean sellLabelAdded = false;
        for (int i = 0; i < user.tradeingSummary.size(); i++) {
            // A "Sub Total All" row leaves side unset, so it matches neither side.
            if (!buylabelAdded && "B".equals(user.tradeingSummary.get(i).side)) {
                TradingRecord tradingRecordBuy = new TradingRecord();
                tradingRecordBuy.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordTitleBuy;
                tradingRecordBuy.symbol = "Buying Transaction";
                tradingRecordBuy.side = "B";
                // Inserting at 0 shifts the current record to i+1, so the next pass sees it again;
                // buylabelAdded stops a second buy title. Example: [B, B, S] becomes [buy title,
                // B, B, S], and at i = 3 the sell title goes in at index 3, giving [buy title, B,
                // B, sell title, S].
                user.tradeingSummary.add(0, tradingRecordBuy);
                buylabelAdded = true;
            }

            if (!sellLabelAdded && "S".equals(user.tradeingSummary.get(i).side)) {
                TradingRecord tradingRecordBuy = new TradingRecord();
                tradingRecordBuy.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordTitleSell;
                tradingRecordBuy.symbol = "Selling Transaction";
                tradingRecordBuy.side = "S";
                // Placed at the current index, directly before the first sell record.
                user.tradeingSummary.add(i, tradingRecordBuy);
                sellLabelAdded = true;
            }

        }

        // Set on the shared user model before the bus post, so subscribers reading that model find
        // the new rows.
        StockRadarsAPI.INSTANCE.getUserModel().setTradeingSummary(user.tradeingSummary);

        mBus.post(user.tradeingSummary);
        Timber.e("DEAL SUM", "" + user.tradeingSummary.size());
    }


    /**
     * SR variant: keeps every row, including empty-symbol data rows and repeated side subtotals.
     * It places the titles by position in a snapshot instead of re-reading the growing list.
     */
    public void parseXML(String xml, SRUser user) {
        Document doc = Jsoup.parse(xml);
        Elements trades = doc.getElementsByTag(_TradingSummary);

        user.tradeingSummary = new ArrayList<>();

        for (Element trade : trades) {
            //register RowType first.because this value is vary
            String rowType = trade.select(_RowType).first().text();
            TradingRecord tradingRecord = new TradingRecord();
            Timber.e("index.attr(_Stock)", trade.attr(_Stock));
            if (rowType.equals("data")) {
                //This type is data

                tradingRecord.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordNormalData;
                tradingRecord.symbol = trade.attr(_Stock);
                tradingRecord.side = trade.select(_Side).first().text();

            } else if (rowType.equals("Sub Total")) {
                //This type is Sub total of stock symbol
                tradingRecord.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordSupTotalStock;
                tradingRecord.symbol = trade.attr(_Stock);
                tradingRecord.side = trade.select(_Side).first().text();

            } else if (rowType.equals("Sub Total Side Buy")) {
                //This type is Sub total of Buy
                tradingRecord.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordSupTotalBuy;
                tradingRecord.side = "B";
            } else if (rowType.equals("Sub Total Side Sell")) {
                //This type is Sub total of Sell
                tradingRecord.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordSupTotalSell;
                tradingRecord.side = "S";

            } else if (rowType.equals("Sub Total All")) {
                //Sub total all type
                tradingRecord.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordTotal;

            }
            tradingRecord.price = Double.parseDouble(trade.select(_Price).first().text());
            tradingRecord.volume = Double.parseDouble(trade.select(_Vol).first().text());
            tradingRecord.commission = Double.parseDouble(trade.select(_com).first().text());
            tradingRecord.amount = Double.parseDouble(trade.select(_Amount).first().text());
            tradingRecord.netAmount = Double.parseDouble(trade.select(_NetAmount).first().text());


            user.tradeingSummary.add(tradingRecord);


        }

        boolean buylabelAdded = false;
        boolean sellLabelAdded = false;
        // Index of the current record in the snapshot; the sell title goes in at counter + 1 to
        // allow for the buy title already at 0. Example: snapshot [B, B, S] gets the buy title at
        // 0, then at counter 2 the sell title is inserted at 3, giving [buy title, B, B, sell
        // title, S].
        int counter = 0;
        // iterate over a copy, labels are inserted into the list itself
        for (TradingRecord tradingRecord : new ArrayList<>(user.tradeingSummary)) {
            if (!buylabelAdded && "B".equals(tradingRecord.side)) {
                TradingRecord tradingRecordBuy = new TradingRecord();
                tradingRecordBuy.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordTitleBuy;
                tradingRecordBuy.symbol = "Buying Transaction";
                tradingRecordBuy.side = "B";
                user.tradeingSummary.add(0, tradingRecordBuy);
                buylabelAdded = true;
            }

            if (!sellLabelAdded && "S".equals(tradingRecord.side)) {
                TradingRecord tradingRecordBuy = new TradingRecord();
                tradingRecordBuy.tradingRecordType = TradingRecord.TradingRecordType.TradingRecordTitleSell;
                tradingRecordBuy.symbol = "Selling Transaction";
                tradingRecordBuy.side = "S";
                user.tradeingSummary.add(counter + 1, tradingRecordBuy);
                sellLabelAdded = true;
            }
            counter++;

        }

        StockRadarsAPI.INSTANCE.getUserModel().setTradeingSummary(user.tradeingSummary);

        mBus.post(user.tradeingSummary);
        Timber.e("DEAL SUM", "" + user.tradeingSummary.size());
    }

}
