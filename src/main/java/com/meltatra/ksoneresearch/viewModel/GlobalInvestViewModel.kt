/*
 * Loads global invest research sections and single content items through the repository on
 * viewModelScope and publishes results through LiveData. getGlobalInvest stores the section list
 * and then sets the done flag, so getGlobalResearchSectionByType returns data only after that flag
 * arrives. Failures are logged, and messages containing "401" also post a token-expiry alert.
 */
package com.meltatra.ksoneresearch.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.globalInvest.GlobalInvestResearchContentResponse
import com.meltatra.ksoneresearch.data.response.globalInvest.GlobalInvestResponseResultModel
import com.meltatra.ksoneresearch.network.repository.GlobalInvestRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class GlobalInvestViewModel(private val globalInvestViewModel: GlobalInvestRepository) : ViewModel() {

    /**
     * Posted true only after the section cache has been replaced.
     */
    val fundSectionRequestDoneData = MutableLiveData<Boolean>()

    val globalInvestResearchContentData = MutableLiveData<GlobalInvestResearchContentResponse>()

    /**
     * Holds a label and a string resource id, as built by tokenExpireAlert.
     */
    val tokenExpireData = MutableLiveData<Pair<String, Int>>()

    /**
     * Empty until the first successful getGlobalInvest, then replaced as a whole on each success.
     */
    private var fundResearchSectionGlobalInvestResponseResultModel = ArrayList<GlobalInvestResponseResultModel>()

    internal fun tokenExpireAlert(): Pair<String, Int> =
        Pair("Token", R.string.token_expire)

    // A "401" in the error message means the token is no longer accepted
    internal fun isKSTokenExpired(error: Throwable): Boolean = !error.localizedMessage.isNullOrEmpty() &&
        error.localizedMessage.contains("401", true)

    fun getGlobalInvest(token:String) {
        // Runs on any uncaught failure in the launched block. The inner try keeps an error raised
        // here to a log line.
        val handler = CoroutineExceptionHandler { _, exception ->
            try {
                Timber.e("%s Global Research Section Request", exception.localizedMessage)
                if (this.isKSTokenExpired(exception)) {
                   tokenExpireData.postValue(tokenExpireAlert())
                }
            } catch (e:Exception){
                Timber.e("%s Global Research Section Request", e.localizedMessage)
            }
        }
        viewModelScope.launch(handler){
            val result = globalInvestViewModel.getOffshore(token)
            // Assigned before the flag is posted so observers reading the cache see the new list.
            fundResearchSectionGlobalInvestResponseResultModel = result.globalInvestResponseResultModels
            fundSectionRequestDoneData.postValue(true)
        }
    }

    /**
     * Exact, case-sensitive match. For sections typed "A", "B", "A", the type "A" yields two
     * entries.
     */
    fun getGlobalResearchSectionByType(type: String): ArrayList<GlobalInvestResponseResultModel> =
        fundResearchSectionGlobalInvestResponseResultModel.filter { it.type == type } as ArrayList<GlobalInvestResponseResultModel>

    fun getGlobalInvestResearchContent(token : String, contentID:String){
        val handler = CoroutineExceptionHandler { _, exception ->
            try {
                Timber.e("%s Global Invest Research Content Request", exception.localizedMessage)
                if (this.isKSTokenExpired(exception)) {
                    tokenExpireData.postValue(tokenExpireAlert())
                }
            } catch (e:Exception){
                Timber.e("%s Global Invest Research Content Request", e.localizedMessage)
            }
        }
        viewModelScope.launch(handler){

            val result = globalInvestViewModel.getOffshoreResearchContent(token , contentID)
            // If several results are posted close together, observers may receive only the latest
            // one.
            globalInvestResearchContentData.postValue(result)
        }
    }
}
