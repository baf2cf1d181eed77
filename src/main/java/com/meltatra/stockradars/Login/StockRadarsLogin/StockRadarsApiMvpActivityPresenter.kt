/*
 * Presenter for a broker login screen. It parses a JSON broker list supplied by the view, passes
 * it to the view's adapter, and on each broker selection decides which login controls the view
 * shows. brokerList, selectedPosition and brokerName are shared state. callBrokerList fills the
 * list, onBrokerChange sets the other two, and the click handlers later read them, so a list and a
 * selection must exist before those handlers run. The saved accounts in preferences that match the
 * chosen broker decide whether a biometric login is offered.
 */
package com.meltatra.stockradars.Login.StockRadarsLogin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BuildConfig
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.BrokerDetail
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.data.local.Encryptor
import com.meltatra.stockradars.data.local.S2HawkPreferences
import io.reactivex.disposables.Disposable

/**
 * Built with the API client. The view is reached through the base presenter's view property.
 */
class StockRadarsApiMvpActivityPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<StockRadarsApiMvpActivityInterface.View>(), StockRadarsApiMvpActivityInterface.Presenter {

    companion object {
        /**
         * Factory typed as the presenter interface, so callers depend only on the contract.
         */
        fun create(stockRadarsAPI: StockRadarsAPI): StockRadarsApiMvpActivityInterface.Presenter {
            return StockRadarsApiMvpActivityPresenter(stockRadarsAPI)
        }
    }

    private var disposableBrokerList: Disposable? = null
    /**
     * Index into brokerList, already reduced modulo the list size by onBrokerChange.
     * onDownloadClick and onRegisterClick read it.
     */
    var selectedPosition = 0
    var brokerList = emptyList<BrokerDetail>()
    /**
     * Set only for the four names matched in onBrokerChange, because that when has no else.
     * Selecting YUANTA and then an unmatched broker leaves it as "yuanta".
     */
    var brokerName = ""
    private val stockRadarsHawkPreferences = S2HawkPreferences.getInstance()

    fun parseJsonBrokerList(jsonText: String) {
        // The anonymous TypeToken subclass keeps the generic List<BrokerDetail> type at runtime,
        // so Gson builds BrokerDetail elements.
        val type = object : TypeToken<List<BrokerDetail>>() {}.type
        brokerList = Gson().fromJson(jsonText, type)
        setBrokerAdapter(brokerList)
    }

    fun setBrokerAdapter(brokerList: List<BrokerDetail>) {
        view.setBrokerListAdapter(brokerList)
    }

    override fun callBrokerList() {
        parseJsonBrokerList(view.getBrokerListFromAsset())
    }

    override fun checkDebugOrProduction() {
        // True only when the build type equals "debug", ignoring case.
        view.showDebugOrProduction(BuildConfig.BUILD_TYPE.lowercase() == "debug")
    }

    /**
     * The safe call makes this a no-op while no subscription is held.
     */
    override fun unRegister() {
        disposableBrokerList?.dispose()
    }

    override fun onBrokerChange(position: Int) {
        // Wraps the position onto the list. Position 5 with 4 brokers gives index 1. With an empty
        // list the modulo throws ArithmeticException.
        val index = position % brokerList.size
        when (brokerList[index].brokerName.uppercase()) {
            "YUANTA" -> brokerName = "yuanta"
            "KSS" -> brokerName = "Krungsri"
            "GLOBLEX" -> brokerName = "Globlex"
            "STOCKRADARS" -> brokerName = "StockRadars"
        }
        selectedPosition = index
        val selectedBrokerIsStockRadars = brokerList[index].isStockRadars
        val selectedBrokerIsRegister = brokerList[index].isRegister
        val selectedBrokerIsSelectBroker = brokerList[index].isSelectBroker

        view.setBrokerName(brokerName)
        view.setLastedBrokerName(brokerName)
        view.setBrokerIndex(selectedPosition)
        view.setUsernameHint(if (selectedBrokerIsStockRadars) "Email" else "Username")
        // Username, password, remember checkbox and email button share one rule: they show when
        // any of the three broker flags is set.
        view.setUsernameVisible(selectedBrokerIsStockRadars || selectedBrokerIsRegister || selectedBrokerIsSelectBroker)
        view.setPasswordVisible(selectedBrokerIsStockRadars || selectedBrokerIsRegister || selectedBrokerIsSelectBroker)
        view.setAnotherApiVisible(selectedBrokerIsStockRadars)
        view.setCheckboxRememberVisible(selectedBrokerIsStockRadars || selectedBrokerIsRegister || selectedBrokerIsSelectBroker)
        view.setForgotPasswordVisible(true)
        view.setEmailBtnVisible(selectedBrokerIsStockRadars || selectedBrokerIsRegister || selectedBrokerIsSelectBroker)

        // Accounts are matched to brokerName ignoring case, and only the last match is used. With
        // no match isBioLogin is false, so biometrics are not offered.
        val accountList = stockRadarsHawkPreferences.accountList.filter { it.brokerName.equals(brokerName, true) }
        val isUsernameSaved = Encryptor.decryptNoHex(accountList.lastOrNull()?.username ?: "", Encryptor.secretKey).isNotEmpty()
        val isPasswordSaved = Encryptor.decryptNoHex(accountList.lastOrNull()?.password ?: "", Encryptor.secretKey).isNotEmpty()
        val isBioLogin = accountList.lastOrNull()?.isBioLogin ?: false

        // Branches are tried in order. A broker with isRegister but not isSelectBroker, and not
        // StockRadars, misses both middle branches and lands in else.
        when {
            selectedBrokerIsStockRadars -> {
                view.setDownloadBtnVisible(false)
                view.setSignupBtnVisible(true)
                view.changeWordingSignUp(R.string.DONT_HAVE_ACC_SINGUP)
                view.showLastLogin()
                view.loadUserConfig(brokerName)
                if (isUsernameSaved && isPasswordSaved && isBioLogin) {
                    view.checkBiometrics()
                } else {
                    view.setBiometricBtnVisible(false)
                }
            }
            !selectedBrokerIsStockRadars && selectedBrokerIsRegister && selectedBrokerIsSelectBroker -> {
                view.setDownloadBtnVisible(false)
                view.setSignupBtnVisible(true)
                view.changeWordingSignUp(R.string.DONT_HAVE_BROKER_ACC_SINGUP)
                view.hideLastLogin()
                view.loadUserConfig(brokerName)
                if (isUsernameSaved && isPasswordSaved && isBioLogin) {
                    view.checkBiometrics()
                } else {
                    view.setBiometricBtnVisible(false)
                }
            }
            !selectedBrokerIsStockRadars && selectedBrokerIsSelectBroker -> {
                view.setDownloadBtnVisible(false)
                view.setSignupBtnVisible(false)
                view.hideLastLogin()
                view.loadUserConfig(brokerName)
                if (isUsernameSaved && isPasswordSaved && isBioLogin) {
                    view.checkBiometrics()
                } else {
                    view.setBiometricBtnVisible(false)
                }
            }
            else -> {
                // This path only offers the app store download. It also hides forgot password,
                // overriding the true set above.
                view.setDownloadBtnVisible(true)
                view.setBiometricBtnVisible(false)
                view.setSignupBtnVisible(false)
                view.setForgotPasswordVisible(false)
                view.hideLastLogin()
                view.setBiometricBtnVisible(false)
            }
        }
    }

    override fun onDownloadClick() {
        // Opens the store only when the broker has a non-empty Android store link. The broker
        // comes from selectedPosition, so it depends on the last onBrokerChange.
        if (brokerList[selectedPosition].store_android != "") {
            view.openAppStore(brokerList[selectedPosition].store_android)
        }
    }

    override fun onEmailLoginClick() {
        when {
            // Either empty field shows the enter-email-and-password prompt. Otherwise, any
            // brokerName containing "globlex" in any case is sent as "Globlex2FA" instead of its
            // own name.
            view.username.isEmpty() || view.password.isEmpty() -> view.invalidPassword(view.getStringResource(R.string.PLEASE_ENTER_EMAIL_PASSWORD))
            view.username.isNotEmpty() -> {
                if (brokerName.contains("globlex", true)) {
                    view.callLoginService(view.username, view.password, "Globlex2FA")
                } else {
                    view.callLoginService(view.username, view.password, brokerName)
                }

            }
            else -> view.invalidPassword(view.getStringResource(R.string.INVALID_USERNAME_PASSWORD))
        }
    }

    override fun onBioLoginClick() {
        when {
            // Same flow as onEmailLoginClick, but it uses the credentials the view has saved
            // rather than the typed ones.
            view.savedUsername.isEmpty() || view.savedPassword.isEmpty() -> view.invalidPassword(view.getStringResource(R.string.PLEASE_ENTER_EMAIL_PASSWORD))
            view.savedUsername.isNotEmpty() -> {
                if (brokerName.contains("globlex", true)) {
                    view.callLoginService(view.savedUsername, view.savedPassword, "Globlex2FA")
                } else {
                    view.callLoginService(view.savedUsername, view.savedPassword, brokerName)
                }
            }
            else -> view.invalidPassword(view.getStringResource(R.string.INVALID_USERNAME_PASSWORD))
        }
    }

    override fun onShowPlayStoreDialog() {
        // The app name is placed into the install prompt's format string, and the install label is
        // taken from resources.
        view.showUpdateVersion(String.format(Contextor.getInstance().context.getString(R.string.please_install_app_from_play_store), Contextor.getInstance().context.getString(R.string.app_name)),
                Contextor.getInstance().context.getString(R.string.install))
    }

    override fun onRegisterClick() {
        // Guarded against an empty list. Matching uses the broker's own uppercased name from the
        // list, not brokerName.
        if (brokerList.isNotEmpty()) {
            when (brokerList[selectedPosition].brokerName.uppercase()) {
                "STOCKRADARS" -> {
                    view.openRegisterActivity("stockradars")
                }
                "KSS" -> {
                    view.openChromeCustomTab("https://open-account.example/kss-open-account/?ref=APP")
                }
                "GLOBLEX" -> {
                    view.openChromeCustomTab("https://open-account.example/globlex-open-account/?ref=inapp_android")
                }
                else -> view.openRegisterActivity("broker")
            }
        }
    }

    override fun onForgotClick() {
        view.openForgotPassword(brokerName)
    }

    override fun onDisclaimerClick() {
        view.openDisclaimerActivity()
    }

    override fun setBrokerNational() {
        // Shows only the first broker and selects it. brokerList itself stays whole, so
        // setBrokerThailand can restore it. subList(0,1) throws IndexOutOfBoundsException when the
        // list is empty.
        setBrokerAdapter(brokerList.subList(0,1))
        onBrokerChange(0)
    }

    override fun setBrokerThailand() {
        // Restores the full list in the adapter and leaves the choice of starting broker to the
        // view.
        setBrokerAdapter(brokerList)
        view.initialBroker()
    }


}
