package com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.QuoteV2.Model.MutualFund;
import com.meltatra.stockradars.QuoteV2.Model.TimeLine;
import com.meltatra.stockradars.QuoteV2.Model.Warrant;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Currency;
import com.meltatra.stockradars.StockRadarsApi.model.CurrencyChart;
import com.meltatra.stockradars.StockRadarsApi.model.InvestorType;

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

public class StockRadarsRequestModel {
    public OnRequestCallBack mRequestCallBack;
    protected String reason;
    protected boolean success;
    protected String ERROR_CONNECTION;

    /**
     * Parses the chart rows into InvestorType objects and fires the callback only on success. On
     * any failure no callback fires here; the error is logged, the shared state is set to failed,
     * and isNotMatchToken handles it instead.
     */
    private void paresJsonForInvestorType(String json) {
        List<InvestorType> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The rows sit two levels deep, under data.data, and each row is a positional array,
            // not an object.
            JSONArray jsonArrayOuter = jsonObject.getJSONObject("data").getJSONArray("data");

            // Row layout by index: 0 is the date, and 1 to 6 are set total, set close, and net
            // customer, institute, foreign and proprietary. Moving a column on the server shifts
            // every value after it.
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                JSONArray jsonItem = jsonArrayOuter.getJSONArray(j);
                InvestorType investorType = new InvestorType();
                investorType.setDataDate(jsonItem.get(0).toString());
                // Values go through toString and Double.valueOf. A JSON null becomes the text
                // "null", which throws NumberFormatException and drops the whole list, not just
                // that row.
                investorType.setSetTotal(Double.valueOf(jsonItem.get(1).toString()));
                investorType.setSetClose(Double.valueOf(jsonItem.get(2).toString()));
                investorType.setNetCustomer(Double.valueOf(jsonItem.get(3).toString()));
                investorType.setNetInstitute(Double.valueOf(jsonItem.get(4).toString()));
                investorType.setNetForeign(Double.valueOf(jsonItem.get(5).toString()));
                investorType.setNetProprietary(Double.valueOf(jsonItem.get(6).toString()));

                item.add(investorType);
            }
            // success and reason are instance fields shared by every request on this object.
            // reason is never reset on success, so a success callback carries whatever reason the
            // last failure left behind.
            success = true;
            if (mRequestCallBack != null)
                this.mRequestCallBack.onRequestCallBack("requestInvestorTypeChart", true, reason, item);
        } catch (Exception e) {
            Timber.e("InvestorTypeerror" + e.getMessage());
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Investor Type");

        }
    }


    /**
     * The dates are concatenated into the URL path as given, with no encoding. The callers' date
     * format must match what the endpoint expects.
     */
    public void requestInvestorTypeChartByDate(String startDate, String endDate) {

        HttpManager.getInstance().getServices()
                .requestInvestorTypeChart(StockRadarsAPI.INSTANCE.urlRadarService() + "/timeline/get_investor_type_by_date/" + startDate + "/" + endDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // If reading the body throws IOException, the trace is printed and no
                        // callback fires. Only onError reaches connectionError.
                        try {
                            String json = responseBody.string();
                            paresJsonForInvestorTypeByDate(json);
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
     * Unlike paresJsonForInvestorType, this always calls back, with success false on failure. item
     * may then hold the rows parsed before the failing one.
     */
    private void paresJsonForInvestorTypeByDate(String json) {
        List<InvestorType> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArrayOuter = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                InvestorType investorType = new InvestorType();
                JSONObject jsonItem = jsonArrayOuter.getJSONObject(j);
                // Each row is an object with named keys. Any missing key throws and ends the whole
                // parse.
                investorType.setDataDate(jsonItem.getString("datadate"));
                investorType.setSetTotal(jsonItem.getDouble("R_total"));
                // This endpoint gives no close value, so 0.0 is stored. Consumers cannot tell a
                // real zero from a missing value.
                investorType.setSetClose(0.0);
                // Net values are buy minus sell. For example, R_buy_customer 120.5 and
                // R_sell_customer 100.0 give a net of 20.5; a negative result means net selling.
                investorType.setNetCustomer(jsonItem.getDouble("R_buy_customer") - jsonItem.getDouble("R_sell_customer"));
                investorType.setCustomerBuy(jsonItem.getDouble("R_buy_customer"));
                investorType.setCustomerSell(jsonItem.getDouble("R_sell_customer"));
                investorType.setNetInstitute(jsonItem.getDouble("R_buy_institute") - jsonItem.getDouble("R_sell_institute"));
                investorType.setNetInstituteBuy(jsonItem.getDouble("R_buy_institute"));
                investorType.setNetInstituteSell(jsonItem.getDouble("R_sell_institute"));
                investorType.setNetForeign(jsonItem.getDouble("R_buy_foreign") - jsonItem.getDouble("R_sell_foreign"));
                investorType.setNetForeignBuy(jsonItem.getDouble("R_buy_foreign"));
                investorType.setNetForeignSell(jsonItem.getDouble("R_sell_foreign"));
                investorType.setNetProprietary(jsonItem.getDouble("R_buy_proprietary") - jsonItem.getDouble("R_sell_proprietary"));
                investorType.setNetProprietaryBuy(jsonItem.getDouble("R_buy_proprietary"));
                investorType.setNetProprietarySell(jsonItem.getDouble("R_sell_proprietary"));
                item.add(investorType);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        // The callback tag "requestInvestorTypeByDateChart" is how listeners tell this result
        // apart from others, so it must stay in step with them.
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestInvestorTypeByDateChart", success, reason, item);
    }


    public void requestCurrencyChart() {
        HttpManager.getInstance().getServices()
                .requestCurrencyChart(StockRadarsAPI.INSTANCE.urlRadarService() + "/timeline/currency_type_graph/")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // paresJsonForCurrency catches its own parse errors. This catch mainly
                        // covers failures while reading the body, which are routed to
                        // isNotMatchToken instead of a callback.
                        try {
                            String json = responseBody.string();
                            paresJsonForCurrency(json);
                        } catch (Exception e) {
                            Timber.e("Currencyerror" + e.getMessage());
                            isNotMatchToken("Currency");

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
     * Splits the currency table into seven parallel lists, one per currency column. Every list
     * gets exactly one entry per data row, so all seven have the same length as data and stay
     * index-aligned by date.
     */
    private void paresJsonForCurrency(String json) {
        CurrencyChart currencyChart = new CurrencyChart();
        List<Currency> currencyList1;
        List<Currency> currencyList2;
        List<Currency> currencyList3;
        List<Currency> currencyList4;
        List<Currency> currencyList5;
        List<Currency> currencyList6;
        List<Currency> currencyList7;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject jsonData = jsonObject.getJSONObject("data");
            // header holds the column names. Index 0 is the date column, so currency names start
            // at index 1.
            JSONArray jsonHeader = jsonData.getJSONArray("header");
            JSONArray jsonArray = jsonData.getJSONArray("data");

            List<List<Currency>> currencyListMain = new ArrayList<>();
            // The seven-list count is fixed and matches the seven setters on CurrencyChart. Tables
            // with more than seven currency columns have the extra columns ignored.
            for (int k = 0; k < 7; k++) {
                currencyListMain.add(new ArrayList<>());
            }
            for (int j = 0; j < jsonArray.length(); j++) {
                List<Currency> tempCurrencyList = new ArrayList<>();

                for (int k = 0; k < 7; k++) {
                    tempCurrencyList.add(new Currency());
                }

                // Each data row is a positional array: date at 0, then one rate per header column
                // in the same order.
                JSONArray jsonArrayInner = jsonArray.getJSONArray(j);
                int item;
                for (int i = 0; i < tempCurrencyList.size(); i++) {

                    try {
                        // The offset of one skips the date column. Slot i reads header[i+1] and
                        // row[i+1]. For example, header ["date","USD","EUR"] with row
                        // ["d1",33.1,36.2] fills slot 0 with USD/33.1 and slot 1 with EUR/36.2.
                        // Slots 2 to 6 fall into the catch.
                        item = i + 1;
                        tempCurrencyList.get(i).setCurrency(jsonHeader.getString(item));
                        // getString also returns numeric JSON values as their text form, so rates
                        // are kept as strings, not parsed numbers.
                        tempCurrencyList.get(i).setExchangeRate(jsonArrayInner.getString(item));
                        tempCurrencyList.get(i).setDataDate(jsonArrayInner.getString(0));

                    } catch (JSONException e) {
                        // When a column is absent, the slot gets an empty name and rate "0" but
                        // keeps the row's date. This keeps the lists aligned instead of skipping
                        // an entry.
                        tempCurrencyList.get(i).setCurrency("");
                        tempCurrencyList.get(i).setExchangeRate("0");
                        // This reads index 0 again. If the row itself has no element 0, the
                        // exception escapes this catch and fails the whole table through the outer
                        // handler.
                        tempCurrencyList.get(i).setDataDate(jsonArrayInner.getString(0));
                    } catch (IndexOutOfBoundsException e){
                        tempCurrencyList.get(i).setCurrency("");
                        tempCurrencyList.get(i).setExchangeRate("0");
                        tempCurrencyList.get(i).setDataDate(jsonArrayInner.getString(0));
                    }

                }
                for (int i = 0; i < currencyListMain.size(); i++) {
                    try {
                        currencyListMain.get(i).add(tempCurrencyList.get(i));
                    } catch (IndexOutOfBoundsException e) {
                        Currency currency = new Currency();
                        currency.setCurrency("");
                        currency.setExchangeRate("0");
                        currency.setDataDate("");
                        currencyListMain.get(i).add(currency);
                    }
                }
            }

            // List n corresponds to header column n+1, so list 1 is the first currency after the
            // date column.
            currencyList1 = currencyListMain.get(0);
            currencyList2 = currencyListMain.get(1);
            currencyList3 = currencyListMain.get(2);
            currencyList4 = currencyListMain.get(3);
            currencyList5 = currencyListMain.get(4);
            currencyList6 = currencyListMain.get(5);
            currencyList7 = currencyListMain.get(6);

            currencyChart.setCurrencyList1(currencyList1);
            currencyChart.setCurrencyList2(currencyList2);
            currencyChart.setCurrencyList3(currencyList3);
            currencyChart.setCurrencyList4(currencyList4);
            currencyChart.setCurrencyList5(currencyList5);
            currencyChart.setCurrencyList6(currencyList6);
            currencyChart.setCurrencyList7(currencyList7);

            success = true;

            // The callback fires only on success. On failure, isNotMatchToken is called and no
            // callback is made.
            if (mRequestCallBack != null)
                mRequestCallBack.onRequestCallBack("requestChartCurrency", true, reason, currencyChart);

        } catch (Exception e) {
            Timber.e("Currencyerror" + e.getMessage());
            success = false;
            reason = ERROR_CONNECTION;
            isNotMatchToken("Currency");
        }
    }

    //Fundamental//
    public void requestCompanyNewsTimeLine(String companyName) {
        // companyName is inserted into the path without encoding, so names containing '/' or
        // spaces change the URL.
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/News/story/" + companyName;
        HttpManager.getInstance().getServices()
                .requestCompanyNewsTimeLine(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForCompanyProfileNews(json);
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
     * data is taken as a single string. On failure the callback still fires, with an empty string
     * and success false.
     */
    public void paresJsonForCompanyProfileNews(String json) {
        String item = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            item = jsonObject.getString("data");
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyNewsTimeLine", success, reason, item);

    }

    public void requestCompanyProfileMutualFund(String companyName) {
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Mutual_fund/list_fund/" + companyName;
        HttpManager.getInstance().getServices()
                .requestCompanyProfileMutualFund(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForCompanyProfileMutualFund(json);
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
     * Only fundcode is read from each entry. A missing fundcode in any entry fails the whole list,
     * and the callback then receives the funds parsed before it.
     */
    public void paresJsonForCompanyProfileMutualFund(String json) {
        List<MutualFund> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArrayOuter = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                MutualFund mutualFund = new MutualFund();
                JSONObject jsonItem = jsonArrayOuter.getJSONObject(j);
                mutualFund.setFundcode(jsonItem.getString("fundcode"));
                item.add(mutualFund);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyProfileMutualFund", success, reason, item);
    }

    public void requestCompanyProfileDerivativeWarrants(String companyName) {
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/Dw_data/dw_list/" + companyName;

        HttpManager.getInstance().getServices()
                .requestCompanyProfileDerivativeWarrants(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForCompanyDerivativeWarrants(json);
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
     * Both symbol and broker are required per entry. Otherwise this behaves like
     * paresJsonForCompanyWarrants.
     */
    public void paresJsonForCompanyDerivativeWarrants(String json) {
        List<Warrant> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArrayOuter = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                Warrant warrant = new Warrant();
                JSONObject jsonItem = jsonArrayOuter.getJSONObject(j);
                warrant.setSymbol(jsonItem.getString("symbol"));
                warrant.setBroker(jsonItem.getString("broker"));
                item.add(warrant);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyProfileDerivativeWarrants", success, reason, item);

    }

    public void requestCompanyProfileWarrants(String companyName) {
        String url = StockRadarsAPI.INSTANCE.urlFundamental() + "/W_data/w_list/" + companyName;
        HttpManager.getInstance().getServices()
                .requestCompanyProfileWarrants(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForCompanyWarrants(json);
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
     * Only symbol is read. Listeners match this result by the tag "requestCompanyProfileWarrant",
     * which differs from the method name.
     */
    public void paresJsonForCompanyWarrants(String json) {
        List<Warrant> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArrayOuter = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                Warrant warrant = new Warrant();
                JSONObject jsonItem = jsonArrayOuter.getJSONObject(j);
                warrant.setSymbol(jsonItem.getString("symbol"));
                item.add(warrant);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestCompanyProfileWarrant", success, reason, item);

    }

    // Fundamental Upcoming

    public void requestFundamentalUpcoming(String companyName) {
        // Upcoming corporate events for one company. Results arrive through paresJsonForUpcoming
        // under the tag "requestFundamentalUpcoming".
        String url = StockRadarsAPI.INSTANCE.urlRadarService() + "/timeline/upcoming/" + companyName;
        HttpManager.getInstance().getServices()
                .requestFundamentalUpcoming(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            paresJsonForUpcoming(json);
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
     * Builds one TimeLine per event. flag, type, datadate and D_effect are required for every
     * event; the other fields depend on flag.
     */
    public void paresJsonForUpcoming(String json) {
        List<TimeLine> item = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArrayOuter = jsonObject.getJSONArray("data");
            for (int j = 0; j < jsonArrayOuter.length(); j++) {
                TimeLine timeline = new TimeLine();
                JSONObject jsonItem = jsonArrayOuter.getJSONObject(j);

                // getString throws on a missing key, so flag is never null when it is compared
                // below.
                timeline.setFlag(jsonItem.getString("flag"));
                timeline.setType(jsonItem.getString("type"));
                timeline.setDatadate(jsonItem.getString("datadate"));
                timeline.setD_effect(jsonItem.getString("D_effect"));

                // D_BOOK_CLOSING is optional for all flags and defaults to an empty string.
                try {
                    timeline.setD_BOOK_CLOSING(jsonItem.getString("D_BOOK_CLOSING"));
                } catch (JSONException e) {
                    timeline.setD_BOOK_CLOSING("");
                }


                // Only the XM branch tolerates missing fields, setting all three to empty strings
                // together if any one is absent. In every other branch, a missing key fails the
                // whole list, and the callback gets success false with the events parsed so far.
                if (timeline.getFlag().equals("XM")) {

                    try {
                        timeline.setD_MEETING(jsonItem.getString("D_MEETING"));
                        timeline.setE_MEETING_AGENDA_E(jsonItem.getString("E_MEETING_AGENDA_E"));
                        timeline.setE_MEETING_AGENDA_T(jsonItem.getString("E_MEETING_AGENDA_T"));
                    } catch (JSONException e) {
                        timeline.setD_MEETING("");
                        timeline.setE_MEETING_AGENDA_E("");
                        timeline.setE_MEETING_AGENDA_T("");

                    }


                } else if (timeline.getFlag().equals("XE")) {
                    // For XE, the payment date is filled from D_END_PAYMENT, the same key that
                    // also sets the end payment date.
                    timeline.setD_PAYMENT_DATE(jsonItem.getString("D_END_PAYMENT"));
                    timeline.setN_RATIO(jsonItem.getString("N_RATIO"));
                    timeline.setZ_EXERCISE_PRICE(jsonItem.getString("Z_EXERCISE_PRICE"));
                    timeline.setD_BEGIN_PAYMENT(jsonItem.getString("D_BEGIN_PAYMENT"));
                    timeline.setD_END_PAYMENT(jsonItem.getString("D_END_PAYMENT"));
                    timeline.setD_PROVISION(jsonItem.getString("D_PROVISION"));
                    timeline.setD_BEGIN_NOTIFICATION(jsonItem.getString("D_BEGIN_NOTIFICATION"));
                    timeline.setD_END_NOTIFICATION(jsonItem.getString("D_END_NOTIFICATION"));


                } else if (timeline.getFlag().equals("XN")) {
                    timeline.setD_PAYMENT_DATE(jsonItem.getString("D_PAYMENT_DATE"));
                    timeline.setR_CAPITAL_RETURN_PER_SHARE(jsonItem.getString("R_CAPITAL_RETURN_PER_SHARE"));

                } else if (timeline.getFlag().equals("XR")) {
                    timeline.setN_RATIO(jsonItem.getString("N_RATIO"));
                    timeline.setD_BEGIN_SUB(jsonItem.getString("D_BEGIN_SUB"));
                    timeline.setD_END_SUB(jsonItem.getString("D_END_SUB"));
                    timeline.setF_BENEFIT_TYPE(jsonItem.getString("F_BENEFIT_TYPE"));

                } else if (timeline.getFlag().equals("XW")) {
                    timeline.setN_RATIO(jsonItem.getString("N_RATIO"));
                    timeline.setD_BEGIN_SUB(jsonItem.getString("D_BEGIN_SUB"));
                    timeline.setD_END_SUB(jsonItem.getString("D_END_SUB"));
                    timeline.setF_BENEFIT_TYPE(jsonItem.getString("F_BENEFIT_TYPE"));
                } else if (timeline.getFlag().equals("XB")) {

                    // The key read is "RIGHT_RATIO", while the setter is spelled setRighT_RATIO.
                    timeline.setRighT_RATIO(jsonItem.getString("RIGHT_RATIO"));
                    timeline.setE_SUB_COMPANY_T(jsonItem.getString("E_SUB_COMPANY_T"));
                    timeline.setE_SUB_COMPANY_E(jsonItem.getString("E_SUB_COMPANY_E"));


                } else if (timeline.getFlag().equals("XD")) {
                    timeline.setN_type(jsonItem.getString("N_type"));
                    // This key contains spaces, "dividend per share", and must match the server
                    // field exactly.
                    timeline.setDividendPerShare(jsonItem.getString("dividend per share"));
                    timeline.setP_DVD_YIELD(jsonItem.getString("P_DVD_YIELD"));
                    timeline.setD_PAYMENT(jsonItem.getString("D_PAYMENT"));
                }

                // Events with an unrecognised flag are still added, carrying only the common
                // fields and book closing.
                item.add(timeline);
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
            reason = ERROR_CONNECTION;
        }
        if (mRequestCallBack != null)
            mRequestCallBack.onRequestCallBack("requestFundamentalUpcoming", success, reason, item);

    }


}
