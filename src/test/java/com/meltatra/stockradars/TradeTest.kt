/*
 * Runs the app under Robolectric through AppDriver, signs in, then reaches Trade once from the
 * drawer and once from a deep link, and checks that the account-opening activity comes up. The
 * first test also checks the URL its web view loaded and which links its web client hands to
 * another app. Each test signs in before it navigates.
 */
package com.meltatra.stockradars

import android.content.Intent
import android.webkit.WebView
import com.meltatra.stockradars.Trade.OpenTradeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Trade from the start for the demo user, who signed in without a broker: the screen the code
 * picks for such a user (PageNavigator) is the account-opening page, OpenTradeActivity.
 */
@RunWith(RobolectricTestRunner::class)
class TradeTest {
    private val driver = AppDriver()

    /**
     * JUnit runs this after every test, whether the test passed or failed, and builds a new test
     * instance, with its own driver, for each test.
     */
    @After
    fun close() = driver.close()

    @Test
    fun tradeFromTheDrawerOpensTheAccountOpeningPageWhoseBrokerLinksGoToTheBrokersApp() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_TRADE))
        assertTrue(driver.describe(), driver.current is OpenTradeActivity)
        val web = driver.current.findViewById<WebView>(R.id.webView)
        assertEquals("https://app-vendor.example/open/?from=inapp", shadowOf(web).lastLoadedUrl)

        // A broker's page leaves the web view for the app that opens it; the page's own links stay
        val client = shadowOf(web).webViewClient
        // True means the client handled the URL itself instead of letting the web view load it;
        // the intent it started is then read back from the application's shadow.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://broker-partner.example/open?b=13"))
        val opened = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://broker-partner.example/open?b=13", opened.dataString)
        assertFalse(client.shouldOverrideUrlLoading(web, "https://app-vendor.example/open/step2"))
    }

    @Test
    fun tradeDeepLinkWithASymbolOpensTheTradeScreenOfTheUser() {
        driver.signIn()
        driver.openDeepLink("stockradars://trade?symbol=PTT&side=buy")
        assertTrue(driver.describe(), driver.waitFor { it is OpenTradeActivity })
    }
}
