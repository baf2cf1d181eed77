/*
 * Wires the core layer for Koin: the service is built once from CoreHTTPManager, the repository
 * wraps that service, and each view model owner gets its own CoreViewModel, with get() filling
 * constructor arguments by type.
 */
package com.fenroria.core.viewModel

import com.fenroria.core.network.CoreHTTPManager
import com.fenroria.core.network.repository.CoreRepository
import com.fenroria.core.network.repository.CoreRepositoryImply
import com.fenroria.core.network.service.CoreService

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Core bindings: one CoreService and repository shared by every CoreViewModel.
 */
val coreKoinModule = module {
    single<CoreService> { CoreHTTPManager().coreService() }
    single<CoreRepository> { CoreRepositoryImply(get()) }
    viewModel { CoreViewModel(get()) }
}
