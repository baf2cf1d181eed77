/*
 * Walks the app's first screens once, with native graphics and a fixed phone size. For each
 * screen, check draws the top window to a bitmap, writes the view tree and the picture, and tests
 * each shown control or text. The top window is an open drawer's, a dialog's or the activity's.
 * Only the first failing test per view becomes a fault. Faults gather in one list across the whole
 * walk and are asserted empty only at the end, so one run reports every screen.
 */
package com.meltatra.stockradars

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The screens within three touches of the start on a phone of 360 by 740 dp: sign-in and its ways out
 * (sign up, forgotten password, disclaimer), the market overview, the search screen, both drawers and
 * each entry of the demo user's drawer. Every shown control (a view that takes a tap) and every shown
 * text must have a size, lie on the screen (or in something that scrolls), show a word or a picture
 * (a control), stand out from what is behind it (a text) and take a tap at its centre (a control).
 * Each screen's picture and list of views go to target/walk/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    private val driver = AppDriver()
    private val faults = mutableListOf<String>()
    /**
     * A relative path, resolved against the working directory of the test run.
     */
    private val out = File("target/walk")

    @After
    fun close() = driver.close()

    /**
     * Uses the resource entry name when the id is set and resolvable, else the quoted text, else
     * the class name. Generated ids have no entry, and runCatching turns that lookup's exception
     * into null.
     */
    private fun name(v: View): String = (if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null)
        ?: ((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { "\"$it\"" } ?: v.javaClass.simpleName)

    /**
     * A view counts as scrolling if any ancestor scrolls, including any class whose name contains
     * Scroll. Such a view's off-screen position is then not a fault.
     */
    private fun scrolls(v: View): Boolean = ancestors(v).any { p ->
        p is ScrollView || p is HorizontalScrollView || p is AbsListView || p is androidx.core.view.ScrollingView ||
            p is androidx.viewpager.widget.ViewPager || p.javaClass.simpleName.contains("Scroll")
    }

    /** The view a tap at (x, y) of the screen reaches, as a touch is dispatched: the topmost child that takes it. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val r = Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        // Tries children last first, since later children draw on top, so the first child that
        // takes the point is the topmost.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        // When no child claims the point, a group answers for itself only if it is clickable;
        // otherwise the result is null.
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    /** Checks the screen on top (or [part] of it, an open drawer) and saves its PNG and a list of its views. */
    private fun check(screen: String, part: View? = null) {
        driver.settle(1)
        // Picks the window in this order: a given part's root window, then a shown dialog's
        // window, then the activity's window.
        val top = part?.rootView ?: driver.dialog()?.window?.decorView ?: driver.current.window.decorView
        val root = part ?: top
        // The top window's visible rect on screen. It is used both to spot off-screen views and in
        // the report header.
        val screenRect = Rect(); top.getGlobalVisibleRect(screenRect)
        val picture = Bitmap.createBitmap(top.width, top.height, Bitmap.Config.ARGB_8888)
        // Drawing the window needs native graphics mode; contrast reads its pixels from this
        // picture.
        top.draw(Canvas(picture))
        val shownOn = driver.current.javaClass.simpleName + if (driver.dialog() != null) ", dialog" else ""
        val report = StringBuilder("== $screen ($shownOn) $screenRect\n")
        for (v in driver.shown(root)) {
            val loc = IntArray(2).also { v.getLocationOnScreen(it) }
            val rect = Rect(loc[0], loc[1], loc[0] + v.width, loc[1] + v.height)
            // && binds before ||, so a text field or a check box or switch counts as a control
            // even without a listener.
            val control = v.isClickable && v.hasOnClickListeners() || v is EditText || v is CompoundButton
            val text = v is TextView && v.text.isNotBlank()
            report.append("  ${"  ".repeat(depth(v, root))}${name(v)} ${v.javaClass.simpleName} $rect${if (control) " C" else ""}\n")
            // Views that are neither a control nor a non-blank text go in the report but are not
            // checked.
            if (!control && !text) continue
            val reached = if (control) hit(root, rect.centerX(), rect.centerY()) else null
            // Only the first failing check in this order is recorded for each view.
            val fault = when {
                v.width == 0 || v.height == 0 -> "0 px"
                !scrolls(v) && !Rect.intersects(rect, screenRect) -> "off the screen"
                // Views at least twice the screen's width are not flagged. For example, a 1500 px
                // strip on a 720 px screen is left alone.
                !scrolls(v) && !screenRect.contains(rect) && (rect.width() < 2 * screenRect.width()) -> "partly off the screen"
                control && !marked(v) -> "without a word or an image"
                // A contrast below 1.5 counts as blending into the background. The text colour is
                // printed as eight hex digits.
                v is TextView && text && contrast(v, rect, picture) < 1.5 ->
                    "in the colour of its background (%08x)".format(v.currentTextColor)
                // A tap that reaches the view itself, an ancestor or a descendant is fine. Any
                // other clickable view at that point covers it.
                reached != null && reached !== v && !isAncestor(v, reached) && !isAncestor(reached, v) -> "covered by ${name(reached)}"
                else -> null
            }
            if (fault != null) faults += "$screen: ${name(v)} (${v.javaClass.simpleName} $rect) $fault"
        }
        out.mkdirs()
        File(out, "$screen.txt").writeText(report.toString())
        FileOutputStream(File(out, "$screen.png")).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Whether the view shows a word or a picture: a text, an image, or a background that isn't plain colour. A switch or
     * check box without a word of its own has its label in its row.
     */
    private fun marked(v: View): Boolean = driver.shown(v).any {
        // Any background that is not a plain ColorDrawable counts as a picture, such as a shape or
        // an image.
        it is TextView && (it.text.isNotBlank() || it is EditText) ||
            it is ImageView && it.drawable != null || it.background != null && it.background !is ColorDrawable
    } || v is CompoundButton &&
        driver.shown(v.parent as ViewGroup).any { it is TextView && it !is CompoundButton && it.text.isNotBlank() }

    /** The contrast of a text's colour on the colour seen most in its place on the screen's picture. */
    private fun contrast(v: TextView, rect: Rect, picture: Bitmap): Double {
        val seen = mutableMapOf<Int, Int>()
        // Samples every second pixel each way, clipped to the picture. For example, a 100 by 40 px
        // view samples 50 × 20 = 1000 pixels.
        for (x in maxOf(rect.left, 0) until minOf(rect.right, picture.width) step 2)
            for (y in maxOf(rect.top, 0) until minOf(rect.bottom, picture.height) step 2) seen.merge(picture.getPixel(x, y), 1, Int::plus)
        // An empty sample means the view lies wholly outside the picture. It returns 21, the
        // ratio's top, so that view never fails this check.
        val back = seen.maxByOrNull { it.value }?.key ?: return 21.0
        // Takes each colour's luminance plus 0.05 and divides the lighter by the darker. White on
        // black gives 1.05 / 0.05 = 21; equal colours give 1.
        val l1 = Color.luminance(v.currentTextColor) + 0.05
        val l2 = Color.luminance(back) + 0.05
        return maxOf(l1, l2) / minOf(l1, l2)
    }

    private fun ancestors(v: View): Sequence<ViewParent> = generateSequence(v.parent) { it.parent }
    /**
     * Counts the parents up to the root; the report uses this to indent each view.
     */
    private fun depth(v: View, root: View): Int = ancestors(v).takeWhile { it !== root }.count()
    private fun isAncestor(a: View, v: View): Boolean = ancestors(v).any { it === a }

    /** Leaves the screens the last step opened, as the back key does, until a [T] is on top. */
    private inline fun <reified T : Activity> backTo() {
        // Finishes one screen at a time and settles after each, so every finish takes effect
        // before the next check.
        while (driver.current !is T) { driver.current.finish(); driver.settle(1) }
    }

    @Test
    fun screensNearTheStartShowEachControl() {
        driver.launch()
        driver.waitFor { it is StockRadarsApiMvpActivity }
        // The first check runs with the install dialog on top of the sign-in screen.
        check("01-sign-in-dialog")
        // The install check's dialog stays: the sign-in screen and its ways out are tried behind it
        val install = driver.dialog()
        check("02-sign-in", driver.current.window.decorView)
        for (button in listOf("btnJoinNow", "txtForgotPassword", "txtDisclaimer")) {
            driver.press(button)
            driver.settle(1)
            // Checks a new dialog if the button opened one; otherwise checks the activity the
            // button opened.
            check("05-$button", driver.dialog()?.takeIf { it !== install }?.window?.decorView ?: driver.current.window.decorView)
            driver.dialog()?.takeIf { it !== install }?.dismiss()
            backTo<StockRadarsApiMvpActivity>()
        }
        driver.typeCredentials("demo", "demo1234")
        driver.press("btnEmailLogin")
        driver.waitFor { it is MainActivity }
        check("03-market-overview")
        driver.press("action_filter")
        check("06-search-all")
        backTo<MainActivity>()
        driver.openDrawer()
        check("04-drawer", driver.current.findViewById(R.id.navigation_drawer))
        // Opens each drawer entry in order. An entry that can't be opened is recorded as a fault
        // instead of stopping the walk, and the screen reached is still checked.
        val labels = listOf(R.string.MENU_RADARS, R.string.MENU_RADARS_STORE, R.string.MENU_FAVORITE, R.string.MENU_TRADE,
            R.string.MENU_PORTFOLIO, R.string.MENU_TOP_SHAREHOLDER, R.string.MENU_TOP_HUNDRED, R.string.MENU_RANKING,
            R.string.MENU_RADARS_BUILDER, R.string.MENU_ALERTS, R.string.MENU_PROMOTION, R.string.MENU_RADARS_SCHOOL,
            R.string.MENU_SETTING, R.string.RADARS_POINT, R.string.MENU_LOGOUT)
        for ((i, label) in labels.withIndex()) {
            val text = driver.app.getString(label)
            runCatching { driver.openDrawerItem(text) }.onFailure { faults += "drawer: $text not reached: ${it.message?.lines()?.first()}" }
            // Names run from 10 in drawer order, with spaces turned into hyphens.
            check("%02d-%s".format(10 + i, text.replace(' ', '-')))
            driver.dialog()?.dismiss()
            backTo<MainActivity>()
        }
        // Opens the right drawer without animation, so check sees it in its final place.
        driver.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)
            .openDrawer(androidx.core.view.GravityCompat.END, false)
        check("30-right-drawer", driver.current.findViewById(R.id.navigation_drawer_right))

        println(faults.joinToString("\n"))
        // The message lists every fault, so a failure shows all screens at once.
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }
}
