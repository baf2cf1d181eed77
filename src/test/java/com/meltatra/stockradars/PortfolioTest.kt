/*
 * Signs in, opens the portfolio from the drawer and checks the figures the screens show for the
 * demo user's deals. It then changes the portfolio through the app's own screens: a buy through
 * the symbol search, a sale and a delete from a row's long-press menu, and the portfolio clinic.
 * Views are found by their id names through resources, and rows by their shown symbol text. Every
 * check waits on the shown texts, so server replies have time to arrive. The expected figures are
 * worked out from the deals and prices in the header. One test also recomputes sector shares from
 * portfolio.json and symbols.json through QuoteTest.Data.
 */
package com.meltatra.stockradars

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.meltatra.stockradars.Portfolio.BuyActivity
import com.meltatra.stockradars.Portfolio.SearchSymbolActivity2
import com.meltatra.stockradars.Portfolio.TradeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * The simulated portfolio from the start (drawer "Portfolio"), against the stub server's
 * portfolio service. The demo user's deals (portfolio.json) give, at the trade date's last prices
 * (symbols.json): PTT 2,000 shares bought at 34.00 and 32.50, average 33.25, cost 66,500, worth
 * 67,000 at 33.50 (+500); KBANK 200 bought at 130.00, 100 sold at 135.00 (realized +500), 100
 * left costing 13,000, worth 12,750 at 127.50 (-250). Totals: cost 79,500, value 79,750,
 * unrealized +250 (+0.31%), realized +500.
 */
@RunWith(RobolectricTestRunner::class)
class PortfolioTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private fun openPortfolio() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_PORTFOLIO))
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains("PTT") })
    }

    /**
     * Uses the longer wait of 10 and passes only when every text is shown at the same time.
     */
    private fun shows(vararg texts: String) =
        assertTrue(driver.describe(), driver.waitFor(10) { driver.texts().containsAll(texts.toList()) })

    /**
     * Finds a view by its id name, so tests need no R constant; the reified type parameter sets
     * the view class that is returned.
     */
    private inline fun <reified T : View> view(idName: String): T =
        driver.current.findViewById(driver.app.resources.getIdentifier(idName, "id", driver.app.packageName))

    private fun type(idName: String, text: String) = view<EditText>(idName).setText(text)

    /** Volume and price typed, the deal dated on the trade date (exchange.json), as a user picks it. */
    private fun enterDeal(volume: String, price: String) {
        type("edtVolume", volume)
        type("edtPrice", price)
        // DatePicker months count from zero, so month 5 appears as 06 in the dates the app shows.
        view<DatePicker>("datePicker").updateDate(2024, 5, 14)
    }

    /** The portfolio row of the symbol (the shown row of that text that takes a long press), held down. */
    private fun longPress(symbol: String) {
        // Walks the view tree. Each shown TextView whose text is exactly the symbol yields its
        // nearest long-clickable ancestor, itself included. Groups collect their children's
        // results in tree order.
        fun rows(v: View): List<View> = when {
            v is TextView && v.isShown && v.text.toString() == symbol ->
                generateSequence(v as View) { it.parent as? View }.filter { it.isLongClickable }.take(1).toList()
            v is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Waits until the row is drawn, then long-presses the first match.
        assertTrue(driver.describe(), driver.waitFor(10) { rows(it.window.decorView).isNotEmpty() })
        rows(driver.current.window.decorView).first().performLongClick()
    }

    /** Long press on the row, "Trade" in its menu: the record screen for that symbol. */
    private fun openTradeFor(symbol: String) {
        longPress(symbol)
        driver.clickText(driver.app.getString(R.string.MENU_TRADE))
        assertTrue(driver.describe(), driver.waitFor { it is TradeActivity })
    }

    @Test
    fun portfolioShowsHoldingsCostValueAndGainsComputedFromTheDeals() {
        // The checked figures come from the deals in the header: row values first, then total
        // cost, total value, realized gain, and unrealized gain with 250 / 79,500 = 0.31%.
        openPortfolio()
        // Rows: symbol, shares, average cost, last price; the summary: cost, value, realized, unrealized
        shows("PTT", "2,000", "33.25", "33.50", "KBANK", "100", "130.00", "127.50",
            "79,500.00", "79,750.00", "+500.00", "+250.00 (+0.31%)")
    }

    @Test
    fun buyFromTheRightMenuAndSellFromTheRowChangeHoldingsAndGains() {
        openPortfolio()
        // Add a stock: the right drawer's plus button, the symbol search, the buy screen
        driver.current.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.END, false)
        // The plus button sits in the end drawer, which is opened without animation so the button
        // can be pressed at once.
        driver.press("imageAddStock")
        assertTrue(driver.describe(), driver.waitFor { it is SearchSymbolActivity2 })
        type("autocomplete_symbol", "PTT")
        // Enter on the symbol field takes the typed symbol and opens the buy screen.
        view<EditText>("autocomplete_symbol").dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertTrue(driver.describe(), driver.waitFor { it is BuyActivity })
        // Buying 500 at 33.50 costs 16,750, so PTT's cost becomes 83,250, and with KBANK's 13,000
        // the total cost is 96,250.
        enterDeal("500", "33.50")
        driver.press("btnConfirm")
        // After confirming, the app goes back to the symbol search; close returns to the
        // portfolio.
        assertTrue(driver.describe(), driver.waitFor { it is SearchSymbolActivity2 })
        driver.press("close")
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        // 2,500 PTT at (66,500 + 16,750) / 2,500 = 33.30
        shows("2,500", "33.30", "96,250.00", "+500.00")

        // Sell 1,000 PTT at 34.00: realized 1,000 x (34.00 - 33.30) = 700 more, 1,500 left at 33.30
        openTradeFor("PTT")
        // The sell radio is checked before the deal is entered.
        view<RadioButton>("radio_sell").isChecked = true
        enterDeal("1000", "34.00")
        driver.press("btnConfirm")
        // Total cost is now 1,500 x 33.30 = 49,950, plus 13,000 = 62,950, and the realized gain is
        // 500 + 700 = 1,200.
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        shows("1,500", "33.30", "62,950.00", "+1,200.00")
    }

    @Test
    fun aSaleBeyondTheSharesHeldOrAnEmptyVolumeShowsTheMessageAndDeleteRemovesTheSymbol() {
        openPortfolio()
        openTradeFor("KBANK")
        view<RadioButton>("radio_sell").isChecked = true
        // With no volume entered, the invalid-order message shows in a dialog, which is dismissed
        // before a real deal is tried.
        driver.press("btnConfirm")
        shows(driver.app.getString(R.string.invalid_order))
        driver.dialog()!!.dismiss()
        // Selling 500 exceeds the 100 KBANK held, so the app refuses with a message naming the
        // held count, the symbol and the deal date.
        enterDeal("500", "130")
        driver.press("btnConfirm")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().any { it == "Only 100 KBANK held on 2024-06-14, cannot sell 500" } })
        driver.dialog()!!.dismiss()
        // Finishing the trade screen returns to the portfolio.
        driver.current.finish()
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })

        // Delete KBANK: its deals go, with its cost and its realized gain
        longPress("KBANK")
        driver.clickText(driver.app.getString(R.string.DELETE_SYMBOL_TITLE))
        driver.clickText(driver.app.getString(R.string.BTN_REMOVE))
        assertTrue(driver.describe(), driver.waitFor { !driver.texts().contains("KBANK") })
        // The +500.00 (+0.75%) is PTT's unrealized gain: 67,000 - 66,500 = 500, and 500 / 66,500 =
        // 0.75%.
        shows("PTT", "66,500.00", "+500.00 (+0.75%)")
    }

    @Test
    fun aDeleteTheServerRefusesShowsTheFailureAndLeavesNoSpinner() {
        openPortfolio()
        // KBANK was deleted on the server first (from another device): the server refuses the app's delete
        val token = driver.post("sign_in", null, "email" to "demo", "password" to "demo1234")["access_token"].asString
        // Deletes KBANK on the server behind the app's back, while the app's list still shows it.
        assertEquals("yes", driver.post("portfolio/v8.0/portfolio/delete", token, "symbol" to "KBANK")["status"].asString)
        longPress("KBANK")
        driver.clickText(driver.app.getString(R.string.DELETE_SYMBOL_TITLE))
        driver.clickText(driver.app.getString(R.string.BTN_REMOVE))
        assertTrue(driver.describe(), driver.waitFor(10) { ShadowToast.getTextOfLatestToast() == "Delete Fail" })
        // The failed delete must also close its progress dialog, so no dialog is left open.
        assertTrue(driver.describe(), driver.waitFor(5) { driver.dialog() == null })
    }

    @Test
    fun clinicAfterItsDisclaimerShowsTheAllocationAndAveragesOfTheHoldings() {
        openPortfolio()
        driver.clickText(driver.app.getString(R.string.PORTFOLIO_CLINIC))
        shows(driver.app.getString(R.string.DISCLAIMER_TITLE))
        driver.clickText(driver.app.getString(R.string.BTN_ACCEPT))
        // PTT and KBANK are both SET50 members; P/E 9.57 and 7.20, yields 5.97% and 5.10%, weighted
        // by their cost, 66,500 and 13,000
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains("9.18") })
        // Both held symbols are SET50 members, so the SET50 share is 100%.
        assertEquals("100.00%", view<TextView>("set50Value").text.toString())
        assertEquals("9.18", view<TextView>("avgPEValue").text.toString())
        assertEquals("5.83%", view<TextView>("avgYieldValue").text.toString())
        // Sector allocation: each symbol the demo user still holds (portfolio.json) counts equally
        // under its sector (symbols.json), named as the app names sectors, largest share first, then
        // by name: .BANK (KBANK) and .ENERG (PTT), 50.00% each
        val held = QuoteTest.Data.json("portfolio.json").getAsJsonArray("deals").map { it.asJsonObject }
            .filter { it["user"].asString == "10001" }.groupBy { it["symbol"].asString }
            .filterValues { deals -> deals.sumOf { (if (it["side"].asString == "buy") 1 else -1) * it["volume"].asLong } > 0 }.keys
        // Each held symbol adds one to its sector, and a sector's share is 100 x count / number of
        // held symbols; with two symbols in different sectors, each gets 50.0. The list is sorted
        // by share, largest first, then by name.
        val sectors = held.groupingBy { "." + QuoteTest.Data.symbol(it)["sector"].asString }.eachCount()
            .map { (name, count) -> name to 100.0 * count / held.size }.sortedWith(compareBy({ -it.second }, { it.first }))
        assertEquals(2, sectors.size)
        sectors.forEachIndexed { i, (name, share) ->
            assertEquals(name, view<TextView>("txtSector_${i + 1}").text.toString())
            // Locale.ROOT keeps the decimal point a dot whatever the device locale, so 50.0 prints
            // as 50.00%.
            assertEquals(String.format(Locale.ROOT, "%.2f%%", share), view<TextView>("sector${i + 1}Value").text.toString())
        }
    }
}
