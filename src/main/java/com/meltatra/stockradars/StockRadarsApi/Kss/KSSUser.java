package com.meltatra.stockradars.StockRadarsApi.Kss;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.loopj.android.http.RequestParams;
import com.meltatra.stockradars.ConfigByBuildVariants;
import com.meltatra.stockradars.Constants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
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
import java.util.Collections;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Broker-specific user that loads credit, orders and positions from the KSS REST endpoints. Every
 * request sends an Authorization header built as "<token type> <session id>" from the shared user
 * model. Results reach the UI through EventBus messages or property-change events.
 */
public class KSSUser extends SRUser {

    private EventBus mBus = EventBus.getDefault();

    /**
     * Starts four independent requests for the current investor number. They run in parallel, so
     * listeners must not assume any order of arrival.
     */
    @Override
    public void updatePortAndOrder() {

        // The credit, order and position URLs embed the account number in the path. An empty
        // number would produce a path like "/api/portfolio//credit".
        creditGloblex(getInvestorNumber());
        serviceOrderInfoWithAccountCode(getInvestorNumber());
        servicePortfolioWithAccountCode(getInvestorNumber());
        // Records the account just loaded as the user's last account, keyed by the StockRadars
        // user id.
        serviceSaveLastAccountNumber(StockRadarsAPI.INSTANCE.getUserModel().getUser_id(), getInvestorNumber());

    }

    /**
     * Setting a non-empty investor number refreshes all account data at once. Setting null or ""
     * only stores the value.
     */
    @Override
    public void setInvestorNumber(String investorNumber) {
        super.setInvestorNumber(investorNumber);
        // Guards against starting requests for a blank account, which is the value stored when a
        // user has no accounts.
        if (investorNumber != null && !investorNumber.equals("")) {
            updatePortAndOrder();
        }
    }

    /**
     * The accountCode argument is ignored; credit is always requested for the stored investor
     * number.
     */
    @Override
    public void requestCredit(String accountCode) {

        creditGloblex(getInvestorNumber());

    }

    /**
     * Fetches buying limit, credit limit and cash for one account. On success it posts
     * MessageAccountInfoUpdate with "Success". A server "Authorization has been denied" message
     * broadcasts LOGOUT instead of posting.
     */
    private void creditGloblex(final String accountNumber) {

        String pathUrl = ConfigByBuildVariants.getBrokerKssUrl() + "/api/portfolio/" + accountNumber + "/credit";
        RequestParams params = new RequestParams();
        // The empty RequestParams above is not passed to the call; the request carries only the
        // path and the auth header.
        HttpManager.getInstance().getServices().creditGloblex(pathUrl, StockRadarsAPI.INSTANCE.getUserModel().getTokenTypeBroker() + " " + StockRadarsAPI.INSTANCE.getUserModel().getSessionIDBroker())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            Object[] args = new Object[1];
                            args[0] = response;
                            // The credit response is a JSON array, and only its first element is
                            // read. An empty array throws and lands in the catch below.
                            JSONObject jobj = new JSONArray(response).getJSONObject(0);
                            Timber.d("Credit %s", args);
                            // These fields stay as the server's strings, with any thousands
                            // separators kept, and are not parsed into numbers.
                            buyingLimit = jobj.getString("BuyLimit");
                            creditLine = jobj.getString("CreditLimit");
                            cashAmount = jobj.getString("CashAmount");
                            MessageAccountInfoUpdate message = new MessageAccountInfoUpdate();

                            message.setAccount("Success");

                            mBus.post(message);
                        } catch (Exception e) {
                            MessageAccountInfoUpdate message = new MessageAccountInfoUpdate();
                            try {
                                String errorMessage = responseBody.string();
                                JSONObject jsonObject = new JSONObject(errorMessage);
                                errorMessage = jsonObject.getString("Message");
                                // A denial triggers logout and posts no message, so subscribers
                                // waiting for an account update get nothing in that case.
                                if (errorMessage.contains("Authorization has been denied for this request.")) {
                                    Intent intent = new Intent("LOGOUT");
                                    intent.putExtra("REASON", "creditKSS");
                                    LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
                                } else {
                                    message.setAccount(errorMessage);
                                    mBus.post(message);
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            String errorMessage = ((HttpException) e).response().errorBody().string();
                            MessageAccountInfoUpdate message = new MessageAccountInfoUpdate();
                            JSONObject jsonObject = new JSONObject(errorMessage);
                            errorMessage = jsonObject.getString("Message");
                            if (errorMessage.contains("Authorization has been denied for this request.")) {
                                Intent intent = new Intent("LOGOUT");
                                // The logout reason here is "credit", while the onNext path uses
                                // "creditKSS". Receivers that switch on REASON see both values.
                                intent.putExtra("REASON", "credit");
                                LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
                            } else {
                                message.setAccount(errorMessage);
                                mBus.post(message);
                            }
                        } catch (JSONException e1) {
                            e.printStackTrace();
                        } catch (IOException e1) {
                            e.printStackTrace();
                        } catch (ClassCastException e1) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the day's orders for an account into the user model, then fires "orderStatus" with
     * "Success" or with the server's message.
     */
    @Override
    public void serviceOrderInfoWithAccountCode(final String accountNumber) {

        String pathUrl = ConfigByBuildVariants.getBrokerKssUrl() + "/api/portfolio/" + accountNumber + "/order";
        HttpManager.getInstance().getServices().serviceOrderInfoWithAccountCode(pathUrl, StockRadarsAPI.INSTANCE.getUserModel().getTokenTypeBroker() + " " + StockRadarsAPI.INSTANCE.getUserModel().getSessionIDBroker())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String response = null;
                        try {
                            response = responseBody.string();
                            // Orders arrive as a JSON array. A JSON object body, typically an
                            // error with "Message", throws JSONException and is handled in the
                            // catch further down.
                            JSONArray jEquityOrders = new JSONArray(response);
                            OrderInfo kssOrder;
                            ArrayList<OrderInfo> orderList = new ArrayList<>();

                            for (int i = 0; i < jEquityOrders.length(); i++) {

                                final JSONObject jsonObject = jEquityOrders.getJSONObject(i);
                                kssOrder = new OrderInfo();

                                kssOrder.orderNumber = jsonObject.getString("OrderNo");
                                kssOrder.symbol = jsonObject.getString("Stock");
                                kssOrder.side = jsonObject.getString("Side");
                                // Joins the date and time fields with a space, so that the parsers
                                // below see "yyyyMMdd HHmmss". When OrderTime is empty, the joined
                                // string ends in a single space, which matches the "yyyyMMdd "
                                // pattern.
                                String DATE_FORMAT = jsonObject.getString("OrderDate") + " " + jsonObject.getString("OrderTime");
                                final String REPEATDATE_FORMAT = "dd-MM HH:mm:ss";
                                final String REPEATDATEMIX_FORMAT = "dd-MM";
                                String ENDDATE_FORMAT = "yyyyMMdd HHmmss";
                                String ENDDATEMIX_FORMAT = "yyyyMMdd ";
                                // The display keeps only day, month and time; the year is dropped.
                                // The formatters use the device default locale and time zone.
                                SimpleDateFormat sdf = new SimpleDateFormat(REPEATDATE_FORMAT);
                                SimpleDateFormat sdfmix = new SimpleDateFormat(REPEATDATEMIX_FORMAT);
                                SimpleDateFormat sdfFirst = new SimpleDateFormat(ENDDATE_FORMAT);
                                SimpleDateFormat sdfmixFirst = new SimpleDateFormat(ENDDATEMIX_FORMAT);
                                // An order with no time is shown as day and month only. If either
                                // parse fails, updateDateTime keeps its previous value on the new
                                // OrderInfo.
                                if (jsonObject.getString("OrderTime").equals("")) {
                                    try {
                                        kssOrder.updateDateTime = sdfmix.format(sdfmixFirst.parse(DATE_FORMAT));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        kssOrder.updateDateTime = sdf.format(sdfFirst.parse(DATE_FORMAT));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // TrustId "2" marks an NVDR order here, matching the value sent
                                // when placing one.
                                kssOrder.isNVDR = jsonObject.getString("TrustId").equals("2");
                                // Volume and MatchedVolume must parse. A non-numeric value throws
                                // NumberFormatException, which is not caught here and escapes the
                                // onNext handler. Commas are stripped first, so "1,500" becomes
                                // 1500.0.
                                kssOrder.volume = Double.valueOf(jsonObject.getString("Volume").replace(",", ""));
                                // Price may be non-numeric, so a failed parse falls back to 0.
                                try {
                                    kssOrder.priceNumber = Double.valueOf(jsonObject.getString("Price").replace(",", ""));
                                } catch (Exception e) {
                                    kssOrder.priceNumber = 0;
                                }

                                try {
                                    kssOrder.averagePrice = Double.valueOf(jsonObject.getString("AveragePrice").replace(",", ""));
                                } catch (Exception e) {
                                    kssOrder.averagePrice = 0;
                                }

                                // A zero price keeps the server's raw text, minus commas, so a
                                // non-numeric price or "0" is shown as sent. Any other price is
                                // formatted for display, for example "1,234.50" parsed to 1234.5
                                // and then formatted.
                                if (kssOrder.priceNumber == 0) {
                                    kssOrder.priceString = jsonObject.getString("Price").replace(",", "");
                                } else {
                                    kssOrder.priceString = UtilFormater.formatPriceNotMillion(kssOrder.priceNumber);
                                }

                                // The status is trimmed because the switch and the cancelable test
                                // compare exact codes.
                                kssOrder.status = jsonObject.getString("Status").trim();
                                // Only open, pending-open and awaiting-approval orders can be
                                // cancelled.
                                kssOrder.isCancelable = kssOrder.status.equals("O") || kssOrder.status.equals("PO") || kssOrder.status.equals("A");

                                // Status codes not listed here leave rejectedDescription unset.
                                switch (kssOrder.status) {
                                    case "O":
                                        kssOrder.rejectedDescription = "Open";
                                        break;
                                    case "R":
                                        kssOrder.rejectedDescription = "Reject";
                                        break;
                                    case "M":
                                        kssOrder.rejectedDescription = "Matched";
                                        break;
                                    case "C":
                                        kssOrder.rejectedDescription = "Cancel by SET";
                                        break;
                                    case "X":
                                        kssOrder.rejectedDescription = "Cancel by Broker";
                                        break;
                                    case "PO":
                                        kssOrder.rejectedDescription = "Pending Open";
                                        break;
                                    case "PX":
                                        kssOrder.rejectedDescription = "Pending Cancel";
                                        break;
                                    case "A":
                                        kssOrder.rejectedDescription = "Need Approve";
                                        break;
                                    case "XA":
                                        kssOrder.rejectedDescription = "Invalid Order";
                                        break;
                                }

                                kssOrder.matchedVolume = Double.valueOf(jsonObject.getString("MatchedVolume").replace(",", ""));
                                orderList.add(kssOrder);
                                Timber.e("pullPortfolio Success " + kssOrder.symbol + " " + kssOrder.priceNumber);
                            }
                            // The whole list is replaced, never merged, and is then reversed in
                            // place inside the user model, so readers see it in reverse server
                            // order.
                            StockRadarsAPI.INSTANCE.getUserModel().setOrderList(orderList);
                            Collections.reverse(StockRadarsAPI.INSTANCE.getUserModel().getOrderList());
                            firePropertyChange("orderStatus", "Request order", "Success");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Reached when the body is not an array. If the body is also not an
                            // object with "Message", nothing is fired and listeners get no status.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String msg = jsonObject.getString("Message");
                                if (msg != null) {
                                    firePropertyChange("orderStatus", "Request order", msg);
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error body is read but not used; every HTTP error reports the same
                        // fixed text.
                        try {
                            ((HttpException) e).response().errorBody().string();
                            firePropertyChange("orderStatus", "Request order", "Can't trade account.");
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        } catch (ClassCastException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This broker has no market-insight page, so an empty path is returned.
     */
    @Override
    public String marketInsightURLWithPath() {
        return "";
    }

    /**
     * Places an order and fires "orderStatus"/"orderPut" with the server message. A numeric
     * message is replaced by a success text.
     */
    @Override
    public void servicePutOrderWithPin(String pinolumInvestor,
                                       final String symbol,
                                       String side,
                                       final int volume,
                                       String price,
                                       boolean isNVDR,
                                       final String priceType,
                                       int publish,
                                       boolean saveKrungsriPin
    ) {
        String pathUrl = ConfigByBuildVariants.getBrokerKssUrl() + "/api/order";
        // priceType must contain ':' in the form "<ConditionPrice>:<Condition>". Without a colon,
        // conditionParts[1] throws ArrayIndexOutOfBoundsException before any request is sent.
        final String[] conditionParts = priceType.split(":");

        // The PIN is kept on this object only when the user chose to save it. Otherwise the stored
        // PIN is cleared, but the order still uses the PIN given in this call.
        if (saveKrungsriPin) {
            this.pin = pinolumInvestor;
        } else {
            this.pin = "";
        }
        // "2" flags an NVDR order and "0" a normal one, matching the TrustId values read back from
        // orders and positions.
        final String trustId = isNVDR ? "2" : "0";
        // This RequestParams is built but not passed to the call below; the call takes the same
        // values as separate arguments.
        RequestParams params = new RequestParams();
        params.put("AccountNo", getInvestorNumber());
        params.put("Stock", symbol);
        params.put("Side", side);
        params.put("Volume", volume);
        params.put("Publish", publish);
        // A ConditionPrice of "_" means a priced order, which sends the given price. Any other
        // condition sends "0" as the price.
        if (conditionParts[0].equals("_"))
            params.put("Price", price);
        else
            params.put("Price", "0");
        params.put("TrustId", trustId);
        params.put("ConditionPrice", conditionParts[0]);
        params.put("Condition", conditionParts[1]);
        params.put("Pin", pinolumInvestor);

        HttpManager.getInstance().getServices().servicePutOrderWithPin(pathUrl, getInvestorNumber(), symbol, side,
                volume, publish,
                conditionParts[0].equals("_") ? price : "0", trustId, conditionParts[0], conditionParts[1], pinolumInvestor, StockRadarsAPI.INSTANCE.getUserModel().getTokenTypeBroker() + " " + StockRadarsAPI.INSTANCE.getUserModel().getSessionIDBroker())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String response = responseBody.string();
                            JSONObject jsonObject = new JSONObject(response);
                            String errorMessage = jsonObject.getString("Message");
                            // A numeric message is the new order number
                            try {
                                Integer.parseInt(errorMessage);
                                errorMessage = "Order has been sent successfully.";
                            } catch (NumberFormatException ex) {
                            }
                            // Checked after the numeric test. An order number therefore never
                            // matches, and only a text denial causes logout.
                            if (errorMessage.contains("Authorization has been denied for this request.")) {
                                Intent intent = new Intent("LOGOUT");
                                intent.putExtra("REASON", "creditKSS");
                                LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
                            } else {
                                firePropertyChange("orderStatus", "orderPut", errorMessage);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            String errorMessage = ((HttpException) e).response().errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorMessage);
                            errorMessage = jsonObject.getString("Message");
                            firePropertyChange("orderStatus", "orderPut", errorMessage);
                        } catch (JSONException e1) {
                            e.printStackTrace();
                            firePropertyChange("orderStatus", "orderPut", "Can't trade account.");
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels one order by its number and always posts a single MessageCancelOrderUpdate, whatever
     * the outcome.
     */
    @Override
    public void serviceCancelOrderWithOrderInfo(final OrderInfo orderInfo, String pin) {

        String pathUrl = ConfigByBuildVariants.getBrokerKssUrl() + "/api/order";

        HttpManager.getInstance().getServices().serviceCancelOrderWithOrderInfoKrungsri(pathUrl, getInvestorNumber(), orderInfo.orderNumber, pin, StockRadarsAPI.INSTANCE.getUserModel().getTokenTypeBroker() + " " + StockRadarsAPI.INSTANCE.getUserModel().getSessionIDBroker())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        MessageCancelOrderUpdate message = new MessageCancelOrderUpdate();
                        // Starts with the success text but status false. Only a parsed response
                        // whose Result is not "NO" sets the status to true.
                        message.setStatus(false);
                        message.setReason("Order has been cancelled successfully.");
                        try {
                            String response = responseBody.string();
                            JSONObject jobj = new JSONObject(response);
                            // Any Result other than "NO", including a missing-but-parsable value,
                            // counts as success. A missing "Result" key throws and reports "Cancel
                            // Fail".
                            if (jobj.getString("Result").equals("NO")) {
                                message.setStatus(false);
                                message.setReason(jobj.getString("Message"));
                            } else {
                                message.setStatus(true);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            message.setReason("Cancel Fail");
                        } catch (IOException e) {
                            e.printStackTrace();
                            message.setReason("Cancel Fail");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            message.setReason("Cancel Fail");
                        }
                        mBus.post(message);

                    }

                    @Override
                    public void onError(Throwable e) {
                        MessageCancelOrderUpdate message = new MessageCancelOrderUpdate();
                        try {
                            String errorMessage = ((HttpException) e).response().errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorMessage);
                            errorMessage = jsonObject.getString("Message");
                            message.setReason(errorMessage);
                        } catch (Exception e1) {
                            message.setReason("Cancel Fail");
                        }
                        message.setStatus(false);
                        mBus.post(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the investor name and accounts for the logged-in username, selects the first account,
     * then refreshes credit, orders and positions.
     */
    @Override
    public void serviceAccountInfoWithAccountCode() {

        String pathUrl = ConfigByBuildVariants.getBrokerKssUrl() + "/api/account/userinfo";
        // This RequestParams is not used; the username goes to the call as an argument.
        RequestParams rp = new RequestParams();
        rp.put("username", getUsername());
        HttpManager.getInstance().getServices().accountInfoWithUsername(pathUrl, getUsername(), StockRadarsAPI.INSTANCE.getUserModel().getTokenTypeBroker() + " " + StockRadarsAPI.INSTANCE.getUserModel().getSessionIDBroker())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            Object[] args = new Object[1];
                            args[0] = response;
                            Timber.e("userinfoKS Success %s", args);
                            ArrayList<StockAccount> stockAccounts = new ArrayList<>();
                            JSONObject jsonObject1;
                            jsonObject1 = new JSONObject(response);
                            setInvestorName(jsonObject1.getString("InvestorName"));
                            JSONArray jAccount = new JSONArray(jsonObject1.getString("Accounts"));
                            for (int i = 0; i < jAccount.length(); i++) {
                                JSONObject jsonObject = jAccount.getJSONObject(i);
                                StockAccount stockAccount = new StockAccount();
                                stockAccount.setAccountCode(jsonObject.getString("AccountNo"));
                                stockAccount.setInvestorNumber(jsonObject.getString("AccountNo"));
                                // Type and status are optional per account. A missing field leaves
                                // those setters unset, and the account is still added.
                                try {
                                    stockAccount.setInvestorType(jsonObject.getString("AccountType"));
                                    stockAccount.setInvestorStatus(jsonObject.getString("AccountStatus"));
                                    // Only accounts whose status is "A", in any letter case, are
                                    // marked as able to trade.
                                    stockAccount.setCanTrade(jsonObject.getString("AccountStatus").equalsIgnoreCase("A"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                stockAccounts.add(stockAccount);
                            }
                            if (stockAccounts.size() > 0) {
                                // A non-empty account number makes setInvestorNumber run
                                // updatePortAndOrder itself. Together with the explicit call
                                // below, the refresh requests are then issued twice.
                                setInvestorNumber(stockAccounts.get(0).getInvestorNumber());
                                investorType = stockAccounts.get(0).getInvestorType();
                                investorStatus = stockAccounts.get(0).getInvestorStatus();
                            } else {
                                // With no accounts, the investor fields are blanked and
                                // setInvestorNumber starts no requests. The explicit refresh below
                                // still runs with an empty account number.
                                setInvestorNumber("");
                                investorType = "";
                                investorStatus = "";
                            }
                            StockRadarsAPI.INSTANCE.getUserModel().setAccountList(stockAccounts);
                            updatePortAndOrder();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            String errorMessage = ((HttpException) e).response().errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorMessage);
                            errorMessage = jsonObject.getString("Message");
                            // Only a "token is not allowed" error logs the user out; other errors
                            // are swallowed.
                            if (errorMessage.contains("token is not allowed")) {
                                Intent intent = new Intent("LOGOUT");
                                intent.putExtra("REASON", "AccountInfoKSS");
                                LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        } catch (ClassCastException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads positions for an account, replaces the portfolio lists, requests quotes for the held
     * symbols, and posts MessagePortfolioUpdate.
     */
    @Override
    public void servicePortfolioWithAccountCode(String accountCode) {
        String pathUrl = ConfigByBuildVariants.getBrokerKssUrl() + "/api/portfolio/" + accountCode + "/position";
        // Reuses the credit service method as a plain authenticated GET against the position URL.
        HttpManager.getInstance().getServices().creditGloblex(pathUrl, StockRadarsAPI.INSTANCE.getUserModel().getTokenTypeBroker() + " " + StockRadarsAPI.INSTANCE.getUserModel().getSessionIDBroker())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String response = null;
                        try {
                            // In test builds, the network body is ignored and positions come from
                            // a bundled asset file.
                            if (Constants.isTest) {
                                try {
                                    InputStream is = Contextor.getInstance().getContext().getAssets().open("json/KSSPortfolioMockData.json");
                                    // available() is taken as the full file size, and a single
                                    // read() is assumed to fill the buffer.
                                    int size = is.available();
                                    byte[] buffer = new byte[size];
                                    is.read(buffer);
                                    is.close();
                                    response = new String(buffer, "UTF-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                response = responseBody.string();
                            }
                            // equityPorts is replaced before parsing. A parse error partway
                            // through leaves a new, partial list in the field, while the shared
                            // lists below keep their old contents.
                            equityPorts = new ArrayList<>();
                            JSONArray jPortList = new JSONArray(response);
                            Portfolio ports;
                            ArrayList<String> listStock = new ArrayList<>();
                            for (int i = 0; i < jPortList.length(); i++) {
                                final JSONObject jsonObject = jPortList.getJSONObject(i);
                                ports = new Portfolio();
                                ports.symbol = jsonObject.getString("Stock");
                                double cost = Double.valueOf(jsonObject.getString("Cost").replace(",", ""));
                                double onHand = Double.valueOf(jsonObject.getString("OnHand").replace(",", ""));
                                double sellable = Double.valueOf(jsonObject.getString("Sellable").replace(",", ""));
                                listStock.add(ports.symbol);
                                ports.onHand = onHand;
                                ports.sellable = sellable;
                                ports.avgPrice = Double.valueOf(jsonObject.getString("AveragePrice").replace(",", ""));
                                ports.marketPrice = Double.valueOf(jsonObject.getString("MarketPrice").replace(",", ""));
                                ports.cost = cost;
                                // Market value is recomputed locally from price and quantity; the
                                // server's TotalMarketValue is stored separately.
                                ports.marketValue = ports.marketPrice * ports.onHand;
                                ports.totalCost = ports.cost;
                                ports.type = jsonObject.getString("Type");
                                ports.totalMarketValue = Double.valueOf(jsonObject.getString("TotalMarketValue").replace(",", ""));
                                ports.gainLoss = Double.valueOf(jsonObject.getString("Unrealized").replace(",", ""));
                                ports.trustId = jsonObject.getString("TrustId");
                                // The raw TrustId is replaced by a display label, "Yes" for NVDR
                                // and "-" otherwise.
                                if (ports.trustId.equals("2")) {
                                    ports.trustId = "Yes";
                                    ports.isNVDR = true;
                                } else {
                                    ports.trustId = "-";
                                    ports.isNVDR = false;
                                }
                                ports.realProfitLoss = Double.valueOf(jsonObject.getString("Realized").replace(",", ""));
                                // The zero check is on avgPrice, while the divisor is cost. For
                                // example, price 10, 100 shares and cost 800 give (1000 - 800) /
                                // 800 * 100 = 25.
                                if (ports.avgPrice == 0) {
                                    ports.percentProfitLoss = 0;
                                } else {
                                    ports.percentProfitLoss = (ports.marketPrice * ports.onHand - ports.cost) / ports.cost * 100;
                                }
                                equityPorts.add(ports);
                                Object[] args = new Object[1];
                                args[0] = ports.symbol;
                                Timber.e("pullPortfolio Success %s", args);
                            }
                            // Requests live quotes for every held symbol, in server order,
                            // duplicates included.
                            StockRadarsAPI.INSTANCE.pullStockDXByList(listStock);
                            // The same list instance is shared by this object, the API singleton
                            // and its portfolio holder, so later changes to it are seen by all
                            // three.
                            stockPortfolioList.setPortList(equityPorts);
                            StockRadarsAPI.INSTANCE.setPortfolioList(equityPorts);
                            StockRadarsAPI.INSTANCE.getStockPortfolioList().setPortList(equityPorts);
                            stockPortfolioList.firePropertyChange("hasUpdate", false, true);
                            MessagePortfolioUpdate message = new MessagePortfolioUpdate();
                            message.setStatus(true);
                            message.setReason("Success");
                            mBus.post(message);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A non-array body is checked for permission errors, which may force a
                            // logout. The response is null if the mock asset failed to load.
                            isNotMatchToken(response, "Portfolio");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors are only logged; no message is posted, so listeners get no portfolio
                    // update on failure.
                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Token type broker = " + StockRadarsAPI.INSTANCE.getUserModel().getTokenTypeBroker());
                        Timber.e("PortList error " + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Marks the last call as failed and broadcasts LOGOUT, with source as the reason, when the
     * text looks like a permission error. The result must be non-null.
     */
    @Override
    public void isNotMatchToken(String result, String source) {
        Timber.d("Not Match Token Service %s", source);
        success = false;
        // Any occurrence of "Authorization" counts as a permission error, not only denial
        // messages.
        if (result.contains("You don't have permission to access") || result.contains("Permission denied.") || result.contains("Authorization")) {
            Timber.e("[NOT MATCH TOKEN] MUST LOG OUT");
            Intent intent = new Intent("LOGOUT");
            intent.putExtra("REASON", source);
            LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
        }
    }

}
