package com.meltatra.stockradars

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.Controller.Setting.BiometricSettingActivity
import com.meltatra.stockradars.Controller.Setting.ProfileChangePassActivity
import com.meltatra.stockradars.EServices.EServiceFragment
import com.meltatra.stockradars.Inbox.InboxMvpActivity
import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import com.meltatra.stockradars.MarketMover.MVP.MVPMarketMoverFragment
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.SearchMenu.SearchAllActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Inbox, search, settings and profile, e-services, from the start against the stub server: the
 * inbox's messages (inbox.json) and the screen a message opens, the search service's matches in
 * the symbol master, a setting kept over reopening, a password change the server keeps, the
 * broker's e-service page.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private fun string(id: Int) = driver.app.getString(id)

    private fun screenShown() = (driver.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun inboxListsTheUsersMessagesNewestFirstAndOneOpensItsScreen() {
        driver.signIn()
        driver.openDeepLink("stockradars://inbox")
        assertTrue(driver.describe(), driver.waitFor { it is InboxMvpActivity && driver.texts().contains("Today's market movers") })
        val titles = driver.texts()
        assertTrue(titles.toString(), titles.indexOf("PTT reports first-quarter results") < titles.indexOf("Today's market movers"))
        // Both pages of the cursor: the demo user's seven messages, not the one for another user
        val list = driver.current.findViewById<RecyclerView>(R.id.rv_activity)
        assertTrue(driver.waitFor { list.adapter!!.itemCount == 7 })
        list.scrollToPosition(6)
        assertTrue(driver.describe(), driver.waitFor(5) { driver.texts().contains("Welcome") })
        // A message that names a screen hands it back to MainActivity, which opens it
        list.scrollToPosition(0)
        driver.waitFor(2) { driver.texts().contains("Today's market movers") }
        driver.clickText("Today's market movers")
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity && screenShown() is MVPMarketMoverFragment })
    }

    private fun search(word: String) {
        driver.signIn()
        // The action bar's search icon
        shadowOf(driver.current).clickMenuItem(R.id.action_filter)
        assertTrue(driver.describe(), driver.waitFor { it is SearchAllActivity })
        driver.current.findViewById<EditText>(R.id.edt_serch).setText(word)
    }

    @Test
    fun searchListsTheMatchingSymbolsAndAMatchOpensItsQuote() {
        search("pt")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("PTT", "PTT Public Company Limited", "PTTEP")) })
        assertFalse(driver.texts().contains("AOT"))
        // The other tabs list the service's matches too: the news about PTT and the user's inbox message on it
        assertTrue(driver.describe(), driver.waitFor(10) { driver.texts().containsAll(listOf("PTT posts net profit of 31.9 billion baht for the first quarter, up on higher gas margins.", "Inbox by Flag Alert")) })
        driver.clickText("PTTEP")
        assertTrue(driver.describe(), driver.waitFor { it is NewQuoteActivity })
        assertEquals("PTTEP", driver.current.intent.getStringExtra("SYMBOL"))
    }

    @Test
    fun searchWithNoMatchShowsTheScreensMessage() {
        search("XYZ")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains(string(R.string.NO_DATA)) })
    }

    @Test
    fun aChangedSettingIsKeptAfterReopeningSettings() {
        // A device without biometrics: the biometric login row is left out
        Shadow.extract<ShadowBiometricManager>(driver.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        driver.signIn()
        driver.openDrawerItem(string(R.string.MENU_SETTING))
        assertFalse(driver.describe(), driver.texts().contains(string(R.string.bio_auth)))
        val stayAwake = driver.current.findViewById<SwitchCompat>(R.id.switch_stayawake)
        assertFalse(stayAwake.isChecked)
        stayAwake.performClick()
        // Turning alerts off tells the server, which keeps the device's setting
        driver.current.findViewById<SwitchCompat>(R.id.switch_turnoffalert).performClick()
        assertTrue(driver.waitFor(5) { driver.server.alertDevice("demo") == "TURN_OFF_ALERT" })
        // and the S2 auth service, which keeps the token as sent
        assertTrue(driver.waitFor(5) { driver.server.pushToken("demo") == "TURN_OFF_ALERT" })
        driver.openDrawerItem(string(R.string.MENU_MARKET_OVERVIEW))
        driver.openDrawerItem(string(R.string.MENU_SETTING))
        assertTrue(driver.current.findViewById<SwitchCompat>(R.id.switch_stayawake).isChecked)
        assertEquals("TURN_OFF_ALERT", driver.server.alertDevice("demo"))
    }

    @Test
    fun biometricLoginIsTurnedOnWithThePasswordAndKeptAfterReopening() {
        // The device has a fingerprint enrolled (as Robolectric's has)
        driver.signIn()
        driver.openDrawerItem(string(R.string.MENU_SETTING))
        assertTrue(driver.describe(), driver.texts().contains(string(R.string.bio_auth)))
        driver.current.findViewById<SwitchCompat>(R.id.switch_biometric).performClick()
        // The account kept at sign-in
        assertTrue(driver.describe(), driver.waitFor { it is BiometricSettingActivity && driver.texts().contains("demo") })
        driver.press("acceptButton")
        assertTrue(driver.describe(), driver.waitFor(5) { driver.texts().contains(string(R.string.validate_fill_your_password)) })
        driver.clickText(string(R.string.text_ok_uppercase))
        driver.current.findViewById<EditText>(R.id.input_password).setText("demo1234")
        driver.press("acceptButton")
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity && driver.current.findViewById<SwitchCompat>(R.id.switch_biometric).isChecked })
        driver.openDrawerItem(string(R.string.MENU_MARKET_OVERVIEW))
        driver.openDrawerItem(string(R.string.MENU_SETTING))
        assertTrue(driver.current.findViewById<SwitchCompat>(R.id.switch_biometric).isChecked)
    }

    /** Nothing in the tree starts the change-password screen (its caller, the profile screen, isn't in it): started as that screen would. */
    private fun changePassword(current: String, new: String, confirm: String) {
        if (driver.current !is ProfileChangePassActivity) {
            driver.current.startActivity(Intent(driver.current, ProfileChangePassActivity::class.java))
            assertTrue(driver.describe(), driver.waitFor { it is ProfileChangePassActivity })
        }
        driver.current.findViewById<EditText>(R.id.profile_current).setText(current)
        driver.current.findViewById<EditText>(R.id.profile_newpass).setText(new)
        driver.current.findViewById<EditText>(R.id.profile_confirm).setText(confirm)
        driver.press("profile_done_changepass")
    }

    @Test
    fun aPasswordChangeReachesTheServerAndOnlyTheNewPasswordSignsIn() {
        driver.signIn()
        changePassword("demo1234", "radar5678", "radar5678")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains(string(R.string.SUCCESS)) })
        assertFalse(driver.app.getSharedPreferences("STOCKRADARS", 0).all.containsValue("radar5678"))
        driver.clickText(string(R.string.OK_BUTTON))
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        driver.openDrawerItem(string(R.string.MENU_LOGOUT))
        driver.clickText(string(R.string.YES_BUTTON))
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
        driver.typeCredentials("demo", "demo1234")
        driver.press("btnEmailLogin")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains(string(R.string.INVALID_USERNAME_PASSWORD)) })
        driver.typeCredentials("demo", "radar5678")
        driver.press("btnEmailLogin")
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
    }

    @Test
    fun aPasswordChangeRefusesAnEmptyFieldAMismatchAndAWrongCurrentPassword() {
        driver.signIn()
        changePassword("demo1234", "", "radar5678")
        assertTrue(driver.describe(), driver.waitFor(5) { driver.texts().contains(string(R.string.profile_popup_changepass_isempty)) })
        driver.clickText(string(R.string.OK_BUTTON))
        changePassword("demo1234", "radar5678", "radar9999")
        assertTrue(driver.describe(), driver.waitFor(5) { driver.texts().contains(string(R.string.PASSWORD_NOT_MATCH)) })
        driver.clickText(string(R.string.OK_BUTTON))
        changePassword("wrong", "radar5678", "radar5678")
        assertTrue(driver.describe(), driver.waitFor(5) { driver.texts().contains(string(R.string.profile_popup_changepass_isCurrent)) })
    }

    @Test
    fun eServicesOpensTheBrokersServicePageOnTheServer() {
        driver.signIn()
        driver.openDeepLink("stockradars://eservices")
        assertTrue(driver.describe(), screenShown() is EServiceFragment)
        val page = shadowOf(driver.current.findViewById<WebView>(R.id.kelive_webview)).lastLoadedUrl
        // The page of the broker's host, through the setting, signed with the user's session
        assertTrue(page, page.startsWith(driver.server.baseUrl()))
        assertTrue(page, Regex(Regex.escape(ConfigByBuildVariants.getBrokerKeUrl()) + "/login_eService\\.asp\\?txtParam=[0-9A-F]+").matches(page))
        // The broker's portal is an outside site: the server answers with a stand-in page, the parameter as sent
        val (status, html) = driver.fetch(page)
        assertEquals(200, status)
        assertTrue(html, html.contains("<h1>Stand-in for the broker's e-service portal</h1>"))
        assertTrue(html, html.contains("received as sent: ${page.substringAfter("txtParam=").length} characters"))
    }
}
