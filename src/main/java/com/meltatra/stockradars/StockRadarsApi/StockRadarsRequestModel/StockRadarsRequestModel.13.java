package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroria.core.constant.Constants;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.NormalResponse;
import com.meltatra.stockradars.HttpManager.Response.NotificationResponse;
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSearchResult;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ChartSettingModel;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Type;
import java.util.List;
import okhttp3.ResponseBody;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Stock Radars Request Model
 */

public class StockRadarsRequestModel {

    /**
     * All search results are posted on the default EventBus, so any registered subscriber of
     * MessageSearchResult receives them.
     */
    private EventBus mBus = EventBus.getDefault();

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
    //endregion

    public OnRequestCallBack mRequestCallBack;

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
     * Shared by all requests of this instance rather than kept per call.
     */
    protected boolean success;

    /**
     * Passed to every callback as is; nothing in this class assigns it.
     */
    protected String reason;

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

    /**
     * Callback for code that reads a stock file, passing its content as one string.
     */
    public interface ReadStockFileCallBack {
        void onReadStockFileFinish(String str);
    }
}
