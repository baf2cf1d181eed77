/*
 * Checks the insight tab's chart sections by reading the URL each section's WebView loaded and
 * fetching that same URL from the stub server through driver.fetch, then matching the page text.
 * Expected figures are worked out again from QuoteTest.Data and InsightTest.Data with the same
 * formulas and printed to two decimals, so the checks follow the data files. A free user gets the
 * band sections blocked, while the "realtime" user type sees them. The last test skips the app: it
 * signs in over HTTP for an access token and asks the server's pages directly, also checking the
 * 401 and 404 answers.
 */
package com.meltatra.stockradars

import android.view.View
import android.webkit.WebView
import com.google.gson.JsonParser
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/**
 * The insight tab's web sections (P/E and P/BV bands, seasonality, earning call) from the start
 * with the demo user, free and paid, for PTT: the page each section loads from the insight host,
 * read as the web view would; then the band and seasonality figures the server computes, checked
 * against the data.
 */
@RunWith(RobolectricTestRunner::class)
class InsightChartsTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /** The page the section's web view loaded, as the server answers it. */
    private fun page(frame: Int): String {
        // The status must be 200; the body is the failure message, so a failure shows what the
        // server answered.
        val (status, html) = driver.fetch(driver.loaded(frame))
        assertEquals(html, 200, status)
        return html
    }

    private fun tap(frame: Int, idName: String) {
        // The id is looked up by resource name at runtime. An unknown name gives 0, findViewById
        // then returns null, and performClick throws, which fails the test.
        driver.section(frame).findViewById<View>(driver.app.resources.getIdentifier(idName, "id", driver.app.packageName)).performClick()
    }

    /**
     * Two decimals, the precision the pages print their figures with. The formatting follows the
     * default locale.
     */
    private fun two(v: Double) = String.format("%.2f", v)

    @Test
    fun freeUserSeesTheSeasonalityAndEarningCallOfPttAndTheBandsBlocked() {
        // Without a user type the demo user is free; insight = true opens the quote on its insight
        // tab.
        driver.openQuote("PTT", insight = true)
        assertTrue(driver.blocked(R.id.company_profile_pe_band))
        assertTrue(driver.blocked(R.id.company_profile_pbv_band))
        // A blocked section also keeps its web view hidden.
        assertFalse(driver.web(R.id.company_profile_pe_band).isShown)

        // Monthly first: January's returns of 2020 to 2024, then by quarter
        val monthly = page(R.id.company_profile_seasonality)
        assertTrue(monthly, monthly.contains("PTT seasonality (monthly)") && monthly.contains("Jan: average") && monthly.contains("2024 "))
        // Switching to quarterly loads another URL into the same frame, and page() reads whichever
        // URL was loaded last.
        tap(R.id.company_profile_seasonality, "radio_seasonality_quarterly")
        val quarterly = page(R.id.company_profile_seasonality)
        assertTrue(quarterly, quarterly.contains("PTT seasonality (quarterly)") && quarterly.contains("Q4: average"))

        // The earning call: PTT's latest quarter from its statements, then the same page in full
        val q1 = InsightTest.Data.statements("PTT").last()
        val summary = page(R.id.company_profile_earning_call)
        assertTrue(summary, summary.contains("PTT earning call: Q1/2024") && summary.contains("Revenue: " + two(q1["revenue"].asDouble) + " M baht")
            && summary.contains("Net margin: " + two(q1["netProfit"].asDouble / q1["revenue"].asDouble * 100) + "%"))
        // The URL is kept before the tap so the full page can be shown to load exactly the same
        // address in the news activity's web view.
        val url = shadowOf(driver.web(R.id.company_profile_earning_call)).lastLoadedUrl
        tap(R.id.company_profile_earning_call, "seeMore_txt")
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsNewsActivity })
        assertTrue(driver.describe(), driver.texts().contains(driver.app.getString(R.string.insight_earning_call)))
        assertEquals(url, shadowOf(driver.current.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun paidUserSeesThePttBandsAtTheirRanges() {
        driver.openQuote("PTT", "realtime", insight = true)
        assertFalse(driver.blocked(R.id.company_profile_pe_band))
        val s = QuoteTest.Data.symbol("PTT")
        // 1M first: the last price over the EPS and the book value per share of the latest statements
        val pe = page(R.id.company_profile_pe_band)
        // P/E latest is the last price over the EPS; P/BV latest below divides by the book value
        // per share instead.
        assertTrue(pe, pe.contains("PTT P/E band (1M)") && pe.contains("P/E latest: " + two(s["last"].asDouble / s["eps"].asDouble)))
        val pbv = page(R.id.company_profile_pbv_band)
        assertTrue(pbv, pbv.contains("PTT P/BV band (1M)") && pbv.contains("P/BV latest: " + two(s["last"].asDouble / s["bvps"].asDouble)))
        // A year back: each session since then and the trade date
        tap(R.id.company_profile_pe_band, "pe_band_1Y")
        val year = page(R.id.company_profile_pe_band)
        // History rows on or after the date one year before the trade date, plus one for the trade
        // date itself, which the history does not hold. For example, 245 rows in range make "246
        // points".
        val sessions = QuoteTest.Data.history("PTT").count { !it.first.isBefore(QuoteTest.Data.tradeDate.minusYears(1)) } + 1
        assertTrue(year, year.contains("PTT P/E band (1Y)") && year.contains("$sessions points"))
    }

    @Test
    fun serverBandsAreTheMeanAndDeviationsOfEachDaysRatioAndSeasonalityCountsCompleteMonths() {
        val server = driver.server
        // A form-encoded POST with the demo credentials; the token is read from the JSON answer's
        // access_token.
        val signIn = URL(server.baseUrl() + "auth/sign_in").openConnection() as HttpURLConnection
        signIn.doOutput = true
        signIn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        signIn.outputStream.use { it.write("email=demo&password=demo1234".toByteArray()) }
        val token = JsonParser.parseString(signIn.inputStream.use { it.readBytes().decodeToString() }).asJsonObject["access_token"].asString
        // This local page shadows the member. withToken = false leaves the Token parameter off, so
        // the server must refuse the request.
        fun page(name: String, query: String, withToken: Boolean = true) =
            driver.fetch(server.baseUrl() + "insight.app-service.example/$name?$query" + if (withToken) "&Token=$token" else "")

        // PTT over 1M: every close of the month over the EPS of Q2/2023–Q1/2024; the deviation of the population
        val s = QuoteTest.Data.symbol("PTT")
        val trade = QuoteTest.Data.tradeDate
        // Index 3 of each history row is the day's close. The last price is added as the trade
        // date's value, and every value is divided by the one EPS.
        val pes = (QuoteTest.Data.history("PTT").filter { !it.first.isBefore(trade.minusMonths(1)) }.map { it.second[3] } + s["last"].asDouble)
            .map { it / s["eps"].asDouble }
        val mean = pes.average()
        // The population deviation divides by n and not n − 1. For ratios 10 and 12, the mean is
        // 11 and the SD is √((1 + 1) / 2) = 1.
        val sd = Math.sqrt(pes.sumOf { (it - mean) * (it - mean) } / pes.size)
        val band = page("pe_band", "symbol=PTT&range=1M").second
        // Multiplying the mean ratio by the EPS turns it back into the price the page prints
        // beside it.
        assertTrue(band, band.contains("Mean: ${two(mean)} (price ${two(mean * s["eps"].asDouble)})"))
        assertTrue(band, band.contains("+1 SD: ${two(mean + sd)}") && band.contains("-2 SD: ${two(mean - 2 * sd)}"))
        // CPF lost money in every quarter: no P/E band, though its equity gives a P/BV band
        assertTrue(page("pe_band", "symbol=CPF&range=1Y").second.contains("No P/E band"))
        assertTrue(page("pbv_band", "symbol=CPF&range=1Y").second.contains("Mean: "))

        // July: from June's last close to July's, 2020–2022 from the month ends, 2023 from the history
        val months = QuoteTest.Data.json("insight_bands.json")["monthCloses"].asJsonObject["PTT"].asJsonObject
        // Each July return is that month's close over the previous month's close minus 1. For
        // example, 110 / 100 − 1 = 0.10, printed as 10.00%.
        val july = (2020..2022).map { months["$it-07"].asDouble / months["$it-06"].asDouble - 1 } +
            (QuoteTest.Data.closeOn("PTT", LocalDate.of(2023, 7, 31)) / QuoteTest.Data.closeOn("PTT", LocalDate.of(2023, 6, 30)) - 1)
        val seasonality = page("seasonality", "symbol=PTT&segment=monthly").second
        // Only four Julys count because the trade date's year has not reached July yet.
        assertTrue(seasonality, seasonality.contains("Jul: average ${two(july.average() * 100)}%, rose in ${july.count { it > 0 }} of 4 years"))
        // June 2024, the trade date's month, is not complete: five Januaries but four Junes
        assertTrue(seasonality, Regex("Jan: [^<]* of 5 years").containsMatchIn(seasonality) && Regex("Jun: [^<]* of 4 years").containsMatchIn(seasonality))
        assertFalse(seasonality, Regex("Jun: [^<]*2024").containsMatchIn(seasonality))

        assertEquals(401, page("seasonality", "symbol=PTT&segment=monthly", withToken = false).first)
        // An unknown symbol is answered 404 even with a valid token.
        assertEquals(404, page("pe_band", "symbol=NOSUCH&range=1M").first)
    }
}
