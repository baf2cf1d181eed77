/*
 * Implements the fund repository by forwarding every call, with the token and content ID
 * unchanged, to the FundResearchService passed to the constructor. It adds no caching or mapping,
 * so HTTP and parsing failures from the service reach the caller as exceptions.
 */
package com.meltatra.ksoneresearch.network.repository

import com.meltatra.ksoneresearch.data.response.fund.FundResearchContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchHighlightContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchSectionResponse
import com.meltatra.ksoneresearch.network.service.FundResearchService

class FundResearchRepositoryImpl(
    private val fundResearchService: FundResearchService): FundResearchRepository {

    override suspend fun getFundResearchSections(token: String): FundResearchSectionResponse {
        return this.fundResearchService.getFundResearchSections(token)
    }

    /**
     * The service sends this request to the recommend/detail path, while the highlight variant
     * below uses fund/detail.
     */
    override suspend fun getFundResearchContent(token: String, contentID: String): FundResearchContentResponse {
        return this.fundResearchService.getFundResearchContent(token, contentID)
    }

    override suspend fun getFundResearchHighlightContent(token: String, contentID: String): FundResearchHighlightContentResponse {
        return this.fundResearchService.getFundResearchHighlightContent(token, contentID)
    }
}
