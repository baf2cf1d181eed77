/*
 * Drives the app with AppDriver against the stub server under Robolectric to check the favourites
 * screen end to end. Each test signs in, opens the favourites drawer item and then works on the
 * GridView. Tapping a slot opens AddFavActivity2, and picking a symbol returns to MainActivity. A
 * long press starts editing, and back saves the list. gridTexts scrolls the grid one position at a
 * time and lays it out again, so cells beyond the first screen are read too. The last test exits
 * and relaunches the app, so what it reads back comes from the server and not from the screen left
 * behind.
 */
package com.meltatra.stockradars

import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.meltatra.stockradars.Controller.AddFavActivity2
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Favourites (drawer "Favorite"): the demo user's lists from the stub server with each symbol's
 * price and its change over the chosen time frame; a symbol added, one removed and the list
 * renamed are stored on the server; symbols added one after the other fill the empty slots.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own driver, and
     * close() ends it afterwards.
     */
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /**
     * The view is looked up again on every call because driver.current changes when the picker
     * returns or the app relaunches, and a grid held from before would belong to a finished
     * activity.
     */
    private fun grid() = driver.current.findViewById<GridView>(R.id.gridView)

    /** The texts down the whole grid, scrolled through as a user would. */
    private fun gridTexts(): Set<String> = (0 until grid().count).flatMapTo(mutableSetOf()) { position ->
        grid().setSelection(position)
        // setSelection on its own only asks for a layout. Measuring with EXACTLY specs at the
        // grid's current size and laying it out at its current bounds runs that pass now, so the
        // cells around the selected position are bound before the screen is read.
        grid().measure(View.MeasureSpec.makeMeasureSpec(grid().width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(grid().height, View.MeasureSpec.EXACTLY))
        grid().layout(grid().left, grid().top, grid().right, grid().bottom)
        // Texts from every position go into one set, so text seen at several positions counts once
        // and the result covers items past the first screen.
        driver.texts()
    }

    @Test
    fun favoriteShowsTheListsWithPricesAndTheChangeOverATimeFrame() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_FAVORITE))
        val texts = driver.texts()
        // The first list opens with the default time frame's change already shown; describe() is
        // the failure message, so a failed check prints the screen.
        assertTrue(driver.describe(), texts.containsAll(listOf("Favorite 1", "PTT", "33.50", "+0.75%", "KBANK")))
        // A month: from PTT's close of 34.00 on 2024-05-14 to 33.50
        driver.tap("1M")
        // Worked example: 33.50 − 34.00 = −0.50, and −0.50 / 34.00 × 100 = −1.47%. waitFor polls
        // because the change is fetched again after the tap.
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("-0.50", "-1.47%")) })
        // "right" pages to the next list.
        driver.press("right")
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("Favorite 2", "ADVANC", "SPA")) })
    }

    @Test
    fun addedAndRemovedSymbolsAndTheNewNameAreStoredOnTheServer() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_FAVORITE))
        // An empty slot opens the symbol picker; the symbol picked goes into the list
        grid().performItemClick(grid().getChildAt(4), 4, 0)
        assertTrue(driver.waitFor { it is AddFavActivity2 })
        // Down the picker's list of the market's symbols
        driver.clickText("CPF")
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        // A long press starts editing; PTT's delete button empties its slot, back saves the list
        grid().onItemLongClickListener.onItemLongClick(grid(), grid().getChildAt(0), 0, 0)
        // A lambda, so every check looks up the cell now at position 0 and not one found before
        // editing redrew the grid.
        val delete = { grid().getChildAt(0).findViewById<android.view.View>(R.id.btnDel) }
        assertTrue(driver.describe(), driver.waitFor { delete().isShown })
        delete().performClick()
        // settle lets the save triggered by back reach the server before the rename starts.
        driver.current.onBackPressed()
        driver.settle()
        // Renaming saves the name and reloads the lists from the server
        driver.tap("Favorite 1")
        // The rename dialog's text field is found by the id 0.
        driver.dialog()!!.findViewById<EditText>(0).setText("Banks and more")
        driver.tap(driver.app.getString(R.string.OK_BUTTON))
        assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("Banks and more", "CPF", "AOT")) })
        // The deleted symbol must be gone after the reload from the server, not only hidden on
        // screen.
        assertFalse(driver.describe(), driver.texts().contains("PTT"))
    }

    /** The list's empty slots are kept as the app saves them: each symbol added fills the first one. */
    @Test
    fun symbolsAddedOneAfterTheOtherToEmptySlotsAllStayAfterReopening() {
        // This local helper opens the second list and waits for its known symbols. It is used both
        // before and after the relaunch.
        fun favorite2() {
            driver.openDrawerItem(driver.app.getString(R.string.MENU_FAVORITE))
            driver.press("right")
            assertTrue(driver.describe(), driver.waitFor { driver.texts().containsAll(listOf("Favorite 2", "ADVANC", "SPA")) })
        }
        driver.signIn()
        favorite2()
        // Each pick waits for MainActivity before the next tap. The checks test only that the
        // symbols are present, not which slot each one filled.
        for ((slot, symbol) in listOf(5 to "SCC", 7 to "GULF")) {
            grid().performItemClick(grid().getChildAt(slot), slot, 0)
            assertTrue(driver.waitFor { it is AddFavActivity2 })
            driver.clickText(symbol)
            assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        }
        // gridTexts is used because the grown list can run past the visible cells.
        assertTrue(driver.describe(), gridTexts().containsAll(listOf("ADVANC", "BDMS", "SPA", "SCC", "GULF")))
        // Back leaves the app; opened again, it reads the lists from the server
        driver.current.onBackPressed()
        // settle(1) gives the exit a short time to finish before launch() starts the app again.
        driver.settle(1)
        driver.launch()
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        driver.settle()
        favorite2()
        assertTrue(driver.describe(), gridTexts().containsAll(listOf("ADVANC", "BDMS", "SPA", "SCC", "GULF")))
    }
}
