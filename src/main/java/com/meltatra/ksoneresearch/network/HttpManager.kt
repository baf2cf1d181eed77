/*
 * Builds the network layer for the research API: one OkHttpClient is shared by three Retrofit
 * instances that all use the same base URL and a Gson JSON converter. Each getter turns one of
 * those Retrofit instances into an implementation of a service interface. Every HttpManager object
 * builds its own client and Retrofit instances.
 */
package com.meltatra.ksoneresearch.network

import com.google.gson.GsonBuilder
import com.meltatra.ksoneresearch.constant.Constants
import com.meltatra.ksoneresearch.network.service.FundResearchService
import com.meltatra.ksoneresearch.network.service.GlobalInvestService
import com.meltatra.ksoneresearch.network.service.StockResearchService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpManager {

    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()

    /**
     * Property initializers run in declaration order, so this client exists before the Retrofit
     * builders below read it. The 60-second limits apply to opening a connection and to each wait
     * for response data.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient()
        .newBuilder()
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, and the services' relative
     * paths, which have no leading slash, are appended to it.
     */
    private val retrofitForStockResearch = Retrofit
        .Builder()
        .baseUrl(Constants().getResearchUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    private val retrofitForFundResearch = Retrofit
        .Builder()
        .baseUrl(Constants().getResearchUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    private val retrofitForGlobalInvest = Retrofit
        .Builder()
        .baseUrl(Constants().getResearchUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * Each call asks Retrofit to create a new implementation of the interface.
     */
    fun getStockResearchService(): StockResearchService = retrofitForStockResearch.create(StockResearchService::class.java)
    fun getFundResearchService(): FundResearchService = retrofitForFundResearch.create(FundResearchService::class.java)
    fun getGlobalInvestService(): GlobalInvestService = retrofitForGlobalInvest.create(GlobalInvestService::class.java)
}
