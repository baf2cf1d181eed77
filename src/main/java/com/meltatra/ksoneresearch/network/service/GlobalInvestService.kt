/*
 * Describes the offshore endpoints for Retrofit: two GET requests under
 * oneapp-research/v1/research/offshore, one for the section list and one for a single item chosen
 * by the contentID query parameter. Both send the token as the Authorization header.
 */
package com.meltatra.ksoneresearch.network.service

import com.meltatra.ksoneresearch.data.response.globalInvest.GlobalInvestResearchContentResponse
import com.meltatra.ksoneresearch.data.response.globalInvest.OffshoreSectionResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface GlobalInvestService {
    @GET("oneapp-research/v1/research/offshore/sections")
    suspend fun getOffShoreSection(
        @Header("Authorization") token: String
    ) : OffshoreSectionResponse

    @GET("oneapp-research/v1/research/offshore/detail")
    suspend fun getOffShoreResearchContent(
        @Header("Authorization") token: String,
        @Query("contentID") contentID: String
    ) : GlobalInvestResearchContentResponse
}
