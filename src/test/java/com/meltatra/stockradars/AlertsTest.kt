/*
 * Drives the alert screens through AppDriver, which signs the demo user in and follows every
 * activity the app starts. The private helpers move between the alert list and an alert's screen
 * and find views on the current screen. The last test skips the UI and calls the server's alert
 * endpoints directly, using AppDriver.post and a token from sign_in.
 */
package com.meltatra.stockradars

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.meltatra.stockradars.Alert.AlertZnetActivity
import com.meltatra.stockradars.Alert.OnRadarsTabActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Price and radar alerts from the drawer's Alerts, against the stub server: the demo user's saved
 * alerts (ADVANC, whose upper price 208.00 today's last price 209.00 has reached, and KBANK), a
 * price alert for PTT created, edited and deleted, a radar alert, and the server's trigger rule.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private fun <T : View> view(id: Int): T = driver.current.findViewById(id)

    /**
     * Reads the switch in the current activity, so an alert screen must be open when this is
     * called.
     */
    private fun priceAlertOn() = view<SwitchCompat>(R.id.alert_swt_pricealert).isChecked

    private fun openAlerts() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_ALERTS))
    }

    /** Taps the alert list's row of [symbol] (or, with null, its last row, which adds an alert) and waits for the screen it opens. */
    private fun openRow(symbol: String?) {
        if (symbol == null) {
            val rows = view<RecyclerView>(R.id.rv_stockList)
            // Uses the recycler view's last laid-out child, which is the adapter's last row only
            // while every row fits on screen.
            rows.getChildAt(rows.childCount - 1).findViewById<View>(R.id.layout_font).performClick()
            driver.settle(1)
        } else {
            driver.clickText(symbol)
            // Only a named row waits for AlertZnetActivity here. The adding row leads to a symbol
            // list first, where the caller picks the symbol, as the PTT and AOT tests do.
            assertTrue(driver.describe(), driver.waitFor(10) { it is AlertZnetActivity })
            driver.settle(1)
        }
    }

    /** Presses Done on the alert screen and OK on its "completed" message, back to the list. */
    private fun done() {
        driver.clickText("Done")
        assertTrue(driver.describe(), driver.waitFor(10) { driver.texts().contains("Your alert has completed!") })
        driver.clickText("OK")
        assertTrue(driver.describe(), driver.waitFor(10) { it is MainActivity })
        driver.settle(1)
    }

    private fun back() {
        // Calls onBackPressed directly on the current activity. settle then pops that activity if
        // it finished and resumes the one below.
        driver.current.onBackPressed()
        driver.settle(1)
    }

    /** The shown text view with this text on the current screen. */
    private fun shown(text: String, root: View = driver.current.window.decorView): TextView? = when {
        // Searches depth first and the first match wins. A hidden text view is skipped even when
        // its text matches. Tests take the match's parent as the list row that holds the text.
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(text, root.getChildAt(it)) }
        else -> null
    }

    @Test
    fun alertsListTheUsersAlertsAndShowTheOneTheDaysPriceFiredAsSpent() {
        openAlerts()
        // Both saved alerts come from the stub server's data for the demo user and show once the
        // drawer item has opened the list.
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("ADVANC", "KBANK")))
        // ADVANC's upper price 208.00 was reached (last 209.00): its price alert is off, the bars back at their defaults
        openRow("ADVANC")
        assertFalse(priceAlertOn())
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("209.00", "146.50", "272.00")))
        assertFalse(driver.describe(), driver.texts().contains("208.00"))
        // The detail icon explains the bells and the white point
        view<View>(R.id.alert_image_detail).performClick()
        driver.settle(1)
        assertTrue(driver.describe(), driver.texts().contains("Right bell: alert when the price rises to this level"))
        driver.clickText("Right bell: alert when the price rises to this level")
        // Back from ADVANC's alert screen to the list, so that KBANK's row can be tapped.
        back()
        // KBANK (120.00 to 135.00, last 127.50) still waits
        openRow("KBANK")
        assertTrue(priceAlertOn())
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("127.50", "120.00", "135.00")))
    }

    /** The deep link opens the list too; a row's switch turns its alert off on the server. */
    @Test
    fun deepLinkOpensTheAlertListWhereARowsSwitchTurnsItsAlertOff() {
        // Finds the switch in the same row as a symbol's text. shown needs that text on screen, so
        // both rows must be visible.
        fun switchOf(symbol: String) = (shown(symbol)!!.parent as View).findViewById<SwitchCompat>(R.id.biglist_alert_switch)
        driver.signIn()
        driver.openDeepLink("stockradars://alert?symbol=PTT")
        assertTrue(driver.describe(), driver.current is MainActivity)
        assertTrue(driver.describe(), driver.waitFor(5) { driver.texts().containsAll(listOf("ADVANC", "KBANK")) })
        assertTrue(switchOf("KBANK").isChecked)
        switchOf("KBANK").performClick()
        driver.settle(1)
        // Opens Alerts again before checking, so the switch state is read from the reopened list
        // rather than straight after the tap.
        driver.openDrawerItem(driver.app.getString(R.string.MENU_ALERTS))
        assertFalse(switchOf("KBANK").isChecked)
        assertTrue(switchOf("ADVANC").isChecked)
    }

    @Test
    fun priceAlertForPttIsCreatedEditedAndDeletedThroughTheServer() {
        openAlerts()
        openRow(null)
        driver.clickText("PTT")
        assertTrue(driver.describe(), driver.waitFor(10) { it is AlertZnetActivity })
        driver.settle(1)
        // A new alert: the price alert off, the bars at 70% and 130% of the last price 33.50
        assertFalse(priceAlertOn())
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("33.50", "23.40", "43.50")))
        // Turning the price alert on before Done is what makes the saved alert come back on, with
        // the upper bar at 43.50, as the reopened screen shows.
        view<View>(R.id.alert_swt_pricealert).performClick()
        done()
        assertTrue(driver.describe(), driver.texts().contains("PTT"))

        // Reopened from the server's list: on, 43.50; the right bell up (the first press shows the saved price)
        openRow("PTT")
        assertTrue(priceAlertOn())
        assertTrue(driver.describe(), driver.texts().contains("43.50"))
        view<View>(R.id.img_right_plus).performClick()
        // The second press moves the upper bar one step, from 43.50 to 43.75, which the screen
        // shows after saving and reopening.
        view<View>(R.id.img_right_plus).performClick()
        done()
        openRow("PTT")
        assertTrue(driver.describe(), driver.texts().contains("43.75"))
        back()

        // A long press asks, and yes deletes it on the server
        (shown("PTT")!!.parent as View).performLongClick()
        assertTrue(driver.describe(), driver.texts().contains("Do you want to delete this alert?"))
        driver.clickText(driver.app.getString(R.string.YES_BUTTON))
        assertTrue(driver.describe(), driver.waitFor(10) { !driver.texts().contains("PTT") })
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("ADVANC", "KBANK")))
    }

    @Test
    fun radarAlertFollowsTheRadarsPicked() {
        openAlerts()
        openRow(null)
        driver.clickText("AOT")
        assertTrue(driver.describe(), driver.waitFor(10) { it is AlertZnetActivity })
        driver.settle(1)
        // openRadars waits until the radars tab shows Top Gainers, since that list is loaded
        // before it appears.
        fun openRadars() {
            driver.clickText("On Radars")
            assertTrue(driver.describe(), driver.waitFor(10) { it is OnRadarsTabActivity && driver.texts().contains("Top Gainers") })
        }
        fun ticked(radar: String) = (shown(radar)!!.parent as View).findViewById<CheckBox>(R.id.checkBoxSignal)
        // The radars the server offers, by category; a new alert follows them all
        openRadars()
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("Price", "Top Gainers", "Top Losers")))
        // A new alert starts with every radar ticked, so Top Losers is on before Remove all clears
        // them.
        assertTrue(ticked("Top Losers").isChecked)
        driver.clickText("Remove all")
        driver.settle(1)
        ticked("Top Gainers").performClick()
        // Back from the radars tab keeps Top Gainers as the only tick, for Done to save.
        back()
        done()
        assertTrue(driver.describe(), driver.texts().contains("AOT"))
        // Reopened from the server: Top Gainers alone
        openRow("AOT")
        openRadars()
        assertTrue(ticked("Top Gainers").isChecked)
        assertFalse(ticked("Top Losers").isChecked)
    }

    /** The quote's alert button: the free demo user is asked to buy radars (the quote screen's own check). */
    @Test
    fun quoteAlertAsksTheFreeUserToPurchase() {
        driver.signIn()
        driver.openDeepLink("stockradars://quote?symbol=PTT")
        view<View>(R.id.btn_alert).performClick()
        driver.settle(1)
        assertTrue(driver.describe(), driver.texts().contains(driver.app.getString(R.string.PLEASE_PURCHASE_RADARS)))
    }

    /** A paid user's quote alert button opens the price alert of the quote's symbol, which the server then lists. */
    @Test
    fun quoteAlertCreatesThePaidUsersAlert() {
        // Set on the server before signIn, so the demo user signs in with the realtime type.
        driver.server.setUserType("demo", "realtime")
        driver.signIn()
        driver.openDeepLink("stockradars://quote?symbol=PTT")
        view<View>(R.id.btn_alert).performClick()
        assertTrue(driver.describe(), driver.waitFor(10) { it is AlertZnetActivity && driver.texts().contains("PTT") })
        driver.settle(1)
        view<View>(R.id.alert_swt_pricealert).performClick()
        // Saved without done(), which waits for MainActivity afterwards. This alert screen was
        // opened from the quote, and the deep link below reaches the list instead.
        driver.clickText("Done")
        assertTrue(driver.describe(), driver.waitFor(10) { driver.texts().contains("Your alert has completed!") })
        driver.clickText("OK")
        driver.openDeepLink("stockradars://alert?symbol=PTT")
        assertTrue(driver.describe(), driver.waitFor(5) { driver.texts().containsAll(listOf("ADVANC", "KBANK", "PTT")) })
    }

    /**
     * Saves PTT as the user of the token, with the price alert on and the given bounds.
     * price_when_add_alert is fixed at 33.5, the day's last price. The nested JSON goes as plain
     * string values, which post form-encodes.
     */
    private fun savePtt(token: String, lower: String, upper: String) = driver.post("radars/v8.0/alert/save/", token,
        "symbol" to "PTT", "alert_name" to "PTT", "enable" to "on", "flag_alert" to "on", "criteria" to "[]",
        "on_radars" to "[\"Alert All Radars\"]",
        "price_alert" to "{\"enable\":\"on\",\"upper\":\"$upper\",\"lower\":\"$lower\",\"price_when_add_alert\":\"33.5\"}")

    /** The price alerts' enable by symbol, as the list reports them. */
    private fun priceAlerts(token: String): Map<String, String> = driver.post("radars/v8.0/alert/list_alert/", token, "znet_id" to "")
        .getAsJsonArray("data").associate {
            val a = it.asJsonObject
            // price_alert is itself a JSON string, so it is parsed a second time to read enable.
            // If a symbol repeats, associate keeps its last entry.
            a["symbol"].asString to JsonParser.parseString(a["price_alert"].asString).asJsonObject["enable"].asString
        }

    @Test
    fun serverFiresAPriceAlertOnlyWhenTheDaysLastPriceReachesABound() {
        // The raw access_token value is sent unchanged as the Authorization header on every call
        // below.
        val token = driver.post("sign_in", null, "email" to "demo", "password" to "demo1234")["access_token"].asString
        // PTT's last price is 33.50: inside 33.25..33.75 the alert waits
        assertEquals("yes", savePtt(token, "33.25", "33.75")["status"].asString)
        // ADVANC's alert was already fired by its reached upper price; KBANK's alert and the new
        // PTT alert are still waiting.
        assertEquals(mapOf("ADVANC" to "off", "KBANK" to "on", "PTT" to "on"), priceAlerts(token))
        // at the upper price, and at the lower price, it fires
        savePtt(token, "30.00", "33.50")
        assertEquals("off", priceAlerts(token)["PTT"])
        // The lower bound 33.50 is tried with an upper of 36.00 out of reach, so only the lower
        // bound can fire.
        savePtt(token, "33.50", "36.00")
        assertEquals("off", priceAlerts(token)["PTT"])
        // A lower price not below the upper one, or an unknown symbol, is refused with a reason
        val refused = savePtt(token, "34.00", "34.00")
        assertEquals("no", refused["status"].asString)
        assertEquals("The price alert needs a lower price below its upper price", refused["reason"].asString)
        assertEquals("no", driver.post("radars/v8.0/alert/save/", token, "symbol" to "XYZ")["status"].asString)
        // Deleted, it is gone from the list
        assertEquals("yes", driver.post("radars/v8.0/alert/delete/", token, "symbol" to "PTT")["status"].asString)
        assertEquals(setOf("ADVANC", "KBANK"), priceAlerts(token).keys)
    }
}
