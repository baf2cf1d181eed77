package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.CountryDataModel;
import com.meltatra.stockradars.StockRadarsApi.model.CountryMarketDataModel;
import com.meltatra.stockradars.StockRadarsApi.model.RevenueSharingModel;
import com.meltatra.stockradars.StockRadarsApi.model.SecurityInfoItem;
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request builds a URL, fetches it on a new thread and hands the body to a matching parse
 * method, which reports through mRequestCallBack with a tag string. Listeners tell results apart
 * only by that tag, so tags must stay as written, even where they differ from the method name.
 */
public class StockRadarsRequestModel {

    public OnRequestCallBack mRequestCallBack;
    /**
     * Sent as the failure reason by most parse methods. It is never assigned here, so a subclass
     * or caller has to set it before a failure is reported.
     */
    protected String ERROR_CONNECTION;

    /**
     * success and reason are shared by every request on this instance. Overlapping requests can
     * overwrite each other's values before the callback reads them.
     */
    protected boolean success;
    /**
     * Only failure paths assign reason and nothing clears it. A later successful callback
     * therefore still carries the reason from the last failure.
     */
    protected String reason;
    /*
    Country List
     */
    public void requestCountryList() {
        // The base comes from StockRadarsAPI and is joined with no separator, so it must end with
        // "/" for "include/market.json" to form a valid path. The fundamental endpoints below add
        // their own leading "/".
        String urlPath = StockRadarsAPI.INSTANCE.urlUserService();
        String strUrl = "include/market.json";

        String url = urlPath + strUrl;

        // subscribeOn runs the network call on a fresh thread. observeOn moves onNext and onError
        // back to the Android main thread, so parsing and the callback also run there.
        HttpManager.getInstance().getServices()
                .requestCountryList(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            // string() reads the whole body into memory and closes it, so the body
                            // can be read only once. If it throws, the catch blocks below only
                            // print the trace and no callback fires.
                            String jsonData = responseBody.string();
                            paresJsonCountryList(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        // Transport failures go to connectionError() and never reach the parse
                        // method or its callback tag.
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Parses {"data":[{"country":..,"market":[{..}]}]} into one CountryDataModel per country, each
     * with its market list. Every listed key is required. A missing key, or a non-integer
     * "decimal", throws and ends parsing at that point.
     */
    public void paresJsonCountryList(String jsonObj) {
        // Created outside the try so the callback always gets a list. After a failure it holds the
        // countries fully parsed before the error, with success false.
        List<CountryDataModel> countryDataModelList = new ArrayList<CountryDataModel>();
        try {

            JSONObject json = new JSONObject(jsonObj);
            JSONArray jarray = json.getJSONArray("data");

            for (int i=0 ; i < jarray.length() ; i++){
                CountryDataModel countryDataModel = new CountryDataModel();

                JSONObject object = jarray.getJSONObject(i);
                countryDataModel.setCountryName(object.getString("country"));
                JSONArray marketArray = object.getJSONArray("market");

                List<CountryMarketDataModel> marketList = new ArrayList<>();
                for (int j = 0 ; j < marketArray.length() ; j++){
                    CountryMarketDataModel marketModel = new CountryMarketDataModel();
                    JSONObject marketObject = marketArray.getJSONObject(j);

                    marketModel.setName(marketObject.getString("name"));
                    marketModel.setMic(marketObject.getString("mic"));
                    marketModel.setAcronym(marketObject.getString("acronym"));
                    marketModel.setCountry_code(marketObject.getString("country_code"));
                    // "decimal" is read as a string and then parsed, so a value like "2" gives 2.
                    // A value such as "2.5" or "" throws NumberFormatException, which the catch
                    // below also handles.
                    marketModel.setDecimal(Integer.parseInt(marketObject.getString("decimal")));

                    marketList.add(marketModel);
                }

                countryDataModel.setMarketList(marketList);
                countryDataModelList.add(countryDataModel);
            }

            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        // The callback fires on both success and failure; only a null listener skips it.
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestCountryList", success, reason, countryDataModelList);
        }
    }

    /*
    Stock Data
    1. Quote Info
    1.1 Financial
    */
    public void requestQuoteInterStatistics(String symbol) {
        String urlPath = StockRadarsAPI.INSTANCE.urlFundamental();
        String strUrl = "/Financial/statistic_extend/";

        // The symbol is added to the path as given, with no encoding. Characters such as "/" or
        // spaces change the path that is requested.
        String url = urlPath + strUrl + symbol;

        HttpManager.getInstance().getServices()
                .requestQuoteInterStatistics(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String jsonData = responseBody.string();
                            paresJsonQuoteInterStatistics(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns eleven values as strings, in a fixed order, and callers read them by index.
     * Reordering or inserting a key shifts every later position. For example, EBITDA is index 8
     * and N_CURRENCY is index 10.
     */
    public void paresJsonQuoteInterStatistics(String jsonObj) {
        List<String> list = new ArrayList<String>();
        try {

            JSONObject json = new JSONObject(jsonObj);
            // On org.json, getJSONObject throws when "data" is missing or is not an object, so
            // that case goes to the catch block.
            JSONObject data = json.getJSONObject("data");
            if (data != null) {
                // getString also converts numbers to text, so 1234.5 arrives as "1234.5". A JSON
                // null arrives as the text "null" rather than raising an error.
                list.add(data.getString("MarketCapitalization"));
                list.add(data.getString("TotalCash"));
                list.add(data.getString("TotalAssets"));
                list.add(data.getString("LongTermDebt"));
                list.add(data.getString("TotalDebt"));
                list.add(data.getString("TotalExpenses"));
                list.add(data.getString("TotalEnterpriseValue"));
                list.add(data.getString("TotalLiabilities"));
                list.add(data.getString("EBITDA"));
                list.add(data.getString("DividendRate"));
                list.add(data.getString("N_CURRENCY"));

                success = true;
            } else {
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestQuoteInterStatistics", success, reason, list);
        }
    }

    /*
    1.2 Ratio
    */
    public void requestQuoteInterRatio(String symbol) {
        String urlPath = StockRadarsAPI.INSTANCE.urlFundamental();
        String strUrl = "/Ratio/get_ratio_extend/";

        String url = urlPath + strUrl + symbol;

        HttpManager.getInstance().getServices()
                .requestQuoteInterRatio(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String jsonData = responseBody.string();
                            paresJsonQuoteInterRatio(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fifteen ratio values in fixed index order, from PERatio at 0 to RevenueToAssets at 14.
     * Callers depend on these positions.
     */
    public void paresJsonQuoteInterRatio(String jsonObj) {
        List<String> list = new ArrayList<String>();
        try {

            JSONObject json = new JSONObject(jsonObj);
            JSONObject data = json.getJSONObject("data");
            if (data != null) {
                list.add(data.getString("PERatio"));
                list.add(data.getString("5YearAveragePERatio"));
                list.add(data.getString("PEGRatio"));
                list.add(data.getString("PriceToBook"));
                list.add(data.getString("ReturnOnAssets"));
                list.add(data.getString("ReturnOnAverageTotalEquity"));
                list.add(data.getString("CurrentRatio"));
                list.add(data.getString("QuickRatio"));
                list.add(data.getString("DividendYieldFiscal"));
                list.add(data.getString("DividendPayoutRatio"));
                list.add(data.getString("EBITPerShare"));
                list.add(data.getString("EPS"));
                list.add(data.getString("CashPerShare"));
                list.add(data.getString("CashFlowPerShare"));
                list.add(data.getString("RevenueToAssets"));

                success = true;
            } else {
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestQuoteInterRatio", success, reason, list);
        }
    }


    /*
    1.3 Business
    */
    public void requestQuoteInterBusiness(String symbol) {
        String urlPath = StockRadarsAPI.INSTANCE.urlFundamental();
        String strUrl = "/Business/business_extend/";

        String url = urlPath + strUrl + symbol;

        HttpManager.getInstance().getServices()
                .requestQuoteInterBusiness(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String jsonData = responseBody.string();
                            paresJsonQuoteInterBusiness(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Eight profile strings in fixed order, from CompanyName at 0 to LongBusinessDescription at 7.
     */
    public void paresJsonQuoteInterBusiness(String jsonObj) {
        List<String> list = new ArrayList<String>();
        try {

            JSONObject json = new JSONObject(jsonObj);
            JSONObject data = json.getJSONObject("data");
            if (data != null) {
                list.add(data.getString("CompanyName"));
                list.add(data.getString("Website"));
                list.add(data.getString("Address1"));
                list.add(data.getString("CompanyFoundedDate"));
                list.add(data.getString("CorporateLocation"));
                list.add(data.getString("NumberOfEmployees"));
                list.add(data.getString("AuditorsOpinion"));
                list.add(data.getString("LongBusinessDescription"));


                success = true;
            } else {
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestQuoteInterBusiness", success, reason, list);
        }
    }

    /*
    1.4 Shareholders
    */
    public void requestQuoteInterOutstandingCurrent(String symbol) {
        String urlPath = StockRadarsAPI.INSTANCE.urlFundamental();
        String strUrl = "/Business/free_float_share/";

        String url = urlPath + strUrl + symbol;

        HttpManager.getInstance().getServices()
                .requestQuoteInterOutstandingCurrent(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String jsonData = responseBody.string();
                            paresJsonQuoteInterOutstandingCurrent(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Three share values in fixed order: outstanding shares, float percent and current float.
     */
    private void paresJsonQuoteInterOutstandingCurrent(String jsonObj) {
        List<String> list = new ArrayList<String>();
        try {

            JSONObject json = new JSONObject(jsonObj);
            JSONObject data = json.getJSONObject("data");
            if (data != null) {
                list.add(data.getString("SharesOutstandingCurrent"));
                list.add(data.getString("FloatAsPercentOfSharesOutstanding"));
                list.add(data.getString("FloatCurrent"));

                success = true;
            } else {
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            // Listeners must match this tag exactly as spelled; it differs from the request method
            // name.
            mRequestCallBack.onRequestCallBack("requestQuoteInterOutstandingCurent", success, reason, list);
        }
    }

    /*
    2.  Watchlist
    2.1 Get watchlist broker
    */
    public void requestQuoteWDWByBroker(String broker) {
        String urlPath = StockRadarsAPI.INSTANCE.urlFundamental();
        String strUrl = "/Dw_data/dw_broker/";

        String url = urlPath + strUrl + broker;

        HttpManager.getInstance().getServices()
                .requestQuoteWDWByBroker(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String jsonData = responseBody.string();
                            paresJsonQuoteWDWByBroker(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads a "data" array of {"Security Name", "symbol"} objects. The first key contains a space
     * and must match exactly. An empty array gives an empty list with success true.
     */
    private void paresJsonQuoteWDWByBroker(String jsonObj) {
        List<SecurityInfoItem> list = new ArrayList<SecurityInfoItem>();
        try {

            JSONObject json = new JSONObject(jsonObj);
            JSONArray dataArray = json.getJSONArray("data");

            for (int x=0; x<dataArray.length();x++) {
                SecurityInfoItem item = new SecurityInfoItem();
                JSONObject data = dataArray.getJSONObject(x);
                item.setSecurityName(data.getString("Security Name"));
                item.setSymbol(data.getString("symbol"));
                list.add(item);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestQuoteWDWByBroker", success, reason, list);
        }
    }

    /*
    2.  Watchlist
    2.2 Get stock list by industry
    */
    public void requestStockListByIndustry(String industry) {
        String urlPath = StockRadarsAPI.INSTANCE.urlFundamental();
        String strUrl = "/Stock_data/symbol_in_industry/";

        String url = urlPath + strUrl + industry;

        HttpManager.getInstance().getServices()
                .requestStockListByIndustry(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String jsonData = responseBody.string();
                            paresJsonStockListByIndustry(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shared by the industry, sector and market-index requests. All three therefore report under
     * the tag "requestStockListByIndustry".
     */
    private void paresJsonStockListByIndustry(String jsonObj) {
        List<SecurityInfoItem> list = new ArrayList<SecurityInfoItem>();
        try {

            JSONObject json = new JSONObject(jsonObj);
            JSONArray dataArray = json.getJSONArray("data");

            for (int x=0; x<dataArray.length();x++) {
                SecurityInfoItem item = new SecurityInfoItem();
                JSONObject data = dataArray.getJSONObject(x);
                item.setSecurityName(data.getString("Security Name"));
                item.setSymbol(data.getString("symbol"));
                list.add(item);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestStockListByIndustry", success, reason, list);
        }
    }

    /*
    2.  Watchlist
    2.3 Get stock list by Sector
    */
    public void requestStockListBySector(String sector) {
        String urlPath = StockRadarsAPI.INSTANCE.urlFundamental();
        String strUrl = "/Stock_data/symbol_in_sector/";

        String url = urlPath + strUrl + sector;

        HttpManager.getInstance().getServices()
                .requestStockListBySector(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String jsonData = responseBody.string();
                            // Reuses the industry parser, so this result arrives tagged
                            // "requestStockListByIndustry".
                            paresJsonStockListByIndustry(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
    2.  Watchlist
    2.4 Get stock list by Market Index
    */
    public void requestStockListByMarket(String market) {
        String urlPath =StockRadarsAPI.INSTANCE.urlFundamental();
        String strUrl = "/Stock_data/symbol_in_index/";

        String url = urlPath + strUrl + market;

        HttpManager.getInstance().getServices()
                .requestStockListByMarket(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String jsonData = responseBody.string();
                            // Also uses the industry parser and tag; listeners cannot tell which
                            // of the three list requests answered.
                            paresJsonStockListByIndustry(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
    3. Fundamental
    3.1 NVDR Feed
    */
    public void requestFundamentalNVDRFeed(String symbol) {
        String urlPath = StockRadarsAPI.INSTANCE.urlFundamental();
        String strUrl = "/Special_trade/nvdr/";
        // Fixed trailing path segment; every NVDR request asks for the same value.
        String day = "/90";

        String url = urlPath + strUrl + symbol + day;

        HttpManager.getInstance().getServices()
                .requestFundamentalNVDRFeed(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String jsonData = responseBody.string();
                            paresJsonForNVDR(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike the other parsers, this one reads a top-level "nvdr" array and maps it with Gson onto
     * SpecialTrade fields. It does not set reason on either failure path, so the callback carries
     * whatever reason was left before.
     */
    private void paresJsonForNVDR(String jsonObj) {
        List<SpecialTrade> list = new ArrayList<SpecialTrade>();
        try {

            JSONObject json = new JSONObject(jsonObj);
            JSONArray dataArray = json.getJSONArray("nvdr");

            // The TypeToken keeps the generic element type, so Gson builds SpecialTrade objects
            // instead of untyped maps.
            Type listType = new TypeToken<List<SpecialTrade>>() {}.getType();
            // Re-serialising the org.json array lets Gson do the field mapping. An empty array
            // yields an empty list.
            list = (new Gson()).fromJson(dataArray.toString(),listType);

            success = true;
        } catch (JSONException e) {
            e.printStackTrace();
            success = false;
        } catch (Exception e) {
            success = false;
        }

        if (mRequestCallBack != null) {
            // Reports under "requestNVDRFeed", not the request method name.
            mRequestCallBack.onRequestCallBack("requestNVDRFeed", success, reason, list);
        }
    }

    /*
    3. Fundamental
    3.2 Revenue Sharing Feed
    */
    public void requestFundamentalRevenueSharingFeed(String symbol) {
        String urlPath = StockRadarsAPI.INSTANCE.urlFundamental();
        String strUrl = "/Revenue/revenue_sharing/";

        String url = urlPath + strUrl + symbol;

        HttpManager.getInstance().getServices()
                .requestFundamentalRevenueSharingFeed(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String jsonData = responseBody.string();
                            paresJsonForRevenueSharing(jsonData);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The whole response body is mapped onto RevenueSharingModel, with no "data" unwrapping. On a
     * parse failure the callback gets the empty model made below with success false, and reason is
     * not updated.
     */
    public void paresJsonForRevenueSharing(String jsonObj) {
        RevenueSharingModel data = new RevenueSharingModel();
        try {

            Gson gson = new Gson();
            data = gson.fromJson(jsonObj, RevenueSharingModel.class);
            success = true;
        } catch (Exception e) {
            success = false;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestFundamentalRevenueSharingFeed", success, reason, data);
        }
    }
}
