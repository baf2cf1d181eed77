/*
 * Defines the contract between the ratios fragment and its presenter. The presenter receives the
 * symbol, lifecycle hooks, label taps and parsed data. The view exposes one text setter per ratio,
 * a no-data toggle and two navigation calls.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightRatios

import com.meltatra.stockradars.BaseClass.BaseMvpInterface

class InsightRatiosFragmentInterface {
    interface Presenter : BaseMvpInterface.Presenter<View?> {
        fun setSymbol(symbol: String)
        fun setDataFromServer(ratios: Map<String, String>)
        fun clickLabel(label: String)
        fun errorResponse()
        fun onResume()
        fun onPause()
        fun onSeeMoreClick()
    }

    interface View : BaseMvpInterface.View {
        fun showPE(pe: String?)
        fun showPBV(pbv: String?)
        fun showPESector(peSector: String?)
        fun showEPS(eps: String?)
        fun showGPM(gpm: String?)
        fun showNPM(npm: String?)
        fun showCurrentRatio(currentRatio: String?)
        fun showDE(de: String?)
        fun showRoE(roe: String?)
        fun showRoA(roa: String?)
        fun showYield(yieldData: String?)
        fun showYieldDate(yieldDate: String?)
        fun showNoData()
        fun hideNoData()
        /**
         * The argument is a display label such as "P/E", not a URL.
         */
        fun openWebView(ratio: String?)
        fun openSeeMore(symbol: String)
    }
}
