/*
 * Declares the core HTTP endpoints for Retrofit; relative paths resolve against the base URL set
 * in CoreHTTPManager. The three price lookups share parameters and differ only in path suffix:
 * plain, from_uic or from_ric. For example, version "v2", symbol "PTT" and asset group "X" request
 * fundamental/v2/Insight/get_global_stock_quote/PTT?assetGroup=X.
 */
package com.fenroria.core.network.service

import com.fenroria.core.data.response.PullStockFMPResponse
import com.fenroria.core.data.response.PullStockResponse
import com.fenroria.home.data.response.TermsAndConditionResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CoreService {

    // FMP
    @GET("fundamental/{version}/Insight/get_global_stock_quote/{symbol}")
    suspend fun pullStockFMP(@Path("version") version: String, @Path("symbol") symbol: String, @Query("assetGroup") assetGroup: String): PullStockFMPResponse

    @GET("fundamental/{version}/Insight/get_ks_global_market_price/{symbol}")
    suspend fun pullStock(@Header("ref-id") refId: String, @Path("version") version: String, @Path("symbol") symbol: String, @Query("assetGroup") assetGroup: String): PullStockResponse

    @GET("fundamental/{version}/Insight/get_ks_global_market_price_from_uic/{symbol}")
    suspend fun pullStockByUic(@Header("ref-id") refId: String,@Path("version") version: String, @Path("symbol") symbol: String, @Query("assetGroup") assetGroup: String): PullStockResponse

    @GET("fundamental/{version}/Insight/get_ks_global_market_price_from_ric/{symbol}")
    suspend fun pullStockByRic(@Header("ref-id") refId: String,@Path("version") version: String, @Path("symbol") symbol: String, @Query("assetGroup") assetGroup: String): PullStockResponse

    // Terms and Condition
    @GET
    suspend fun getTermsAndConditions(@Url url: String, @Header("Authorization") token: String): TermsAndConditionResponse
}
