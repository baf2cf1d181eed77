/*
 * Declares the contract between a market-overview list screen and its presenter, grouped as two
 * nested interfaces under a holder class. The Presenter receives data: index lists, stock, sector
 * and market updates, portfolio totals, gainer/loser and active-value lists, quick menus, and
 * lifecycle calls. The View renders that data, refreshes single positions, starts data pulls and
 * opens chart or quote screens for a symbol.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenu
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.BaseDetailItem
import com.meltatra.stockradars.Model.StockGainerLoser
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket
import com.meltatra.stockradars.StockRadarsApi.model.ITSector
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail

class MainListFragmentInterface {
    /**
     * Screen side: row-level notify calls take an adapter position, while the pull methods ask the
     * screen to fetch data.
     */
    interface View: BaseMvpInterface.View{
        fun notifyAdapterPosition(position: Int)
        fun setData(detail: List<BaseDetailItem>)
        fun createIndexList(indexList: List<String>)
        fun calculatePort()
        fun pullStock(symbol: String)
        fun pullSectorList(symbol: ArrayList<String>)
        fun setTimeSeriesIntrayDay(timeSeries: List<String>)
        fun notifyIntradayItemChange(position: Int)
        fun pullMostGainerLoser()
        fun pullMostActiveValue()
        fun pullQuickMenu()
        fun getQuickMenuFromAsset()
        fun goToTechnicalChartActivity(symbol: String)
        fun notifyMostGainerLoserAdapter(oldList: List<StockGainerLoser>, newList: List<StockGainerLoser>)
        fun notifyMostActiveValueItemChange(position: Int)
        fun goToQuoteActivity(symbol: String)
        fun todayDate(): String
    }

    /**
     * Presenter side, bound to View through the base presenter type; onResume and onPause follow
     * the screen's lifecycle.
     */
    interface Presenter: BaseMvpInterface.Presenter<View>{
        fun onSectorUpdate(sectorUpdate: ITSector)
        fun onCreatedIndexList(marketList: List<ITEquityMarket>)
        fun onStockUpdate(stock: ITStockDetail)
        fun onMarketUpdate(market: ITEquityMarket)
        fun onPortfolioUpdate(name: String, accNum: String, value: Double, change: Double, pChange: Double)
        fun onMostGainerLoserCallBack(stockList: List<StockGainerLoser>)
        /**
         * Takes both the previous and the new gainer/loser list, in the same order as the View's
         * notifyMostGainerLoserAdapter.
         */
        fun onMostGainerLoserUpdateCallBack(oldList: List<StockGainerLoser>, newList: List<StockGainerLoser>)
        fun onMostActiveValueCallBack(stockList: List<ITStockDetail>)
        fun onQuickMenuCallBack(quickMenu: List<QuickMenu>)
        fun onTechnicalChartCallBack(symbol: String)
        fun onQuoteCallBack(symbol: String)
        fun onResume()
        fun onPause()
    }
}
