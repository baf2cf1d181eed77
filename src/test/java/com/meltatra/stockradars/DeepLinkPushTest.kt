package com.meltatra.stockradars

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.meltatra.stockradars.Alert.AlertList.AlertListFragment
import com.meltatra.stockradars.Controller.Setting.SettingSettingFragment
import com.meltatra.stockradars.Inbox.InboxMvpActivity
import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import com.meltatra.stockradars.MarketMover.MVP.MVPMarketMoverFragment
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.MainListFragment
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.Radars.SectionRadarsMenuFragment
import com.meltatra.stockradars.RadarsBuilder.RadarsBuilderActivity
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.Ranking.RankingFragment
import com.meltatra.stockradars.SearchMenu.SearchAllActivity
import com.meltatra.stockradars.Ticker.SR.SRTickerFragment
import com.meltatra.stockradars.Timeline.TimelineActivity
import com.meltatra.stockradars.TopHundred.TopHundredFragment
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity
import com.meltatra.stockradars.TopShareholders.Search.ShareholderSearchActivity
import com.meltatra.stockradars.TopShareholders.TopShareholdersFragment
import com.meltatra.stockradars.Trade.OpenTradeActivity
import com.meltatra.stockradars.ksCorporateAction.CorporateActionDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * The app's entry points from outside: links of the stockradars scheme (DeepLinkActivity), push
 * messages (MyFirebaseMessagingService, GCM's receiver and service), the boot receiver and the
 * search suggestions provider, each from the app's start against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkPushTest {
    private val driver = AppDriver()
    private val notifications = driver.app.getSystemService(NotificationManager::class.java)

    @After
    fun close() = driver.close()

    /** The last start of this service the app asked for (analytics starts its own services too). */
    private fun startedService(service: Class<*>): Intent =
        generateSequence { shadowOf(driver.app).nextStartedService }.last { it.component?.className == service.name }

    /** The screen shown: MainActivity's fragment, else the activity on top. */
    private fun shown(): Class<*> = (driver.current as? MainActivity)?.supportFragmentManager
        ?.findFragmentById(R.id.container)?.javaClass ?: driver.current.javaClass

    @Test
    fun deepLinksOpenTheirScreensWhenSignedIn() {
        driver.signIn()
        // The quote screens get the symbol, upper-cased
        driver.openDeepLink("stockradars://quote?symbol=ptt")
        assertEquals(NewQuoteActivity::class.java, shown())
        assertEquals("PTT", driver.current.intent.getStringExtra("SYMBOL"))
        val links = linkedMapOf(
            "quote?symbol=PTT&destination=quarter" to NewQuoteActivity::class.java,
            "quarter?symbol=PTT" to NewQuoteActivity::class.java,
            "alert?symbol=PTT" to AlertListFragment::class.java,
            "trade?symbol=PTT&side=buy" to OpenTradeActivity::class.java,
            "ticker" to SRTickerFragment::class.java,
            "marketmover" to MVPMarketMoverFragment::class.java,
            "radarsbuilder" to RadarsBuilderActivity::class.java,
            "radarsstore" to NewRadarStoreActivity::class.java,
            "MyRadars" to SectionRadarsMenuFragment::class.java,
            "radars?id=1" to SectionRadarsMenuFragment::class.java,
            "topshareholder" to TopShareholdersFragment::class.java,
            "topshareholder?id=1" to ShareHolderActivity::class.java,
            "searchtopshare" to ShareholderSearchActivity::class.java,
            "inbox" to InboxMvpActivity::class.java,
            "timeline" to TimelineActivity::class.java,
            "ranking" to RankingFragment::class.java,
            "top100" to TopHundredFragment::class.java,
            "search" to SearchAllActivity::class.java,
            "setting" to SettingSettingFragment::class.java,
            "marketoverview" to MainListFragment::class.java,
        )
        for ((link, screen) in links) {
            driver.openDeepLink("stockradars://$link")
            assertEquals(link + "\n" + driver.describe(), screen, shown())
        }
        // web hands an http(s) address to the browser and drops any other scheme
        driver.openDeepLink("stockradars://web?url=https://example.com/news")
        driver.openDeepLink("stockradars://web?url=javascript:alert(1)")
        assertEquals(listOf(Uri.parse("https://example.com/news")), driver.startedElsewhere.map { it.data })
    }

    @Test
    fun signedOutLinkGoesThroughSignInToItsScreen() {
        driver.openDeepLink("stockradars://quote?symbol=PTT")
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
        driver.typeCredentials("demo", "demo1234")
        driver.press("btnEmailLogin")
        assertTrue(driver.describe(), driver.waitFor { it is NewQuoteActivity })
        assertEquals("PTT", driver.current.intent.getStringExtra("SYMBOL"))
    }

    /** Hands a data message to the app's messaging service as FCM does; the notification it posts. */
    private fun push(vararg data: Pair<String, String>): Notification {
        val message = RemoteMessage.Builder("x@gcm.googleapis.com")
        data.forEach { message.addData(it.first, it.second) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(message.build())
        return shadowOf(notifications).getNotification(0)
    }

    /** Taps the notification and follows what it opens. */
    private fun tap(notification: Notification): Activity {
        notification.contentIntent.send()
        driver.settle()
        return driver.current
    }

    @Test
    fun pushWithTheAppInFrontOpensEachDestination() {
        driver.signIn()
        val posted = push("action" to "Quote", "sub_action" to "PTT", "title" to "PTT alert", "msg" to "PTT crossed 34.50")
        assertEquals("PTT alert", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("PTT crossed 34.50", posted.extras.getString(Notification.EXTRA_TEXT))
        for (destination in listOf("Quote", "quarter", "timeline")) {
            tap(push("action" to destination, "sub_action" to "PTT", "msg" to destination))
            assertEquals(destination, NewQuoteActivity::class.java, shown())
            assertEquals("PTT", driver.current.intent.getStringExtra("SYMBOL"))
        }
        val destinations = listOf(
            arrayOf("Radars", "1") to SectionRadarsMenuFragment::class.java,
            arrayOf("StockRadars", "1") to SectionRadarsMenuFragment::class.java,
            arrayOf("radarsstore", "") to NewRadarStoreActivity::class.java,
            arrayOf("radarsbuilder", "") to RadarsBuilderActivity::class.java,
            arrayOf("TopShareholder", "1") to ShareHolderActivity::class.java,
            arrayOf("corporate_action", "PTT") to CorporateActionDetailsActivity::class.java,
            arrayOf("web", "https://example.com/news") to StockRadarsNewsActivity::class.java,
            arrayOf("Menu", "ranking") to RankingFragment::class.java,
            arrayOf("search", "shareholder") to SearchAllActivity::class.java,
            // A symbol the symbol master doesn't hold, and no destination: the market overview
            arrayOf("Quote", "NOSUCH") to MainListFragment::class.java,
            arrayOf("", "") to MainListFragment::class.java,
        )
        for ((message, screen) in destinations) {
            tap(push("action" to message[0], "sub_action" to message[1], "msg" to "to ${message[0]}"))
            assertEquals(message.joinToString() + "\n" + driver.describe(), screen, shown())
        }
        // A News message opens its menu and shows the message over it
        tap(push("action" to "Menu", "sub_action" to "News", "msg" to "Market closes early today"))
        assertTrue(driver.describe(), driver.texts().contains("Market closes early today"))
    }

    @Test
    fun pushFromColdGoesThroughSplashAndSignInToItsScreen() {
        for (destination in listOf("Quote", "quarter", "timeline", "Radars", "StockRadars", "radarsstore", "radarsbuilder",
                "TopShareholder", "corporate_action", "web", "Menu", "search", "")) {
            val intent = shadowOf(push("action" to destination, "sub_action" to "1").contentIntent).savedIntent
            assertEquals(destination, SplashActivity::class.java.name, intent.component!!.className)
        }
        push("action" to "radarsstore", "msg" to "New radars in the store").contentIntent.send()
        val atSignIn = driver.waitFor { it is StockRadarsApiMvpActivity }
        assertTrue(driver.describe(), atSignIn)
        driver.typeCredentials("demo", "demo1234")
        driver.press("btnEmailLogin")
        val atStore = driver.waitFor { it is NewRadarStoreActivity }
        assertTrue(driver.describe(), atStore)
    }

    @Test
    fun gcmPushShowsInFrontAndOpensItsScreenFromTheBackground() {
        driver.signIn()
        fun gcm(vararg data: Pair<String, String>) {
            // Robolectric registers the manifest's receivers by their action alone (no category, no
            // sender permission), so the intent carries neither
            val received = Intent("com.google.android.c2dm.intent.RECEIVE")
            data.forEach { received.putExtra(it.first, it.second) }
            driver.app.sendBroadcast(received)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val started = startedService(GcmIntentService::class.java)
            Robolectric.buildService(GcmIntentService::class.java, started).create().get().onHandleIntent(started)
        }
        // In front: the message is shown over the current screen
        gcm("msg" to "Your alert on PTT", "destination" to "News")
        driver.settle(1)
        assertTrue(driver.describe(), driver.texts().contains("Your alert on PTT"))
        driver.clickText(driver.app.getString(R.string.OK_BUTTON))
        // In the background: a notification that opens the quote, or the market overview with a news message
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(driver.current)
        gcm("msg" to "PTT news", "destination" to "Quote", "symbol" to "PTT")
        assertEquals("PTT news", shadowOf(notifications).getNotification(0).extras.getString(Notification.EXTRA_TEXT))
        assertEquals(NewQuoteActivity::class.java, tap(shadowOf(notifications).getNotification(0)).javaClass)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(driver.current)
        gcm("msg" to "Market closes early today", "destination" to "News")
        tap(shadowOf(notifications).getNotification(0))
        assertEquals(MainListFragment::class.java, shown())
        assertTrue(driver.describe(), driver.texts().contains("Market closes early today"))
    }

    @Test
    fun bootCompletedStartsAfterBootService() {
        driver.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = startedService(AfterBootService::class.java)
        assertEquals("RebootReceiver", started.getStringExtra("caller"))
        // The service records who started it
        val logged = mutableListOf<String>()
        val log = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(log)
        try {
            Robolectric.buildService(AfterBootService::class.java, started).create().get().onHandleIntent(started)
        } finally {
            Timber.uproot(log)
        }
        assertTrue(logged.toString(), logged.contains("AfterBootService started by RebootReceiver"))
    }

    @Test
    fun suggestionsAnswerWithTheMatchingSymbols() {
        driver.signIn()
        // The search box's query: content://<authority>/search_suggest_query/<typed text>?limit=50
        fun suggest(typed: String): Set<String> {
            val uri = Uri.parse("content://${PlacesSuggestionProvider.AUTHORITY}/${SearchManager.SUGGEST_URI_PATH_QUERY}")
                .buildUpon().appendPath(typed).appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, "50").build()
            driver.app.contentResolver.query(uri, null, null, null, null)!!.use { rows ->
                val symbols = mutableSetOf<String>()
                while (rows.moveToNext()) symbols += rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1))
                return symbols
            }
        }
        assertEquals(setOf("PTT", "PTTEP"), suggest("ptt"))
        // The Thai name matches too
        assertEquals(setOf("KBANK"), suggest("กสิกร"))
        assertEquals(emptySet<String>(), suggest("XYZ"))
    }
}
