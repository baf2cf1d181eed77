/*
 * Signs in, opens the radars builder from the drawer and taps conditions by their text, checking
 * the count in the result view and the symbols listed. tap() follows each tap with a short settle,
 * because each choice rebuilds the lists the next tap searches. The first test saves the built
 * radar under a name typed into a dialog and finds it again through the MyRadars deep link. The
 * second adds a P/E condition to Top Gainers and expects only the symbols that meet both.
 */
package com.meltatra.stockradars

import android.widget.EditText
import com.meltatra.stockradars.Radars.SignalDetail.SignalDetailActivity
import com.meltatra.stockradars.Radars.SubMenuRadarsActivity
import com.meltatra.stockradars.RadarsBuilder.RadarsBuilderActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Radars builder (drawer "Radars Builder"): conditions chosen from the server's list, the symbols
 * the server's data match, a built radar saved under a name and opened again from My Radars.
 */
@RunWith(RobolectricTestRunner::class)
class RadarsBuilderTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /** Taps the text once the screen shows it, and lets the lists the tap rebuilds settle. */
    private fun tap(text: String) {
        driver.tap(text)
        // settle(1) lets the rebuilt lists finish before the next tap looks for its text.
        driver.settle(1)
    }

    private fun openBuilder() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_RADARS_BUILDER))
        // The builder counts as ready once its "Fundamental" entry shows; waitFor without a limit
        // uses the driver's default.
        assertTrue(driver.describe(), driver.waitFor { it is RadarsBuilderActivity && driver.texts().contains("Fundamental") })
    }

    /**
     * The result view holds the number of matching symbols as text, e.g. "2".
     */
    private fun result() = driver.current.findViewById<android.widget.TextView>(R.id.txt_result_radars_builder).text.toString()

    private fun findEditText(): EditText {
        // Depth-first search of the dialog's views for the first EditText; the !! on the dialog,
        // its window and the result fail the test when any is missing.
        fun walk(v: android.view.View): EditText? = v as? EditText
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(driver.dialog()!!.window!!.decorView)!!
    }

    @Test
    fun builtRadarIsSavedAndReopensFromMyRadars() {
        openBuilder()
        tap("Fundamental")
        tap("Low P/E")
        tap("SET")
        tap("Sector")
        tap("Banking")
        // P/E under 15 among the banks: KBANK and SCB
        assertTrue(driver.describe(), driver.waitFor { result() == "2" && driver.texts().containsAll(listOf("KBANK", "SCB")) })
        // The build button opens a dialog asking for the radar's name.
        tap("Build Radars Builder")
        findEditText().setText("Cheap banks")
        tap(driver.app.getString(R.string.OK_BUTTON))
        // Saving returns the app to the main screen.
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        driver.openDeepLink("stockradars://MyRadars")
        assertTrue(driver.describe(), driver.waitFor { it is SubMenuRadarsActivity && driver.texts().contains("Cheap banks") })
        tap("Cheap banks")
        assertTrue(driver.describe(), driver.waitFor { it is SignalDetailActivity && driver.texts().containsAll(listOf("KBANK", "SCB")) })
        // The reopened radar keeps its conditions, so PTT, not a bank, is absent.
        assertFalse(driver.describe(), driver.texts().contains("PTT"))
    }

    @Test
    fun everyConditionMustHoldForASymbol() {
        openBuilder()
        tap("Top Gainers")
        // Top Gainers alone matches nine symbols in the data.
        assertTrue(driver.describe(), driver.waitFor { result() == "9" })
        tap("Stats")
        tap("P/E")
        tap("Less")
        // The threshold goes straight into the stats field, and the result must then recount to
        // two.
        driver.current.findViewById<EditText>(R.id.edit_stats).setText("9")
        // Up today and P/E under 9: PTTEP (7.79) and KBANK (7.20); PTT rose but its P/E is 9.57, SCB (8.25) fell
        assertTrue(driver.describe(), driver.waitFor { result() == "2" && driver.texts().containsAll(listOf("PTTEP", "KBANK")) })
        assertFalse(driver.describe(), driver.texts().contains("PTT") || driver.texts().contains("SCB"))
        // The chosen conditions are listed
        assertTrue(driver.describe(), driver.texts().contains("P/E < 9 x"))
    }
}
