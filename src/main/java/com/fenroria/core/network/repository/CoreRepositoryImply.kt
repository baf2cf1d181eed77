/*
 * Implements CoreRepository by delegating to CoreService. Each stock method passes symbol and ref
 * ID through and fills the API version and asset group from Constants, so callers never supply
 * them; the terms call forwards url and token unchanged. Exceptions from the suspend Retrofit
 * calls, such as HTTP errors, reach the caller as is.
 */
package com.fenroria.core.network.repository

import com.fenroria.core.constant.Constants
import com.fenroria.core.data.response.PullStockFMPResponse
import com.fenroria.core.data.response.PullStockResponse
import com.fenroria.core.network.service.CoreService
import com.fenroria.home.data.response.TermsAndConditionResponse

class CoreRepositoryImply(private val coreService: CoreService): CoreRepository {
    override suspend fun pullStockFMP(symbol: String): PullStockFMPResponse = coreService.pullStockFMP( Constants().fundamentalAPIVersion, symbol, Constants().globalInvestNetPositionAssetGroup )
    /**
     * refID becomes the ref-id header and symbol a path segment.
     */
    override suspend fun pullStock(refID: String, symbol: String): PullStockResponse = coreService.pullStock(refID,Constants().fundamentalAPIVersion, symbol, Constants().globalInvestNetPositionAssetGroup)
    override suspend fun pullStockByUic(refID: String, symbol: String): PullStockResponse = coreService.pullStockByUic(refID,Constants().fundamentalAPIVersion, symbol, Constants().globalInvestNetPositionAssetGroup)
    override suspend fun pullStockByRic(refID: String, symbol: String): PullStockResponse = coreService.pullStockByRic(refID,Constants().fundamentalAPIVersion, symbol, Constants().globalInvestNetPositionAssetGroup)
    override suspend fun getTermsAndConditions(url: String, token: String): TermsAndConditionResponse = coreService.getTermsAndConditions(url, token)
}
