/*
 * Handles uncaught exceptions of the Global Invest loginSaxo request. After logging, an expired KS
 * token or a service error, checked in that order, leads to MessageLoggedIn(false) on EventBus and
 * the matching alert on errorMessageData. There is no timeout check, so other exceptions stop at
 * the log entry.
 */
package com.fenroria.auth.viewModel

import android.content.Context
import com.fenroria.core.data.local.MessageLoggedIn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class LoginSAXOExceptionHandler(private val viewModel: AuthViewModel, private val appContext: Context) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            Timber.e("%s Global Invest loginSaxo Request", exception.localizedMessage)
            if (viewModel.isKSTokenExpired(exception)) {
                EventBus.getDefault().post(MessageLoggedIn(false))
                viewModel.errorMessageData.postValue(viewModel.tokenExpireAlert(appContext))
            } else if (viewModel.isServiceError(exception)) {
                EventBus.getDefault().post(MessageLoggedIn(false))
                viewModel.errorMessageData.postValue(viewModel.serviceErrorAlert(appContext, exception))
            }
        } catch (e: Exception) {
            Timber.e("%s Global Invest loginSaxo Request", e.localizedMessage)
        }
    }
}
