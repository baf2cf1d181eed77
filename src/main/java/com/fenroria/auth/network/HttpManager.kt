/*
 * Holds one Retrofit instance aimed at the base URL from Constants, sending every call through an
 * OkHttpClient with 60-second read and connect timeouts and HeadersInterceptor, and exposes an
 * AuthService built from it.
 */
package com.fenroria.auth.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenroria.auth.network.service.AuthService
import com.fenroria.core.constant.Constants
import com.fenroria.core.network.service.HeadersInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class HttpManager {
    private val gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()

    private val okHttpClient = OkHttpClient().newBuilder()
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(HeadersInterceptor())
        .build()

    private val retrofitForAuth: Retrofit = Retrofit.Builder()
        .baseUrl(Constants().getKSBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * Each read calls retrofitForAuth.create again, so callers get a fresh proxy each time, and
     * all of them share one client.
     */
    val authService: AuthService
        get() = retrofitForAuth.create(AuthService::class.java)
}
