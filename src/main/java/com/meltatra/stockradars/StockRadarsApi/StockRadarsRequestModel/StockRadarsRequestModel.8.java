package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;
import com.google.gson.Gson;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.S2Profile;
import com.meltatra.stockradars.Model.AlertSetting;
import com.meltatra.stockradars.QuoteV2.Model.MajorShareHolderModel;
import com.meltatra.stockradars.QuoteV2.Model.MajorShareholderNVDRResponse;
import com.meltatra.stockradars.QuoteV2.Model.ShareholderActivities;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Holds the outcome of the last finished request in the shared success and reason fields, then
 * reports it through mRequestCallBack under a tag that names the request. The fields are shared by
 * every request, so when two requests overlap, whichever finishes last decides what they hold.
 */
public class StockRadarsRequestModel {

    protected String ERROR_CONNECTION;
    protected boolean success;
    protected String reason;
    public OnRequestCallBack mRequestCallBack;
    private S2HawkPreferences hawkPreferences;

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
            ((StockUserModel) getUserModel()).firstName = value.getFirstName();
            ((StockUserModel) getUserModel()).lastName = value.getLastName();
            ((StockUserModel) getUserModel()).email = value.getEmail();
            ((StockUserModel) getUserModel()).tel = value.getPhone();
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
            ((StockUserModel) getUserModel()).sex = gender;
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

}
