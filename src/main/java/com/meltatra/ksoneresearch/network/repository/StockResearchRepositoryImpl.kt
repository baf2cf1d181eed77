/*
 * Implements the stock repository by delegating each method to the StockResearchService passed in,
 * with no change to arguments or results. Only the highlight call changes name: getHighlightList
 * maps to the service's getHighlight, which reads the infographic endpoint.
 */
package com.meltatra.ksoneresearch.network.repository

import com.meltatra.ksoneresearch.data.response.stock.HighlightResponse
import com.meltatra.ksoneresearch.data.response.stock.RecommendedStockResponse
import com.meltatra.ksoneresearch.data.response.stock.StockResearchCategoryListResponse
import com.meltatra.ksoneresearch.data.response.stock.StockResearchListResponseItem
import com.meltatra.ksoneresearch.network.service.StockResearchService
import java.util.ArrayList

class StockResearchRepositoryImpl(
    private val stockResearchService: StockResearchService
): StockResearchRepository {

    override suspend fun getRecommendedStockList(token: String): RecommendedStockResponse {
        return this.stockResearchService.getRecommendedStockList(token)
    }

    override suspend fun getResearchCategoryList(token: String): StockResearchCategoryListResponse {
        return this.stockResearchService.getResearchCategoryList(token)
    }

    /**
     * The service substitutes the category ID into the URL path, so a value such as 12 requests
     * research/research/12 under the base URL.
     */
    override suspend fun getResearchListByType(
        token: String,
        categoryID: String
    ): ArrayList<StockResearchListResponseItem> {
        return this.stockResearchService.getResearchListByType(token, categoryID)
    }

    override suspend fun getHighlightList(token: String): HighlightResponse {
        return this.stockResearchService.getHighlight(token)
    }
}
