/*
 * Holds a set of chart options that Gson reads from and writes to JSON, one String field per key
 * named in @SerializedName. Every field is a String, so numeric settings and on/off flags travel
 * as text and any caller must parse them. Nothing is done beyond storing what is set or
 * deserialized: there are no defaults and no checks, and a key absent from the JSON leaves its
 * field null. The Java field userid is bound to the key users_id, so renaming the field is
 * harmless while changing the annotation changes the wire format.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChartSettingModel {

    @SerializedName("mvavgtype")
    @Expose
    private String mvavgtype;

    /**
     * The l-prefixed mvavg fields come as three numbered slots, l1 to l3, matched by c1 to c3
     * further down; each is stored on its own and none is checked against the others.
     */
    @SerializedName("l1mvavg")
    @Expose
    private String l1mvavg;

    @SerializedName("l2mvavg")
    @Expose
    private String l2mvavg;

    @SerializedName("l3mvavg")
    @Expose
    private String l3mvavg;

    /**
     * The l-prefixed macd group has three slots while the c-prefixed macd group has only two,
     * c1macd and c2macd, so the groups do not line up one to one.
     */
    @SerializedName("l1macd")
    @Expose
    private String l1macd;

    @SerializedName("l2macd")
    @Expose
    private String l2macd;

    @SerializedName("l3macd")
    @Expose
    private String l3macd;

    /**
     * rsi1 and rsi2 sit beside c1rsi and c2rsi below, with the number placed differently in the
     * key; each key must appear in the JSON exactly as written for Gson to match it.
     */
    @SerializedName("rsi1")
    @Expose
    private String rsi1;

    @SerializedName("rsi2")
    @Expose
    private String rsi2;

    @SerializedName("c1mvavg")
    @Expose
    private String c1mvavg;

    @SerializedName("c2mvavg")
    @Expose
    private String c2mvavg;

    @SerializedName("c3mvavg")
    @Expose
    private String c3mvavg;

    @SerializedName("c1macd")
    @Expose
    private String c1macd;

    @SerializedName("c2macd")
    @Expose
    private String c2macd;

    @SerializedName("c1rsi")
    @Expose
    private String c1rsi;

    @SerializedName("c2rsi")
    @Expose
    private String c2rsi;

    @SerializedName("stotype")
    @Expose
    private String stotype;

    @SerializedName("period")
    @Expose
    private String period;

    /**
     * Although they read like flags, isshowavg, isshowbollingerbands and isshowichimoku are
     * Strings, so a reader must compare text rather than test a boolean; Gson stores a JSON true
     * or false here as its text form.
     */
    @SerializedName("isshowavg")
    @Expose
    private String isshowavg;

    @SerializedName("isshowbollingerbands")
    @Expose
    private String isshowbollingerbands;

    @SerializedName("bollingerbands")
    @Expose
    private String bollingerbands;

    @SerializedName("cbollingerbands")
    @Expose
    private String cbollingerbands;

    @SerializedName("isshowichimoku")
    @Expose
    private String isshowichimoku;

    /**
     * The l-prefixed ichimoku group has three fields while the c-prefixed group below has five, so
     * there is no one-to-one pairing across them.
     */
    @SerializedName("ltenkan")
    @Expose
    private String ltenkan;

    @SerializedName("lkijun")
    @Expose
    private String lkijun;

    @SerializedName("lsenkuob")
    @Expose
    private String lsenkuob;

    @SerializedName("ctenkan")
    @Expose
    private String ctenkan;

    @SerializedName("ckijun")
    @Expose
    private String ckijun;

    @SerializedName("cchikuo")
    @Expose
    private String cchikuo;

    /**
     * Gson matches keys case-sensitively, so the JSON must carry csenkouA and csenkouB with the
     * capital letter.
     */
    @SerializedName("csenkouA")
    @Expose
    private String csenkouA;

    @SerializedName("csenkouB")
    @Expose
    private String csenkouB;

    /**
     * Gson reads and writes this field under users_id, so the JSON shape is fixed by the
     * annotation, not by the field or accessor names.
     */
    @SerializedName("users_id")
    @Expose
    private String userid;

    /**
     * Each accessor pair below reads or replaces one field directly, with no validation or
     * conversion; a getter returns null for any setting never set or absent from the parsed JSON.
     */
    public String getMvavgtype() {
        return mvavgtype;
    }

    public void setMvavgtype(String mvavgtype) {
        this.mvavgtype = mvavgtype;
    }

    public String getL1mvavg() {
        return l1mvavg;
    }

    public void setL1mvavg(String l1mvavg) {
        this.l1mvavg = l1mvavg;
    }

    public String getL2mvavg() {
        return l2mvavg;
    }

    public void setL2mvavg(String l2mvavg) {
        this.l2mvavg = l2mvavg;
    }

    public String getL3mvavg() {
        return l3mvavg;
    }

    public void setL3mvavg(String l3mvavg) {
        this.l3mvavg = l3mvavg;
    }

    public String getL1macd() {
        return l1macd;
    }

    public void setL1macd(String l1macd) {
        this.l1macd = l1macd;
    }

    public String getL2macd() {
        return l2macd;
    }

    public void setL2macd(String l2macd) {
        this.l2macd = l2macd;
    }

    public String getL3macd() {
        return l3macd;
    }

    public void setL3macd(String l3macd) {
        this.l3macd = l3macd;
    }

    public String getRsi1() {
        return rsi1;
    }

    public void setRsi1(String rsi1) {
        this.rsi1 = rsi1;
    }

    public String getRsi2() {
        return rsi2;
    }

    public void setRsi2(String rsi2) {
        this.rsi2 = rsi2;
    }

    public String getC1mvavg() {
        return c1mvavg;
    }

    public void setC1mvavg(String c1mvavg) {
        this.c1mvavg = c1mvavg;
    }

    public String getC2mvavg() {
        return c2mvavg;
    }

    public void setC2mvavg(String c2mvavg) {
        this.c2mvavg = c2mvavg;
    }

    public String getC3mvavg() {
        return c3mvavg;
    }

    public void setC3mvavg(String c3mvavg) {
        this.c3mvavg = c3mvavg;
    }

    public String getC1macd() {
        return c1macd;
    }

    public void setC1macd(String c1macd) {
        this.c1macd = c1macd;
    }

    public String getC2macd() {
        return c2macd;
    }

    public void setC2macd(String c2macd) {
        this.c2macd = c2macd;
    }

    public String getC1rsi() {
        return c1rsi;
    }

    public void setC1rsi(String c1rsi) {
        this.c1rsi = c1rsi;
    }

    public String getC2rsi() {
        return c2rsi;
    }

    public void setC2rsi(String c2rsi) {
        this.c2rsi = c2rsi;
    }

    public String getStotype() {
        return stotype;
    }

    public void setStotype(String stotype) {
        this.stotype = stotype;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getIsshowavg() {
        return isshowavg;
    }

    public void setIsshowavg(String isshowavg) {
        this.isshowavg = isshowavg;
    }

    public String getIsshowbollingerbands() {
        return isshowbollingerbands;
    }

    public void setIsshowbollingerbands(String isshowbollingerbands) {
        this.isshowbollingerbands = isshowbollingerbands;
    }

    public String getBollingerbands() {
        return bollingerbands;
    }

    public void setBollingerbands(String bollingerbands) {
        this.bollingerbands = bollingerbands;
    }

    public String getCbollingerbands() {
        return cbollingerbands;
    }

    public void setCbollingerbands(String cbollingerbands) {
        this.cbollingerbands = cbollingerbands;
    }

    public String getIsshowichimoku() {
        return isshowichimoku;
    }

    public void setIsshowichimoku(String isshowichimoku) {
        this.isshowichimoku = isshowichimoku;
    }

    public String getLtenkan() {
        return ltenkan;
    }

    public void setLtenkan(String ltenkan) {
        this.ltenkan = ltenkan;
    }

    public String getLkijun() {
        return lkijun;
    }

    public void setLkijun(String lkijun) {
        this.lkijun = lkijun;
    }

    public String getLsenkuob() {
        return lsenkuob;
    }

    public void setLsenkuob(String lsenkuob) {
        this.lsenkuob = lsenkuob;
    }

    public String getCtenkan() {
        return ctenkan;
    }

    public void setCtenkan(String ctenkan) {
        this.ctenkan = ctenkan;
    }

    public String getCkijun() {
        return ckijun;
    }

    public void setCkijun(String ckijun) {
        this.ckijun = ckijun;
    }

    public String getCchikuo() {
        return cchikuo;
    }

    public void setCchikuo(String cchikuo) {
        this.cchikuo = cchikuo;
    }

    public String getCsenkouA() {
        return csenkouA;
    }

    public void setCsenkouA(String csenkouA) {
        this.csenkouA = csenkouA;
    }

    public String getCsenkouB() {
        return csenkouB;
    }

    public void setCsenkouB(String csenkouB) {
        this.csenkouB = csenkouB;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Stored as a String like every other field, so an id that arrives as a JSON number is held as
     * its text.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }
}
