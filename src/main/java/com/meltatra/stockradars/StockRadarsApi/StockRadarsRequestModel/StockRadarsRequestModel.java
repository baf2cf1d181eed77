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

public class StockRadarsRequestModel {

    public interface ReadStockFileCallBack {
        void onReadStockFileFinish(String data);
    }

    private String zip_url;
    private final String configurationURL_AlertCriteria = "https://storage.config-host.example/config/alert/criteria.json";
    protected final String TAG = "StockRadarsRequestModel";
    private EventBus mBus = EventBus.getDefault();
    public OnRequestCallBack mRequestCallBack;
    public ReadStockFileCallBack mReadStockFileCallBack;
    protected boolean success;
    protected String reason;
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

}
