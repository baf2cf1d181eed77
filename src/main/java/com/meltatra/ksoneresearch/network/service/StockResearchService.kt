/*
 * Describes the stock research endpoints for Retrofit, split across two prefixes on the same base
 * URL. Category and per-category lists live under ks-research/api/v1, and recommendations and
 * infographics under oneapp-research/v1. Every call sends the token as the Authorization header.
 */
package com.meltatra.ksoneresearch.network.service

import com.meltatra.ksoneresearch.data.response.stock.HighlightResponse
import com.meltatra.ksoneresearch.data.response.stock.RecommendedStockResponse
import com.meltatra.ksoneresearch.data.response.stock.StockResearchCategoryListResponse
import com.meltatra.ksoneresearch.data.response.stock.StockResearchListResponseItem
import java.util.ArrayList
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface StockResearchService {
    @GET("ks-research/api/v1/research/category")
    suspend fun getResearchCategoryList(
        @Header("Authorization") token: String
    ): StockResearchCategoryListResponse

    /**
     * Retrofit URL-encodes categoryID into the {category_id} segment, and the body is decoded as a
     * top-level JSON array.
     */
    @GET("ks-research/api/v1/research/research/{category_id}")
    suspend fun getResearchListByType(
        @Header("Authorization") token: String,
        @Path("category_id") categoryID: String
    ): ArrayList<StockResearchListResponseItem>

    @GET("oneapp-research/v1/research/stocks/recommend")
    suspend fun getRecommendedStockList(
        @Header("Authorization") token: String,
    ): RecommendedStockResponse

    @GET("oneapp-research/v1/infographic")
    suspend fun getHighlight(
        @Header("Authorization") token: String
    ): HighlightResponse
}
