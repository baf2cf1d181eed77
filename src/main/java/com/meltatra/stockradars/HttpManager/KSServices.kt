/*
 * Declares the Retrofit calls to the KS endpoints, each returning an RxJava Observable that emits
 * the parsed reply. Every method takes its full address through @Url, which replaces the base URL.
 * Every method also carries NoHeaders, so HeadersInterceptor adds only Cache-Control and the
 * caller must pass the Authorization value itself.
 */
package com.meltatra.stockradars.HttpManager

import com.meltatra.stockradars.HttpManager.Body.FinancialStatementRequest
import com.meltatra.stockradars.HttpManager.Body.ResearchRequest
import com.meltatra.stockradars.HttpManager.Response.FinancialStatementListResponse
import com.meltatra.stockradars.HttpManager.Response.InsightResearchResponse
import com.meltatra.stockradars.HttpManager.Response.KSTargetPriceResponse
import com.meltatra.stockradars.Model.KSNewsDetailsResponse
import com.meltatra.stockradars.Model.KSNewsResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface KSServices {

    /**
     * Returns the raw ResponseBody, so the caller parses the account list itself; the only request
     * data is the Authorization header.
     */
    @POST
    @NoHeaders
    fun getAccountList(
        @Url url: String,
        @Header("Authorization") access_token: String
    ): Observable<ResponseBody>

    @NoHeaders
    @FormUrlEncoded
    @POST
    fun getPortfolioPosition(
        @Url url: String,
        @Field("AccountNo") AccountNo: String,
        @Field("productList") productList: String,
        @Header("Authorization") access_token: String
    ): Observable<ResponseBody>

    @NoHeaders
    @FormUrlEncoded
    @POST
    fun getOrder(
        @Url url: String,
        @Field("AccountNo") AccountNo: String,
        @Header("Authorization") access_token: String
    ): Observable<ResponseBody>

    /**
     * The converter set on the Retrofit instance turns the request object into the body and parses
     * the reply into InsightResearchResponse.
     */
    @NoHeaders
    @POST
    fun getInsightResearch(
        @Header("Authorization") access_token: String,
        @Url url: String,
        @Body body: ResearchRequest
    ): Observable<InsightResearchResponse>

    @NoHeaders
    @POST
    fun getFinancialStatement(
        @Header("Authorization") access_token: String,
        @Url url: String,
        @Body body: FinancialStatementRequest
    ): Observable<FinancialStatementListResponse>

    @NoHeaders
    @GET
    fun getTargetPrice(
        @Header("Authorization") access_token: String,
        @Url url: String
    ): Observable<KSTargetPriceResponse>

    @NoHeaders
    @GET
    fun getNewsDetail(
        @Header("Authorization") access_token: String,
        @Url url: String?
    ): Observable<KSNewsDetailsResponse>

    /**
     * page and size go into the query string; e.g. page 1 and size 20 append page=1&size=20 to the
     * given URL.
     */
    @NoHeaders
    @GET
    fun getNewsLatest(
        @Header("Authorization") access_token: String,
        @Url url: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<KSNewsResponse>

    /**
     * Same as getNewsLatest, with an extra symbol filter added to the query.
     */
    @NoHeaders
    @GET
    fun getNewsSymbol(
        @Header("Authorization") access_token: String,
        @Url url: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("symbol") symbol: String
    ): Observable<KSNewsResponse>

    @NoHeaders
    @FormUrlEncoded
    @POST
    fun serviceCancelOrderWithOrderInfo(
        @Url url: String,
        @Field("AccountNo") AccountNo: String,
        @Field("OrderNo") OrderNo: String,
        @Header("Authorization") access_token: String
    ): Observable<ResponseBody>

    /**
     * Int fields such as Volume and Publish are sent as decimal text, and the PIN travels as a
     * form field alongside RefId.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    fun servicePutOrderWithPinKS(
        @Url url: String,
        @Field("AccountNo") AccountNo: String,
        @Field("Stock") Stock: String,
        @Field("Side") Side: String,
        @Field("Volume") Volume: Int,
        @Field("Publish") Publish: Int,
        @Field("Price") Price: String,
        @Field("TrustId") TrustId: String,
        @Field("ConditionPrice") ConditionPrice: String,
        @Field("Condition") Condition: String,
        @Field("Life") Life: String,
        @Field("ExpireDate") ExpireDate: String,
        @Field("RefId") RefId: String,
        @Field("PIN") Pin: String,
        @Header("Authorization") access_token: String
    ): Observable<ResponseBody>

    /**
     * Differs from serviceCancelOrderWithOrderInfo only by also sending RefId and PIN.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    fun serviceCancelOrderWithOrderInfoKS(
        @Url url: String,
        @Field("AccountNo") AccountNo: String,
        @Field("OrderNo") OrderNo: String,
        @Field("RefId") RefId: String,
        @Field("PIN") Pin: String,
        @Header("Authorization") access_token: String
    ): Observable<ResponseBody>

    /**
     * The reply is a raw body, like the other order calls, for the caller to parse.
     */
    @NoHeaders
    @FormUrlEncoded
    @POST
    fun customerCredit(
        @Url url: String,
        @Field("AccountNo") AccountNo: String,
        @Header("Authorization") access_token: String
    ): Observable<ResponseBody>
}
