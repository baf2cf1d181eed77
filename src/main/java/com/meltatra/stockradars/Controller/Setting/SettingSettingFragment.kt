/*
 * Settings screen that shows switches, restores them from the "STOCKRADARS" shared preferences and
 * from per-account records, and writes them back. onCreate gets the request model, and
 * onCreateView inflates the layout. initInstances then binds the views, attaches the stay-awake
 * and turn-off-alert listeners and hides rows by broker and biometric support, before
 * loadUserProfile sets the switch states. onPause saves the global flags, updates or adds the
 * current user's account record with encrypted credentials, and posts a MessageKeepScreen on the
 * EventBus. Results from launched activities come back through onActivityResult, which sets the
 * save-PIN and biometric switches.
 */
package com.meltatra.stockradars.Controller.Setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment

import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageKeepScreen
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.data.local.StockRadarsAccountModel

import de.greenrobot.event.EventBus

import timber.log.Timber

class SettingSettingFragment : Fragment() {
    /**
     * View references stay null until initInstances runs. loadUserProfile, applyTheme, onPause and
     * onActivityResult dereference them with !!, so they must only run after onCreateView.
     */
    private var swtLogin: SwitchCompat? = null

    private var swtAccept: SwitchCompat? = null

    private var swtSavePIN: SwitchCompat? = null

    private var swtStayAwake: SwitchCompat? = null

    private var swtNVDR: SwitchCompat? = null

    private var swtTurnOffAlert: SwitchCompat? = null

    private var swtBiometric: SwitchCompat? = null

    private var txtBar: TextView? = null

    private var txtAuto: TextView? = null

    private var txtAccept: TextView? = null

    private var txtNVDR: TextView? = null

    private var txtSavePIN: TextView? = null

    private var txtStayAwake: TextView? = null

    private var txtBiometric: TextView? = null

    private var txtTurnOffAlert: TextView? = null

    private var txtVersion: TextView? = null

    private var relativeBiometric: RelativeLayout? = null
    /**
     * Default bus that carries MessageKeepScreen from both the stay-awake listener and onPause.
     */
    private var mBus: EventBus = EventBus.getDefault()
    /**
     * Source and sink of accountList, the stored per-broker account records read by
     * loadUserProfile and rewritten by setStockRadarsAccountModel.
     */
    private val hawkPreferences = S2HawkPreferences.getInstance()
    private var stockRadarsAPI: StockRadarsAPI? = null
    private var requestModel: StockRadarsRequestModel? = null
    private val mRequestCallBack: OnRequestCallBack =
        OnRequestCallBack { eventName, eventList, request, e -> }
    /**
     * requestModel is obtained here, before any view exists, so it is set by the time the
     * turn-off-alert listener calls requestUpdateDeviceId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        requestModel = stockRadarsAPI!!.getStockRadarsRequestModel(context)
        requestModel?.setOnRequestCallBack(mRequestCallBack)
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is chosen by testing the package-name literal for "znet". The same test
        // decides in loadUserProfile whether the turn-off-alert switch is restored.
        val rootView: View
        rootView = if ("com.meltatra.stockradars".contains("znet")) {
            inflater.inflate(R.layout.fragment_setting_setting_znet, container, false)
        } else {
            inflater.inflate(R.layout.fragment_setting_setting, container, false)
        }
        // initInstances must come first because loadUserProfile dereferences the switches it
        // assigns.
        initInstances(rootView, savedInstanceState)
        loadUserProfile()
        return rootView
    }

    private fun init(savedInstanceState: Bundle?) {
    }

    private fun initInstances(rootView: View, savedInstanceState: Bundle?) {
        // init instance with rootView.findViewById here
        swtLogin = rootView.findViewById(R.id.switch_Setting_Auto)
        swtAccept = rootView.findViewById(R.id.switch_Setting_Accept)
        swtNVDR = rootView.findViewById(R.id.switch_NVDR)
        swtSavePIN = rootView.findViewById(R.id.switch_savepin)
        swtStayAwake = rootView.findViewById(R.id.switch_stayawake)
        swtTurnOffAlert = rootView.findViewById(R.id.switch_turnoffalert)
        swtBiometric = rootView.findViewById(R.id.switch_biometric)
        relativeBiometric = rootView.findViewById(R.id.relative_biometric)

        txtBar = rootView.findViewById(R.id.textView_Setting_Name)
        txtAuto = rootView.findViewById(R.id.textView_Setting_Auto)
        txtAccept = rootView.findViewById(R.id.textView_Setting_Accept)
        txtVersion = rootView.findViewById(R.id.textView_Build_Version_data)
        txtNVDR = rootView.findViewById(R.id.textView_NVDR)
        txtSavePIN = rootView.findViewById(R.id.textView_savepin)
        txtStayAwake = rootView.findViewById(R.id.textView_stayawake)
        txtTurnOffAlert = rootView.findViewById(R.id.textView_turnoffalert)
        txtBiometric = rootView.findViewById(R.id.textView_biometric)

        // The flag is stored under the key "turnoffaleart", spelled exactly as loadUserProfile
        // reads it. When logged in, turning the switch on sends "TURN_OFF_ALERT" as the device id
        // and turning it off sends the real DEVICE_ID. When logged out, only the preference
        // changes.
        if (swtTurnOffAlert != null)
            swtTurnOffAlert!!.setOnCheckedChangeListener { buttonView, isChecked ->
                val settingStockRadars: SharedPreferences =
                    requireContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
                val mEditPredef = settingStockRadars.edit()
                if (swtTurnOffAlert != null)
                    mEditPredef.putBoolean("turnoffaleart", swtTurnOffAlert!!.isChecked)
                mEditPredef.apply()
                if (hawkPreferences.getIsLogin()) {
                    if (isChecked == true) {
                        requestModel!!.requestUpdateDeviceId("TURN_OFF_ALERT")
                    } else {
                        requestModel!!.requestUpdateDeviceId(StockRadarsAPI.INSTANCE.DEVICE_ID)
                    }
                }
            }
        if (swtStayAwake != null)
            // This listener is attached before loadUserProfile sets isChecked. A stored true
            // therefore changes the switch from off to on and fires it once on creation, rewriting
            // the same value and posting a keep-screen message.
            swtStayAwake!!.setOnCheckedChangeListener { buttonView, isChecked ->
                val settingStockRadars: SharedPreferences =
                    requireContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
                val mEditPredef = settingStockRadars.edit()
                if (isChecked == true) {
                    if (swtStayAwake != null)
                        mEditPredef.putBoolean("stayawake", swtStayAwake!!.isChecked)
                    mEditPredef.apply()
                    // The message carries the switch's current state, so subscribers get true or
                    // false to match the switch.
                    val msgKeep = MessageKeepScreen()
                    msgKeep.isKeepScreen = swtStayAwake?.isChecked == true
                    mBus.post(msgKeep)
                } else {
                    if (swtStayAwake != null)
                        mEditPredef.putBoolean("stayawake", swtStayAwake!!.isChecked)
                    mEditPredef.apply()
                    val msgKeep = MessageKeepScreen()
                    msgKeep.isKeepScreen = swtStayAwake?.isChecked == true
                    mBus.post(msgKeep)
                }
            }

        try {
            // Build version shown to the user is a fixed string here, not read from package info.
            txtVersion?.text = "9.18 (894)"
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
        // Rows are hidden only when the device can authenticate; otherwise only the biometric row
        // is hidden. Broker-name checks run before the Util checks, so a KEiTrade user takes the
        // first branch even if Util.isBroker() is true. For example, ZMICO hides NVDR, auto-login,
        // auto-accept and the biometric row.
        if (checkBiometrics()){
            if (stockRadarsAPI!!.userModel.brokerName == "KEiTrade") {
                txtAuto?.visibility = View.GONE
                swtLogin?.visibility = View.GONE
                txtAccept?.visibility = View.GONE
                swtAccept?.visibility = View.GONE
            } else if (stockRadarsAPI!!.userModel.brokerName == "ZMICO") {
                txtNVDR?.visibility = View.GONE
                swtNVDR?.visibility = View.GONE
                txtAuto?.visibility = View.GONE
                swtLogin?.visibility = View.GONE
                txtAccept?.visibility = View.GONE
                swtAccept?.visibility = View.GONE
                relativeBiometric?.visibility = View.GONE
            } else if (Util.isWhiteLabelSCB()) {
                txtAuto?.visibility = View.GONE
                swtLogin?.visibility = View.GONE
                txtAccept?.visibility = View.GONE
                swtAccept?.visibility = View.GONE
                txtNVDR?.visibility = View.GONE
                swtNVDR?.visibility = View.GONE
                txtSavePIN?.visibility = View.GONE
                swtSavePIN?.visibility = View.GONE
                relativeBiometric?.visibility = View.GONE
            } else if (Util.isWhiteLabelKS()) {
                txtAuto?.visibility = View.GONE
                swtLogin?.visibility = View.GONE
                txtAccept?.visibility = View.GONE
                swtAccept?.visibility = View.GONE
            } else if (Util.isBroker()) {
                txtAuto?.visibility = View.GONE
                swtLogin?.visibility = View.GONE
                txtAccept?.visibility = View.GONE
                swtAccept?.visibility = View.GONE
            } else {
                // A null userModel or loginType makes equals return false here, so the biometric
                // switch is also hidden in that case.
                if (!stockRadarsAPI?.userModel?.loginType.equals("email", true)) {
                    txtBiometric?.visibility = View.GONE
                    swtBiometric?.visibility = View.GONE
                }
                txtNVDR?.visibility = View.GONE
                swtNVDR?.visibility = View.GONE
                txtSavePIN?.visibility = View.GONE
                swtSavePIN?.visibility = View.GONE

                txtAccept?.visibility = View.GONE
                swtAccept?.visibility = View.GONE
            }
        }else{
            relativeBiometric?.visibility = View.GONE
        }

        try {
            // A missing label makes applyTheme throw on !!, and the catch turns that into a log
            // line instead of a crash.
            applyTheme()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Returns true only for BIOMETRIC_SUCCESS at the BIOMETRIC_WEAK level. Every other status,
     * including any not listed in the when, falls through to false. The listed ones also log an
     * error.
     */
    private fun checkBiometrics(): Boolean {
        val biometricManager = BiometricManager.from(requireContext())
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Timber.d("App can authenticate using biometrics.")
                return true
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN ->
                Timber.e("Biometric features status unknown")
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED ->
                Timber.e("Biometric features are unsupported")
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                Timber.e("None of Biometric features are enrolled.")
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                Timber.e("No biometric features available on this device.")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                Timber.e("Biometric features are currently unavailable.")
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED ->
                Timber.e("Biometric features need to be updated")
        }
        return false
    }

    /**
     * First keeps only accounts whose broker name equals the current broker, ignoring case. Each
     * per-account flag then comes from the last of those whose decrypted username equals the
     * current username, defaulting to false when none matches. With two matching entries, the
     * later one in the list wins for all three flags.
     */
    private fun loadUserProfile() {
        val account: List<StockRadarsAccountModel> =
            hawkPreferences.accountList!!.filter { account ->
                account.brokerName.equals(StockRadarsAPI.INSTANCE.userModel.brokerName, ignoreCase = true)
            }

        // Stored usernames are encrypted, so compare against the decrypted value
        val NVDR = account.findLast{
            Encryptor.decryptNoHex(
                it.username,
                Encryptor.secretKey
            ) == (StockRadarsAPI.INSTANCE.userModel.username )}?.isNVDR?:false
        val Pin = account.findLast{
            Encryptor.decryptNoHex(
                it.username,
                Encryptor.secretKey
            ) == (StockRadarsAPI.INSTANCE.userModel.username )}?.isSavePIN?:false
        val BioLogin = account.findLast{
            Encryptor.decryptNoHex(
                it.username,
                Encryptor.secretKey
            ) == (StockRadarsAPI.INSTANCE.userModel.username )}?.isBioLogin?:false

        // Global flags default to false when never saved.
        val globalSetting =  requireContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
        val autoLogin = globalSetting.getBoolean("autoLogin",false)
        val autoAccept = globalSetting.getBoolean("autoAccept",false)
        val stayAwake = globalSetting.getBoolean("stayawake",false)
        val turnoffalert = globalSetting.getBoolean("turnoffaleart",false)

        swtLogin!!.isChecked = autoLogin
        swtAccept!!.isChecked = autoAccept
        swtStayAwake!!.isChecked = stayAwake
        swtBiometric!!.isChecked = BioLogin
        // The listener is attached after isChecked is restored, so a stored true does not open the
        // biometric setup screen. Only turning the switch on afterwards launches
        // BiometricSettingActivity. Turning it off launches nothing.
        swtBiometric!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)
                openBioMetricSetting()
        }

        // NVDR and save-PIN states are restored only for brokers; otherwise those switches keep
        // their layout default.
        if(Util.isBroker()) {
            swtNVDR!!.isChecked = NVDR
            swtSavePIN!!.isChecked = Pin
        }
        if("com.meltatra.stockradars".contains("znet")){
            swtTurnOffAlert!!.isChecked = turnoffalert
        }
    }

    /**
     * Called from onPause with username and password already encrypted. Matching compares the
     * encrypted username directly, so an existing record is found only when encrypting the same
     * username gives the same text. Broker names are compared ignoring case.
     */
    private fun setStockRadarsAccountModel(username:String,password:String,brokerName:String,BioLogin:Boolean,Pin:Boolean,NVDR:Boolean) {
        val  accountListModels: ArrayList<StockRadarsAccountModel> = hawkPreferences.accountList!!

        val accountList: List<StockRadarsAccountModel> =
            hawkPreferences.accountList!!.filter { account ->
                account.brokerName.equals(brokerName, ignoreCase = true) &&
                        account.username == username
            }
        // Every matching record is updated in place. When no record matches, one new record is
        // appended. Either way, the whole list is written back to hawkPreferences.
        if(accountList.isNotEmpty()){
            if(Pin){
                // The update matches on username and broker, so only this broker's entries with
                // that username are rewritten.
                accountListModels.forEachIndexed { index, stockRadarsAccountModel ->
                    stockRadarsAccountModel.apply {
                        if(stockRadarsAccountModel.username == username &&
                            stockRadarsAccountModel.brokerName.equals(brokerName, ignoreCase = true)){
                            stockRadarsAccountModel.password = password
                            stockRadarsAccountModel.isBioLogin = BioLogin
                            stockRadarsAccountModel.isSavePIN = Pin
                            stockRadarsAccountModel.isNVDR = NVDR
                        }
                    }
                }
            }else{
                // With save-PIN off, the stored pin of each matching record is also blanked.
                accountListModels.forEachIndexed { index, stockRadarsAccountModel ->
                    stockRadarsAccountModel.apply {
                        if(stockRadarsAccountModel.username == username &&
                            stockRadarsAccountModel.brokerName.equals(brokerName, ignoreCase = true)){
                            stockRadarsAccountModel.password = password
                            stockRadarsAccountModel.pin = ""
                            stockRadarsAccountModel.isBioLogin = BioLogin
                            stockRadarsAccountModel.isSavePIN = Pin
                            stockRadarsAccountModel.isNVDR = NVDR
                        }
                    }
                }
            }
            hawkPreferences.accountList = accountListModels
        } else {
            // New records use the six-argument constructor when saving the PIN. Otherwise they use
            // the seven-argument one with an empty pin in third position.
            if(Pin){
                accountListModels.add(
                    StockRadarsAccountModel(
                    username, password, brokerName,BioLogin,Pin,NVDR
                ))
            }else{
                accountListModels.add(
                    StockRadarsAccountModel(
                        username, password,"", brokerName,BioLogin,Pin,NVDR
                    ))
            }
            hawkPreferences.accountList = accountListModels
        }
    }

    /**
     * Loads the same asset font for each of the seven labels. A missing label throws on !!, which
     * initInstances catches.
     */
    private fun applyTheme() {
        txtBar!!.typeface = Typeface.createFromAsset(
            requireContext().assets,
            getString(R.string.font_eng2)
        )
        txtAuto!!.typeface = Typeface.createFromAsset(
            requireContext().assets,
            getString(R.string.font_eng2)
        )
        txtAccept!!.typeface = Typeface.createFromAsset(
            requireContext().assets,
            getString(R.string.font_eng2)
        )
        txtNVDR!!.typeface = Typeface.createFromAsset(
            requireContext().assets,
            getString(R.string.font_eng2)
        )
        txtSavePIN!!.typeface = Typeface.createFromAsset(
            requireContext().assets,
            getString(R.string.font_eng2)
        )
        txtStayAwake!!.typeface = Typeface.createFromAsset(
            requireContext().assets,
            getString(R.string.font_eng2)
        )
        txtBiometric!!.typeface = Typeface.createFromAsset(
            requireContext().assets,
            getString(R.string.font_eng2)
        )

    }

    override fun onPause() {
        super.onPause()
        // Settings are saved on every pause, so leaving the screen by any route keeps the current
        // switch states.
        val settingStockRadars: SharedPreferences =
            requireContext().getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
        val mEdit: SharedPreferences.Editor = settingStockRadars.edit()
        mEdit.putBoolean("autoLogin", swtLogin!!.isChecked)
        mEdit.putBoolean("autoAccept", swtAccept!!.isChecked)
        mEdit.putBoolean("stayawake", swtStayAwake!!.isChecked)

        // For a broker user who turned save-PIN off, the in-memory PIN is cleared unless the
        // package-name literal contains "asp".
        if(Util.isBroker()) {
            if(!swtSavePIN!!.isChecked){
                if(!"com.meltatra.stockradars".contains("asp")){
                    StockRadarsAPI.INSTANCE.userModel.pin = ""
                }
            }
        }
        // apply writes the preferences in the background, and the account record update below does
        // not wait for it.
        mEdit.apply()

        // Credentials are encrypted before they reach setStockRadarsAccountModel, matching the
        // encrypted form that loadUserProfile decrypts.
        val username = Encryptor.encryptNoHex(
            StockRadarsAPI.INSTANCE.userModel.username,
            Encryptor.secretKey
        )

        val password = Encryptor.encryptNoHex(
            StockRadarsAPI.INSTANCE.userModel.password,
            Encryptor.secretKey)

        val BrokerName = StockRadarsAPI.INSTANCE.userModel.brokerName
        val BioLogin = swtBiometric!!.isChecked
        val Pin = swtSavePIN!!.isChecked
        val NVDR = swtNVDR!!.isChecked

        setStockRadarsAccountModel(username, password, BrokerName, BioLogin,Pin,NVDR)
        // Stay Awake
        val msgKeep = MessageKeepScreen()
        // Posting again on pause sends the final stay-awake state, even if the switch listener
        // never fired.
        msgKeep.isKeepScreen = swtStayAwake!!.isChecked
        mBus.post(msgKeep)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    /**
     * Request codes pair each startActivityForResult launch with its branch in onActivityResult.
     */
    companion object {
        const val SAVEPASSWORD_REQUEST = 34
        const val BIOMETRIC_SETTING_REQUEST = 44

        @JvmStatic
        fun newInstance(): SettingSettingFragment {
            val fragment = SettingSettingFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The activity's result comes back as BIOMETRIC_SETTING_REQUEST and decides whether the
     * biometric switch stays on.
     */
    private fun openBioMetricSetting(){
        //start activity for result
        startActivityForResult(
            Intent(activity, BiometricSettingActivity::class.java),
            BIOMETRIC_SETTING_REQUEST)
    }

    /**
     * State changes only for the two known request codes; any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SAVEPASSWORD_REQUEST -> {
                // Only RESULT_OK changes anything. A "result" extra of true stores the returned
                // "password" extra as the in-memory PIN and turns save-PIN on. False turns
                // save-PIN off and clears the PIN. data must be non-null on RESULT_OK or the !!
                // throws.
                if (resultCode == Activity.RESULT_OK) {

                    if(data!!.getBooleanExtra("result", false)) {
                        val Password = data.getStringExtra("password")
                        StockRadarsAPI.INSTANCE.userModel.pin =Password
                        swtSavePIN!!.isChecked = true
                    }else{
                        swtSavePIN!!.isChecked = false
                        StockRadarsAPI.INSTANCE.userModel.pin =""
                    }
                }
            }
            BIOMETRIC_SETTING_REQUEST -> {
                // Any non-OK result, including a cancel, turns the biometric switch off. Setting
                // it off does not relaunch setup, because the switch listener acts only when the
                // switch is checked.
                if (resultCode == Activity.RESULT_OK) {
                    swtBiometric!!.isChecked = true
                }else{
                    swtBiometric!!.isChecked = false
                }
            }
        }
    }

}
