/*
 * Implements AuthRepository as a thin pass-through over one AuthService supplied by the caller:
 * every override makes one call and returns its result untouched. Nothing is caught, mapped or
 * retried, so HTTP errors and IO failures from Retrofit reach the caller as thrown exceptions. The
 * service's setup (base URL, timeouts, interceptor) governs every request.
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
import com.fenroria.auth.network.service.AuthService

/**
 * authService can come from HttpManager.authService or AuthService.create(); only suspend methods
 * are used here, so either works.
 */
class AuthRepositoryImpl(
    private val authService: AuthService
): AuthRepository {
    override suspend fun requestMutualFundAuthService(token: String, userName: String): ResponseAuthService {
        return authService.requestMutualFundAuthService(token, userName)
    }

    override suspend fun loginSAXO(ksToken: String): GlobalInvestTradeLoginSAXOResponse {
        // ksToken is sent verbatim as the Authorization header, so any scheme prefix must already
        // be in it.
        return authService.loginSaxo(token = ksToken)
    }

    override suspend fun getIPAddress(url: String): IPAddressResponse {
        return authService.requestIP(url = url)
    }

    override suspend fun getR2(url: String, ipAddress: String, requestDateTime: String, r1: String, flag: String,
                               appID: String): FetchR2ResponseModel {
        // The six values become the @Url and then the form fields ip, requestDateTime, r1, flag
        // and appID, in that order.
        return authService.requestR2(url, ipAddress, requestDateTime, r1, flag, appID)
    }

    override suspend fun getKSToken(ipAddress: String, requestDateTime: String, custCode: String, password: String,
                                    deviceID: String, requestID: String, uniqueID: String, appID: String): SignInResponseModel {
        // Arguments are passed by position, so swapping two String parameters here would still
        // compile but send the wrong fields.
        return authService.requestSignIn(ipAddress, requestDateTime, custCode, password,
            deviceID, requestID, uniqueID, appID)
    }

    override suspend fun getCustomerCode(token: String): CustomerCodeResponse {
        return authService.requestCustomerCode(token = token)
    }

    override suspend fun setPassword(user: String, auth: String, ipAddress: String, requestDateTime: String, custCode: String,
                                     oldPassword: String, newPassword: String, confirmPassword: String, deviceID: String,
                                     requestID: String, uniqueID: String, appID: String): SetUpPasswordResponse {
        // user goes to the User-Agent header and auth to Authorization; the other ten values
        // become form fields in declaration order.
        return authService.requestSetupUpPassword(user, auth, ipAddress, requestDateTime, custCode, oldPassword,
            newPassword, confirmPassword, deviceID, requestID, uniqueID, appID)
    }

    override suspend fun requestOTP(user: String, auth: String): RequestOTPResponse {
        // Posts with only the two headers and no fields or body.
        return authService.requestOTP(user, auth)
    }

    override suspend fun requestVerifyOTP(user: String, auth: String, data: RequestVerifyOTP): VerifyOTPResponse {
        // data is written to the JSON request body by the Gson converter.
        return authService.requestVerifyOTP(user, auth, data)
    }

    override suspend fun requestRegisterDevice(user: String, auth: String, data: RequestRegisterDevice): RegisterDeviceResponse {
       return authService.requestRegisterDevice(user, auth, data)
    }

    override suspend fun requestInquiryPINStatus(user: String, auth: String, body: RequestInquiryPINModel): InquiryPINResponse {
        return authService.requestInquiryPINStatus(user, auth, body)
    }

    override suspend fun requestSetPIN(user: String, auth: String, body: RequestSetPIN): SetPINResponse {
        return authService.requestSetPIN(user, auth, body)
    }

    override suspend fun loginS2(url: String, email: String, password: String, appName: String, appID: String, appVersion: String, appDevice: String, state: String, deviceID: String, broker: String): S2AuthResponse {
        // url replaces the base URL; email is posted as the identity field and deviceID as
        // deviceId.
        return authService.loginS2(url, email, password, appName, appID, appVersion, appDevice, state, deviceID, broker)
    }

    override suspend fun submitPushToken(url: String, regID: String, appID: String, deviceID: String): S2SubmitPushTokenResponse {
       // deviceID is passed into AuthService's deviceType parameter, which is posted as
       // device_type.
       return authService.submitPushToken(url, regID, appID, deviceID)
    }

    override suspend fun logoutKS(token: String, userAgent: String): KSLogoutResponse {
        // Arguments keep the order of AuthService.logoutKS: token first, then userAgent.
        return authService.logoutKS(token, userAgent)
    }

    override suspend fun getFeedToken(url: String, userAgent: String, token: String): FeedTokenResponse {
       // Here the order is url, userAgent, token, the same as AuthService.getFeedToken's
       // parameters.
       return authService.getFeedToken(url, userAgent, token)
    }

    override suspend fun getKSMaintenancePage(url: String): KSMaintenancePageResponse {
        return authService.getKSMaintenancePage(url);
    }

}
