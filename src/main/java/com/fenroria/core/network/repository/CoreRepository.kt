/*
 * Declares the suspend calls for fetching a stock quote by symbol, UIC or RIC and for loading
 * terms and conditions; CoreRepositoryImply implements them over CoreService.
 */
package com.fenroria.core.network.repository

import com.fenroria.core.data.response.PullStockFMPResponse
import com.fenroria.core.data.response.PullStockResponse
import com.fenroria.home.data.response.TermsAndConditionResponse

interface CoreRepository {
    suspend fun pullStockFMP(symbol: String): PullStockFMPResponse
    suspend fun pullStock(refID: String, symbol: String): PullStockResponse
    suspend fun pullStockByUic(refID: String, symbol: String): PullStockResponse
    suspend fun pullStockByRic(refID: String, symbol: String): PullStockResponse
    /**
     * url is a full address, not a path.
     */
    suspend fun getTermsAndConditions(
        url: String,
        token: String
    ): TermsAndConditionResponse
}
