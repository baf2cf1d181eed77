/*
 * Registers the account network layer and view model with Koin. Two service interfaces, each built
 * by its own AccountHttpManager, feed one AccountRepositoryImply, and AccountViewModel receives
 * that repository.
 */
package com.fenroria.account.viewModel

import com.fenroria.account.network.AccountHttpManager
import com.fenroria.account.network.AccountRepository
import com.fenroria.account.network.AccountRepositoryImply
import com.fenroria.account.network.AccountService
import com.fenroria.account.network.KsAccountService

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val accountKoinModule = module {
    single<AccountService> { AccountHttpManager().accountService() }
    single<KsAccountService> { AccountHttpManager().accountKSService() }
    // Koin resolves each get() by the constructor parameter's type, so this needs both services
    // registered above.
    single<AccountRepository> { AccountRepositoryImply(get(), get()) }
    viewModel { AccountViewModel(get()) }
}
