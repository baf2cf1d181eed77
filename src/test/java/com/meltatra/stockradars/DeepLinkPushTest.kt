package com.meltatra.stockradars

import android.net.Uri
import com.meltatra.stockradars.Alert.AlertList.AlertListFragment
import com.meltatra.stockradars.Controller.Setting.SettingSettingFragment
import com.meltatra.stockradars.Inbox.InboxMvpActivity
import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import com.meltatra.stockradars.MarketMover.MVP.MVPMarketMoverFragment
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.MainListFragment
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's entry points from outside: links of the stockradars scheme (DeepLinkActivity), from the
 * app's start against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkPushTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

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
}
