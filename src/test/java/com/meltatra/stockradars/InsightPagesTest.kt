package com.meltatra.stockradars

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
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
 * report, statement of cash flow, par history, income statement), the ratios' and a manager's
 * pages, and the market overview's web cards, from the start, for PTT: the free user's blocks,
 * a paid user's pages; then what the stub server's pages compute from insight.json and
 * insight_pages.json. A WebView here records the URL it loads: the test reads that page itself.
 */
@RunWith(RobolectricTestRunner::class)
class InsightPagesTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private val gated = listOf(R.id.company_profile_freefloat, R.id.company_profile_quarter, R.id.company_profile_cashflow)

    /** The URL a section's web view loaded, once it has loaded one; the web view shown. */
    private fun loaded(frame: Int): String = driver.loaded(frame).also { assertTrue(driver.web(frame).isShown) }

    /** The stub server's page for PTT at this URL, checked to be the insight site's page. */
    private fun page(url: String, name: String): String {
        assertTrue(url, url.startsWith(ConfigByBuildVariants.getQuoteInsightUrl() + "/$name?symbol=PTT&userId="))
        return driver.fetch(url).second
    }

    private fun million(v: Double) = String.format(Locale.ROOT, "%,.2f", v)

    private fun change(now: Double, before: Double) = String.format(Locale.ROOT, "%+.2f%%", (now - before) / Math.abs(before) * 100)

    private fun percent(v: Double) = String.format(Locale.ROOT, "%.2f%%", v)

    private fun label(q: JsonObject) = "Q${q["quarter"].asInt}/${q["year"].asInt}"

    private fun assertHas(page: String, vararg texts: String) = texts.forEach { assertTrue("$it in $page", page.contains(it)) }

    @Test
    fun freeUserSeesTheGatedSectionsBlockedAndTheBriefAndParHistoryPages() {
        driver.openQuote("PTT", insight = true)
        gated.forEach { assertTrue(driver.blocked(it)) }
        assertTrue(gated.all { frame -> driver.section(frame).all().filterIsInstance<WebView>().none { shadowOf(it).lastLoadedUrl != null } })
        // Financial brief and par history have no check
        assertFalse(driver.blocked(R.id.company_profile_financial_brief))
        assertHas(page(loaded(R.id.company_profile_financial_brief), "financial-brief"), "Financial Brief: PTT")
        assertFalse(driver.blocked(R.id.company_profile_par_history))
        assertHas(page(loaded(R.id.company_profile_par_history), "par-history-box"), "Par value 1.00 baht")
    }

    @Test
    fun paidUserSeesEachWebSectionLoadTheServersPageForPtt() {
        driver.openQuote("PTT", "realtime", insight = true)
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
        gated.forEach { assertFalse(driver.blocked(it)) }

        // "See all" of the brief and of par history open their full pages
        fun seeAll(frame: Int, name: String): String {
            driver.section(frame).findViewById<View>(R.id.txtSeeAll).also { assertTrue(it.isShown) }.performClick()
            assertTrue(driver.describe(), driver.waitFor(15) { it is StockRadarsNewsActivity })
            val web = driver.current.findViewById<WebView>(R.id.webView)
            val page = page(shadowOf(web).lastLoadedUrl, name)
            // A link to another site goes to the browser, not into this view with its App bridge
            val shown = shadowOf(web).lastLoadedUrl
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://other.example/story")
            driver.settle(1)
            assertEquals("https://other.example/story", driver.startedElsewhere.last().dataString)
            assertEquals(shown, shadowOf(web).lastLoadedUrl)
            driver.current.onBackPressed()
            driver.settle()
            return page
        }
        val first = statements.first()
        assertHas(seeAll(R.id.company_profile_financial_brief, "financial-brief-table"), label(first), million(first["revenue"].asDouble))
        assertHas(seeAll(R.id.company_profile_par_history, "par-history-list"), "2018-04-24", "10.00", "1 : 10")
    }

    @Test
    fun paidUserSeesTheMarketCardsIncomeRatiosAndManagersPagesFromTheirSections() {
        driver.server.setUserType("demo", "realtime")
        driver.signIn()
        fun at(url: String, tail: String): String {
            assertTrue(url, url.startsWith(ConfigByBuildVariants.getQuoteInsightUrl() + tail))
            return driver.fetch(url).second
        }
        /** The page that a tap on this view opens in the news web view; back to where it was. */
        fun opened(view: View, tail: String): String {
            assertTrue(driver.waitFor(15) { view.isShown })
            view.performClick()
            assertTrue(driver.describe(), driver.waitFor(15) { it is StockRadarsNewsActivity })
            val page = at(shadowOf(driver.current.findViewById<WebView>(R.id.webView)).lastLoadedUrl, tail)
            driver.current.onBackPressed()
            driver.settle()
            return page
        }
        // The market overview's web cards: the trade date's value by asset, the last day's big lots
        val list = driver.current.findViewById<RecyclerView>(R.id.rv_marketoverview)
        fun card(title: String): View = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == title }
        }
        val stocks = QuoteTest.Data.symbols().sumOf { it["value"].asDouble }
        assertHas(at(shadowOf(card(driver.app.getString(R.string.trade_value_by_asset)).findViewById<WebView>(R.id.marketOverviewWebView)).lastLoadedUrl,
            "/trade-value?userId="), "Stocks", million(stocks / 1e6))
        val lots = QuoteTest.Data.json("insight.json")["symbols"].asJsonObject.entrySet().flatMap { (_, c) -> c.asJsonObject["bigLots"].asJsonArray.map { it.asJsonObject } }
        val lastDay = lots.maxOf { it["date"].asString }
        val total = lots.filter { it["date"].asString == lastDay }.sumOf { it["volume"].asDouble * it["price"].asDouble }
        val bigLots = card(driver.app.getString(R.string.big_lot_activity))
        assertHas(at(shadowOf(bigLots.findViewById<WebView>(R.id.marketOverviewWebView)).lastLoadedUrl, "/biglot-history-box?userId="),
            "Total ${million(total / 1e6)} M baht on $lastDay")
        val first = InsightTest.Data.company("PTT")["bigLots"].asJsonArray.first().asJsonObject
        assertHas(opened(bigLots.findViewById(R.id.tv_see_all), "/biglot-history-list?userId="), first["date"].asString,
            String.format(Locale.ROOT, "%,d", first["volume"].asLong), million(first["volume"].asDouble * first["price"].asDouble / 1e6))

        // PTT's insight: the income statement of the last quarters, its see all the years', the ratios' see all
        assertTrue(driver.describe(), driver.openDeepLink("stockradars://quarter?symbol=PTT") is NewQuoteActivity)
        val statements = InsightTest.Data.statements("PTT")
        val last = statements.last()
        fun sum(quarters: List<JsonObject>, item: String) = quarters.sumOf { it[item].asDouble }
        assertHas(page(loaded(R.id.company_profile_income_statement), "income-statement"), label(last),
            million(last["revenue"].asDouble - last["costOfSales"].asDouble))
        val y2023 = statements.filter { it["year"].asInt == 2023 }
        assertHas(opened(driver.section(R.id.company_profile_income_statement).findViewById(R.id.seeAll_txt), "/income-statement-full?symbol=PTT&userId="),
            "2023", million(sum(y2023, "revenue")), percent(sum(y2023, "netProfit") / sum(y2023, "revenue") * 100))
        val ttm = statements.takeLast(4)
        val equity = last["totalAssets"].asDouble - last["totalLiabilities"].asDouble
        assertHas(opened(driver.section(R.id.company_profile_ratios).findViewById(R.id.ratio_seemore_txt), "/ratios-chart?symbol=PTT&userId="),
            label(last), percent(sum(ttm, "netProfit") / equity * 100), String.format(Locale.ROOT, "%.2f", last["totalLiabilities"].asDouble / equity))

        // CPALL's management: the flag of the accused director opens the manager's page
        assertTrue(driver.describe(), driver.openDeepLink("stockradars://quarter?symbol=CPALL") is NewQuoteActivity)
        assertTrue(driver.waitFor(15) { driver.section(R.id.company_profile_management).all().any { it.id == R.id.management_item_flag && it.isShown } })
        val flag = driver.section(R.id.company_profile_management).all().single { it.id == R.id.management_item_flag && it.isShown }
        assertHas(opened(flag, "/management?broker="), "Management: Korn Sapsiri", "CPALL", "Director", "Yes")
    }

    /** A page of the stub server as the signed-in demo user: path tail and query. */
    private fun get(page: String, query: String): Pair<Int, String> {
        val signIn = URL(driver.server.baseUrl() + "auth/sign_in").openConnection() as HttpURLConnection
        signIn.doOutput = true
        signIn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        signIn.outputStream.use { it.write("email=demo&password=demo1234".toByteArray()) }
        val token = JsonParser.parseString(signIn.inputStream.use { it.readBytes().decodeToString() }).asJsonObject["access_token"].asString
        return driver.fetch(driver.server.baseUrl() + "insight.app-service.example/$page?$query&userId=1&Token=$token")
    }

    @Test
    fun pagesCountOnlyStrategicHoldersOutOfTheFreeFloatAndListParChangesNewestFirst() {
        val base = driver.server.baseUrl() + "insight.app-service.example/"
        fun get(page: String, symbol: String) = this.get(page, "symbol=$symbol")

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
        assertEquals(401, driver.fetch("${base}financial-brief?symbol=PTT&userId=1&Token=wrong").first)
    }

    @Test
    fun pagesTakeOnlyYearsAndQuartersWithFourQuartersAndAnswerOnlyAKnownManager() {
        // PTT's statements run from Q1/2021 to Q1/2024: no year 2024 yet, no ratios before Q4/2021
        val full = get("income-statement-full", "symbol=PTT").second
        assertHas(full, "<td>2023</td>", "<td>2021</td>")
        assertFalse(full, full.contains("<td>2024</td>"))
        val ratios = get("ratios-chart", "symbol=PTT").second
        assertHas(ratios, "Q4/2021", "Q1/2024")
        assertFalse(ratios, ratios.contains("Q3/2021"))
        // A manager of no flag is not accused; no page for a name no company lists
        assertHas(get("management", "name=Somchai+Sirivadhana").second, "CPALL", "Chairman", "<td>No</td>")
        assertEquals(404, get("management", "name=Nobody").first)
    }
}
