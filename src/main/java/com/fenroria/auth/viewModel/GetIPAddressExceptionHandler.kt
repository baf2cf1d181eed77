/*
 * Logs uncaught exceptions from the IP address coroutine and does nothing else, so a failure
 * raises no alert and posts no logged-in event.
 */
package com.fenroria.auth.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * It takes no view model or context because it only logs.
 */
class GetIPAddressExceptionHandler() : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            Timber.e("%s Get IP Address", exception.localizedMessage)
        } catch (e: Exception) {
            Timber.e("%s Get IP Address", e.localizedMessage)
        }
    }
}
