package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;

import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.ProductResponse;
import com.meltatra.stockradars.HttpManager.Response.ProductsResponse;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.BuilderModel;
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONStringer;

import timber.log.Timber;

public class StockRadarsRequestModel {

    protected String ERROR_CONNECTION;

    /**
     * Shared mutable state: every request writes this flag, so overlapping requests on one
     * instance can overwrite each other's result before the callback reads it.
     */
    protected boolean success; // flag
    /**
     * Set only on some failure paths and never reset, so a later successful callback can still
     * carry an earlier reason.
     */
    protected String reason; // failed reason

    public OnRequestCallBack mRequestCallBack;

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

            // The list is fetched again and cast to ProductResponse for every field; an element of
            // another type throws ClassCastException and stops the loop, keeping only the radars
            // added before it.
            for(int j = 0;j<value.getListservices().size();j++){
                Radar radar =new Radar();
                radar.setId(String.valueOf(((ProductResponse) value.getListservices().get(j)).getServiceId()));
                radar.setServicename(((ProductResponse) value.getListservices().get(j)).getServiceName());
                radar.setServicetype(((ProductResponse) value.getListservices().get(j)).getServiceType());
                radar.setIden(((ProductResponse) value.getListservices().get(j)).getServiceIdentifier());
                radar.setDuration(((ProductResponse) value.getListservices().get(j)).getServiceDuration());
                radar.setPrice(((ProductResponse) value.getListservices().get(j)).getServicePrice());
                radar.setDesc(((ProductResponse) value.getListservices().get(j)).getServiceDescription());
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
                .requestSaveRadarsBuilder(resUrl, filterName, filterData)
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


}
