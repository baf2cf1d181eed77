/*
 * Maps a JSON configuration object onto plain fields through Gson's @SerializedName keys, so a
 * Gson instance can fill it with fromJson and write it back with toJson. Each field has a getter
 * and a setter that read or store it directly, with no checks or conversion. Most entries are
 * strings; the push port is an Integer and three entries are lists of strings.
 */
package com.meltatra.stockradars.StockRadarsApi.Znet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so Gson can build instances through the implicit no-argument one,
 * which runs the list initializers before JSON values are written in.
 */
public class ZnetConfig {

    @SerializedName("InfoHost")
    @Expose
    private String infoHost;
    @SerializedName("WebService")
    @Expose
    private String webService;
    @SerializedName("WsIOS")
    @Expose
    private String wsIOS;
    /**
     * Unlike its neighbours, this key starts in lower case, so the JSON must spell it
     * marketConfiguration exactly.
     */
    @SerializedName("marketConfiguration")
    @Expose
    private String marketConfiguration;
    @SerializedName("PullHost")
    @Expose
    private String pullHost;
    @SerializedName("PushHost")
    @Expose
    private String pushHost;
    @SerializedName("AlertHost")
    @Expose
    private String alertHost;
    /**
     * Being a boxed Integer, this stays null when the payload has no PushPort, and unboxing it
     * into an int then throws NullPointerException instead of giving zero.
     */
    @SerializedName("PushPort")
    @Expose
    private Integer pushPort;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("ForgotPassword")
    @Expose
    private String forgotPassword;
    @SerializedName("Register")
    @Expose
    private String register;
    @SerializedName("AppURLiPad")
    @Expose
    private String appURLiPad;
    @SerializedName("AppURLiPhone")
    @Expose
    private String appURLiPhone;
    @SerializedName("Fundamental")
    @Expose
    private String fundamental;
    @SerializedName("Disclaimer")
    @Expose
    private String disclaimer;
    @SerializedName("RadarsUser")
    @Expose
    private String radarsUser;
    @SerializedName("RadarsService")
    @Expose
    private String radarsService;
    @SerializedName("DefaultTechnicalChart")
    @Expose
    private String defaultTechnicalChart;
    @SerializedName("DefaultQuote")
    @Expose
    private String defaultQuote;
    @SerializedName("GetIPAddress")
    @Expose
    private String getIPAddress;
    /**
     * The JSON key uses upper case with an underscore, while the field and its accessors use
     * fILESSERVER.
     */
    @SerializedName("FILES_SERVER")
    @Expose
    private String fILESSERVER;
    /**
     * The initializer leaves an empty list when the JSON lacks the key; when the key is present,
     * Gson assigns the newly read list in place of this one.
     */
    @SerializedName("Research")
    @Expose
    private List<String> research = new ArrayList<String>();
    @SerializedName("Report")
    @Expose
    private List<String> report = new ArrayList<String>();
    @SerializedName("OnlineServices")
    @Expose
    private List<String> onlineServices = new ArrayList<String>();

    public String getInfoHost() {
        return infoHost;
    }

    public void setInfoHost(String infoHost) {
        this.infoHost = infoHost;
    }

    public String getWebService() {
        return webService;
    }

    public void setWebService(String webService) {
        this.webService = webService;
    }

    public String getWsIOS() {
        return wsIOS;
    }

    public void setWsIOS(String wsIOS) {
        this.wsIOS = wsIOS;
    }

    public String getMarketConfiguration() {
        return marketConfiguration;
    }

    public void setMarketConfiguration(String marketConfiguration) {
        this.marketConfiguration = marketConfiguration;
    }

    public String getPullHost() {
        return pullHost;
    }

    public void setPullHost(String pullHost) {
        this.pullHost = pullHost;
    }

    public String getPushHost() {
        return pushHost;
    }

    public void setPushHost(String pushHost) {
        this.pushHost = pushHost;
    }

    public String getAlertHost() {
        return alertHost;
    }

    public void setAlertHost(String alertHost) {
        this.alertHost = alertHost;
    }

    public Integer getPushPort() {
        return pushPort;
    }

    /**
     * Accepts null, which returns the port to its unset state; Gson's default toJson then leaves
     * PushPort out of the output.
     */
    public void setPushPort(Integer pushPort) {
        this.pushPort = pushPort;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getForgotPassword() {
        return forgotPassword;
    }

    public void setForgotPassword(String forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getAppURLiPad() {
        return appURLiPad;
    }

    public void setAppURLiPad(String appURLiPad) {
        this.appURLiPad = appURLiPad;
    }

    public String getAppURLiPhone() {
        return appURLiPhone;
    }

    public void setAppURLiPhone(String appURLiPhone) {
        this.appURLiPhone = appURLiPhone;
    }

    public String getFundamental() {
        return fundamental;
    }

    public void setFundamental(String fundamental) {
        this.fundamental = fundamental;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getRadarsUser() {
        return radarsUser;
    }

    public void setRadarsUser(String radarsUser) {
        this.radarsUser = radarsUser;
    }

    public String getRadarsService() {
        return radarsService;
    }

    public void setRadarsService(String radarsService) {
        this.radarsService = radarsService;
    }

    public String getDefaultTechnicalChart() {
        return defaultTechnicalChart;
    }

    public void setDefaultTechnicalChart(String defaultTechnicalChart) {
        this.defaultTechnicalChart = defaultTechnicalChart;
    }

    public String getDefaultQuote() {
        return defaultQuote;
    }

    public void setDefaultQuote(String defaultQuote) {
        this.defaultQuote = defaultQuote;
    }

    public String getGetIPAddress() {
        return getIPAddress;
    }

    public void setGetIPAddress(String getIPAddress) {
        this.getIPAddress = getIPAddress;
    }

    public String getFILESSERVER() {
        return fILESSERVER;
    }

    public void setFILESSERVER(String fILESSERVER) {
        this.fILESSERVER = fILESSERVER;
    }

    /**
     * Returns the stored list itself, so edits the caller makes show up in this config and in any
     * later serialization.
     */
    public List<String> getResearch() {
        return research;
    }

    /**
     * Stores the given reference without copying and accepts null, which replaces the empty
     * default, so getResearch can then return null.
     */
    public void setResearch(List<String> research) {
        this.research = research;
    }

    public List<String> getReport() {
        return report;
    }

    public void setReport(List<String> report) {
        this.report = report;
    }

    public List<String> getOnlineServices() {
        return onlineServices;
    }

    /**
     * The caller's list is shared rather than copied, so later edits to it change this config.
     */
    public void setOnlineServices(List<String> onlineServices) {
        this.onlineServices = onlineServices;
    }

}
