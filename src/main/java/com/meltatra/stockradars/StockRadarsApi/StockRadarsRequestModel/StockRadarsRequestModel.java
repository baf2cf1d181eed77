package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltatra.stockradars.ConfigByBuildVariants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.CheckForceUpdateVersionResponse;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.TrendsDetail;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.ResearchAndNews.KE.model.News;
import com.meltatra.stockradars.ResearchAndNews.KE.model.Research;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.Shareholder;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;
import android.content.Intent;
import android.os.Environment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import cn.garnobex.androidcharts.entity.IStickEntity;
import cn.garnobex.androidcharts.entity.OHLCEntity;
import cn.garnobex.androidcharts.entity.StickEntity;
import com.fenroria.core.constant.Constants;
import com.fenroria.core.data.local.MessageRetryDataStock;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.meltatra.stockradars.HttpManager.Response.CompanyProfileBusinessResponse;
import com.meltatra.stockradars.HttpManager.Response.InboxResponse;
import com.meltatra.stockradars.HttpManager.Response.NormalResponse;
import com.meltatra.stockradars.HttpManager.Response.NotificationResponse;
import com.meltatra.stockradars.HttpManager.Response.ProductsResponse;
import com.meltatra.stockradars.HttpManager.Response.S2CheckSessionResponse;
import com.meltatra.stockradars.HttpManager.Response.S2Profile;
import com.meltatra.stockradars.HttpManager.Response.SymbolInRadarsResponse;
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenu;
import com.meltatra.stockradars.Model.AlertSetting;
import com.meltatra.stockradars.Model.RadarsDetailResponse;
import com.meltatra.stockradars.QuoteV2.Model.MajorShareHolderModel;
import com.meltatra.stockradars.QuoteV2.Model.MajorShareholderNVDRResponse;
import com.meltatra.stockradars.QuoteV2.Model.MutualFund;
import com.meltatra.stockradars.QuoteV2.Model.OnRadars;
import com.meltatra.stockradars.QuoteV2.Model.ShareholderActivities;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.QuoteV2.Model.Warrant;
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageFavoriteUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSearchResult;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSymbolInRadarsUpdate;
import com.meltatra.stockradars.StockRadarsApi.model.AlertCriteria;
import com.meltatra.stockradars.StockRadarsApi.model.BuilderModel;
import com.meltatra.stockradars.StockRadarsApi.model.CategoryModel;
import com.meltatra.stockradars.StockRadarsApi.model.ChartSettingModel;
import com.meltatra.stockradars.StockRadarsApi.model.CountryDataModel;
import com.meltatra.stockradars.StockRadarsApi.model.CountryMarketDataModel;
import com.meltatra.stockradars.StockRadarsApi.model.Currency;
import com.meltatra.stockradars.StockRadarsApi.model.CurrencyChart;
import com.meltatra.stockradars.StockRadarsApi.model.EventModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.InvestorType;
import com.meltatra.stockradars.StockRadarsApi.model.KSS2FARequest;
import com.meltatra.stockradars.StockRadarsApi.model.KSS2FAResponse;
import com.meltatra.stockradars.StockRadarsApi.model.KimEng2FARequest;
import com.meltatra.stockradars.StockRadarsApi.model.KimEng2FAResponse;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.StockRadarsApi.model.RevenueSharingModel;
import com.meltatra.stockradars.StockRadarsApi.model.SecurityInfoItem;
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade;
import com.meltatra.stockradars.StockRadarsApi.model.TechnicalChart;
import com.meltatra.stockradars.TopShareholders.Model.ActivityData;
import com.meltatra.stockradars.TopShareholders.Model.ChartData;
import com.meltatra.stockradars.TopShareholders.Model.Follow;
import com.meltatra.stockradars.TopShareholders.Model.FollowingData;
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholder;
import com.meltatra.stockradars.TopShareholders.Model.Members;
import com.meltatra.stockradars.TopShareholders.Model.NetWorth;
import com.meltatra.stockradars.TopShareholders.Model.ShareholderProfile;
import com.meltatra.stockradars.TopShareholders.Model.SurNameProfile;
import com.meltatra.stockradars.TopShareholders.Model.TopSurName;
import com.meltatra.stockradars.data.network.StockRadarsFileService;
import io.reactivex.annotations.NonNull;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONStringer;
import retrofit2.HttpException;

/**
 * Stock Radars Request Model
 *
 * Each request runs its network call on a new thread and delivers results on the Android main
 * thread. The parsed result goes to mRequestCallBack under a string tag named after the request
 * method, so listeners tell requests apart by that tag.
 *
 * Each request builds a URL, fetches it on a new thread and hands the body to a matching parse
 * method, which reports through mRequestCallBack with a tag string. Listeners tell results apart
 * only by that tag, so tags must stay as written, even where they differ from the method name.
 *
 * Holds the outcome of the last finished request in the shared success and reason fields, then
 * reports it through mRequestCallBack under a tag that names the request. The fields are shared by
 * every request, so when two requests overlap, whichever finishes last decides what they hold.
 *
 * Issues HTTP calls and reports each result through mRequestCallBack, tagged with a request name
 * such as "requestFavoriteList", plus the shared success and reason fields. The one exception is
 * the favorite list, which is announced on the default EventBus.
 */
public class StockRadarsRequestModel {

    /**
     * Callback for code that reads a stock file, passing its content as one string.
     */
    public interface ReadStockFileCallBack {
        void onReadStockFileFinish(String data);
    }

    private String zip_url;
    private final String configurationURL_AlertCriteria = "https://storage.config-host.example/config/alert/criteria.json";
    protected final String TAG = "StockRadarsRequestModel";
    /**
     * All search results are posted on the default EventBus, so any registered subscriber of
     * MessageSearchResult receives them.
     */
    private EventBus mBus = EventBus.getDefault();
    /**
     * May be null. Every delivery checks it first, so results are silently dropped when no
     * listener is set.
     */
    public OnRequestCallBack mRequestCallBack;
    public ReadStockFileCallBack mReadStockFileCallBack;
    /**
     * Shared mutable state: every request writes this flag, so overlapping requests on one
     * instance can overwrite each other's result before the callback reads it.
     */
    protected boolean success;
    /**
     * Set only on some failure paths and never reset, so a later successful callback can still
     * carry an earlier reason.
     */
    protected String reason;
    /**
     * Sent as the failure reason by most parse methods.
     */
    protected String ERROR_CONNECTION = Contextor.getInstance().getContext().getString(R.string.CANNOT_CONNECT_TO_SERVER_TRY_AGAIN);
    protected StockUserModel userModel;
    protected final String STOCKLIST_MODULE = "/stocksymbol/";
    protected final String PROMO_MODULE = "/referral/redeem_code";
    protected final String WHATNEWS_MODULE = "/whatisnew/WhatisNew_StockRadars_Android.json";
    protected final String WHATNEWS_MODULE_KIMENG = "/stocksymbol/WhatisNew/WhatisNew_KEiTrade_Android.json";
    protected final String VERSION = "8.0";
    protected final String APP_ID = "com.meltatra.stockradars";
    protected final String SOCIAL_MODULE = "/social/";
    protected final String RANKING_MODULE = "/ranking/";
    protected final String PROFILE_MODULE = "/profile/";
    protected final String SPECIAL_TRADE_MODULE = "/Special_trade/";
    protected final String REVENUE_MODULE = "/Revenue/";
    protected final String KE_API_MODULE = "KEAPI/";

    private S2HawkPreferences hawkPreferences = S2HawkPreferences.Companion.getInstance();

    public Context context;


    public StockRadarsRequestModel(){

    }

    public StockRadarsRequestModel(Context context){
        this.context = context;
    }

    public OnRequestCallBack getOnRequestCallBack() {
        return mRequestCallBack;
    }

    public void setOnRequestCallBack(OnRequestCallBack callBack) {
        this.mRequestCallBack = callBack;

        if(Util.isWhiteLabelKS()){
            ERROR_CONNECTION = Contextor.getInstance().getContext().getString(R.string.boltER_CANNOT_CONNECT_TO_SERVER);
        }else{
            ERROR_CONNECTION = Contextor.getInstance().getContext().getString(R.string.SESSION_TIMEOUT);
        }
    }

    public void setOnReadStockFileCallBack(ReadStockFileCallBack callBack) {
        mReadStockFileCallBack = callBack;
    }


    public void requestKENewsFeed() {
        String url = ConfigByBuildVariants.getBrokerKeUrl() + "/KEAPI/Get_News2.asp?userid="+getUserModel().getUsername()+"&sid="+getUserModel().getSessionID();
        HttpManager.getInstance().getServices().requestKENewsFeed(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForKENewsFeed(json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("error" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForKENewsFeed(String jsonString) {
        List<News> newsFeeds = new ArrayList<>();
        try {
            Document doc = Jsoup.parse(jsonString);
            Elements newsfeedList =doc.select("news");

            for(Element detect: newsfeedList){
                Elements newsIDNode  = detect.select("newsid");
                Elements dateNode    = detect.select("date");
                Elements timeNode    = detect.select("time");
                Elements stockNode   = detect.select("stock");
                Elements headLineNode= detect.select("headline");
                News newsModel =new News();
                newsModel.setId(newsIDNode.text());
                newsModel.setDate(dateNode.text());
                newsModel.setTime(timeNode.text());
                newsModel.setStock(stockNode.text());
                newsModel.setHeadLine(headLineNode.text());
                newsFeeds.add(newsModel);
            }
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestKENewsFeed", success, reason, newsFeeds);
        }
    }



    public void requestKEResearchFeed(String lang) {
        String url = ConfigByBuildVariants.getBrokerKeUrl() + "/KEAPI/get_research.asp?userid="+getUserModel().getUsername()+"&sid="+getUserModel().getSessionID() +"&TYPE=A&LANG="+lang+"&RECORD=20";
        HttpManager.getInstance().getServices().requestKEResearchFeed(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForKEResearchFeed(json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("error" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForKEResearchFeed(String jsonString) {
        List<Research> researchFeeds = new ArrayList<>();
        try {
            Document doc = Jsoup.parse(jsonString, "", org.jsoup.parser.Parser.xmlParser());
            Elements elements = doc.getElementsByTag("stock");

            for(Element researchNode: elements){
                Elements dateNode    = researchNode.getElementsByTag("date");
                Elements headerNode    = researchNode.getElementsByTag("header");
                Elements titleNode = researchNode.getElementsByTag("title");
                Elements headLineNode= researchNode.getElementsByTag("headline");
                Elements linkNode= researchNode.getElementsByTag("link");
                Research research =new Research();
                research.setDate(dateNode.text());
                research.setHeader(headerNode.text());
                research.setTitle(titleNode.text());
                research.setHeadLine(headLineNode.text());
                research.setLink(linkNode.text());
                researchFeeds.add(research);
            }
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();

        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestKEResearchFeed", success, reason, researchFeeds);
        }
    }

    public void requestKENewsDetailFeed(String date, String id) {
        String url = ConfigByBuildVariants.getBrokerKeUrl() + "/KEAPI/Get_News2_Detail.asp?userid="+getUserModel().getUsername()+"&sid="+getUserModel().getSessionID()+"&newsdate="+date+"&newsid="+id;
        HttpManager.getInstance().getServices().requestKENewsDetailFeed(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForKEResearchDetailFeed(json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("get_ke_news_feedserror" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForKEResearchDetailFeed(String xmlString){
        News news = new News();
        try{
            Document doc = Jsoup.parse(xmlString);
            Document.OutputSettings outputSettings = new Document.OutputSettings();
            outputSettings.prettyPrint(false);
            doc.outputSettings(outputSettings);
            doc.select("br").append("\\n");
            doc.select("p").prepend("\\n\\n");
            news.setDetail(doc.select("detail").html());
            success = true;

        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestKENewsDetailFeed", success, reason, news);
        }
    }

    public void requestCheckForceUpdateVersion() {
        String currVersionName = "9.18";
        currVersionName = currVersionName.split(" ")[0];

        String url = StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/check/app_version";

        HttpManager.getInstance().getServices().checkForceUpdateVersion(url,
                "com.meltatra.stockradars",
                currVersionName,
                Contextor.getInstance().getContext().getString(R.string.app_platform).toLowerCase()
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckForceUpdateVersionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckForceUpdateVersionResponse checkForceUpdateVersionResponse) {
                        try {
                            success = Boolean.TRUE.equals(checkForceUpdateVersionResponse.getStatus());
                            reason = checkForceUpdateVersionResponse.getMessage();
                            if (mRequestCallBack != null) {
                                mRequestCallBack.onRequestCallBack("requestForceUpdateVersion", success, reason, null);
                            }
                        } catch (Exception e) {
                            Timber.e("requestCheckForceUpdateVersion %s", e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("requestCheckForceUpdateVersion onFailure %s", e.getLocalizedMessage());
                        // a failed check is reported as success
                        success = true;
                        reason = e.getLocalizedMessage();
                        if (mRequestCallBack != null) {
                            mRequestCallBack.onRequestCallBack("requestForceUpdateVersion", success, reason, null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void pullCashBalanceTierLevel() {
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Stock_data/get_t_flag_today";

        HttpManager.getInstance().getServices().pullCashBalanceTierLevel(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String flag = responseBody.string();
                            StockRadarsAPI.INSTANCE.setTodayFlag(flag);
                        } catch (IOException e) {
                            Timber.e("pullCashBalanceTierLevel %s", e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("pullCashBalanceTierLevel onFailure %s", e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestTrendsFeeds(String category, int page) {
        String url = StockRadarsAPI.INSTANCE.urlRadarSocial() + "/social/";
        HttpManager.getInstance().getServices().requestTrendsFeeds(url,"symbol", getUserModel().getUser_id(),getUserModel().getToken(),category,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForTrends(json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("get_trends_feedserror" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void paresJsonForTrends(String jsonString) {
        ArrayList<TrendsDetail> trendsDetails = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject trend = jsonArray.getJSONObject(i);
                String author = trend.getString("author");
                String data = trend.getString("data");
                String from = trend.getString("from");
                String lastdate = trend.getString("lastdate");
                String link = trend.getString("link");

                TrendsDetail trendDetail = new TrendsDetail(author, data, from, lastdate, link);
                trendsDetails.add(trendDetail);
                success = true;
            }
        } catch (Exception e) {
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTrendsFeeds", success, reason, trendsDetails);
        }
    }

    public void requestTopTrends(String category) {
        String url = StockRadarsAPI.INSTANCE.urlRadarSocial() + "/social/";
        if (category.contains("SET50")) {
            category = "SET50";
        } else if (category.contains("Sector")) {
            category = "SECTOR";
        }
        HttpManager.getInstance().getServices().requestTopTrends(url, "get_top_trend", getUserModel().getUser_id(),getUserModel().getToken(),category)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForTopTrends(json);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("get_trends_feedserror" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void paresJsonForTopTrends(String jsonString) {
        ArrayList<Radar> topRadars = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject trend = jsonArray.getJSONObject(i);
                // each item is a single-entry object, flattened to "name:desc"
                String jsonSymbol = trend.toString()
                        .replace("\"", "")
                        .replace("{","")
                        .replace("}","");
                String[] whStock = jsonSymbol.split(":");
                if (whStock.length == 2) {
                    Radar radar = new Radar();
                    radar.setName(whStock[0]);
                    radar.setDesc(whStock[1]);
                    topRadars.add(radar);
                }
            }
            success = true;
        } catch (Exception e) {
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopTrends", success, reason, topRadars);
        }
    }

    public void requestTopShareholderFeed(int start, int limit) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String key1 = URLEncoder.encode(start +"", "UTF-8");
        String key2 = URLEncoder.encode(limit +"", "UTF-8");
        url = url + RANKING_MODULE + "list_top_shareholder" + "?start="+ key1 + "&limit=" + key2;
        HttpManager.getInstance().getServices().requestTopShareholderFeed(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String jsonString = responseBody.string();
                            paresJsonForTopShareholder(jsonString);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void paresJsonForTopShareholder(String jsonString) {
        List<Shareholder> dataModels=new ArrayList<Shareholder>() ;
        try {
            Gson gson=new Gson();
            JSONObject json = new JSONObject(jsonString);
            JSONArray jsonArray = json.getJSONArray("Top Shareholder");
            Type listType = new TypeToken<List<Shareholder>>(){}.getType();
            dataModels = gson.fromJson(jsonArray.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopShareholderFeed", success, reason, dataModels);
        }
    }

    public void requestTopCompanyFeed(int start, int limit) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String key1 = URLEncoder.encode(start +"", "UTF-8");
        String key2 = URLEncoder.encode(limit +"", "UTF-8");
        url = url + RANKING_MODULE + "list_top_institution" + "?start="+ key1 + "&limit=" + key2;
        HttpManager.getInstance().getServices().requestTopShareholderFeed(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String jsonString = responseBody.string();
                            paresJsonForTopCompany(jsonString);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    // region STOCK API

    public void paresJsonForTopCompany(String json) {
        // Starts as an empty list so that, when parsing fails, the callback receives an empty list
        // with success false rather than null.
        List<Shareholder> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getJSONArray throws when "Top Institution" is missing or not an array, which lands
            // in the catch and reports success false.
            JSONArray main = jsonObject.getJSONArray("Top Institution");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            // Gson fills Shareholder objects by field name, so renaming Shareholder fields breaks
            // this mapping silently rather than throwing.
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        // The tag string identifies which feed this result belongs to; listeners switch on it, so
        // it must stay in step with their checks.
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopCompanyFeed", success, reason, list);
        }
    }

    /**
     * Builds a paged request; start and limit are encoded only as decimal integers, for example
     * start 20 and limit 10 give "?start=20&limit=10".
     */
    public void requestTopSurNameFeed(int start, int limit) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        // START must come before LIMIT because only START carries the "?" that opens the query
        // string.
        String URL = url + "/ranking/list_top_surname" + START + LIMIT;
        // The network call runs on a new thread and results are delivered on the Android main
        // thread, so parsing and the callback run on the main thread.
        HttpManager.getInstance().getServices().requestTopSurNameFeed(URL)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // string() reads the whole body at once and can be called only one
                            // time per ResponseBody.
                            String json = value.string();
                            paresJsonForTopSurName(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged; no callback fires, so listeners get no
                        // success false for a failed request.
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForTopSurName(String json) {

        List<Shareholder> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray main = jsonObject.getJSONArray("Top Surname");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopSurNameFeed", success, reason, list);
        }
    }

    /**
     * Same paging as the surname feed, but the token is passed to the service call alongside the
     * URL.
     */
    public void requestTopGainerFeed(int start, int limit,String token) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        String URL = url + "/ranking/list_top_gainer" + START + LIMIT;
        HttpManager.getInstance().getServices().requestTopGainerFeed(URL, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForTopGainer(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForTopGainer(String json) {
        List<Shareholder> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray main = jsonObject.getJSONArray("Top Gainer");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopGainerFeed", success, reason, list);
        }
    }

    public void requestTopLoserFeed(int start, int limit,String token) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        String URL = url + "/ranking/list_top_loser" + START + LIMIT;
        HttpManager.getInstance().getServices().requestTopLoserFeed(URL, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForTopLoser(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForTopLoser(String json) {
        List<Shareholder> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray main = jsonObject.getJSONArray("Top Loser");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopLoserFeed", success, reason, list);
        }
    }

    /**
     * Same paging pattern as the other ranking feeds; only the endpoint path and service method
     * differ.
     */
    public void requestInstitutionTopGainerFeed(int start, int limit,String token) throws UnsupportedEncodingException {

        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        String URL = url + "/ranking/list_top_institution_gainer" + START + LIMIT;

        HttpManager.getInstance().getServices().requestInstitutionTopGainerFeed(URL, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForInstitutionTopGainer(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForInstitutionTopGainer(String json) {
        List<Shareholder> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray main = jsonObject.getJSONArray("Top Institution Gainer");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestInstitutionTopGainerFeed", success, reason, list);
        }
    }

    public void requestInstitutionTopLoserFeed(int start, int limit,String token) throws UnsupportedEncodingException {

        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        String URL = url + "/ranking/list_top_institution_loser" + START + LIMIT;

        HttpManager.getInstance().getServices().requestInstitutionTopLoserFeed(URL, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForInstitutionTopLoser(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForInstitutionTopLoser(String json) {
        List<Shareholder> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray main = jsonObject.getJSONArray("Top Institution Loser");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestInstitutionTopLoserFeed", success, reason, list);
        }
    }

    /**
     * The response key "top_gainer_dividend" and callback tag "requestTopDivided" differ from the
     * method and endpoint names, so both must be matched exactly by server and listeners.
     */
    public void requestTopGainerDividedFeed(int start, int limit,String token) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        String URL = url + "/ranking/get_shareholder_person_top_gain_dividend" + START + LIMIT;
        HttpManager.getInstance().getServices().requestTopGainerDividendFeed(URL, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForTopShareholdersDivided(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForTopShareholdersDivided(String json) {
        List<Shareholder> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            // Unlike the other ranking feeds, this key uses lowercase with underscores.
            JSONArray main = jsonObject.getJSONArray("top_gainer_dividend");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopDivided", success, reason, list);
        }
    }
    //endregion

    //region PROFILE API
    public void requestShareholderProfileFeed(int id) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String URL = url+"/profile/get_shareholder";
        // The id is appended after the path, giving for example
        // ".../profile/get_shareholder?id=42".
        String ID = "?id=" + URLEncoder.encode("" + id, "UTF-8");
        HttpManager.getInstance().getServices().requestShareholderProfileFeed(URL + ID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // This catch takes any exception, including parse failures, and treats
                        // them as a token mismatch.
                        try {
                            String json = value.string();
                            paresJsonForTopShareholderProfile(json); // convert json to data list
                        } catch (Exception e) {
                            Timber.e("requestShareholderProfileFeed %s",e.getLocalizedMessage());
                            isNotMatchToken("Top Shareholder Profile Feed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForTopShareholderProfile(String json) {
        ShareholderProfile profile = new ShareholderProfile();
        try {
            // Required keys are read with getString/getBoolean, which throw when absent and abort
            // the whole profile; only the two counts are optional.
            JSONObject object = new JSONObject(json);
            JSONArray sector = object.getJSONArray("sector");
            JSONArray stock = object.getJSONArray("stock");
            ChartData[] list_sector;
            ChartData[] list_stock;
            ChartData[] list_portfolio;
            Type ChartListType = new TypeToken<ChartData[]>() {
            }.getType();
            list_sector = new Gson().fromJson(sector.toString(), ChartListType);
            list_stock = new Gson().fromJson(stock.toString(), ChartListType);
            // The portfolio array is parsed from the "stock" JSON array, the same source as
            // list_stock, so portfolio and stock hold equal content as separate arrays.
            list_portfolio = new Gson().fromJson(stock.toString(), ChartListType);
            profile.setId(object.getString("id"));
            profile.setTitle(object.getString("title"));
            profile.setRank(object.getString("rank"));
            profile.setName(object.getString("name"));
            profile.setPosition(object.getString("position"));
            profile.setNetworth(object.getString("networth"));
            profile.setInfo(object.getString("info"));
            profile.setTopsector(object.getString("topsector"));
            profile.setFollowing(object.getBoolean("following"));
            profile.setUpdate(object.getString("update"));
            // counts fall back to "0" when missing
            try {
                profile.setView_count(object.getString("view_count"));
                profile.setFollow_count(object.getString("follow_count"));
            } catch (JSONException error) {
                profile.setView_count("0");
                profile.setFollow_count("0");
            }
            profile.setSector(list_sector);
            profile.setStock(list_stock);
            profile.setPortfolio(list_portfolio);
            success = true;
            // The callback fires only inside the try, so on any parse failure the caller gets no
            // "requestShareholderProfileFeed" callback; isNotMatchToken runs instead.
            if (mRequestCallBack != null) {
                mRequestCallBack.onRequestCallBack("requestShareholderProfileFeed", success, reason, profile);
            }
        } catch (Exception e) {
            success = false;
            // reason is assigned only on this failure path; other parsers pass whatever reason was
            // left from an earlier call, since the field is shared across all requests on this
            // instance.
            reason = ERROR_CONNECTION;
            isNotMatchToken("Top Shareholder Profile Feed");
        }
    }

    public void requestSurNameProfileFeed(String surname) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String URL = url+"/profile/get_surname";
        // The surname is URL-encoded as UTF-8 so non-ASCII names and spaces survive in the query.
        String KEY = "?surname=" + URLEncoder.encode("" + surname, "UTF-8");
        HttpManager.getInstance().getServices().requestSurNameProfileFeed(URL + KEY)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForTopSurNameProfile(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForTopSurNameProfile(String json) {
        // On failure the callback still fires with this empty TopSurName, whose profile list may
        // not have been set; callers must check success before reading it.
        TopSurName profile = new TopSurName();
        SurNameProfile prof = new SurNameProfile();
        try {
            JSONObject object = new JSONObject(json);
            JSONArray members = object.getJSONArray("members");
            JSONArray portfolio = object.getJSONArray("stock");
            Type ChartListType = new TypeToken<ChartData[]>() {
            }.getType();
            Type ModelListType = new TypeToken<SurNameProfile>() {
            }.getType();
            Type getMemberListType = new TypeToken<Members[]>() {
            }.getType();
            ChartData[] list_portfolio = new Gson().fromJson(portfolio.toString(), ChartListType);
            // The whole response is mapped onto SurNameProfile by Gson, then the portfolio is
            // replaced by the "stock" array parsed separately, so field names in SurNameProfile
            // must match the top-level JSON keys.
            SurNameProfile obj = new Gson().fromJson(json, ModelListType);
            Members[] list_member = new Gson().fromJson(members.toString(), getMemberListType);
            profile.setSurNameProfileList(obj);
            // Must follow setSurNameProfileList, since it writes into the object just stored.
            profile.getSurNameProfileList().setPortfolio(list_portfolio);
            profile.setMembers(list_member);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestSurNameProfileFeed", success, reason, profile);
        }
    }
    // endregion

//    Request
    public void requestFollowShareHolder(int id) throws UnsupportedEncodingException {
        String mUrl =   StockRadarsAPI.INSTANCE.urlTopShareholder() ;
        // The id is URL-encoded even though it is an int, e.g. 42 becomes "?id=42". The throws
        // clause exists only because URLEncoder.encode with a named charset declares it.
        String mQueryId = "?id=" + URLEncoder.encode(""+id,"UTF-8");
        // Cleared before the call so a stale true from an earlier request is not reported if this
        // one fails.
        success = false;
        HttpManager.getInstance().getServices().requestFollowShareHolder(mUrl + "/profile/follow" + mQueryId)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        Follow mFollow = new Follow();
                        String jsonStringFollow = null;
                        try {

                            // ResponseBody.string() reads the whole body and can be called only
                            // once. Parsing must use this copy.
                            jsonStringFollow = value.string();

                            JSONObject jsonObject = new JSONObject(jsonStringFollow);

                            // getString throws if "status" or "reason" is missing. The catch below
                            // then runs, and no success callback is sent.
                            mFollow.setStatus(jsonObject.getString("status"));
                            mFollow.setReason(jsonObject.getString("reason"));
                            success = true;
                                // reason is passed unchanged here. It still holds whatever an
                                // earlier request left in the field.
                                if (mRequestCallBack != null)
                                    mRequestCallBack.onRequestCallBack("requestFollowShareholder", success, reason, mFollow);
                        } catch (Exception e) {
                            Timber.e("get_follow" + "error" + e.toString());
                            success = false;
                            reason = ERROR_CONNECTION;

                            // On a parse failure only isNotMatchToken is called. The listener gets
                            // no callback for this request, unlike onError below.
                            isNotMatchToken("Following Top Shareholder");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_follow" + "error" + e.toString());
                        // On a transport error the listener still receives an empty Follow with
                        // success false.
                        Follow mFollow = new Follow();
                        success = false;
                        if (mRequestCallBack != null)
                            mRequestCallBack.onRequestCallBack("requestFollowShareholder", success, reason, mFollow);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Mirrors requestFollowShareHolder against the unfollow path. It reports under the
     * "requestUnFollowShareholder" tag.
     */
    public void requestUnFollowShareHolder(int id) throws UnsupportedEncodingException {
        String mUrl =   StockRadarsAPI.INSTANCE.urlTopShareholder() ;
        String mQueryId = "?id=" + URLEncoder.encode(""+id,"UTF-8");
        success = false;
        HttpManager.getInstance().getServices().requestUnFollowShareHolder(mUrl + "/profile/unfollow" + mQueryId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        Follow mFollow = new Follow();
                        String jsonStringUnFollow = null;
                        try {

                            jsonStringUnFollow = value.string();

                            JSONObject jsonObject = new JSONObject(jsonStringUnFollow);

                            mFollow.setStatus(jsonObject.getString("status"));
                            mFollow.setReason(jsonObject.getString("reason"));
                            success = true;
                                if (mRequestCallBack != null)
                                    mRequestCallBack.onRequestCallBack("requestUnFollowShareholder", success, reason, mFollow);
                        } catch (Exception e) {
                            e.printStackTrace();
                            success = false;
                            reason = ERROR_CONNECTION;
                            // As with follow, a parse failure gives no callback to the listener.
                            isNotMatchToken("Unfollowing Top Shareholder");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_follow" + "error" + e.toString());
                        Follow mFollow = new Follow();
                        success = false;
                        if (mRequestCallBack != null)
                            mRequestCallBack.onRequestCallBack("requestUnFollowShareholder", success, reason, mFollow);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds "/search?q=...&start=...&limit=..." with each value URL-encoded. For example, query
     * "a b", start 0 and limit 20 give "?q=a+b&start=0&limit=20". A null query is sent as the text
     * "null" because of the "" + concatenation.
     */
    public void requestSearchShareholder(String query , int start ,int limit) throws UnsupportedEncodingException {
        String mUrl =   StockRadarsAPI.INSTANCE.urlTopShareholder();
        String mQueryId = URLEncoder.encode("" + query,"UTF-8");
        String mStart = URLEncoder.encode(( "" + start),"UTF-8");
        String mLimit = URLEncoder.encode(( "" + limit),"UTF-8");

        String para1 = "?q=" + mQueryId;
        String para2 = "&start=" + mStart;
        String para3 = "&limit=" + mLimit;

        // success is not reset here, unlike follow and unfollow. A failure path that skips
        // assigning it reports the previous request's value.
        HttpManager.getInstance().getServices().requestSearchShareholder(mUrl + "/search" + para1 + para2 + para3)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        String jsonStringSearchShareholder = null;
                        try {
                            jsonStringSearchShareholder = value.string();

                            paresJsonForShareholderSearch(jsonStringSearchShareholder);
                        } catch (Exception e) {
                            Timber.e("get_search_shareholder" + "error" + e.toString());
                            success = false;
                            reason = ERROR_CONNECTION;
                            isNotMatchToken("Top Shareholder Search");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A transport error only logs. The listener never hears about it.
                        Timber.d("get_search_shareholder" + "error" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Expects an object with a "Search Result" array and maps it to Shareholder via Gson. On any
     * failure no callback is sent, only isNotMatchToken.
     */
    public void paresJsonForShareholderSearch(String jsonStringSearchShareholder) {
        List<Shareholder> mList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStringSearchShareholder);
            JSONArray jsonArray = jsonObject.getJSONArray("Search Result");
            // An anonymous TypeToken subclass keeps the generic List<Shareholder> type. Without
            // it, Gson would produce a list of maps.
            Type type = new TypeToken<List<Shareholder>>() {
            }.getType();
            mList = new Gson().fromJson(jsonArray.toString(), type);
            success = true;
            if (mRequestCallBack != null)
                mRequestCallBack.onRequestCallBack("requestSearchShareholder", success, reason, mList);

        }
        catch (Exception e) {
            success = false;
            e.printStackTrace();
            isNotMatchToken("Top Shareholder Search");
        }
    }

//    Profile

    public void requestShareholderProfileActivity(String id) throws UnsupportedEncodingException {
        String mUrl = StockRadarsAPI.INSTANCE.urlTopShareholder() + "/profile/shareholder_activities";
        // The id is sent wrapped in brackets, e.g. "17" becomes "[17]", as a JSON-array-style
        // string. It is not URL-encoded here.
        HttpManager.getInstance().getServices().requestShareholderProfileActivity(mUrl, "[" + id + "]")

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {

                        String jsonString_top_activity = null;
                        try {
                            jsonString_top_activity = value.string();
                            // Only IOException is caught. Parse errors are handled inside the
                            // parse method, which always calls back.
                            paresJsonForShareholderProfileActivity(jsonString_top_activity);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("get_top_activity" + "error" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Expects a top-level JSON array, with fields read by hand. Any missing key or wrong type
     * discards the whole list, and the callback runs with success false.
     */
    public void paresJsonForShareholderProfileActivity(String jsonString_top_activity) {
        List<ActivityData> mList = new ArrayList<>();
            ActivityData mActivity;
        try {
            JSONArray jArray = new JSONArray(jsonString_top_activity);
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jsonObject = jArray.getJSONObject(i);
                mActivity = new ActivityData();

                mActivity.setSymbol(jsonObject.getString("N_SYMBOL"));
                mActivity.setName(jsonObject.getString("N_FULLNAME"));
                // Lowercased so callers can compare the activity type without caring about case.
                mActivity.setActivity(jsonObject.getString("N_TYPE").toLowerCase());
                mActivity.setVolume(jsonObject.getString("I_CHANGE"));
                mActivity.setPrice(jsonObject.getString("R_PRICE"));
                mActivity.setDate(jsonObject.getString("D_CHANGE"));
                mActivity.setId(jsonObject.getString("I_SHAREHOLDER_ID"));
                mActivity.setSource(jsonObject.getString("N_SOURCE"));
                // getBoolean also accepts the strings "true" and "false". Any other value fails
                // the whole parse.
                mActivity.setCheck_cost(jsonObject.getBoolean("F_check_cost"));

                mList.add(mActivity);
            }



                success = true;

        }
        catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        // Sits outside the try so the listener is called on both success and failure. On failure
        // it gets whatever was added before the error, or an empty list.
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestShareholderProfileActivity", success, reason, mList);

    }

//    Ranking
    public void requestShareholderActivityFeed(int start, int limit )throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        builder.append(StockRadarsAPI.INSTANCE.urlTopShareholder());
        builder.append("/ranking/list_activity?start=");
        String mStart = URLEncoder.encode(( "" + start),"UTF-8");
        String mLimit = URLEncoder.encode(( "" + limit),"UTF-8");
        // enable_warrant is always sent as 1. For example, start 0 and limit 20 give
        // "...list_activity?start=0&limit=20&enable_warrant=1".
        builder.append(mStart)
                .append("&limit=")
                .append(mLimit)
                .append("&enable_warrant=")
                .append("1");

        HttpManager.getInstance().getServices().requestShareholderActivityFeed( builder.toString())

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        String jsonStringActivityFeed = null;
                        try {
                            jsonStringActivityFeed = value.string();

                            paresJsonForShareholderActivity(jsonStringActivityFeed);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_top_activity" + "error" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Expects an object with an "Activity" array. On failure the listener still gets a callback
     * with success false and an empty list.
     */
    public void paresJsonForShareholderActivity(String jsonStringActivityFeed) {
        List<ActivityData> mList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStringActivityFeed);
            JSONArray jsonArray = jsonObject.getJSONArray("Activity");

            Type type = new TypeToken<List<ActivityData>>(){}.getType();
            mList = new Gson().fromJson(jsonArray.toString(), type);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
            // Sits outside the try, so a callback always follows a parse attempt.
            if (mRequestCallBack != null)
                mRequestCallBack.onRequestCallBack("requestShareholderActivityFeed", success, reason, mList);
    }

    public void requestShareholderFollowing(int start, int limit) throws UnsupportedEncodingException {

        String mUrl = StockRadarsAPI.INSTANCE.urlTopShareholder() + "/ranking/list_following";
        String mStart = URLEncoder.encode(( "" + start),"UTF-8");
        String mLimit = URLEncoder.encode(( "" + limit),"UTF-8");

        String para1 = "?start=" + mStart;
        String para2 = "&limit=" + mLimit;


        HttpManager.getInstance().getServices().requestShareholderFollowing(mUrl + para1 + para2)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        String jsonStringList_following = null;
                        try {
                            jsonStringList_following = value.string();

                            paresJsonForShareholderFollowing(jsonStringList_following);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("get_list_following" + "error" + e.toString());
                        if (mRequestCallBack != null)
                            mRequestCallBack.onRequestCallBack("requestShareholderFollowing", false, e.getMessage(), false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same shape as the activity feed, but reads the "Following" array into FollowingData.
     */
    public void paresJsonForShareholderFollowing(String jsonStringList_following) {
        List<FollowingData> mList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStringList_following);
            JSONArray jsonArray = jsonObject.getJSONArray("Following");

            Type type = new TypeToken<List<FollowingData>>() {
            }.getType();
            mList = new Gson().fromJson(jsonArray.toString(), type);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
            // Runs on both outcomes, as in the activity-feed parser.
            if (mRequestCallBack != null)
                mRequestCallBack.onRequestCallBack("requestShareholderFollowing", success, reason, mList);
    }

//    Portfolio
    public void requestBuyStockPortfolio(String symbol, String quantity, String price, String book_id) throws UnsupportedEncodingException {
        // urlPortfolio() is joined with no slash, so it must already end in one for the path to be
        // ".../buy".
        String url = StockRadarsAPI.INSTANCE.urlPortfolio() + "buy";

        success = false;
        HttpManager.getInstance().getServices().requestBuyStockPortfolio(url, symbol, price, quantity, book_id
        )

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        String jsonStringBuyPortFolio = null;
                        // Starts as an empty Status so the listener always gets a non-null object,
                        // even after a parse failure.
                        Portfolio.Status mStatus = new Portfolio.Status();
                        try {
                            jsonStringBuyPortFolio = value.string();

                                JSONObject jsonObject = new JSONObject(jsonStringBuyPortFolio);
                                // only replace the empty status once both fields were read
                                Portfolio.Status parsedStatus = new Portfolio.Status();

                                parsedStatus.setStatus(jsonObject.getString("status"));
                                parsedStatus.setReason(jsonObject.getString("reason"));
                                // Swapped in only after both getString calls succeed. A
                                // half-filled Status is never delivered.
                                mStatus = parsedStatus;

                                success = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            success = false;
                            reason = ERROR_CONNECTION;
                        }
                        // Runs after the try/catch, so buy results are reported whether parsing
                        // succeeded or not.
                        if (mRequestCallBack != null)
                            mRequestCallBack.onRequestCallBack("requestBuyStockPortfolio", success, reason, mStatus);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The payload here is Boolean false, not a Status, so listeners must check
                        // its type per tag. The message comes from the throwable rather than the
                        // reason field.
                        if (mRequestCallBack != null)
                            mRequestCallBack.onRequestCallBack("requestBuyStockPortfolio", success, e.getMessage(), false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same flow as requestBuyStockPortfolio, against ".../sell".
     */
    public void requestSellStockPortfolio(String symbol, String quantity, String price, String book_id) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlPortfolio() + "sell";

        success = false;
        HttpManager.getInstance().getServices().requestSellStockPortfolio(url, symbol,price,quantity,book_id
        )

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        String jsonStringSellPortFolio = null;
                        Portfolio.Status mStatus = new Portfolio.Status();
                        try {
                            jsonStringSellPortFolio = value.string();

                            JSONObject jsonObject = new JSONObject(jsonStringSellPortFolio);
                            // only replace the empty status once both fields were read
                            Portfolio.Status parsedStatus = new Portfolio.Status();

                            parsedStatus.setStatus(jsonObject.getString("status"));
                            parsedStatus.setReason(jsonObject.getString("reason"));
                            mStatus = parsedStatus;
                            success = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            success = false;
                            reason = ERROR_CONNECTION;
                        }
                        if (mRequestCallBack != null)
                            mRequestCallBack.onRequestCallBack("requestSellStockPortfolio", success, reason, mStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRequestCallBack != null)
                            mRequestCallBack.onRequestCallBack("requestSellStockPortfolio", success, e.getMessage(), false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same flow as buy and sell, against ".../delete". Error handling differs; see the catches
     * below.
     */
    public void requestDeleteSymbolPortfolio(String symbol) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlPortfolio() + "delete";

        success = false;
        HttpManager.getInstance().getServices().requestDeleteSymbolPortfolio(url, symbol
        )

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {

                        try {
                            String jsonStringDeletePortFolio = null;
                            Portfolio.Status mStatus = new Portfolio.Status();
                            try {
                                jsonStringDeletePortFolio = value.string();

                                JSONObject jsonObject = new JSONObject(jsonStringDeletePortFolio);
                                // only replace the empty status once both fields were read
                                Portfolio.Status parsedStatus = new Portfolio.Status();

                                parsedStatus.setStatus(jsonObject.getString("status"));
                                parsedStatus.setReason(jsonObject.getString("reason"));
                                mStatus = parsedStatus;
                                success = true;
                            } catch (UnsupportedEncodingException | JSONException e) {
                                e.printStackTrace();
                            }
                            if (mRequestCallBack != null)
                                mRequestCallBack.onRequestCallBack("requestDeleteSymbolPortfolio", success, reason, mStatus);
                        }catch (Exception e){
                            e.printStackTrace();
                            success = false;
                            reason = ERROR_CONNECTION;
                        }
                    }
                            @Override
                            public void onError( Throwable e){
                        if (mRequestCallBack != null)
                            mRequestCallBack.onRequestCallBack("requestDeleteSymbolPortfolio", success, e.getMessage(), false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

        //    Store Service
        public void purchaseItem(String token, String uuid, String productId, Long code) {
            String URL_PURCHASE_STORE_ITEM = StockRadarsAPI.INSTANCE.urlStoreService() + "/store/purchase";


            // The platform value is taken from the R.string.app_platform resource and lowercased.
            // This needs Contextor to hold a context already.
            HttpManager.getInstance().getServices().purchaseItem(URL_PURCHASE_STORE_ITEM, token, Contextor.getInstance().getContext().getString(R.string.app_platform).toLowerCase(),  uuid, code, productId		)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            String jsonStringPurchaseItem = null;

                            try {
                                jsonStringPurchaseItem = value.string();
                                // paresJsonForPurchaseItem is not shown in this class.
                                paresJsonForPurchaseItem(jsonStringPurchaseItem);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure only logs. No listener callback is made for purchases from
                            // this path.
                            Timber.e("purchaseItem" + "error" + e.getMessage());

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }

    public void restoreItem(String android_id, String sku, String orderId, Long amountMicros) {

        String resUrl = StockRadarsAPI.INSTANCE.urlStoreService() + "/store/restore"; // url

        HttpManager.getInstance().getServices()
                .purchaseItem(resUrl, android_id,Contextor.getInstance().getContext().getString(R.string.app_platform).toLowerCase(),sku,amountMicros,orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<okhttp3.ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(okhttp3.ResponseBody value) {
                        try {
                            String jsonData = value.string();
                            // The store response is processed by the same parser as a purchase,
                            // and its callback is still tagged "requestPurchaseSuccess".
                            paresJsonForPurchaseItem(jsonData);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("purchaseItem" + "error" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public void paresJsonForPurchaseItem(String jsonStr) {// pares json data

        ArrayList<String> list = new ArrayList<>(); // new object of arrayList

        JSONObject jObject;
        try {

            jObject = new JSONObject(jsonStr);
            boolean status = jObject.getBoolean("status");
            if (status) {
                list.add("yes");
            } else {
                list.add("no");
            }
            String message = jObject.getString("message");

            list.add(message);

            // status is read twice; the list gets "yes" or "no" first and the message second, and
            // a missing "message" key sends everything to the catch with the list holding only the
            // status.
            success = jObject.getBoolean("status");

        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            // The callback fires after both success and failure, so listeners must check the
            // success flag rather than rely on a non-empty list.
            mRequestCallBack.onRequestCallBack("requestPurchaseSuccess", success, reason, list);
        }
    }

    public void requestRadarStore() {

        String service = "";
        // service is empty, so the request goes to the "/store/items/" path with nothing after the
        // slash.
        String resUrl = StockRadarsAPI.INSTANCE.urlStoreService() + "/store/items/"+service; // url

        HttpManager.getInstance().getServices()
                .requestRadarStore(resUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductsResponse value) {
                        try {
                            paresJsonForAllServiceRetrofit(value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("get_all_services" + "error" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    public void paresJsonForAllServiceRetrofit(ProductsResponse value) {


        ArrayList<Radar> list = new ArrayList<>();

        try {

            // The list is fetched again for every field; an element that is not a ProductResponse
            // throws ClassCastException and stops the loop, keeping only the radars added before
            // it.
            for(int j = 0;j<value.getListservices().size();j++){
                Radar radar =new Radar();
                radar.setId(String.valueOf(value.getListservices().get(j).getServiceId()));
                radar.setServicename(value.getListservices().get(j).getServiceName());
                radar.setServicetype(value.getListservices().get(j).getServiceType());
                radar.setIden(value.getListservices().get(j).getServiceIdentifier());
                radar.setDuration(value.getListservices().get(j).getServiceDuration());
                radar.setPrice(value.getListservices().get(j).getServicePrice());
                radar.setDesc(value.getListservices().get(j).getServiceDescription());
                list.add(radar);

                // success is set only inside the loop, so an empty service list leaves success at
                // whatever the previous request stored, and reason is never cleared.
                success = true;


            }

        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestServiceForSell", success, reason, list);
        }
    }


    /**
     * The two formats differ only by the "Android " prefix, which white-label builds leave out.
     */
    private String getUserAgent() {
        String USER_AGENT;
        if (Util.isWhiteLabelBroker()) {
            USER_AGENT = Util.APP_NAME + "/" + Util.APP_VERSION + " (" + Util.PHONE_SERIES + ";" +
                    Util.OS_VERSION + ";" + Util.SCREEN_DIMEN + ")";
        } else {
            USER_AGENT = "Android " + Util.APP_NAME + "/" + Util.APP_VERSION +" (" + Util.PHONE_SERIES + ";" +
                    Util.OS_VERSION + ";" + Util.SCREEN_DIMEN + ")";
        }
        return USER_AGENT;
    }



     //------------------------------------- RADAR -------------------------------------//

    //request remove fav
    public void removeFav(ArrayList<Radar> arr) {

        JSONStringer jsonStringer = new JSONStringer(); // new object of JsonStringer
        try {
            // Table ids start at 1 and follow the order of arr, so reordering the input changes
            // which id each symbol list gets.
            int tabel_id = 1; // table_id

             jsonStringer.array();
            // for...loop > create array json
            for (Radar radar : arr) {

                jsonStringer.object().key("symbol")
                        .value(jsonStringOfArray(radar.getStockSymbolList()))
                        .key("table_id")
                        .value(tabel_id)
                        .endObject();
                tabel_id++;
            }
            // If building the JSON fails, connectionError is reported but the request below is
            // still sent with whatever the stringer holds so far.
            jsonStringer.endArray();

        } catch (Exception e) {
            e.printStackTrace();
            connectionError();
        }

        String resUrl = StockRadarsAPI.INSTANCE.urlRadarService() + "/favorite/save_list/"; // url

        HttpManager.getInstance().getServices()
                .removeFav(resUrl, jsonStringer.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {


                                // The body is read only to drain it; any body that can be read
                                // counts as success, whatever its content.
                                value.string();
                                success = true;
                                if (mRequestCallBack != null) {
                                    // The last argument is false rather than a list, so the
                                    // listener for "removeFav" must not cast it to a collection.
                                    mRequestCallBack.onRequestCallBack("removeFav", success, reason, false);
                                }

                        } catch (Exception e) {
                            Timber.e("removeFav" + "error" + e.getMessage());
                            success = false;
                            isNotMatchToken("Remove Favorite");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }


    //-------------------------------------Request Stock In Radars Builder-------------------------------------//
    public void requestStockInRadarsBuilder(String jsonStr) {


        String resUrl = StockRadarsAPI.INSTANCE.urlRadarService() + "/builder/temp_filter/"; // url

        HttpManager.getInstance().getServices()
                .requestStockInRadarsBuilder(resUrl, jsonStr)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonData = value.string();
                            parseJsonForAllStockInRadarsBuilder(jsonData);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    public void parseJsonForAllStockInRadarsBuilder(String jsonStr) {

        ArrayList<String> list = new ArrayList<>(); // new object of arrayList
        JSONArray jsonArray;

        JSONObject jObject;
        try {
            jObject = new JSONObject(jsonStr);
            // Any body without a "data" array, including an error object, lands in the catch and
            // is handed to isNotMatchToken.
            jsonArray = jObject.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {

                list.add(jsonArray.getString(i));

            }

            success = true;

        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            isNotMatchToken("All Stock In Radars Builder");

        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestStockInRadarsBuilder", success, reason, list);
        }
    }


    public void requestSaveRadarsBuilder(String filterName, String filterData) {

        String resUrl = StockRadarsAPI.INSTANCE.urlRadarService() + "/builder/save_filter/"; // url

        HttpManager.getInstance().getServices()
                .requestSaveRadarsBuilder(resUrl, filterData, filterName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonData = value.string();
                            parseJsonSaveRadarsBuilder(jsonData);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void parseJsonSaveRadarsBuilder(String jsonStr) {

        ArrayList<String> list = new ArrayList<>(); // new object of arrayList
        JSONArray jsonArray;

        JSONObject jObject;
        try {
            jObject = new JSONObject(jsonStr);
            jsonArray = jObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getString(i));
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            isNotMatchToken("SaveRadarsBuilder");
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestSaveRadarsBuilder", success, reason, list);
        }
    }

    public void requestTopGianerTimeframe(String timeFrame) {
        // The trailing 100 is fixed in the path for every timeframe.
        String resUrl = StockRadarsAPI.INSTANCE.urlRadarService() + "/Marketoverview/top_gainer_timeframe/" + timeFrame + "/"  + 100 ; // url

        HttpManager.getInstance().getServices()
                .requestTopGianerTimeframe(resUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonData = value.string();
                            parseJsonTopGainer(jsonData);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void parseJsonTopGainer(String jsonStr) {
        ArrayList<ITStockDetail> list = new ArrayList<ITStockDetail>(); // new object of arrayList

        try {
            // parseMost catches its own exceptions, so this catch runs only for errors outside
            // that method; success set to true here can overwrite the false that parseMost set on
            // a parse failure.
            list = parseMost(jsonStr);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Top Gainer");
        }

        // The event is always posted, with true as its first argument, even when parsing failed;
        // subscribers tell gainers from losers by the "FG" tag.
        EventBus.getDefault().post(new MessageMost(true, "FG", list));
    }

    public void requestTopLoserTimeframe(String timeFrame) {
        String resUrl = StockRadarsAPI.INSTANCE.urlRadarService() + "/Marketoverview/top_loser_timeframe/" + timeFrame + "/"  + 100; // url

        // The loser URL is sent through the same service call as the gainer request; only the path
        // differs.
        HttpManager.getInstance().getServices()
                .requestTopGianerTimeframe(resUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonData = value.string();
                            parseJsonTopLoser(jsonData);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void parseJsonTopLoser(String jsonStr) {
        ArrayList<ITStockDetail> list = new ArrayList<ITStockDetail>(); // new object of arrayList
        try {
            list = parseMost(jsonStr);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Top Loser");
        }

        // Same as the gainer path: always posted with true, tagged "FL", and holding whatever list
        // parseMost returned.
        EventBus.getDefault().post(new MessageMost(true, "FL", list));
    }


    private ArrayList<ITStockDetail> parseMost(String jsonStr) {

        ArrayList<ITStockDetail> list = new ArrayList<ITStockDetail>(); // new object of arrayList
        JSONArray jsonArray;
        JSONObject jObject;
        try {
            jObject = new JSONObject(jsonStr);
            jsonArray = jObject.getJSONArray("list");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ITStockDetail itStockDetail = new ITStockDetail(jsonObject.getString("sym"));
                // Prices arrive as strings in hundredths and are divided by 100, so "1250" becomes
                // 12.5; a non-numeric string throws NumberFormatException and ends the loop.
                itStockDetail.setPrice(Double.parseDouble(jsonObject.getString("prc")) / 100);
                itStockDetail.setPrior(Double.parseDouble(jsonObject.getString("prr")) / 100);
                // Change is computed from the prior and the already scaled current price, e.g.
                // prior 12.0 and price 12.5 give the change that changeByPrior derives from those
                // two values.
                itStockDetail.setChange(changeByPrior(itStockDetail.getPrior(), (Double.parseDouble(jsonObject.getString("prc")) / 100)));
                itStockDetail.setPercentChange(percentChangeByChange(itStockDetail.getChange(), itStockDetail.getPrior()));
                list.add(itStockDetail);
            }
        } catch (Exception error) {
            Timber.e("parseMost" + "error" + error.toString());
            success = false;
            isNotMatchToken("Most");
        }
        return list;
    }


    public void setRadarsBuilderFilterNotification(String filterId, String notification) {

        String resUrl = StockRadarsAPI.INSTANCE.urlRadarService() + "/builder/set_notification/"; // url

        HttpManager.getInstance().getServices()
                .setRadarsBuilderFilterNotification(resUrl, filterId, notification)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonData = value.string();

                            // Success is detected by the substring "yes" anywhere in the body, and
                            // only then is the filter list refreshed; any other reply is silently
                            // ignored.
                            if (jsonData.contains("yes")) {
                                requestFilterList();
                            }

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    public void deleteRadarsBuilderFilter(String filterId) {
        String resUrl = StockRadarsAPI.INSTANCE.urlRadarService() + "/builder/delete_filter/"; // url

        HttpManager.getInstance().getServices()
                .deleteRadarsBuilderFilter(resUrl, filterId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonData = value.string();
                            // Same "yes" substring test as for notifications; on a match the list
                            // is reloaded so the deleted filter disappears from the callback data.
                            if (jsonData.contains("yes")) {
                                requestFilterList();
                            }

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void requestFullname(String symbol, String lang) {

        // symbol and lang are concatenated into the URL without encoding, so spaces or reserved
        // characters change the path or query.
        String resUrl = StockRadarsAPI.INSTANCE.urlRadarService() + "/stock/fullname/" + symbol + "?view=" + lang;
        HttpManager.getInstance().getServices()
                .requestFullname(resUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonData = value.string();
                            // The response is only logged; no callback or event is raised.
                            Timber.d(jsonData);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void requestFilterList() {

        String resUrl = StockRadarsAPI.INSTANCE.urlRadarService() + "/builder/list_filter/"; // url
        HttpManager.getInstance().getServices()
                .requestFilterList(resUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonData = value.string();
                            // Parse errors are caught inside parseJsonFilterList, so this catch
                            // mainly handles failures reading the body.
                            parseJsonFilterList(jsonData);

                        } catch (Exception e) {
                            Timber.e("requestFilterList" + "error" + e.getMessage());
                            isNotMatchToken("Radars List");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void parseJsonFilterList(String jsonStr) {

        ArrayList<BuilderModel> list = new ArrayList<>(); // new object of arrayList
        JSONArray jsonArray;

        JSONObject jObject;
        try {

            jObject = new JSONObject(jsonStr);
            jsonArray = jObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                BuilderModel model = new BuilderModel();
                model.setFilterName(jsonObject.getString("filter_name"));
                model.setNotification(jsonObject.getString("notification"));

                list.add(model);
            }
            success = true;
            // Unlike most parsers here, the callback is raised only on success; on failure only
            // isNotMatchToken runs, so the listener gets no "requestFilterList" call.
            if (mRequestCallBack != null) {
                mRequestCallBack.onRequestCallBack("requestFilterList", true, reason, list);
            }


        } catch (Exception error) {
            Timber.e("parseJsonFilterList" + "error" + error.getMessage());
            success = false;
            isNotMatchToken("Radars List");
        }
    }

    public void requestFilterItem(String filterId) {

        String resUrl = StockRadarsAPI.INSTANCE.urlRadarService() + "/builder/item_filter/"; // url
        HttpManager.getInstance().getServices()
                .requestFilterItem(resUrl, filterId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String jsonData = value.string();
                            parseJsonFilterItem(jsonData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Timber.e("requestFilterItem" + "error" + e.getMessage());
                            isNotMatchToken("Radars List");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void parseJsonFilterItem(String jsonStr) {

        // The list holds at most one radar, carrying the filter name, its data, and one sub-radar
        // for each param entry.
        ArrayList<Radar> list = new ArrayList<>(); // new object of arrayList
        JSONObject jObject;

        // a two-character body ("{}" or "[]") means the filter has no item
        if (jsonStr.length() == 2) {
            success = true;
            if (mRequestCallBack != null) {
                mRequestCallBack.onRequestCallBack("requestFilterItem", true, reason, list);
            }
        } else {
            try {
                Radar radar = new Radar();
                jObject = new JSONObject(jsonStr);
                radar.setServicename(jObject.getString("name"));
                radar.setName(jObject.getString("name"));
                radar.setDesc(jObject.getString("data"));

                JSONArray jsonArrayData = jObject.getJSONArray("param");

                //set array subradar
                ArrayList<Radar> subRadar = new ArrayList<>();
                for (int i = 0; i < jsonArrayData.length(); i++) {

                    Radar subRadar1 = new Radar();
                    JSONObject jsonObject = jsonArrayData.getJSONObject(i);

                    subRadar1.setName(jsonObject.getString("name"));
                    subRadar1.setValue(jsonObject.getString("value"));
                    subRadar1.setKey(jsonObject.getString("key"));

                    // The test is a substring match on the serialized object, so "type" anywhere
                    // in a key or value (for example in a name) counts; getString then throws if
                    // the "type" key itself is absent, and the whole item fails.
                    if (jsonArrayData.getString(i).contains("type")) {
                        subRadar1.setServicetype(jsonObject.getString("type"));
                    } else {
                        subRadar1.setServicetype("");
                    }

                    // This branch checks for "type" but then reads "condition", so an object with
                    // "type" and no "condition" throws and the whole item is reported through
                    // isNotMatchToken.
                    if (jsonArrayData.getString(i).contains("type")) {
                        subRadar1.setDesc(jsonObject.getString("condition"));
                    } else {
                        subRadar1.setDesc("");
                    }

                    subRadar1.setServicename(jsonObject.getString("display_name"));

                    subRadar.add(subRadar1);
                }
                radar.setSubRadars(subRadar);
               list.add(radar);

                success = true;

                if (mRequestCallBack != null) {
                    mRequestCallBack.onRequestCallBack("requestFilterItem", true, reason, list);
                }


            } catch (Exception e) {
                e.printStackTrace();
                success = false;

                isNotMatchToken("Radars List");

            }
        }
    }

    public void requestRadarDetail(String _id) {

        String service_radar = StockRadarsAPI.INSTANCE.urlRadarService();

        String url = service_radar + "/radars/radars_detail/" + _id;

        // Every call subscribes on a new thread and observes on the main thread, so all callbacks,
        // field writes and EventBus posts happen on the Android main thread.
        HttpManager.getInstance().getServices().requestRadarDetail(url).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String json = value.string();
                    // A body that cannot be read or parsed is treated as a token mismatch, not as
                    // a network error. Only transport failures reach onError.
                    StockRadarsRequestModel.this.parseJsonRadarsDetail(json);
                } catch (Exception e) {
                    Timber.e("requestRadarDetailerror" + e.getMessage());
                    StockRadarsRequestModel.this.isNotMatchToken("Radars Detail");
                }
            }

            @Override
            public void onError(Throwable e) {
                StockRadarsRequestModel.this.connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * A successful parse always reports true with whatever reason is already stored, which may be
     * left over from an earlier failure. A parse exception reports through isNotMatchToken and
     * never through the callback.
     */
    public void parseJsonRadarsDetail(String json) {

        RadarsDetailResponse response = new RadarsDetailResponse();
        try {
            Gson gson = new Gson();
            response = gson.fromJson(json, RadarsDetailResponse.class);
            success = true;
            if (mRequestCallBack != null) {
                mRequestCallBack.onRequestCallBack("requestRadarsDetail", true, reason, response);
            }

        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Radars Detail");
        }

    }

    public void requestFavoriteSaveName(String name, int order) {
        String service_radar = StockRadarsAPI.INSTANCE.urlRadarService();
        String url = service_radar + "/favorite/save_name";


        HttpManager.getInstance().getServices().requestFavoriteSaveName(url, order, name).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String json = value.string();
                    // Success is judged by a substring test on the raw body. Any response
                    // containing "yes" anywhere counts, with no JSON parsing. The last callback
                    // argument is always false.
                    if (json.contains("yes")) {
                        success = true;
                        if (mRequestCallBack != null) {
                            mRequestCallBack.onRequestCallBack("requestFavoriteSaveName", success, reason, false);
                        }
                    } else {
                        success = false;
                        reason = ERROR_CONNECTION;
                        if (mRequestCallBack != null) {
                            mRequestCallBack.onRequestCallBack("requestFavoriteSaveName", success, reason, false);
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                StockRadarsRequestModel.this.connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void requestFavoriteList() {
        String service_radar = StockRadarsAPI.INSTANCE.urlRadarService();
        String url = service_radar + "/favorite/list_all";

        HttpManager.getInstance().getServices().requestFavoriteList(url).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String json = value.string();
                    // A body with no "data" substring still reports failure with an empty list.
                    // Callers can then clear their view without a null check.
                    if (json.contains("data")) {
                        // Drops anything before the first '{' so that JSONObject can parse the
                        // body. If no '{' is found, the body is passed on unchanged and the parse
                        // fails.
                        int strFirst = json.indexOf("{");
                        if (strFirst != -1) {
                            json = json.substring(strFirst, json.length());
                        }
                        StockRadarsRequestModel.this.parseJsonForFavoriteList(json);
                    } else {
                        List<Radar> _ArrayList = new ArrayList<>();
                        success = false;
                        reason = ERROR_CONNECTION;
                        if (mRequestCallBack != null) {
                            mRequestCallBack.onRequestCallBack("requestFavoriteList", success, reason, _ArrayList);
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                StockRadarsRequestModel.this.connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Builds one "Favorite" parent radar whose sub-radars are the named favorite groups, and
     * stores it with setFav. Success is announced by posting a MessageFavoriteUpdate, not through
     * mRequestCallBack.
     */
    public void parseJsonForFavoriteList(String _jSonString) {

        try {
            JSONObject mainResult = new JSONObject(_jSonString);
            JSONArray array = mainResult.getJSONArray("data");

            Radar mainRadar = new Radar();
            mainRadar.setServicename("Favorite");
            ArrayList<Radar> _Radar = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Radar radar = new Radar();
                radar.setName(item.getString("name"));
                radar.setServicename(item.getString("name"));

                JSONArray symbolArray = item.getJSONArray("data");
                ArrayList<String> stockSymbolList = new ArrayList<>();
                for (int a = 0; a < symbolArray.length(); a++) {
                    // Each array element is read as a string and parsed again, so an element may
                    // be either a JSON object or a string holding JSON.
                    JSONObject symbolObject = new JSONObject(symbolArray.getString(a));
                    stockSymbolList.add(symbolObject.getString("N_symbol"));
                    ITStockDetail stockDetail;
                    // The shared stock object from StockRadarsAPI is changed in place, so the
                    // timeframe prices become visible wherever that object is used. If the lookup
                    // returns null, the NullPointerException lands in the generic catch below, and
                    // no event is posted.
                    stockDetail = StockRadarsAPI.INSTANCE.getStockBySymbol(symbolObject.getString("N_symbol"));

                    // A missing or non-numeric field sets that timeframe to null rather than 0, so
                    // "no data" can be told apart from a zero return. The same rule holds for
                    // every timeframe below.
                    try {
                        stockDetail.setTimeframePrice1M(symbolObject.getDouble("R_price_1m"));
                    } catch (JSONException e) {
                        stockDetail.setTimeframePrice1M(null);
                    }

                    try {
                        stockDetail.setTimeframePrice3M(symbolObject.getDouble("R_price_3m"));
                    } catch (JSONException e) {
                        stockDetail.setTimeframePrice3M(null);
                    }

                    try {
                        stockDetail.setTimeframePrice6M(symbolObject.getDouble("R_price_6m"));
                    } catch (JSONException e) {
                        stockDetail.setTimeframePrice6M(null);
                    }

                    try {
                        stockDetail.setTimeframePrice1Y(symbolObject.getDouble("R_price_1y"));
                    } catch (JSONException e) {
                        stockDetail.setTimeframePrice1Y(null);
                    }

                    try {
                        stockDetail.setTimeframePrice3Y(symbolObject.getDouble("R_price_3y"));
                    } catch (JSONException e) {
                        stockDetail.setTimeframePrice3Y(null);
                    }

                    try {
                        stockDetail.setTimeframePrice5Y(symbolObject.getDouble("R_price_5y"));
                    } catch (JSONException e) {
                        stockDetail.setTimeframePrice5Y(null);
                    }

                    try {
                        stockDetail.setTimeframePriceYTD(symbolObject.getDouble("R_price_ytd"));
                    } catch (JSONException e) {
                        stockDetail.setTimeframePriceYTD(null);
                    }

                    try {
                        stockDetail.setTimeframePriceIPO(symbolObject.getDouble("R_price_ipo"));
                    } catch (JSONException e) {
                        stockDetail.setTimeframePriceIPO(null);
                    }
                }
                radar.setStockSymbolList(stockSymbolList);
                _Radar.add(radar);
            }

            mainRadar.setSubRadars(_Radar);
            StockRadarsAPI.INSTANCE.setFav(mainRadar);
            success = true;
            MessageFavoriteUpdate messageFavoriteUpdate = new MessageFavoriteUpdate();
            messageFavoriteUpdate.setStatus(true);
            messageFavoriteUpdate.setReason("Success");
            mBus.post(messageFavoriteUpdate);
        } catch (JSONException e) {
            e.printStackTrace();
            isNotMatchToken("FavoriteList");
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
    }

    /**
     * Returns 0 when the tag is missing or not numeric, so absence and a real zero cannot be told
     * apart.
     */
    private double checkJsonMustNotNull(JSONObject item, String tag) {

        try {
            return item.getDouble(tag);
        } catch (JSONException e) {
            return 0;
        }

    }

    public void requestKSS2FaGetToken(String url, String param) {
        KSS2FARequest request = new KSS2FARequest();
        request.setParam(param);
        HttpManager.getInstance().getServices().requestKss2FaGetToken(url, request).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<KSS2FAResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(KSS2FAResponse value) {
                // The 2FA replies arrive already deserialized and always report true with an empty
                // reason. Whether the reply is accepted is left to the callback, which inspects
                // the value.
                if (mRequestCallBack != null) {
                    mRequestCallBack.onRequestCallBack("requestKss2FaGetToken", true, "", value);
                }
            }

            @Override
            public void onError(Throwable e) {
                StockRadarsRequestModel.this.connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void requestKSS2FaCheckDevice(String url, String token, String deviceid) {

        HttpManager.getInstance().getServices().requestKss2FaCheckDevice(url, deviceid, token).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<KSS2FAResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(KSS2FAResponse value) {
                if (mRequestCallBack != null) {
                    mRequestCallBack.onRequestCallBack("requestKss2FaCheckDevice", true, "", value);
                }
            }

            @Override
            public void onError(Throwable e) {
                StockRadarsRequestModel.this.connectionError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void requestKSS2FaRegisterDevice(String url, String param, String deviceid) {

        KSS2FARequest request = new KSS2FARequest();
        request.setParam(param);

        HttpManager.getInstance().getServices().requestKss2FaRegisterDevice(url, request, deviceid).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<KSS2FAResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(KSS2FAResponse value) {
                if (mRequestCallBack != null) {
                    mRequestCallBack.onRequestCallBack("requestKss2FaRegisterDevice", true, "", value);
                }
            }

            @Override
            public void onError(Throwable e) {
                StockRadarsRequestModel.this.connectionError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The request built here is never sent. The JsonObject body is posted instead.
     */
    public void requestKimEng2Fa(String url, String param, String deviceid, String devicename, String ip, String useragent) {
        KimEng2FARequest request = new KimEng2FARequest();
        JsonObject body = new JsonObject();
        try {
            body.addProperty("userId", param);
            body.addProperty("ipClientPublic", ip);
            // The useragent parameter is ignored. The header value comes from getUserAgent() in
            // this class.
            body.addProperty("userAgent", getUserAgent());
            body.addProperty("deviceId", deviceid);
            body.addProperty("deviceName", devicename);
            // The KimEng service URL is recorded before the call is made, so it is kept even if
            // the request then fails.
            StockRadarsAPI.INSTANCE.setKeDefaultServiceURL(url);
        } catch (Exception e) {
            Timber.d(e.toString());
        }

        HttpManager.getInstance().getServices().requestKimEng2Fa(url, body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<KimEng2FAResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(KimEng2FAResponse value) {
                if (mRequestCallBack != null) {
                    mRequestCallBack.onRequestCallBack("requestKimEng2Fa", true, "", value);
                }
            }

            @Override
            public void onError(Throwable e) {
                StockRadarsRequestModel.this.connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    // ------------------------------------------------------------------------------------//
    // ------------------------------------ USER SERVICE ----------------------------------//
    // ---------------------------------------------------------------------------------//

    public void requestSetDeviceId(String token, String deviceName, Context context) {
        // The device id is registered under the current user's user_id with the fixed values "1"
        // and "android". The response body is read and then discarded.
        final String action = "user_set_device_id";
        String url = StockRadarsAPI.INSTANCE.urlUserService();
        String username = getUserModel().getUser_id();

        HttpManager.getInstance().getServices().requestSetDeviceId(url, action, username, token, deviceName, "1", "android").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    value.string();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                StockRadarsRequestModel.this.connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void requestUpdateDeviceId(String token) {
        String alias = "com.meltatra.stockradars";

        // The alias is a fixed string that does not contain "znet", so the username sent here is
        // always empty.
        String username = alias.contains("znet") ? StockRadarsAPI.INSTANCE.getUserModel().getUsername() : "";

        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/alert/update_device/";


        HttpManager.getInstance().getServices().requestUpdateDeviceId(url, token, alias, username, "android").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {

                try {
                    value.string();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                StockRadarsRequestModel.this.connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

        // The same token is sent to two endpoints independently. Neither call waits for the other,
        // and a failure in one does not stop the other.
        String mURL = "https://auth.app-service.example/v1/push_token";
        // The platform comes from a string resource and is lower-cased, so a value such as
        // "Android" is sent as "android".
        String platform = Contextor.getInstance().getContext().getString(R.string.app_platform).toLowerCase();

        HttpManager.getInstance().getServices().requestSubmitPushToken(mURL, "com.meltatra.stockradars", platform, token).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {

                try {

                    String response = value.string();
                    Timber.d(response);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                StockRadarsRequestModel.this.connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void requestUserType() {

        String url = StockRadarsAPI.INSTANCE.urlStoreService() + "/store/user_type";

        HttpManager.getInstance().getServices().requestUserType(url).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String json = value.string();
                    int strFirst = json.indexOf("{");
                    if (strFirst != -1) {
                        json = json.substring(strFirst, json.length());
                    }
                    StockRadarsRequestModel.this.parseJsonForUserType(json);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // When the user-type service cannot be reached, a broker login still gets realtime
                // access and an empty item list with success true. Every other login type is
                // reported as a connection error.
                if (StockRadarsAPI.INSTANCE.getUserModel().loginType != null && StockRadarsAPI.INSTANCE.getUserModel().loginType.equals("broker")) {
                    StockRadarsAPI.INSTANCE.setUserRealTime("realtime");
                    success = true;
                    List<Integer> _ArrayList = new ArrayList<>();
                    if (mRequestCallBack != null) {
                        mRequestCallBack.onRequestCallBack("requestUserType", success, reason, _ArrayList);
                    }
                } else {
                    success = false;
                    StockRadarsRequestModel.this.connectionError();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Subscribes to FCM topics, and the type then decides realtime mode. "eod", "delay" and "ais"
     * are stored as given, matched without regard to case, and any other type maps to "realtime".
     */
    public void parseJsonForUserType(String _jSonString) {
        List<Integer> _ArrayList = new ArrayList<>();
        try {
            JSONObject mainResult = new JSONObject(_jSonString);
            String type = mainResult.getString("type");

            // Subscription happens before the "items" array is parsed, so the topics stay
            // subscribed even if that parse later fails.
            FirebaseMessaging.getInstance().subscribeToTopic("android");
            FirebaseMessaging.getInstance().subscribeToTopic(type);

            StockRadarsAPI.INSTANCE.setSRUserType(type);
            if (type.equalsIgnoreCase("eod") || type.equalsIgnoreCase("delay")) {
                StockRadarsAPI.INSTANCE.setUserRealTime(type);
            } else if (type.equalsIgnoreCase("ais")) {
                StockRadarsAPI.INSTANCE.setUserRealTime(type);
            } else {
                StockRadarsAPI.INSTANCE.setUserRealTime("realtime");
            }

            JSONArray mainResult2 = mainResult.getJSONArray("items");
            for (int i = 0; i < mainResult2.length(); i++) {
                _ArrayList.add(mainResult2.getInt(i));
            }

            // The value 999 is appended after the server items whenever parsing succeeds, so a
            // successful result always ends with it. It is added even when "items" is empty.
            _ArrayList.add(999);
            success = true;

        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        // The callback runs on both paths. On failure the list holds whatever items were added
        // before the exception.
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestUserType", success, reason, _ArrayList);
        }

    }

    public void requestCheckUserSession() {

        String checkSessionUrl = StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/check/current_session";

        // The StockRadars string resource, lowercased, is sent as the app value.
        String app = Contextor.getInstance().getContext().getString(R.string.StockRadars).toLowerCase();

        HttpManager.getInstance().getServices()
                .requestCheckUserSession(checkSessionUrl, getUserModel().getUser_id(), getUserModel().getRefreshToken(), app)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<S2CheckSessionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(S2CheckSessionResponse s2SessionResponse) {

                        try {

                            parseJsonForCheckUserSeesion(s2SessionResponse);

                        } catch (Exception e) {

                            Timber.e(e.toString());

                            // parseJsonForCheckUserSeesion catches its own exceptions, so this
                            // path is reached only if the callback itself throws; that sends the
                            // callback a second time.
                            isNotMatchToken("");

                            if (mRequestCallBack != null) {
                                mRequestCallBack.onRequestCallBack("requestCheckSession", success, reason, "");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void parseJsonForCheckUserSeesion(S2CheckSessionResponse s2SessionResponse) {


        try {
            // The session flag from the reply becomes the shared success field, which later
            // callbacks in this object also read.
            success = s2SessionResponse.getStatus();

            // On expiry the reason is set before isNotMatchToken runs, so the callback below
            // carries "Session Expired".
            if (!success) {
                reason = "Session Expired";
                isNotMatchToken("");
            }

            if (mRequestCallBack != null) {
                mRequestCallBack.onRequestCallBack("requestCheckSession", success, reason, "");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Here reason is left as it was, so the callback may carry a message from an earlier
            // request.
            success = false;

            isNotMatchToken("");

            if (mRequestCallBack != null) {
                mRequestCallBack.onRequestCallBack("requestCheckSession", success, reason, "");
            }

        }

    }


    public void requestAllRadarsV3a() {

        String parameter3 = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/list_by_app/" + StockRadarsAPI.INSTANCE.getAppID();
        HttpManager.getInstance().getServices().requestAllRadarsV3a(parameter3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {

                        try {

                            String value = s.string();

                            // drop anything before the JSON object
                            int h = value.indexOf("{");
                            if (h != -1) {
                                value = value.substring(h, value.length());
                            }

                            parseJsonForRadarsV3a(value);

                        } catch (Exception e) {

                            Timber.e(e.toString());

                            isNotMatchToken("Radars");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void parseJsonForRadarsV3a(String value) {

        List<Radar> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(value);
            JSONArray jsonArray = jsonObject.getJSONArray("list");

            for (int i = 0; i < jsonArray.length(); i++) {
                Radar radar = new Radar();

                JSONObject object = jsonArray.getJSONObject(i);
                // Each top-level entry must carry "radars", and each of those a "signal" array; a
                // missing key throws and discards the whole list.
                JSONArray jsonArray1 = object.getJSONArray("radars");

                radar.setName(object.getString("name"));
                radar.setType(object.getString("type"));
                ArrayList<Radar> subRadars = new ArrayList<>();

                for (int j = 0; j < jsonArray1.length(); j++) {
                    Radar radar2 = new Radar();

                    JSONObject object2 = jsonArray1.getJSONObject(j);
                    JSONArray jsonArray2 = object2.getJSONArray("signal");
                    // Numeric ids are stored as strings, for example 7 becomes "7".
                    radar2.setId("" + object2.getInt("id"));
                    radar2.setName(object2.getString("name"));
                    radar2.setDesc(object2.getString("desc"));
                    ArrayList<Radar> signals = new ArrayList<>();

                    for (int k = 0; k < jsonArray2.length(); k++) {
                        Radar radar3 = new Radar();

                        JSONObject object3 = jsonArray2.getJSONObject(k);
                        radar3.setId("" + object3.getInt("id"));
                        radar3.setName(object3.getString("name"));
                        radar3.setDesc(object3.getString("desc"));

                        signals.add(radar3);
                    }

                    radar2.setSubRadars(signals);
                    subRadars.add(radar2);

                }

                radar.setSubRadars(subRadars);

                list.add(radar);
            }

            // success and reason are fields shared by every request on this object; reason is not
            // reset here and may still hold an earlier error.
            success = true;

            if (mRequestCallBack != null) {
                mRequestCallBack.onRequestCallBack("requestAllRadarsV3a", success, reason, list);

            }

        } catch (Exception e) {

            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;

            isNotMatchToken("Radars");

        }


    }


    public void requestOpenRadarsV3a() {

        String parameter3 = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/list_open_radars/" + StockRadarsAPI.INSTANCE.getAppID();
        // This reuses the all-radars service call, with only the path pointing at the open-radars
        // list.
        HttpManager.getInstance().getServices().requestAllRadarsV3a(parameter3)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {

                        try {

                            String value = s.string();

                            // drop anything before the JSON object
                            int h = value.indexOf("{");
                            if (h != -1) {
                                value = value.substring(h, value.length());
                            }
                            parseJsonForOpenRadarsV3a(value);

                        } catch (Exception e) {

                            isNotMatchToken("Radars");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void parseJsonForOpenRadarsV3a(String value) {

        List<Radar> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(value);
            JSONArray jsonArray = jsonObject.getJSONArray("list");

            for (int i = 0; i < jsonArray.length(); i++) {
                Radar radar = new Radar();

                JSONObject object = jsonArray.getJSONObject(i);
                JSONArray jsonArray1 = object.getJSONArray("radars");

                // Unlike the full list, type is not read for open radars.
                radar.setName(object.getString("name"));
                ArrayList<Radar> subRadars = new ArrayList<>();

                for (int j = 0; j < jsonArray1.length(); j++) {
                    Radar radar2 = new Radar();

                    JSONObject object2 = jsonArray1.getJSONObject(j);
                    JSONArray jsonArray2 = object2.getJSONArray("signal");


                    radar2.setId("" + object2.getInt("id"));
                    radar2.setName(object2.getString("name"));
                    radar2.setDesc(object2.getString("desc"));
                    ArrayList<Radar> signals = new ArrayList<>();

                    for (int k = 0; k < jsonArray2.length(); k++) {
                        Radar radar3 = new Radar();

                        JSONObject object3 = jsonArray2.getJSONObject(k);
                        radar3.setId("" + object3.getInt("id"));
                        radar3.setName(object3.getString("name"));
                        radar3.setDesc(object3.getString("desc"));

                        signals.add(radar3);
                    }

                    radar2.setSubRadars(signals);
                    subRadars.add(radar2);

                }

                radar.setSubRadars(subRadars);

                list.add(radar);
            }

            success = true;
            if (mRequestCallBack != null) {
                // true is passed directly rather than the success field, although both hold the
                // same value at this point.
                mRequestCallBack.onRequestCallBack("requestOpenRadarsV3a", true, reason, list);

            }


        } catch (JSONException e) {

            e.printStackTrace();
            success = false;

            isNotMatchToken("Radars");

        }


    }


    public void requestCategoryList() {

    String path = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/list_category/";
        HttpManager.getInstance().getServices()
                .requestCategoryRadars(path, getUserModel().getUser_id(), getUserModel().getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CategoryModel categoryModel) {

                        // The model is passed through unchecked, and success is always reported
                        // true once a reply arrives.
                        if (mRequestCallBack != null) {
                            mRequestCallBack.onRequestCallBack("requestCategoryList", true, reason, categoryModel);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public void requestCountRadars(String radars_id) {
        String apiCountRadars = "/radars/count_radars/" + radars_id;
        String parameter = StockRadarsAPI.INSTANCE.urlRadarService() + apiCountRadars;
        HttpManager.getInstance().getServices()
                .requestCountRadars(parameter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {

                        try {

                            String value = s.string();

                            // drop anything before the JSON object
                            int h = value.indexOf("{");

                            if (h != -1) {
                                value = value.substring(h, value.length());
                            }


                            parseJsonForCountRadars(value);

                        } catch (Exception e) {

                            Timber.e("requestCountRadarserror" + e.getMessage());
                            isNotMatchToken("Radars Count");

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void parseJsonForCountRadars(String value) {

        List<Radar> radars = new ArrayList<>();

        try {

            // the reply is a flat map of "id":count pairs, parsed by hand
            value = value.replace("{", "");
            value = value.replace("}", "");

            String[] countRadars = value.split(",");

            // Cleared of braces and split on commas, an empty map leaves one element of length 0,
            // and "[]" stays as-is; both skip the loop and report an empty list with success true.
            // A single-character first element is also taken as empty, so a map whose first pair
            // is one character long would be dropped.
            if (countRadars[0].length() != 1 && !countRadars[0].equalsIgnoreCase("[]")) {


                for (String s : countRadars) {

                    Radar radar = new Radar();
                    // Each element is expected as "id":count, for example "\"12\":5" gives id 12
                    // and count 5 once the quotes are stripped. A missing colon or a non-numeric
                    // count throws and ends in the catch, which reports no callback at all.
                    String[] d = s.split(":");
                    String id = d[0].replace("\"", "");

                    radar.setId(id);
                    radar.setCount(Integer.parseInt(d[1]));

                    radars.add(radar);
                }

            }
            success = true;

            if (mRequestCallBack != null) {
                // radars may be empty when the reply held no pairs; success is still true.
                mRequestCallBack.onRequestCallBack("requestCountRadars", true, reason, radars);

            }

        } catch (Exception e) {

            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;

            isNotMatchToken("Radars Count");

        }


    }

    public void requestSymbolInRadars(String id, String date, String date_end) {
        String service = StockRadarsAPI.INSTANCE.urlRadarService();
        String parameter = service + "/radars/symbol_in_radars_between/" + id;
        HttpManager.getInstance().getServices()
                .requestRadarsListWithRadarsIDV2(parameter, date, date_end, "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SymbolInRadarsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SymbolInRadarsResponse symbolInRadarsResponse) {


                        // Results go out on the EventBus, not through mRequestCallBack, so
                        // listeners must be registered to see them.
                        MessageSymbolInRadarsUpdate messageSymbolInRadarsUpdate = new MessageSymbolInRadarsUpdate();
                        messageSymbolInRadarsUpdate.setStatus(true);
                        messageSymbolInRadarsUpdate.setReason("Success");

                        messageSymbolInRadarsUpdate.setSymbolInRadarsResponse(symbolInRadarsResponse);

                        mBus.post(messageSymbolInRadarsUpdate);
                    }

                    @Override
                    public void onError(Throwable e) {


                        // On failure a null response is posted with status false and the error
                        // text as the reason, so receivers must check status before reading the
                        // response.
                        MessageSymbolInRadarsUpdate messageSymbolInRadarsUpdate = new MessageSymbolInRadarsUpdate();
                        messageSymbolInRadarsUpdate.setStatus(false);
                        messageSymbolInRadarsUpdate.setReason(e.toString() + "");

                        messageSymbolInRadarsUpdate.setSymbolInRadarsResponse(null);

                        mBus.post(messageSymbolInRadarsUpdate);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestRadarsListWithRadarsID(String radars_id, String date, String date_end, String log_date) {
        String apiLoadRadars = "/radars/symbol_in_radars_between/" + radars_id;
        String parameter = StockRadarsAPI.INSTANCE.urlRadarService() + apiLoadRadars;


        HttpManager.getInstance().getServices()
                .requestRadarsListWithRadarsIDV2(parameter, date, date_end, log_date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SymbolInRadarsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SymbolInRadarsResponse symbolInRadarsResponse) {

                        MessageSymbolInRadarsUpdate messageSymbolInRadarsUpdate = new MessageSymbolInRadarsUpdate();
                        messageSymbolInRadarsUpdate.setStatus(true);
                        messageSymbolInRadarsUpdate.setReason("Success");

                        messageSymbolInRadarsUpdate.setSymbolInRadarsResponse(symbolInRadarsResponse);

                        mBus.post(messageSymbolInRadarsUpdate);
                    }

                    @Override
                    public void onError(Throwable e) {

                        MessageSymbolInRadarsUpdate messageSymbolInRadarsUpdate = new MessageSymbolInRadarsUpdate();
                        messageSymbolInRadarsUpdate.setStatus(false);
                        messageSymbolInRadarsUpdate.setReason(e.toString() + "");

                        messageSymbolInRadarsUpdate.setSymbolInRadarsResponse(null);

                        mBus.post(messageSymbolInRadarsUpdate);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void requestActiveRadars() {

        String parameter = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/active_radars/";


        HttpManager.getInstance().getServices()
                .requestActiveRadars(parameter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {

                        String value = "";
                        try {

                            value = s.string();

                            // drop anything before the JSON object
                            int h = value.indexOf("{");
                            if (h != -1) {
                                value = value.substring(h, value.length());
                            }

                            parseJsonForActiveRadars(value);

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void parseJsonForActiveRadars(String value) {

        List<Radar> radars = new ArrayList<>();

        try {

            JSONObject jsonObject = new JSONObject(value);
            JSONArray jsonArray = jsonObject.getJSONArray("data");


            for (int i = 0; i < jsonArray.length(); i++) {

                Radar radar = new Radar();
                JSONObject object = jsonArray.getJSONObject(i);

                radar.setId("" + object.getInt("id"));
                radar.setName(object.getString("name"));
                // The "radars" field is stored as the description.
                radar.setDesc(object.getString("radars"));
                radar.setCount(object.getInt("count"));

                radars.add(radar);
            }

            success = true;

        } catch (JSONException e) {

            e.printStackTrace();
            isNotMatchToken("ActiveRadars");


        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;

        }

        // This runs after either catch, so the callback fires on every path, unlike the other
        // parsers, which call back only on success.
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestActiveRadars", success, reason, radars);

        }


    }


    public void requestListRadarsInAlert() {

        String parameter = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/list_in_alert_by_app/" + StockRadarsAPI.INSTANCE.getAppID();


        HttpManager.getInstance().getServices()
                .requestListRadarsInAlert(parameter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {

                        String value = "";
                        try {

                            value = s.string();

                            // Unlike the other list requests, the body is parsed as-is with no
                            // trimming before the first "{".
                            parseJsonForRadarsInAlert(value);

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void parseJsonForRadarsInAlert(String value) {

        List<Radar> radars = new ArrayList<>();

        try {

            JSONObject jsonObject = new JSONObject(value);
            JSONArray jsonArray = jsonObject.getJSONArray("data");


            for (int i = 0; i < jsonArray.length(); i++) {

                Radar radar = new Radar();
                JSONObject object = jsonArray.getJSONObject(i);
                // Each entry carries its own nested "data" array of child radars; a missing one
                // throws and discards the whole list.
                JSONArray dataArray = object.getJSONArray("data");

                radar.setId("" + object.getInt("id"));
                radar.setName(object.getString("name"));

                ArrayList<Radar> radars1 = new ArrayList<>();

                for (int k = 0; k < dataArray.length(); k++) {
                    Radar radar1 = new Radar();

                    JSONObject object1 = dataArray.getJSONObject(k);
                    radar1.setId("" + object1.getInt("id"));
                    radar1.setName(object1.getString("name"));

                    radars1.add(radar1);
                }

                radar.setSubRadars(radars1);


                radars.add(radar);
            }

            success = true;

        } catch (JSONException e) {

            e.printStackTrace();
            isNotMatchToken("RadarsInAlert");


        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;

        }

        // Fires on both success and failure, with whatever radars were built before any error.
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestListRadarsInAlert", success, reason, radars);

        }


    }


    public void requestListRadarsInBuilder() {

        String parameter = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/list_in_builder_by_app/" + StockRadarsAPI.INSTANCE.getAppID();


        HttpManager.getInstance().getServices()
                .requestListRadarsInBuilder(parameter)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {

                        String value = "";
                        try {

                            value = s.string();

                            // The body goes to parseJsonForRadarsInBuilder untrimmed, the same as
                            // the alert list.
                            parseJsonForRadarsInBuilder(value);

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds one flat list from three arrays, in order: every "Radars" entry, then every "SET"
     * entry, then every "Stats" entry. A missing array or key aborts the rest, and whatever was
     * added before the failure is still sent to the callback.
     */
    public void parseJsonForRadarsInBuilder(String result) {
        ArrayList<Radar> dictRadars = new ArrayList<>();
        JSONObject c = null;
        try {
            c = new JSONObject(result);
            JSONArray arrRadars = c.getJSONArray("Radars");
            for (int i = 0; i < arrRadars.length(); i++) {
                Radar model = new Radar();

                JSONObject jR = arrRadars.getJSONObject(i);
                JSONArray listR = jR.getJSONArray("list");
                model.setId((jR.getString("id")));
                model.setName(jR.getString("name"));
                model.setKey(jR.getString("key"));

                ArrayList<Radar> subRadars = new ArrayList<>();
                for (int j = 0; j < listR.length(); j++) {
                    Radar subModel = new Radar();
                    JSONObject sub = listR.getJSONObject(j);
                    subModel.setId(sub.getString("id"));
                    subModel.setValue((sub.getString("value")));
                    subRadars.add(subModel);
                }
                model.setSubRadars(subRadars);

                dictRadars.add(model);
            }

            // radars 2
            JSONArray arrSet = c.getJSONArray("SET");
            for (int i = 0; i < arrSet.length(); i++) {
                Radar model = new Radar();

                JSONObject jS = arrSet.getJSONObject(i);
                JSONArray listS = jS.getJSONArray("list");
                model.setName(jS.getString("name"));
                model.setKey(jS.getString("key"));
                model.setSubfix(jS.getString("suffix"));

                ArrayList<Radar> subRadars = new ArrayList<>();
                for (int j = 0; j < listS.length(); j++) {
                    Radar subModel = new Radar();
                    JSONObject sub = listS.getJSONObject(j);
                    subModel.setName(sub.getString("name"));
                    subModel.setValue((sub.getString("value")));
                    subRadars.add(subModel);
                }
                model.setSubRadars(subRadars);

                dictRadars.add(model);
            }

            // radars 3
            JSONArray arrStats = c.getJSONArray("Stats");
            for (int i = 0; i < arrStats.length(); i++) {
                Radar model = new Radar();

                JSONObject jStas = arrStats.getJSONObject(i);
                model.setValue(jStas.getString("value"));
                model.setName(jStas.getString("name"));
                model.setKey(jStas.getString("key"));
                model.setSubfix(jStas.getString("suffix"));

                dictRadars.add(model);
            }
            success = true;
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON error leaves success as it was before this call rather than forcing it to
            // false, so the reported status depends on isNotMatchToken and on earlier requests.
            isNotMatchToken("RadarsInBuilder");
        } catch (Exception e) {
            e.printStackTrace();
            reason = ERROR_CONNECTION;
            success = false;
        }
        // The callback fires on both success and failure; listeners must check success, not
        // whether the list is empty.
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestListRadarsInBuilder", success, reason, dictRadars);
        }
    }

    public void requestWhatsNew() {
        String url = "";
        try {
            // This literal never contains "kimeng", so the condition is always false and the
            // StockRadars file path is always used.
            if("com.meltatra.stockradars".contains("kimeng")) {
                url = StockRadarsAPI.INSTANCE.urlFileServer(false) + "/stocksymbol/WhatisNew/WhatisNew_KEiTrade_Android.json";
            }else{
                url = StockRadarsAPI.INSTANCE.urlFileServer(false) + "/whatisnew/WhatisNew_StockRadars_Android.json";

            }


            // Network work runs on a new thread and results come back on the Android main thread,
            // so parse methods and the callback run on the main thread.
            HttpManager.getInstance().getServices().requestWhatsNew(url)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String result = null;
                            try {
                                // string() reads and closes the body; it can only be read once.
                                result = responseBody.string();
                                parseJsonForWhatsNew(result);
                            } catch (UnsupportedEncodingException e) {
                                // An IO failure here is only logged, so no callback is made and
                                // the caller gets no result for this request.
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            connectionError();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            success = false;
            reason = ERROR_CONNECTION;
        }


    }

    /**
     * Expects a top-level JSON array of sections, each with a "title" and a "data" array of
     * feature/desc pairs.
     */
    public void parseJsonForWhatsNew(String result) {
        ArrayList<Radar> dictDataRadars = new ArrayList<>();
        try {
            JSONArray c = new JSONArray(result);
            for (int i = 0; i < c.length(); i++) {
                JSONObject obj = c.getJSONObject(i);
                Radar model = new Radar();
                model.setServicename(obj.getString("title"));
                JSONArray arrData = obj.getJSONArray("data");
                ArrayList<Radar> subWhatNew = new ArrayList<>();
                for (int j = 0; j < arrData.length(); j++) {
                    JSONObject sub = arrData.getJSONObject(j);
                    Radar subModel = new Radar();
                    subModel.setServicename(sub.getString("feature"));
                    subModel.setDesc(sub.getString("desc"));
                    subWhatNew.add(subModel);
                }
                model.setSubRadars(subWhatNew);
                dictDataRadars.add(model);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            isNotMatchToken("WhatsNew");
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestWhatsNew", success, reason, dictDataRadars);
        }
    }

    // Loads the radar or insight description data for the given name
    public void requestRadarsDes(String name, boolean getNoData) {

        String url = "";
        try {
            // URLEncoder encodes spaces as "+", which a path segment would not read as a space, so
            // they are turned into %20. Example: "Big Lot" becomes "Big%20Lot".
            String name_n = URLEncoder.encode(name, "UTF-8").replace("+", "%20");
            int max = 999;
            int min = 100;
            // Random value in 100..999 added as a query string, so each request gets a different
            // URL and is less likely to be answered from a cache.
            int rand = new Random().nextInt((max - min) + 1) + min;
            // getNoData true reads from radars-data, false from insight-data; the name is the same
            // in both.
            if (getNoData){
                url = StockRadarsAPI.INSTANCE.urlFileServer(false) + "/radars-data/" + name_n + ".json?" + rand;
            }else{
                url = StockRadarsAPI.INSTANCE.urlFileServer(false) + "/insight-data/" + name_n + ".json?" + rand;
            }

            HttpManager.getInstance().getServices().requestRadarsDes(url)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String result;
                            try {
                                result = responseBody.string();
                                // Parse errors are handled inside parseJsonForRadarsDes, which
                                // always calls the callback; only read failures here skip it.
                                parseJsonForRadarsDes(result);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.d("get_consensus_feeds"+"error"+  e.toString());
                            connectionError();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (IOException e) {
            success = false;
        } catch (Exception e) {
            success = false;
            reason = ERROR_CONNECTION;
        }


    }

    /**
     * The "desc" text chooses how the "data" rows are read, and it is also passed on as the reason
     * on success. The branches are tested in order, so a desc matching more than one keyword uses
     * the first branch that matches.
     */
    public void parseJsonForRadarsDes(String result) {
        ArrayList<Radar> dictDetails = new ArrayList<>();
        JSONObject json = null;
        try {
            json = new JSONObject(result);
            String reasonError = json.getString("desc");
            JSONArray arrData = json.getJSONArray("data");
            // The "(59-2)" check sends descriptions containing both strings to the generic
            // id/name/desc branch instead.
            if (reasonError.contains("ผู้บริหาร") && !reasonError.contains("(59-2)")) {
                try {
                    for (int i = 0; i < arrData.length(); i++) {
                        JSONObject minfo = arrData.getJSONObject(i);
                        Radar detailMinfor = new Radar();
                        detailMinfor.setServicename(minfo.getString("Name of Management"));
                        detailMinfor.setDesc(minfo.getString("Amount"));
                        detailMinfor.setName(minfo.getString("Name"));
                        detailMinfor.setDuration(minfo.getString("Transaction Date"));
                        // Amount is stored twice, as desc and as price, so both fields carry the
                        // same value.
                        detailMinfor.setPrice(minfo.getString("Amount"));
                        detailMinfor.setPurchased(minfo.getString("Average Price(Baht)"));
                        dictDetails.add(detailMinfor);
                    }
                } catch (Exception e) {
                    // the entries read so far are kept
                }

            } else if (reasonError.contains("Cash Balance")) {
                try {
                    for (int i = 0; i < arrData.length(); i++) {
                        JSONObject minfo = arrData.getJSONObject(i);
                        Radar detailMinfor = new Radar();
                        detailMinfor.setEndDate(minfo.getString("End Date"));
                        detailMinfor.setStartDate(minfo.getString("Start Date"));
                        detailMinfor.setStockName(minfo.getString("Name"));
                        dictDetails.add(detailMinfor);
                    }
                } catch (Exception e) {
                    // the entries read so far are kept
                }

            } else if (reasonError.contains("NVDR")) {
                try {
                    for (int i = 0; i < arrData.length(); i++) {
                        JSONObject minfo = arrData.getJSONObject(i);
                        // Every row takes its field names from the first two "header" values:
                        // header[0] gives the key for name, header[1] gives the key for price.
                        JSONArray arrKeytype = json.getJSONArray("header");
                        Radar detailMinfor = new Radar();
                        detailMinfor.setKey(arrKeytype.get(0).toString());
                        detailMinfor.setServicetype(arrKeytype.get(1).toString());
                        detailMinfor.setName(minfo.getString(detailMinfor.getKey()));
                        detailMinfor.setPrice(minfo.getString(detailMinfor.getServicetype()));
                        dictDetails.add(detailMinfor);
                    }
                } catch (Exception e) {
                    // the entries read so far are kept
                }

            } else {
                try {
                    for (int i = 0; i < arrData.length(); i++) {
                        JSONObject minfo = arrData.getJSONObject(i);
                        Radar detailMinfor = new Radar();
                        detailMinfor.setId(minfo.getString("id"));
                        detailMinfor.setServicename(minfo.getString("name"));
                        detailMinfor.setDesc(minfo.getString("desc"));
                        dictDetails.add(detailMinfor);
                    }
                } catch (Exception e) {
                    // the entries read so far are kept
                }
            }

            // Set even if a branch stopped early, so a partial list is still reported as success.
            reason = reasonError;
            success = true;

        } catch (JSONException e) {
            e.printStackTrace();
            isNotMatchToken("RadarsDes");
        } catch (Exception e) {
            e.printStackTrace();
            reason = ERROR_CONNECTION;
            success = false;
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestRadarsDes", success, reason, dictDetails);
        }
    }


    /**
     * Requests "<name>.txt" from the biggraph folder, sending the current user id and token as
     * headers and asking for no cached copy.
     */
    public void requestBiggraph(String name) {
        String urlText = "";
        String ext = "";
        String url = "";
        try {
            ext = name + ".txt";
            String name_n = URLEncoder.encode(ext, "UTF-8").replace("+", "%20");
            urlText = name_n;

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If encoding fails, urlText is null and the URL ends in the text "null".
            urlText = null;
        }

        // The plain client below has no interceptor, so the "stockradars.server" setting is applied here.
        url = new Constants().server(StockRadarsAPI.INSTANCE.urlFileServer(false) + "/stocksymbol/biggraph/" + urlText);


        OkHttpClient client = new OkHttpClient();
        try {
            Request requestFile = new Request.Builder()
                    .addHeader("User-id", ""+StockRadarsAPI.INSTANCE.getUserModel().getUser_id())
                    .addHeader("Token", ""+StockRadarsAPI.INSTANCE.getUserModel().getToken())
                    .addHeader("Cache-Control","no-cache")
                    .url(url)
                    .build();

            // OkHttp calls these methods on its own background thread, not the main thread, so the
            // callback from readDataFromTextFileV3 also runs there.
            client.newCall(requestFile).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure only sets the fields; no callback is made.
                    success = false;
                    reason = ERROR_CONNECTION;
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String mMessages = response.body().string();

                    readDataFromTextFileV3(mMessages);
                }
            });

        }catch (Exception e){
            success = false;
            reason = ERROR_CONNECTION;
        }
    }



    /**
     * Each line must be "date,open,high,low,close,volume" with at least six comma-separated
     * fields. The date has its dashes removed and is read as an int, for example "2020-01-31"
     * becomes 20200131. Any bad line fails the whole file, and an empty list is then reported with
     * success false.
     */
    public void readDataFromTextFileV3(String textFile) {

        ArrayList<Object> listTextFile = new ArrayList<>();
        try {
            ArrayList<OHLCEntity> datasCandles = new ArrayList<>();
            ArrayList<StickEntity> dataLines = new ArrayList<>();
            // Splits on the device line separator, so a file with different line endings will not
            // split into lines and fails to parse.
            String line = System.getProperty("line.separator");
            String[] data = textFile.split(line);
            for (int i = 0; i < data.length; i++) {
                String[] a = data[i].split(",");
                datasCandles.add(new OHLCEntity(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),Integer.parseInt(a[0].replace("-",""))));
                dataLines.add(new StickEntity(Double.parseDouble(a[5]), 0.0, Integer.parseInt(a[0].replace("-",""))));
            }
            // Order matters to the reader: index 0 holds the candles, index 1 holds the volume
            // sticks.
            listTextFile.add(datasCandles);
            listTextFile.add(dataLines);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestBiggraph", success, reason, listTextFile);
        }
    }

    public void requestOnradars(String endpoint) {
        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/list_onradars/";
        HttpManager.getInstance().getServices().requestOnradars(url, endpoint, "com.meltatra.stockradars")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result = null;
                        try {
                            result = responseBody.string();
                            parseJsonForOnRadars(result);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void parseJsonForOnRadars(String result) {
        // success starts false and turns true once any entry is read, so an empty "data" array is
        // reported as failure.
        this.success = false;
        ArrayList<Radar> dictRadars = new ArrayList<>();
        JSONObject c = null;
        try {
            c = new JSONObject(result);
            JSONArray arrRadars = c.getJSONArray("data");
            for (int i = 0; i < arrRadars.length(); i++) {
                JSONObject jR = arrRadars.getJSONObject(i);

                Radar model = new Radar();
                model.setPurchased(jR.getString("purchased"));
                model.setServicename(jR.getString("service"));
                model.setCount(jR.getInt("count"));
                model.setPurchased(jR.getString("purchased"));
                model.setId(jR.getString("id"));
                model.setIden(jR.getString("iden"));

                ArrayList<Radar> subRadars = new ArrayList<>();
                // Sub-items are read only when purchased is "0" or "1"; otherwise the sub-list
                // stays unset.
                if (model.getPurchased().equals("0") || model.getPurchased().equals("1")) {

                    JSONArray listR = jR.getJSONArray("data");
                    for (int j = 0; j < listR.length(); j++) {
                        Radar subModel = new Radar();
                        JSONObject sub = listR.getJSONObject(j);
                        subModel.setServicename(sub.getString("service"));
                        subModel.setDesc(sub.getString("desc"));
                        subModel.setId(sub.getString("id"));
                        subRadars.add(subModel);
                    }
                    model.setSubRadars(subRadars);
                }
                // Entries with a count of 0 are left out of the result, but they still count
                // toward success.
                if (model.getCount() != 0) {
                    dictRadars.add(model);
                }

                this.success = true;
            }
        } catch (JSONException e) {
            // A JSON error keeps whatever entries were read and whatever success value was set
            // before it.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            this.success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestOnradars", this.success, reason, dictRadars);
        }

    }

    public void requestCompanyDocument(String name) {

        StockRadarsFileService service = StockRadarsFileService.Companion.create();
        String url = StockRadarsAPI.INSTANCE.urlFileServer(false) + "/stocksymbol/56-1/" + name + "/" + name + "_V5.json";

        service.loadDocumentList(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String string) {
                        parseJsonForCompanyDocument(string);
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Expects an array of pairs [version, [links...]]. The output is flat: for each pair, its
     * version comes first, then its links. Example: [["v1",["a","b"]]] gives ["v1","a","b"].
     * Anything after the second element of a pair is ignored.
     */
    public void parseJsonForCompanyDocument(String result) {
        this.success = false;
        ArrayList<Radar> dictRadars = new ArrayList<>();
        ArrayList<Object> listMainLink = new ArrayList<>();
        try {
            JSONArray a = new JSONArray(result);
            for (int i = 0; i < a.length(); i++) {
                // Each inner array is copied by reserializing it; only reading is needed.
                JSONArray b = new JSONArray(a.getJSONArray(i).toString());
                for (int j = 0; j < b.length(); j++) {

                    // each entry holds its version first, followed by its links
                    if (j == 0) {
                        listMainLink.add(b.getString(j));
                    } else if (j == 1) {
                         JSONArray c1 = new JSONArray(b.getJSONArray(j).toString());
                        for (int k = 0; k < c1.length(); k++) {
                            listMainLink.add(c1.getString(k));
                        }
                    }
                }
                this.success = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            this.success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("companyDocumentPDF", this.success, reason, listMainLink);
        }
    }

    public void RequestAlertCriteriaItem() {
        HttpManager.getInstance().getServices().requestAlertCriteriaItem("https://storage.app.example/config/alert/criteria.json")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result = null;
                        try {
                            result = responseBody.string();
                            parseJsonForAlertCriteriaItem(result);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each item must have name, unit and criteria_status; one missing key stops the loop and keeps
     * the items read before it.
     */
    public void parseJsonForAlertCriteriaItem(String result) {
        ArrayList<AlertCriteria> dict = new ArrayList<>();
        JSONArray arr = null;
        try {
            arr = new JSONArray(result);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                AlertCriteria model = new AlertCriteria();
                model.setName(obj.getString("name"));
                model.setUnit(obj.getString("unit"));
                model.setCriteria_status(obj.getString("criteria_status"));
                dict.add(model);
            }
            success = true;
        } catch (JSONException e) {
            e.printStackTrace();
            isNotMatchToken("AlertCriteriaItem");
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestAllAlertCriteriaItem", success, reason, dict);
        }
    }

    public void requestUpdateUserProfileCompleted(String img, String fileName,int registerType) {
        requestUpdateUserProfileCompleted(img, fileName, null, registerType, null);
    }

    /** An empty or null password or tel is left out of the form, so it stays as it is. */
    public void requestUpdateUserProfileCompleted(String img, String fileName, String password, int registerType, String tel) {

        HttpManager.getInstance().getServices().requestUpdateUserProfileCompleted(StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/profile",img,fileName,
                        password == null || password.isEmpty() ? null : password, registerType, tel == null || tel.isEmpty() ? null : tel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result = null;
                        try {
                            result = responseBody.string();
                            paresJsonForUpdateProfile(result);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();

                    }

                    @Override
                    public void onComplete() {

                    }
                });




    }

    /**
     * The "status" boolean from the server becomes success; reason is changed only when the parse
     * fails.
     */
    public void paresJsonForUpdateProfile(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            success =jsonObject.getBoolean("status");

        } catch (Exception e) {
            Timber.e("paresJsonForUpdateProfileerror"+e.getMessage());
            reason = ERROR_CONNECTION;
            success = false;

        }
        if (mRequestCallBack != null) {
            // The payload is always false; listeners only use success and reason here.
            mRequestCallBack.onRequestCallBack("requestUpdateUserProfile", success, reason, false);
        }
    }

    public void requestDeleteAccount() {
        final String url = StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/delete";
        // Each call runs on a fresh background thread and delivers its results on the Android main
        // thread, so the parse methods and callbacks below always run on the main thread.
        HttpManager.getInstance().getServices().requestDeleteAccount(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    // The body can be read only once; the whole response text is taken here and
                    // passed on as a string.
                    String result = value.string();
                    paresJsonForDeleteAccount(result);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                connectionError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Expects a JSON object with a boolean "status" and a string "msg". A missing key or a body
     * that is not JSON gives success false and reason ERROR_CONNECTION.
     */
    public void paresJsonForDeleteAccount(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            boolean m_success = jsonObject.getBoolean("status");
            String m_reason = jsonObject.getString("msg");

            success = m_success;
            reason = m_reason;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        // The callback is optional; with none set, the result only stays in the fields.
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestDeleteUser", success, reason, false);
    }

    public void requestUserProfile() {
        final String url = StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/profile";
        HttpManager.getInstance().getServices().requestUserProfile(url, getUserModel().getToken())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<S2Profile>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(S2Profile value) {
                        try {
                            paresJsonForUserProfile(value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Copies the profile into preferences and into the user model. If any step throws, for example
     * when value is null, the callback is not called and isNotMatchToken is called with an empty
     * string instead.
     */
    public void paresJsonForUserProfile(S2Profile value) {
        try {
            // reason is not set on success, so the callback receives whatever reason the previous
            // request left.
            success = true;
            hawkPreferences.setUserProfile(value);
            getUserModel().firstName = value.getFirstName();
            getUserModel().lastName = value.getLastName();
            getUserModel().email = value.getEmail();
            getUserModel().tel = value.getPhone();
            String gender =value.getGender();
            // A null gender is switched on the text "null" so the switch cannot throw. That text
            // matches no case, so null stays null, and any code other than "0", "1" or "2" is kept
            // as given.
            switch (gender != null ? gender : "null") {
                case "0":
                    gender = "Male";
                    break;
                case "1":
                    gender = "Female";
                    break;
                case "2":
                    gender = "Not Specified";
                    break;
            }
            getUserModel().sex = gender;
            if (mRequestCallBack != null)
                mRequestCallBack.onRequestCallBack("requestUserProfile", success, reason, false);
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("");
        }
    }

    public void requestResetPasswordWithEmail(String email) {
        final String url = StockRadarsAPI.INSTANCE.urlUserService();
        HttpManager.getInstance().getServices().requestResetPasswordWithEmail(url, "user_reset_password", email).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = value.string();
                    paresJsonForResetPass(result);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Success is decided by the text "yes" appearing anywhere in the body, before any JSON
     * parsing. Otherwise the body must be a JSON object with a "reason" string.
     */
    public void paresJsonForResetPass(String jsonString) {
        try {

            if (jsonString.contains("yes")) {
                success = true;
            } else {
                success = false;
                JSONObject jsonObject = new JSONObject(jsonString);
                String m_reason = jsonObject.getString("reason");
                reason = m_reason;
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestFotgotPassword", success, reason, false);
    }

    /**
     * Saves the list, then handles the reply with the remaining-day parser, so the callback fires
     * with the tag "requestRemainingDay" and the "days" value, not a save-specific result.
     */
    public void saveFavToServer(String list) {

        final String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/favorite/save_list/";
        HttpManager.getInstance().getServices().saveFavListToServer(url, list).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = value.string();
                    paresJsonForRemainingDay(result);
                    // The favourite list is requested again after any readable reply, even one the
                    // parser rejected.
                    StockRadarsAPI.INSTANCE.requestFavoriteList();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                connectionError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void saveFavToServer(String list, String alert) {
        final String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/favorite/save_name";

        HttpManager.getInstance().getServices().saveFavToServer(url, list, alert).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // The reply to a named save is ignored, and no callback fires on success.
            @Override
            public void onNext(ResponseBody value) {

            }

            @Override
            public void onError(Throwable e) {
                connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void requestUseRedeem(String code) {

        final String url = StockRadarsAPI.INSTANCE.urlStoreService() + "/referral/redeem_code";
        HttpManager.getInstance().getServices().requestUseRedeem(url, code).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = value.string();
                    paresJsonForRedeem(result);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // A failed redeem can still carry a JSON body with "status" and "message". These are
            // read from the HTTP error body so the server's message reaches the callback.
            @Override
            public void onError(Throwable e) {
                // For errors that are not HTTP errors, success and reason are left as the previous
                // request set them before the callback fires.
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    // The error body carries the status and message of the failed redeem

                    if (exception.response() != null) {
                        try {
                            String responseString = ((HttpException) e).response().errorBody().string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            success = jsonObject.getBoolean("status");
                            reason = jsonObject.getString("message");
                        } catch (IOException | JSONException e1) {
                            success = false;
                            // Uses the message of the original HTTP error, not the one from
                            // reading or parsing the body.
                            reason = e.getLocalizedMessage();
                        }
                    } else {
                        success = false;
                        reason = ERROR_CONNECTION;
                    }
                }

                if (mRequestCallBack != null)
                    mRequestCallBack.onRequestCallBack("requestRedeem", success, reason, false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void paresJsonForRedeem(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            boolean m_success = jsonObject.getBoolean("status");
            String m_reason = jsonObject.getString("message");
            success = m_success;
            reason = m_reason;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestRedeem", success, reason, false);
    }

    public void requestRemainingDay() {

        // The store URL gets a path plus a random number from 100 to 999, so the request URL
        // differs between calls. nextInt(900) gives 0 to 899, and adding 100 gives 100 to 999; for
        // example 412 yields "/store/premium_left/?=412".
        final String url = StockRadarsAPI.INSTANCE.urlStoreService();
        Random rand = new Random();
        int n = rand.nextInt(900) + 100;
        String param = "/store/premium_left/?=" + n;

        HttpManager.getInstance().getServices().requestRemainingDay(url + param).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = value.string();
                    paresJsonForRemainingDay(result);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * The day count is passed to the callback as a string through reason. Success requires only
     * that "days" be present.
     */
    public void paresJsonForRemainingDay(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String m_reason = jsonObject.getString("days");
            reason = m_reason;
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestRemainingDay", success, reason, false);
    }

    public void requestSaveAlert(AlertSetting alertSetting) {

        final String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/alert/save/";

        // The literal package name does not contain "znet", so as written this always sends an
        // empty username. The same test is repeated in the list and delete requests.
        String username = "com.meltatra.stockradars".contains("znet") ? StockRadarsAPI.INSTANCE.getUserModel().getUsername() : "";

        HttpManager.getInstance().getServices().requestSaveAlert(url, alertSetting.getSymbol(), alertSetting.getStringPriceAlert(), alertSetting.getStringCriteria(), alertSetting.getStringOnRadars(), alertConvert(alertSetting.getFlagAlert()), alertSetting.getAlertName(), alertConvert(alertSetting.getEnable()), "android", "com.meltatra.stockradars", username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = value.string();
                    // A body containing "yes" counts as saved. Any other body must be JSON with a
                    // "reason", which is forwarded through a fresh alert list request rather than
                    // reported directly.
                    if (result.contains("yes")) {
                        StockRadarsAPI.INSTANCE.getUserModel().firePropertyChange("setAlertStatus", "Request setAlert", "Success");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String reason = jsonObject.getString("reason");
                            requestListAlert(reason);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                connectionError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reloads the user's alerts and then fires "setAlertStatus" with the given reason, so callers
     * learn the outcome only after the list has been refreshed.
     */
    public void requestListAlert(String reason) {

        final String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/alert/list_alert/";
        String username = "com.meltatra.stockradars".contains("znet") ? StockRadarsAPI.INSTANCE.getUserModel().getUsername() : "";

        HttpManager.getInstance().getServices().requestListAlert(url, username).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = value.string();
                    // Anything before the first "{" is dropped so the JSON object can be parsed.
                    // With no "{" at all, the text is passed on unchanged, and parseJsonAlert then
                    // fails without firing an event.
                    int index = result.indexOf("{");
                    String m_result;
                    if (index != -1) {
                        m_result = result.substring(index, result.length());
                    } else {
                        m_result = result;
                    }

                    parseJsonAlert(m_result, reason);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed list request only logs, so no status event is fired for a save or
                // delete that led here.
                Timber.d("requestListAlert Failure");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Expects {"data":[...]} where each item has the seven string keys read below. One missing key
     * or a bad item aborts the whole parse, and the previous alert list and status stay as they
     * were.
     */
    public void parseJsonAlert(String jsonString, String reason) {

        try {
            ArrayList<AlertSetting> alertSettingsList = new ArrayList<>();
            JSONObject json_alert = new JSONObject(jsonString);
            JSONArray alert_array = json_alert.getJSONArray("data");
            JSONObject json = new JSONObject();

            for (int i = 0; i < alert_array.length(); i++) {
                json = alert_array.getJSONObject(i);
                HashMap<String, String> list_alert = new HashMap<>();
                list_alert.put("symbol", json.getString("symbol"));
                list_alert.put("alert_name", json.getString("alert_name"));
                list_alert.put("enable", json.getString("enable"));
                list_alert.put("price_alert", json.getString("price_alert"));
                list_alert.put("criteria", json.getString("criteria"));
                list_alert.put("on_radars", json.getString("on_radars"));
                list_alert.put("flag_alert", json.getString("flag_alert"));

                AlertSetting alertSetting = new AlertSetting();
                alertSetting.initWithJSON(list_alert);

                alertSettingsList.add(alertSetting);
            }
            // The whole list is replaced, not merged, and the property change fires only after the
            // new list is in place, so listeners read the fresh list.
            StockRadarsAPI.INSTANCE.getUserModel().alertSetting = alertSettingsList;
            StockRadarsAPI.INSTANCE.getUserModel().firePropertyChange("setAlertStatus", "Request setAlert", reason);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestDeleteAlert(String key) {

        final String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/alert/delete/";
        String username = "com.meltatra.stockradars".contains("znet") ? StockRadarsAPI.INSTANCE.getUserModel().getUsername() : "";

        HttpManager.getInstance().getServices().requestDeleteAlert(url, key, username).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = value.string();
                    // Only a body containing "yes" triggers a reload. Other bodies and errors are
                    // ignored, and no event reaches the UI.
                    if (result.contains("yes")) {
                        requestListAlert("Success");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    public void requestCompanyProfileMajorShareHolder(String symbol) {

        final String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Shareholder_and_management/major_shareholder/" + symbol;
        HttpManager.getInstance().getServices().requestCompanyProfileMajorShareHolder(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = value.string();
                    paresJsonForCompanyProfileMajorShareHolder(result);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                connectionError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void paresJsonForCompanyProfileMajorShareHolder(String jsonString) {
        // If parsing throws, the callback gets this empty model rather than null. Gson returns
        // null for an empty body without throwing, so in that case value is null and success is
        // true.
        MajorShareHolderModel value = new MajorShareHolderModel();
        try {
            Gson gson = new Gson();
            value = gson.fromJson(jsonString, MajorShareHolderModel.class);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyProfileMajorShareHolder", success, reason, value);
    }

    public void requestCompanyProfileMajorShareHolderNVDR(String symbol) {

        final String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Shareholder_and_management/nvdr_shareholder/" + symbol;
        // Uses the same service call as the major shareholder request, and only the URL differs.
        // The reply is parsed into the NVDR model.
        HttpManager.getInstance().getServices().requestCompanyProfileMajorShareHolder(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = value.string();
                    paresJsonForCompanyProfileMajorShareHolderNVDR(result);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                connectionError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void paresJsonForCompanyProfileMajorShareHolderNVDR(String jsonString) {
        // On a parse failure, a new empty response object is passed to the callback together with
        // success false.
        MajorShareholderNVDRResponse value = new MajorShareholderNVDRResponse();
        try {
            Gson gson = new Gson();
            value = gson.fromJson(jsonString, MajorShareholderNVDRResponse.class);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyProfileMajorShareHolderNVDR", success, reason, value);
    }

    public void requestCompanyProfileShareHolderActivities(String symbol) {

        final String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Shareholder_and_management/shareholder_activities/" + symbol;
        HttpManager.getInstance().getServices().requestCompanyProfileShareHolderActivities(url).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                try {
                    String result = value.string();
                    paresJsonForCompanyProfileShareHolderActivities(result);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                connectionError();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void paresJsonForCompanyProfileShareHolderActivities(String jsonString) {
        // Follows the same rule as the other Gson parsers: a malformed body sends an empty model
        // with success false. reason is not set on success, so the last request's reason is passed
        // along.
        ShareholderActivities value = new ShareholderActivities();
        try {
            Gson gson = new Gson();
            value = gson.fromJson(jsonString, ShareholderActivities.class);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyProfileShareHolderActivities", success, reason, value);
    }

    /**
     * Fetches the logo and type data for one symbol. The symbol is appended to the path as is,
     * with no encoding.
     */
    public void requestCompanyProfileLogo(String symbol) {

        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Business/company_logo/" + symbol;
        HttpManager.getInstance().getServices()
                .requestCompanyProfileLogo(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String result = body.string();
                            // Read or parse failures here are only printed, so no callback is made
                            // for them.
                            paresJsonForCompanyProfileLogo(result);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports sector_id, detail_list and latest_type_of_report. It also reports underlying, but
     * only for "Warrants" and "DW". If any required key is missing, the map may be partly filled
     * when it is reported with success false.
     */
    public void paresJsonForCompanyProfileLogo(String json) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            map.put("sector_id", jsonObject.getString("sector_id"));
            map.put("detail_list", jsonObject.getString("detail_list"));
            map.put("latest_type_of_report", jsonObject.getString("latest_type_of_report"));
            String detailList = jsonObject.getString("detail_list");
            if (detailList.equals("Warrants") || detailList.equals("DW")) {
                map.put("underlying", jsonObject.getString("underlying"));
            }
            // success and reason are instance fields shared by all requests on this object. A
            // reason set by an earlier failure is not cleared on success, so later callbacks still
            // carry it.
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestCompanyProfileLogo", success, reason, map);
        }
    }

    /**
     * The Retrofit layer converts the response into CompanyProfileBusinessResponse before it
     * reaches onNext.
     */
    public void requestCompanyProfileBusiness(String symbol) {
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Business/company_profile/" + symbol;
        HttpManager.getInstance().getServices()
                .requestCompanyProfileBusiness(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyProfileBusinessResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final CompanyProfileBusinessResponse body) {
                        paresJsonForCompanyProfileBusinessRetrofit(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The map holds whatever the getters return, including nulls, and is always reported. success
     * is false only if a getter throws.
     */
    public void paresJsonForCompanyProfileBusinessRetrofit(CompanyProfileBusinessResponse response) {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("company_profile", response.getCompanyProfile());
            map.put("dvd_policies", response.getDvdPolicies());
            map.put("latest_type_of_report", response.getLatestTypeOfReport());
            map.put("website", response.getWebsite());
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestCompanyProfileBusiness", success, reason, map);
        }
    }

    public void requestCompanyProfileInsider(String symbol) {
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/insider/insider_report/" + symbol;
        // The second argument, "1", is passed through to the service as is.
        HttpManager.getInstance().getServices()
                .requestCompanyProfileInsider(url, "1")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final ResponseBody body) {
                        try {
                            String result = body.string();
                            // Any failure in reading or parsing is treated as a token mismatch,
                            // not a connection error.
                            paresJsonForCompanyProfileInsider(result);
                        } catch (Exception e) {
                            Timber.e("CompanyProfileInsider" + e.getMessage());
                            isNotMatchToken("Company Profile Insider");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each row becomes one ActivityData. Keys that are absent are left unset on that row, so rows
     * can be partly filled. An empty "data" array reports an empty list.
     */
    public void paresJsonForCompanyProfileInsider(String json) {
        List<ActivityData> activityDatas = new ArrayList<ActivityData>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                ActivityData activityData = new ActivityData();
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                if (jsonObject2.has("I_SHAREHOLDER_ID")) {
                    String id = jsonObject2.getString("I_SHAREHOLDER_ID");
                    activityData.setId(id);
                }
                if (jsonObject2.has("local_name")) {
                    String name = jsonObject2.getString("local_name");
                    activityData.setName(name);
                }
                if (jsonObject2.has("transaction_date")) {
                    String date = jsonObject2.getString("transaction_date");
                    activityData.setDate(date);
                }
                if (jsonObject2.has("volume")) {
                    String volume = jsonObject2.getString("volume");
                    activityData.setVolume(volume);
                }
                if (jsonObject2.has("price")) {
                    String price = jsonObject2.getString("price");
                    activityData.setPrice(price);
                }
                if (jsonObject2.has("method")) {
                    String activity = jsonObject2.getString("method");
                    activityData.setActivity(activity);
                }
                if (jsonObject2.has("symbol")) {
                    String symbol = jsonObject2.getString("symbol");
                    activityData.setSymbol(symbol);
                }
                activityDatas.add(activityData);
            }
            // The callback runs inside the try block, so an exception thrown by the listener also
            // lands in the catch block and calls isNotMatchToken.
            success = true;
            if (mRequestCallBack != null) {
                // The callback is made only on success and passes a literal true. Failures report
                // no callback and go to isNotMatchToken instead.
                mRequestCallBack.onRequestCallBack("requestCompanyProfileInsider", true, reason, activityDatas);
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Company Profile Insider");
        }
    }

    public void requestNewsTimeLine(String symbol, String token) {
        // The trailing slash is part of the path the service expects after the symbol.
        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/timeline/get_news/" + symbol + "/";
        HttpManager.getInstance().getServices()
                .requestTimelineNews(url, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final ResponseBody body) {
                        try {
                            String result = body.string();
                            Timber.d("TimelineNews");
                            paresJsonForNewsTimeLine(result);
                        } catch (Exception e) {
                            Timber.d("TimelineNews");
                            isNotMatchToken("Timeline");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * datadate, heading, source and symbol are read with getString, which throws if a key is
     * missing. One bad row therefore drops the whole list and falls into the catch block.
     */
    public void paresJsonForNewsTimeLine(String json) {
        List<TimeLine> timelineNews = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                TimeLine timeline = new TimeLine();
                JSONObject timelineNew = jsonArray.getJSONObject(i);
                if (timelineNew.getString("S_NEWS") != null) {
                    timeline.setS_NEWS(timelineNew.getString("S_NEWS"));
                }
                if (timelineNew.getString("N_FILE") != null) {
                    timeline.setN_FILE(timelineNew.getString("N_FILE"));
                }
                timeline.setDatadate(timelineNew.getString("datadate"));
                timeline.setHeading(timelineNew.getString("heading"));
                timeline.setSource(timelineNew.getString("source"));
                timeline.setSymbol(timelineNew.getString("symbol"));
                timelineNews.add(timeline);
            }
            success = true;

            if (mRequestCallBack != null) {
                // The callback is made only when every row parsed. Because it sits inside the try
                // block, a listener exception also triggers isNotMatchToken.
                mRequestCallBack.onRequestCallBack("requestNewsTimeLine", true, reason, timelineNews);
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Timeline");
        }
    }

    public void requestQuickMenuTimeLine() {
        // The package name and user type are sent with the request to the quick-menu endpoint.
        HttpManager.getInstance().getServices()
                .requestQuickMenuTimeLine(StockRadarsAPI.INSTANCE.urlRadarService() + "/timeline/quick_menu",
                        "com.meltatra.stockradars", StockRadarsAPI.INSTANCE.getUserType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final ResponseBody body) {
                        try {
                            String result = body.string();
                            Timber.d("TimelineQuickMenu");
                            paresJsonForQuickMenuTimeLine(result);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Gson maps the "data" array straight onto QuickMenu objects. On failure, the empty list made
     * at the start is reported with success false.
     */
    private void paresJsonForQuickMenuTimeLine(String json) {
        List<QuickMenu> quickMenuList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            Gson gson = new Gson();
            Type typeToken = new TypeToken<List<QuickMenu>>() {
            }.getType();
            quickMenuList = gson.fromJson(jsonArray.toString(), typeToken);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }

        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestQuickMenuTimeLine", success, reason, quickMenuList);
        }
    }

    /**
     * limit is sent as a string. datetime and old_new_order are passed through to the service
     * unchanged.
     */
    public void requestLandingTimeLine(String symbol, String type, int limit, String datetime, String old_new_order) {
        String broker;
        String url;
        String path = "timeline/get_selected_timeline/";
        // The KS white-label build takes its base URL from Constants, and that URL must already
        // end where path can be appended. Other builds add "/" to urlRadarService() themselves.
        if (Util.isWhiteLabelKS()) {
            Constants constants = new Constants();
            url = constants.getStockRadarsTHRadarsURL();

            // Debug builds use the "_dev" broker name.
            if ("release".equalsIgnoreCase("debug")) {
                broker = StockRadarsAPI.INSTANCE.getUserModel().getBrokerName() + "_dev" ;
            } else {
                broker = StockRadarsAPI.INSTANCE.getUserModel().getBrokerName();
            }

        } else {
            url = StockRadarsAPI.INSTANCE.urlRadarService() + "/";
            broker = StockRadarsAPI.INSTANCE.getUserModel().getBrokerName();
        }
        // The request URL is the base plus path, for example urlRadarService() + "/" +
        // "timeline/get_selected_timeline/".
        HttpManager.getInstance().getServices()
                .requestTimeline(url + path, String.valueOf(limit), symbol, type, datetime, old_new_order, broker,
                        StockRadarsAPI.INSTANCE.getUserType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final ResponseBody body) {
                        try {
                            String result = body.string();
                            paresJsonForLandingTimeLine(result);
                        } catch (Exception e) {
                            isNotMatchToken("Timeline");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Entries are dispatched on their "type" field. Types not listed here are skipped silently, so
     * a new type must get its own branch before it shows up.
     */
    public void paresJsonForLandingTimeLine(String json) {
        List<TimeLine> timeLineList = new ArrayList<>();
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Gson branches replace this instance outright. Only the onradars and currency
                // branches fill it by hand.
                TimeLine timeline = new TimeLine();
                JSONObject timelineNew = jsonArray.getJSONObject(i);
                String type = timelineNew.getString("type");
                // onradars entries are built by hand because the list sits under the key
                // "onradars" and only id and name are kept.
                if (type.equals("onradars")) {

                    JSONArray itemsJsonArray = timelineNew.getJSONArray("onradars");
                    List<OnRadars> onRadarsList = new ArrayList<>();
                    for (int j = 0; j < itemsJsonArray.length(); j++) {
                        OnRadars onRadars = new OnRadars();
                        JSONObject item = itemsJsonArray.getJSONObject(j);
                        onRadars.setId(item.getString("id"));
                        onRadars.setName(item.getString("name"));
                        onRadarsList.add(onRadars);
                    }
                    String datadate = timelineNew.getString("datadate");
                    timeline.setDatadate(datadate);
                    timeline.setOnradars(onRadarsList);
                    timeline.setType(type);
                    timeLineList.add(timeline);
                } else if (type.equals("advertorial")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("currency")) {
                    // For currency entries, "data" is an inner array. Its "change" field is stored
                    // as the percent exchange rate.
                    JSONArray itemsJsonArray = timelineNew.getJSONArray("data");
                    List<Currency> currencyList = new ArrayList<>();
                    for (int j = 0; j < itemsJsonArray.length(); j++) {
                        Currency currency = new Currency();
                        JSONObject item = itemsJsonArray.getJSONObject(j);
                        currency.setCurrency(item.getString("currency"));
                        currency.setExchangeRate(item.getString("exchange_rate"));
                        currency.setPercentExchangeRate(item.getString("change"));
                        currencyList.add(currency);
                    }
                    String datadate = timelineNew.getString("datadate");
                    timeline.setDatadate(datadate);
                    timeline.setType(type);
                    timeline.setCurrencyList(currencyList);
                    timeLineList.add(timeline);
                } else if (type.equals("investor_type")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("NEWS")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("MKT_NEWS")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("insider")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("video")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("opp_day")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("facebook_video")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("flag_effect")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("social")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("StockRadarsBlog")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("Lontunman")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("SET")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals(StockRadarsAPI.INSTANCE.getBrokerName())) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("BangkokBizNews")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("Marketing Oops!")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("Money Chat")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("Thunhoon")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeLineList.add(timeline);
                } else if (type.equals("user_inbox")) {
                    timeline = gson.fromJson(timelineNew.toString(), TimeLine.class);
                    timeline.setLink(changeDeeplinkByApp(timeline.getLink()));
                    timeline.setLinkA(changeDeeplinkByApp(timeline.getLinkA()));
                    timeLineList.add(timeline);
                }
            }
            // A missing "type" or any failing entry aborts the whole list, and the catch block
            // reports a token mismatch instead.
            success = true;

            if (mRequestCallBack != null) {
                mRequestCallBack.onRequestCallBack("requestLandingTimeLine", true, reason, timeLineList);
            }
        } catch (Exception e) {
            Timber.e("getLandingTimelineerror" + e.getMessage());
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Timeline");
        }
    }

    /**
     * A null urlNextPage becomes an empty string, so the first page is requested at the bare inbox
     * URL. Later pages append the next-page value as is.
     */
    public void requestInbox(String urlNextPage) {
        if (urlNextPage == null) {
            urlNextPage = "";
        }
        HttpManager.getInstance().getServices()
                .requestInbox(StockRadarsAPI.INSTANCE.urlInboxService() + urlNextPage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InboxResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InboxResponse value) {
                        // A null response is dropped with no callback, so the listener gets no
                        // signal for it.
                        if (value != null) {
                            try {
                                success = true;

                                if (mRequestCallBack != null) {
                                    mRequestCallBack.onRequestCallBack("requestInbox", success, reason, value);
                                }
                            } catch (Exception e) {
                                isNotMatchToken("Inbox");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Every occurrence of "stockradars" in the link is replaced with the scheme from
     * R.string.deeplink_scheme. Passing a null link would throw once the replacement runs.
     */
    private String changeDeeplinkByApp(String link) {
        String newLink = link;
        if (!"com.meltatra.stockradars".contains("stockradars")) {
            newLink = link.replace("stockradars", Contextor.getInstance().getContext().getString(R.string.deeplink_scheme));
        }
        return newLink;
    }

    public void requestInvestorTypeChart() {
        // The leading slash is needed because urlRadarService() is used here without a separator.
        String path = "/timeline/investor_type_graph/";
        HttpManager.getInstance().getServices()
                .requestInvestorTypeChart(StockRadarsAPI.INSTANCE.urlRadarService() + path)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String result = value.string();
                            // Any failure in reading or parsing the chart response is reported as
                            // a token mismatch for "Investor Type".
                            paresJsonForInvestorType(result);
                        } catch (Exception e) {
                            Timber.e("InvestorTypeerror" + e.getMessage());
                            isNotMatchToken("Investor Type");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Parses the chart rows into InvestorType objects and fires the callback only on success. On
     * any failure no callback fires here; the error is logged, the shared state is set to failed,
     * and isNotMatchToken handles it instead.
     */
    private void paresJsonForInvestorType(String json) {
        List<InvestorType> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The rows sit two levels deep, under data.data, and each row is a positional array,
            // not an object.
            JSONArray jsonArrayOuter = jsonObject.getJSONObject("data").getJSONArray("data");

            // Row layout by index: 0 is the date, and 1 to 6 are set total, set close, and net
            // customer, institute, foreign and proprietary. Moving a column on the server shifts
            // every value after it.
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                JSONArray jsonItem = jsonArrayOuter.getJSONArray(j);
                InvestorType investorType = new InvestorType();
                investorType.setDataDate(jsonItem.get(0).toString());
                // Values go through toString and Double.valueOf. A JSON null becomes the text
                // "null", which throws NumberFormatException and drops the whole list, not just
                // that row.
                investorType.setSetTotal(Double.valueOf(jsonItem.get(1).toString()));
                investorType.setSetClose(Double.valueOf(jsonItem.get(2).toString()));
                investorType.setNetCustomer(Double.valueOf(jsonItem.get(3).toString()));
                investorType.setNetInstitute(Double.valueOf(jsonItem.get(4).toString()));
                investorType.setNetForeign(Double.valueOf(jsonItem.get(5).toString()));
                investorType.setNetProprietary(Double.valueOf(jsonItem.get(6).toString()));

                item.add(investorType);
            }
            // success and reason are instance fields shared by every request on this object.
            // reason is never reset on success, so a success callback carries whatever reason the
            // last failure left behind.
            success = true;
            if (mRequestCallBack != null)
                this.mRequestCallBack.onRequestCallBack("requestInvestorTypeChart", true, reason, item);
        } catch (Exception e) {
            Timber.e("InvestorTypeerror" + e.getMessage());
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Investor Type");

        }
    }


    /**
     * The dates are concatenated into the URL path as given, with no encoding. The callers' date
     * format must match what the endpoint expects.
     */
    public void requestInvestorTypeChartByDate(String startDate, String endDate) {

        HttpManager.getInstance().getServices()
                .requestInvestorTypeChart(StockRadarsAPI.INSTANCE.urlRadarService() + "/timeline/get_investor_type_by_date/" + startDate + "/" + endDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // If reading the body throws IOException, the trace is printed and no
                        // callback fires. Only onError reaches connectionError.
                        try {
                            String json = responseBody.string();
                            paresJsonForInvestorTypeByDate(json);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike paresJsonForInvestorType, this always calls back, with success false on failure. item
     * may then hold the rows parsed before the failing one.
     */
    private void paresJsonForInvestorTypeByDate(String json) {
        List<InvestorType> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArrayOuter = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                InvestorType investorType = new InvestorType();
                JSONObject jsonItem = jsonArrayOuter.getJSONObject(j);
                // Each row is an object with named keys. Any missing key throws and ends the whole
                // parse.
                investorType.setDataDate(jsonItem.getString("datadate"));
                investorType.setSetTotal(jsonItem.getDouble("R_total"));
                // This endpoint gives no close value, so 0.0 is stored. Consumers cannot tell a
                // real zero from a missing value.
                investorType.setSetClose(0.0);
                // Net values are buy minus sell. For example, R_buy_customer 120.5 and
                // R_sell_customer 100.0 give a net of 20.5; a negative result means net selling.
                investorType.setNetCustomer(jsonItem.getDouble("R_buy_customer") - jsonItem.getDouble("R_sell_customer"));
                investorType.setCustomerBuy(jsonItem.getDouble("R_buy_customer"));
                investorType.setCustomerSell(jsonItem.getDouble("R_sell_customer"));
                investorType.setNetInstitute(jsonItem.getDouble("R_buy_institute") - jsonItem.getDouble("R_sell_institute"));
                investorType.setNetInstituteBuy(jsonItem.getDouble("R_buy_institute"));
                investorType.setNetInstituteSell(jsonItem.getDouble("R_sell_institute"));
                investorType.setNetForeign(jsonItem.getDouble("R_buy_foreign") - jsonItem.getDouble("R_sell_foreign"));
                investorType.setNetForeignBuy(jsonItem.getDouble("R_buy_foreign"));
                investorType.setNetForeignSell(jsonItem.getDouble("R_sell_foreign"));
                investorType.setNetProprietary(jsonItem.getDouble("R_buy_proprietary") - jsonItem.getDouble("R_sell_proprietary"));
                investorType.setNetProprietaryBuy(jsonItem.getDouble("R_buy_proprietary"));
                investorType.setNetProprietarySell(jsonItem.getDouble("R_sell_proprietary"));
                item.add(investorType);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        // The callback tag "requestInvestorTypeByDateChart" is how listeners tell this result
        // apart from others, so it must stay in step with them.
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestInvestorTypeByDateChart", success, reason, item);
    }


    public void requestCurrencyChart() {
        HttpManager.getInstance().getServices()
                .requestCurrencyChart(StockRadarsAPI.INSTANCE.urlRadarService() + "/timeline/currency_type_graph/")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // paresJsonForCurrency catches its own parse errors. This catch mainly
                        // covers failures while reading the body, which are routed to
                        // isNotMatchToken instead of a callback.
                        try {
                            String json = responseBody.string();
                            paresJsonForCurrency(json);
                        } catch (Exception e) {
                            Timber.e("Currencyerror" + e.getMessage());
                            isNotMatchToken("Currency");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Splits the currency table into seven parallel lists, one per currency column. Every list
     * gets exactly one entry per data row, so all seven have the same length as data and stay
     * index-aligned by date.
     */
    private void paresJsonForCurrency(String json) {
        CurrencyChart currencyChart = new CurrencyChart();
        List<Currency> currencyList1;
        List<Currency> currencyList2;
        List<Currency> currencyList3;
        List<Currency> currencyList4;
        List<Currency> currencyList5;
        List<Currency> currencyList6;
        List<Currency> currencyList7;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject jsonData = jsonObject.getJSONObject("data");
            // header holds the column names. Index 0 is the date column, so currency names start
            // at index 1.
            JSONArray jsonHeader = jsonData.getJSONArray("header");
            JSONArray jsonArray = jsonData.getJSONArray("data");

            List<List<Currency>> currencyListMain = new ArrayList<>();
            // The seven-list count is fixed and matches the seven setters on CurrencyChart. Tables
            // with more than seven currency columns have the extra columns ignored.
            for (int k = 0; k < 7; k++) {
                currencyListMain.add(new ArrayList<>());
            }
            for (int j = 0; j < jsonArray.length(); j++) {
                List<Currency> tempCurrencyList = new ArrayList<>();

                for (int k = 0; k < 7; k++) {
                    tempCurrencyList.add(new Currency());
                }

                // Each data row is a positional array: date at 0, then one rate per header column
                // in the same order.
                JSONArray jsonArrayInner = jsonArray.getJSONArray(j);
                int item;
                for (int i = 0; i < tempCurrencyList.size(); i++) {

                    try {
                        // The offset of one skips the date column. Slot i reads header[i+1] and
                        // row[i+1]. For example, header ["date","USD","EUR"] with row
                        // ["d1",33.1,36.2] fills slot 0 with USD/33.1 and slot 1 with EUR/36.2.
                        // Slots 2 to 6 fall into the catch.
                        item = i + 1;
                        tempCurrencyList.get(i).setCurrency(jsonHeader.getString(item));
                        // getString also returns numeric JSON values as their text form, so rates
                        // are kept as strings, not parsed numbers.
                        tempCurrencyList.get(i).setExchangeRate(jsonArrayInner.getString(item));
                        tempCurrencyList.get(i).setDataDate(jsonArrayInner.getString(0));

                    } catch (JSONException e) {
                        // When a column is absent, the slot gets an empty name and rate "0" but
                        // keeps the row's date. This keeps the lists aligned instead of skipping
                        // an entry.
                        tempCurrencyList.get(i).setCurrency("");
                        tempCurrencyList.get(i).setExchangeRate("0");
                        // This reads index 0 again. If the row itself has no element 0, the
                        // exception escapes this catch and fails the whole table through the outer
                        // handler.
                        tempCurrencyList.get(i).setDataDate(jsonArrayInner.getString(0));
                    } catch (IndexOutOfBoundsException e){
                        tempCurrencyList.get(i).setCurrency("");
                        tempCurrencyList.get(i).setExchangeRate("0");
                        tempCurrencyList.get(i).setDataDate(jsonArrayInner.getString(0));
                    }

                }
                for (int i = 0; i < currencyListMain.size(); i++) {
                    try {
                        currencyListMain.get(i).add(tempCurrencyList.get(i));
                    } catch (IndexOutOfBoundsException e) {
                        Currency currency = new Currency();
                        currency.setCurrency("");
                        currency.setExchangeRate("0");
                        currency.setDataDate("");
                        currencyListMain.get(i).add(currency);
                    }
                }
            }

            // List n corresponds to header column n+1, so list 1 is the first currency after the
            // date column.
            currencyList1 = currencyListMain.get(0);
            currencyList2 = currencyListMain.get(1);
            currencyList3 = currencyListMain.get(2);
            currencyList4 = currencyListMain.get(3);
            currencyList5 = currencyListMain.get(4);
            currencyList6 = currencyListMain.get(5);
            currencyList7 = currencyListMain.get(6);

            currencyChart.setCurrencyList1(currencyList1);
            currencyChart.setCurrencyList2(currencyList2);
            currencyChart.setCurrencyList3(currencyList3);
            currencyChart.setCurrencyList4(currencyList4);
            currencyChart.setCurrencyList5(currencyList5);
            currencyChart.setCurrencyList6(currencyList6);
            currencyChart.setCurrencyList7(currencyList7);

            success = true;

            // The callback fires only on success. On failure, isNotMatchToken is called and no
            // callback is made.
            if (mRequestCallBack != null)
                mRequestCallBack.onRequestCallBack("requestChartCurrency", true, reason, currencyChart);

        } catch (Exception e) {
            Timber.e("Currencyerror" + e.getMessage());
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Currency");
        }
    }

    //Fundamental//
    public void requestCompanyNewsTimeLine(String companyName) {
        // companyName is inserted into the path without encoding, so names containing '/' or
        // spaces change the URL.
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/News/story/" + companyName;
        HttpManager.getInstance().getServices()
                .requestCompanyNewsTimeLine(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForCompanyProfileNews(json);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * data is taken as a single string. On failure the callback still fires, with an empty string
     * and success false.
     */
    public void paresJsonForCompanyProfileNews(String json) {
        String item = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            item = jsonObject.getString("data");
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyNewsTimeLine", success, reason, item);

    }

    public void requestCompanyProfileMutualFund(String companyName) {
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Mutual_fund/list_fund/" + companyName;
        HttpManager.getInstance().getServices()
                .requestCompanyProfileMutualFund(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForCompanyProfileMutualFund(json);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only fundcode is read from each entry. A missing fundcode in any entry fails the whole list,
     * and the callback then receives the funds parsed before it.
     */
    public void paresJsonForCompanyProfileMutualFund(String json) {
        List<MutualFund> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArrayOuter = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                MutualFund mutualFund = new MutualFund();
                JSONObject jsonItem = jsonArrayOuter.getJSONObject(j);
                mutualFund.setFundcode(jsonItem.getString("fundcode"));
                item.add(mutualFund);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyProfileMutualFund", success, reason, item);
    }

    public void requestCompanyProfileDerivativeWarrants(String companyName) {
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Dw_data/dw_list/" + companyName;

        HttpManager.getInstance().getServices()
                .requestCompanyProfileDerivativeWarrants(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForCompanyDerivativeWarrants(json);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both symbol and broker are required per entry. Otherwise this behaves like
     * paresJsonForCompanyWarrants.
     */
    public void paresJsonForCompanyDerivativeWarrants(String json) {
        List<Warrant> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArrayOuter = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                Warrant warrant = new Warrant();
                JSONObject jsonItem = jsonArrayOuter.getJSONObject(j);
                warrant.setSymbol(jsonItem.getString("symbol"));
                warrant.setBroker(jsonItem.getString("broker"));
                item.add(warrant);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyProfileDerivativeWarrants", success, reason, item);

    }

    public void requestCompanyProfileWarrants(String companyName) {
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/W_data/w_list/" + companyName;
        HttpManager.getInstance().getServices()
                .requestCompanyProfileWarrants(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForCompanyWarrants(json);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only symbol is read. Listeners match this result by the tag "requestCompanyProfileWarrant",
     * which differs from the method name.
     */
    public void paresJsonForCompanyWarrants(String json) {
        List<Warrant> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArrayOuter = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                Warrant warrant = new Warrant();
                JSONObject jsonItem = jsonArrayOuter.getJSONObject(j);
                warrant.setSymbol(jsonItem.getString("symbol"));
                item.add(warrant);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyProfileWarrant", success, reason, item);

    }

    // Fundamental Upcoming

    public void requestFundamentalUpcoming(String companyName) {
        // Upcoming corporate events for one company. Results arrive through paresJsonForUpcoming
        // under the tag "requestFundamentalUpcoming".
        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/timeline/upcoming/" + companyName;
        HttpManager.getInstance().getServices()
                .requestFundamentalUpcoming(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForUpcoming(json);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds one TimeLine per event. flag, type, datadate and D_effect are required for every
     * event; the other fields depend on flag.
     */
    public void paresJsonForUpcoming(String json) {
        List<TimeLine> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArrayOuter = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                TimeLine timeline = new TimeLine();
                JSONObject jsonItem = jsonArrayOuter.getJSONObject(j);

                // getString throws on a missing key, so flag is never null when it is compared
                // below.
                timeline.setFlag(jsonItem.getString("flag"));
                timeline.setType(jsonItem.getString("type"));
                timeline.setDatadate(jsonItem.getString("datadate"));
                timeline.setD_effect(jsonItem.getString("D_effect"));

                // D_BOOK_CLOSING is optional for all flags and defaults to an empty string.
                try {
                    timeline.setD_BOOK_CLOSING(jsonItem.getString("D_BOOK_CLOSING"));
                } catch (JSONException e) {
                    timeline.setD_BOOK_CLOSING("");
                }


                // Only the XM branch tolerates missing fields, setting all three to empty strings
                // together if any one is absent. In every other branch, a missing key fails the
                // whole list, and the callback gets success false with the events parsed so far.
                if (timeline.getFlag().equals("XM")) {

                    try {
                        timeline.setD_MEETING(jsonItem.getString("D_MEETING"));
                        timeline.setE_MEETING_AGENDA_E(jsonItem.getString("E_MEETING_AGENDA_E"));
                        timeline.setE_MEETING_AGENDA_T(jsonItem.getString("E_MEETING_AGENDA_T"));
                    } catch (JSONException e) {
                        timeline.setD_MEETING("");
                        timeline.setE_MEETING_AGENDA_E("");
                        timeline.setE_MEETING_AGENDA_T("");

                    }


                } else if (timeline.getFlag().equals("XE")) {
                    // For XE, the payment date is filled from D_END_PAYMENT, the same key that
                    // also sets the end payment date.
                    timeline.setD_PAYMENT_DATE(jsonItem.getString("D_END_PAYMENT"));
                    timeline.setN_RATIO(jsonItem.getString("N_RATIO"));
                    timeline.setZ_EXERCISE_PRICE(jsonItem.getString("Z_EXERCISE_PRICE"));
                    timeline.setD_BEGIN_PAYMENT(jsonItem.getString("D_BEGIN_PAYMENT"));
                    timeline.setD_END_PAYMENT(jsonItem.getString("D_END_PAYMENT"));
                    timeline.setD_PROVISION(jsonItem.getString("D_PROVISION"));
                    timeline.setD_BEGIN_NOTIFICATION(jsonItem.getString("D_BEGIN_NOTIFICATION"));
                    timeline.setD_END_NOTIFICATION(jsonItem.getString("D_END_NOTIFICATION"));


                } else if (timeline.getFlag().equals("XN")) {
                    timeline.setD_PAYMENT_DATE(jsonItem.getString("D_PAYMENT_DATE"));
                    timeline.setR_CAPITAL_RETURN_PER_SHARE(jsonItem.getString("R_CAPITAL_RETURN_PER_SHARE"));

                } else if (timeline.getFlag().equals("XR")) {
                    timeline.setN_RATIO(jsonItem.getString("N_RATIO"));
                    timeline.setD_BEGIN_SUB(jsonItem.getString("D_BEGIN_SUB"));
                    timeline.setD_END_SUB(jsonItem.getString("D_END_SUB"));
                    timeline.setF_BENEFIT_TYPE(jsonItem.getString("F_BENEFIT_TYPE"));

                } else if (timeline.getFlag().equals("XW")) {
                    timeline.setN_RATIO(jsonItem.getString("N_RATIO"));
                    timeline.setD_BEGIN_SUB(jsonItem.getString("D_BEGIN_SUB"));
                    timeline.setD_END_SUB(jsonItem.getString("D_END_SUB"));
                    timeline.setF_BENEFIT_TYPE(jsonItem.getString("F_BENEFIT_TYPE"));
                } else if (timeline.getFlag().equals("XB")) {

                    // The key read is "RIGHT_RATIO", while the setter is spelled setRighT_RATIO.
                    timeline.setRighT_RATIO(jsonItem.getString("RIGHT_RATIO"));
                    timeline.setE_SUB_COMPANY_T(jsonItem.getString("E_SUB_COMPANY_T"));
                    timeline.setE_SUB_COMPANY_E(jsonItem.getString("E_SUB_COMPANY_E"));


                } else if (timeline.getFlag().equals("XD")) {
                    timeline.setN_type(jsonItem.getString("N_type"));
                    // This key contains spaces, "dividend per share", and must match the server
                    // field exactly.
                    timeline.setDividendPerShare(jsonItem.getString("dividend per share"));
                    timeline.setP_DVD_YIELD(jsonItem.getString("P_DVD_YIELD"));
                    timeline.setD_PAYMENT(jsonItem.getString("D_PAYMENT"));
                }

                // Events with an unrecognised flag are still added, carrying only the common
                // fields and book closing.
                item.add(timeline);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestFundamentalUpcoming", success, reason, item);

    }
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

                ArrayList<CountryMarketDataModel> marketList = new ArrayList<>();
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

    public void requestFundamentalBigLotFeed(String symbol) {
        String url = String.format("%s/Special_trade/biglot/%s/%s",StockRadarsAPI.INSTANCE.urlFundamental() ,symbol,"50");
        HttpManager.getInstance().getServices().requestFundamentalBigLotFeed(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            paresJsonForBigLot(response);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void paresJsonForBigLot(String response){
        List<SpecialTrade> backhandList = new ArrayList<>();
        try{
            JSONObject object = new JSONObject(response);
            JSONArray backHandArray = object.getJSONArray("biglot");
            Type listType = new TypeToken<List<SpecialTrade>>(){}.getType();
             // The "biglot" array is re-serialised and parsed by Gson into SpecialTrade objects.
             // On any failure the callback still fires, with whatever list was built before the
             // failure, which is usually an empty list.
             backhandList = new Gson().fromJson(backHandArray.toString(),listType);
            success = true;
        }catch (JSONException e){
            e.printStackTrace();
        }catch (Exception e){
            success = false;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestBigLot", success, reason, backhandList);
    }


    /*** REQUEST DATA FROM FILE LOCAL ***/

    public void requestDataStockFromCache(String data) {
        // Null or empty cached data is ignored without any callback. The caller must then fall
        // back to requestAllStockSymbol.
        if (mReadStockFileCallBack != null && data != null && !data.equals("")) {
            mReadStockFileCallBack.onReadStockFileFinish(data);
        }
    }

    public void requestAllStockSymbol() {
        StockRadarsFileService.Companion.create().loadDataStockFile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String data) {
                        // The fetched data is saved to preferences only when a listener is
                        // attached. With no listener, the download is discarded.
                        if (mReadStockFileCallBack != null) {
                            mReadStockFileCallBack.onReadStockFileFinish(data);
                            StockRadarsAPI.INSTANCE.saveDataStockToSharedPerferences(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        connectionErrorDataStock();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*** REQUEST PDF FROM SERVER **/

    public void requestPDFStockV2(String urlReq, String typeofDoc, final String symbol) {
        OkHttpClient client = new OkHttpClient();
        String filename = typeofDoc+symbol+".pdf";

        // OkHttp runs this callback on a background thread, not the main thread. Listeners that
        // touch views must switch threads themselves.
        final Call call = client.newCall(new Request.Builder().url(urlReq).build());

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e(e.getMessage());
                // On a network failure, success and reason keep whatever values the previous
                // request left in them.
                if (mRequestCallBack != null)
                    mRequestCallBack.onRequestCallBack("Fail", success, reason, true);
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response myResponse = response;
                if (!myResponse.isSuccessful()) {
                    Timber.e("Failed to download file: " + myResponse);
                    success = false;
                    String downloadStatus = String.valueOf(myResponse.isSuccessful());
                    // reason is set to the filename stem, typeofDoc followed by symbol, so
                    // listeners can tell which document finished.
                    reason = typeofDoc+symbol;
                    if (mRequestCallBack != null)
                        mRequestCallBack.onRequestCallBack(downloadStatus, success, reason, true);
                }else{
                    // saveToDisk swallows its own I/O errors. Because of that, success is reported
                    // as true whenever the HTTP status was successful, even if the file write
                    // failed.
                    saveToDisk(myResponse.body(), filename);
                    success = true;
                    Timber.e(String.valueOf(myResponse.isSuccessful()));
                    String downloadStatus = String.valueOf(myResponse.isSuccessful());
                    reason = typeofDoc+symbol;
                    if (mRequestCallBack != null)
                        mRequestCallBack.onRequestCallBack(downloadStatus, success, reason, true);
                }

            }
        });
    }

    private void saveToDisk(ResponseBody body, String filename) {
        try {
            // The file goes into the public Downloads directory as typeofDoc+symbol+".pdf". An
            // existing file with that name is overwritten.
            File destinationFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename);
            InputStream is = null;
            OutputStream os = null;
            try {
                is = body.byteStream();
                os = new FileOutputStream(destinationFile);
                // The body is copied in 4 KB chunks, so the whole PDF is never held in memory at
                // once.
                byte data[] = new byte[4096];
                int count;
                while ((count = is.read(data)) != -1) {
                    os.write(data, 0, count);
                }
                os.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /*** REQUEST TECHNICAL CHART ***/

    protected void createDir(String dir) {
        File f = new File(dir);
        if (!f.exists()) {
            // mkdir creates only the last path segment and fails silently if a parent directory is
            // missing. The result is not checked.
            f.mkdir();
        }
    }
    public StockUserModel getUserModel(){
        // The user model is re-read from StockRadarsAPI on every call, so callers always see the
        // current session.
        userModel = StockRadarsAPI.INSTANCE.getUserModel();
        return userModel;
    }

    public void connectionError() {

        // reason receives a localized message, but the callback is passed ERROR_CONNECTION
        // instead. That field is never set in this class, so it is null unless a subclass assigns
        // it.
        if (Util.isWhiteLabelKS()) {
            reason = Contextor.getInstance().getContext().getString(R.string.no_internet_access);
        } else {
            reason = Contextor.getInstance().getContext().getString(R.string.SESSION_TIMEOUT);
        }

        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("com.meltatra.stockradars", success, ERROR_CONNECTION, false);
    }

    public void connectionErrorDataStock() {

        if (Util.isWhiteLabelKS()) {
            reason = Contextor.getInstance().getContext().getString(R.string.no_internet_access);
        } else {
            reason = Contextor.getInstance().getContext().getString(R.string.CANT_CONNECT_THE_SERVER);
        }

       // The data-stock failure is announced on the EventBus rather than through mRequestCallBack.
       // Subscribers to MessageRetryDataStock are expected to retry.
       EventBus.getDefault().post(new MessageRetryDataStock(reason));

    }

    /**
     * This joins items with commas and drops the trailing comma. For example, ["A","B"] gives
     * "A,B", and an empty list gives "".
     */
    public String jsonStringOfArray(ArrayList<String> arrEvent) {
        StringBuilder symbolChoose = new StringBuilder();
        for (String symbolItem : arrEvent) {
            symbolChoose.append(symbolItem).append(",");
        }
        if (symbolChoose.length() > 0)
            symbolChoose = new StringBuilder(symbolChoose.deleteCharAt(symbolChoose.length() - 1).toString());
        return symbolChoose.toString();
    }

    /**
     * This broadcasts a local "LOGOUT" intent with fromData as the "REASON" extra. The chart
     * parser also calls it on malformed data, not only on token mismatches.
     */
    public void isNotMatchToken(String fromData) {
        try {
            Timber.d("Not Match TokenService " + fromData);
            Intent intent = new Intent("LOGOUT");
            intent.putExtra("REASON", fromData);
            LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
        }catch(Exception e){
            Timber.e(e.getMessage());
            success = false;
            reason = ERROR_CONNECTION;
        }
    }

    private String alertConvert(boolean flag) {
        if (flag) {
            return "on";
        } else {
            return "off";
        }
    }

    public void requestTechnicalChart(String symbol, String durationTypeKey) {
        String duration = "";
        createDir(Environment.getExternalStorageDirectory() + "/StockRadarsTC/");
        // Country code "th" selects the daily series that carries events. Any other code gets
        // plain daily data. An unrecognised key leaves duration empty, which produces a "//" path
        // segment in the URL.
        if (durationTypeKey.equals("5ydata") && !StockRadarsAPI.INSTANCE.getCountryCode().equals("th")) {
            duration = "graph_day";
        } else if (durationTypeKey.equals("5ydata") && StockRadarsAPI.INSTANCE.getCountryCode().equals("th")) {
            duration = "graph_day_event";
        } else if (durationTypeKey.equals("wdata")) {
            duration = "graph_week";
        } else if (durationTypeKey.equals("mdata")) {
            duration = "graph_month";
        }
        OkHttpClient client;
        String encodeURLContain = "";
        try {
            // URLEncoder encodes spaces as "+", so they are rewritten to "%20" for use in a URL
            // path. For example, "AB C.graph" becomes "AB%20C.graph".
            encodeURLContain = URLEncoder.encode(symbol + ".graph", "UTF-8").replace("+", "%20");
            zip_url = StockRadarsAPI.INSTANCE.urlFileServer(false) + "/stocksymbol/" + duration + "/" + encodeURLContain;
            Timber.e("ZIP FILE" + zip_url);
            URL url = new URL(zip_url);
            try {
                client = new OkHttpClient();
                // The no-cache header asks for fresh chart data on every request. Failures here
                // are only logged, and the callback is not invoked.
                final Call call = client.newCall(new Request.Builder().addHeader("Cache-Control", "no-cache").url(url).build());
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Timber.d("onFailure" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            InputStream inputStream = response.body().byteStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                            // Only the first line of the body is read. The whole chart is expected
                            // to be a single-line JSON array.
                            String text = reader.readLine();
                            readTCFileV3A(text);
                        }
                    }
                });
            } catch (Exception e) {
                Timber.e(e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Technical Chart");
        }
    }

    public void readTCFileV3A(String jsonString) {
        TechnicalChart technicalChart = null;
        List<IStickEntity> ohlcList = null;
        List<IStickEntity> volList = null;
        List<Radar> radarsList = null;
        List<EventModel> events = null;
        JSONArray jsonArrayGraph = null;
        List<EventModel> els = null;
        try {
            technicalChart = new TechnicalChart();
            ohlcList = new ArrayList<IStickEntity>();
            volList = new ArrayList<IStickEntity>();
            els = new ArrayList<EventModel>();
            radarsList = new ArrayList<>();
            events = new ArrayList<EventModel>();
            // A null jsonString throws here. That happens when the response body was empty and
            // readLine returned null. It takes the same path as malformed JSON: success becomes
            // false, the logout broadcast is sent, and there is no callback.
            jsonArrayGraph = new JSONArray(jsonString.toString());
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            isNotMatchToken("Technical Chart");
            return;
        }
        for (int i = 0; i < jsonArrayGraph.length(); i++) {
            //read left to right
            try {
                JSONObject obj = jsonArrayGraph.getJSONObject(i);
                // Each element of the array is one bar. Its "date" is in yyyy-MM-dd form and
                // becomes an int key with the dashes removed, so "2023-04-05" becomes 20230405.
                // The same key is used for the volume stick, so the two series line up by date. A
                // missing field or a bad date falls to the outer catch and aborts the whole parse.
                OHLCEntity ohlcEntity = new OHLCEntity((Double.valueOf(obj.getDouble("open"))), Double.valueOf(obj.getDouble("high")), Double.valueOf(obj.getDouble("low")), Double.valueOf((obj.getDouble("close"))), Integer.parseInt(obj.getString("date").replace("-", "")));
                JSONArray jsonArrayEvent = null;
                try {

                    // A bar with no "event" array throws here. The inner catch keeps the bar
                    // without adding an entry to els, so els can end up shorter than ohlcList and
                    // is not indexed by bar position.
                    jsonArrayEvent = obj.getJSONArray("event");
                    ArrayList<EventModel> eventModels = new ArrayList<>();
                    String eventName = "";
                    for (int idx = 0; idx < jsonArrayEvent.length(); idx++) {
                        JSONObject eventJsonObject = jsonArrayEvent.getJSONObject(idx);
                        EventModel eventModel = new EventModel();
                        eventModel.setEventType(eventJsonObject.getString("type"));
                        eventModel.seteText(eventJsonObject.getString("e_txt"));
                        eventModel.setFullText(eventJsonObject.getString("full_txt"));

                        eventModels.add(eventModel);
                        // Only the first event sets the bar's numeric event type. Later events
                        // only add their e_txt to the comma-joined label.
                        if (idx == 0) {
                            int eventType = seperateEvent(eventJsonObject.getString("type"));
                            ohlcEntity.setEventType(eventType);
                            eventName = eventJsonObject.getString("e_txt");
                        } else {
                            // This is a substring test on the joined label, not an exact match. An
                            // e_txt that already appears inside the label is skipped even when it
                            // is a different, longer or shorter name.
                            if (!eventName.contains(eventJsonObject.getString("e_txt"))) {
                                eventName = eventName + "," + eventJsonObject.getString("e_txt");
                            }
                        }
                    }
                    EventModel eventModel1 = new EventModel();

                    eventModel1.setEventModels(eventModels);
                    els.add(eventModel1);
                    ohlcEntity.setEvent(eventName);
                } catch (Exception eEvent) {
                    Timber.e(eEvent.getMessage());
                }
                ohlcList.add(ohlcEntity);
                try {
                    // A "vol" that cannot be parsed as a number becomes a zero-height stick for
                    // the same date. This keeps volList the same length as ohlcList.
                    volList.add(new StickEntity(Double.parseDouble(obj.getString("vol")), 0, Integer.parseInt(obj.getString("date").replace("-", ""))));
                } catch (NumberFormatException nfe) {
                    //Handle exception from glitched string
                    volList.add(new StickEntity(0, 0, Integer.parseInt(obj.getString("date").replace("-", ""))));
                }
                //Timeline
                JSONArray jsonArrayRadar = obj.getJSONArray("radars");
                ArrayList<Radar> subRadars = new ArrayList<Radar>();
                for (int c = 0; c < jsonArrayRadar.length(); c++) {
                    JSONObject objRadar = jsonArrayRadar.getJSONObject(c);
                    Radar radar = new Radar();
                    radar.setName(objRadar.getString("name"));
                    radar.setDesc(objRadar.getString("type"));
                    radar.setId(objRadar.getInt("id") + "");
                    subRadars.add(radar);
                }
                // Every bar adds exactly one Radar to radarsList, marked "yes" when it has
                // sub-radars and "no" when it has none. This keeps radarsList index-aligned with
                // ohlcList.
                if (subRadars.size() > 0) {
                    Radar radar = new Radar();
                    radar.setDesc("yes");
                    try {
                        radar.setStartDate(obj.getString("date"));
                    } catch (Exception e) {
                        //Handle exception from glitched string
                    }
                    radar.setSubRadars(subRadars);
                    radarsList.add(radar);
                } else {
                    Radar radar = new Radar();
                    radar.setDesc("no");
                    try {
                        radar.setStartDate(obj.getString("date"));
                    } catch (Exception e) {
                        //Handle exception from glitched string
                    }
                    radar.setSubRadars(subRadars);
                    radarsList.add(radar);
                }
            } catch (Exception e2) {
                //Handle exception from glitched string
                e2.printStackTrace();
                // Any failure on a single bar drops the whole chart. Nothing is delivered to the
                // callback, and a logout broadcast is sent instead.
                success = false;
                isNotMatchToken("Technical Chart");
                return;
            }
        }
        technicalChart.setOhlc(ohlcList);
        technicalChart.setVol(volList);
        technicalChart.setRadarstimeLine3A(radarsList);
        technicalChart.setEventimeLine3A(els);
        success = true;
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("downloadChartZipFile3A", true, reason, technicalChart);
    }

    /**
     * This maps a server event type to the numeric code stored on an OHLC bar. Synonyms share a
     * code, for example "fin" and "finance_out" both give 3. Unknown types give 0.
     */
    private int seperateEvent(String type) {
        int result = 0;
        switch (type) {
            case "finance_out":
            case "fin":
                result = 3;
                break;
            case "xd_announce":
            case "xd":
                result = 1;
                break;
            case "par":
                result = 2;
                break;
            case "insider":
                result = 4;
                break;
            case "management":
            case "bod":
                result = 5;
                break;
            case "shareholder":
                result = 6;
                break;
            case "special":
            case "etc":
                result = 7;
                break;
            case "set":
                result = 8;
                break;
        }
        return result;
    }

    /*** Net Worth ***/
    public void requestNetWorthHistory(String symbol) {
        String url = String.format("%s/profile/get_shareholder_net_worth", StockRadarsAPI.INSTANCE.urlTopShareholder());
        HttpManager.getInstance().getServices()
                .shareholderHistory(url 	, symbol
                		, getUserModel().getUser_id()
                        , getUserModel().getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NetWorth>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<NetWorth> netWorth) {
                        // A successful response always reports success as true. reason is whatever
                        // the last failing request left in it.
                        if (mRequestCallBack != null)
                            mRequestCallBack.onRequestCallBack("requestNetWorthHistory", true, reason, netWorth);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*** IN OUT SHAEHOLDER  ***/
    public void requestInOutShareholder(String symbol) {
        String url = String.format("%s/profile/get_shareholder_in_out", StockRadarsAPI.INSTANCE.urlTopShareholder());
        HttpManager.getInstance().getServices()
                .shareholderInOut(url, symbol
                        , getUserModel().getUser_id()
                        , getUserModel().getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<InOutShareholder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {


                    }

                    @Override
                    public void onNext(@NonNull List<InOutShareholder> inOutShareholders) {
                        if (mRequestCallBack != null)
                            mRequestCallBack.onRequestCallBack("requestInOutShareholder", true, reason, inOutShareholders);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        connectionError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void requestRadarReactLike(String radarId) {
        // The radar id is inserted into the path unencoded. The result is only logged, and no
        // callback is invoked.
        String url = String.format("%s/radars/like/%s?react=like", StockRadarsAPI.INSTANCE.urlRadarService(), radarId);
        HttpManager.getInstance().getServices()
                .requestRadarReactLikeDislikeNone(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NormalResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull NormalResponse normalResponse) {
                        Timber.d("Like"+normalResponse.getStatus());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.d("Like Error"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //region Radar React
    public void requestRadarReactDislike(String radarId) {
        // radarId is appended to the path unescaped, and the reaction is picked by the react query
        // value.
        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/like/" + radarId + "?react=dislike";
        // The call runs on a fresh thread and its result is delivered on the Android main thread,
        // so the observer may touch UI state.
        HttpManager.getInstance().getServices().requestRadarReactLikeDislikeNone(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NormalResponse>() {
                    // The Disposable is not kept, so the request cannot be cancelled and the
                    // observer lives until the call ends.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NormalResponse model) {
                        // Only the status is logged; callers get no result back from a reaction
                        // request.
                        Timber.d("Dislike" + model.getStatus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("Dislike Error" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clears the user's reaction on the radar through the same call used for dislike.
     */
    public void requestRadarReactNone(String radarId) {
        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/like/" + radarId + "?react=none";
        HttpManager.getInstance().getServices().requestRadarReactLikeDislikeNone(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NormalResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NormalResponse model) {
                        Timber.d("None" + model.getStatus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("None Error" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestRadarReactFollow(String radarId) {
        // Follow has no query part; the action is given by the path alone.
        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/follow/" + radarId;
        HttpManager.getInstance().getServices().requestRadarReactFollow(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NormalResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NormalResponse model) {
                        Timber.d("Follow" + model.getStatus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("Follow Error" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes the follow on radarId; the result is only logged.
     */
    public void requestRadarReactUnfollow(String radarId) {
        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/radars/unfollow/" + radarId;
        // Unfollow goes through the same service call as follow; only the URL path differs.
        HttpManager.getInstance().getServices().requestRadarReactFollow(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NormalResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NormalResponse model) {
                        Timber.d("Unfollow" + model.getStatus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("Unfollow Error" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //endregion

    //region Search
    public void requestSearchStock(String variable) {
        // The stock search group is taken from Constants, while the other searches use fixed
        // keyword strings.
        String keyword = new Constants().getStockSearchGroup();
        HttpManager.getInstance().getServices().requestSearchAll("https://search.service.example/search",
                variable, keyword, getUserModel().getUser_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SearchResultModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SearchResultModel> resultModelList) {
                        // Every search posts the same MessageSearchResult type on the default
                        // EventBus, and subscribers tell the result lists apart only by
                        // resultType.
                        MessageSearchResult messageSearchResult = new MessageSearchResult();
                        messageSearchResult.setStatus(true);
                        messageSearchResult.setReason("success");
                        messageSearchResult.setResultType("stock");
                        messageSearchResult.setResultModelList(resultModelList);
                        mBus.post(messageSearchResult);
                    }

                    // Failures are posted too, with status false, the exception text as reason and
                    // no result list, so subscribers get a message for each request either way.
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("requestSearchAll" + e.toString());
                        MessageSearchResult messageSearchResult = new MessageSearchResult();
                        messageSearchResult.setStatus(false);
                        messageSearchResult.setResultType("stock");
                        messageSearchResult.setReason(e.toString());
                        mBus.post(messageSearchResult);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestSearchHolder(String variable) {
        // The same string is sent as the search keyword and set as the result type, so subscribers
        // filtering on "holder2021" must match it exactly.
        String keyword = "holder2021";
        HttpManager.getInstance().getServices().requestSearchAll("https://search.service.example/search",
                variable, keyword, getUserModel().getUser_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SearchResultModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SearchResultModel> resultModelList) {
                        MessageSearchResult messageSearchResult = new MessageSearchResult();
                        messageSearchResult.setStatus(true);
                        messageSearchResult.setReason("success");
                        messageSearchResult.setResultType("holder2021");
                        messageSearchResult.setResultModelList(resultModelList);
                        mBus.post(messageSearchResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("requestSearchAll" + e.toString());
                        MessageSearchResult messageSearchResult = new MessageSearchResult();
                        messageSearchResult.setStatus(false);
                        messageSearchResult.setResultType("holder2021");
                        messageSearchResult.setReason(e.toString());
                        mBus.post(messageSearchResult);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestSearchRadars(String variable) {
        String keyword = "radars";
        HttpManager.getInstance().getServices().requestSearchAll("https://search.service.example/search",
                variable, keyword, getUserModel().getUser_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SearchResultModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SearchResultModel> resultModelList) {
                        MessageSearchResult messageSearchResult = new MessageSearchResult();
                        messageSearchResult.setStatus(true);
                        messageSearchResult.setReason("success");
                        messageSearchResult.setResultType("radars");
                        messageSearchResult.setResultModelList(resultModelList);
                        mBus.post(messageSearchResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("requestSearchAll" + e.toString());
                        MessageSearchResult messageSearchResult = new MessageSearchResult();
                        messageSearchResult.setStatus(false);
                        messageSearchResult.setResultType("radars");
                        messageSearchResult.setReason(e.toString());
                        mBus.post(messageSearchResult);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestSearchNews(String variable) {
        String keyword = "news";
        HttpManager.getInstance().getServices().requestSearchAll("https://search.service.example/search",
                variable, keyword, getUserModel().getUser_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SearchResultModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SearchResultModel> resultModelList) {
                        MessageSearchResult messageSearchResult = new MessageSearchResult();
                        messageSearchResult.setStatus(true);
                        messageSearchResult.setReason("success");
                        messageSearchResult.setResultType("news");
                        messageSearchResult.setResultModelList(resultModelList);
                        mBus.post(messageSearchResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("requestSearchAll" + e.toString());
                        MessageSearchResult messageSearchResult = new MessageSearchResult();
                        messageSearchResult.setStatus(false);
                        messageSearchResult.setResultType("news");
                        messageSearchResult.setReason(e.toString());
                        mBus.post(messageSearchResult);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestSearchInbox(String variable) {
        String keyword = "inbox";
        // Inbox search calls requestSearchInbox and reads the user id through
        // StockRadarsAPI.INSTANCE, unlike the other searches.
        HttpManager.getInstance().getServices().requestSearchInbox("https://search.service.example/search",
                variable, keyword, StockRadarsAPI.INSTANCE.getUserModel().getUser_id())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SearchResultModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SearchResultModel> resultModelList) {
                        MessageSearchResult messageSearchResult = new MessageSearchResult();
                        messageSearchResult.setStatus(true);
                        messageSearchResult.setReason("success");
                        messageSearchResult.setResultType("inbox");
                        messageSearchResult.setResultModelList(resultModelList);
                        mBus.post(messageSearchResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("requestSearchAll" + e.toString());
                        MessageSearchResult messageSearchResult = new MessageSearchResult();
                        messageSearchResult.setStatus(false);
                        messageSearchResult.setResultType("inbox");
                        messageSearchResult.setReason(e.toString());
                        mBus.post(messageSearchResult);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //endregion

    //region Chart Setting
    public void requestChartSetting() {
        // Returns the raw body so the "data" member can be pulled out by hand before mapping.
        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/graph/setting";

        HttpManager.getInstance().getServices().requestChartSetting(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            // The body is read once here; ResponseBody.string() consumes the
                            // stream, so it cannot be read again further down.
                            String temp = responseBody.string();
                            JSONObject jsonObject = new JSONObject(temp);

                            // TypeToken keeps the target type for Gson; with a plain class this is
                            // the same as ChartSettingModel.class.
                            Type type = new TypeToken<ChartSettingModel>() {
                            }.getType();
                            Gson gson = new Gson();
                            // Only the "data" member of the response is mapped to
                            // ChartSettingModel; a body without that key throws and takes the
                            // failure branch below.
                            ChartSettingModel chartSettingModel = gson.fromJson(jsonObject.getString("data"), type);

                            Timber.d("requestChartSettingonNext");

                            // success is a shared field, set here just before the callback reads
                            // it, so a later request on this instance can overwrite the value an
                            // earlier one reported.
                            success = true;
                            if (mRequestCallBack != null) {
                                mRequestCallBack.onRequestCallBack("requestChartSetting",
                                        success, reason, chartSettingModel);
                            }


                        } catch (Exception e) {
                            // On any parse or read failure the callback gets false as its payload
                            // instead of a ChartSettingModel, so listeners must check the success
                            // flag before casting.
                            success = false;
                            e.printStackTrace();
                            if (mRequestCallBack != null) {
                                mRequestCallBack.onRequestCallBack("requestChartSetting",
                                        success, reason, false);
                            }
                        }
                    }

                    // A network error only logs and never reaches mRequestCallBack, unlike a
                    // failure while parsing, which does notify.
                    @Override
                    public void onError(Throwable e) {
                        Timber.d("requestChartSettingonError");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each setting is sent as a separate argument taken from obj, so obj must not be null and
     * every getter is read once.
     */
    public void requestSaveChartSetting(ChartSettingModel obj) {
        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/graph/save_setting";
        // Arguments go out in the exact order requestSaveChartSetting declares them, with the user
        // id placed between the Ichimoku flag and the stochastic type; moving one shifts every
        // later field.
        HttpManager.getInstance().getServices().requestSaveChartSetting(url, obj.getRsi1(), obj.getRsi2(),
                obj.getC1rsi(), obj.getC2rsi(),
                obj.getIsshowavg(), obj.getMvavgtype(),
                obj.getL1mvavg(), obj.getL2mvavg(), obj.getL3mvavg(),
                obj.getC1mvavg(), obj.getC2mvavg(), obj.getC3mvavg(),
                obj.getL1macd(), obj.getL2macd(), obj.getL3macd(),
                obj.getC1macd(), obj.getC2macd(),
                obj.getLtenkan(), obj.getLkijun(), obj.getLsenkuob(),
                obj.getCtenkan(), obj.getCkijun(), obj.getCchikuo(), obj.getCsenkouA(), obj.getCsenkouB(),
                obj.getIsshowichimoku(), getUserModel().getUser_id(),
                obj.getStotype(), obj.getIsshowbollingerbands(), obj.getPeriod(),
                obj.getBollingerbands())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            // The body is read and dropped; reading it drains the stream, and its
                            // content is not checked, so any reply counts as done.
                            response.string();
                            Timber.d("requestSaveChartSettingonNext");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("requestSaveChartSettingonError");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the notification settings and reports them through mRequestCallBack under the tag
     * "requestNotificationSetting".
     */
    public void requestNotificationSetting() {

        // A raw Observer is used, so the generic type is not checked when it is passed to
        // subscribe.
        Observer userNotificationSettingObserverCallBack = new Observer<NotificationResponse>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NotificationResponse userNotificationSetting) {
                // The callback is skipped silently when no listener is set; mRequestCallBack is a
                // public field set by the caller before the request is made.
                if (mRequestCallBack != null) {
                    mRequestCallBack
                            .onRequestCallBack("requestNotificationSetting", true, reason, userNotificationSetting);
                }
            }

            @Override
            public void onError(Throwable e) {

                // The payload is false on error, so the last argument's type depends on the
                // success flag.
                if (mRequestCallBack != null) {
                    mRequestCallBack
                            .onRequestCallBack("requestNotificationSetting", false, reason, false);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // The trailing slash is part of the path sent to the server.
        HttpManager.getInstance().getServices().requestNotificationSetting(StockRadarsAPI.INSTANCE.urlRadarService() + "/notification/setting/")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userNotificationSettingObserverCallBack);
    }

    /**
     * Reports back through mRequestCallBack with the tag "requestSaveSetting", true with the body
     * or false with a false payload.
     */
    public void requestSaveSetting(int key, int val) {
        Observer userNotificationSettingObserverCallBack = new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody response) {
                if (mRequestCallBack != null) {
                    // The raw ResponseBody is handed over unread, and the listener owns reading
                    // it.
                    mRequestCallBack
                            .onRequestCallBack("requestSaveSetting", true, reason, response);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (mRequestCallBack != null) {
                    mRequestCallBack
                            .onRequestCallBack("requestSaveSetting", false, reason, false);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // key and val are sent as given; the code applies no range check to either.
        HttpManager.getInstance().getServices().requestSaveSetting(StockRadarsAPI.INSTANCE.urlRadarService() + "/notification/save_setting/", key, val)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userNotificationSettingObserverCallBack);
    }

    public void requestSaveFav(int key, int val) {
        Observer userNotificationSettingObserverCallBack = new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody response) {

                if (mRequestCallBack != null) {
                    mRequestCallBack
                            .onRequestCallBack("requestSaveFav", true, reason, response);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mRequestCallBack != null) {
                    mRequestCallBack
                            .onRequestCallBack("requestSaveFav", false, reason, false);
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // Same contract as requestSaveSetting, told apart in the callback by the "requestSaveFav"
        // tag.
        HttpManager.getInstance().getServices().requestSaveFav(StockRadarsAPI.INSTANCE.urlRadarService() + "/notification/save_fav/", key, val)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userNotificationSettingObserverCallBack);

    }

    /**
     * Absolute change, for example prior 10.0 and last 10.5 give 0.5.
     */
    public double changeByPrior(double priorPrice, double lastPrice) {
        return lastPrice - priorPrice;
    }

    /**
     * Percent of prior, for example change 0.5 on prior 10.0 gives 5.0; a prior of 0 yields
     * Infinity or NaN, since double division does not throw.
     */
    public double percentChangeByChange(double change, double priorPrice) {
        return (change / priorPrice) * 100d;
    }

}
