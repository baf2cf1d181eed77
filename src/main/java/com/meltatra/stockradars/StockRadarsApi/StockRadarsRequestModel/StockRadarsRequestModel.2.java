package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.TopShareholders.Model.ChartData;
import com.meltatra.stockradars.TopShareholders.Model.Members;
import com.meltatra.stockradars.TopShareholders.Model.Shareholder;
import com.meltatra.stockradars.TopShareholders.Model.ShareholderProfile;
import com.meltatra.stockradars.TopShareholders.Model.SurNameProfile;
import com.meltatra.stockradars.TopShareholders.Model.TopSurName;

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

public class StockRadarsRequestModel {

    // region protected field
    protected String ERROR_CONNECTION;
    /**
     * success and reason are shared by every request on this instance, and each parser reads them
     * right after setting them, so callbacks must stay on one thread to keep the pair consistent.
     */
    protected boolean success;
    protected String reason;
    // endregion

    // region public field
    public OnRequestCallBack mRequestCallBack;
    // endregion

    // region STOCK API

    public void paresJsonForTopCompany(String json) {
        // Starts as an empty list so that, when parsing fails, the callback receives an empty list
        // with success false rather than null.
        List<Shareholder> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getJSONArray throws when "Top Institution" is missing or not an array, which lands
            // in the catch and reports success false.
            JSONArray main = jsonObject.getJSONArray("Top Institution");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            // Gson fills Shareholder objects by field name, so renaming Shareholder fields breaks
            // this mapping silently rather than throwing.
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        // The tag string identifies which feed this result belongs to; listeners switch on it, so
        // it must stay in step with their checks.
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopCompanyFeed", success, reason, list);
        }
    }

    /**
     * Builds a paged request; start and limit are encoded only as decimal integers, for example
     * start 20 and limit 10 give "?start=20&limit=10".
     */
    public void requestTopSurNameFeed(int start, int limit) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        // START must come before LIMIT because only START carries the "?" that opens the query
        // string.
        String URL = url + "/ranking/list_top_surname" + START + LIMIT;
        // The network call runs on a new thread and results are delivered on the Android main
        // thread, so parsing and the callback run on the main thread.
        HttpManager.getInstance().getServices().requestTopSurNameFeed(URL)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // string() reads the whole body at once and can be called only one
                            // time per ResponseBody.
                            String json = value.string();
                            paresJsonForTopSurName(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged; no callback fires, so listeners get no
                        // success false for a failed request.
                        Timber.d("get_top_shareholdererror" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void paresJsonForTopSurName(String json) {

        List<Shareholder> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray main = jsonObject.getJSONArray("Top Surname");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopSurNameFeed", success, reason, list);
        }
    }

    /**
     * Same paging as the surname feed, but the token is passed to the service call alongside the
     * URL.
     */
    public void requestTopGainerFeed(int start, int limit,String token) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        String URL = url + "/ranking/list_top_gainer" + START + LIMIT;
        HttpManager.getInstance().getServices().requestTopGainerFeed(URL, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForTopGainer(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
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

    public void paresJsonForTopGainer(String json) {
        List<Shareholder> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray main = jsonObject.getJSONArray("Top Gainer");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopGainerFeed", success, reason, list);
        }
    }

    public void requestTopLoserFeed(int start, int limit,String token) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        String URL = url + "/ranking/list_top_loser" + START + LIMIT;
        HttpManager.getInstance().getServices().requestTopLoserFeed(URL, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForTopLoser(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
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

    public void paresJsonForTopLoser(String json) {
        List<Shareholder> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray main = jsonObject.getJSONArray("Top Loser");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopLoserFeed", success, reason, list);
        }
    }

    /**
     * Same paging pattern as the other ranking feeds; only the endpoint path and service method
     * differ.
     */
    public void requestInstitutionTopGainerFeed(int start, int limit,String token) throws UnsupportedEncodingException {

        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        String URL = url + "/ranking/list_top_institution_gainer" + START + LIMIT;

        HttpManager.getInstance().getServices().requestInstitutionTopGainerFeed(URL, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForInstitutionTopGainer(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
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

    public void paresJsonForInstitutionTopGainer(String json) {
        List<Shareholder> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray main = jsonObject.getJSONArray("Top Institution Gainer");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestInstitutionTopGainerFeed", success, reason, list);
        }
    }

    public void requestInstitutionTopLoserFeed(int start, int limit,String token) throws UnsupportedEncodingException {

        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        String URL = url + "/ranking/list_top_institution_loser" + START + LIMIT;

        HttpManager.getInstance().getServices().requestInstitutionTopLoserFeed(URL, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForInstitutionTopLoser(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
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

    public void paresJsonForInstitutionTopLoser(String json) {
        List<Shareholder> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray main = jsonObject.getJSONArray("Top Institution Loser");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestInstitutionTopLoserFeed", success, reason, list);
        }
    }

    /**
     * The response key "top_gainer_dividend" and callback tag "requestTopDivided" differ from the
     * method and endpoint names, so both must be matched exactly by server and listeners.
     */
    public void requestTopGainerDividedFeed(int start, int limit,String token) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String START = "?start=" + URLEncoder.encode("" + start, "UTF-8");
        String LIMIT = "&limit=" + URLEncoder.encode("" + limit, "UTF-8");
        String URL = url + "/ranking/get_shareholder_person_top_gain_dividend" + START + LIMIT;
        HttpManager.getInstance().getServices().requestTopGainerDividendFeed(URL, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForTopShareholdersDivided(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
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

    public void paresJsonForTopShareholdersDivided(String json) {
        List<Shareholder> list = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            // Unlike the other ranking feeds, this key uses lowercase with underscores.
            JSONArray main = jsonObject.getJSONArray("top_gainer_dividend");
            Type listType = new TypeToken<List<Shareholder>>() {
            }.getType();
            list = new Gson().fromJson(main.toString(), listType);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestTopDivided", success, reason, list);
        }
    }
    //endregion

    //region PROFILE API
    public void requestShareholderProfileFeed(int id) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String URL = url+"/profile/get_shareholder";
        // The id is appended after the path, giving for example
        // ".../profile/get_shareholder?id=42".
        String ID = "?id=" + URLEncoder.encode("" + id, "UTF-8");
        HttpManager.getInstance().getServices().requestShareholderProfileFeed(URL + ID)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // This catch takes any exception, including parse failures, and treats
                        // them as a token mismatch.
                        try {
                            String json = value.string();
                            paresJsonForTopShareholderProfile(json); // convert json to data list
                        } catch (Exception e) {
                            Timber.e("requestShareholderProfileFeed %s",e.getLocalizedMessage());
                            isNotMatchToken("Top Shareholder Profile Feed");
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

    public void paresJsonForTopShareholderProfile(String json) {
        ShareholderProfile profile = new ShareholderProfile();
        try {
            // Required keys are read with getString/getBoolean, which throw when absent and abort
            // the whole profile; only the two counts are optional.
            JSONObject object = new JSONObject(json);
            JSONArray sector = object.getJSONArray("sector");
            JSONArray stock = object.getJSONArray("stock");
            ChartData[] list_sector;
            ChartData[] list_stock;
            ChartData[] list_portfolio;
            Type ChartListType = new TypeToken<ChartData[]>() {
            }.getType();
            list_sector = new Gson().fromJson(sector.toString(), ChartListType);
            list_stock = new Gson().fromJson(stock.toString(), ChartListType);
            // The portfolio array is parsed from the "stock" JSON array, the same source as
            // list_stock, so portfolio and stock hold equal content as separate arrays.
            list_portfolio = new Gson().fromJson(stock.toString(), ChartListType);
            profile.setId(object.getString("id"));
            profile.setTitle(object.getString("title"));
            profile.setRank(object.getString("rank"));
            profile.setName(object.getString("name"));
            profile.setPosition(object.getString("position"));
            profile.setNetworth(object.getString("networth"));
            profile.setInfo(object.getString("info"));
            profile.setTopsector(object.getString("topsector"));
            profile.setFollowing(object.getBoolean("following"));
            profile.setUpdate(object.getString("update"));
            // counts fall back to "0" when missing
            try {
                profile.setView_count(object.getString("view_count"));
                profile.setFollow_count(object.getString("follow_count"));
            } catch (JSONException error) {
                profile.setView_count("0");
                profile.setFollow_count("0");
            }
            profile.setSector(list_sector);
            profile.setStock(list_stock);
            profile.setPortfolio(list_portfolio);
            success = true;
            // The callback fires only inside the try, so on any parse failure the caller gets no
            // "requestShareholderProfileFeed" callback; isNotMatchToken runs instead.
            if (mRequestCallBack != null) {
                mRequestCallBack.onRequestCallBack("requestShareholderProfileFeed", success, reason, profile);
            }
        } catch (Exception e) {
            success = false;
            // reason is assigned only on this failure path; other parsers pass whatever reason was
            // left from an earlier call, since the field is shared across all requests on this
            // instance.
            reason = ERROR_CONNECTION;
            isNotMatchToken("Top Shareholder Profile Feed");
        }
    }

    public void requestSurNameProfileFeed(String surname) throws UnsupportedEncodingException {
        String url = StockRadarsAPI.INSTANCE.urlTopShareholder();
        String URL = url+"/profile/get_surname";
        // The surname is URL-encoded as UTF-8 so non-ASCII names and spaces survive in the query.
        String KEY = "?surname=" + URLEncoder.encode("" + surname, "UTF-8");
        HttpManager.getInstance().getServices().requestSurNameProfileFeed(URL + KEY)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            paresJsonForTopSurNameProfile(json); // convert json to data list
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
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

    public void paresJsonForTopSurNameProfile(String json) {
        // On failure the callback still fires with this empty TopSurName, whose profile list may
        // not have been set; callers must check success before reading it.
        TopSurName profile = new TopSurName();
        SurNameProfile prof = new SurNameProfile();
        try {
            JSONObject object = new JSONObject(json);
            JSONArray members = object.getJSONArray("members");
            JSONArray portfolio = object.getJSONArray("stock");
            Type ChartListType = new TypeToken<ChartData[]>() {
            }.getType();
            Type ModelListType = new TypeToken<SurNameProfile>() {
            }.getType();
            Type getMemberListType = new TypeToken<Members[]>() {
            }.getType();
            ChartData[] list_portfolio = new Gson().fromJson(portfolio.toString(), ChartListType);
            // The whole response is mapped onto SurNameProfile by Gson, then the portfolio is
            // replaced by the "stock" array parsed separately, so field names in SurNameProfile
            // must match the top-level JSON keys.
            SurNameProfile obj = new Gson().fromJson(json, ModelListType);
            Members[] list_member = new Gson().fromJson(members.toString(), getMemberListType);
            profile.setSurNameProfileList(obj);
            // Must follow setSurNameProfileList, since it writes into the object just stored.
            profile.getSurNameProfileList().setPortfolio(list_portfolio);
            profile.setMembers(list_member);
            success = true;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        if (mRequestCallBack != null) {
            mRequestCallBack.onRequestCallBack("requestSurNameProfileFeed", success, reason, profile);
        }
    }
    // endregion
}
