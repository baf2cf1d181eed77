/*
 * Shows a web page in a WebView, opened from the intent's URL and TITLE extras. For two kinds of
 * URL it first adds the signed-in user's id, token and auth state as query parameters. Link clicks
 * are routed in order: social app schemes go to those apps (or their store page), special URLs go
 * to external handlers, other hosts go to the browser, and same-host links stay in the view. Page
 * requests for camera capture are granted only after the runtime CAMERA permission is held. The
 * page reaches the activity through the "App" JavaScript bridge: onWebReady sends back the bottom
 * inset, and goToQuote opens a quote screen.
 */
package com.meltatra.stockradars.MarketOverView

import android.Manifest
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.Gson
import com.fenroria.core.constant.Constants
import com.fenroria.core.ui.CommonAlertDialog
import com.meltatra.stockradars.ConfigByBuildVariants
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.databinding.ActivityCompanyNewsBinding
import com.meltatra.stockradars.util.JavaScriptInterface
import org.json.JSONObject
import timber.log.Timber
import java.util.Locale

class StockRadarsNewsActivity : LogOutActivity(), JavaScriptInterface.Callbacks {

    private lateinit var binding: ActivityCompanyNewsBinding
    private var bundle: Bundle? = null
    private var loadingDialog: ProgressDialog? = null
    private var stockRadarsAPI: StockRadarsAPI? = null
    private var stockRadarsRequestModel: StockRadarsRequestModel? = null
    private var hawkPreferences: S2HawkPreferences = S2HawkPreferences.getInstance()

    /**
     * Holds the final URL once getIntentData has run; shouldOverrideUrlLoading compares each
     * clicked link's host against this value.
     */
    private var url = ""
    private var header = ""

    private val twitter_intent_scheme = "twitter://"
    private val facebook_intent_scheme = "fb://"

    private val twitter_package_name = "com.twitter.android"
    private val facebook_package_name = "com.facebook.katana"

    /**
     * Holds at most one web camera request that is waiting for the system permission prompt; it is
     * cleared in the launcher callback and in onDestroy so each request is answered once.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts. Only the video capture part of the web request is granted. For
     * example, a request for video plus audio, once CAMERA is allowed, gets only video.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        val request = pendingPermissionRequest
        // Cleared before answering, so onDestroy cannot deny a request that this callback has
        // already answered.
        pendingPermissionRequest = null

        val allGranted = grants.values.all { it }
        if (!allGranted || request == null) {
            request?.deny()
            return@registerForActivityResult
        }

        val cameraResources = request.resources.filter {
            it == PermissionRequest.RESOURCE_VIDEO_CAPTURE
        }.toTypedArray()

        if (cameraResources.isNotEmpty()) {
            request.grant(cameraResources)
        } else {
            request.deny()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCompanyNewsBinding.inflate(layoutInflater)

        setContentViewColorToolbar(binding.root, binding.bgHeader)

        loadingDialog = initLoadingDialog()

        stockRadarsAPI = StockRadarsAPI.INSTANCE
        stockRadarsRequestModel = stockRadarsAPI!!.getStockRadarsRequestModel(this)


        // setupWebView must run before getIntentData, because getIntentData loads the URL and
        // needs the clients, settings and bridge already in place.
        setupWebView()
        getIntentData()
        binding.close.setOnClickListener {
            finish()
        }
    }

    private fun getIntentData() {
        if (intent.hasExtra("URL")) {
            url = "${intent.getStringExtra("URL")}"
            // The userId check stops credentials from being added twice. The code assumes the URL
            // has no query yet, since it appends "?". Example with SYMBOL PTT: URL +
            // "?symbol=PTT&userId=…&Token=…&bundle=…&app=…&state=…", with the token's "Bearer "
            // prefix removed.
            if (url.contains(ConfigByBuildVariants.getQuoteInsightUrl()) && !url.contains("userId")) {
                url +=
                    if (intent.hasExtra("SYMBOL")) "?symbol=${intent.getStringExtra("SYMBOL")}&" else "?"
                url += "userId=${stockRadarsAPI!!.getUserModel().user_id}"
                url += "&Token=${
                    stockRadarsAPI!!.getUserModel().token.replace(
                        "Bearer ",
                        ""
                    )
                }"
                url += "&bundle=" +
                        packageName +
                        "&app=" +
                        getString(R.string.StockRadars).lowercase(Locale.ROOT) +
                        "&state=" +
                        hawkPreferences.authState
            } else if (url.contains("/stock-vision")) {
                val userId = stockRadarsAPI!!.getUserModel().user_id
                val token = stockRadarsAPI!!.getUserModel().token.replace("Bearer ", "")
                val broker = getString(R.string.StockRadars).lowercase(Locale.ROOT)
                val bundleId = packageName
                val app = getString(R.string.StockRadars).lowercase(Locale.ROOT)
                val state = hawkPreferences.authState
                url += "?userId=$userId&Token=$token&broker=$broker&bundle=$bundleId&app=$app&state=$state&appHeight=252"
            }
        }

        if (intent.hasExtra("TITLE")) {
            header = "${intent.getStringExtra("TITLE")}"
        }

        // The title is compared without regard to case. On a match the header is blanked, close is
        // hidden and back handling runs before the URL is opened.
        if (header.equals(getString(R.string.disclaimer_header_thai), true)) {
            binding.infoName.text = ""
            binding.close.visibility = View.GONE
            onBackPressed()
        } else {
            binding.infoName.text = header
            binding.close.visibility = View.VISIBLE
        }

        // Special URLs skip the WebView and go straight to openActions.
        if (Util.isSpecialURL(url)) {
            openActions(url)
        } else {
            binding.webView.loadUrl(url)
        }
    }

    private fun setupWebView() {

        val currentUserAgentString = WebSettings.getDefaultUserAgent(this)
        val customizedUserAgentString = "$currentUserAgentString (customized; ${Constants().appID})"

        val webView = binding.webView
        webView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        val webSettings = webView.settings
        // Only the white-label build sends the user agent with the customized suffix; every other
        // build sends the platform default.
        webSettings.userAgentString = if (Util.isWhiteLabelKS()) customizedUserAgentString else currentUserAgentString
        // Every load goes to the network instead of the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.displayZoomControls = false

        // Reads the extra directly because the url field is not set yet. This is the same
        // "/stock-vision" test as in getIntentData, and it fixes text size at 100% with zoom off.
        if ("${intent.getStringExtra("URL")}".contains("/stock-vision")) {
            webSettings.textZoom = 100
            webSettings.builtInZoomControls = false
            webSettings.setSupportZoom(false)
        } else {
            webSettings.builtInZoomControls = true
        }

        webSettings.mediaPlaybackRequiresUserGesture = false

        // Exposed to pages as window.App; its callbacks land in onWebReady and goToQuote on this
        // activity.
        webView.addJavascriptInterface(
            JavaScriptInterface(
                context = this,
                container = "Image",
                callbacks = this
            ),
            "App"
        )

        webView.webChromeClient = object : WebChromeClient() {
            // The dialog is shown for every progress value below 100 and dismissed at 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) hideLoadingDialog() else showLoadingDialog()
            }

            // Requests that include no video capture are denied outright. If CAMERA is already
            // held, video is granted at once. Otherwise any older pending request is denied and
            // replaced, and the system prompt is launched.
            override fun onPermissionRequest(request: PermissionRequest) = runOnUiThread {
                val permittedResources = request.resources.filter {
                    it == PermissionRequest.RESOURCE_VIDEO_CAPTURE
                }

                if (permittedResources.isEmpty()) {
                    request.deny()
                    return@runOnUiThread
                }

                if (hasRequiredCameraPermissions()) {
                    request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                    return@runOnUiThread
                }

                pendingPermissionRequest?.deny()
                pendingPermissionRequest = request
                requestCameraPermissionLauncher.launch(getRequiredCameraPermissions())
            }

            // Returning true marks the alert as handled. Confirming right away lets the page's
            // alert() return without waiting for the dialog to close.
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                val alertMessage = message ?: ""
                CommonAlertDialog.show(this@StockRadarsNewsActivity, alertMessage)
                result?.confirm()
                return true
            }

            // Replaces the WebView's default video poster with a 1×1 bitmap filled with the theme
            // background colour.
            override fun getDefaultVideoPoster(): Bitmap {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply {
                    val canvas = Canvas(this)
                    canvas.drawColor(
                        ContextCompat.getColor(
                            this@StockRadarsNewsActivity,
                            R.color.theme_background_color
                        )
                    )
                }
            }
        }
        webView.webViewClient = object : WebViewClient() {
            // Always returns true, so the WebView never navigates on its own and same-host pages
            // load only through loadUrl. Example: with url on a.com, a link to b.com opens in the
            // browser, and runCatching swallows any launch failure.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when {
                    url.startsWith(twitter_intent_scheme) -> startTwitterIntent(url)
                    url.startsWith(facebook_intent_scheme) -> startFacebookIntent(url)
                    Util.isSpecialURL(url) -> openActions(url)
                    // Another site's page goes to the browser: this view hands the page the App bridge and the camera
                    Uri.parse(url).host != Uri.parse(this@StockRadarsNewsActivity.url).host ->
                        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    else -> view.loadUrl(url)
                }
                return true
            }
        }
    }

    /**
     * Steps back in the WebView history, or finishes the activity when there is nothing to go back
     * to.
     */
    private fun webViewGoBack() {
        if (binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            this.finish()
        }
    }

    /**
     * Both branches yield only CAMERA, so the result is the same on every API level.
     */
    private fun getRequiredCameraPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            arrayOf(
                Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA
            )
        }
    }

    private fun hasRequiredCameraPermissions(): Boolean {
        return getRequiredCameraPermissions().all { permission ->
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The dialog is not cancellable, so only hideLoadingDialog closes it.
     */
    override fun initLoadingDialog(): ProgressDialog {
        val dialog = ProgressDialog(this, R.style.MyDialogTheme)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large)
        return dialog
    }

    /**
     * Any exception from show is logged instead of thrown.
     */
    private fun showLoadingDialog() {
        try {
            loadingDialog?.show()
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }
    }

    private fun hideLoadingDialog() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The scheme URL is parsed as an intent URI. If no installed app handles it, the store page
     * for the Facebook package opens instead.
     */
    private fun startFacebookIntent(url: String) {
        try {
            startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME))
            onBackPressed()
        } catch (e: ActivityNotFoundException) {
            openPlayStore(facebook_package_name)
        }
    }

    private fun startTwitterIntent(url: String) {
        try {
            startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME))
            onBackPressed()
        } catch (e: ActivityNotFoundException) {
            openPlayStore(twitter_package_name)
        }
    }

    /**
     * Hands the URL to an external handler. Afterwards the view goes back, except for URLs
     * containing sec.or.th, which stay on the current page. When this runs from getIntentData
     * before any page has loaded, there is no history, so webViewGoBack finishes the activity. If
     * no handler exists, the URL loads in the WebView instead.
     */
    private fun openActions(url: String) {
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)

        try {
            startActivity(intent)
            if (!url.contains("sec.or.th")) {
                webViewGoBack()
            }
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex.localizedMessage)
            binding.webView.loadUrl(url)
        }

    }

    /**
     * Opens the store listing for the given package and then goes back; if no app can open the
     * link, a dialog is shown.
     */
    private fun openPlayStore(appPackageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
            onBackPressed()
        } catch (anfe: ActivityNotFoundException) {
            showNoPlayStoreDialog()
        }
    }

    /**
     * Runs on the UI thread; the dialog's only button just dismisses it.
     */
    private fun showNoPlayStoreDialog() {
        runOnUiThread {
            val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            with(builder)
            {
                setPositiveButton(R.string.ok) { _, _ -> }
                setMessage(getString(R.string.cannot_open_play_store))
                setTitle(getString(R.string.app_name))
            }
            val alertDialog: AlertDialog? = builder.create()
            alertDialog?.show()
        }
    }

    /**
     * Walks back through the WebView history before leaving the activity.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else
            super.onBackPressed()
    }

    /**
     * The WebView history is saved into the same bundle that onRestoreInstanceState reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    /**
     * Pending camera requests are denied so the page gets an answer. The WebView is destroyed
     * last, after super.onDestroy.
     */
    override fun onDestroy() {
        pendingPermissionRequest?.deny()
        pendingPermissionRequest = null
        super.onDestroy()
        binding.webView.destroy()
    }

    /**
     * Sends the bottom system bar inset, in CSS px, to the web page.
     * */
    override fun onWebReady() {
        Timber.d("Web is ready")

        // Insets are read from the root view; when none are available, both values fall back to 0.
        val decorView = window.decorView
        val insets = ViewCompat.getRootWindowInsets(decorView)
        val top = insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0
        val bottom = insets?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
        val safeAreaTopPx = pxToCSSPx(context = this, px = top)
        val safeAreaBottomPx = pxToCSSPx(context = this, px = bottom)

        // Convert to JSON
        val data = mapOf(
            "safeAreaBottom" to safeAreaBottomPx,
        )
        // For example, a bottom inset of 126 px at density 3.0 gives {"safeAreaBottom":42}.
        val json = Gson().toJson(data)
        Timber.d("my json: $json")

        // JavaScript callback
        binding.webView.post {
            // post moves the call onto the UI thread, because bridge methods run on a WebView
            // background thread. JSONObject.quote wraps the JSON as a JS string literal, so the
            // page receives a string to parse.
            binding.webView.evaluateJavascript("window.handleMessageFromApp(${JSONObject.quote(json)})") { result ->
                Timber.d("JS callback: $result")
            }
        }
    }

    // Convert px to CSS px
    private fun pxToCSSPx(context: Context, px: Int): Int {
        // The result is truncated toward zero: 125 px / 3.0 = 41.67, which becomes 41.
        return (px / context.resources.displayMetrics.density).toInt()
    }

    /**
     * Called from the page through the App bridge with a stock symbol.
     */
    override fun goToQuote(symbol: String) {
        PageNavigator.gotoQuoteActivity(this, symbol)
    }
}
