/*
 * Drives the app through a quote's insight tab and the detail screens behind its sections under
 * Robolectric. Each shown figure is checked against a value the test works out again from the same
 * stub data. Every test opens a quote through the shared AppDriver, reads the shown TextViews of a
 * section frame, taps a view by its id name, checks which activity is current and steps back.
 * Expected values come from the nested Data object over the insight JSON and from QuoteTest.Data
 * for prices, so the app and the test read one source.
 */
package com.meltatra.stockradars

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.google.gson.JsonObject
import com.meltatra.stockradars.QuoteV2.Insight.InsightBigLot.BiglotDetailActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightBusiness.ActivityBusiness
import com.meltatra.stockradars.QuoteV2.Insight.InsightCashFlow.InsightCashFlowActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightDerivativeWarrant.DerivativeWarrantActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightDetailActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightFinancialStatement.InsightZoomImageActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightNVDR.NvdrDetailActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightNameHistory.InsightNameHistoryActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightQuarter.InsightQuarterActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightRatios.RatioDescriptionWebViewActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightShortSales.ShortSalesDetailActivity
import com.meltatra.stockradars.QuoteV2.Insight.MajorShareholderNVDR.MajorShareholderNVDRActivity
import com.meltatra.stockradars.QuoteV2.Insight.WarrantActivity
import com.meltatra.stockradars.Inbox.InboxMvpActivity
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenuMessage
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * The quote's insight tab and the screens behind its sections, from the start with the demo user
 * (free; the tests of the paid sections set the user type first), for PTT and CPALL; and the KS
 * financial statements. Expected figures are computed here from the stub server's data.
 */
@RunWith(RobolectricTestRunner::class)
class InsightTest {
    /**
     * JUnit builds a fresh instance of the class for each test method, so each test gets its own
     * driver and no app state carries over from one test to the next.
     */
    private val driver = AppDriver()

    /**
     * Runs after every test, passing or failing, so the driver is closed even when an assertion
     * throws.
     */
    @After
    fun close() = driver.close()

    /**
     * Hidden views are filtered out before the text is read, so text behind a collapsed or blocked
     * part does not count. Blank texts are dropped. Callers compare with containsAll, so order and
     * duplicates do not matter.
     */
    private fun textsIn(frame: Int): List<String> = driver.section(frame).all().filter { it.isShown }
        .filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /**
     * Passes only when every given text is present in the section at the same poll. On timeout,
     * the failure message is the section's texts at that moment, which shows what was rendered
     * instead.
     */
    private fun showsIn(frame: Int, vararg texts: String) =
        assertTrue(textsIn(frame).toString(), driver.waitFor(15) { textsIn(frame).containsAll(texts.toList()) })

    /** Taps the view with this id name inside a section, as the user does, and waits for what opens. */
    private fun tap(frame: Int, idName: String) {
        // The id is resolved from its name at run time with getIdentifier, which gives 0 for a
        // name that does not exist.
        val view = driver.section(frame).findViewById<View>(driver.app.resources.getIdentifier(idName, "id", driver.app.packageName))
        // The view must be shown before it is clicked, so the test only taps what a user could
        // reach. The id name is the failure message.
        assertTrue(idName, view.isShown)
        view.performClick()
        // Lets the work started by the click run before the caller checks which activity is
        // current.
        driver.settle()
    }

    private fun back() {
        // Callers then assert which screen came back, or tap the next section on the quote.
        driver.current.onBackPressed()
        driver.settle()
    }

    /**
     * Works like showsIn, but over every text of the current screen. It is used for the detail
     * activities, which have no section frame, and its failure message is the driver's description
     * of the screen.
     */
    private fun shows(vararg texts: String) =
        assertTrue(driver.describe(), driver.waitFor(15) { driver.texts().containsAll(texts.toList()) })

    /**
     * Two decimals in the default locale, the form the sections show ratios in; for example,
     * 3.14159 gives 3.14.
     */
    private fun two(v: Double) = String.format("%.2f", v)

    /**
     * Scales a raw amount to millions, with grouping and two decimals; for example, 1234567890.0
     * gives 1,234.57 M.
     */
    private fun million(v: Double) = String.format("%,.2f M", v / 1e6)

    @Test
    fun insightOfPttShowsFiguresComputedFromTheDataBehindTheFreeUsersBlocks() {
        // Opens the quote straight on its insight tab as the demo user, who is free, so the
        // blocked premium sections asserted below hold.
        driver.openQuote("PTT", insight = true)
        val s = QuoteTest.Data.symbol("PTT")
        val c = Data.company("PTT")
        // The trailing twelve months are the last four statements, so the statements must be
        // stored oldest first.
        val ttm = Data.statements("PTT").takeLast(4)
        val last = ttm.last()
        val profit = ttm.sumOf { it["netProfit"].asDouble }
        val revenue = ttm.sumOf { it["revenue"].asDouble }
        // Equity is assets less liabilities at the last quarter's end, a point-in-time figure,
        // while profit and revenue are four-quarter sums.
        val equity = last["totalAssets"].asDouble - last["totalLiabilities"].asDouble
        // Symbols without a positive EPS are left out, because a zero EPS divides to infinity and
        // a loss gives a negative P/E. The mean of the rest is the expected sector P/E.
        val energy = QuoteTest.Data.symbols().filter { it["sector"].asString == "ENERG" && it["eps"].asDouble > 0 }
            .map { it["last"].asDouble / it["eps"].asDouble }
        // The expected values, in order: P/E, P/BV, sector mean P/E, EPS, gross margin, net
        // margin, current ratio, D/E, ROE, ROA, dividend yield and dividend date. EPS scales
        // profit from millions by 1e6 before dividing by listed shares.
        showsIn(R.id.company_profile_ratios, two(s["last"].asDouble / s["eps"].asDouble), two(s["last"].asDouble / s["bvps"].asDouble),
            two(energy.average()), two(profit * 1e6 / s["listedShares"].asLong),
            two((revenue - ttm.sumOf { it["costOfSales"].asDouble }) / revenue * 100), two(profit / revenue * 100),
            two(last["currentAssets"].asDouble / last["currentLiabilities"].asDouble), two(last["totalLiabilities"].asDouble / equity),
            two(profit / equity * 100), two(profit / last["totalAssets"].asDouble * 100),
            two(s["dps"].asDouble / s["last"].asDouble * 100), s["dividendDate"].asString)
        // The P/E on sector chart draws the sector's mean P/E that the code works out from the sector's rows
        val peChart = driver.section(R.id.company_profile_pe_on_sector).all().filterIsInstance<BarChart>().first()
        // The sector mean is the first limit line of the chart's left axis, compared within 0.01.
        assertEquals(energy.average(), peChart.axisLeft.limitLines.first().limit.toDouble(), 0.01)
        // Statistics: the market cap at the trade date's last price, this year's change from last year's close
        val yearEnd = QuoteTest.Data.closeOn("PTT", LocalDate.of(2023, 12, 31))
        // The market cap is the last price times listed shares, in millions. The change is in
        // percent over last year's close; for example, a last price of 34 against a close of 32
        // gives 6.25.
        showsIn(R.id.company_profile_statistics, "2024", million(s["last"].asDouble * s["listedShares"].asLong),
            two((s["last"].asDouble - yearEnd) / yearEnd * 100))
        // Major shareholders: the data's large holders beside those of the top-shareholder data
        showsIn(R.id.company_profile_major, "Ministry of Finance", "Thai NVDR Company Limited",
            two(14598000000.0 / s["listedShares"].asLong * 100) + " %")
        // A free user: the premium sections show their block
        assertTrue(driver.blocked(R.id.company_profile_statistics))
        // All four premium sections must be blocked together for the free user, not only the
        // first.
        assertTrue(driver.blocked(R.id.company_profile_in_out_shareholder))
        assertTrue(driver.blocked(R.id.company_profile_quarter))
        assertTrue(driver.blocked(R.id.company_profile_rate_of_return))

        tap(R.id.company_profile_business, "business_seemore_txt")
        assertTrue(driver.describe(), driver.current is ActivityBusiness)
        shows(c["business"].asString, c["dividendPolicy"].asString, "http://" + c["website"].asString)
        back()
        // Tapping the P/E heading opens a web view that describes that ratio.
        tap(R.id.company_profile_ratios, "txtPEHead")
        assertTrue(driver.describe(), driver.current is RatioDescriptionWebViewActivity)
        shows("P/E")
    }

    @Test
    fun insightOfASecondSymbolShowsInsidersTradesAndNameChanges() {
        // Opens the quote on its default tab and switches to insight by the tab's label, the path
        // a user takes, instead of using the insight flag.
        driver.openQuote("CPALL")
        driver.clickText(driver.app.getString(R.string.INSIGHT_STOCK))
        // The director's own filing (Form 59) and every holder's move in CPALL, from the top-shareholder data
        showsIn(R.id.company_profile_592, "Mr. Somchai Sirivadhana", "Buy", "2024-03-15",
            two(QuoteTest.Data.closeOn("CPALL", LocalDate.of(2024, 3, 15))))
        // The activities section lists every holder's move, including filing forms other than the
        // director's own.
        showsIn(R.id.company_profile_activities, "Mr. Somchai Sirivadhana", "Mrs. Malee Sirivadhana", "Form 246-2", "2024-01-22")
        // The second holder's move must appear only among the activities, never in the section of
        // the director's own filings.
        assertFalse(textsIn(R.id.company_profile_592).contains("Mrs. Malee Sirivadhana"))
        showsIn(R.id.company_warrant, "CPALL-W1")
        // The name history shows the old symbol, the current one and the company name together.
        showsIn(R.id.company_name_history, "CP7-11", "CPALL", "C.P. Seven Eleven Public Company Limited")

        // Management stays blocked for the free user, while the sections above are open.
        assertTrue(driver.blocked(R.id.company_profile_management))
        tap(R.id.company_name_history, "name_history_see_more_txt")
        assertTrue(driver.describe(), driver.current is InsightNameHistoryActivity)
        shows("2013-03-06", "CP7-11", "CP ALL Public Company Limited")
        back()
        // Back from the name history returns to the quote screen, not further.
        assertTrue(driver.describe(), driver.current is NewQuoteActivity)
    }

    @Test
    fun paidUserSeesThePremiumSectionsAndTheStatementsBehindThem() {
        // The second argument sets the user type, here the paid one, so the premium sections open.
        driver.openQuote("PTT", "realtime", insight = true)
        assertFalse(driver.blocked(R.id.company_profile_statistics))
        assertFalse(driver.blocked(R.id.company_profile_rate_of_return))
        // In and out of the stock: the holder who sold all his PTT
        showsIn(R.id.company_profile_in_out_shareholder, "Mr. Wichai Boonmee", "out", "2024-05-20 (Q2/2024)")
        val statements = Data.statements("PTT")
        // GPM on sector: a bar for each energy symbol, PTT's the margin of its last four quarters
        val ttm = statements.takeLast(4)
        // The gross margin over four quarters is revenue less cost of sales, over revenue, in
        // percent; for example, revenue 200 and cost 150 give 25.
        val gpm = (ttm.sumOf { it["revenue"].asDouble } - ttm.sumOf { it["costOfSales"].asDouble }) / ttm.sumOf { it["revenue"].asDouble } * 100
        val energy = QuoteTest.Data.symbols().count { it["sector"].asString == "ENERG" }
        // Waits until the chart has one bar per sector symbol. Unlike the P/E mean, this count
        // keeps symbols with zero or negative EPS.
        assertTrue(driver.waitFor(15) { chartValues(R.id.company_profile_gpm_npm_on_sector).size == energy })
        // The symbol's own bar is found by value within 0.01, since the order of the bars is not
        // asserted.
        assertTrue(chartValues(R.id.company_profile_gpm_npm_on_sector).any { Math.abs(it - gpm) < 0.01 })
        // Revenue by product, each in percent of their sum; the funds holding it; its peers; its market-cap rank
        val segments = Data.company("PTT")["revenueSegments"].asJsonArray.map { it.asJsonObject }
        // A segment's percent is its share over the sum of all shares, so the shares need not add
        // up to 100; for example, shares of 30 and 10 give 75.00% for the first.
        showsIn(R.id.company_profile_revenue_sharing, segments[0]["product"].asString,
            String.format("%.2f%%", segments[0]["share"].asDouble / segments.sumOf { it["share"].asDouble } * 100))
        showsIn(R.id.company_mutual_fund, "KENERGY", "SCBSET", "TMBSETHD")
        showsIn(R.id.company_profile_stocks_you_may_know, "PTTEP")
        // The rank number and its ordinal suffix are separate views, so they are checked as
        // separate texts.
        showsIn(R.id.company_profile_logo, "1", "st")
        showsIn(R.id.company_profile_561, "Annual Report (56-1)")
        // The last statement is the latest quarter. The year-ago quarter is found by its year and
        // quarter fields, not by its position.
        val q1 = statements.last()
        val yearAgo = statements.first { it["year"].asInt == 2023 && it["quarter"].asInt == 1 }

        tap(R.id.company_profile_quarter, "txtSeeAll")
        assertTrue(driver.describe(), driver.current is InsightQuarterActivity)
        // The statements hold millions, while the quarter screen shows full amounts with two
        // decimals, so values are scaled by 1e6.
        fun baht(v: Double) = String.format("%,.2f", v * 1e6)
        shows("Q1/2024", "Q1/2023", baht(q1["revenue"].asDouble), baht(yearAgo["revenue"].asDouble), baht(q1["netProfit"].asDouble))
        back()
        tap(R.id.company_profile_cashflow, "txtSeeAll")
        assertTrue(driver.describe(), driver.current is InsightCashFlowActivity)
        // A year's cash flow is the sum of its quarters. Free cash flow is operating less capex,
        // and the net change adds investing and financing to operating.
        val y2023 = statements.filter { it["year"].asInt == 2023 }
        val operating = y2023.sumOf { it["operating"].asDouble }
        // The screen's year list is checked only by its newest and oldest year.
        shows("2023", "2021", baht(operating), baht(operating - y2023.sumOf { it["capex"].asDouble }),
            baht(operating + y2023.sumOf { it["investing"].asDouble + it["financing"].asDouble }))
        back()
        tap(R.id.company_profile_rate_of_return, "seemore_txt")
        assertTrue(driver.describe(), driver.current is InsightDetailActivity)
        val close2023 = QuoteTest.Data.closeOn("PTT", LocalDate.of(2023, 12, 31))
        // The close before the price history starts comes from the company's yearCloses table.
        val close2022 = Data.company("PTT")["yearCloses"].asJsonObject["2022"].asDouble
        // The return is the change between the two year-end closes. The dividend of 2.00 is shown
        // with its yield over the latest year-end close; for example, 2.00 on 40.00 gives 5.00%.
        shows("Rate Of Return", String.format("%.2f%%", (close2023 - close2022) / close2022 * 100),
            String.format("2.00 (%.2f%%)", 2.0 / close2023 * 100))
    }

    @Test
    fun paidUserSeesTheYearlyIncomeAndFinancialPositionWithTheirGrowth() {
        driver.openQuote("PTT", "realtime", insight = true)
        // The statements' full years (2024 has one quarter): their sums, and the position at their end
        val years = Data.statements("PTT").groupBy { it["year"].asInt }.filterValues { it.size == 4 }.values
        // Each year's sum is scaled from millions to full amounts, so million() turns it back into
        // the screen's form.
        fun sum(field: String) = years.map { y -> y.sumOf { it[field].asDouble } * 1e6 }
        val revenue = sum("revenue")
        val profit = sum("netProfit")
        // Position figures are taken at each year's last quarter, not summed.
        val liabilities = years.map { it.last()["totalLiabilities"].asDouble * 1e6 }
        val equity = years.map { it.last()["totalAssets"].asDouble * 1e6 }.zip(liabilities) { assets, l -> assets - l }
        // A section's growth: the mean of its year-on-year changes
        fun growth(v: List<Double>) = two(v.zipWithNext { a, b -> (b - a) * 100 / Math.abs(a) }.average()) + "%"
        // Growth divides by the absolute prior value, so a negative base still gives a sign that
        // follows the direction; for example, 100, 110, 99 give +10% and -10%, a mean of 0.00%.
        // The label counts the full years, not the changes.
        showsIn(R.id.company_profile_in_come, "Growth ${years.size} Y", growth(revenue), growth(profit))
        showsIn(R.id.company_profile_financial_position, "Growth ${years.size} Y", growth(equity), growth(liabilities))

        tap(R.id.company_profile_in_come, "seemore_txt")
        assertTrue(driver.describe(), driver.current is InsightDetailActivity)
        // The detail screen is checked at both ends: the latest year's revenue and the oldest
        // year's profit.
        shows("2021", "2023", million(revenue.last()), million(profit.first()))
        back()
        tap(R.id.company_profile_financial_position, "seemore_txt")
        assertTrue(driver.describe(), driver.current is InsightDetailActivity)
        // Listed shares, in millions with no decimals, are shown in brackets after the latest
        // equity.
        val listed = String.format("%,.0f M", QuoteTest.Data.symbol("PTT")["listedShares"].asDouble / 1e6)
        shows("${million(equity.last())} ($listed)", million(liabilities.first()))
    }

    @Test
    fun derivativeWarrantsLogoShowsItsKindTypeIssuerAndUnderlying() {
        // A derivative warrant's symbol opens its own quote, and the fundamental tab shows its
        // logo section.
        driver.openQuote("AOT13C2409A")
        driver.press("radioFundamental")
        // "CALL DW OF KGI #AOT13C2409A": a call that KGI issued on AOT
        showsIn(R.id.wdw_logo, "AOT13C2409A", "DW", "Type", "KGI", "AOT")
    }

    @Test
    fun paidUserOpensTheHoldersAndSpecialTradesInDetail() {
        driver.openQuote("CPALL", "realtime", insight = true)
        val c = Data.company("CPALL")
        // The same management section that is blocked for the free user opens its detail for the
        // paid one.
        tap(R.id.company_profile_management, "management_seemore_txt")
        assertTrue(driver.describe(), driver.current is InsightDetailActivity)
        shows("Management", "Somchai Sirivadhana", "Chairman", "Tanin Meechai", "Chief Executive Officer")
        back()
        tap(R.id.company_profile_major_nvdr, "major_seemore_txt")
        assertTrue(driver.describe(), driver.current is MajorShareholderNVDRActivity)
        shows("2024-03-08", "1. Siam Pension Fund", "300,000,000")
        back()
        // NVDR trades from a start date picked on the screen (its range ends today): bought and sold at each day's close
        tap(R.id.company_nvdr, "mChart")
        assertTrue(driver.describe(), driver.current is NvdrDetailActivity)
        pickStartDate(LocalDate.of(2024, 5, 1))
        // Each day's bought and sold values are its first and second volumes times that day's
        // close. On the trade date, that close is the symbol's last price.
        val nvdr = c["nvdr"].asJsonObject.entrySet().map { (day, v) -> Data.closeOn("CPALL", day) * v.asJsonArray[0].asLong to Data.closeOn("CPALL", day) * v.asJsonArray[1].asLong }
        // The expected bought total, sold total and net, each in millions.
        shows(million(nvdr.sumOf { it.first }), million(nvdr.sumOf { it.second }), million(nvdr.sumOf { it.first - it.second }))
        back()
        tap(R.id.company_shortsales, "mChart")
        assertTrue(driver.describe(), driver.current is ShortSalesDetailActivity)
        pickStartDate(LocalDate.of(2024, 6, 10))
        // The chart plots each day's short-sale value, at that day's close
        val shortSales = c["shortSales"].asJsonObject.entrySet().filter { it.key >= "2024-06-10" }.map { it.value.asLong * Data.closeOn("CPALL", it.key) }
        // The wait's result is not asserted; the size check below fails instead if the wait runs
        // out.
        driver.waitFor(15) { chartValues().size == shortSales.size }
        val plotted = chartValues()
        assertEquals(shortSales.size, plotted.size)
        // Both sides are sorted before pairing, because the order of the chart's entries is not
        // asserted. The tolerance is a millionth of the expected value, since the values are large
        // and are plotted as Float.
        shortSales.sorted().zip(plotted.sorted()).forEach { (expected, value) -> assertEquals(expected, value.toDouble(), expected * 1e-6) }
        back()
        tap(R.id.company_biglot, "mChart")
        assertTrue(driver.describe(), driver.current is BiglotDetailActivity)
        pickStartDate(LocalDate.of(2024, 5, 1))
        // Big lots are checked only by count, one chart entry per record.
        assertTrue(driver.waitFor(15) { chartValues().size == c["bigLots"].asJsonArray.size() })
        back()
        tap(R.id.company_warrant, "seeAll")
        assertTrue(driver.describe(), driver.current is WarrantActivity)
        // The warrant list shows the symbol's warrant by its symbol.
        shows("CPALL-W1")
        back()
        tap(R.id.company_derivative_warrant, "seeAll")
        assertTrue(driver.describe(), driver.current is DerivativeWarrantActivity)
        shows("CPALL13C2409A", "CPALL01C2410A")
    }

    @Test
    fun ksFinancialStatementsOpenFromTheInboxResultAndZoomIntoOne() {
        // Signs in so the main screen and its quick menu exist before the menu message is posted.
        driver.signIn()
        // The quick menu's Inbox, as a tap on it posts it
        de.greenrobot.event.EventBus.getDefault().post(QuickMenuMessage().apply { menuName = driver.app.getString(R.string.MENU_INBOX) })
        // Waits for the inbox that the posted quick-menu message opens.
        assertTrue(driver.describe(), driver.waitFor(15) { it is InboxMvpActivity })
        // The KS inbox's financial-statement item closes the inbox with this result
        driver.current.setResult(Util.open_ks_financial_statement)
        // The result is set before finish, because an activity hands its result back when it
        // finishes.
        driver.current.finish()
        assertTrue(driver.describe(), driver.waitFor(15) { it is MainActivity })
        // Lets the statement list load after the switch to the main screen, before its symbols are
        // read.
        driver.settle()
        // The latest statements filed by the trade date (45 days after each quarter's end), newest first, five a page
        shows("ADVANC", "AOT", "BDMS", "CPALL", "CPF")
        // My Stock: those of the symbols in the user's portfolio
        driver.clickText("My Stock")
        // Passes only when the list shows the portfolio's symbols and no longer shows one outside
        // it.
        assertTrue(driver.describe(), driver.waitFor(15) { driver.texts().containsAll(listOf("KBANK", "PTT")) && "CPALL" !in driver.texts() })
        // Only bound, on-screen children of the shown RecyclerView are searched, so the row for
        // the symbol must be visible without scrolling.
        val row = driver.current.window.decorView.all().filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .first { it.isShown }.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .first { row -> row.all().any { it is TextView && it.text.toString() == "PTT" } }
        // The row's statement icon opens the zoomable image.
        row.findViewById<View>(R.id.ivFinancialStatement).performClick()
        driver.settle()
        assertTrue(driver.describe(), driver.current is InsightZoomImageActivity)
    }

    /** Picks the start of a detail screen's range in its date picker, as the user does. */
    private fun pickStartDate(day: LocalDate) {
        // The start-date field opens the library's DatePickerDialog as a fragment.
        driver.press("txtStartDate")
        // Commits the pending fragment transaction now, so the dialog can be found by its tag.
        driver.current.fragmentManager.executePendingTransactions()
        val picker = driver.current.fragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // The listener is called directly with a zero-based month, as the picker passes it; for
        // example, monthValue 5 is passed as 4.
        picker.onDateSetListener.onDateSet(picker, day.year, day.monthValue - 1, day.dayOfMonth)
        // Closes the dialog so the detail screen is current again.
        picker.dismiss()
    }

    /** The values of the current screen's chart, or of a section's. */
    private fun chartValues(frame: Int? = null): List<Float> {
        // Takes the first chart that has data, inside the section when a frame is given, or else
        // anywhere in the current window. With no such chart it returns an empty list, so a caller
        // that waits on a size keeps polling.
        val chart = (frame?.let { driver.section(it) } ?: driver.current.window.decorView).all().filterIsInstance<Chart<*>>().firstOrNull { it.data != null } ?: return emptyList()
        // Only the first data set is read, taking each entry's y value.
        return (chart.data.getDataSetByIndex(0) as com.github.mikephil.charting.data.DataSet<*>).values.map { (it as Entry).y }
    }

    /** insight.json, read as the server reads it. */
    object Data {
        /**
         * Looks the symbol up under symbols. A symbol absent from the data makes this call throw.
         */
        fun company(symbol: String): JsonObject = QuoteTest.Data.json("insight.json")["symbols"].asJsonObject[symbol].asJsonObject

        /**
         * The statements keep the data's order, which the four-quarter sums need to be oldest
         * first.
         */
        fun statements(symbol: String): List<JsonObject> = company(symbol)["statements"].asJsonArray.map { it.asJsonObject }

        /** The close of the day: the trade date's last price, else the history's. */
        fun closeOn(symbol: String, day: String): Double = if (LocalDate.parse(day) == QuoteTest.Data.tradeDate)
            /**
             * Days are ISO strings, the form of the data's keys, and are parsed before they are
             * compared with the trade date.
             */
            QuoteTest.Data.symbol(symbol)["last"].asDouble else QuoteTest.Data.closeOn(symbol, LocalDate.parse(day))
    }
}
