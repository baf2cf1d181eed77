/*
 * Shows a WebView e-service page for the signed-in broker account. The start URL comes from the
 * broker name, the intent extras and the chosen service menu. It is then loaded in one of three
 * ways: plainly, with a Bearer header, or by posting a session token. Every navigation goes
 * through handleURLChange, which either keeps the page in the WebView, hands the URL to another
 * app, or opens a partner app or its store page. Downloads and web file pickers wait on runtime
 * permissions: the pending request is kept in fields and replayed by the permission callbacks
 * after a grant. onCreate must find the views first and resolve the URL last, because loading
 * needs the configured WebView.
 */
package com.meltatra.stockradars.EServices

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util.EncodingUtils
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.MessageQuickMenuAction
import com.meltatra.stockradars.ConfigByBuildVariants
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.TopHeaderUtil
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.util.JavaScriptInterface
import com.meltatra.stockradars.util.WebkitCookieManagerProxy

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.CookieHandler
import java.net.CookiePolicy
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.ShortBufferException
import javax.crypto.spec.SecretKeySpec

import okhttp3.internal.and

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * The expired-session dialog calls the inherited onLogOut when the user confirms it.
 */
class EServiceActivity : LogOutActivity() {
    /**
     * Filled from the shared StockRadarsAPI singleton in getURL and null before that call.
     */
    private var stockRadarsAPI: StockRadarsAPI? = null
    /**
     * The start URL that getURL resolves; handleURLChange treats any later URL containing it as a
     * return to the start page and reloads it.
     */
    private var URL_RESEARCH: String = ""
    /**
     * Its bytes become the AES key in encryption; AES accepts only 16, 24 or 32 byte keys, and an
     * InvalidKeyException there is caught and turned into an empty result.
     */
    private var key :String = "REPLACE_WITH_KEY"

    private lateinit var mIconToolbar: ImageView
    private lateinit var webViewToolbar: Toolbar
    private lateinit var toolbarTitle: TypefaceTextView
    private lateinit var webView: WebView
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    private lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var requestImagePermissionLauncher: ActivityResultLauncher<String>

    /**
     * Holds the last data or blob URL from the download listener, so the permission callbacks can
     * save the image once access is granted.
     */
    private var fileURL: String = ""
    private var intentURL = ""
    private var intentTitle = ""
    /**
     * Sent as "Bearer <token>" by loadWebViewWithHeader and openActions, but as the bare token in
     * downloadFile's Authorization header.
     */
    private var ksToken: String = ""
    /**
     * The selected menu label; matching it against the disclaimer string turns on consent mode,
     * which changes URL loading, the toolbar, back handling and page closing.
     */
    private var myServiceMenu: String = ""
    /**
     * Shown in parentheses in the session-error dialog; only one broker branch of getURL sets it,
     * so other brokers show empty parentheses.
     */
    private var reason: String = ""

    /**
     * openKSStockApp and openKSWarrantApp append a package id to this prefix, and openActions does
     * not step the WebView back for URLs that contain it.
     */
    private val playStoreURL = "https://play.google.com/store/apps/details?id="
    private val ksSuperStockPackage = "com.ai.market_anyware.ksec"
    private val ksWarrantPackage = "com.fenroria.kswarrants"

    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * A "file:" prefixed path to the camera capture target from openFileChooser; the chooser
     * result strips the prefix to measure the file.
     */
    private var mCameraPhotoPath: String? = null
    /**
     * The WebView's pending file-chooser callback; result handlers answer it with URIs or null and
     * then clear it so a stale callback is never answered twice.
     */
    private var imagePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * These four fields keep a download that was interrupted by a permission prompt, so
     * handlePermissionsResult can replay it with the same URL, header and MIME type.
     */
    private var isDownloadBeforeAcceptPermission: Boolean = false
    private var contentDispositionBeforeAcceptPermission: String = ""
    private var mimeTypeBeforeAcceptPermission: String = ""
    private var urlBeforeAcceptPermission: String = ""
    /**
     * Length of the camera capture file; non-zero means the camera wrote a photo, so its path wins
     * over any picked document.
     */
    private var size: Long = 0
    /**
     * FileProvider content URI of the capture target, used as the fallback result when the
     * returned intent carries no dataString.
     */
    private var imageFilePath: Uri? = null
    private lateinit var launchFileChooserActivity: ActivityResultLauncher<Intent>
    /**
     * Path endings that, in consent mode, mark the consent flow as finished; handleURLChange
     * closes the activity when a URL ends with one, ignoring case.
     */
    private val ksConsentClosePageURLs = arrayListOf(
        "/success",
        "/access_denie",
        "/page-not-found",
        "/inconvenience",
        "/service_closed",
        "/not_allowed"
    )

    /**
     * The order matters: views must be found before toolbar and WebView setup touch them, and
     * getURL runs last because it loads into the configured WebView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewColorToolbar(R.layout.activity_kss_research, R.id.kssResearch_webView_toolbar)
        // Paired with unregister in onDestroy so the bus never holds a finished activity.
        EventBus.getDefault().register(this)
        setupViews()
        getIntentData()
        setupToolbar()
        setupBackPressed()
        // Launchers are registered during onCreate, because the Activity Result API rejects
        // registration after the activity is started.
        setupLauncher()
        setupWebView()
        getURL()
    }

    /**
     * Registers the photo picker, the single-permission request used for base64 images, and the
     * chooser launcher that answers imagePathCallback.
     */
    private fun setupLauncher() {
        // The picked URI is only logged and not passed to the page.
        pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()) { uri ->
            Timber.d("PhotoPicker: Selected URI: $uri")
        }
        // Requested by requestStoragePermissionForImage; on grant, the base64 PNG held in fileURL
        // is saved through JavaScriptInterface, otherwise a snackbar points to app settings.
        requestImagePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (it) {
                    try {
                        val jsFunctions = JavaScriptInterface(this, "", lifecycleScope)
                        jsFunctions.saveBase64FileToDisk(fileURL,"image","png")
                    } catch (e: Exception) {
                        Timber.e(e.localizedMessage)
                    }

                } else {
                    showSnackBarToPermission()
                }
            }

         // Result of the chooser built in openFileChooser: a camera capture, a picked image or
         // PDF, or a cancel, and each ends by answering imagePathCallback.
         launchFileChooserActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // createTempFile leaves an empty file, so a length of 0 here means the camera
                // saved nothing; a null path throws inside the try and is only logged.
                try {
                    val filePath = mCameraPhotoPath!!.replace("file:", "")
                    val file = File(filePath)
                    size = file.length()
                } catch (e: Exception) {
                    Timber.e("Error while opening image file %s", e.localizedMessage)
                }
                if (result == null || result.data == null && mCameraPhotoPath == null) return@registerForActivityResult
                var results: Array<Uri>? = null
                // A camera result usually has no data intent, so data!! throws here; the exception
                // is caught and logged, and the flow continues.
                try {
                    result.data!!.clipData
                } catch (ex: Exception) {
                    Timber.e("Error! %s",ex.localizedMessage)
                }
                if (result.resultCode == RESULT_OK) {
                    // Example: the camera saved 2,000,000 bytes, so size is non-zero and the
                    // result is the camera file URI; after picking a PDF the capture file is still
                    // 0 bytes, so the picked dataString is used.
                    if (size != 0L) {
                        if (mCameraPhotoPath != null) {
                            results = arrayOf(Uri.parse(mCameraPhotoPath))
                        }
                    } else {
                        // With no dataString the FileProvider capture URI is used, and if that is
                        // also absent the page receives null.
                        results = if (result.data!!.dataString != null) {
                            arrayOf(Uri.parse(result.data!!.dataString))
                        } else {
                            if (imageFilePath != null) {
                                arrayOf(imageFilePath!!)
                            } else {
                                null
                            }

                        }
                    }
                    if (imagePathCallback != null) {
                        imagePathCallback!!.onReceiveValue(results)
                    }
                    imagePathCallback = null
                    return@registerForActivityResult
                }
            } else {
                // Any result other than RESULT_OK answers null, which tells the WebView the
                // chooser was cancelled.
                if (imagePathCallback != null) {
                    imagePathCallback!!.onReceiveValue(null)
                }
                imagePathCallback = null
                return@registerForActivityResult
            }
        }
    }

    /**
     * Each field keeps its empty default unless the extra exists; a present but non-string extra
     * turns into the text "null" through toString.
     */
    private fun getIntentData() {
        if (intent.hasExtra("ksToken")) {
            ksToken = intent.getStringExtra("ksToken").toString()
        }
        if(intent.hasExtra("myServiceMenu")) {
            myServiceMenu = intent.getStringExtra("myServiceMenu").toString()
        }
        if (intent.hasExtra("TITLE")) {
            intentTitle = intent.getStringExtra("TITLE").toString()
        }
        if (intent.hasExtra("URL")) {
            intentURL = intent.getStringExtra("URL").toString()
        }
    }

    /**
     * Chooses the start URL by a case-insensitive broker-name match and then chooses how to load
     * it: with a header, as an external action, with a posted session, or plainly.
     */
    private fun getURL() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        URL_RESEARCH = when {
            stockRadarsAPI!!.brokerName.equals("GLOBLEX", ignoreCase = true) -> {
                "https://broker-a.example/e-services/?app=mobile"
            }

            stockRadarsAPI!!.brokerName.equals("krungsri", ignoreCase = true) -> {
                ConfigByBuildVariants.getBrokerKsseServiceUrl()
            }

            stockRadarsAPI!!.brokerName.equals("KEiTrade", ignoreCase = true) -> {
                // Builds a login URL whose txtParam is the hex AES ciphertext of createPlainText,
                // so a failed encryption leaves the parameter empty.
                ConfigByBuildVariants.getBrokerKeUrl() + "/login_eService.asp?txtParam=" + encryption(createPlainText())
            }

            stockRadarsAPI!!.brokerName.equals("yuanta", ignoreCase = true) -> {
                // This broker takes its URL straight from the user model, with no extra
                // parameters.
                StockRadarsAPI.INSTANCE.userModel.eService
            }

            stockRadarsAPI!!.brokerName.equals("kstradeplus", ignoreCase = true) -> {
                reason = getString(R.string.my_service)
                // The menu label picks a service URL from Constants; the disclaimer label uses the
                // URL extra, and an unknown label falls back to the service home URL.
                when {
                    myServiceMenu.equals(Contextor.getInstance().getContext().getString(R.string.RESET_KS_PIN), ignoreCase = true) -> {
                        Constants().resetPINWebUrl
                    }

                    myServiceMenu.equals(Contextor.getInstance().getContext().getString(R.string.CHANGE_PASSWORD), ignoreCase = true) -> {
                        Constants().changePasswordWebUrl
                    }

                    myServiceMenu.equals(
                        Contextor.getInstance().getContext().getString(com.fenroria.auth.R.string.change_pin),
                        ignoreCase = true
                    ) -> {
                        Constants().changePINWebUrl
                    }

                    myServiceMenu.equals(getString(R.string.ks_forward), ignoreCase = true) -> {
                        "https://links.example/playlist"
                    }

                    myServiceMenu.equals(getString(R.string.KS_FEEDBACK), ignoreCase = true) -> {
                        "https://uat.broker-b.example/oneapp-home/v1/home/ks-services/feedback"
                    }

                    myServiceMenu.equals(getString(R.string.disclaimer_header_thai), ignoreCase = true) -> {
                        intentURL
                    }
                    else -> {
                        Constants().myServiceURL
                    }
                }
            }

            else -> {
                // Brokers without a branch load the URL passed in the intent.
                intentURL
            }
        }

        // Service pages get the Bearer header, except in consent mode where they load plainly;
        // special URLs leave the app with the "intent:" scheme rewritten to "https:".
        if (isKSMyServices(URL_RESEARCH)) {
            if (myServiceMenu.equals(getString(R.string.disclaimer_header_thai), ignoreCase = true)) {
                webView.loadUrl(URL_RESEARCH)
            } else {
                loadWebViewWithHeader(webView, URL_RESEARCH)
            }
        } else if (Util.isSpecialURL(URL_RESEARCH)) {
            openActions(URL_RESEARCH.replace("intent:","https:"))
        } else if (Util.isWhiteLabelKSS() || Util.isKSSLogin()) {
            // White-label and KSS-login builds load the start page with a POST that carries the
            // broker session token.
            loadWebViewWithSession(webView, URL_RESEARCH)
        } else {
            webView.loadUrl(URL_RESEARCH)
        }
    }

    private fun setupViews() {
        webView = findViewById(R.id.kssResearch_webView)
        mIconToolbar = findViewById(R.id.logo_icon)
        toolbarTitle = findViewById(R.id.toolbar_title)
        webViewToolbar = findViewById(R.id.kssResearch_webView_toolbar)
    }

    /**
     * The title comes from the menu label for four known service menus, from the TITLE extra when
     * both TITLE and URL exist, or else falls back to the header logo.
     */
    private fun setupToolbar() {
        webViewToolbar.title = ""
        if (intent.hasExtra("myServiceMenu")) {
            // Shadows the intentTitle field and re-reads the menu label, so those four menus show
            // their own label as the title.
            val intentTitle = intent.getStringExtra("myServiceMenu").toString()
            if (intentTitle.equals(getString(R.string.RESET_KS_PIN), ignoreCase = true)
                || intentTitle.equals(getString(R.string.CHANGE_PASSWORD), ignoreCase = true)
                || intentTitle.equals(getString(com.fenroria.auth.R.string.change_pin), ignoreCase = true)
                || intentTitle.equals(getString(R.string.KS_FEEDBACK), ignoreCase = true)) {
                mIconToolbar.visibility = View.GONE
                toolbarTitle.text = intentTitle
                toolbarTitle.visibility = View.VISIBLE
            }
        } else if (intent.hasExtra("TITLE") && intent.hasExtra("URL")) {
            mIconToolbar.visibility = View.GONE
            toolbarTitle.text = intentTitle
            toolbarTitle.visibility = View.VISIBLE
        } else {
            toolbarTitle.visibility = View.GONE
            mIconToolbar.setImageResource(TopHeaderUtil.getTopHeader())
            mIconToolbar.visibility = View.VISIBLE
        }

        // Consent mode gets no back arrow and no action bar, which matches setupBackPressed
        // ignoring the back key there.
        if (!myServiceMenu.equals(getString(R.string.disclaimer_header_thai), ignoreCase = true)) {
            webViewToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            setSupportActionBar(webViewToolbar)
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun setupWebView() {
        // Cookies and cache are cleared first so the page starts with no earlier session; the
        // default java.net CookieHandler is process-wide and here accepts every cookie.
        clearCookies()
        clearWebViewCache()
        CookieSyncManager.createInstance(this)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        CookieHandler.setDefault(WebkitCookieManagerProxy(null, CookiePolicy.ACCEPT_ALL))

        val defaultUserAgent = WebSettings.getDefaultUserAgent(this)
        // The app ID is appended to the stock user agent only when Util.isWhiteLabelKS() holds.
        val useragent = "$defaultUserAgent (customized; " + Constants().appID + ")"
        // Exposes JavaScriptInterface to page scripts as the global object named Android.
        webView.addJavascriptInterface(
            JavaScriptInterface(this, "Image",lifecycleScope),
            "Android"
        )
        if (Util.isWhiteLabelKS())
            webView.settings.userAgentString = useragent
        else
            webView.settings.userAgentString = defaultUserAgent
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {

            // Catches URL changes that do not go through shouldOverrideUrlLoading, so a consent
            // page reached that way still closes the screen in consent mode.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                Timber.e("doUpdateVisitedHistory url: %s", view?.url.toString())
                for (urls in ksConsentClosePageURLs) {
                    if (myServiceMenu.equals(getString(R.string.disclaimer_header_thai), ignoreCase = true) &&
                        view?.url.toString().endsWith(urls, true)) {
                        // A null view URL reaches handleURLChange as the text "null".
                        handleURLChange(view?.url?: null.toString())
                        break
                    }
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                Timber.e("onReceivedError Error code: %s", error.errorCode)
                // Redirect to website not found or server error event
                if (request?.isRedirect == true) {
                    checkWebViewResponseCode(error.errorCode)
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Timber.e("onReceivedHttpError Error code: %s", errorResponse?.statusCode)
                // Redirect to website not found or server error event
                if (request?.isRedirect == true) {
                    // A missing response becomes 401, which checkWebViewResponseCode treats as an
                    // expired session.
                    checkWebViewResponseCode(errorResponse?.statusCode?: 401)
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                Timber.e("onReceivedSslError Error code: %s", error?.primaryError)
                // A null SslError also maps to 401 and so shows the session dialog.
                checkWebViewResponseCode(error?.primaryError?: 401)
            }

            // Returning true stops the WebView from loading by itself; handleURLChange decides
            // whether to load, open externally or close, and a null request becomes "null".
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Timber.e("shouldOverrideUrlLoading url: %s", request?.url.toString())
                handleURLChange(request?.url.toString())
                return true
            }
        }

        webView.webChromeClient = CustomChromeClient()
        // Handles three kinds of download. A data PNG URL is decoded and saved, a blob URL is
        // converted inside the page, and any other URL goes to DownloadManager. Below Android 13 a
        // storage permission check comes first.
        webView.setDownloadListener { url, _, contentDisposition, mimetype, _ ->
            if(url.startsWith("data:image/png;base64,", true)) {
                this.fileURL = url
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestStoragePermissionForImage()
                    } else {
                        val jsFunctions = JavaScriptInterface(this, "",lifecycleScope)
                        jsFunctions.saveBase64FileToDisk(url,"image","png")
                    }
                } else {
                    val jsFunctions = JavaScriptInterface(this, "",lifecycleScope)
                    jsFunctions.saveBase64FileToDisk(url,"image","png")
                }
            } else if (url.startsWith("blob", true)){
                this.fileURL = url
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        handleBlobDownload(url, contentDisposition, mimetype)
                    } else {
                        // Without write access, verifyStoragePermissions gets the download details
                        // so they can be replayed after the grant.
                        verifyStoragePermissions(this, true, url, contentDisposition, mimetype)
                    }
                } else {
                    handleBlobDownload(url, contentDisposition, mimetype)
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        downloadFile(url, contentDisposition)
                    } else {
                        verifyStoragePermissions(this, true, url, contentDisposition)
                    }
                } else {
                    downloadFile(url, contentDisposition)
                }
            }
        }
    }

    /**
     * Example: 'attachment; filename="report.pdf"' splits into two parts, the last one loses its
     * quotes and becomes report.pdf; an empty header gives "" and falls back to ks_file_<millis>
     * with the MIME type's extension, or "bin".
     */
    private fun handleBlobDownload(url: String, contentDisposition: String, mimeType: String) {
        var fileName = contentDisposition.split("filename=")
            .lastOrNull()
            ?.replace("\"", "")
            ?.trim()

        if (fileName.isNullOrEmpty()) {
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "bin"
            fileName = "ks_file_${System.currentTimeMillis()}.$extension"
        }

        // The script comes from JavaScriptInterface and runs in the page; its result is not
        // awaited because the callback is null.
        val jsCode = JavaScriptInterface.getBase64StringFromBlobUrl(url, mimeType, fileName)
        webView.evaluateJavascript(jsCode, null)
    }

    /**
     * URLUtil.guessFileName builds the name from the Content-Disposition header or the URL, and
     * the file goes to the public Downloads folder with a notification on completion.
     */
    fun downloadFile(url: String, contentDisposition: String) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, null)

        val request = DownloadManager.Request(url.toUri()).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(fileName)
            // Only service hosts get the token, so other download hosts never receive it.
            if (isKSMyServices(url)) {
                addRequestHeader("Authorization", ksToken)
            }
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            setRequiresCharging(false)
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
        }

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * removeAllCookies runs asynchronously with no callback, and flush writes the cookie store
     * out.
     */
    private fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * LOAD_NO_CACHE makes every later load in this WebView skip the HTTP cache.
     */
    private fun clearWebViewCache() {
        deleteDatabase("webview.db")
        deleteDatabase("webviewCache.db")
        webView.clearCache(true)
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    /**
     * Decides where a navigation goes. A URL containing the start URL reloads the start page.
     * Under Util.isWhiteLabelKS() it checks, in this order, openExternalBrowser=1, service pages,
     * the two partner apps and special URLs. Other builds only split special URLs from plain
     * loads.
     */
    private fun handleURLChange(url: String) {
        if (url.contains(URL_RESEARCH)) {
            if (Util.isWhiteLabelKSS() || Util.isKSSLogin()) {
                loadWebViewWithSession(webView, URL_RESEARCH)
            } else {
                webView.loadUrl(url)
            }
        } else if (Util.isWhiteLabelKS()) {
            val sanitizedUrl =   UrlQuerySanitizer(url)
            val openExternalBrowser = sanitizedUrl.getValue("openExternalBrowser")
            // Example: a URL with ?openExternalBrowser=1 opens outside the app with the Bearer
            // header bundle, and the WebView steps back unless the URL is a service page.
            if (openExternalBrowser == "1") {
                openActions(url,true)
            } else if (isKSMyServices(url)) {
                if (myServiceMenu.equals(getString(R.string.disclaimer_header_thai), ignoreCase = true)) {
                    // In consent mode, reaching a closing page ends the activity instead of
                    // loading that page.
                    for (urls in ksConsentClosePageURLs) {
                        if (url.endsWith(urls, true)) {
                            finish()
                            return
                        }
                    }
                    webView.loadUrl(url)
                } else {
                    loadWebViewWithHeader(webView, url)
                }
            } else if (isKsStockApp(url)) {
                openKSStockApp()
            } else if (isKsSuperDerivatives(url)) {
                openKSWarrantApp()
            } else if (Util.isSpecialURL(url)) {
                openActions(url.replace("intent:","https:"))
            } else {
                webView.loadUrl(url)
            }
        } else if (Util.isSpecialURL(url)) {
            openActions(url.replace("intent:","https:"))
        } else {
            webView.loadUrl(url)
        }
    }

    /**
     * Only under Util.isWhiteLabelKS() and only for 401: the page is hidden and a modal dialog
     * appears whose OK button logs the user out.
     */
    private fun checkWebViewResponseCode(code: Int) {
        if (Util.isWhiteLabelKS()) {
            if (code == 401) {
                webView.visibility = View.GONE
                showTokenExpireDialog(getString(R.string.ks_session_error)+"\n"+
                        "($reason)")
            }
        }
    }

    /**
     * Returning true tells the WebView the app will answer filePath; the callback is stored and
     * then answered after the permission check and chooser run.
     */
    inner class CustomChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            view: WebView,
            filePath: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            imagePathCallback = filePath
            Timber.e("FileChooserParams => %s", filePath.toString())
            verifyStoragePermissions(this@EServiceActivity)
            return true
        }
    }

    /**
     * Offers a document picker for images and PDFs and, when a camera app resolves, a capture
     * intent writing to a FileProvider URI that the chooser result reads back.
     */
    private fun openFileChooser() {
        val getImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        if (photoFile != null) {
            // The FileProvider authority is the package name, so the provider declared in the
            // manifest must use that same authority.
            imageFilePath = FileProvider.getUriForFile(this, applicationContext.packageName,photoFile)
            getImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFilePath)
        }
        if (getImageIntent.resolveActivity(packageManager) != null) {
            var file: File? = null
            try {
                file = createImageFile()
                getImageIntent.putExtra("PhotoPath", mCameraPhotoPath)
            } catch (ex: IOException) {
                Timber.e("Unable to create Image File %s", ex.localizedMessage)
            }
            // This second file replaces the first target; its path becomes mCameraPhotoPath, which
            // the result callback measures to tell whether a photo was taken.
            if (file != null) {
                mCameraPhotoPath = "file:" + file.absolutePath
                imageFilePath =
                    FileProvider.getUriForFile(this, applicationContext.packageName, file)
                getImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFilePath)
            }
        }
        val mimeTypes = arrayOf("image/*", "application/pdf")
        val documentIntent = Intent(Intent.ACTION_GET_CONTENT)
        // The type string only marks the intent as openable, while EXTRA_MIME_TYPES limits the
        // picker to images and PDFs.
        documentIntent.addCategory(Intent.CATEGORY_OPENABLE).type = "image/*|application/pdf"
        documentIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        val intentArray = arrayOf(getImageIntent)
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, documentIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        launchFileChooserActivity.launch(chooserIntent)
    }

    /**
     * The name is JPEG_ plus a yyyyMMdd_HHmmss timestamp plus an underscore, and createTempFile
     * adds a random part and creates the empty .jpg in the public Pictures folder.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Posts the body tokenkey=<broker session ID> to the URL, so the page gets the session in a
     * POST instead of in the query string.
     */
    private fun loadWebViewWithSession(view: WebView?, url: String) {
        val tkn = "tokenkey" + "=" + StockRadarsAPI.INSTANCE.userModel.sessionIDBroker
        view!!.postUrl(url, EncodingUtils.getBytes(tkn, "BASE64"))
    }

    private fun loadWebViewWithHeader(view: WebView?, url: String) {
        // Warrant links and special URLs cannot carry WebView headers, so they go to openActions
        // with the Bearer header bundle instead.
        if (!url.contains("kswarrants", true) && !Util.isSpecialURL(url)) {
            val headers: MutableMap<String, String> = HashMap()
            headers["Authorization"] = "Bearer $ksToken"
            Timber.e("url => %s", url)
            Timber.e("headers => %s", headers.keys.toString())
            view?.loadUrl(url, headers)
        } else {
            openActions(url,true)
        }
    }

    /**
     * True for the two configured service URLs, or for an http(s) URL on the service host or its
     * subdomains whose text has ks-service or my-service, or for a host containing a fixed word.
     * Example: sub.<service host>/ks-service/x is true, /news on that host is false, and an
     * intent: URL is false.
     */
    private fun isKSMyServices(url: String): Boolean {
        val host = url.toUri().host.orEmpty()
        val ksHost = Constants().myServiceURL.toUri().host.orEmpty()
        if (url.startsWith("http", ignoreCase = true)) {
            if (url.equals(Constants().myServiceURL, ignoreCase = true) ||
                url.equals(Constants().resetPINWebUrl, ignoreCase = true)) {
                return true
            } else if ((host.equals(ksHost, ignoreCase = true) || host.endsWith(".$ksHost", ignoreCase = true)) &&
                (url.contains("ks-service", ignoreCase = true) || url.contains("my-service", ignoreCase = true)) ||
                host.contains("fenroria", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    private fun isKsStockApp(url: String?): Boolean {
        return url.toString().contains("scheme=kssuperstock", ignoreCase = true)
    }

    private fun isKsSuperDerivatives(url: String?): Boolean {
        return url.toString().contains("kswarrants://", ignoreCase = true)
    }

    /**
     * When write, read and camera are all granted it goes straight to the download or the chooser;
     * if any is missing, checkAppPermission asks for the set that fits the SDK level.
     */
    private fun verifyStoragePermissions(
        activity: Activity,
        isDownloadFile: Boolean = false,
        url: String = "",
        contentDisposition: String = "",
        mimetype: String = ""
    ) {
        // Check if we have write, read and camera permissions
        val writePermission =
            ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permissionRead =
            ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permissionCamera =
            ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        if (writePermission == PackageManager.PERMISSION_GRANTED
            && permissionRead == PackageManager.PERMISSION_GRANTED && permissionCamera == PackageManager.PERMISSION_GRANTED
        ) {
            if (isDownloadFile) {
                if (url.startsWith("blob", true)) {
                    handleBlobDownload(url, contentDisposition, mimetype)
                } else {
                    downloadFile(url, contentDisposition)
                }
            } else {
                openFileChooser()
            }
        } else {
            checkAppPermission(isDownloadFile, url, contentDisposition, mimetype)
        }
    }

    /**
     * Legacy callback for request codes 1 and 888, and only the first grant result is checked.
     */
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 1 reopens the chooser on grant; a denial shows the settings snackbar.
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFileChooser()
            } else {
                showSnackBarToPermission()
            }
            REQUEST_READ_WRITE_STORAGE_PERMISSION_FOR_IMAGE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val jsFunctions = JavaScriptInterface(this, "",lifecycleScope)
                jsFunctions.saveBase64FileToDisk(fileURL,"image","png")
            } else {
                showSnackBarToPermission()
            }
            else -> {}
        }
    }

    /**
     * Request code that onRequestPermissionsResult uses to resume saving the base64 image.
     */
    private val REQUEST_READ_WRITE_STORAGE_PERMISSION_FOR_IMAGE = 888
    private val requiredPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /**
     * Example: on Android 12 with camera granted, only read and write are requested; on Android 13
     * and later only camera is asked for. When nothing is missing the action runs at once.
     */
    private fun checkAppPermission(isDownloadFile: Boolean = false, url: String, contentDisposition: String = "", mimetype: String = "") {
        val permissionsToRequest = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                    Manifest.permission.CAMERA
                ) else arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            .filter {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }
        if (permissionsToRequest.isNotEmpty()) {
            if (isDownloadFile) {
                // The pending download is saved before the prompt because the permission result
                // arrives later, in handlePermissionsResult, with no link to this call.
                isDownloadBeforeAcceptPermission = true
                contentDispositionBeforeAcceptPermission = contentDisposition
                mimeTypeBeforeAcceptPermission = mimetype
                urlBeforeAcceptPermission = url
            }
            requestPermissionLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            if (isDownloadFile) {
                if (url.startsWith("blob", true)) {
                    handleBlobDownload(url, contentDisposition, mimetype)
                } else {
                    downloadFile(url, contentDisposition)
                }
            } else {
                openFileChooser()
            }
        }
    }

    // Register the permission callback
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            handlePermissionsResult(result)
        }

    /**
     * Any denied permission shows the snackbar and cancels the WebView chooser. An empty map skips
     * the check and goes on to the pending action.
     */
    private fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        // Check if all of them are granted
        if (permissions.isNotEmpty()) {
            permissions.entries.forEach {
                if (!it.value) {
                    showSnackBarToPermission()
                    imagePathCallback?.onReceiveValue(null)
                    imagePathCallback = null
                    return
                }
            }
        }
        // The saved flag picks between replaying the interrupted download and opening the file
        // chooser.
        if (isDownloadBeforeAcceptPermission) {
            if (urlBeforeAcceptPermission.startsWith("blob", true)) {
                handleBlobDownload(urlBeforeAcceptPermission, contentDispositionBeforeAcceptPermission, mimeTypeBeforeAcceptPermission)
            } else {
                downloadFile(urlBeforeAcceptPermission, contentDispositionBeforeAcceptPermission)
            }
        } else {
            openFileChooser()
        }
    }

    private fun requestStoragePermissionForImage() {
        requestImagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * The Settings action opens this app's details page so the user can grant the blocked
     * permission by hand.
     */
    private fun showSnackBarToPermission() {
        val snackBar = Snackbar.make(findViewById(R.id.eServiceRootView),
            "Images permission blocked",Snackbar.LENGTH_LONG).setAction("Settings") {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        snackBar.show()
    }

    /**
     * The header bundle uses the extra key that some browsers read for request headers. After a
     * launch the WebView steps back unless the URL is the store page, consent mode is on, or the
     * URL is a service page. A missing handler is only logged.
     */
    private fun openActions(url: String, shouldAddAuthHeader: Boolean = false) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (shouldAddAuthHeader) {
            val bundle = Bundle()
            bundle.putString("Authorization", "Bearer $ksToken")
            intent.putExtra("com.android.browser.headers", bundle)
        }
        try {
            startActivity(intent)
            if (!url.contains(playStoreURL, ignoreCase = true) &&
                !myServiceMenu.equals(getString(R.string.disclaimer_header_thai), ignoreCase = true) &&
                !isKSMyServices(url)) {
                // Steps back so the WebView does not stay on the URL that was handed to another
                // app.
                webViewGoBack()
            }
        } catch (e: ActivityNotFoundException) {
            Timber.e("No application found to open $url")
        }
    }

    /**
     * Launches the installed stock app in a new task, or else its store page; openActions does not
     * step the WebView back for the store URL.
     */
    private fun openKSStockApp() {
        val pkManager = packageManager
        val appIntent = pkManager.getLaunchIntentForPackage(ksSuperStockPackage)
        if (appIntent != null) {
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(appIntent)
        } else {
            openActions(playStoreURL + ksSuperStockPackage)
        }
    }

    /**
     * Same launch-or-store path as openKSStockApp, for the warrant app package.
     */
    private fun openKSWarrantApp() {
        val pkManager = packageManager
        val appIntent = pkManager.getLaunchIntentForPackage(ksWarrantPackage)
        if (appIntent != null) {
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(appIntent)
        } else {
            openActions(playStoreURL + ksWarrantPackage)
        }
    }

    private fun webViewGoBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        }
    }

    /**
     * Button and message views exist only after show(), so they are styled after the dialog is
     * shown; any styling failure is only logged.
     */
    private fun showTokenExpireDialog(messageString: String) {
        try {
            val fontBold = Util.getEngTypeface(this)
            val headerTitle = TextView(this)
            headerTitle.text = resources.getString(R.string.SESSION_TIMEOUT_HEADER)
            headerTitle.setPadding(5, 5, 5, 5)
            headerTitle.gravity = Gravity.CENTER
            headerTitle.setTextAppearance(this, android.R.style.TextAppearance_Medium)
            headerTitle.typeface = fontBold
            headerTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCustomTitle(headerTitle)
                .setMessage(messageString)
                .setCancelable(false)
                .setPositiveButton("OK")
                { _: DialogInterface?, _: Int -> onLogOut() }.show()
            val btn = alertDialogBuilder.getButton(AlertDialog.BUTTON_POSITIVE)
            btn.typeface = fontBold
            val textView = alertDialogBuilder.findViewById<TextView>(android.R.id.message)
            textView!!.textSize = 14f
            textView.gravity = Gravity.CENTER
            textView.typeface = fontBold
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Example: username u1, session s9 and investor 123 give "042|u1|s9|123|M|radars-mket|", with
     * the fields in this fixed order and a trailing pipe.
     */
    private fun createPlainText(): String {
        val apiKeyEncrypt = StockRadarsAPI.INSTANCE
        val tkn = "042" + "|" + apiKeyEncrypt.userModel.username +
                "|" + apiKeyEncrypt.userModel.sessionID + "|" + apiKeyEncrypt.userModel.investorNumber + "|" + "M" + "|" + "radars-mket" + "|"
        return tkn
    }

    /**
     * Encrypts the UTF-8 bytes with AES in ECB mode with PKCS7 padding and returns the ciphertext
     * as uppercase hex. It also decrypts once to print the recovered length. Any listed crypto
     * exception returns "".
     */
    private fun encryption(plaintxt: String): String {
        try {
            val txt = plaintxt.toByteArray()
            val Key: ByteArray = key.toByteArray()
            val key1 = SecretKeySpec(Key, "AES")

            val cipher: Cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key1)
            // getOutputSize adds room for padding: a 30-byte input gets a 32-byte buffer, which is
            // two 16-byte blocks.
            val cipherText = ByteArray(cipher.getOutputSize(txt.size))
            var ctLength = cipher.update(
                txt, 0, txt.size,
                cipherText, 0
            )
            // doFinal writes the padded last block after the bytes from update, so ctLength ends
            // as the full ciphertext length, for example 32.
            ctLength += cipher.doFinal(
                cipherText,
                ctLength
            )
            val ciphertxt = cipherText.toString(Charsets.UTF_8)
            println(ciphertxt.toByteArray(Charset.forName("UTF-8")).toString())
            println(ctLength)

            //Decryption
            cipher.init(Cipher.DECRYPT_MODE, key1)
            val plainText = ByteArray(cipher.getOutputSize(ctLength))
            var ptLength = cipher.update(
                cipherText, 0, ctLength,
                plainText, 0
            )
            ptLength += cipher.doFinal(
                plainText,
                ptLength
            )
            println(ptLength)

            // The whole buffer goes to bytesToHex, so its length is twice the buffer size, for
            // example 64 hex characters for 32 bytes.
            return bytesToHex(cipherText)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: ShortBufferException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""

    }

    private val hexArray = "0123456789ABCDEF".toCharArray()
    private fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 255 undoes sign extension, so byte -1 becomes 255 and gives "FF", and
            // 0x1A gives "1A".
            val v: Int = bytes[j].and(255)
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 15]
        }
        return String(hexChars)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_appcompat_empty, menu)
        // Tint the placeholder icon transparent
        val upArrow = menu.findItem(R.id.action_empty).icon
        // The placeholder item must have an icon or the !! throws; tinting it transparent keeps
        // the slot in the bar but makes it invisible.
        val wrapped = DrawableCompat.wrap(upArrow!!)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, R.color.transparent))
        menu.findItem(R.id.action_empty).icon = wrapped
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        when (item.itemId){
            // The toolbar arrow closes the screen directly instead of walking back through the
            // WebView history.
            android.R.id.home -> finish()
            R.id.action_settings -> return true
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * In consent mode the back key does nothing at all. Otherwise it walks back through the
     * WebView history and, at the first page, finishes with RESULT_CANCELED.
     */
    private fun setupBackPressed() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!myServiceMenu.equals(getString(R.string.disclaimer_header_thai), true)) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. On a registration-complete event it returns the username and
     * password to the caller with Util.register_user_success and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageQuickMenuAction) {
        if (event.quickMenuAction.equals(getString(R.string.REGISTRATION_COMPLETE), ignoreCase = true)) {
            val intent = Intent()
            intent.putExtra("username",event.username)
            intent.putExtra("password",event.password)
            setResult(Util.register_user_success,intent)
            finish()
        }
    }
}
