/*
 * Drives the app under Robolectric through an AppDriver and its stub server, covering the ways
 * onto the sign-in screen other than e-mail sign-in of an existing account: the sign-up and
 * password-reset web pages, the two social buttons, broker selection with broker sign-in and
 * device confirmation, broker registration, and the first-start tutorial. Most tests start at the
 * sign-in screen, pick a broker by scrolling its list, then press views by id name. Web pages are
 * never rendered. The test reads the URL that the web view or browser intent was given and sends
 * the page's request itself with submit. It then tells the app what the page would have done,
 * through the page's JavaScript interface or the web view client.
 */
package com.meltatra.stockradars

import android.Manifest
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.internal.WebDialog
import com.meltatra.stockradars.EServices.EServiceActivity
import com.meltatra.stockradars.Login.GloblexRegister.ConfirmRegisterActivity
import com.meltatra.stockradars.Login.KssLogin.Kss2FaWebViewActivity
import com.meltatra.stockradars.Login.Register.BrokerRegisterActivity
import com.meltatra.stockradars.Login.StockRadarsLogin.Globlex2FAWebViewActivity
import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import com.meltatra.stockradars.StockRadarsApi.model.LeftMenuDao
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.Tutorial.TutorialActivity
import com.meltatra.stockradars.util.JavaScriptInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The sign-in screen's other ways in, from the launcher and behind its install check as the start
 * tests begin: sign-up and password reset (web pages of the stub server), Facebook and LINE (not
 * rebuilt: they end cancelled), the brokers of its list (json/brokers.json) with their demo
 * accounts and two-factor pages, and the tutorial of a first start.
 */
@RunWith(RobolectricTestRunner::class)
class OtherWaysInTest {
    /**
     * JUnit builds one instance per test method, so each test gets a fresh driver, and close shuts
     * it after every test.
     */
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private fun startAtSignIn() {
        driver.launch()
        // The launch can pass through other screens first, so the test waits for the sign-in
        // activity; the driver's describe() text is the failure message if that activity never
        // appears.
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
    }

    /** Swipes the sign-in screen's broker list to the broker at this position of json/brokers.json. */
    private fun chooseBroker(position: Int, brokerName: String) {
        // Scrolling the broker list is what selects a broker, so the wait checks the shared
        // StockRadarsAPI user model rather than the list; the position and the name must agree
        // with json/brokers.json.
        driver.current.findViewById<RecyclerView>(R.id.rv_broker).scrollToPosition(position)
        assertTrue(driver.waitFor { StockRadarsAPI.INSTANCE.userModel.brokerName == brokerName })
    }

    private fun field(id: Int) = driver.current.findViewById<EditText>(id).text.toString()

    /** The labels of the left drawer's rows. */
    private fun drawerLabels(): List<String> {
        driver.openDrawer()
        val list = driver.current.findViewById<ListView>(R.id.menu_left_drawer)
        // Each adapter item is a LeftMenuDao; a row with a null name yields an empty label.
        return (0 until list.count).map { (list.getItemAtPosition(it) as LeftMenuDao).name.orEmpty() }
    }

    /** What a web page (the web view's or the browser's) sends to the server: the reply's status and text. */
    private fun submit(url: String, form: Map<String, String>? = null): Pair<Int, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        // With no form the request stays a GET; with one it becomes a URL-encoded POST. Only
        // values are encoded, so keys must already be form-safe.
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { out ->
                out.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
            }
        }
        val status = connection.responseCode
        // HttpURLConnection throws when the input stream is read for a 4xx or 5xx status, so error
        // replies are read from the error stream, which lets tests assert on the text of refused
        // forms.
        val text = (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() }
        return status to text
    }

    /** The user confirms on the web view's two-factor page: its button leads to the page's "/success". */
    private fun confirmOnTwoFactorPage() {
        val web = driver.current.findViewById<WebView>(R.id.webView)
        val page = shadowOf(web).lastLoadedUrl
        // The page URL must carry a query: for example path/Confirm?ref=abc becomes
        // path/Confirm/success?ref=abc, with the query kept unchanged.
        val success = page.substringBefore('?') + "/success?" + page.substringAfter('?')
        // The request goes out first, so the server has recorded the confirmation before the app
        // checks it.
        assertEquals(200, submit(success).first)
        // Robolectric loads no page, so the web view client is told that the success URL finished
        // loading, which is the page event the two-factor activity reacts to.
        shadowOf(web).webViewClient.onPageFinished(web, success)
    }

    @Test
    fun newAccountIsCreatedOnTheSignUpPageThenSignsIn() {
        startAtSignIn()
        driver.press("btnJoinNow")
        assertTrue(driver.describe(), driver.waitFor { it is EServiceActivity })
        val web = driver.current.findViewById<WebView>(R.id.kssResearch_webView)
        val page = shadowOf(web).lastLoadedUrl
        // The join button opens the sign-up page inside the app, at the stub server's base URL.
        assertEquals(driver.server.baseUrl() + "auth.app-service.example/signup", page)

        // The page's form creates the account on the server, then its script hands it to the app
        val (status, reply) = submit(page, mapOf("first_name" to "Nok", "last_name" to "Noi", "email" to "nok@example.com", "password" to "nok12345"))
        assertEquals(200, status)
        // The shadow web view runs no script. So once the reply is shown to carry the call, the
        // test makes the same call on the interface registered as Android.
        assertTrue(reply, reply.contains("Android.registrationComplete('nok@example.com', 'nok12345')"))
        (shadowOf(web).getJavascriptInterface("Android") as JavaScriptInterface).registrationComplete("nok@example.com", "nok12345")

        // Registration returns to the sign-in screen with both fields prefilled; the wait also
        // checks the e-mail field so the fields are not read before they are set.
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity && field(R.id.edtEmail) == "nok@example.com" })
        assertEquals("nok12345", field(R.id.edtPassword))
        driver.press("btnEmailLogin")
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        // The signed-in user model comes from the account the form just created, so it holds the
        // names typed on the page.
        assertEquals("nok@example.com", StockRadarsAPI.INSTANCE.userModel.email)
        assertEquals("Nok", StockRadarsAPI.INSTANCE.userModel.firstName)
    }

    @Test
    fun signUpPageRefusesAnEmptyFieldABadEmailAndATakenOne() {
        val page = driver.server.baseUrl() + "auth.app-service.example/signup"
        val form = mapOf("first_name" to "Nok", "last_name" to "Noi", "email" to "nok@example.com", "password" to "nok12345")
        // Adding a pair to the map replaces that key's value, so each request breaks exactly one
        // field of an otherwise valid form.
        assertTrue(submit(page, form + ("last_name" to "")).second.contains("Please fill in every field."))
        assertTrue(submit(page, form + ("email" to "nok.example.com")).second.contains("Please enter a valid e-mail address."))
        // An address that is already registered, written in capitals, is still refused, so the
        // server's check ignores case.
        assertTrue(submit(page, form + ("email" to "DEMO@example.com")).second.contains("This e-mail is already registered."))
        // The first valid submit registers the address, so the same form sent again is refused
        // with 400.
        assertEquals(200, submit(page, form).first)
        assertEquals(400, submit(page, form).first)
    }

    @Test
    fun forgottenPasswordOpensTheResetPageWhichSendsTheLink() {
        startAtSignIn()
        driver.press("txtForgotPassword")
        // No browser here: the page the browser opens is read as it would
        val browser = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The reset link goes to the browser by a view intent; the intent's data is the page URL,
        // which the test reads and then sends as the browser would.
        val page = browser.dataString!!
        assertEquals(driver.server.baseUrl() + "auth.app-service.example/reset-password", page)
        assertTrue(submit(page, mapOf("email" to "demo@example.com")).second.contains("A link to reset your password was sent to demo@example.com."))
        val (status, unknown) = submit(page, mapOf("email" to "nobody@example.com"))
        assertEquals(400, status)
        assertTrue(unknown, unknown.contains("No account uses nobody@example.com."))
    }

    @Test
    fun facebookAndLineSignInsEndCancelledOnTheSignInScreen() {
        startAtSignIn()
        // This is the message asking the user to install the other social button's app, with the
        // app's own name filled in; that app is absent under Robolectric.
        val install = driver.app.getString(R.string.please_install_app_from_play_store, driver.app.getString(R.string.app_name))
        driver.press("txt_line_login")
        // settle(1) lets the press run its course; the screen must still be sign-in and must show
        // the message.
        driver.settle(1)
        assertTrue(driver.describe(), driver.current is StockRadarsApiMvpActivity)
        assertTrue(driver.describe(), driver.texts().contains(install))

        // The app holds the INTERNET permission its manifest asks for, as an installed app does
        shadowOf(driver.app).grantPermissions(Manifest.permission.INTERNET)
        driver.press("fb_login")
        // No Facebook app or browser: the SDK's own sign-in page opens, in a web dialog, and the user closes it
        assertTrue(driver.describe(), driver.waitFor { it is FacebookActivity && driver.dialog() is WebDialog })
        // Cancelling the dialog stands for the user closing the SDK's sign-in page.
        driver.dialog()!!.cancel()
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
        // The cancel path shows nothing (no error dialog) and signs no one in
        assertNull(driver.describe(), driver.dialog())
        assertNull(AccessToken.getCurrentAccessToken())
    }

    @Test
    fun krungsriCustomerConfirmsTheDeviceThenSignsInToTheBrokersDrawer() {
        // The stub server's user type for this broker account is set before launch, so the sign-in
        // reads it.
        driver.server.setUserType("kss0001", "realtime")
        startAtSignIn()
        chooseBroker(1, "Krungsri")
        // Its accounts are opened on the broker's own page, in the browser
        driver.press("btnJoinNow")
        // With this broker chosen, the join button leaves the app: the next started activity is a
        // browser view of the broker's account-opening page.
        assertEquals("https://open-account.example/kss-open-account/?ref=APP", shadowOf(driver.app).nextStartedActivity.dataString)

        driver.typeCredentials("kss0001", "kss12345")
        driver.press("btnEmailLogin")
        // A broker sign-in from a device that is not yet confirmed stops at the two-factor web
        // view instead of reaching the main screen.
        assertTrue(driver.describe(), driver.waitFor { it is Kss2FaWebViewActivity })
        val page = shadowOf(driver.current.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(page, page.startsWith(driver.server.baseUrl() + "2fa.broker-two.example/api/RegisterDevices/Confirm?ref="))
        confirmOnTwoFactorPage()

        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        // settle lets the drawer menu load before it is read.
        driver.settle()
        // The API stores this broker's name in lower case, unlike the user model's name that
        // chooseBroker waited for.
        assertEquals("krungsri", StockRadarsAPI.INSTANCE.brokerName)
        assertTrue(drawerLabels().containsAll(listOf("eService", driver.app.getString(R.string.MENU_RANKING), driver.app.getString(R.string.MENU_TRADE))))
    }

    @Test
    fun globlexCustomerConfirmsTheDeviceOnItsPageThenSignsIn() {
        driver.server.setUserType("gbx0001", "realtime")
        startAtSignIn()
        chooseBroker(3, "Globlex")
        // For this broker, forgot-password shows a message dialog in the app instead of starting
        // the browser; OK dismisses the dialog.
        driver.press("txtForgotPassword")
        assertTrue(driver.describe(), driver.texts().contains(driver.app.getString(R.string.forgot_password_message_gbx)))
        driver.clickText(driver.app.getString(R.string.OK_BUTTON))

        driver.typeCredentials("gbx0001", "gbx12345")
        driver.press("btnEmailLogin")
        assertTrue(driver.describe(), driver.waitFor { it is Globlex2FAWebViewActivity })
        val page = shadowOf(driver.current.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(page, page.startsWith(driver.server.baseUrl() + "2fa.broker-globlex.example/verify?username=gbx0001&device_id=5f0a3b2c1d4e6f70"))
        confirmOnTwoFactorPage()

        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        // For this broker, the API keeps the name capitalised as listed.
        assertEquals("Globlex", StockRadarsAPI.INSTANCE.brokerName)
        assertEquals("Kla", StockRadarsAPI.INSTANCE.userModel.firstName)
        assertTrue(drawerLabels().contains("e-Services"))
    }

    @Test
    fun wrongBrokerPasswordShowsTheErrorAndStaysOnSignIn() {
        startAtSignIn()
        chooseBroker(2, "yuanta")
        driver.typeCredentials("yt0001", "wrong")
        driver.press("btnEmailLogin")
        val error = driver.app.getString(R.string.INVALID_USERNAME_PASSWORD)
        // The refusal appears as text on the sign-in screen, and no new activity starts.
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains(error) })
        assertTrue(driver.current is StockRadarsApiMvpActivity)
    }

    /** Yuanta on the sign-in screen, its join button, and the registration form filled in but for the field [empty]. */
    private fun joinYuanta(username: String, empty: Int = 0) {
        chooseBroker(2, "yuanta")
        val join = driver.current.findViewById<TextView>(R.id.btnJoinNow)
        // For this broker, the join button must be visible with the broker sign-up label, because
        // it leads to the in-app registration form.
        assertTrue(join.isShown && join.text == driver.app.getString(R.string.DONT_HAVE_BROKER_ACC_SINGUP))
        join.performClick()
        assertTrue(driver.describe(), driver.waitFor { it is BrokerRegisterActivity })
        // Resource ids are never 0, so the default value of empty leaves every field filled.
        mapOf(R.id.edtName to "Nok", R.id.edtSurName to "Noi", R.id.edtEmail to "nok@example.com", R.id.edtTel to "0812345678",
            R.id.edtUsername to username, R.id.edtPassword to "nok12345", R.id.edtConfirmPassword to "nok12345")
            .forEach { (id, text) -> driver.current.findViewById<EditText>(id).setText(if (id == empty) "" else text) }
    }

    @Test
    fun yuantaCustomerRegistersOnTheFormIsSignedInAndItsUserNameIsThenTaken() {
        startAtSignIn()
        // The empty phone field makes the form show its phone error; OK dismisses it, then the
        // field is filled and the form is sent again.
        joinYuanta("nok2024", empty = R.id.edtTel)
        driver.press("txtRegister")
        driver.tap(driver.app.getString(R.string.TEXT_REGISTER_ERROR_PHONE))
        driver.clickText(driver.app.getString(R.string.OK_BUTTON))
        driver.current.findViewById<EditText>(R.id.edtTel).setText("0812345678")
        driver.press("txtRegister")
        // The confirm screen shows the first and last names joined by a space, together with the
        // chosen username.
        assertTrue(driver.describe(), driver.waitFor { it is ConfirmRegisterActivity && driver.texts().containsAll(listOf("Nok Noi", "nok2024")) })
        driver.press("btnDone")
        // The sign-up message names the e-mail that was typed on the form.
        driver.tap(driver.app.getString(R.string.BROKER_SIGN_UP_TH, "nok@example.com"))
        driver.clickText(driver.app.getString(R.string.OK_BUTTON))
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        driver.settle()
        // Signed in as the new account: its session is the server's for nok2024, whose profile the sign-up kept
        val profile = (URL(driver.server.baseUrl() + "auth.stockradars.co/v1/profile").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", StockRadarsAPI.INSTANCE.userModel.token) }.inputStream.bufferedReader().use { it.readText() }
        // The server profile behind the app's current token belongs to the new username and keeps
        // the phone typed on the form.
        assertTrue(profile, profile.contains("\"username\":\"nok2024\"") && profile.contains("\"phone\":\"0812345678\""))
        assertEquals("Nok", StockRadarsAPI.INSTANCE.userModel.firstName)
        // The new customer signs in through Yuanta with its password
        val signIn = submit(driver.server.baseUrl() + "auth.stockradars.co/v1/broker/th/sign_in", mapOf("identity" to "nok2024", "password" to "nok12345", "broker" to "yuanta"))
        // The broker sign-in endpoint accepts the new username and password, so the account exists
        // there as well.
        assertTrue(signIn.second, signIn.first == 200 && signIn.second.contains("\"user\":\"nok2024\""))

        driver.openDrawerItem(driver.app.getString(R.string.MENU_LOGOUT))
        driver.clickText(driver.app.getString(R.string.YES_BUTTON))
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
        // The same username again, with every field filled: the server refuses it at Done, and the
        // app stays on the confirm screen.
        joinYuanta("nok2024")
        driver.press("txtRegister")
        assertTrue(driver.describe(), driver.waitFor { it is ConfirmRegisterActivity })
        driver.press("btnDone")
        driver.tap(driver.app.getString(R.string.USERNAME_ALREADY_TH))
        assertTrue(driver.describe(), driver.current is ConfirmRegisterActivity)
    }

    @Test
    fun krungsriDeviceCheckAsksForRegistrationUntilThePageConfirmsTheDevice() {
        // Talks to the two-factor API directly, without the app, to check the device flow that the
        // app's broker sign-in goes through.
        val twoFactor = driver.server.baseUrl() + "2fa.broker-two.example/api/"
        fun param(json: String): String {
            // Builds a request body: the JSON is encrypted with AES using the bytes of the key
            // text, hex-encoded at two digits per byte, and wrapped as the param field.
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("YOUR_KSS_2FA_KEY".toByteArray(), "AES"))
            return "{\"param\":\"" + cipher.doFinal(json.toByteArray()).joinToString("") { "%02x".format(it) } + "\"}"
        }
        fun call(path: String, body: String? = null, token: String = ""): String {
            val connection = URL(twoFactor + path).openConnection() as HttpURLConnection
            // Every call carries a bearer header, empty by default; a body turns the call into a
            // JSON POST.
            connection.setRequestProperty("Authorization", "Bearer $token")
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        }
        // The token regex needs at least one word character, so it only finds a real token; the
        // unknown user's empty token is checked by plain text on the next line.
        val token = Regex("\"token\":\"(\\w+)\"").find(call("Token/GetToken", param("{\"Username\":\"kss0001\",\"DeviceId\":\"d1\",\"Datetime\":\"\"}")))!!.groupValues[1]
        assertTrue(call("Token/GetToken", param("{\"Username\":\"nobody\",\"DeviceId\":\"d1\"}")).contains("\"token\":\"\""))
        // A valid token reads status 11 while the device is unconfirmed; a wrong token gets 401.
        assertTrue(call("Inquiry/CheckDevice?username=kss0001", token = token).contains("\"statusCode\":\"11\""))
        assertTrue(call("Inquiry/CheckDevice?username=kss0001", token = "other").contains("\"statusCode\":\"401\""))
        // Register returns the URL of the confirm page in its message field.
        val page = Regex("\"message\":\"([^\"]+)\"").find(call("RegisterDevices/Register", param("{\"Username\":\"kss0001\",\"DeviceId\":\"d1\"}"), token))!!.groupValues[1]
        // Registering alone leaves the status unchanged.
        assertTrue(call("Inquiry/CheckDevice?username=kss0001", token = token).contains("\"statusCode\":\"11\""))
        // Submitting the page's success URL, built the same way as in confirmOnTwoFactorPage,
        // confirms the device, and the status then reads 0.
        assertEquals(200, submit(page.replace("Confirm?", "Confirm/success?")).first)
        assertTrue(call("Inquiry/CheckDevice?username=kss0001", token = token).contains("\"statusCode\":\"0\""))
    }

    @Test
    fun firstStartShowsTheTutorialWhichPagesThroughToTheSignInScreen() {
        // A new install: the tutorial hasn't been seen
        driver.app.getSharedPreferences("com.meltatra.stockradars", Context.MODE_PRIVATE).edit().putBoolean("firstrun", true).commit()
        // The commit above writes synchronously, so the launch reads the flag as set.
        driver.launch()
        assertTrue(driver.describe(), driver.waitFor { it is TutorialActivity })
        val pager = driver.current.findViewById<ViewPager>(R.id.pager)
        assertEquals(6, pager.adapter!!.count)
        // Pages run from 0 to 5; each is visited in turn up to the last, where get_started is
        // pressed.
        for (page in 1 until 6) pager.currentItem = page
        assertEquals(5, pager.currentItem)
        driver.press("get_started")
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
        // getBoolean defaults to true here, so false proves the tutorial wrote the flag when it
        // finished.
        assertFalse(driver.app.getSharedPreferences("com.meltatra.stockradars", Context.MODE_PRIVATE).getBoolean("firstrun", true))
    }
}
