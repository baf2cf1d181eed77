/*
 * Keeps the inherited stock, market and sector objects current from a price feed and tells the
 * screens. Each pull builds a pipe message with pullUrl and goes through request, which fetches on
 * a new thread and hands the "grp" array to a RecordsHandler on the main thread. Most handlers end
 * in applyQuote, applyIndex or applyLastExecute. The stream opened by connectSocket feeds
 * SseListener, which moves each event to the main thread for applyPush and the same apply methods.
 * Each change fires the object's hasUpdate property and posts an EventBus message, and
 * isSocketRunning tells checkIsSocketConnected whether to reconnect.
 */
package com.meltatra.stockradars.StockRadarsApi.SR;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenroria.core.constant.Constants;
import com.here.oksse.OkSse;
import com.here.oksse.ServerSentEvent;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLastTicker;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginRealtimeUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMarketUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSectorUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageServerColor;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTickerWithNumberUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.ITSector;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem;
import com.meltatra.stockradars.StockRadarsApi.model.StockInPlay;
import com.meltatra.stockradars.StockRadarsApi.model.TimeSeriesModel;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Market data of the StockRadars feed. Pulls ask the feed host ("pull?msg=") with a pipe message
 * "KIND|SUBJECT|PARAM|TOPIC|MODE|" (KIND "SG" for stocks, "IG" for indices and sectors), the same
 * form as the candle-stick history pull, and get {"grp":[...]} back with prices in satang (x100).
 * The push feed is a Server-Sent-Events stream of the same records, one JSON object per event with
 * its topic in "typ". Updates land on the shared stocks, markets and sectors and are announced on
 * the EventBus the screens listen to.
 */
public class SRRealtimeModel extends StockRealtimeModel {

    /**
     * EventBus.getDefault() is the process-wide bus, so every post here reaches any subscriber
     * registered on the default bus.
     */
    private final EventBus bus = EventBus.getDefault();

    /**
     * okSse is created on the first connectSocket and then reused. sse is the one current stream,
     * replaced on each connect after forceCloseSocket has closed the old one.
     */
    private OkSse okSse;
    private ServerSentEvent sse;
    /**
     * SseListener.onOpen sets this true; forceCloseSocket, onRetryError and onClosed set it false.
     * It is volatile so that a write from a stream callback is seen by readers on other threads.
     */
    public volatile static boolean isSocketRunning;

    public SRRealtimeModel() {
        super();
    }

    //////////////////////////////////////////////////////////////////////
    // Stocks

    @Override
    public void pullStock(String symbol) {
        // A dot-prefixed symbol whose remainder is a known market is pulled as that index, so ".M"
        // asks for market "M". A known sector symbol goes to pullSector, and anything else is a
        // stock quote.
        if (isMarketSymbol(symbol)) {
            pullIndexForMarket(symbol.substring(1));
        } else if (sectors.get(symbol) != null) {
            pullSector(symbol);
        } else {
            request(HttpManager.getInstance().getServices().pullStock(pullUrl("SG", symbol, "", "quote", "snapshot")), quotes);
        }
    }

    @Override
    public void pullStockDetailByList(ArrayList<String> stockSymbolList) {
        // A null or empty list returns before any request, so no message is built with an empty
        // subject.
        if (stockSymbolList == null || stockSymbolList.isEmpty()) return;
        // All symbols go out in one request, joined by commas. For example, ["A","B"] gives the
        // message "SG|A,B||quote|snapshot|" before URL encoding, and the quotes handler applies
        // the reply records one by one.
        request(HttpManager.getInstance().getServices().pullStockDetailByList(pullUrl("SG", join(stockSymbolList), "", "quote", "snapshot")), quotes);
    }

    /**
     * The quotes of the symbols held in a portfolio.
     */
    @Override
    public void pullStockDXByList(ArrayList<String> stockSymbolList) {
        // Portfolio quotes use the same joined quote pull, with no extra handling.
        pullStockDetailByList(stockSymbolList);
    }

    @Override
    public void pullBidOfferOfStock(String symbol) {
        // The bid-offer reply uses the shared quotes handler. applyQuote sees its "bid"/"ofr"
        // arrays and fills the order book; without "lst" the price fields stay as they were.
        request(HttpManager.getInstance().getServices().pullBidOfferOfStock(pullUrl("SG", symbol, "", "bid-offer", "snapshot")), quotes);
    }

    @Override
    public void pullBidOfferList(ArrayList<String> stockSymbolList) {
        // Each symbol is a separate request rather than one joined request, so replies arrive and
        // are applied independently, in any order.
        for (String symbol : stockSymbolList) {
            pullBidOfferOfStock(symbol);
        }
    }

    /**
     * The last ten trades of a stock, kept in its ticker list.
     */
    @Override
    public void pullTickerOfStock(final String symbol) {
        // "10" fills the param slot as the record count. The reply replaces the stock's ticker
        // list instead of adding to it.
        request(HttpManager.getInstance().getServices().pullTickerOfStock(pullUrl("SG", symbol, "10", "ticker", "snapshot")), new RecordsHandler() {
            @Override
            public void onRecords(JSONArray records) throws JSONException {
                ITStockDetail stock = getSymbolButIfNotExistInsertThis(symbol);
                // Clearing first means a repeat pull does not duplicate trades already held.
                // addTicker then appends each record in reply order.
                stock.resetTickerArray();
                for (int i = 0; i < records.length(); i++) {
                    addTicker(stock, records.getJSONObject(i));
                }
                postStockUpdate(stock);
            }
        });
    }

    /**
     * Up to tickerAmount trades of a stock, oldest first, posted as MessageTickerWithNumberUpdate.
     */
    @Override
    public void pullTickerOfStockWithNumber(final String symbol, int tickerAmount) {
        // Unlike the shared request helper, this call reports failures to the screen. A parse
        // error and a network error both post a message with status false, so a waiting screen
        // hears of them.
        Observable<ResponseBody> call = HttpManager.getInstance().getServices().pullTickerOfStock(pullUrl("SG", symbol, String.valueOf(tickerAmount), "ticker", "snapshot"));
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        MessageTickerWithNumberUpdate message = new MessageTickerWithNumberUpdate();
                        message.setSymbol(symbol);
                        try {
                            JSONArray records = records(responseBody.string());
                            // The prior is read once before the loop. Each item's change is its
                            // price minus that prior: a trade at 12.50 with a prior of 12.00 gives
                            // 0.50.
                            double prior = getSymbolButIfNotExistInsertThis(symbol).getPrior();
                            for (int i = 0; i < records.length(); i++) {
                                JSONObject record = records.getJSONObject(i);
                                // These trades go only into the message; the stock's own ticker
                                // list is left as it was. prc is in satang, so 1250 becomes 12.50.
                                double price = satang(record, "prc");
                                message.getTickerList().add(new LastExecuteItem(record.optString("tim"), record.optString("sde"),
                                        price, record.optDouble("vol", 0), price - prior));
                            }
                            message.setStatus(true);
                            message.setReason("Success");
                        } catch (Exception e) {
                            message.setStatus(false);
                            message.setReason(e.toString());
                        }
                        bus.post(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MessageTickerWithNumberUpdate message = new MessageTickerWithNumberUpdate();
                        message.setSymbol(symbol);
                        message.setStatus(false);
                        message.setReason(e.getLocalizedMessage());
                        bus.post(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The latest trades of the whole market, oldest first, each posted as MessageLastTicker.
     */
    @Override
    public void pullLastExecute() {
        // Subject "ALL" with param "20" asks for recent trades market-wide. Each record carries
        // its own "sym", so applyLastExecute files it under that stock and posts one
        // MessageLastTicker per trade.
        request(HttpManager.getInstance().getServices().pullTickerOfStock(pullUrl("SG", "ALL", "20", "ticker", "snapshot")), new RecordsHandler() {
            @Override
            public void onRecords(JSONArray records) throws JSONException {
                for (int i = 0; i < records.length(); i++) {
                    applyLastExecute(records.getJSONObject(i));
                }
            }
        });
    }

    @Override
    public void pullStockInPlay(String symbol) {
        request(HttpManager.getInstance().getServices().pullStockInPlay(pullUrl("SG", symbol, "", "in-play", "snapshot")), inPlayHandler(symbol));
    }

    /**
     * Volume by price between two dates (yyyy-MM-dd or as the screen formats them).
     */
    @Override
    public void pullVolumeAnalysis(String symbol, String fromTime, String toTime) {
        // The two dates travel as one param joined by a comma: fromTime "a" and toTime "b" give
        // "a,b". The reply goes through the in-play handler, so it replaces the stock's in-play
        // list.
        request(HttpManager.getInstance().getServices().pullVolumeAnalysis(pullUrl("SG", symbol, fromTime + "," + toTime, "volume-analysis", "history")), inPlayHandler(symbol));
    }

    //////////////////////////////////////////////////////////////////////
    // Charts

    @Override
    public void pullChartForStock(final String symbol) {
        // Param "5" is sent with the intraday topic. The reply replaces both chart forms on the
        // stock.
        request(HttpManager.getInstance().getServices().pullChartForStock(pullUrl("SG", symbol, "5", "intraday", "snapshot")), new RecordsHandler() {
            @Override
            public void onRecords(JSONArray records) throws JSONException {
                ITStockDetail stock = getSymbolButIfNotExistInsertThis(symbol);
                ArrayList<String[]> series = new ArrayList<>();
                ArrayList<TimeSeriesModel> seriesModel = new ArrayList<>();
                readChart(records, series, seriesModel);
                stock.setChartTimeSeries(series);
                stock.setChartTimeSeriesModel(seriesModel);
                stock.setChartUpdate(true);
                // Both property listeners and bus subscribers are told, so a screen using either
                // path sees the new chart.
                stock.firePropertyChange("chartUpdate", false, true);
                postStockUpdate(stock);
            }
        });
    }

    @Override
    public void pullChartForSector(final String sectorSymbol) {
        request(HttpManager.getInstance().getServices().pullChartForSector(pullUrl("IG", sectorSymbol, "5", "intraday", "snapshot")), new RecordsHandler() {
            @Override
            public void onRecords(JSONArray records) throws JSONException {
                ArrayList<String[]> series = new ArrayList<>();
                ArrayList<TimeSeriesModel> seriesModel = new ArrayList<>();
                readChart(records, series, seriesModel);
                // A sector chart is stored on the sector when it is known, and in every case on
                // the stock entry of the same symbol, so a screen opened on either one finds it.
                ITSector sector = sectors.get(sectorSymbol);
                if (sector != null) {
                    sector.setChartTimeSeries(series);
                    sector.setChartTimeSeriesModel(seriesModel);
                    sector.chartUpdate = true;
                    sector.firePropertyChange("chartUpdate", false, true);
                }
                ITStockDetail stock = getSymbolButIfNotExistInsertThis(sectorSymbol);
                stock.setChartTimeSeries(series);
                stock.setChartTimeSeriesModel(seriesModel);
                stock.setChartUpdate(true);
                stock.firePropertyChange("chartUpdate", false, true);
                postStockUpdate(stock);
            }
        });
    }

    @Override
    public void pullChartForMarket(final String marketName) {
        request(HttpManager.getInstance().getServices().pullChartForMarket(pullUrl("IG", marketName, "5", "intraday", "snapshot")), new RecordsHandler() {
            @Override
            public void onRecords(JSONArray records) throws JSONException {
                // An unknown market name drops the reply. Unlike sectors, the market chart is not
                // copied to a stock entry.
                ITEquityMarket market = markets.get(marketName);
                if (market == null) return;
                ArrayList<String[]> series = new ArrayList<>();
                ArrayList<TimeSeriesModel> seriesModel = new ArrayList<>();
                readChart(records, series, seriesModel);
                market.setChartTimeSeries(series);
                market.setChartTimeSeriesModel(seriesModel);
                market.chartUpdate = true;
                market.firePropertyChange("chartUpdate", false, true);
                postMarketUpdate(market);
            }
        });
    }

    @Override
    public void pullChartAllMarket(ArrayList<String> marketName) {
        // Each market name gets its own request, and the replies are applied independently.
        for (String name : marketName) {
            pullChartForMarket(name);
        }
    }

    //////////////////////////////////////////////////////////////////////
    // Indices and sectors

    @Override
    public void pullIndexForMarket(String marketName) {
        // When the reply's "sym" matches a known market, with or without a leading dot, applyQuote
        // hands the record to applyIndex.
        request(HttpManager.getInstance().getServices().pullIndexForMarket(pullUrl("IG", marketName, "", "quote", "snapshot")), quotes);
    }

    @Override
    public void pullIndexAllMarket(ArrayList<String> marketName) {
        if (marketName == null || marketName.isEmpty()) return;
        // All names go in one comma-joined request, and null or empty lists send nothing.
        request(HttpManager.getInstance().getServices().pullIndexForMarket(pullUrl("IG", join(marketName), "", "quote", "snapshot")), quotes);
    }

    @Override
    public void pullMarket() {
        ArrayList<String> names = new ArrayList<>();
        // The names from marketNameArray are copied into a list so the joined index pull can be
        // reused.
        Collections.addAll(names, marketNameArray());
        pullIndexAllMarket(names);
    }

    @Override
    public void pullSector(String sectorSymbol) {
        request(HttpManager.getInstance().getServices().pullSector(pullUrl("IG", sectorSymbol, "", "quote", "snapshot")), quotes);
    }

    @Override
    public void pullSectorList(ArrayList<String> sectorSymbolList) {
        if (sectorSymbolList == null || sectorSymbolList.isEmpty()) return;
        // As with stocks, the sectors are joined into one request, and each record reaches
        // applyQuote's sector branch.
        request(HttpManager.getInstance().getServices().pullSector(pullUrl("IG", join(sectorSymbolList), "", "quote", "snapshot")), quotes);
    }

    //////////////////////////////////////////////////////////////////////
    // Most lists: MA value, MV volume, MS swing, MG gainer, ML loser, FG/FL filtered gainer/loser

    @Override
    public void pullMostActiveVal(String markettype, String sectorId) {
        pullMost(markettype, sectorId, "MA");
    }

    @Override
    public void pullMostActiveVol(String markettype, String sectorId) {
        pullMost(markettype, sectorId, "MV");
    }

    @Override
    public void pullMostSwing(String markettype, String sectorId) {
        pullMost(markettype, sectorId, "MS");
    }

    @Override
    public void pullMostGainer(String markettype, String sectorId) {
        pullMost(markettype, sectorId, "MG");
    }

    @Override
    public void pullMostLoser(String markettype, String sectorId) {
        pullMost(markettype, sectorId, "ML");
    }

    @Override
    public void pullFilterMostGainer(String market, String type) {
        pullMost(market, type, "FG");
    }

    @Override
    public void pullFilterMostLoser(String market, String type) {
        pullMost(market, type, "FL");
    }

    /**
     * marketType fills the subject slot, param fills the param slot, and mostType is the mode. For
     * example, pullMostGainer("M", "S1") sends "SG|M|S1|most|MG|". Every record is applied as a
     * quote, so the listed stocks are refreshed as well as ranked.
     */
    private void pullMost(String marketType, String param, final String mostType) {
        request(HttpManager.getInstance().getServices().pullMost(pullUrl("SG", marketType, param, "most", mostType)), new RecordsHandler() {
            @Override
            public void onRecords(JSONArray records) throws JSONException {
                ArrayList<ITStockDetail> list = applyQuotes(records);
                // mostList keeps the same list object that is handed to the callback. The bus gets
                // a copy, so a subscriber that changes its list does not alter the stored one.
                mostList = list;
                bus.post(new MessageMost(true, mostType, new ArrayList<ITStockDetail>(list)));
                if (mMostListsCallBack != null) {
                    mMostListsCallBack.onMostListsLoadFinish(list);
                }
            }
        });
    }

    /**
     * The most active stocks by value of the whole market, for the landing page.
     */
    @Override
    public void pullMostActiveValLanding(Context mContext) {
        // The subject "ST" and param "S" are fixed, with mode MA. Unlike pullMost, the result is
        // not stored in mostList and goes to the landing callback instead.
        request(HttpManager.getInstance().getServices().pullMostActiveValLanding(pullUrl("SG", "ST", "S", "most", "MA")), new RecordsHandler() {
            @Override
            public void onRecords(JSONArray records) throws JSONException {
                ArrayList<ITStockDetail> list = applyQuotes(records);
                // This uses the same copy-for-the-bus pattern as pullMost.
                bus.post(new MessageMost(true, "MA", new ArrayList<ITStockDetail>(list)));
                if (mMostActiveValueListsCallBack != null) {
                    mMostActiveValueListsCallBack.onMostActiveValueListsLoadFinish(list);
                }
            }
        });
    }

    //////////////////////////////////////////////////////////////////////
    // Feed server status

    /**
     * Asks the feed host for the address it serves from; the status colour is green when it
     * answers and red when it does not.
     */
    @Override
    public void pullIP() {
        // The path is getURL_PULL() + "/ip" with no pipe message. The body is read only for the
        // debug log. A read error there is ignored and the first colour is still posted; only
        // onError posts the second.
        HttpManager.getInstance().getServices().pullIP(getURL_PULL() + "/ip")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            Timber.d("Feed server %s", responseBody.string());
                        } catch (Exception ignored) {
                        }
                        bus.post(new MessageServerColor("#2E7D32"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        bus.post(new MessageServerColor("#C62828"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //////////////////////////////////////////////////////////////////////
    // Push feed (Server-Sent Events)

    /**
     * Opens the push stream at url + "/push" (moved by the "stockradars.server" setting, as every
     * host is) with the S2 session headers. The stream carries the
     * pull records with their topic in "typ". Opening posts MessageLoginRealtimeUpdate(true); a
     * stream that cannot be opened posts it with false.
     */
    @Override
    public void connectSocket(String url, int port, String query, String token) {
        // The base class sees the call first. Any earlier stream is then closed before a new one
        // is built, so two streams do not feed listeners at once.
        super.connectSocket(url, port, query, token);
        forceCloseSocket();

        Context context = Contextor.getInstance().getContext();
        // User id, token and auth state are read here at connect time, so a changed token takes
        // effect only on the next connectSocket.
        StockUserModel user = StockRadarsAPI.INSTANCE.getUserModel();
        // Cache-Control: no-cache asks caches not to answer the stream from a stored copy.
        Request request = new Request.Builder()
                .url(new Constants().server(url + "/push"))
                .header("Cache-Control", "no-cache")
                .header("user-id", user.getUser_id())
                .header("Authorization", user.getToken())
                .header("state", S2HawkPreferences.Companion.getInstance().getAuthState())
                .header("app", context.getString(R.string.StockRadars).toLowerCase())
                .header("app-id", "com.meltatra.stockradars")
                .build();
        if (okSse == null) {
            okSse = new OkSse();
        }
        // newServerSentEvent starts connecting, but isSocketRunning stays false until onOpen. A
        // checkIsSocketConnected call in that gap can therefore schedule another connect.
        sse = okSse.newServerSentEvent(request, new SseListener());
    }

    @Override
    public void checkIsSocketConnected() {
        // While the flag is false, a reconnect through StockRadarsAPI.INSTANCE.connectSocket() is
        // posted to the main looper 2000 ms later. Several calls in that window each post one.
        if (!isSocketRunning) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    StockRadarsAPI.INSTANCE.connectSocket();
                }
            }, 2000);
        }
    }

    /**
     * Only realtime users hold the stream open between screens.
     */
    @Override
    public void closeSocket() {
        // equals is called on getIsRealtimeUser(), so that value must not be null here.
        if (StockRadarsAPI.INSTANCE.getUserModel().getIsRealtimeUser().equals("realtime")) {
            forceCloseSocket();
        }
    }

    @Override
    public void forceCloseSocket() {
        // Clearing sse after closing it means a second call only resets the flag.
        if (sse != null) {
            sse.close();
            sse = null;
        }
        isSocketRunning = false;
    }

    private class SseListener implements ServerSentEvent.Listener {
        /**
         * This flag belongs to one stream. A failure before its first onOpen is reported as a
         * failed login, while a drop after opening only clears isSocketRunning.
         */
        private boolean opened;

        @Override
        public void onOpen(ServerSentEvent sse, Response response) {
            opened = true;
            // The flag turns true only here, once the server has answered, not when connectSocket
            // returns.
            isSocketRunning = true;
            MessageLoginRealtimeUpdate message = new MessageLoginRealtimeUpdate();
            message.setStatus(true);
            message.setReason("Success");
            bus.post(message);
        }

        @Override
        public void onMessage(ServerSentEvent sse, String id, String event, final String message) {
            // Events are applied on the main thread, the same thread that pull handlers run on, so
            // the apply methods here do not run at the same time as each other.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    applyPush(message);
                }
            });
        }

        @Override
        public void onComment(ServerSentEvent sse, String comment) {
        }

        @Override
        public boolean onRetryTime(ServerSentEvent sse, long milliseconds) {
            return false;
        }

        @Override
        public boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response) {
            // Any error, whether before or after opening, clears the flag so that the next
            // checkIsSocketConnected reconnects.
            isSocketRunning = false;
            if (!opened) {
                MessageLoginRealtimeUpdate message = new MessageLoginRealtimeUpdate();
                message.setStatus(false);
                // String.valueOf turns a null message into the text "null" instead of throwing.
                message.setReason(String.valueOf(throwable.getLocalizedMessage()));
                bus.post(message);
            }
            // A dropped stream is opened again by checkIsSocketConnected.
            return false;
        }

        @Override
        public void onClosed(ServerSentEvent sse) {
            isSocketRunning = false;
        }

        @Override
        public Request onPreRetry(ServerSentEvent sse, Request originalRequest) {
            // Any retry reuses the same request, so it carries the headers read at connect time.
            return originalRequest;
        }
    }

    /**
     * One pushed record: "quote" and "bid-offer" update a stock, index or sector, "ticker" is a
     * trade, "status" the market status code ("sts").
     */
    private void applyPush(String message) {
        // A message that is not JSON, or that lacks a field read with getString, is logged and
        // dropped. Unknown topics are ignored without a log.
        try {
            JSONObject record = new JSONObject(message);
            String topic = record.optString("typ");
            // A missing "typ" becomes empty text through optString and matches no topic.
            if (topic.equals("ticker")) {
                applyLastExecute(record);
            } else if (topic.equals("status")) {
                applyMarketStatus(record.optString("sts"));
            } else if (topic.equals("quote") || topic.equals("bid-offer")) {
                applyQuote(record);
            }
        } catch (JSONException e) {
            Timber.d("Push message skipped: %s", message);
        }
    }

    //////////////////////////////////////////////////////////////////////
    // Records

    private ArrayList<ITStockDetail> applyQuotes(JSONArray records) throws JSONException {
        // The returned list keeps reply order, and pullMost passes it on unchanged.
        ArrayList<ITStockDetail> list = new ArrayList<>();
        for (int i = 0; i < records.length(); i++) {
            ITStockDetail stock = applyQuote(records.getJSONObject(i));
            if (stock != null) {
                list.add(stock);
            }
        }
        return list;
    }

    /**
     * A quote of an index (its market name), a sector (its symbol) or a stock, with the order book
     * when it carries "bid"/"ofr". Returns the stock entry that was updated.
     */
    private ITStockDetail applyQuote(JSONObject record) throws JSONException {
        // getString throws when "sym" is missing, which stops the rest of the batch in
        // applyQuotes.
        String symbol = record.getString("sym");
        // Markets are looked up without the leading dot, so ".M" and "M" both reach market M.
        // Entries that are ITSector skip the index path and are handled as sectors below.
        ITEquityMarket market = markets.get(symbol.startsWith(".") ? symbol.substring(1) : symbol);
        if (market != null && !(market instanceof ITSector)) {
            return applyIndex(market, record);
        }
        ITSector sector = sectors.get(symbol);
        // A sector record updates the sector and then falls through, so its symbol also gets a
        // stock entry with the same quote.
        if (sector != null) {
            applyIndexFields(sector, record);
            // The sector message goes out before the stock entry of the same symbol is updated
            // below.
            bus.post(sectorUpdate(symbol));
        }

        ITStockDetail stock = getSymbolButIfNotExistInsertThis(symbol);
        // The prior is set before the last price, so the change below uses the new prior when both
        // arrive in one record.
        if (record.has("prv")) {
            stock.setPrior(satang(record, "prv"));
        }
        // Price fields change only when "lst" is present, so a bid-offer-only record leaves them
        // alone. The other price keys become 0 when absent.
        if (record.has("lst")) {
            double last = satang(record, "lst");
            stock.setPrice(last);
            stock.setLastPrice(last);
            stock.setOpen(satang(record, "opn"));
            stock.setHigh(satang(record, "hgh"));
            stock.setLow(satang(record, "low"));
            stock.setAvg(satang(record, "avg"));
            stock.setCeiling(satang(record, "cel"));
            stock.setFloor(satang(record, "flr"));
            stock.setPrjPrice(satang(record, "prj"));
            stock.setPrjVol(record.optDouble("pjv", 0));
            stock.setTotalVolume(record.optDouble("vol", 0));
            stock.setTotalValue(record.optDouble("val", 0));
            stock.setAcc_Vol(record.optDouble("vol", 0));
            stock.setAcc_Val(record.optDouble("val", 0));
            stock.setBuyVolume(record.optDouble("bvl", 0));
            stock.setSellVolume(record.optDouble("svl", 0));
            stock.setUnKnowVolume(record.optDouble("uvl", 0));
            // A last price of 0 counts as no trade and gives a change of 0. Last 10.50 with prior
            // 10.00 gives 0.50, but last 0 with prior 10.00 gives 0 rather than -10.00.
            double change = last == 0 ? 0 : last - stock.getPrior();
            stock.setChange(change);
            stock.percentChangeByChange(change, stock.getPrior());
        }
        if (record.has("bid") || record.has("ofr")) {
            applyBook(stock, record);
        }
        stock.setLastTickerArrived(false);
        postStockUpdate(stock);
        return stock;
    }

    /**
     * An index record updates its market and the index's stock entry ("." + name), with the
     * counts of buy and sell trades ("bct", "sct") when it carries them.
     */
    private ITStockDetail applyIndex(ITEquityMarket market, JSONObject record) throws JSONException {
        // Index fields and the status are written before the market is posted, so subscribers read
        // the new status.
        applyIndexFields(market, record);
        if (record.has("sts")) {
            applyMarketStatus(record.getString("sts"));
        }
        postMarketUpdate(market);

        // The index's stock entry copies market values that are already scaled, so no satang
        // conversion happens here.
        ITStockDetail stock = getSymbolButIfNotExistInsertThis("." + market.name);
        stock.setPrior(market.prior);
        stock.setPrice(market.indexValue);
        stock.setLastPrice(market.indexValue);
        stock.setHigh(market.high);
        stock.setLow(market.low);
        stock.setTotalVolume(market.totalVolume);
        stock.setTotalValue(market.totalValue);
        stock.setBuyVolume(market.buyVolume);
        stock.setSellVolume(market.sellVolume);
        // The counts change only when both are present, so a record with just one of them keeps
        // the previous pair.
        if (record.has("bct") && record.has("sct")) {
            stock.setBuyTicker(record.getInt("bct"));
            stock.setSellTicker(record.getInt("sct"));
        }
        stock.setChange(market.change);
        stock.percentChangeByChange(market.change, market.prior);
        stock.setLastTickerArrived(false);
        postStockUpdate(stock);
        return stock;
    }

    /**
     * Unlike applyQuote, every field is written even when absent, so missing keys become 0 or
     * empty text. For example, value 1500.00 with prior 1480.00 gives a change of 20.00 and
     * 20/1480*100 ≈ 1.35%. A prior of 0 gives 0% instead of dividing by zero.
     */
    private void applyIndexFields(ITEquityMarket market, JSONObject record) {
        double value = satang(record, "lst");
        double prior = satang(record, "prv");
        market.setIndexValue(value);
        market.setPrice(value);
        market.setPrior(prior);
        market.setOpenIndex(satang(record, "opn"));
        market.setHigh(satang(record, "hgh"));
        market.setLow(satang(record, "low"));
        market.setTotalVolume(record.optDouble("vol", 0));
        market.setTotalValue(record.optDouble("val", 0));
        market.setBuyVolume(record.optDouble("bvl", 0));
        market.setSellVolume(record.optDouble("svl", 0));
        market.setUnknowVolume(record.optDouble("uvl", 0));
        market.setAdvance(record.optString("adv", ""));
        market.setUnchange(record.optString("unc", ""));
        market.setDecline(record.optString("dec", ""));
        market.setIndexTime(record.optString("tim", ""));
        double change = value - prior;
        market.setChange(change);
        market.setPercentChange(prior == 0 ? 0 : change / prior * 100);
        market.setHasUpdate(true);
        market.firePropertyChange("hasUpdate", false, true);
    }

    private void applyBook(ITStockDetail stock, JSONObject record) throws JSONException {
        // saveOldBidOffer runs before the new levels are written, so it sees the previous book.
        stock.saveOldBidOffer();
        JSONArray bids = record.optJSONArray("bid");
        JSONArray offers = record.optJSONArray("ofr");
        // All ten levels are written every time. Levels missing from the reply become 0, so a
        // shorter book clears the old deeper levels.
        for (int level = 1; level <= 10; level++) {
            double[] bid = bookLevel(bids, level);
            double[] offer = bookLevel(offers, level);
            setBookLevel(stock, level, bid[0], bid[1], offer[0], offer[1]);
        }
        // The display strings are built after level 1 is written, and they depend on
        // marketStatusCode from the latest status update.
        stock.setBid1String(firstBidOfferPrice(stock.getBid1(), stock.getBid1Vol()));
        stock.setOffer1String(firstBidOfferPrice(stock.getOffer1(), stock.getOffer1Vol()));
        stock.updatePercentBidOfferVolume();
        stock.setTopPriceTime(record.optString("tim", ""));
    }

    /** A book level [price, volume] of ["prc in satang", volume] pairs; missing levels are 0. */
    private double[] bookLevel(JSONArray book, int level) throws JSONException {
        // Levels are 1-based, so level 3 reads index 2, and a book of two pairs gives {0,0} for
        // level 3. A price of 1250 becomes 12.50, while the volume stays as sent.
        if (book == null || book.length() < level) {
            return new double[]{0, 0};
        }
        JSONArray pair = book.getJSONArray(level - 1);
        return new double[]{pair.optDouble(0, 0) / 100.0, pair.optDouble(1, 0)};
    }

    private void setBookLevel(ITStockDetail s, int level, double bid, double bidVol, double offer, double offerVol) {
        // Level 10 and any other value fall to default, so callers must pass levels 1 to 10.
        switch (level) {
            case 1: s.setBid1(bid); s.setBid1Vol(bidVol); s.setOffer1(offer); s.setOffer1Vol(offerVol); break;
            case 2: s.setBid2(bid); s.setBid2Vol(bidVol); s.setOffer2(offer); s.setOffer2Vol(offerVol); break;
            case 3: s.setBid3(bid); s.setBid3Vol(bidVol); s.setOffer3(offer); s.setOffer3Vol(offerVol); break;
            case 4: s.setBid4(bid); s.setBid4Vol(bidVol); s.setOffer4(offer); s.setOffer4Vol(offerVol); break;
            case 5: s.setBid5(bid); s.setBid5Vol(bidVol); s.setOffer5(offer); s.setOffer5Vol(offerVol); break;
            case 6: s.setBid6(bid); s.setBid6Vol(bidVol); s.setOffer6(offer); s.setOffer6Vol(offerVol); break;
            case 7: s.setBid7(bid); s.setBid7Vol(bidVol); s.setOffer7(offer); s.setOffer7Vol(offerVol); break;
            case 8: s.setBid8(bid); s.setBid8Vol(bidVol); s.setOffer8(offer); s.setOffer8Vol(offerVol); break;
            case 9: s.setBid9(bid); s.setBid9Vol(bidVol); s.setOffer9(offer); s.setOffer9Vol(offerVol); break;
            default: s.setBid10(bid); s.setBid10Vol(bidVol); s.setOffer10(offer); s.setOffer10Vol(offerVol); break;
        }
    }

    /**
     * A first level with volume but no price is an ATO order in the pre-open sessions (P, F) and
     * ATC in the pre-close ones (A, X).
     */
    private String firstBidOfferPrice(double price, double volume) {
        // The ATO/ATC case needs an exact 0 price with positive volume. In any other status, or
        // with a null status, the price is formatted instead: 0 with volume 500 in status P gives
        // "ATO", and 12.5 gives "12.50".
        if (price == 0 && volume > 0 && marketStatusCode != null) {
            if (marketStatusCode.equals("P") || marketStatusCode.equals("F")) {
                return "ATO";
            } else if (marketStatusCode.equals("A") || marketStatusCode.equals("X")) {
                return "ATC";
            }
        }
        return String.format("%.2f", price);
    }

    /** A trade {sym, tim, sde, prc, vol}. */
    private void applyLastExecute(JSONObject record) throws JSONException {
        // The record's prior is stored first so that the change computed in addTicker uses it.
        ITStockDetail stock = getSymbolButIfNotExistInsertThis(record.getString("sym"));
        if (record.has("prv")) {
            stock.setPrior(satang(record, "prv"));
        }
        addTicker(stock, record);
        postStockUpdate(stock);

        // Every trade posts both a stock update and a MessageLastTicker, and calls the ticker
        // callback when one is set.
        MessageLastTicker messageLastTicker = new MessageLastTicker();
        messageLastTicker.setSymbol(stock.getSymbol());
        bus.post(messageLastTicker);
        if (mTickerCallBack != null) {
            mTickerCallBack.onTickerCallBack(stock);
        }
    }

    private void addTicker(ITStockDetail stock, JSONObject record) {
        double price = satang(record, "prc");
        // Every trade, pulled or pushed, overwrites currentTimeFromTicker, so it holds the time of
        // the last record handled.
        currentTimeFromTicker = record.optString("tim");
        // The change is the price minus the stored prior: prc 1025 with a prior of 10.00 gives
        // price 10.25 and change 0.25.
        stock.addNewTickerWithTime(record.optString("tim"), record.optString("sde"), price, record.optDouble("vol", 0), price - stock.getPrior());
    }

    private void applyMarketStatus(String code) {
        // The class-wide code is set before the markets are touched, and firstBidOfferPrice reads
        // it for later books.
        setMarketStatusCode(code);
        // Only markets already present in markets get the status; other names are skipped.
        for (String name : marketNameArray()) {
            ITEquityMarket market = markets.get(name);
            if (market != null) {
                market.setMarketStatusCode(code);
                market.setMarketStatus(getMarketStatus());
                market.setHasUpdate(true);
                market.firePropertyChange("hasUpdate", false, true);
            }
        }
    }

    /** Chart points {tim "HHmm", prc in satang, vol}; the value stays in satang as text. */
    private void readChart(JSONArray records, ArrayList<String[]> series, ArrayList<TimeSeriesModel> seriesModel) throws JSONException {
        // A missing "tim" throws and stops the whole chart. prc goes through optLong, so a
        // fractional value is cut to a whole number: 1250.7 becomes "1250".
        for (int i = 0; i < records.length(); i++) {
            JSONObject point = records.getJSONObject(i);
            String time = point.getString("tim");
            String value = String.valueOf(point.optLong("prc", 0));
            double volume = point.optDouble("vol", 0);
            series.add(new String[]{time, value, String.valueOf(volume)});
            // Both forms hold the same points: the array as three strings, and the model with a
            // numeric volume.
            seriesModel.add(new TimeSeriesModel(time, value, volume));
        }
    }

    /** Volume at each price {prc, bvl, svl, uvl, bct, sct, uct}, kept as the stock's in-play list. */
    private RecordsHandler inPlayHandler(final String symbol) {
        return new RecordsHandler() {
            @Override
            public void onRecords(JSONArray records) throws JSONException {
                ArrayList<StockInPlay> list = new ArrayList<>();
                for (int i = 0; i < records.length(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    StockInPlay item = new StockInPlay();
                    item.symbol = symbol;
                    // Only the price is scaled from satang; volumes and counts are used as sent.
                    item.price = satang(record, "prc");
                    item.volumeBuy = record.optDouble("bvl", 0);
                    item.volumeSell = record.optDouble("svl", 0);
                    item.undefine = record.optDouble("uvl", 0);
                    // The total counts all three sides, so buy 100, sell 50 and unknown 10 give
                    // 160. totalDeal adds the three counts the same way.
                    item.totalVolume = item.volumeBuy + item.volumeSell + item.undefine;
                    item.buyCount = record.optInt("bct", 0);
                    item.sellCount = record.optInt("sct", 0);
                    item.undefineCount = record.optInt("uct", 0);
                    item.dealBuy = item.buyCount;
                    item.dealSell = item.sellCount;
                    item.totalDeal = item.buyCount + item.sellCount + item.undefineCount;
                    list.add(item);
                }
                // The new list replaces the stock's in-play list whole, so an empty reply leaves
                // it empty.
                ITStockDetail stock = getSymbolButIfNotExistInsertThis(symbol);
                stock.setStockInPlayArray(list);
                postStockUpdate(stock);
            }
        };
    }

    //////////////////////////////////////////////////////////////////////
    // Helpers

    private interface RecordsHandler {
        /**
         * This runs on the main thread, and request catches and logs any JSONException thrown
         * here.
         */
        void onRecords(JSONArray records) throws JSONException;
    }

    /** Quotes that need nothing beyond their stock, index and sector updates. */
    private final RecordsHandler quotes = new RecordsHandler() {
        @Override
        public void onRecords(JSONArray records) throws JSONException {
            applyQuotes(records);
        }
    };

    private void request(Observable<ResponseBody> call, final RecordsHandler handler) {
        // The HTTP call runs on a new thread and the handler on the Android main thread, so
        // handlers change the shared objects on the main thread.
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Any failure while reading or handling the body, including a missing
                        // "grp", is only logged. Records applied before the failure stay applied.
                        try {
                            handler.onRecords(records(responseBody.string()));
                        } catch (Exception e) {
                            Timber.e("Feed reply error %s", e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged, so callers of request get no message and
                        // no callback.
                        Timber.e("Feed pull error %s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private JSONArray records(String json) throws JSONException {
        // Every reply must be an object with a "grp" array; getJSONArray throws otherwise.
        return new JSONObject(json).getJSONArray("grp");
    }

    private void postStockUpdate(ITStockDetail stock) {
        // The hasUpdate flag and property event come before the bus message, so subscribers that
        // read the flag see it set.
        stock.setHasUpdate(true);
        stock.firePropertyChange("hasUpdate", false, true);
        MessageStockUpdate message = new MessageStockUpdate();
        message.setSymbol(stock.getSymbol());
        bus.post(message);
    }

    private void postMarketUpdate(ITEquityMarket market) {
        // The market object itself is posted first, then a message naming it, so subscribers of
        // either type are told.
        bus.post(market);
        MessageMarketUpdate message = new MessageMarketUpdate();
        message.setSymbol(market.name);
        bus.post(message);
    }

    private MessageSectorUpdate sectorUpdate(String symbol) {
        MessageSectorUpdate message = new MessageSectorUpdate();
        message.setSymbol(symbol);
        return message;
    }

    private boolean isMarketSymbol(String symbol) {
        // Both conditions must hold: ".M" counts only when market M is known, otherwise the symbol
        // is treated as a stock or sector.
        return symbol.startsWith(".") && markets.get(symbol.substring(1)) != null;
    }

    private double satang(JSONObject record, String key) {
        // Missing or non-numeric values become 0 before dividing, and 1250 gives 12.5.
        return record.optDouble(key, 0) / 100.0;
    }

    /**
     * Commas go only between symbols, so [A, B, C] gives "A,B,C" and an empty list gives an empty
     * string.
     */
    private String join(List<String> symbols) {
        StringBuilder sb = new StringBuilder();
        for (String symbol : symbols) {
            if (sb.length() > 0) sb.append(',');
            sb.append(symbol);
        }
        return sb.toString();
    }

    private String pullUrl(String kind, String subject, String param, String topic, String mode) {
        // Every part ends with a pipe, including the last. ("SG", "A", "", "quote", "snapshot")
        // gives "SG|A||quote|snapshot|", where the empty param leaves two pipes side by side.
        String msg = kind + "|" + subject + "|" + param + "|" + topic + "|" + mode + "|";
        try {
            // URLEncoder turns the pipes and commas into percent escapes, so the whole message
            // fits in one query value.
            msg = URLEncoder.encode(msg, "UTF-8");
        } catch (Exception ignored) {
        }
        return getURL_PULL() + "/pull?msg=" + msg;
    }
}
