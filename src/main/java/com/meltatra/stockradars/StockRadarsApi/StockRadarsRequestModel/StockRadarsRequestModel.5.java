package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.RadarsDetailResponse;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageFavoriteUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;
import com.meltatra.stockradars.StockRadarsApi.model.KSS2FARequest;
import com.meltatra.stockradars.StockRadarsApi.model.KSS2FAResponse;
import com.meltatra.stockradars.StockRadarsApi.model.KimEng2FARequest;
import com.meltatra.stockradars.StockRadarsApi.model.KimEng2FAResponse;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Issues HTTP calls and reports each result through mRequestCallBack, tagged with a request name
 * such as "requestFavoriteList", plus the shared success and reason fields. The one exception is
 * the favorite list, which is announced on the default EventBus.
 */
public class StockRadarsRequestModel {
    /**
     * Copied into reason on failure. Nothing in this class assigns it, so it stays null unless a
     * subclass or caller sets it.
     */
    protected String ERROR_CONNECTION;
    public OnRequestCallBack mRequestCallBack;
    /**
     * Shared by every request. A callback reads the value left by whichever response arrived last,
     * so overlapping requests can overwrite each other's reason.
     */
    protected String reason;
    protected boolean success;

    private EventBus mBus = EventBus.getDefault();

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

}
