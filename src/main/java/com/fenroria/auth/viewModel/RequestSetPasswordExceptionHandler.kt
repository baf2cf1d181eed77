/*
 * Handles uncaught failures of the set-password coroutine. It logs the exception, then lets
 * AuthViewModel classify it. On a match it posts MessageLoggedIn(false) on the default EventBus
 * and pushes a view-model-built alert into errorMessageData.
 */
package com.fenroria.auth.viewModel

import android.content.Context
import com.fenroria.core.data.local.MessageLoggedIn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class RequestSetPasswordExceptionHandler(
    coroutineExceptionHandler: CoroutineExceptionHandler.Key,
    private val viewModel: AuthViewModel,
    private val appContext: Context
) : AbstractCoroutineContextElement(coroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            Timber.e("%s Request Set Password", exception.localizedMessage)
            // Checks run in this order and only the first match acts; an exception matching none
            // is only logged.
            if(viewModel.isKSTokenExpired(exception)) {
                EventBus.getDefault().post(MessageLoggedIn(false))
                viewModel.errorMessageData.postValue(viewModel.tokenExpireAlert(appContext))
            } else if(viewModel.isServiceError(exception)) {
                EventBus.getDefault().post(MessageLoggedIn(false))
                viewModel.errorMessageData.postValue(viewModel.serviceErrorAlert(appContext, exception))
            } else if(viewModel.isTimeoutError(exception)) {
                EventBus.getDefault().post(MessageLoggedIn(false))
                // Uses the same alert builder as the service-error branch, plus the extra argument
                // "504".
                viewModel.errorMessageData.postValue(viewModel.serviceErrorAlert(appContext, exception, "504"))
            }
        } catch (e: Exception) {
            // Failures inside the checks or alert building are logged here instead of escaping the
            // handler.
            Timber.e("%s Request Set Password", e.localizedMessage)
        }
    }
}
