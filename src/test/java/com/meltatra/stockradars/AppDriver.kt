/*
 * Keeps a stack of Robolectric activity controllers whose top is the current screen, and moves it
 * the way an Android task would. Opening an activity pauses the one below; a finished one is
 * destroyed, and the one below is restarted, handed any result and resumed. Every wait runs step,
 * which advances the main looper, follows at most one started activity and pops finished ones.
 * Lookups read only shown views, starting from the current activity's showing dialog if there is
 * one. Taps and typing build on these lookups.
 */
package com.meltatra.stockradars

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.View.PremiumBlockView
import com.orhanobut.hawk.Hawk
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Runs the app under Robolectric as a user would: the stub server on a free loopback port with the
 * setting pointing at it, the launcher's activity started, each activity the app starts followed,
 * text typed and buttons pressed. Used by the start command ([StartApp]) and the start tests.
 */
class AppDriver {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port, and baseUrl carries that port into the setting
     * below.
     */
    val server: StubServer = StubServer.start(0)
    /**
     * Activities in the order they were opened; the last is the screen on top. current throws
     * while the list is empty, so launch, signIn or openDeepLink must come first.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    val current: Activity get() = controllers.last().get()
    /** What the app started for other apps (a browser, the store): the driver doesn't follow these. */
    val startedElsewhere = mutableListOf<Intent>()

    init {
        // Set before any activity is started; close clears it.
        System.setProperty("stockradars.server", server.baseUrl())
        // As on Android, a spinner reports a selection after layout, not inside setSelection
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // No browser here: binding Chrome's custom-tabs service fails, as on a device without it
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        // The device: a phone's release build with its own id (Robolectric's is a test-keys build without one)
        ShadowBuild.setTags("release-keys")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f0a3b2c1d4e6f70")
        // The app has been opened on it before: the tutorial a first start shows was seen (OtherWaysInTest starts anew)
        app.getSharedPreferences("com.meltatra.stockradars", Context.MODE_PRIVATE).edit().putBoolean("firstrun", false).commit()
        // Android creates the manifest's content providers as the process starts, highest initOrder
        // first (FirebaseInitProvider sets up Firebase); Robolectric creates one only when it is asked for
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
                // Each provider receives its manifest entry through create, as the system would
                // attach it.
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
    }

    /** Starts the activity of the manifest's MAIN/LAUNCHER entry, as the launcher does. */
    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Pushes a controller for the intent's explicit component, in Android's order. The previous
     * activity pauses, setup creates, starts and resumes the new one, and only then does the
     * previous one stop. The calling activity is set before setup, so onCreate can already read
     * it. An intent without a component fails at !!.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent, caller: ComponentName? = null): Activity {
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val previous = controllers.lastOrNull()
        previous?.pause()
        val controller = Robolectric.buildActivity(type, intent)
        caller?.let { shadowOf(controller.get()).setCallingActivity(it) }
        controllers += controller.setup()
        previous?.stop()
        return current
    }

    /** Follows started activities and drops finished ones, running the main looper until [done] holds. */
    fun waitFor(seconds: Long = 30, done: (Activity) -> Boolean): Boolean {
        // The deadline is wall-clock time: 10 s allows 10,000 ms of steps, each idling 100 ms of
        // looper time and sleeping 20 ms. done sees the current activity after every step, and
        // false comes back at the deadline instead of an exception.
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            step()
            if (done(current)) return true
        }
        return false
    }

    /** Runs until no activity has been started or finished for [quietSeconds]. */
    fun settle(quietSeconds: Long = 3, maxSeconds: Long = 30) {
        val end = System.currentTimeMillis() + maxSeconds * 1000
        var last = current
        var quietUntil = System.currentTimeMillis() + quietSeconds * 1000
        // The quiet window restarts whenever the top activity changes, but never past maxSeconds.
        // With the defaults, a change at 2 s moves the end to 5 s, and no number of changes can
        // push it past 30 s.
        while (System.currentTimeMillis() < Math.min(quietUntil, end)) {
            step()
            if (current !== last) {
                last = current
                quietUntil = System.currentTimeMillis() + quietSeconds * 1000
            }
        }
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Takes one started intent per step, so a burst of starts is followed over several steps.
        val started = shadowOf(app).nextStartedActivity
        // Only the app's own activities whose class loads here are opened; any other start goes to
        // startedElsewhere.
        if (started?.component?.packageName == app.packageName && runCatching { Class.forName(started.component!!.className) }.isSuccess) {
            // Started for a result: the new activity knows its caller, as on Android
            val caller = controllers.lastOrNull()?.get()
            // The caller's pending for-result start is consumed, and it marks this activity only
            // if filterEquals matches it. That comparison covers action, data, type, class,
            // package and categories, but not extras.
            val forResult = caller?.let { shadowOf(it).nextStartedActivityForResult }?.takeIf { it.intent.filterEquals(started) }
            open(started, forResult?.let { caller.componentName })
        } else if (started != null) startedElsewhere += started
        // The bottom activity is never popped, even when it is finishing, so current always has an
        // activity. Several finished activities can unwind in one step.
        while (controllers.size > 1 && current.isFinishing) {
            val finished = controllers.removeAt(controllers.size - 1).pause().stop().destroy().get()
            // restart runs onRestart and onStart on the activity below, so its result arrives
            // between start and resume, as on Android.
            controllers.last().restart()
            // An activity started for a result hands it back to its caller before the caller resumes
            runCatching { shadowOf(current).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent) }
            controllers.last().resume()
        }
        // A short real pause lets work on other threads, such as network calls, progress between
        // steps.
        Thread.sleep(20)
    }

    /** The dialog on top of the current activity, if one is showing (not one that a screen below left open). */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && (activityOf(it.context) ?: current) === current }

    /**
     * Unwraps ContextWrapper bases until an Activity appears. A chain that ends anywhere else
     * gives null, which dialog() counts as the current activity.
     */
    private fun activityOf(context: Context): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    /** The screen on top: the showing dialog's window, else the current activity's. */
    private fun top(): View = dialog()?.window?.decorView ?: current.window.decorView

    /** The shown views under [root], depth first. */
    fun shown(root: View): List<View> {
        // isShown also requires every ancestor to be visible and attached, so a hidden branch is
        // cut off together with its whole subtree.
        if (!root.isShown) return emptyList()
        val found = mutableListOf(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) found += shown(root.getChildAt(i))
        return found
    }

    /** The texts shown: the top dialog's if one is showing, else the current activity's. */
    fun texts(): List<String> = shown(top()).filterIsInstance<TextView>()
        .filter { it.text.isNotBlank() }.map { it.text.toString().trim() }

    fun describe(): String = "Screen: ${current.javaClass.name}" +
        (dialog()?.let { " (dialog shown)" } ?: "") + "\n" + texts().joinToString("\n") { "  $it" }

    /** Saves a PNG of the current screen (the dialog on top if one is showing). */
    fun savePng(file: File) {
        val root = top()
        // An unmeasured root falls back to 1080 by 1920, so createBitmap always gets positive
        // sizes.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private inline fun <reified T : View> views(): List<T> = shown(current.window.decorView).filterIsInstance<T>()

    /** Types the user name into the first text field and the password into the password field. */
    fun typeCredentials(user: String, password: String) {
        val fields = views<EditText>()
        // Picks the first field whose inputType, masked with TYPE_MASK_VARIATION, equals the plain
        // password variation; visible-password and web-password fields don't match. Throws if no
        // such field is shown.
        val passwordField = fields.first {
            it.inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // The user name goes into the first other shown field, in depth-first order.
        fields.first { it !== passwordField }.setText(user)
        passwordField.setText(password)
    }

    /** Presses the view with the given id name, as a tap would. */
    fun press(idName: String) {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        current.findViewById<View>(id).performClick()
    }

    /** From the launcher, signs the user in behind the install check and waits until MainActivity settles. */
    fun signIn(user: String = "demo", password: String = "demo1234"): Activity {
        // Each waitFor uses the default 30 s, and check throws with the screen's texts if it runs
        // out.
        launch()
        check(waitFor { it is StockRadarsApiMvpActivity }) { describe() }
        typeCredentials(user, password)
        press("btnEmailLogin")
        check(waitFor { it is MainActivity }) { describe() }
        // settle waits until no activity has changed for 3 s, so any screens MainActivity opens at
        // start have come and gone.
        settle()
        return current
    }

    /** Opens a link of the app's scheme (stockradars://…), as the browser or another app hands it in. */
    fun openDeepLink(uri: String): Activity {
        // setPackage limits resolution to the app's own activities, and !! fails if none of them
        // takes the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        intent.component = ComponentName(target.packageName, target.name)
        open(intent)
        settle()
        return current
    }

    /** Taps the left drawer's entry with this label and waits until the screen settles. */
    fun openDrawerItem(label: String): Activity {
        openDrawer()
        val drawer = views<androidx.drawerlayout.widget.DrawerLayout>().first()
        clickText(label)
        // The app slides the drawer shut, an animation Robolectric doesn't draw: it ends at once
        drawer.closeDrawer(androidx.core.view.GravityCompat.START, false)
        settle()
        return current
    }

    /** Opens the current screen's left drawer, as a swipe from the edge does. */
    fun openDrawer() {
        views<androidx.drawerlayout.widget.DrawerLayout>().first()
            .openDrawer(androidx.core.view.GravityCompat.START, false)
        // Runs the tasks the opening posted, so the drawer's items are laid out for clickText.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the text once the screen shows it. */
    fun tap(text: String) {
        org.junit.Assert.assertTrue(describe(), waitFor { texts().contains(text) })
        clickText(text)
    }

    /** Taps the shown view with this text: a radio or check button itself, its clickable row, or its item of a list. */
    fun clickText(text: String) {
        fun find(root: View) = shown(root).firstOrNull { it is TextView && it.text.toString().trim() == text }
        var found = find(top())
        // Not on screen: scroll the shown lists through their items, as a user would
        if (found == null) for (list in views<android.widget.ListView>()) {
            for (position in 0 until list.count) {
                list.setSelection(position)
                list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
                list.layout(list.left, list.top, list.right, list.bottom)
                found = find(list)
                if (found != null) break
            }
            if (found != null) break
        }
        // Or through the shown recycler views' items, and the lists inside each item (card rows)
        fun scrollFind(list: androidx.recyclerview.widget.RecyclerView): View? {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                find(list)?.let { return it }
                // drop(1) leaves out the list itself, which shown returns first, so only nested
                // recycler views are searched, each scrolled from its own first item.
                for (inner in shown(list).drop(1).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()) {
                    scrollFind(inner)?.let { return it }
                }
            }
            return null
        }
        if (found == null) found = views<androidx.recyclerview.widget.RecyclerView>().firstNotNullOfOrNull { scrollFind(it) }
        var view: View = found ?: throw AssertionError("No \"$text\" shown\n" + describe())
        // Walks up from the matched text to whatever a tap would reach. An item of an AdapterView
        // is clicked through its list, a view with a click listener or a compound button is
        // clicked itself, and the topmost view is clicked when nothing below took the tap.
        while (true) {
            val parent = view.parent
            if (parent is android.widget.AdapterView<*>) {
                val position = parent.getPositionForView(view)
                parent.performItemClick(view, position, parent.getItemIdAtPosition(position))
                return
            }
            // A radio button or check box toggles itself on a tap, with or without a listener
            if (view.hasOnClickListeners() || view is android.widget.CompoundButton || parent !is View) {
                view.performClick()
                return
            }
            view = parent
        }
    }

    /** Picks the item with this text in the shown spinner that holds it, as a tap on it does. */
    fun select(text: String) {
        // Chooses the first shown spinner holding an item whose toString equals the text; first
        // throws when none does.
        val spinner = views<android.widget.Spinner>().first { s -> (0 until s.count).any { s.getItemAtPosition(it).toString() == text } }
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == text })
        // settle lets the selection be reported, which happens after layout because of the real
        // spinner selection set in init.
        settle()
    }

    /** Signs the demo user in (made of [userType] first, if given) and opens [symbol]'s quote, on its insight tab if [insight] (a shared quarterly-results link's route). */
    fun openQuote(symbol: String, userType: String? = null, insight: Boolean = false): Activity {
        // Set on the server before signIn, so the user signs in with that type.
        userType?.let { server.setUserType("demo", it) }
        signIn()
        // quarter opens the insight tab and quote the plain quote; either way the screen must be
        // NewQuoteActivity.
        org.junit.Assert.assertTrue(describe(), openDeepLink("stockradars://${if (insight) "quarter" else "quote"}?symbol=$symbol") is NewQuoteActivity)
        return current
    }

    /** The current screen's view with this id: a section (frame) of the quote's screens. */
    fun section(frame: Int): View = current.findViewById(frame)

    /** The web view inside this section. */
    fun web(frame: Int): WebView = section(frame).all().filterIsInstance<WebView>().single()

    /** Whether this section shows its premium block (the user's type may not see it). */
    fun blocked(frame: Int) = section(frame).all().any { it is PremiumBlockView && it.isShown }

    /** The URL the section's web view loaded, once it has loaded one. */
    fun loaded(frame: Int): String {
        // Polls for up to 15 s for the shadow's last loaded URL, which stays null until the web
        // view loads one.
        org.junit.Assert.assertTrue(waitFor(15) { shadowOf(web(frame)).lastLoadedUrl != null })
        return shadowOf(web(frame)).lastLoadedUrl
    }

    /** The stub server's reply to a GET of this URL (a page a web view loaded): status and body. */
    fun fetch(url: String): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        // Error statuses are read from errorStream, since HttpURLConnection's inputStream throws
        // for them.
        return c.responseCode to ((if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().decodeToString() })
    }

    /** The stub server's JSON reply to a form POST to this path, as the user of the token when given. */
    fun post(path: String, token: String?, vararg form: Pair<String, String>): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // A null token sends no Authorization header at all.
        token?.let { c.setRequestProperty("Authorization", it) }
        // Only values are URL-encoded; keys are joined as given. For example, symbol to PTT and
        // enable to on give the body symbol=PTT&enable=on.
        c.outputStream.use { out ->
            out.write(form.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        // The reply must be a single JSON object, and it is read from inputStream alone.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** Ends the run: activities destroyed, the server stopped, Koin, Hawk and Firebase left for the next start. */
    fun close() {
        // Destroys from the top down, each activity in its own runCatching, so one failure does
        // not stop the rest.
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        stopKoin()
        // The next test's application starts its own FirebaseApp (the init provider), as a new process would
        FirebaseApp.clearInstancesForTest()
        Hawk.deleteAll()
        System.clearProperty("stockradars.server")
        System.clearProperty("robolectric.useRealSpinnerSelection")
        server.stop()
    }
}

/** This view and every view under it, shown or not, depth first. */
fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
