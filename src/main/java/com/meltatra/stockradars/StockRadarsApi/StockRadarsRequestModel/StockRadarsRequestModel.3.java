package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.TopShareholders.Model.ActivityData;
import com.meltatra.stockradars.TopShareholders.Model.Follow;
import com.meltatra.stockradars.TopShareholders.Model.FollowingData;
import com.meltatra.stockradars.TopShareholders.Model.Shareholder;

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
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Wraps the stock-shareholder, portfolio and store HTTP calls. Each request runs on a new thread
 * and delivers its result on the Android main thread through mRequestCallBack, tagged with a
 * request-name string. success and reason are shared fields, so overlapping requests on one
 * instance overwrite each other's outcome.
 */
public class StockRadarsRequestModel {
    /**
     * May be null. Every delivery checks it first, so results are silently dropped when no
     * listener is set.
     */
    public OnRequestCallBack mRequestCallBack;

    protected boolean success;
    protected String reason;
    /**
     * Copied into reason on parse failures. Nothing shown assigns it, so reason then carries
     * whatever this field holds.
     */
    protected String ERROR_CONNECTION ;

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
        HttpManager.getInstance().getServices().requestBuyStockPortfolio(url, symbol, quantity, price, book_id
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
        HttpManager.getInstance().getServices().requestSellStockPortfolio(url, symbol,quantity,price,book_id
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


}
