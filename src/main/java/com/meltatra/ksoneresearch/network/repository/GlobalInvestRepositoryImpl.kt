/*
 * Implements the offshore repository by passing each call straight to the GlobalInvestService from
 * the constructor, under the service's differently cased method names. Results and exceptions come
 * back unchanged.
 */
package com.meltatra.ksoneresearch.network.repository

import com.meltatra.ksoneresearch.data.response.globalInvest.GlobalInvestResearchContentResponse
import com.meltatra.ksoneresearch.data.response.globalInvest.OffshoreSectionResponse
import com.meltatra.ksoneresearch.network.service.GlobalInvestService

class GlobalInvestRepositoryImpl(
    private val globalInvestService: GlobalInvestService): GlobalInvestRepository {

    override suspend fun getOffshore(token: String): OffshoreSectionResponse {
        return this.globalInvestService.getOffShoreSection(token)
    }

    override suspend fun getOffshoreResearchContent(token: String, contentID: String): GlobalInvestResearchContentResponse {
        return this.globalInvestService.getOffShoreResearchContent(token, contentID)
    }
}
