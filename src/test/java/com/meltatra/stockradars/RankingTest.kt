/*
 * Signs in and walks the Ranking and Top 100 drawer entries, checking the shown texts against the
 * stub server's data. The realtime test changes the user type before signing in, then reads the
 * ranking list's first bound row directly to check the sort order. The Top 100 test opens a symbol
 * and then its action bar item through Robolectric's activity shadow.
 */
package com.meltatra.stockradars

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.TopHundred.TopHundredInfoActivity
import com.meltatra.stockradars.TopHundred.TopHundredQuoteActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Ranking (drawer "Ranking") and Top 100 (drawer "Top 100"): the ranking criteria and the symbols
 * ranked by the stub server from its data, and a symbol's top shareholders.
 */
@RunWith(RobolectricTestRunner::class)
class RankingTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    @Test
    fun rankingShowsTheCriteriaAndTheRankedSymbols() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_RANKING))
        // The wait covers both the criterion labels and a data cell, so the list has loaded before
        // the criterion is changed.
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("Market Cap", "Market Cap (MB)", "ADVANC", "209.00")) })
        // Tapping the current criterion opens the choices, and the next tap picks P/E from them.
        driver.tap("Market Cap")
        driver.tap("P/E")
        // By P/E, a company without profit (CPF) has no rank; the free user sees the first 8 rows
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("EPS", "21.77", "9.60")) })
        assertFalse(driver.describe(), driver.texts().contains("CPF"))
    }

    @Test
    fun aRealtimeUserSortsTheRankingByAColumnNamedWithASpaceAndPercent() {
        driver.server.setUserType("demo", "realtime")
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_RANKING))
        driver.tap("Market Cap")
        driver.tap("Dividend Yield")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains("Yield %") })
        // The sort control lists the chosen criterion's columns. The tap must match the column
        // name exactly, including its space and percent sign.
        driver.press("ranking_sortBy_layout")
        driver.tap("Yield %")
        // Highest yield first: SCB, dividend 10.44 on a last price of 104.00
        val rows = driver.current.findViewById<RecyclerView>(R.id.rv_ranking)
        assertTrue(driver.describe(), driver.waitFor {
            // Before any row is bound, the child is null, so the chain gives null and the check is
            // false, and the wait keeps polling.
            rows.getChildAt(0)?.all()?.filterIsInstance<TextView>()?.map { it.text.toString() }?.containsAll(listOf("SCB", "10.04")) == true
        })
    }

    @Test
    fun topHundredListsTheSymbolsAndASymbolsTopShareholders() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_TOP_HUNDRED))
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("PTT", "PTT Public Company Limited", "AOT")) })
        driver.tap("PTT")
        // The largest holder first, its share of PTT's 28,562,996,250 listed shares
        assertTrue(driver.describe(), driver.waitFor {
            // 14,556,335,070 / 28,562,996,250 ≈ 0.5096, which is shown as 50.96.
            it is TopHundredQuoteActivity && driver.texts().containsAll(listOf("State Holding Fund", "14,556,335,070", "50.96"))
        })
        // The action bar's info item opens the depository's note, whose close returns
        shadowOf(driver.current).clickMenuItem(R.id.action_search)
        assertTrue(driver.describe(), driver.waitFor { it is TopHundredInfoActivity })
        driver.press("close")
        assertTrue(driver.describe(), driver.waitFor { it is TopHundredQuoteActivity })
    }
}
