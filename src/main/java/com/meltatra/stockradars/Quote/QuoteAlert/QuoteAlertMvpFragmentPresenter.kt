/*
 * Holds the current symbol and decides what each click leads to, calling back into the view.
 */
package com.meltatra.stockradars.Quote.QuoteAlert

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI

class QuoteAlertMvpFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<QuoteAlertMvpFragmentInterface.View>(), QuoteAlertMvpFragmentInterface.Presenter {
    private var symbol : String = ""

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): QuoteAlertMvpFragmentInterface.Presenter {
            return QuoteAlertMvpFragmentPresenter(stockRadarsAPI = stockRadarsAPI)
        }
    }

    override fun onSetSymbol(symbol: String) {
        this.symbol = symbol
        // Setting a symbol also asks the view to refresh alerts.
        getView().pullAlert()
    }

    override fun onAlertClick() {
        // Users of type "eod" or "delay" get the purchase dialog. Other users open the alert
        // editor, or trigger pullAlert when no alert settings are loaded.
        if(stockRadarsAPI.getUserType() !="eod" && stockRadarsAPI.getUserType() !="delay") {
            var index = -1
            var check = false
            val alertSettingList = stockRadarsAPI.getUserModel().getAlertSetting()
            if(alertSettingList != null) {
                // The loop scans every setting without breaking, so if several entries share the
                // symbol as alertName, the last one wins; matches at 1 and 4 give index 4.
                for(k in 0 until alertSettingList.size){
                    if(symbol == alertSettingList[k].alertName){
                        index = k
                        check = alertSettingList[k].enable
                    }
                }
                getView().openAlert(symbol = symbol, index = index, isChecked = check)
            }else {
                getView().pullAlert()
            }
        }else{
            getView().showPurchaseDialog()
        }
    }

    override fun onTradeClick(side: String) {
        getView().openTrade(symbol, side)
    }
}
