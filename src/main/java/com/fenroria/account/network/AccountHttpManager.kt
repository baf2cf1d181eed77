/*
 * Builds one OkHttp client with 60-second read and connect timeouts and a header interceptor, and
 * shares it between two Retrofit instances that use Gson conversion and different base URLs. Each
 * instance hands out the service proxy for its own host.
 */
package com.fenroria.account.network

import com.fenroria.core.constant.Constants
import com.fenroria.core.network.service.HeadersInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AccountHttpManager {
    private val okHttpClient: OkHttpClient =
        OkHttpClient().newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HeadersInterceptor())
            .build()


    /**
     * Both Retrofit instances read their base URLs once, when this manager is constructed, not per
     * call.
     */
    private val retrofitForGlobalInvest = Retrofit.Builder()
        .baseUrl(Constants().getStockRadarsTHRadarsURL())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()



    private val retrofitForKSGlobalInvest = Retrofit.Builder()
        .baseUrl(Constants().getKSBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * Each call returns a new proxy, but every proxy goes through the same OkHttp client and its
     * interceptor.
     */
    internal fun accountService(): AccountService {
        return retrofitForGlobalInvest.create(AccountService::class.java)
    }

    internal fun accountKSService(): KsAccountService {
        return retrofitForKSGlobalInvest.create(KsAccountService::class.java)
    }

}
