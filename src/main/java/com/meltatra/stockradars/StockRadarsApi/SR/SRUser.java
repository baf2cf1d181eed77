package com.meltatra.stockradars.StockRadarsApi.SR;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenroria.core.constant.Constants;
import com.meltatra.stockradars.ConfigByBuildVariants;
import com.meltatra.stockradars.Contextor;
import com.meltatra.stockradars.HttpManager.HttpManager;
import com.meltatra.stockradars.HttpManager.Response.PortfolioResponse;
import com.meltatra.stockradars.HttpManager.Response.PortfoliosResponse;
import com.meltatra.stockradars.HttpManager.Response.S2AuthResponse;
import com.meltatra.stockradars.HttpManager.Response.S2Profile;
import com.meltatra.stockradars.Model.AlertSetting;
import com.meltatra.stockradars.Model.Radar;
import com.meltatra.stockradars.R;
import com.meltatra.stockradars.StockRadarsApi.BaseClass.StockUserModel;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageGloblex2FA;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate;
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate;
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI;
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio;
import com.meltatra.stockradars.data.local.S2HawkPreferences;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * The StockRadars user: signs in to the S2 authentication service (by email, through a broker,
 * Facebook or LINE) and keeps the session the other requests send. It is also the base of the
 * broker users, which read the broker service roots and the shared request state kept here.
 */
public class SRUser extends StockUserModel {

    private static final String APP_VERSION = "9.18";

    private final EventBus bus = EventBus.getDefault();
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

    private static SRUser instance;

    /**
     * The app's user model when it is an SRUser, so the login screen and StockRadarsAPI share one
     * session; otherwise one kept here.
     */
    public static SRUser getInstance() {
        StockUserModel userModel = StockRadarsAPI.INSTANCE.getUserModel();
        if (userModel instanceof SRUser) {
            return (SRUser) userModel;
        }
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
        loginStatus = "Request login";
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
        final String deviceId = StockRadarsAPI.INSTANCE.ANDROID_ID;
        final String deviceOs = "Android " + Build.VERSION.RELEASE;
        final String deviceModel = Build.MODEL;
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
                        boolean twoFA;
                        try {
                            twoFA = new JSONObject(responseBody.string()).optBoolean("isTwoFA", true);
                        } catch (Exception e) {
                            twoFA = true;
                        }
                        bus.post(new MessageGloblex2FA(twoFA, getUsername(), deviceId, deviceOs, deviceModel));
                    }

                    @Override
                    public void onError(Throwable e) {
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
        String app = context.getString(R.string.StockRadars).toLowerCase();
        String appDevice = context.getString(R.string.app_platform).toLowerCase();
        Observable<S2AuthResponse> request;
        String type;
        if (isStockRadarsAccount()) {
            type = "email";
            request = HttpManager.getInstance().getServices().loginS2(
                    StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/auth/sign_in",
                    getUsername(), getPassword(), app, appId(), APP_VERSION, appDevice, authState());
        } else {
            type = "broker";
            request = HttpManager.getInstance().getServices().loginS2ViaBroker(
                    StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/broker/" + getCountryCode() + "/sign_in",
                    getUsername(), getPassword(), app, appId(), APP_VERSION, appDevice, authState(),
                    new Constants().getDeviceID(), getBrokerName().toLowerCase());
        }
        signIn(request, type);
    }

    /**
     * fbId is the Facebook user id, sent as the identity.
     */
    @Override
    public void loginWithFacebook(String fbId, String email) {
        Context context = Contextor.getInstance().getContext();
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
        signIn(HttpManager.getInstance().getServices().loginToLineStockRadars(
                StockRadarsAPI.INSTANCE.urlS2AuthenticationService() + "/line/sign_in",
                context.getString(R.string.StockRadars).toLowerCase(), authState(), lineId, "",
                appId(), APP_VERSION, context.getString(R.string.app_platform).toLowerCase()), "line");
    }

    private void signIn(Observable<S2AuthResponse> request, final String type) {
        request.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<S2AuthResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(S2AuthResponse response) {
                        saveSession(response, type);
                        postLoginUpdate(true, loginStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoginToStockRadars = false;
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
        String bearer = "Bearer " + (response.getAccessToken() == null ? "" : response.getAccessToken());
        String userId = response.getUserID() == null ? "" : response.getUserID();
        String refreshToken = response.getRefreshToken() == null ? "" : response.getRefreshToken();

        token = bearer;
        setToken(bearer);
        user_id = userId;
        setUser_id(userId);
        setRefreshToken(refreshToken);
        if (type.equals("email") || type.equals("broker")) {
            // SplashActivity signs in again with it when the login is kept (autoLogin)
            setUserPassword(getPassword());
        }

        s2HawkPreferences.setUserID(userId);
        s2HawkPreferences.setUserRefreshToken(refreshToken);
        s2HawkPreferences.setIsLogin(true);

        S2Profile profile = response.getProfile();
        if (profile != null) {
            s2HawkPreferences.setUserProfile(profile);
            firstName = profile.getFirstName();
            lastName = profile.getLastName();
            if (profile.getEmail() != null && !profile.getEmail().isEmpty()) {
                email = profile.getEmail();
            }
            tel = profile.getPhone();
            // The gender code as the profile call keeps it (paresJsonForUserProfile), the text the profile screens compare
            String gender = profile.getGender();
            sex = "0".equals(gender) ? "Male" : "1".equals(gender) ? "Female" : "2".equals(gender) ? "Not Specified" : gender;
        }

        loginType = type;
        isLoginToStockRadars = true;
        loginStatus = "Success";
    }

    /** Revokes the session on the server and drops the password kept for SplashActivity's autoLogin. */
    @Override
    public void logout() {
        super.logout();
        setUserPassword("");
    }

    private void postLoginUpdate(boolean status, String reason) {
        MessageLoginUpdate message = new MessageLoginUpdate();
        message.setStatus(status);
        message.setReason(reason);
        bus.post(message);
    }

    /**
     * Krungsri password grant. The token is kept as the broker session that KSSUser sends
     * ("token_type access_token"), and "loginStatus" fires "Success" or the server's reason.
     */
    private void loginKrungsri() {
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
                            setTokenTypeBroker(json.optString("token_type", "Bearer"));
                            setSessionIDBroker(json.getString("access_token"));
                            loginType = "broker";
                            loginStatus = "Success";
                        } catch (Exception e) {
                            loginStatus = Contextor.getInstance().getContext().getString(R.string.unexpected_error);
                        }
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
        if (e instanceof HttpException && ((HttpException) e).response() != null
                && ((HttpException) e).response().errorBody() != null) {
            try {
                JSONObject json = new JSONObject(((HttpException) e).response().errorBody().string());
                for (String key : new String[]{"msg", "message", "error_description"}) {
                    String text = json.optString(key, "");
                    if (!text.isEmpty()) {
                        return text;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return e.getLocalizedMessage() != null ? e.getLocalizedMessage()
                : Contextor.getInstance().getContext().getString(R.string.unexpected_error);
    }

    private boolean isStockRadarsAccount() {
        return getBrokerName().isEmpty() || getBrokerName().equalsIgnoreCase("StockRadars");
    }

    private String appId() {
        return "com.meltatra.stockradars".toLowerCase();
    }

    /**
     * The S2 "state": eight random characters made once and kept, as the request headers send it.
     */
    private String authState() {
        if (s2HawkPreferences.getAuthState().isEmpty()) {
            s2HawkPreferences.setAuthState(new Constants().getRandomString(8));
        }
        return s2HawkPreferences.getAuthState();
    }

    //////////////////////////////////////////////////////////////////////
    // Favourites and alerts are kept by the StockRadars radar service

    @Override
    public void pullFav(Context context) {
        StockRadarsAPI.INSTANCE.requestFavoriteList();
    }

    @Override
    public void saveFavToServer(Context context, ArrayList<Radar> list) {
        StockRadarsAPI.INSTANCE.getStockRadarsRequestModel().removeFav(list);
    }

    @Override
    public void pullAlert() {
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
                        for (PortfolioResponse holding : response.getPortfolios()) {
                            Portfolio port = new Portfolio(holding.symbol, holding.avgPrice, holding.volume, holding.cost);
                            port.marketPrice = holding.last;
                            port.marketValue = holding.marketValue;
                            port.gainLoss = holding.unrealized;
                            port.realProfitLoss = holding.realized;
                            ports.add(port);
                        }
                        equityPorts = ports;
                        getStockPortfolioList().setPortList(ports);
                        getStockPortfolioList().firePropertyChange("hasUpdate", false, true);
                        postPortfolioUpdate(true, "Success");
                    }

                    @Override
                    public void onError(Throwable e) {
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
    // Broker helpers

    /**
     * Records the broker account last used by this StockRadars user.
     */
    public void serviceSaveLastAccountNumber(String userId, String accountNumber) {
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
        if (reason != null && (reason.contains("You don't have permission to access") || reason.contains("Permission denied")
                || reason.contains("Authorization") || reason.contains("Authentication") || reason.toLowerCase().contains("session"))) {
            Timber.e("[NOT MATCH TOKEN] MUST LOG OUT");
            Intent intent = new Intent("LOGOUT");
            intent.putExtra("REASON", serviceName);
            LocalBroadcastManager.getInstance(Contextor.getInstance().getContext()).sendBroadcast(intent);
        }
    }

    public interface CancelOrderCallBack {
        void onCancelOrderCallBack(boolean isSuccess, String message);
    }
}
