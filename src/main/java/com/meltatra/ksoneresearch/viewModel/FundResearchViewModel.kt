package com.meltatra.ksoneresearch.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.fund.FundResearchContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchHighlightContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchSectionResponseResultModel
import com.meltatra.ksoneresearch.network.repository.FundResearchRepository
import kotlinx.coroutines.launch

/**
 * Each request runs in viewModelScope with its own exception handler, so a failed call is logged
 * and may raise a token-expiry alert instead of crashing.
 */
class FundResearchViewModel(private val fundResearchRepository: FundResearchRepository) : ViewModel() {
    /**
     * Holds the last section list fetched; stays empty until the first request succeeds, and a
     * failed request keeps the previous list.
     */
    private var fundResearchSectionResult: ArrayList<FundResearchSectionResponseResultModel> = arrayListOf()

    val fundSectionRequestDoneData = MutableLiveData<Boolean>()
    val fundResearchContentData = MutableLiveData<FundResearchContentResponse>()
    val fundResearchHighlightContentData = MutableLiveData<FundResearchHighlightContentResponse>()

    val tokenExpireData = MutableLiveData<Pair<String, Int>>()

    fun getFundResearchSectionList(token: String) {
        viewModelScope.launch(FundResearchSectionListExceptionHandler(this@FundResearchViewModel)) {
            val result = fundResearchRepository.getFundResearchSections("Bearer $token")

            fundResearchSectionResult = result.result
            // Posted only after the list is stored, so observers can call
            // getFundResearchSectionByType and see the new data.
            fundSectionRequestDoneData.postValue(true)
        }
    }

    /**
     * Returns a fresh list each call, so callers may change it without touching the stored
     * sections; gives an empty list before any sections load.
     */
    fun getFundResearchSectionByType(type: String): ArrayList<FundResearchSectionResponseResultModel> {
        if (fundResearchSectionResult.isNotEmpty())
            return ArrayList(fundResearchSectionResult.filter {
                it.type == type
            })
        else
            return ArrayList()
    }

    fun getFundResearchContent(token: String, contentID: String) {
        viewModelScope.launch(FundResearchContentExceptionHandler(this@FundResearchViewModel)) {
            val result = fundResearchRepository.getFundResearchContent("Bearer $token", contentID)
            // postValue is used because the value may be set off the main thread; quick repeated
            // posts can merge into the last one.
            fundResearchContentData.postValue(result)
        }
    }

    fun getFundResearchHighlightContent(token: String, contentID: String) {
        viewModelScope.launch(FundResearchHighlightContentExceptionHandler(this@FundResearchViewModel)) {
            val result = fundResearchRepository.getFundResearchHighlightContent("Bearer $token", contentID)
            fundResearchHighlightContentData.postValue(result)
        }
    }

    /**
     * The Int is a string resource id, to be resolved by the observer.
     */
    fun tokenExpireAlert(): Pair<String, Int> {
        return Pair("Token", R.string.token_expire)
    }

    // An HTTP 401 in the error message means the session token is no longer valid
    fun isKSTokenExpired(error: Throwable) = error.localizedMessage?.contains("401", true)
        ?: false
}
