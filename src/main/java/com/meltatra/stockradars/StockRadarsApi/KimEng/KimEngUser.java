/*
 * Talks to the broker's KEAPI endpoints on behalf of one logged-in user. Each service method sends
 * its request through HttpManager on a new thread, and its observer reads the XML-like reply with
 * Jsoup on the Android main thread. Parsed orders, algo orders, accounts and portfolio rows are
 * stored on the StockRadarsAPI singleton. Results are announced through firePropertyChange,
 * EventBus messages or the portfolio callback. The account-list reply starts the credit request,
 * so updatePortAndOrder refreshes accounts, then credit, alongside the order list. An exception
 * while reading or parsing a reply, including a missing tag read through first(), is passed to
 * isNotMatchToken with the session-timeout string resource.
 */
package com.meltatra.stockradars.StockRadarsApi.KimEng;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.loopj.android.http.RequestParams;
import com.meltatra.stockradars.Constants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.SR.SRUser;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.AlgoOrderInfo;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

/**
 * Specializes SRUser for the KEAPI host. It reads inherited state such as keDefaultServiceURL,
 * ipAddressDevice and the session getters, and writes replies back into inherited fields such as
 * pin, canTrade, success, buyingLimit and creditLine.
 */
public class KimEngUser extends SRUser {

    /**
     * The default EventBus, fetched once in the constructor. parseAccountInfoKE and parsePortKE
     * post MessageAccountInfoUpdate and MessagePortfolioUpdate on it.
     */
    private EventBus mBus;

    /**
     * Sent as the refID argument of every order placed by servicePutOrderWithPin.
     */
    String keProductName = "radars-mket" ;

    public KimEngUser() {
        super();
        mBus = EventBus.getDefault();
    }
    public void TestKimEngUser(){

    }


    /**
     * Starts two independent requests with nothing ordering them. The account-list reply goes on
     * to fetch credit info, while the order list is requested with the investor number used as the
     * account code.
     */
    @Override
    public void updatePortAndOrder() {
        serviceAccountList();
        serviceOrderInfoWithAccountCode(getInvestorNumber());
    }

    @Override
    public void setInvestorNumber(String investorNumber) {
        super.setInvestorNumber(investorNumber);
    }

    /**
     * Fetches the open order list for one account, identified by username, account code and
     * session ID. The reply reaches parseOrderKE, which stores the list and reports through the
     * "orderStatus" property.
     */
    @Override
    public void serviceOrderInfoWithAccountCode(String accountCode) {
        String url = keDefaultServiceURL + "/KEAPI/get_order_info.asp";
        RequestParams params = new RequestParams();
        params.put("userid", getUsername());
        params.put("accountno", accountCode);
        params.put("sid", getSessionID());
        // The request runs on a fresh thread, and its callbacks are moved to the main thread, so
        // parsing, property changes and stored lists all happen on the UI thread.
        HttpManager.getInstance().getServices().requestOrderInfoWithAccountCodeKimeng(url, getUsername(), accountCode, getSessionID()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // Reading the body or parsing can throw. A missing tag makes first()
                        // return null, so the next text() call throws NullPointerException. All of
                        // these end in isNotMatchToken rather than an "orderStatus" event.
                        try {
                            String result = responseBody.string();
                            parseOrderKE(result);
                        } catch (Exception e) {
                            Timber.e("OrderInfo error %s", e.toString());
                            isNotMatchToken(Contextor.getInstance().getContext().getString(R.string.SESSION_TIMEOUT),"MST Order Info");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport failure is reported with a fixed message instead of the
                        // exception text, so listeners cannot tell network errors apart.
                        firePropertyChange("orderStatus", "Request order", "Can't trade account.");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds OrderInfo objects from every <order> element when res_code is "0". They replace the
     * user model's order list, and "Success" is fired afterwards. Any other code reports res_msg
     * instead. The tags orderno, stock, side, trustid, volume, status, matchedvolume, senddate and
     * entrytime must all exist, or the NullPointerException escapes to the caller's catch.
     */
    private void parseOrderKE(String response) {
        ArrayList<OrderInfo> orders = new ArrayList<>();
        Document doc = Jsoup.parse(response);
        // res_code and, on failure, res_msg are read from the whole document, not from inside an
        // order element.
        String resCode = doc.select("res_code").first().text();
        if (resCode.equals("0")) {
            Elements orderlist = doc.select("order");
            for (Element order : orderlist) {
                OrderInfo m = new OrderInfo();
                m.orderNumber = order.select("orderno").first().text();
                m.symbol = order.select("stock").first().text();
                m.side = order.select("side").first().text();
                // Only trustid "2" marks an NVDR order; any other value, including "0", is treated
                // as ordinary.
                m.isNVDR = order.select("trustid").first().text().equals("2");

                m.volume = Double.parseDouble(order.select("volume").first().text());

                // Non-numeric prices such as a market keyword do not parse, so priceNumber falls
                // back to 0.
                try {
                    m.priceNumber = Double.parseDouble(order.select("orderprice").first().text());
                } catch (Exception e) {
                    m.priceNumber = 0.00;
                }
                // A price of 0, whether parsed or fallen back, keeps the server's raw text (for
                // example "ATO" or "0"). A numeric price is reformatted to two decimals with the
                // default locale, so "12.5" becomes "12.50".
                if(m.priceNumber == 0){
                    m.priceString = order.select("orderprice").first().text();
                }else {
                    m.priceString = (String.format("%.2f", m.priceNumber));
                }

                // matchPrice stays text. A missing matchedprice tag throws inside first().text()
                // and is replaced by "0.00".
                try {
                    m.matchPrice = (order.select("matchedprice").first().text());
                } catch (Exception e){
                    m.matchPrice = "0.00";
                }

                m.status = (order.select("status").first().text());


                // Status codes map to readable descriptions. "Q" and any unlisted code leave
                // rejectedDescription at whatever OrderInfo starts with.
                switch (m.status) {
                    case "O":
                        m.rejectedDescription = "Open";
                        break;
                    case "M":
                        m.rejectedDescription = "Matched";
                        break;
                    case "C":
                        m.rejectedDescription = "Cancel by SET";
                        break;
                    case "PO":
                        m.rejectedDescription = "Pending Open";
                        break;
                    case "Q":
                        break;
                    case "PX":
                        m.rejectedDescription = "Pending Cancel";
                        break;
                    case "R":
                        m.rejectedDescription = "Reject";
                        break;
                    case "X":
                        m.rejectedDescription = "Cancel by Broker";
                        break;
                    case "A":
                        m.rejectedDescription = "Need Approve";
                        break;
                }
                m.matchedVolume = Double.parseDouble(order.select("matchedvolume").first().text());
                m.sendDate = (order.select("senddate").first().text());

                // Combines senddate and entrytime through formatDateTimeString, which returns an
                // empty string when either cannot be formatted.
                m.updateDateTime = formatDateTimeString(order.select("senddate").first().text(), order.select("entrytime").first().text());

                // Only open, pending-open and needs-approval orders ("O", "PO", "A") can be
                // cancelled. Matched, rejected and cancelled orders cannot.
                m.isCancelable = (m.status.equals("O") || m.status.equals("PO") || m.status.equals("A"));
                orders.add(m);
            }
            // The list is stored before the property change fires, so listeners reacting to
            // "Success" already see the new orders.
            StockRadarsAPI.INSTANCE.getUserModel().setOrderList(orders);
            firePropertyChange("orderStatus", "Request order", "Success");
        } else {
            String resMsg = doc.select("res_msg").first().text();
            // Code "2" is treated as a possible session problem and goes to isNotMatchToken. That
            // path fires no "orderStatus" event, so the UI gets no failure message there.
            if (resCode.equals("2")) {
                isNotMatchToken(resMsg,"MST Order Info");
            }else{
                firePropertyChange("orderStatus", "Request order", resMsg);
            }
        }

    }

    @Override
    public String marketInsightURLWithPath() {
        // Builds a GET URL by appending userid, sid and a fixed product value to the service host.
        // It returns the string without making a request.
        String url = keDefaultServiceURL + "/pda/ios/mi.asp?";
        url += "userid=" + getUsername();
        url += "&sid=" + getSessionID();
        url += "&product=keitrade";
        return url;
    }

    /**
     * Places one order. The request sends investor number, session, symbol, mapped side, quantity,
     * order type, mapped price, trust ID, mapped condition, product refID, channel "2", device IP
     * and the PIN given here. The reply's message is reported through "orderStatus" with old value
     * "orderPut".
     */
    @Override
    public void servicePutOrderWithPin(String pin, String symbol, String orderSide, int qty, String price, boolean isNVDR, String orderCondition, int orderType, boolean isRemember) {
        String url = keDefaultServiceURL + "/KEAPI/put_order.asp";
        // The PIN is kept on the inherited field only when the user asked to remember it;
        // otherwise the field is cleared. The request itself always uses the argument pin, because
        // the parameter shadows the field.
        if (isRemember) {
            this.pin = pin;
        } else {
            this.pin = "";
        }
        String trustId;
        // trustid "2" marks NVDR, matching how parseOrderKE reads it back; "0" is sent otherwise.
        if (isNVDR) {
            trustId = "2";
        } else {
            trustId = "0";
        }


        RequestParams params = new RequestParams();
        // Order placement and cancellation identify the user by investor number, while the order,
        // account and portfolio queries send the username.
        params.put("userid", getInvestorNumber());
        params.put("sid", getSessionID());
        params.put("stock",symbol);
        params.put("side", putOrderSideToString(orderSide));
        params.put("volume", qty);
        params.put("price", checkPrice(price));
        params.put("trustid", trustId);
        params.put("condition", checkCondition(orderCondition));
        params.put("refID", keProductName);
        params.put("channeltype", "2");
        params.put("ip", ipAddressDevice);
        params.put("pin", pin);
        // putOrderSideToString, checkPrice and checkCondition turn UI keywords into wire codes. An
        // unknown side or condition becomes an empty string rather than an error.
        HttpManager.getInstance().getServices().servicePutOrderWithPinKimeng(url, getInvestorNumber(), getSessionID(), symbol, putOrderSideToString(orderSide), qty, orderType, checkPrice(price), trustId, checkCondition(orderCondition), keProductName, "2",  ipAddressDevice, pin).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            parsePutOrderKE(result);
                        } catch (Exception e) {
                            Timber.e("PutOrder error %s", e.toString());
                            isNotMatchToken(Contextor.getInstance().getContext().getString(R.string.SESSION_TIMEOUT),"MST Order Info");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure with no localized message fires no event at all, so the caller
                        // sees no result for that order.
                        if(e != null && e.getLocalizedMessage() != null){
                            firePropertyChange("orderStatus", "orderPut", e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reads code and msg from the put-order reply and always forwards msg, whether the order was
     * accepted or not. The one exception is code "2" or "8" with a msg containing "token", which
     * goes to isNotMatchToken instead. Missing code or msg tags throw and land in the caller's
     * catch.
     */
    private void parsePutOrderKE(String response) {
        Document doc = Jsoup.parse(response);
        String code = doc.select("code").first().text();
        String msg = doc.select("msg").first().text();
        if (code.equals("2") || code.equals("8")) {
            if(msg.contains("token")) {
                isNotMatchToken(msg, "MST Order Info");
            }else{
                firePropertyChange("orderStatus", "orderPut", msg);
            }
        } else {
            firePropertyChange("orderStatus", "orderPut", msg);
        }
    }

    /**
     * Maps the UI side constants to one-letter codes: buy "B", sell "S", cover "C", short "H". Any
     * other string gives "", which is still sent.
     */
    private String putOrderSideToString(String orderSide) {
        if (orderSide.equals("PutOrderBuy")) {
            return "B";
        } else if (orderSide.equals("PutOrderSell")) {
            return "S";

        } else if (orderSide.equals("PutOrderCover")) {
            return "C";

        } else if (orderSide.equals("PutOrderShort")) {
            return "H";

        } else {
            return "";
        }
    }

    /**
     * Turns the price keywords MP, ATO, ATC, MO and ML into the negative codes the put-order
     * endpoint expects. Any other string, normally a numeric price, passes through unchanged. The
     * comparison is exact and case-sensitive, so "mp" is sent as is.
     */
    private String checkPrice(String priceString) {
        if (priceString.equals("MP")) {
            return "-1";
        } else if (priceString.equals("ATO")) {
            return "-3";
        } else if (priceString.equals("ATC")) {
            return "-4";
        } else if (priceString.equals("MO")) {
            return "-5";
        } else if (priceString.equals("ML")) {
            return "-6";
        } else {
            return priceString;
        }
    }

    /**
     * Maps the FOK and IOC conditions to "F" and "I". Everything else, including a plain day
     * order, is sent as an empty condition.
     */
    private String checkCondition(String conditionString) {
        if (conditionString.equals("FOK")) {
            return "F";
        } else if (conditionString.equals("IOC")) {
            return "I";

        } else {
            return "";
        }
    }

    /**
     * Keeps -5 and -7 as bare codes. Other values are formatted with at least one integer digit
     * and two decimals, so 12.3 gives "12.30" and 0.456 gives "0.46".
     */
    private String checkAlgoPrice(double algoPriceNumber) {
        if (algoPriceNumber == -5) {
            return "-5";
        } else if (algoPriceNumber == -7) {
            return "-7";

        } else {
            return String.valueOf(new DecimalFormat("######0.00").format(algoPriceNumber));
        }
    }

    /**
     * Strips thousands separators and formats the price to two decimals, so "1,234.5" gives
     * "1234.50". The exception is a trailing stop with timing 0 or 1: it uses Integer.parseInt on
     * the raw string, so a comma or a decimal point there throws NumberFormatException.
     */
    private String checkAlgoTargetPrice(String price, int timing, String algoType){
        Double calInt = Double.valueOf(price.replace(",",""));
        String formattedPrice = new DecimalFormat("######0.00").format(calInt);
        String priceCheckWithValidate;
        if ((timing == 0 || timing == 1) && algoType.equals("trailingstop")) {
            priceCheckWithValidate = String.valueOf(Integer.parseInt(price));
        }
        else if ((timing == 0 || timing == 1) && algoType.equals("stop")) {
            priceCheckWithValidate = formattedPrice;
        }
        else{
            priceCheckWithValidate = String.valueOf(formattedPrice);
        }

        return priceCheckWithValidate;
    }

    /**
     * Reparses a six-digit time string into colon-separated form, for example "093015" to
     * "09:30:15". An unparseable input leaves the date null, and the exception from format()
     * reaches the caller.
     */
    private String formatTimeString(String time) {
        SimpleDateFormat f = new SimpleDateFormat("hhmmss");
        Date d = null;
        try {
            d = f.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat fout = new SimpleDateFormat("hh:mm:ss");

        return fout.format(d);
    }
    /**
     * Parses date and time separately with their input patterns, reformats each, and joins them
     * with a single space. Any exception inside the outer block, including formatting a date left
     * null by a failed parse, is swallowed, and the method returns "".
     */
    private String formatDateTimeString(String date, String time) {
        Date d = null;
        Date t = null;
        try {
            SimpleDateFormat fin = new SimpleDateFormat("yyyymmdd");
            try {
                d = fin.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat foutDate = new SimpleDateFormat("yyyy/mm/dd");
            String result = foutDate.format(d);

            SimpleDateFormat f = new SimpleDateFormat("hhmmss");

            try {
                t = f.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat fout = new SimpleDateFormat("hh:mm:ss");

            return result + " " + fout.format(t);
        }
        catch (Exception e){

        }
        return "";
    }

    /**
     * Converts validity text written with a full month name in the default locale to a numeric
     * day/month/year form. On unparseable input format() receives null, and the exception reaches
     * the caller; parseAlgoOrderKE relies on that to keep the raw text.
     */
    private String formatTimeStringAlgo(String time) {
        SimpleDateFormat f = new SimpleDateFormat("dd MMMM yyyy");
        Date d = null;
        try {
            d = f.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat fout = new SimpleDateFormat("dd/MM/yyyy");

        return fout.format(d);
    }


    /**
     * Cancels a regular order using its order number and send date, the given PIN and the device
     * IP. The reply goes to parseOrderCancelKE, the same parser the algo cancel uses.
     */
    @Override
    public void serviceCancelOrderWithOrderInfo(OrderInfo orderCancel, String pin) {
        String url = keDefaultServiceURL + "/KEAPI/put_cancel_order.asp";
        RequestParams params = new RequestParams();
        params.put("userid", getInvestorNumber());
        params.put("sid", getSessionID());
        params.put("orderno", orderCancel.orderNumber);
        params.put("orderdate", orderCancel.sendDate);
        params.put("pin", pin);
        params.put("ip", ipAddressDevice);

        HttpManager.getInstance().getServices().serviceCancelOrderWithOrderInfoKimeng(url, getInvestorNumber(), getSessionID(), orderCancel.orderNumber, orderCancel.sendDate, pin, ipAddressDevice).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            parseOrderCancelKE(result);
                        } catch (Exception e) {
                            Timber.e("CancelOrder error %s", e.toString());
                            isNotMatchToken(Contextor.getInstance().getContext().getString(R.string.SESSION_TIMEOUT),"MST Cancel Order");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        firePropertyChange("orderStatus", "orderCancel", "We're apologize that we can't proceed your cancel order right now, please try again.");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reports the reply's msg through "orderStatus" with old value "orderCancel", whatever code
     * says. It then refreshes account credit, because a cancel can change buying power.
     */
    private void parseOrderCancelKE(String response) {
        Document doc = Jsoup.parse(response);
        String code = doc.select("code").first().text();
        if (code.endsWith("yes")) {
        }
        String msg = doc.select("msg").first().text();
        firePropertyChange("orderStatus", "orderCancel", msg);
        serviceAccountInfoWithAccountCode();

    }

    /**
     * Same request pattern as serviceOrderInfoWithAccountCode, but for conditional (algo) orders.
     * The reply is stored by parseAlgoOrderKE as the algo order list.
     */
    @Override
    public void serviceAlgoOrderInfoWithAccountCode(String accountCode) {
        String url = keDefaultServiceURL + "/KEAPI/get_algo_order_info.asp";
        HttpManager.getInstance().getServices().requestAlgoOrderInfoWithAccountCodeKimeng(url, getUsername(), accountCode, getSessionID()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            parseAlgoOrderKE(responseBody.string());
                        } catch (Exception e) {
                            Timber.e("AlgoOrderInfo error %s", e.toString());
                            isNotMatchToken(Contextor.getInstance().getContext().getString(R.string.SESSION_TIMEOUT),"MST Algo Order Info");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        firePropertyChange("orderStatus", "Request order", "Can't trade account.");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the algo orders the same way parseOrderKE reads orders, keyed by condition number;
     * the validity date comes as "dd MMMM yyyy" and is kept as "dd/MM/yyyy".
     */
    private void parseAlgoOrderKE(String response) {
        ArrayList<AlgoOrderInfo> orders = new ArrayList<>();
        Document doc = Jsoup.parse(response);
        String resCode = doc.select("res_code").first().text();
        if (resCode.equals("0")) {
            // Unlike parseOrderKE, many tags here are read with Elements.text() without first(). A
            // missing conditionno, orderno, trustid, rejectmsg or algo field becomes "" instead of
            // throwing. stock, side, volume, matchedvolume, orderprice and status are still
            // required.
            for (Element order : doc.select("order")) {
                AlgoOrderInfo m = new AlgoOrderInfo();
                m.setConditionNo(order.select("conditionno").text());
                m.setOrderNo(order.select("orderno").text());
                m.setSymbol(order.select("stock").first().text());
                m.setSide(order.select("side").first().text());
                m.setIsNVDR(order.select("trustid").text().equals("2"));
                // Volumes are parsed as doubles, then truncated toward zero, so "100.00" becomes
                // 100.
                m.setVolume((int) Double.parseDouble(order.select("volume").first().text()));
                m.setMatchedVolume((int) Double.parseDouble(order.select("matchedvolume").first().text()));
                String orderPrice = order.select("orderprice").first().text();
                m.setOrderPrice(orderPrice);
                try {
                    m.setPrice(Double.parseDouble(orderPrice));
                } catch (Exception e) {
                    m.setPrice(0.00);
                }
                // A non-numeric or zero price keeps the raw orderprice text. Other prices go
                // through checkAlgoPrice, which keeps -5 and -7 as codes and otherwise gives two
                // decimals.
                m.setPriceString(m.getPrice() == 0 ? orderPrice : checkAlgoPrice(m.getPrice()));
                m.setStatus(order.select("status").first().text());
                m.setRejectMessage(order.select("rejectmsg").text());
                m.setAlgoType(order.select("algotype").text());
                m.setAlgoTarget(order.select("algotarget").text());
                m.setAlgoConditionString(order.select("algocondition").text());
                try {
                    // A missing or non-numeric condition type becomes 0.
                    m.setAlgoConditionType(Integer.parseInt(order.select("algoconditiontype").text()));
                } catch (NumberFormatException e) {
                    m.setAlgoConditionType(0);
                }
                try {
                    // If the validity text cannot be reformatted, the server's original text is
                    // kept.
                    m.setAlgoValidity(formatTimeStringAlgo(order.select("algovalidity").text()));
                } catch (Exception e) {
                    m.setAlgoValidity(order.select("algovalidity").text());
                }
                m.setEntryTime(order.select("entrytime").text());
                m.setUpdateTime(formatDateTimeString(order.select("senddate").text(), order.select("entrytime").text()));
                // For algo orders only "O" and "PO" are cancelable; "A" is not included here,
                // unlike parseOrderKE.
                m.setIsCancelable(m.getStatus().equals("O") || m.getStatus().equals("PO"));
                orders.add(m);
            }
            StockRadarsAPI.INSTANCE.getUserModel().setAlgoOrderList(orders);
            firePropertyChange("orderStatus", "Request order", "Success");
        } else {
            String resMsg = doc.select("res_msg").first().text();
            if (resCode.equals("2")) {
                isNotMatchToken(resMsg,"MST Algo Order Info");
            }else{
                firePropertyChange("orderStatus", "Request order", resMsg);
            }
        }
    }

    /**
     * Cancels a conditional order by its condition number rather than its order number. The reply
     * shares parseOrderCancelKE, so the result is reported under "orderCancel" as well.
     */
    @Override
    public void serviceCancelAlgoOrderWithOrderInfo(AlgoOrderInfo orderCancel, String pin) {
        String url = keDefaultServiceURL + "/KEAPI/put_cancel_algo_order.asp";
        HttpManager.getInstance().getServices().serviceCancelAlgoOrderWithOrderInfoKimeng(url, getInvestorNumber(), getSessionID(), orderCancel.getConditionNo(), pin, ipAddressDevice).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            parseOrderCancelKE(responseBody.string());
                        } catch (Exception e) {
                            Timber.e("CancelAlgoOrder error %s", e.toString());
                            isNotMatchToken(Contextor.getInstance().getContext().getString(R.string.SESSION_TIMEOUT),"MST Cancel Algo Order");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        firePropertyChange("orderStatus", "orderCancel", "We're apologize that we can't proceed your cancel order right now, please try again.");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * First step of the account refresh chain. It lists the user's accounts, and
     * parseAccountListKE then requests credit info for the current investor number.
     */
    @Override
    public void serviceAccountList() {
        String url = keDefaultServiceURL + "/KEAPI/get_cust_account.asp";
        RequestParams params = new RequestParams();
        params.put("userid", getUsername());
        params.put("sid", getSessionID());

        HttpManager.getInstance().getServices().serviceAccountListKimeng(url,getUsername(), getSessionID()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            parseAccountListKE(result);
                        } catch (Exception e) {
                            Timber.e("AccountList error %s", e.toString());
                            isNotMatchToken(Contextor.getInstance().getContext().getString(R.string.SESSION_TIMEOUT),"MST Account List");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport errors are only logged here. No property change or bus message
                        // tells the UI that the account list failed.
                        Timber.d("AccountList error " + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds one StockAccount per <account> element and replaces the user model's account list. No
     * res_code is checked, so an error reply simply yields an empty list, and the credit request
     * is still made.
     */
    private void parseAccountListKE(String response) {
        ArrayList<StockAccount> accountList = new ArrayList<>();
        Document doc = Jsoup.parse(response);
        Elements list = doc.getElementsByTag("account");
        for (Element e : list) {
            StockAccount mAcc = new StockAccount();
            mAcc.setAccountCode(e.select("accountno").first().text());
            // The cantrade text is trimmed, upper-cased and stripped of newline-space pairs before
            // being compared with "Y", so " y\n " counts as tradable.
            mAcc.setCanTrade((e.select("cantrade").first().text().trim().toUpperCase().replaceAll("\n ", "")).equals("Y"));
            // The inherited canTrade flag follows only the account whose code equals the current
            // investor number. If none matches, it keeps its previous value.
            if (mAcc.getAccountCode().equals(getInvestorNumber())) {
                canTrade = mAcc.isCanTrade();
            }
            String status = " ,can trade = ";
            if(mAcc.isCanTrade()){
                status += "YES";
            }else{
                status += "NO";
            }
            // The description reads like "12345 ,can trade = YES", with the account code taken as
            // received.
            mAcc.setAccountDescription(mAcc.getAccountCode() + status);
            accountList.add(mAcc);
        }
        StockRadarsAPI.INSTANCE.getUserModel().setAccountList(accountList);
        // Chains the credit request after the list is stored, whatever the list contained.
        serviceAccountInfoWithAccountCode();
    }

    /**
     * Requests balances for the current investor number, not for a passed account code, so
     * setInvestorNumber must be called before it. Both the account-list chain and order
     * cancellation call it.
     */
    @Override
    public void serviceAccountInfoWithAccountCode() {
        String url = keDefaultServiceURL + "/KEAPI/get_cust_credit.asp";
        RequestParams params = new RequestParams();
        params.put("userid", getUsername());
        params.put("accountno", getInvestorNumber());
        params.put("sid", getSessionID());
        HttpManager.getInstance().getServices().requestAccountInfoWithAccountCode(url, getUsername(), getInvestorNumber(), getSessionID()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            parseAccountInfoKE(result);
                        } catch (Exception e) {
                            Timber.e("AccountInfo error %s", e.toString());
                            isNotMatchToken(Contextor.getInstance().getContext().getString(R.string.SESSION_TIMEOUT),"MST Account Info");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.d("AccountInfo error " + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * On res_code "0" it copies balance fields into inherited strings and fires "accountInfo"
     * Success; otherwise it fires Fail. Buylimit and Creditline are required tags. Svalue,
     * Netvalue and Bvalue fall back to "0" when missing, because the NullPointerException from
     * first().text() is caught.
     */
    private void parseAccountInfoKE(String response) {
        Document doc = Jsoup.parse(response);
        String resCode = doc.select("res_code").first().text();
        if (resCode.equals("0")) {
            buyingLimit = doc.select("Buylimit").first().text();
            try {
                sellAmount = doc.select("Svalue").first().text();
            } catch (Exception e) {
                sellAmount = "0";
            }
            try {
                netAmount = doc.select("Netvalue").first().text();
            } catch (Exception e) {
                netAmount = "0";
            }
            try {
                cashAmount = doc.select("Bvalue").first().text();
            } catch (Exception e) {
                cashAmount = "0";
            }
            creditLine = doc.select("Creditline").first().text();
            // Marks that fresh balances are available before listeners are told.
            accountInfoHasUpdate = true;
            firePropertyChange("accountInfo", "Request Info", "Success");
        } else {
            firePropertyChange("accountInfo", "Request Info", "Fail");

            // A failed credit reply also posts a portfolio update with status false, so portfolio
            // listeners stop waiting. The reason text is "Success" even in this case.
            MessagePortfolioUpdate msg = new MessagePortfolioUpdate();
            msg.setStatus(false);
            msg.setReason("Success");
            mBus.post(msg);
        }
        // Posted after both branches, but only if parsing got this far. A thrown exception skips
        // it.
        MessageAccountInfoUpdate msg = new MessageAccountInfoUpdate();
        mBus.post(msg);
    }

    /**
     * Requests the positions of one account. In test builds the reply body is replaced by bundled
     * mock data. parsePortKE turns the result into Portfolio rows and notifies the bus, the
     * portfolio list and the callback.
     */
    @Override
    public void servicePortfolioWithAccountCode(String accountCode) {
        String url = keDefaultServiceURL + "/KEAPI/get_cust_posi.asp";

        RequestParams params = new RequestParams();
        params.put("userid", getUsername());
        params.put("accountno", accountCode);
        params.put("sid", getSessionID());
        HttpManager.getInstance().getServices().requestPortfolioWithAccountCodeKimeng(url, getUsername(), accountCode, getSessionID()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {

                            String result = "";
                            // In test builds the portfolio comes from bundled mock data
                            if (Constants.isTest) {
                                try {
                                    InputStream is = Contextor.getInstance().getContext().getAssets().open("json/MSTPortfolioMockData.xml");
                                    // The buffer is sized by available() and filled with a single
                                    // read() call, then decoded as UTF-8.
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    result = new String(buffer, "UTF-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // A failed asset read leaves result null, and parsePortKE
                                    // still receives it.
                                    result = null;
                                }
                            } else
                                result = responseBody.string();


                            parsePortKE(result);
                        } catch (Exception e) {
                            Timber.e("Portlist error %s", e.toString());
                            isNotMatchToken(Contextor.getInstance().getContext().getString(R.string.SESSION_TIMEOUT),"MST Portfolio");
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.d("Portlist error %s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On res_code "0" it builds a Portfolio row per <port> element, combining server figures with
     * the locally cached market price. It then publishes the rows and signals success. Any other
     * code produces no success signal, and only code "2" is forwarded to isNotMatchToken.
     */
    private void parsePortKE(String response) {
        ArrayList<Portfolio> portfolios = new ArrayList<>();
        Document doc = Jsoup.parse(response);
        String resCode = doc.select("res_code").first().text();
        if (resCode.equals("0")) {
            Elements list = doc.select("port");
            ArrayList<String> symbols = new ArrayList<>();
            for (Element ele : list) {
                Portfolio p = new Portfolio();
                p.symbol = ele.select("stock").first().text(); // Symbol
                p.isNVDR = ele.select("trustid").first().text().equals("2"); // nvdr
                symbols.add(p.symbol);
                p.type = ele.select("type").first().text();
                p.onHand = Double.parseDouble(ele.select("onhand").first().text()); // onhands
                p.sellable = Double.parseDouble(ele.select("sellable").first().text()); // Shares Avail
                p.avgPrice = Double.parseDouble(ele.select("avgprice").first().text());  // Average Price
                // The market price comes from StockRadarsAPI's cached stock for the symbol, not
                // from the reply. It may be stale until pullStockDXByList, called after the loop,
                // refreshes those symbols.
                p.marketPrice = StockRadarsAPI.INSTANCE.getStockBySymbol(p.symbol).getPrice();
                // Cost and market value use the sellable quantity, not onHand. With sellable 100,
                // avgprice 10 and market price 12, cost is 1000 and marketValue is 1200. totalCost
                // is the server's own cost field.
                p.cost = p.sellable * p.avgPrice;
                p.marketValue = p.sellable * p.marketPrice;
                p.totalCost = Double.parseDouble(ele.select("cost").first().text());

                p.totalMarketValue = p.marketValue;

                // A short position (type "S") gains when the price falls. In the example above a
                // long position shows +200 and a short one shows -200. Either price at 0 forces
                // the gain to 0.
                if (p.avgPrice != 0 && p.marketPrice != 0) {
                    if (p.type.equalsIgnoreCase("S")) {
                        p.gainLoss = p.cost - p.marketValue;
                    } else {
                        p.gainLoss = p.marketValue - p.cost;
                    }
                } else {
                    p.gainLoss = 0d;
                }
                try {
                    // Using the same numbers, a long position gives (1200 - 1000) / 1000 * 100 =
                    // 20 and a short one gives -20. With sellable 0 both terms are 0, and the
                    // double division yields NaN rather than throwing, so the catch does not cover
                    // that case.
                    if (p.avgPrice != 0 && p.marketPrice != 0) {
                        if (p.type.equalsIgnoreCase("S")) {
                            p.percentProfitLoss = ((p.cost - p.totalMarketValue) / (p.cost)) * 100;
                        } else {
                            p.percentProfitLoss = ((p.marketValue - p.cost) / (p.cost)) * 100;
                        }
                    } else {
                        p.percentProfitLoss = 0d;
                    }
                } catch (Exception e) {
                    p.percentProfitLoss = 0d;
                }
                try {
                    // Realized profit is optional and defaults to 0 when the tag is missing or not
                    // numeric.
                    p.realProfitLoss = Double.parseDouble(ele.select("realize").first().text()); // realize
                } catch (Exception e) {
                    p.realProfitLoss = 0d;
                }

                portfolios.add(p);
            }
            // Refreshes prices for all listed symbols and stores the rows before anyone is
            // notified, so listeners read the new list.
            StockRadarsAPI.INSTANCE.pullStockDXByList(symbols);
            StockRadarsAPI.INSTANCE.setPortfolioList(portfolios);
            stockPortfolioList.firePropertyChange("hasUpdate", false, true);
            stockPortfolioList.setPortList(equityPorts);
            // The inherited success flag is set true here and reset to false by isNotMatchToken.
            // The optional callback receives it along with "pullPortfolio".
            success = true;
            MessagePortfolioUpdate msg = new MessagePortfolioUpdate();
            msg.setStatus(true);
            msg.setReason("Success");
            mBus.post(msg);
            if (mCallBackPortfolio != null) {
                mCallBackPortfolio.onCallBackPortfolio("pullPortfolio", success, "");
            }
        } else {
            String resMsg = doc.select("res_msg").first().text();
            if (resCode.equals("2")) {
                isNotMatchToken(resMsg,"MST Portfolio");
            }
        }
    }

    /**
     * Called for server-side token errors and for any exception while handling a reply. It always
     * clears success. A LOGOUT broadcast carrying the calling service as REASON is sent only when
     * the message matches one of the permission or authentication phrases.
     */
    @Override
    public void isNotMatchToken(String error, String from){
        Timber.d("Not Match Token Service %s", from);
        success = false;
        // The permission and authentication phrases must match case exactly, while "session" is
        // matched in any case. A message that matches none of them is only logged.
        if (error.contains("You don't have permission to access") || error.contains("Permission denied") || error.contains("Authorization") || error.contains("Authentication") || error.toLowerCase().contains("session")) {
            Timber.e("[NOT MATCH TOKEN] MUST LOG OUT");
            Intent intent = new Intent("LOGOUT");
            intent.putExtra("REASON",from);
            LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
        }
    }

}
