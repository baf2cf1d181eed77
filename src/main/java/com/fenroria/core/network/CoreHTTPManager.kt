/*
 * Builds one Retrofit instance for the core API and hands out CoreService proxies from it. Its
 * OkHttp client waits up to 60 seconds to connect and to read, and passes every request through
 * HeadersInterceptor.
 */
package com.fenroria.core.network

import com.fenroria.core.constant.Constants
import com.fenroria.core.network.service.CoreService
import com.fenroria.core.network.service.HeadersInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CoreHTTPManager {

    /**
     * Each call creates a new proxy over the shared client.
     */
    fun coreService(): CoreService = retrofitForCore.create(CoreService::class.java)

    private val okHttpClient: OkHttpClient = OkHttpClient()
        .newBuilder()
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(HeadersInterceptor())
        .build()

    private val retrofitForCore: Retrofit = Retrofit.Builder()
        .baseUrl(Constants().stockRadarsKSBaseURL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()


}
