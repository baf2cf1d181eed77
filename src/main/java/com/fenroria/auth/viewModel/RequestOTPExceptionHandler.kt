/*
 * Handles uncaught exceptions of the OTP request coroutine. It logs them, then checks for an
 * expired KS token, a service error and a timeout in that order. On the first match it posts
 * MessageLoggedIn(false) on EventBus and then puts the alert for that case on errorMessageData.
 * Other exceptions are only logged.
 */
package com.fenroria.auth.viewModel

import android.content.Context
import com.fenroria.core.data.local.MessageLoggedIn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class RequestOTPExceptionHandler(private val viewModel: AuthViewModel, private val appContext: Context) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            Timber.e("%s Request OTP", exception.localizedMessage)
            if (viewModel.isKSTokenExpired(exception)) {
                EventBus.getDefault().post(MessageLoggedIn(false))
                viewModel.errorMessageData.postValue(viewModel.tokenExpireAlert(appContext))
            } else if (viewModel.isServiceError(exception)) {
                EventBus.getDefault().post(MessageLoggedIn(false))
                viewModel.errorMessageData.postValue(viewModel.serviceErrorAlert(appContext, exception))
            } else if (viewModel.isTimeoutError(exception)) {
                EventBus.getDefault().post(MessageLoggedIn(false))
                viewModel.errorMessageData.postValue(viewModel.serviceErrorAlert(appContext, exception, "504"))
            }
        } catch (e: Exception) {
            Timber.e("%s Request OTP", e.localizedMessage)
        }
    }
}
