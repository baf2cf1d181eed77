/*
 * Receives a line-based realtime market feed over a raw TCP socket, turns each line into updates
 * on shared stock, market and sector objects, and sends asynchronous pull requests for snapshot
 * data. connectSocket starts a SocketClientTask, whose background loop logs in, reads lines and
 * passes each one to splitResponse. splitResponse dispatches on the first two characters to one
 * processor per message type. Each processor reads fields by position, scales prices by 1/100,
 * recomputes change and percent change, fires a "hasUpdate" property change and posts a
 * MessageStockUpdate on the default EventBus. The static socket and the volatile flags
 * isSocketOpen and isSocketRunning are shared between the reader thread and the callers of
 * closeSocket and checkIsSocketConnected.
 */
package com.meltatra.stockradars.StockRadarsApi.Znet;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLastTicker;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginRealtimeUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.ITIndustry;
import com.meltatra.stockradars.StockRadarsApi.model.ITSector;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Calendar;

import timber.log.Timber;

public class ZnetRealtimeModel extends StockRealtimeModel {
    /**
     * The process-wide default bus, so subscribers registered anywhere receive the
     * MessageStockUpdate, MessageLastTicker, login and market objects posted here.
     */
    private EventBus bus = EventBus.getDefault();
    /**
     * Sent as the key argument of every pull request, sometimes with a "#" suffix that selects a
     * variant of the call.
     */
    private final String authKey = "YOUR_ZNET_AUTH_KEY";
    private final String TAG = "StockRadarsRealtimeModel";
    /**
     * Only the "TP" and "LE" messages are split on this character; every other message type is
     * split on commas.
     */
    private final String SEPERATOR = Character.toString((char) 65533); // U+FFFD (replacement character)

    /**
     * Static, so there is one feed connection per process; closeSocket and the task's onCancelled
     * both close whatever socket was opened last.
     */
    private static Socket socket;
    /**
     * Set to true for each line read and false once the read loop ends; checkIsSocketConnected
     * treats false as "needs reconnecting".
     */
    public volatile static boolean isSocketRunning;
    /**
     * Checked by the read loop after each line; clearing it makes the loop stop at the next line
     * that arrives.
     */
    public volatile static boolean isSocketOpen;

    @Override
    public void connectSocket(String ip, int port, String username, String password) {
        // The base class runs first, and only then is a new reader task created, so any state it
        // sets up exists before lines start arriving.
        super.connectSocket(ip, port, username, password);
        myClientTask = new SocketClientTask(ip, port, username, password);
        // THREAD_POOL_EXECUTOR lets the long-running read loop run alongside other AsyncTasks
        // instead of blocking the default serial executor.
        myClientTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void checkIsSocketConnected() {
        if (!isSocketRunning) {
            // A Handler built without a Looper binds to the calling thread's Looper, so this
            // method must be called from a thread that has one, such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reconnects through the API singleton after a 2000 ms delay rather than
                    // calling connectSocket here, so the singleton supplies the host and
                    // credentials.
                    StockRadarsAPI.INSTANCE.connectSocket();
                }
            }, 2000);
        }
    }

    @Override
    public void closeSocket() {
        // ONLY Realtime User
        if (StockRadarsAPI.INSTANCE.getUserModel().getIsRealtimeUser().equals("realtime")) {
            // Cleared first, so the read loop stops even if the cancel and close steps below fail.
            isSocketOpen = false;
            try {
                // Each shutdown step has its own try block so that a failure, including a null
                // task before any connect, does not skip the later steps.
                myClientTask.cancel(true);
            } catch (Exception ex) {
            }

            try {
                myClientTask.onCancelled();
            } catch (Exception ex) {

            }

            try {
                if (socket != null) {
                    // Closing the socket unblocks a readLine that is waiting in the background
                    // thread, which then ends the loop with an IOException or a null line.
                    socket.close();
                }
            } catch (Exception e) {
            }
        }
    }

    public void splitResponse(String data) {
        // Every message starts with a two-letter type code; a line shorter than two characters
        // makes substring throw, and that exception propagates to the caller.
        String dataType = data.substring(0, 2);

        // SplitString
        if (dataType.equals("TP")) {
            String[] dataArray = data.split(SEPERATOR);
            ITStockDetail stock = getSymbolButIfNotExistInsertThis(dataArray[1]);
            // The symbol is looked up, and created if absent, even for short lines, but the book
            // is written only when there are more than three fields, because field 3 is the
            // bid/offer side flag.
            if (dataArray.length > 3) {
                updateStockWithTopPrice(stock, dataArray);
            }
        } else if (dataType.equals("LE")) {
            String[] dataArray = data.split(SEPERATOR);
            // In an "LE" message the symbol is at field 11, not field 1.
            ITStockDetail stock = getSymbolButIfNotExistInsertThis(dataArray[11]);
            updateStockWithLastExecute(stock, dataArray);
        } else if (dataType.equals("SC")) {
            // Market status arrives as a comma-separated line with the status code in field 2;
            // with two fields or fewer it is ignored.
            String dataArray[] = data.split(",");

            if (dataArray.length > 2) {
                // Stored in the field that formateFirstBidOfferPrice later reads, so it decides
                // whether a zero best price shows as ATO or ATC.
                this.marketStatusCode = dataArray[2];
                String marketStatus = marketStatusForCode(marketStatusCode);
                setMarketStatus(marketStatus);
                // Every market gets the same status code and status text, and each one fires its
                // own property change.
                for (String str : marketNameArray()) {
                    ITEquityMarket market = markets.get(str);
                    market.marketStatusCode = marketStatusCode;
                    market.marketStatus = this.getMarketStatus();
                    market.setHasUpdate(true);
                    market.firePropertyChange("hasUpdate", false, true);
                }
            }

            Timber.d("process market status ", marketStatusCode + ":" + getMarketStatus());
        } else if (dataType.equals("AP")) {
            String[] dataArray = data.split(",");
            //AP,,2U,0,,
            processAvgMessage(dataArray);
            //Record Symbol and Avg to update stock.
        } else if (dataType.equals("PO")) {
            String[] dataArray = data.split(",");
            //PO,,2U,0,,
            try {
                // Parse errors in projected messages are caught and logged here, so one malformed
                // line does not end the read loop.
                processProjected(dataArray);
            } catch (Exception ex) {
                Timber.d("ZnetRealtimeModel", "Socket Projected Crash");
            }
        } else if (dataType.equals("IU")) {
            //Index Update
            String[] dataArray = data.split(",");
            processIndexUpdate(dataArray);
        } else if (dataType.equals("MU")) {
            //MAI Update
            String[] dataArray = data.split(",");
            processMaiUpdate(dataArray);
        } else if (dataType.equals("SX")) {
            //Sector Update
            String[] dataArray = data.split(",");
            //SX,14:57:47,55,+1.2524,14058078544.93,15392700,0,+1.2401,+1.2555,+1.2480,2505800,3300000
            try {
                // Wrapped for the same reason as projected messages; the sample line above shows
                // the field order that processSectorUpdate reads.
                processSectorUpdate(dataArray);
            } catch (Exception ex) {
                Timber.d("ZnetRealtimeModel", "Socket SectorUpdate Crash");
            }

        } else if (dataType.equals("SS")) {
            //Stock Update

        } else if (dataType.equals("IX")) {
            //Index Update

        } else if (dataType.equals("KL")) {
            // Keep-alive message: it only raises the heartbeat flag and carries no data.
            heartbeat = true;
        }

    }

    private void processIndustryUpdate(String[] dataArray) {
        // The code in field 2 is looked up in industryById; unknown codes are ignored.
        String code = dataArray[2];
        ITIndustry industry = industryById.get(code);
        if (industry == null) return;

        industry.setIndexTime(dataArray[1]);
        // Index, prior, high and low are divided by 100, while value and volume fields are used as
        // they arrive.
        industry.setIndexValue(Double.parseDouble(dataArray[3]) / 100);
        industry.setTotalValue(Double.parseDouble(dataArray[4]));
        industry.setTotalValue(Double.parseDouble(dataArray[5]));

        industry.setPrior(Double.parseDouble(dataArray[7]) / 100);
        industry.setHigh(Double.parseDouble(dataArray[8]) / 100);
        industry.setLow(Double.parseDouble(dataArray[9]) / 100);

        industry.setBuyVolume(Double.parseDouble(dataArray[10]));
        industry.setSellVolume(Double.parseDouble(dataArray[11]));

        // Change is index value minus prior, and percent change is that change over the prior;
        // both are derived here rather than read from the message.
        double change = changeByPrior(industry.getPrior(), industry.getIndexValue());
        industry.setChange(change);

        double percentChange = percentChangeByChange(industry.getChange(), industry.getPrior());
        industry.setPercentChange(percentChange); //percentChange

        industry.setHasUpdate(true);
        industry.firePropertyChange("hasUpdate", false, true);
    }

    private void processSectorUpdate(String[] dataArray) {
        // Field 2 is the sector number; with the sample line above that is "55", and a sector that
        // getSectorById does not know is skipped.
        String sectorNo = dataArray[2];
        ITSector sector = StockRadarsAPI.INSTANCE.getSectorById(sectorNo);
        if (sector == null) return;

        sector.setIndexTime(dataArray[1]);
        // With the sample line, field 3 "+1.2524" becomes 0.012524; field 6 is not read.
        sector.setIndexValue(Double.parseDouble(dataArray[3]) / 100);
        sector.setTotalValue(Double.parseDouble(dataArray[4]));
        sector.setTotalVolume(Double.parseDouble(dataArray[5]));

        sector.setPrior(Double.parseDouble(dataArray[7]) / 100);
        sector.setHigh(Double.parseDouble(dataArray[8]) / 100);
        sector.setLow(Double.parseDouble(dataArray[9]) / 100);

        sector.setBuyVolume(Double.parseDouble(dataArray[10]));
        sector.setSellVolume(Double.parseDouble(dataArray[11]));

        double change = changeByPrior(sector.getPrior(), sector.getIndexValue());
        sector.setChange(change);

        double percentChange = percentChangeByChange(sector.getChange(), sector.getPrior());
        sector.setPercentChange(percentChange);

        sector.setHasUpdate(true);
        sector.firePropertyChange("hasUpdate", false, true);

        // The sector is mirrored onto a stock found by the sector's name, so screens that show
        // stocks show the sector's values too.
        ITStockDetail sectorStock = StockRadarsAPI.INSTANCE.getStockBySymbol(sector.name);
        sectorStock.setHigh(Double.parseDouble(dataArray[8]) / 100);
        sectorStock.setLow(Double.parseDouble(dataArray[9]) / 100);
        sectorStock.setPrice(Double.parseDouble(dataArray[3]) / 100);
        sectorStock.setPrior(Double.parseDouble(dataArray[7]) / 100);

        sectorStock.setSellVolume(Double.parseDouble(dataArray[11]));
        sectorStock.setBuyVolume(Double.parseDouble(dataArray[10]));
        sectorStock.setTotalValue(Double.parseDouble(dataArray[4]));
        sectorStock.setTotalVolume(Double.parseDouble(dataArray[5]));

        double changeForStock = changeByPrior(sectorStock.getPrior(), sectorStock.getPrice());
        sectorStock.setChange(changeForStock);


        double percentChangeForStock = percentChangeByChange(sectorStock.getChange(), sectorStock.getPrior());
        sectorStock.setPercentChange(percentChangeForStock);
        // Marks this as a summary update rather than a trade, unlike the ticker path in
        // updateStockWithLastExecute.
        sectorStock.setLastTickerArrived(false);

        sectorStock.setHasUpdate(true);
        sectorStock.firePropertyChange("hasUpdate", false, true);
        MessageStockUpdate message = new MessageStockUpdate();
        message.setSymbol(sectorStock.getSymbol());
        bus.post(message);
    }

    private void processMaiUpdate(String[] dataArray) {
        String maiNo = ".MAI";
        // Always updates the market stored under "MAI"; field positions differ from the "IU"
        // layout, with high, low and prior at fields 16–18 instead of 17–19.
        ITEquityMarket mai = markets.get("MAI");
        if (mai == null) return;
        mai.setIndexTime(dataArray[1]);
        mai.setIndexValue(Double.parseDouble(dataArray[2]) / 100);
        mai.setTotalVolume(Double.parseDouble(dataArray[4]));

        mai.setTotalValue(Double.parseDouble(dataArray[5]));

        // Advance, unchange and decline counts are kept as raw strings, not parsed.
        mai.setAdvance(dataArray[9]);
        mai.setUnchange(dataArray[10]);
        mai.setDecline(dataArray[11]);

        mai.setBuyVolume(Double.parseDouble(dataArray[14]));
        mai.setSellVolume(Double.parseDouble(dataArray[15]));

        mai.setHigh(Double.parseDouble(dataArray[16]) / 100);
        mai.setLow(Double.parseDouble(dataArray[17]) / 100);

        mai.setPrior(Double.parseDouble(dataArray[18]) / 100);

        double change = changeByPrior(mai.getPrior(), mai.getIndexValue());
        mai.setChange(change);

        double percentChange = percentChangeByChange(mai.getChange(), mai.getPrior());
        mai.setPercentChange(percentChange); //percentChange

        mai.setHasUpdate(true);
        mai.firePropertyChange("hasUpdate", false, true);

        // Set to Topic
        bus.post(mai);

        // The same values are mirrored onto the ".MAI" stock entry so it can be shown like any
        // other symbol.
        ITStockDetail stock = getSymbolButIfNotExistInsertThis(maiNo);
        stock.setSymbol(maiNo);
        stock.setHigh(Double.parseDouble(dataArray[16]) / 100);
        stock.setLow(Double.parseDouble(dataArray[17]) / 100);
        stock.setPrice(Double.parseDouble(dataArray[2]) / 100); //INDEX_Value
        stock.setPrior(Double.parseDouble(dataArray[18]) / 100); //Prior Index

        stock.setSellVolume(Double.parseDouble(dataArray[15])); //SellVolume
        stock.setBuyVolume(Double.parseDouble(dataArray[14])); //BuyVolume
        stock.setTotalValue(Double.parseDouble(dataArray[5])); //TotalValue
        stock.setTotalVolume(Double.parseDouble(dataArray[4])); //TotalVolume

        double changeForStock = changeByPrior(stock.getPrior(), stock.getPrice());
        stock.setChange(changeForStock);

        double percentChangeForStock = percentChangeByChange(stock.getChange(), stock.getPrior());
        stock.setPercentChange(percentChangeForStock);
        stock.setLastTickerArrived(false);

        stock.setHasUpdate(true);
        stock.firePropertyChange("hasUpdate", false, true);

        MessageStockUpdate message = new MessageStockUpdate();
        message.setSymbol(stock.getSymbol());
        bus.post(message);

        // MU,10:07:28,+1324.8921,+1811.3611,-2901314658,-0.32,256072246.04,191354198.60,557798.00,565231.00,409,178,
        // 154,29,31,193,1329.35,1324.24,1316.95,

    }

    private void processIndexUpdate(String[] dataArray) {
        // Re-creates the market map before the lookup so that a message arriving after the map was
        // dropped does not fail at markets.get.
        if (markets == null) {
            addMarketAgain();
        }
        // Field 16 carries the market code, translated to the market's name; an unknown code makes
        // the lookup return no market and the message is dropped.
        ITEquityMarket market = markets.get(marketIndexNameByCode(dataArray[16]));
        if (market == null) return;
        market.setIndexTime(dataArray[1]);
        market.setIndexValue(Double.parseDouble(dataArray[2]) / 100);
        market.setTotalVolume(Double.parseDouble(dataArray[4]));

        market.setTotalValue(Double.parseDouble(dataArray[5]));

        market.setAdvance(dataArray[9]);
        market.setUnchange(dataArray[10]);
        market.setDecline(dataArray[11]);

        market.setBuyVolume(Double.parseDouble(dataArray[14]));
        market.setSellVolume(Double.parseDouble(dataArray[15]));

        // High, low and prior sit one field later than in the "MU" layout, because field 16 holds
        // the market code.
        market.setHigh(Double.parseDouble(dataArray[17]) / 100);
        market.setLow(Double.parseDouble(dataArray[18]) / 100);

        market.setPrior(Double.parseDouble(dataArray[19]) / 100);

        double change = changeByPrior(market.getPrior(), market.getIndexValue());
        market.setChange(change);

        double percentChange = percentChangeByChange(market.getChange(), market.getPrior());
        market.setPercentChange(percentChange);

        market.setHasUpdate(true);
        market.firePropertyChange("hasUpdate", false, true);

        // Set to Topic
        bus.post(market);

        // Index symbol is the market name prefixed with "."
        ITStockDetail stock = getSymbolButIfNotExistInsertThis("." + marketIndexNameByCode(dataArray[16]));
        stock.setSymbol("." + marketIndexNameByCode(dataArray[16]));
        stock.setHigh(Double.parseDouble(dataArray[17]) / 100);
        stock.setLow(Double.parseDouble(dataArray[18]) / 100);
        stock.setPrice(Double.parseDouble(dataArray[2]) / 100); //INDEX_Value
        stock.setPrior(Double.parseDouble(dataArray[19]) / 100); //Prior Index

        stock.setSellVolume(Double.parseDouble(dataArray[15])); //SellVolume
        stock.setBuyVolume(Double.parseDouble(dataArray[14])); //BuyVolume
        stock.setTotalValue(Double.parseDouble(dataArray[5])); //TotalValue
        stock.setTotalVolume(Double.parseDouble(dataArray[4])); //TotalVolume

        double changeForStock = changeByPrior(stock.getPrior(), stock.getPrice());
        stock.setChange(changeForStock);

        double percentChangeForStock = percentChangeByChange(stock.getChange(), stock.getPrior());
        stock.setPercentChange(percentChangeForStock);
        stock.setLastTickerArrived(false);

        stock.setHasUpdate(true);
        stock.firePropertyChange("hasUpdate", false, true);

        MessageStockUpdate message = new MessageStockUpdate();
        message.setSymbol(stock.getSymbol());
        bus.post(message);
    }

    private void processProjected(String[] dataArray) {
        String symbol = dataArray[1];
        // Field 1 is the symbol, field 3 the projected price in hundredths and field 4 the
        // projected volume.
        ITStockDetail stock = getSymbolButIfNotExistInsertThis(symbol);
        if (stock == null) return;
        stock.setPrjPrice(Double.parseDouble(dataArray[3]) / 100);
        stock.setPrjVol(Double.parseDouble(dataArray[4]));
        stock.setHasUpdate(true);
        stock.firePropertyChange("hasUpdate", false, true);
        MessageStockUpdate message = new MessageStockUpdate();
        message.setSymbol(stock.getSymbol());
        bus.post(message);
    }

    private void processAvgMessage(String[] dataArray) {
        String symbol = dataArray[1];
        ITStockDetail stock = getSymbolButIfNotExistInsertThis(symbol);
        if (stock == null) return;
        // Field 3 is the average price in hundredths; unlike projected messages, parse errors here
        // are not caught by splitResponse and leave the read loop.
        stock.setAvg(Double.parseDouble(dataArray[3]) / 100);
        stock.setHasUpdate(true);
        stock.firePropertyChange("hasUpdate", false, true);

        MessageStockUpdate message = new MessageStockUpdate();
        message.setSymbol(stock.getSymbol());
        bus.post(message);
    }

    private void updateStockWithLastExecute(ITStockDetail stock, String[] dataArray) {
        String time = dataArray[1];
        // All numeric fields in this message are base-96 strings; prices go through mod96Price for
        // the extra division by 100.
        double price = mod96Price(dataArray[3]);
        // Total and accumulated volume and value are both taken from fields 4 and 5 and so always
        // hold the same numbers.
        stock.setTotalVolume(mod96(dataArray[4]));
        stock.setTotalValue(mod96(dataArray[5]));
        stock.setAcc_Vol(mod96(dataArray[4]));
        stock.setAcc_Val(mod96(dataArray[5]));
        // Field 6 is this trade's volume; it is passed only to the ticker entry and not stored on
        // the stock.
        double vol = mod96(dataArray[6]);
        stock.setValue(mod96(dataArray[7]));
        stock.setHigh(mod96Price(dataArray[8]));
        stock.setLow(mod96Price(dataArray[9]));
        stock.setSymbol(dataArray[11]);
        String sign = dataArray[13];
        stock.setBuyVolume(mod96(dataArray[14]));
        stock.setSellVolume(mod96(dataArray[15]));
        stock.setUnKnowVolume(mod96(dataArray[16]));
        stock.setPrior(mod96Price(dataArray[17]));
        stock.setStockType(dataArray[18]);
        stock.setMarket_id(dataArray[19]);

        // The price must be set before the change is computed, so the ticker's change uses this
        // trade's price against the prior from field 17 of the same message.
        stock.setPrice(price);
        double changeForTicker = changeByPrior(stock.getPrior(), stock.getPrice());
        // Shared field holding the time of the latest trade seen from any symbol.
        currentTimeFromTicker = time;
        stock.addNewTickerWithTime(time, sign, price, vol, changeForTicker);

        // The stock update is posted first and the ticker message second, followed by the optional
        // direct callback, so listeners see the new price before the new ticker entry.
        MessageStockUpdate message = new MessageStockUpdate();
        message.setSymbol(stock.getSymbol());
        bus.post(message);

        // Post to Ticker Model
        MessageLastTicker messageLastTicker = new MessageLastTicker();
        messageLastTicker.setSymbol(stock.getSymbol());
        bus.post(messageLastTicker);

        if (mTickerCallBack != null) {
            mTickerCallBack.onTickerCallBack(stock);
        }
    }

    private void updateStockWithTopPrice(ITStockDetail stock, String[] dataArray) {
        MessageStockUpdate message = new MessageStockUpdate();
        String status = dataArray[3];
        // The current book is saved before any level is overwritten, so the previous values remain
        // on the stock after this update.
        stock.saveOldBidOffer();
        stock.setSymbol(dataArray[1]);

        // Side flag "B" updates the five bid levels; any other value updates the offers.
        if (status.equals("B")) {
            try {
                // Prices are at fields 4, 6, 8, 10 and 12 and volumes at the odd fields after
                // them; a short or bad line stops partway, leaving the levels already written in
                // place.
                stock.setBid1(mod96Price(dataArray[4]));
                stock.setBid2(mod96Price(dataArray[6]));
                stock.setBid3(mod96Price(dataArray[8]));
                stock.setBid4(mod96Price(dataArray[10]));
                stock.setBid5(mod96Price(dataArray[12]));

                stock.setBid1Vol(mod96(dataArray[5]));
                stock.setBid2Vol(mod96(dataArray[7]));
                stock.setBid3Vol(mod96(dataArray[9]));
                stock.setBid4Vol(mod96(dataArray[11]));
                stock.setBid5Vol(mod96(dataArray[13]));

                // The display string for the best bid depends on the last status code received in
                // an "SC" message.
                stock.setBid1String(formateFirstBidOfferPrice(stock.getBid1(), stock.getBid1Vol(), marketStatusCode));

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            try {
                stock.setOffer1(mod96Price(dataArray[4]));
                stock.setOffer2(mod96Price(dataArray[6]));
                stock.setOffer3(mod96Price(dataArray[8]));
                stock.setOffer4(mod96Price(dataArray[10]));
                stock.setOffer5(mod96Price(dataArray[12]));

                stock.setOffer1Vol(mod96(dataArray[5]));
                stock.setOffer2Vol(mod96(dataArray[7]));
                stock.setOffer3Vol(mod96(dataArray[9]));
                stock.setOffer4Vol(mod96(dataArray[11]));
                stock.setOffer5Vol(mod96(dataArray[13]));

                stock.setOffer1String(formateFirstBidOfferPrice(stock.getOffer1(), stock.getOffer1Vol(), marketStatusCode));

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Runs even when parsing failed above, so listeners are told of an update after a partial
        // or empty change.
        stock.setLastTickerArrived(false);
        stock.setHasUpdate(true);
        stock.firePropertyChange("hasUpdate", false, true);

        message.setSymbol(stock.getSymbol());
        bus.post(message);
    }

    public String formateFirstBidOfferPrice(double bidOfferPrice, double bidOfferVolume, String marketStatusCode) {

        // A non-zero price is always shown as a number; only a zero price with a positive volume
        // and a known status code can become a text label.
        if (bidOfferPrice == 0) {
            if (bidOfferVolume > 0 && marketStatusCode != null) {

                // Example: price 0, volume 500 and status "P" gives "ATO"; the same with status
                // "X" gives "ATC"; with status "O" it gives "0.00".
                if (marketStatusCode.equals("P") || marketStatusCode.equals("F")) { // ATO
                    return "ATO";
                } else if (marketStatusCode.equals("A") || marketStatusCode.equals("X")) {  // ATC
                    return "ATC";
                } else {
                    return priceFormatStyle(bidOfferPrice);
                }
            } else {
                return priceFormatStyle(bidOfferPrice);
            }
        }
        return priceFormatStyle(bidOfferPrice);
    }

    public String priceFormatStyle(double priceValue) {
        // Always two decimals, for example 12.5 becomes "12.50"; String.format uses the default
        // locale, so the decimal mark may not be a dot.
        return String.format("%.2f", priceValue);
    }

    /**
     * Decodes a base-96 number in which each character's value is its code minus 32, most
     * significant character first.
     */
    public double mod96(String input) {
        double mod = 0.0;
        int length = input.length();

        for (int i = 0; i < length; i++) {
            // Example: "!!" has two characters of code 33, each worth 1, so the result is 1×96 + 1
            // = 97; an empty string gives 0.0.
            mod += (input.charAt(i) - 32) * Math.pow(96, length - i - 1);
        }

        return mod;
    }

    public double mod96Price(String input) {
        // Prices are sent in hundredths, so the "!!" example above becomes 0.97.
        return mod96(input) / 100.0;
    }

    @Override
    public void updateMarketWithStockRadarText(String value) {
        super.updateMarketWithStockRadarText(value);
    }

    @Override
    public void pullXCalendar() {
        try {
            srv2.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getInfoHost());
            // Calendar.MONTH counts from zero, so the +1 sends months as 1 to 12 together with the
            // current year.
            srv2.Get_X_CalendarAsync(authKey, Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.YEAR));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void pullZNetNews() {
        try {
            // Every pull method sets the service URL from the user's current Znet config before
            // the call, so a change of host takes effect on the next request; info requests use
            // the info host, and market and stock requests use the pull host.
            srv2.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getInfoHost());
            srv2.Get_Head_NewsAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullMarket() {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            // The "#all" suffix on the key asks for every market index in one call.
            srv1.market_index_newAsync(authKey + "#all");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullPortfolio(Context context) {
        try {

            srv2.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getInfoHost());
            // Sends the same net buy/sell request as pullNetBuySell; the Context argument is not
            // used.
            srv2.Get_NetBuySellAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullNetBuySell() {
        try {
            srv2.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getInfoHost());
            srv2.Get_NetBuySellAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullExchangeRate() {
        try {
            srv2.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getInfoHost());
            srv2.Exchange_rateAsync("0", authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullCommodities() {
        try {
            srv2.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getInfoHost());
            srv2.Get_CommoditiesAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullWorldIndex() {
        try {
            srv2.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getInfoHost());
            srv2.World_IndexAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullStock(String symbol) {
        try {

            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.stockbypriceAsync(authKey, symbol);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullTickerOfStock(String stockSymbol) {
        try {

            // Only writes a debug log entry; no request is sent for the ticker.
            Timber.d("ZNET_TICKER", "Pull Ticker pullTickerOfStock");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void pullChartForStock(String symbol) {
        try {
            // Combine Function (Chart and Status)
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            // The "#1" suffix on the key selects the variant of stockbypriceAsync that returns
            // chart data and status together, whereas pullStock sends the plain key.
            srv1.stockbypriceAsync(authKey + "#1", symbol);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullSector(String name) {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            // The name argument is not passed on; the request covers all sectors.
            srv1.GetSectorInfoAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullChartForMarket(String marketId) {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            // The market id is mapped through marketIndex to the code appended after "#"; an id
            // with no entry sends "null" as the text.
            srv1.market_index_newAsync(authKey + "#" + marketIndex.get(marketId));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The Context overloads below behave exactly like their no-argument versions; the Context is
     * never used.
     */
    public void pullMostActiveVal(Context context) {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.Get_Most_Active_ValAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void pullMostActiveVal() {
        try {
            Timber.d("CallZNet", "BeginCallRequest");
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.Get_Most_Active_ValAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void pullMostActiveVol() {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.Get_Most_Active_VolAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void pullMostActiveVol(Context context) {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.Get_Most_Active_VolAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void pullMostSwing() {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.Get_Most_SwingAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void pullMostSwing(Context context) {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.Get_Most_SwingAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void pullMostGainer() {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.Get_Most_GainerAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void pullMostGainer(Context context) {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.Get_Most_GainerAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void pullMostLoser() {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.Get_Most_LoserAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void pullMostLoser(Context context) {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            srv1.Get_Most_LoserAsync(authKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullStockInPlay(String zIndex) {
        try {
            // Pull StockInPlay By Market_id
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            // The zIndex argument is passed through as the market selector for the stock-in-play
            // list.
            srv1.Get_StockInPlayAsync(authKey, zIndex);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pullIndexForMarket(String marketId) {
        try {
            srv1.setUrl(StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getPullHost());
            // Sends the same request as pullChartForMarket.
            srv1.market_index_newAsync(authKey + "#" + marketIndex.get(marketId));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean isDataStockAlive() {
        try {
            // Either the main stock map or the one loaded from the zipped data counts as live
            // data; a NullPointerException raised while checking is reported as no data.
            if (stocks != null && stocks.size() > 0) {
                return true;
            } else if (stocksDataStockZip != null && stocksDataStockZip.size() > 0) {
                return true;
            }
        } catch (NullPointerException ex) {
            return false;
        }
        return false;
    }

    public class SocketClientTask extends AsyncTask<Void, Void, Void> {
        /**
         * Cleared in onCancelled; the read loop is stopped through isSocketOpen instead.
         */
        private volatile boolean running = true;
        String dstAddress, username, password;
        int dstPort;
        String response = "";

        SocketClientTask(String addr, int port, String user, String pass) {
            // Set in the constructor, before the task starts, so the read loop's check passes even
            // if closeSocket had cleared the flag earlier.
            ZnetRealtimeModel.isSocketOpen = true;
            dstAddress = addr;
            dstPort = port;
            username = user;
            password = pass;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // Cleared first so that, if connecting fails, closeSocket and onCancelled see no
            // socket instead of the previous one.
            socket = null;

            try {
                socket = new Socket(dstAddress, dstPort);

                OutputStream outUser = socket.getOutputStream();
                // Login is two writes on the same stream, a "user" line ending in a newline and
                // then a "pass" field without one; no reply is read before data lines are
                // processed.
                outUser.write(("user " + username + "\n").getBytes());

                OutputStream outPassWord = socket.getOutputStream();
                outPassWord.write(("pass " + password).getBytes());

                InputStream inputStream = socket.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));

                MessageLoginRealtimeUpdate messageLoginRealtimeUpdate = new MessageLoginRealtimeUpdate();
                messageLoginRealtimeUpdate.setStatus(true);
                messageLoginRealtimeUpdate.setReason("Success");
                // Success is posted once the streams are obtained and the credentials written, not
                // after any reply from the server.
                bus.post(messageLoginRealtimeUpdate);

                String line = "";
                // readLine blocks until a line arrives, so clearing isSocketOpen stops the loop
                // only after the next line or once the socket is closed; every line is handled on
                // this background thread.
                while ((line = in.readLine()) != null && isSocketOpen) {
                    isSocketRunning = true;
                    splitResponse(line);
                }
                // Reached when the server closes the stream or the flag is cleared;
                // checkIsSocketConnected will then schedule a reconnect.
                isSocketRunning = false;

            } catch (UnknownHostException e) {
                e.printStackTrace();
                response = "UnknownHostException: " + e.toString();
                // On connect or read failure the reason is kept in response, and the flag is
                // cleared so that a reconnect can be scheduled.
                isSocketRunning = false;
            } catch (IOException e) {
                e.printStackTrace();
                response = "IOException: " + e.toString();
                isSocketRunning = false;
            }

            return null;
        }


        @Override
        protected void onCancelled() {
            this.running = false;
            isSocketOpen = false;
            try {
                // Closing the socket is what breaks a blocked readLine; if connecting never
                // succeeded the socket is null and the NullPointerException is caught.
                socket.close();
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

    }

    /**
     * The task from the most recent connectSocket call, which closeSocket cancels; it is null
     * until the first connect.
     */
    SocketClientTask myClientTask;

    public double changeByPrior(double prior, double now) {
        // Example: prior 100.0 and now 102.5 give a change of 2.5.
        return now - prior;
    }

    public double percentChangeByChange(double change, double prior) {

        // Continuing the example, a change of 2.5 over a prior of 100.0 gives 2.5 percent; a zero
        // prior gives infinity or NaN under double arithmetic rather than an exception.
        return (change / prior) * 100;
    }
}
