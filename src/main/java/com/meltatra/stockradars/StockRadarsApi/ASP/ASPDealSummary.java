/*
 * Holds one deal record parsed from JSON by Gson, with each annotated field bound to a JSON key of
 * a different name, for example "Stock" to symbol; the getters and setters only read and write
 * these fields and compute nothing.
 */
package com.meltatra.stockradars.StockRadarsApi.ASP;

import com.google.gson.annotations.SerializedName;

public class ASPDealSummary {
    @SerializedName("AccountNo")
    String accountNo;

    @SerializedName("Stock")
    String symbol;

    @SerializedName("TrustNo")
    String trustNo;

    @SerializedName("Side")
    String side;

    @SerializedName("ServiceType")
    String serviceType;

    /**
     * Primitive double fields such as volume and price read 0.0 when their key is missing from the
     * JSON, so an absent value cannot be told apart from a real zero.
     */
    @SerializedName("Volume")
    double volume;

    @SerializedName("Price")
    double price;

    @SerializedName("DealTime")
    String dealTime;

    @SerializedName("OrderNo")
    String orderNo;

    @SerializedName("ConfirmNo")
    String confirmNo;

    @SerializedName("Vat")
    double vat;

    @SerializedName("TotalFee")
    double totalFee;

    @SerializedName("Amount")
    double amount;

    /**
     * Gson binds the "XAmount" key to this field, while its getter and setter are spelled
     * getXamount and setXamount.
     */
    @SerializedName("XAmount")
    double Xamount;

    /**
     * With no annotation, Gson matches commission by its own field name, unless a naming policy is
     * set on the Gson instance; as a boxed Double it stays null when the key is absent instead of
     * becoming 0.0.
     */
    Double commission;
    /**
     * Under Gson's default naming this is matched by the capitalised key "Net", and it defaults to
     * 0.0 when that key is missing.
     */
    double Net;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getTrustNo() {
        return trustNo;
    }

    public void setTrustNo(String trustNo) {
        this.trustNo = trustNo;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }


    public String getServiceType() {
            return serviceType;
        }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }


    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }


    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }



    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public String getConfirmNo() {
        return confirmNo;
    }

    public void setConfirmNo(String confirmNo) {
        this.confirmNo = confirmNo;
    }

    public double getVat() {
        return vat;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getXamount() {
        return Xamount;
    }

    public void setXamount(double xAmount) {
        this.Xamount = xAmount;
    }

    /**
     * May return null, so callers that unbox the result into a double will throw a
     * NullPointerException.
     */
    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }


    public double getNet() {
        return Net;
    }

    public void setNet(double net) {
        this.Net = net;
    }


}
