/*
 * Drives the quote screen and the screens it opens through AppDriver under Robolectric, and
 * compares what is shown with values worked out from the server's data files. Two helpers are
 * shared. shows() waits through driver.waitFor until all the given texts are on screen, or fails
 * with the screen's description; price() formats with grouping and two decimals. The nested Data
 * object reads the JSON files and history.csv straight from disk, so expected values follow the
 * data when it changes. Tests needing a paid user set the user type on the server, or open the
 * quote with "realtime", before the app reads it.
 */
package com.meltatra.stockradars

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import cn.garnobex.androidcharts.entity.IChartData
import cn.garnobex.androidcharts.entity.IStickEntity
import cn.garnobex.androidcharts.entity.OHLCEntity
import cn.garnobex.androidcharts.view.MASlipCandleStickChart
import cn.garnobex.androidcharts.view.SlipStickChart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meltatra.stockradars.Controller.Quote.FullChartActivity
import com.meltatra.stockradars.Controller.Quote.TechnicalChart.ChartSetting
import com.meltatra.stockradars.Quote.QuoteTickerHistory.QuoteTickerHistoryActivity
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.Timeline.NewTimelineFilterActivity
import com.meltatra.stockradars.Timeline.TimelineActivity
import com.meltatra.stockradars.View.AddFavDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.DecimalFormat
import java.time.LocalDate

/**
 * The quote screen and what opens from it, from the start with the demo user (free, "eod"; a
 * test that needs the paid views sets the user type itself): header, ranges and time frames,
 * the premium block, the daily chart and the full chart, bid/offer and trades, the bid/offer board
 * and the ticker, the timeline tab and the timeline screen with its filter. Expected values are
 * computed here from the stub server's data.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteTest {
    private val driver = AppDriver()

    @After
    fun close() {
        driver.close()
    }

    /**
     * The screen's description is the failure message, so a timeout reports what was on screen
     * instead.
     */
    private fun shows(vararg texts: String) =
        assertTrue(driver.describe(), driver.waitFor(15) { driver.texts().containsAll(texts.toList()) })

    /**
     * DecimalFormat groups thousands and keeps two decimals: 1234.5 becomes "1,234.50".
     */
    private fun price(v: Double) = DecimalFormat("#,##0.00").format(v)

    @Test
    fun quoteShowsPriceChangeRangesAndTimeFramesFromTheData() {
        driver.openQuote("PTT")
        val s = Data.symbol("PTT")
        val last = s["last"].asDouble
        val prev = s["prev"].asDouble
        // A range covers the history days after its start date plus today's low and high, so a new
        // high today widens it.
        val year = Data.range("PTT", Data.tradeDate.minusYears(1), s)
        val month = Data.range("PTT", Data.tradeDate.minusMonths(1), s)
        val monthAgo = Data.closeOn("PTT", Data.tradeDate.minusMonths(1))
        // The month change is measured from the close on or before a month ago: from 30.00 to
        // 31.50 gives "5.00%".
        shows(s["name"].asString, price(last), String.format("%+.2f (%+.2f%%)", last - prev, (last - prev) / prev * 100),
            price(year.first), price(year.second), price(month.first), price(month.second),
            String.format("%.2f%%", (last - monthAgo) / monthAgo * 100))
        // The options menu holds the items it looks up: the filter (search all) and the search
        val menu = driver.current.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.action_filter).isVisible && menu.findItem(R.id.action_search).isVisible)
        // The free user sees the premium blocks; one opens the store
        val block = driver.app.getString(R.string.QUOTE_REALTIME_ONLY)
        // The premium block's text is a string resource, so the test follows the app's wording.
        shows(block)
        driver.clickText(block)
        assertTrue(driver.describe(), driver.waitFor(10) { it is NewRadarStoreActivity })
    }

    @Test
    fun paidUserSeesTheBookOnTheQuoteAndTheTradeHistoryBehindIt() {
        driver.openQuote("PTT", "realtime")
        val s = Data.symbol("PTT")
        val bids = s["bids"].asJsonArray.map { it.asJsonArray }
        val offers = s["offers"].asJsonArray.map { it.asJsonArray }
        // Index 0 of each level is the price and index 1 the volume; the expected share is bid
        // volume over both sides, so 300 against 100 shows "75.00%".
        val bidVolume = bids.sumOf { it[1].asDouble }
        val offerVolume = offers.sumOf { it[1].asDouble }
        shows(price(bids[0][0].asDouble), price(offers[0][0].asDouble), DecimalFormat("#,###").format(bids[0][1].asLong),
            String.format("%.2f%%", bidVolume / (bidVolume + offerVolume) * 100))
        // A paid user must not see the premium block anywhere on screen.
        assertFalse(driver.texts().contains(driver.app.getString(R.string.QUOTE_REALTIME_ONLY)))
        // Volume by date: the trade date's row, its close as the app formats it
        val volumeByDate = { driver.section(R.id.VolumeByDateFragment).all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        assertTrue(driver.describe(), driver.waitFor(15) { volumeByDate().containsAll(listOf(Data.tradeDate.toString(), price(s["last"].asDouble))) })

        driver.clickText(driver.app.getString(R.string.QUOTE_SEE_ALL))
        assertTrue(driver.describe(), driver.waitFor(10) { it is QuoteTickerHistoryActivity })
        val lastTick = s["ticks"].asJsonArray.last().asJsonArray
        // The history screen lists the last tick's time exactly as stored, with its price.
        shows(lastTick[0].asString, price(lastTick[1].asDouble))
    }

    @Test
    fun dailyChartHoldsTheHistoryAndTheUsersChartSettingsAndTheFullChartOpens() {
        driver.openQuote("PTT")
        val s = Data.symbol("PTT")
        val history = Data.history("PTT")
        // stickData is a private field of SlipStickChart, read by reflection; it stays null until
        // the chart gets data.
        fun sticks(chart: SlipStickChart): IChartData<IStickEntity>? {
            val field = SlipStickChart::class.java.getDeclaredField("stickData").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            return field.get(chart) as IChartData<IStickEntity>?
        }
        val candles = driver.current.window.decorView.all().filterIsInstance<MASlipCandleStickChart>().first()
        // Waits until the chart holds at least one stick, since the data arrives after the screen
        // opens.
        assertTrue(driver.waitFor(15) { (sticks(candles)?.size() ?: 0) > 0 })
        val data = sticks(candles)!!
        // Every history day plus a candle for the trade date, whose close and high must match the
        // quote.
        assertEquals(history.size + 1, data.size())
        // Stick dates are yyyyMMdd integers: 2024-03-15 becomes 20240315.
        assertEquals(history.first().first.toString().replace("-", "").toInt(), data.get(0).date)
        val today = data.get(data.size() - 1) as OHLCEntity
        assertEquals(s["last"].asDouble, today.close, 1e-9)
        assertEquals(s["high"].asDouble, today.high, 1e-9)
        // The chart settings the server keeps for the user
        val settings = Data.json("quote.json").getAsJsonObject("chartSettings").getAsJsonObject("demo")
        // The settings load from the server after the quote opens, so the first value is waited
        // for before the second is read.
        assertTrue(driver.waitFor(10) { ChartSetting.getInstance().line1SmaEmaSize == settings["l1mvavg"].asInt })
        assertEquals(settings["rsi1"].asInt, ChartSetting.getInstance().rsi1Size)

        driver.clickText("Fullchart")
        assertTrue(driver.describe(), driver.waitFor(10) { it is FullChartActivity })
        // Volume is grouped with no decimals, so 12345678 shows as 12,345,678.
        shows("PTT", price(s["open"].asDouble), price(s["high"].asDouble), price(s["low"].asDouble),
            DecimalFormat("#,###").format(s["volume"].asLong))
    }

    @Test
    fun technicalChartSearchOpensTheFullChartOfTheChosenSymbol() {
        driver.signIn()
        driver.openDeepLink("stockradars://technicalchart")
        val s = Data.symbol("PTTEP")
        // Typing the symbol filters the search list; its row must show the symbol and name before
        // it is clicked.
        driver.current.findViewById<EditText>(R.id.serach_symbol).setText("PTTEP")
        shows("PTTEP", s["name"].asString)
        driver.clickText("PTTEP")
        assertTrue(driver.describe(), driver.waitFor(10) { it is FullChartActivity })
        shows("PTTEP", price(s["open"].asDouble), price(s["high"].asDouble), price(s["low"].asDouble))
    }

    @Test
    fun bidOfferBoardListsTheFavouritesAndSwitchesList() {
        // The user type is set on the server before sign-in, so the app reads the paid type when
        // signing in.
        driver.server.setUserType("demo", "realtime")
        driver.signIn()
        val board = driver.openDeepLink("stockradars://bidoffer")
        val pttBid = price(Data.symbol("PTT")["bids"].asJsonArray[0].asJsonArray[0].asDouble)
        // The board shows the demo user's favourite PTT with its first bid price.
        shows("PTT", pttBid)
        // Favorite 3, a list the demo user (two lists) doesn't have: the board stays, its loading dialog gone
        driver.select("Favorite 3")
        // Choosing a list the user lacks must leave the same activity in front with no dialog
        // open.
        assertTrue(driver.describe(), driver.current === board && driver.dialog() == null)
        // Most active by value: the symbol with the largest traded value leads
        val top = Data.symbols().maxByOrNull { it["value"].asDouble }!!["symbol"].asString
        val spinner = driver.current.findViewById<Spinner>(R.id.spinnerChangeList)
        // The spinner position is found by its text, so the order of entries doesn't matter; first
        // throws if the text is absent.
        val position = (0 until spinner.count).first { spinner.getItemAtPosition(it) == driver.app.getString(R.string.MOST_ACTIVE_VALUE) }
        spinner.setSelection(position)
        // PTT must leave the board, showing that the list was replaced and not merely extended.
        assertTrue(driver.describe(), driver.waitFor(15) { driver.texts().contains(top) && !driver.texts().contains("PTT") })
    }

    @Test
    fun bidOfferBoardStarPutsTheSymbolIntoTheFirstEmptySlotOfTheListChosen() {
        driver.server.setUserType("demo", "realtime")
        // Favorite 1's 40 slots all filled, saved through the server before the app reads the lists
        val token = driver.post("auth/sign_in", null, "email" to "demo", "password" to "demo1234")["access_token"].asString
        // Forty copies of PTT fill every slot of table 1.
        driver.post("favorite/save_list", token, "favList" to "[{\"symbol\":\"${List(40) { "PTT" }.joinToString(",")}\",\"table_id\":1}]")
        driver.signIn()
        driver.openDeepLink("stockradars://bidoffer")
        driver.select("Top Loser")
        // SCC, in no list: its row's star
        fun star(): ImageView? = driver.current.window.decorView.all().filterIsInstance<RecyclerView>()
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .firstOrNull { it.findViewById<TextView>(R.id.symbol)?.text.toString() == "SCC" }?.findViewById(R.id.favbtn)
        // The star is looked up among the RecyclerViews' bound children, so SCC's row must be laid
        // out before it is clicked.
        assertTrue(driver.describe(), driver.waitFor(15) { star() != null })
        star()!!.performClick()
        assertTrue(driver.describe(), driver.waitFor(10) { it is AddFavDialogActivity })
        driver.tap("Favorite 1")
        shows("This favorite list is full.")
        driver.tap("OK")
        // Favorite 2 (ADVANC, BDMS, SPA, then empty slots): SCC takes the first empty slot
        driver.tap("Favorite 2")
        assertTrue(driver.describe(), driver.waitFor(10) { it !is AddFavDialogActivity })
        assertTrue(driver.waitFor(10) {
            // Reads the second list over the API with the signed-in token; its first five slots
            // must hold the three symbols, SCC, and an empty string for a free slot.
            driver.post("favorite/list_all", token)["data"].asJsonArray[1].asJsonObject["data"].asJsonArray
                .take(5).map { it.asJsonObject["N_symbol"].asString } == listOf("ADVANC", "BDMS", "SPA", "SCC", "")
        })
        // The star must switch to the filled drawable; Robolectric's shadow tells which resource
        // the drawable was created from.
        assertTrue(driver.waitFor(10) { star()?.let { shadowOf(it.drawable).createdFromResId } == R.drawable.star_favorite_y })
    }

    @Test
    fun tickerListsTheLastTradesOfTheMarket() {
        driver.server.setUserType("demo", "realtime")
        driver.signIn()
        driver.openDeepLink("stockradars://ticker")
        // Pairs every tick with its symbol and keeps the one with the greatest time string, the
        // market's latest trade; the !! fails if no symbol has ticks.
        val latest = Data.symbols().flatMap { s -> s["ticks"].asJsonArray.map { s["symbol"].asString to it.asJsonArray } }
            .maxByOrNull { it.second[0].asString }!!
        // The table is a list: its rows as the list draws them
        fun rows() = driver.current.window.decorView.all().filterIsInstance<ListView>().filter { it.isShown }.flatMap { list ->
            (0 until list.count).map { list.adapter.getView(it, null, list).all().filterIsInstance<TextView>().map { t -> t.text.toString() } }
        }
        // Rows come from each shown list's adapter at every position, so rows scrolled out of
        // sight count too; one row must hold both the symbol and its price.
        assertTrue(driver.describe(), driver.waitFor(15) {
            rows().any { it.contains(latest.first) && it.contains(price(latest.second[1].asDouble)) }
        })
    }

    @Test
    fun timelineTabShowsTheSymbolsUpcomingDividend() {
        driver.openQuote("PTTEP")
        driver.clickText(driver.app.getString(R.string.QUOTE_TAB_TIMELINE))
        // The dividend and date come from PTTEP's XD event in news.json.
        val xd = Data.json("news.json").getAsJsonArray("events").map { it.asJsonObject }
            .first { it["symbol"].asString == "PTTEP" && it["type"].asString == "XD" }
        val dividend = xd["dividend"].asDouble
        val date = LocalDate.parse(xd["date"].asString)
        // The date reads day/month/year with two-digit day and month; the percentage is the
        // dividend over the last price: 4.25 at 152.00 shows "2.80".
        shows(String.format("%02d/%02d/%d", date.dayOfMonth, date.monthValue, date.year), price(dividend) + " บาท/หุ้น",
            price(dividend / Data.symbol("PTTEP")["last"].asDouble * 100) + "%/ปี")
        // The other tabs stay reachable: the insight tab replaces the timeline
        driver.clickText(driver.app.getString(R.string.INSIGHT_STOCK))
        // Switching tabs must show the fundamental container and hide the timeline's.
        assertTrue(driver.current.findViewById<View>(R.id.fundamental_container).isShown)
        assertFalse(driver.current.findViewById<View>(R.id.timeline_container).isShown)
    }

    @Test
    fun timelineFilterNarrowsTheTimelineToSetFlags() {
        driver.signIn()
        assertTrue(driver.openDeepLink("stockradars://timeline") is TimelineActivity)
        val news = Data.json("news.json").getAsJsonArray("news").first().asJsonObject["title"].asString
        // Both a news title and a SET flag item show before any filter is applied.
        shows(news, "#CPF Dividend (XD)")
        driver.press("filterIcon")
        assertTrue(driver.describe(), driver.waitFor(10) { it is NewTimelineFilterActivity })
        shows("News", "SET Flags")
        driver.clickText("SET Flags")
        assertTrue(driver.describe(), driver.waitFor(15) {
            // After choosing "SET Flags" the timeline keeps the flag item and drops the news
            // title.
            it is TimelineActivity && driver.texts().contains("#CPF Dividend (XD)") && !driver.texts().contains(news)
        })
    }

    @Test
    fun unknownSymbolOpensNoQuote() {
        driver.signIn()
        // A link to an unknown symbol leaves the app on the main screen instead of a quote.
        assertTrue(driver.describe(), driver.openDeepLink("stockradars://quote?symbol=NOSUCH") is MainActivity)
    }

    /** The stub server's data files, read as the server reads them. */
    object Data {
        /**
         * Resolved against the working directory the tests run in.
         */
        private val dir = File("stubs/server/data")

        /**
         * Reads the file anew on every call; nothing is cached.
         */
        fun json(name: String): JsonObject = JsonParser.parseString(File(dir, name).readText()).asJsonObject

        /**
         * The date every expected value is measured from; history rows lie before it.
         */
        val tradeDate: LocalDate = LocalDate.parse(json("exchange.json")["tradeDate"].asString)

        fun symbols(): List<JsonObject> = json("symbols.json").getAsJsonArray("symbols").map { it.asJsonObject }

        /**
         * first throws NoSuchElementException when the name isn't in symbols.json.
         */
        fun symbol(name: String) = symbols().first { it["symbol"].asString == name }

        /** (date, [open, high, low, close, volume]) of each day before the trade date, oldest first. */
        fun history(name: String): List<Pair<LocalDate, List<Double>>> = File(dir, "history.csv").readLines()
            .filter { it.startsWith("$name,") }.map { it.split(",") }
            .map { LocalDate.parse(it[1]) to it.subList(2, 7).map(String::toDouble) }.sortedBy { it.first }

        /** Low and high after the date through the trade date. */
        fun range(name: String, from: LocalDate, today: JsonObject): Pair<Double, Double> {
            // Only days strictly after the start date count.
            val days = history(name).filter { it.first.isAfter(from) }
            // Indices 2 and 1 are low and high: with today's low 30.0 and a low of 28.5 in the
            // window, the range starts at 28.5. minOf throws on an empty list, so the history must
            // reach past the start.
            return minOf(today["low"].asDouble, days.minOf { it.second[2] }) to maxOf(today["high"].asDouble, days.maxOf { it.second[1] })
        }

        /**
         * Index 3 is the close of the last day not after the date, so a Sunday takes the Friday
         * before; throws if the history starts after the date.
         */
        fun closeOn(name: String, date: LocalDate) = history(name).last { !it.first.isAfter(date) }.second[3]
    }
}
