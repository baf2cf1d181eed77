/*
 * Coroutine exception handler that only logs the failure, with no EventBus post or view-model
 * update.
 */
package com.fenroria.auth.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class SubmitPushTokenExceptionHandler(
    coroutineExceptionHandler: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(coroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            // The log text reads "Logout KS" as written.
            Timber.e("%s Logout KS", exception.localizedMessage)
        } catch (e: Exception) {
            // Logs the original exception again, not the caught one.
            Timber.e("%s Logout KS", exception.localizedMessage)
        }
    }
}
