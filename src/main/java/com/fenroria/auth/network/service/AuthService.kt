/*
 * Declares the auth back end's HTTP endpoints for Retrofit, which turns each annotated method into
 * a request. Fixed paths are resolved against the client's base URL, and @Url methods go to an
 * address the caller gives. @Field values are form-encoded, and the Gson converter writes @Body
 * objects as JSON. Suspend methods return the parsed body and throw on a non-2xx status or a
 * network failure. Observable methods need an RxJava2 call adapter, which only the instance from
 * create() registers.
 */
package com.fenroria.auth.network.service

import com.fenroria.auth.data.request.RequestInquiryPINModel
import com.fenroria.auth.data.request.RequestRegisterDevice
import com.fenroria.auth.data.request.RequestSetPIN
import com.fenroria.auth.data.request.RequestVerifyOTP
import com.fenroria.auth.data.response.CustomerCodeResponse
import com.fenroria.auth.data.response.FeedTokenResponse
import com.fenroria.auth.data.response.FetchR2ResponseModel
import com.fenroria.auth.data.response.GlobalInvestTradeLoginSAXOResponse
import com.fenroria.auth.data.response.IPAddressResponse
import com.fenroria.auth.data.response.InquiryPINResponse
import com.fenroria.auth.data.response.KSLogoutResponse
import com.fenroria.auth.data.response.KSMaintenancePageResponse
import com.fenroria.auth.data.response.RefreshTokenResponse
import com.fenroria.auth.data.response.RegisterDeviceResponse
import com.fenroria.auth.data.response.RequestOTPResponse
import com.fenroria.auth.data.response.ResponseAuthService
import com.fenroria.auth.data.response.S2AuthResponse
import com.fenroria.auth.data.response.S2SubmitPushTokenResponse
import com.fenroria.auth.data.response.SetPINResponse
import com.fenroria.auth.data.response.SetUpPasswordResponse
import com.fenroria.auth.data.response.SignInResponseModel
import com.fenroria.auth.data.response.VerifyOTPResponse
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.response.CheckSessionResponse
import com.fenroria.core.network.service.HeadersInterceptor
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AuthService {

    companion object  {

        /**
         * Each call builds a new OkHttpClient and Retrofit, so keep the returned service rather
         * than calling create() for every request.
         */
        fun create(): AuthService {

            // 120-second read and connect timeouts, double HttpManager's 60, with the same
            // HeadersInterceptor.
            val client = OkHttpClient().newBuilder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(HeadersInterceptor())
                .build()

            // The RxJava2 adapter is what lets refreshS2Token, checkSession and refreshToken
            // return Observable; without it Retrofit rejects them on first call. The base URL must
            // end in a slash, and the relative paths below are appended to its path, so a base
            // path /api/ plus oneapp-authentication/v1/custcode gives
            // /api/oneapp-authentication/v1/custcode.
            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Constants().getKSBaseUrl())
                .client(client)
                .build()

            return retrofit.create(AuthService::class.java)
        }
    }
    /**
     * Posts a refresh_token grant as form fields to a full URL given per call; the Observable does
     * nothing until subscribed, then emits one parsed response or an error.
     */
    @FormUrlEncoded
    @POST
    fun refreshS2Token(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("app") app: String,
        @Field("user_id") userID: String,
        @Field("app_id") appID: String,
        @Field("app_version") version: String,
        @Field("app_device") deviceType: String
    ): Observable<S2AuthResponse>

    /**
     * Query values are URL-encoded by Retrofit and appended to url as user_id, refresh_token and
     * app.
     */
    @GET
    fun checkSession(
        @Url url: String,
        @Query("user_id") userID: String,
        @Query("refresh_token") refreshToken: String,
        @Query("app") appName: String,
    ): Observable<CheckSessionResponse>

    /**
     * token is sent as-is in the Authorization header, so add any scheme prefix before calling.
     */
    @GET("oneapp-authentication/v1/custcode")
    suspend fun requestCustomerCode(
        @Header("Authorization") token: String
    ): CustomerCodeResponse

    /**
     * Same header-only GET as requestCustomerCode but returned as an Observable, so it needs the
     * create() instance.
     */
    @GET("oneapp-authentication/v1/token")
    fun refreshToken(
        @Header("Authorization") token: String
    ): Observable<RefreshTokenResponse>

    @FormUrlEncoded
    @POST
    suspend fun requestR2(
        @Url url: String,
        @Field("ip") ip: String,
        @Field("requestDateTime") requestDateTime: String,
        @Field("r1") r1: String,
        @Field("flag") flag: String,
        @Field("appID") appID: String
    ): FetchR2ResponseModel

    @GET
    suspend fun requestIP(@Url url: String): IPAddressResponse

    /**
     * Takes the User-Agent and Authorization headers per call, then ten form fields, and callers
     * must pass them in this order.
     */
    @FormUrlEncoded
    @POST("oneapp-authentication/v1/rsso/pass")
    suspend fun requestSetupUpPassword(
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") token: String,
        @Field("ip") ip: String,
        @Field("requestDateTime") requestDateTime: String,
        @Field("custCode") custCode: String,
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmNewPassword") confirmNewPassword: String,
        @Field("deviceID") deviceID: String,
        @Field("requestID") requestID: String,
        @Field("uniqueID") uniqueID: String,
        @Field("appID") appID: String
    ): SetUpPasswordResponse

    /**
     * Takes no Authorization parameter; credentials travel as the custCode and password form
     * fields.
     */
    @FormUrlEncoded
    @POST("oneapp-authentication/v1/rsso/signin")
    suspend fun requestSignIn(
        @Field("ip") ip: String,
        @Field("requestDateTime") requestDateTime: String,
        @Field("custCode") custCode: String,
        @Field("password") password: String,
        @Field("deviceID") deviceID: String,
        @Field("requestID") requestID: String,
        @Field("uniqueID") uniqueID: String,
        @Field("appID") appID: String
    ): SignInResponseModel

    @POST("oneapp-authentication/v2/otp/request")
    suspend fun requestOTP(
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") token: String
    ): RequestOTPResponse

    /**
     * GsonConverterFactory converts body to JSON and sets the request content type.
     */
    @POST("oneapp-authentication/v2/otp/verify")
    suspend fun requestVerifyOTP(
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") token: String,
        @Body body: RequestVerifyOTP
    ): VerifyOTPResponse

    @POST("oneapp-authentication/v1/device/register")
    suspend fun requestRegisterDevice(
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") token: String,
        @Body body: RequestRegisterDevice
    ): RegisterDeviceResponse

    @FormUrlEncoded
    @POST("oneapp-mutualfund/oneapp/v1/mutualfund/AuthenService/SSO")
    suspend fun requestMutualFundAuthService(
        @Header("Authorization") token: String,
        @Field("user_name")userName: String
    ): ResponseAuthService

    @GET("oneapp-globalinvestment-authentication/v1/AuthenService/token")
    suspend fun loginSaxo(
        @Header("Authorization") token: String
    ): GlobalInvestTradeLoginSAXOResponse

    @POST("oneapp-authentication/v1/pin/status")
    suspend fun requestInquiryPINStatus(
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") token: String,
        @Body body: RequestInquiryPINModel
    ): InquiryPINResponse

    @POST("oneapp-authentication/v1/pin/set")
    suspend fun requestSetPIN(
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") token: String,
        @Body body: RequestSetPIN
    ): SetPINResponse

    /**
     * email is sent under the field name identity and deviceID under deviceId.
     */
    @FormUrlEncoded
    @POST
    suspend fun loginS2(
        @Url url: String,
        @Field("identity") email: String,
        @Field("password") password: String,
        @Field("app") appName: String,
        @Field("app_id") appID: String,
        @Field("app_version")version: String,
        @Field("app_device")deviceType: String,
        @Field("state")state: String,
        @Field("deviceId")deviceID: String,
        @Field("broker")broker: String
    ): S2AuthResponse

    @FormUrlEncoded
    @POST
    suspend fun submitPushToken(
        @Url url: String,
        @Field("reg_id") regID: String,
        @Field("app_id") appID: String,
        @Field("device_type") deviceType: String
    ): S2SubmitPushTokenResponse

    @Headers("Content-Type: application/json")
    @POST("oneapp-authentication/v1/logout")
    suspend fun logoutKS(
        @Header("Authorization") token: String,
        @Header("User-Agent") userAgent: String
    ): KSLogoutResponse

    /**
     * no-cache asks caches not to return a stored feed token without revalidating it.
     */
    @Headers("Cache-Control: no-cache")
    @GET
    suspend fun getFeedToken(
        @Url url: String,
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") token: String
    ): FeedTokenResponse

    /**
     * url comes from the caller; an absolute url replaces the base URL.
     */
    @GET
    suspend fun getKSMaintenancePage(@Url url: String): KSMaintenancePageResponse;
}
