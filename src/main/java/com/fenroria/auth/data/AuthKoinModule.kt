/*
 * Wires auth into Koin: one AuthService from a new HttpManager, one AuthRepositoryImpl built on
 * it, and an AuthViewModel per view-model owner.
 */
package com.fenroria.auth.data

import com.fenroria.auth.network.HttpManager
import com.fenroria.auth.network.repository.AuthRepository
import com.fenroria.auth.network.repository.AuthRepositoryImpl
import com.fenroria.auth.network.service.AuthService
import com.fenroria.auth.viewModel.AuthViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authKoinModule = module {
    // Koin builds this single once, on the first request for AuthService.
    single<AuthService> { HttpManager().authService }
    single<AuthRepository> { AuthRepositoryImpl(get()) }
    viewModel { AuthViewModel(get()) }
}
