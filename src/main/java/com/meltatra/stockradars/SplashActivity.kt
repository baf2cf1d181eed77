/*
 * Runs the app's startup screen: it checks the network, reads version and disclaimer settings from
 * Firebase Remote Config, and may offer an update before going on. After that it takes deep-link
 * and push data from the launching intent, resets the shared StockRadarsAPI singleton, and asks it
 * to load the stock file. When the first load finishes, it either restores a saved login or opens
 * the login screen for this app's package. Request results come back through mRequestCallBack, and
 * login results arrive as EventBus events while the activity is resumed. Each finished path starts
 * the main or login screen in a new task and finishes this one.
 */
package com.meltatra.stockradars

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.fenroria.account.data.response.EventDetailsResponse
import com.fenroria.account.data.response.EventDetailsResults
import com.fenroria.auth.viewModel.AuthViewModel
import com.fenroria.core.data.local.MessageRetryDataStock
import com.meltatra.stockradars.Login.KSLogin.KSLoginActivity
import com.meltatra.stockradars.Login.KimEngLogin.KimEngLoginActivity
import com.meltatra.stockradars.Login.KssLogin.KssLoginActivity
import com.meltatra.stockradars.Login.ScbsLogin.ScbsLoginMvpActivity
import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import com.meltatra.stockradars.Login.YuantaLogin.YuantaLoginMvpActivity
import com.meltatra.stockradars.Login.ZmicoLogin.ZmicoLoginActivity
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.StockModel
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginRealtimeUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.Template.activity.ApplyFontActivity
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.databinding.ActivitySplashBinding

import de.greenrobot.event.EventBus

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Startup screen that routes the user to the main or login screen. Most of its state lives in the
 * shared StockRadarsAPI singleton, which this activity resets and fills before leaving.
 */
class SplashActivity : ApplyFontActivity() {

    /**
     * Holds the launching intent's extras once actionsAfterInternetCheck has run; it stays null if
     * the intent had none.
     */
    var bundleTrade: Bundle? = null
    private lateinit var binding: ActivitySplashBinding
    var context: Context? = null
    /**
     * GCM registration ID read from preferences; it is empty when none is stored or when it was
     * stored under another app version.
     */
    var regid: String? = null
    private var requestModel: StockRadarsRequestModel? = null
    /**
     * Symbol and operation taken from a deep link or push. They are passed on as the "Quote" and
     * "OPERATION" extras to whichever screen opens next.
     */
    private var deeplinkSymbol: String? = null
    private var deeplinkOperation: String? = null
    /**
     * Date of a corporate-action push, sent on as "CORPORATE_ACTION_DATE" only on the notification
     * route of a KS white-label build.
     */
    private var corporateActionDate: String = ""
    /**
     * Set to true whenever the launching intent carries any extras. goToLoginPage then forwards
     * the deep-link data instead of opening a plain login screen.
     */
    private var isNotification = false
    /**
     * Corporate-action payload built from a serialized extra or from single push keys. It is
     * created empty when extras exist but none was serialized.
     */
    private var eventDetails: EventDetailsResponse? = null
    companion object {
        /**
         * Package name of the running app, written in FindAppVersionAndScreenSize. goToLoginPage
         * and the stock-file callback read it to pick a login screen by substring.
         */
        var PACKAGE_NAME: String? = null
        /**
         * Request code passed to the Google Play Services error dialog.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
        /**
         * Preference keys under which the GCM registration ID and the app version it was saved
         * with are stored together.
         */
        private const val PROPERTY_APP_VERSION = "appVersion"
        const val PROPERTY_REG_ID = "registration_id"
        const val TAG = "GCM"

        /**
         * Reads versionCode from the package manager. A missing package is turned into a
         * RuntimeException, so callers never get a fallback value.
         */
        private fun getAppVersion(context: Context): Int {
            try {
                val packageInfo = context.packageManager
                    .getPackageInfo(context.packageName, 0)
                return packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                throw RuntimeException("Could not get package name: $e")
            }
        }
    }

    /**
     * Sender ID read from resources in onCreate.
     */
    private var SENDER_ID = ""
    /**
     * Default EventBus. It is registered in onResume and unregistered in onPause, so the onEvent
     * methods only receive events while this screen is in the foreground.
     */
    private val mBus = EventBus.getDefault()
    /**
     * Gates the stock-file-loaded callback so that the saved-login or login-screen decision runs
     * once. It is set back to true when that decision throws, which allows a retry.
     */
    var isFirstTime = true
    /**
     * Connection and session for the custom tabs service. The connection is kept so that onDestroy
     * can unbind it.
     */
    private var customTabsConnection: CustomTabsServiceConnection? = null
    private var customTabsSession: CustomTabsSession? = null
    private var stockRadarsAPI: StockRadarsAPI? = null
    /**
     * Preference store for the disclaimer URL and the last known disclaimer version, both updated
     * in onCheckVersionUpdate.
     */
    private val hawkPreferences = S2HawkPreferences.getInstance()

    /**
     * View model injected by Koin, used here only for the network-availability check.
     */
    private val authViewModel: AuthViewModel by viewModel()

    /**
     * Both receivers just finish this activity. They listen for the local "LOGOUT" and "FINISH"
     * broadcasts registered in actionsAfterInternetCheck.
     */
    private val mLogoutMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    private var isMarginSet = false
    private val mFinishMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }


    /**
     * Setup happens in this order: view binding, sender ID, constants from the intent, ANDROID_ID
     * on the API singleton, and then the asynchronous startup chain begun by
     * checkInternetConnection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        val view = binding.root
        setContentViewColorToolbar(view, null)
        SENDER_ID = getString(R.string.app_sender_id)
        // Lets Constants read its settings from the launching intent before any API call is made.
        Constants.initFromIntent(intent)
        getString(R.string.screen_type)
        // The device's ANDROID_ID is stored on the API singleton for later requests.
        StockRadarsAPI.INSTANCE.ANDROID_ID = Settings.Secure.getString(contentResolver,
                Settings.Secure.ANDROID_ID)
        // Only the SCB white label and the StockRadars app itself add bottom padding to the splash
        // logo.
        if (Util.isWhiteLabelSCB() || Util.isStockRadarsApp()) {
            binding.splashLogo.setPaddingBottom()

        }
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        // Starts the chain: network check, then remote config, then actionsAfterInternetCheck,
        // either directly or after the update dialog.
        checkInternetConnection()
        connectCustomTabsService()
        // Fills Util with the device and app details and sets PACKAGE_NAME, which the later
        // routing code relies on.
        FindAppVersionAndScreenSize()
    }

    /**
     * Fetches and activates Remote Config, then hands the version and disclaimer values to
     * onCheckVersionUpdate. On failure it still lets startup continue.
     */
    private fun fetchRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Local XML defaults supply values for keys that the server does not return.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // A one-second minimum fetch interval means almost every launch asks the server for fresh
        // values instead of using the cache.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1)
                .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val latestBuild = firebaseRemoteConfig.getLong("ANDROID_LATEST_BUILD_NUMBER")
                    val latestVersionNumber = firebaseRemoteConfig.getString("ANDROID_LATEST_VERSION_NUMBER")
                    val isForceUpdate = firebaseRemoteConfig.getBoolean("ANDROID_FORCE_UPDATE_VERSION")
                    val disclaimerVersion = firebaseRemoteConfig.getString("DISCLAIMER_VERSION")
                    val disclaimerWebUrl = firebaseRemoteConfig.getString("DISCLAIMER_WEB_URL")

                    onCheckVersionUpdate(latestBuild, latestVersionNumber, isForceUpdate, disclaimerVersion, disclaimerWebUrl)
                } else {
                    // If the fetch fails, "autoAccept" is set to true so the disclaimer does not
                    // block the user, and startup goes on without the version check.
                    val prefTemp = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
                    val editTemp = prefTemp!!.edit()
                    editTemp.putBoolean("autoAccept", true)
                    editTemp.apply()
                    actionsAfterInternetCheck()
                    Timber.e("Fetch failed")
                }
            }
    }

    /**
     * Decides whether the disclaimer must be accepted again, then whether to show the update
     * dialog or go on with startup.
     */
    private fun onCheckVersionUpdate(latestBuild: Long, latestVersionNumber: String, isForceUpdate: Boolean,
            disclaimerVersion: String, disclaimerWebUrl: String) {
        val prefTemp = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
        // The disclaimer URL is always replaced with the remote value, even when the version is
        // unchanged.
        hawkPreferences.disclaimerUrl = disclaimerWebUrl
        // On first run no version is stored yet, so the remote version is saved and "autoAccept"
        // is set to false. The user must accept at least once.
        if (hawkPreferences.disclaimerVersion.isEmpty()) {
            val editTemp = prefTemp!!.edit()
            editTemp.putBoolean("autoAccept", false)
            editTemp.apply()
            hawkPreferences.disclaimerVersion = disclaimerVersion
        }else if (hawkPreferences.disclaimerVersion.toDouble() < disclaimerVersion.toDouble()) {
            val editTemp = prefTemp!!.edit()
            editTemp.putBoolean("autoAccept", false)
            editTemp.apply()
        }

        // The remote build number is checked against the fixed value 894. Any larger number shows
        // the update dialog; otherwise startup goes on at once.
        if (894L < latestBuild) {
            if (isForceUpdate) {
                showUpdateVersionDialog(isForceUpdate)
            } else {
                showUpdateVersionDialog(isForceUpdate)
            }
        } else {
            actionsAfterInternetCheck()
        }
    }

    /**
     * Builds a dialog that cannot be cancelled and whose update button opens the Play Store. Only
     * a non-forced update adds a "later" button that resumes startup, so a forced update leaves no
     * way forward.
     */
    private fun showUpdateVersionDialog(isForceUpdate: Boolean) {
        // Posted to the UI thread because the dialog is built from a task completion listener.
        runOnUiThread {
            try {
                val builder = MaterialDialog.Builder(this)
                    .title(R.string.app_name)
                    .titleColor(ContextCompat.getColor(this, R.color.white))
                    .content(getString(R.string.new_version_available))
                    .contentColor(ContextCompat.getColor(this, R.color.white))
                    .backgroundColor(ContextCompat.getColor(this, R.color.theme_background_color))
                    .contentGravity(GravityEnum.CENTER)
                    .cancelable(false)
                    .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                    .onPositive { _, _ ->
                        openPlayStore()
                    }
                    .positiveText(R.string.BTN_UPDATE)
                // The negative button exists only for optional updates. Its click is the only
                // place where this dialog lets startup go on.
                if (!isForceUpdate) {
                    builder.onNegative { _, _ ->
                        actionsAfterInternetCheck()
                    }
                        .negativeText(R.string.later)
                }
                val dialog = builder.build()

                // With a forced update no negative text is set. The NEGATIVE button is still
                // fetched so that both buttons are styled the same way.
                dialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false)
                dialog.getActionButton(DialogAction.NEGATIVE).setAllCaps(false)
                val tvDesc = dialog.contentView
                tvDesc?.textSize = 14.0f
                // Any failure while building or showing the dialog ends in the catch below with a
                // short toast. Startup does not go on from there.
                if (!dialog.isShowing)
                    dialog.show()
            }catch (e: Exception) {
                Toast.makeText(this, "can't showUpdateVersionDialog", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens the app's store page with ACTION_VIEW and then removes this task. If no activity can
     * handle the intent, an explanation dialog is shown instead.
     */
    private fun openPlayStore() {
        try {
            this.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.meltatra.stockradars"
                )
            ))
            // The whole task is removed, so going back from the store does not return to a splash
            // screen that is still waiting.
            finishAndRemoveTask()
        } catch (e: ActivityNotFoundException) {
            showNoPlayStoreDialog()
        }
    }

    /**
     * Shows a simple alert saying that no Play Store was found. Its OK button only closes the
     * alert.
     */
    private fun showNoPlayStoreDialog() {
        runOnUiThread {
            AlertDialog.Builder(
                this,
                R.style.AlertStyle
            ).apply {
                setPositiveButton(R.string.ok_for_dialog_error) { _, _ -> }
                setMessage(getString(R.string.no_play_store_found))?.apply {
                    setTitle(getString(R.string.app_name))
                }
            }.create()?.apply {
                show()
            }
        }
    }

    /**
     * Entry point of the startup chain. It is called from onCreate and again by the retry button
     * of showDialog, so every retry repeats the whole chain, starting with the remote config
     * fetch.
     */
    private fun checkInternetConnection() {
        if (authViewModel.isNetworkOnline(this)) {
            fetchRemoteConfig()
        } else {
            val message = getString(R.string.no_internet_access)
            // When offline, the retry dialog is the only way forward. Pressing retry calls this
            // method again.
            showDialog(message)
        }
    }

    /**
     * Main startup step. It reads deep-link and push data, resets the API singleton, loads the
     * stock file, registers the close receivers and reads the GCM registration ID.
     */
    @Suppress("DEPRECATION")
    private fun actionsAfterInternetCheck() {
        val appLinkIntent = intent
        val extras = intent.extras
        // Keeps the raw extras as bundleTrade. Everything below reads the intent again directly.
        if (extras != null) {
            bundleTrade = extras
        }
        val appLinkData = appLinkIntent.data
        // Inside the extras case, a "symbol" query parameter on the intent's data URI wins. It
        // clears the operation so that only the symbol is passed on.
        if (extras != null) {
            if (appLinkData?.getQueryParameter("symbol") != null) {
                deeplinkSymbol = appLinkData.getQueryParameter("symbol")
                deeplinkOperation = ""
            } else {
                // Without a URI symbol, the "Quote" extra is used first, then "SYMBOL", then an
                // empty string.
                deeplinkSymbol = if(appLinkIntent.getStringExtra("Quote")!=null){
                    appLinkIntent.getStringExtra("Quote")
                }else{
                    appLinkIntent.getStringExtra("SYMBOL")?: ""
                }
                deeplinkOperation = if (appLinkIntent.getStringExtra("OPERATION")!=null) appLinkIntent.getStringExtra("OPERATION") else ""
                corporateActionDate = if (appLinkIntent.getStringExtra("CORPORATE_ACTION_DATE")!=null) appLinkIntent.getStringExtra("CORPORATE_ACTION_DATE")?: "" else ""
                // A push may carry the corporate-action details as a single serialized
                // EventDetailsResponse under this key.
                eventDetails = appLinkIntent.getSerializableExtra(
                    "CORPORATE_ACTION_DATA_PUSH"
                ) as EventDetailsResponse?
            }
        }
        // Push messages may also deliver their fields as separate string extras. Those are copied
        // onto eventDetails, which is created empty first if no serialized payload was found.
        if (intent.extras != null) {
            if (eventDetails == null) {
                eventDetails = EventDetailsResponse()
                eventDetails?.results = EventDetailsResults()
            }
            // Any extras at all mark this launch as coming from a notification, which changes the
            // routing in goToLoginPage.
            isNotification = true
            // Keys are matched without regard to case, and a matching key overwrites anything set
            // above. For example, an "action" extra replaces the "OPERATION" value.
            for (key in intent.extras!!.keySet()) {
                val value = intent.extras!!.get(key)
                Timber.d("Key: $key Value: $value")
                if (key.equals("action", ignoreCase = true)) {
                    deeplinkOperation = value as String?
                } else if (key.equals("symbol", ignoreCase = true)) {
                    // Both "symbol" and "sub_action" write deeplinkSymbol. Whichever of the two
                    // comes later in the bundle's key iteration is kept.
                    deeplinkSymbol = value as String?
                    eventDetails?.results?.symbol = value as String?
                } else if (key.equals("sub_action", ignoreCase = true)) {
                    deeplinkSymbol = value as String?
                } else if (key.equals("date", ignoreCase = true)) {
                    corporateActionDate = value as String
                } else if (key.equals("flag", ignoreCase = true)) {
                    eventDetails?.results?.flag = value as String
                } else if (key.equals("type", ignoreCase = true)) {
                    eventDetails?.results?.type = value as String
                } else if (key.equals("seq", ignoreCase = true)) {
                    eventDetails?.results?.seq = value as String
                } else if (key.equals("announce_date", ignoreCase = true)) {
                    eventDetails?.results?.announceDate = value as String
                } else if (key.equals("text", ignoreCase = true)) {
                    eventDetails?.results?.description = value as String
                } else if (key.equals("book_closing_date", ignoreCase = true)) {
                    eventDetails?.results?.bookClosingDate = value as String
                } else if (key.equals("record_date", ignoreCase = true)) {
                    eventDetails?.results?.recordDate = value as String
                } else if (key.equals("meeting_date", ignoreCase = true)) {
                    eventDetails?.results?.meetingDate = value as String
                } else if (key.equals("title", ignoreCase = true)) {
                    eventDetails?.results?.title = value as String?
                } else if (key.equals("sign_date", ignoreCase = true)) {
                    eventDetails?.results?.signDate = value as String
                } else if (key.equals("subscription_period", ignoreCase = true)) {
                    eventDetails?.results?.subscriptionPeriod = value as String
                } else if (key.equals("dividend_payment_date", ignoreCase = true)) {
                    eventDetails?.results?.dividendPaymentDate = value as String
                } else if (key.equals("dividend", ignoreCase = true)) {
                    eventDetails?.results?.dividend = value as String
                } else if (key.equals("date_provision", ignoreCase = true)) {
                    eventDetails?.results?.dateProvision = value as String
                } else if (key.equals("exercise_price", ignoreCase = true)) {
                    eventDetails?.results?.exercisePrice = value as String
                } else if (key.equals("expire_date", ignoreCase = true)) {
                    eventDetails?.results?.expireDate = value as String
                } else if (key.equals("ratio", ignoreCase = true)) {
                    eventDetails?.results?.ratio = value as String
                } else if (key.equals("last_exercise_date", ignoreCase = true)) {
                    eventDetails?.results?.lastExerciseDate = value as String
                } else if (key.equals("exercise_period", ignoreCase = true)) {
                    eventDetails?.results?.exercisePeriod = value as String
                } else if (key.equals("benefit_asset_type", ignoreCase = true)) {
                    eventDetails?.results?.benefitAssetType = value as String
                } else if (key.equals("right_price", ignoreCase = true)) {
                    eventDetails?.results?.rightPrice = value as String
                } else if (key.equals("sub_company", ignoreCase = true)) {
                    eventDetails?.results?.subCompany = value as String
                } else if (key.equals("capital_return", ignoreCase = true)) {
                    eventDetails?.results?.capitalReturn = value as String
                } else if (key.equals("unit", ignoreCase = true)) {
                    eventDetails?.results?.unit = value as String
                } else if (key.equals("ipo_date", ignoreCase = true)) {
                    eventDetails?.results?.ipoDate = value as String
                }
            }
        }
        // Closes any SSE socket left open by an earlier session. Errors are only printed, so
        // startup continues.
        try {
            stockRadarsAPI!!.forceCloseSSESocket()
        }catch (e: Exception) {
            e.printStackTrace()
        }
        // The broker is reset to StockRadars and the market config is set up again from the
        // singleton's own country code, MIC and market name.
        stockRadarsAPI!!.setCurrentBroker(StockRadarsAPI.BrokerType.BrokerStockRadars, applicationContext)
        stockRadarsAPI!!.initialMarketConfig(StockRadarsAPI.INSTANCE.getCountryCode(), StockRadarsAPI.INSTANCE.getMic(),StockRadarsAPI.INSTANCE.getMarketName())

        // The request model reports its results through mRequestCallBack, which drives the rest of
        // the flow after login.
        requestModel = stockRadarsAPI!!.getStockRadarsRequestModel(this)
        requestModel?.setOnRequestCallBack(mRequestCallBack)

        // Clears the socket flag, the portfolio lists and the PIN, so nothing from a previous
        // session reaches the next screen.
        StockRadarsAPI.INSTANCE.setIsConnectingSocket(false)
        StockRadarsAPI.INSTANCE.setPortfolioList(null)
        StockRadarsAPI.INSTANCE.getStockPortfolioList().portList = null
        StockRadarsAPI.INSTANCE.getUserModel().pin = ""

        // The stock-file request is delayed by 500 ms. The finish callback below is registered
        // right after this line and before the request runs.
        Handler().postDelayed({
            stockRadarsAPI!!.requestAllStockFile()
        }, 500)

        // Runs each time the stock file finishes loading. Only the first run makes the routing
        // decision; later runs only act for one package-name match.
        stockRadarsAPI!!.setOnLoadStockFileFinishCallBack {
            try {
                // The flag is cleared before the decision is made, so a second load cannot route
                // again unless the catch below resets it.
                if (isFirstTime) {
                    isFirstTime = false
                    Timber.d("onLoadStockFileCallBack")
                    val sharedPref = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)

                    val autoLogin = sharedPref.getBoolean("autoLogin",false)
                    val userId = sharedPref.getString("USER_ID", "")
                    val token = sharedPref.getString("USER_TOKEN", "")
                    val loginType = sharedPref.getString("USER_TYPE", "")
                    val username = sharedPref.getString("USER_NAME", "")
                    val password = StockRadarsAPI.INSTANCE.getUserModel().userPassword
                    // On the UpCore white label, a first launch always goes to the login screen,
                    // whatever login has been saved.
                    if (Util.isWhiteLabelUpCore() && StockRadarsAPI.INSTANCE.isFirstTime()){
                        goToLoginPage(isNotification)
                    }else if (autoLogin &&  userId != "" && token != "" && username != "") {
                        StockRadarsAPI.INSTANCE.getUserModel().username = username
                        StockRadarsAPI.INSTANCE.getUserModel().user_id = userId
                        StockRadarsAPI.INSTANCE.getUserModel().token = token
                        StockRadarsAPI.INSTANCE.getUserModel().isLoginToStockRadars = true
                        StockRadarsAPI.INSTANCE.getUserModel().loginType = loginType
                        StockRadarsAPI.INSTANCE.getUserModel().password = password
                        StockRadarsAPI.INSTANCE.setIsFirstTime(false)
                        // The login result comes back as a MessageLoginUpdate event, which onEvent
                        // handles.
                        runOnUiThread {
                            stockRadarsAPI?.loginWithUsernamePassword(username,password, stockRadarsAPI?.getBrokerName())
                        }
                    } else {
                        if (StockRadarsAPI.INSTANCE.isFirstTime()){
                            goToLoginPage(isNotification)
                        }else{
                            goToLoginPage(isNotification)
                        }
                    }
                } else {
                    if (PACKAGE_NAME!!.contains("znet")) {
                        val zmicoLoginActivity = Intent(this, ZmicoLoginActivity::class.java)
                        zmicoLoginActivity.putExtra("OPERATION", deeplinkOperation)
                        zmicoLoginActivity.putExtra("Quote", deeplinkSymbol)
                        startActivity(zmicoLoginActivity)
                    } else if (PACKAGE_NAME!!.contains("scb")) {
                    }
                }
            }catch (e: Exception) {
                // If anything in the routing throws, the first-time flag is restored and the stock
                // file is requested again, so the decision is tried once more on the next load.
                isFirstTime = true
                stockRadarsAPI!!.requestAllStockFile()
            }

        }

        // Another screen can close this splash by sending the local "FINISH" or "LOGOUT"
        // broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mFinishMessageReceiver,
            IntentFilter("FINISH")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mLogoutMessageReceiver,
            IntentFilter("LOGOUT")
        )

        // The registration ID is read only when Play Services is available. If it is not,
        // checkPlayServices has already shown an error dialog or finished the activity.
        if (checkPlayServices()) {

            context = Contextor.getInstance().context
            // The ID, which may be empty, is stored on the API singleton as DEVICE_ID.
            regid = getRegistrationId(context!!)
            if (regid!!.isNotEmpty()) {
            }
            StockRadarsAPI.INSTANCE.DEVICE_ID = regid
        } else {
            Timber.d("No valid Google Play Services APK found.")
        }
    }

    /**
     * Binds to the browser's custom tabs service. Once it connects, a session is created and
     * stored in customTabsSession.
     */
    private fun connectCustomTabsService() {
        customTabsConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(componentName: ComponentName,
                                                      customTabsClient: CustomTabsClient) {
                createCustomTabsSession(customTabsClient)
            }

            override fun onServiceDisconnected(componentName: ComponentName) {}
        }
        // The connection is kept in a field so that onDestroy can unbind it.
        CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", customTabsConnection as CustomTabsServiceConnection)
    }

    /**
     * Opens a custom tabs session with a callback that does nothing and keeps it in
     * customTabsSession.
     */
    fun createCustomTabsSession(customTabsClient: CustomTabsClient) {
        customTabsSession = customTabsClient.newSession(object : CustomTabsCallback() {})
    }

    /**
     * Stores the app name, app version, device model, OS version and screen size in [Util],
     * and records the package name.
     */
    private fun FindAppVersionAndScreenSize() {
        // The screen size in inches comes from the pixel size divided by the density, in each
        // direction, and then Pythagoras.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val density = metrics.densityDpi

        // Example: 1080 by 1920 pixels at 420 dpi gives 2.571 and 4.571 inches. The root of 6.612
        // plus 20.898 is about 5.245 inches.
        val dm = width / density.toDouble()
        val dm2 = height / density.toDouble()

        val screenInches = Math.sqrt(Math.pow(dm, 2.0) + Math.pow(dm2, 2.0))
        var versionCode: String
        try {
            // The version name, not the code, is stored in APP_VERSION. If the package cannot be
            // found, "0" is stored instead.
            versionCode = (packageManager.getPackageInfo(packageName, 0).versionName).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            versionCode = "0"
        }

        Util.APP_NAME = resources.getString(R.string.app_name_useragent)
        Util.APP_VERSION = versionCode
        Util.PHONE_SERIES = Build.BRAND + " " + Build.MODEL
        Util.OS_VERSION = Build.VERSION.RELEASE
        Util.SCREEN_DIMEN = screenInches.toString()


        // Written on every call, from both onCreate and onResume, so it is set before the routing
        // code that reads it.
        PACKAGE_NAME = packageName
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private fun checkPlayServices(): Boolean {
        // On failure this returns false in both cases: after showing the resolution dialog, or
        // after finishing the activity on a device that cannot recover.
        val resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST)?.show()
            } else {
                Timber.e("This device is not supported.")
                finish()
            }
            return false
        }
        return true
    }


    /**
     * Gets the current registration ID for application on GCM service, if there is one.
     *
     * @return registration ID, or empty string if there is no existing
     * registration ID.
     */
    private fun getRegistrationId(context: Context): String {
        val prefs = getGCMPreferences(context)
        val registrationId = prefs.getString(PROPERTY_REG_ID, "")
        if (registrationId!!.isEmpty()) {
            return ""
        }
        // A regID stored by another app version is treated as missing.
        val registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE)
        val currentVersion = getAppVersion(context)
        return if (registeredVersion != currentVersion) {
            ""
        } else registrationId
    }

    /**
     * @return Application's `SharedPreferences`.
     */
    private fun getGCMPreferences(context: Context): SharedPreferences {
        return getSharedPreferences("AndroidStockradars", Context.MODE_PRIVATE)
    }

    /**
     * Sends the registration ID and the Android ID to the backend through [MyAsync].
     */
    private fun sendRegistrationIdToBackend() {
        val android_id = Settings.Secure.getString(contentResolver,
                Settings.Secure.ANDROID_ID)

        val reqSetDeviceId = MyAsync()
        reqSetDeviceId.setMethodName("requestSetDeviceId")
        reqSetDeviceId.setDEVICE_ID(regid)
        reqSetDeviceId.setANDROID_ID(android_id)
        reqSetDeviceId.execute()
    }

    private inner class MyAsync : StockModel() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onPostExecute(aVoid: Void) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * Stores the registration ID and the app versionCode in the application's {@code SharedPreferences}.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    private fun storeRegistrationId(context: Context, regId: String) {
        val prefs = getGCMPreferences(context)
        val appVersion = getAppVersion(context)
        val editor = prefs.edit()
        editor.putString(PROPERTY_REG_ID, regId)
        editor.putInt(PROPERTY_APP_VERSION, appVersion)
        editor.apply()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }


    /**
     * Handles results from the request model. Any failure goes straight to the login screen. Each
     * success either connects the realtime socket or opens the main screen.
     */
    private val mRequestCallBack =
        OnRequestCallBack { requestFunctionName, isSuccess, message, data ->
            if (!isSuccess) {
                Timber.e(message)
                goToLoginPage(isNotification)
                return@OnRequestCallBack
            }
            when (requestFunctionName) {
                "requestAllRadars" -> try {
                    val temp = data as ArrayList<Radar>
                    stockRadarsAPI!!.setRadarMenu(temp)
                    stockRadarsAPI!!.setFavList(temp[0])
                    stockRadarsAPI!!.setUserRealTime(stockRadarsAPI!!.getUserModel().isRealtimeUser)
                    stockRadarsAPI!!.pullPortfolio(false)

                    if (stockRadarsAPI!!.getUserModel().isRealtimeUser == "realtime" ||
                            stockRadarsAPI!!.getUserModel().isRealtimeUser == "ais" ||
                            stockRadarsAPI!!.getUserModel().isRealtimeUser == "delay") {
                        stockRadarsAPI!!.connectSocket()
                    } else {
                        startMainActivity()
                    }
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }

                "requestFavoriteList" -> try {
                    // Only stores the favorites list. The next step is left to the user-type
                    // request that onEvent sends right after this one.
                    val temp = data as ArrayList<Radar>
                    stockRadarsAPI!!.setFavList(temp[0])
                    val firstRadar = stockRadarsAPI!!.getFavList().subRadars[0]
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }

                "requestRadarsList" -> try {
                    val temp = data as ArrayList<Radar>
                    stockRadarsAPI!!.setRadarMenu(temp)
                    stockRadarsAPI!!.setUserRealTime(stockRadarsAPI!!.getUserModel().isRealtimeUser)

                    if (stockRadarsAPI!!.getUserModel().isRealtimeUser == "realtime" ||
                            stockRadarsAPI!!.getUserModel().isRealtimeUser == "ais" ||
                            stockRadarsAPI!!.getUserModel().isRealtimeUser == "delay") {
                        stockRadarsAPI!!.connectSocket()
                    } else {
                        startMainActivity()
                    }
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }

                "requestUserType" -> try {
                    // In test mode the realtime type sent to the API is always "delay". The branch
                    // below still checks the user model's own value.
                    val temp = data as ArrayList<Int>
                    if (Constants.isTest) {
                        stockRadarsAPI!!.setUserRealTime("delay")
                    } else {
                        stockRadarsAPI!!.setUserRealTime(stockRadarsAPI!!.getUserModel().isRealtimeUser)
                    }
                    stockRadarsAPI!!.setPurchasedItem(temp)
                    if (stockRadarsAPI!!.getUserModel().isRealtimeUser == "realtime" ||
                            stockRadarsAPI!!.getUserModel().isRealtimeUser == "ais" ||
                            stockRadarsAPI!!.getUserModel().isRealtimeUser == "delay") {
                        stockRadarsAPI!!.connectSocket()
                    } else {
                        startMainActivity()
                    }
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }

                "dataStockFile" -> {
                    // The stock file arrives as a string and is saved under "dataStockFile" in the
                    // "STOCKRADARS" preferences.
                    val dataStockFile = data as String

                    val pref = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
                    val editPref = pref.edit()
                    editPref.putString("dataStockFile", dataStockFile)
                    editPref.apply()
                }

                else -> {
                }
            }
        }

    /**
     * Registers for EventBus login events and refreshes the device details each time the screen
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        mBus.register(this)
        FindAppVersionAndScreenSize()
    }

    /**
     * Unregisters before the superclass pause, so no login event is handled while the screen is in
     * the background.
     */
    override fun onPause() {
        mBus.unregister(this)
        super.onPause()
    }

    /**
     * Result of the realtime socket login: success opens the main screen, and failure sends the
     * user to the login screen without the deep-link data.
     */
    fun onEvent(messageLoginRealtimeUpdate: MessageLoginRealtimeUpdate) {
        if (messageLoginRealtimeUpdate.status)
            startMainActivity()
        else
            invalidRealtimeServer()
    }

    /**
     * Result of the username/password login: success sends the favorites and user-type requests,
     * and failure opens the login screen.
     */
    fun onEvent(messageLoginUpdate: MessageLoginUpdate) {
        if (messageLoginUpdate.status) {
            requestModel?.requestFavoriteList()
            requestModel?.requestUserType()
        } else {
            goToLoginPage(isNotification)
        }

    }

    /**
     * Unbinds the custom tabs service bound in connectCustomTabsService.
     */
    override fun onDestroy() {
        super.onDestroy()
        customTabsConnection?.let { unbindService(it) }
    }

    /**
     * Passes on the deep-link operation and symbol. The flags clear the task, so back does not
     * return to this screen.
     */
    private fun startMainActivity() {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        mainActivityIntent.putExtra("OPERATION", deeplinkOperation)
        mainActivityIntent.putExtra("Quote", deeplinkSymbol)
        mainActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(mainActivityIntent)
        finish()
    }

    /**
     * Goes to the login screen as if there were no notification, so the deep-link extras are
     * dropped.
     */
    private fun invalidRealtimeServer() {
        goToLoginPage(false)
    }

    /**
     * Chooses the login screen by checking the package name for substrings, one after another. The
     * first match wins. With a notification, the deep-link extras are passed on; without one,
     * plain login screens are started.
     */
    private fun goToLoginPage(isNotification: Boolean) {
        // The API's first-time flag is cleared before leaving. Because of this, a later launch of
        // an UpCore white label no longer forces the login screen.
        StockRadarsAPI.INSTANCE.setIsFirstTime(false)

        if (isNotification) {
            if (PACKAGE_NAME.toString().contains("kimeng") || PACKAGE_NAME.toString().contains("mketradars")) {
                val kimengLoginActivity = Intent(this, KimEngLoginActivity::class.java)
                kimengLoginActivity.putExtra("OPERATION", deeplinkOperation)
                kimengLoginActivity.putExtra("Quote", deeplinkSymbol)
                kimengLoginActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(kimengLoginActivity)
                finish()
            } else if (PACKAGE_NAME.toString().contains("znet")) {
                val zmicoLoginActivity = Intent(this, ZmicoLoginActivity::class.java)
                zmicoLoginActivity.putExtra("OPERATION", deeplinkOperation)
                zmicoLoginActivity.putExtra("Quote", deeplinkSymbol)
                zmicoLoginActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(zmicoLoginActivity)
                finish()
            } else if (PACKAGE_NAME.toString().contains("krungsri")) {
                val kssLoginActivity = Intent(this, KssLoginActivity::class.java)
                kssLoginActivity.putExtra("OPERATION", deeplinkOperation)
                kssLoginActivity.putExtra("Quote", deeplinkSymbol)
                kssLoginActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(kssLoginActivity)
                finish()
            } else if (PACKAGE_NAME.toString().contains("yuanta")) {
                val yuantaLoginActivity = Intent(this, YuantaLoginMvpActivity::class.java)
                yuantaLoginActivity.putExtra("OPERATION", deeplinkOperation)
                yuantaLoginActivity.putExtra("Quote", deeplinkSymbol)
                yuantaLoginActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(yuantaLoginActivity)
                finish()
            } else if (PACKAGE_NAME.toString().contains("scb")) {
                val scbsLoginMvpActivity = Intent(this, ScbsLoginMvpActivity::class.java)
                scbsLoginMvpActivity.putExtra("OPERATION", deeplinkOperation)
                scbsLoginMvpActivity.putExtra("Quote", deeplinkSymbol)
                scbsLoginMvpActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(scbsLoginMvpActivity)
                finish()
            } else {
                if (Util.isWhiteLabelKS()) {
                    // On a KS white label, the KS login screen opens only when the app is not at
                    // visibility state 2 and no investor name is set. Otherwise the push goes
                    // straight to the main screen.
                    val nextScreen = if (StockRadarsApp.isActivityVisible() != 2 && StockRadarsAPI.INSTANCE.getUserModel().investorName == "")
                        Intent(this, KSLoginActivity::class.java).also { intent ->
                            intent.putExtra("OPERATION", deeplinkOperation)
                        } else Intent(this, MainActivity::class.java)
                    nextScreen.putExtra(
                        "CORPORATE_ACTION_DATA_PUSH", eventDetails ?: EventDetailsResponse()
                    )
                    nextScreen.putExtra("CORPORATE_ACTION_DATE", corporateActionDate)
                    // "_push" is added to the operation to mark its origin. For example, "XD"
                    // becomes "XD_push".
                    nextScreen.putExtra("OPERATION", deeplinkOperation + "_push")
                    nextScreen.putExtra("Quote", deeplinkSymbol)
                    nextScreen.putExtra("FULL_APP_ID", "com.meltatra.stockradars")
                    nextScreen.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(nextScreen)
                    finish()
                } else {
                    val loginActivityIntent = Intent(this, StockRadarsApiMvpActivity::class.java)
                    loginActivityIntent.putExtra("OPERATION", deeplinkOperation)
                    loginActivityIntent.putExtra("Quote", deeplinkSymbol)
                    loginActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(loginActivityIntent)
                    finish()
                }
            }
        } else {
            // The same package checks in the same order as above, but only the task flags are set
            // (plus the app ID for KS), without any deep-link extras.
            if (PACKAGE_NAME.toString().contains("kimeng") || PACKAGE_NAME.toString().contains("mketradars")) {
                val kimengLoginActivity = Intent(this, KimEngLoginActivity::class.java)
                kimengLoginActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(kimengLoginActivity)
                finish()
            } else if (PACKAGE_NAME!!.contains("znet")) {
                val zmicoLoginActivity = Intent(this, ZmicoLoginActivity::class.java)
                zmicoLoginActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(zmicoLoginActivity)
                finish()
            } else if (PACKAGE_NAME.toString().contains("krungsri")) {
                val kssLoginActivity = Intent(this, KssLoginActivity::class.java)
                kssLoginActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(kssLoginActivity)
                finish()
            } else if (PACKAGE_NAME.toString().contains("yuanta")) {
                val yuantaLoginActivity = Intent(this, YuantaLoginMvpActivity::class.java)
                yuantaLoginActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(yuantaLoginActivity)
                finish()
            } else if (PACKAGE_NAME.toString().contains("scb")) {
                val scbsLoginMvpActivity = Intent(this, ScbsLoginMvpActivity::class.java)
                scbsLoginMvpActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(scbsLoginMvpActivity)
                finish()
            } else {
                if (Util.isWhiteLabelKS()) {
                    val nextScreenIntent = Intent(this, KSLoginActivity::class.java)
                    nextScreenIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    nextScreenIntent.putExtra("FULL_APP_ID", "com.meltatra.stockradars")
                    startActivity(nextScreenIntent)
                    finish()
                } else {
                    val loginActivityIntent = Intent(this, StockRadarsApiMvpActivity::class.java)
                    loginActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(loginActivityIntent)
                    finish()
                }
            }
        }
    }

    /**
     * Returns a large-spinner progress dialog that cannot be cancelled, either by the back key or
     * by a touch outside. It is not shown yet.
     */
    fun initLoadingDialog(): ProgressDialog {
        val pDialog = ProgressDialog(this, R.style.MyDialogTheme)
        pDialog.setCancelable(false)
        pDialog.setCanceledOnTouchOutside(false)
        pDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large)
        return pDialog
    }

    /**
     * Wraps the base context so that ViewPump can intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * setIntent makes later reads of intent see the new extras instead of the launching ones.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Update the Intent with the new data
        setIntent(intent)

        // Process the new intent and its extras
        processExtrasData()
    }

    /**
     * Only logs the "myInfo" extra. When that key is missing, a fixed fallback text is logged.
     */
    private fun processExtrasData() {
        val extras: Bundle? = intent.extras

        if (extras != null) {
            val value = extras.getString("myInfo", "I didn't found any info")
            Timber.i("MyApp %s", value)
        }
    }

    /**
     * Shows a dialog whose only button calls checkInternetConnection and so restarts the startup
     * chain. The title depends on whether it is a data retry or a network problem. If building the
     * dialog fails, the reason is shown as a toast instead.
     */
    private fun showDialog(reason: String, isRetryDialog: Boolean = false) {
        try {
            val dialog = MaterialDialog.Builder(this).apply {
                title(if(isRetryDialog) getString(R.string.app_name) else "Internet Connection")
                titleColor(ContextCompat.getColor(this@SplashActivity, R.color.white))
                typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                customView(R.layout.dialog_layout, false)
                backgroundColor(ContextCompat.getColor(this@SplashActivity, R.color.theme_background_color))
                positiveText(R.string.RETRY_BUTTON)
                positiveColorRes(R.color.white)
                onPositive { _, _ ->
                    checkInternetConnection()
                }
            }.show()
            // The message is set after show() because the custom view text is looked up on the
            // built dialog.
            dialog.customView!!.findViewById<TypefaceTextView>(R.id.dialog_content_msg).text = reason
        }catch (e: java.lang.Exception) {
            Toast.makeText(this, reason, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called by EventBus on the main thread through its method-name convention, which is why an
     * unused warning is suppressed. An empty message is ignored.
     */
    @Suppress("unused")
    fun onEventMainThread(message: MessageRetryDataStock) {
        if (message.msg.isNotEmpty()) {
            showDialog(message.msg, true)
        }
    }
}
