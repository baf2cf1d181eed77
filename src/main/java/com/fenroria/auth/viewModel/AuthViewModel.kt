/*
 * Runs the authentication screens: it checks login, change-password and PIN input, performs the
 * token handshakes through the repository in viewModelScope coroutines, and reports each outcome
 * through the MutableLiveData fields the UI observes. Login and password change follow the same
 * two steps. A fresh random r1 is sent to getR2, and the returned r2 is hashed together with r1
 * into a 32-character key r3, which encrypts the credentials for the follow-up call. The KS token
 * that login obtains is stored as the "Bearer" authen value in HawkPreferences, and the OTP, PIN,
 * password-change and logout calls read it from there, so they depend on an earlier login.
 * Exceptions are turned into (title, message) pairs on errorMessageData, while server response
 * codes are translated by the error-message helpers at the bottom.
 */
package com.fenroria.auth.viewModel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenroria.auth.R
import com.fenroria.auth.data.local.AuthPreferences
import com.fenroria.auth.data.request.AccountSettingModel
import com.fenroria.auth.data.request.RequestInquiryPINModel
import com.fenroria.auth.data.request.RequestSetPIN
import com.fenroria.auth.data.request.RequestVerifyOTP
import com.fenroria.auth.data.response.GlobalInvestTradeLoginSAXOResponse
import com.fenroria.auth.data.response.InquiryPINResponse
import com.fenroria.auth.data.response.KSLogoutResponse
import com.fenroria.auth.data.response.KSMaintenancePageResponse
import com.fenroria.auth.data.response.RequestOTPResponse
import com.fenroria.auth.data.response.S2AuthResponse
import com.fenroria.auth.data.response.SetPINResponse
import com.fenroria.auth.data.response.SetUpPasswordResponse
import com.fenroria.auth.data.response.SignInResponseModel
import com.fenroria.auth.data.response.VerifyOTPResponse
import com.fenroria.auth.network.repository.AuthRepository
import com.fenroria.core.R as CoreR
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.HawkPreferences
import com.fenroria.core.network.socket.ServerSentEventApi
import com.fenroria.core.util.Encryptor
import com.scottyab.rootbeer.RootBeer
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Only the repository is injected; both preference stores are singletons, so the values written
 * here (login user, token, authen, r1, r3, OTP data) outlive this ViewModel.
 */
class AuthViewModel(private val authRepository: AuthRepository) : ViewModel() {

    /**
     * Pairs posted to the *ClickedData fields are (dialog title, message). Input-validation
     * failures fill the title from a string resource, while server codes mapped by the helpers
     * below leave the title empty.
     */
    val loginClickedData = MutableLiveData<Pair<String, String>>()
    val changePasswordClickedData = MutableLiveData<Pair<String, String>>()
    val otpClickedData = MutableLiveData<Pair<String, String>>()
    val setPINClickedData = MutableLiveData<Pair<String, String>>()
    val changePasswordData = MutableLiveData<SetUpPasswordResponse>()
    val loginData = MutableLiveData<SignInResponseModel>()
    val smsOTPData = MutableLiveData<RequestOTPResponse>()
    val verifyOTPData = MutableLiveData<VerifyOTPResponse>()
    val setPINData = MutableLiveData<SetPINResponse>()
    val inquiryPINData = MutableLiveData<InquiryPINResponse>()
    /**
     * Receives failures that arrive as exceptions (HTTP errors, parse errors, timeouts) from the
     * coroutine handlers, separate from the server response codes delivered through the
     * *ClickedData fields.
     */
    val errorMessageData = MutableLiveData<Pair<String, String>>()
    /**
     * Only requestOTP posts here, and only for response code "10025"; every other OTP code goes to
     * otpClickedData.
     */
    val requestOTPError = MutableLiveData<Pair<String, String>>()

    /**
     * Posted by loginS2 only after the returned tokens have been stored and the event socket
     * started, so observers can read them from hawkPreferences.
     */
    val loginStockRadarsData = MutableLiveData<S2AuthResponse>()
    val logoutKSData = MutableLiveData<KSLogoutResponse>()
    val maintenancePageData = MutableLiveData<KSMaintenancePageResponse>()

    val loginSAXOData = MutableLiveData<GlobalInvestTradeLoginSAXOResponse>()

    /**
     * Written only in fetchKSTokenLogin and only inside its non-empty branch, so a response with
     * an empty token leaves the previous value here, and that value is then stored again.
     */
    private var ksToken = ""

    internal val hawkPreferences = HawkPreferences.getInstance()
    private val authPreferences = AuthPreferences.getInstance()

    /**
     * Runs the RootBeer checks synchronously on the caller's thread and returns its verdict as is.
     */
    fun getRootCheck(context: Context) = RootBeer(context).isRooted

    /**
     * Caches the public IP in hawkPreferences.ipAddress, where the login and change-password
     * handshakes read it. A failure is only logged, so whatever value was cached before stays in
     * use.
     */
    fun getIPAddress() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        viewModelScope.launch(handler) {
            val response = authRepository.getIPAddress(
                Constants().ipAddressRequestURL
            )
            Timber.d("Get IP Address Success: IP = %s", response.ip)
            hawkPreferences.ipAddress = response.ip
        }
    }

    /**
     * The checks run in order: an empty username is reported before an empty password, and only
     * the first problem is posted. With both present, the stored login user is compared to the new
     * one, and a different user switches biometric login off. Saved sort orders and the fund
     * filter are then cleared, and the checkbox state, user and password are stored before the
     * request starts.
     */
    fun onLoginClicked(username: String, password: String, isChecked: Boolean, context: Context) {
        when {
            username.isEmpty() -> {
                loginClickedData.postValue(
                    Pair(
                        context.getString(R.string.log_in),
                        context.getString(R.string.please_enter_username)
                    )
                )
            }
            password.isEmpty() -> {
                loginClickedData.postValue(
                    Pair(
                        context.getString(R.string.log_in),
                        context.getString(R.string.please_enter_password)
                    )
                )
            }
            else -> {
                // The stored user is decrypted with Encryptor.secretKey, and this comparison has
                // to happen before loginUser is overwritten a few lines below.
                val uName =
                    Encryptor.decryptNoHex(hawkPreferences.loginUser, Encryptor.secretKey)
                if (username != uName) {
                    hawkPreferences.setBiometricStatus(false)
                }
                hawkPreferences.clearFundPortSortBy()
                hawkPreferences.clearGlobalOnlinePortSortBy()
                hawkPreferences.clearFundFilter()
                authPreferences.setCheckboxLoginState(isChecked)
                hawkPreferences.loginUser = username
                hawkPreferences.setPassword(password)
                // When offline, the credentials are still saved, but no request is made and
                // nothing is posted, so the screen gets no feedback from this call.
                if (isNetworkOnline(context)) {
                    login(username, password, context, false)
                }
            }
        }
    }

    /**
     * Returns true whenever the active network has a NetworkCapabilities object; the capabilities
     * themselves are not inspected. A null active network yields null capabilities and therefore
     * false.
     */
    fun isNetworkOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
    }

    /**
     * Builds the handshake inputs: the cached IP, a request timestamp, a new 16-character r1, the
     * flag and the appID. r1 is saved to authPreferences for later reads, and the same r1 and
     * rqDate are passed through unchanged to the token request.
     */
    private fun login(
        username: String,
        password: String,
        context: Context,
        isRefreshToken: Boolean
    ) {
        val ipAddress = hawkPreferences.ipAddress
        val rqDate = Constants().getRequestDateTime(Calendar.getInstance().time.toString())
        val r1 = Constants().getRandomString(16)
        val flag = Constants().flag
        val appID = Constants().appID
        authPreferences.setR1(r1)

        fetchR2Login(
            Constants().rssoBaseUrl,
            ipAddress,
            rqDate,
            r1,
            flag,
            appID,
            username,
            password,
            context,
            isRefreshToken
        )
    }

    /**
     * First step of login. Only response code "00000" continues to fetchKSTokenLogin with the
     * returned r2; any other code is translated by getR2ErrorMessages and posted on
     * loginClickedData, so loginData never fires for it.
     */
    private fun fetchR2Login(
        url: String,
        ipAddress: String,
        rqDate: String,
        r1: String,
        flag: String,
        appID: String,
        username: String,
        password: String,
        context: Context,
        isRefreshToken: Boolean
    ) {
        // Every network method in this class builds this same handler. An exception whose message
        // contains "401" becomes the token-expired alert, and everything else goes through
        // serviceErrorAlert; both land on errorMessageData.
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val responseModel = authRepository.getR2(
                url, ipAddress, rqDate, r1, flag, appID
            )
            if (responseModel.responseCode == "00000") {
                Timber.d("Fetch R2 Login Success: R2 = %s", responseModel.r2)
                fetchKSTokenLogin(
                    ipAddress,
                    rqDate,
                    r1,
                    responseModel.r2,
                    username,
                    password,
                    appID,
                    context,
                    isRefreshToken
                )
            } else {
                loginClickedData.postValue(getR2ErrorMessages(responseModel.responseCode, context))
            }
        }
    }

    /**
     * Second step of login. The key r3 is the uppercase SHA-256 string of r1 + r2, cut to 32
     * characters. Username, password, device ID and unique ID are each encrypted with r3 into hex,
     * while r1 and appID are sent unencrypted alongside them. The last argument reaches this
     * method under the name isChecked and is not read in its body.
     */
    private fun fetchKSTokenLogin(
        ipAddress: String, rqDate: String, r1: String, r2: String,
        username: String, password: String, appID: String, context: Context, isChecked: Boolean
    ) {
        var r3 = Encryptor.getSha256Hash(r1 + r2).uppercase()
        // A hash string of 32 characters or more is reduced to its first 32, and a shorter one is
        // kept whole. The same derivation is repeated in requestSetPassword and requestChangePIN.
        if (r3.length >= 32) {
            r3 = r3.substring(0, 32)
        }
        val deviceID = Constants().deviceID
        val uniqueID = Constants().uniqueID

        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val responseModel = authRepository.getKSToken(
                ipAddress,
                rqDate,
                Encryptor.encryptWithHex(username, r3),
                Encryptor.encryptWithHex(password, r3),
                Encryptor.encryptWithHex(deviceID, r3),
                r1,
                Encryptor.encryptWithHex(uniqueID, r3),
                appID
            )
            // r3 is saved before the response code is looked at, so the force-change-password flag
            // below can be decrypted with authPreferences.getR3(). The stored key is therefore the
            // one from the latest attempt, even a failed one.
            authPreferences.setR3(r3)

            // The decrypted token text is parsed as JSON, and its "ksToken" member becomes the
            // token. An empty decryption skips the parse, and text that is not JSON makes
            // JSONObject throw, which ends up in the handler.
            if (responseModel.ksToken.toString().isNotEmpty() && r3.isNotEmpty()) {
                ksToken = Encryptor.decryptWithHex(responseModel.ksToken.toString(), r3)
                if (ksToken != "") {
                    val jo = JSONObject(ksToken)
                    ksToken = jo.getString("ksToken")
                }
            }
            // These writes run for every response code, including error codes. A rejected login
            // therefore still resets the selected account index and rewrites the stored token and
            // the authen header from whatever ksToken currently holds.
            hawkPreferences.clearThaiStockSelectedAccountIndex()
            hawkPreferences.setKSToken(ksToken)
            hawkPreferences.authen = "Bearer $ksToken"
            // Uses the r3 stored just above, falling back to an empty key when getR3 returns null.
            authPreferences.setForceChangePasswordFlag(
                Encryptor.decryptNoHex(
                    responseModel.forceChangePwdFlag.toString(),
                    authPreferences.getR3() ?: ""
                )
            )

            // Both "00000" and "10018" are delivered unchanged on loginData, leaving the next step
            // to the observer. Every other code becomes a message on loginClickedData.
            when (responseModel.responseCode) {
                "00000" -> {
                    loginData.postValue(responseModel)
                }
                "10018" -> {
                    loginData.postValue(responseModel)
                }
                else -> {
                    loginClickedData.postValue(
                        getLoginErrorMessages(
                            responseModel.responseCode.toString(),
                            context
                        )
                    )
                }
            }
            Timber.d("Fetch KS Token Response: Response Message = %s", responseModel.responseMsg)
        }
    }

    /**
     * Once the repository's loginSAXO call returns, loginMutualFund is started as a separate
     * coroutine, and this response is posted without waiting for it, so the two results arrive
     * independently. If loginSAXO throws, the fund login is never started.
     */
    fun loginSAXO(context: Context, ksToken: String) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val response = authRepository.loginSAXO(
                ksToken
            )
            loginMutualFund(
                context,
                ksToken,
                Encryptor.decryptNoHex(hawkPreferences.loginUser, Encryptor.secretKey)
            )
            loginSAXOData.postValue(response)
        }
    }

    /**
     * The response's result is written to authPreferences and nothing is posted on success; only
     * failures reach observers, through errorMessageData.
     */
    private fun loginMutualFund(context: Context, ksToken: String, username: String) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val response = authRepository.requestMutualFundAuthService(
                ksToken,
                username
            )
            authPreferences.setFundAuthResult(response.result)
        }
    }

    /**
     * The rules are checked in order: any empty field, a new/confirm mismatch, length, then at
     * least one uppercase letter, lowercase letter and digit, then special characters. Only the
     * first failing rule is posted. Input that passes everything starts the R2 handshake. For
     * example, "Abcdefg1" passes, while "Abcdefg1!" fails only on the last rule.
     */
    fun onChangePasswordClicked(
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String,
        context: Context
    ) {
        val digitCharacterMatch = "\\d+".toRegex()
        // [A-Z] and [a-z] are ASCII ranges, so accented or non-Latin letters do not satisfy the
        // uppercase or lowercase rule.
        val upperCharacterMatch = "[A-Z]".toRegex()
        val smallCharacterMatch = "[a-z]".toRegex()
        // The pattern anchors the whole string to characters outside the listed ASCII punctuation
        // set, so containsMatchIn succeeds only when the password contains none of them. The check
        // that uses it therefore rejects any password with such a character. Spaces are not in the
        // list and pass.
        val specialCharacterMatch = "^[^!\"#\$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~]+\$".toRegex()
        if (oldPassword.isEmpty() || (newPassword.isEmpty() || confirmNewPassword.isEmpty())) {
            changePasswordClickedData.postValue(
                Pair(
                    context.getString(R.string.change_password),
                    context.getString(R.string.field_must_not_empty)
                )
            )
        } else if (newPassword != confirmNewPassword) {
            changePasswordClickedData.postValue(
                Pair(
                    context.getString(R.string.change_password),
                    context.getString(R.string.new_pwd_and_confirm_new_pwd_mismatch)
                )
            )
        } else if (newPassword.length < 8) {
            // Lengths are counted in UTF-16 chars, and 8 through 20 inclusive pass both length
            // checks.
            changePasswordClickedData.postValue(
                Pair(
                    context.getString(R.string.change_password),
                    context.getString(R.string.password_must_greater_8)
                )
            )
        } else if (newPassword.length > 20) {
            changePasswordClickedData.postValue(
                Pair(
                    context.getString(R.string.change_password),
                    context.getString(R.string.password_must_lesser_20)
                )
            )
        } else if (!upperCharacterMatch.containsMatchIn(newPassword)) {
            changePasswordClickedData.postValue(
                Pair(
                    context.getString(R.string.change_password),
                    context.getString(R.string.password_does_not_contain_at_least_one_uppercase_letter)
                )
            )
        } else if (!smallCharacterMatch.containsMatchIn(newPassword)) {
            changePasswordClickedData.postValue(
                Pair(
                    context.getString(R.string.change_password),
                    context.getString(R.string.password_does_not_contain_at_least_one_lowercase_letter)
                )
            )
        } else if (!digitCharacterMatch.containsMatchIn(newPassword)) {
            changePasswordClickedData.postValue(
                Pair(
                    context.getString(R.string.change_password),
                    context.getString(R.string.password_does_not_contain_at_least_one_digit)
                )
            )
        } else if (!specialCharacterMatch.containsMatchIn(newPassword)) {
            changePasswordClickedData.postValue(
                Pair(
                    context.getString(R.string.change_password),
                    context.getString(R.string.password_does_contain_special_chars)
                )
            )
        } else {
            // The same inputs as in login, except that r1 is not saved to authPreferences here.
            val ipAddress = hawkPreferences.ipAddress
            val rqDate = Constants().getRequestDateTime(Calendar.getInstance().time.toString())
            val r1 = Constants().getRandomString(16)
            val flag = Constants().flag
            val appID = Constants().appID

            fetchR2ChangePassword(
                Constants().rssoBaseUrl,
                ipAddress,
                rqDate,
                r1,
                flag,
                appID,
                context,
                oldPassword,
                newPassword,
                confirmNewPassword
            )
        }
    }

    // True when some character repeats at least `quantifier` times in a row
    private fun String.hasConsecutive(quantifier: Int): Boolean {
        // The group count is max(1, quantifier - 1). For quantifier 3 the pattern is "(.)\1{2}",
        // which finds "aaa" but not "aab". A quantifier of 1 or less still requires two equal
        // characters in a row.
        return Pattern.compile("(.)\\1{${Math.max(1, quantifier - 1)}}").matcher(this).find()
    }

    /**
     * Same first step as login, run with a freshly built r1. "00000" continues to
     * requestSetPassword, and any other code is mapped by getChangePasswordErrorMessages and
     * posted on changePasswordClickedData.
     */
    private fun fetchR2ChangePassword(
        url: String,
        ipAddress: String,
        rqDate: String,
        r1: String,
        flag: String,
        appID: String,
        context: Context,
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val responseModel = authRepository.getR2(
                url, ipAddress, rqDate, r1, flag, appID
            )
            if (responseModel.responseCode == "00000") {
                Timber.d("Fetch R2 Change Password Success: R2 = %s", responseModel.r2)
                requestSetPassword(
                    ipAddress,
                    rqDate,
                    r1,
                    responseModel.r2,
                    appID,
                    context,
                    oldPassword,
                    newPassword,
                    confirmNewPassword
                )
            } else {
                changePasswordClickedData.postValue(
                    getChangePasswordErrorMessages(
                        responseModel.responseCode,
                        context
                    )
                )
            }
        }
    }

    /**
     * Derives r3 the same way as fetchKSTokenLogin and encrypts with it the device ID, the unique
     * ID, the stored login user (decrypted first with Encryptor.secretKey) and all three
     * passwords. The request carries the authen header saved by the last login, so it expects a
     * prior login in this install. Only "00000" posts changePasswordData.
     */
    private fun requestSetPassword(
        ipAddress: String, rqDate: String, r1: String, r2: String, appID: String, context: Context,
        oldPassword: String, newPassword: String, confirmNewPassword: String
    ) {
        var r3 = Encryptor.getSha256Hash(r1 + r2).uppercase()
        if (r3.length >= 32) {
            r3 = r3.substring(0, 32)
        }
        val userAgent = Constants().userAgent
        val deviceID = Encryptor.encryptWithHex(Constants().deviceID, r3)
        val loginUser = Encryptor.decryptNoHex(hawkPreferences.loginUser, Encryptor.secretKey)
        val custCode = Encryptor.encryptWithHex(loginUser, r3)
        val uniqueID = Encryptor.encryptWithHex(Constants().uniqueID, r3)
        val oldPWD = Encryptor.encryptWithHex(oldPassword, r3)
        val newPWD = Encryptor.encryptWithHex(newPassword, r3)
        val confirmPWD = Encryptor.encryptWithHex(confirmNewPassword, r3)
        val authen = hawkPreferences.authen

        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val response = authRepository.setPassword(
                userAgent,
                authen,
                ipAddress,
                rqDate,
                custCode,
                oldPWD,
                newPWD,
                confirmPWD,
                deviceID,
                r1,
                uniqueID,
                appID
            )
            if (response.responseCode == "00000") {
                changePasswordData.postValue(response)
            } else {
                changePasswordClickedData.postValue(
                    getChangePasswordErrorMessages(
                        response.responseCode,
                        context
                    )
                )
            }
        }
    }

    /**
     * The repository request carries only the user agent and the stored authen header. "00000"
     * posts smsOTPData, "10025" posts a fixed message on requestOTPError, and other codes go
     * through getOTPErrorMessages.
     */
    fun requestOTP(
        ipAddress: String,
        requestDateTime: String,
        r1: String,
        appID: String,
        context: Context
    ) {
        val userAgent = Constants().userAgent
        val authen = hawkPreferences.authen
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val response = authRepository.requestOTP(
                userAgent,
                authen
            )
            when (response.responseCode) {
                "00000" -> {
                    smsOTPData.postValue(response)
                }
                "10025" -> {
                    requestOTPError.postValue(
                        Pair(
                            "",
                            context.getString(R.string.otp_get_mobile_error)
                        )
                    )
                }
                else -> {
                    otpClickedData.postValue(getOTPErrorMessages(response.responseCode, context))
                }
            }
            // These writes happen after posting and for every response code, so an error response
            // overwrites the earlier token ID and reference code with whatever it carries.
            // requestVerifyOTP later reads the reference code back.
            authPreferences.setOtpTokenId(response.otpTokenId)
            authPreferences.setRefCode(response.referenceCode)
        }
    }

    /**
     * The body combines the reference code stored by requestOTP (an empty string when none is
     * stored), the typed OTP, the token ID supplied by the caller, the unique ID, and the device
     * ID placed in deviceName. Only "00000" posts verifyOTPData; any other code is mapped onto
     * otpClickedData.
     */
    fun requestVerifyOTP(context: Context, otp: String, otpToken: String) {
        val userAgent = Constants().userAgent
        val requestVerifyOTP = RequestVerifyOTP()
        requestVerifyOTP.referenceCode = authPreferences.getRefCode() ?: ""
        requestVerifyOTP.otp = otp
        requestVerifyOTP.otpTokenId = otpToken
        requestVerifyOTP.uniqueID = Constants().uniqueID
        requestVerifyOTP.deviceName = Constants().deviceID
        val authen = hawkPreferences.authen
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val response = authRepository.requestVerifyOTP(
                userAgent, authen, requestVerifyOTP
            )
            if (response.responseCode == "00000") {
                verifyOTPData.postValue(response)
            } else {
                otpClickedData.postValue(getOTPErrorMessages(response.responseCode, context))
            }
        }
    }

    /**
     * Unlike the login handshake, the customer code here is encrypted with the fixed
     * Constants().secretKey rather than a per-request r3. The stored user is decrypted with a
     * different key, Encryptor.secretKey. The response is posted as is, whatever its code, so the
     * observer must inspect it.
     */
    fun requestInqPINStatus(context: Context) {
        val userAgent = Constants().userAgent
        val authen = hawkPreferences.authen

        val secretKey = Constants().secretKey
        val requestInquiryPINModel = RequestInquiryPINModel()
        val loginUser = Encryptor.decryptNoHex(hawkPreferences.loginUser, Encryptor.secretKey)
        requestInquiryPINModel.ksCustCode = Encryptor.encryptWithHex(loginUser, secretKey)
        requestInquiryPINModel.rqAppID = Constants().appID
        requestInquiryPINModel.rqDate =
            Constants().getRequestDateTimePinFormat(
                Calendar.getInstance().time.toString()
            )
        // Each inquiry gets a new 32-character random request ID.
        requestInquiryPINModel.rqUID = Constants().getRandomString(32)

        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val response = authRepository.requestInquiryPINStatus(
                userAgent,
                authen,
                requestInquiryPINModel
            )
            inquiryPINData.postValue(response)
        }
    }

    /**
     * The caller supplies every handshake input, including url and r1. On "00000", confirmPIN is
     * passed on as the new PIN to requestChangePIN; any other code is mapped by
     * getPINErrorMessages and posted on setPINClickedData.
     */
    fun fetchR2ChangePIN(
        url: String,
        ipAddress: String,
        requestDateTime: String,
        r1: String,
        flag: String,
        appID: String,
        context: Context,
        confirmPIN: String
    ) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val responseModel = authRepository.getR2(
                url, ipAddress, requestDateTime, r1, flag, appID
            )
            if (responseModel.responseCode == "00000") {
                Timber.d("Fetch R2 Change PIN Success: R2 = %s", responseModel.r2)
                requestChangePIN(ipAddress, requestDateTime, r1, responseModel.r2, appID, context, confirmPIN)
            } else {
                setPINClickedData.postValue(getPINErrorMessages(responseModel.responseCode, context))
            }
        }
    }

    /**
     * The new PIN and the customer code are encrypted with Constants().secretKey, the request
     * reuses rqDate from the R2 step, and a new 32-character rqUID is generated. Success here is
     * resCode "0000", four digits, unlike the five-digit "00000" checked by the other flows.
     */
    private fun requestChangePIN(
        ipAddress: String, rqDate: String, r1: String, r2: String, appID: String,
        context: Context, newPIN: String
    ) {
        var r3 = Encryptor.getSha256Hash(r1 + r2).uppercase()
        if (r3.length >= 32) {
            r3 = r3.substring(0, 32)
        }
        val userAgent = Constants().userAgent

        val secretKey = Constants().secretKey
        val requestSetPIN = RequestSetPIN()
        requestSetPIN.newPin = Encryptor.encryptWithHex(newPIN, secretKey)
        requestSetPIN.rqUID = Constants().getRandomString(32)
        requestSetPIN.rqDate = rqDate
        val loginUser = Encryptor.decryptNoHex(hawkPreferences.loginUser, Encryptor.secretKey)
        requestSetPIN.ksCustCode = Encryptor.encryptWithHex(loginUser, secretKey)
        requestSetPIN.rqAppID = appID

        val authen = hawkPreferences.authen
        val handler = CoroutineExceptionHandler { _, throwable ->
            if (isKSTokenExpired(throwable)) {
                errorMessageData.postValue(tokenExpireAlert(context))
            } else {
                errorMessageData.postValue(serviceErrorAlert(context, throwable))
            }
        }
        viewModelScope.launch(handler) {
            val responseRequestSetPIN = authRepository.requestSetPIN(
                userAgent, authen, requestSetPIN
            )
            if (responseRequestSetPIN.resCode == "0000") {
                setPINData.postValue(responseRequestSetPIN)
            } else {
                setPINClickedData.postValue(
                    getPINErrorMessages(
                        responseRequestSetPIN.resCode,
                        context
                    )
                )
            }
        }
    }

    /**
     * Waits five seconds before building the request. Because the wait runs in viewModelScope,
     * clearing the ViewModel during it cancels the login. The request sends the credentials, the
     * lowercased app name and platform strings, app ID, app version, the persisted auth state as
     * deviceToken, the device ID and the broker value. Failures are only logged, and nothing is
     * posted to observers.
     */
    fun loginS2(context: Context, email: String, password: String) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Login S2 Error")
        }
        viewModelScope.launch(handler) {
            delay(5000L)

            val requestURL = Constants().s2UserURL + "/broker/th/sign_in"
            val appName = context.getString(CoreR.string.stockradars).lowercase()
            val fullAppID = hawkPreferences.fullAppID
            val appVersion = hawkPreferences.appVersion
            val deviceType = context.getString(CoreR.string.platform).lowercase()
            val deviceToken = getS2AuthState()
            val deviceID = Constants().deviceID
            val signIn = Constants().broker

            val response = authRepository.loginS2(
                requestURL,
                email,
                password,
                appName,
                fullAppID,
                appVersion,
                deviceType,
                deviceToken,
                deviceID,
                signIn
            )

            // A null access token is stored as "Bearer " with nothing after it, and that same
            // value is passed to initSocket below.
            hawkPreferences.stockRadarsToken = "Bearer ${response.accessToken ?: ""}"
            hawkPreferences.setStockRadarsUserID(response.userID ?: "")
            hawkPreferences.setStockRadarsRefreshToken(response.refreshToken ?: "")

            // getInstance may return null, and in that case no socket is started and the call
            // continues to the post.
            ServerSentEventApi.getInstance()?.initSocket(hawkPreferences.stockRadarsToken)

            loginStockRadarsData.postValue(response)
        }
    }

    /**
     * Generates the 8-character random state only when the stored one is empty. Every later call
     * returns the persisted value, so all S2 logins on this install send the same deviceToken.
     */
    private fun getS2AuthState(): String {
        if (hawkPreferences.s2AuthState.isEmpty()) {
            Timber.d("Auth STATE for S2 Login IS GENERATED")
            hawkPreferences.s2AuthState = Constants().getRandomString(8)
        } else {
            Timber.d("Auth State for S2 Login IS NOT GENERATED")
        }
        return hawkPreferences.s2AuthState
    }

    /**
     * Sends the push token with the app ID and the lowercased platform string. The response is
     * only logged, and errors are only logged too.
     */
    private fun submitPushToken(context: Context, pushToken: String) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        viewModelScope.launch(handler) {
            val requestURL = "${Constants().stockRadarsTHRadarsURL}alert/update_device/"
            val s2AppID = hawkPreferences.fullAppID
            val deviceType = context.getString(CoreR.string.platform)

            val responseSubmitPushToken = authRepository.submitPushToken(
                requestURL,
                pushToken,
                s2AppID,
                deviceType.lowercase()
            )
            Timber.d("Submit Push Token Response: Response Message = %s", responseSubmitPushToken.status + responseSubmitPushToken.reason)
        }
    }

    /**
     * The app ID goes into the query string. Errors are only logged, so maintenancePageData keeps
     * its previous value when the request fails.
     */
    fun pullKSMaintenancePageData() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Pull KS Maintenance Page Error")
        }
        viewModelScope.launch(handler) {
            val requestURL = "${Constants().stockRadarsTHRadarsURL}User/ks_maintenance_banner/?app_id=${hawkPreferences.fullAppID}"
            val response = authRepository.getKSMaintenancePage(requestURL)
            maintenancePageData.postValue(response)
        }
    }

    /**
     * The authen header is read when the method is called, before the coroutine starts. The
     * response is posted whatever its content, while an exception is only logged, so observers
     * receive nothing on failure.
     */
    fun logoutKS() {
        val authen = hawkPreferences.authen
        val userAgent = Constants().userAgent
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        viewModelScope.launch(handler) {
            val response = authRepository.logoutKS(authen, userAgent)
            logoutKSData.postValue(response)
        }
    }

//    Error Message Section

    private fun getLoginErrorMessages(responseCode: String, context: Context): Pair<String, String> {
        // Codes are matched by exact string equality. The literal "default" is a code of its own,
        // not a fallback; the fallback is the else branch, which shows the raw code as the
        // message. For example, "20004" gives r2_error formatted with "20004", and "12345" gives
        // the message "12345". The title is always empty.
        return when (responseCode) {
            "20002", "20004", "20006", "20007", "50001" -> {
                Pair("", context.getString(R.string.r2_error, responseCode))
            }
            "10000", "40001" -> {
                Pair("", context.getString(R.string.login_error, responseCode))
            }
            "30005", "default" -> {
                Pair("", context.getString(CoreR.string.system_not_available, responseCode))
            }
            "10001" -> {
                Pair("", context.getString(R.string.invalid_user_password_10001))
            }
            "10011" -> {
                Pair("", context.getString(R.string.invalid_user_password))
            }
            "10012" -> {
                Pair("", context.getString(R.string.consecutive_invalid_login))
            }
            "10016" -> {
                Pair("", context.getString(R.string.temp_password_exp))
            }
            "10017" -> {
                Pair("", context.getString(R.string.no_username))
            }
            "40002", "40004" -> {
                Pair("", context.getString(R.string.r2_error, responseCode))
            }
            "30007", "40003", "30006" -> {
                Pair("", context.getString(R.string.login_error_099, responseCode))
            }
            // This branch compares the code against the localized token_expire text at run time,
            // so whether it matches depends on the device language.
            context.getString(CoreR.string.token_expire) -> {
                Pair("", context.getString(CoreR.string.token_expire))
            }
            else -> {
                Pair("", responseCode)
            }
        }
    }

    /**
     * Maps the R2 step of login. Compared with the login table, "10001" has its own text and
     * "10019" maps to the maximum-device message.
     */
    private fun getR2ErrorMessages(responseCode: String, context: Context): Pair<String, String> {
        return when (responseCode) {
            "20004", "40002", "50001", "10000", "40001" -> {
                Pair("", context.getString(R.string.r2_error, responseCode))
            }
            "10001" -> {
                Pair("", context.getString(R.string.r2_10001))
            }
            "default" -> {
                Pair("", context.getString(R.string.r2_default))
            }
            "30005" -> {
                Pair("", context.getString(R.string.error_30005))
            }
            "10019" -> {
                Pair("", context.getString(R.string.maximum_device))
            }
            context.getString(CoreR.string.token_expire) -> {
                Pair("", context.getString(CoreR.string.token_expire))
            }
            else -> {
                Pair("", responseCode)
            }
        }
    }

    /**
     * Shared by requestOTP (except for code "10025") and requestVerifyOTP.
     */
    private fun getOTPErrorMessages(responseCode: String, context: Context): Pair<String, String> {
        return when (responseCode) {
            "10024" -> {
                Pair("", context.getString(R.string.invalid_otp))
            }
            "10026" -> {
                Pair("", context.getString(R.string.otp_expire))
            }
            "10028" -> {
                Pair("", context.getString(R.string.id_not_pass_2fa))
            }
            "10019" -> {
                Pair("", context.getString(R.string.maximum_device))
            }
            "50001" -> {
                Pair("", context.getString(CoreR.string.system_not_available, responseCode))
            }
            context.getString(CoreR.string.token_expire) -> {
                Pair("", context.getString(CoreR.string.token_expire))
            }
            else -> {
                Pair("", responseCode)
            }
        }
    }

    /**
     * Used for both the R2 step and the set-password step. Here "10001" maps to login_error, while
     * the login table gives it the invalid-user text.
     */
    private fun getChangePasswordErrorMessages(
        responseCode: String,
        context: Context
    ): Pair<String, String> {
        return when (responseCode) {
            "20002", "20004", "20006", "20007", "40004", "50001" -> {
                Pair("", context.getString(R.string.r2_error, responseCode))
            }
            "10000", "10001", "10008", "40001" -> {
                Pair("", context.getString(R.string.login_error, responseCode))
            }
            "10007" -> {
                Pair("", context.getString(R.string.password_similar_old_password))
            }
            "10009" -> {
                Pair("", context.getString(R.string.password_invalid_pattern))
            }
            "10010" -> {
                Pair("", context.getString(R.string.unmatch_password_please_try_again))
            }
            "10011" -> {
                Pair("", context.getString(R.string.invalid_current_password))
            }
            "10012" -> {
                Pair("", context.getString(R.string.consecutive_invalid_login))
            }
            "default" -> {
                Pair("", context.getString(R.string.r2_default))
            }
            context.getString(CoreR.string.token_expire) -> {
                Pair("", context.getString(CoreR.string.token_expire))
            }
            else -> {
                Pair("", responseCode)
            }
        }
    }

    /**
     * Lists the four-digit codes "1006" to "1008", which share their format with
     * requestChangePIN's resCode, alongside the five-digit "10024". pin_lock is formatted with the
     * code itself.
     */
    private fun getPINErrorMessages(responseCode: String, context: Context): Pair<String, String> {
        return when (responseCode) {
            "10024" -> {
                Pair("", context.getString(R.string.invalid_pin))
            }
            "1006", "1007" -> {
                Pair("", context.getString(R.string.pin_lock, responseCode))
            }
            "1008" -> {
                Pair("", context.getString(R.string.cant_process_please_reset_pin))
            }
            context.getString(CoreR.string.token_expire) -> {
                Pair("", context.getString(CoreR.string.token_expire))
            }
            else -> {
                Pair("", responseCode)
            }
        }
    }

    /**
     * Returns the same pair that the error mappers return for a code equal to the token_expire
     * text.
     */
    internal fun tokenExpireAlert(context: Context): Pair<String, String> {
        return Pair("", context.getString(CoreR.string.token_expire))
    }

    /**
     * A plain substring test: any exception whose localized message contains the digits 401
     * anywhere counts, such as Retrofit's "HTTP 401 Unauthorized". A null or empty message returns
     * false.
     */
    internal fun isKSTokenExpired(error: Throwable) :Boolean{
        val isKSTokenExpired = error.localizedMessage
        if (isKSTokenExpired != null) {
            if (isKSTokenExpired.isNotEmpty()) {
                return isKSTokenExpired.contains("401", ignoreCase = true)
            }
        }
        return false
    }

    /**
     * Three cases, tried in order. If the message contains "HTTP", the text after "HTTP " loses
     * its spaces and then every non-digit, so "HTTP 503 Service Unavailable" becomes
     * "503ServiceUnavailable" and then "503". When "HTTP" appears without a following space, the
     * whole message is reduced to its digits instead. Otherwise a non-empty errorCode is used, and
     * failing that "500". Every call in this class omits errorCode, so it gets either digits from
     * the message or "500".
     */
    fun serviceErrorAlert(context: Context, error: Throwable,errorCode:String = ""): Pair<String, String> {
        // A null localizedMessage turns into the text "null" through toString, which contains no
        // "HTTP" and so falls through to the later branches.
        if (error.localizedMessage.toString().contains("HTTP")) {
            return Pair(
                "",
                String.format(
                    context.getString(CoreR.string.system_not_available),
                    getOnlyNumberFromString(
                        error.localizedMessage.toString().substringAfter("HTTP ")
                            .replace(" ", "")
                    )
                )
            )
        } else if (errorCode.isNotEmpty()){
            return Pair(
                "",
                String.format(context.getString(CoreR.string.system_not_available), errorCode)
            )
        }else{
            return Pair(
                "",
                String.format(context.getString(CoreR.string.system_not_available), "500")
            )
        }
    }

    /**
     * True only for Retrofit's HttpException, which Retrofit raises for non-2xx responses. Other
     * network failures return false.
     */
    internal fun isServiceError(error: Throwable) :Boolean{
        return error is HttpException
    }

    /**
     * Covers socket read/connect timeouts and java.util.concurrent.TimeoutException. Any other
     * exception type returns false, even if its message mentions a timeout.
     */
    internal fun isTimeoutError(error: Throwable) :Boolean {
        return error is SocketTimeoutException || error is TimeoutException
    }

    /**
     * Keeps only the ASCII digits 0–9, so "a1b2" becomes "12" and input with no digits becomes an
     * empty string.
     */
    private fun getOnlyNumberFromString(input: String): String {
        val nonNumbers = "[^0-9]".toRegex()
        return input.replace(nonNumbers, "")
    }

    /**
     * Keeps a per-username OTP resend counter inside the list stored in authPreferences. If any
     * entry has this username, every such entry, duplicates included, gets the new count;
     * otherwise a new entry is appended. The whole list is then written back. For example,
     * [("a",1)] with ("b",2) becomes [("a",1),("b",2)], and a following ("a",3) gives
     * [("a",3),("b",2)].
     */
    fun setAccountSettingModel(username : String, resendCount:Int){
        val accountSetting = authPreferences.getAccountSetting()
        // The list is loaded a second time only to test for a match, while the first copy is the
        // one modified and saved.
        val result = authPreferences.getAccountSetting().filter { it.username == username }

        if (result.isNotEmpty()){
            accountSetting.forEach {
                if (it.username == username){
                    it.resendOTPCount = resendCount
                }
            }
            authPreferences.setAccountSettingModel(accountSetting)
        } else {
            accountSetting.add(AccountSettingModel(username, resendCount))
            authPreferences.setAccountSettingModel(accountSetting)
        }
    }

    /**
     * Returns the stored resend count for the username, or 0 when there is none. With duplicate
     * entries, the last match in list order wins.
     */
    fun isUserResendMaximum(username: String) : Int{
        val accountSetting = authPreferences.getAccountSetting()
        val result = authPreferences.getAccountSetting().filter { it.username == username}
        var returnCount = 0
        if (result.isNotEmpty()){
            accountSetting.forEach {
                if (it.username == username){
                    returnCount = it.resendOTPCount
                }
            }
        }
        return returnCount
    }
}
