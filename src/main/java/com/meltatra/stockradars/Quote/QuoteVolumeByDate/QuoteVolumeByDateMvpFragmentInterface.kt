/*
 * Links the volume-by-date view, which receives parsed rows, with its presenter, which takes a
 * symbol, fetches the rows and can dispose a held subscription.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeByDate

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.Model.VolByDate

class QuoteVolumeByDateMvpFragmentInterface{
    interface View : BaseMvpInterface.View{
        fun setVolData(data :List<VolByDate>)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun setSymbol(symbol: String)
        fun callVolByDate()
        fun unRegister()
    }
}
