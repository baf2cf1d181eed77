/*
 * Signs a user in to the S2 authentication service by email, through a broker, or with a Facebook
 * or LINE id, and runs the trading requests for the brokers whose customers trade through the
 * broker's own API. Every request runs on a new thread and delivers its result on the Android main
 * thread. Results go out as EventBus messages, as property-change events ("loginStatus",
 * "orderStatus", "hasUpdate") or as a LOGOUT local broadcast. Session state lives in fields
 * inherited from StockUserModel and in S2HawkPreferences: saveSession writes the bearer token that
 * later calls read through getToken(), and brokerAuthorization chooses between that token and the
 * broker's own. In the trading flow serviceAccountInfoWithAccountCode must pick an investor number
 * first, because updatePortAndOrder only fans out to credit, orders and positions once that number
 * is non-empty.
 */
package com.meltatra.stockradars.StockRadarsApi.SR;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenroria.core.constant.Constants;
import com.loopj.android.http.RequestParams;
import com.google.gson.Gson;
import com.meltatra.stockradars.ConfigByBuildVariants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.PortfolioResponse;
import com.meltatra.stockradars.HttpManager.Response.PortfoliosResponse;
import com.meltatra.stockradars.HttpManager.Response.S2AuthResponse;
import com.meltatra.stockradars.HttpManager.Response.S2Profile;
import com.meltatra.stockradars.Model.AlertSetting;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.Model.UtilFormater;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.ASP.ResultDealSummary;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageDealSummary;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageGloblex2FA;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSignUpSRByBroker;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageVerifiedEmail;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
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
 * The StockRadars user: signs in to the S2 authentication service (by email, through a broker,
 * Facebook or LINE) and keeps the session the other requests send. It is also the base of the
 * broker users, which read the broker service roots and the shared request state kept here.
 */
public class SRUser extends StockUserModel {

    /**
     * Sent as the app version with every S2 sign-in and with the broker registration request, so
     * all of them report the same value.
     */
    private static final String APP_VERSION = "9.18";

    /**
     * The default bus shared by the app. Every post here happens inside a main-thread callback, so
     * subscribers that run on the posting thread are on the main thread.
     */
    private final EventBus bus = EventBus.getDefault();
    /**
     * Shared preferences holder. It keeps the S2 user id, refresh token, login flag and profile
     * written by saveSession, and the state string made by authState().
     */
    private final S2HawkPreferences s2HawkPreferences = S2HawkPreferences.Companion.getInstance();

    /** Root of the KimEng (Maybank KE) services: KEAPI/*.asp and pda/ios/mi.asp. */
    public String keDefaultServiceURL = ConfigByBuildVariants.getBrokerKeUrl();
    /** Root of the Yuanta services: get_*.aspx, put_*.aspx and pda/ios/mi.aspx. */
    public String ytDefaultServiceURL = "https://trade.broker-yuanta.example/radars";

    /** Result of the last broker request; set false by isNotMatchToken. */
    public boolean success;

    // Broker login details
    public boolean forcePin;
    public String refName;
    public String messageAlert;

    public CancelOrderCallBack mCancelOrderCallBack;

    /**
     * Fallback used only while StockRadarsAPI's user model is not an SRUser. It is created lazily
     * on the first such call.
     */
    private static SRUser instance;

    /**
     * The app's user model when it is an SRUser, so the login screen and StockRadarsAPI share one
     * session; otherwise one kept here.
     */
    public static SRUser getInstance() {
        // The API's current user model takes priority, so once the app installs an SRUser (or a
        // broker subclass of it), every caller gets that same object rather than the fallback.
        StockUserModel userModel = StockRadarsAPI.INSTANCE.getUserModel();
        if (userModel instanceof SRUser) {
            return (SRUser) userModel;
        }
        // The fallback is not handed to StockRadarsAPI here, so a session saved on it does not
        // become the API's user model.
        if (instance == null) {
            instance = new SRUser();
        }
        return instance;
    }

    public SRUser() {
        super();
    }

    //////////////////////////////////////////////////////////////////////
    // Sign in

    /**
     * StockRadars accounts sign in to S2 with their email. A Krungsri account first gets its broker
     * token, and the login screen goes on to the device check (2FA) and loginToStockRadars(); other
     * brokers sign in to S2 through the broker at once.
     */
    @Override
    public void loginWithUsernamePassword() {
        // Seeds the status. The S2 path replaces it with "Success" in saveSession or with the
        // error text, and the token path replaces it with its own result before firing
        // "loginStatus".
        loginStatus = "Request login";
        // getBrokerName() must not be null here. The comparison ignores letter case, so "Krungsri"
        // and "KRUNGSRI" both take the broker-token path.
        if (getBrokerName().equalsIgnoreCase("krungsri")) {
            loginKrungsri();
        } else {
            loginToStockRadars();
        }
    }

    /**
     * Globlex first asks its two-factor service whether this device has been verified for the
     * user. The login screen gets MessageGloblex2FA: with isTwoFA it opens the verification page
     * (Globlex2FAWebViewActivity) with these device details, else it signs in through the broker.
     */
    @Override
    public void login2FAWithUsernamePassword() {
        loginStatus = "Request login";
        // Device id, OS text and model are captured once as finals, so the check request and the
        // MessageGloblex2FA posted afterwards carry identical values for the verification page.
        final String deviceId = StockRadarsAPI.INSTANCE.ANDROID_ID;
        // Build.VERSION.RELEASE is the user-visible OS version, so the result has the form
        // "Android <version>".
        final String deviceOs = "Android " + Build.VERSION.RELEASE;
        final String deviceModel = Build.MODEL;
        // The check URL comes from a string resource passed through Constants.server. The request
        // sends the username and the three device values.
        HttpManager.getInstance().getServices().loginGloblex2FACheck(
                new Constants().server(Contextor.getInstance().getContext().getString(R.string.globlex_2fa_check_url)),
                getUsername(), deviceId, deviceOs, deviceModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Declared outside the try so that both the parsed value and the fallback
                        // reach the post below.
                        boolean twoFA;
                        try {
                            // A body without "isTwoFA" defaults to true, so only an explicit false
                            // lets the login screen sign in through the broker without
                            // verification.
                            twoFA = new JSONObject(responseBody.string()).optBoolean("isTwoFA", true);
                        } catch (Exception e) {
                            // An unreadable or non-JSON body also counts as needing two-factor
                            // verification.
                            twoFA = true;
                        }
                        // Posted in every successful case. loginStatus stays "Request login" here
                        // because the screen decides the next step.
                        bus.post(new MessageGloblex2FA(twoFA, getUsername(), deviceId, deviceOs, deviceModel));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the check request itself fails, the attempt ends with
                        // MessageLoginUpdate(false) and no two-factor message is posted.
                        loginStatus = errorMessage(e);
                        postLoginUpdate(false, loginStatus);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Signs in to S2 with the stored username and password: by email for a StockRadars account,
     * else through the broker named by getBrokerName().
     */
    public void loginToStockRadars() {
        Context context = Contextor.getInstance().getContext();
        // The app name and platform come from string resources and are lower-cased before they are
        // sent as the app and device fields.
        String app = context.getString(R.string.StockRadars).toLowerCase();
        String appDevice = context.getString(R.string.app_platform).toLowerCase();
        Observable<S2AuthResponse> request;
        String type;
        // True for an empty broker name or for "StockRadars" in any case. Every other broker name
        // signs in through the broker endpoint.
        if (isStockRadarsAccount()) {
            type = "email";
            // Email sign-in posts the stored username and password together with the app name,
            // package id, version, platform and the persisted state to "/auth/sign_in".
            request = HttpManager.getInstance().getServices().loginS2(
                    StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/auth/sign_in",
                    getUsername(), getPassword(), app, appId(), APP_VERSION, appDevice, authState());
        } else {
            type = "broker";
            // The country code becomes a path segment, so a code C gives ".../broker/C/sign_in".
            // The device id and the lower-cased broker name are sent as well.
            request = HttpManager.getInstance().getServices().loginS2ViaBroker(
                    StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/broker/" + getCountryCode() + "/sign_in",
                    getUsername(), getPassword(), app, appId(), APP_VERSION, appDevice, authState(),
                    new Constants().getDeviceID(), getBrokerName().toLowerCase());
        }
        // The type string is stored as loginType, and it decides whether the password is kept for
        // a later automatic sign-in.
        signIn(request, type);
    }

    /**
     * fbId is the Facebook user id, sent as the identity.
     */
    @Override
    public void loginWithFacebook(String fbId, String email) {
        Context context = Contextor.getInstance().getContext();
        // The Facebook id is sent as the identity, followed by an empty string and the given
        // email. The reply goes through the same signIn handling as the other sign-ins.
        signIn(HttpManager.getInstance().getServices().loginToFBStockRadars(
                StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/facebook/sign_in",
                context.getString(R.string.StockRadars).toLowerCase(), authState(), fbId, "", email,
                appId(), APP_VERSION, context.getString(R.string.app_platform).toLowerCase()), "facebook");
    }

    /**
     * lineId is the LINE user id, sent as the identity.
     */
    @Override
    public void loginWithLine(String lineId) {
        Context context = Contextor.getInstance().getContext();
        // LINE sends no email. An empty string follows the LINE id, in the same position as in the
        // Facebook call.
        signIn(HttpManager.getInstance().getServices().loginToLineStockRadars(
                StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/line/sign_in",
                context.getString(R.string.StockRadars).toLowerCase(), authState(), lineId, "",
                appId(), APP_VERSION, context.getString(R.string.app_platform).toLowerCase()), "line");
    }

    private void signIn(Observable<S2AuthResponse> request, final String type) {
        // The network call runs on a fresh thread. Results come back on the main thread, so
        // saveSession and the bus posts run there.
        request.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<S2AuthResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(S2AuthResponse response) {
                        // The session is saved before the post, so MessageLoginUpdate listeners
                        // already see the token, the user id and loginStatus "Success".
                        saveSession(response, type);
                        postLoginUpdate(true, loginStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failed attempt clears the flag, even when an earlier session had set
                        // it.
                        isLoginToStockRadars = false;
                        // errorMessage prefers the server's "msg", "message" or
                        // "error_description" text over the exception's own message.
                        loginStatus = errorMessage(e);
                        Timber.e("S2 sign in failed: %s", loginStatus);
                        postLoginUpdate(false, loginStatus);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Keeps the session where the requests read it: the "Bearer" token and user id on this model
     * (field and preferences), and the user id, refresh token and profile in S2HawkPreferences.
     */
    private void saveSession(S2AuthResponse response, String type) {
        // The three values are normalised so the session fields are never null. A null access
        // token still yields "Bearer " with a trailing space.
        String bearer = "Bearer " + (response.getAccessToken() == null ? "" : response.getAccessToken());
        String userId = response.getUserID() == null ? "" : response.getUserID();
        String refreshToken = response.getRefreshToken() == null ? "" : response.getRefreshToken();

        // Both the field and the setter are written, so code that reads the field directly and
        // code that calls getToken() see the same new session.
        token = bearer;
        setToken(bearer);
        user_id = userId;
        setUser_id(userId);
        setRefreshToken(refreshToken);
        // Facebook and LINE sign-ins have no password, so they leave any previously stored
        // password untouched.
        if (type.equals("email") || type.equals("broker")) {
            // SplashActivity signs in again with it when the login is kept (autoLogin)
            setUserPassword(getPassword());
        }

        s2HawkPreferences.setUserID(userId);
        s2HawkPreferences.setUserRefreshToken(refreshToken);
        // The login flag is set before the profile is read, so it holds even when the reply
        // carries no profile.
        s2HawkPreferences.setIsLogin(true);

        S2Profile profile = response.getProfile();
        if (profile != null) {
            s2HawkPreferences.setUserProfile(profile);
            firstName = profile.getFirstName();
            lastName = profile.getLastName();
            // A missing or blank profile email keeps the email already on the model, such as the
            // one the user typed.
            if (profile.getEmail() != null && !profile.getEmail().isEmpty()) {
                email = profile.getEmail();
            }
            // The phone is copied as given, null included.
            tel = profile.getPhone();
            // The gender code as the profile call keeps it (paresJsonForUserProfile), the text the profile screens compare
            String gender = profile.getGender();
            // Example: "0" gives "Male", "1" gives "Female", "2" gives "Not Specified". Any other
            // code, null included, is kept unchanged, and the constant-first equals calls cannot
            // throw on null.
            sex = "0".equals(gender) ? "Male" : "1".equals(gender) ? "Female" : "2".equals(gender) ? "Not Specified" : gender;
        }

        // Records how the user signed in: "email", "broker", "facebook" or "line".
        loginType = type;
        isLoginToStockRadars = true;
        // loginStatus is set last, so signIn's postLoginUpdate reports "Success" as the reason.
        loginStatus = "Success";
    }

    /** Revokes the session on the server and drops the password kept for SplashActivity's autoLogin. */
    @Override
    public void logout() {
        // The parent's logout runs first. Clearing the stored password afterwards stops the next
        // launch from signing in again by itself.
        super.logout();
        setUserPassword("");
    }

    private void postLoginUpdate(boolean status, String reason) {
        // Each post is a new message object carrying the status flag and the reason text.
        MessageLoginUpdate message = new MessageLoginUpdate();
        message.setStatus(status);
        message.setReason(reason);
        bus.post(message);
    }

    //////////////////////////////////////////////////////////////////////
    // A broker customer registers from the sign-in screen (ConfirmRegisterActivity, which has set
    // the form's user name, password, e-mail, phone, full name and "exiting" on this model)

    /**
     * Asks the user service whether the form's user name and e-mail are free. The screen hands in
     * the broker's name and the e-mail twice; MessageVerifiedEmail carries "yes" or why not.
     */
    @Override
    public void verifiedBrokerEmail(String broker, String email, String emailAgain) {
        // Sends the action name, broker, country code, the model's own username and the first
        // email argument to the user service.
        HttpManager.getInstance().getServices().verifiedBrokerEmail(StockRadarsAPI.INSTANCE.urlUserService(), "user_verify_email",
                broker, getCountryCode(), getUsername(), email)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // If the body is not JSON, the exception thrown in this consumer is passed by
                    // RxJava to the error consumer, which posts "no" with that exception's text.
                    JSONObject reply = new JSONObject(body.string());
                    // optString turns a missing key into "", so a reply without "status" posts an
                    // empty status.
                    postVerifiedEmail(reply.optString("status"), reply.optString("reason"));
                }, e -> postVerifiedEmail("no", errorMessage(e)));
    }

    private void postVerifiedEmail(String status, String reason) {
        MessageVerifiedEmail message = new MessageVerifiedEmail();
        message.setStatus(status);
        message.setReason(reason);
        bus.post(message);
    }

    /**
     * Registers the customer's StockRadars account at the broker. The screen hands in the user
     * name, e-mail, password, "name surname" and phone. A reply that carries a session (the
     * S2AuthResponse layout) is kept as a broker sign-in's; MessageSignUpSRByBroker carries the
     * status ("yes" true) and reason, as the screen reads them.
     */
    @Override
    public void signUpToBroker(String username, String email, String password, String fullName, String tel) {
        // Unlike the verify call, the username comes from the argument here. The broker name,
        // country code and the screen's "exiting" value come from the model.
        HttpManager.getInstance().getServices().signUpStockRadarsByBroker(StockRadarsAPI.INSTANCE.urlUserService(), "user_register_broker",
                getBrokerName(), getCountryCode(), username, password, APP_VERSION, appId(), fullName, email, tel, exiting)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // The body can be read only once, so it is kept as text and both the
                    // JSONObject and Gson parse the same string.
                    String text = body.string();
                    JSONObject reply = new JSONObject(text);
                    // Only a reply that carries "access_token" is saved as a session. A "yes"
                    // without it reports success but leaves the user signed out.
                    if (reply.has("access_token")) {
                        saveSession(new Gson().fromJson(text, S2AuthResponse.class), "broker");
                    }
                    // Only an exact "yes" counts as success. A missing status becomes "", which
                    // reports false.
                    postSignUpByBroker(reply.optString("status").equals("yes"), reply.optString("reason"));
                }, e -> postSignUpByBroker(false, errorMessage(e)));
    }

    private void postSignUpByBroker(boolean status, String reason) {
        MessageSignUpSRByBroker message = new MessageSignUpSRByBroker();
        message.setStatus(status);
        message.setReason(reason);
        bus.post(message);
    }

    /**
     * Krungsri password grant. The token is kept as the broker session that KSSUser sends
     * ("token_type access_token"), and "loginStatus" fires "Success" or the server's reason.
     */
    private void loginKrungsri() {
        // Password grant against the broker's "/token" endpoint, using the stored username and
        // password.
        HttpManager.getInstance().getServices().loginKrungsriWithUserName(
                ConfigByBuildVariants.getBrokerKssUrl() + "/token", getUsername(), getPassword(), "password")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject json = new JSONObject(responseBody.string());
                            // token_type defaults to "Bearer" when absent. A missing access_token
                            // throws, and the generic unexpected-error text becomes the status.
                            setTokenTypeBroker(json.optString("token_type", "Bearer"));
                            setSessionIDBroker(json.getString("access_token"));
                            // No S2 session is saved on this path. getToken() keeps its previous
                            // value until the screen goes on to loginToStockRadars.
                            loginType = "broker";
                            loginStatus = "Success";
                        } catch (Exception e) {
                            loginStatus = Contextor.getInstance().getContext().getString(R.string.unexpected_error);
                        }
                        // Fires after success and after a parse failure alike, always with
                        // "Request login" as the old value.
                        firePropertyChange("loginStatus", "Request login", loginStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginStatus = errorMessage(e);
                        firePropertyChange("loginStatus", "Request login", loginStatus);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The text of an error reply ("msg", "message" or "error_description"), else the exception's.
     */
    private String errorMessage(Throwable e) {
        // Only a Retrofit HttpException that carries an error body is searched for server text.
        // Every other failure goes straight to the exception's message.
        if (e instanceof HttpException && ((HttpException) e).response() != null
                && ((HttpException) e).response().errorBody() != null) {
            try {
                JSONObject json = new JSONObject(((HttpException) e).response().errorBody().string());
                // Keys are tried in order and the first non-empty one wins. For example,
                // {"msg":"","message":"Bad password"} gives "Bad password".
                for (String key : new String[]{"msg", "message", "error_description"}) {
                    String text = json.optString(key, "");
                    if (!text.isEmpty()) {
                        return text;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Used when the error body is not JSON or has none of the keys. When the exception has no
        // message, the generic resource text is returned.
        return e.getLocalizedMessage() != null ? e.getLocalizedMessage()
                : Contextor.getInstance().getContext().getString(R.string.unexpected_error);
    }

    private boolean isStockRadarsAccount() {
        // An empty broker name counts as a StockRadars account, so getBrokerName() must return ""
        // rather than null for such users.
        return getBrokerName().isEmpty() || getBrokerName().equalsIgnoreCase("StockRadars");
    }

    private String appId() {
        // Sent as the app id with every sign-in and with the broker registration.
        return "com.meltatra.stockradars".toLowerCase();
    }

    /**
     * The S2 "state": eight random characters made once and kept, as the request headers send it.
     */
    private String authState() {
        // Generated only while the stored state is empty, so later sign-ins reuse the same eight
        // characters until the preferences are cleared.
        if (s2HawkPreferences.getAuthState().isEmpty()) {
            s2HawkPreferences.setAuthState(new Constants().getRandomString(8));
        }
        return s2HawkPreferences.getAuthState();
    }

    //////////////////////////////////////////////////////////////////////
    // Favourites and alerts are kept by the StockRadars radar service

    @Override
    public void pullFav(Context context) {
        // Favourites come from the API singleton's own request, and the context argument is not
        // needed.
        StockRadarsAPI.INSTANCE.requestFavoriteList();
    }

    @Override
    public void saveFavToServer(Context context, ArrayList<Radar> list) {
        // The list is handed unchanged to the request model's removeFav.
        StockRadarsAPI.INSTANCE.getStockRadarsRequestModel().removeFav(list);
    }

    @Override
    public void pullAlert() {
        // Alert list, save and delete all go through StockRadarsAPI, which reports the results
        // itself.
        StockRadarsAPI.INSTANCE.requestListAlert();
    }

    @Override
    public void setAlert(AlertSetting alertSetting) {
        StockRadarsAPI.INSTANCE.requestSaveAlert(alertSetting);
    }

    @Override
    public void deleteAlert(String alertId) {
        StockRadarsAPI.INSTANCE.requestDeleteAlert(alertId);
    }

    //////////////////////////////////////////////////////////////////////
    // The simulated portfolio is kept by the StockRadars portfolio service

    /**
     * The holdings the portfolio service keeps for this user (urlPortfolio(), where buy, sell and
     * delete are posted). The list goes where the screens read it (the equity ports and the
     * stock portfolio list, whose "hasUpdate" listeners redraw) and MessagePortfolioUpdate tells
     * the result.
     */
    @Override
    public void pullPortfolio(boolean isQuote) {
        // Plain request to the portfolio service URL; the isQuote flag does not change it.
        HttpManager.getInstance().getServices().pullPortfolio(StockRadarsAPI.INSTANCE.urlPortfolio())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PortfoliosResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PortfoliosResponse response) {
                        ArrayList<Portfolio> ports = new ArrayList<>();
                        // Each holding keeps the server's symbol, average price, volume and cost,
                        // and copies last price, market value, unrealized and realized profit into
                        // the matching fields.
                        for (PortfolioResponse holding : response.getPortfolios()) {
                            Portfolio port = new Portfolio(holding.symbol, holding.avgPrice, holding.volume, holding.cost);
                            port.marketPrice = holding.last;
                            port.marketValue = holding.marketValue;
                            port.gainLoss = holding.unrealized;
                            port.realProfitLoss = holding.realized;
                            ports.add(port);
                        }
                        // equityPorts and the shared portfolio list receive the same new list
                        // before "hasUpdate" goes from false to true, so listeners redraw from the
                        // fresh data.
                        equityPorts = ports;
                        getStockPortfolioList().setPortList(ports);
                        getStockPortfolioList().firePropertyChange("hasUpdate", false, true);
                        postPortfolioUpdate(true, "Success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the previous lists stay in place, and MessagePortfolioUpdate
                        // carries false with the server's or the exception's text.
                        Timber.e("Portfolio error %s", e.toString());
                        postPortfolioUpdate(false, errorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void postPortfolioUpdate(boolean status, String reason) {
        MessagePortfolioUpdate message = new MessagePortfolioUpdate();
        message.setStatus(status);
        message.setReason(reason);
        bus.post(message);
    }

    //////////////////////////////////////////////////////////////////////
    // Trading through the broker a customer signed in with (Krungsri, Globlex): the broker's
    // trading API keeps the accounts, orders, positions and deals. KSSUser (Krungsri's own app)
    // reads them here too.

    /** Brokers whose customers trade here through the broker's own API. */
    private boolean isTradingBroker() {
        // Only these two broker names, in any case, run the trading requests. For every other
        // broker those methods return at once.
        return getBrokerName().equalsIgnoreCase("krungsri") || getBrokerName().equalsIgnoreCase("globlex");
    }

    private boolean isKrungsri() {
        return getBrokerName().equalsIgnoreCase("krungsri");
    }

    /** Root of the broker's trading API; callers add "/api/...". */
    private String brokerServiceUrl() {
        // Any trading broker other than krungsri uses the Globlex root, and isTradingBroker only
        // lets globlex reach it.
        return isKrungsri() ? ConfigByBuildVariants.getBrokerKssUrl() : ConfigByBuildVariants.getBrokerGloblexUrl();
    }

    /** Krungsri's broker session (its password grant), else the StockRadars session the broker signed in. */
    private String brokerAuthorization() {
        // Example: token type "Bearer" and access token T give "Bearer T". For Globlex, getToken()
        // already holds "Bearer ..." from saveSession, so both forms carry the scheme.
        return isKrungsri() ? getTokenTypeBroker() + " " + getSessionIDBroker() : getToken();
    }

    /**
     * Unlike java.util.function types, this callback may throw checked exceptions, so reply
     * handlers can parse JSON without wrapping it.
     */
    private interface BrokerReply {
        void on(String body) throws Exception;
    }

    /** Runs a broker request: the reply's text, else the error's "Message" (or the exception's text). */
    private void brokerCall(Observable<ResponseBody> request, BrokerReply reply, BrokerReply failure) {
        // If body.string() or the reply handler throws, RxJava sends that exception to the error
        // consumer, so the failure callback runs instead.
        request.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> reply.on(body.string()), e -> failure.on(brokerMessage(e)));
    }

    /**
     * A non-HTTP error fails the cast, and a missing "Message" key throws; both fall back to the
     * exception's text. For example, {"Message":"Invalid PIN"} yields "Invalid PIN".
     */
    private String brokerMessage(Throwable e) {
        try {
            return new JSONObject(((HttpException) e).response().errorBody().string()).getString("Message");
        } catch (Exception ignored) {
            return e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        }
    }

    /** The trade screen loads the customer's accounts, then the chosen one's credit, orders and positions. */
    @Override
    public void updatePortAndOrder(Context context) {
        // For brokers that do not trade here, the trade screen's refresh does nothing.
        if (isTradingBroker()) {
            serviceAccountInfoWithAccountCode();
        }
    }

    /**
     * Loads the investor name and accounts for the logged-in username, selects the first account,
     * then refreshes credit, orders and positions.
     */
    @Override
    public void serviceAccountInfoWithAccountCode() {

        // The account list lives under the broker root. The username travels as an argument
        // together with the authorization header.
        String pathUrl = brokerServiceUrl() + "/api/account/userinfo";
        // This RequestParams is not used; the username goes to the call as an argument.
        RequestParams rp = new RequestParams();
        rp.put("username", getUsername());
        HttpManager.getInstance().getServices().accountInfoWithUsername(pathUrl, getUsername(), brokerAuthorization())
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
                            // InvestorName is required. If it is missing, the catch below logs the
                            // error, the account list is left as it was and no refresh starts.
                            setInvestorName(jsonObject1.getString("InvestorName"));
                            // getString on an array value returns its JSON text, which the
                            // JSONArray constructor parses back into the array.
                            JSONArray jAccount = new JSONArray(jsonObject1.getString("Accounts"));
                            for (int i = 0; i < jAccount.length(); i++) {
                                JSONObject jsonObject = jAccount.getJSONObject(i);
                                StockAccount stockAccount = new StockAccount();
                                // AccountNo is used as both the account code and the investor
                                // number, so the two always match for a loaded account.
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
                                // In KSSUser a non-empty account number makes setInvestorNumber
                                // run updatePortAndOrder itself. Together with the explicit call
                                // below, the refresh requests are then issued twice.
                                setInvestorNumber(stockAccounts.get(0).getInvestorNumber());
                                // The first account in server order is the default selection. For
                                // accounts A1 then B2, A1 is chosen and its type and status are
                                // copied.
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
                            // The list is written on the API's user model, which getInstance()
                            // shows is normally this same object.
                            StockRadarsAPI.INSTANCE.getUserModel().setAccountList(stockAccounts);
                            // In this class updatePortAndOrder does nothing unless the investor
                            // number is non-empty.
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
                            // A failure that is not an HttpException fails this cast. The
                            // ClassCastException is caught below, and only the log records it.
                            String errorMessage = ((HttpException) e).response().errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorMessage);
                            errorMessage = jsonObject.getString("Message");
                            // Only a "token is not allowed" error logs the user out; other errors
                            // are swallowed.
                            if (errorMessage.contains("token is not allowed")) {
                                // LOGOUT is a local broadcast, so only receivers registered in
                                // this app see it. REASON names the call that failed.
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

    @Override
    public void updatePortAndOrder() {
        // The empty-number check keeps paths like ".../api/portfolio//credit" from being built.
        // The three requests run on separate threads, so their results can arrive in any order.
        if (isTradingBroker() && getInvestorNumber() != null && !getInvestorNumber().isEmpty()) {
            requestCredit(getInvestorNumber());
            serviceOrderInfoWithAccountCode(getInvestorNumber());
            servicePortfolioWithAccountCode(getInvestorNumber());
        }
    }

    /** Buying limit, credit limit and cash of the account; without one yet, the accounts are loaded first. */
    @Override
    public void requestCredit(String accountCode) {
        // Brokers that do not trade here get no credit request.
        if (!isTradingBroker()) {
            return;
        }
        // Without an account the accounts are loaded first. That load ends in updatePortAndOrder,
        // which comes back here with the chosen number, so credit still arrives unless the list is
        // empty.
        if (accountCode == null || accountCode.isEmpty()) {
            serviceAccountInfoWithAccountCode();
            return;
        }
        // Both trading brokers use this request; the root and the authorization come from
        // brokerServiceUrl and brokerAuthorization.
        creditGloblex(accountCode);
    }

    /**
     * Fetches buying limit, credit limit and cash for one account. On success it posts
     * MessageAccountInfoUpdate with "Success". A server "Authorization has been denied" message
     * broadcasts LOGOUT instead of posting.
     */
    protected void creditGloblex(final String accountNumber) {

        // Example: account 123 gives "<root>/api/portfolio/123/credit".
        String pathUrl = brokerServiceUrl() + "/api/portfolio/" + accountNumber + "/credit";
        RequestParams params = new RequestParams();
        // The empty RequestParams above is not passed to the call; the request carries only the
        // path and the auth header.
        HttpManager.getInstance().getServices().creditGloblex(pathUrl, brokerAuthorization())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Starts as "" so the catch always has text to parse. If reading the body
                        // fails, parsing "" throws JSONException, and nothing is posted.
                        String response = "";
                        try {
                            response = responseBody.string();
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

                            // The message carries only the status text. Listeners read the values
                            // from buyingLimit, creditLine and cashAmount on this model.
                            message.setAccount("Success");

                            bus.post(message);
                        } catch (Exception e) {
                            // Reached when a successful HTTP reply is not an array, for example an
                            // error object carrying "Message", or when the array is empty or lacks
                            // a field.
                            MessageAccountInfoUpdate message = new MessageAccountInfoUpdate();
                            try {
                                String errorMessage = response;
                                JSONObject jsonObject = new JSONObject(errorMessage);
                                errorMessage = jsonObject.getString("Message");
                                // A denial triggers logout and posts no message, so subscribers
                                // waiting for an account update get nothing in that case.
                                if (errorMessage.contains("Authorization has been denied for this request.")) {
                                    Intent intent = new Intent("LOGOUT");
                                    intent.putExtra("REASON", "creditKSS");
                                    LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
                                } else {
                                    // Any other server message goes out as the account text in
                                    // place of "Success".
                                    message.setAccount(errorMessage);
                                    bus.post(message);
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A non-HTTP failure fails the cast, and the ClassCastException catch
                            // below handles it without posting a message.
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
                                bus.post(message);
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
        // Brokers that do not trade here send no order request.
        if (!isTradingBroker()) {
            return;
        }
        // Example: account 123 gives "<root>/api/portfolio/123/order".
        String pathUrl = brokerServiceUrl() + "/api/portfolio/" + accountNumber + "/order";
        HttpManager.getInstance().getServices().serviceOrderInfoWithAccountCode(pathUrl, brokerAuthorization())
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

                                // OrderNo, Stock, Side, OrderDate, OrderTime and TrustId are
                                // required. A missing key throws JSONException, drops the whole
                                // list and sends control to the "Message" check in the catch.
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
                                // The display patterns print day, month and time. The parse
                                // patterns read the joined "yyyyMMdd HHmmss" text.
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
                                        // Example: OrderDate 20240315 with an empty OrderTime
                                        // becomes "20240315 ", which parses and is shown as
                                        // "15-03".
                                        kssOrder.updateDateTime = sdfmix.format(sdfmixFirst.parse(DATE_FORMAT));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        // Example: "20240315 093005" is shown as "15-03 09:30:05".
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
                                    // AveragePrice follows the same rule as Price: commas are
                                    // stripped, and a missing or non-numeric value becomes 0.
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

                                // MatchedVolume must be numeric after commas are stripped, so
                                // "1,000" gives 1000.0.
                                kssOrder.matchedVolume = Double.valueOf(jsonObject.getString("MatchedVolume").replace(",", ""));
                                orderList.add(kssOrder);
                                // Logs one line per parsed order, with symbol and numeric price.
                                Timber.e("pullPortfolio Success " + kssOrder.symbol + " " + kssOrder.priceNumber);
                            }
                            // The whole list is replaced, never merged, and is then reversed in
                            // place inside the user model, so readers see it in reverse server
                            // order.
                            StockRadarsAPI.INSTANCE.getUserModel().setOrderList(orderList);
                            Collections.reverse(StockRadarsAPI.INSTANCE.getUserModel().getOrderList());
                            // "Request order" is the old value here, so listeners can tell this
                            // list refresh from a placement result, which uses "orderPut".
                            firePropertyChange("orderStatus", "Request order", "Success");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Reached when the body is not an array. If the body is also not an
                            // object with "Message", nothing is fired and listeners get no status.
                            try {
                                // A body that cannot be read leaves response null, and this parse
                                // then fails as well.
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
                            // Fired once the error body has been read; a non-HTTP failure takes
                            // the ClassCastException branch and fires nothing.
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
     * Loads positions for an account, replaces the portfolio lists, requests quotes for the held
     * symbols, and posts MessagePortfolioUpdate.
     */
    @Override
    public void servicePortfolioWithAccountCode(String accountCode) {
        // Brokers that do not trade here get no position request.
        if (!isTradingBroker()) {
            return;
        }
        // Example: account 123 gives "<root>/api/portfolio/123/position".
        String pathUrl = brokerServiceUrl() + "/api/portfolio/" + accountCode + "/position";
        // Reuses the credit service method as a plain authenticated GET against the position URL.
        HttpManager.getInstance().getServices().creditGloblex(pathUrl, brokerAuthorization())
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
                            if (com.meltatra.stockradars.Constants.isTest) {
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
                            // Every position must carry Stock, Cost, OnHand, Sellable,
                            // AveragePrice, MarketPrice, Type, TotalMarketValue, Unrealized,
                            // TrustId and Realized. A missing key throws JSONException, and a
                            // non-numeric number throws NumberFormatException, which none of the
                            // catches below handles.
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
                                // OnHand fills both onHand and volume, so "1,200" gives 1200.0 in
                                // each.
                                ports.onHand = onHand;
                                ports.volume = onHand;
                                ports.sellable = sellable;
                                ports.avgPrice = Double.valueOf(jsonObject.getString("AveragePrice").replace(",", ""));
                                ports.marketPrice = Double.valueOf(jsonObject.getString("MarketPrice").replace(",", ""));
                                ports.cost = cost;
                                // Market value is recomputed locally from price and quantity; the
                                // server's TotalMarketValue is stored separately.
                                ports.marketValue = ports.marketPrice * ports.onHand;
                                // Total cost is the server's Cost as is; no other charges are
                                // added.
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
                                    // Example: price 12, 50 shares and cost 500 give (600 - 500) /
                                    // 500 * 100 = 20 percent.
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
                            // The API singleton gets the same list without a change event of its
                            // own.
                            StockRadarsAPI.INSTANCE.setPortfolioList(equityPorts);
                            StockRadarsAPI.INSTANCE.getStockPortfolioList().setPortList(equityPorts);
                            // Fired only after all three holders point at the new list, so a
                            // redraw reads complete data.
                            stockPortfolioList.firePropertyChange("hasUpdate", false, true);
                            MessagePortfolioUpdate message = new MessagePortfolioUpdate();
                            message.setStatus(true);
                            message.setReason("Success");
                            // Success is posted only after quotes have been requested and the
                            // lists replaced.
                            bus.post(message);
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
     * Places an order and fires "orderStatus"/"orderPut" with the server message. A numeric
     * message is replaced by a success text. Globlex's order also carries the device's IP and the
     * app as its channel.
     */
    @Override
    public void servicePutOrderWithPin(String pin,
                                       final String symbol,
                                       String side,
                                       final int volume,
                                       String price,
                                       boolean isNVDR,
                                       final String priceType,
                                       int publish,
                                       boolean saveKrungsriPin
    ) {
        // Brokers that do not trade here place no orders.
        if (!isTradingBroker()) {
            return;
        }
        // Placing and cancelling both use "<root>/api/order" on the broker's API.
        String pathUrl = brokerServiceUrl() + "/api/order";
        // priceType must contain ':' in the form "<ConditionPrice>:<Condition>". Without a colon,
        // conditionParts[1] throws ArrayIndexOutOfBoundsException before any request is sent.
        final String[] conditionParts = priceType.split(":");

        // The PIN is kept on this object only when the user chose to save it. Otherwise the stored
        // PIN is cleared, but the order still uses the PIN given in this call.
        if (saveKrungsriPin) {
            // Stored here so a later order can reuse it when the user asked to keep the PIN.
            this.pin = pin;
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
        // String.split drops trailing empty strings, so a value such as "_:" yields one part and
        // also throws on this index.
        params.put("Condition", conditionParts[1]);
        params.put("Pin", pin);

        // Example: priceType "_:Q" sends the given price with ConditionPrice "_" and Condition
        // "Q", while "P:Q" sends price "0", "P" and "Q". The Globlex call also sends
        // ipAddressDevice and the app-name resource.
        Observable<ResponseBody> request = isKrungsri() ? HttpManager.getInstance().getServices().servicePutOrderWithPin(pathUrl, getInvestorNumber(), symbol, side,
                volume, publish,
                conditionParts[0].equals("_") ? price : "0", trustId, conditionParts[0], conditionParts[1], pin, brokerAuthorization())
                : HttpManager.getInstance().getServices().servicePutOrderWithPinGloblex(pathUrl, getInvestorNumber(), symbol, side,
                        volume, publish,
                        conditionParts[0].equals("_") ? price : "0", trustId, conditionParts[0], conditionParts[1], pin, ipAddressDevice,
                        Contextor.getInstance().getContext().getString(R.string.StockRadars), brokerAuthorization());
        // Subscribed once, so every placement sends exactly one request.
        request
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
                            // The reply must be an object with "Message". Without it, the
                            // JSONException is only logged, and no "orderStatus" event fires.
                            String errorMessage = jsonObject.getString("Message");
                            // A numeric message is the new order number
                            try {
                                // An order number outside int range, such as "9999999999", fails
                                // parseInt and is shown as sent instead of as the success text.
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
                                // Every other message, including the success text, reaches
                                // listeners as the new "orderStatus" value with "orderPut" as the
                                // old value.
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
                            // Server rejections with a "Message" are shown as sent. A non-JSON
                            // body shows "Can't trade account.", and a non-HTTP failure falls to
                            // brokerMessage and the exception's text.
                            String errorMessage = ((HttpException) e).response().errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorMessage);
                            errorMessage = jsonObject.getString("Message");
                            firePropertyChange("orderStatus", "orderPut", errorMessage);
                        } catch (JSONException e1) {
                            e.printStackTrace();
                            firePropertyChange("orderStatus", "orderPut", "Can't trade account.");
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        } catch (ClassCastException e1) {
                            firePropertyChange("orderStatus", "orderPut", brokerMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels one order by its number and always posts a single MessageCancelOrderUpdate, whatever
     * the outcome. Globlex answers a CancelOrderResponse, whose Message is the reason posted.
     */
    @Override
    public void serviceCancelOrderWithOrderInfo(final OrderInfo orderInfo, String pin) {
        // Brokers that do not trade here send no cancel request.
        if (!isTradingBroker()) {
            return;
        }
        String pathUrl = brokerServiceUrl() + "/api/order";
        // Every trading broker other than krungsri gets a typed reply rather than a raw body.
        if (!isKrungsri()) {
            HttpManager.getInstance().getServices().serviceCancelOrderWithOrderInfoGloblex(pathUrl, getInvestorNumber(),
                    orderInfo.orderNumber, pin, ipAddressDevice, Contextor.getInstance().getContext().getString(R.string.StockRadars),
                    brokerAuthorization())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reply -> postCancelOrderUpdate(!reply.getResult().equalsIgnoreCase("NO"), reply.getMessage()),
                            e -> postCancelOrderUpdate(false, brokerMessage(e)));
            return;
        }

        // Krungsri's cancel sends the account, the order number, the PIN and the broker
        // authorization, with no device or channel fields.
        HttpManager.getInstance().getServices().serviceCancelOrderWithOrderInfoKrungsri(pathUrl, getInvestorNumber(), orderInfo.orderNumber, pin, brokerAuthorization())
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
                                // Only an exact, upper-case "NO" fails here, whereas the Globlex
                                // branch ignores case. The server's Message becomes the reason.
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
                        // Posted once after the try, so every outcome of a successful HTTP reply
                        // reaches listeners.
                        bus.post(message);

                    }

                    @Override
                    public void onError(Throwable e) {
                        MessageCancelOrderUpdate message = new MessageCancelOrderUpdate();
                        try {
                            // Any failure while reading the error, whether non-HTTP, unreadable or
                            // lacking "Message", reports "Cancel Fail". The status is always
                            // false.
                            String errorMessage = ((HttpException) e).response().errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorMessage);
                            errorMessage = jsonObject.getString("Message");
                            message.setReason(errorMessage);
                        } catch (Exception e1) {
                            message.setReason("Cancel Fail");
                        }
                        message.setStatus(false);
                        bus.post(message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void postCancelOrderUpdate(boolean status, String reason) {
        MessageCancelOrderUpdate message = new MessageCancelOrderUpdate();
        message.setStatus(status);
        message.setReason(reason);
        bus.post(message);
    }

    /** The account's deals of the day, kept as the deal summary, which MessageDealSummary announces. */
    @Override
    public void serviceDealSummaryWithAccountCode(String accountCode) {
        if (!isTradingBroker()) {
            return;
        }
        // Example: account 123 gives "<root>/api/portfolio/123/deal". The reply is mapped by Gson
        // onto ResultDealSummary.
        brokerCall(HttpManager.getInstance().getServices().serviceDealSummaryWithAccountCode(
                brokerServiceUrl() + "/api/portfolio/" + accountCode + "/deal", brokerAuthorization()), body -> {
            ResultDealSummary result = new Gson().fromJson(body, ResultDealSummary.class);
            // The list is copied into a new ArrayList. A reply without a deal list gives an empty
            // summary and still reports "Success".
            setDealSummary(result.getDealSummaryList() == null ? new ArrayList<>() : new ArrayList<>(result.getDealSummaryList()));
            postDealSummary(true, "Success");
        }, reason -> postDealSummary(false, reason));
    }

    private void postDealSummary(boolean status, String reason) {
        MessageDealSummary message = new MessageDealSummary();
        message.setStatus(status);
        message.setReason(reason);
        bus.post(message);
    }

    //////////////////////////////////////////////////////////////////////
    // Broker helpers

    /**
     * Records the broker account last used by this StockRadars user.
     */
    public void serviceSaveLastAccountNumber(String userId, String accountNumber) {
        // Goes to the radar service with the S2 token from getToken(), not the broker
        // authorization. Success and failure are only logged.
        HttpManager.getInstance().getServices().serviceSaveLastAccountNumber(
                StockRadarsAPI.INSTANCE.urlRadarService() + "/User/save_last_account_no/",
                userId, accountNumber, getToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Timber.d("Last account %s saved", accountNumber);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Save last account error %s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Marks the last request as failed; a permission, authentication or session error also
     * broadcasts LOGOUT with the service name as REASON.
     */
    public void isNotMatchToken(String reason, String serviceName) {
        Timber.d("Not Match Token Service %s", serviceName);
        success = false;
        // Example: "Session expired" matches through the lower-case test, while "authorization
        // failed" matches none of the case-sensitive words. A null reason only sets success to
        // false.
        if (reason != null && (reason.contains("You don't have permission to access") || reason.contains("Permission denied")
                || reason.contains("Authorization") || reason.contains("Authentication") || reason.toLowerCase().contains("session"))) {
            Timber.e("[NOT MATCH TOKEN] MUST LOG OUT");
            Intent intent = new Intent("LOGOUT");
            intent.putExtra("REASON", serviceName);
            LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
        }
    }

    /**
     * Shape for a cancel listener: a success flag and the reason text, the same pair
     * MessageCancelOrderUpdate carries.
     */
    public interface CancelOrderCallBack {
        void onCancelOrderCallBack(boolean isSuccess, String message);
    }
}
