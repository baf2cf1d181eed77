/*
 * Runs the login screen: it wires three buttons, checks install source, root status, app version
 * and notification permission during setupView, and passes login results to the presenter. The
 * login path starts in SSOActivity, whose UID result goes to presenter.onSETTradeCallback.
 * callLogin and callLoginWithSSO are exposed to the presenter through the View interface; both
 * show loadingDialog and call StockRadarsAPI. The API's reply arrives as a MessageLoginUpdate on
 * the EventBus, which is registered only between onResume and onPause, and is forwarded to
 * presenter.onLoginCallback. openMainActivity hands the deep-link extras read in setupView to
 * MainActivity and finishes this screen, while failures and update prompts appear as
 * MaterialDialogs.
 */
package com.meltatra.stockradars.Login.ScbsLogin

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.afollestad.materialdialogs.MaterialDialog
import com.eggheadgames.siren.Siren
import com.eggheadgames.siren.SirenAlertType
import com.eggheadgames.siren.SirenVersionCheckType
import com.google.android.material.snackbar.Snackbar
import com.jaeger.library.StatusBarUtil
import com.meltatra.stockradars.BaseClass.BaseMvpActivity
import com.meltatra.stockradars.BuildConfig
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Controller.Setting.DisclamierActivity
import com.meltatra.stockradars.MainActivity
import com.fenroria.core.util.MarginUtil
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.ActivityLoginScbsMvpBinding
import com.meltatra.stockradars.util.RootUtil

import de.greenrobot.event.EventBus

import java.util.Locale

import timber.log.Timber

class ScbsLoginMvpActivity : BaseMvpActivity<ScbsLoginMvpActivityInterface.Presenter>(),
        ScbsLoginMvpActivityInterface.View, View.OnClickListener {

  private lateinit var binding: ActivityLoginScbsMvpBinding
  /**
   * Created in setupView before checkRoot runs, because rootDeviceDialog and every error or update
   * dialog call dismiss on it; touching it earlier throws for an uninitialized lateinit.
   */
  lateinit var loadingDialog: ProgressDialog
  private lateinit var stockRadarsAPI: StockRadarsAPI
  private val mBus = EventBus.getDefault()
  /**
   * Request code that onActivityResult matches to tell the SSO result apart from results it passes
   * on to super.
   */
  private val SSO_REQUEST = 528
  /**
   * These three deep-link values default to empty or false, are filled from the launching intent
   * in setupView, and are forwarded unchanged to MainActivity.
   */
  private var deeplinkSymbol = ""
  private var deeplinkOperation = ""
  private var isNotification = false
  /**
   * Evaluated once, when the activity instance is constructed, not on each resume.
   */
  private val isRoot = RootUtil.isDeviceRooted()
  /**
   * Registered as a field initializer because the Activity Result API requires registration before
   * the activity is created; the grant result is ignored, and the permission state is read again
   * the next time checkNotificationPermission runs.
   */
  private val requestPermissionLauncher =
          registerForActivityResult(
                  ActivityResultContracts.RequestPermission(),
          ) { isGranted: Boolean ->
          }
  /**
   * Keeps the inset listener from adding the margin again on each new inset dispatch.
   */
  private var isMarginSet = false

  private val SIREN_JSON_URL = "https://storage.googleapis.com/force-update-config/scbs-app-version.json"

  override fun bindView() {

  }

  override fun initialize() {

  }

  /**
   * Matches the clicked view by identity against the three bound buttons; any other view does
   * nothing.
   */
  override fun onClick(v: View?) {
    if (v == binding.nextButton) {
      openSSOWebview()
    } else if (v == binding.createButton) {
      openBrowser("https://broker.example/products/product-user-guide/detail/manual/2565/08/19/onboarding-manual")
    } else if (v == binding.termButton) {
      openDisclaimer()
    }
  }

  /**
   * Opens DisclamierActivity, passing the screen title in the "TITLE" extra.
   */
  private fun openDisclaimer() {
    val intent = Intent()
    intent.setClass(
            this@ScbsLoginMvpActivity,
            DisclamierActivity::class.java
    )
    intent.putExtra(
            "TITLE",
            "Term of use"
    )
    startActivity(intent)
  }

  private fun openBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
  }

  /**
   * The binding is inflated here rather than in setupView because getLayoutView returns
   * binding.root; calling getLayoutView before createPresenter would hit an uninitialized
   * lateinit.
   */
  override fun createPresenter(): ScbsLoginMvpActivityInterface.Presenter {
    binding = ActivityLoginScbsMvpBinding.inflate(layoutInflater)
    return ScbsLoginMvpActivityPresenter.create()
  }

  override fun getLayoutView(): View {
    return binding.root
  }

  /**
   * Runs only on Android 13 and later, where notifications need a runtime grant. If the permission
   * is already granted, it only logs. If the user denied it before and a rationale should be
   * shown, a snackbar offers a link to settings. Otherwise, it asks for the permission directly.
   */
  private fun checkNotificationPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      when {
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> {
          Timber.e("onCreate: PERMISSION GRANTED")
        }

        shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
          Snackbar.make(findViewById<View>(R.id.bg_layout), "Notification blocked", Snackbar.LENGTH_SHORT).setAction("Settings", View.OnClickListener { view ->
            val intent: Intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri = Uri.fromParts("package", this@ScbsLoginMvpActivity.packageName, null)
            intent.data = uri
            startActivity(intent)
          }).show()
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
          // Directly ask for the permission
          requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
      }
    }
  }

  override fun setupInstance() {
    stockRadarsAPI = StockRadarsAPI.INSTANCE
  }

  override fun setupView() {
    StatusBarUtil.setTransparentForImageViewInFragment(this, null)
    StatusBarUtil.setLightMode(this)

    // Places mainContent 320 below the top system inset, so a status-bar inset of 80 gives a top
    // margin of 400.
    ViewCompat.setOnApplyWindowInsetsListener(binding.mainContent) { v, insets ->
      // Set the margin only once to avoid continuous increase in margin
      if (!isMarginSet) {
        // Set the top margin of the main content dynamically
        MarginUtil.setMarginTop(binding.mainContent, insets.systemWindowInsetTop + 320)
        isMarginSet = true
      }

      // Consume the system window insets
      insets.consumeSystemWindowInsets()
    }

    loadingDialog = initLoadingDialog()

    // The install-source check runs only in release builds, so debug installs from the IDE are not
    // flagged.
    if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true))
      checkValidInstall()

    checkRoot()

    // getStringExtra returns a nullable String, and toString turns a null extra into the text
    // "null", not an empty string.
    if (intent.hasExtra("OPERATION")) {
      deeplinkOperation = intent.getStringExtra("OPERATION").toString()
    }
    if (intent.hasExtra("Quote")) {
      deeplinkSymbol = intent.getStringExtra("Quote").toString()
    }
    if (intent.hasExtra("isNotification")) {
      isNotification = intent.getBooleanExtra("isNotification", false)
    }
    binding.nextButton.setOnClickListener(this)
    binding.createButton.setOnClickListener(this)
    binding.termButton.setOnClickListener(this)


    // The first letter of the brand is capitalised, so brand "samsung", model "SM-A515F" and
    // release "13" give "Samsung SM-A515F (Android 13)".
    var deviceInformation =
            Build.BRAND.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() } + ' ' + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")"
    binding.disclaimerDesc.text = "Copyright @ brokeronline.example"
    // Debug builds show VERSION_NAME with a develop label; every other build type shows
    // Util.APP_VERSION.
    if (BuildConfig.BUILD_TYPE.lowercase().equals("debug", ignoreCase = true)) {
      binding.versionApp.text =
              "Version " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + " - Develop Version)\n" + deviceInformation
    } else {
      binding.versionApp.text =
              "Version " + Util.APP_VERSION + " (" + BuildConfig.VERSION_CODE + ")\n" + deviceInformation
    }
    // The version check and the permission prompt come last, after the buttons and texts are set
    // up.
    checkCurrentAppVersion()
    checkNotificationPermission()
  }


  /**
   * Compares the recorded installer package with the Play Store's; a null installer, as after a
   * sideload or adb install, also fails the comparison and asks the presenter for the Play Store
   * dialog. A lookup failure for the app's own package is only logged.
   */
  private fun checkValidInstall() {
    val pm: PackageManager = packageManager

    try {
      val applicationInfo: ApplicationInfo = pm.getApplicationInfo(packageName, 0)
      val installer: String? = pm.getInstallerPackageName(applicationInfo.packageName)

      if ("com.android.vending" != installer)
        presenter.onShowPlayStoreDialog()
      else
        Timber.d("Valid install from Play Store!")
    } catch (e: PackageManager.NameNotFoundException) {
      Timber.e(e.localizedMessage)
    }

  }

  private fun checkRoot() {
    if (isRoot)
      rootDeviceDialog()
  }

  override fun openRegisterPage() {
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse("")
    startActivity(i)
  }

  override fun openForgetPage() {
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse("")
    startActivity(i)
  }

  /**
   * The third argument is a fixed broker code. The result does not come back from this call; it
   * arrives later through onEventMainThread.
   */
  override fun callLogin(
          username: String,
          password: String,
  ) {
    loadingDialog.show()
    stockRadarsAPI.loginWithUsernamePassword(
            username,
            password,
            "SCBS"
    )
  }

  override fun callLoginWithSSO(ssoCode: String) {
    loadingDialog.show()
    stockRadarsAPI.loginWithSSO(ssoCode)
  }

  /**
   * Prepares the API session before leaving the screen. The socket is opened only when userModel
   * reports "realtime" or "ais".
   */
  override fun openMainActivity() {
    stockRadarsAPI.requestFavoriteList()
    stockRadarsAPI.setUserRealTime("realtime")
    stockRadarsAPI.setPurchasedItem(ArrayList())
    if (stockRadarsAPI.userModel.isRealtimeUser == "realtime" || stockRadarsAPI.userModel.isRealtimeUser == "ais") {
      stockRadarsAPI.connectSocket()
    }

    // Waits 500 ms before dismissing the dialog and navigating. An exception from dismiss is only
    // logged, so navigation still happens.
    Handler().postDelayed(
            {
              try {
                loadingDialog.dismiss()
              } catch (e: Exception) {
                Timber.e(e.localizedMessage)
              }
              val intentToMain =
                      Intent(
                              this@ScbsLoginMvpActivity,
                              MainActivity::class.java
                      )
              intentToMain.putExtra(
                      "isNotification",
                      isNotification
              )
              intentToMain.putExtra(
                      "OPERATION",
                      deeplinkOperation
              )
              intentToMain.putExtra(
                      "Quote",
                      deeplinkSymbol
              )
              startActivity(intentToMain)
              // Finishing removes the login screen, so Back from MainActivity does not return
              // here.
              finish()
            },
            500
    )
  }

  /**
   * The message is written into dialog_content_msg inside the custom layout, which is fetched from
   * the dialog after show(). The dialog's OK button only closes the dialog.
   */
  override fun showErrorDialog(text: String) {
    loadingDialog.dismiss()
    val view =
            MaterialDialog.Builder(
                    this@ScbsLoginMvpActivity,
            )
                    .title(R.string.ERROR_TITLE)
                    .titleColor(
                            ContextCompat.getColor(
                                    this@ScbsLoginMvpActivity,
                                    R.color.white
                            )
                    )
                    .typeface(
                            getString(R.string.font_dialog),
                            getString(R.string.font_dialog)
                    )
                    .customView(
                            R.layout.dialog_layout,
                            false
                    )
                    .backgroundColor(
                            ContextCompat.getColor(
                                    this@ScbsLoginMvpActivity,
                                    R.color.theme_background_color
                            )
                    )
                    .positiveText(R.string.OK_BUTTON)
                    .positiveColorRes(R.color.white)
                    .onPositive { dialog, which -> dialog.dismiss() }
                    .show()
                    .customView

    val contentText = view!!.findViewById<TypefaceTextView>(R.id.dialog_content_msg)
    contentText.text = text
  }

  /**
   * Cannot be cancelled, and its only button ends the whole task, so a rooted device cannot go
   * past this screen.
   */
  private fun rootDeviceDialog() {
    loadingDialog.dismiss()
    val view =
            MaterialDialog.Builder(
                    this@ScbsLoginMvpActivity,
            )
                    .title(R.string.app_name)
                    .titleColor(
                            ContextCompat.getColor(
                                    this@ScbsLoginMvpActivity,
                                    R.color.white
                            )
                    )
                    .typeface(
                            getString(R.string.font_dialog),
                            getString(R.string.font_dialog)
                    )
                    .backgroundColor(
                            ContextCompat.getColor(
                                    this@ScbsLoginMvpActivity,
                                    R.color.theme_background_color
                            )
                    )
                    .customView(
                            R.layout.dialog_layout,
                            false
                    )
                    .positiveText(R.string.OK_BUTTON)
                    .positiveColorRes(R.color.white)
                    .cancelable(false)
                    .onPositive { dialog, which -> finishAndRemoveTask() }
                    .show()
                    .customView

    val contentText = view!!.findViewById<TypefaceTextView>(R.id.dialog_content_msg)
    contentText.text = getString(R.string.application_root)
  }


  /**
   * The positive button label comes from action. The dialog cannot be cancelled, so the user can
   * only go to the Play Store.
   */
  override fun showUpdateVersion(
          text: String,
          action: String,
  ) {
    loadingDialog.dismiss()
    val view =
            MaterialDialog.Builder(this)
                    .title(R.string.app_name)
                    .titleColor(
                            ContextCompat.getColor(
                                    this,
                                    R.color.white
                            )
                    )
                    .typeface(
                            getString(R.string.font_dialog),
                            getString(R.string.font_dialog)
                    )
                    .customView(
                            R.layout.dialog_layout,
                            false
                    )
                    .backgroundColor(
                            ContextCompat.getColor(
                                    this,
                                    R.color.theme_background_color
                            )
                    )
                    .positiveText(action)
                    .positiveColorRes(R.color.white)
                    .onPositive { dialog, which -> openPlayStore() }
                    .cancelable(false)
                    .show()
                    .customView

    val contentText = view!!.findViewById<TypefaceTextView>(R.id.dialog_content_msg)
    contentText.text = text
  }

  /**
   * The task is closed only after the store page launches. If no app can handle the link, an error
   * dialog is shown and the screen stays open.
   */
  private fun openPlayStore() {

    try{
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.meltatra.stockradars"))
      startActivity(intent)
      finishAndRemoveTask()
    } catch (e: ActivityNotFoundException) {
      val errMsg: String = getString(R.string.play_store_not_found)
      showErrorDialog(errMsg)
    }

  }

  override fun onBackPressed() {
    // Tells any receiver registered through LocalBroadcastManager for the "FINISH" action, before
    // the default back handling closes this screen.
    LocalBroadcastManager.getInstance(Contextor.getInstance().context).sendBroadcast(Intent("FINISH"))
    super.onBackPressed()
  }

  private fun openSSOWebview() {
    startActivityForResult(
      Intent(this, SSOActivity::class.java),
      SSO_REQUEST
    )
  }

  /**
   * Handles only the SSO request. On RESULT_OK, data must carry a "UID" extra, or the !! throws.
   * Any other result code, such as a cancel, is ignored.
   */
  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == SSO_REQUEST) {
      if (resultCode == Activity.RESULT_OK) {
        val UID = data!!.getStringExtra("UID").toString()
        Timber.d("UID : %s", UID)
        presenter.onSETTradeCallback(UID)
        // The broker name is set on userModel after the UID is handed to the presenter.
        stockRadarsAPI.userModel.setBrokerName("SCBs")
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onResume() {
    super.onResume()
    // Registration is paired with the unregister in onPause, so login events posted while the
    // screen is paused do not reach it.
    mBus.register(this)
  }

  override fun onPause() {
    super.onPause()
    mBus.unregister(this)
  }

  /**
   * Under greenrobot EventBus's method-name convention, this handler is called on the main thread
   * for each posted MessageLoginUpdate, so the presenter can update the UI directly.
   */
  fun onEventMainThread(messageLoginUpdate: MessageLoginUpdate) {
    presenter.onLoginCallback(messageLoginUpdate.getReason())
  }


  /**
   * Siren fetches the version JSON at once and sets an alert level for each version component:
   * major updates force, minor updates are optional, patch updates can be skipped, and revisions
   * show no alert.
   */
  fun checkCurrentAppVersion() {
    val siren: Siren = Siren.getInstance(Contextor.getInstance().context)
    siren.setMajorUpdateAlertType(SirenAlertType.FORCE)
    siren.setMinorUpdateAlertType(SirenAlertType.OPTION)
    siren.setPatchUpdateAlertType(SirenAlertType.SKIP)
    siren.setRevisionUpdateAlertType(SirenAlertType.NONE)
    siren.checkVersion(this, SirenVersionCheckType.IMMEDIATELY, SIREN_JSON_URL)

  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  /**
   * This screen has no toolbar.
   */
  override fun getToolbarView(): View? {
    return null;
  }

}
