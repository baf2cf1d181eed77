package com.meltatra.stockradars

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.View.PremiumBlockView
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
import java.util.Locale

/**
 * The web sections of the quote's insight tab (financial brief, shareholder details, quarterly
 * report, statement of cash flow, par history) from the start, for PTT: the free user's blocks,
 * a paid user's pages; then what the stub server's pages compute from insight.json and
 * insight_pages.json. A WebView here records the URL it loads: the test reads that page itself.
 */
@RunWith(RobolectricTestRunner::class)
class InsightPagesTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private val gated = listOf(R.id.company_profile_freefloat, R.id.company_profile_quarter, R.id.company_profile_cashflow)

    private fun insight(userType: String? = null) {
        userType?.let { driver.server.setUserType("demo", it) }
        driver.signIn()
        assertTrue(driver.describe(), driver.openDeepLink("stockradars://quarter?symbol=PTT") is NewQuoteActivity)
    }

    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    private fun section(frame: Int): View = driver.current.findViewById(frame)

    private fun blocked(frame: Int) = section(frame).all().any { it is PremiumBlockView && it.isShown }

    /** The page a section's web view loaded, once it has loaded one. */
    private fun loaded(frame: Int): String {
        val web = section(frame).all().filterIsInstance<WebView>().single()
        assertTrue(driver.waitFor(15) { shadowOf(web).lastLoadedUrl != null })
        assertTrue(web.isShown)
        return shadowOf(web).lastLoadedUrl
    }

    /** The stub server's page for PTT at this URL, checked to be the insight site's page. */
    private fun page(url: String, name: String): String {
        assertTrue(url, url.startsWith(ConfigByBuildVariants.getQuoteInsightUrl() + "/$name?symbol=PTT&userId="))
        return call(url).second
    }

    private fun call(url: String): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().decodeToString() }
        return c.responseCode to body
    }

    private fun million(v: Double) = String.format(Locale.ROOT, "%,.2f", v)

    private fun change(now: Double, before: Double) = String.format(Locale.ROOT, "%+.2f%%", (now - before) / Math.abs(before) * 100)

    private fun percent(v: Double) = String.format(Locale.ROOT, "%.2f%%", v)

    private fun label(q: JsonObject) = "Q${q["quarter"].asInt}/${q["year"].asInt}"

    private fun assertHas(page: String, vararg texts: String) = texts.forEach { assertTrue("$it in $page", page.contains(it)) }

    @Test
    fun freeUserSeesTheGatedSectionsBlockedAndTheBriefAndParHistoryPages() {
        insight()
        gated.forEach { assertTrue(blocked(it)) }
        assertTrue(gated.all { frame -> section(frame).all().filterIsInstance<WebView>().none { shadowOf(it).lastLoadedUrl != null } })
        // Financial brief and par history have no check
        assertFalse(blocked(R.id.company_profile_financial_brief))
        assertHas(page(loaded(R.id.company_profile_financial_brief), "financial-brief"), "Financial Brief: PTT")
        assertFalse(blocked(R.id.company_profile_par_history))
        assertHas(page(loaded(R.id.company_profile_par_history), "par-history-box"), "Par value 1.00 baht")
    }

    @Test
    fun paidUserSeesEachWebSectionLoadTheServersPageForPtt() {
        insight("realtime")
        val statements = InsightTest.Data.statements("PTT")
        val last = statements.last()
        val yearAgo = statements.first { it["year"].asInt == last["year"].asInt - 1 && it["quarter"].asInt == last["quarter"].asInt }
        assertHas(page(loaded(R.id.company_profile_financial_brief), "financial-brief"), label(last), label(yearAgo),
            million(last["netProfit"].asDouble), change(last["netProfit"].asDouble, yearAgo["netProfit"].asDouble))
        // Shareholder details: the Ministry of Finance's share of the listed shares
        val listed = QuoteTest.Data.symbol("PTT")["listedShares"].asLong
        assertHas(page(loaded(R.id.company_profile_freefloat), "shareholder-detail"), "Ministry of Finance",
            percent(14598000000.0 * 100 / listed), "As of 2024-03-08")
        // Quarterly report: gross profit beside the quarter before
        val before = statements[statements.size - 2]
        fun gross(q: JsonObject) = q["revenue"].asDouble - q["costOfSales"].asDouble
        assertHas(page(loaded(R.id.company_profile_quarter), "quarterly-report"), label(before), million(gross(last)),
            change(gross(last), gross(before)))
        // Cash flow: the free cash flow of the last full year
        val y2023 = statements.filter { it["year"].asInt == 2023 }
        assertHas(page(loaded(R.id.company_profile_cashflow), "statement-cashflow"), "2023",
            million(y2023.sumOf { it["operating"].asDouble - it["capex"].asDouble }))
        assertHas(page(loaded(R.id.company_profile_par_history), "par-history-box"), "Last change 2018-04-24: 10.00 to 1.00 baht (1 : 10)")
        gated.forEach { assertFalse(blocked(it)) }

        // "See all" of the brief and of par history open their full pages
        fun seeAll(frame: Int, name: String): String {
            section(frame).findViewById<View>(R.id.txtSeeAll).also { assertTrue(it.isShown) }.performClick()
            assertTrue(driver.describe(), driver.waitFor(15) { it is StockRadarsNewsActivity })
            val page = page(shadowOf(driver.current.findViewById<WebView>(R.id.webView)).lastLoadedUrl, name)
            driver.current.onBackPressed()
            driver.settle()
            return page
        }
        val first = statements.first()
        assertHas(seeAll(R.id.company_profile_financial_brief, "financial-brief-table"), label(first), million(first["revenue"].asDouble))
        assertHas(seeAll(R.id.company_profile_par_history, "par-history-list"), "2018-04-24", "10.00", "1 : 10")
    }

    @Test
    fun pagesCountOnlyStrategicHoldersOutOfTheFreeFloatAndListParChangesNewestFirst() {
        val base = driver.server.baseUrl() + "insight.app-service.example/"
        val signIn = URL(driver.server.baseUrl() + "auth/sign_in").openConnection() as HttpURLConnection
        signIn.doOutput = true
        signIn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        signIn.outputStream.use { it.write("email=demo&password=demo1234".toByteArray()) }
        val token = JsonParser.parseString(signIn.inputStream.use { it.readBytes().decodeToString() }).asJsonObject["access_token"].asString
        fun get(page: String, symbol: String) = call("$base$page?symbol=$symbol&userId=1&Token=$token")

        // PTT: the Ministry of Finance (51%) and Vayupak Fund 1 (6%) are out of the free float; State Street (1.4%) is in it
        val listed = QuoteTest.Data.symbol("PTT")["listedShares"].asLong.toDouble()
        assertHas(get("shareholder-detail", "PTT").second, "Free float " + percent(100 - (14598000000.0 + 1822000000) * 100 / listed),
            "State Street Europe Limited", percent(410000000.0 * 100 / listed))
        // BDMS changed its par twice: newest first; CPALL never did
        val bdms = get("par-history-list", "BDMS").second
        assertTrue(bdms, bdms.indexOf("2015-05-14") in 0 until bdms.indexOf("2007-05-02"))
        assertHas(get("par-history-box", "SPA").second, "Par value 0.25 baht", "1.00 to 0.25 baht (1 : 4)")
        assertHas(get("par-history-box", "CPALL").second, "Par value 1.00 baht", "No par value change.")
        // A loss that grows is a fall: CPF's net loss against the quarter before
        val cpf = InsightTest.Data.statements("CPF").takeLast(2).map { it["netProfit"].asDouble }
        assertHas(get("quarterly-report", "CPF").second, change(cpf[1], cpf[0]))
        assertEquals(404, get("financial-brief", "NOSUCH").first)
        assertEquals(401, call("${base}financial-brief?symbol=PTT&userId=1&Token=wrong").first)
    }
}
