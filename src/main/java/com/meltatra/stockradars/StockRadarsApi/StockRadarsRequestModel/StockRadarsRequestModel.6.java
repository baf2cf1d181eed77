package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.S2CheckSessionResponse;
import com.meltatra.stockradars.HttpManager.Response.SymbolInRadarsResponse;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSymbolInRadarsUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.CategoryModel;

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

// Request methods that call the radar services and turn their JSON replies into callbacks and events.
public class StockRadarsRequestModel {

    private EventBus mBus = EventBus.getDefault();

    public OnRequestCallBack mRequestCallBack;
    protected boolean success;
    protected String reason;

    protected String ERROR_CONNECTION;

    public void requestCheckUserSession() {

        String checkSessionUrl = StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/check/current_session";

        // The StockRadars string resource, lowercased, is sent as the language value.
        String lang = Contextor.getInstance().getContext().getString(R.string.StockRadars).toLowerCase();

        HttpManager.getInstance().getServices()
                .requestCheckUserSession(checkSessionUrl, getUserModel().getUser_id(), getUserModel().getRefreshToken(), lang)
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

}
