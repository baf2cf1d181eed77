/*
 * Runs the login screen. The user picks a broker from a horizontal carousel that snaps one page at
 * a time, then signs in with a username and password, Facebook, LINE or biometrics. Clicks and
 * carousel changes go to the presenter. The presenter calls back into the View methods here, which
 * toggle widgets, read the fields and start logins through the shared stockRadarsAPI singleton.
 * Results come back three ways: EventBus events handled by the onEventMainThread overloads, a
 * loginStatus property listener on userModel, and the request-name callback mRequestCallBack. On
 * success the credentials are encrypted into S2HawkPreferences, session values go into the
 * "STOCKRADARS" shared preferences, and the screen moves on to MainActivity. All three listeners
 * are attached in onResume and detached in onPause, so results that arrive while the screen is
 * paused are not handled here.
 */
package com.meltatra.stockradars.Login.StockRadarsLogin

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.common.util.Hex
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.fenroria.core.util.EditTextUtil
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.auth.LineLoginApi
import com.meltatra.stockradars.BaseClass.BaseLoginMvpActivity
import com.meltatra.stockradars.BuildConfig
import com.meltatra.stockradars.ConfigByBuildVariants
import com.meltatra.stockradars.Constants
import com.meltatra.stockradars.EServices.EServiceActivity
import com.meltatra.stockradars.Login.GloblexLogin.DisclaimerWebViewActivity
import com.meltatra.stockradars.Login.KssLogin.Kss2FaWebViewActivity
import com.meltatra.stockradars.Login.KssLogin.KssLoginActivity
import com.meltatra.stockradars.Login.Register.BrokerListAdapter
import com.meltatra.stockradars.Login.Register.BrokerRegisterActivity
import com.meltatra.stockradars.Login.SelectCountry.SelectCountryActivity
import com.meltatra.stockradars.Login.YuantaLogin.Yuanta2FAWebParamObject
import com.meltatra.stockradars.Login.YuantaLogin.Yuanta2FaWebViewActivity
import com.meltatra.stockradars.MainActivity
import com.meltatra.stockradars.Model.BrokerDetail
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageGloblex2FA
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginRealtimeUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageLoginUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageYT2FA
import com.meltatra.stockradars.StockRadarsApi.SR.SRUser
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.KSS2FAResponse
import com.meltatra.stockradars.Tutorial.TutorialActivity
import com.meltatra.stockradars.View.SnapOnScrollListener
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.data.local.StockRadarsAccountModel
import com.meltatra.stockradars.databinding.ActivityApiLoginBinding
import com.meltatra.stockradars.util.RootUtil

import de.greenrobot.event.EventBus

import java.beans.PropertyChangeListener
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.ShortBufferException
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import ru.taltenia.encoder.Encoder
import ru.taltenia.encoder.methods.AES

import timber.log.Timber

/**
 * Serves as both the MVP view and the click handler for every login button. It also implements the
 * broker list adapter's callback interface.
 */
class StockRadarsApiMvpActivity : BaseLoginMvpActivity<StockRadarsApiMvpActivityInterface.Presenter>(), StockRadarsApiMvpActivityInterface.View, BrokerListAdapter.BrokerListInterface, View.OnClickListener {

    /**
     * Built in setupView and filled through setBrokerListAdapter once the presenter has parsed the
     * broker list.
     */
    private lateinit var adapter: BrokerListAdapter

    /**
     * Request code for the country picker. It must differ from every other request code because
     * onActivityResult chooses its branch by this number alone.
     */
    private val TAG_RESULT = 1234

    /**
     * Assigned in createPresenter, so every member that touches userModel or the login calls
     * depends on createPresenter having run first.
     */
    private lateinit var stockRadarsAPI: StockRadarsAPI

    /**
     * Stays unassigned if initLoadingDialog throws in setupView; showLoading and hideLoading catch
     * the resulting access error instead of crashing.
     */
    private lateinit var loadingDialog: ProgressDialog
    /**
     * Non-null only after the custom-tabs service has connected and createCustomTabsSession has
     * run.
     */
    private var customTabsSession: CustomTabsSession? = null
    private var customTabsConnection: CustomTabsServiceConnection? = null

    /**
     * Created in setupInstance before setupView registers the Facebook button with it. Its
     * activity results reach it only through the last, fallback branch of onActivityResult.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var request: GraphRequest

    private lateinit var binding: ActivityApiLoginBinding
    /**
     * Taken from SRUser.getInstance in setupInstance. It is used through a safe call when a
     * two-factor step finishes successfully.
     */
    private var srUser: SRUser? = null
    /**
     * Set only when a social login actually starts. saveUserdata uses these two flags to decide
     * whether to send a profile update with the split name.
     */
    private var isFacebook = false
    private var isLine = false
    /**
     * Request codes for the register screen, LINE login, the two-factor web view (which also
     * finishes the login) and the other two-factor web view. The third web-view flow uses the
     * literal code 1 instead of a named constant.
     */
    private val CODE_REGISTER = 888
    private val CODE_LINE_LOGIN = 123
    private val KSS_2FA = 1256
    private val GLOBLEX_2FA = 3
    /**
     * Replaced by a newly built dialog on every invalidPassword call, so it only ever refers to
     * the latest error dialog.
     */
    private var dialogFail: MaterialDialog? = null
    private var forgetPasswordInput: EditText? = null
    private val mBus = EventBus.getDefault()

    /**
     * Gender code sent with a Facebook login: "0" male, "1" female, "2" anything else.
     */
    private var sex: String = ""
    /**
     * A non-empty fbId, and otherwise a non-empty mLineId, decides which id saveUserdata stores as
     * USER_NAME in place of the typed email.
     */
    private var fbId: String = ""
    private var mLineId: String = ""
    private var mLineImage: String = ""
    /**
     * Starts as two empty strings. updateUI replaces it with the whitespace-split Facebook name,
     * which can hold any number of parts, and getLineProfile replaces it with exactly two, which
     * decides whether saveUserdata sends a profile update.
     */
    private var firstAndLast: Array<String> = arrayOf("", "")

    /**
     * Bound to this activity in setupInstance. Every response it produces is routed to
     * mRequestCallBack by request name.
     */
    private lateinit var requestModel: StockRadarsRequestModel
    /**
     * Registered in setupInstance. androidx requires registerForActivityResult to run before the
     * activity reaches STARTED, so setupInstance must stay in the creation path.
     */
    private lateinit var launchEServiceActivity: ActivityResultLauncher<Intent>

    /**
     * Deep-link extras ("Quote" and "OPERATION") copied from the launching intent. They are passed
     * on to MainActivity, and an operation of "web" opens the symbol value as a URL in a custom
     * tab.
     */
    private var deeplinkSymbol: String = ""
    private var deeplinkOperation: String = ""

    /**
     * Filled from the two-factor event and then packed into the encrypted web-view parameter.
     */
    private var otpDevice: String = ""
    private var userRefer: String = ""
    private var requestRefer: String = ""

    /**
     * Filled by the other two-factor event for its query string. deviceID is also overwritten with
     * ANDROID_ID by getDeviceID on every callLoginService.
     */
    private var deviceID: String = ""
    private var deviceOS: String = ""
    private var username: String = ""
    private var deviceModel: String = ""

    /**
     * Holds accountList, one entry per broker and user, with the username and password stored in
     * encrypted form.
     */
    private val stockRadarsHawkPreference = S2HawkPreferences.getInstance()

    /**
     * Inflating the binding here rather than in a later hook gives getLayoutView and
     * getToolbarView a binding to return. The presenter receives the same API singleton this
     * activity uses.
     */
    override fun createPresenter(): StockRadarsApiMvpActivityInterface.Presenter {
        binding = ActivityApiLoginBinding.inflate(layoutInflater)
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        return StockRadarsApiMvpActivityPresenter.create(stockRadarsAPI)
    }

    override fun getLayoutView() = binding.root

    /**
     * Adjusts the bottom padding of the version label as a side effect before handing the header
     * view to the base class.
     */
    override fun getToolbarView(): View {
        setPaddingBottom(binding.txtVersion)
        return binding.loginHeader
    }

    /**
     * The base class's initialize hook leads here to the notification-permission check, the
     * first-run and deep-link check, and the presenter's default broker.
     */
    override fun initialize() {
        firstTimeLaunch()
    }

    override fun setupInstance() {
        srUser = SRUser.getInstance()
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this)
        requestModel.setOnRequestCallBack(mRequestCallBack)
        callbackManager = CallbackManager.Factory.create()

        launchEServiceActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Util.register_user_success) {
                binding.edtEmail.setText(URLDecoder.decode(result.data?.getStringExtra("username") ?: ""))
                binding.edtPassword.setText(result.data?.getStringExtra("password") ?: "")
            }
        }

        // Absent extras or keys leave both deep-link fields as empty strings.
        val bundle = intent.extras
        val param = bundle?.getString("Quote")
        if (param != null) {
            deeplinkSymbol = param
        }
        val operation = bundle?.getString("OPERATION")
        if (operation != null) {
            deeplinkOperation = operation
        }
    }

    override fun setupView() {
        // A failure to build the dialog is only logged, so the rest of the screen still sets up.
        try {
            loadingDialog = initLoadingDialog()
        } catch (e: Exception) {
            Timber.e(e.message)
        }
        getPresenter().checkDebugOrProduction()
        connectCustomTabsService()

        // Only release builds check where the app was installed from; debug and other builds skip
        // the check.
        if (BuildConfig.BUILD_TYPE.equals("release", true)) {
            checkValidInstall()
        }

        checkRoot()

        // The reply arrives in mRequestCallBack as "requestForceUpdateVersion". There, a reply
        // without an error is what triggers the blocking update dialog.
        requestModel.requestCheckForceUpdateVersion()
        adapter = BrokerListAdapter(this)
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        EditTextUtil.enforceAsciiOnly(binding.edtEmail)
        // The next action on the username keyboard moves focus to the password field and consumes
        // the event. Other actions fall through to the default handling.
        binding.edtEmail.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.edtPassword.requestFocus()
                    return true
                }
                return false
            }
        })
        EditTextUtil.enforceAsciiOnly(binding.edtPassword)
        // The done action on the password keyboard behaves like the email login button, after
        // hiding the keyboard.
        binding.edtPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    getPresenter().onEmailLoginClick()
                    return true
                }
                return false
            }
        })
        binding.rvBroker.layoutManager = mLayoutManager
        binding.rvBroker.setHasFixedSize(true)
        binding.rvBroker.adapter = adapter

        // PagerSnapHelper settles the carousel on one broker per page. SnapOnScrollListener
        // reports the settled position, and the presenter call runs in lifecycleScope, so it runs
        // on the main dispatcher and is cancelled when the activity is destroyed.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvBroker)
        binding.rvBroker.addOnScrollListener(SnapOnScrollListener(snapHelper, 0) { position ->
            lifecycleScope.launch {
                getPresenter().onBrokerChange(position)
            }
        })

        val typeface: Typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
        binding.edtEmail.setTypeface(typeface)
        binding.edtPassword.setTypeface(typeface)

        binding.btnDownload.setOnClickListener(this)
        binding.imageBiometric.setOnClickListener(this)
        binding.btnEmailLogin.setOnClickListener(this)
        binding.txtLineLogin.setOnClickListener(this)
        binding.btnJoinNow.setOnClickListener(this)
        binding.txtForgotPassword.setOnClickListener(this)
        binding.txtDisclaimer.setOnClickListener(this)


        // Only the "email" read permission is requested. updateUI therefore has to cope with an
        // email that is missing.
        val permissionNeeds = listOf("email")
        binding.fbLogin.setReadPermissions(permissionNeeds)
        // Success goes on to the Graph "me" request, an error shows the SDK message in the error
        // dialog, and cancelling is only logged.
        binding.fbLogin.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                requestFacebookProfile(loginResult.accessToken)
            }

            override fun onCancel() {
                Timber.d("Login attempt canceled.")
            }

            override fun onError(e: FacebookException) {
                invalidPassword("Please contract support.\nonError" + e.localizedMessage)
            }
        })

        // Runs after the adapter is attached to the list, so setBrokerListAdapter always has a
        // target when the presenter answers.
        getPresenter().callBrokerList()
    }

    /**
     * Does nothing when no view has focus, because no window token is available to hide the
     * keyboard from.
     */
    fun hideKeyboard() {
        val mInputManager = (this.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        val v: View? = this.getCurrentFocus()
        if (v != null) {
            mInputManager.hideSoftInputFromWindow(v.getWindowToken(), 0)
        }
    }

    /**
     * Neither the back key nor an outside touch can dismiss this dialog, so hideLoading is the
     * only way it closes.
     */
    fun initLoadingDialog(): ProgressDialog {
        return ProgressDialog(this, R.style.MyDialogTheme).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setProgressStyle(android.R.style.Widget_ProgressBar_Large)
        }
    }

    /**
     * Any installer package other than the Play Store's, including a null installer for a
     * sideloaded package, makes the presenter show its Play Store dialog. A lookup failure for the
     * app's own package is only logged.
     */
    private fun checkValidInstall() {
        val packageManager: PackageManager = this.packageManager
        try {
            val info: ApplicationInfo = packageManager.getApplicationInfo(this.packageName, 0)
            val installerPackageName = packageManager.getInstallerPackageName(info.packageName)
            if ("com.android.vending" != installerPackageName) {
                getPresenter().onShowPlayStoreDialog()
            } else {
                Timber.d("Valid install from Play Store!")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e.localizedMessage)
            return
        }
    }

    /**
     * A rooted device gets a dialog that cannot be dismissed, and its only button ends the task.
     */
    private fun checkRoot() {
        if (RootUtil.isDeviceRooted()) {
            rootDeviceDialog()
        }
    }

    /**
     * Registered as a property initializer, so registration happens at construction, well before
     * STARTED. The grant result is not acted on.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

    /**
     * Applies only on API 33 and above, where notifications need a runtime grant. A grant is only
     * logged. After an earlier refusal, a snackbar offers a shortcut to the app's system settings
     * page; otherwise the system prompt is shown.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Timber.e("onCreate: PERMISSION GRANTED")
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // The anchor id must exist in the inflated layout, or findViewById returns null
                // and the snackbar cannot be built.
                Snackbar.make(findViewById(R.id.login_background_color), "Notification blocked", Snackbar.LENGTH_LONG).setAction("Settings") { v: View? ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val uri = Uri.fromParts("package", this.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }.show()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * setBrokerThailand runs at once, while the first-run and deep-link check is posted to the
     * decor view and runs later, after the window is attached. A missing "firstrun" key defaults
     * to true, so a fresh install opens the tutorial; this method never clears that flag. A "web"
     * deep link is handled only when the tutorial is not shown, and both deep-link fields are then
     * cleared so MainActivity later gets empty extras.
     */
    override fun firstTimeLaunch() {
        checkNotificationPermission()
        val runnable = Runnable {
            //      -------------------------- ตรวจสอบ -> เปิดแอพครั้งแรก --------------------------
            val mSharedPreferences = this.getSharedPreferences("com.meltatra.stockradars", Context.MODE_PRIVATE)
            if (mSharedPreferences.getBoolean("firstrun", true)) {
                val intent = Intent(this, TutorialActivity::class.java)
                this.startActivity(intent)
            } else if (deeplinkOperation == "web") {
                openChromeCustomTab(deeplinkSymbol)
                deeplinkSymbol = ""
                deeplinkOperation = ""
            }
        }
        window.decorView.post(runnable)
        getPresenter().setBrokerThailand()
    }

    /**
     * Requests only id, name, email and gender for the signed-in user. A null JSON object in the
     * callback ends the flow silently, and any exception while reading fields is shown as an error
     * dialog.
     */
    private fun requestFacebookProfile(accessToken: AccessToken) {
        request = GraphRequest.newMeRequest(accessToken) { `object`, _ ->
            if (`object` != null) {
                try {
                    updateUI(getStringFromJson(`object`, "id"), getStringFromJson(`object`, "email"), getStringFromJson(`object`, "name"), getStringFromJson(`object`, "gender"))
                } catch (e: Exception) {
                    invalidPassword("Please contract support.\nException " + e.localizedMessage)
                }
            }
        }
        val params = Bundle()
        params.putString("fields", "id,name,email,gender")
        request.parameters = params
        request.executeAsync()
    }

    /**
     * Turns a missing key into an empty string instead of a JSONException, so a profile without an
     * email still reaches updateUI.
     */
    private fun getStringFromJson(`object`: JSONObject, key: String): String {
        return try {
            `object`.getString(key)
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * Splits the name on runs of whitespace. "Ann Lee Smith" gives first name "Ann" and last name
     * "Lee", and "Smith" is dropped; "Ann" gives "Ann" and an empty last name. Because
     * firstAndLast keeps every part, a three-part name has size 3, and saveUserdata then skips the
     * profile update.
     */
    private fun updateUI(id: String?, _email: String, _name: String, gender: String) {
        sex = ""
        sex = if (gender == "male") "0" else if (gender == "female") "1" else "2"
        try {
            stockRadarsAPI.userModel.sex = sex
        } catch (e: Exception) {
            Timber.e("")
        }
        try {
            stockRadarsAPI.userModel.email = _email
        } catch (e: Exception) {
            stockRadarsAPI.userModel.email = ""
        }
        firstAndLast = _name.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (firstAndLast.size >= 2) {
            stockRadarsAPI.userModel.firstName = firstAndLast[0]
            stockRadarsAPI.userModel.lastName = firstAndLast[1]
        } else {
            stockRadarsAPI.userModel.firstName = _name
            stockRadarsAPI.userModel.lastName = ""
        }
        // Without a non-empty id no login request is made and the Facebook flags stay unset.
        if (id != null && id.isNotEmpty()) {
            isFacebook = true
            fbId = id
            stockRadarsAPI.loginWithFB(id, _email)
        }
    }

    /**
     * Builds a device label by capitalising the brand's first letter, so brand "acme", model "X1"
     * and release "13" give "Acme X1 (Android 13)". The flag only chooses which of the two fixed
     * version lines goes in front of it.
     */
    override fun showDebugOrProduction(isProd: Boolean) {
        val manufacturer = Build.BRAND
        val model = Build.MODEL
        val androidVer = Build.VERSION.RELEASE
        val deviceName = manufacturer.replaceFirstChar {
            if (it.isLowerCase()) {
                it.titlecase(Locale.ENGLISH)
            } else {
                it.toString()
            }
        }.plus(" ").plus(model).plus(" (Android ").plus(androidVer).plus(")")
        if (isProd) {
            binding.txtVersion.text = "Version 9.18 (894 - Develop Version)\n".plus(deviceName)
        } else {
            binding.txtVersion.text = "Version 9.18 (894)\n".plus(deviceName)
        }
    }

    /**
     * Reads the whole bundled broker file into one string. An IOException is passed on to the
     * caller, as declared.
     */
    @Throws(IOException::class)
    override fun getBrokerListFromAsset(): String {
        return assets.open("json/brokers.json").bufferedReader().use { it.readText() }
    }

    override fun setBrokerListAdapter(brokerlist: List<BrokerDetail>) {
        adapter.setBrokerList(brokerlist)
    }

    override fun setUsernameHint(hint: String) {
        binding.edtEmail.hint = hint
    }

    override fun setUsernameVisible(status: Boolean) {
        binding.edtEmail.visibility = if (status) View.VISIBLE else View.GONE
    }

    override fun setPasswordVisible(status: Boolean) {
        binding.edtPassword.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * INVISIBLE, unlike GONE, keeps the widget's space in the layout. The surrounding controls
     * therefore stay in place when the presenter hides these options for a broker.
     */
    override fun setAnotherApiVisible(status: Boolean) {
        binding.layoutAnotherAPI.visibility = if (status) View.VISIBLE else View.INVISIBLE
    }

    override fun setCheckboxRememberVisible(status: Boolean) {
        binding.radioRememberMe.visibility = if (status) View.VISIBLE else View.INVISIBLE
    }

    override fun setForgotPasswordVisible(status: Boolean) {
        binding.txtForgotPassword.visibility = if (status) View.VISIBLE else View.INVISIBLE
    }

    override fun setEmailBtnVisible(status: Boolean) {
        binding.btnEmailLogin.visibility = if (status) View.VISIBLE else View.INVISIBLE
    }

    override fun setDownloadBtnVisible(status: Boolean) {
        binding.btnDownload.visibility = if (status) View.VISIBLE else View.GONE
    }

    override fun setBiometricBtnVisible(status: Boolean) {
        binding.imageBiometric.visibility = if (status) View.VISIBLE else View.GONE
    }



    override fun setSignupBtnVisible(boolean: Boolean) {
        binding.btnJoinNow.visibility = if (boolean) View.VISIBLE else View.GONE
    }

    /**
     * Takes a string resource id from the presenter and resolves it here.
     */
    override fun changeWordingSignUp(resource: Int) {
        binding.btnJoinNow.text = getString(resource)
    }

    /**
     * These three setters write into the shared userModel. The saved-credential lookups,
     * saveUserdata and initialBroker read the values back from there.
     */
    override fun setBrokerName(broker: String) {
        stockRadarsAPI.userModel.brokerName = broker
    }

    override fun setLastedBrokerName(broker: String) {
        stockRadarsAPI.userModel.lastedBrokerName = broker
    }

    override fun setBrokerIndex(index: Int) {
        stockRadarsAPI.userModel.brokerIndex = index
    }

    override fun brokerPressed(position: Int) {
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread, and only while this activity is
     * registered between onResume and onPause. A successful login result starts saveUserdata; a
     * failure shows the server's reason.
     */
    fun onEventMainThread(messageLoginUpdate: MessageLoginUpdate) {
        hideLoading()
        if (messageLoginUpdate.status) {
            saveUserdata()
        } else {
            invalidPassword(messageLoginUpdate.getReason())
        }
    }

    /**
     * The realtime connection result is one of the two places that open the main screen. A failure
     * shows the localised realtime-server message.
     */
    fun onEventMainThread(messageLoginRealtimeUpdate: MessageLoginRealtimeUpdate) {
        hideLoading()
        if (messageLoginRealtimeUpdate.status) {
            startMainActivity()
        } else {
            invalidRealtimeServer()
        }
    }

    /**
     * When two-factor is required, the event's values go into the web view's query string
     * unencoded, after spaces are removed from the model ("Pixel 7" becomes "Pixel7"). The web
     * view's result comes back under its own request code. Without two-factor the login is
     * repeated under the base broker name, using the saved password when the field is empty; with
     * an empty username nothing further happens.
     */
    fun onEventMainThread(messageGloblex2FA: MessageGloblex2FA) {
        hideLoading()
        if (messageGloblex2FA.isTwoFA) {
            username = messageGloblex2FA.userName
            deviceID = messageGloblex2FA.deviceID
            deviceOS = messageGloblex2FA.deviceOS
            deviceModel = messageGloblex2FA.deviceModel.replace(" ", "")
            val strParam = "?username=$username&device_id=$deviceID&device_os=$deviceOS&deviceModel=$deviceModel"
            val intent = Intent(this, Globlex2FAWebViewActivity::class.java)
            intent.putExtra("URLParams", strParam)
            startActivityForResult(intent, GLOBLEX_2FA)
        } else {
            if (binding.edtEmail.text.toString().isNotEmpty()) {
                if(binding.edtPassword.text.toString().isNotEmpty()){
                    callLoginService(binding.edtEmail.text.toString(), binding.edtPassword.text.toString(), "Globlex")
                } else {
                    callLoginService(binding.edtEmail.text.toString(),getSavedPassword(),"Globlex")
                }
            }
        }
    }

    /**
     * Serialises the user, ANDROID_ID and the event's values to JSON and encrypts them with the
     * build variant's key and an empty IV. The Base64 result is decoded to bytes and then written
     * as lowercase hex. The web view is started with request code 1 and is handled by that branch
     * of onActivityResult.
     */
    fun onEventMainThread(messageYT2FA: MessageYT2FA) {
        otpDevice = messageYT2FA.otpDevice
        userRefer = messageYT2FA.userRefer
        requestRefer = messageYT2FA.requestRefer
        val strParam = createJSONObject(binding.edtEmail.text.toString(), StockRadarsAPI.INSTANCE.ANDROID_ID, otpDevice, userRefer, requestRefer)
        if (strParam != null) {
            val plaintxt = encryptionAES(strParam, ConfigByBuildVariants.getAESKey(), "")
            val encryptFromBase64 = Base64.decode(plaintxt, Base64.DEFAULT)
            val hexCrypt = Hex.bytesToStringLowercase(encryptFromBase64)
            val strParam = "?param=".plus(hexCrypt);
            val intent = Intent(this, Yuanta2FaWebViewActivity::class.java)
            intent.putExtra("URLParams", strParam)
            startActivityForResult(intent, 1)
        }
    }

    /**
     * The method, key size and padding settings are passed to the encoder library's builder. Any
     * exception is swallowed and the plain text is returned unchanged, while the caller treats the
     * value as Base64.
     */
    private fun encryptionAES(plainText: String, secretKey: String, iVector: String): String {
        var encryptedText = plainText
        try {
            encryptedText = Encoder.BuilderAES()
                .method(AES.Method.AES_CBC_PKCS7PADDING)
                .message(plainText)
                .key(secretKey)
                .keySize(AES.Key.SIZE_256)
                .iVector(iVector)
                .encrypt()
        } catch (ex: Exception) {
        }
        return encryptedText
    }

    /**
     * product is always "radars". otpDevice is read from the field rather than from the _otpDevice
     * parameter; the only caller sets that field just before, so both hold the same value.
     */
    private fun createJSONObject(_username: String, _imei: String, _otpDevice: String, _userRefer: String, _requestRefer: String): String {
        val paramObject = Yuanta2FAWebParamObject()
        paramObject.userID = _username
        paramObject.deviceID = _imei
        paramObject.product = "radars"
        paramObject.otpDevice = otpDevice
        paramObject.userRefer = _userRefer
        paramObject.requestRefer = _requestRefer
        return Gson().toJson(paramObject)
    }

    private fun invalidRealtimeServer() {
        val temp = resources.getString(R.string.login_invalidrealtime)
        invalidPassword(temp)
    }

    /**
     * Stores the login type together with a timestamp in the "EEE MMM dd HH:mm:ss z yyyy" English
     * pattern. getLastTimeLogin parses with the same pattern, so changing one requires changing
     * the other.
     */
    private fun saveLastLoginType(type: String) {
        val prefs = getSharedPreferences("STOCKRADARS", MODE_PRIVATE)
        val edtPrefs = prefs.edit()
        edtPrefs.putString("LAST_LOGIN_TYPE", type)
        val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(Calendar.getInstance().time)
        edtPrefs.putString("LAST_LOGIN_TIME", currentDate)
        edtPrefs.apply()
    }

    /**
     * Finds the stored password for the current broker whose decrypted username equals
     * userModel.username, with the last match winning and an empty string when nothing matches. A
     * typed password is saved as is. An empty field, as on a saved-credential or biometric login,
     * re-saves the stored password, so remembered accounts keep a password.
     */
    override fun saveUserdata() {
        val encryptedPassword = stockRadarsHawkPreference.accountList
            .filter { it.brokerName.equals(stockRadarsAPI.userModel.brokerName, true) }
            .findLast { Encryptor.decryptNoHex(it.username, Encryptor.getSecretKey()) == stockRadarsAPI.userModel.username }
            ?.password ?:""

        val decryptedPassword = Encryptor.decryptNoHex(encryptedPassword, Encryptor.getSecretKey())

        if (binding.edtPassword.text.toString().isNotEmpty()){

            val encryptedEmail = Encryptor.encryptNoHex(binding.edtEmail.text.toString(), Encryptor.getSecretKey())
            val encryptedPassword = Encryptor.encryptNoHex(binding.edtPassword.text.toString(), Encryptor.getSecretKey())
            val brokerName = StockRadarsAPI.INSTANCE.brokerName

            setStockRadarsAccountModel(encryptedEmail, encryptedPassword, brokerName)
        } else {
            val encryptedEmail = Encryptor.encryptNoHex(binding.edtEmail.text.toString(), Encryptor.getSecretKey())
            val encryptedPassword = Encryptor.encryptNoHex(decryptedPassword, Encryptor.getSecretKey())
            val brokerName = StockRadarsAPI.INSTANCE.brokerName

            setStockRadarsAccountModel(encryptedEmail, encryptedPassword, brokerName)
        }

        // Only one username is saved: a Facebook id takes precedence, then a LINE id (with its
        // picture URL), then the typed email. Each branch records its own login type.
        val mPref = getSharedPreferences("STOCKRADARS", MODE_PRIVATE)
        val mPrefsPrivateEditor = mPref.edit()
        mPrefsPrivateEditor.putString("USER_ID", stockRadarsAPI.userModel.user_id)
        mPrefsPrivateEditor.putString("USER_TOKEN", stockRadarsAPI.userModel.token)
        mPrefsPrivateEditor.putString("USER_TYPE", stockRadarsAPI.userModel.loginType.toString())

        if (fbId != "") {
            try {
                mPrefsPrivateEditor.putString("USER_NAME", fbId)
                stockRadarsAPI.userModel.username = fbId
                saveLastLoginType("Facebook")
            } catch (e: Exception) {
                Timber.e(e.message)
            }

        } else if (mLineId != "") {
            try {
                mPrefsPrivateEditor.putString("USER_NAME", mLineId)
                mPrefsPrivateEditor.putString("LINE_IMAGE", mLineImage)
                stockRadarsAPI.userModel.username = mLineId
                saveLastLoginType("LINE")
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        } else {
            mPrefsPrivateEditor.putString("USER_NAME", binding.edtEmail.text.toString())
            stockRadarsAPI.userModel.username = binding.edtEmail.text.toString()
            saveLastLoginType("Email")
        }
        // Auto-login is turned on only for the app's own account. For any other broker the last
        // login type is written again as "broker", and since that apply comes last it overrides
        // the earlier value.
        if (stockRadarsAPI.userModel.lastedBrokerName == "StockRadars") {
            mPrefsPrivateEditor.putBoolean("autoLogin", true)
        } else {
            mPrefsPrivateEditor.putBoolean("autoLogin", false)
            saveLastLoginType("broker")
        }
        mPrefsPrivateEditor.apply()

        // The user-type reply in mRequestCallBack decides between connecting the realtime socket
        // and opening the main screen. A profile update is sent only for a social login whose name
        // has exactly two parts; a LINE login always does, with an empty last name.
        requestModel.requestFavoriteList()
        requestModel.requestUserType()
        if (firstAndLast.size == 2) {
            if (isFacebook || isLine) {
                requestModel.requestUpdateUserProfileCompleted(firstAndLast[0], firstAndLast[1], 2)
            }
        }
    }

    /**
     * The Facebook session is cleared on every resume, so the Facebook button always starts a
     * fresh sign-in. EventBus and the property listener are attached here and detached in onPause,
     * so each is registered at most once at a time.
     */
    override fun onResume() {
        super.onResume()
        LoginManager.getInstance().logOut()
        mBus.register(this)
        getLastTimeLogin()
        stockRadarsAPI.userModel.addPropertyChangeListener("loginStatus", mPropertyChangeListener)
    }

    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
        getPresenter().unRegister()
        stockRadarsAPI.userModel.removePropertyChangeListener("loginStatus", mPropertyChangeListener)
    }

    /**
     * Matches the clicked view by identity against the bound widgets. Views not listed are
     * ignored.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.btnDownload -> {
                getPresenter().onDownloadClick()
            }
            binding.btnEmailLogin -> {
                getPresenter().onEmailLoginClick()
            }
            binding.imageBiometric -> {
                authenticateWithBiometrics()
            }
            binding.txtLineLogin -> {
                // The LINE result comes back under CODE_LINE_LOGIN and is unpacked in
                // onActivityResult.
                val loginIntent = LineLoginApi.getLoginIntent(this, "YOUR_LINE_CHANNEL_ID")
                startActivityForResult(loginIntent, CODE_LINE_LOGIN)
            }
            binding.btnJoinNow -> {
                getPresenter().onRegisterClick()
            }
            binding.txtForgotPassword -> {
                getPresenter().onForgotClick()
            }
            binding.txtDisclaimer -> {
                getPresenter().onDisclaimerClick()
            }
        }
    }

    /**
     * A case-insensitive match on "stockradars" opens the signup web page. Its result goes through
     * launchEServiceActivity, which fills the login fields. Any other value opens the broker
     * registration screen, with the value passed as REGISTER_FROM.
     */
    override fun openRegisterActivity(from: String) {
        if (from.equals("stockradars", true)) {
            val title = resources.getString(R.string.DONT_HAVE_ACC_SINGUP)
            openEServiceActivity(title, ConfigByBuildVariants.getSignupWebUrl())
        } else {
            val intentAttachment = Intent()
            intentAttachment.putExtra("REGISTER_FROM", from)
            intentAttachment.setClass(this, BrokerRegisterActivity::class.java)
            this.startActivity(intentAttachment)
        }
    }

    /**
     * Chooses by case-insensitive broker name. One broker gets a localised instruction in the
     * error dialog, two others open their own reset pages in a custom tab, and every other name
     * opens the reset URL from the build configuration.
     */
    override fun openForgotPassword(brokerName: String) {
        if (brokerName.equals("Globlex", true)) {
            val temp: String = getString(R.string.forgot_password_message_gbx)
            invalidPassword(temp)
        } else if (brokerName.equals("Yuanta", true)) {
            openChromeCustomTab("https://broker-one.example/forgot-password")
        } else if (brokerName.equals("Krungsri", true)) {
            openChromeCustomTab("https://broker-two.example/th/main/forgot-pwd.aspx")
        } else {
            openChromeCustomTab(ConfigByBuildVariants.getS2ResetPasswordWebUrl())
        }
    }

    override fun openAppStore(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * A dialog that cannot be dismissed. Its only button goes to the Play Store, which also
     * removes this task. The custom layout must contain dialog_content_msg, because the view is
     * dereferenced with !!.
     */
    override fun showUpdateVersion(text: String, action: String) {
        val builder = MaterialDialog.Builder(this)
            .title(R.string.app_name)
            .titleColor(ContextCompat.getColor(this, R.color.white))
            .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
            .titleColor(ContextCompat.getColor(this, R.color.theme_text_color))
            .customView(R.layout.dialog_layout, false)
            .backgroundColor(ContextCompat.getColor(this, R.color.theme_background_color))
            .positiveText(action)
            .positiveColorRes(R.color.white)
            .cancelable(false)
            .onPositive { dialog, _ ->
                openPlayStore()
            }
        val dialog = builder.show()
        val view = dialog.customView
        val msgFront = view!!.findViewById<TypefaceTextView>(R.id.dialog_content_msg)
        msgFront.text = text
    }

    /**
     * The task ends only if the store intent starts. When no activity can handle it, the message
     * is shown and the user stays on this screen.
     */
    private fun openPlayStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.meltatra.stockradars")))
            finishAndRemoveTask()
        } catch (e: ActivityNotFoundException) {
            val temp = resources.getString(R.string.play_store_not_found)
            invalidPassword(temp)
        }
    }

    private fun rootDeviceDialog() {
        val builder = MaterialDialog.Builder(this)
            .title(R.string.app_name)
            .titleColor(ContextCompat.getColor(this, R.color.white))
            .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
            .titleColor(ContextCompat.getColor(this, R.color.theme_text_color))
            .customView(R.layout.dialog_layout, false)
            .positiveText(R.string.OK_BUTTON)
            .positiveColorRes(R.color.white)
            .backgroundColor(ContextCompat.getColor(this, R.color.theme_background_color))
            .cancelable(false)
            .onPositive { dialog, which ->
                finishAndRemoveTask()
            }

        val dialog = builder.show()
        val view = dialog.customView
        val msgFron = view!!.findViewById<TypefaceTextView>(R.id.dialog_content_msg)
        msgFron.text = getString(R.string.application_root)
    }

    /**
     * The loading dialog is hidden first, so every failure path removes the spinner. The message
     * passes through checkResponse. The button opens the Play Store only when the raw reason
     * equals the localised update text. If building or showing the dialog fails, the same message
     * is shown as a short toast instead.
     */
    override fun invalidPassword(reason: String) {
        hideLoading()
        try {
            dialogFail = MaterialDialog.Builder(this)
                .title(R.string.app_name)
                .titleColor(ContextCompat.getColor(this, R.color.white))
                .typeface(getString(R.string.font_dialog), getString(R.string.font_dialog))
                .titleColor(ContextCompat.getColor(this, R.color.theme_text_color))
                .backgroundColor(ContextCompat.getColor(this, R.color.theme_background_color))
                .contentGravity(GravityEnum.CENTER)
                .customView(R.layout.dialog_layout, false)
                .onPositive { dialog, _ ->
                    if (reason == getString(R.string.UPDATE_VERSION)) {
                        openPlayStore()
                    }
                }
                .positiveText(R.string.OK_BUTTON)
                .positiveColorRes(R.color.white)
                .build()

            if (dialogFail != null) {
                val view = dialogFail?.customView
                val msgFron = view!!.findViewById<TypefaceTextView>(R.id.dialog_content_msg)
                msgFron.text = checkResponse(reason)
                if (dialogFail?.isShowing != true) {
                    dialogFail?.show()
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, checkResponse(reason), Toast.LENGTH_SHORT).show()
        }
    }

    override fun getUsername(): String {
        return binding.edtEmail.text.toString()
    }

    override fun getPassword(): String {
        return binding.edtPassword.text.toString()
    }

    /**
     * Takes the last stored entry for the current broker, with no check on which user it belongs
     * to. A missing entry passes an empty string to decryptNoHex.
     */
    override fun getSavedUsername(): String {
        val encryptedUsername = stockRadarsHawkPreference.accountList
            .filter { it.brokerName.equals(stockRadarsAPI.userModel.brokerName, true) }
            .lastOrNull()
            ?.username ?:""
        return Encryptor.decryptNoHex(encryptedUsername, Encryptor.getSecretKey())
    }

    /**
     * A broker name equal to the two-factor variant, ignoring case, is looked up under the name
     * without the "2FA" suffix. Both variants therefore share one stored password.
     */
    override fun getSavedPassword(): String {
        var brokerName = stockRadarsAPI.userModel.brokerName
        if (brokerName.equals("Globlex2FA", true)) brokerName = "Globlex"
        val encryptedPassword = stockRadarsHawkPreference.accountList
            .filter { it.brokerName.equals(brokerName, true) }
            .lastOrNull()
            ?.password ?:""
        return Encryptor.decryptNoHex(encryptedPassword, Encryptor.getSecretKey())
    }

    /**
     * Exact server messages are mapped to localised strings; for example "Access is Disable"
     * becomes ACCESS_IS_DISABLE. Only the update notice is matched as a substring. Any other text
     * is returned unchanged.
     */
    private fun checkResponse(res: String): String {
        return if (res == "Invalid Login or Password !!" ||
            res == "Invalid username or password" ||
            res == "The user name or password is incorrect." ||
            res == "Email already exist") {
            getString(R.string.INVALID_USERNAME_PASSWORD)
        } else if (res == "No Permission!!" ||
            res == "Access is Disable") {
            getString(R.string.ACCESS_IS_DISABLE)
        } else if (res == "Invalid username") {
            getString(R.string.INVALID_USERNAME)
        } else if (res == "username already exists") {
            getString(R.string.USERNAME_ALREADY)
        } else if (res == "account expired") {
            getString(R.string.ACCOUNT_EXPIRE)
        } else if (res == "Authenticathing...") {
            getString(R.string.AUTHENTICATING)
        } else if (res == "Login Complete") {
            getString(R.string.LOGIN_COMPLETE)
        } else if (res == "Creating your account...") {
            getString(R.string.CREATING_YOUR_ACCOUNT)
        } else if (res.contains("Please update version")) {
            getString(R.string.UPDATE_VERSION)
        } else {
            res
        }
    }

    override fun getStringResource(resource: Int): String {
        return getString(resource)
    }

    /**
     * Any broker name containing the two-factor broker's base name is logged under one analytics
     * event; other names become "log_login_for_" plus the name in lower case. The username and
     * remember-me flag are saved, and deviceID is refreshed, before the API call. Results arrive
     * later through the events and the loginStatus listener.
     */
    override fun callLoginService(user: String, pass: String, broker: String) {
        if (broker.contains("globlex", true)) {
            Util.trackEvent("log_login_for_globlex")
        } else {
            Util.trackEvent("log_login_for_" + broker.lowercase())
        }
        runOnUiThread {
            showLoading()
        }
        val mPref = getSharedPreferences("STOCKRADARS", MODE_PRIVATE)
        val mPrefsPrivateEditor = mPref.edit()
        mPrefsPrivateEditor.putString("EMAILUSER", binding.edtEmail.text.toString())
        mPrefsPrivateEditor.putBoolean("EMAILREMEMBER", binding.radioRememberMe.isChecked)
        mPrefsPrivateEditor.apply()
        getDeviceID()
        if (broker.contains("Globlex2FA", true)) {
            stockRadarsAPI.login2FAWithUsernamePassword(user, pass, broker)
        } else {
            stockRadarsAPI.loginWithUsernamePassword(user, pass, broker)
        }
    }

    /**
     * First step of a chain that goes token, then device check, then device registration if
     * needed, then a web view. The reply arrives in mRequestCallBack as "requestKss2FaGetToken".
     * deviceID must already hold ANDROID_ID, which callLoginService provides.
     */
    private fun begin2Factor() {
        val url = url2Factor + getTokenPath
        requestModel.requestKSS2FaGetToken(url, encryption(createPlainText(binding.edtEmail.text.toString(), deviceID, getDateTime())))

    }

    /**
     * AES in ECB mode with PKCS7 padding, keyed by the raw bytes of the key field; the key must be
     * 16, 24 or 32 bytes long or init fails. A 20-byte plain text pads to 32 bytes and returns 64
     * hex characters. Every caught exception returns an empty string.
     */
    private fun encryption(plaintxt: String): String {
        try {
            val data1: ByteArray = plaintxt.toByteArray()
            val encryptkey: ByteArray = key.toByteArray()
            val key = SecretKeySpec(encryptkey, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            println(String(data1))
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val encryptedData = ByteArray(cipher.getOutputSize(data1.size))
            val encrypted_len1: Int = cipher.update(data1, 0, data1.size, encryptedData, 0)
            val encrypted_len: Int = encrypted_len1 + cipher.doFinal(encryptedData, encrypted_len1)
            val spl2 = String(encryptedData, Charsets.UTF_8)

            val charSet = Charset.forName("UTF-8")
            val spl = spl2.toByteArray(charSet)
            println(spl.toString())
            println(encrypted_len)
            cipher.init(Cipher.DECRYPT_MODE, key)
            val decryptedData = ByteArray(cipher.getOutputSize(encrypted_len))
            val dec_len1 = cipher.update(encryptedData, 0, encrypted_len, decryptedData, 0)
            val dec_len = dec_len1 + cipher.doFinal(decryptedData, dec_len1)
            println(String(decryptedData, Charsets.UTF_8))
            println(dec_len)
            return KssLoginActivity.bytesToHex(encryptedData)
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

    /**
     * JSON built by hand, without escaping. The indentation inside the string literals is part of
     * the text that gets encrypted.
     */
    private fun createPlainText(_username: String, _deviceId: String, _datatime: String): String {
        return "{\n" +
                "                    \"Username\" : \"" + _username + "\",\n" +
                "                    \"DeviceId\" : \"" + _deviceId + "\",\n" +
                "                    \"Datetime\": \"" + _datatime + "\"\n" +
                "                    }"
    }

    /**
     * Same format as createPlainText but without Datetime; used for device registration.
     */
    private fun createPlainTextRegister(_username: String, _deviceId: String): String {
        return "{\n" +
                "                    \"Username\" : \"" + _username + "\",\n" +
                "                    \"DeviceId\" : \"" + _deviceId + "\"\n" +
                "                   }"
    }

    /**
     * These paths are appended to the base URL from the build configuration. Properties are
     * initialised in declaration order at construction, so they are set before any method here can
     * run.
     */
    private var url2Factor: String = ConfigByBuildVariants.getBrokerKss2FAUrl()
    private var getTokenPath: String = "/api/Token/GetToken/"
    private var getCheckDevicePath: String = "/api/Inquiry/CheckDevice"
    private var getRegisterDevicePath: String = "/api/RegisterDevices/Register"

    /**
     * Filled from the token reply and sent as a Bearer header on the check and register calls. It
     * stays empty until a token has been received.
     */
    private var kss2FaToken: String = ""
    private var key: String = "YOUR_KSS_2FA_KEY"

    /**
     * Sends the typed username in plain text with the token. The reply's status code selects the
     * next step in mRequestCallBack.
     */
    private fun requestCheckDevice() {
        val url = url2Factor + getCheckDevicePath
        requestModel.requestKSS2FaCheckDevice(url, binding.edtEmail.text.toString(), "Bearer $kss2FaToken")
    }

    /**
     * Sends the encrypted username and device id. A reply with status "0", or a message beginning
     * with "http", is opened as the URL of the two-factor web view.
     */
    private fun requestRegisterDevice() {
        val url = url2Factor + getRegisterDevicePath
        requestModel.requestKSS2FaRegisterDevice(url, encryption(createPlainTextRegister(binding.edtEmail.text.toString(), deviceID)), "Bearer $kss2FaToken")
    }

    private fun getDeviceID() {
        deviceID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Formats the time as a 12-hour clock with an AM/PM marker in US locale, so 14:05 appears as
     * "02:05 PM" after the date.
     */
    private fun getDateTime(): String {
        return SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US).format(Date())
    }

    /**
     * The catch also covers loadingDialog never having been assigned, because a lateinit read then
     * throws.
     */
    private fun showLoading() {
        try {
            loadingDialog.show()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    private fun hideLoading() {
        try {
            loadingDialog.dismiss()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * A null userId skips the login entirely. A missing picture URL leaves the stored image empty.
     * The name is stored as two parts with an empty last name, so saveUserdata always sends the
     * profile update for LINE.
     */
    private fun getLineProfile(lineProfile: LineProfile) {
        if (lineProfile.userId != null) {
            val _name = lineProfile.displayName
            firstAndLast = arrayOf(_name, "")
            var _image = ""
            try {
                _image = lineProfile.pictureUrl!!.toString()
            } catch (ignored: NullPointerException) {
            }
            mLineImage = _image
            isLine = true
            mLineId = lineProfile.userId
            stockRadarsAPI.loginWithLine(lineProfile.userId)
        }
    }

    /**
     * Shows a dialog that cannot be dismissed and closes only through its OK button; any failure
     * to show it is only logged.
     */
    private fun createInvalidEmailDialog() {
        try {
            AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.login_invalidemail)
                .setCancelable(false)
                .setNegativeButton(R.string.OK_BUTTON) { dialog: DialogInterface?, which: Int -> }
                .show()
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }

    /**
     * Runs only when the last login type is Email or Broker, ignoring case, which matches the
     * lower-case "broker" written by saveUserdata. The username field is filled from the last
     * stored account for the broker only if remember-me was on at the last login attempt.
     */
    override fun loadUserConfig(brokerName: String) {
        if (stockRadarsAPI.userModel.lastLoginType.equals("Email", true) ||
            stockRadarsAPI.userModel.lastLoginType.equals("Broker", true)) {
            val encryptedUsername = stockRadarsHawkPreference.accountList
                .filter { it.brokerName.equals(brokerName, true) }
                .lastOrNull()
                ?.username ?:""
            val username = Encryptor.decryptNoHex(encryptedUsername, Encryptor.getSecretKey())
            val mPrefs = getSharedPreferences("STOCKRADARS", MODE_PRIVATE)
            if (mPrefs.getBoolean("EMAILREMEMBER", false)) {
                binding.edtEmail.setText(username)
                binding.radioRememberMe.isChecked = true
            }
        }
    }

    override fun openFlagActivity() {
        startActivityForResult(Intent(this, SelectCountryActivity::class.java), TAG_RESULT)
    }

    /**
     * Needs both the type and the time to be present. Otherwise the label is cleared.
     */
    private fun getLastTimeLogin() {
        val prefs = getSharedPreferences("STOCKRADARS", MODE_PRIVATE)
        val loginType = prefs.getString("LAST_LOGIN_TYPE", "")
        val loginTime = prefs.getString("LAST_LOGIN_TIME", "")
        if (loginType != "" && loginTime != "") {
            val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val calLogin = Calendar.getInstance()
            calLogin.time = sdf.parse(loginTime)
            val timeLogin = Util.getFriendlyTimeWithUTC(calLogin.time)
            binding.txtLastLogin.text = "Last Login : StockRadars via $loginType ($timeLogin)"
        } else {
            binding.txtLastLogin.text = ""
        }
    }

    override fun showLastLogin() {
        binding.txtLastLogin.visibility = View.VISIBLE
    }

    override fun hideLastLogin() {
        binding.txtLastLogin.visibility = View.GONE
    }

    /**
     * Binds to the browser package named here. On connection a session is created, while
     * disconnection is ignored.
     */
    private fun connectCustomTabsService() {
        customTabsConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                createCustomTabsSession(client)
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }
        CustomTabsClient.bindCustomTabsService(this@StockRadarsApiMvpActivity, "com.android.chrome", customTabsConnection!!)
    }

    private fun createCustomTabsSession(client: CustomTabsClient) {
        customTabsSession = client.newSession(object : CustomTabsCallback() {})
    }

    /**
     * Set to false whether the picker returns OK or is cancelled, which marks the first country
     * selection as done either way.
     */
    private fun changeFirstSelectCountry() {
        getSharedPreferences("STOCKRADARS", MODE_PRIVATE).edit().putBoolean("firstSelectCountry", false).apply()
    }

    /**
     * Index 0 needs no scrolling, since the list starts there. For any other index the list
     * scrolls to it after 500 ms and calls fling(0, 0) after another 500 ms, so the whole sequence
     * takes about one second. Handler() is bound to the main looper because this runs on the UI
     * thread.
     */
    override fun initialBroker() {
        val broker = stockRadarsAPI.userModel.brokerIndex
        if (broker != 0) {
            val handler = Handler()
            handler.postDelayed({
                binding.rvBroker.smoothScrollToPosition(broker)
                handler.postDelayed({ binding.rvBroker.fling(0, 0) }, 500)
            }, 500)
        }
    }

    /**
     * Builds a custom tab with the theme toolbar colours, a share item and the page title. The URL
     * is parsed without any check.
     */
    override fun openChromeCustomTab(url: String) {
        val ch = Uri.parse(url)
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.addDefaultShareMenuItem()
            .enableUrlBarHiding()
            .setToolbarColor(ContextCompat.getColor(this, R.color.theme_toolbar_color))
            .setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.theme_toolbar_color))
            .setShowTitle(true)
            .build()
        customTabsIntent.launchUrl(this, ch)
    }

    private fun openWebView(url: String) {
        val intent = Intent(this, Kss2FaWebViewActivity::class.java)
        intent.putExtra("URL", url)
        startActivityForResult(intent, KSS_2FA)
    }

    private fun openEServiceActivity(title: String, url: String) {
        val intent = Intent(this, EServiceActivity::class.java)
        intent.putExtra("TITLE", title)
        intent.putExtra("URL", url)
        launchEServiceActivity.launch(intent)
    }

    /**
     * Branches on the request code in order; the codes used are 888, 123, 1234, 1256, 3 and 1.
     * RESULT_OK is -1 and RESULT_CANCELED is 0. The two-factor result handled here accepts either
     * -1 or 1 before repeating the login. Request code 1 treats 0 as "log in" and 1 as "stop".
     * Unmatched codes go to the base class and the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CODE_REGISTER) {
            when (resultCode) {
                RESULT_OK -> {
                    // After registration, the username and password come from the shared userModel
                    // rather than from the result intent, and the login then starts automatically.
                    if (stockRadarsAPI.userModel.username != null && stockRadarsAPI.userModel.password != null) {
                        binding.edtEmail.setText(stockRadarsAPI.userModel.username)
                        binding.edtPassword.setText(stockRadarsAPI.userModel.password)
                        getPresenter().onEmailLoginClick()
                    }
                }
                RESULT_CANCELED -> {
                    Timber.d("Cancelled")
                }
            }
        } else if (requestCode == CODE_LINE_LOGIN) {
            val result = LineLoginApi.getLoginResultFromIntent(data)
            when (result.responseCode) {
                // A success result is expected to contain both a credential and a profile, since
                // both are dereferenced with !!.
                LineApiResponseCode.SUCCESS -> {
                    val credential = result.lineCredential
                    Timber.d("SUCCESS " + credential!!.accessToken.accessToken)
                    val profile = result.lineProfile
                    getLineProfile(profile!!)
                }
                LineApiResponseCode.CANCEL -> Timber.e("LINE Login Canceled by user!!")
                else -> {
                    Timber.e("Login FAILED!")
                    Timber.e(result.errorData.toString())
                }
            }
        } else if (requestCode == TAG_RESULT) {
            when (resultCode) {
                RESULT_OK -> {
                    changeFirstSelectCountry()
                    data!!.getStringExtra("result").toString()
                }
                RESULT_CANCELED -> {
                    changeFirstSelectCountry()
                }
            }
        } else if (requestCode == KSS_2FA) {
            when (resultCode) {
                RESULT_OK -> {
                    srUser?.loginToStockRadars()
                }
            }
        }else if (requestCode == GLOBLEX_2FA) {
            when (resultCode) {
                RESULT_OK -> {
                    callLoginService(binding.edtEmail.text.toString(),binding.edtPassword.text.toString(),"Globlex")
                }
                1 -> {
                    callLoginService(binding.edtEmail.text.toString(),binding.edtPassword.text.toString(),"Globlex")
                }
            }
        } else if (requestCode == 1) {
            when (resultCode) {
                0 -> {
                    // Result code 0 logs in again under the broker name passed as a literal, with
                    // loading shown. Result code 1 only hides the spinner.
                    showLoading()
                    stockRadarsAPI.loginWithUsernamePassword(binding.edtEmail.text.toString(), binding.edtPassword.text.toString(), "yuanta")
                }
                1 -> {
                    hideLoading()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun openDisclaimerActivity() {
        startActivity(Intent(this, DisclaimerWebViewActivity::class.java))
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP together with finish() keeps this screen off the back stack. The
     * deep-link extras are passed on even when they are empty.
     */
    private fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("Quote", deeplinkSymbol)
        intent.putExtra("OPERATION", deeplinkOperation)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Called whenever userModel's loginStatus changes, and it always hides loading first. It acts
     * only for the broker whose name contains the fragment tested here: "Success" starts the token
     * step, and any other status text goes to the error dialog. For every other broker it does
     * nothing more.
     */
    private val mPropertyChangeListener = PropertyChangeListener {
        hideLoading()
        val status = it.newValue.toString()
        Timber.d("loginStatus" + it.newValue)
        if (status == "Success" && StockRadarsAPI.INSTANCE.brokerName.contains("krungsri", true)) {
            begin2Factor()
        } else if (StockRadarsAPI.INSTANCE.brokerName.contains("krungsri", true)) {
            try {
                invalidPassword(status)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Routes replies by request name. hasError is checked only for the force-update reply. Each
     * branch casts data to the type that its request returns.
     */
    private val mRequestCallBack = OnRequestCallBack { requestName, hasError, errorMessage, data ->
        when (requestName) {
            "requestKss2FaCheckDevice" -> {
                val kssResponse: KSS2FAResponse = data as KSS2FAResponse
                // Status "0" means the device is already registered, so the login completes at
                // once. Status "11" moves on to registration, and anything else shows the server's
                // message.
                when (kssResponse.statusCode) {
                    "0" -> srUser?.loginToStockRadars()
                    "11" -> this.requestRegisterDevice()
                    else -> invalidPassword(kssResponse.message)
                }
            }
            "requestKss2FaRegisterDevice" -> {
                val kssResponse: KSS2FAResponse = data as KSS2FAResponse
                if (kssResponse.statusCode == "0" || kssResponse.message.startsWith("http")) {
                    openWebView(kssResponse.message)
                } else {
                    invalidPassword(kssResponse.message)
                }

            }
            "requestKss2FaGetToken" -> {
                val kssResponse: KSS2FAResponse = data as KSS2FAResponse
                // An empty token ends the chain with the server's message. Otherwise the token is
                // kept for the Bearer header and the device check follows.
                if (kssResponse.token == "") {
                    invalidPassword(kssResponse.message)
                } else {
                    kss2FaToken = kssResponse.token
                    this.requestCheckDevice()
                }
            }
            "requestFotgotPassword" -> {
                val temp = getString(R.string.FORGET_PASSWORD_RESPONSE)
                invalidPassword(temp)
            }
            "requestUserType" -> {
                try {
                    // A realtime user only gets a socket connection here; in test mode the user is
                    // first set to delay. The main screen then opens only from the realtime login
                    // event handler. Every other user type goes straight to MainActivity.
                    val brokerMetaInfo: ArrayList<Int> = data as ArrayList<Int>
                    stockRadarsAPI.setPurchasedItem(brokerMetaInfo)
                    if (stockRadarsAPI.userModel.isRealtimeUser == "realtime") {
                        if (Constants.isTest) {
                            stockRadarsAPI.setUserRealTime("delay")
                            stockRadarsAPI.connectSocket()
                        } else {
                            stockRadarsAPI.connectSocket()
                        }
                    } else {
                        startMainActivity()
                    }
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }
            }
            "requestForceUpdateVersion" -> {
                if (!hasError) {
                    try {
                        val messageText = (getString(R.string.UPDATE_VERSION))
                        val buttonText = (getString(R.string.Call_UPDATE))
                        showUpdateVersion(messageText, buttonText)
                    } catch (e: Exception) {
                        Timber.e(e.localizedMessage)
                    }
                }
            }
            "requestAllRadars" -> {
                try {
                    // The socket connects for realtime, ais and delay users. The first radar is
                    // used as the favourites list, so an empty list throws there, and the error is
                    // caught and logged.
                    val radars: ArrayList<Radar> = data as ArrayList<Radar>
                    if (stockRadarsAPI.userModel.isRealtimeUser == "realtime" ||
                        stockRadarsAPI.userModel.isRealtimeUser == "ais" ||
                        stockRadarsAPI.userModel.isRealtimeUser == "delay") {
                        stockRadarsAPI.connectSocket()
                    }
                    stockRadarsAPI.setRadarMenu(radars)
                    stockRadarsAPI.setFavList(radars[0])
                    stockRadarsAPI.setUserRealTime(stockRadarsAPI.userModel.isRealtimeUser)
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }
            }
        }
    }


    /**
     * Updates an existing entry or adds a new one. The match uses the broker name, ignoring case,
     * and the encrypted username, so an entry is found only when encrypting the same email gives
     * the same text. Every match gets the new password, and the list is assigned back to the
     * preference in both branches.
     */
    private fun setStockRadarsAccountModel (_email: String, _pass: String, _broker: String) {
        val searchList = stockRadarsHawkPreference.accountList
        val filterList: MutableList<StockRadarsAccountModel> = ArrayList()

        filterList.addAll(stockRadarsHawkPreference.accountList.filter { it.brokerName.equals(_broker, true) && it.username == _email })

        if (filterList.isNotEmpty()) {
            for (stockRadarsAccountModel in searchList) {
                if (stockRadarsAccountModel.brokerName.equals(_broker, true) && stockRadarsAccountModel.username == _email) {
                    stockRadarsAccountModel.password = _pass
                }
            }
            stockRadarsHawkPreference.accountList = searchList
        } else {
            searchList.add(StockRadarsAccountModel(_email, _pass, _broker))
            stockRadarsHawkPreference.accountList = searchList
        }
    }

    override fun bindView() {
    }

    /**
     * Checks for weak biometrics, which includes class-2 sensors. Only a success result shows the
     * button; every other result is logged and leaves the button's visibility unchanged.
     */
    override fun checkBiometrics() {
        val biometricManager = BiometricManager.from(this@StockRadarsApiMvpActivity)
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Timber.d("App can authenticate using biometrics.")
                setBiometricBtnVisible(true)
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> Timber.e("No biometric features available on this device.")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> Timber.e("Biometric features are currently unavailable.")
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Timber.e("None of Biometric features are enrolled.")
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> Timber.e("Biometric features need to be updated")
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> Timber.e("Biometric features are unsupported")
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> Timber.e("Biometric features status unknown")
        }
    }

    /**
     * The callbacks run on a new single-thread executor, not the main thread, so
     * onBiometricSuccess calls the presenter from that thread. The cancel button only logs. A
     * rejected attempt calls onAuthenticationFailed while the prompt stays open, and other errors
     * end the prompt; both only log.
     */
    private fun authenticateWithBiometrics() {
        val executor = Executors.newSingleThreadExecutor()
        val biometricPrompt = BiometricPrompt(this, executor, object :
            BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    Timber.e("Failed Authentication, Cancelled by user.")
                } else {
                    onBiometricFail()
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                onBiometricSuccess()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                onBiometricFail()
            }
        })
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(com.fenroria.auth.R.string.bio_auth))
            .setDescription(getString(com.fenroria.auth.R.string.bio_instruction))
            .setNegativeButtonText(getString(com.fenroria.auth.R.string.bio_cancel))
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * The presenter's biometric login uses the stored credentials rather than the text fields.
     */
    private fun onBiometricSuccess() {
        getPresenter().onBioLoginClick()
    }

    private fun onBiometricFail() {
        Timber.e("Biometric Authentication Failed!")
    }


}
