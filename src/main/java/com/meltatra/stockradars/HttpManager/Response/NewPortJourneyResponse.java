/*
 * Holds a trading-history summary that Gson fills from JSON, with each field bound by
 * SerializedName to a snake_case key and every value kept as a String. The status field controls
 * every getter except getInvestor: when status is exactly "no", holding days, rounds, gains,
 * losses, chances, percent profits, deal values, averages and the payoff ratio read as "0", and
 * symbols, datetimes, start trade, lucky day and updatedate read as "". For any other status the
 * stored value comes back unchanged. Setters write only their own field and never touch status.
 */
package com.meltatra.stockradars.HttpManager.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewPortJourneyResponse {
    /**
     * Compared case-sensitively with the literal "no", so "No" or "NO" does not trigger the
     * defaults. status and reason have no getters or setters in this class.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * Bound to the lowercase "investor" key despite the capitalized field name.
     */
    @SerializedName("investor")
    @Expose
    private String Investor;
    /**
     * This and every field below are kept as Strings even where they hold numbers, so no parsing
     * or validation happens in this class.
     */
    @SerializedName("avg_holding_day")
    @Expose
    private String avgHoldingDay;
    @SerializedName("longer_holding_day")
    @Expose
    private String longerHoldingDay;
    @SerializedName("longer_holding_symbol")
    @Expose
    private String longerHoldingSymbol;
    @SerializedName("realize_rounds")
    @Expose
    private String realizeRounds;
    @SerializedName("realize_gain_rounds")
    @Expose
    private String realizeGainRounds;
    @SerializedName("realize_loss_rounds")
    @Expose
    private String realizeLossRounds;
    @SerializedName("realize_gain")
    @Expose
    private String realizeGain;
    @SerializedName("realize_loss")
    @Expose
    private String realizeLoss;
    @SerializedName("winning_chance")
    @Expose
    private String winningChance;
    @SerializedName("losing_chance")
    @Expose
    private String losingChance;
    @SerializedName("realize_max_percent_symbol")
    @Expose
    private String realizeMaxPercentSymbol;
    @SerializedName("realize_max_percent_profit")
    @Expose
    private String realizeMaxPercentProfit;
    @SerializedName("realize_min_percent_symbol")
    @Expose
    private String realizeMinPercentSymbol;
    @SerializedName("realize_min_percent_profit")
    @Expose
    private String realizeMinPercentProfit;
    @SerializedName("biggest_deal_symbol")
    @Expose
    private String biggestDealSymbol;
    @SerializedName("biggest_deal_value")
    @Expose
    private String biggestDealValue;
    @SerializedName("biggest_deal_datetime")
    @Expose
    private String biggestDealDatetime;
    @SerializedName("smallest_deal_symbol")
    @Expose
    private String smallestDealSymbol;
    @SerializedName("smallest_deal_value")
    @Expose
    private String smallestDealValue;
    @SerializedName("smallest_deal_datetime")
    @Expose
    private String smallestDealDatetime;
    @SerializedName("average_deal")
    @Expose
    private String averageDeal;
    @SerializedName("starttrade")
    @Expose
    private String startTrade;
    @SerializedName("lucky_day")
    @Expose
    private String luckyDay;

    @SerializedName("payoff_ratio")
    @Expose
    private String payoffRatio;
    @SerializedName("average_gain")
    @Expose
    private String averageGain;
    @SerializedName("average_loss")
    @Expose
    private String averageLoss;
    @SerializedName("updatedate")
    @Expose
    private String updatedate;

    /**
     * Unlike every other getter, this ignores status, so with status "no" it still returns the
     * stored value, or null if the key was absent.
     */
    public String getInvestor() {
        return Investor;
    }

    /**
     * The field and parameter differ only in case, so the plain assignment targets the field
     * without needing this.
     */
    public void setInvestor(String investor) {
        Investor = investor;
    }

    /**
     * With status "no" the stored value is replaced by "0". Otherwise the stored value is
     * returned, which is null if the JSON had no avg_holding_day key.
     */
    public String getAvgHoldingDay() {

        // status stays null when the response had no "status" key; the comparison below then
        // treats it as any status other than "no".
        if ("no".equals(status)) {
            return "0";
        }

        return avgHoldingDay;
    }

    /**
     * Does not change status, so while status is "no" the getter keeps returning "0" whatever is
     * set here.
     */
    public void setAvgHoldingDay(String avgHoldingDay) {
        this.avgHoldingDay = avgHoldingDay;
    }

    public String getLongerHoldingDay() {
        if ("no".equals(status)) {
            return "0";
        }
        return longerHoldingDay;
    }

    public void setLongerHoldingDay(String longerHoldingDay) {
        this.longerHoldingDay = longerHoldingDay;
    }

    /**
     * Text fields such as this default to "" rather than "0". For example, with status "no" and a
     * stored "ABC" this returns "", and with status "ok" it returns "ABC".
     */
    public String getLongerHoldingSymbol() {
        if ("no".equals(status)) {
            return "";
        }
        return longerHoldingSymbol;
    }

    public void setLongerHoldingSymbol(String longerHoldingSymbol) {
        this.longerHoldingSymbol = longerHoldingSymbol;
    }

    /**
     * Defaults to "0" under status "no", so a caller parsing it as a number gets zero instead of a
     * missing value.
     */
    public String getRealizeRounds() {
        if ("no".equals(status)) {
            return "0";
        }
        return realizeRounds;
    }

    public void setRealizeRounds(String realizeRounds) {
        this.realizeRounds = realizeRounds;
    }

    public String getRealizeGainRounds() {
        if ("no".equals(status)) {
            return "0";
        }
        return realizeGainRounds;
    }

    public void setRealizeGainRounds(String realizeGainRounds) {
        this.realizeGainRounds = realizeGainRounds;
    }

    public String getRealizeLossRounds() {
        if ("no".equals(status)) {
            return "0";
        }
        return realizeLossRounds;
    }

    public void setRealizeLossRounds(String realizeLossRounds) {
        this.realizeLossRounds = realizeLossRounds;
    }

    /**
     * The gain and loss totals below share the same "0" default, so under status "no" both read as
     * zero together.
     */
    public String getRealizeGain() {
        if ("no".equals(status)) {
            return "0";
        }
        return realizeGain;
    }

    public void setRealizeGain(String realizeGain) {
        this.realizeGain = realizeGain;
    }

    public String getRealizeLoss() {
        if ("no".equals(status)) {
            return "0";
        }
        return realizeLoss;
    }

    public void setRealizeLoss(String realizeLoss) {
        this.realizeLoss = realizeLoss;
    }

    /**
     * The winning and losing chances both fall back to "0" under status "no", so they do not add
     * up to anything meaningful in that case.
     */
    public String getWinningChance() {
        if ("no".equals(status)) {
            return "0";
        }
        return winningChance;
    }

    public void setWinningChance(String winningChance) {
        this.winningChance = winningChance;
    }

    public String getLosingChance() {
        if ("no".equals(status)) {
            return "0";
        }
        return losingChance;
    }

    public void setLosingChance(String losingChance) {
        this.losingChance = losingChance;
    }

    /**
     * Symbol getters default to "", while the matching percent-profit getters default to "0".
     */
    public String getRealizeMaxPercentSymbol() {
        if ("no".equals(status)) {
            return "";
        }
        return realizeMaxPercentSymbol;
    }

    public void setRealizeMaxPercentSymbol(String realizeMaxPercentSymbol) {
        this.realizeMaxPercentSymbol = realizeMaxPercentSymbol;
    }

    public String getRealizeMaxPercentProfit() {
        if ("no".equals(status)) {
            return "0";
        }
        return realizeMaxPercentProfit;
    }

    public void setRealizeMaxPercentProfit(String realizeMaxPercentProfit) {
        this.realizeMaxPercentProfit = realizeMaxPercentProfit;
    }

    public String getRealizeMinPercentSymbol() {
        if ("no".equals(status)) {
            return "";
        }
        return realizeMinPercentSymbol;
    }

    public void setRealizeMinPercentSymbol(String realizeMinPercentSymbol) {
        this.realizeMinPercentSymbol = realizeMinPercentSymbol;
    }

    public String getRealizeMinPercentProfit() {
        if ("no".equals(status)) {
            return "0";
        }
        return realizeMinPercentProfit;
    }

    public void setRealizeMinPercentProfit(String realizeMinPercentProfit) {
        this.realizeMinPercentProfit = realizeMinPercentProfit;
    }

    /**
     * The biggest-deal group mixes defaults: symbol and datetime give "", and value gives "0".
     */
    public String getBiggestDealSymbol() {
        if ("no".equals(status)) {
            return "";
        }
        return biggestDealSymbol;
    }

    public void setBiggestDealSymbol(String biggestDealSymbol) {
        this.biggestDealSymbol = biggestDealSymbol;
    }

    public String getBiggestDealValue() {
        if ("no".equals(status)) {
            return "0";
        }
        return biggestDealValue;
    }

    public void setBiggestDealValue(String biggestDealValue) {
        this.biggestDealValue = biggestDealValue;
    }

    /**
     * Returns the datetime exactly as the server sent it. No parsing or formatting happens here.
     */
    public String getBiggestDealDatetime() {
        if ("no".equals(status)) {
            return "";
        }
        return biggestDealDatetime;
    }

    public void setBiggestDealDatetime(String biggestDealDatetime) {
        this.biggestDealDatetime = biggestDealDatetime;
    }

    public String getSmallestDealSymbol() {
        if ("no".equals(status)) {
            return "";
        }
        return smallestDealSymbol;
    }

    public void setSmallestDealSymbol(String smallestDealSymbol) {
        this.smallestDealSymbol = smallestDealSymbol;
    }

    /**
     * Like getBiggestDealValue, this yields "0" under status "no" and the raw string otherwise.
     */
    public String getSmallestDealValue() {
        if ("no".equals(status)) {
            return "0";
        }
        return smallestDealValue;
    }

    public void setSmallestDealValue(String smallestDealValue) {
        this.smallestDealValue = smallestDealValue;
    }

    public String getSmallestDealDatetime() {
        if ("no".equals(status)) {
            return "";
        }
        return smallestDealDatetime;
    }

    public void setSmallestDealDatetime(String smallestDealDatetime) {
        this.smallestDealDatetime = smallestDealDatetime;
    }

    public String getAverageDeal() {
        if ("no".equals(status)) {
            return "0";
        }
        return averageDeal;
    }

    public void setAverageDeal(String averageDeal) {
        this.averageDeal = averageDeal;
    }

    /**
     * Falls back to "" rather than "0" under status "no", matching the other date-like getters.
     */
    public String getStartTrade() {
        if ("no".equals(status)) {
            return "";
        }
        return startTrade;
    }

    public void setStartTrade(String startTrade) {
        this.startTrade = startTrade;
    }

    /**
     * Also defaults to "" under status "no".
     */
    public String getLuckyDay() {
        if ("no".equals(status)) {
            return "";
        }
        return luckyDay;
    }

    public void setLuckyDay(String luckyDay) {
        this.luckyDay = luckyDay;
    }

    /**
     * Returns "0" under status "no". Otherwise it returns the server's ratio string, which may be
     * null if the key was absent.
     */
    public String getPayoffRatio() {
        if ("no".equals(status)) {
            return "0";
        }
        return payoffRatio;
    }

    public void setPayoffRatio(String payoffRatio) {
        this.payoffRatio = payoffRatio;
    }

    public String getAverageGain() {
        if ("no".equals(status)) {
            return "0";
        }
        return averageGain;
    }

    public void setAverageGain(String averageGain) {
        this.averageGain = averageGain;
    }

    /**
     * Shares the "0" default with getAverageGain, so both averages read as zero when status is
     * "no".
     */
    public String getAverageLoss() {

        if ("no".equals(status)) {
            return "0";
        }
        return averageLoss;
    }

    public void setAverageLoss(String averageLoss) {
        this.averageLoss = averageLoss;
    }

    /**
     * Last of the status-gated getters. Gives "" under status "no" so a caller can show an empty
     * date.
     */
    public String getUpdatedate() {
        if ("no".equals(status)) {
            return "";
        }
        return updatedate;
    }

    /**
     * Like every setter here, it leaves status alone, so a value set while status is "no" is
     * hidden by the getter.
     */
    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }
}
