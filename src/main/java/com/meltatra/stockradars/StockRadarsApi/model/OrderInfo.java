/*
 * Holds one order's details as public fields and computes the remaining and cancelled quantities
 * from volume, matchedVolume and status; the balance and cancelled fields are never read by these
 * getters.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

public class OrderInfo {
    public double volume;
    public double averagePrice;
    public double matchedVolume;
    public int balance;
    public int cancelled;
    public String priceString;
    public String matchPrice;
    public double priceNumber;
    public String status;
    public String side;
    public String matchDetail;
    public String sendDate;
    public String updateTime;
    public String orderNumber;
    public boolean isCancelable;
    public String symbol;
    public String updateDateTime;
    public String rejectedDescription;
    public boolean isNVDR;
    /**
     * Status "X" or "C" gives 0; any other status gives volume minus matchedVolume truncated to
     * int, so 1000 and 300 give 700. A null status throws NullPointerException.
     */
    public int getBalance(){
        if (this.status.equals("X") || this.status.equals("C")){
            return 0;
        }else {
            return (int)(this.volume - this.matchedVolume);
        }
    }
    /**
     * The mirror of getBalance: for "X" or "C" the unmatched quantity is returned (1000 and 300
     * give 700), and 0 for any other status.
     */
    public int getCancelled(){
        if(this.status.equals("X") ){
            return (int)(this.volume - this.matchedVolume);
        }else if(this.status.equals("C")){
            return (int)(this.volume - this.matchedVolume);
        }else{
            return 0;
        }
    }
}
