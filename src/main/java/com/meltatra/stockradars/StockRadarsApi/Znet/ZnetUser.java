/*
 * Holds the logged-in broker user and talks to two back ends: SOAP services through zmService and
 * trardingsummaryWs, and the StockRadars login over HttpManager. Each service method sends a
 * request built from the inherited credentials (investor number, password, session ID) and the
 * constant auth key. All SOAP replies arrive in the shared handle, which picks a parser by method
 * name. The parsers receive this instance, and sometimes the stored context, so replies land in
 * its fields such as orderList, equityPorts and tradeingSummary. One of the init methods must run
 * before any request; otherwise zmService is null and each call only prints the caught exception.
 */
package com.meltatra.stockradars.StockRadarsApi.Znet;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.meltatra.stockradars.ConfigByBuildVariants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.LoginResponse;
import com.meltatra.stockradars.Model.AlertSetting;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.Util;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.AccountInfoParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.AccountListParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.DealSumaryParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.FavParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.LoginParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.NewsParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.OrderInfoParser;
import com.meltatra.stockradars.StockRadarsApi.XMLParser.PortfolioParser;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.StockRadarsApi.model.TradingRecord;
import com.meltatra.stockradars.StockRadarsApi.soap.IWsdl2CodeEvents;
import com.meltatra.stockradars.StockRadarsApi.soap.KTZmico_Service;
import com.meltatra.stockradars.StockRadarsApi.soap.trardingsummaryWs;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class ZnetUser extends StockUserModel {

    private static final String ZMICO_SALT_PREFIX = "SALT_PREFIX_PLACEHOLDER";
    private static final String ZMICO_SALT_POSTFIX = "SALT_POSTFIX_PLACEHOLDER";

    private EventBus bus = EventBus.getDefault();
    private final String appversion = "2.9";
    private final String appversionStockRadars = "5.0";
    private S2HawkPreferences hawkPreferences = S2HawkPreferences.Companion.getInstance();

    public String getFbid() {
        return fbid;
    }

    @Override
    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    /**
     * Single listener shared by zmService and trardingsummaryWs, so every reply from either
     * service passes through this object.
     */
    protected IWsdl2CodeEvents handle =new IWsdl2CodeEvents(){
        @Override
        public	void Wsdl2CodeStartedRequest()
        {
            Timber.d("Wsdl2CodeStartedRequest Wsdl2CodeStartedRequest");
        }


        // Dispatches on the exact SOAP method name that finished; a name not listed here is
        // dropped with no parsing and no log beyond the line below.
        @Override
        public void Wsdl2CodeFinished(String methodName, Object Data){
            Timber.d("Wsdl2CodeFinished %s",methodName);

            if (methodName.equals("Login_Service")) {
                LoginParser parser = new LoginParser();
                // The login parser gets this instance so it can write the login result straight
                // into its fields.
                parser.parseXML(Data.toString(),ZnetUser.this);

            } else if (methodName.equals("Get_Head_News")) {
                NewsParser parser = new NewsParser();
                parser.parseXML(Data.toString());

            } else if (methodName.equals("GETFAV")) {
                FavParser parser = new FavParser();
                // context is set only by pullFav and serviceAccountList(Context); if neither has
                // run yet, the parser receives null.
                parser.parseXML(Data.toString(),ZnetUser.this.context);
            } else if (methodName.equals("SAVEFAV")) {
                Timber.d(methodName,Data.toString());
            }else if (methodName.equals("AccountList")) {
                AccountListParser parser = new AccountListParser();
                parser.parseXML(Data.toString(),ZnetUser.this);
            }else if (methodName.equals("OrderInfo")) {
                OrderInfoParser parser = new OrderInfoParser();
                parser.parseXML(Data.toString(),ZnetUser.this);
            }else if (methodName.equals("AccountInfo")) {
                AccountInfoParser parser = new AccountInfoParser();
                // Uses the same stored context as the favourites reply, so a later pullFav or
                // serviceAccountList(Context) with another context changes what this parser gets.
                parser.parseXML(Data.toString(),ZnetUser.this,ZnetUser.this.context);
            }else if (methodName.equals("Portfolio")) {
                PortfolioParser parser = new PortfolioParser();
                parser.parseXML(Data.toString(),ZnetUser.this);
            }else if (methodName.equals("getSummaryTradingXML")) {
                DealSumaryParser parser = new DealSumaryParser();
                parser.parseXML(Data.toString(),ZnetUser.this);
            }else if (methodName.equals("PutOrderSign")) {
                Timber.d("PutOrderPublic %s",Data.toString());
                OrderInfoParser parser = new OrderInfoParser();
                parser.parseXMLForPutOrder(Data.toString(),ZnetUser.this);
            }else if (methodName.equals("CancelOrder")) {
                Timber.d("CancelOrder %s",Data.toString());
                OrderInfoParser parser = new OrderInfoParser();
                parser.parseXMLForCancelOrder(Data.toString(),ZnetUser.this);
            }
        }

        // Does nothing, so a failed SOAP call runs no parser and reaches no callback or event.
        @Override
        public void Wsdl2CodeFinishedWithException(Exception ex) {
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
        }

    } ;

    /**
     * Public callbacks for order results; they stay null until their setters are called.
     */
    public CancelOrderCallBack mCancelOrderCallBack;
    public CancelOrderCallBackForMiniPort mCancelOrderCallBackForMiniPort;
    public PutOrderCallBack mPutOrderCallBack;
    public void setPutOrderCallBack(PutOrderCallBack mPutOrderCallBack) {
        this.mPutOrderCallBack = mPutOrderCallBack;
    }

    public void setCancelOrderCallBack(CancelOrderCallBack mCancelOrderCallBack) {
        this.mCancelOrderCallBack = mCancelOrderCallBack;
    }

    public void setmCancelOrderCallBackForMiniPort(CancelOrderCallBackForMiniPort mCancelOrderCallBackForMiniPort) {
        this.mCancelOrderCallBackForMiniPort = mCancelOrderCallBackForMiniPort;
    }

    /**
     * Sends a signed order; the device IP is tagged with "#adn" and the unique reference comes
     * from unixTimeWithInvesterId. Any exception, including a null zmService, is only printed.
     */
    @Override
    public void servicePutOrder(String counter, String exchange, String orderType, double quantity, String brokerCode, boolean isBuy, String accountCode, double price, boolean isPriceTypeLimit) {
        try {
            String buyorsell;
            // The side is coded as text: "2" for buy and "0" for sell.
            if(isBuy){
                buyorsell = "2";
            }else{
                buyorsell = "0";
            }
            zmService.PutOrderSignAsync(this.ipAddressDevice +"#adn",getInvestorNumber(), getPassword(), getCustomerMapKey(), counter, exchange,
                    orderType, quantity,brokerCode,buyorsell,accountCode,price,this.getSessionID(),getAuthKey(),unixTimeWithInvesterId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identifies the order to cancel by its order number and send date, both taken from the
     * OrderInfo; info must not be null.
     */
    @Override
    public void serviceCancelOrderWithOrderInfo(OrderInfo info, String accountCode) {
        try {
            zmService.CancelOrderAsync(getInvestorNumber(), getPassword(), getCustomerMapKey(),accountCode, info.orderNumber,info.sendDate,this.getSessionID(),getAuthKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores mContext through serviceAccountList(Context) before the other four requests, so the
     * AccountInfo reply can pass it to its parser.
     */
    @Override
    public void updatePortAndOrder(Context mContext) {
        serviceAccountList(mContext);
        serviceAccountInfo();
        // The investor number is passed as the account code for the deal summary.
        serviceDealSummaryWithAccountCode(getInvestorNumber());
        serviceOrderInfo();
        servicePortfolio();
    }

    @Override
    public void updatePortAndOrder() {
        serviceAccountList();
        serviceAccountInfo();
        serviceDealSummaryWithAccountCode(getInvestorNumber());
        serviceOrderInfo();
        servicePortfolio();
    }

    @Override
    public void updateAccountInfo() {
        serviceAccountInfo();
    }

    /**
     * The flag is not read; both overloads request the same portfolio.
     */
    @Override
    public void pullPortfolio(boolean isSoapUrlIOS) {
        servicePortfolio();
    }
    public void pullPortfolio() {
        servicePortfolio();
    }

    /**
     * Rebuilds trardingsummaryWs on every call, so the URL always comes from the current Znet
     * config, not from initPullService.
     */
    @Override
    public void serviceDealSummaryWithAccountCode(String accountCode) {
        try {
            initDealSummaryURL();
            trardingsummaryWs.getSummaryTradingXMLAsync(this.getAuthKey(), accountCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void serviceAccountList() {
        try {
            Timber.d("serviceAccountList %s",getCustomerMapKey());
            zmService.AccountListAsync(getCustomerMapKey(), getAuthKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Package-private context shared with the handle's parsers; only serviceAccountList(Context)
     * and pullFav assign it.
     */
    Context context;
    public void serviceAccountList(Context mContext) {
        try {
            this.context = mContext;
            Timber.d("serviceAccountList %s",getCustomerMapKey());
            zmService.AccountListAsync(getCustomerMapKey(), getAuthKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The account code is not used; orders are requested by investor number through
     * serviceOrderInfo.
     */
    @Override
    public void serviceOrderInfoWithAccountCode(String accountCode) {
        serviceOrderInfo();
    }

    //Order Info
    public void serviceOrderInfo() {
        try {
            // Its reply is parsed by OrderInfoParser with this instance as the target.
            zmService.OrderInfoAsync(getInvestorNumber(), getPassword(), getSessionID(), getAuthKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the investor number, then requests account details; the reply goes to AccountInfoParser
     * with the stored context.
     */
    public void serviceAccountInfo() {
        try {
            Timber.d("serviceAccountInfo "+getInvestorNumber());
            zmService.AccountInfoAsync(getInvestorNumber(), getPassword(), this.getSessionID(), getAuthKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void servicePortfolio() {
        try {
            zmService.PortfolioAsync(getInvestorNumber(), getPassword(),getSessionID(), getAuthKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mContext is not used; the favourites are flattened by favoriteStringFromArray and saved
     * under the investor number.
     */
    @Override
    public void saveFavToServer(Context mContext,ArrayList<Radar> radars) {
        try {
            String favoriteString = favoriteStringFromArray(radars);
            zmService.SAVEFAVAsync(getInvestorNumber(),favoriteString,getAuthKey());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Setting a new investor number at once sends all five account, port and order requests.
     */
    @Override
    public void setInvestorNumber(String investorNumber) {
        super.setInvestorNumber(investorNumber);
        updatePortAndOrder();
    }

    /**
     * Stores mContext first, because FavParser takes it when the GETFAV reply arrives.
     */
    @Override
    public void pullFav(Context mContext) {
        try {
            this.context = mContext;
            zmService.GETFAVAsync(getInvestorNumber(),getAuthKey());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks loginStatus as "Request login" before sending, and passes appversion rather than
     * Util.APP_VERSION.
     */
    @Override
    public void loginWithUsernamePassword() {
        try {
            this.loginStatus = "Request login";
            Timber.d("ZMICOLogin ZnetUserRequest");
            zmService.Login_ServiceAsync(getUsername(), getPassword(), getAuthKey(),appversion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds "Android Name/Version (Series;OS;Screen)"; white-label builds leave out the leading
     * "Android ".
     */
    private String getUserAgent() {
        if (Util.isWhiteLabelBroker()){
            return "" + Util.APP_NAME + "/" + Util.APP_VERSION + " (" + Util.PHONE_SERIES + ";" + Util.OS_VERSION + ";" + Util.SCREEN_DIMEN + ")";
        }else {
            return "Android " + Util.APP_NAME + "/" + Util.APP_VERSION + " (" + Util.PHONE_SERIES + ";" + Util.OS_VERSION + ";" + Util.SCREEN_DIMEN + ")";
        }
    }

    /**
     * Logs into the StockRadars user service and, on success, fills the name and email fields and
     * refreshes port and orders. The outcome is announced both as a loginStatus property change
     * and as a MessageLoginUpdate on the EventBus.
     */
    public void loginToStockRadars() {
        String passwordHash;
        String userName;
        // getBrokerName() must not be null here; any name except "StockRadars" takes the broker
        // path.
        if (!getBrokerName().equals("StockRadars")){
            // Broker accounts log in with a hash derived from the username only
            passwordHash = Util.md5String(ZMICO_SALT_PREFIX + getUsername().toUpperCase() + ZMICO_SALT_POSTFIX);
            userName = getUsername().toUpperCase();
        }else {
            // The StockRadars path keeps the username's case and sends the MD5 of the password.
            userName = getUsername();
            passwordHash = Util.md5String(getPassword());
        }
        // The request runs on a new thread and its reply is observed on the Android main thread,
        // so onNext updates fields and posts events there.
        HttpManager.getInstance().getServices().loginStockRadars(StockRadarsAPI.INSTANCE.urlUserService(),
                "login",
                Util.APP_VERSION,"Android", "com.meltatra.stockradars",userName, passwordHash,
                StockRadarsAPI.INSTANCE.DEVICE_ID,StockRadarsAPI.INSTANCE.ANDROID_ID,"",  getBrokerName(),getCountryCode(),getUserAgent())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs on the main thread once a reply is parsed.
                    @Override
                    public void onNext(LoginResponse loginRespone) {
                        try {
                            Timber.d("loginToStockRadars %s", (Object) null);
                            String status = loginRespone.getStatus();
                            // Only "yes" and "no" change the state; any other status leaves
                            // loginStatus as it was, and the event is still posted with isSuccess
                            // false.
                            if (status.equals("yes")) {
                                isLoginToStockRadars = true;
                                ZnetUser.this.setToken(loginRespone.getToken());
                                ZnetUser.this.setUser_id((loginRespone.getUsers_id()));
                                ZnetUser.this.loginStatus = "Success";
                                firstName = loginRespone.getFirstname();
                                lastName = loginRespone.getLastname();
                                try {
                                    // Only the full name is wrapped, so a failure there leaves
                                    // fullName unchanged and login continues.
                                    fullName = loginRespone.getFullname();
                                } catch (Exception e) {
                                }

                                email = loginRespone.getEmail();
                                updatePortAndOrder();
                            } else if (status.equals("no")) {
                                isLoginToStockRadars = false;
                                ZnetUser.this.loginStatus = "Fail";
                                // loginStatus ends as the server's reason, so the event and the
                                // property change carry that text instead of "Fail".
                                ZnetUser.this.loginStatus = loginRespone.getReason();
                            }
                            // The old value is always given as "Request login", whatever
                            // loginStatus held before.
                            ZnetUser.this.firePropertyChange("loginStatus", "Request login", ZnetUser.this.loginStatus);
                            boolean isSuccess = status.equals("yes");
                            MessageLoginUpdate mes = new MessageLoginUpdate();
                            mes.setStatus(isSuccess);
                            mes.setReason(ZnetUser.this.loginStatus);
                            bus.post(mes);
                        } catch (Exception ex) {
                            isLoginToStockRadars = false;
                            MessageLoginUpdate mes = new MessageLoginUpdate();
                            mes.setStatus(true);
                            mes.setReason(ZnetUser.this.loginStatus);
                            bus.post(mes);
                        }
                    }

                    // Clears isLoginToStockRadars and reports the unchanged loginStatus through
                    // the property change and the event.
                    @Override
                    public void onError(Throwable e) {
                        isLoginToStockRadars = false;
                        ZnetUser.this.firePropertyChange("loginStatus", "Request login", ZnetUser.this.loginStatus);

                        MessageLoginUpdate mes = new MessageLoginUpdate();
                        mes.setStatus(true);
                        mes.setReason(ZnetUser.this.loginStatus);
                        bus.post(mes);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Created on first call to getInstance and reused afterwards; the null check is not
     * synchronized.
     */
    private static ZnetUser instance = null;
    public static ZnetUser getInstance(){
        if (instance == null) {

            instance = new ZnetUser();
        }
        return instance;
    }

    /**
     * Uses the build-variant Znet URL for zmService; the summary service made here is replaced by
     * initDealSummaryURL on the next deal summary request.
     */
    @Override
    public void initPullService() {
        zmService = new KTZmico_Service(this.handle,ConfigByBuildVariants.getBrokerZnetUrl());
        trardingsummaryWs = new trardingsummaryWs(this.handle,"");
    }

    /**
     * Takes the URL from the current user model's Znet config, so that config must be loaded
     * before this runs.
     */
    @Override
    public void initWebService() {
        zmService = new KTZmico_Service(this.handle,StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getWebService());
    }

    private void initDealSummaryURL() {
        trardingsummaryWs = new trardingsummaryWs(this.handle,StockRadarsAPI.INSTANCE.getUserModel().getZnetConfig().getWsIOS());
    }

    KTZmico_Service zmService;


    /**
     * Clears only the "USER_DEFAULT" file; the canTrade flag lives in "STOCKRADARS" and survives
     * this.
     */
    @Override
    public void clearAllPreference(Activity context) {
        context.getSharedPreferences("USER_DEFAULT", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Alert work is handed to StockRadarsAPI and does not use the SOAP services.
     */
    @Override
    public void setAlert(AlertSetting alertSetting) {
        StockRadarsAPI.INSTANCE.requestSaveAlert(alertSetting);
    }

    @Override
    public void deleteAlert(String alertId) {
        StockRadarsAPI.INSTANCE.requestDeleteAlert(alertId);
    }

    @Override
    public void pullAlert() {
        StockRadarsAPI.INSTANCE.requestListAlert();
    }

    /**
     * Returns the same constant as the authKey field; every SOAP request sends this value.
     */
    public String getAuthKey() {
        return "YOUR_AUTH_KEY";
    }

    public final String authKey= "YOUR_AUTH_KEY";

    public String fbid;

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    public String email;
    public String ssid;
    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getTel() {
        return tel;
    }

    @Override
    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getSex() {
        return sex;
    }

    @Override
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String tel;
    public String sex;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String type;

    public String getFirstName() {
        return firstName;
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String refName;
    public String firstName;
    public String lastName;

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean isAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public String getQuoteStyle() {
        return quoteStyle;
    }

    public void setQuoteStyle(String quoteStyle) {
        this.quoteStyle = quoteStyle;
    }

    public boolean autoLogin;
    public boolean autoAccept;
    public boolean forcePin;
    public String quoteStyle = "close";

    /**
     * Filled by the parsers from the OrderInfo, Portfolio and getSummaryTradingXML replies; the
     * totals below read equityPorts.
     */
    public ArrayList<OrderInfo> orderList = new ArrayList<OrderInfo>();
    public ArrayList<Portfolio> equityPorts= new ArrayList<Portfolio>();
    public ArrayList<TradingRecord> tradeingSummary= new ArrayList<TradingRecord>();

    trardingsummaryWs trardingsummaryWs;

    public String messageAlert;

    //FAV
    public String favoriteStringFromArray( ArrayList<Radar> radars) {
        // Joins each radar's symbols with commas and ends each radar with "|", then drops the last
        // character. Radars [A,B], [] and [C] give "A,B,|,|C,|" and return "A,B,|,|C,". An empty
        // radar list makes substring(0, -1) throw StringIndexOutOfBoundsException, which the
        // caller saveFavToServer catches.
        String s = "";
        for (Radar radar : radars) {
            for (String favsymbol : radar.getStockSymbolList()) {
                s += favsymbol +",";
            }
            if (radar.getStockSymbolList().size()==0) {
                s +=",";
            }
            s += "|";
        }
        return s.substring(0, s.length() - 1);
    }

    /**
     * Sums totalCost over equityPorts; an empty portfolio gives 0.
     */
    @Override
    public double totalCost() {
        double total = 0;
        for (Portfolio portfolio : this.equityPorts) {
            total += portfolio.totalCost;
        }
        return total;
    }

    @Override
    public double totalMarketValue() {
        double total = 0;
        for (Portfolio portfolio : this.equityPorts) {
            total += portfolio.totalMarketValue;
        }
        return total;
    }

    @Override
    public double totalUnrealize() {
        double total = 0;
        for (Portfolio portfolio : this.equityPorts) {
            total += portfolio.gainLoss;
        }
        return total;
    }

    /**
     * Reads the totalMarketValue and totalCost fields held by the parent; 110 and 100 give 10.0. A
     * zero cost gives Infinity, or NaN when the value is also zero.
     */
    @Override
    public double percentUnrealize() {
        return ((this.totalMarketValue- this.totalCost)/this.totalCost)*100;
    }

    @Override
    public double realize() {
        double total = 0;
        for (Portfolio portfolio : this.equityPorts) {
            total += portfolio.realProfitLoss;
        }
        return total;
    }

    /**
     * The array keeps the order of equityPorts, one symbol per holding.
     */
    @Override
    public String[] symbolInPort() {
        String[] symbolList = new String[equityPorts.size()];
        int i=0;
        for (Portfolio portfolio : this.equityPorts) {
            symbolList[i] = portfolio.symbol;
            i++;
        }
        return symbolList;
    }

    /**
     * Callbacks receive a success flag and an order number, t_number, as text.
     */
    public interface PutOrderCallBack {
        public void onPutOrderCallBack(boolean isSuccess, String t_number);
    }

    public interface CancelOrderCallBack {
        public void onCancelOrderCallBack(boolean isSuccess, String t_number);
    }

    public interface CancelOrderCallBackForMiniPort {
        public void onCancelOrderCallBackMiniPort(boolean isSuccess, String t_number);
    }

    // Investor number followed by the seconds elapsed since 01/01/2001 GMT
    public String unixTimeWithInvesterId() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date sseptTime = new Date();
        try {
            // The epoch is parsed in GMT; if parsing fails, sseptTime stays at the current time
            // and the elapsed value is about zero.
            sseptTime = formatter.parse("01/01/2001");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date nowDate = new Date();
        // Milliseconds are divided by 1000.0, so the six decimals printed below end in three
        // zeros.
        double unixTimestamp = ((nowDate.getTime() - sseptTime.getTime()) / 1000.0) ;
        String unixTimeStr = String.format("%1$.6f", unixTimestamp);
        // Investor "12345" with 700000000.25 elapsed seconds gives "12345.700000000.250000".
        String customID = getInvestorNumber()+ "." + unixTimeStr;
        return  customID;
    }

    /**
     * Stored in the "STOCKRADARS" preferences file; it is false until setCanTrade saves a value.
     */
    @Override
    public boolean isCanTrade() {
        return loadBooleanSharedPerferences("canTrade");
    }

    @Override
    public void setCanTrade(boolean canTrade) {
        saveBooleanSharedPerferences("canTrade", canTrade);
    }
    /**
     * Each helper fetches the app context from Contextor and commits synchronously, so each save
     * writes to disk before it returns.
     */
    private void saveStringSharedPerferences(String key,String value) {
        SharedPreferences pref = Contextor.getInstance().getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }
    private String loadStringSharedPerferences(String key) {
        SharedPreferences pref = Contextor.getInstance().getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        String value = pref.getString(key, "");
        return value;
    }
    private void saveBooleanSharedPerferences(String key, boolean value) {
        SharedPreferences pref = Contextor.getInstance().getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    private boolean loadBooleanSharedPerferences(String key) {
        SharedPreferences pref = Contextor.getInstance().getContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE);
        boolean value = pref.getBoolean(key, false);
        return value;
    }
}
