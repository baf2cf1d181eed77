/*
 * Fetches files from the file server through Retrofit, returning RxJava Observables. Text
 * resources come back as raw Strings, and PDFs as Response<ResponseBody>, so callers can check the
 * status and read the bytes. create() builds an OkHttp client with long timeouts and an
 * interceptor that passes every request URL through Constants().server. It then binds this
 * interface to the base URL from urlFileServer(true).
 */
package com.meltatra.stockradars.data.network

import com.fenroria.core.constant.Constants
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface StockRadarsFileService {

    /* Load Data Stock  */
    @GET("stocksymbol/datastock.txt")
    fun loadDataStockFile() : Observable<String>

    /* Load Document  */
    @GET("stocksymbol/56-1/{name}/{year}/{docType}.pdf")
    fun loadDocumentPDF(@Path("name") name:String, @Path("year") year:String, @Path("docType") docType:String): Observable<Response<ResponseBody>>

    /**
     * Fetches a PDF by name under the annual-report path, separate from the 56-1 documents.
     */
    @GET("annual-report/{name}.pdf")
    fun loadDocumentAnnual(@Path("name") name:String): Observable<Response<ResponseBody>>

    /**
     * Takes a full or relative URL that replaces the base URL path for this call.
     */
    @GET
    fun loadDocumentList(@Url url: String): Observable<String>

    @GET("stocksymbol/biggraph/{name}")
    fun loadBiggraph(@Path("name") name:String): Observable<String>

    companion object {
        fun create(): StockRadarsFileService {

            // Read and connect timeouts are both 300 seconds, so large file downloads are not cut
            // off early.
            val client = OkHttpClient().newBuilder()
                .readTimeout(300, TimeUnit.SECONDS)
                .connectTimeout(300, TimeUnit.SECONDS)
                // The "stockradars.server" setting moves the base and full @Url requests alike.
                .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().url(Constants().server(chain.request().url.toString())).build()) }
                .build()

            // The scalars converter lets the String endpoints return the raw body text. The
            // RxJava2 adapter is what lets the methods return Observable.
            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .baseUrl(StockRadarsAPI.INSTANCE.urlFileServer(true))
                .build()

            return retrofit.create(StockRadarsFileService::class.java)
        }
    }
}
