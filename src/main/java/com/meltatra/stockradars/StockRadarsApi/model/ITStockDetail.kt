/*
 * Holds one instrument's quote, order book, recent trades, profile figures and option terms as
 * mutable fields, with derived values computed on demand from them. Feed code writes the raw
 * fields, then calls helpers such as updatePercentBidOfferVolume, saveOldBidOffer and
 * addNewTickerWithTime to derive book shares, keep a previous snapshot and append trades. The
 * option getters look up the underlying instrument through StockRadarsAPI.INSTANCE and combine its
 * price with this record's price, strike and exercise ratio, returning formatted text or "N/A".
 * Listeners registered through PropertyChangeSupport get a "hasUpdate" event whenever a new trade
 * is recorded.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.meltatra.stockradars.BuildConfig
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class ITStockDetail 
{
    var stockInPlayArray: ArrayList<StockInPlay> = arrayListOf()

    var industry: ITIndustry? = null
    var sector: ITSector? = null
    var market: ITEquityMarket? = null

    lateinit var symbol:String
    var prior:Double = 0.0
    var open:Double = 0.0
    var open0:Double = 0.0
    var open2:Double = 0.0
    private var Status:String? = null

    private var breakingEvent:String? = null

    // Returns the underlying price at which the option breaks even: strike plus or minus the
    // option price scaled by exerciseRatioOld/exerciseRatioNew. Example: strike 10, ratio 1/2
    // gives oex 0.5, and option price 0.4 gives 10 + 0.2 = 10.2 for a call or 10 - 0.2 = 9.8 for a
    // put.
    fun getBreakingEvent():String
    {
        var ans:String = "N/A"
        // A blank or one-space optionType is handled as a call, like "C"; null or any code other
        // than "P" skips both branches and leaves "N/A".
        if(this.optionType == "C" || this.optionType==" " || this.optionType=="")
        {
            try
            {
                // strike + option price * exercise ratio
                val strike = this.exercisePrice!!.toDouble()
                // Precondition: exercisePrice and both ratio strings must be non-null; the catch
                // only turns text that does not parse as a number into "N/A".
                val oex = (this.exerciseRatioOld!!.toDouble())/(this.exerciseRatioNew!!.toDouble())
                val price = this.price
                val res = strike+(price*oex)

                ans = UtilFormater.formatValueNotMillion(res)
            }
            catch (e:NumberFormatException)
            {
                ans = "N/A"
            }


        }
        else if(this.optionType == "P")
        {
            try
            {
                // strike - option price * exercise ratio
                val strike = this.exercisePrice!!.toDouble()
                val oex = (this.exerciseRatioOld!!.toDouble())/(this.exerciseRatioNew!!.toDouble())
                val price = this.price
                val res = strike-(price*oex)
                ans = UtilFormater.formatValueNotMillion(res)
            }
            catch (e:NumberFormatException)
            {
                ans = "N/A"
            }
        }
        return ans
    }

    var avg:Double = 0.0

    set(a)
    {
        field = a
    }

    //Option

    var optionType:String? = null

    var exercisePrice:String? = null
    var exerciseDate:String? = null
    var exerciseRatioOld:String? = null
    var exerciseRatioNew:String? = null
    private var gearingRatio:String? = null

    //Option
    fun getGearingRatio():String
    {
        // Divides the underlying's price by the option price times the ratio, with the same
        // formula for calls and puts. Example: underlying 12, option 0.4, oex 0.5 gives 12 / 0.2 =
        // 60.
        val stock = StockRadarsAPI.INSTANCE.getStockBySymbol(this.underlying)
        var ans:String = "N/A"
        if(this.optionType == "C" || this.optionType==" " || this.optionType=="")
        {
            try
            {
                val price = stock.price
                val oex = (this.exerciseRatioOld!!.toDouble())/(this.exerciseRatioNew!!.toDouble())
                val optionPrice = this.price
                val res = price / (optionPrice * oex)
                ans = UtilFormater.formatValueNotMillion(res)
            }
            catch (e:NumberFormatException)
            {
                ans = "N/A"
            }


        }
        else if(this.optionType == "P")
        {
            try
            {
                val price = stock.price
                val oex = (this.exerciseRatioOld!!.toDouble())/(this.exerciseRatioNew!!.toDouble())
                val optionPrice = this.price
                val res = price / (optionPrice * oex)
                ans = UtilFormater.formatValueNotMillion(res)
            }
            catch (e:NumberFormatException)
            {
                ans = "N/A"
            }
        }
        return ans
    }

    private var instrinsicValue:String? = null

    //Option
    fun getInstrinsicValue():String
    {
        // Returns the amount the option is in the money per option unit, never below zero. Example
        // for a call: underlying 12, strike 10, oex 0.5 gives (12 - 10) / 0.5 = 4; for a put the
        // same inputs give -4, which is clipped to 0.
        val stock = StockRadarsAPI.INSTANCE.getStockBySymbol(this.underlying)
        var ans:String = "N/A"
        if(this.optionType == "C" || this.optionType==" " || this.optionType=="")
        {
            try
            {
                val by = stock.price
                val strike = this.exercisePrice!!.toDouble()
                val oex = (this.exerciseRatioOld!!.toDouble())/(this.exerciseRatioNew!!.toDouble())
                var res = (by-strike)/oex
                if(res < 0)res =0.0
                ans = UtilFormater.formatValueNotMillion(res)
            }
            catch (e:NumberFormatException)
            {
                ans = "N/A"
            }


        }
        else if(this.optionType == "P")
        {
            try
            {
                val by = stock.price
                val strike = this.exercisePrice!!.toDouble()
                val oex = (this.exerciseRatioOld!!.toDouble())/(this.exerciseRatioNew!!.toDouble())
                var res = (strike-by)/oex
                if(res < 0)res =0.0
                ans = UtilFormater.formatValueNotMillion(res)
            }
            catch (e:NumberFormatException)
            {
                ans = "N/A"
            }
        }
        return ans
    }

    private var allInPremium:String? = null

    //Option
    fun getAllInPremium():String
    {
        // Returns, as a percentage of the underlying price, how far the break-even point lies from
        // that price.
        val stock = StockRadarsAPI.INSTANCE.getStockBySymbol(this.underlying)
        var ans:String = "N/A"
        if(this.optionType == "C" || this.optionType==" " || this.optionType=="")
        {
            try
            {
                val price = stock.price
                val strike = this.exercisePrice!!.toDouble()
                val oex = (this.exerciseRatioOld!!.toDouble())/(this.exerciseRatioNew!!.toDouble())
                val optionPrice = this.price
                // Call example: strike 10, option 0.4, oex 0.5, underlying 12 gives (10 + 0.2 -
                // 12) / 12 * 100 = -15.
                val res = ((strike+(optionPrice*oex)-price)/price)*100
                ans = UtilFormater.formatValueNotMillion(res)
            }
            catch (e:NumberFormatException)
            {
                ans = "N/A"
            }


        }
        else if(this.optionType == "P")
        {
            try
            {
                val price = stock.price
                val strike = this.exercisePrice!!.toDouble()
                val oex = (this.exerciseRatioOld!!.toDouble())/(this.exerciseRatioNew!!.toDouble())
                val optionPrice = this.price
                // Put example with the same inputs: (12 - (10 - 0.2)) / 12 * 100 = 18.33 after
                // rounding.
                val res = ((price-(strike-(optionPrice*oex)))/price)*100

                ans = UtilFormater.formatValueNotMillion(res)
            }
            catch (e:NumberFormatException)
            {
                ans = "N/A"
            }
        }
        return ans
    }

    var expireDate:String? = null

    var optionStyle:String? = null
    get() {
        // The stored code is "E" or "A"; any other value, including null, reads back as "N/A".
        return if(field == "E") "European"
               else if(field == "A") "American"
               else "N/A"
    }
    var autoExerciseDate:String? = null
    var underlying:String? = null
    var marketMaker:String? = null
    var settlementType:String? = null
        get() {
            // Maps the stored code "C" or "S" to a label, and any other value to "N/A".
            return if(field == "C") "Cash"
                    else if(field == "S") "Share"
                    else "N/A"

        }
    var multiplier:String? = null

    var issueDate:String? = null
    var lastExerciseDate:String? = null
    var lastTradeDate:String? = null
    var ipoPrice:String? = null
    var buyTicker:Int? = null
    var sellTicker:Int? = null
    var undefinedTicker:Int? = null

    // Turns lastTradeDate, expected as yyyy-MM-dd, into a day count from today. Both dates are
    // formatted and parsed with the same formatter, so the time of day drops out and the
    // difference is a whole number of days.
    fun getCountLastTradeDate():String
    {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val calendar2 = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val currentDate = calendar.time
        calendar2.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrowDate = calendar2.time
        val current = formatter.format(currentDate.time)
        val tomorrow = formatter.format(tomorrowDate.time)
        val expireDate = lastTradeDate
        if (expireDate == null) return "N/A"

        try
        {

            // Text that does not start with a date in this pattern throws ParseException and
            // yields "N/A".
            val d1 = formatter.parse(expireDate)
            val d2 = formatter.parse(current)

            //Get diff time in millisecond.
            val diff = d1.time - d2.time
            // Example: a last trade date three days ahead gives diff = 3 * 86,400,000 ms, so
            // diffDay = 3 and the result is "3 Days".
            val diffDay = (diff / (1000*60*60*24))
            // Zero means the last trade date is today, unless the string equals tomorrow's date,
            // which then falls through to the singular "Day" label.
            if(diffDay < 0)
            {
                return  "Expired"
            }
            else if(diffDay == 0L && tomorrow != expireDate)
            {
                return "Today"
            }
            else
            {
                if(diffDay == 1L || tomorrow == expireDate)
                {
                   return diffDay.toString() + " Day"
                }
                return diffDay.toString() + " Days"
            }
        }
        catch (e:ParseException)
        {
            return "N/A"
        }

    }

    // Classifies the option against the underlying's price as in, at or out of the money. For a
    // call a higher underlying is "ITM"; for a put the tests are reversed. If the price or strike
    // is NaN, every comparison is false and "N/A" is kept.
    fun getStatus(): String
    {
        var ans = "N/A"
        try {
            if (this.optionType == "C" || this.optionType == " " || this.optionType == "") {

                val stock = StockRadarsAPI.INSTANCE.getStockBySymbol(this.underlying)
                val exercisePrice = this.exercisePrice!!.toDouble()

                if(stock.price>exercisePrice)
                {
                    ans = "ITM"
                }
                else if(stock.price==exercisePrice)
                {
                    ans = "ATM"
                }
                else if(stock.price<exercisePrice)
                {
                    ans = "OTM"
                }

            }
            else if (this.optionType == "P") {
                val stock = StockRadarsAPI.INSTANCE.getStockBySymbol(this.underlying)
                val exercisePrice = this.exercisePrice!!.toDouble()
                if (stock.price < exercisePrice)
                {
                    ans = "ITM"
                }
                else if (stock.price == exercisePrice)
                {
                    ans = "ATM"
                }
                else if(stock.price > exercisePrice)
                {
                    ans = "OTM"
                }
            }
        }
        catch (e:NumberFormatException)
        {}

        return ans
    }

    // The ten depth levels on each side are read by updatePercentBidOfferVolume and copied by
    // saveOldBidOffer.
    var bid1Vol:Double = 0.0
    var bid2Vol:Double = 0.0
    var bid3Vol:Double = 0.0
    var bid4Vol:Double = 0.0
    var bid5Vol:Double = 0.0
    var bid6Vol:Double = 0.0
    var bid7Vol:Double = 0.0
    var bid8Vol:Double = 0.0
    var bid9Vol:Double = 0.0
    var bid10Vol:Double = 0.0

    var offer1Vol:Double = 0.0
    var offer2Vol:Double = 0.0
    var offer3Vol:Double = 0.0
    var offer4Vol:Double = 0.0
    var offer5Vol:Double = 0.0
    var offer6Vol:Double = 0.0
    var offer7Vol:Double = 0.0
    var offer8Vol:Double = 0.0
    var offer9Vol:Double = 0.0
    var offer10Vol:Double = 0.0


    // Each value is a fraction between 0 and 1 of the combined bid and offer volume, not a
    // percentage.
    var percentBid1:Double = 0.0
    var percentBid2:Double = 0.0
    var percentBid3:Double = 0.0
    var percentBid4:Double = 0.0
    var percentBid5:Double = 0.0
    var percentBid6:Double = 0.0
    var percentBid7:Double = 0.0
    var percentBid8:Double = 0.0
    var percentBid9:Double = 0.0
    var percentBid10:Double = 0.0


    var percentOffer1:Double = 0.0
    var percentOffer2:Double = 0.0
    var percentOffer3:Double = 0.0
    var percentOffer4:Double = 0.0
    var percentOffer5:Double = 0.0
    var percentOffer6:Double = 0.0
    var percentOffer7:Double = 0.0
    var percentOffer8:Double = 0.0
    var percentOffer9:Double = 0.0
    var percentOffer10:Double = 0.0


    // Converts each of the twenty book volumes into its share of their combined total. Example:
    // bid1Vol 300, offer1Vol 100 and all other levels 0 give percentBid1 = 0.75 and percentOffer1
    // = 0.25.
    fun updatePercentBidOfferVolume() {

        val bid1VolX = bid1Vol
        val bid2VolX = bid2Vol
        val bid3VolX = bid3Vol
        val bid4VolX = bid4Vol
        val bid5VolX = bid5Vol
        val bid6VolX = bid6Vol
        val bid7VolX = bid7Vol
        val bid8VolX = bid8Vol
        val bid9VolX = bid9Vol
        val bid10VolX = bid10Vol

        val offer1VolX = offer1Vol
        val offer2VolX = offer2Vol
        val offer3VolX = offer3Vol
        val offer4VolX = offer4Vol
        val offer5VolX = offer5Vol
        val offer6VolX = offer6Vol
        val offer7VolX = offer7Vol
        val offer8VolX = offer8Vol
        val offer9VolX = offer9Vol
        val offer10VolX = offer10Vol

        // Bids and offers share one denominator, so the twenty shares add up to 1 rather than each
        // side adding up to 1.
        val total =bid1VolX + bid2VolX + bid3VolX + bid4VolX + bid5VolX + bid6VolX + bid7VolX + bid8VolX + bid9VolX + bid10VolX +
                offer1VolX + offer2VolX + offer3VolX + offer4VolX + offer5VolX + offer6VolX + offer7VolX + offer8VolX + offer9VolX + offer10VolX

        // When every volume is zero the division is skipped, and the shares from the previous call
        // stay in place.
        if(total!=0.0)
        {
            percentBid1 = bid1VolX/total
            percentBid2 = bid2VolX/total
            percentBid3 = bid3VolX/total
            percentBid4 = bid4VolX/total
            percentBid5 = bid5VolX/total
            percentBid6 = bid6VolX/total
            percentBid7 = bid7VolX/total
            percentBid8 = bid8VolX/total
            percentBid9 = bid9VolX/total
            percentBid10 = bid10VolX/total

            percentOffer1 = offer1VolX/total
            percentOffer2 = offer2VolX/total
            percentOffer3 = offer3VolX/total
            percentOffer4 = offer4VolX/total
            percentOffer5 = offer5VolX/total
            percentOffer6 = offer6VolX/total
            percentOffer7 = offer7VolX/total
            percentOffer8 = offer8VolX/total
            percentOffer9 = offer9VolX/total
            percentOffer10 = offer10VolX/total
        }
    }


    var bid1:Double = 0.0
    var bid2:Double = 0.0
    var bid3:Double = 0.0
    var bid4:Double = 0.0
    var bid5:Double = 0.0
    var bid6:Double = 0.0
    var bid7:Double = 0.0
    var bid8:Double = 0.0
    var bid9:Double = 0.0
    var bid10:Double = 0.0

    var offer1:Double = 0.0
    var offer2:Double = 0.0
    var offer3:Double = 0.0
    var offer4:Double = 0.0
    var offer5:Double = 0.0
    var offer6:Double = 0.0
    var offer7:Double = 0.0
    var offer8:Double = 0.0
    var offer9:Double = 0.0
    var offer10:Double = 0.0

    // Snapshot written only by saveOldBidOffer, giving a baseline to compare against after the
    // live fields are overwritten.
    var oldBid1:Double = 0.0
    var oldBid2:Double = 0.0
    var oldBid3:Double = 0.0
    var oldBid4:Double = 0.0
    var oldBid5:Double = 0.0
    var oldBid6:Double = 0.0
    var oldBid7:Double = 0.0
    var oldBid8:Double = 0.0
    var oldBid9:Double = 0.0
    var oldBid10:Double = 0.0

    var oldOffer1:Double = 0.0
    var oldOffer2:Double = 0.0
    var oldOffer3:Double = 0.0
    var oldOffer4:Double = 0.0
    var oldOffer5:Double = 0.0
    var oldOffer6:Double = 0.0
    var oldOffer7:Double = 0.0
    var oldOffer8:Double = 0.0
    var oldOffer9:Double = 0.0
    var oldOffer10:Double = 0.0

    // Takes the value of the price getter, so it holds prior when no price has been set.
    var oldPrice = 0.0

    var oldBid1Vol:Double = 0.0
    var oldBid2Vol:Double = 0.0
    var oldBid3Vol:Double = 0.0
    var oldBid4Vol:Double = 0.0
    var oldBid5Vol:Double = 0.0
    var oldBid6Vol:Double = 0.0
    var oldBid7Vol:Double = 0.0
    var oldBid8Vol:Double = 0.0
    var oldBid9Vol:Double = 0.0
    var oldBid10Vol:Double = 0.0

    var oldOffer1Vol:Double = 0.0
    var oldOffer2Vol:Double = 0.0
    var oldOffer3Vol:Double = 0.0
    var oldOffer4Vol:Double = 0.0
    var oldOffer5Vol:Double = 0.0
    var oldOffer6Vol:Double = 0.0
    var oldOffer7Vol:Double = 0.0
    var oldOffer8Vol:Double = 0.0
    var oldOffer9Vol:Double = 0.0
    var oldOffer10Vol:Double = 0.0

    // Copies the current price, the ten price and volume levels on each side into the old* fields.
    // It must run before new quote data overwrites the live fields, otherwise the snapshot equals
    // the new values.
    fun saveOldBidOffer()
    {
        this.oldPrice = this.price
        this.oldBid1 = this.bid1
        oldBid2 = bid2
        oldBid3 = bid3
        oldBid4 = bid4
        oldBid5 = bid5
        oldBid6 = bid6
        oldBid7 = bid7
        oldBid8 = bid8
        oldBid9 = bid9
        oldBid10 = bid10

        oldOffer1 = offer1
        oldOffer2 = offer2
        oldOffer3 = offer3
        oldOffer4 = offer4
        oldOffer5 = offer5
        oldOffer6 = offer6
        oldOffer7 = offer7
        oldOffer8 = offer8
        oldOffer9 = offer9
        oldOffer10 = offer10

        oldBid1Vol = bid1Vol
        oldBid2Vol = bid2Vol
        oldBid3Vol = bid3Vol
        oldBid4Vol = bid4Vol
        oldBid5Vol = bid5Vol
        oldBid6Vol = bid6Vol
        oldBid7Vol = bid7Vol
        oldBid8Vol = bid8Vol
        oldBid9Vol = bid9Vol
        oldBid10Vol = bid10Vol

        oldOffer1Vol = offer1Vol
        oldOffer2Vol = offer2Vol
        oldOffer3Vol = offer3Vol
        oldOffer4Vol = offer4Vol
        oldOffer5Vol = offer5Vol
        oldOffer6Vol = offer6Vol
        oldOffer7Vol = offer7Vol
        oldOffer8Vol = offer8Vol
        oldOffer9Vol = offer9Vol
        oldOffer10Vol = offer10Vol
    }

    var percentChange:Double  = 0.00

    // Computes change as a percentage of prior and also stores it in percentChange. When prior is
    // 0, the base is taken as price - change. Example: change 0.5 and prior 10 give 5; prior 0
    // with price 10.5 gives base 10 and also 5.
    fun percentChangeByChange(change:Double,prior:Double):Double
    {
       var pChangeX = prior
        if(prior==0.0)
        {
            pChangeX = price-change
        }

        percentChange = (change/(pChangeX))*100

        // A 0/0 result is NaN and is returned as 0, but the NaN still stays in percentChange; a
        // nonzero change over a zero base gives infinity, which is returned as is.
        if(!percentChange.isNaN())
        {
            return percentChange
        }
        return 0.0
    }

    // Same calculation as percentChangeByChange, but it does not write percentChange, so the
    // timeframe getters can call it without altering the daily figure.
    fun percentChangeByChangeWithNotSetPercentChange(change:Double,prior:Double):Double
    {
        var pChangeX = prior
        if(prior==0.0)
        {
            pChangeX = price-change
        }

        var res = (change/(pChangeX))*100

        if(!res.isNaN())
        {
            return res
        }

        return 0.0
    }

    // Leaves the lateinit symbol unset; reading it before assignment throws
    // UninitializedPropertyAccessException.
    constructor()

    constructor(symbol:String)
    {
        this.symbol = symbol
    }

    fun resetTickerArray()
    {
        this.tickerArray = arrayListOf()
    }


    //default data
    var sycurityName:String = ""
    var high:Double = 0.0
    var low:Double = 0.0
    var volume:Double = 0.0
    var value:Double = 0.0
    var change:Double = 0.0
    var ceiling:Double = 0.0
    var floor:Double = 0.0
    var bid1String = "0"
    var lastPrice:Double = 0.0

    var offer1String = "0"
    var firstTrade:String? = null

    var par:Double = 0.0
    var m6Min:Double = 0.0
    var m6Max:Double = 0.0
    var m3Min:Double = 0.0
    var m3Max:Double = 0.0
    var m1Min:Double = 0.0
    var m1Max:Double = 0.0
    var yearMin:Double = 0.0
    var yearMax:Double = 0.0
    var listShare:String? = null
    var totalVolume:Double = 0.0
    var totalValue:Double = 0.0
    var accVolume:Double = 0.0
    var accValue:Double = 0.0

    var time1:String = ""
    var side1:String = ""
    var last1:Double = 0.0
    var vol1:Double = 0.0

    var time2:String = ""
    var side2:String = ""
    var last2:Double = 0.0
    var vol2:Double = 0.0

    var time3:String = ""
    var side3:String = ""
    var last3:Double = 0.0
    var vol3:Double = 0.0

    var time4:String = ""
    var side4:String = ""
    var last4:Double = 0.0
    var vol4:Double = 0.0

    var time5:String = ""
    var side5:String = ""
    var last5:Double = 0.0
    var vol5:Double = 0.0

    var time6:String = ""
    var side6:String = ""
    var last6:Double = 0.0
    var vol6:Double = 0.0


    var time7:String = ""
    var side7:String = ""
    var last7:Double = 0.0
    var vol7:Double = 0.0


    var time8:String = ""
    var side8:String = ""
    var last8:Double = 0.0
    var vol8:Double = 0.0


    var time9:String = ""
    var side9:String = ""
    var last9:Double = 0.0
    var vol9:Double = 0.0

    var time10:String = ""
    var side10:String = ""
    var last10:Double = 0.0
    var vol10:Double = 0.0


    var marketStatus:String = ""
    var halfFlags:String = ""

    var chartTimeSeries:ArrayList<Array<String>> = arrayListOf()

    var chartTimeSeriesModel:ArrayList<TimeSeriesModel> = arrayListOf()

    //Profile
    var id:String = ""
    var fullname:String = ""
    var alias:String = ""
    var type:String = ""
    var industryNumber:String = ""
    var sector_id:String = ""
    var sectorNumber:String = ""
    var sectorType:String = ""
    var market_id:String = ""
    var stockType:String = ""

    //Stock EOD
    var pe:String = ""
    var pbv:String = ""
    var yield:String = ""
    var eps:String = ""
    var marketCap:String = ""
    var datadate:String = ""

    var dividendate:String = ""
    var pesector:String = ""
    var onradar:String = ""


    //Future
    var unKnowVolume:Double = 0.0
    var acc_Val:Double = 0.0
    var acc_Vol:Double = 0.0


    var prjPrice:Double = 0.0
    var prjVol:Double = 0.0


    var isFinal:Boolean = false
    var isFinalBuy:Boolean = false
    var isFinalSell:Boolean = false
    var isFinalBuffer:Boolean = false
    var threeDayValue:Double = 0.0
    var threeDayVolume:Double = 0.0
    var threeDayPercentChange:Double = 0.0

    //Future
    fun addNewTickerWithTime(time:String,side:String,price:Double,volume:Double,change:Double)
    {


        // Trade times shorter than five characters are dropped without changing any state or
        // notifying listeners.
        if(time.length<5)
        {

            return
        }

        var newTime = time

        // Pad single-digit hours with a leading zero
        if(newTime.indexOf("9")==0)
        {
            newTime = "0"+newTime
        }

        val timeStamp = java.lang.StringBuffer(newTime)

        // Only builds whose application id contains this text get colons. Inserting at 4 before 2
        // keeps the second index valid: "093015" becomes "0930:15", then "09:30:15".
        if(BuildConfig.APPLICATION_ID.contains("znet"))
        {
            timeStamp.insert(4,":").insert(2,":")
        }


        this.lastTickerSide = side
        this.lastTickerTimeStamp = timeStamp.toString()
        this.price = price
        this.lastPrice = price
        this.volume = volume
        this.change = change
        // percentChangeByChange already stores the value; the assignment stores the same number
        // again, with NaN replaced by 0.
        this.percentChange = this.percentChangeByChange(change,this.prior)

        if(this.tickerArray==null)
        {
            tickerArray = arrayListOf()
        }

        // The change stored on each trade is measured from prior, not from the previous trade.
        val item = LastExecuteItem(timeStamp.toString(),side,price,volume,(price-prior))


        try
        {
            // Trimming starts only once the list holds more than maxTickersArraySize entries, so
            // it settles at one more than that value, with the oldest entry at index 0.
            if(this.tickerArray!!.size>maxTickersArraySize)
            {
                    this.tickerArray!!.removeAt(0)
                    this.tickerArray!!.add(item)
            }
            else
            {
                this.tickerArray!!.add(item)
            }
        }
        catch (e:IndexOutOfBoundsException)
        {

        }

        this.isHasUpdate = true
        this.isLastTickerArrived  = true
        // PropertyChangeSupport skips events whose old and new values are equal; false to true
        // always differs, so each recorded trade notifies listeners.
        this.firePropertyChange("hasUpdate",false,true)
    }

    // Rebuilds tickerArray from the ten fixed trade slots and drops whatever it held before.
    // Inserting each at index 0 reverses them, so slot 10 ends first and slot 1 last.
    fun addDataToTickerArray()
    {
        tickerArray = arrayListOf()


        tickerArray.add(0,LastExecuteItem(time1,side1,last1,vol1,(last1-prior)))
        tickerArray.add(0,LastExecuteItem(time2,side2,last2,vol2,(last2-prior)))
        tickerArray.add(0,LastExecuteItem(time3,side3,last3,vol3,(last3-prior)))
        tickerArray.add(0,LastExecuteItem(time4,side4,last4,vol4,(last4-prior)))
        tickerArray.add(0,LastExecuteItem(time5,side5,last5,vol5,(last5-prior)))
        tickerArray.add(0,LastExecuteItem(time6,side6,last6,vol6,(last6-prior)))
        tickerArray.add(0,LastExecuteItem(time7,side7,last7,vol7,(last7-prior)))
        tickerArray.add(0,LastExecuteItem(time8,side8,last8,vol8,(last8-prior)))
        tickerArray.add(0,LastExecuteItem(time9,side9,last9,vol9,(last9-prior)))
        tickerArray.add(0,LastExecuteItem(time10,side10,last10,vol10,(last10-prior)))
    }

    // Falls back to the prior close when no price has been set
    var price:Double = 0.0
        get() = if (field == 0.0) prior else field

    // Reads back with commas turned into spaces and in upper case, so a stored "a,b" comes back as
    // "A B".
    var flags:String = ""
        get()
        {
            val value = field.replace(",", " ").uppercase()
            return  value
        }

    //Future
    var buyVolume:Double = 0.0
    var sellVolume:Double = 0.0


    var tickerArray:ArrayList<LastExecuteItem> = arrayListOf()

    var lastTickerSide:String = ""
    var lastTickerTimeStamp:String = ""

    var timeframePrice1M:Double? = 0.0
    var timeframePrice3M:Double? = 0.0
    var timeframePrice6M:Double? = 0.0
    var timeframePrice1Y:Double? = 0.0
    var timeframePrice3Y:Double? = 0.0
    var timeframePrice5Y:Double? = 0.0
    var timeframePriceYTD:Double? = 0.0
    var timeframePriceIPO:Double? = 0.0

    // A null reference price counts as 0, so the change then equals the whole current price.
    val timeframeChange1M:Double get() = price - (timeframePrice1M ?: 0.0)
    val timeframeChange3M:Double get() = price - (timeframePrice3M ?: 0.0)
    val timeframeChange6M:Double get() = price - (timeframePrice6M ?: 0.0)
    val timeframeChange1Y:Double get() = price - (timeframePrice1Y ?: 0.0)
    val timeframeChange3Y:Double get() = price - (timeframePrice3Y ?: 0.0)
    val timeframeChange5Y:Double get() = price - (timeframePrice5Y ?: 0.0)
    val timeframeChangeYTD:Double get() = price - (timeframePriceYTD ?: 0.0)
    val timeframeChangeIPO:Double get() = price - (timeframePriceIPO ?: 0.0)

    // With a null or zero reference price, the base becomes price - change = 0, so the result is
    // infinity for a nonzero price, and 0 when price is also 0.
    val timeframePChange1M:Double get() = percentChangeByChangeWithNotSetPercentChange(timeframeChange1M, timeframePrice1M ?: 0.0)
    val timeframePChange3M:Double get() = percentChangeByChangeWithNotSetPercentChange(timeframeChange3M, timeframePrice3M ?: 0.0)
    val timeframePChange6M:Double get() = percentChangeByChangeWithNotSetPercentChange(timeframeChange6M, timeframePrice6M ?: 0.0)
    val timeframePChange1Y:Double get() = percentChangeByChangeWithNotSetPercentChange(timeframeChange1Y, timeframePrice1Y ?: 0.0)
    val timeframePChange3Y:Double get() = percentChangeByChangeWithNotSetPercentChange(timeframeChange3Y, timeframePrice3Y ?: 0.0)
    val timeframePChange5Y:Double get() = percentChangeByChangeWithNotSetPercentChange(timeframeChange5Y, timeframePrice5Y ?: 0.0)
    val timeframePChangeYTD:Double get() = percentChangeByChangeWithNotSetPercentChange(timeframeChangeYTD, timeframePriceYTD ?: 0.0)
    val timeframePChangeIPO:Double get() = percentChangeByChangeWithNotSetPercentChange(timeframeChangeIPO, timeframePriceIPO ?: 0.0)

    // Created in the init block, which runs before any listener can be added.
    var changeSupport:PropertyChangeSupport
    // Trade-list cap read by addNewTickerWithTime.
    val maxTickersArraySize = 9
    var chartUpdate:Boolean = false
    var isHasUpdate = false
    var isLastTickerArrived = false
    var topPriceTime:String = ""

    init {
        this.changeSupport = PropertyChangeSupport(this)
    }

    fun addPropertyChangeListener(listener: PropertyChangeListener) {
        changeSupport.addPropertyChangeListener(listener)
    }

    fun removePropertyChangeListener(listener: PropertyChangeListener) {
        changeSupport.removePropertyChangeListener(listener)
    }

    fun addPropertyChangeListener(propertyName: String, listener: PropertyChangeListener): Unit {
        changeSupport.getPropertyChangeListeners()
        changeSupport.addPropertyChangeListener(propertyName, listener)
    }

    // Used with "hasUpdate" by addNewTickerWithTime; listeners run on the calling thread before
    // this returns.
    fun firePropertyChange(propertyName: String, oldValue: Any, newValue: Any): Unit {
        changeSupport.firePropertyChange(propertyName, oldValue, newValue)

    }

    fun removePropertyChangeListener(propertyName: String, listener: PropertyChangeListener): Unit {
        changeSupport.removePropertyChangeListener(propertyName, listener)
    }


    // Returns null unless both buy and sell counts are set, so a missing side is never taken as
    // zero.
    fun sumTickerCount():Int?
    {
        if(this.buyTicker!=null && this.sellTicker!=null)
        {
            return this.buyTicker!! + this.sellTicker!!
        }
        return null
    }

}
