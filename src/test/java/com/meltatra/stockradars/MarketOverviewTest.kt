/*
 * Checks the market overview home, each card's screen, the market mover and the index feed end to
 * end through AppDriver under Robolectric. It also calls the stub server's feed and timeline
 * endpoints, an adapter and a model method directly. The UI tests sign in, read the card texts by
 * scrolling the home RecyclerView, open a card's screen through its see-all link, check what it
 * shows and go back. The endpoint tests build each request from the server's base URL and parse
 * the answer with Gson. The unit tests build their objects by hand, with no activity.
 */
package com.meltatra.stockradars

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meltatra.stockradars.MarketOverView.LandingPage.Currency.CurrencyChartActivity
import com.meltatra.stockradars.MarketOverView.LandingPage.Indies.IndiesActivity
import com.meltatra.stockradars.MarketOverView.LandingPage.InvestorTypeChartActivity
import com.meltatra.stockradars.MarketOverView.LandingPage.MarketOverViewLandingMostGainLossActivity
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter.IntradayAdapter
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.net.URLEncoder

/**
 * Jobs 7–9 from the start: the market overview home and its cards, each card's screen, the
 * market mover, the index feed; then the rules they rest on (the feed's index records, the
 * investor-type range, the card's buy/sell split and percent change).
 */
@RunWith(RobolectricTestRunner::class)
class MarketOverviewTest {
    /**
     * Each test gets a fresh driver, closed by the After hook.
     */
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /** The texts of every card of the home, scrolling its list through them as a user would. */
    private fun homeTexts(): List<String> {
        val list = driver.current.findViewById<RecyclerView>(R.id.rv_marketoverview)
        val texts = mutableListOf<String>()
        // A RecyclerView binds only the rows on screen, so each position is scrolled to and the
        // main looper is idled before the texts are read. Texts from overlapping screens are
        // appended, so duplicates are expected and callers only test containment.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            texts += driver.texts()
        }
        // Scrolls back to the top, so later clicks find the first cards where a user would see
        // them.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        return texts
    }

    /** Taps "See all" of the home card with this title and waits for the screen it opens. */
    private fun seeAll(title: String) {
        val list = driver.current.findViewById<RecyclerView>(R.id.rv_marketoverview)
        // Scrolls position by position until a bound child's title starts with the given text.
        // firstNotNullOf throws NoSuchElementException when no position yields a match.
        val card = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                it.findViewById<TextView>(R.id.tv_title)?.text?.startsWith(title) == true
            }
        }
        (card.findViewById(R.id.tv_more) ?: card.findViewById<View>(R.id.tv_see_all)).performClick()
        driver.settle()
    }

    private fun back() {
        driver.current.onBackPressed()
        driver.settle()
    }

    /**
     * Reads feed records straight from the stub server. The message is URL-encoded because it
     * holds pipes, and the answer's grp array is returned.
     */
    private fun pull(msg: String): List<JsonObject> =
        JsonParser.parseString(URL(driver.server.baseUrl() + "feed/setmme/pull?msg=" + URLEncoder.encode(msg, "UTF-8")).readText())
            .asJsonObject.getAsJsonArray("grp").map { it.asJsonObject }

    @Test
    fun homeShowsEachCardWithTheServersValuesAndTheQuickMenuOpensItsScreen() {
        driver.signIn()
        // Waits until the home holds the last card's text, then reads every card once for the
        // checks.
        assertTrue(driver.describe(), driver.waitFor { "TH Policy Rate" in homeTexts() })
        val texts = homeTexts()
        val expected = listOf(
            ".SET", "1,310.57", "+7.05 (+0.54%)",                   // index feed, SET intraday card
            "Buy 64.06%", "35.94% Sell",                            // its members' trades by side
            "Inbox",                                                // quick menu
            "SPA", "+1.79%", "SCC", "-1.60%",                       // top gainer and loser
            "Most Active Value", "AOT", "62.50",                    // most active by value
            "Top Gainers",                                          // radars
            "CPF", "0.20 บาท/หุ้น", "PTTEP",                         // today's and this week's events
            ".ICT", "+0.92%",                                       // best sector, by its symbol
            "DJIA", "38,589.16",                                    // world indices
            "19,240.00 M", "(45.18%)",                              // foreign investors bought
            "826.70", "1,812.46", "342.18",                         // SET50, SET100, mai
            "USD", "36.6500", "40,650/40,750", "TH Policy Rate", "2.50%"
        )
        // The failure message adds the collected texts to the screen description.
        assertTrue(driver.describe() + "\n" + texts, texts.containsAll(expected))

        // The server's shortcuts for this user type follow Inbox and Timeline; a tap opens its screen
        driver.clickText("Market\nMover")
        driver.settle()
        assertTrue(driver.describe(), driver.waitFor { "Most Active Value" in driver.texts() && "AOT" in driver.texts() })
    }

    @Test
    fun eachCardsSeeAllAndRowOpenItsScreenWithData() {
        driver.signIn()
        driver.waitFor { "TH Policy Rate" in homeTexts() }

        seeAll("Investor Type")
        assertTrue(driver.current is InvestorTypeChartActivity)
        // The latest session: its date, SET close, traded value and foreign investors' net buy
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("2024-06-14", "1,310.57", "42,583.12 M", "1,200.00 M")))
        back()

        seeAll("Exchange Rate")
        assertTrue(driver.current is CurrencyChartActivity)
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("2024-06-14", "HKD (Hong Kong)", "36.6500", "4.6950")))
        back()

        seeAll("Indices")
        assertTrue(driver.current is IndiesActivity)
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("DJIA", "38,589.16", "NIKKEI")))
        back()

        seeAll("") // the gainer/loser card has no title
        assertTrue(driver.current is MarketOverViewLandingMostGainLossActivity)
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("SPA", "ADVANC", "SCC", "GULF")))
        back()

        // The big-lot card's title comes from a string resource, so it is looked up rather than
        // typed.
        seeAll(driver.app.getString(R.string.big_lot_activity))
        assertTrue(driver.current is StockRadarsNewsActivity)
        assertTrue(driver.describe(), driver.texts().contains(driver.app.getString(R.string.big_lot_activity)))
        back()

        seeAll("Most Active Value")
        // Most Active Value opens the market mover inside the main screen, so it is checked by the
        // menu title. The drawer then leads back to the home.
        assertTrue(driver.describe(), driver.texts().contains(driver.app.getString(R.string.MENU_MARKET_MOVER)))
        driver.openDrawerItem(driver.app.getString(R.string.MENU_MARKET_OVERVIEW))

        // A symbol row opens its quote
        driver.waitFor { "TH Policy Rate" in homeTexts() }
        driver.clickText("SPA")
        assertTrue(driver.describe(), driver.waitFor { it is NewQuoteActivity })
        // The quote receives the tapped symbol in its SYMBOL extra.
        assertEquals("SPA", driver.current.intent.getStringExtra("SYMBOL"))
    }

    @Test
    fun marketMoverListsTheSymbolsTheServerRanksByFilter() {
        driver.signIn()
        // The deep link opens the market mover inside the main screen, so the wait checks for both
        // the activity and a listed symbol.
        driver.openDeepLink("stockradars://marketmover")
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity && "AOT" in driver.texts() })
        driver.select("Top Gainer")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("SPA", "+1.79%", "ADVANC")) })
        driver.select("SET 50")
        // Each index filter is checked by one symbol it must keep and one it must drop.
        assertTrue(driver.describe(), driver.waitFor { "ADVANC" in driver.texts() && "SPA" !in driver.texts() })
        driver.select("MAI")
        assertTrue(driver.describe(), driver.waitFor { "SPA" in driver.texts() && "ADVANC" !in driver.texts() })
        // The demo user has two favourite lists: the third slot shows nothing new, and the second still lists its symbols
        driver.select("Favorite 3")
        driver.select("Favorite 2")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("ADVANC", "BDMS")) })
    }

    @Test
    fun indexFeedShowsTheSetIndexAndAPaidUsersTradeCount() {
        // The user type is set before sign-in, so the session starts as a paid one.
        driver.server.setUserType("demo", "realtime")
        driver.signIn()
        // A paid user's feed shows the SET market and the day's trade count (buy/sell) of its members
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("SET", "1,310.57", "42,583.12 M", "110 (68/42)")) })
        // A paid user's feed names the market SET, without the dotted symbol the free home shows.
        assertFalse(driver.describe(), ".SET" in driver.texts())
    }

    @Test
    fun feedIndexRecordsCarryEveryOverviewIndexAndItsMembersTradesBySide() {
        // Three indices are asked for. The unknown one is dropped, and the others come back in the
        // order asked.
        val records = pull("IG|SET100,MAI,SET999||quote|snapshot|")
        assertEquals(listOf("SET100", "MAI"), records.map { it["sym"].asString })
        val set100 = records[0]
        // The fields are compared exactly as the server sends them, as integers with no scaling.
        assertEquals(181246, set100["lst"].asLong)
        assertEquals(135124400, set100["bvl"].asLong)
        assertEquals(75802800, set100["svl"].asLong)
        assertEquals(0, set100["uvl"].asLong)
        assertEquals(985000, records[1]["bvl"].asLong)
        // A most-list of an index named in lower and upper case holds its members only
        assertEquals(listOf("BDMS", "CPF"), pull("SG|IU|sSET|most|MA|").map { it["sym"].asString })
    }

    @Test
    fun investorTypesByDateGiveTheSessionsOfTheRangeNewestFirst() {
        fun range(from: String, to: String) = JsonParser.parseString(
            URL(driver.server.baseUrl() + "api/timeline/get_investor_type_by_date/$from/$to").readText()
        ).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }
        // Both ends of the range are inclusive: two days are asked for and two sessions come back,
        // newest first.
        val days = range("2024-06-12", "2024-06-13")
        assertEquals(listOf("2024-06-13", "2024-06-12"), days.map { it["datadate"].asString })
        // The traded value is the sum bought: the SET's value of that session
        assertEquals(29401400887, days[0]["R_total"].asLong)
        // A range with no sessions and a malformed date both give an empty array, not an error.
        assertTrue(range("2023-01-02", "2023-01-31").isEmpty())
        assertTrue(range("13-06-2024", "x").isEmpty())
    }

    @Test
    fun intradayCardSplitsTheVolumeByTheSideOfTheTrades() {
        // The adapter runs on its own, inflating its layout from a context wrapped in the app
        // theme, with no activity.
        val parent = RecyclerView(ContextThemeWrapper(driver.app, R.style.AppTheme))
        parent.layoutManager = LinearLayoutManager(parent.context)
        val market = ITEquityMarket("SET50")
        market.buyVolume = 600.0
        market.sellVolume = 300.0
        market.unknowVolume = 100.0
        market.yearMax = 900.0
        market.yearMin = 700.0
        market.m1Max = 850.0
        market.m1Min = 750.0
        val adapter = IntradayAdapter()
        // Only the market list matters here. The other maps and lists are empty, with an empty
        // list under the market's symbol.
        adapter.setItEquityMarketList(listOf(market), HashMap(), HashMap(), hashMapOf("SET50" to ArrayList()), ArrayList())
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        val card = holder.itemView
        // Each side's percent is over the sum of buy, sell and unknown volume: 600 of 1000 is
        // 60.00% and 300 of 1000 is 30.00%, so the two sides need not add up to 100.
        assertEquals("Buy 60.00%", card.findViewById<TextView>(R.id.txt_buy_percent).text.toString())
        assertEquals("30.00% Sell", card.findViewById<TextView>(R.id.txt_sell_percent).text.toString())
    }

    @Test
    fun percentChangeIsTheChangeOverThePriorElseOverThePriceLessTheChange() {
        val stock = ITStockDetail()
        // With a prior of 61.75, a change of 0.75 gives 0.75 / 61.75 * 100, about 1.2146.
        assertEquals(1.2146, stock.percentChangeByChange(0.75, 61.75), 1e-4)
        stock.price = 11.0
        // A prior of 0 falls back to the price less the change: 1.0 / (11.0 - 1.0) * 100 = 10.
        assertEquals(10.0, stock.percentChangeByChange(1.0, 0.0), 1e-9)
        stock.price = 0.0
        // Nothing to divide by: 0, not NaN
        assertEquals(0.0, stock.percentChangeByChange(0.0, 0.0), 0.0)
    }
}
