/*
 * Serves as the app's single entry point to market data, user accounts and backend requests. The
 * enum's one constant lazily creates a user model and a realtime stock model, picks their classes
 * by substrings of the application ID, and keeps both in static fields; it also caches a request
 * model, and almost every public method forwards to one of these three. Endpoint URLs are built
 * from the build type and the user model's country code and MIC, so the market has to be
 * configured before any of those URLs are formed. Finished realtime lists come back through
 * private adapter callbacks, which getStockModel re-attaches on every call, and are passed on to
 * public listener fields. A few flags and cached texts persist in one private SharedPreferences
 * file through the helpers at the end, while other settings live only in memory, and the side and
 * quick menus are built here from the user type, the white-label checks and the broker name.
 */
package com.meltatra.stockradars.StockRadarsApi;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltatra.stockradars.BuildConfig;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenu;
import com.meltatra.stockradars.Model.AlertSetting;
import com.meltatra.stockradars.Model.PortClinicModel;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.Portfolio.StockInPortfolioList;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.KS.KSUser;
import com.meltatra.stockradars.StockRadarsApi.KimEng.KimEngUser;
import com.meltatra.stockradars.StockRadarsApi.Kss.KSSUser;
import com.meltatra.stockradars.StockRadarsApi.SR.SRRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.SR.SRUser;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel;
import com.meltatra.stockradars.StockRadarsApi.Yuanta.YuantaUser;
import com.meltatra.stockradars.StockRadarsApi.Znet.ZnetRealtimeModel;
import com.meltatra.stockradars.StockRadarsApi.Znet.ZnetUser;
import com.meltatra.stockradars.StockRadarsApi.model.AlertCriteria;
import com.meltatra.stockradars.StockRadarsApi.model.AlgoOrderInfo;
import com.meltatra.stockradars.StockRadarsApi.model.ChartSettingModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.ITSector;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.LeftMenuDao;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;

import java.util.ArrayList;

/**
 * The single constant makes this a process-wide singleton. The models it hands out sit in static
 * fields, so every caller works with the same user model and the same stock model for the life of
 * the process.
 */
public enum StockRadarsAPI {
    INSTANCE;

    /**
     * Public fields that start empty. No method in this enum writes or reads them, so any value
     * they hold must be assigned directly by whoever needs it.
     */
    public String DEVICE_ID = "";
    public String ANDROID_ID = "";

    /**
     * Starts empty and is not read or written by any method here; it is a plain public holder.
     */
    public String quoteURL = "";

    /**
     * Falls back to a new empty list when either the user model or its equity ports are null, so
     * callers can always iterate the result. Items added to that fallback list are not stored
     * anywhere. getUserPortfolio reads the same data without this guard.
     */
    public ArrayList<Portfolio> getPortfolioList() {
        if(getUserModel() != null && getUserModel().getEquityPorts() != null) {
            return getUserModel().getEquityPorts();
        } else {
            return new ArrayList<Portfolio>();
        }
    }

    /**
     * The list is handed to the user model unchanged, with no null check on the argument or on the
     * model.
     */
    public void setPortfolioList(ArrayList<Portfolio> portfolioList) {
        getUserModel().setEquityPorts(portfolioList);
    }

    /**
     * The listener is stored on the user model itself, not here, so it stays attached to that one
     * model instance, which no method in this enum ever replaces.
     */
    public void setOnCallBackPortfolio(StockUserModel.CallBackPortfolio callBackPortfolio) {
        getUserModel().setmCallBackPortfolio(callBackPortfolio);
    }

    /**
     * Saves the package name under the AppID preference key first, then records the broker and
     * creates both models eagerly rather than on first use. A request model is created as well,
     * and the two list adapters are attached to the stock model.
     */
    public void setCurrentBroker(BrokerType currentBroker, Context context) {
        this.setAppID(context.getPackageName());
        this.currentbroker = currentBroker;

        stockModel = getStockModel();
        userModel = getUserModel();

        // Runs on every call for matching application IDs, whether or not the model was just
        // created; on first creation getUserModel may already have called initWebService or
        // initPullService on it.
        if(BuildConfig.APPLICATION_ID.contains("znet"))
            userModel.initPullService();

        stockRadarsRequestModel = getStockRadarsRequestModel();
        // These are the same two adapters getStockModel attaches on each call; attaching them here
        // as well means they are on the model as soon as the broker is set.
        stockModel.setOnMostListsCallBack(mostListsCallBack);
        stockModel.setOnMostActiveValueListsCallBack(mostActiveValueListsCallBack);
    }

    /**
     * Must run before any URL built from marketPath, because these three values are read back from
     * the user model there. Clearing isShowingSymbol makes getIsShowingSymbol return an empty
     * string until setIsShowingSymbol stores a symbol for the new market.
     */
    public void initialMarketConfig(String countryCode, String mic, String marketName) {
        getUserModel().setCountryCode(countryCode);
        getUserModel().setMic(mic);
        getUserModel().setMarketName(marketName);
        saveStringSharedPerferences("isShowingSymbol", "");
    }

    private String marketPath() {
        String string;
        // Example: a country code of th and a MIC of XBKK give -th-XBKK. A null value formats as
        // the text null, so both values need to be set first.
        string = String.format("-%s-%s",getUserModel().getCountryCode(), getUserModel().getMic());
        return string;
    }

    /**
     * Passes the api prefix plus the market path to the external Constants().server helper.
     * Production and release builds use the plain market path. Debug builds and any other build
     * type add a trailing hyphen, which matches the uat suffix environment() returns for debug.
     * The build type is compared case-sensitively here, unlike urlFileServer and the inbox and
     * store URLs, which use equalsIgnoreCase.
     */
    private String header() {
        if (BuildConfig.BUILD_TYPE.equals("production") || BuildConfig.BUILD_TYPE.equals("release"))
            return new com.fenroria.core.constant.Constants().server(String.format("https://api%s", marketPath()));
        else if (BuildConfig.BUILD_TYPE.equals("debug"))
            return new com.fenroria.core.constant.Constants().server(String.format("https://api%s-", marketPath()));
        else
            return new com.fenroria.core.constant.Constants().server(String.format("https://api%s-", marketPath()));
    }


    /**
     * Must be kept in step with header(). The leading dot or "uat" only makes a valid host when
     * joined to the matching header() form. With the "stockradars.server" setting, header() is
     * already on that server (the host stays in the path), so the joined URL is too.
     */
    private String environment() {
        // Uses the same case-sensitive comparisons as header(), in the same order, so for any
        // build type both methods take branches from the same set of conditions.
        if (BuildConfig.BUILD_TYPE.equals("production") || BuildConfig.BUILD_TYPE.equals("release"))
            return ".stockradars.co";
        else if (BuildConfig.BUILD_TYPE.equals("debug"))
            return "uat.stockradars.co";
        else
            return ".stockradars.co";
    }

    /**
     * Returns only a relative path. A caller must add a host itself, unlike the url methods that
     * return a full scheme and host.
     */
    public String urlUserService() {
        return "/users/v6.0/";
    }

    public String urlS2AuthenticationService() {
        return "https://auth.stockradars.co/v1";
    }

    /**
     * The test host is used only when isTest is true and the build type equals debug, ignoring
     * case. A test request from any other build type gets the same market storage host as a
     * non-test request. For example, isTest true in a release build with market path -th-XBKK
     * gives the storage host for -th-XBKK.
     */
    public String urlFileServer(boolean isTest) {
        if(isTest) {
            if (BuildConfig.BUILD_TYPE.equalsIgnoreCase("debug"))
                return "https://mme-feed-test.stockradars.co";
            else
                return String.format("https://storage%s.stockradars.co", marketPath());
        } else {
            return String.format("https://storage%s.stockradars.co", marketPath());
        }
    }

    /**
     * Each branch returns the same fixed host, so neither the white-label check nor the build type
     * changes the result. getImageURL returns this value too.
     */
    public String urlImageServer() {
        if(!Util.isWhiteLabelBroker()) {
            if(BuildConfig.BUILD_TYPE.equalsIgnoreCase("debug")) {
                return String.format("https://stockradars-image.com", marketPath());
            } else {
                return String.format("https://stockradars-image.com", marketPath());
            }
        } else {
            return "https://stockradars-image.com";
        }

    }

    /**
     * Joins header(), environment() and a versioned path, in that order. Both halves depend on the
     * build type, so they must come from the same build configuration. The radar social,
     * fundamental, top shareholder and portfolio URLs below follow the same pattern with other
     * paths.
     */
    public String urlRadarService() {
        return String.format("%s%s/radars/v8.0", header(), environment());
    }

    public String urlInboxService() {

        // These two services ignore the market path. Debug builds, matched ignoring case, use a
        // uat path on a shared host, and all other builds use a fixed production host, so
        // switching market does not move them.
        if(BuildConfig.BUILD_TYPE.equalsIgnoreCase("debug"))
            return "https://honshu.stockradars.co/inbox_service_uat/v1/cursor/";
        else
            return "https://inbox-client-nt.stockradars.co/v1/cursor/";
    }

    public String urlStoreService() {

        if(BuildConfig.BUILD_TYPE.equalsIgnoreCase("debug"))
            return "https://honshu.stockradars.co/store_service_uat";
        else
            return "https://store.stockradars.co/v1";
    }

    public String urlRadarSocial() {
        return String.format("%s%s/redeem/v3.3", header(), environment());
    }

    public String urlFundamental() {
        return String.format("%s%s/fundamental/v8.0/index.php", header(), environment());
    }

    public String urlTopShareholder() {
        // The version text is joined into the format string before formatting, so String.format
        // parses it as format syntax. A percent sign returned by topshareVersion() would be read
        // as a format specifier.
        return String.format("%s%s/topshareholder/v" + topshareVersion(), header(), environment());
    }

    private String topshareVersion() {
        return "8.0";
    }

    public String urlPortfolio() {
        // Ends with a slash, so a resource name can be appended directly without adding a
        // separator.
        return String.format("%s%s/portfolio/v8.0/portfolio/", header(), environment());
    }

    //////////////////////////////////////////////////////////////////////

    public void connectSocket() {
        // The persisted flag is set before connecting, so checkIsSocketConnected skips its checks
        // from here on, even if the connect call below fails. Within this enum only
        // closeSocketCompletely clears it again, and because it lives in SharedPreferences it also
        // survives a process restart.
        this.setIsConnectingSocket(true);

        // For apps whose ID contains this substring, the push host and port come from the user
        // model's config, which must be non-null here. Every other app uses a fixed realtime
        // endpoint on port 80. Both paths send the model's username and password.
        if(BuildConfig.APPLICATION_ID.contains("znet"))
            getStockModel().connectSocket(getUserModel().getZnetConfig().getPushHost(),getUserModel().getZnetConfig().getPushPort(), getUserModel().getUsername(), getUserModel().getPassword());
        else
            getStockModel().connectSocket("https://realtime-sse.stockradars.co/emapi", 80, getUserModel().getUsername(), getUserModel().getPassword());
    }

    public void checkIsSocketConnected() {
        // Only the realtime and ais user types ever trigger a socket check, and even then not
        // while the connecting flag is set. The user type must be non-null, because equals is
        // called on it directly.
        if(getUserModel().getIsRealtimeUser().equals("realtime") || getUserModel().getIsRealtimeUser().equals("ais")) {
            if(!this.isConnectingSocket())
                getStockModel().checkIsSocketConnected();
        }
    }

    public void closeSSESocket() {
        getStockModel().closeSocket();
    }

    public void forceCloseSSESocket() {
        getStockModel().forceCloseSocket();
    }

    /**
     * Clears the connecting flag first, so it is reset even if a close call throws. It then
     * force-closes before the normal close and swallows any exception from either, so the socket
     * calls never make this method throw.
     */
    public void closeSocketCompletely() {

        this.setIsConnectingSocket(false);

        try {
            this.forceCloseSSESocket();
            this.closeSSESocket();
        }
        catch (Exception e){ }
    }

    //////////////////////////////////////////////////////////////////////

    public void changeUserWithInvesterNumber(Context context, String investorNumber) {
        // The investor number is used as both the investor number and the username. Portfolio and
        // orders are then refreshed through updatePortAndOrder, which runs the model's no-argument
        // refresh, whereas pullUser passes the context to the model's other refresh method.
        getUserModel().setInvestorNumber(investorNumber);
        getUserModel().setUsername(investorNumber);
        updatePortAndOrder(context);
    }

    public void putOrder(String pin, String paramSymbol, String paramTradeRefer, double paramQty, String paramPrice,
                         boolean paramOS, String paramValid, double paramQtyT, boolean paramMatch) {
        // The PIN and all order fields go to the user model in the same order they arrive. Nothing
        // is checked or converted here.
        getUserModel().servicePutOrder(pin, paramSymbol, paramTradeRefer, paramQty, paramPrice, paramOS, paramValid,
                paramQtyT, paramMatch);
    }

    public void cancelOrderWithOrderInfo(OrderInfo orderInfo, String pin) {
        getUserModel().serviceCancelOrderWithOrderInfo(orderInfo, pin);
    }

    public ArrayList<Portfolio> getUserPortfolio() {
        // Unlike getPortfolioList there is no null fallback: whatever the model's field holds,
        // including null, is returned as is.
        return getUserModel().equityPorts;
    }

    public ArrayList<OrderInfo> getUserOrderInfo() {
        return getUserModel().getOrderList();
    }

    public void requestCredit(String pin) {
        getUserModel().requestCredit(pin);
    }

    public void requestOrderStatus(String investorNumber) {
        getUserModel().serviceOrderInfoWithAccountCode(investorNumber);
    }

    public ArrayList<AlgoOrderInfo> getUserAlgoOrderInfo() {
        return getUserModel().getAlgoOrderList();
    }

    public void requestAlgoOrderStatus(String investorNumber) {
        getUserModel().serviceAlgoOrderInfoWithAccountCode(investorNumber);
    }

    public void requestCancelAlgoOrder(AlgoOrderInfo orderInfo, String pin) {
        getUserModel().serviceCancelAlgoOrderWithOrderInfo(orderInfo, pin);
    }

    public void requestPutOrder(String pin, String symbol, String orderRefType, int orderRefNo
            , String side, boolean isAllocate, String orderType, int beginAmount, boolean isAddmoney) {
        // requestPutOrder and requestPutOrderYuanta reach the same model method name. The second
        // passes an extra trailing channel argument, so it selects the other overload.
        getUserModel().servicePutOrderWithPin(pin, symbol, orderRefType, orderRefNo, side, isAllocate,
                orderType, beginAmount, isAddmoney);
    }

    public void requestPutOrderYuanta(String pin, String symbol, String orderRefType, int orderRefNo
            , String side, boolean isAllocate, String orderType, int beginAmount, boolean isAddmoney, String channel) {
        getUserModel().servicePutOrderWithPin(pin, symbol, orderRefType, orderRefNo, side, isAllocate,
                orderType, beginAmount, isAddmoney, channel);
    }

    public String requestMarketInsightURLWithPath() {
        return getUserModel().marketInsightURLWithPath();
    }

    //////////////////////////////////////////////////////////////////////

    public void setInvestorNumber(String investorNumber) {
        getUserModel().setInvestorNumber(investorNumber);
    }

    public void requestDealSummary(String investorNumber) {
        getUserModel().serviceDealSummaryWithAccountCode(investorNumber);
    }

    public String[] getSymbolsInPortfolio() {
        return getUserModel().symbolInPort();
    }

    public double userTotalCost() {
        return getUserModel().totalCost();
    }

    public double userTotalMarketValue() {
        return getUserModel().totalMarketValue();
    }

    public double userTotalUnrealize() {
        return getUserModel().totalUnrealize();
    }

    public double userRealize() {
        return getUserModel().realize();
    }

    //////////////////////////////////////////////////////////////////////

    public void pullStock(String symbol) {
        // Each pull method here returns nothing, so any data it fetches has to be read back later
        // through the model's getters or through the listeners attached with the setOn methods.
        getStockModel().pullStock(symbol);
    }

    public void pullStockDetailByList(ArrayList<String> listSymbol) {
        getStockModel().pullStockDetailByList(listSymbol);
    }

    public void pullStockDXByList(ArrayList<String> listSymbol) {
        getStockModel().pullStockDXByList(listSymbol);
    }

    public void pullChartForStock(String sector) {
        getStockModel().pullChartForStock(sector);
    }

    /**
     * This passes the context to the model's own refresh method, unlike
     * updatePortAndOrder(Context), which calls the no-argument form.
     */
    public void pullUser(Context context)  { getUserModel().updatePortAndOrder(context); }

    public void pullPortfolio(boolean isIncrement) {

        // The application-ID test comes first, so those apps use the incremental pull even when
        // Util.isBroker() is true. Broker builds fetch the portfolio for the stored investor
        // number and ignore isIncrement, and all remaining builds use the incremental pull.
        if(BuildConfig.APPLICATION_ID.contains("znet"))
            getUserModel().pullPortfolio(isIncrement);
        else if(Util.isBroker())
            getUserModel().servicePortfolioWithAccountCode(getUserModel().getInvestorNumber());
        else
            getUserModel().pullPortfolio(isIncrement);
    }

    public void pullPortfolioClinic(String paramPortfolioId) {
        getUserModel().pullPortfolioClinic(paramPortfolioId);
    };

    public void pullXCalendar() { getStockModel().pullXCalendar(); };

    public void pullZNetNews() { getStockModel().pullZNetNews(); };

    public void pullMarket() { getStockModel().pullMarket(); }

    public void pullSector(String id) { getStockModel().pullSector(id); }

    public void pullSectorList(ArrayList<String> paramListSector) { getStockModel().pullSectorList(paramListSector); };

    public void pullChartForMarket(String market) { getStockModel().pullChartForMarket(market); }

    public void pullChartAllMarket(ArrayList<String> listMarket) { getStockModel().pullChartAllMarket(listMarket); };

    public void pullIndexAllMarket(ArrayList<String> listMarket) { getStockModel().pullIndexAllMarket(listMarket); };

    public void pullIndexForMarket(String market) { getStockModel().pullIndexForMarket(market); }

    public void pullChartForSector(String sector) { getStockModel().pullChartForSector(sector); }

    public void pullMostActiveVal(String market, String timeframe) { getStockModel().pullMostActiveVal(market, timeframe); }

    public void pullMostActiveValLanding(Context context) {
        getStockModel().pullMostActiveValLanding(context);
    }

    public void pullMostActiveVol(String market, String timeframe) { getStockModel().pullMostActiveVol(market, timeframe); }

    public void pullMostSwing(String market, String timeframe) { getStockModel().pullMostSwing(market, timeframe); }

    public void pullMostGainer(String market, String timeframe) { getStockModel().pullMostGainer(market, timeframe); }

    public void pullMostLoser(String market, String timeframe) { getStockModel().pullMostLoser(market, timeframe); }

    public void pullMostActiveVal(Context context) { getStockModel().pullMostActiveVal(context); }

    public void pullMostActiveVol(Context context) { getStockModel().pullMostActiveVol(context); }

    public void pullMostSwing(Context context) { getStockModel().pullMostSwing(context); }

    public void pullMostGainer(Context context) { getStockModel().pullMostGainer(context); }

    public void pullMostLoser(Context context) { getStockModel().pullMostLoser(context); }

    public void pullFilterMostGainer(String market, String timeframe) { getStockModel().pullFilterMostGainer(market, timeframe); }

    public void pullFilterMostLoser(String market, String timeframe) { getStockModel().pullFilterMostLoser(market, timeframe); }

    public void pullStockInPlay(String symbol) { getStockModel().pullStockInPlay(symbol); }

    public void pullBidOfferOfStock(String paramSymbol) { getStockModel().pullBidOfferOfStock(paramSymbol); };

    public void pullBidOfferList(ArrayList<String> listSymbol) { getStockModel().pullBidOfferList(listSymbol); }

    public void pullBidOfferOfStockList(ArrayList<String> paramListSymbol) {
        getStockModel().pullBidOfferOfStockList(paramListSymbol);
    }

    public void pullLXStockList(ArrayList<String> paramListSymbol) {
        getStockModel().pullLXStockList(paramListSymbol);
    }

    /**
     * The ticker pull is served by the model's last-execute pull.
     */
    public void pullTicker() { getStockModel().pullLastExecute(); };

    public void pullTickerOfStock(String paramSymbol) { getStockModel().pullTickerOfStock(paramSymbol); }

    public void pullTickerOfStockWithNumber(String paramSymbol, int paramNumber) {

        getStockModel().pullTickerOfStockWithNumber(paramSymbol, paramNumber);
    }

    public void pullIP() { getStockModel().pullIP(); };

    public void pullNetBuySell() { getStockModel().pullNetBuySell(); };

    public void pullExchangeRate() { getStockModel().pullExchangeRate(); };

    public void pullCommodities() { getStockModel().pullCommodities(); };

    public void pullWorldIndex() { getStockModel().pullWorldIndex(); };

    //////////////////////////////////////////////////////////////////////

    public interface MostListsCallBackAPI { void onMostListsLoadFinish(ArrayList<ITStockDetail> stockList); }

    /**
     * Public field with no setter, so it is assigned directly. It holds one listener at a time: a
     * new assignment replaces the old one, and null means finished lists are dropped.
     */
    public MostListsCallBackAPI mMostListsCallBackAPI;

    /**
     * This adapter is attached to the stock model by setCurrentBroker and by getStockModel. It
     * hands each finished list to whatever listener is in mMostListsCallBackAPI at that moment, so
     * the listener can be swapped without touching the model.
     */
    private StockRealtimeModel.MostListsCallBack mostListsCallBack =
            new StockRealtimeModel.MostListsCallBack() {
                @Override
                public void onMostListsLoadFinish(ArrayList<ITStockDetail> stockList) {

                    if (mMostListsCallBackAPI != null) {
                        mMostListsCallBackAPI.onMostListsLoadFinish(stockList);
                    }
                }
            };
    
    public void requestListAlert() {
        // The model's requestListAlert always receives the literal Success as its argument.
        getStockRadarsRequestModel().requestListAlert("Success");
    }
    
    public void requestSaveAlert(AlertSetting alertSetting) {
        getStockRadarsRequestModel().requestSaveAlert(alertSetting);
    }

    public void requestDeleteAlert(String alertId) {
        getStockRadarsRequestModel().requestDeleteAlert(alertId);
    }

    public void requestSaveChartSetting(ChartSettingModel chartSettingModel) {
        getStockRadarsRequestModel().requestSaveChartSetting(chartSettingModel);
    }

    public void requestMostGainer(String timeframe) {
        getStockRadarsRequestModel().requestTopGianerTimeframe(timeframe);
    }

    public void requestMostLoser(String timeframe) {
        getStockRadarsRequestModel().requestTopLoserTimeframe(timeframe);
    }

    public void requestAllStockFile() {
        // Sends the request first, then installs the read callback, which passes the file text to
        // the stock model's updateMarketWithStockRadarText. requestDataStockFromCache installs the
        // same callback.
        getStockRadarsRequestModel().requestAllStockSymbol();
        getStockRadarsRequestModel().setOnReadStockFileCallBack(mReadStockFileCallBack);
    }

    public void requestDataStockFromCache() {
        // Instead of fetching, this hands the text cached under the dataStockFile key to the
        // request model; that text is an empty string if nothing was ever saved. getStockModel
        // calls this once, right after it first creates the model.
        getStockRadarsRequestModel().requestDataStockFromCache(this.loadDataStockFromSharedPerferences());
        getStockRadarsRequestModel().setOnReadStockFileCallBack(mReadStockFileCallBack);
    }

    //////////////////////////////////////////////////////////////////////
    // MOST Active Val
    public void setOnMostActiveValueListsCallBackAPI(MostActiveValueListsCallBackAPI mOnMostActiveValueListsCallBackAPI) {
        // Sets the same public field a caller could assign directly. Only one listener is held, so
        // this replaces any earlier one.
        this.mMostActiveValueListsCallBackAPI = mOnMostActiveValueListsCallBackAPI;
    }

    public interface MostActiveValueListsCallBackAPI { void onMostActiveValueListsLoadFinish(ArrayList<ITStockDetail> stockList); }

    public MostActiveValueListsCallBackAPI mMostActiveValueListsCallBackAPI;

    /**
     * Works like the most-lists adapter above: it is attached by setCurrentBroker and
     * getStockModel, and it forwards to the current listener only when one is set.
     */
    private StockRealtimeModel.MostActiveValueListsCallBack mostActiveValueListsCallBack =
            new StockRealtimeModel.MostActiveValueListsCallBack() {
                @Override
                public void onMostActiveValueListsLoadFinish(ArrayList<ITStockDetail> stockList) {


                    if (mMostActiveValueListsCallBackAPI != null) {
                        mMostActiveValueListsCallBackAPI.onMostActiveValueListsLoadFinish(stockList);
                    }
                }
            };
    //////////////////////////////////////////////////////////////////////

    public void setOnLoadStockFileFinishCallBack(StockRealtimeModel.LoadStockFileCallBack loadStockFileCallBack) {
        // These setters store each listener on the stock model rather than in this enum, so a
        // listener stays attached for as long as that model instance lives.
        getStockModel().setOnLoadStockFileFinishCallBack(loadStockFileCallBack);
    }

    public void setOnTickerCallBack(StockRealtimeModel.TickerCallBack tickerCallBack) {
        getStockModel().setOnTickerCallBack(tickerCallBack);
    }

    public void setOnWorldInfoCallBack(StockRealtimeModel.WorldInfoCallBack worldInfoCallBack) {
        getStockModel().setOnWorldInfoCallBack(worldInfoCallBack);
    }

    public void setOnCommoditiesCallBack(StockRealtimeModel.CommoditiesCallBack commoditiesCallBack) {
        getStockModel().setOnCommoditiesCallBack(commoditiesCallBack);
    }

    public void setOnNetBuySellCallBack(StockRealtimeModel.NetBuySellCallBack netBuySellCallBack) {
        getStockModel().setOnNetBuySellCallBack(netBuySellCallBack);
    }

    public void setONXCalendarCallBack(StockRealtimeModel.XCalendarCallBack xCalendarCallBack) {
        getStockModel().setxCalendarCallBack(xCalendarCallBack);
    }

    public void setOnZNetNewsCallback(StockRealtimeModel.ZNetNewsCallBack znetNewsCallback) {
        getStockModel().setmZNetNewsCallBack(znetNewsCallback);
    }

    public void setOnFXCallBack(StockRealtimeModel.FXCallBack fxCallBack) {
        getStockModel().setOnFXCallBack(fxCallBack);
    }

    public void setOnPutOrderCallBack(StockUserModel.PutOrderCallBack putOrderCallBack) {
        getUserModel().setPutOrderCallBack(putOrderCallBack);
    }

    //////////////////////////////////////////////////////////////////////
    //Request

    public ITEquityMarket getMarket(String marketCode) {
        return getStockModel().getMarket(marketCode);
    }

    public ITStockDetail getStockBySymbol(String symbol) {
        // Goes through the model's getSymbolButIfNotExistInsertThis. CheckStock, CheckWDW and
        // checkIsFoundSymbolFromDataStockZip call getType() on the result without checking it for
        // null, so they depend on this returning an object for any symbol.
        return getStockModel().getSymbolButIfNotExistInsertThis(symbol);
    }

    public ITSector getSecterByName(String name) {
        return getStockModel().getSector(name);
    }

    public ITSector getSectorById(String sectorId) {
        return getStockModel().getSectorById(sectorId);
    }

    public void setMarketSatusCodeToStockModel(String marketStatusCode) {
        getStockModel().setMarketStatusCode(marketStatusCode);
    }

    public String getMarketSatusCode() {
        return getStockModel().getMarketStatusCode();
    }

    public String getMarketSatus() {
        return getStockModel().getMarketStatus();
    }


    //////////////////////////////////////////////////////////////////////

    public enum BrokerType {BrokerKE,BrokerZM,BrokerStockRadars,BrokerKSS}

    /**
     * These are static, so they belong to the enum class rather than to INSTANCE. They are created
     * lazily by getUserModel and getStockModel, and no method here ever sets them back to null.
     */
    private static StockUserModel userModel;
    private static StockRealtimeModel stockModel;
    /**
     * Instance field, created on first use by getStockRadarsRequestModel(); the Context overload
     * never touches it.
     */
    private StockRadarsRequestModel stockRadarsRequestModel;
    /**
     * Defaults to the first-party broker type. setCurrentBroker changes it, and within this enum
     * only getBrokerName's fallback branches read it.
     */
    public BrokerType currentbroker = BrokerType.BrokerStockRadars;

    public StockUserModel getUserModel() {

        // Picks the model class by substring tests on the application ID, in order, so the first
        // match wins. The first four branches also call checkIPAddress, and the last three do not.
        if (userModel == null) {

            if (BuildConfig.APPLICATION_ID.contains("znet")) {
                    userModel = new ZnetUser();
                    userModel.checkIPAddress();

                    // The nested getUserModel() calls return at once, because userModel was
                    // assigned just above; that is why the assignment has to come before them. A
                    // web service in the config wins, and otherwise the pull service is started.
                    if(getUserModel().getZnetConfig() != null && getUserModel().getZnetConfig().getWebService() != null) {
                        userModel.initWebService();
                    } else {
                        userModel.initPullService();
                    }
            } else if (BuildConfig.APPLICATION_ID.contains("stockradars")) {
                userModel = new SRUser();
                userModel.checkIPAddress();
            } else if (BuildConfig.APPLICATION_ID.contains("kimeng")) {
                userModel = new KimEngUser();
                userModel.checkIPAddress();
            }
            else if (BuildConfig.APPLICATION_ID.contains("yuanta")) {
                userModel = new YuantaUser();
                userModel.checkIPAddress();
            }
            else if (BuildConfig.APPLICATION_ID.contains("krungsri")) {
                userModel = new KSSUser();
            }
            else if(Util.isWhiteLabelKS()) {
                userModel = new KSUser();
            }
            else {
                userModel = new SRUser();
            }
        }
        return userModel;
    }

    public StockRealtimeModel getStockModel() {
        if (stockModel == null) {
            // Only the first application-ID test yields a different realtime model class. Every
            // other ID, including one that matches no test, gets the same default class.
            if (BuildConfig.APPLICATION_ID.contains("znet")) {
                stockModel = new ZnetRealtimeModel();
            } else if (BuildConfig.APPLICATION_ID.contains("stockradars")) {
                stockModel = new SRRealtimeModel();
            } else if (BuildConfig.APPLICATION_ID.contains("kimeng")) {
                stockModel = new SRRealtimeModel();
            } else if (BuildConfig.APPLICATION_ID.contains("yuanta")) {
                stockModel = new SRRealtimeModel();
            }
            else {
                stockModel = new SRRealtimeModel();
            }

            // Runs after stockModel is assigned, so the read-file callback it installs, which
            // calls getStockModel(), finds this model instead of creating another. It runs only on
            // first creation.
            this.requestDataStockFromCache();
        }

        // Attached on every call, not only on creation, so any path through getStockModel leaves
        // both list adapters on the model.
        stockModel.setOnMostListsCallBack(mostListsCallBack);
        stockModel.setOnMostActiveValueListsCallBack(mostActiveValueListsCallBack);

        return stockModel;
    }

    public StockRadarsRequestModel getStockRadarsRequestModel() {

        if (stockRadarsRequestModel == null)
            stockRadarsRequestModel = new StockRadarsRequestModel();

        return stockRadarsRequestModel;
    }

    /**
     * Builds a new request model on each call. It is neither cached nor the shared instance, so
     * callbacks set on it never reach the shared request model.
     */
    public StockRadarsRequestModel getStockRadarsRequestModel(Context context) {

        return new StockRadarsRequestModel(context);
    }

    public String marketStatusForCode(String code) { return getStockModel().marketStatusForCode(code); }

    public void setRadarMenu(ArrayList<Radar> listRadarMenu) { getStockModel().setListRadarMenu(listRadarMenu); }

    public ArrayList<Radar> getListRadarMenu() { return getStockModel().getListRadarMenu(); }

    /**
     * Kept only in memory on the enum, and null until setAlertCriteria stores a list.
     */
    public ArrayList<AlertCriteria> criteriaArrayList;

    public void setAlertCriteria(ArrayList<AlertCriteria> alertCriteria) { criteriaArrayList = alertCriteria; }

    public ArrayList<AlertCriteria> getAlertCriteria() { return criteriaArrayList; }

    public void setRadarBuilderItem(ArrayList<Radar> listRadarBuilder) { getStockModel().setListRadarBuilderItem(listRadarBuilder); }

    /**
     * The same Radar is stored in two places, the stock model's favService2 field and Util, so
     * both sources return this favorite.
     */
    public void setFav(Radar fav) { getStockModel().favService2 = fav;
        Util.setFavService(fav);
    }

    public void setFavList(Radar favService) {
    }

    public Radar getFavList() {
        // Returns favService2 as it is, which is null if setFav was never called. The fallback
        // runs only if reading it throws: it sends a favorite-list request and returns a new
        // placeholder Radar titled with the favorite menu string.
        try {
            Radar fav = getStockModel().favService2;
            return fav;
        }
        catch (Exception ex) {

            this.requestFavoriteList();
            Radar favService = new Radar(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE));
            return favService;
        }
    }

    /**
     * Builds ten fixed entries in display order. Only the inbox, radars and trade items carry deep
     * links, and the other seven have empty ones. Labels come from string resources through the
     * Contextor context, which must be initialized, and the image values are bare file names.
     */
    public ArrayList<QuickMenu> prepareKSQuickMenu() {

        ArrayList<QuickMenu> menu = new ArrayList<>();

        QuickMenu inbox = new QuickMenu();
        inbox.setName(Contextor.getInstance().getContext().getString(R.string.MENU_INBOX));
        inbox.setImage_url("inbox.png");
        inbox.setDeeplink_url("stockradars://inbox");
        menu.add(inbox);

        QuickMenu research = new QuickMenu();
        research.setName(Contextor.getInstance().getContext().getString(R.string.ks_research));
        research.setImage_url("research.png");
        research.setDeeplink_url("");
        menu.add(research);

        QuickMenu financial = new QuickMenu();
        financial.setName(Contextor.getInstance().getContext().getString(R.string.ks_financial_statement));
        financial.setImage_url("financial_statement.png");
        financial.setDeeplink_url("");
        menu.add(financial);

        QuickMenu radars = new QuickMenu();
        radars.setName(Contextor.getInstance().getContext().getString(R.string.StockRadars));
        radars.setImage_url("stockradars.png");
        radars.setDeeplink_url("stockradars://radars");
        menu.add(radars);

        QuickMenu trade = new QuickMenu();
        trade.setName(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE));
        trade.setImage_url("trade.png");
        trade.setDeeplink_url("stockradars://trade");
        menu.add(trade);

        QuickMenu news = new QuickMenu();
        news.setName(Contextor.getInstance().getContext().getString(R.string.NEWS));
        news.setImage_url("news.png");
        news.setDeeplink_url("");
        menu.add(news);

        QuickMenu portfolio = new QuickMenu();
        portfolio.setName(Contextor.getInstance().getContext().getString(R.string.Portfolio));
        portfolio.setImage_url("portfolio.png");
        portfolio.setDeeplink_url("");
        menu.add(portfolio);

        QuickMenu action = new QuickMenu();
        action.setName(Contextor.getInstance().getContext().getString(R.string.MENU_CORPORATE_ACTION));
        action.setImage_url("corporate_action.png");
        action.setDeeplink_url("");
        menu.add(action);

        QuickMenu service = new QuickMenu();
        service.setName(Contextor.getInstance().getContext().getString(R.string.my_service));
        service.setImage_url("my_service.png");
        service.setDeeplink_url("");
        menu.add(service);

        QuickMenu favorite = new QuickMenu();
        favorite.setName(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE));
        favorite.setImage_url("favorite.png");
        favorite.setDeeplink_url("");
        menu.add(favorite);

        return menu;
    }

    /**
     * Branches are tested from top to bottom and only the first match builds the list, so their
     * order decides which menu a user sees. For example, a realtime user in a build where
     * Util.isPlugInBroker() is true and no earlier white-label or application-ID test matches gets
     * the plug-in menu, not the generic realtime one after it. Every branch ends with the logout
     * entry. The country code and user type must be non-null wherever they are compared.
     */
    public ArrayList<LeftMenuDao> prepareListMenu() {
        ArrayList<LeftMenuDao> menu = new ArrayList<>();

        // The first two branches serve end-of-day users outside th. Country code sg adds the top
        // shareholder entry to that short menu.
        if (!getUserModel().getCountryCode().equals("th")
                && getUserModel().getCountryCode().equals("sg")
                && getUserModel().getIsRealtimeUser().equals("eod")) {
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS), R.drawable.r_radars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));
        } else if (!getUserModel().getCountryCode().equals("th")
                && getUserModel().getIsRealtimeUser().equals("eod")) {
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS), R.drawable.r_radars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));

        } else if (getUserModel().getIsRealtimeUser().equals("realtime") && Util.isWhiteLabelKimeng()) {

            // Several labels in this menu are literal strings rather than string resources, so
            // they show the same text in every locale.
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));
            menu.add(new LeftMenuDao("StockRadars", R.drawable.r_stockradars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TICKER), R.drawable.r_ticker));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));
            menu.add(new LeftMenuDao("Research / News", R.drawable.r_researchnews));
            menu.add(new LeftMenuDao("Market Insight", R.drawable.r_marketinsight));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_BUILDER), R.drawable.r_radarsbuilder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));
            menu.add(new LeftMenuDao("E-Services", R.drawable.ic_eservices));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));

        } else if (getUserModel().getIsRealtimeUser().equals("realtime") && Util.isWhiteLabelYuanta()) {

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));
            menu.add(new LeftMenuDao("StockRadars", R.drawable.r_stockradars));

            // getBrokerName returns its all-caps literal whenever the model's broker name matches
            // it ignoring case, so this case-sensitive equals succeeds for any stored casing of
            // that name.
            if (getBrokerName().equals("YUANTA")) {
                menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_YT_SENSIFY), R.drawable.r_yt_beyond));
            }

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TICKER), R.drawable.r_ticker));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_BUILDER), R.drawable.r_radarsbuilder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));

            // The second check of the same kind adds the service entry just before settings, which
            // keeps settings and logout as the last two items.
            if (getBrokerName().equals("YUANTA")) {
                menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_YT_SERVICE), R.drawable.r_yt_service));
            }

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));


        } else if (BuildConfig.APPLICATION_ID.contains("krungsri")
                && INSTANCE.getUserModel().loginType.equals("email")) {

            // Reached only in builds whose ID contains this substring and whose user model has
            // loginType e-mail; loginType is read as a field and must be non-null. This menu has
            // no trade, portfolio or favorite entries.
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));
            menu.add(new LeftMenuDao("StockRadars", R.drawable.r_stockradars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TICKER), R.drawable.r_ticker));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));

        } else if (Util.isWhiteLabelKSS()) {

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));
            // In this menu, trade and portfolio come straight after the radars entry, ahead of
            // bid/offer and ticker.
            menu.add(new LeftMenuDao("StockRadars", R.drawable.r_stockradars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));
            menu.add(new LeftMenuDao("eService", R.drawable.r_eservice));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TICKER), R.drawable.r_ticker));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RANKING), R.drawable.ic_ranking));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_BUILDER), R.drawable.r_radarsbuilder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));
        } else if (Util.isWhiteLabelSCB()) {

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.StockRadars), R.drawable.r_stockradars));
            menu.add(new LeftMenuDao("InnovestX Research", R.drawable.r_researchnews));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TICKER), R.drawable.r_ticker));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_BUILDER), R.drawable.r_radarsbuilder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_SCHOOL), R.drawable.r_radarsschool));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));
        } else if (Util.isWhiteLabelKS()) {

            // The longest menu: research, forward and financial statement entries come before the
            // radars entry, and the news, corporate action and service items come after portfolio.
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.ks_research), R.drawable.r_researchnews));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.ks_forward), R.drawable.ks_forward));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.ks_financial_statement), R.drawable.ic_financialstatements));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.StockRadars), R.drawable.r_stockradars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_BUILDER), R.drawable.r_radarsbuilder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RANKING), R.drawable.ic_ranking));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TICKER), R.drawable.r_ticker));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_NEWS), R.drawable.ic_news));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_CORPORATE_ACTION), R.drawable.ic_corporate_action));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.my_service), R.drawable.ic_pluse_newsfeed));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));

        } else if (BuildConfig.APPLICATION_ID.contains("znet")) {

            // This application-ID check comes after the white-label checks, so a build that
            // matches both takes the white-label menu. Here the radars entry sits near the end
            // rather than near the top.
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.Quote), R.drawable.r_quote));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TICKER), R.drawable.r_ticker));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));

            menu.add(new LeftMenuDao("Technical Chart", R.drawable.r_technicalchart));
            menu.add(new LeftMenuDao("News", R.drawable.r_news));
            menu.add(new LeftMenuDao("Research", R.drawable.r_research));
            menu.add(new LeftMenuDao("Report", R.drawable.r_report));
            menu.add(new LeftMenuDao("Online Services", R.drawable.r_onlineservices));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));
            menu.add(new LeftMenuDao("StockRadars", R.drawable.r_stockradars));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));
        } else if(getUserModel().getIsRealtimeUser().equals("realtime") && Util.isPlugInBroker()) {

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS), R.drawable.r_radars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TICKER), R.drawable.r_ticker));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));

                // The e-service and ranking entries are added only for this broker name, which
                // getBrokerName returns for any stored casing. They go in at two separate places,
                // after portfolio and after top shareholder.
                if (getBrokerName().equals("krungsri")) {
                    menu.add(new LeftMenuDao("eService", R.drawable.r_eservice));
                }

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));


            if (getBrokerName().equals("krungsri")) {

                menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RANKING), R.drawable.ic_ranking));
            }

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_BUILDER), R.drawable.r_radarsbuilder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_SCHOOL), R.drawable.r_radarsschool));

            // For one broker, getBrokerName returns a mixed-case spelling, so the result is
            // upper-cased before it is compared with the all-caps literal; plain equals would
            // never match it.
            if (getBrokerName().equals("YUANTA")) {
                menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_YT_SERVICE), R.drawable.r_yt_service));
            } else if (getBrokerName().toUpperCase().equals("GLOBLEX")) {

                menu.add(new LeftMenuDao("e-Services", R.drawable.ic_globlex_service));
            }

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.RADARS_POINT), R.drawable.ic_radarspoint));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));

        } else if (getUserModel().getIsRealtimeUser().equals("realtime")) {

            // The full realtime menu. The delay branch below has the same entries in the same
            // order, except that it has no ticker.
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS), R.drawable.r_radars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_STORE), R.drawable.r_radarsstore));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TICKER), R.drawable.r_ticker));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_HUNDRED), R.drawable.ic_top100));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RANKING), R.drawable.ic_ranking));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_STOCK_COMPARE), R.drawable.ic_stock_compare));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_VISION), R.drawable.ic_vision));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_BUILDER), R.drawable.r_radarsbuilder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PROMOTION), R.drawable.r_promotion));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_SCHOOL), R.drawable.r_radarsschool));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.STOCKRADARS_NEXT), R.drawable.ic_stockradars_plus));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.RADARS_POINT), R.drawable.ic_radarspoint));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));

        } else if (getUserModel().getIsRealtimeUser().equals("ais")) {

            // The same as the realtime menu without the top-hundred, ranking, stock compare,
            // vision and next entries.
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS), R.drawable.r_radars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_STORE), R.drawable.r_radarsstore));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TICKER), R.drawable.r_ticker));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_BUILDER), R.drawable.r_radarsbuilder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PROMOTION), R.drawable.r_promotion));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_SCHOOL), R.drawable.r_radarsschool));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.RADARS_POINT), R.drawable.ic_radarspoint));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));

        } else if (getUserModel().getIsRealtimeUser().equals("delay")) {

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS), R.drawable.r_radars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_STORE), R.drawable.r_radarsstore));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_MOVER), R.drawable.r_marketmover));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_BID_OFFER), R.drawable.r_bidoffer));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_HUNDRED), R.drawable.ic_top100));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RANKING), R.drawable.ic_ranking));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_STOCK_COMPARE), R.drawable.ic_stock_compare));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_VISION), R.drawable.ic_vision));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_BUILDER), R.drawable.r_radarsbuilder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PROMOTION), R.drawable.r_promotion));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_SCHOOL), R.drawable.r_radarsschool));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.STOCKRADARS_NEXT), R.drawable.ic_stockradars_plus));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.RADARS_POINT), R.drawable.ic_radarspoint));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));

        } else {

            // Reached for any other user type, for example an end-of-day user in th in a build no
            // earlier check matches. It has no market mover, bid/offer or ticker entries.
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS), R.drawable.r_radars));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_STORE), R.drawable.r_radarsstore));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_MARKET_OVERVIEW), R.drawable.r_marketoverview));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_FAVORITE), R.drawable.r_favorite));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TRADE), R.drawable.r_trade));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PORTFOLIO), R.drawable.r_portfolio));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_SHAREHOLDER), R.drawable.r_topshareholder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_TOP_HUNDRED), R.drawable.ic_top100));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RANKING), R.drawable.ic_ranking));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_BUILDER), R.drawable.r_radarsbuilder));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_ALERTS), R.drawable.r_alerts));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_PROMOTION), R.drawable.r_promotion));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_RADARS_SCHOOL), R.drawable.r_radarsschool));

            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_SETTING), R.drawable.r_setting));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.RADARS_POINT), R.drawable.ic_radarspoint));
            menu.add(new LeftMenuDao(Contextor.getInstance().getContext().getString(R.string.MENU_LOGOUT), R.drawable.r_logout));
        }

        return menu;
    }

    public ArrayList<ITStockDetail> getAllStockList() {
        return getStockModel().getAllStockList();
    }

    public ArrayList<ITStockDetail> getAllStockListWithOutSector() {
        return getStockModel().getAllStockListWithoutSector();
    }

    public ArrayList<ITStockDetail> getAllSector() {
        return getStockModel().getAlltSector();
    }

    public boolean addSymbolToFav(String symbol, int index) {
        return getStockModel().addSymbolToFav(symbol, index);
    }

    public void removeSymbolFromFav(String symbol) {
        getStockModel().removeSymbolFromFav(symbol);
    }

    public boolean checkIsFoundSymbol(String symbol) {
        return getStockModel().checkIsFoundSymbol(symbol);
    }

    public boolean filterFav(String type) {
        return getStockModel().filterFav(type);
    }

    public String getTypeFromSymbol(String symbol, ArrayList<ITStockDetail> mITStockDetailList) {
        return getStockModel().getTypeFromSymbol(symbol, mITStockDetailList);
    }

    public boolean checkIsFoundSymbolFromDataStockZip(String symbol) {
        // A symbol counts as found only when its entry has a non-empty type. getType() must not
        // return null here, because isEmpty is called on it without the null test CheckStock
        // makes.
        ITStockDetail mItStockDetail = getStockModel().getSymbolButIfNotExistInsertThis(symbol);
        if (mItStockDetail.getType().isEmpty()) {
            return false;
        } else {
            return true;
        }

    }

    public boolean isSymbolInFav(String symbol, int index) {
        return getStockModel().isSymbolInFav(symbol, index);
    }

    public boolean isSymbolAlreadyFav(String symbol) {
        return getStockModel().isSymbolAlreadyFav(symbol);
    }

    public int findFirstEmpty(int size) {
        return getStockModel().findFirstEmpty(size);
    }

    public String[] getFavAllName() {
        return getStockModel().getFavAllName();
    }

    public String[] getFavAllNameWithoutHead() {
        return getStockModel().getFavAllNameWithoutHead();
    }

    public void requestFavoriteList() {
        getStockRadarsRequestModel().requestFavoriteList();
    }

    public void loginWithUsernamePassword(String email, String password, String brokerName) {
        // The model's login call takes no arguments, so the username, password and broker name
        // have to be set on the model first. login2FAWithUsernamePassword keeps the same order.
        getUserModel().setUsername(email);
        getUserModel().setPassword(password);
        getUserModel().setBrokerName(brokerName);
        getUserModel().loginWithUsernamePassword();
    }

    public void login2FAWithUsernamePassword(String email, String password, String brokerName) {
        getUserModel().setUsername(email);
        getUserModel().setPassword(password);
        getUserModel().setBrokerName(brokerName);
        getUserModel().login2FAWithUsernamePassword();
    }

    public void loginWithSSO(String code) {
        getUserModel().loginWithSSO(code);
    }

    public void loginWithStreamingDeeplink(String code) {
        getUserModel().loginWithStreamingDeeplink(code);
    }

    public void loginWithFB(String fbToken, String fbId) {
        getUserModel().loginWithFacebook(fbToken, fbId);
    }

    /** The e-mail is the one the caller has already stored in the user model. */
    public void loginWithFB(String fbId) {
        loginWithFB(fbId, getUserModel().getEmail());
    }

    public void loginWithLine(String lineAccessToken) {
        getUserModel().loginWithLine(lineAccessToken);
    }

    public void signInNewUser(String email, String password) {
        getUserModel().signInNewUser(email, password);
    }

    public void signInToStockRadars(String name, String email, String username, String password, String industry) {
        // All five fields go to the model's sign-up call in the same order they arrive.
        getUserModel().signUpStockRadars(name, email, username, password, industry);
    }

    public void setUserRealTime(String type) {
        // prepareListMenu and checkIsSocketConnected branch on this stored type. The values they
        // compare against are realtime, ais, delay and eod.
        getUserModel().setIsRealtimeUser(type);
    }

    public void pullAlert() {
        getUserModel().pullAlert();
    }

    public void pullFav(Context context) {
        getUserModel().pullFav(context);
    }

    public void saveFavToServer(String symbol) {
        getStockRadarsRequestModel().saveFavToServer(symbol);
    }

    public void saveFavToServer(String symbol, String type) {
        getStockRadarsRequestModel().saveFavToServer(symbol, type);
    }

    public String getIsShowingSymbol() {
        // Any casing of .sset comes back as .sSET; for example, a stored .SSET is returned as
        // .sSET. Everything else, including the empty default, is returned unchanged.
        String s = this.loadStringSharedPerferences("isShowingSymbol");
        if(s.equalsIgnoreCase(".sset")) {
            return ".sSET";
        } else {
            return s;
        }
    }

    public void setIsShowingSymbol(String isShowingSymbol) {
        this.saveStringSharedPerferences("isShowingSymbol", isShowingSymbol);
    }

    public void updatePortAndOrder(Context context) {
        getUserModel().updatePortAndOrder();
    }

    public StockInPortfolioList getStockPortfolioList() {
        return getUserModel().getStockPortfolioList();
    }

    public String getBrokerName() {

        // The model's broker name is tested first: the first two names must match exactly, the
        // next four match ignoring case, and each match returns one fixed spelling. Only when none
        // match does currentbroker decide, and BrokerKSS, having no branch, yields an empty
        // string. The model's broker name must be non-null.
        if(getUserModel().getBrokerName().equals("Globlex")) {
            return "Globlex";
        } else if(getUserModel().getBrokerName().equals("RHB")) {
            return "RHB";
        } else if(getUserModel().getBrokerName().equalsIgnoreCase("yuanta")) {
            return "YUANTA";
        } else if(getUserModel().getBrokerName().equalsIgnoreCase("keitrade")) {
            return "KEiTrade";
        } else if(getUserModel().getBrokerName().equalsIgnoreCase("krungsri")) {
            return "krungsri";
        } else if(getUserModel().getBrokerName().equalsIgnoreCase("kstradeplus")) {
            return "kstradeplus";
        } else if(currentbroker.equals(BrokerType.BrokerStockRadars)) {
            return "StockRadars";
        } else if(currentbroker.equals(BrokerType.BrokerKE)) {
            return "KEiTread";
        } else if(currentbroker.equals(BrokerType.BrokerZM)) {
            return "ZNet";
        } else {
            return "";
        }
    }

    public String getAppID() {
        // Read from the shared preference file, so it outlives the process. setCurrentBroker
        // writes the package name here each time it runs.
        return loadStringSharedPerferences("AppID");
    }

    public void setAppID(String appID) {
        saveStringSharedPerferences("AppID", appID);
    }

    //purchased
    public ArrayList<Integer> getPurchasedItem() {
        return getUserModel().getPurchasedItem();
    }
    public void setPurchasedItem(ArrayList<Integer> purchasedItem) {
        getUserModel().setPurchasedItem(purchasedItem);
    }
    //end Purchased

    public String getUserType() {
        // Returns the user-type string that setUserRealTime writes. setSRUserType goes through the
        // model's setUserType instead.
        return getUserModel().getIsRealtimeUser();
    }

    public void setSRUserType(String type) {
        getUserModel().setUserType(type);
    }

    public String getImageURL() {
        // Returns the same value as urlImageServer().
        return INSTANCE.urlImageServer();
    }

    //setting
    private boolean isRangeRadars = false;

    /**
     * This flag is kept only in memory on the enum, so it is false again in a new process. The
     * sort, arrange and date values below are held by the user model instead.
     */
    public boolean getIsRangeRadarsSetting()  {
        return isRangeRadars;
    }
    public void setIsRangeRadarsSetting(boolean isRangeRadars) {
        this.isRangeRadars = isRangeRadars;
    }

    public String getSortRangeRadars() {
        return getUserModel().getSortRadars();
    }

    public void setSortRangeRadars(String sort) {
        getUserModel().setSortRadars(sort);
    }

    public String getArrangeRangeRadars() {
        return getUserModel().getArrangeRadars();
    }

    public void setArrangeRangeRadars(String arrange) {
        getUserModel().setArrangeRadars(arrange);
    }

    public String getDateRangeRadars() {
        return getUserModel().getDateRadars();
    }

    public void setDateRangeRadars(String date) {
        getUserModel().setDateRadars(date);
    }
    //end Setting

    private boolean isFirstTime = true;
    /**
     * Kept in memory only; it starts as true in every new process.
     */
    public boolean isFirstTime() {
        return isFirstTime;
    }

    public void setIsFirstTime(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    /**
     * Empty until it is set, and no URL method in this enum reads it.
     */
    private String keDefaultServiceURL = "";
    public String getKeDefaultServiceURL() {
        return keDefaultServiceURL;
    }

    public void setKeDefaultServiceURL(String keDefaultServiceURL) {
        this.keDefaultServiceURL = keDefaultServiceURL;
    }

    public String getCountryCode() {
        // Changing the country code or MIC changes marketPath, so URLs built afterwards point at
        // the new market. Unlike initialMarketConfig, these setters do not clear isShowingSymbol.
        return getUserModel().getCountryCode();
    }

    public void setCountryCode(String countryCode) {
        getUserModel().setCountryCode(countryCode);
    }

    public String getMic() {
        return getUserModel().getMic();
    }

    public void setMic(String mic) {
        getUserModel().setMic(mic);
    }

    public String getDecimal() {
        return getUserModel().getDecimal();
    }

    public void setDecimal(String decimal) {
        getUserModel().setDecimal(decimal);
    }

    public String getMarketName() {
        return getUserModel().getMarketName();
    }

    public void setMarketName(String marketName) {
        getUserModel().setMarketName(marketName);
    }

    public String getCountryName() {
        return getUserModel().getCountryName();
    }

    public void setCountryName(String countryName) {
        getUserModel().setCountryName(countryName);
    }

    public boolean isConnectingSocket() {
        // Defaults to false when nothing has been saved. Because it is stored in preferences, a
        // true value stays until setIsConnectingSocket(false) runs, even across restarts.
        return loadBooleanSharedPerferences("isConnectingSocket");
    }

    public void setIsConnectingSocket(boolean isConnectingSocket) {
        saveBooleanSharedPerferences("isConnectingSocket",isConnectingSocket);
    }

    private String destination = "";
    /**
     * These three strings are in-memory holders that start empty. Only their own getters and
     * setters use them.
     */
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    private String gcmMessage = "";
    public String getGcmMessage() {
        return gcmMessage;
    }

    public void setGcmMessage(String gcmMessage) {
        this.gcmMessage = gcmMessage;
    }

    private String onScreen = "";
    public String getOnScreen() { return onScreen; }

    //Check If Stock.
    public boolean CheckStock(String symbol) {
        ITStockDetail st = getStockBySymbol(symbol);

        // True only for type S or P when the symbol does not start with a dot. For example, type S
        // with symbol ABC gives true, while type S with symbol .ABC gives false. A null type gives
        // false.
        return st.getType() != null && (st.getType().equals("S") || st.getType().equals("P")) && !st.getSymbol().startsWith(".");
    }

    public boolean CheckWDW(String symbol) {
        ITStockDetail st = getStockBySymbol(symbol);

        // True only for type W or V; a null type gives false. The symbol's first character is not
        // checked here.
        return st.getType() != null && (st.getType().equals("W") || st.getType().equals("V"));
    }

    //Data stock.
    public boolean isDataStockAlive() {
        try {
            // Calling getStockModel may create the model and start the cache load as a side
            // effect. Any exception from that, or from the model's own check, is reported as
            // false.
            return getStockModel() != null && getStockModel().isDataStockAlive();
        }
        catch (Exception ex) {
            return false;
        }
    }

    public void saveDataStockToSharedPerferences(String dataStockFile) {
        // This cache is what requestDataStockFromCache reads, under the dataStockFile key.
        saveStringSharedPerferences("dataStockFile", dataStockFile);
    }

    public String loadDataStockFromSharedPerferences() {
        return  loadStringSharedPerferences("dataStockFile");
    }

    //Util
    public void setTodayFlag(String todayFlag) {
        // Stored and returned exactly as given; before the first save it reads as an empty string.
        saveStringSharedPerferences("todayFlag", todayFlag);
    }

    public String getTodayFlag() {
        return loadStringSharedPerferences("todayFlag");
    }

    ////////////////////////////////////////////////////////////////////////
    //Shared perferences

    private void saveStringSharedPerferences(String key, String value) {
        // All four helpers use the same private preference file and need the Contextor context to
        // be initialized. commit() writes on the calling thread, and its boolean result is
        // ignored.
        SharedPreferences sharedPref = Contextor.getInstance().getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    private String loadStringSharedPerferences(String key) {
        SharedPreferences sharedPref = Contextor.getInstance().getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        // Returns an empty string when the key has never been saved.
        String value = sharedPref.getString(key,"");
        return value;
    }

    private void saveBooleanSharedPerferences(String key, boolean value) {
        SharedPreferences sharedPref = Contextor.getInstance().getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private boolean loadBooleanSharedPerferences(String key) {
        SharedPreferences sharedPref = Contextor.getInstance().getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        // Returns false when the key has never been saved.
        boolean value = sharedPref.getBoolean(key,false);
        return value;
    }

    //Sub BROKER.
    public void verifiedBrokerEmail(String brokerEmail, String accountCode, String display_firm_name) {
        // These three sub-broker calls pass the broker account fields, and for sign-up and sign-in
        // also the temporary token, straight to the user model in the same order.
        getUserModel().verifiedBrokerEmail(brokerEmail, accountCode, display_firm_name);
    }

    public void signUpToBroker(String brokerUsernameEmail, String brokerPassword, String accountCode, String display_firm_name, String tmpToken) {
        getUserModel().signUpToBroker(brokerUsernameEmail, brokerPassword, accountCode, display_firm_name, tmpToken);
    }

    public void signInToBroker(String brokerUsernameEmail, String brokerPassword, String accountCode, String display_firm_name, String tmpToken) {
        getUserModel().signInToBroker(brokerUsernameEmail, brokerPassword, accountCode, display_firm_name, tmpToken);
    }

    //Market.
    public void pullVolumeAnalysis(String isMarket, String symbol, String date) {
        getStockModel().pullVolumeAnalysis(isMarket, symbol, date);

    }
    public void pullVolumeAnalysisWithDate(String isMarket, String symbol, String date) {
        getStockModel().pullVolumeAnalysisWithDate(isMarket, symbol, date);
    }

    public String getUserAgent() {
        // For example, with app name App, version 1.0, series X, OS 10 and screen 1080x1920, the
        // result is App/1.0 (X;10;1080x1920). The else branch puts Android and a space in front of
        // the same text.
        if(BuildConfig.APPLICATION_ID.contains("kimeng") || BuildConfig.APPLICATION_ID.contains("znet")) {
            return Util.APP_NAME + "/" + Util.APP_VERSION + " (" + Util.PHONE_SERIES + ";" + Util.OS_VERSION + ";" + Util.SCREEN_DIMEN + ")";
        } else {
            return "Android " + Util.APP_NAME + "/" + Util.APP_VERSION + " (" + Util.PHONE_SERIES + ";" + Util.OS_VERSION + ";" + Util.SCREEN_DIMEN + ")";
        }
    }

    public void logoutKrungsri() {
        getUserModel().logoutKrungsri();
    }

    public void setOnScreen(String onScreen) { this.onScreen = onScreen; }

    public void updateAccountInfo() {
        getUserModel().updateAccountInfo();
    }

    public void requestNewPortClinic(PortClinicModel port) {
        getUserModel().requestNewPortClinic(port);
    }

    public void requestNewPortJourney(String title, String description, String fileServerUrl) {
        getUserModel().requestNewPortJourney(title, description, fileServerUrl);
    }


    ////////////////////////////////////////////////////////////////////
    // Request Model


    public void requestRadarReactLike(String openRadarID) {
        // Like, dislike and none each take a radar ID, while follow and unfollow take a user ID;
        // each maps to its own request-model method.
        getStockRadarsRequestModel().requestRadarReactLike(openRadarID);
    }

    public void requestRadarReactDislike(String openRadarID) {
        getStockRadarsRequestModel().requestRadarReactDislike(openRadarID);
    }

    public void requestRadarReactNone(String openRadarID) {
        getStockRadarsRequestModel().requestRadarReactNone(openRadarID);
    }

    public void requestRadarReactFollow(String favRadarUserID) {
        getStockRadarsRequestModel().requestRadarReactFollow(favRadarUserID);
    }

    public void requestRadarReactUnfollow(String favRadarUserID) {
        getStockRadarsRequestModel().requestRadarReactUnfollow(favRadarUserID);
    }

    //////////////////////////////////////////////////////////////////////

    private StockRadarsRequestModel.ReadStockFileCallBack mReadStockFileCallBack = new StockRadarsRequestModel.ReadStockFileCallBack() {
        @Override
        public void onReadStockFileFinish(String dataStockFile) {
            // Feeds the file text into the stock model. The call goes through getStockModel(), so
            // it also re-attaches both list adapters each time a file is read.
            getStockModel().updateMarketWithStockRadarText(dataStockFile);
        }
    };
}
