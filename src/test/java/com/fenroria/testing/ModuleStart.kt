package com.fenroria.testing

import android.app.Application
import com.fenroria.account.viewModel.accountKoinModule
import com.fenroria.auth.data.authKoinModule
import com.fenroria.core.util.Contextor
import com.fenroria.core.viewModel.coreKoinModule
import com.meltatra.ksoneresearch.data.stockResearchKoinModule
import com.orhanobut.hawk.Hawk
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** What StockRadarsApp does at start for the modules, until the app itself is in the build. */
object ModuleStart {
    fun start(app: Application) {
        Contextor.getInstance().init(app)
        Hawk.init(app).build()
        startKoin {
            androidContext(app)
            modules(listOf(coreKoinModule, authKoinModule, stockResearchKoinModule, accountKoinModule))
        }
    }

    fun stop() = stopKoin()
}
