/*
 * Drives a customer through signing in with a broker and trading, then calls the broker's trading
 * service on the stub server directly. signInAt picks a broker from the sign-in list, confirms its
 * two-factor page and waits for MainActivity, and every UI test calls it first. buy fills the
 * order form, sends it through the confirm screen and waits for the broker's success message, so
 * each call adds exactly one order. The last test uses no UI at all: broker() gets a token for the
 * Globlex demo account, and Broker sends orders, cancels and portfolio reads under that token to
 * check matching, fees, limits and refusals.
 */
package com.meltatra.stockradars

import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.Login.KssLogin.Kss2FaWebViewActivity
import com.meltatra.stockradars.Login.StockRadarsLogin.Globlex2FAWebViewActivity
import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.Trade.Globlex.ConfirmTradeActivity
import com.meltatra.stockradars.Trade.Globlex.GloblexTradeActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Trade through a broker: a Globlex or Krungsri customer, signed in through the broker's two-factor
 * page as the sign-in screen offers, reaches the broker's trade screen and trades on the broker's
 * trading service of the stub server (BrokerTrade), which keeps the accounts, orders and deals.
 */
@RunWith(RobolectricTestRunner::class)
class BrokerTradeTest {
    /**
     * A new driver for each test, because JUnit makes a new instance per test method, so no
     * session or screen carries over from one test to the next.
     */
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /** From the launcher: the broker at this place of the sign-in screen's list, its demo account, its device confirmed on its two-factor page. */
    private fun signInAt(position: Int, brokerName: String, user: String, password: String) {
        driver.launch()
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
        // Scrolling the broker list to the position is enough to choose that broker, and the wait
        // below checks this through the name recorded in the shared user model.
        driver.current.findViewById<RecyclerView>(R.id.rv_broker).scrollToPosition(position)
        assertTrue(driver.waitFor { StockRadarsAPI.INSTANCE.userModel.brokerName == brokerName })
        driver.typeCredentials(user, password)
        driver.press("btnEmailLogin")
        // Globlex and Krungsri each have their own two-factor activity, but both keep the page in
        // R.id.webView, so the rest of the sign-in works for either.
        assertTrue(driver.describe(), driver.waitFor { it is Globlex2FAWebViewActivity || it is Kss2FaWebViewActivity })
        val web = driver.current.findViewById<WebView>(R.id.webView)
        val page = shadowOf(web).lastLoadedUrl
        // The success address puts "/success" before the query of the loaded page, so "…/2fa?s=1"
        // becomes "…/2fa/success?s=1". The loaded address must carry a query, because without '?'
        // both substrings return the whole address.
        val success = page.substringBefore('?') + "/success?" + page.substringAfter('?')
        // The stub must accept the success address before the page-finished callback is sent to
        // the activity's WebViewClient with the same address, which is what moves the app on to
        // MainActivity.
        assertEquals(200, (URL(success).openConnection() as HttpURLConnection).responseCode)
        shadowOf(web).webViewClient.onPageFinished(web, success)
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        driver.settle()
    }

    /**
     * Sets the text directly with no key events, so only the field's content changes, which is all
     * the order form reads when it is sent.
     */
    private fun type(id: Int, text: String) = driver.current.findViewById<EditText>(id).setText(text)

    /** Fills a buy in the order form and sends it through the confirm screen; waits for the broker's answer. */
    private fun buy(price: String, volume: String) {
        driver.press("trade_radiobuy")
        type(R.id.trade_autocomplete_serach_symbol, "PTT")
        type(R.id.trade_edit_price, price)
        type(R.id.trade_edit_vol, volume)
        type(R.id.trade_edit_pin, "123456")
        driver.press("trade_button_send")
        assertTrue(driver.describe(), driver.waitFor { it is ConfirmTradeActivity })
        driver.press("confirm_button_confirm")
        assertTrue(driver.describe(), driver.waitFor { it is GloblexTradeActivity && driver.texts().contains("Order has been sent successfully.") })
        // Closes the success dialog so the next action reaches the trade screen and not the
        // dialog.
        driver.clickText(driver.app.getString(R.string.OK_BUTTON))
        driver.settle(1)
    }

    // A tall screen: the trade screen's plain layout stacks its order list below the whole form
    @Test
    @Config(qualifiers = "h2000dp")
    fun globlexCustomerBuysPttCancelsTheOpenOrderAndHoldsTheMatchedOne() {
        signInAt(3, "Globlex", "gbx0001", "gbx12345")
        driver.openDeepLink("stockradars://trade?symbol=PTT&side=buy")
        // The Globlex account number appearing on the screen shows the broker's account data has
        // loaded, not just the activity.
        assertTrue(driver.describe(), driver.waitFor { it is GloblexTradeActivity && driver.texts().contains("0067890") })

        // A tap on the best bid (33.50) in the bid/offer tab puts its price in the order form, which stays shown
        driver.press("radioBidOffer")
        assertTrue(driver.describe(), driver.waitFor { it.findViewById<TextView>(R.id.price1bid)?.text.toString() == "33.50" })
        driver.press("price1bid")
        driver.settle(1)
        // Tapping a bid price must not hide the order form, because the buy below types into that
        // same form.
        assertEquals("order form visibility", android.view.View.VISIBLE, driver.current.findViewById<android.view.View>(R.id.trade_input_layout).visibility)
        assertEquals("33.50", driver.current.findViewById<EditText>(R.id.trade_edit_price).text.toString())

        // Below the best offer (33.75) the buy stays open in the order list, and is cancelled with the PIN
        buy("33.25", "1000")
        // The order list row shows the symbol, side B, the price, the volume with a thousands
        // separator, and status O for an open order.
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("PTT", "B", "33.25", "1,000", "O")) })
        // The delete in the order list header opens a dialog that asks for the PIN before it
        // cancels.
        driver.current.findViewById<android.view.View>(R.id.order_header_delete).performClick()
        driver.settle(1)
        driver.dialog()!!.findViewById<EditText>(R.id.cancal_trade_edit_pin).setText("123456")
        driver.clickText("OK")
        // Globlex's answer names the cancelled order number, so it is matched with a pattern.
        // Krungsri's answer in the other test is a fixed sentence.
        assertTrue(driver.describe(), driver.waitFor { driver.texts().any { it.matches(Regex("Order \\d+ has been cancelled")) } })
        driver.clickText("OK")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains("X") })

        // At the best offer it matches: 1,000 PTT at 33.75, the holding the portfolio shows at the last price (33.50)
        buy("33.75", "1000")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains("M") })
        // Finishing the trade screen returns to MainActivity, whose drawer opens the portfolio.
        driver.current.finish()
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        driver.openDrawerItem(driver.app.getString(R.string.MENU_PORTFOLIO))
        // Cost 1,000 × 33.75 = 33,750.00 and market value 1,000 × 33.50 = 33,500.00 give −250.00,
        // and −250 / 33,750 = −0.74%.
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("PTT", "33.75", "33,750.00", "33,500.00", "-250.00 (-0.74%)")) })

        // The broker's portfolio screen also lists the orders (the cancelled and the matched one) and the deal, paid with its fees
        driver.clickText(driver.app.getString(R.string.TAB_ORDER))
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("33.25", "X", "33.75", "M")) })
        driver.clickText(driver.app.getString(R.string.TAB_DEALSUM))
        // The net of 33,804.17 is the 33,750.00 amount plus 54.17 in fees, and it appears negated
        // as the cash paid out.
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("PTT", "B", "1,000", "33,804.17", "-33,804.17")) })
    }

    // A Krungsri customer: the drawer's Trade opens the same screen on Krungsri's service, whose cancel is Krungsri's own call
    @Test
    @Config(qualifiers = "h2000dp")
    fun krungsriCustomerTradesFromTheDrawerCancelsAnOpenOrderAndHoldsTheMatchedOne() {
        signInAt(1, "Krungsri", "kss0001", "kss12345")
        driver.openDrawerItem(driver.app.getString(R.string.MENU_TRADE))
        // The account number, the buying limit 500,000.00 and the cash 200,000.00 are the Krungsri
        // demo account's opening figures.
        assertTrue(driver.describe(), driver.waitFor { it is GloblexTradeActivity && driver.texts().containsAll(listOf("0012345", "500,000.00", "200,000.00")) })

        // The form as it opens is a limit order for the day: below the best offer it stays open, its value held off the buying limit
        buy("33.00", "1000")
        // 500,000.00 − 1,000 × 33.00 = 467,000.00 is held off the buying limit while the order
        // stays open.
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("33.00", "O", "467,000.00")) })
        driver.current.findViewById<android.view.View>(R.id.order_header_delete).performClick()
        driver.settle(1)
        driver.dialog()!!.findViewById<EditText>(R.id.cancal_trade_edit_pin).setText("123456")
        driver.clickText("OK")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains("Order has been cancelled successfully.") })
        driver.clickText("OK")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains("X") })

        // At the best offer 500 PTT match, paid with the fees (16,902.08); choosing PTT shows the 500 held
        buy("33.75", "500")
        // After the cancel the limit is back at 500,000.00. The buy's net of 16,902.08 (500 ×
        // 33.75 = 16,875.00 plus 27.08 fees) leaves 483,097.92 of limit and 183,097.92 of the
        // 200,000.00 cash.
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("M", "483,097.92", "183,097.92")) })
        // The IME done action is what makes the screen load the chosen symbol, and with it the
        // amount held.
        driver.current.findViewById<android.widget.AutoCompleteTextView>(R.id.trade_autocomplete_serach_symbol).apply { setText("PTT"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        assertTrue(driver.describe(), driver.waitFor { driver.current.findViewById<TextView>(R.id.trade_edit_onhand).text.toString() == "500" })

        // The drawer's Portfolio: the PTT row shows the 500 shares, at the average 33.75 and the last price 33.50, and their percent
        driver.current.finish()
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        driver.openDrawerItem(driver.app.getString(R.string.MENU_PORTFOLIO))
        // Built with the same formula the screen is expected to use: (16,750 − 16,875) / 16,875 ×
        // 100 = −0.7407, formatted as "-0.74%" with the default locale's decimal sign.
        val percent = "%.2f%%".format((33.50 * 500 - 33.75 * 500) / (33.75 * 500) * 100)
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("PTT", "500", "33.75", "33.50", percent)) })
    }

    /** The broker's service as the app calls it, signed in with the customer's app session. */
    private class Broker(val base: String, val token: String) {
        /**
         * Returns the status and the body. The broker's host goes into the path after the stub's
         * base URL, so the base must end with '/'.
         */
        fun call(method: String, path: String, form: Map<String, String>? = null): Pair<Int, String> {
            val connection = URL(base + "api.broker-globlex.example/api/" + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer $token")
            if (form != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // Only the values are URL-encoded. The keys are fixed ASCII names and are written
                // as they are.
                connection.outputStream.use { out -> out.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray()) }
            }
            val status = connection.responseCode
            // For statuses of 400 and above the body is read from errorStream, because
            // HttpURLConnection's inputStream throws on an error status.
            return status to (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() }
        }

        /**
         * Every order goes to the Globlex demo account 0067890 for PTT, with the whole volume
         * published. "_" leaves the condition price and the condition unset, which gives a plain
         * limit order.
         */
        fun put(side: String, price: String, volume: String, pin: String = "123456", conditionPrice: String = "_", condition: String = "_") =
            call("POST", "order", mapOf("AccountNo" to "0067890", "Stock" to "PTT", "Side" to side, "Volume" to volume, "Publish" to volume,
                "Price" to price, "TrustId" to "0", "ConditionPrice" to conditionPrice, "Condition" to condition, "Pin" to pin))

        /**
         * The answer's Result is YES or NO, and its Message explains a refusal.
         */
        fun cancel(orderNo: String, pin: String = "123456") = JSONObject(call("DELETE", "order", mapOf("AccountNo" to "0067890", "OrderNo" to orderNo, "Pin" to pin)).second)

        fun get(what: String) = call("GET", "portfolio/0067890/$what").second
    }

    /**
     * Signs in on the stub's broker sign-in with the Globlex demo customer, and the access token
     * returned is used as the bearer for every later call.
     */
    private fun broker(): Broker {
        val connection = URL(driver.server.baseUrl() + "broker/th/sign_in").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("identity=gbx0001&password=gbx12345&broker=globlex".toByteArray()) }
        val token = JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getString("access_token")
        return Broker(driver.server.baseUrl(), token)
    }

    @Test
    fun ordersMatchAtTheBookAndTheBrokerRefusesWhatTheAccountCannotDo() {
        val broker = broker()
        val credit = { JSONArray(broker.get("credit")).getJSONObject(0) }
        assertEquals("500000.00", credit().getString("BuyLimit"))

        // An open buy holds its value off the buying limit until cancelled; a matched order can't be cancelled
        val open = JSONObject(broker.put("B", "33.00", "1000").second).getString("Message")
        // 500,000.00 − 1,000 × 33.00 = 467,000.00.
        assertEquals("467000.00", credit().getString("BuyLimit"))
        // Price "0" with condition price "K" places a market order, which matches at once and is
        // listed with the price "MKT".
        val matched = JSONObject(broker.put("B", "0", "500", conditionPrice = "K").second).getString("Message")
        val orders = JSONArray(broker.get("order"))
        // Orders are listed in the order they were placed. The open order's price comes back as
        // the number 33.0, not the string that was sent.
        assertEquals(listOf("O" to "33.0", "M" to "MKT"), (0 until orders.length()).map { orders.getJSONObject(it).let { o -> o.getString("Status") to o.getString("Price") } })
        // A wrong PIN refuses the cancel and leaves the order open, so the next cancel can still
        // succeed.
        assertEquals("NO", broker.cancel(open, pin = "999999").getString("Result"))
        assertEquals("YES", broker.cancel(open).getString("Result"))
        assertEquals("Order $matched is matched and cannot be cancelled", broker.cancel(matched).getString("Message"))
        // Cancelling the same order a second time is refused.
        assertEquals("NO", broker.cancel(open).getString("Result"))

        // The deal: 500 at the best offer, its fees; the position and the cash after it
        val deal = JSONObject(broker.get("deal")).getJSONArray("MajorShareholder").getJSONObject(0)
        // 500 × 33.75 = 16,875.00. The net adds 27.08 in fees.
        assertEquals(16875.0, deal.getDouble("Amount"), 0.0)
        assertEquals(16902.08, deal.getDouble("Net"), 0.001)
        val position = JSONArray(broker.get("position")).getJSONObject(0)
        assertEquals("500", position.getString("OnHand"))
        // (33.50 − 33.75) × 500 = −125.00.
        assertEquals("-125.00", position.getString("Unrealized"))
        // 200,000.00 − 16,902.08 = 183,097.92, so the cash is charged the net of the deal, fees
        // included.
        assertEquals("183097.92", credit().getString("CashAmount"))

        // Refused: more shares than held, an odd lot, a buy beyond the limit, a wrong PIN; an IOC that can't match is cancelled
        assertEquals(400 to "{\"Message\":\"Insufficient shares of PTT\"}", broker.put("S", "33.50", "600"))
        // 150 is refused while the 100s, 500s and 1,000s used elsewhere are accepted.
        assertEquals(400, broker.put("B", "33.00", "150").first)
        // 20,000 × 33.00 = 660,000, which is more than the 500,000.00 buying limit.
        assertEquals(400 to "{\"Message\":\"Insufficient buying limit\"}", broker.put("B", "33.00", "20000"))
        assertEquals(400 to "{\"Message\":\"Invalid PIN\"}", broker.put("B", "33.00", "100", pin = "1"))
        broker.put("S", "40.00", "500", condition = "I")
        // The IOC sell is at index 2, right after the two accepted orders, which shows the four
        // refused orders left no row.
        assertEquals("X", JSONArray(broker.get("order")).getJSONObject(2).getString("Status"))
        // A token the stub did not issue is refused with 401.
        assertEquals(401, Broker(driver.server.baseUrl(), "unknown").call("GET", "portfolio/0067890/credit").first)
    }
}
