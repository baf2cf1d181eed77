/*
 * A mutable holder filled field by field through its setters. It computes nothing, so each net
 * figure is stored as supplied and is never checked against its buy and sell sides. Every number
 * starts at 0, and dataDate stays null until it is set.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

/**
 * One day of trading by investor type: the SET index close and total value, and the net value
 * (buy less sell) of local institutions, proprietary traders, foreign and local individual
 * investors, with the buy and sell sides where the service gives them.
 */
public class InvestorType {
    /**
     * The trading day as text; no format is enforced here.
     */
    private String dataDate;
    /**
     * setTotal and setClose hold the day's index figures. Their set prefix is part of the field
     * name, which is why the accessors read getSetTotal and setSetTotal.
     */
    private double setTotal;
    private double setClose;
    /**
     * This group's sides are customerBuy and customerSell, without the net prefix that the other
     * groups carry on their sides.
     */
    private double netCustomer;
    /**
     * A buy or sell side the service leaves out stays 0, which reads the same as a real zero.
     */
    private double customerBuy;
    private double customerSell;
    /**
     * Each group runs net, then buy, then sell. A caller that needs net from the sides must
     * subtract sell from buy itself, since nothing here does it.
     */
    private double netInstitute;
    private double netInstituteBuy;
    private double netInstituteSell;
    private double netForeign;
    private double netForeignBuy;
    private double netForeignSell;
    private double netProprietary;
    private double netProprietaryBuy;
    private double netProprietarySell;

    public String getDataDate() {
        return dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public double getSetTotal() {
        return setTotal;
    }

    /**
     * Writes the setTotal field; the doubled "set" comes from that field's name, not from a second
     * setter.
     */
    public void setSetTotal(double setTotal) {
        this.setTotal = setTotal;
    }

    public double getSetClose() {
        return setClose;
    }

    public void setSetClose(double setClose) {
        this.setClose = setClose;
    }

    public double getNetCustomer() {
        return netCustomer;
    }

    public void setNetCustomer(double netCustomer) {
        this.netCustomer = netCustomer;
    }

    public double getCustomerBuy() {
        return customerBuy;
    }

    public void setCustomerBuy(double customerBuy) {
        this.customerBuy = customerBuy;
    }

    public double getCustomerSell() {
        return customerSell;
    }

    public void setCustomerSell(double customerSell) {
        this.customerSell = customerSell;
    }

    public double getNetInstitute() {
        return netInstitute;
    }

    public void setNetInstitute(double netInstitute) {
        this.netInstitute = netInstitute;
    }

    public double getNetInstituteBuy() {
        return netInstituteBuy;
    }

    public void setNetInstituteBuy(double netInstituteBuy) {
        this.netInstituteBuy = netInstituteBuy;
    }

    public double getNetInstituteSell() {
        return netInstituteSell;
    }

    public void setNetInstituteSell(double netInstituteSell) {
        this.netInstituteSell = netInstituteSell;
    }

    public double getNetForeign() {
        return netForeign;
    }

    public void setNetForeign(double netForeign) {
        this.netForeign = netForeign;
    }

    public double getNetForeignBuy() {
        return netForeignBuy;
    }

    public void setNetForeignBuy(double netForeignBuy) {
        this.netForeignBuy = netForeignBuy;
    }

    public double getNetForeignSell() {
        return netForeignSell;
    }

    public void setNetForeignSell(double netForeignSell) {
        this.netForeignSell = netForeignSell;
    }

    public double getNetProprietary() {
        return netProprietary;
    }

    public void setNetProprietary(double netProprietary) {
        this.netProprietary = netProprietary;
    }

    public double getNetProprietaryBuy() {
        return netProprietaryBuy;
    }

    public void setNetProprietaryBuy(double netProprietaryBuy) {
        this.netProprietaryBuy = netProprietaryBuy;
    }

    public double getNetProprietarySell() {
        return netProprietarySell;
    }

    public void setNetProprietarySell(double netProprietarySell) {
        this.netProprietarySell = netProprietarySell;
    }
}
