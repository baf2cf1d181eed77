package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;
import android.content.Intent;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.garnobex.androidcharts.entity.IStickEntity;
import cn.garnobex.androidcharts.entity.OHLCEntity;
import cn.garnobex.androidcharts.entity.StickEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroria.core.data.local.MessageRetryDataStock;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.NormalResponse;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.EventModel;
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade;
import com.meltatra.stockradars.StockRadarsApi.model.TechnicalChart;
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholder;
import com.meltatra.stockradars.TopShareholders.Model.NetWorth;
import com.meltatra.stockradars.data.network.StockRadarsFileService;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class StockRadarsRequestModel {

    protected boolean success;
    protected String reason;
    protected StockUserModel userModel;
    protected String ERROR_CONNECTION;
    private String zip_url;
    public OnRequestCallBack mRequestCallBack;

    public ReadStockFileCallBack mReadStockFileCallBack;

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
}
