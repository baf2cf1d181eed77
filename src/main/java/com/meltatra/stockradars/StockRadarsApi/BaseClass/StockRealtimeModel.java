/*
 * Holds the app's market reference data and routes server replies to listeners.
 * updateMarketWithStockRadarText turns a pipe-delimited text into linked industries, sectors,
 * markets and a symbol-keyed stocks map, which the list, filter and lookup methods then read. The
 * handle listener, shared by both SOAP service clients, receives each finished call by method
 * name, parses its XML payload and hands the result to the matching callback field, so a listener
 * must be set before the reply arrives. Market status and the feed token are kept in a private
 * SharedPreferences file. The favorite helpers edit the symbol lists under favService2 and request
 * a reload whenever it is absent.
 */
package com.meltatra.stockradars.StockRadarsApi.BaseClass;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.CommoditiesParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.ExchangeRateParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.MarketParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.MostStockParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.NetBuySellParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.NewsParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.SectorParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.StockByPriceParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.StockInPlayParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.StockTickerParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.WorldIndexParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.XCalendarParser;
import com.meltatra.stockradars.StockRadarsApi.model.Commodities;
import com.meltatra.stockradars.StockRadarsApi.model.ExchangeRate;
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket;
import com.meltatra.stockradars.StockRadarsApi.model.ITIndustry;
import com.meltatra.stockradars.StockRadarsApi.model.ITSector;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.NetBuySell;
import com.meltatra.stockradars.StockRadarsApi.model.WorldIndex;
import com.meltatra.stockradars.StockRadarsApi.model.XCalendar;
import com.meltatra.stockradars.StockRadarsApi.model.ZNETNews;
import com.meltatra.stockradars.StockRadarsApi.soap.IWsdl2CodeEvents;
import com.meltatra.stockradars.StockRadarsApi.soap.info_2;
import com.meltatra.stockradars.StockRadarsApi.soap.ios_pull;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import timber.log.Timber;

public class StockRealtimeModel {
    private final String TAG = StockRealtimeModel.class.getSimpleName();
    public Radar favService;
    /**
     * Root of the favorite lists: each sub-radar is one list whose symbol list may hold ""
     * placeholder slots. While it is null, every favorite helper below falls back and calls
     * requestFavoriteList instead of editing anything.
     */
    public Radar favService2;
    protected boolean heartbeat;

    public XCalendarCallBack xCalendarCallBack;
    /**
     * Replaced by a new list on every Get_X_Calendar reply; the callback receives this same list
     * object.
     */
    protected ArrayList<XCalendar> xCalendarsList;

    public ZNetNewsCallBack mZNetNewsCallBack;
    protected ArrayList<ZNETNews> znetNewses;

    public CommoditiesCallBack mCommoditiesCallBack;
    protected ArrayList<Commodities> commoditieList;

    public NetBuySellCallBack netBuySellCallBack;
    protected NetBuySell netBuySell;

    public FXCallBack mFXCallBack;
    protected ArrayList<ExchangeRate> exchangeRateList;

    public WorldInfoCallBack mWorldInfoCallBack;
    protected ArrayList<WorldIndex> worldIndexList;

    public LoadStockFileCallBack mLoadStockFileCallBack;
    public MostListsCallBack mMostListsCallBack;
    public MostActiveValueListsCallBack mMostActiveValueListsCallBack;
    public TickerCallBack mTickerCallBack;

    protected String marketStatus;
    /**
     * Kept only in memory; setMarketStatusCode also saves its text form to preferences, and that
     * saved text is what getMarketStatus reads.
     */
    protected String marketStatusCode;

    /**
     * Null until the first updateMarketWithStockRadarText call. Keyed by the id column (tokens[2]
     * for industries, tokens[4] for sectors), so several ids may point to one object when a name
     * repeats.
     */
    protected HashMap<String, ITIndustry> industryById;
    protected HashMap<String, ITSector> sectorById;

    /**
     * Keyed by the name column tokens[1] and rebuilt from scratch on each load.
     */
    protected HashMap<String, ITIndustry> industries;
    protected HashMap<String, ITSector> sectors;
    /**
     * One ITEquityMarket per marketNameArray entry, built by addMarketAgain; M rows fill their
     * stock lists and MK index rows set their price and ranges.
     */
    protected HashMap<String, ITEquityMarket> markets;
    /**
     * Nine market names. addMarketAgain creates one market for each, which is why markets.get in
     * the MK branch finds an entry for every index symbol that branch handles.
     */
    protected final String[] marketNames = new String[]{"SET", "SET50", "SET100", "SETCLMV", "SETESG", "SETWB", "sSET", "SETHD", "MAI"};

    /**
     * Maps each market name to a short lowercase key; filled by addMarketAgain.
     */
    protected HashMap<String, String> marketIndex;
    /**
     * Keyed by the symbol after getSymbolButIfNotExistInsertThis normalizes it. Holds S stock rows
     * plus SE sector rows and MK index rows, which is why the list getters filter on a leading
     * dot.
     */
    protected HashMap<String, ITStockDetail> stocks;
    /**
     * Every symbol from SE, S and MK rows in file order; a symbol that appears on two rows is
     * listed twice.
     */
    protected ArrayList<String> stocksDataStockZip;
    protected ArrayList<ITStockDetail> tickerList;
    protected String currentTimeFromTicker;

    protected String URL_PULL = "";


    /**
     * Shared by all five most-list replies, so it holds whichever of them arrived last.
     */
    protected ArrayList<ITStockDetail> mostList;

    public ArrayList<Radar> listRadarMenu;

    public ArrayList<Radar> listRadarBuilderItem;


    protected ios_pull srv1;
    /**
     * Given to both srv1 and srv2 in the constructor, so replies from either service arrive here
     * and are told apart only by methodName.
     */
    protected IWsdl2CodeEvents handle = new IWsdl2CodeEvents() {
        public void Wsdl2CodeStartedRequest() {
            Timber.e("Wsdl2CodeStartedRequest", "Wsdl2CodeStartedRequest");
        }

        // Each branch turns Data into text with toString and feeds it to the parser for that
        // method. The stockbyprice, market_index_new, Get_StockInPlay, GetSectorInfo and getticker
        // branches keep no result here and call no listener; the others store the parsed data in a
        // field and pass it on when their callback is set. A method name that matches no branch is
        // only logged.
        public void Wsdl2CodeFinished(String methodName, Object Data) {
            Timber.e("Wsdl2CodeFinished", methodName);
            if (methodName.equals("stockbyprice")) {
                StockByPriceParser stockByPriceParser = new StockByPriceParser();
                stockByPriceParser.parseXML(Data.toString());
            } else if (methodName.equals("Get_X_Calendar")) {
                XCalendarParser xCalendarParser = new XCalendarParser();
                // Copied into a new list, so the field and the callback share one fresh list per
                // reply.
                xCalendarsList = new ArrayList<XCalendar>(xCalendarParser.parseXML(Data.toString()));
                if (xCalendarCallBack !=null) {
                    xCalendarCallBack.onXCalendarCallBack(xCalendarsList);
                }
            } else if (methodName.equals("Get_Head_News")) {
                NewsParser znetNewsParser = new NewsParser();
                znetNewses = new ArrayList<ZNETNews>(znetNewsParser.parseXML(Data.toString()));
                if (mZNetNewsCallBack != null) {
                    mZNetNewsCallBack.onZNetNewsCallBack(znetNewses);
                }
            } else if (methodName.equals("market_index_new")) {
                MarketParser marketParser = new MarketParser();
                marketParser.parseXML(Data.toString());
            } else if (methodName.equals("Get_Most_Active_Val") || methodName.equals("Get_Most_Active_Vol") || methodName.equals("Get_Most_Swing") || methodName.equals("Get_Most_Gainer") || methodName.equals("Get_Most_Loser")) {
                MostStockParser mostParser = new MostStockParser();
                mostList = new ArrayList<ITStockDetail>(mostParser.parseXML(Data.toString()));

                // Type code for the MessageMost event, e.g. Get_Most_Gainer gives "MG". The outer
                // condition already limits methodName to the five names, so one branch below
                // always sets it.
                String type = "";
                if (methodName.equals("Get_Most_Active_Val")) {
                    type = "MA";
                } else if (methodName.equals("Get_Most_Active_Vol")) {
                    type = "MV";
                } else if (methodName.equals("Get_Most_Swing")) {
                    type = "MS";
                } else if (methodName.equals("Get_Most_Gainer")) {
                    type = "MG";
                } else if (methodName.equals("Get_Most_Loser")) {
                    type = "ML";
                }

                // Both the EventBus post and the direct callback depend on mMostListsCallBack
                // being set: with no listener registered, EventBus subscribers get nothing either.
                // The event is posted before the callback runs.
                if (mMostListsCallBack != null) {
                    EventBus.getDefault().post(new MessageMost(true, type, mostList));
                    mMostListsCallBack.onMostListsLoadFinish(mostList);
                }
            } else if (methodName.equals("Get_StockInPlay")) {
                StockInPlayParser stockInPlayParser = new StockInPlayParser();
                stockInPlayParser.parseXML(Data.toString());
            } else if (methodName.equals("GetSectorInfo")) {
                SectorParser sectorParser = new SectorParser();
                sectorParser.parseXML(Data.toString());
            } else if (methodName.equals("Get_NetBuySell")) {
                NetBuySellParser parser = new NetBuySellParser();
                netBuySell = parser.parseXML(Data.toString());
                if (netBuySellCallBack != null) {
                    netBuySellCallBack.onNetBuySellCallBack(netBuySell);
                }
            } else if (methodName.equals("Get_Commodities")) {
                CommoditiesParser parser = new CommoditiesParser();
                commoditieList = parser.parseXML(Data.toString());
                if (mCommoditiesCallBack != null) {
                    mCommoditiesCallBack.onCommoditiesCallBack(commoditieList);
                }
            } else if (methodName.equals("Exchange_rate")) {
                ExchangeRateParser parser = new ExchangeRateParser();
                exchangeRateList = parser.parseXML(Data.toString());
                if (mFXCallBack != null) {
                    mFXCallBack.onFXCallBack(exchangeRateList);
                }
            } else if (methodName.equals("World_Index")) {
                WorldIndexParser parser = new WorldIndexParser();
                worldIndexList = parser.parseXML(Data.toString());
                if (mWorldInfoCallBack != null) {
                    mWorldInfoCallBack.onWorldInfoCallBack(worldIndexList);
                }
            } else if (methodName.equals("getticker")) {
                Timber.d("ZNET_TICKER","Pull Ticker Before");
                StockTickerParser tickerParser = new StockTickerParser();
                tickerParser.parseXML(Data.toString());
            }
        }

        // A failed call is only logged; no callback hears of it, so a screen waiting on, say,
        // mFXCallBack keeps its old data. The try also covers a null ex, whose getMessage would
        // throw.
        public void Wsdl2CodeFinishedWithException(Exception ex) {
            try {
                Timber.e("FinishedWithException", "" + ex.getMessage());
            } catch (Exception e) {
            }
        }

        public void Wsdl2CodeEndedRequest() {
            try {
                Timber.e("Wsdl2CodeEndedRequest", "Wsdl2CodeEndedRequest");
            } catch (Exception e) {
            }
        }
    };

    protected info_2 srv2;


    /**
     * Builds both service clients with the shared handle, then the empty data maps. industryById
     * and sectorById stay null until the first load, and addMarketAgain replaces the markets map
     * just created with one holding an entry per market name.
     */
    public StockRealtimeModel() {
        srv1 = new ios_pull(handle);
        srv2 = new info_2(handle);


        industries = new HashMap<String, ITIndustry>();
        sectors = new HashMap<String, ITSector>();
        markets = new HashMap<String, ITEquityMarket>();
        stocks = new HashMap<String, ITStockDetail>();
        tickerList = new ArrayList<ITStockDetail>();
        // Add All markets
        addMarketAgain();
    }

    /**
     * Discards the current market objects, together with any stocks M rows put in them, and builds
     * fresh empty ones from marketNameArray; stock lists come back only after another
     * updateMarketWithStockRadarText. Anything still holding an old ITEquityMarket keeps that old
     * object, which later loads no longer update.
     */
    public void addMarketAgain(){
        markets = new HashMap<String, ITEquityMarket>();
        for (String marketName : marketNameArray()) {
            ITEquityMarket newMarket = new ITEquityMarket(marketName);
            markets.put(marketName, newMarket);
        }
        marketIndex = new HashMap<String, String>();
        marketIndex.put("SET", "set");
        marketIndex.put("MAI", "mai");
        marketIndex.put("SETHD", "hd");
        marketIndex.put("SET100", "100");
        marketIndex.put("SET50", "50");
        marketIndex.put("SETCLMV", "clmv");
        marketIndex.put("SETESG", "esg");
        marketIndex.put("SETWB", "wb");
        marketIndex.put("sSET", "sset");
    }

    /**
     * For set CallBack
     */

    public void setxCalendarCallBack(XCalendarCallBack calendarCallBack) {
        // Each setter replaces the single listener slot for its kind of reply; passing null stops
        // delivery while the parsed data is still stored in its field.
        xCalendarCallBack = calendarCallBack;
    }

    public void setmZNetNewsCallBack(ZNetNewsCallBack netNewsCallBack){
        mZNetNewsCallBack = netNewsCallBack;
    }

    public void setOnCommoditiesCallBack(CommoditiesCallBack CommoditiesCallBack) {
        mCommoditiesCallBack = CommoditiesCallBack;
    }

    public void setOnNetBuySellCallBack(NetBuySellCallBack netBuySellCallBack) {
        this.netBuySellCallBack = netBuySellCallBack;
    }

    public void setOnFXCallBack(FXCallBack fXCallBack) {
        mFXCallBack = fXCallBack;
    }

    public void setOnWorldInfoCallBack(WorldInfoCallBack worldInfoCallBack) {
        mWorldInfoCallBack = worldInfoCallBack;
    }

    public void setOnLoadStockFileFinishCallBack(LoadStockFileCallBack loadStockFileCallBack) {
        mLoadStockFileCallBack = loadStockFileCallBack;
    }

    public void setOnMostListsCallBack(MostListsCallBack mostListsCallBack) {
        mMostListsCallBack = mostListsCallBack;
    }

    public void setOnMostActiveValueListsCallBack(MostActiveValueListsCallBack mostActiveValueListsCallBack) {
        mMostActiveValueListsCallBack = mostActiveValueListsCallBack;
    }

    public void setOnTickerCallBack(TickerCallBack tickerCallBack) {
        mTickerCallBack = tickerCallBack;
    }


    /**
     * Reads preferences, not the marketStatus field, so the value survives restarts; gives "" when
     * nothing was saved.
     */
    public String getMarketStatus() {
        return loadStringSharedPerferences("marketStatus");
    }

    public String getMarketStatusCode() {
        return marketStatusCode;
    }

    /**
     * Saves the readable form, e.g. "O" is stored as "Open" and "H" as "Halt"; an unknown or null
     * code stores "".
     */
    public void setMarketStatusCode(String marketStatusCode) {
        this.marketStatusCode = marketStatusCode;
        saveStringSharedPerferences("marketStatus", marketStatusForCode(marketStatusCode));
    }

    public void setMarketStatus(String marketStatus) {
        // Writes the same key as setMarketStatusCode, so the later of the two calls wins; the text
        // is stored as given, without mapping.
        saveStringSharedPerferences("marketStatus", marketStatus);
    }

    protected String[] marketNameArray() {
        // Protected hook: addMarketAgain builds markets from what this returns, so an override
        // changes the market set, while getMarketNames still returns the field.
        return marketNames;
    }


    public void setListRadarMenu(ArrayList<Radar> list) {
        listRadarMenu = list;
    }

    public ArrayList<Radar> getListRadarMenu() {
        return listRadarMenu;
    }

    public ArrayList<Radar> getListRadarBuilderItem() {
        return listRadarBuilderItem;
    }

    public void setListRadarBuilderItem(ArrayList<Radar> list) {
        listRadarBuilderItem = list;
    }


    public HashMap<String, ITEquityMarket> getMarkets() {
        return markets;
    }

    public ITEquityMarket getMarket(String key) {
        // Gives null for a name that is not in the market list.
        return markets.get(key);
    }

    public ITSector getSector(String key) {
        return sectors.get(key);
    }

    public ITSector getSectorById(String key) {
        // The catch covers sectorById still being null before the first load; an unknown id also
        // gives null.
        try {
            return sectorById.get(key);
        } catch (NullPointerException ec) {
            return null;
        }
    }

    public HashMap<String, ITIndustry> getIndustries() {
        return industries;
    }

    public HashMap<String, ITSector> getSectors() {
        return sectors;
    }


    public void updateMarketWithStockRadarText(String value) {
        industryById = new HashMap<String, ITIndustry>();
        sectorById = new HashMap<String, ITSector>();
        industries = new HashMap<String, ITIndustry>();
        sectors = new HashMap<String, ITSector>();
        stocks = new HashMap<String, ITStockDetail>();
        stocksDataStockZip = new ArrayList<String>();
        // Lines are cut on the platform's line separator property rather than a fixed character.
        String[] lines = value.split(System.getProperty("line.separator"));
        String[] tokens;
        ITIndustry industry;
        ITSector sector;
        ITStockDetail detail;
        ITEquityMarket market;
        for (int i = 0; i < lines.length; i++) {
            // The -1 limit keeps trailing empty fields, e.g. "I|Banking|12|" gives four tokens
            // ending in ""; without it, blank trailing columns would vanish and the fixed indexes
            // below could run past the array.
            tokens = lines[i].split("\\|", -1);
            String type = tokens[0];
            if (type.equals("I")) {
                industry = industries.get(tokens[1]);
                if (industry == null) {
                    industry = new ITIndustry(tokens[1]);
                    industry.setIndustryID(tokens[2]);
                    industries.put(tokens[1], industry);
                }
                industryById.put(tokens[2], industry);
            } else if (type.equals("SE")) {
                sector = sectors.get(tokens[1]);
                if (sector == null) {
                    sector = new ITSector(tokens[1]);
                    sector.setSectorID(tokens[4]);
                    sector.setFullname(tokens[3]);
                    sector.setAliasName(tokens[2]);
                    // Numeric columns go through parseDoubleIfCantReturnZero, so a blank or
                    // malformed number becomes 0 instead of aborting the load; text columns are
                    // stored as they are.
                    sector.setValue(parseDoubleIfCantReturnZero(tokens[9]));
                    sector.setVolume(parseDoubleIfCantReturnZero(tokens[10]));
                    sector.setChange(parseDoubleIfCantReturnZero(tokens[8]));
                    sector.setPercentChange(parseDoubleIfCantReturnZero(tokens[11]));
                    sector.setPrice(parseDoubleIfCantReturnZero(tokens[7]));
                    sector.setPe(tokens[14]);
                    sector.setPeSector(tokens[17]);
                    sector.setPbv(tokens[15]);
                    sector.setEps(tokens[13]);
                    sector.setYield(tokens[16]);
                    sector.setMarketCap(tokens[19]);
                    sector.setFlags(tokens[20]);
                    sector.setM1Min(parseDoubleIfCantReturnZero(tokens[21]));
                    sector.setM1Max(parseDoubleIfCantReturnZero(tokens[22]));
                    sector.setM3Min(parseDoubleIfCantReturnZero(tokens[23]));
                    sector.setM3Max(parseDoubleIfCantReturnZero(tokens[24]));
                    sector.setM6Min(parseDoubleIfCantReturnZero(tokens[25]));
                    sector.setM6Max(parseDoubleIfCantReturnZero(tokens[26]));
                    sector.setYearMin(parseDoubleIfCantReturnZero(tokens[27]));
                    sector.setYearMax(parseDoubleIfCantReturnZero(tokens[28]));
                    sector.setThreeDayValue(parseDoubleIfCantReturnZero(tokens[30]));
                    sector.setThreeDayVolume(parseDoubleIfCantReturnZero(tokens[31]));
                    sector.setThreeDayPercentChange(parseDoubleIfCantReturnZero(tokens[29]));
                    sector.setDataDate(tokens[18]);
                    sector.setDividenDate(tokens[12]);

                    industry = industryById.get(tokens[5]);
                    if (industry != null) {
                        industry.addSector(sector);
                    }
                    sectors.put(tokens[1], sector);
                }
                sectorById.put(tokens[4], sector);

                // The sector also gets a stock entry under its own symbol, carrying the same price
                // columns, so it shows up in the stocks map and in getAlltSector.
                detail = getSymbolButIfNotExistInsertThis(tokens[1]);

                stocksDataStockZip.add(tokens[1]);

                detail.setFullname(tokens[3]);
                detail.setSector(sectorById.get(tokens[4]));
                detail.setIndustry(industryById.get(tokens[5]));
                detail.setType(tokens[6]);
                detail.setAlias(tokens[2]);
                detail.setTotalValue(parseDoubleIfCantReturnZero(tokens[9]));
                detail.setTotalVolume(parseDoubleIfCantReturnZero(tokens[10]));
                detail.setChange(parseDoubleIfCantReturnZero(tokens[8]));
                detail.setPercentChange(parseDoubleIfCantReturnZero(tokens[11]));
                detail.setPrice(parseDoubleIfCantReturnZero(tokens[7]));
                detail.setLastPrice(parseDoubleIfCantReturnZero(tokens[7]));
                detail.setPe(tokens[14]);
                detail.setPesector(tokens[17]);
                detail.setPbv(tokens[15]);
                detail.setEps(tokens[13]);
                detail.setYield(tokens[16]);
                try {
                    detail.setMarketCap(tokens[19]);
                } catch (IndexOutOfBoundsException eci) {
                    Timber.d("datastock", "" + tokens[1]);
                }
                detail.setFlags(tokens[20]);

                detail.setM1Min(parseDoubleIfCantReturnZero(tokens[21]));
                detail.setM1Max(parseDoubleIfCantReturnZero(tokens[22]));
                detail.setM3Min(parseDoubleIfCantReturnZero(tokens[23]));
                detail.setM3Max(parseDoubleIfCantReturnZero(tokens[24]));
                detail.setM6Min(parseDoubleIfCantReturnZero(tokens[25]));
                detail.setM6Max(parseDoubleIfCantReturnZero(tokens[26]));
                detail.setYearMin(parseDoubleIfCantReturnZero(tokens[27]));
                detail.setYearMax(parseDoubleIfCantReturnZero(tokens[28]));

                detail.setThreeDayValue(parseDoubleIfCantReturnZero(tokens[30]));
                detail.setThreeDayVolume(parseDoubleIfCantReturnZero(tokens[31]));
                detail.setThreeDayPercentChange(parseDoubleIfCantReturnZero(tokens[29]));

                detail.setDatadate(tokens[18]);
                detail.setDividendate(tokens[12]);

                stocks.put(detail.getSymbol(), detail);
            } else if (type.equals("S")) {
                // S row: the same columns as SE, linked to the sector and industry ids read so
                // far; an unknown id leaves that link null and skips the matching addStock below.
                detail = getSymbolButIfNotExistInsertThis(tokens[1]);
                stocksDataStockZip.add(tokens[1]);
                Timber.d("datastock", "" + tokens[1]);
                // A short row is only logged; columns past 31 are read inside the try further
                // down.
                if (tokens.length < 54) {
                    Timber.d("datastock", "OutofB " + tokens[1]);
                }
                detail.setFullname(tokens[3]);
                detail.setSector(sectorById.get(tokens[4]));
                try {
                    detail.setIndustry(industryById.get(tokens[5]));
                }catch(IndexOutOfBoundsException eic){
                    Timber.d("datastock", "" + tokens[1]);
                }
                detail.setType(tokens[6]);
                detail.setAlias(tokens[2]);
                detail.setTotalValue(parseDoubleIfCantReturnZero(tokens[9]));
                detail.setTotalVolume(parseDoubleIfCantReturnZero(tokens[10]));
                detail.setChange(parseDoubleIfCantReturnZero(tokens[8]));
                detail.setPercentChange(parseDoubleIfCantReturnZero(tokens[11]));
                detail.setPrice(parseDoubleIfCantReturnZero(tokens[7]));
                detail.setLastPrice(parseDoubleIfCantReturnZero(tokens[7]));
                try {
                    detail.setPe(tokens[14]);
                }
                catch(IndexOutOfBoundsException eci){
                    Timber.d("datastock", "" + tokens[1]);
                }
                detail.setPesector(tokens[17]);
                detail.setPbv(tokens[15]);
                detail.setEps(tokens[13]);
                detail.setYield(tokens[16]);
                detail.setMarketCap(tokens[19]);
                detail.setFlags(tokens[20]);

                detail.setM1Min(parseDoubleIfCantReturnZero(tokens[21]));
                detail.setM1Max(parseDoubleIfCantReturnZero(tokens[22]));
                detail.setM3Min(parseDoubleIfCantReturnZero(tokens[23]));
                detail.setM3Max(parseDoubleIfCantReturnZero(tokens[24]));
                detail.setM6Min(parseDoubleIfCantReturnZero(tokens[25]));
                detail.setM6Max(parseDoubleIfCantReturnZero(tokens[26]));
                detail.setYearMin(parseDoubleIfCantReturnZero(tokens[27]));
                detail.setYearMax(parseDoubleIfCantReturnZero(tokens[28]));

                detail.setThreeDayValue(parseDoubleIfCantReturnZero(tokens[30]));
                detail.setThreeDayVolume(parseDoubleIfCantReturnZero(tokens[31]));
                detail.setThreeDayPercentChange(parseDoubleIfCantReturnZero(tokens[29]));

                detail.setDatadate(tokens[18]);
                detail.setDividendate(tokens[12]);

                // Add & Set Field for Custom
                try {
                    // Optional columns 36 to 53. The first missing index throws, the catch
                    // swallows it, and every setter from that index on is skipped: with 40 fields,
                    // columns 36 to 39 are set and 40 onward are left untouched.
                    detail.setListShare(tokens[36]);
                    detail.setIpoPrice(tokens[37]);
                    detail.setExercisePrice(tokens[38]);
                    detail.setExerciseRatioOld(tokens[39]);
                    detail.setExerciseRatioNew(tokens[40]);
                    detail.setOptionStyle(tokens[41]);
                    detail.setOptionType(tokens[42]);
                    detail.setExerciseDate(tokens[43]);
                    detail.setLastTradeDate(tokens[44]);
                    detail.setExpireDate(tokens[45]);
                    detail.setMultiplier(tokens[46]);
                    detail.setLastExerciseDate(tokens[47]);
                    detail.setIssueDate(tokens[48]);
                    detail.setFirstTrade(tokens[49]);
                    detail.setSettlementType(tokens[50]);
                    detail.setAutoExerciseDate(tokens[51]);
                    detail.setMarketMaker(tokens[52]);
                    detail.setUnderlying(tokens[53]);
                } catch (Exception e) {
                }

                // Adds the stock to its industry and sector lists; an id with no loaded entry adds
                // it to neither.
                industry = industryById.get(tokens[5]);
                if (industry != null) {
                    industry.addStock(detail);
                }
                sector = sectorById.get(tokens[4]);
                if (sector != null) {
                    sector.addStock(detail);
                }
                stocks.put(detail.getSymbol(), detail);
            } else if (type.equals("MK")) {
                // MK row: an index with the same columns but no sector or industry link.
                detail = getSymbolButIfNotExistInsertThis(tokens[1]);
                stocksDataStockZip.add(tokens[1]);

                detail.setFullname(tokens[3]);
                detail.setType(tokens[6]);
                detail.setAlias(tokens[2]);
                detail.setTotalValue(parseDoubleIfCantReturnZero(tokens[9]));
                detail.setTotalVolume(parseDoubleIfCantReturnZero(tokens[10]));
                detail.setChange(parseDoubleIfCantReturnZero(tokens[8]));
                detail.setPercentChange(parseDoubleIfCantReturnZero(tokens[11]));
                detail.setPrice(parseDoubleIfCantReturnZero(tokens[7]));
                detail.setLastPrice(parseDoubleIfCantReturnZero(tokens[7]));
                detail.setPe(tokens[14]);
                detail.setPesector(tokens[17]);
                detail.setPbv(tokens[15]);
                detail.setEps(tokens[13]);
                detail.setYield(tokens[16]);
                detail.setMarketCap(tokens[19]);
                detail.setFlags(tokens[20]);

                detail.setM1Min(parseDoubleIfCantReturnZero(tokens[21]));
                detail.setM1Max(parseDoubleIfCantReturnZero(tokens[22]));
                detail.setM3Min(parseDoubleIfCantReturnZero(tokens[23]));
                detail.setM3Max(parseDoubleIfCantReturnZero(tokens[24]));
                detail.setM6Min(parseDoubleIfCantReturnZero(tokens[25]));
                detail.setM6Max(parseDoubleIfCantReturnZero(tokens[26]));
                detail.setYearMin(parseDoubleIfCantReturnZero(tokens[27]));
                detail.setYearMax(parseDoubleIfCantReturnZero(tokens[28]));

                detail.setThreeDayValue(parseDoubleIfCantReturnZero(tokens[30]));
                detail.setThreeDayVolume(parseDoubleIfCantReturnZero(tokens[31]));
                detail.setThreeDayPercentChange(parseDoubleIfCantReturnZero(tokens[29]));

                detail.setDatadate(tokens[18]);
                detail.setDividendate(tokens[12]);
                stocks.put(detail.getSymbol(), detail);

                // Index rows also update the range and price of their market
                if(tokens[1].equals(".SET") || tokens[1].equals(".sSET") || tokens[1].equals(".MAI") || tokens[1].equals(".SETHD") || tokens[1].equals(".SET100") || tokens[1].equals(".SET50")){

                    // Only the six index symbols in the test reach here; the name without its dot
                    // is the markets key, e.g. ".SET50" gives "SET50". SETCLMV, SETESG and SETWB
                    // keep whatever values they already had.
                    market = markets.get(tokens[1].replace(".",""));
                    market.setM1Min(parseDoubleIfCantReturnZero(tokens[21]));
                    market.setM1Max(parseDoubleIfCantReturnZero(tokens[22]));
                    market.setM3Min(parseDoubleIfCantReturnZero(tokens[23]));
                    market.setM3Max(parseDoubleIfCantReturnZero(tokens[24]));
                    market.setM6Min(parseDoubleIfCantReturnZero(tokens[25]));
                    market.setM6Max(parseDoubleIfCantReturnZero(tokens[26]));
                    market.setYearMin(parseDoubleIfCantReturnZero(tokens[27]));
                    market.setYearMax(parseDoubleIfCantReturnZero(tokens[28]));

                    market.setPrice(parseDoubleIfCantReturnZero(tokens[7]));
                    market.setChange(parseDoubleIfCantReturnZero(tokens[8]));
                    market.setPercentChange(parseDoubleIfCantReturnZero(tokens[11]));
                    Timber.d("SetZero","Datastock.zip "+tokens[1].replace(".","")+" "+market.getPrice());

                }

            } else if (type.equals("M")) {
                // M row: tokens[1] is a market name and tokens[2] a comma-separated symbol list.
                // Any exception, such as a row without tokens[2], ends only this row; symbols
                // already added stay in the market.
                try {
                    String marketName = tokens[1];
                    String sourcesetString = tokens[2];
                    String delims = ",";

                    String[] sourceSymbol = sourcesetString.split(delims);

                    ITEquityMarket currentMarket = markets.get(marketName);

                    for (String symbol : sourceSymbol) {
                        // The lookup uses each symbol as written, not normalized the way
                        // getSymbolButIfNotExistInsertThis does, so it must match the stored key
                        // exactly; an unknown market name adds nothing.
                        if (currentMarket != null) currentMarket.addStock(stocks.get(symbol));
                    }

                } catch (Exception e) {
                    Timber.d("Country", "Not Thailand");
                }
            }
        }
        // Fires once, after every line, even for an empty text, which splits into one blank row
        // that matches no kind.
        if (mLoadStockFileCallBack != null) {
            mLoadStockFileCallBack.onLoadStockFileCallBack();
        }
        Timber.e(TAG, "Load market config done");

    }



    public ITStockDetail getSymbolButIfNotExistInsertThis(String value) {
        // Finds or creates the entry for a symbol and inserts a new one into stocks at once, so a
        // row that throws later still leaves its entry behind. Keys are normalized first: ".SSET"
        // becomes ".sSET", and anything else is upper-cased with every "-MS" written as "-ms",
        // e.g. "abc-ms" gives "ABC-ms" and "ptt" gives "PTT".
        value = value.equals(".sSET") || value.equals(".SSET") ? ".sSET" : value.toUpperCase().replace( "-MS", "-ms" );

        ITStockDetail stock = stocks.get(value);

        if (stock == null) {
            stock = new ITStockDetail(value);
            stocks.put(value, stock);
        }

        return stock;
    }

    public void connectSocket(String url, int port, String query, String token) {
        // Only logs; its arguments are ignored here.
        Timber.e("connectSocket");
    }

    public String getURL_PULL() {
        return "https://realtime-mme.feed-host.example/setmme";
    }

    public String getURL_PULL_HISTORY() {
        return "https://realtime-mme-history.feed-host.example/setmme/";
    }

    public String getFEED_TOKEN() {
        // Gives "" when no token was saved.
        return loadStringSharedPerferences("FEED_TOKEN");
    }

    public void setFEED_TOKEN(String token) {
        saveStringSharedPerferences("FEED_TOKEN", token);
    }

    private void saveStringSharedPerferences(String key, String value) {
        // Both helpers use the private "STOCKRADARS" preferences file through the context held by
        // Contextor; commit writes synchronously on the calling thread.
        Context mContext = Contextor.getInstance().getContext();
        SharedPreferences.Editor editor = mContext.getSharedPreferences("STOCKRADARS", mContext.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    private String loadStringSharedPerferences(String key) {
        Context mContext = Contextor.getInstance().getContext();
        SharedPreferences prefs = mContext.getSharedPreferences("STOCKRADARS", mContext.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    /**
     * This method and the pull, socket and most-list hooks below have empty bodies here, so
     * calling them on this class fetches nothing and no callback fires.
     */
    public void checkIsSocketConnected() {

    }

    public void pullLastExecute() {
    }

    public void pullTickerOfStock(String symbol) {
    }

    public void pullTickerOfStockWithNumber(String symbol, int tickerAmount) {
    }

    public void pullVolumeAnalysis(String symbol, String fromTime, String toTime) {
    }

    public void pullVolumeAnalysisWithDate(String symbol, String fromDate, String toDate) {
    }

    public void pullWorldIndex() {
    }

    public void pullZNetNews() {
    }

    public void pullXCalendar() {
    }

    public void pullStock(String stocksymbol) {
    }

    public void pullLXStockList(ArrayList<String> stockSymbolList) {
    }

    public void pullStockDetailByList(ArrayList<String> stockSymbolList) {
    }

    public void pullStockDXByList(ArrayList<String> stockSymbolList) {
    }

    public void pullBidOfferOfStock(String stocksymbol) {
    }

    public void pullBidOfferList(ArrayList<String> stockSymbolList) {
    }

    public void pullBidOfferOfStockList(ArrayList<String> stockSymbolList) {
    }

    public void pullChartForStock(String symbol) {
    }

    public void pullSector(String sectorSymbol) {
    }

    public void pullSectorList(ArrayList<String> sectorSymbolList) {
    }

    public void pullChartForMarket(String marketName) {
    }

    public void pullChartAllMarket(ArrayList<String> marketName) {
    }

    public void pullIndexForMarket(String marketName) {
    }

    public void pullIndexAllMarket(ArrayList<String> marketName) {
    }

    public void pullChartForSector(String sectorId) {
    }

    public void pullMarket(){
    }

    public void pullPortfolio() {
    }
    public void pullPortfolio(Context context) {
    }

    public void pullStockInPlay(String type) {
    }

    public void pullMostActiveVal(String markettype, String sectorId) {
    }

    public void pullMostActiveVol(String markettype, String sectorId) {
    }

    public void pullMostSwing(String markettype, String sectorId) {
    }

    public void pullMostGainer(String markettype, String sectorId) {
    }

    public void pullMostLoser(String markettype, String sectorId) {
    }

    /** The whole stock market ("ST", "S"); a broker model that pulls by its own session overrides these. */
    public void pullMostActiveVal(Context context) {
        // Delegates with fixed arguments; the context is not passed on, and the two-argument hook
        // it calls is empty in this class.
        pullMostActiveVal("ST", "S");
    }

    public void pullMostActiveVol(Context context) {
        pullMostActiveVol("ST", "S");
    }

    public void pullMostSwing(Context context) {
        pullMostSwing("ST", "S");
    }

    public void pullMostGainer(Context context) {
        pullMostGainer("ST", "S");
    }

    public void pullMostLoser(Context context) {
        pullMostLoser("ST", "S");
    }

    public void pullMostActiveValForNewsView() {
    }

    public void pullMostActiveValLanding(Context mContext) {
    }

    public void pullNetBuySell() {
    }

    public void pullCommodities() {
    }

    public void pullExchangeRate() {
    }

    public void pullFilterMostGainer(String market, String type) {
    }

    public void pullFilterMostLoser(String market, String type) {
    }

    public void pullIP() {
    }

    public void passingPullMostList(ArrayList<ITStockDetail> mostList) {
    }

    public String marketStatusForCode(String code) {
        // Codes outside the twelve listed, and null, give "". Two texts differ from what
        // marketCodeForStatus accepts: "P" gives "Pre-open" and "X" gives "Pre-close", while the
        // reverse expects "PreOpen" and "PreClose", so those two do not round-trip.
        if (code == null) return "";
        if (code.equals("S")) return "Start";
        if (code.equals("P")) return "Pre-open";
        if (code.equals("O")) return "Open";
        if (code.equals("I")) return "Intermission";
        if (code.equals("F")) return "PreOpen2";
        if (code.equals("X")) return "Pre-close";
        if (code.equals("Y")) return "OffHour";
        if (code.equals("C")) return "Close";
        if (code.equals("H")) return "Halt";
        if (code.equals("Z")) return "Circuit Breaker";
        if (code.equals("K")) return "Close2";
        if (code.equals("T")) return "AfterMarket";
        return "";
    }

    public String marketCodeForStatus(String status) {
        // "Close" and "Closed" both give "C"; matching is exact and case-sensitive, and anything
        // unlisted gives "".
        if (status == null) return "";
        if (status.equals("Start")) return "S";
        if (status.equals("PreOpen")) return "P";
        if (status.equals("Open")) return "O";
        if (status.equals("Intermission")) return "I";
        if (status.equals("PreOpen2")) return "F";
        if (status.equals("PreClose")) return "X";
        if (status.equals("OffHour")) return "Y";
        if (status.equals("Close") || status.equals("Closed")) return "C";
        if (status.equals("Halt")) return "H";
        if (status.equals("Circuit Breaker")) return "Z";
        if (status.equals("Close2")) return "K";
        if (status.equals("AfterMarket")) return "T";
        return "";
    }

    public String marketIndexNameByCode(String code) {
        // Unlike the status mappers there is no null check, so code must not be null. Six codes
        // map to index names; anything else gives "".
        if (code.equals("90")) return "SET100";
        if (code.equals("94")) return "sSET";
        if (code.equals("95")) return "SET50";
        if (code.equals("99")) return "SET";
        if (code.equals("98")) return "SETHD";
        if (code.equals("88")) return "MAI";
        return "";
    }

    public String marketCodeByMarketName(String value) {
        // Covers five names: "sSET" has a code in marketIndexNameByCode but gives "" here, as does
        // any other name.
        if (value.equals("SET100")) return "90";
        if (value.equals("SET50")) return "95";
        if (value.equals("SET")) return "99";
        if (value.equals("SETHD")) return "98";
        if (value.equals("MAI")) return "88";
        return "";
    }

    public ArrayList<ITStockDetail> filterSymbolByStockType(String type) {
        // Scans stocks in hash order, unsorted, with exact case-sensitive type matching. Any
        // exception, such as an entry with a null type, ends the scan and returns the matches
        // found so far.
        ArrayList<ITStockDetail> filterList = new ArrayList<ITStockDetail>();
        try {
            for (String k : stocks.keySet()) {
                if (stocks.get(k).getType().equals(type)) {
                    filterList.add(stocks.get(k));
                }
            }
        } catch (Exception ec) {
        }
        return filterList;
    }


    // Orders stocks by symbol
    public class CustomComparator implements Comparator<ITStockDetail> {
        @Override
        public int compare(ITStockDetail o1, ITStockDetail o2) {
            // String order is case-sensitive by char value, so a symbol starting with "." sorts
            // before digits and letters, and upper case sorts before lower case.
            return o1.getSymbol().compareTo(o2.getSymbol());
        }
    }


    public ArrayList<ITStockDetail> getAllStockList() {
        // Keeps every plain symbol and those dot symbols whose second character is not a digit,
        // e.g. ".SET50" stays while ".9X" is dropped. A ConcurrentModificationException, from
        // stocks changing mid-scan, ends the scan early; the partial list is still sorted and
        // returned.
        Set<String> s = stocks.keySet();
        ArrayList abc = new ArrayList<ITStockDetail>();
        try {
            for (String k : s) {
                if (stocks.get(k).getSymbol().startsWith(".")) {
                    if (!Character.isDigit(stocks.get(k).getSymbol().charAt(1))) {
                        abc.add(stocks.get(k));
                    }
                } else {
                    abc.add(stocks.get(k));
                }
            }
        }catch(ConcurrentModificationException e){
            Timber.d("getAllStockList",""+e.toString());
        }
        Collections.sort(abc, new CustomComparator());
        return abc;
    }

    public ArrayList<ITStockDetail> getAllStockListWithoutSector() {
        // Tests the map key rather than the stored symbol and drops every key starting with ".",
        // so sectors and indexes are left out.
        Set<String> s = stocks.keySet();
        ArrayList abc = new ArrayList<ITStockDetail>();
        Iterator itr = s.iterator();
        while (itr.hasNext()) {
            String key = (String) itr.next();
            if (!key.toString().startsWith("."))
                abc.add(stocks.get(key));
        }
        Collections.sort(abc, new CustomComparator());
        return abc;
    }

    public ArrayList<ITStockDetail> getAlltSector() {
        // Keeps dot keys that contain no "SET" and are not ".MAI", e.g. ".BANK" stays while
        // ".SET50" and ".sSET" go. It also rewrites each kept entry's stored symbol with "-ms", a
        // lasting change to the shared object.
        Set<String> s = stocks.keySet();
        ArrayList abc = new ArrayList<ITStockDetail>();

        Iterator itr = s.iterator();
        while (itr.hasNext()) {

            String key = (String) itr.next();

            if (key.startsWith(".") && !key.contains("SET") && !key.equals(".MAI")) {
                ITStockDetail dX = stocks.get(key);
                if (dX != null) {
                    dX.setSymbol(stocks.get(key).getSymbol().replace( "-MS", "-ms" ));
                    abc.add(dX);
                }
            }
        }
        Collections.sort(abc, new CustomComparator());
        return abc;
    }

    private boolean isStockFavExceedLimit(int position) {
        if (favService2 != null) {
            // Counts every entry of one list, "" placeholders included, against the limit of 40;
            // position must be a valid index into the sub-radars.
            int stackCount = favService2.getSubRadars().get(position).getStockSymbolList().size();
            if (stackCount >= 40) {
                return true;
            }
        }
        return false;

    }

    /**
     * Returns false both when the list is full (no empty slot and 40 symbols) and when favorites
     * are not loaded yet; in that case a reload is requested.
     */
    public boolean addSymbolToFav(String symbol, int position) {
        if (favService2 != null) {
            // Does not check whether the symbol is already in this list.
            Radar r = favService2.getSubRadars().get(position);
            // The symbol takes the first empty ("") slot, as findFirstEmpty gives it; without one
            // it is added at the end.
            int pos = r.getStockSymbolList().indexOf("");
            if (pos != -1) {
                r.getStockSymbolList().set(pos, symbol);
                return true;
            }
            if (!isStockFavExceedLimit(position)) {
                r.getStockSymbolList().add(symbol);
                return true;
            }
        } else {
            StockRadarsAPI.INSTANCE.requestFavoriteList();
        }
        return false;
    }

    public void removeSymbolFromFav(String symbol) {
        if (favService2 != null) {
            // Clears the symbol from every list, comparing exactly with no ".sSET" handling.
            // remove takes out the first match in each list and closes the gap rather than leaving
            // a "" slot.
            for (int i = 0; i < favService2.getSubRadars().size(); i++) {
                Radar r = favService2.getSubRadars().get(i);
                int pos = r.getStockSymbolList().indexOf(symbol);
                if (pos != -1) {
                    r.getStockSymbolList().remove(symbol);
                }
            }
        } else {
            StockRadarsAPI.INSTANCE.requestFavoriteList();
        }
    }

    public int findFirstEmpty(int position) {
        // Returns -1 both when the list has no "" slot and when favorites are not loaded; only the
        // latter requests a reload.
        if (favService2 != null && favService2.getSubRadars() != null) {
            Radar r = favService2.getSubRadars().get(position);
            int pos = r.getStockSymbolList().indexOf("");
            if (pos != -1) {
                return r.getStockSymbolList().indexOf("");
            }
        } else {
            StockRadarsAPI.INSTANCE.requestFavoriteList();
        }
        return -1;
    }

    public boolean checkIsFoundSymbol(String symbol) {
        // Compares against every key, normalizing only the two .sSET spellings; anything else must
        // match the stored, already normalized key exactly, so "ptt" is not found while "PTT" is.
        for (String k : stocks.keySet()) {
            if (k.equals(symbol.equals(".sSET") || symbol.equals(".SSET") ? ".sSET" : symbol)) {
                return true;
            }
        }
        return false;
    }

    public boolean filterFav(String input) {
        // Case-sensitive: true when input contains "x", "l", "v", "w", "u" or "mk", or is exactly
        // "s"; e.g. "xs" and "s" give true, "st" gives false.
        return input.contains("x") || input.equals("s") || input.contains("l") || input.contains("v") || input.contains("w") || input.contains("u") || input.contains("mk");
    }

    public String getTypeFromSymbol(String symbol, ArrayList<ITStockDetail> stockDetailArrayList) {
        // Case-insensitive, first match wins; null when no entry matches.
        for (ITStockDetail stock : stockDetailArrayList) {
            if (stock.getSymbol().equalsIgnoreCase(symbol)) {
                return stock.getType();
            }
        }
        return null;
    }

    public boolean isSymbolInFav(String symbol, int position) {
        // Checks one list, mapping ".SSET" to ".sSET" first; position must be a valid index.
        if (favService2 != null && favService2.getSubRadars() != null) {
            for (String result : favService2.getSubRadars().get(position).getStockSymbolList()) {
                if (result.equals(symbol.equals(".sSET") || symbol.equals(".SSET") ? ".sSET" : symbol)) {
                    return true;
                }
            }
        } else {
            StockRadarsAPI.INSTANCE.requestFavoriteList();
        }
        return false;
    }

    public boolean isSymbolAlreadyFav(String symbol) {
        // Checks every list with exact matching and no ".sSET" handling.
        if (favService2 != null && favService2.getSubRadars() != null) {
            for (Radar r : favService2.getSubRadars()) {
                for (String result : r.getStockSymbolList()) {
                    if (result.equals(symbol)) {
                        return true;
                    }
                }
            }
        } else {
            StockRadarsAPI.INSTANCE.requestFavoriteList();
        }
        return false;
    }

    public String[] getFavAllName() {
        try {
            // Index 0 is the "Select Favorite" header, so favorite list i sits at i + 1. The catch
            // covers favorites not being loaded, returning just the header.
            String[] favNameList = new String[favService2.getSubRadars().size() + 1];

            int i = 0;
            favNameList[i] = "Select Favorite";
            i++;
            for (Radar temp : favService2.getSubRadars()) {
                favNameList[i] = temp.getName();
                i++;
            }
            return favNameList;
        } catch (Exception e) {
            // Favorites are not loaded yet; ask the server for them
            String[] favNameList;
            favNameList = new String[1];
            favNameList[0] = "Select Favorite";
            StockRadarsAPI.INSTANCE.requestFavoriteList();
            return favNameList;
        }
    }

    public String[] getFavAllNameWithoutHead() {
        try {
            // Same names as getFavAllName without the header, so index i matches favorite list i.
            String[] favNameList = new String[favService2.getSubRadars().size()];
            int i = 0;
            for (Radar temp : favService2.getSubRadars()) {
                favNameList[i] = temp.getName();
                i++;
            }
            return favNameList;
        } catch (Exception e) {
            // Favorites are not loaded yet; fall back to five default names
            String[] favNameList;
            favNameList = new String[5];
            int i = 0;
            // Each default name is R.string.FAVORITE_INDEX formatted with the numbers 1 to 5.
            favNameList[i] = String.format(Contextor.getInstance().getContext().getString(R.string.FAVORITE_INDEX), i + 1);
            i++;
            favNameList[i] = String.format(Contextor.getInstance().getContext().getString(R.string.FAVORITE_INDEX), i + 1);
            i++;
            favNameList[i] = String.format(Contextor.getInstance().getContext().getString(R.string.FAVORITE_INDEX), i + 1);
            i++;
            favNameList[i] = String.format(Contextor.getInstance().getContext().getString(R.string.FAVORITE_INDEX), i + 1);
            i++;
            favNameList[i] = String.format(Contextor.getInstance().getContext().getString(R.string.FAVORITE_INDEX), i + 1);
            StockRadarsAPI.INSTANCE.requestFavoriteList();
            return favNameList;
        }
    }

    public void closeSocket() {
    }

    public void forceCloseSocket() {
    }


    public String[] getMarketNames() {
        return marketNames;
    }


    public double parseDoubleIfCantReturnZero(String valueString) {
        // Any parse failure gives 0: null, "" and "1,234" all give 0, while " 12 " gives 12.0
        // because surrounding spaces are trimmed, and "NaN" parses as NaN.
        try {
            return Double.parseDouble(valueString);
        } catch (Exception e) {
            return 0;
        }
    }


    public boolean isDataStockAlive() {
        // Both this and checkIsFromDataStockZip return true unconditionally in this class.
        return true;
    }

    public boolean checkIsFromDataStockZip(String symbol) {
        return true;
    }


    /**
     * The handle branches call the data listeners below with the list or object they just parsed;
     * LoadStockFileCallBack is called at the end of updateMarketWithStockRadarText.
     */
    public interface XCalendarCallBack{
        void onXCalendarCallBack(ArrayList<XCalendar> data);
    }

    public interface ZNetNewsCallBack{
        void onZNetNewsCallBack(ArrayList<ZNETNews> data);
    }

    public interface CommoditiesCallBack {
        void onCommoditiesCallBack(ArrayList<Commodities> data);
    }

    public interface NetBuySellCallBack {
        void onNetBuySellCallBack(NetBuySell data);
    }

    public interface FXCallBack {
        void onFXCallBack(ArrayList<ExchangeRate> data);
    }

    public interface WorldInfoCallBack {
        void onWorldInfoCallBack(ArrayList<WorldIndex> data);
    }

    public interface LoadStockFileCallBack {
        void onLoadStockFileCallBack();
    }

    public interface MostListsCallBack {
        void onMostListsLoadFinish(ArrayList<ITStockDetail> data);
    }

    public interface MostActiveValueListsCallBack {
        void onMostActiveValueListsLoadFinish(ArrayList<ITStockDetail> data);
    }

    public interface TickerCallBack {
        void onTickerCallBack(ITStockDetail data);
    }

}
