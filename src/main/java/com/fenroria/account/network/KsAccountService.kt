/*
 * Declares the Retrofit endpoints for portfolio balances, quotes and positions, benefit details,
 * the exchange rate, trading accounts and global-investment instruments, all called from
 * AccountRepositoryImply. Every method takes the Authorization header as a nullable String, and
 * Retrofit omits the header instead of sending it empty when the value is null. Global-investment
 * calls also carry access_token, ClientKey and AccountKey as query parameters, which Retrofit
 * likewise drops when null. Some paths are declared twice under different method names, and the
 * offline-quotes pair decodes into two different response types.
 */
package com.fenroria.account.network

import com.fenroria.account.data.response.BenefitDetailsResponse
import com.fenroria.account.data.response.ExchangeRateResponse
import com.fenroria.account.data.response.GlobalTradePortfolioOfflineQuoteResponse
import com.fenroria.account.data.response.GlobalTradePortfolioOnlineResponse
import com.fenroria.account.data.response.InstrumentalDetailResponse
import com.fenroria.account.data.response.InstrumentalResponse
import com.fenroria.account.data.response.KSAccountListResponse
import com.fenroria.account.data.response.MutualFundQuoteResponse
import com.fenroria.account.data.response.OnePortResponse
import com.fenroria.account.data.response.PortfolioBalanceResponse
import com.fenroria.account.data.response.PortfolioNetPositionResponse
import com.fenroria.account.data.response.PortfolioPositionResponseItem
import com.fenroria.account.data.response.PortfolioQuoteResponse
import com.fenroria.account.data.response.SaxoAccountListResponse
import com.fenroria.account.data.response.TradeAccountResponse

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface KsAccountService {

    @GET("oneapp-portfolio/v1/portfolio/accounts")
    suspend fun getPortfolioAccount(
        @Header("Authorization") authorization: String?
    ): KSAccountListResponse

    @GET("oneapp-portfolio/v1/portfolio/derivative-balance")
    suspend fun getDerivativeBalance(
        @Header("Authorization") authorization: String?
    ): PortfolioBalanceResponse

    @GET("oneapp-portfolio/v1/portfolio/derivative-quotes")
    suspend fun getDerivativeQuote(
        @Header("Authorization") authorization: String?
    ): PortfolioQuoteResponse

    @GET("oneapp-portfolio/v1/portfolio/globalinvestment-offline-balance")
    suspend fun getGlobalInvestmentBalance(
        @Header("Authorization") authorization: String?
    ): PortfolioBalanceResponse

    @GET("oneapp-portfolio/v1/portfolio/globalinvestment-offline-quotes")
    suspend fun getGlobalInvestmentQuote(
        @Header("Authorization") authorization: String?
    ): PortfolioQuoteResponse

    /**
     * Kotlin fills in the sortType default on the calling side, so Retrofit still receives it and
     * sends sortType=FUNDTYPE.
     */
    @GET("oneapp-portfolio/v1/portfolio/mutual-fund-quotes")
    suspend fun getMutualFundQuote(
        @Header("Authorization") authorization: String?,
        @Query("sortBy")
        sortBy: String,
        @Query("sortType")
        sortType: String = "FUNDTYPE"
    ): MutualFundQuoteResponse

    /**
     * All six segments are path parameters. If seq is null, Retrofit throws
     * IllegalArgumentException instead of sending the request, because a path value cannot be
     * null.
     */
    @GET("core/ks-my-benefit/api/v1/my-benefit/{symbol}/{flag}/{account_no}/{date}/{announce_date}/{seq}")
    suspend fun getBenefitDetails(
        @Header("Authorization") authorization: String?,
        @Path("symbol")
        symbol: String,
        @Path("flag")
        flag: String,
        @Path("account_no")
        accountNo: String,
        @Path("date")
        date: String,
        @Path("announce_date")
        announceDate: String,
        @Path("seq")
        seq: String?
    ): BenefitDetailsResponse

    @GET("oneapp-portfolio/v1/portfolio/exchange-rate")
    suspend fun getExchangeRate(
        @Header("Authorization") authorization: String?,
    ): ExchangeRateResponse

    /**
     * This is a POST with no body parameters; its only input is the Authorization header.
     */
    @POST("ks-trade/v1/trade/account")
    suspend fun getTradeAccount(
        @Header("Authorization") authorization: String?,
    ): TradeAccountResponse

    /**
     * Like getPortfolioPosition, this is form-encoded and posts AccountNo as a field rather than a
     * query parameter.
     */
    @FormUrlEncoded
    @POST("ks-trade/v1/portfolio/credit")
    suspend fun getOnePort(
        @Header("Authorization") authorization: String?,
        @Field("AccountNo")
        accountNo: String
    ): OnePortResponse

    @GET("oneapp-globalinvestment-portfolio/api/v1/accounts")
    suspend fun getSaxoAccountList(
        @Header("Authorization") authorization: String?,
        @Query("ClientKey")
        clientKey: String?,
        @Query("access_token")
        accessToken: String?
    ): SaxoAccountListResponse

    @FormUrlEncoded
    @POST("ks-trade/v1/portfolio/position")
    suspend fun getPortfolioPosition(
        @Header("Authorization") authorization: String?,
        @Field("AccountNo")
        accountNo: String
    ): ArrayList<PortfolioPositionResponseItem>

    @POST("ks-trade/v1/portfolio/all-position")
    suspend fun getAllPortfolioPosition(
        @Header("Authorization") authorization: String?
    ): ArrayList<PortfolioPositionResponseItem>

    @GET("oneapp-globalinvestment-portfolio/api/v1/balances")
    suspend fun getGlobalTradePortfolioOnline(
        @Header("Authorization") authorization: String?,
        @Query("access_token")
        accessToken: String?,
        @Query("AccountKey")
        accountKey: String?,
        @Query("ClientKey")
        clientKey: String?
    ): GlobalTradePortfolioOnlineResponse

    /**
     * AssetGroup comes from the repository, which reads it from Constants, not from the
     * repository's callers.
     */
    @GET("oneapp-globalinvestment-portfolio/api/v1/netpositions")
    suspend fun getPortfolioNetPosition(
        @Header("Authorization") token: String?,
        @Query("access_token")
        accessToken: String?,
        @Query("AccountKey")
        accountKey: String?,
        @Query("ClientKey")
        clientKey: String?,
        @Query("AssetGroup")
        assetGroup: String?
    ): PortfolioNetPositionResponse

    @GET("oneapp-portfolio/v1/portfolio/globalinvestment-offline-balance")
    suspend fun getGlobalTradePortfolioOffline(
        @Header("Authorization") authorization: String?
    ): PortfolioBalanceResponse

    @GET("oneapp-portfolio/v1/portfolio/globalinvestment-offline-quotes")
    suspend fun getGlobalTradePortfolioOfflineQuote(
        @Header("Authorization") authorization: String?
    ): GlobalTradePortfolioOfflineQuoteResponse

    /**
     * Uics and AssetGroup are non-null, so they are always sent, as an empty value if given an
     * empty string. The other queries are dropped when null.
     */
    @GET("oneapp-globalinvestment-instrument/api/v1/instruments/details")
    suspend fun getInstrumentalDetail(
        @Header("Authorization") token: String?,
        @Query("Uics")
        uics: String,
        @Query("AccountKey")
        accountKey: String?,
        @Query("ClientKey")
        clientKey: String?,
        @Query("access_token")
        accessToken: String?,
        @Query("AssetGroup")
        assetGroup: String
    ): InstrumentalDetailResponse

    @GET("oneapp-globalinvestment-instrument/api/v1/instruments")
    suspend fun getInstrumental(
        @Header("Authorization") token: String?,
        @Query("access_token")
        accessToken: String?,
        @Query("Keywords")
        keywords: String
    ): InstrumentalResponse

}
