/*
 * Drives the app through the Radars drawer entry with an AppDriver under Robolectric. Each test
 * sets the demo user's type on the server before signing in, because that setting decides whether
 * a radar opens or shows the purchase block. It then opens a radar and reads the shown texts and
 * the first grid cell to check which symbols the radar's rule keeps and in what order. The range
 * test resets a process-wide setting at its end, so the other tests do not depend on running
 * first.
 */
package com.meltatra.stockradars

import android.widget.GridView
import android.widget.TextView
import com.meltatra.stockradars.Radars.SRSubMenuRadarsActivity
import com.meltatra.stockradars.Radars.SettingRangeRadarsActivity
import com.meltatra.stockradars.Radars.SignalDetail.SignalDetailActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.InfoRadarDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Radars (drawer "Radars"): the radar groups from the stub server, the purchase block for a radar
 * the free demo user hasn't bought, and for one bought (the test sets it) the symbols its rules
 * pick from the trade date's data, in its signal detail.
 */
@RunWith(RobolectricTestRunner::class)
class RadarsTest {
    /**
     * JUnit 4 builds a new instance for each test, so each test gets its own driver, and close
     * releases it after the test.
     */
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /**
     * Waits for both the detail activity and a known symbol among the texts, so callers read rows
     * only once the list is shown. On timeout the assertion message is the driver's description of
     * the screen.
     */
    private fun openRadar(name: String) {
        driver.openDrawerItem(driver.app.getString(R.string.MENU_RADARS))
        driver.tap(name)
        assertTrue(driver.describe(), driver.waitFor { it is SignalDetailActivity && driver.texts().contains("KBANK") })
    }

    /**
     * Reads the symbol of the grid's first child, the top row as laid out. If the grid has no
     * children yet this throws, so call it only after the list has loaded.
     */
    private fun firstSymbol() = driver.current.findViewById<GridView>(R.id.gridView).getChildAt(0)
        .findViewById<TextView>(R.id.symbol).text.toString()

    @Test
    fun freeUserSeesTheRadarGroupsAndThePurchaseBlock() {
        // The user signed in without setUserType has bought no radar, so tapping a radar below
        // shows the purchase text instead of a signal detail.
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_RADARS))
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("Open Radars", "Top Gainers", "Fundamental", "Low P/E")))
        driver.tap("Top Gainers")
        assertTrue(driver.describe(), driver.texts().contains(driver.app.getString(R.string.PLEASE_PURCHASE_RADARS)))
    }

    @Test
    fun boughtRadarShowsTheSymbolsItsRulePicksAndKeepsTheFollow() {
        // With this type the demo user can open Top Gainers, where the free user of the first test
        // gets the purchase block.
        driver.server.setUserType("demo", "eod", 1)
        driver.signIn()
        openRadar("Top Gainers")
        // Up on the day, the biggest gain first; GULF and SCB fell
        val texts = driver.texts()
        assertTrue(driver.describe(), texts.containsAll(listOf("Stocks up the most today", "+1.79%", "ADVANC", "1 views")))
        // The expected top gainer must be in the first cell, which proves the list is sorted by
        // gain with the largest first.
        assertEquals("SPA", firstSymbol())
        assertFalse(driver.describe(), texts.contains("GULF") || texts.contains("SCB"))
        // The follow must survive leaving and reopening the radar. The second opening shows
        // Following, and the view count goes from 1 to 2, one count per opening.
        driver.tap("Follow")
        driver.current.onBackPressed()
        assertTrue(driver.waitFor { it is MainActivity })
        openRadar("Top Gainers")
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("Following", "2 views")))
    }

    @Test
    fun mainRadarListsItsSignalsWithTodaysCountsAndBothRulesOfOnePick() {
        // With 10001 in place of 1, Value Picks is expected to open its sub-menu of signals rather
        // than the purchase block.
        driver.server.setUserType("demo", "eod", 10001)
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_RADARS))
        driver.tap("Value Picks")
        // The wait includes today's count of 5, so the later texts are checked only after the
        // counts have arrived.
        assertTrue(driver.describe(), driver.waitFor { it is SRSubMenuRadarsActivity && driver.texts().contains("5") })
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("Low P/E", "High Dividend Yield", "Cheap or high-yield stocks")))
        // Its info lists what it is and its signals
        driver.press("info_radars")
        assertTrue(driver.describe(), driver.waitFor { it is InfoRadarDialogActivity && driver.texts().containsAll(listOf("Value Picks", "Profitable stocks with P/E under 15")) })
        // Back from the info dialog must return to the sub-menu before a signal can be tapped.
        driver.current.onBackPressed()
        assertTrue(driver.waitFor { it is SRSubMenuRadarsActivity })
        driver.tap("Low P/E")
        // P/E above 0 and under 15: AOT's is 59.52, CPF has no profit
        assertTrue(driver.describe(), driver.waitFor { it is SignalDetailActivity && driver.texts().containsAll(listOf("KBANK", "PTT", "SCC")) })
        assertFalse(driver.describe(), driver.texts().contains("AOT") || driver.texts().contains("CPF"))
    }

    @Test
    fun rangeSettingOrdersTheRadarsSymbolsByValue() {
        driver.server.setUserType("demo", "eod", 1)
        driver.signIn()
        openRadar("Top Gainers")
        // On a bought radar's detail, the same info button opens the range setting rather than an
        // info dialog.
        driver.press("info_radars")
        assertTrue(driver.describe(), driver.waitFor { it is SettingRangeRadarsActivity })
        // The second arrange option and the first sort option give the order by traded value,
        // highest first, that the wait below expects.
        driver.press("range_radars_arrange_radio2")
        driver.press("range_radars_sort_radio1")
        driver.press("close")
        // The highest traded value of the day's gainers: AOT's 1,606 million baht
        assertTrue(driver.describe(), driver.waitFor { it is SignalDetailActivity && firstSymbol() == "AOT" })
        // The setting lives in the process-wide API object, which the next test's app start keeps
        StockRadarsAPI.INSTANCE.isRangeRadarsSetting = false
    }
}
