/*
 * Describes the fund research endpoints for Retrofit. Each suspend function issues a GET under
 * oneapp-research/v1/research and sends the token unchanged as the Authorization header. Gson then
 * decodes the body into the declared response type.
 */
package com.meltatra.ksoneresearch.network.service

import com.meltatra.ksoneresearch.data.response.fund.FundResearchContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchHighlightContentResponse
import com.meltatra.ksoneresearch.data.response.fund.FundResearchSectionResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FundResearchService {
    @GET("oneapp-research/v1/research/fund/sections")
    suspend fun getFundResearchSections(
        @Header("Authorization") token: String
    ) : FundResearchSectionResponse

    /**
     * contentID becomes a query parameter, so an ID of 42 yields recommend/detail?contentID=42.
     */
    @GET("oneapp-research/v1/research/recommend/detail")
    suspend fun getFundResearchContent(
        @Header("Authorization") token: String,
        @Query("contentID") contentID: String
    ) : FundResearchContentResponse

    @GET("oneapp-research/v1/research/fund/detail")
    suspend fun getFundResearchHighlightContent(
        @Header("Authorization") token: String,
        @Query("contentID") contentID: String
    ) : FundResearchHighlightContentResponse
}
