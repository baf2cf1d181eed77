/*
 * Holds the symbol and the last loaded list for the stock list screen. It picks a market or a
 * sector request from the symbol and turns tapped row positions into symbols.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightStockList

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.StockRadarsApi.model.SecurityInfoItem

class InsightStockListFragmentPresenter(): BaseMvpPresenter<InsightStockListFragmentInterface.View>(), InsightStockListFragmentInterface.Presenter {

    var symbol: String = ""
    var stockList: List<SecurityInfoItem> = emptyList()


    companion object{
        fun create(): InsightStockListFragmentInterface.Presenter{
            return InsightStockListFragmentPresenter()
        }
    }
    override fun setSymbolName(symbol: String) {
        this.symbol = symbol
    }

    /**
     * Both guards stop repeat requests: with no symbol set, or once a list has loaded, nothing is
     * sent.
     */
    override fun callStockList() {
        if (symbol == "") return
        if (stockList.isNotEmpty()) return

        if (isMarket(symbol)){
            this.view.callStockListByMarket(symbol)
        }else{
            this.view.callStockListBySector(symbol)
        }

    }

    // Market indices (SET family, MAI) are requested by market, everything else by sector
    fun isMarket(name:String):Boolean{
        val symbolUpperCases = name.uppercase()
        if (symbolUpperCases.contains("SET") || symbolUpperCases == "MAI"){
            return true
        }
        return false
    }

    override fun onResponseCallBack(dataSet: List<SecurityInfoItem>) {
        stockList = dataSet
        this.view.setStockData(dataSet)
    }

    /**
     * The position indexes the same list that was passed to the adapter, so rows and entries
     * match; a null symbol makes the !! throw.
     */
    override fun onClickItem(position: Int) {
        this.view.openQuote(stockList[position].symbol!!)
    }
}
