/*
 * Loads fund research data through FundResearchRepository on viewModelScope and publishes it as
 * LiveData. The section list request stores its result and then posts true to
 * fundSectionRequestDoneData, and each section feed recomputes its value from that stored list
 * whenever the flag emits. Content requests post their responses directly. Each request is
 * launched with its own exception handler, which calls back into isKSTokenExpired and
 * tokenExpireAlert.
 */
package com.meltatra.ksoneresearch.viewModel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.response.fund.FundResearchContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchHighlightContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchSectionResponseResultModel
import com.meltatra.ksoneresearch.network.repository.FundResearchRepository
import com.meltatra.ksoneresearch.ui.fund.FundResearchResult
import kotlinx.coroutines.launch

class FundResearchViewModel(private val fundResearchRepository: FundResearchRepository) : ViewModel() {
    /**
     * Empty until a section request succeeds, so feeds that fire before then yield empty sections.
     */
    private var fundResearchSectionResult: ArrayList<FundResearchSectionResponseResultModel> = arrayListOf()

    val fundSectionRequestDoneData = MutableLiveData<Boolean>()
    val fundResearchContentData = MutableLiveData<FundResearchContentResponse>()
    val fundResearchHighlightContentData = MutableLiveData<FundResearchHighlightContentResponse>()

    /**
     * Holds a tag and a string resource id, and is set only by the request exception handlers.
     */
    val tokenExpireData = MutableLiveData<Pair<String, Int>>()

    /**
     * An intent the user has to complete before the fund feeds can load, such as an account
     * consent screen; null while none is pending. None of this module's requests asks for one.
     */
    val authorizationIntent = MutableLiveData<Intent?>()

    fun getFundResearchSectionList(token: String) {
        viewModelScope.launch(FundResearchSectionListExceptionHandler(this@FundResearchViewModel)) {
            // If this call throws, the coroutine stops here, so neither the stored list nor the
            // done flag changes.
            val result = fundResearchRepository.getFundResearchSections("Bearer $token")

            // The list must be assigned before the flag is posted, because the feeds read it when
            // the flag emits.
            fundResearchSectionResult = result.result
            fundSectionRequestDoneData.postValue(true)
        }
    }

    /**
     * Matches type with case-sensitive equality and returns a new list on each call; for stored
     * types STATISTIC, BANNER_WITH_TITLE and STATISTIC, the type STATISTIC gives two entries.
     */
    fun getFundResearchSectionByType(type: String): ArrayList<FundResearchSectionResponseResultModel> {
        if (fundResearchSectionResult.isNotEmpty())
            return ArrayList(fundResearchSectionResult.filter {
                it.type == type
            })
        else
            return ArrayList()
    }

    /**
     * The section feeds of the fund screen's loaders. Each emits on every completed section list
     * request: the first section of its type, or an empty section when the list has none.
     */
    fun getMutualFundResearchVideo(): LiveData<FundResearchResult> =
        sectionFeed { FundResearchResult.FundResearch(firstSectionOf("SINGLE_VIDEO")) }

    fun getWeeklyMutualFundResearchVideo(): LiveData<FundResearchResult> =
        sectionFeed { FundResearchResult.WeeklyFundResearch(firstSectionOf("WEEKLY_VIDEO")) }

    fun getMutualFundHighlight(): LiveData<FundResearchResult> =
        sectionFeed { FundResearchResult.MutualFundHighlight(firstSectionOf("BANNER_WITH_TITLE")) }

    fun getMutualFundStatistic(): LiveData<FundResearchResult> =
        sectionFeed { FundResearchResult.MutualFundStatistic(firstSectionOf("STATISTIC")) }

    private fun sectionFeed(result: () -> FundResearchResult): LiveData<FundResearchResult> {
        val feed = MediatorLiveData<FundResearchResult>()
        // Each call creates a new mediator. Any emission of the flag triggers it, and once it is
        // observed, a flag value that was already posted is delivered, so late observers still get
        // a section.
        feed.addSource(fundSectionRequestDoneData) { feed.value = result() }
        return feed
    }

    private fun firstSectionOf(type: String): FundResearchSectionResponseResultModel =
        getFundResearchSectionByType(type).firstOrNull() ?: FundResearchSectionResponseResultModel()

    fun getFundResearchContent(token: String, contentID: String) {
        viewModelScope.launch(FundResearchContentExceptionHandler(this@FundResearchViewModel)) {
            val result = fundResearchRepository.getFundResearchContent("Bearer $token", contentID)
            fundResearchContentData.postValue(result)
        }
    }

    fun getFundResearchHighlightContent(token: String, contentID: String) {
        viewModelScope.launch(FundResearchHighlightContentExceptionHandler(this@FundResearchViewModel)) {
            val result = fundResearchRepository.getFundResearchHighlightContent("Bearer $token", contentID)
            fundResearchHighlightContentData.postValue(result)
        }
    }

    fun tokenExpireAlert(): Pair<String, Int> {
        // The Int is a string resource id, so the screen has to resolve it into text.
        return Pair("Token", R.string.token_expire)
    }

    // An HTTP 401 in the error message means the session token is no longer valid
    fun isKSTokenExpired(error: Throwable) = error.localizedMessage?.contains("401", true)
        ?: false
}
