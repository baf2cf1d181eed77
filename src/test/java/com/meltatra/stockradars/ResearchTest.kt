/*
 * Tests research, news, KS research and corporate actions in two ways: through the app by deep
 * links and taps, and straight against the stub server over HTTP. signInToKs stores a
 * server-issued KS token in HawkPreferences, so tests that need a KS session call it after
 * driver.signIn and before opening the screen. The call and json helpers bypass the app and read
 * the status and body directly. The last two tests use them to check the server's computed dates
 * and its token rule without any screen.
 */
package com.meltatra.stockradars

import android.app.NotificationManager
import android.content.Context
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.fenroria.account.R as AccountR
import com.fenroria.core.data.local.HawkPreferences
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.meltatra.ksoneresearch.ui.stock.researchList.StockResearchListActivity
import com.meltatra.ksoneresearch.ui.webview.WebViewActivity
import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import com.meltatra.stockradars.ResearchAndNews.KE.news.KENewsActivity
import com.meltatra.stockradars.ResearchAndNews.KE.research.ResearchWebViewActivity
import com.meltatra.stockradars.ResearchAndNews.KS.KSResearchActivity
import com.meltatra.stockradars.SearchMenu.SearchAllActivity
import com.meltatra.stockradars.SearchMenu.SearchNewsResultActivity
import com.meltatra.stockradars.ksCorporateAction.CorporateActionDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Research and news, market insight (job 30), KS One Research (job 31) and the KS benefit calendar
 * with its corporate actions (job 40) from the start, by the links the code opens them with,
 * against the stub server's research.json and news.json; then the server's feeds, its KS token
 * check and the calendar it computes, checked against the data.
 */
@RunWith(RobolectricTestRunner::class)
class ResearchTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /**
     * Uses a longer wait of 10 and needs every given text shown at the same time. On timeout the
     * message is the driver's description of the screen.
     */
    private fun assertShows(vararg texts: String) =
        assertTrue(driver.describe(), driver.waitFor(10) { driver.texts().containsAll(texts.toList()) })

    /**
     * Robolectric's WebView shadow records the last URL and headers without loading anything, so
     * tests check what the app asked for.
     */
    private fun webView() = shadowOf(driver.current.findViewById<WebView>(R.id.webView))

    /** Leaves the user with a KS session, as the KS sign-in (not rebuilt here) stores it. */
    private fun signInToKs(): String {
        // The token comes from the server's own sign-in, so the server accepts it on later KS
        // calls. It is stored twice: once raw and once as a Bearer value.
        val token = driver.server.ksSignIn("demo")
        HawkPreferences.getInstance().kSToken = token
        HawkPreferences.getInstance().authen = "Bearer $token"
        return token
    }

    @Test
    fun researchAndNewsLinkListsTheServersResearchAndNewsNewestFirstAndOpensThem() {
        driver.signIn()
        driver.openDeepLink("stockradars://researchnews")
        // Thai research first, newest first
        assertShows("PTT: กำไรไตรมาสแรกโตจากธุรกิจก๊าซ", "ADVANC: ฐานลูกค้าเติบโตต่อเนื่อง")
        // indexOf on the texts in screen order gives the row order. assertShows has already proved
        // both texts present, so neither index is -1.
        assertTrue(driver.texts().indexOf("PTT: กำไรไตรมาสแรกโตจากธุรกิจก๊าซ") < driver.texts().indexOf("ADVANC: ฐานลูกค้าเติบโตต่อเนื่อง"))
        // The flag switches the research to English
        driver.press("iconFlag")
        assertShows("PTT: gas margins lift first-quarter profit", "Company Update :", "AOT: May traffic confirms the recovery")
        driver.clickText("AOT: May traffic confirms the recovery")
        assertTrue(driver.describe(), driver.waitFor { it is ResearchWebViewActivity })
        // Only the URL's tail is checked, so the test does not depend on the server's base
        // address. The id in the tail ties the page to the tapped row.
        assertTrue(webView().lastLoadedUrl, webView().lastLoadedUrl.endsWith("/KEAPI/research_paper.asp?id=302"))
        driver.press("iconClose")
        // Closing returns to MainActivity, which hosts the research list, so the list's rows can
        // be tapped again.
        assertTrue(driver.waitFor { it is MainActivity })
        // Back on the list, its rows are still there and open again
        driver.tap("AOT: May traffic confirms the recovery")
        assertTrue(driver.describe(), driver.waitFor { it is ResearchWebViewActivity })
        driver.press("iconClose")
        assertTrue(driver.waitFor { it is MainActivity })

        driver.clickText("News")
        assertShows("AOT passenger traffic rises in May", "14 Jun 2024 09:15", "PTT reports first-quarter results")
        assertTrue(driver.texts().indexOf("AOT passenger traffic rises in May") < driver.texts().indexOf("PTT reports first-quarter results"))
        driver.clickText("PTT reports first-quarter results")
        assertTrue(driver.describe(), driver.waitFor { it is KENewsActivity })
        // The wait proves the news screen shows the body from the data, not only the headline.
        assertShows("PTT posts net profit of 31.9 billion baht for the first quarter, up on higher gas margins.")

        // Market insight opens; this package's user model (SRUser) names no page for it
        driver.openDeepLink("stockradars://marketinsight")
        assertShows("Market Insight")
        // No dialog means the link opened its screen without an error prompt.
        assertNull(driver.dialog())
        // News opens the broker news and calendar tabs, which only a ZNet build's feed fills
        driver.openDeepLink("stockradars://News")
        assertShows(driver.app.getString(R.string.NEWS), driver.app.getString(R.string.CALENDAR))
        assertNull(driver.dialog())
    }

    @Test
    fun aNewsSearchNarrowsTheNewsToItsMatchAndOpensIt() {
        driver.signIn()
        shadowOf(driver.current).clickMenuItem(R.id.action_filter)
        assertTrue(driver.describe(), driver.waitFor { it is SearchAllActivity })
        driver.current.findViewById<EditText>(R.id.edt_serch).setText("traffic")
        assertShows("AOT passenger traffic rises in May")
        assertFalse(driver.texts().contains("PTT reports first-quarter results"))
        driver.clickText("AOT passenger traffic rises in May")
        assertTrue(driver.describe(), driver.waitFor { it is SearchNewsResultActivity })
        assertShows("AOT passenger traffic rises in May")
    }

    @Test
    fun ksResearchOfAKsUserShowsHighlightsRecommendationsAndCategoriesAndOpensAPaper() {
        driver.signIn()
        val token = signInToKs()
        driver.openDeepLink("stockradars://ks_research")
        // Checked without a wait, so the KS research activity must be on top as soon as
        // openDeepLink returns.
        assertTrue(driver.current is KSResearchActivity)
        // The infographics, the largest upside first (CPALL, 66.00 over 55.75) and the categories
        assertShows("PTT: gas margins lift first-quarter profit", "CPALL", "BUY", "66.00",
            "Daily Strategy", "Company Update", "Sector Outlook")
        driver.clickText("Company Update")
        assertTrue(driver.describe(), driver.waitFor { it is StockResearchListActivity })
        assertShows("Company Update", "14 Jun 2024", "AOT: May traffic confirms the recovery", "07:30")
        driver.clickText("AOT: May traffic confirms the recovery")
        assertTrue(driver.describe(), driver.waitFor { it is WebViewActivity })
        assertTrue(webView().lastLoadedUrl, webView().lastLoadedUrl.endsWith("/research-portal.example/ks-research/api/v1/research/paper/302"))
        // The header map is read by the lower-case key authorization, so the header must be set
        // under exactly that name with the stored token.
        assertEquals("Bearer $token", webView().lastAdditionalHttpHeaders["authorization"])
    }

    @Test
    fun ksResearchWithoutAKsSessionShowsTheTokenExpiryAndSignsOut() {
        driver.signIn()
        // Without signInToKs no KS token is stored, so the screen shows the expiry text followed
        // by the research name in parentheses on a new line.
        driver.openDeepLink("stockradars://ks_research")
        assertShows(driver.app.getString(R.string.token_expire) + "\n(" + driver.app.getString(R.string.ks_research) + ")")
        driver.clickText("OK")
        // OK on the expiry prompt signs the user out to the sign-in activity.
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
    }

    /** Taps the calendar's month arrows until it shows [month]. */
    private fun showMonth(month: YearMonth) {
        // Formats the title in the US locale, so month names are English whatever the machine's
        // locale, the same pattern used to parse the header.
        val title = month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))
        val shown = { driver.current.findViewById<TextView>(AccountR.id.calendarMonthYearText).text.toString() }
        // Waits until the header has text, since an empty title cannot be parsed.
        assertTrue(driver.describe(), driver.waitFor(10) { shown().isNotEmpty() })
        // Allows at most 24 presses, two years either way. If the month is still not shown, the
        // final assertEquals fails with both titles.
        repeat(24) {
            if (shown() == title) return
            val current = YearMonth.parse(shown(), DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US))
            // Compares the shown month with the target to choose the arrow. For example, showing
            // August while wanting June presses the previous arrow twice.
            driver.press(if (current.isAfter(month)) "calendarPrevMonth" else "calendarNextMonth")
            // Waits for the title to change before reading it again, so one press is not counted
            // twice. A timeout here is not asserted; the loop simply reads the header again.
            driver.waitFor(5) { shown() != current.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)) }
        }
        assertEquals(title, shown())
    }

    @Test
    fun corporateActionLinkShowsTheCalendarsEventsOfADayAndAnEventsDetails() {
        driver.signIn()
        driver.openDeepLink("stockradars://corporate_action")
        // Uses June of the current year, because the server dates the data's actions in the year
        // that is asked for.
        val june = YearMonth.of(LocalDate.now().year, 6)
        showMonth(june)
        driver.clickText("14")
        assertShows("XD", "CPF", "Ex-dividend", "Dividend 0.20 baht a share")
        driver.clickText("CPF")
        assertTrue(driver.describe(), driver.waitFor { it is CorporateActionDetailsActivity })
        // Record date: the business day after the XD day
        val record = june.atDay(14).let { if (it.dayOfWeek.value >= 5) it.plusDays(8L - it.dayOfWeek.value) else it.plusDays(1) }
        assertShows("CPF", "Ex-dividend, 0.20 baht a share", "0.20", "CD", "Net profit", "${june.year}-06-28", record.toString())
    }

    @Test
    fun corporateActionPushOfThisAppBringsNoEventSoTheDetailsSayNotAvailable() {
        driver.signIn()
        // Only the KS app's push hands its event's fields on; this app's opens the details without them
        val push = RemoteMessage.Builder("stockradars@fcm.googleapis.com").addData("action", "corporate_action")
            .addData("sub_action", "CPF").addData("symbol", "CPF").addData("flag", "XD").addData("title", "CPF XD").build()
        // Robolectric creates the service, and the message is passed straight to its handler with
        // no network.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(push)
        val manager = driver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Sending the newest notification's content intent acts as a tap, which starts the details
        // screen.
        shadowOf(manager).allNotifications.last().contentIntent.send()
        assertTrue(driver.describe(), driver.waitFor { it is CorporateActionDetailsActivity })
        assertShows(driver.app.getString(R.string.NA_ONLY), driver.app.getString(R.string.NOT_AVAILABLE))
    }

    @Test
    fun aKsUsersPortfolioNarrowsTheCalendarAndTheDetailsShowWhatItsHoldingEarns() {
        driver.signIn()
        // The KS session supplies the account whose holdings the portfolio filter below uses.
        signInToKs()
        driver.openDeepLink("stockradars://corporate_action")
        showMonth(YearMonth.of(LocalDate.now().year, 6))
        driver.clickText("18")
        assertShows("PTTEP", "Dividend 4.25 baht a share")
        // The KS account holds CPF, not PTTEP
        driver.clickText(driver.app.getString(AccountR.string.my_portfolio))
        // With the filter on, the selected day's only event is in a symbol the account doesn't
        // hold, so the day shows no data.
        assertShows(driver.app.getString(R.string.NO_DATA))
        assertFalse(driver.texts().contains("PTTEP"))
        driver.clickText("14")
        assertShows("CPF", "Dividend 0.20 baht a share")
        driver.clickText("CPF")
        assertTrue(driver.describe(), driver.waitFor { it is CorporateActionDetailsActivity })
        // 20,000 shares x 0.20
        assertShows("0012345-6", "20,000", "4,000.00")
    }

    /**
     * Opens a plain HttpURLConnection to the server, bypassing the app. A token adds a Bearer
     * header, and a form turns the request into a POST with a url-encoded body.
     */
    private fun call(path: String, token: String? = null, form: String? = null): Pair<Int, String> {
        val c = URL(driver.server.baseUrl() + path).openConnection() as HttpURLConnection
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (form != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        // Statuses of 400 and above are read from the error stream, because getInputStream throws
        // for them. Either way the pair holds the status and the body text.
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return c.responseCode to body
    }

    /**
     * Parses the body and ignores the status, so use it only for calls expected to succeed.
     */
    private fun json(path: String, form: String? = null): JsonElement = JsonParser.parseString(call(path, form = form).second)

    /**
     * Asks for the range from the given month to the same month. Each day's markers are flattened
     * into "date symbol flag" strings, so a whole month compares as one list.
     */
    private fun markers(month: String) = json("api/radars/v8.0/Marketoverview/event_in_range_with_seq", "start=$month&end=$month")
        .asJsonObject["results"].asJsonArray.flatMap { day ->
            day.asJsonObject["markers"].asJsonArray.map { day.asJsonObject["date"].asString + " " + it.asJsonObject["symbol"].asString + " " + it.asJsonObject["flag"].asString }
        }

    @Test
    fun serverDatesTheCalendarsActionsInTheYearAskedAndWorksOutTheirDates() {
        // The same data's June events are dated in the year asked, and a month without events
        // gives an empty list.
        assertEquals(listOf("2024-06-14 CPF XD", "2024-06-18 PTTEP XD"), markers("2024-06"))
        assertEquals(listOf("2027-05-30 SCC XM"), markers("2027-05"))
        assertEquals(emptyList<String>(), markers("2024-12"))

        val detail = "api/radars/v8.0/Marketoverview/event_detail_with_seq?symbol=CPF&flag=XD&date="
        // 2024-06-14 is a Friday: record date on Monday; the payment date of the data
        val cpf = json(detail + "2024-06-14").asJsonObject["results"].asJsonObject
        // The XD day here is a Friday, so the record date skips to the Monday three days on,
        // matching the rule used in the calendar test.
        assertEquals(listOf("2024-06-17", "0.20", "2024-06-28"), listOf("record_date", "dividend", "dividend_payment_date").map { cpf[it].asString })
        // Asked for another year, the payment date moves into that year too.
        assertEquals("2026-06-28", json(detail + "2026-06-14").asJsonObject["results"].asJsonObject["dividend_payment_date"].asString)
        // The symbol has no XD on the day asked, so the reply is an empty object with no results
        // key.
        assertTrue(json(detail + "2024-06-18").asJsonObject.keySet().isEmpty())
        // The XM's meeting comes from news.json's event
        assertEquals("2024-06-20", json("api/radars/v8.0/Marketoverview/event_detail_with_seq?symbol=SCC&flag=XM&date=2024-05-30")
            .asJsonObject["results"].asJsonObject["meeting_date"].asString)
    }

    @Test
    fun serverFeedsResearchByLanguageAndAnswersKsCallsOnlyWithAKsToken() {
        // RECORD=2 limits the English feed to two items, which come back as XML titles in order.
        val english = call("m.example/KEAPI/get_research.asp?LANG=E&RECORD=2").second
        assertEquals(listOf("PTT: gas margins lift first-quarter profit", "AOT: May traffic confirms the recovery"),
            Regex("<title>(.*?)</title>").findAll(english).map { it.groupValues[1] }.toList())

        val list = "portal.example/ks-research/api/v1/research/research/"
        // Both a missing token and a token the server never issued get 401. Only a token from
        // ksSignIn is accepted.
        assertEquals(401, call(list + "3").first)
        assertEquals(401, call(list + "3", token = "not-issued").first)
        val token = driver.server.ksSignIn("demo")
        val sector = JsonParser.parseString(call(list + "3", token).second).asJsonArray
        assertEquals("2024-06-13 00:00:00", sector[0].asJsonObject["date"].asString)
        assertEquals("Banks: lower yields ease funding costs", sector[0].asJsonObject["list"].asJsonArray[0].asJsonObject["title"].asString)
        // An unknown category gives an empty JSON array rather than an error status.
        assertEquals("[]", call(list + "9", token).second)
        // No benefit from a dividend of a symbol the account doesn't hold
        val benefit = "broker-b.example/core/ks-my-benefit/api/v1/my-benefit/PTTEP/CD//2024-06-18/2024-06-03/1"
        assertEquals(0, JsonParser.parseString(call(benefit, token).second).asJsonObject["data"].asJsonArray.size())
    }
}
