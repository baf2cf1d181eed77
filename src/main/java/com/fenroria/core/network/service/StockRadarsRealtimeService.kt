/*
 * Calls the realtime pull endpoint through Retrofit and builds its own client. Every method issues
 * GET pull with the token as Authorization, msg as a query parameter and Cache-Control no-cache,
 * and returns the raw body as an RxJava 2 Observable for the caller to parse; the four methods
 * differ only in name. The client has 120-second timeouts and no HeadersInterceptor, so only these
 * headers are sent.
 */
package com.fenroria.core.network.service

import com.fenroria.core.constant.Constants
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface StockRadarsRealtimeService {

    @Headers("Cache-Control: no-cache")
    @GET("pull")
    fun pullStock(@Header("Authorization") token: String, @Query("msg") msg: String): Observable<ResponseBody>

    @Headers("Cache-Control: no-cache")
    @GET("pull")
    fun pullGeneral(@Header("Authorization") token: String, @Query("msg") msg: String): Observable<ResponseBody>

    @Headers("Cache-Control: no-cache")
    @GET("pull")
    fun pullMost(@Header("Authorization") token: String, @Query("msg") msg: String): Observable<ResponseBody>

    @Headers("Cache-Control: no-cache")
    @GET("pull")
    fun pullVolumeAnalysis(@Header("Authorization") token: String, @Query("msg") msg: String): Observable<ResponseBody>

    companion object {
        // Each call builds a new OkHttpClient and Retrofit.
        fun create(): StockRadarsRealtimeService {

            val okClient = OkHttpClient()
                .newBuilder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build()

            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Constants().getRealtimePullUrl())
                .client(okClient)
                .build()
                .create(StockRadarsRealtimeService::class.java)
        }
    }
}
