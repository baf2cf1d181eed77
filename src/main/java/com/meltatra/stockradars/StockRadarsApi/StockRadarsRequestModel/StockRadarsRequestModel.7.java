package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;

import cn.garnobex.androidcharts.entity.OHLCEntity;
import cn.garnobex.androidcharts.entity.StickEntity;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.AlertCriteria;
import com.meltatra.stockradars.data.network.StockRadarsFileService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Random;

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

/**
 * Holds one request per method: each parse method sets the shared success and reason fields and
 * then reports to mRequestCallBack under a fixed tag, so overlapping requests on one instance can
 * overwrite each other's status before it is reported.
 */
public class StockRadarsRequestModel {
    public OnRequestCallBack mRequestCallBack;
    protected String reason;
    protected boolean success;
    protected String ERROR_CONNECTION;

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

        url = StockRadarsAPI.INSTANCE.urlFileServer(false) + "/stocksymbol/biggraph/" + urlText;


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

        HttpManager.getInstance().getServices().requestUpdateUserProfileCompleted(StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/profile",img,fileName,registerType)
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



}
