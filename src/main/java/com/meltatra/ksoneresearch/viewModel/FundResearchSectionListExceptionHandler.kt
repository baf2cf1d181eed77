/*
 * Catches failures of the fund research section list request and logs them; when the error reads
 * as an expired token, it posts the view model's token-expiry alert through tokenExpireData.
 */
package com.meltatra.ksoneresearch.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class FundResearchSectionListExceptionHandler(private val viewModel: FundResearchViewModel) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // postValue works from any thread, and an Exception raised here is only logged.
        try {
            Timber.e("%s Fund Research Section Request", exception.localizedMessage)

            if (viewModel.isKSTokenExpired(exception)) {
                viewModel.tokenExpireData.postValue(viewModel.tokenExpireAlert())
            }
        } catch (e: Exception) {
            Timber.e("%s Fund Research Section Request", e.localizedMessage)
        }
    }
}
