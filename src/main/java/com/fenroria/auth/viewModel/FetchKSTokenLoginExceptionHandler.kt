/*
 * Handles uncaught failures of the KS token fetch coroutine. It logs the error, then tests it
 * against the view model's token-expired, service-error and timeout checks in that order. The
 * first match posts MessageLoggedIn(false) on the default EventBus and then an alert to
 * errorMessageData; anything else is only logged.
 */
package com.fenroria.auth.viewModel

import android.content.Context
import com.fenroria.core.data.local.MessageLoggedIn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Because it is keyed as CoroutineExceptionHandler, placing an instance in a launch context routes
 * that coroutine's uncaught exceptions here.
 */
class FetchKSTokenLoginExceptionHandler(private val viewModel: AuthViewModel, private val appContext: Context) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            Timber.e("%s Fetch KS Token", exception.localizedMessage)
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
            Timber.e("%s Fetch KS Token", e.localizedMessage)
        }
    }
}
