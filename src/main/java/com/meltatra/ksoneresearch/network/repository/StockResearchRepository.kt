/*
 * Declares the stock research operations: the category list, the research items of one category,
 * the recommended stocks and the highlight list. Every call needs the Authorization token, and the
 * per-category call returns a bare list of items rather than a wrapper response.
 */
package com.meltatra.ksoneresearch.network.repository

import com.meltatra.ksoneresearch.data.response.stock.HighlightResponse
import com.meltatra.ksoneresearch.data.response.stock.RecommendedStockResponse
import com.meltatra.ksoneresearch.data.response.stock.StockResearchCategoryListResponse
import com.meltatra.ksoneresearch.data.response.stock.StockResearchListResponseItem
import java.util.ArrayList

interface StockResearchRepository {
    suspend fun getResearchCategoryList(token: String): StockResearchCategoryListResponse
    suspend fun getResearchListByType(token: String, categoryID: String): ArrayList<StockResearchListResponseItem>
    suspend fun getRecommendedStockList(token: String): RecommendedStockResponse
    suspend fun getHighlightList(token: String): HighlightResponse
}
