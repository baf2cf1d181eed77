/*
 * Drives the quote screen as a paid user through AppDriver and checks it against the stub server's
 * data. The intraday chart section is a web view: its loaded URL is read back and fetched
 * directly, and the HTML must show the symbol's high, its change and the five-minute slot of its
 * last trade. The insider test opens the insight tab and waits for a director's name. It then
 * follows "see more" and expects the filing row on the detail screen.
 */
package com.meltatra.stockradars

import android.view.View
import android.widget.TextView
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.util.Locale

/**
 * The quote's intraday chart for a paid user, a web section of the insight site: PTT's quote
 * loads the stub server's page of PTT's day. A WebView here records the URL it loads: the test
 * reads that page itself. Then the insight tab's insider report behind its "see more", whose rows
 * carry no source or holder type.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteChartPageTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets a fresh driver, which
     * close() ends afterwards.
     */
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /**
     * Locale.ROOT keeps the decimal point a dot and adds no thousands separator, so 1234.5 is
     * expected as "1234.50".
     */
    private fun price(v: Double) = String.format(Locale.ROOT, "%.2f", v)

    @Test
    fun paidUsersQuoteLoadsTheIntradayChartPageOfTheDay() {
        driver.openQuote("PTT", "realtime")
        val url = driver.loaded(R.id.QuoteStickChartFragment)
        // Only the prefix up to "userId=" and the user-type suffix are fixed; the user id between
        // them may be anything, and the URL itself is the failure message.
        assertTrue(url, url.startsWith(ConfigByBuildVariants.getQuoteInsightUrl() + "/intraday-chart?symbol=PTT&userId=") && url.endsWith("&userType=realtime"))

        val (status, page) = driver.fetch(url)
        // The page body is the failure message, so a non-200 status shows what the server
        // answered.
        assertEquals(page, 200, status)
        val s = QuoteTest.Data.symbol("PTT")
        val last = s["last"].asDouble
        val prev = s["prev"].asDouble
        // The day's high, the change, and the last point: the 5-minute slot of the last trade
        val tick = s["ticks"].asJsonArray.last().asJsonArray
        // Hours come from the first two characters and minutes from characters 3 to 5, rounded
        // down to a multiple of five by integer division; a tick at "14:37" gives 840 + 35 = 875
        // minutes, printed as 14:35.
        val minute = tick[0].asString.substring(0, 2).toInt() * 60 + tick[0].asString.substring(3, 5).toInt() / 5 * 5
        listOf("<td>High</td><td>${price(s["high"].asDouble)}</td>",
            String.format(Locale.ROOT, "%+.2f (%+.2f%%)", last - prev, (last - prev) / prev * 100),
            String.format(Locale.ROOT, "<td>%02d:%02d</td><td>%s</td><td>%,d</td>", minute / 60, minute % 60, price(tick[1].asDouble), tick[2].asLong)
        ).forEach { assertTrue("$it in $page", page.contains(it)) }
    }

    @Test
    fun paidUsersInsiderSeeMoreListsTheDirectorsFilings() {
        driver.openQuote("CPALL", "realtime")
        driver.clickText(driver.app.getString(R.string.INSIGHT_STOCK))
        val insiders = driver.section(R.id.company_profile_592)
        // Waits for a shown TextView with the director's exact name, which proves the insider list
        // has loaded before "see more" is clicked.
        assertTrue(driver.waitFor(15) { insiders.all().any { it is TextView && it.isShown && it.text.toString() == "Mr. Somchai Sirivadhana" } })
        insiders.findViewById<View>(R.id.insider_seemore_txt).performClick()
        assertTrue(driver.describe(), driver.waitFor(10) { it is InsightDetailActivity })
        // The filing's price is CPALL's close on the filing date from the history file, with two
        // decimals and no grouping.
        val filing = listOf("Mr. Somchai Sirivadhana", "Buy", "2024-03-15", price(QuoteTest.Data.closeOn("CPALL", LocalDate.of(2024, 3, 15))))
        assertTrue(driver.texts().toString(), driver.waitFor(10) { driver.texts().containsAll(filing) })
    }
}
