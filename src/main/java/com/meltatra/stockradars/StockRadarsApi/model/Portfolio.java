/*
 * Models one portfolio holding, from quantities and prices to gains, totals and right and XD text,
 * as public fields that also have getters and setters. It implements Android's Parcelable:
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, including a nested list of Portfolio items.
 * Listeners can be registered through a PropertyChangeSupport, but no setter notifies them; a
 * change reaches listeners only when firePropertyChange is called explicitly.
 */
package com.meltatra.stockradars.StockRadarsApi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;

public class Portfolio implements Parcelable {

    /**
     * Static, so one list is shared by every Portfolio; it is neither written to nor read from a
     * parcel.
     */
    public static ArrayList<Status> portStatus ;
    public String symbol;
    public boolean isNVDR;
    public double onHand;
    public double sellable;
    public double avgPrice;
    public double marketPrice;
    public double cost;
    public double volume;
    public double marketValue;
    public double gainLoss;
    public double percentProfitLoss;
    public double totalCost;
    public double totalMarketValue;
    public double different;
    public double percentTotalMktVal;
    public String xdDate;
    public String type;
    public double realCost;
    public double realProfitLoss;
    public String right;
    double upl;
    public String nvdrSymbol;
    public String trustId;
    /**
     * Starts as an empty string rather than null, and is carried through parceling like the other
     * fields.
     */
    public String product = "";
    /**
     * Nested holdings, written with writeTypedList and rebuilt with createTypedArrayList; a null
     * list round-trips as null.
     */
    ArrayList<Portfolio> portfolioList ;

    /**
     * Created per instance and never parceled, so an object rebuilt from a Parcel starts with no
     * listeners.
     */
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);


    public Portfolio(){

    }

    /**
     * Fills only the six given values; every other double stays 0 and every other String stays
     * null, except product, which is empty.
     */
    public Portfolio(String symbol, double avgPrice, double volume, double cost, double upl, double marketPrice) {
        this.symbol = symbol;
        this.avgPrice = avgPrice;
        this.volume = volume;
        this.cost = cost;
        this.upl = upl;
        this.marketPrice = marketPrice;
    }

    public String getTrustId() {
        return trustId;
    }

    public void setTrustId(String trustId) {
        this.trustId = trustId;
    }

    /**
     * Same as the six-argument constructor but without upl and marketPrice, which stay 0.
     */
    public Portfolio(String symbol, double avgPrice, double volume, double cost){
        this.symbol = symbol;
        this.avgPrice = avgPrice;
        this.volume = volume;
        this.cost = cost;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method but not the other shifts every later read onto the wrong value. isNVDR
     * comes back from one byte, where any non-zero value means true.
     */
    protected Portfolio(Parcel in) {
        symbol = in.readString();
        isNVDR = in.readByte() != 0;
        onHand = in.readDouble();
        sellable = in.readDouble();
        avgPrice = in.readDouble();
        marketPrice = in.readDouble();
        cost = in.readDouble();
        volume = in.readDouble();
        marketValue = in.readDouble();
        gainLoss = in.readDouble();
        percentProfitLoss = in.readDouble();
        totalCost = in.readDouble();
        totalMarketValue = in.readDouble();
        different = in.readDouble();
        percentTotalMktVal = in.readDouble();
        xdDate = in.readString();
        type = in.readString();
        realCost = in.readDouble();
        realProfitLoss = in.readDouble();
        right = in.readString();
        upl = in.readDouble();
        this.nvdrSymbol = in.readString();
        this.trustId = in.readString();
        this.product = in.readString();
        // Each nested item is rebuilt by this same constructor through CREATOR, so nesting
        // recurses to whatever depth was written.
        portfolioList = in.createTypedArrayList(Portfolio.CREATOR);
    }



    /**
     * Android looks up this static field by name to recreate Portfolio objects and arrays from a
     * Parcel.
     */
    public static final Creator<Portfolio> CREATOR = new Creator<Portfolio>() {
        @Override
        public Portfolio createFromParcel(Parcel in) {
            return new Portfolio(in);
        }

        @Override
        public Portfolio[] newArray(int size) {
            return new Portfolio[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * The order of writes here defines the layout the Parcel constructor expects; the flags
     * argument is not read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(symbol);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isNVDR ? 1 : 0));
        dest.writeDouble(onHand);
        dest.writeDouble(sellable);
        dest.writeDouble(avgPrice);
        dest.writeDouble(marketPrice);
        dest.writeDouble(cost);
        dest.writeDouble(volume);
        dest.writeDouble(marketValue);
        dest.writeDouble(gainLoss);
        dest.writeDouble(percentProfitLoss);
        dest.writeDouble(totalCost);
        dest.writeDouble(totalMarketValue);
        dest.writeDouble(different);
        dest.writeDouble(percentTotalMktVal);
        dest.writeString(xdDate);
        dest.writeString(type);
        dest.writeDouble(realCost);
        dest.writeDouble(realProfitLoss);
        dest.writeString(right);
        dest.writeDouble(upl);
        dest.writeString(nvdrSymbol);
        dest.writeString(trustId);
        dest.writeString(product);
        dest.writeTypedList(portfolioList);
    }

    /**
     * Plain pair of status and reason strings, the element type of the shared portStatus list.
     */
    public static class Status{

        String status;
        String reason;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Add PropertyChangeListener.
     *
     * @param listener
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.changeSupport.addPropertyChangeListener(listener);
    }

    /**
     * Remove PropertyChangeListener.
     *
     * @param listener
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.changeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Registers a listener for the named property only; it still hears nothing until
     * firePropertyChange is called with that name.
     */
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changeSupport.getPropertyChangeListeners();
        this.changeSupport.addPropertyChangeListener(propertyName,listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.changeSupport.removePropertyChangeListener(propertyName,listener);
    }

    /**
     * PropertyChangeSupport skips the event when oldValue and newValue are equal and non-null.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        this.changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Builds the label shown for a holding. When type is "R" the result is symbol plus " (R)".
     * Otherwise, when right is longer than two characters and xdDate is non-empty, the text before
     * the first colon of right is appended in parentheses: symbol "ABC" with right "5:1" gives
     * "ABC(5)". Any exception inside that branch, such as a null xdDate, falls back to the bare
     * symbol. type and right are dereferenced outside the try, so both must be non-null.
     */
    public String getSymbolToDisplay(){
        if(type.equals("R")){
            return symbol + " (R)";
        }else{
            if(right.length() > 2){
                try {
                    if (right.length() > 0 && xdDate.length() > 0) {
                        String[] subStringRight = right.split(":");
                        String subsBaht = "(" + subStringRight[0] + ")";
                        return symbol + "" + subsBaht;
                    }else{
                        return symbol;
                    }
                }catch (Exception e){
                    return symbol;
                }

            }else{
                return symbol;
            }
        }
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public boolean isNVDR() {
        return isNVDR;
    }

    public void setIsNVDR(boolean isNVDR) {
        this.isNVDR = isNVDR;
    }

    public double getOnHand() {
        return onHand;
    }

    public void setOnHand(double onHand) {
        this.onHand = onHand;
    }

    public double getSellable() {
        return sellable;
    }

    public void setSellable(double sellable) {
        this.sellable = sellable;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public double getGainLoss() {
        return gainLoss;
    }

    public void setGainLoss(double gainLoss) {
        this.gainLoss = gainLoss;
    }

    public double getPercentProfitLoss() {
        return percentProfitLoss;
    }

    public void setPercentProfitLoss(double percentProfitLoss) {
        this.percentProfitLoss = percentProfitLoss;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public double getTotalMarketValue() {
        return totalMarketValue;
    }

    public void setTotalMarketValue(double totalMarketValue) {
        this.totalMarketValue = totalMarketValue;
    }

    public double getDifferent() {
        return different;
    }

    public void setDifferent(double different) {
        this.different = different;
    }

    public double getPercentTotalMktVal() {
        return percentTotalMktVal;
    }

    public void setPercentTotalMktVal(double percentTotalMktVal) {
        this.percentTotalMktVal = percentTotalMktVal;
    }

    public String getXdDate() {
        return xdDate;
    }

    public void setXdDate(String xdDate) {
        this.xdDate = xdDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getRealCost() {
        return realCost;
    }

    public void setRealCost(double realCost) {
        this.realCost = realCost;
    }

    public double getRealProfitLoss() {
        return realProfitLoss;
    }

    public void setRealProfitLoss(double realProfitLoss) {
        this.realProfitLoss = realProfitLoss;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public double getUpl() {
        return upl;
    }

    public void setUpl(double upl) {
        this.upl = upl;
    }

    /**
     * Derived from symbol and isNVDR on each call, not read from the nvdrSymbol field: "ABC" with
     * isNVDR true gives "ABC_NVDR", otherwise "ABC".
     */
    public String getNvdrSymbol() {
        String nvdrStr ;
        if(isNVDR)
            nvdrStr = symbol +"_NVDR";
        else
            nvdrStr = symbol;
        return nvdrStr;
    }

}
