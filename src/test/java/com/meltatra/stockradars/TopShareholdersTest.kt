package com.meltatra.stockradars

import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.meltatra.stockradars.TopShareholders.Model.Shareholder
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder
import com.meltatra.stockradars.TopShareholders.Profile.ProfileCostFragment
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity
import com.meltatra.stockradars.TopShareholders.Profile.Shareholder.NetWorthHistoryActivity
import com.meltatra.stockradars.TopShareholders.Profile.SurNameActivity
import com.meltatra.stockradars.TopShareholders.Rank.RankingShareholderList.RankingShareholderListActivity
import com.meltatra.stockradars.TopShareholders.Rank.model.RankItem
import com.meltatra.stockradars.TopShareholders.Search.ShareholderSearchActivity
import com.meltatra.stockradars.TopShareholders.TopShareholderInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Top shareholders (job 36) from the start, against the stub server's shareholders.json: the
 * rankings of the drawer's Top Shareholder, a shareholder's and a surname's profile, net-worth
 * history, following and activity, the search, the deep links and the push that open a profile;
 * then the server's rankings and net-worth history checked against the data.
 */
@RunWith(RobolectricTestRunner::class)
class TopShareholdersTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /** Signs in (as a paid "realtime" user if asked) and opens the drawer's Top Shareholder. */
    private fun openRankings(paid: Boolean = false) {
        if (paid) driver.server.setUserType("demo", "realtime")
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_TOP_SHAREHOLDER))
        assertShows("Niran Thanakorn")
    }

    private fun assertShows(vararg texts: String) =
        assertTrue(driver.describe(), driver.waitFor(10) { driver.texts().containsAll(texts.toList()) })

    /** Scrolls the rankings to the section with this title and returns its header row. */
    private fun section(title: String): View {
        val list = driver.current.findViewById<RecyclerView>(R.id.rv_rank)
        var header: View? = null
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            header = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.txtTopHeader).text == title }
            if (header != null) break
        }
        return header ?: throw AssertionError("No section $title\n" + driver.describe())
    }

    @Test
    fun drawerShowsTheRankingsTheServerComputedAndAFreeUserMeetsThePurchaseDialog() {
        openRankings()
        // Persons by the value of their holdings at the day's prices, first in the list
        assertShows("Niran Thanakorn", "14,192.00 M", "Prasert Wongsakul", "11,627.50 M")
        section("Top Shareholders (Institution)")
        assertShows("Thai NVDR Company Limited", "305,875.00 M")
        section("Top Surname")
        assertShows("Sirivadhana", "15,226.00 M", "Count 3 persons")
        section("Top Dividend")
        assertShows("Somchai Sirivadhana", "+16.00 M")
        section("Top Loser")
        assertShows("-146.50 M")
        // The info button explains the rankings
        driver.press("info_radars")
        assertTrue(driver.describe(), driver.waitFor { it is TopShareholderInfo })
        driver.press("close")
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        // The demo user is free: a row opens the purchase dialog, not the profile
        driver.clickText("Niran Thanakorn")
        assertShows(driver.app.getString(R.string.PLEASE_PURCHASE_RADARS))
        assertTrue(driver.current is MainActivity)
    }

    @Test
    fun paidUserOpensAProfileWithHoldingsInOutMovesAndNetWorthHistory() {
        openRankings(paid = true)
        driver.clickText("Niran Thanakorn")
        assertTrue(driver.describe(), driver.waitFor { it is ShareHolderActivity })
        // Holdings by share of value, the fifth and smaller folded into Other; the move into AOT
        assertShows("14,192.00 M", "GULF", "91.95%", "Other", "ENERG", "93.13%", "in", "AOT", "2024-02-01 (Q1/2024)")
        driver.clickText("See all")
        assertTrue(driver.describe(), driver.waitFor { it is NetWorthHistoryActivity })
        // The newest point is the trade date's value; the chart holds a point for each day of the history
        assertShows("2024-06-14", "14,192.00 M")
        val chart = driver.current.findViewById<LineChart>(R.id.mChart)
        assertEquals(263, (chart.data.getDataSetByIndex(0) as LineDataSet).values.size)
        driver.clickText("1M")
        assertTrue(driver.waitFor(5) { (chart.data.getDataSetByIndex(0) as LineDataSet).values.size == 20 })
    }

    @Test
    fun paidUserSeesMoreOfTheGainersAndSwitchesTheirPeriod() {
        openRankings(paid = true)
        section("Top Gainer").findViewById<View>(R.id.txtMore).performClick()
        assertTrue(driver.describe(), driver.waitFor { it is RankingShareholderListActivity })
        // Over one day Somchai gains most, and seven of the eight persons gained (Niran lost)
        val list = driver.current.findViewById<RecyclerView>(R.id.rv_shareholder)
        assertShows("Somchai Sirivadhana", "+139.50 M")
        assertTrue(driver.waitFor(5) { list.adapter!!.itemCount == 7 })
        // Over a month Prasert gains most, and five persons gained
        driver.clickText("1M")
        assertShows("Prasert Wongsakul", "+430.00 M")
        assertTrue(driver.waitFor(5) { list.adapter!!.itemCount == 5 })
    }

    @Test
    fun paidUserSeesACostRowForASymbolTheShareholderOnlySold() {
        openRankings(paid = true)
        driver.clickText("Somchai Sirivadhana")
        assertTrue(driver.describe(), driver.waitFor { it is ShareHolderActivity })
        assertShows("Somchai Sirivadhana", "10,385.50 M")
        // The cost tab: a row for each symbol he bought (CPF, CPALL) or only sold (KBANK, whose buy side is "-")
        driver.current.findViewById<ViewPager>(R.id.pagerPortfolio).currentItem = 1
        val list = (driver.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfileCostFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(driver.waitFor(10) { list.adapter!!.itemCount > 0 })
        val costs = (0 until list.adapter!!.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.all().filter { it.id == R.id.txtSymbol }.map { it.parent as View }
        }.associate { it.findViewById<TextView>(R.id.txtSymbol).text.toString() to it.findViewById<TextView>(R.id.txtAverageBuy).text.toString() }
        assertEquals(setOf("CPF", "CPALL", "KBANK"), costs.keys)
        assertEquals("-", costs["KBANK"])
    }

    @Test
    fun paidUserOpensASurnameWithItsMembers() {
        openRankings(paid = true)
        section("Top Surname")
        driver.clickText("Sirivadhana")
        assertTrue(driver.describe(), driver.waitFor { it is SurNameActivity })
        assertShows("Surname Sirivadhana (3)", "15,226.00 M", "CPALL", "76.89%")
        // A member of the list opens that member's profile
        driver.clickText("Malee Sirivadhana")
        assertTrue(driver.describe(), driver.waitFor { it is ShareHolderActivity })
        assertShows("Malee Sirivadhana", "4,008.00 M")
    }

    @Test
    fun paidUserFollowsAShareholderAndSeesFollowingAndActivity() {
        openRankings(paid = true)
        driver.clickText("Follow")
        driver.clickText("Following")
        assertShows("Niran Thanakorn", "14,192.00 M")
        assertFalse(driver.describe(), driver.texts().contains("Prasert Wongsakul"))
        // Everyone's moves, newest first: Niran's purchase of GULF
        driver.clickText("Activity")
        assertShows("2024-05-30", "GULF", "Mr. Niran Thanakorn")
        // Back to Rank and again to Activity: the ten moves once each, not added again below them
        driver.clickText("Rank")
        assertShows("Prasert Wongsakul")
        driver.clickText("Activity")
        driver.settle()
        assertEquals(driver.describe(), 10, driver.current.findViewById<RecyclerView>(R.id.rv_activity).adapter!!.itemCount)
    }

    /** A following list that can't be fetched closes its loading dialog. */
    @Test
    fun followingThatFailsToLoadClosesItsLoadingDialog() {
        openRankings(paid = true)
        driver.server.stop()
        driver.clickText("Following")
        driver.settle()
        assertFalse(driver.describe(), driver.dialog() is ProgressDialog)
    }

    /** A follow marks that shareholder's rows in every ranking; the third list, which holds no ids, keeps its rows. */
    @Test
    fun followMarksOnlyTheRowsOfThatShareholder() {
        fun list(vararg ids: String) = RankItem(0, "").apply { shareholdersList = ids.map { id -> Shareholder().also { it.id = id } } }
        val lists = listOf(list("3"), list("7", "5"), list("", ""), list("5"))
        TopShareholder.checkAllFollow2(5, lists)
        assertEquals(listOf(false, false, true, false, false, true), lists.flatMap { it.shareholdersList }.map { it.following })
    }

    @Test
    fun searchDeepLinkFindsShareholdersByPartOfTheirName() {
        driver.signIn()
        driver.openDeepLink("stockradars://searchtopshare")
        assertTrue(driver.describe(), driver.waitFor { it is ShareholderSearchActivity })
        val field = driver.current.findViewById<EditText>(R.id.autocomplete_search)
        field.setText("siri")
        assertShows("Somchai Sirivadhana", "10,385.50 M", "Malee Sirivadhana", "Anan Sirivadhana")
        // No match: the list empties
        field.setText("zzz")
        assertTrue(driver.describe(), driver.waitFor(10) { !driver.texts().contains("Somchai Sirivadhana") })
        field.setText("wongsakul")
        driver.waitFor(10) { driver.texts().contains("Suda Wongsakul") }
        driver.clickText("Suda Wongsakul")
        assertTrue(driver.describe(), driver.waitFor { it is ShareHolderActivity })
        assertShows("Suda Wongsakul", "3,487.50 M")
    }

    @Test
    fun deepLinksOpenAProfileByIdAndTheRankings() {
        driver.signIn()
        driver.openDeepLink("stockradars://topshareholder?id=201")
        assertTrue(driver.describe(), driver.waitFor { it is ShareHolderActivity })
        assertShows("Thai NVDR Company Limited", "Institution", "305,875.00 M", "PTT")
        driver.openDeepLink("stockradars://topshareholder")
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity && driver.texts().contains("Niran Thanakorn") })
    }

    @Test
    fun shareholderPushOpensTheProfile() {
        driver.signIn()
        val push = RemoteMessage.Builder("stockradars@fcm.googleapis.com")
            .addData("action", "TopShareholder").addData("sub_action", "104").addData("title", "Top Shareholder").build()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(push)
        val manager = driver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).allNotifications.last().contentIntent.send()
        assertTrue(driver.describe(), driver.waitFor { it is ShareHolderActivity })
        assertShows("Prasert Wongsakul", "11,627.50 M", "BDMS")
    }

    // ---------------------------------------------------------------- the server's computations

    private val token by lazy {
        val c = URL(driver.server.baseUrl() + "auth/sign_in").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("email=demo&password=demo1234".toByteArray()) }
        JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject["access_token"].asString
    }

    private fun get(call: String, withToken: Boolean = true): Pair<Int, JsonElement?> {
        val c = URL(driver.server.baseUrl() + "api/topshareholder/v8.0/" + call).openConnection() as HttpURLConnection
        if (withToken) c.setRequestProperty("Authorization", token)
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return c.responseCode to JsonParser.parseString(body)
    }

    private fun rows(call: String, key: String, field: String) =
        get(call).second!!.asJsonObject[key].asJsonArray.map { it.asJsonObject["name"].asString to it.asJsonObject[field].asString }

    @Test
    fun serverRanksHoldersByValueGainAndDividendFromTheData() {
        // Niran: GULF 300M x 43.50 + PTT 5M x 33.50 + ADVANC 2M x 209 + SCC 1.5M x 246 + AOT 3M x 62.50
        assertEquals(
            listOf("Niran Thanakorn" to "14192000000.00", "Prasert Wongsakul" to "11627500000.00", "Somchai Sirivadhana" to "10385500000.00",
                "Malee Sirivadhana" to "4008000000.00", "Suda Wongsakul" to "3487500000.00", "Kanya Rattanapong" to "950500000.00",
                "Anan Sirivadhana" to "832500000.00", "Wichai Boonmee" to "467000000.00"),
            rows("ranking/list_top_shareholder?start=0&limit=20", "Top Shareholder", "networth"))
        assertEquals(listOf("Thai NVDR Company Limited", "Siam Holding Fund", "Krungthai Asset Fund", "Social Security Office"),
            rows("ranking/list_top_institution?start=0&limit=20", "Top Institution", "networth").map { it.first })
        // A surname's value is its members' (10,385.5M + 4,008M + 832.5M)
        val surname = get("ranking/list_top_surname?start=0&limit=1").second!!.asJsonObject["Top Surname"].asJsonArray[0].asJsonObject
        assertEquals(listOf("Sirivadhana", "1", "3", "15226000000.00"), listOf("surname", "rank", "count", "networth").map { surname[it].asString })
        // Gain over a month: Prasert BDMS 400M x (28.00 - 27.00 on 2024-05-14) + SPA 50M x (8.55 - 7.95); the only
        // loser of the day is Niran (GULF 300M x -0.50 + PTT 5M x 0.25 + ADVANC 2M x 3 + SCC 1.5M x -4 + AOT 3M x 0.75)
        assertEquals("Prasert Wongsakul" to "430000000.00", rows("ranking/list_top_gainer?start=0&limit=20&period=1M", "Top Gainer", "change")[0])
        assertEquals(listOf("Niran Thanakorn" to "-146500000.00"), rows("ranking/list_top_loser?start=0&limit=20&period=1D", "Top Loser", "change"))
        // Dividends: shares held the day before each ex-date in the period times the dividend. A month holds
        // only CPF's (0.20 on 2024-06-14): Kanya, without CPF, gets none
        val dividend = "ranking/get_shareholder_person_top_gain_dividend?start=0&limit=20&period="
        assertEquals(listOf("Somchai Sirivadhana" to "16000000.00", "Malee Sirivadhana" to "6000000.00", "Anan Sirivadhana" to "5000000.00"),
            rows(dividend + "1M", "top_gainer_dividend", "dividend"))
        // Three months: Somchai CPALL 150M x 1.00 + CPF 80M x 0.20 + KBANK 2.5M (before his sale on 2024-05-21) x 6.50;
        // Kanya SCB 4M x 10.44 + KBANK 3M x 6.50
        val quarter = rows(dividend + "3M", "top_gainer_dividend", "dividend").toMap()
        assertEquals("182250000.00", quarter["Somchai Sirivadhana"])
        assertEquals("61260000.00", quarter["Kanya Rattanapong"])
        assertEquals(0, get("search?q=zzz&start=0&limit=30").second!!.asJsonObject["Search Result"].asJsonArray.size())
        assertEquals(401, get("ranking/list_top_shareholder?start=0&limit=5", withToken = false).first)
    }

    @Test
    fun serverNetWorthHistoryAndInOutFollowTheMoves() {
        // Wichai holds SPA 40M and AOT 2M, and sold his 1M PTT on 2024-05-20
        val history = get("profile/get_shareholder_net_worth?id=108").second!!.asJsonArray.associate {
            it.asJsonObject["dataDate"].asString to it.asJsonObject["netWorth"].asDouble
        }
        assertEquals(263, history.size)
        assertEquals(40_000_000 * 7.30 + 2_000_000 * 57.25 + 1_000_000 * 37.00, history["2023-06-14"]!!, 0.001)
        assertEquals(40_000_000 * 8.10 + 2_000_000 * 57.00 + 1_000_000 * 34.75, history["2024-05-17"]!!, 0.001)
        assertEquals(40_000_000 * 8.05 + 2_000_000 * 57.00, history["2024-05-20"]!!, 0.001)
        assertEquals(40_000_000 * 8.55 + 2_000_000 * 62.50, history["2024-06-14"]!!, 0.001)
        val out = get("profile/get_shareholder_in_out?id=108").second!!.asJsonArray.single().asJsonObject
        assertEquals(listOf("PTT", "out", "2024-05-20", "Q2/2024"), listOf("symbol", "method", "dataDate", "period").map { out[it].asString })
        // Malee's one move added to a holding she had: neither in nor out
        assertEquals(0, get("profile/get_shareholder_in_out?id=102").second!!.asJsonArray.size())
        assertEquals(404, get("profile/get_shareholder?id=999").first)
    }
}
