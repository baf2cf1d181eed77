/*
 * Declares the Retrofit endpoints for favorite lists (global stocks, Thai stocks and funds), stock
 * full-name lookup and the market-event calendar, and AccountRepositoryImply calls them. Calls
 * that change favorites are form-encoded POSTs that each return AddOrRemoveFavoriteResponse. The
 * list reads are POSTs with no parameters. No method here takes a header parameter, unlike
 * KsAccountService.
 */
package com.fenroria.account.network

import com.fenroria.account.data.response.AddOrRemoveFavoriteResponse
import com.fenroria.account.data.response.EventDetailsResponse
import com.fenroria.account.data.response.EventInRangeResponse
import com.fenroria.account.data.response.FundFavoriteListResponse
import com.fenroria.account.data.response.GetStockFavoriteResponseItem
import com.fenroria.account.data.response.GlobalFavoriteListResponse
import com.fenroria.core.data.response.StockFullNameResponse

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AccountService {

    /**
     * This is a POST without a body parameter, so Retrofit sends an empty request body. The
     * global, fund and local list reads all share this shape.
     */
    @POST("favorite/global_list/")
    suspend fun globalFavoriteList(): ArrayList<GlobalFavoriteListResponse>

    @POST("favorite/fund_list/")
    suspend fun fundFavoriteList(): ArrayList<FundFavoriteListResponse>

    @FormUrlEncoded
    @POST("favorite/save_fund_list/")
    suspend fun setFundFavoriteList(
        @Field("fund_code")
        symbol: String
    ): AddOrRemoveFavoriteResponse

    @FormUrlEncoded
    @POST("favorite/save_fund_list_sort/")
    suspend fun setSortedFundFavoriteList(
        @Field("fund_list")
        fundList: String
    ): AddOrRemoveFavoriteResponse

    @FormUrlEncoded
    @POST("favorite/del_fund_list/")
    suspend fun removeFundFavoriteList(
        @Field("fund_code")
        symbol: String
    ): AddOrRemoveFavoriteResponse

    @POST("favorite/local_list/")
    suspend fun getThaiStockFavoriteList(): ArrayList<GetStockFavoriteResponseItem>

    @FormUrlEncoded
    @POST("favorite/save_global_list/")
    suspend fun setGlobalFavoriteStock(
        @Field("symbol")
        symbol: String
    ): AddOrRemoveFavoriteResponse

    @FormUrlEncoded
    @POST("favorite/save_global_list_sort/")
    suspend fun setSortedGlobalStockFavoriteList(
        @Field("symbol_list")
        stockList: String
    ): AddOrRemoveFavoriteResponse

    @FormUrlEncoded
    @POST("favorite/del_global_list/")
    suspend fun removeGlobalFavoriteStock(
        @Field("symbol")
        symbol: String
    ): AddOrRemoveFavoriteResponse

    @FormUrlEncoded
    @POST("favorite/save_local_list/")
    suspend fun setThaiStockFavoriteList(
        @Field("symbol")
        symbol: String
    ): AddOrRemoveFavoriteResponse

    @FormUrlEncoded
    @POST("favorite/save_local_list_sort/")
    suspend fun setSortedThaiStockFavoriteList(
        @Field("symbol_list")
        stockList: String
    ): AddOrRemoveFavoriteResponse

    @FormUrlEncoded
    @POST("favorite/del_local_list/")
    suspend fun removeThaiFavoriteStock(
        @Field("symbol")
        symbol: String
    ): AddOrRemoveFavoriteResponse

    /**
     * symbol fills a path segment and Retrofit percent-encodes it, so reserved characters such as
     * a slash cannot split the path.
     */
    @GET("stock/fullname/{symbol}")
    suspend fun getThaiStockFullName(
        @Path("symbol")
        symbol: String
    ): StockFullNameResponse

    @FormUrlEncoded
    @POST("Marketoverview/event_in_range_with_seq")
    suspend fun getEventInRange(
        @Field("start")
        startYearMonth: String,
        @Field("end")
        endYearMonth: String
    ): EventInRangeResponse

    /**
     * Unlike getEventInRange, this is a GET, so its inputs travel as query parameters. The null
     * defaults let callers skip type and seq entirely.
     */
    @GET("Marketoverview/event_detail_with_seq")
    suspend fun getEventDetails(
        @Query("symbol")
        symbol: String,
        @Query("date")
        date: String,
        @Query("flag")
        flag: String,
        @Query("type")
        type: String? = null,
        @Query("seq")
        seq: String? = null
    ): EventDetailsResponse
}
