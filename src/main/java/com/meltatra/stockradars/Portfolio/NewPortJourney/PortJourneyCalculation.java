/*
 * Computes portfolio-journey statistics once, in the constructor, from a list of Transaction
 * records. The list is reversed in place and walked in that order: buys are queued as lots per
 * symbol, and each sell is matched against those lots first-in first-out to get a realized profit
 * and per-lot percentage returns. loopInTransaction fills the instance fields, then hands its
 * collected lists to find_holding_days, findAverageDeal and findPercentProfit for the averages and
 * extremes. The getters only read those fields and the Display getters reformat stored timestamps,
 * while the setters overwrite results without recomputing anything.
 */
package com.meltatra.stockradars.Portfolio.NewPortJourney;

import com.meltatra.stockradars.StockRadarsApi.model.Transaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class PortJourneyCalculation {

    /**
     * Same list object the caller passed in; loopInTransaction reverses it in place.
     */
    private List<Transaction> transactionList;
    /**
     * Timestamp of the first transaction processed after the reversal, in the
     * yyyy-MM-dd'T'HH:mm:ss'Z' form that days_between and displayDate parse.
     */
    private String start_date = "";

    /**
     * Largest gross sell value (qty times price) seen, with its symbol and timestamp.
     */
    private String biggestDealSymbol = "";
    private double biggestDealValue = 0.00;
    private String biggestDealDate = "";

    private String smallestDealSymbol = "";
    /**
     * Starts at Double.MAX_VALUE so the first sell always replaces it; reset to 0.0 if no sell
     * occurs.
     */
    private double smallestDealValue = Double.MAX_VALUE;
    private String smallestDealDate = "";

    private String biggestWinSymbol = "";
    /**
     * Starting at zero means only a positive realized profit can become the biggest win; with no
     * profitable sell the symbol stays empty.
     */
    private double biggestWinValue = 0.00;
    private String biggestWinDate = "";

    private String smallestWinSymbol = "";
    /**
     * Smallest realized profit, which can be negative; the getter maps the untouched MAX_VALUE
     * start to 0.0.
     */
    private double smallestWinValue = Double.MAX_VALUE;
    private String smallestWinDate = "";

    /**
     * A sell whose realized profit is exactly zero is counted as a loss, and realize_loss sums
     * these non-positive profits.
     */
    private int count_gain = 0;
    private int count_loss = 0;
    private double realize_gain = 0.00;
    private double realize_loss = 0.00;

    private double average_deal = 0.00;

    /**
     * Symbol with the highest per-symbol mean percentage return, set only when that mean is above
     * zero.
     */
    private String realize_max_percent_symbol = "";
    private double realize_max_percent_profit = 0.0;

    private String realize_min_percent_symbol = "";
    private double realize_min_percent_profit = 0.0;

    private double average_gain = 0.00;
    private double average_lose = 0.00;

    /**
     * Longest span in days from opening a position to closing it, or to the current time for
     * positions still held.
     */
    private int longer_holding_day = 0;
    private String longer_holding_symbol = "";

    private double avg_holding_day = 0.0;


    /**
     * With a null or empty list no calculation runs, and every field keeps its initial value.
     */
    public PortJourneyCalculation (List<Transaction> list){
        this.transactionList = list;
        if(transactionList!=null && transactionList.size()>0) loopInTransaction();

    }

    private void loopInTransaction(){

        start_date = "";

        // Reverses the caller's list itself, so the element that was last is processed first and
        // the caller sees the new order afterwards.
        Collections.reverse(transactionList);

        biggestDealSymbol = "";
        biggestDealValue = 0.00;
        biggestDealDate = "";

        smallestDealSymbol = "";
        smallestDealValue = Double.MAX_VALUE;
        smallestDealDate = "";

        count_gain = 0;
        count_loss = 0;
        realize_gain = 0.00;
        realize_loss = 0.00;

        average_deal = 0.00;

        // buy holds copies of buy lots in arrival order, so matching shrinks the copies rather
        // than the caller's Transaction objects; hmap holds each symbol's net quantity and
        // hmap_date the timestamp its current position was opened.
        List<Transaction> buy = new ArrayList<>();
        List<valuePerRound> dealPortJourneyList = new ArrayList<>();
        // percenter gets one entry per matched sell: the mean percentage return across the lots
        // that sell consumed.
        List<valuePerRound> percenter = new ArrayList<>();
        List<valuePerRound> percentUnrealizer = new ArrayList<>();
        List<Integer> holding_days = new ArrayList<>();

        longer_holding_day = 0;
        longer_holding_symbol = "";

        HashMap<String, Integer> hmap = new HashMap<>();
        HashMap<String, String> hmap_date = new HashMap<>();

        for (int i = 0; i < transactionList.size(); i++) {

            Transaction trans = transactionList.get(i);
            String symbol = trans.getSymbol();

            // start_date is taken from the first transaction of either side.
            if(start_date == null || start_date.equals("")) start_date = trans.getDateTime();

            if(trans.getSide().equalsIgnoreCase("b")){   //B

                // The open date is recorded only when the symbol has no position yet or its net
                // quantity is back to zero, so adding to an open position keeps the original date.
                if(!hmap.containsKey(symbol)) {
                    hmap_date.put(symbol,trans.getDateTime());
                }else if (hmap.containsKey(symbol) && hmap.get(symbol) == 0){
                    hmap_date.put(symbol,trans.getDateTime());
                }

                //count buy volume
                if (hmap.containsKey(symbol))
                {
                    int updateQty = hmap.get(symbol);
                    updateQty += trans.getQty();
                    hmap.put(symbol, updateQty);
                }
                else {
                    hmap.put(symbol, trans.getQty());
                }

                buy.add(new Transaction(trans.getSymbol(),trans.getQty(), trans.getPrice(), trans.getSide()));

            }else if(trans.getSide().equalsIgnoreCase("s")){

                // If the symbol has a position, its net quantity drops by the sold amount; a sell
                // of a symbol never bought earlier in this list is skipped entirely, with no deal,
                // profit or holding day recorded.
                if (hmap.containsKey(symbol))
                {
                    int updateQty = hmap.get(symbol);
                    updateQty -= trans.getQty();
                    hmap.put(symbol, updateQty);

                }else if(!hmap.containsKey(symbol)) continue;

                int remain_qty = trans.getQty();
                List<Double> dealValueList = new ArrayList<>();
                // Starts as gross proceeds; the matching loop below subtracts the cost of each
                // consumed lot, leaving the realized profit.
                double deal_value = trans.getQty() * trans.getPrice();
                //count sell deal
                dealPortJourneyList.add(new valuePerRound(symbol, deal_value));



                if(deal_value > biggestDealValue) {

                    biggestDealSymbol = symbol;
                    biggestDealValue = deal_value;
                    biggestDealDate = trans.getDateTime();
                }

                if(deal_value < smallestDealValue){
                    smallestDealSymbol = symbol;
                    smallestDealValue = deal_value;
                    smallestDealDate = trans.getDateTime();
                }

                //find match pair
                Iterator<Transaction> iterator = buy.iterator();

                // FIFO match: e.g. lots 100@10 then 50@12 and a sell of 120@13 give proceeds 1560;
                // all of lot one is taken (cost 1000, 30%) and 20 of lot two (cost 240, about
                // 8.33%), leaving 320 profit and 30 shares in lot two. Sold shares with no
                // matching lot have no cost subtracted.
                while (iterator.hasNext()) {

                    Transaction transaction = iterator.next();

                    // The lot covers the remainder: take only what is needed, shrink the lot, drop
                    // it if empty and stop scanning.
                    if(transaction.getSymbol().equals(symbol) && transaction.getQty()>=remain_qty){
                        //find deal value
                        int qty = remain_qty;
                        deal_value-= transaction.getPrice() * qty;
                        //count profit by percent
                        dealValueList.add((trans.getPrice() - transaction.getPrice()) / transaction.getPrice() * 100);
                        //update buy amount
                        transaction.setQty(transaction.getQty()-remain_qty);
                        if(transaction.getQty() <= 0) iterator.remove();
                        break;
                    }else if (transaction.getSymbol().equals(symbol) && transaction.getQty() < remain_qty){
                        deal_value-= transaction.getPrice() * transaction.getQty();
                        //count profit by percent
                        dealValueList.add((trans.getPrice() - transaction.getPrice()) / transaction.getPrice() * 100);
                        remain_qty-=transaction.getQty();
                        //update buy amount
                        iterator.remove();
                    }
                }

                percentUnrealizer.add(new valuePerRound(symbol, deal_value));

                if(deal_value >0 ) {
                    count_gain++;
                    realize_gain+=deal_value;
                }else{
                    count_loss++;
                    realize_loss+=deal_value;
                }

                if(deal_value > biggestWinValue) {

                    biggestWinSymbol = symbol;
                    biggestWinValue = deal_value;
                    biggestWinDate = trans.getDateTime();
                }

                if(deal_value < smallestWinValue){
                    smallestWinSymbol = symbol;
                    smallestWinValue = deal_value;
                    smallestWinDate = trans.getDateTime();
                }


                // Per-lot percentages are averaged without weighting by quantity, so the example
                // above records (30 + 8.33) / 2, about 19.17, for that sell; a sell that matched
                // no lot adds nothing.
                if(dealValueList.size() != 0){
                    double sum = findSum(dealValueList);
                    percenter.add(new valuePerRound(symbol, sum/dealValueList.size()));
                }

                //find holding days
                if(hmap.containsKey(symbol) && hmap.get(symbol)<0){
                    // A net quantity below zero means more was sold than bought here; it is
                    // clamped to zero, the span from the open date to this sell is recorded and
                    // the open date is dropped.
                    hmap.put(symbol, 0);

                    if(hmap_date.containsKey(symbol)){
                        int day = days_between(hmap_date.get(symbol), trans.getDateTime());

                        holding_days.add(day);
                        if(longer_holding_day <day){
                            longer_holding_day = day;
                            longer_holding_symbol = symbol;
                        }
                        hmap_date.remove(symbol);
                    }
                }else if (hmap.containsKey(symbol) && hmap.get(symbol)==0 && hmap_date.containsKey(symbol)){
                    // An exactly flat position records its span but keeps the open date, which the
                    // next buy overwrites because the quantity is zero. A partial sell that leaves
                    // shares held records no span here; find_holding_days counts those positions
                    // up to now.
                    int day = days_between(hmap_date.get(symbol), trans.getDateTime());
                    holding_days.add(day);
                    if(longer_holding_day <day){
                        longer_holding_day = day;
                        longer_holding_symbol = symbol;
                    }
                }
            }
        }

        // Must run after the loop, since it needs the final net quantities and open dates to add
        // spans for positions still held.
        find_holding_days(hmap, hmap_date, holding_days);
        average_deal = findAverageDeal(dealPortJourneyList);
        findPercentProfit(percenter);

        // Replaces the starting value when no sell updated the smallest deal.
        if(smallestDealValue == Double.MAX_VALUE) smallestDealValue = 0.0;

    }

    /**
     * Turns the per-sell percentages into overall gain and loss averages and into per-symbol mean
     * returns, then picks the best positive and worst negative symbol.
     */
    private void findPercentProfit(List<valuePerRound> percenter){

        HashMap<String, Double> percent_map = new HashMap<>();
        HashMap<String, Integer> round_map = new HashMap<>();

        int count_pp=0, count_lp=0;
        double positive_sum = 0.0, negative_sum = 0.0;

        for (int i = 0; i < percenter.size(); i++) {

            if(percent_map.containsKey(percenter.get(i).getSymbol())){
                double d = percent_map.get(percenter.get(i).getSymbol());
                d+= percenter.get(i).getProfit();
                percent_map.put(percenter.get(i).getSymbol(),d);
            }else{
                percent_map.put(percenter.get(i).getSymbol(), percenter.get(i).getProfit());
            }

            if(round_map.containsKey(percenter.get(i).getSymbol())){
                int c = round_map.get(percenter.get(i).getSymbol());
                c++;
                round_map.put(percenter.get(i).getSymbol(),c);
            }else{
                round_map.put(percenter.get(i).getSymbol(),1);
            }

            // Zero-percent sells fall on the loss side, matching how count_loss treats zero
            // profit.
            if(percenter.get(i).getProfit()>0){
               count_pp++;
               positive_sum += percenter.get(i).getProfit();
            }else {
                count_lp++;
                negative_sum += percenter.get(i).getProfit();
            }

        }

        //calculate average profit and loss
        average_gain = 0.0;
        if(count_pp > 0) average_gain = positive_sum/count_pp;

        average_lose = 0.0;
        if(count_lp > 0) average_lose = negative_sum/count_lp;

        // Per-symbol mean of the sell percentages; e.g. sells of 20 and -10 for one symbol give 5.
        // Because this is a HashMap, ties between equal means go to whichever entry iterates
        // first.
        HashMap<String, Double> sorted_percent_map = new HashMap<>();

        for (Map.Entry<String, Double> entry : percent_map.entrySet()) {
            sorted_percent_map.put(entry.getKey(), entry.getValue()/round_map.get(entry.getKey()));
        }


        //< Find Max and Min for realize from percent >

        realize_max_percent_symbol = "";
        realize_max_percent_profit = 0.0;

        realize_min_percent_symbol = "";
        realize_min_percent_profit = 0.0;

        if(sorted_percent_map.size() > 0) {

            Map.Entry<String, Double> max = null;
            Map.Entry<String, Double> min = null;

            for (Map.Entry<String, Double> entry : sorted_percent_map.entrySet()) {

                if (max == null || entry.getValue().compareTo(max.getValue()) > 0) {
                    max = entry;
                }
            }
            String symbol = max.getKey();
            Double sym_value = sorted_percent_map.get(symbol);
            // The best mean is reported only when positive, so a history with no positive mean
            // leaves the max symbol empty and its value 0.0.
            if (sym_value > 0) {
                realize_max_percent_symbol = symbol;
                realize_max_percent_profit = sorted_percent_map.get(symbol);
            } else {
                realize_max_percent_symbol = "";
                realize_max_percent_profit = 0.0;
            }


            for (Map.Entry<String, Double> entry : sorted_percent_map.entrySet()) {

                if (min == null || min.getValue() > entry.getValue()) {
                    min = entry;
                }
            }
            symbol = min.getKey();
            sym_value = sorted_percent_map.get(symbol);
            // Likewise the worst mean is reported only when negative.
            if (sym_value < 0) {
                realize_min_percent_symbol = symbol;
                realize_min_percent_profit = sorted_percent_map.get(symbol);
            } else {
                realize_min_percent_symbol = "";
                realize_min_percent_profit = 0.0;
            }

        }
        //< Find Max and Min for realize from percent >

    }



    /**
     * Averages the getProfit values of dealPortJourneyList, whose entries were built from each
     * sell's gross value qty times price; returns 0.0 when there were no sells.
     */
    private double findAverageDeal(List<valuePerRound> dealValue){

        double average = 0.0;

        if(dealValue.size() > 0) {

            for (int i = 0; i < dealValue.size() ; i++) {
                average+=dealValue.get(i).getProfit();
            }
            average/=dealValue.size();
        }
        return average;
    }

    private double findSum(List<Double> dealValue){

        double sum = 0;
        for (int i = 0; i < dealValue.size(); i++) {
            sum+=dealValue.get(i);
        }

        return sum;
    }

    /**
     * Parses both timestamps as GMT, truncates the millisecond difference to whole days and adds
     * one, so times 47 hours apart give 2 and the same instant gives 1; if either string fails to
     * parse, the result is 1.
     */
    private int days_between(String d1, String d2){

        int z = 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            z = (int) ((date2.getTime() - date1.getTime()) / (1000*60*60*24));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return z+1;
    }

    /**
     * Reformats a stored timestamp as dd/MM/yyyy. The parse uses GMT but format2 uses the device's
     * default time zone, so the shown day follows local time; an empty or null input returns an
     * empty string.
     */
    private String displayDate(String d1){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            Date date1 = sdf.parse(d1);
            SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy");
            return format2.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }

        return "";
    }

    /**
     * For each symbol whose net quantity is still positive, adds the span from its open date to
     * the current time, then averages every recorded span into avg_holding_day.
     */
    private void find_holding_days(HashMap<String, Integer> hmap, HashMap<String, String> hmap_date, List<Integer> holding_days){

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The current time is formatted in the same GMT pattern so days_between can parse it back.
        String currentTime = sdf.format(date);


        for (Map.Entry<String, Integer> entry : hmap.entrySet()) {

            String symbol = entry.getKey();

            if (entry.getValue() > 0) {

                int day = days_between(hmap_date.get(symbol),currentTime);

                holding_days.add(day);
                if (longer_holding_day < day) {
                    longer_holding_day = day;
                    longer_holding_symbol = symbol;
                }

            }
        }

        avg_holding_day = 0.0;

        if(holding_days.size() > 0) {
            double sum = 0.0;
            for (int i = 0; i < holding_days.size(); i++) {
                sum += holding_days.get(i);
            }
            avg_holding_day = sum / holding_days.size();
        }else{
            avg_holding_day = 0.0;
        }
    }

    public String getBiggestDealSymbol() {
        return biggestDealSymbol;
    }

    public void setBiggestDealSymbol(String biggestDealSymbol) {
        this.biggestDealSymbol = biggestDealSymbol;
    }

    public double getBiggestDealValue() {
        return biggestDealValue;
    }

    public void setBiggestDealValue(double biggestDealValue) {
        this.biggestDealValue = biggestDealValue;
    }

    public String getBiggestDealDate() {
        return biggestDealDate;
    }

    /**
     * Empty string when no sell set the date.
     */
    public String getDisplayBiggestDealDate() {
        return displayDate(biggestDealDate);
    }

    public void setBiggestDealDate(String biggestDealDate) {
        this.biggestDealDate = biggestDealDate;
    }

    public String getSmallestDealSymbol() {
        return smallestDealSymbol;
    }

    public void setSmallestDealSymbol(String smallestDealSymbol) {
        this.smallestDealSymbol = smallestDealSymbol;
    }

    /**
     * Returns 0.0 rather than the Double.MAX_VALUE starting value when no sell was seen.
     */
    public double getSmallestDealValue() {

        if(smallestDealValue == Double.MAX_VALUE) return 0.0;


        return smallestDealValue;
    }

    public void setSmallestDealValue(double smallestDealValue) {
        this.smallestDealValue = smallestDealValue;
    }

    public String getSmallestDealDate() {
        return smallestDealDate;
    }

    public String getDisplaySmallestDealDate() {

        return displayDate(smallestDealDate);
    }

    public void setSmallestDealDate(String smallestDealDate) {
        this.smallestDealDate = smallestDealDate;
    }

    public int getCount_gain() {
        return count_gain;
    }

    public void setCount_gain(int count_gain) {
        this.count_gain = count_gain;
    }

    public int getCount_loss() {
        return count_loss;
    }

    public void setCount_loss(int count_loss) {
        this.count_loss = count_loss;
    }

    public double getRealize_gain() {
        return realize_gain;
    }

    public void setRealize_gain(double realize_gain) {
        this.realize_gain = realize_gain;
    }

    public double getRealize_loss() {
        return realize_loss;
    }

    public void setRealize_loss(double realize_loss) {
        this.realize_loss = realize_loss;
    }

    public double getAverage_deal() {
        return average_deal;
    }

    public void setAverage_deal(double average_deal) {
        this.average_deal = average_deal;
    }

    public String getRealize_max_percent_symbol() {
        return realize_max_percent_symbol;
    }

    public void setRealize_max_percent_symbol(String realize_max_percent_symbol) {
        this.realize_max_percent_symbol = realize_max_percent_symbol;
    }

    public double getRealize_max_percent_profit() {
        return realize_max_percent_profit;
    }

    public void setRealize_max_percent_profit(double realize_max_percent_profit) {
        this.realize_max_percent_profit = realize_max_percent_profit;
    }

    public String getRealize_min_percent_symbol() {
        return realize_min_percent_symbol;
    }

    public void setRealize_min_percent_symbol(String realize_min_percent_symbol) {
        this.realize_min_percent_symbol = realize_min_percent_symbol;
    }

    public double getRealize_min_percent_profit() {
        return realize_min_percent_profit;
    }

    public void setRealize_min_percent_profit(double realize_min_percent_profit) {
        this.realize_min_percent_profit = realize_min_percent_profit;
    }

    public double getAverage_gain() {
        return average_gain;
    }

    public void setAverage_gain(double average_gain) {
        this.average_gain = average_gain;
    }

    public double getAverage_lose() {
        return average_lose;
    }

    public void setAverage_lose(double average_lose) {
        this.average_lose = average_lose;
    }

    public int getLonger_holding_day() {
        return longer_holding_day;
    }

    public void setLonger_holding_day(int longer_holding_day) {
        this.longer_holding_day = longer_holding_day;
    }

    public String getLonger_holding_symbol() {
        return longer_holding_symbol;
    }

    public void setLonger_holding_symbol(String longer_holding_symbol) {
        this.longer_holding_symbol = longer_holding_symbol;
    }

    /**
     * Truncates the mean, so 2.9 days reads as 2.
     */
    public int getAvg_holding_day() {
        return (int) avg_holding_day;
    }

    public void setAvg_holding_day(double avg_holding_day) {
        this.avg_holding_day = avg_holding_day;
    }

    public String getStart_date() {
        return start_date;
    }

    /**
     * Empty string when no transaction was processed.
     */
    public String getDisplayStartDate() {
        return displayDate(start_date);
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getBiggestWinSymbol() {
        return biggestWinSymbol;
    }

    public void setBiggestWinSymbol(String biggestWinSymbol) {
        this.biggestWinSymbol = biggestWinSymbol;
    }

    public double getBiggestWinValue() {
        return biggestWinValue;
    }

    public void setBiggestWinValue(double biggestWinValue) {
        this.biggestWinValue = biggestWinValue;
    }

    public String getBiggestWinDate() {
        return biggestWinDate;
    }

    public void setBiggestWinDate(String biggestWinDate) {
        this.biggestWinDate = biggestWinDate;
    }

    public String getSmallestWinSymbol() {
        return smallestWinSymbol;
    }

    public void setSmallestWinSymbol(String smallestWinSymbol) {
        this.smallestWinSymbol = smallestWinSymbol;
    }

    /**
     * With no matched sell, the starting Double.MAX_VALUE is reported as 0.0.
     */
    public double getSmallestWinValue() {

        if(smallestWinValue == Double.MAX_VALUE) return 0.0;

        return smallestWinValue;
    }

    public void setSmallestWinValue(double smallestWinValue) {
        this.smallestWinValue = smallestWinValue;
    }

    public String getSmallestWinDate() {
        return smallestWinDate;
    }

    public void setSmallestWinDate(String smallestWinDate) {
        this.smallestWinDate = smallestWinDate;
    }
}
