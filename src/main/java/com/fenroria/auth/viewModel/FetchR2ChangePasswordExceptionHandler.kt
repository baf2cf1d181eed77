/*
 * Reacts to uncaught exceptions from the R2 change-password coroutine by logging them. For an
 * expired token, a service error or a timeout, tested in that order, it posts
 * MessageLoggedIn(false) on the default EventBus followed by the matching alert on
 * errorMessageData. An exception that matches none of these produces no event and no alert.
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
 * Because it is keyed as CoroutineExceptionHandler, it takes effect once added to the context of
 * the launching coroutine.
 */
class FetchR2ChangePasswordExceptionHandler(private val viewModel: AuthViewModel, private val appContext: Context) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            Timber.e("%s Fetch R2 Change Password", exception.localizedMessage)
            // The first match wins, so an exception that passes several checks gets the
            // token-expired alert.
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
            Timber.e("%s Fetch R2 Change Password", e.localizedMessage)
        }
    }
}
