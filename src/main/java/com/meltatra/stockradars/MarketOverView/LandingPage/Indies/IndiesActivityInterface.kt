/*
 * Declares the contract between the indices screen and its presenter. The presenter loads data and
 * cancels the load, and the view receives the index list, the update time and session-failure
 * messages.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.Indies

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.StockRadarsApi.model.WorldIndex

class IndiesActivityInterface {
    interface View : BaseMvpInterface.View{
        fun setupIndies(list : List<WorldIndex>)
        fun showLastUpdate(dateStr: String)
        fun showReLoginDialogFail(reason: String, isForceLogout: Boolean)
    }

    interface Presenter : BaseMvpInterface.Presenter<View>{
        fun callIndies()
        fun onPause()
    }
}
