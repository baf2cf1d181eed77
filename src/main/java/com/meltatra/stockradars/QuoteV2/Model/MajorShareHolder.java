/*
 * Holds one major-shareholder record. Gson fills the seven annotated fields from upper-case JSON
 * keys such as I_PERSON_ID and P_SHARE, and the four transient fields hold values set later
 * through their setters. Gson skips transient fields by default, and Java serialization skips them
 * too, so those four are never read from or written to JSON or a serialized stream. Every accessor
 * just reads or writes its field.
 */
package com.meltatra.stockradars.QuoteV2.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MajorShareHolder implements Serializable {

    /**
     * A primitive int, so a missing I_PERSON_ID key leaves it at 0 rather than null.
     */
    @SerializedName("I_PERSON_ID")
    private int IPERSONID;

    @SerializedName("N_FULL_NAME")
    private String NFULLNAME;

    /**
     * A primitive double, so a missing P_SHARE key reads as 0.0, while the boxed Double fields
     * below stay null when their keys are absent and callers must check for null before unboxing.
     */
    @SerializedName("P_SHARE")
    private double PSHARE;

    @SerializedName("D_BOOK_CLOSED")
    private String DBOOKCLOSED;

    @SerializedName("Q_SHARE")
    private Double QSHARE;

    @SerializedName("I_PRICE")
    private Double IPRICE;

    @SerializedName("I_VALUE")
    private Double IVALUE;

    private transient String position;
    private transient Double change;
    private transient boolean isProcessed;
    private transient boolean isStill;

    public int getIPERSONID() {
        return IPERSONID;
    }

    public void setIPERSONID(int IPERSONID) {
        this.IPERSONID = IPERSONID;
    }

    public String getNFULLNAME() {
        return NFULLNAME;
    }

    public void setNFULLNAME(String NFULLNAME) {
        this.NFULLNAME = NFULLNAME;
    }

    public double getPSHARE() {
        return PSHARE;
    }

    public void setPSHARE(double PSHARE) {
        this.PSHARE = PSHARE;
    }

    public String getDBOOKCLOSED() {
        return DBOOKCLOSED;
    }

    public void setDBOOKCLOSED(String DBOOKCLOSED) {
        this.DBOOKCLOSED = DBOOKCLOSED;
    }

    public Double getQSHARE() {
        return QSHARE;
    }

    public void setQSHARE(Double QSHARE) {
        this.QSHARE = QSHARE;
    }

    public Double getIPRICE() {
        return IPRICE;
    }

    public void setIPRICE(Double IPRICE) {
        this.IPRICE = IPRICE;
    }

    public Double getIVALUE() {
        return IVALUE;
    }

    public void setIVALUE(Double IVALUE) {
        this.IVALUE = IVALUE;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Double getChange() {
        return change;
    }

    public void setChange(Double change) {
        this.change = change;
    }

    public boolean isProcessed() {
        return isProcessed;
    }

    public void setProcessed(boolean processed) {
        isProcessed = processed;
    }

    public boolean isStill() {
        return isStill;
    }

    public void setStill(boolean still) {
        isStill = still;
    }
}
