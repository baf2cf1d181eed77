/*
 * Only logs uncaught exceptions of the KS logout coroutine; it posts no event or alert, so a
 * failed logout changes no observed state here.
 */
package com.fenroria.auth.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class LogoutKSExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            Timber.e("%s Logout KS", exception.localizedMessage)
        } catch (e: Exception) {
            Timber.e("%s Logout KS", exception.localizedMessage)
        }
    }
}
