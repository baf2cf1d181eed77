/*
 * Supplies a CoreViewModel when invoked. It resolves the ViewModel through Koin against the
 * activity's ViewModelStore and Koin scope, passing on the optional qualifier and parameters given
 * to the constructor.
 */
package com.meltatra.stockradars

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import com.fenroria.core.viewModel.CoreViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainActivityViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * resolveViewModel is marked as Koin internal API, so it needs this opt-in. The null is the
     * ViewModel key, which leaves key choice to Koin. Extras from extrasProducer take precedence,
     * and the activity's default creation extras are used only when no producer was given.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel = resolveViewModel(
        CoreViewModel::class, activity.viewModelStore, null, extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras, qualifier, activity.getKoinScope(), parameters
    )
}
