/*
 * Declares the offshore research operations: fetching the offshore sections and fetching one
 * research item by content ID, each authorized by the token passed in.
 */
package com.meltatra.ksoneresearch.network.repository

import com.meltatra.ksoneresearch.data.response.globalInvest.GlobalInvestResearchContentResponse
import com.meltatra.ksoneresearch.data.response.globalInvest.OffshoreSectionResponse

interface GlobalInvestRepository {
    suspend fun getOffshore(token: String): OffshoreSectionResponse
    suspend fun getOffshoreResearchContent(token: String, contentID: String): GlobalInvestResearchContentResponse
}
