package com.meltatra.stockradars

import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the launcher, against the stub server: sign-in screen, sign-in, a wrong password, log out.
 * The app isn't installed from Play Store here, so the sign-in screen's install check puts up its
 * dialog; the check stays in force and the sign-in tests begin behind it (typing under the dialog).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private fun startAtSignIn() {
        driver.launch()
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
    }

    private fun signIn(password: String) {
        startAtSignIn()
        driver.typeCredentials("demo", password)
        driver.press("btnEmailLogin")
    }

    @Test
    fun launcherStartsAtTheSignInScreenBehindTheInstallCheck() {
        startAtSignIn()
        val install = driver.app.getString(R.string.please_install_app_from_play_store, driver.app.getString(R.string.app_name))
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains(install) })
    }

    @Test
    fun demoAccountSignsInToMainActivityWithItsDrawer() {
        driver.signIn()
        // The first screen, the market overview, shows the SET index from the server's feed
        assertTrue(driver.describe(), driver.texts().contains("1,310.57"))
        // The user type the store answered is kept (the Firebase topics are subscribed on the way)
        assertEquals("eod", StockRadarsAPI.INSTANCE.userType)
        // The password kept for auto login is not in the app's plain preferences
        assertFalse(driver.app.getSharedPreferences("STOCKRADARS", 0).all.containsValue("demo1234"))
        driver.openDrawer()
        assertTrue(driver.describe(), driver.texts().contains(driver.app.getString(R.string.MENU_MARKET_OVERVIEW)))
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStaysOnSignIn() {
        signIn("wrong")
        val error = driver.app.getString(R.string.INVALID_USERNAME_PASSWORD)
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains(error) })
        assertTrue(driver.current is StockRadarsApiMvpActivity)
    }

    @Test
    fun logOutFromTheDrawerReturnsToSignIn() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_LOGOUT))
        driver.clickText(driver.app.getString(R.string.YES_BUTTON))
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
    }
}
