/*
 * Declares three Koin modules, one for each research area, and each wires the same chain. A
 * service singleton comes from HttpManager, a repository singleton gets that service through
 * get(), and a view model factory gets the repository. A module must be loaded before its view
 * model can be resolved.
 */
package com.meltatra.ksoneresearch.data

import com.meltatra.ksoneresearch.network.HttpManager
import com.meltatra.ksoneresearch.network.repository.FundResearchRepository
import com.meltatra.ksoneresearch.network.repository.FundResearchRepositoryImpl
import com.meltatra.ksoneresearch.network.repository.GlobalInvestRepository
import com.meltatra.ksoneresearch.network.repository.GlobalInvestRepositoryImpl
import com.meltatra.ksoneresearch.network.repository.StockResearchRepository
import com.meltatra.ksoneresearch.network.repository.StockResearchRepositoryImpl
import com.meltatra.ksoneresearch.network.service.FundResearchService
import com.meltatra.ksoneresearch.network.service.GlobalInvestService
import com.meltatra.ksoneresearch.network.service.StockResearchService
import com.meltatra.ksoneresearch.viewModel.FundResearchViewModel
import com.meltatra.ksoneresearch.viewModel.GlobalInvestViewModel
import com.meltatra.ksoneresearch.viewModel.StockResearchViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val stockResearchKoinModule: Module = module {
	// The lambda runs on first resolution, so HttpManager is built lazily, once for this
	// singleton.
	single<StockResearchService> { HttpManager().getStockResearchService() }

	single<StockResearchRepository> { StockResearchRepositoryImpl(get()) }

	// factory builds a new view model on every injection, while all of them share the single
	// repository.
	factory<StockResearchViewModel> { StockResearchViewModel(get()) }
}

val fundResearchKoinModule: Module = module {
	// Each module constructs its own HttpManager instance rather than sharing one.
	single<FundResearchService> { HttpManager().getFundResearchService() }

	single<FundResearchRepository> { FundResearchRepositoryImpl(get()) }

	factory<FundResearchViewModel> { FundResearchViewModel(get()) }
}

val globalInvestKoinModule: Module = module {
	single<GlobalInvestService> { HttpManager().getGlobalInvestService() }

	single<GlobalInvestRepository> { GlobalInvestRepositoryImpl(get()) }

	// get() resolves GlobalInvestRepository, so globalInvestKoinModule must be loaded for this to
	// succeed.
	factory<GlobalInvestViewModel> { GlobalInvestViewModel(get()) }
}
