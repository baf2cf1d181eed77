/*
 * Holds a mutable snapshot of one instrument: prices, a ten-level bid/offer book, the last five
 * trades, contract terms, fundamentals and changes over several timeframes. Live trades arrive
 * through addNewTickerWithTime. It updates the price fields, recomputes percentChange against
 * prior, puts the trade at the front of a capped tickerArray and notifies listeners with
 * "hasUpdate". addDataToTickerArray rebuilds that list from the five time/side/last/vol snapshot
 * fields instead. saveOldBidOffer and updatePercentBidOfferVolume work only on the top five book
 * levels.
 */
package com.fenroria.core.model

import java.beans.PropertyChangeListener
import java.beans.PropertyChangeSupport
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Every field starts at zero, an empty string, false or null until a caller sets it.
 */
class ITStockDetail {

    var symbol = ""
    var fullname = ""
    var securityName = ""
    var marketStatus = ""
    var lastPrice = 0.0
    var high = 0.0
    var low = 0.0
    var open = 0.0
    var open0 = 0.0
    var open2 = 0.0
    var prior = 0.0
    var change = 0.0
    var volume = 0.0
    var value = 0.0
    var percentChange = 0.0
    var projectIndex = 0.0
    var totalValue = 0.0
    var totalVolume = 0.0
    var bid1 = 0.0
    var offer1 = 0.0
    var bid1Vol = 0.0
    var bid2 = 0.0
    var bid2Vol = 0.0
    var bid3 = 0.0
    var bid3Vol = 0.0
    var bid4 = 0.0
    var bid4Vol = 0.0
    var bid5 = 0.0
    var bid5Vol = 0.0
    var offer1Vol = 0.0
    var offer2 = 0.0
    var offer2Vol = 0.0
    var offer3 = 0.0
    var offer3Vol = 0.0
    var offer4 = 0.0
    var offer4Vol = 0.0
    var offer5 = 0.0
    var offer5Vol = 0.0
    var bid6 = 0.0
    var bid6Vol = 0.0
    var bid7 = 0.0
    var bid7Vol = 0.0
    var bid8 = 0.0
    var bid8Vol = 0.0
    var bid9 = 0.0
    var bid9Vol = 0.0
    var bid10 = 0.0
    var bid10Vol = 0.0
    var offer6 = 0.0
    var offer6Vol = 0.0
    var offer7 = 0.0
    var offer7Vol = 0.0
    var offer8 = 0.0
    var offer8Vol = 0.0
    var offer9 = 0.0
    var offer9Vol = 0.0
    var offer10 = 0.0
    var offer10Vol = 0.0
    var ceiling = 0.0         //Ceiling price ของวันเทรดนั้น
    var floor = 0.0         //Floor price ของวันเทรดนั้น
    var bid1String = "0"
    var offer1String = "0"
    var time1 = ""           //เวลาซื้อขาย 5 ครั้งหลังสุด
    var time2 = ""
    var time3 = ""
    var time4 = ""
    var time5 = ""
    var m1Min = 0.0
    var m1Max = 0.0
    var m3Min = 0.0
    var m3Max = 0.0
    var m6Min = 0.0
    var m6Max = 0.0
    var yearMin = 0.0        //Year min ราคาต่ำสุดรอบ 52 สัปดาห์(1 ปี)
    var yearMax = 0.0       //Year max ราคาสูงสุดรอบ 52 สัปดาห์(1 ปี)
    var accValue = 0.0        //Accummulate Value มูลค่ารวมนับจากต้นวันถึงปัจจุบัน
    var accVolume = 0.0       //Accummulate Volume ปริมาณซื้อขายรวมนับจากต้นวันถึงปัจจุบัน
    var par = 0.0          //ค่าพาร์ของหุ้น
    var side1 = ""
    var side2 = ""
    var side3 = ""
    var side4 = ""
    var side5 = ""
    /**
     * These are fractions between 0 and 1, not percentages. They are written only by
     * updatePercentBidOfferVolume.
     */
    var percentBid1 = 0.0
    var percentBid2 = 0.0
    var percentBid3 = 0.0
    var percentBid4 = 0.0
    var percentBid5 = 0.0
    var percentOffer1 = 0.0
    var percentOffer2 = 0.0
    var percentOffer3 = 0.0
    var percentOffer4 = 0.0
    var percentOffer5 = 0.0
    var isFinal = false //ราคาปิด
    var isFinalBuffer = false
    var isFinalBuy = false
    var isHasUpdate = false
    var isFinalSell = false
    var sellVolume = 0.0
    var buyVolume = 0.0
    var unKnowVolume = 0.0
    /**
     * These counts stay null until set. sumTickerCount returns null unless both buyTicker and
     * sellTicker are present.
     */
    var buyTicker: Int? = null
    var sellTicker: Int? = null
    var undefinedTicker: Int? = null
    var halfFlags = ""
    var prjVol = 0.0
    var prjPrice = 0.0
    var vol1 = 0.0
    var vol2 = 0.0
    var vol3 = 0.0
    var vol4 = 0.0
    var vol5 = 0.0
    var last1 = 0.0
    var last2 = 0.0
    var last3 = 0.0
    var last4 = 0.0
    var last5 = 0.0
    var sector: ITSector? = null
    var industry: ITIndustry? = null
    var market: ITEquityMarket? = null
    /**
     * The event source is this instance. Listeners live inside this object, so assigning a new
     * PropertyChangeSupport drops every listener registered so far.
     */
    var changeSupport = PropertyChangeSupport(this)
    var chartUpdate = false
    var chartTimeSeries: ArrayList<Array<String>> = ArrayList()
    var chartTimeSeriesModel: ArrayList<TimeSeriesModel> = ArrayList()
    var lastTradeDate: String? = null
    /**
     * The setter stores the raw code, but reads translate it: "E" gives "European", "A" gives
     * "American", and anything else, including null, gives "N/A". The code itself is never
     * returned.
     */
    var optionStyle: String? = null
        get() {
            if (field == "E") {
                return "European"
            } else if (field == "A") {
                return "American"
            } else {
                return "N/A"
            }
        }
    /**
     * Reads translate the stored code the same way: "C" gives "Cash", "S" gives "Share", and any
     * other value or null gives "N/A".
     */
    var settlementType: String? = null
        get() {
            if (field == "C") {
                return "Cash"
            } else if (field == "S") {
                return "Share"
            } else {
                return "N/A"
            }
        }
    var lastExerciseDate: String? = null
    var autoExerciseDate: String? = null
    private var allInPremium: String? = null
    private var Status: String? = null
    private var breakingEvent: String? = null
    private var gearingRatio: String? = null
    private var instrinsicValue: String? = null
    var exercisePrice: String? = null
    var exerciseDate: String? = null
    var exerciseRatioOld: String? = null
    var exerciseRatioNew: String? = null
    var expireDate: String? = null
    var listShare: String? = null
    var ipoPrice: String? = null
    var issueDate: String? = null
    var firstTrade: String? = null
    var marketMaker: String? = null
    var type = ""
    var id = ""
    var multiplier: String? = null
    var underlying: String? = null
    var optionType: String? = null
    var avg = 0.0
    var avgBuy = 0.0
    var avgSell = 0.0
    var isEditMode = false
    var acc_Val = 0.0
    var acc_Vol = 0.0
    var threeDayPercentChange = 0.0
    var threeDayValue = 0.0
    var threeDayVolume = 0.0
    var isSpecialLayout = false
    var timeframeChangeYTD = 0.0
    var timeframeChange1M = 0.0
    var timeframeChange3M = 0.0
    var timeframeChange6M = 0.0
    var timeframeChange1Y = 0.0
    var timeframeChange3Y = 0.0
    var timeframeChange5Y = 0.0
    var timeframeChangeIPO = 0.0
    var timeframePChange1M = 0.0
    var timeframePChange3M = 0.0
    var timeframePChange6M = 0.0
    var timeframePChange1Y = 0.0
    var timeframePChange3Y = 0.0
    var timeframePChange5Y = 0.0
    var timeframePChangeYTD = 0.0
    var timeframePChangeIPO = 0.0

    var alias = ""
    var industryNumber = ""
    var sector_id = ""
    var sectorNumber = ""
    var sectorType = ""
    var market_id = ""
    var stockType = ""

    var pe = ""
    var pbv = ""
    var yield = ""
    var eps = ""

    var marketCap = ""
    var datadate = ""
    var dividendate = ""
    var pesector = ""
    var onradar = ""

    var isLastTickerArrived = false

    var lastTickerSide = ""

    var topPriceTime = ""

    var lastTickerTimeStamp = ""

    /**
     * Newest trade first. addNewTickerWithTime keeps it at no more than maxTickersArraySize
     * entries.
     */
    var tickerArray: ArrayList<LastExecuteItem> = arrayListOf<LastExecuteItem>()

    var timeframePrice1M: Double? = 0.0
    var timeframePrice3M: Double? = 0.0
    var timeframePrice6M: Double? = 0.0
    var timeframePrice1Y: Double? = 0.0
    var timeframePrice3Y: Double? = 0.0
    var timeframePrice5Y: Double? = 0.0
    var timeframePriceYTD: Double? = 0.0
    var timeframePriceIPO: Double? = 0.0

    var stockInPlayArray:ArrayList<StockInPlay>  = arrayListOf<StockInPlay>()

    val maxTickersArraySize = 7

    // Stored as comma-separated flags, read back space-separated in upper case
    var flags = ""
        get() = field.replace(",", " ").uppercase()

    /**
     * Only the symbol is set; all other fields keep their defaults.
     */
    constructor(symbol: String) {
        this.symbol = symbol
    }

    constructor() {

    }

    // Falls back to the prior close while no trade price is set
    var price = 0.0
        get() {
            val value = field
            // Zero marks "no trade yet", so a stored 0.0 with prior 12.5 reads as 12.5. A real
            // trade at 0.0 also reads as prior.
            if (value == 0.0) {
                return prior
            }
            return value
        }

    /**
     * Records one trade. The order matters: price and change are stored first, percentChange is
     * then derived from them, and the trade is added to the list. The two update flags are set
     * last, and listeners are told only after the list changes.
     */
    fun addNewTickerWithTime(time: String, side:String, price:Double, volume:Double, change:Double) {

        var t = time
        // Times shorter than five characters are dropped with no state change and no event.
        if(t.length < 5){
            return
        }
        // Pad single-digit hours (e.g. "9:...") to two digits
        if(time.indexOf("9")==0){
            // Only a leading '9' triggers padding. "9:30:00" becomes "09:30:00", while "10:00:00"
            // and "8:59:00" stay as given.
            t = "0"+t

        }


        var timestamp = StringBuffer(t).toString()

        lastTickerSide = side
        lastTickerTimeStamp = timestamp
        // The setter stores the raw value. A later read of price returns this trade price unless
        // it is 0.0.
        this.price = price
        lastPrice = price
        this.volume = volume
        this.change = change

        // percentChangeByChange also writes percentChange itself. This assignment then stores its
        // NaN-filtered result.
        percentChange = percentChangeByChange(change, prior)

        if(tickerArray == null){
            tickerArray = arrayListOf<LastExecuteItem>()
        }

        // The item's change is recomputed as price minus prior, not taken from the change
        // argument. For example, price 10.2 and prior 10.0 give about 0.2.
        var item = LastExecuteItem(timestamp, side, price, volume, price - prior)


        try {
            // Newest ticker goes first; the list is trimmed once it exceeds the max size
            if (tickerArray.size >= maxTickersArraySize) {
                // Removes from the tail until the size is max minus one, so the insert below
                // brings it back to max. For example, 7 entries become 6, then 7 again after the
                // insert.
                while (tickerArray.size >= maxTickersArraySize) tickerArray.removeAt(tickerArray.size - 1)
                tickerArray.add(0, item)
            } else {
                tickerArray.add(0, item)
            }
        }catch (e: IndexOutOfBoundsException){

        }
        // Neither flag is cleared anywhere in this class.
        isHasUpdate = true
        isLastTickerArrived = true
        // Old false and new true always differ, so PropertyChangeSupport notifies on every
        // accepted trade. Both "hasUpdate" listeners and all-property listeners receive it.
        firePropertyChange("hasUpdate", false, true)

    }

    /**
     * Divides change by prior. When prior is zero, it uses price minus change, the implied
     * previous price. Example: change 0.5 and prior 10 give 5.0. With prior 0 and price 10.5, the
     * base is 10, also giving 5.0.
     */
    fun percentChangeByChange(change: Double, prior: Double): Double {
         percentChange = 100 * (change / (if (prior == 0.0) price - change else prior))

        // 0/0 yields NaN, which is reported as 0.0, though the field keeps NaN. A nonzero change
        // over a zero base gives Infinity, which is returned unchanged.
        if ((percentChange).isNaN()) {
            return 0.0
        } else {
            return percentChange
        }
    }


    /**
     * Only levels one to five count, and the ten results sum to 1. Example: bid1Vol 300, offer1Vol
     * 100 and all others 0 give 0.75 and 0.25. When every volume is zero, the previous fractions
     * are left untouched.
     */
    fun updatePercentBidOfferVolume() {
        val bidVol1 = bid1Vol
        val bidVol2 = bid2Vol
        val bidVol3 = bid3Vol
        val bidVol4 = bid4Vol
        val bidVol5 = bid5Vol
        val offerVol1 = offer1Vol
        val offerVol2 = offer2Vol
        val offerVol3 = offer3Vol
        val offerVol4 = offer4Vol
        val offerVol5 = offer5Vol
        val sumVolume = bidVol1 + bidVol2 + bidVol3 + bidVol4 + bidVol5 + offerVol1 + offerVol2 + offerVol3 + offerVol4 + offerVol5
        if (sumVolume != 0.0) {
            percentBid1 = bidVol1 / sumVolume
            percentBid2 = bidVol2 / sumVolume
            percentBid3 = bidVol3 / sumVolume
            percentBid4 = bidVol4 / sumVolume
            percentBid5 = bidVol5 / sumVolume
            percentOffer1 = offerVol1 / sumVolume
            percentOffer2 = offerVol2 / sumVolume
            percentOffer3 = offerVol3 / sumVolume
            percentOffer4 = offerVol4 / sumVolume
            percentOffer5 = offerVol5 / sumVolume
        }
    }

    /**
     * These fields are written only by saveOldBidOffer and keep the book as it stood at that call.
     */
    var oldPrice = 0.0
    var oldBid1 = 0.0
    var oldBid2 = 0.0
    var oldBid3 = 0.0
    var oldBid4 = 0.0
    var oldBid5 = 0.0
    var oldOffer1 = 0.0
    var oldOffer2 = 0.0
    var oldOffer3 = 0.0
    var oldOffer4 = 0.0
    var oldOffer5 = 0.0
    var oldBid1Vol = 0.0
    var oldBid2Vol = 0.0
    var oldBid3Vol = 0.0
    var oldBid4Vol = 0.0
    var oldBid5Vol = 0.0
    var oldOffer1Vol = 0.0
    var oldOffer2Vol = 0.0
    var oldOffer3Vol = 0.0
    var oldOffer4Vol = 0.0
    var oldOffer5Vol = 0.0

    /**
     * Swaps in a new empty list. Code holding the old list reference still sees the old trades.
     */
    fun resetTickerArray(){
        tickerArray = arrayListOf<LastExecuteItem>()
    }

    fun saveOldBidOffer() {
        // This reads the price getter, so oldPrice receives prior when no trade price is set.
        oldPrice = price
        oldBid1 = bid1
        oldBid2 = bid2
        oldBid3 = bid3
        oldBid4 = bid4
        oldBid5 = bid5
        oldOffer1 = offer1
        oldOffer2 = offer2
        oldOffer3 = offer3
        oldOffer4 = offer4
        oldOffer5 = offer5
        oldBid1Vol = bid1Vol
        oldBid2Vol = bid2Vol
        oldBid3Vol = bid3Vol
        oldBid4Vol = bid4Vol
        oldBid5Vol = bid5Vol
        oldOffer1Vol = offer1Vol
        oldOffer2Vol = offer2Vol
        oldOffer3Vol = offer3Vol
        oldOffer4Vol = offer4Vol
        oldOffer5Vol = offer5Vol
    }

    fun addPropertyChangeListener(listener: PropertyChangeListener) {
        changeSupport.addPropertyChangeListener(listener)
    }

    fun removePropertyChangeListener(listener: PropertyChangeListener) {
        changeSupport.removePropertyChangeListener(listener)
    }

    fun addPropertyChangeListener(propertyName: String, listener: PropertyChangeListener) {
        changeSupport.getPropertyChangeListeners()
        changeSupport.addPropertyChangeListener(propertyName, listener)
    }

    fun removePropertyChangeListener(propertyName: String, listener: PropertyChangeListener) {
        changeSupport.removePropertyChangeListener(propertyName, listener)
    }

    /**
     * PropertyChangeSupport sends nothing when the old and new values are equal and non-null.
     */
    fun firePropertyChange(propertyName: String, oldValue: Any, newValue: Any) {
        changeSupport.firePropertyChange(propertyName, oldValue, newValue)
    }

    /**
     * Each item is inserted at index 0, so the final order is time5 first and time1 last. Each
     * change is that trade's price minus prior. Five entries stay under maxTickersArraySize, so no
     * trimming happens.
     */
    fun addDataToTickerArray(){
        tickerArray = arrayListOf<LastExecuteItem>().apply {
            add(0, LastExecuteItem(time1, side1, last1, vol1, last1-prior))
            add(0, LastExecuteItem(time2, side2, last2, vol2, last2-prior))
            add(0, LastExecuteItem(time3, side3, last3, vol3, last3-prior))
            add(0, LastExecuteItem(time4, side4, last4, vol4, last4-prior))
            add(0, LastExecuteItem(time5, side5, last5, vol5, last5-prior))
        }
    }

    /**
     * Counts whole days from today to lastTradeDate. The formatter uses the JVM default zone, so
     * both dates become default-zone calendar dates despite the GMT calendars. A negative count
     * gives "Expired". Zero, unless lastTradeDate equals tomorrow, gives "Today". One, or
     * lastTradeDate equal to tomorrow, gives "1 Day". For example, three days ahead gives "3
     * Days". Text that fails to parse gives "N/A".
     */
    fun getCountLastTradeDate(): String {
        val endDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val endCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val nextCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val endTime = endCal.time
        nextCal.add(Calendar.DAY_OF_YEAR, +1)
        val nextTime = nextCal.time
        val today = endDateFormat.format(endTime.time)
        val nextday = endDateFormat.format(nextTime.time)
        val lastTrade = lastTradeDate
        try {
            val start = endDateFormat.parse(lastTrade)
            val end = endDateFormat.parse(today)
            // 86400000 is the number of milliseconds in a day. Long division truncates toward
            // zero, so partial days are dropped.
            val dayCount = (start.time - end.time) / 86400000 //(24 * 60 * 60 * 1000)
            if (dayCount < 0) {
                return "Expired"
            } else if (dayCount == 0L && nextday != lastTrade) {
                return "Today"
            } else if (dayCount == 1L || nextday == lastTrade) {
                return "$dayCount Day"
            } else {
                return "$dayCount Days"
            }
        } catch (e: ParseException) {
            return "N/A"
        }
    }


    /**
     * Adds the buy and sell counts only. undefinedTicker is not included, and the result is null
     * if either count is missing.
     */
    fun sumTickerCount(): Int?{
        return if(buyTicker != null && sellTicker != null){
          (buyTicker!! + sellTicker!!)
        }
        else{
             null
        }

    }


}
