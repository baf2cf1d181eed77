/*
 * Handles uncaught failures of the fund research highlight content request: it logs the message
 * and, when the view model judges the error an expired token, posts the token-expiry alert through
 * tokenExpireData.
 */
package com.meltatra.ksoneresearch.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class FundResearchHighlightContentExceptionHandler(private val viewModel: FundResearchViewModel) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // An Exception raised in this block is logged with the same label rather than rethrown
        // from the handler.
        try {
            Timber.e("%s Fund Research Highlight Content Request", exception.localizedMessage)

            if (viewModel.isKSTokenExpired(exception)) {
                viewModel.tokenExpireData.postValue(viewModel.tokenExpireAlert())
            }
        } catch (e: Exception) {
            Timber.e("%s Fund Research Highlight Content Request", e.localizedMessage)
        }
    }
}
