/*
 * Declares the fund research data operations: loading the section list, and loading one content
 * item, either full or highlight, by its ID, each authorized by a token and suspending.
 */
package com.meltatra.ksoneresearch.network.repository

import com.meltatra.ksoneresearch.data.response.fund.FundResearchContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchHighlightContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchSectionResponse

interface FundResearchRepository {
    suspend fun getFundResearchSections(token: String): FundResearchSectionResponse
    suspend fun getFundResearchContent(token: String, contentID: String): FundResearchContentResponse
    suspend fun getFundResearchHighlightContent(token: String, contentID: String): FundResearchHighlightContentResponse
}
