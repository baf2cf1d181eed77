/*
 * Holds one signed-in user's state for the app: in-memory profile, portfolio, order and account
 * lists, plus session values whose getters and setters go straight to a private SharedPreferences
 * file named STOCKRADARS rather than to fields. Portfolio totals are summed on demand from
 * equityPorts. The network methods build a call through HttpManager's services, run it on a new
 * thread with RxJava and handle the result on the Android main thread, where it is stored in a
 * field, logged, or posted on the default EventBus. Listeners can watch named properties through
 * the shared PropertyChangeSupport.
 */
package com.meltatra.stockradars.StockRadarsApi.BaseClass;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.scottyab.aescrypt.AESCrypt;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.NewPortClinicResponse;
import com.meltatra.stockradars.HttpManager.Response.S2CheckSessionResponse;
import com.meltatra.stockradars.Model.AlertSetting;
import com.meltatra.stockradars.Model.PortClinicModel;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Portfolio.StockInPortfolioList;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.ASP.ASPDealSummary;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioClinicUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioJourneyUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTransactionResponse;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack;
import com.meltatra.stockradars.StockRadarsApi.Znet.ZnetConfig;
import com.meltatra.stockradars.StockRadarsApi.model.AlgoOrderInfo;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.StockRadarsApi.model.ResponseIp;
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount;
import com.meltatra.stockradars.StockRadarsApi.model.TradingRecord;
import com.meltatra.stockradars.data.local.S2HawkPreferences;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import timber.log.Timber;

public class StockUserModel {
    public ArrayList<TradingRecord> tradeingSummary = new ArrayList<>();
    public PutOrderCallBack mPutOrderCallBack;
    public OnRequestCallBack mRequestCallBack;
    public CallBackPortfolio mCallBackPortfolio;

    /**
     * Returns the live list itself, so a caller that adds or removes items changes this model's
     * state directly.
     */
    public ArrayList<TradingRecord> getTradeingSummary() {
        return tradeingSummary;
    }

    /**
     * Replaces the reference; nothing is copied, and passing null leaves later callers of the
     * getter with null.
     */
    public void setTradeingSummary(ArrayList<TradingRecord> tradeingSummary) {
        this.tradeingSummary = tradeingSummary;
    }

    /**
     * Endpoint for checkIPAddress; its JSON reply carries the ip value that ends up in
     * ipAddressDevice.
     */
    private String checkIpUrl = "https://api.ipify.org/?format=json";

    public StockInPortfolioList getStockPortfolioList() {
        return stockPortfolioList;
    }

    /**
     * Initialised eagerly, so the getter above never returns null unless a caller assigns null to
     * this public field.
     */
    public StockInPortfolioList stockPortfolioList = new StockInPortfolioList();
    public ArrayList<ASPDealSummary> dealSummary = new ArrayList<>();

    /**
     * Listeners added here hear every property fired through firePropertyChange, whatever its
     * name.
     */
    public void addPropertyChangeListener(
            PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(
            PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

    public void setPutOrderCallBack(PutOrderCallBack putOrderCallBack) {
        mPutOrderCallBack = putOrderCallBack;
    }

    public void setOnRequestCallBack(OnRequestCallBack requestCallBack) {
        mRequestCallBack = requestCallBack;
    }

    public void setmCallBackPortfolio(CallBackPortfolio callBackPortfolio) {
        mCallBackPortfolio = callBackPortfolio;
    }

    /**
     * Registers for one property name only; a listener added both here and through the unnamed
     * overload is called twice for that property.
     */
    public void addPropertyChangeListener(
            String propertyName,
            PropertyChangeListener listener) {
        changeSupport.getPropertyChangeListeners();
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(
            String propertyName,
            PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * PropertyChangeSupport skips notifying when oldValue and newValue are equal and non-null, so
     * firing the same value twice in a row reaches listeners once.
     */
    public void firePropertyChange(String propertyName, Object oldValue,
                            Object newValue) {
        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * The result has one slot per entry in equityPorts, in list order, so an empty portfolio gives
     * an empty array and a null symbol stays null in its slot.
     */
    public String[] symbolInPort(){
        String[] symbolList = new String[equityPorts.size()];
        int index = 0;
        for (Portfolio portfolio : equityPorts) {
            symbolList[index] = portfolio.symbol;
            index++;
        }
        return symbolList;
    }

    /**
     * Sums the per-holding cost; an empty equityPorts gives 0. This reads the list, unlike
     * percentUnrealize, which reads the totalCost field.
     */
    public double totalCost() {
        double total = 0;
        for (Portfolio equityPort : equityPorts) {
            total = total + equityPort.totalCost;
        }
        return total;
    }

    /**
     * Adds each holding's market value; two holdings worth 600 and 500 give 1100.
     */
    public double totalMarketValue() {
        double total = 0;
        for (Portfolio equityPort : equityPorts) {
            total = total + equityPort.totalMarketValue;
        }
        return total;
    }

    /**
     * Unrealized profit is the sum of each holding's gainLoss as delivered, not recomputed from
     * cost and market value here.
     */
    public double totalUnrealize() {
        double total = 0;
        for (Portfolio equityPort : equityPorts) {
            total = total + equityPort.gainLoss;
        }
        return total;
    }

    /**
     * Uses the totalMarketValue and totalCost fields, not the summing methods, so those fields
     * must already hold current totals. With market value 1100 and cost 1000 the result is (100 /
     * 1000) * 100 = 10.0; a cost of 0 gives Infinity, or NaN when the value is also 0.
     */
    public double percentUnrealize() {
        double total = totalMarketValue - totalCost;
        return (total / totalCost) * 100;
    }

    /**
     * Realized profit summed over holdings from each realProfitLoss.
     */
    public double realize() {
        double total = 0;
        for (Portfolio equityPort : equityPorts) {
            total = total + equityPort.realProfitLoss;
        }
        return total;
    }

    public String email;
    public String firstName;
    public String lastName;
    public String fullName;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String sex;

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String tel;

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String fbid;

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    /**
     * No initializer, so the getter returns null until setAlertSetting has been called.
     */
    public ArrayList<AlertSetting> alertSetting;

    public ArrayList<AlertSetting> getAlertSetting() {
        return alertSetting;
    }

    public void setAlertSetting(ArrayList<AlertSetting> alertSetting) {
        this.alertSetting = alertSetting;
    }

    /**
     * Shared source for symbolInPort and the summing methods; replacing it through the setter
     * changes what they all read.
     */
    public ArrayList<Portfolio> equityPorts = new ArrayList<>();

    public ArrayList<Portfolio> getEquityPorts() {
        return equityPorts;
    }

    public void setEquityPorts(ArrayList<Portfolio> equityPorts) {
        this.equityPorts = equityPorts;
    }


    /**
     * Protected so a subclass can reach it; the getter below recreates it if it has been set to
     * null.
     */
    protected ArrayList<Integer> purchasedItem = new ArrayList<>();
    /**
     * Starts as "close" and is a plain field, so it is not kept across app restarts.
     */
    public String quoteStyle = "close";

    /**
     * Lazily replaces a null list with an empty one, so callers of this getter can iterate without
     * a null check.
     */
    public ArrayList<Integer> getPurchasedItem() {
        if (purchasedItem == null) {
            this.purchasedItem = new ArrayList<>();
        }
        return purchasedItem;
    }

    public void setPurchasedItem(ArrayList<Integer> purchasedItem) {
        this.purchasedItem = purchasedItem;
    }

    public ArrayList<OrderInfo> orderList = new ArrayList<>();

    public ArrayList<OrderInfo> getOrderList() {
        return orderList;
    }

    public void setOrderList(ArrayList<OrderInfo> orderList) {
        this.orderList = orderList;
    }

    public ArrayList<AlgoOrderInfo> algoOrderList = new ArrayList<>();

    public ArrayList<AlgoOrderInfo> getAlgoOrderList() {
        return algoOrderList;
    }

    public void setAlgoOrderList(ArrayList<AlgoOrderInfo> algoOrderList) {
        this.algoOrderList = algoOrderList;
    }

    public ArrayList<ASPDealSummary> getDealSummary() {
        return dealSummary;
    }

    public void setDealSummary(ArrayList<ASPDealSummary> dealSummary) {
        this.dealSummary = dealSummary;
    }

    /**
     * Asks the S2 authentication service to revoke the refresh token held in S2HawkPreferences,
     * sending the app name and platform strings lowercased along with the user ID. The reply is
     * only logged; no local token, preference or field is cleared here, so callers must do that
     * themselves.
     */
    public void logout(){
        HttpManager.getInstance().getServices().logoutS2(StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/auth/refresh_token",
                "revoke_token",
                s2HawkPreferences.getUserRefreshToken(),
                Contextor.getInstance().getContext().getString(R.string.StockRadars).toLowerCase(),
                "com.meltatra.stockradars".toLowerCase(),
                "9.18",
                Contextor.getInstance().getContext().getString(R.string.app_platform).toLowerCase(),
                s2HawkPreferences.getUserID())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<S2CheckSessionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(S2CheckSessionResponse s2CheckSessionResponse) {
                        // Success only writes the server message to the debug log.
                        Timber.d(s2CheckSessionResponse.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is logged and otherwise ignored; the user is not told and
                        // nothing is retried.
                        Timber.e(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public ArrayList<StockAccount> getAccountList() {
        return accountList;
    }

    public void setAccountList(ArrayList<StockAccount> accountList) {
        this.accountList = accountList;
    }

    /**
     * Initialised eagerly, so getAccountList returns an empty list rather than null before any
     * account data arrives.
     */
    public ArrayList<StockAccount> accountList = new ArrayList<>();

    public void serviceAlgoOrderInfoWithAccountCode(String account_code) {

    }

    public void serviceCancelAlgoOrderWithOrderInfo(AlgoOrderInfo order, String pin) {

    }

    public void signInToBroker(String username, String password, String investorNo, String pin, String accountID) {

    }

    public void signUpToBroker(String investorNo, String username, String email, String password, String pin) {

    }

    public void signUpStockRadars(String username, String email, String password, String rePassword, String tel) {

    }

    public void signInNewUserFromBroker(String investorNo, String username, String email, String tel, String user_id, String session_id) {

    }

    public void verifiedBrokerEmail(String investorNo, String user_id, String session_id) {

    }

    public void signInNewUser(String username, String password) {

    }

    public void loginWithStreamingDeeplink(String username) {

    }

    public void pullFav(Context context) {

    }

    public void loginWithUsernamePassword() {

    }

    public void loginWithLine(String token) {

    }

    public void loginWithFacebook(String token, String email) {

    }

    public void updateAccountInfo() {

    }

    public void requestCredit(String userID) {

    }

    /**
     * Looks up the device's public IP address asynchronously. Until a reply arrives, and after any
     * error, ipAddressDevice keeps its previous value, which is null at start.
     */
    public void checkIPAddress() {
        HttpManager.getInstance().getServices().CheckIP(checkIpUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseIp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseIp responseIp) {
                        // Runs on the main thread because of observeOn, so UI code reading
                        // ipAddressDevice afterwards sees the new value.
                        ipAddressDevice = responseIp.getIp();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void servicePortfolioWithAccountCode(String account_code) {

    }

    public String marketInsightURLWithPath(){
        return "";
    }

    public void serviceCancelOrderWithOrderInfo(OrderInfo order, String urlService) {

    }

    public void servicePutOrder(String side,
                                String ordType,
                                String symbol,
                                double price,
                                String validity,
                                boolean isVerifyOrder,
                                String tradingPassword,
                                double qty,
                                boolean isVerifyPin) {

    }

    public void servicePutOrderWithPin(String side,
                                String ordType,
                                String symbol,
                                int price,
                                String validity,
                                boolean isVerifyOrder,
                                String tradingPassword,
                                int qty,
                                boolean isVerifyPin,
                                String accountCode) {

    }



    /**
     * This field is not touched by setCanTrade or isCanTrade, which use the stored preference, so
     * reading the field directly may not match isCanTrade.
     */
    public boolean canTrade;

    /**
     * Persists the flag at once through a synchronous commit; the in-memory canTrade field is left
     * unchanged.
     */
    public void setCanTrade(boolean canTrade) {
        saveBooleanSharedPerferences("canTrade", canTrade);
    }

    /**
     * Reads the stored flag, which is false when it has never been saved.
     */
    public boolean isCanTrade() {
        return loadBooleanSharedPerferences("canTrade");
    }



    public boolean isLoginToStockRadars;
    public String loginStatus;
    public String investorStatus;
    public String investorType;
    public String market;

    public String getSortRadars() {
        return sortRadars;
    }

    public void setSortRadars(String sortRadars) {
        this.sortRadars = sortRadars;
    }

    public String getArrangeRadars() {
        return arrangeRadars;
    }

    public void setArrangeRadars(String arrangeRadars) {
        this.arrangeRadars = arrangeRadars;
    }

    public String getDateRadars() {
        return dateRadars;
    }

    public void setDateRadars(String dateRadars) {
        this.dateRadars = dateRadars;
    }

    /**
     * Radar sorting choices kept only in memory; sort and arrange start empty and dateRadars
     * starts as "1".
     */
    public String sortRadars = "";
    public String arrangeRadars = "";
    public String dateRadars = "1";

    // S2 Session

    public String getUser_id() {
        // Reads the preference, not the user_id field, so the two can hold different values.
        return loadStringSharedPerferences("user_id");
    }

    public void setUser_id(String user_id) {
        saveStringSharedPerferences("user_id", user_id);
    }

    public String getUsername() {
        // The stored value is AES ciphertext written by setUsername; when decryption throws, the
        // stored text is returned unchanged, so this method never throws for bad data.
        String s = loadStringSharedPerferences("username");
        try {
            return AESCrypt.decrypt("YOUR_AES_KEY", s); // your key
        } catch (GeneralSecurityException e) {
            return s;
        }
    }

    public void setUsername(String username) {
        String s = "";
        try {
            // If encryption throws, s stays empty and the empty string is saved, which overwrites
            // any username stored before.
            s = AESCrypt.encrypt("YOUR_AES_KEY", username); // your key
        } catch (GeneralSecurityException e) {
        }
        saveStringSharedPerferences("username", s);
    }

    /**
     * Held only in memory; getPassword turns null into an empty string so callers never see null.
     */
    private String password;
    public String getPassword() {return (password == null)? "" : password;}
    public void setPassword(String password) {this.password = password;}
    /**
     * Stored through Hawk under USER_PASS, separate from the in-memory password field and from the
     * STOCKRADARS preferences; an empty string comes back when nothing is saved.
     */
    public String getUserPassword() {
        return Hawk.get("USER_PASS", "");
    }

    public void setUserPassword(String userPassword) {
        Hawk.put("USER_PASS", userPassword);
    }

    /**
     * Not read by getToken or written by setToken, which use the stored preference.
     */
    public String token;

    public String getToken() {
        return loadStringSharedPerferences("token");
    }

    public void setToken(String token) {
        saveStringSharedPerferences("token", token);
    }

    /**
     * Reads the refresh token saved in STOCKRADARS preferences, which is separate from the refresh
     * token logout sends from S2HawkPreferences.
     */
    public String getRefreshToken() {
        return loadStringSharedPerferences("refresh_token");
    }

    public void setRefreshToken(String token) {
        saveStringSharedPerferences("refresh_token", token);
    }

    /**
     * Reads the preference, which is empty until setIsRealtimeUser runs, while the field below
     * starts as "eod", so before the first set the getter and the field differ.
     */
    public String getIsRealtimeUser() {
        return loadStringSharedPerferences("isRealtimeUser");
    }

    public void setIsRealtimeUser(String isRealtimeUser) {
        saveStringSharedPerferences("isRealtimeUser", isRealtimeUser);
        // Kotlin callers read the field of this name rather than the getter: keep both the same
        this.isRealtimeUser = isRealtimeUser;
    }

    public String isRealtimeUser = "eod";

    /**
     * These two totals are read by percentUnrealize and must be assigned by callers; the summing
     * methods do not update them.
     */
    public double totalMarketValue;
    public double totalCost;
    public String ssid;
    public String accountType;
    public String creditLine;
    public String cashAmount;
    public String purchasingPower;
    public String excessEquity;
    public String liability;
    public String netAmount;
    public String sellAmount;
    public String type;
    // cache account info
    public String percentMM;
    public String marginRequired;
    public String exiting;
    public String loginType = "";

    public void loginWithSSO(String token) {

    }

    public void logoutKrungsri() {

    }

    public void login2FAWithUsernamePassword() {
    }

    public void initPullService() {

    }

    public void pullAlert() {

    }

    public void deleteAlert(String id) {

    }

    public void setAlert(AlertSetting para) {

    }

    public void pullPortfolio(boolean isQuote) {

    }

    public void updatePortAndOrder() {

    }

    public void updatePortAndOrder(Context context) {
    }

    public void saveFavToServer(Context context, ArrayList<Radar> list) {
    }

    public void saveFavToServer(Context context, ArrayList<Radar> list, String type) {
    }

    public void pullPortfolioClinic(String _id) {
    }

    public void serviceOrderInfoWithAccountCode(String account_code) {
    }

    public void servicePutOrderWithPin(String side, String ordType, String symbol, int price, String validity, boolean isVerifyOrder, String tradingPassword, int qty, boolean isVerifyPin) {
    }

    public void serviceDealSummaryWithAccountCode(String account_code) {
    }

    public void serviceAccountInfoWithAccountCode(){
    }

    public void serviceAccountList(){
    }

    public void clearAllPreference(Activity activity) {
    }

    /**
     * Supplies the refresh token and user ID sent by logout.
     */
    private S2HawkPreferences s2HawkPreferences = S2HawkPreferences.Companion.getInstance();

    public String getInvestorName() {
        return loadStringSharedPerferences("investorName");
    }

    public void setInvestorName(String investorName) { saveStringSharedPerferences("investorName", investorName);
    }

    public String getSessionID() {
        return loadStringSharedPerferences("sessionID");
    }

    public void setSessionID(String sessionID) {
        saveStringSharedPerferences("sessionID", sessionID);
    }

    public String getInvestorNumber() {
        return loadStringSharedPerferences("investorNumber");
    }


    public void setInvestorNumber(String investorNumber) { saveStringSharedPerferences("investorNumber", investorNumber);
    }

    /**
     * The stored key is spelled tokenTpyeBroker, and the setter uses the same spelling, so any
     * other reader must use that exact key.
     */
    public String getTokenTypeBroker() {
        return loadStringSharedPerferences("tokenTpyeBroker");
    }

    public void setTokenTypeBroker(String tokenTypeBroker) { saveStringSharedPerferences("tokenTpyeBroker", tokenTypeBroker);
    }

    public String getSessionIDBroker() {
        return loadStringSharedPerferences("sessionIDBroker");
    }

    public void setSessionIDBroker(String sessionID) {
        saveStringSharedPerferences("sessionIDBroker", sessionID);
    }


    public void setDecimal(String decimal) { saveStringSharedPerferences("decimal", decimal);
    }

    /**
     * An unset or empty stored value reads as "2"; a saved "4" reads back as "4". Saving an empty
     * string therefore also yields "2".
     */
    public String getDecimal() {
        if (loadStringSharedPerferences("decimal").equals("")) {
            return "2";
        } else {
            return loadStringSharedPerferences("decimal");
        }
    }

    // Login Data

    public String getCustomerMapKey() {
        return loadStringSharedPerferences("customerMapKey");
    }

    public void setCustomerMapKey(String customerMapKey) { saveStringSharedPerferences("customerMapKey", customerMapKey);
    }

    public String getBrokerName() {
        return loadStringSharedPerferences("brokerName");
    }

    public void setBrokerName(String brokerName) {
        saveStringSharedPerferences("brokerName", brokerName);
    }

    public String pin = "";
    /**
     * No default is substituted, so an unset value reads as an empty string.
     */
    public String getLastLoginType() {
        return loadStringSharedPerferences("LAST_LOGIN_TYPE");
    }

    /**
     * Unset reads as 0, which cannot be told apart from a saved index of 0.
     */
    public int getBrokerIndex() {
        return loadIntegerSharedPerferences("brokerIndex");
    }

    public void setBrokerIndex(int brokerIndex) {
        saveIntegerSharedPerferences("brokerIndex", brokerIndex);
    }

    public String getLastedBrokerName() {
        return loadStringSharedPerferences("lastedBrokerName");
    }
    public void setLastedBrokerName(String lastedBrokerName) {
        saveStringSharedPerferences("lastedBrokerName", lastedBrokerName);
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. commit writes to disk synchronously and blocks the calling
     * thread, so setters built on these helpers do disk work on whatever thread calls them. Every
     * helper needs Contextor to already hold a Context.
     */
    private void saveBooleanSharedPerferences(String key, boolean value) {
        SharedPreferences sharedPref = Contextor.getInstance().getContext().getSharedPreferences(
                "STOCKRADARS", 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * A missing key reads as false.
     */
    private boolean loadBooleanSharedPerferences(String keyData) {
        SharedPreferences sharedPref = Contextor.getInstance().getContext().getSharedPreferences(
                "STOCKRADARS", 0);
        return sharedPref.getBoolean(keyData, false);
    }

    private void saveStringSharedPerferences(String key, String value) {
        SharedPreferences sharedPref = Contextor.getInstance().getContext().getSharedPreferences(
                "STOCKRADARS", 0);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key reads as an empty string; Android's putString with null removes the key, so a
     * null saved through the setters also reads back as empty.
     */
    private String loadStringSharedPerferences(String keyData) {
        SharedPreferences sharedPref = Contextor.getInstance().getContext().getSharedPreferences(
                "STOCKRADARS", 0);
        return sharedPref.getString(keyData, "");
    }

    private void saveIntegerSharedPerferences(String key, int value) {
        SharedPreferences sharedPref = Contextor.getInstance().getContext().getSharedPreferences(
                "STOCKRADARS", 0);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A missing key reads as 0.
     */
    private int loadIntegerSharedPerferences(String keyData) {
        SharedPreferences sharedPref = Contextor.getInstance().getContext().getSharedPreferences(
                "STOCKRADARS", 0);
        return sharedPref.getInt(keyData, 0);
    }

    // device ip
    public String ipAddressDevice;

    public void initWebService() {

    }

    /**
     * Falls back to "th" when nothing, or an empty string, is stored; getMic, getMarketName and
     * getCountryName below follow the same pattern with their own defaults.
     */
    public String getCountryCode() {
        if(loadStringSharedPerferences("country_code").equals("")){
            return "th";
        }else{
            return loadStringSharedPerferences("country_code");
        }

    }

    public void setCountryCode(String countryCode) { saveStringSharedPerferences("country_code", countryCode);
    }

    public String getMic() {
        if(loadStringSharedPerferences("mic").equals("")){
            return "xbkk";
        }else{
            return loadStringSharedPerferences("mic");
        }
    }

    public void setMic(String mic) { saveStringSharedPerferences("mic", mic); }

    public String buyingLimit;
    public String eService;
    public String serviceDesc;

    public String getMarketName() {
        if(loadStringSharedPerferences("marketname").equals("")){
            return "STOCK EXCHANGE OF THAILAND";
        }else{
            return loadStringSharedPerferences("marketname");
        }
    }

    public void setMarketName(String marketName) { saveStringSharedPerferences("marketname", marketName); }

    public String getCountryName() {
        if(loadStringSharedPerferences("country").equals("")){
            return "THAILAND";
        }else{
            return loadStringSharedPerferences("country");
        }
    }

    public void setCountryName(String countryName) { saveStringSharedPerferences("country", countryName); }

    /**
     * Created with this model as the event source, so every PropertyChangeEvent reports this
     * instance as its source.
     */
    public PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    public boolean accountInfoHasUpdate;
    public boolean autoAccept;
    public boolean autoLogin;
    public boolean isSBL;
    public String user_id;
    public String userType;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setExiting(String exiting) {
        this.exiting = exiting;
    }

    /**
     * Lazily parses the JSON stored by setZnetConfigString on the first call. Gson returns null
     * for an empty string, so with nothing stored this returns null and tries again on the next
     * call. Once a config is cached, later calls to setZnetConfigString are not reflected here.
     */
    public ZnetConfig getZnetConfig() {
        if (znetConfig == null) {
            String data = loadStringSharedPerferences("znetconfig");
            Gson gson = new Gson();
            znetConfig = gson.fromJson(data, ZnetConfig.class);
        }
        return znetConfig;
    }

    /**
     * Updates only the cached object; nothing is written to preferences, so the value is lost on
     * restart unless setZnetConfigString is also called.
     */
    public void setZnetConfig(ZnetConfig znetConfig) {
        this.znetConfig = znetConfig;
    }

    /**
     * Persists raw JSON without updating the cache, so a value already loaded by getZnetConfig
     * stays in use.
     */
    public void setZnetConfigString(String value) {
        saveStringSharedPerferences("znetconfig", value);
    }

    private ZnetConfig znetConfig;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Sends the clinic list as a JSON body together with the clinic credit and the stored user ID
     * and token, then publishes the answer to EventBus subscribers rather than returning it.
     */
    public void requestNewPortClinic(PortClinicModel clinicModel) {
        StringBuilder url = new StringBuilder();
        if("release".equals("debug")){
            url.append("https://api.portfolio-service.example/portclinic/v8.0/clinic/get_new_clinic");
        }else{
            url.append("https://api.portfolio-service.example/portfolio/v8.0/clinic/get_new_clinic/");
        }
        Gson gson = new Gson();
        // Only the portfolio clinic entries are serialized; the credit goes as a separate
        // argument.
        String body = gson.toJson(clinicModel.getPortfolioClinics());
        HttpManager.getInstance()
                .getServices()
                .requestNewPortClinic(url.toString(),clinicModel.getCredit(),body,getUser_id(),getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewPortClinicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewPortClinicResponse response) {
                        // Posts a success message carrying the whole response on the default
                        // EventBus from the main thread.
                        EventBus eventBus = EventBus.getDefault();
                        Timber.d(response.getAnswerList().toString());
                        MessagePortfolioClinicUpdate message = new MessagePortfolioClinicUpdate();
                        message.setStatus(true);
                        message.setNewPortClinicResponse(response);
                        eventBus.post(message);
                    }

                    // Unlike requestNewPortJourney, failure posts no message, so subscribers
                    // waiting for a clinic update receive nothing when the call fails.
                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a GET query by appending the account code, date range, decrypted username and stored
     * session ID as they are, then reports the outcome on EventBus.
     */
    public void requestNewPortJourney(String accountCode, String startDate, String endDate) {
        StringBuilder url = new StringBuilder();
        url.append("https://trade-uat.broker.example/")
                .append("TradeInfo/TradeInfo.asmx/GetTransactionInfo?")
                .append("InvestorNo=")
                .append(accountCode)
                .append("&StartDate=")
                .append(startDate)
                .append("&EndDate=")
                .append(endDate)
                .append("&UserID=")
                .append(getUsername())
                .append("&SessionID=")
                .append(getSessionID());
        HttpManager.getInstance().
                getServices()
                .requestNewPortJourney(url.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageTransactionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageTransactionResponse response) {
                        EventBus eventBus = EventBus.getDefault();
                        MessagePortfolioJourneyUpdate message = new MessagePortfolioJourneyUpdate();
                        message.setStatus(true);
                        message.setNewPortJourneyResponse(response);
                        // Success posts status true with the response attached.
                        eventBus.post(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure posts status false with a null response, so subscribers must
                        // check the status before reading the response.
                        Timber.d(e.getLocalizedMessage());
                        EventBus eventBus = EventBus.getDefault();
                        MessagePortfolioJourneyUpdate message = new MessagePortfolioJourneyUpdate();
                        message.setStatus(false);
                        message.setNewPortJourneyResponse(null);
                        eventBus.post(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Receives the outcome of an order placement as a success flag and a message; the instance is
     * held in mPutOrderCallBack.
     */
    public interface PutOrderCallBack {
        void onPutOrderCallBack(boolean success, String message);
    }

    /**
     * Receives a portfolio request's outcome for a given account code; the instance is held in
     * mCallBackPortfolio.
     */
    public interface CallBackPortfolio {
        void onCallBackPortfolio(String accountCode, boolean success, String message);
    }
}
