package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroria.core.constant.Constants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.CompanyProfileBusinessResponse;
import com.meltatra.stockradars.HttpManager.Response.InboxResponse;
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenu;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.QuoteV2.Model.OnRadars;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Currency;
import com.meltatra.stockradars.TopShareholders.Model.ActivityData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Each request runs its network call on a new thread and delivers results on the Android main
 * thread. The parsed result goes to mRequestCallBack under a string tag named after the request
 * method, so listeners tell requests apart by that tag.
 */
public class StockRadarsRequestModel {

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
     * These fields are shared by every request made on this object. Concurrent requests overwrite
     * each other's success and reason.
     */
    protected String reason;
    protected boolean success;
    protected String ERROR_CONNECTION;
    public StockRadarsRequestModel.OnRequestCallBack mRequestCallBack;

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

}
