/*
 * Opens warrant quotes through AppDriver and compares the screen with figures computed from
 * quote_wdw.json and, for the underlying, symbols.json. warrant() picks one entry by symbol. The
 * paid-user test repeats the arithmetic behind the shown figures. Break-even is the exercise price
 * plus the last price times the ratio, and premium is how far break-even lies above the underlying
 * in percent. Gearing is the underlying over the last price times the ratio.
 */
package com.meltatra.stockradars

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DecimalFormat

/**
 * The quote of a derivative warrant or a warrant (symbol type V or W of the symbol master), from
 * the start with the demo user: its insight tab lists its terms, and a paid user's quote shows the
 * figures the app works out from its price and its underlying's (moneyness, intrinsic value,
 * premium, break-even, gearing). Expected values are computed here from the stub server's data.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteWarrantTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private fun shows(vararg texts: String) =
        assertTrue(driver.describe(), driver.waitFor(15) { driver.texts().containsAll(texts.toList()) })

    /**
     * Grouped thousands and two decimals, as the prices appear on screen.
     */
    private fun price(v: Double) = DecimalFormat("#,##0.00").format(v)

    /**
     * Reads the file on each call; first throws if the symbol isn't listed.
     */
    private fun warrant(name: String): JsonObject =
        QuoteTest.Data.json("quote_wdw.json").getAsJsonArray("symbols").map { it.asJsonObject }.first { it["symbol"].asString == name }

    @Test
    fun derivativeWarrantQuoteShowsItsPriceAndTermsOnTheInsightTab() {
        driver.openQuote("AOT13C2409A")
        val dw = warrant("AOT13C2409A")
        // A two-element array, shown on screen as "a : b".
        val ratio = dw["exerciseRatio"].asJsonArray
        shows(dw["name"].asString, price(dw["last"].asDouble))
        // Pressing the view by its id name switches to the insight tab, where the terms are
        // listed.
        driver.press("radioFundamental")
        shows("Derivative Warrants Information", "Underlying", "AOT", "Exercise Price", price(dw["exercisePrice"].asDouble),
            "Exercise Ratio", "${ratio[0].asInt} : ${ratio[1].asInt}", "Issue Price", price(dw["ipoPrice"].asDouble),
            "European", "Cash", dw["lastTradeDate"].asString, dw["expireDate"].asString,
            dw["marketMaker"].asString, "Updated " + QuoteTest.Data.tradeDate,
            // Its market value, in millions: units listed x last price
            price(dw["listedShares"].asLong * dw["last"].asDouble / 1e6) + " M")
    }

    @Test
    fun paidUsersWarrantQuoteShowsItsMoneynessAndFiguresAgainstTheUnderlying() {
        driver.openQuote("CPALL-W1", "realtime")
        val w = warrant("CPALL-W1")
        val underlying = QuoteTest.Data.symbol("CPALL")["last"].asDouble
        val strike = w["exercisePrice"].asDouble
        // The ratio is the first element over the second: [2, 1] gives 2.0.
        val ratio = w["exerciseRatio"].asJsonArray.let { it[0].asDouble / it[1].asDouble }
        val last = w["last"].asDouble
        // A warrant is a call: out of the money while the underlying trades below the exercise price
        assertTrue(underlying < strike)
        // With exercise price 70.00, last 1.00 and ratio 1, break-even is 71.00; an underlying at
        // 59.00 then gives a premium of 20.34% and gearing of 59.00, and an out-of-the-money
        // call's intrinsic value is 0.00.
        shows("OTM", price(0.0), price(strike + last * ratio), price((strike + last * ratio - underlying) / underlying * 100),
            price(underlying / (last * ratio)))
        // A warrant has no last trading day before expiry to count down to
        assertFalse(driver.describe(), driver.texts().contains("Expired"))
    }
}
