/*
 * Fetches terms and conditions and stock data through CoreRepository on viewModelScope and
 * publishes each result into a LiveData field for the UI to observe. Each public fetch method
 * builds its own CoroutineExceptionHandler. A failure whose message contains "401" sets
 * tokenExpiredData, any other HttpException posts a localized message pair to errorMessageData,
 * and the handler logs every failure. The three pullStock variants derive an encrypted user id
 * from the stored login user and all post into the same pullStockData, so an observer cannot tell
 * which variant produced a value.
 */
package com.fenroria.core.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenroria.core.R
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.HawkPreferences
import com.fenroria.core.data.response.PullStockFMPResponse
import com.fenroria.core.data.response.PullStockResponse
import com.fenroria.core.network.repository.CoreRepository
import com.fenroria.core.util.Encryptor
import com.fenroria.home.data.response.TermsAndConditionResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class CoreViewModel(
    private val coreRepository: CoreRepository
) : ViewModel() {

    /**
     * Values are set with postValue from coroutines, so observers receive them on the main thread,
     * and only the latest value posted before dispatch is delivered.
     */
    val pullStockFMPData = MutableLiveData<PullStockFMPResponse>()
    val pullStockData = MutableLiveData<PullStockResponse>()
    val termsAndConditionsData = MutableLiveData<TermsAndConditionResponse>()
    val tokenExpiredData = MutableLiveData<Boolean>()
    /**
     * Every pair posted here has an empty first element and the formatted system_not_available
     * text as its second.
     */
    val errorMessageData = MutableLiveData<Pair<String, String>>()
    /**
     * Fetched once when the view model is built; each pullStock variant reads the stored login
     * user from it.
     */
    private val hawkPreferences = HawkPreferences.getInstance()

    fun getTermsAndConditions(context: Context, token: String) {
        // The 401 check runs before the HttpException check, so an HTTP 401 reports token expiry
        // rather than an error message. The surrounding try/catch stops a failure in getString or
        // postValue from escaping the handler.
        val handler = CoroutineExceptionHandler { _, exception ->
            try {
                if(isKSTokenExpired(exception))
                    tokenExpiredData.postValue(true)
                else if (isServiceError(exception))
                    errorMessageData.postValue(serviceErrorAlert(context, exception))
                Timber.e("%s Get Terms and Conditions", exception.localizedMessage)
            }catch (e: Exception){
                Timber.e("%s Get Terms and Conditions", e.localizedMessage)
            }
        }
        viewModelScope.launch(handler) {
            // The endpoint is the path appended to Constants().kSBaseUrl, and the token is passed
            // through unchanged.
            val responseService = coreRepository.getTermsAndConditions(Constants().kSBaseUrl + "oneapp-home/v1/home/ks-services/validate-tc", token)
            termsAndConditionsData.postValue(responseService)
        }
    }

    fun pullStockFMP(context: Context, symbol: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            try {
                Timber.e("%s request pullStockFMP", exception.localizedMessage)
                if(isKSTokenExpired(exception))
                    tokenExpiredData.postValue(true)
                else if (isServiceError(exception))
                    errorMessageData.postValue(serviceErrorAlert(context, exception))
            }catch (e: Exception){
                Timber.e("%s request pullStockFMP", e.localizedMessage)
            }
        }
        viewModelScope.launch(handler) {
            // Unlike the other pull variants, this call sends only the symbol and no user id.
            val responseService = coreRepository.pullStockFMP(symbol)
            pullStockFMPData.postValue(responseService)
        }
    }

    fun pullStock(context: Context, symbol: String){
        val handler = CoroutineExceptionHandler { _, exception ->
            try {
                Timber.e("%s request pullStock", exception.localizedMessage)
                if(isKSTokenExpired(exception))
                    tokenExpiredData.postValue(true)
                else if (isServiceError(exception))
                    errorMessageData.postValue(serviceErrorAlert(context, exception))
            }catch (e: Exception){
                Timber.e("%s request pullStock", e.localizedMessage)
            }
        }
        viewModelScope.launch(handler) {
            // The stored login user is decrypted with Encryptor.secretKey and then re-encrypted
            // with the service header key and IV. Because this runs inside the coroutine, a
            // decryption failure reaches the handler, where a non-HTTP error without "401" in its
            // message is only logged.
            val userId = Encryptor.encryptWithHexAndCustomIV(Encryptor.decryptNoHex(hawkPreferences.getLoginUser(), Encryptor.secretKey), Constants().kSServiceHeaderSecretKey, Constants().kSServiceHeaderIV)
            val responseService = coreRepository.pullStock(userId, symbol)
            pullStockData.postValue(responseService)
        }
    }
    fun pullStockByUic(context: Context, symbol: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            try {
                Timber.e("%s request pullStockByUic", exception.localizedMessage)
                if(isKSTokenExpired(exception))
                    tokenExpiredData.postValue(true)
                else if (isServiceError(exception))
                    errorMessageData.postValue(serviceErrorAlert(context, exception))
            }catch (e: Exception){
                Timber.e("%s request pullStockByUic", e.localizedMessage)
            }
        }
        viewModelScope.launch(handler) {
            val userId = Encryptor.encryptWithHexAndCustomIV(Encryptor.decryptNoHex(hawkPreferences.getLoginUser(), Encryptor.secretKey), Constants().kSServiceHeaderSecretKey, Constants().kSServiceHeaderIV)
            val responseService = coreRepository.pullStockByUic(userId, symbol)
            // Shares pullStockData with pullStock and pullStockByRic.
            pullStockData.postValue(responseService)
        }
    }
    fun pullStockByRic(context: Context, symbol: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            try {
                Timber.e("%s request pullStockByRic", exception.localizedMessage)
                if(isKSTokenExpired(exception))
                    tokenExpiredData.postValue(true)
                else if (isServiceError(exception))
                    errorMessageData.postValue(serviceErrorAlert(context, exception))
            }catch (e: Exception){
                Timber.e("%s request pullStockByRic", e.localizedMessage)
            }
        }
        viewModelScope.launch(handler) {
            val userId = Encryptor.encryptWithHexAndCustomIV(Encryptor.decryptNoHex(hawkPreferences.getLoginUser(), Encryptor.secretKey), Constants().kSServiceHeaderSecretKey, Constants().kSServiceHeaderIV)
            val responseService = coreRepository.pullStockByRic(userId, symbol)
            pullStockData.postValue(responseService)
        }
    }

    /**
     * Matches "401" anywhere in the message, so "HTTP 401 Unauthorized" gives true. A null or
     * empty message gives false.
     */
    internal fun isKSTokenExpired(error: Throwable): Boolean {
        val result: Boolean
        if (!error.localizedMessage.isNullOrEmpty()) {
            result = error.localizedMessage.contains("401", ignoreCase = true)
        } else {
            result = false
        }
        return result
    }

    internal fun isServiceError(error: Throwable): Boolean {
        val result: Boolean
        // True only for Retrofit's HttpException, so network or decryption exceptions produce no
        // error message.
        if (error is HttpException) {
            result = true
        } else {
            result = false
        }
        return result
    }

    internal fun serviceErrorAlert(context: Context, error: Throwable): Pair<String, String> {
        // Example: "HTTP 503 Service Unavailable" becomes "503ServiceUnavailable" after the text
        // following "HTTP " is taken and its spaces are removed, and keeping only digits gives
        // "503". A null message turns into "null", which fails the check and falls back to "500".
        return if (error.localizedMessage.toString().contains("HTTP")) {
            val errorCode = getOnlyNumberFromString(error.localizedMessage.toString().substringAfter("HTTP ").replace(" ", ""))
            Pair("", String.format(context.getString(R.string.system_not_available), errorCode))
        } else {
            Pair("", String.format(context.getString(R.string.system_not_available), "500"))
        }
    }

    private fun getOnlyNumberFromString(input : String): String {
        // Pattern to Get only numbers
        val pattern = """[^0-9]""".toRegex()
        // Removes every non-digit, so input without digits yields an empty string.
        val output = input.replace(pattern, "")
        return output
    }

    fun isKsStockApp(url: String?):Boolean{
        // A null url becomes "null" and gives false, and the match ignores case.
        return url.toString().contains("scheme=kssuperstock", true)
    }

    fun isKsSuperDerivatives(url: String?): Boolean{
        // Matches the scheme anywhere in the url, not only at its start.
        return url.toString().contains("kswarrants://",true)
    }
}
