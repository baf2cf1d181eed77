/*
 * Declares the suspend calls the auth flow needs: IP lookup, R2 fetch, KS sign-in and password
 * setup, OTP, device registration and PIN, the mutual fund and SAXO logins, S2 login and push
 * token, logout, feed token and maintenance page. AuthRepositoryImpl answers each one by
 * forwarding its arguments unchanged to the matching AuthService method, so the remote call and
 * its errors behave as Retrofit makes them.
 */
package com.fenroria.auth.network.repository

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
import com.fenroria.auth.data.response.RegisterDeviceResponse
import com.fenroria.auth.data.response.RequestOTPResponse
import com.fenroria.auth.data.response.ResponseAuthService
import com.fenroria.auth.data.response.S2AuthResponse
import com.fenroria.auth.data.response.S2SubmitPushTokenResponse
import com.fenroria.auth.data.response.SetPINResponse
import com.fenroria.auth.data.response.SetUpPasswordResponse
import com.fenroria.auth.data.response.SignInResponseModel
import com.fenroria.auth.data.response.VerifyOTPResponse

interface AuthRepository {
    suspend fun getIPAddress(url: String): IPAddressResponse

    suspend fun getR2(url: String, ipAddress: String, requestDateTime: String, r1: String, flag: String, appID: String): FetchR2ResponseModel

    /**
     * Sent as form fields to the rsso/signin path with no Authorization header, unlike
     * getCustomerCode and setPassword.
     */
    suspend fun getKSToken(ipAddress: String, requestDateTime: String, custCode: String, password: String, deviceID: String, requestID: String, uniqueID: String, appID: String): SignInResponseModel

    suspend fun getCustomerCode(token: String): CustomerCodeResponse

    suspend fun requestMutualFundAuthService(token: String, userName: String): ResponseAuthService

    suspend fun loginSAXO(ksToken: String): GlobalInvestTradeLoginSAXOResponse

    /**
     * In this call and the other user/auth calls, user becomes the User-Agent header and auth the
     * Authorization header.
     */
    suspend fun requestInquiryPINStatus(user: String, auth: String, body: RequestInquiryPINModel): InquiryPINResponse

    suspend fun requestOTP(user: String, auth: String): RequestOTPResponse

    suspend fun requestRegisterDevice(user: String, auth: String, data: RequestRegisterDevice): RegisterDeviceResponse

    suspend fun requestSetPIN(user: String, auth: String, body: RequestSetPIN): SetPINResponse

    suspend fun requestVerifyOTP(user: String, auth: String, data: RequestVerifyOTP): VerifyOTPResponse

    /**
     * AuthRepositoryImpl passes these values to AuthService.requestSetupUpPassword in order, so
     * this order must match that method; confirmPassword is sent as confirmNewPassword.
     */
    suspend fun setPassword(user: String, auth: String, ipAddress: String, requestDateTime: String, custCode: String, oldPassword: String,
                            newPassword: String, confirmPassword: String, deviceID: String, requestID: String, uniqueID: String, appID: String): SetUpPasswordResponse

    suspend fun loginS2(url: String, email: String, password: String, appName: String, appID: String,
                        appVersion: String, appDevice: String, state: String, deviceID: String, broker: String): S2AuthResponse

    /**
     * deviceID ends up in the device_type form field.
     */
    suspend fun submitPushToken(url: String, regID: String, appID: String, deviceID: String): S2SubmitPushTokenResponse

    /**
     * token becomes the Authorization header and userAgent the User-Agent header, in the reverse
     * order of the user/auth calls.
     */
    suspend fun logoutKS(token: String, userAgent: String): KSLogoutResponse

    suspend fun getFeedToken(url: String, userAgent: String, token: String): FeedTokenResponse;

    suspend fun getKSMaintenancePage(url: String): KSMaintenancePageResponse;
}
