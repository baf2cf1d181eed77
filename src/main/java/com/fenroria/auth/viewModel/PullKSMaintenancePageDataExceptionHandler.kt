/*
 * On an uncaught exception from the KS maintenance page fetch, posts a Pair to errorMessageData
 * whose first value names this source and whose second is the exception's message, then logs the
 * error.
 */
package com.fenroria.auth.viewModel

import kotlin.Pair
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class PullKSMaintenancePageDataExceptionHandler(private val viewModel: AuthViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        try {
            // orEmpty turns a null message into an empty string, so the Pair's second value is
            // never null.
            viewModel.errorMessageData.postValue(Pair("pullKSMaintenancePageData", exception.localizedMessage.orEmpty()))
            Timber.e("%s KS Maintenance Page", exception.localizedMessage)
        } catch (e: Exception) {
            Timber.e("%s KS Maintenance Page", exception.localizedMessage)
        }
    }
}
