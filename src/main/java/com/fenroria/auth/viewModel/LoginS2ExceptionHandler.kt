/*
 * Logs uncaught exceptions of the StockRadars login coroutine, then stores the value of
 * Constants().getLocalIPAddress() through the view model's hawkPreferences.
 */
package com.fenroria.auth.viewModel

import com.fenroria.core.constant.Constants
import java.net.SocketException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class LoginS2ExceptionHandler(private val viewModel: AuthViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    @Throws(SocketException::class)
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            Timber.e("%s Login StockRadars", exception.localizedMessage)
        } catch (e: Exception) {
            Timber.e("%s Login StockRadars", e.localizedMessage)
        }
        // This runs after the try block, so it happens for every handled exception, and anything
        // it throws leaves the handler.
        viewModel.hawkPreferences.setIPAddress(Constants().getLocalIPAddress())
    }
}
