/*
 * Talks to a remote trading service to fetch the customer's accounts, the credit figures for the
 * current investor number, open orders and portfolio positions, and to place and cancel orders.
 * Each service method builds a URL from the inherited ytDefaultServiceURL and subscribes to an
 * HttpManager call on a new thread. Results are observed on the Android main thread, where a
 * parser reads the XML-like reply with Jsoup and treats a code element of "0" as success. Parsed
 * results go to shared state: the StockRadarsAPI.INSTANCE user model, inherited fields,
 * property-change events and EventBus messages. Fetching the account list always chains into the
 * credit request, and refused replies go through isNotMatchToken, which can broadcast a logout.
 */
package com.meltatra.stockradars.StockRadarsApi.Yuanta;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.loopj.android.http.RequestParams;
import com.meltatra.stockradars.Constants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePutOrderUpdate;
import com.meltatra.stockradars.StockRadarsApi.SR.SRUser;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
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

public class YuantaUser extends SRUser {

    public static String ipAddress = "http://checkip.example/checkip.php";
    /**
     * Shared default EventBus. The put-order, account-info and portfolio parsers post their result
     * messages here, and subscribers pick them up from there.
     */
    private EventBus mBus = EventBus.getDefault();

    /**
     * Sent as the product argument of the put-order request.
     */
    String ytProductName = "radars";

    public YuantaUser() {
        super();
    }

    /**
     * Starts three independent requests that complete in any order. The account-list request also
     * triggers the credit request once its reply is parsed. The order and portfolio requests use
     * the investor number current at call time.
     */
    @Override
    public void updatePortAndOrder() {
            serviceAccountList();
            serviceOrderInfoWithAccountCode(getInvestorNumber());
            servicePortfolioWithAccountCode(getInvestorNumber());
    }

    /**
     * Only delegates to the superclass. It adds no behaviour of its own.
     */
    @Override
    public void setInvestorNumber(String investorNumber) {
        super.setInvestorNumber(investorNumber);
    }

    @Override
    public void serviceOrderInfoWithAccountCode(String accountCode) {

        String url = ytDefaultServiceURL + "/get_order_info.aspx";
        RequestParams param = new RequestParams();
        param.put("userid", getUsername());
        param.put("accountno", accountCode);
        param.put("sid", getSessionID());

        // The service call receives the same values as explicit arguments. Because of observeOn,
        // onNext and onError run on the main thread, so parsing and property-change listeners run
        // there too.
        HttpManager.getInstance().getServices().requestOrderInfoWithAccountCode(url, getUsername(), accountCode, getSessionID()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                // Any transport or HTTP failure reaches orderStatus listeners as this fixed text,
                // and the Throwable is dropped.
                firePropertyChange("orderStatus", "Request order", "Can't trade account.");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // If reading the body throws IOException, only a stack trace is printed and no
                    // orderStatus event is fired.
                    String responseString = responseBody.string();
                    parseOrderYT(responseString);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Expects a reply with a code element, plus an msg element when the code is not "0". Jsoup's
     * first() yields null for a missing tag, so every required tag must be present. On success the
     * order list in the user model is replaced wholesale. A code-"0" reply with no order elements
     * therefore stores an empty list.
     */
    private void parseOrderYT(String str) {
        ArrayList<OrderInfo> orderArray = new ArrayList<OrderInfo>();
        // Jsoup's HTML parser lowercases tag names, so the lowercase selectors below match the
        // tags whatever their case.
        Document doc = Jsoup.parse(str);
        Elements orderList = doc.select("order");
        String codeOrderList = doc.select("code").first().text();
        if (codeOrderList.equals("0")) {
            for (Element order : orderList) {
                OrderInfo newOrderInfo = new OrderInfo();
                newOrderInfo.orderNumber = order.select("orderno").first().text();
                newOrderInfo.symbol = order.select("stock").first().text();
                newOrderInfo.side = order.select("side").first().text();
                // A trusted value of "2" marks an NVDR order. This is the same value
                // servicePutOrderWithPin sends as nvdrType.
                newOrderInfo.isNVDR = order.select("trusted").first().text().equals("2");

                // Volume has no fallback, so it must be numeric. Only orderprice below is guarded
                // against a missing or non-numeric value.
                newOrderInfo.volume = Double.parseDouble(order.select("volume").first().text());

                // The broad catch also covers the NullPointerException from a missing orderprice
                // tag, so absent and unparsable prices both become 0.00.
                try {
                    newOrderInfo.priceNumber = Double.parseDouble(order.select("orderprice").first().text());
                } catch (Exception e) {
                    newOrderInfo.priceNumber = 0.00;
                }
                // A zero order price, whether real or the fallback, shows the raw matchedprice
                // text instead. Otherwise the price is printed with two decimals, so "12.5" parses
                // to 12.5 and displays as "12.50".
                if (newOrderInfo.priceNumber == 0.00) {
                    newOrderInfo.priceString = order.select("matchedprice").first().text();
                }else {
                    newOrderInfo.priceString = String.format("%.2f",newOrderInfo.priceNumber);
                }

                newOrderInfo.status = order.select("status").first().text();
                //O Open, M matched, PO pend open, PX Pend cancel,C cancel by set ,X Cancel by Broker
                switch (newOrderInfo.status) {
                    case "R":
                        newOrderInfo.rejectedDescription = "Reject";
                        break;
                    case "A":
                        newOrderInfo.rejectedDescription = "Need Approve";
                        break;
                    case "O":
                        newOrderInfo.rejectedDescription = "Open";
                        break;
                    case "M":
                        newOrderInfo.rejectedDescription = "Matched";
                        break;
                    case "PO":
                        newOrderInfo.rejectedDescription = "Pending Open";
                        break;
                    case "PX":
                        newOrderInfo.rejectedDescription = "Pending Cancel";
                        break;
                    case "C":
                        newOrderInfo.rejectedDescription = "Cancel by SET";
                        break;
                    case "X":
                        newOrderInfo.rejectedDescription = "Cancel by Broker";
                        break;
                    default:
                        break;
                }

                // Matched volume is parsed without a fallback, just like volume.
                newOrderInfo.matchedVolume = Double.parseDouble(order.select("matchedvolume").first().text());

                // Converts the entry time from hhmmss to hh:mm:ss, so "093015" becomes "09:30:15".
                newOrderInfo.updateDateTime = formatTimeString(order.select("entrytime").first().text());
                // The send date is kept as raw text because serviceCancelOrderWithOrderInfo sends
                // it back unchanged as orderdate.
                newOrderInfo.sendDate = order.select("senddate").first().text();
                // Only open, pending-open and awaiting-approval orders can be cancelled. Matched,
                // rejected and cancelled orders cannot.
                newOrderInfo.isCancelable = newOrderInfo.status.equals("O") || newOrderInfo.status.equals("PO") || newOrderInfo.status.equals("A");

                orderArray.add(newOrderInfo);
            }

            // The model is updated before the event fires, so listeners that react to "Success"
            // read the new list.
            StockRadarsAPI.INSTANCE.getUserModel().setOrderList(orderArray);
            firePropertyChange("orderStatus", "Request order", "Success");

        } else {
            // On a non-zero code, the server's msg text is first checked for a session problem and
            // then passed to listeners as the new value.
            String msg = doc.select("msg").first().text();
            isNotMatchToken(msg, "Order Info");
            firePropertyChange("orderStatus", "Request order", msg);
        }
    }

    /**
     * Builds the URL by plain string appending, with the session ID in the query string. The
     * product value here is a fixed literal and does not come from ytProductName.
     */
    @Override
    public String marketInsightURLWithPath() {
        String url = ytDefaultServiceURL + "/pda/ios/mi.aspx?";
        StringBuilder sb = new StringBuilder(url);
        sb.append("userid=" + this.getUsername());
        sb.append("&sid=" + this.getSessionID());
        sb.append("&product=" + "keitrade");

        return sb.toString();
    }

    /**
     * channelString is not sent. The pin argument, not the field, goes into the request, because
     * the parameter shadows this.pin. The entered PIN is therefore always sent, while the field
     * keeps it only when isSaved is true.
     */
    @Override
    public void servicePutOrderWithPin(String pin, String symbol, String putOrderSide, int volume, String channelString, boolean isNVDR, String exchangeString, int priceCondition, boolean isSaved, String condition) {
        String url = ytDefaultServiceURL + "/put_order.aspx";

        if (isSaved) {
            this.pin = pin;
        } else {
            this.pin = "";
        }

        // "0" means a normal order and "2" means NVDR, which matches how parseOrderYT reads the
        // trusted tag.
        String nvdrType = "0";
        if (isNVDR) {
            nvdrType = "2";
        }

        String sideString = putOrderSideToString(putOrderSide);

        // exchangeString must contain a colon. "a:b" splits into "a", sent right after
        // priceCondition, and "b", sent right after nvdrType. A string without a colon gives a
        // one-element array, and exchangeArr[1] then throws.
        String[] exchangeArr = exchangeString.split(":");

        // ipAddressDevice is an inherited field. priceCondition is passed as the caller's int,
        // with no mapping.
        HttpManager.getInstance().getServices().servicePutOrderWithPinYuanta(url, this.getUsername(), this.getSessionID(), symbol, sideString, volume, priceCondition
                , exchangeArr[0], nvdrType, exchangeArr[1], ytProductName, "X", ipAddressDevice, pin, condition
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                // Failures are reported through property change, but successful results go to the
                // EventBus instead, via parsePutOrderYT.
                firePropertyChange("orderStatus", "Request order", "Can't trade account.");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String putOrderResultString = responseBody.string();
                    // The outcome reaches subscribers only as a MessagePutOrderUpdate on mBus. No
                    // orderStatus event is fired on this path.
                    parsePutOrderYT(putOrderResultString);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requires both code and msg tags in the reply. The status depends only on the code, and the
     * reason depends only on msg. An empty msg therefore produces the success sentence even when
     * the code is not "0".
     */
    private void parsePutOrderYT(String putOrderResultString) {
        Document doc = Jsoup.parse(putOrderResultString);
        String codePutOrder = doc.select("code").first().text();
        String msgPutOrder = doc.select("msg").first().text();

        MessagePutOrderUpdate messagePutOrderUpdate = new MessagePutOrderUpdate();
        if (codePutOrder.equals("0")) {
            messagePutOrderUpdate.setStatus(true);
        }else {
            messagePutOrderUpdate.setStatus(false);
        }
        if (msgPutOrder.equals("")) {
            messagePutOrderUpdate.setReason("Order has been sent successfully.");
        }else {
            messagePutOrderUpdate.setReason(msgPutOrder);
        }

        // Posted from the main thread, since this runs inside onNext.
        mBus.post(messagePutOrderUpdate);
    }

    /**
     * Maps the side names to the service's single letters, so "PutOrderShort" becomes "H". Any
     * other string passes through unchanged, so a caller may already supply the letter.
     */
    private String putOrderSideToString(String putOrderSide) {
        //PutOrderBuy,PutOrderSell,PutOrderShort,PutOrderCover
        //side --> B,S,C,H
        String sideString;
        switch (putOrderSide) {
            case "PutOrderBuy":
                sideString = "B";
                break;
            case "PutOrderSell":
                sideString = "S";
                break;
            case "PutOrderCover":
                sideString = "C";
                break;
            case "PutOrderShort":
                sideString = "H";
                break;
            default:
                sideString = putOrderSide;
                break;
        }
        return sideString;
    }

    /**
     * Maps the market-price keywords to negative numeric codes, so "ATC" becomes "-4". Any other
     * string, such as "12.50", is returned as is.
     */
    private String checkPrice(String priceString) {
        String returnPrice;
        //MP, ATO, ATC, MO, ML
        if (priceString.equals("MP")) {
            returnPrice = "-1";
        } else if (priceString.equals("ATO")) {
            returnPrice = "-3";
        } else if (priceString.equals("ATC")) {
            returnPrice = "-4";
        } else if (priceString.equals("MO")) {
            returnPrice = "-5";
        } else if (priceString.equals("ML")) {
            returnPrice = "-6";
        } else {
            returnPrice = priceString;
        }
        return returnPrice;
    }

    /**
     * "FOK" becomes "F" and "IOC" becomes "I". Every other value, including an empty string,
     * becomes "". A null condition throws on equals.
     */
    private String checkCondition(String condition) {
        String condition3;
        if (condition.equals("FOK")) {
            condition3 = "F";
        }else if (condition.equals("IOC")) {
            condition3 = "I";
        }else {
            condition3 = "";
        }

        return condition3;
    }

    /**
     * Exact double comparison works here because -5.0 and -7.0 are exact sentinel values. They
     * come back without a decimal part, while other values keep Java's double form, so 10.0
     * becomes "10.0".
     */
    private String checkAlgoPrice(double orderPriceValue) {
        String algoPrice;
        if (orderPriceValue == -5.0) {
            algoPrice = "-5";
        }else if (orderPriceValue == -7.0) {
            algoPrice = "-7";
        }else {
            algoPrice = String.valueOf(orderPriceValue);
        }

        return algoPrice;
    }

    /**
     * With trigger 0 or 1, "trailingstop" parses the target as an int, so "05" becomes "5" and
     * "5.5" throws NumberFormatException. "stop" parses it as a double, so "5" becomes "5.0". Any
     * other combination returns the text unchanged, and trailingType must not be null.
     */
    private String checkAlgoTargetPrice(String targetPriceString, int triggerPriceValue, String trailingType) {
        String targerPriceData;

        if ((triggerPriceValue == 0 || triggerPriceValue == 1) && trailingType.equals("trailingstop")) {
            targerPriceData = String.valueOf(Integer.parseInt(targetPriceString));
        }else if ((triggerPriceValue == 0 || triggerPriceValue == 1) && trailingType.equals("stop")) {
            targerPriceData = String.valueOf(Double.parseDouble(targetPriceString));
        }else {
            targerPriceData = String.valueOf(targetPriceString);
        }

        return targerPriceData;
    }

    /**
     * Converts an hhmmss string to hh:mm:ss. An unparsable input leaves date null, and
     * format(null) then throws. The 24-hour "HH" pattern is used both for reading and writing.
     */
    private String formatTimeString(String strDate){//input hhmmss
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdfmt2= new SimpleDateFormat("HH:mm:ss");
        return sdfmt2.format(date);
    }

    /**
     * Reads a day, the full month name in the device's default locale and a year, and writes the
     * result as dd/MM/yyyy. Unparsable input leaves date null, exactly as in formatTimeString.
     */
    private String formatTimeStringAlgo(String strDate){//input dd MMMM yyyy
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdfmt2= new SimpleDateFormat("dd/MM/yyyy");
        return sdfmt2.format(date);
    }

    /**
     * orderInfo must come from parseOrderYT, because the order number and send date in the request
     * are the values that parser stored. accountNo is passed only to the service call.
     */
    public void serviceCancelOrderWithOrderInfo(OrderInfo orderInfo, String pinNumber, String accountNo) {
        String url = ytDefaultServiceURL + "/put_cancel_order.aspx";
        RequestParams param = new RequestParams();
        param.put("userid", getUsername());
        param.put("sid", getSessionID());
        param.put("orderno", orderInfo.orderNumber);
        param.put("orderdate", orderInfo.sendDate);
        param.put("pin", pinNumber);
        param.put("ip", ipAddressDevice);



        HttpManager.getInstance().getServices().serviceCancelOrderWithOrderInfoYuanta(url, this.getUsername(), this.getSessionID(), orderInfo.orderNumber, orderInfo.sendDate, pinNumber, ipAddressDevice, accountNo).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                // Uses the same orderStatus property as the order-list fetch. Listeners tell the
                // two apart by the old value, "orderCancel" here and "Request order" there.
                firePropertyChange("orderStatus", "orderCancel", "We're apologize that we can't proceed your cancel order right now, please try again.");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseString = responseBody.string();
                    parseOrderCancelKE(responseString);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Both success and failure reach listeners only as the server's msg text under orderStatus and
     * "orderCancel". The reply must contain both a code tag and an msg tag.
     */
    private void parseOrderCancelKE(String str){
        Document doc = Jsoup.parse(str);
        String codeAccount = doc.select("code").first().text();
        String orderCancelMsg = doc.select("msg").first().text();

        String action;

        action = "orderStatus";

        firePropertyChange(action, "orderCancel", orderCancelMsg);
    }

    @Override
    public void serviceAccountList() {
        // Fetches every account of the logged-in user. On success, parseAccountListYT follows up
        // with the credit request.
        String url = ytDefaultServiceURL + "/get_cust_account.aspx";
        RequestParams param = new RequestParams();
        param.put("userid", getUsername());
        param.put("sid", getSessionID());

        HttpManager.getInstance().getServices().serviceAccountList(url, getUsername(), getSessionID()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, so the chained credit request never starts and no
                // listener is told.
                Timber.d("AccountList error %s", e.toString());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseString = responseBody.string();
                    parseAccountListYT(responseString);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Checks no code element. Only accounts whose market is "E", in any case, are kept. The
     * inherited canTrade flag is updated only for the account matching the investor number. If
     * none matches, canTrade keeps its previous value.
     */
    private void parseAccountListYT(String str) {
        ArrayList<StockAccount> stockAccountList = new ArrayList<StockAccount>();
        Document doc = Jsoup.parse(str);
        Elements accountArray = doc.getElementsByTag("account");
        Elements accountList = doc.select("account");

        for (Element account : accountList) {
            StockAccount newAccount = new StockAccount();
            if (account.select("market").first().text().equalsIgnoreCase("E")) {
                newAccount.setAccountCode(account.select("accountno").first().text());
                // Normalises the flag before comparing: " y " trims to "y" and uppercases to "Y",
                // which gives true. Any other text gives false.
                newAccount.setCanTrade(account.select("cantrade").first().text().trim().toUpperCase().replaceAll("\n ","").equals("Y"));

                if (newAccount.getAccountCode().equals(getInvestorNumber())) {
                    canTrade = newAccount.isCanTrade();
                }

                // For example, account "1234" gives "1234 ,can trade = YES".
                newAccount.setAccountDescription(newAccount.getAccountCode() + " " + ",can trade = " + (newAccount.isCanTrade() ? "YES" : "NO"));
                stockAccountList.add(newAccount);
            }
        }

        StockRadarsAPI.INSTANCE.getUserModel().setAccountList(stockAccountList);
        // The credit request starts only after the account list is stored, so this chain keeps the
        // list and the credit figures in that order.
        serviceAccountInfoWithAccountCode();
    }

    /**
     * Takes no parameter and always uses the current investor number.
     */
    @Override
    public void serviceAccountInfoWithAccountCode() {
        String url = ytDefaultServiceURL + "/get_cust_credit.aspx";
        RequestParams param = new RequestParams();
        param.put("userid", getUsername());
        param.put("accountno", getInvestorNumber());
        param.put("sid", getSessionID());

        HttpManager.getInstance().getServices().requestAccountInfoWithAccountCode(url, getUsername(), getInvestorNumber(), getSessionID()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                Timber.d("AccountInfo error %s", e.toString());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String responseString = responseBody.string();
                    parseAccountInfoYT(responseString);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Code "0" fills the inherited amount fields. Code "3" clears them to empty strings and
     * reports msg. Any other code only goes through the session check, with no property change. In
     * all three branches a MessageAccountInfoUpdate is posted at the end, carrying no data, so
     * subscribers read the fields themselves.
     */
    private void parseAccountInfoYT(String str){
        Document doc = Jsoup.parse(str);
        String codeAccountInfo = doc.select("code").first().text();


        if (codeAccountInfo.equals("0")) {
            // buylimit and creditline have no fallback, so a reply with code "0" must contain
            // them.
            buyingLimit = doc.select("buylimit").first().text();

            try {
                // The broad catch also handles a missing svalue tag, because first() returns null
                // and text() then throws. The same pattern covers netvalue and bvalue, each
                // falling back to "0".
                sellAmount = doc.select("svalue").first().text();
            } catch (Exception e) {
                sellAmount = "0";
            }
            try {
                netAmount  = doc.select("netvalue").first().text();
            } catch (Exception e) {
                netAmount = "0";
            }
            try {
                cashAmount = doc.select("bvalue").first().text();
            } catch (Exception e) {
                cashAmount = "0";
            }

            creditLine = doc.select("creditline").first().text();

            // This flag is only ever set to true here. This method never clears it.
            accountInfoHasUpdate = true;

            firePropertyChange("accountInfo", "Request Info", "Success");
        } else if (codeAccountInfo.equals("3")){
            buyingLimit = "";
            sellAmount = "";
            netAmount = "";
            cashAmount = "";
            creditLine = "";
            firePropertyChange("accountInfo", "Request Info", doc.select("msg").first().text());
        } else {
            isNotMatchToken(doc.select("msg").first().text(), "Account Info");
        }

        // Posted in every branch, failures included.
        MessageAccountInfoUpdate msg = new MessageAccountInfoUpdate();
        mBus.post(msg);
    }

    @Override
    public void servicePortfolioWithAccountCode(String investorNumber) {

        // The investor number is passed in by the caller, unlike
        // serviceAccountInfoWithAccountCode, which reads it itself.
        String url = ytDefaultServiceURL + "/get_cust_posi.aspx";
        RequestParams param = new RequestParams();
        param.put("userid", getUsername());
        param.put("accountno", investorNumber);
        param.put("sid", getSessionID());
        HttpManager.getInstance().getServices().requestPortfolioWithAccountCode(url, getUsername(), investorNumber, getSessionID())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("Portlist error %s", e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String responseString = null;
                            // In test builds the network reply is ignored and left unread. If
                            // opening the asset fails, the exception is logged and parsePortYT
                            // receives null.
                            if (Constants.isTest) {
                                // test builds read the portfolio from a bundled mock file
                                try {
                                    InputStream is = Contextor.getInstance().getContext().getAssets().open("json/YTPortfolioMockData.xml");
                                    // available() serves as the asset size, and a single read
                                    // fills the buffer.
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    responseString = new String(buffer, "UTF-8");

                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                responseString = responseBody.string();
                            }

                            parsePortYT(responseString);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requires a code tag, plus an msg tag on failure. On code "0", one Portfolio is built per
     * port element, and the list is stored in both StockRadarsAPI.INSTANCE and stockPortfolioList.
     * The parser then fires hasUpdate, sets success, posts the bus message and finally calls the
     * optional callback.
     */
    private void parsePortYT(String str) {
        ArrayList<Portfolio> portList = new ArrayList<Portfolio>();
        Document doc = Jsoup.parse(str);
        Elements portList2 = doc.select("port");
        String codePort = doc.select("code").first().text();
        MessagePortfolioUpdate mPortfolio = new MessagePortfolioUpdate();

        if (codePort.equals("0")) {
            ArrayList<String> symbolList = new ArrayList<String>();
            Elements portArray2 = doc.select("list");
            for (Element port : portList2) {
                Portfolio newPort = new Portfolio();
                newPort.symbol = port.select("stock").first().text();
                newPort.isNVDR = port.select("trustid").first().text().equals("2");
                symbolList.add(newPort.symbol);

                // Each symbol is requested before its numeric fields are parsed. A symbol whose
                // later fields fail to parse has therefore already been requested.
                StockRadarsAPI.INSTANCE.pullStock(newPort.symbol);

                newPort.onHand = Double.parseDouble(port.select("onhand").first().text());
                newPort.sellable = Double.parseDouble(port.select("sellable").first().text());
                newPort.avgPrice = Double.parseDouble(port.select("avgprice").first().text());
                newPort.marketPrice = Double.parseDouble(port.select("mktprice").first().text());
                newPort.cost = Double.parseDouble(port.select("cost").first().text());
                // Market value uses the sellable quantity, not onHand. With sellable 100 and
                // mktprice 12.5, it is 1250.0.
                newPort.marketValue = newPort.sellable * newPort.marketPrice;
                newPort.gainLoss = Double.parseDouble(port.select("gainloss").first().text());

                try {
                    // Only percentpl and realpl fall back to 0.00 when missing or non-numeric.
                    // Every other numeric tag must be present and numeric.
                    newPort.percentProfitLoss = Double.parseDouble(port.select("percentpl").first().text());
                } catch (Exception e) {
                    newPort.percentProfitLoss = 0.00;
                }

                try {
                    newPort.realProfitLoss = Double.parseDouble(port.select("realpl").first().text());
                } catch (Exception e) {
                    newPort.realProfitLoss = 0.00;
                }

                // totalCost is the same cost value read again, and totalMarketValue repeats the
                // marketValue product.
                newPort.totalCost = Double.parseDouble(port.select("cost").first().text());
                newPort.totalMarketValue = newPort.sellable * newPort.marketPrice;
                newPort.type = port.select("type").first().text();
                portList.add(newPort);
            }

            // After the per-symbol pulls, all collected symbols are requested once more in a
            // single list call.
            StockRadarsAPI.INSTANCE.pullStockDXByList(symbolList);
            StockRadarsAPI.INSTANCE.setPortfolioList(portList);
            // The "hasUpdate" event fires after setPortList, so listeners that read the list
            // straight away see the new one.
            stockPortfolioList.setPortList(portList);
            stockPortfolioList.firePropertyChange("hasUpdate", false, true);

            // success is inherited. It becomes true here, and isNotMatchToken sets it back to
            // false.
            success = true;
            mPortfolio.setStatus(true);
            mPortfolio.setReason("Success");
            mBus.post(mPortfolio);

            // The callback is optional and is invoked only on this success path.
            if (mCallBackPortfolio != null) {
                mCallBackPortfolio.onCallBackPortfolio("pullPortfolio",success,"");
            }
        } else {
            // The failure message carries the fixed reason "Fail" and is posted before the session
            // check. The server's msg text is not included.
            mPortfolio.setStatus(false);
            mPortfolio.setReason("Fail");
            mBus.post(mPortfolio);

            String portfolioMsg = doc.select("msg").first().text();
            isNotMatchToken(portfolioMsg, "Portfolio");
        }
    }

    /**
     * Every call logs and clears success. Only when msg contains one of the listed phrases,
     * matched as a case-sensitive substring, is a "LOGOUT" local broadcast sent. Its REASON extra
     * is the action label, such as "Portfolio". LocalBroadcastManager delivers it only to
     * receivers registered inside this app's process.
     */
    @Override
    public void isNotMatchToken(String msg, String action) {
        Timber.d("Not Match Token Service %s", action);
        success = false;

        if (msg.contains("You don't have permission to access") || msg.contains("Permission denied.")|| msg.contains("Authorization") || msg.contains("Please relogon.")) {
            Timber.d("[NOTMATCH TOKEN] MUST LOG OUT");

            Intent intent = new Intent("LOGOUT");
            intent.putExtra("REASON", action);
            LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
        }
    }
}
