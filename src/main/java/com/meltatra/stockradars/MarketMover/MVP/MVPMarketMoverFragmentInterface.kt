/*
 * Declares the contract between the market mover screen and its presenter. The presenter reacts to
 * spinner, layout and timer events and drives the view through the View methods. The view fetches
 * ranked lists through pullMostStock and returns them to onMostCallback.
 */
package com.meltatra.stockradars.MarketMover.MVP

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail

class MVPMarketMoverFragmentInterface {
    interface View : BaseMvpInterface.View
    {
        fun showGridLayout()
        fun showListLayout()
        // Replaces the whole list and applies the grid or list mode. The Int overload refreshes a
        // single position.
        fun updateAdapter(stocklist: ArrayList<ITStockDetail>, isGrid : Boolean)
        fun updateAdapter(position: Int)
        fun pullMostStock(mostType : String, assetType : String, stockType : String)
        fun showStockUpdateOnScreen(position: Int)
        fun changeHeaderLabel(mStyle: Int)
        fun setAssetTypeSpinner(arrays: Array<String>, selectedItemPosition: Int = 0)
        fun openQuote(symbol : String)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun onGridviewClicked(position: Int)
        fun getSpinnerArray() : Array<String>
        fun getAssetTypeSpinnerArray() : Array<String>
        fun getStyleHeader() : Int
        fun getGridStyle() : Boolean

        fun initFavorite()
        fun onSpinnerSelected(selectedPosition : Int)
        /**
         * The presenter remembers selectedPosition as the asset filter only when count is above 1.
         */
        fun onAssetTypeSpinnerSelected(selectedPosition: Int, count : Int)
        fun onMostCallback(mostList: ArrayList<ITStockDetail>, mostType : String)
        fun onStockUpdate(symbol: String, firstVisibleItem: Int, lastVisibleItem: Int)
        fun onChangeLayoutStyleGridOrList()
        fun onResumePull()
        fun initUI(gridStyle : Boolean)
        fun onLayoutStyleChange()
        fun onTimerTicker()
    }
}
