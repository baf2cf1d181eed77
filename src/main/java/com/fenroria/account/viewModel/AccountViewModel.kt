/*
 * Loads calendar events, event and benefit details, the customer's account list, and portfolio
 * summaries and positions through AccountRepository, and publishes each result to its own LiveData
 * with postValue. Every loader launches on viewModelScope with its own CoroutineExceptionHandler.
 * The handler logs the failure and posts true to tokenExpiredData when the message contains "401".
 * Otherwise, for an HttpException, it posts a formatted alert to errorMessageData.
 * getPortfolioAccount stores the account list in AccountPreferences and, when isEquity is set,
 * chains into getOnePortCoroutine, which also starts getPortfolioPositionCoroutine; both fan out
 * one request per equity account. portPosition keeps the last flattened position list for callers
 * to read directly.
 */
package com.fenroria.account.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenroria.account.R
import com.fenroria.account.data.local.AccountPreferences
import com.fenroria.account.data.response.BenefitDetailsResponse
import com.fenroria.account.data.response.CustomerAccount
import com.fenroria.account.data.response.EventDetailsResponse
import com.fenroria.account.data.response.EventInRangeMarker
import com.fenroria.account.data.response.EventInRangeResponse
import com.fenroria.account.data.response.KSAccountListResponse
import com.fenroria.account.data.response.OnePortResponse
import com.fenroria.account.data.response.PortfolioPositionResponseItem
import com.fenroria.account.network.AccountRepository
import com.fenroria.core.constant.Constants
import com.fenroria.core.util.Encryptor
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class AccountViewModel(private val accountRepository: AccountRepository) : ViewModel() {

    val eventInRangeData: MutableLiveData<EventInRangeResponse> = MutableLiveData()
    val eventDetailsData: MutableLiveData<EventDetailsResponse> = MutableLiveData()
    val benefitDetailsData: MutableLiveData<BenefitDetailsResponse> = MutableLiveData()
    val ksAccountListData: MutableLiveData<KSAccountListResponse> = MutableLiveData()
    /**
     * Only ever set to true, by a handler whose failure message contains "401"; nothing here
     * resets it.
     */
    val tokenExpiredData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Pairs built here always have an empty first element and the localized system-not-available
     * text as the second.
     */
    val errorMessageData: MutableLiveData<Pair<String, String>> = MutableLiveData()

    val onePortCoroutineData = MutableLiveData<List<OnePortResponse>>()

    val portPositionData = MutableLiveData<ArrayList<PortfolioPositionResponseItem>>()
    /**
     * Each pair holds an equity account number and the positions returned for it, in the order
     * filterEquityAccount produced the numbers.
     */
    val portPositionCoroutineData = MutableLiveData<List<Pair<String, ArrayList<PortfolioPositionResponseItem>>>>()
    /**
     * Replaced wholesale, never appended to: getPortfolioPositionCoroutine sets it to all
     * accounts' merged positions and getAllPortfolioPosition sets it to its result, while
     * getPortfolioPosition leaves it alone.
     */
    var portPosition = ArrayList<PortfolioPositionResponseItem>()

    /**
     * Shared singleton; getPortfolioAccount writes both account lists into it before posting its
     * LiveData.
     */
    private val accountPreferences = AccountPreferences.getInstance()

    fun getEventInRange(
        context: Context,
        startYearMonth: String,
        endYearMonth: String,
    ) {
        // The same handler shape recurs in every loader. The 401 check runs first, so an
        // HttpException carrying 401 yields only the token signal. Exceptions that are neither
        // case are just logged. The inner try/catch stops a failure in getString or formatting
        // from escaping the handler.
        val errorHandler = CoroutineExceptionHandler { _, ex ->
            try {
                Timber.e("%s getEventInRange", ex.localizedMessage)
                if (ex.isKSTokenExpired())
                    return@CoroutineExceptionHandler tokenExpiredData.postValue(true)

                if (ex.isServiceError())
                    return@CoroutineExceptionHandler errorMessageData.postValue(serviceErrorAlert(context, ex))
            } catch (e: Exception) {
                Timber.e("%s getEventInRange", e.localizedMessage)
            }
        }
        viewModelScope.launch(errorHandler) {
            val eventInRangeResponse = accountRepository.getEventInRange(
                startYearMonth = startYearMonth,
                endYearMonth = endYearMonth,
            )
            eventInRangeData.postValue(eventInRangeResponse)
        }
    }

    fun filterForCertainFlag(
        context: Context, events: Map<String, ArrayList<EventInRangeMarker>>, flag: String, selectedDate: LocalDate
    ): ArrayList<EventInRangeMarker> {
        // Round-trips the ISO text of selectedDate through yearMonthDateFormat so the lookup key
        // has exactly that format's text; a null parse result makes the key null, which finds no
        // entry.
        val dateKey = Constants().yearMonthDateFormat.parse("$selectedDate")
        var dataOfAffectedDate = events[dateKey?.let { it1 -> Constants().yearMonthDateFormat.format(it1) }]
        dataOfAffectedDate?.let {
            // The localized "all" string disables filtering; any other flag keeps only markers
            // whose flag equals it exactly, so flag "B" over markers [A, B, B] returns two
            // markers.
            if (flag != context.getString(com.fenroria.core.R.string.all)) {
                dataOfAffectedDate = ArrayList(it.filter { filterData ->
                    filterData.flag == flag
                })
            }
            // The !! cannot fail here: the variable was non-null on entry and is only ever
            // replaced by a new list.
            return dataOfAffectedDate!!

        } ?: run {
            // A date with no entry yields a fresh empty list rather than null.
            return ArrayList()
        }
    }

    fun getEventDetails(
        context: Context, symbol: String, date: String, flag: String,
        type: String? = null, seq: String? = null
    ) {
        val errorHandler = CoroutineExceptionHandler { _, ex ->
            try {
                Timber.e("%s getEventDetails", ex.localizedMessage)
                if (ex.isKSTokenExpired())
                    return@CoroutineExceptionHandler tokenExpiredData.postValue(true)

                if (ex.isServiceError())
                    return@CoroutineExceptionHandler errorMessageData.postValue(serviceErrorAlert(context, ex))
            } catch (e: Exception) {
                Timber.e("%s getEventDetails", e.localizedMessage)
            }
        }
        viewModelScope.launch(errorHandler) {
            // type and seq default to null and are passed to the repository unchanged.
            val eventDetailsResponse =
                accountRepository.getEventDetails(symbol, date, flag, type, seq)
            eventDetailsData.postValue(eventDetailsResponse)
        }
    }

    fun getBenefitDetails(
        context: Context, token: String, symbol: String, flag: String,
        accountNo: String, date: String, announceDate: String, seq: String
    ) {
        val errorHandler = CoroutineExceptionHandler { _, ex ->
            try {
                Timber.e("%s getBenefitDetails", ex.localizedMessage)
                if (ex.isKSTokenExpired())
                    return@CoroutineExceptionHandler tokenExpiredData.postValue(true)
                if (ex.isServiceError())
                    return@CoroutineExceptionHandler errorMessageData.postValue(serviceErrorAlert(context, ex))
            } catch (e: Exception) {
                Timber.e("%s getBenefitDetails", e.localizedMessage)
            }
        }
        viewModelScope.launch(errorHandler) {
            // accountNo arrives encrypted and is decrypted with Encryptor.secretKey just before
            // the request; the other arguments go as given.
            val benefitDetailsResponse = accountRepository.getBenefitDetails(
                token,
                symbol,
                flag,
                accountNo = Encryptor.decryptNoHex(accountNo, Encryptor.secretKey),
                date,
                announceDate,
                seq
            )
            benefitDetailsData.postValue(benefitDetailsResponse)
        }
    }

    fun getPortfolioAccount(
        context: Context,
        token: String,
        isEquity: Boolean = false,
        isCash: Boolean = false
    ) {
        val errorHandler = CoroutineExceptionHandler { _, ex ->
            try {
                Timber.e("%s getAccountListPortfolio", ex.localizedMessage)
                if (ex.isKSTokenExpired())
                    return@CoroutineExceptionHandler tokenExpiredData.postValue(true)
                if (ex.isServiceError())
                    return@CoroutineExceptionHandler errorMessageData.postValue(serviceErrorAlert(context, ex))
            } catch (e: Exception) {
                Timber.e("%s getAccountListPortfolio", e.localizedMessage)
            }
        }
        viewModelScope.launch(errorHandler) {
            val accountListResponse = accountRepository.getPortfolioAccount(token)
            // The full list is persisted before ksAccountListData is posted, so its observers can
            // already read it from the preferences.
            accountPreferences.ksAccountList = accountListResponse.result.customerAccount
            //account list for Saxo
            accountPreferences.saxoAccountList =
                accountListResponse.result.customerAccount.firstOrNull {
                    // Picks the first customer account whose type matches either localized string
                    // ignoring case, then takes the saxo client accounts of that account's first
                    // sub-account. Any missing link in that chain gives an empty list.
                    it.accountType.equals(
                        context.getString(R.string.global_invest_online),
                        true
                    ) ||
                            it.accountType.equals(
                                context.getString(R.string.offshore_online),
                                true
                            )
                }?.accounts?.firstOrNull()?.saxoClientInfo?.accounts ?: arrayListOf()

            ksAccountListData.postValue(accountListResponse)
            // Passes true so that summary loading also triggers position loading for the same
            // account list.
            if (isEquity) {
                getOnePortCoroutine(
                    context,
                    token,
                    accountListResponse.result.customerAccount,
                    true
                )
            }
        }
    }

    fun getOnePortCoroutine(
        context: Context,
        token: String,
        accountList: ArrayList<CustomerAccount>,
        isProceedNextRequest: Boolean = false,
    ) {
        val errorHandler = CoroutineExceptionHandler { _, ex ->
            try {
                Timber.e("%s getOnePort", ex.localizedMessage)
                if (ex.isKSTokenExpired())
                    return@CoroutineExceptionHandler tokenExpiredData.postValue(true)
                if (ex.isServiceError())
                    return@CoroutineExceptionHandler errorMessageData.postValue(serviceErrorAlert(context, ex))
            } catch (e: Exception) {
                Timber.e("%s getOnePort", e.localizedMessage)
            }
        }
        viewModelScope.launch(errorHandler) {
            // Only numbers from customer accounts typed exactly "EQUITY" are requested.
            val equityAccounts = filterEquityAccount(accountList)

            // Starts one concurrent async request per account number. awaitAll returns results in
            // account order, and the first failure cancels the launch and reaches the handler.
            val results = equityAccounts.map {
                async {
                    accountRepository.getOnePort(token, it)
                }
            }

            // Position loading is a separate launch with its own handler, started before the
            // summaries are awaited, so it runs alongside them and a failure in one does not
            // cancel the other.
            if (isProceedNextRequest)
                getPortfolioPositionCoroutine(context, token, accountList)
            onePortCoroutineData.postValue(results.awaitAll())
        }

    }

    /**
     * Takes account numbers directly, with no equity filter and no chaining, and posts to the same
     * onePortCoroutineData as getOnePortCoroutine, so observers cannot tell which call produced a
     * list.
     */
    fun getOnePortByStringCoroutine(context: Context, token: String, accountList: ArrayList<String>) {
        val errorHandler = CoroutineExceptionHandler { _, ex ->
            try {
                Timber.e("%s getOnePort", ex.localizedMessage)
                if (ex.isKSTokenExpired())
                    return@CoroutineExceptionHandler tokenExpiredData.postValue(true)
                if (ex.isServiceError())
                    return@CoroutineExceptionHandler errorMessageData.postValue(serviceErrorAlert(context, ex))
            } catch (e: Exception) {
                Timber.e("%s getOnePort", e.localizedMessage)
            }
        }
        viewModelScope.launch(errorHandler) {

            val results = accountList.map {
                async {
                    accountRepository.getOnePort(token, it)
                }
            }

            onePortCoroutineData.postValue(results.awaitAll())
        }
    }

    fun getPortfolioPosition(context: Context, token: String, accountNo: String) {
        val errorHandler = CoroutineExceptionHandler { _, ex ->
            try {
                Timber.e("%s getPortfolioPosition", ex.localizedMessage)
                if (ex.isKSTokenExpired())
                    return@CoroutineExceptionHandler tokenExpiredData.postValue(true)
                if (ex.isServiceError())
                    return@CoroutineExceptionHandler errorMessageData.postValue(serviceErrorAlert(context, ex))
            } catch (e: Exception) {
                Timber.e("%s getPortfolioPosition", e.localizedMessage)
            }
        }
        viewModelScope.launch(errorHandler) {
            // A single async that is awaited at once behaves like a direct call; a failure still
            // reaches the handler.
            val results = async {
                accountRepository.getPortfolioPosition(token, accountNo)
            }

            // Posts to portPositionData without updating portPosition.
            portPositionData.postValue(results.await())
        }
    }

    fun getPortfolioPositionCoroutine(
        context: Context,
        token: String,
        accountList: ArrayList<CustomerAccount>
    ) {
        val errorHandler = CoroutineExceptionHandler { _, ex ->
            try {
                Timber.e("%s getPortfolioPosition", ex.localizedMessage)
                if (ex.isKSTokenExpired())
                    return@CoroutineExceptionHandler tokenExpiredData.postValue(true)
                if (ex.isServiceError())
                    return@CoroutineExceptionHandler errorMessageData.postValue(serviceErrorAlert(context, ex))
            } catch (e: Exception) {
                Timber.e("%s getPortfolioPosition", e.localizedMessage)
            }
        }
        viewModelScope.launch(errorHandler) {
            val equityAccounts = filterEquityAccount(accountList)

            val results = equityAccounts.map {
                async {
                    Pair(it, accountRepository.getPortfolioPosition(token, it))
                }
            }
            // Merges every account's positions in account order; accounts with 3 and 2 positions
            // give a 5-item list.
            val tempArr = arrayListOf<PortfolioPositionResponseItem>()
            results.awaitAll().forEach { pair ->
                tempArr.addAll(pair.second)
            }
            portPosition = tempArr
            // The deferreds have already completed, so this second awaitAll returns the same
            // results without new requests.
            portPositionCoroutineData.postValue(results.awaitAll())
        }

    }

    fun getAllPortfolioPosition(context: Context, token: String) {
        val errorHandler = CoroutineExceptionHandler { _, ex ->
            try {
                Timber.e("%s getAllPortfolioPosition", ex.localizedMessage)
                if (ex.isKSTokenExpired())
                    return@CoroutineExceptionHandler tokenExpiredData.postValue(true)
                if (ex.isServiceError())
                    return@CoroutineExceptionHandler errorMessageData.postValue(serviceErrorAlert(context, ex))
            } catch (e: Exception) {
                Timber.e("%s getAllPortfolioPosition", e.localizedMessage)
            }
        }
        viewModelScope.launch(errorHandler) {
            val results = accountRepository.getAllPortfolioPosition(token)
            // portPosition and portPositionData receive the same list object.
            portPosition = results
            portPositionData.postValue(results)
        }
    }

    /**
     * Matches "401" anywhere in the message, so any message containing those digits counts; a null
     * message gives false.
     */
    private fun Throwable.isKSTokenExpired(): Boolean {
        return localizedMessage?.run {
            this.contains("401", true)
        } ?: false
    }

    private fun Throwable.isServiceError(): Boolean {
        return this is HttpException
    }

    /**
     * Retrofit's HttpException message has the form "HTTP <code> <message>". Text after the first
     * "HTTP " has its spaces removed and only its digits kept. For example, "HTTP 503 Service
     * Unavailable" becomes "503ServiceUnavailable", then "503". Messages without "HTTP" fall back
     * to "500".
     */
    private fun serviceErrorAlert(context: Context, error: Throwable): Pair<String, String> {
        return if (error.localizedMessage.toString().contains("HTTP"))
            Pair(
                String(),
                String.format(
                    context.getString(com.fenroria.core.R.string.system_not_available),
                    getOnlyNumberFromString(
                        error.localizedMessage.toString().substringAfter("HTTP ").replace(" ", "")
                    )
                )
            )
        else
            Pair(
                String(),
                String.format(
                    context.getString(com.fenroria.core.R.string.system_not_available),
                    "500"
                )
            )
    }


    /**
     * Keeps digits only, e.g. "503ServiceUnavailable" gives "503"; input without digits gives an
     * empty string.
     */
    private fun getOnlyNumberFromString(str: String): String {
        // Strips every non-digit character
        return str.replace("[^0-9]".toRegex(), "");
    }

    /**
     * @param accountListResult, all data's account list for this customer
     * @return account number list for Equity account only
     */
    private fun filterEquityAccount(accountListResult: ArrayList<CustomerAccount>): List<String> {
        // The comparison is exact and case-sensitive, unlike the case-insensitive saxo account
        // match.
        val accountType = setOf("EQUITY")
        return accountListResult
            .filter { it.accountType in accountType }
            .flatMap { it.accounts }
            .map { it.accountNo }
    }

    /**
     * @param value input value which needs to round off
     * @param digits maximum required decimal place
     * **/
    fun getRoundedNumber(value: Double?, digits: Int = 2) : Double {
        return if (value == null) 0.0 else String.format(Locale.US, "%.${digits}f", value).toDouble()
    }

}
