/*
 * Drives the market mover list: which list is shown (five ranked lists, five favorites or the
 * portfolio), the asset filter, grid or list mode and the header style. Spinner and timer events
 * go through pullMostStock. For ranked lists it asks the view to fetch data, which comes back
 * through onMostCallback. For favorites and portfolio it builds the rows locally from
 * StockRadarsAPI. Each refresh ends in pullStockData, which rebuilds the symbol-to-row map that
 * onStockUpdate uses to refresh only visible rows. A view must be attached before any method that
 * touches view runs.
 */
package com.meltatra.stockradars.MarketMover.MVP

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail

class MVPMarketMoverFragmentPresenter(
        val stockRadarsAPI: StockRadarsAPI
) : BaseMvpPresenter<MVPMarketMoverFragmentInterface.View>(), MVPMarketMoverFragmentInterface.Presenter {

    /**
     * Remembered asset spinner position, restored by pullMostStock when the asset spinner has more
     * than one entry.
     */
    private var currentStockType: Int = 0

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): MVPMarketMoverFragmentInterface.Presenter {
            return MVPMarketMoverFragmentPresenter(stockRadarsAPI)
        }
    }

    private var gridStyle = false

    /**
     * Main spinner index: 0-4 are ranked lists, 5-9 are favorites and 10 is the portfolio, which
     * only spinnerItemBroker lists.
     */
    private var currentSelect: Int = 0

    internal var spinnerItemBroker = arrayOf("Most Active Value", "Most Active Volume", "Top Gainer", "Top Loser", "Most Swing", "Favorite 1", "Favorite 2", "Favorite 3", "Favorite 4", "Favorite 5", "Portfolio")
    internal var spinnerItemWithoutPort = arrayOf("Most Active Value", "Most Active Volume", "Top Gainer", "Top Loser", "Most Swing", "Favorite 1", "Favorite 2", "Favorite 3", "Favorite 4", "Favorite 5")
    /**
     * Positions 0-5 line up with stockTypeList, e.g. position 3 "DW Call" maps to "DWC".
     */
    internal var spinnerItemAssetType = arrayOf("Common Stock", "Warrant", "DW", "DW Call", "DW Put", "DR", "All", "SET 50", "SET 100", "sSET", "SETHD", "SETCLMV", "SETESG", "MAI")
    internal var spinnerItemAssetTypePortfolioFav = arrayOf("All")
    internal var stockTypeList = arrayOf("S", "W", "V", "DWC", "DWP", "DR")

    /**
     * Header style index, cycled from 0 to 4 by onLayoutStyleChange.
     */
    private var mStyle = 0
    private val maxStyle = 5
    private var mostType = "MA"
    private var stockType = "S"
    private var assetType = "ST"
    /**
     * Favorites and portfolio clear and refill this list in place, while onMostCallback swaps in
     * the received list. The view gets this same reference.
     */
    private var stocklist = ArrayList<ITStockDetail>()

    /**
     * Maps each symbol to its row position, stored as a string.
     */
    private var stockMap = HashMap<String, String>()

    private var fav: Radar? = null

    override fun initFavorite() {
        fav = stockRadarsAPI.getFavList()

        // Names overwrite the "Favorite N" placeholders in whichever array getSpinnerArray
        // returns, so sub-radar 0 becomes index 5.
        if (fav?.subRadars != null) {
            // Favorite names replace the "Favorite N" placeholders starting at index 5
            for (i in 0 until fav!!.subRadars!!.size) {
                if (Util.isBrokerWithoutTrade()) {
                    spinnerItemWithoutPort[i + 5] = fav!!.subRadars!![i].name!!
                } else {
                    spinnerItemBroker[i + 5] = fav!!.subRadars!![i].name!!
                }
            }
        } else {
            // Until the list arrives and initFavorite runs again, the placeholders stay.
            stockRadarsAPI.requestFavoriteList()
        }
    }

    override fun getSpinnerArray(): Array<String> {
        return if (Util.isBrokerWithoutTrade()) {
            spinnerItemWithoutPort
        } else {
            spinnerItemBroker
        }
    }

    override fun getAssetTypeSpinnerArray(): Array<String> {
        // Favorites and portfolio offer only the "All" filter.
        if (currentSelect >= 5) {
            return spinnerItemAssetTypePortfolioFav
        }
        return spinnerItemAssetType
    }

    override fun getStyleHeader(): Int {

        return mStyle
    }

    override fun getGridStyle(): Boolean {
        return gridStyle
    }

    override fun onSpinnerSelected(selectedPosition: Int) {

        // Reselecting the current entry does not refetch.
        if (currentSelect != selectedPosition) {
            currentSelect = selectedPosition

            pullMostStock()

        } else {
            currentSelect = selectedPosition
        }

    }

    override fun onAssetTypeSpinnerSelected(selectedPosition: Int, count : Int) {
        if(count > 1) {
            currentStockType = selectedPosition
        }
            // Positions 0-5 give "ST", 6 gives "" and 7 and above give "IU". For example, position
            // 8 "SET 100" gives assetType "IU" and stockType "SET100".
            assetType = when(selectedPosition) {
                0,1,2,3,4,5-> "ST"
                6-> ""
                else-> "IU"
            }

        if (selectedPosition >=0 && selectedPosition < stockTypeList.size) {
            stockType = stockTypeList[selectedPosition]
            pullMostStock()
        } else {
            // Position 6 "All" matches case-insensitively, so stockType becomes "".
            stockType = if (spinnerItemAssetType[selectedPosition].equals("ALL",true)) "" else {
                spinnerItemAssetType[selectedPosition].replace(" ","")
            }
            pullMostStock()
        }
    }

    override fun onChangeLayoutStyleGridOrList() {
        if (!gridStyle) {
            view.showGridLayout()
            gridStyle = true
        } else {
            view.showListLayout()
            gridStyle = false
        }
        view.updateAdapter(stocklist, gridStyle)
    }


    override fun onMostCallback(mostList: ArrayList<ITStockDetail>, mostType : String) {
        // A reply for a mostType other than the current one is ignored. An empty reply keeps the
        // previous rows.
        if(this.mostType == mostType && mostList.isNotEmpty()) {
            stocklist = mostList
            // Saved so onResumePull can refresh details for these symbols without refetching the
            // ranking.
            temSymbolList = ArrayList(stocklist.map { it.symbol })
            view.updateAdapter(stocklist, gridStyle)
            pullStockData()
        }
    }

    override fun onStockUpdate(symbol: String, firstVisibleItem: Int, lastVisibleItem: Int) {
        val position: Int
        try {
            // An unknown symbol makes the !! throw, and the update is then dropped silently.
            position = stockMap[symbol]!!.toInt()
        } catch (e: Exception) {
            return
        }
        if (firstVisibleItem <= position && position <= lastVisibleItem){
            view.showStockUpdateOnScreen(position)
        }
    }
    /**
     * For example, [".SET", "PTT"] gives stockMap {".SET":"0", "PTT":"1"}, sectors [".SET"] and
     * stocks ["PTT"]. Stock details are requested only when isFavorite is true (favorites and
     * portfolio). Sectors are requested whenever there are any.
     */
    private fun pullStockData(isFavorite : Boolean =false) {
        stockMap = HashMap()
        var count = 0
        val sectorList = arrayListOf<String>()
        val stockList = arrayListOf<String>()
        for ( i in stocklist.indices) {
            stockMap[stocklist[i].symbol] = "" + count
            // Symbols starting with "." are sectors
            if (stocklist[i].symbol.startsWith(".")) {
                sectorList.add(stocklist[i].symbol)

            } else {
                stockList.add(stocklist[i].symbol)
            }
            count++
        }
        if(isFavorite){
            stockRadarsAPI.pullStockDetailByList(stockList)
        }
            if(sectorList.isNotEmpty()){
                stockRadarsAPI.pullSectorList(sectorList)
            }
    }

    /**
     * Only switches the layout; rows arrive with the next pull.
     */
    override fun initUI(gridStyle : Boolean) {

        this.gridStyle = gridStyle
        if (gridStyle) {
            view.showGridLayout()
        } else {
            view.showListLayout()
        }
    }

    override fun onTimerTicker() {
        pullMostStock()
    }

    private var temSymbolList: ArrayList<String> = ArrayList()

    /**
     * Ranked lists refresh details of the last received symbols. Favorites and portfolio are
     * rebuilt.
     */
    override fun onResumePull() {
        if (currentSelect < 5) {
            stockRadarsAPI.pullStockDetailByList(temSymbolList)
        }else{
            pullMostStock()
        }
    }
    private fun pullMostStock() {
        // When the asset spinner has a single entry ("All"), its position is forced to 0.
        view.setAssetTypeSpinner(getAssetTypeSpinnerArray(), if (getAssetTypeSpinnerArray().size > 1) currentStockType else 0)
        // Indices 0-4 send the codes "MA" to "MS" to the view, and the reply comes back through
        // onMostCallback.
        when (currentSelect) {
            0 -> {
                mostType = "MA"
                view.pullMostStock(mostType, assetType, stockType)
            }
            1 -> {
                mostType = "MV"
                view.pullMostStock(mostType, assetType, stockType)
            }
            2 -> {
                mostType = "MG"
                view.pullMostStock(mostType, assetType, stockType)
            }
            3 -> {
                mostType = "ML"
                view.pullMostStock(mostType, assetType, stockType)
            }
            4 -> {
                mostType = "MS"
                view.pullMostStock(mostType, assetType, stockType)
            }
            10 -> {

                getPortfolioStockList()
            }
            else -> {
                // Indices 5-9 become favorite positions 0-4, e.g. selection 7 reads subRadars[2].
                selectFavorite(currentSelect - 5)
            }
        }
    }

    private fun getPortfolioStockList() {
        val portfolioList = stockRadarsAPI.getPortfolioList()
        if (portfolioList!!.isNotEmpty()) {
            stocklist.clear()
            for (portfolio in portfolioList) {
                // Rows with an empty symbol or a "Bond" product (any case) are skipped.
                if (portfolio.symbol != "" && !portfolio.product.equals("Bond",true)) {
                    stocklist.add(stockRadarsAPI.getStockBySymbol(portfolio.symbol))
                }
            }
        } else {
            // An empty portfolio clears the rows.
            stocklist.clear()
        }
        view.updateAdapter(stocklist, gridStyle)
        pullStockData(true)
    }

    /**
     * A cached fav is used. Otherwise it is loaded on demand. Symbols starting with "." are
     * dropped, so no sector pull follows. If favPosition is out of range, the rows stay unchanged,
     * but pullStockData still runs on them.
     */
    private fun selectFavorite(favPosition: Int) {
        if (fav != null) {
            if (fav!!.subRadars != null && favPosition < fav!!.subRadars!!.size) {
                val favList = fav!!.subRadars!![favPosition].stockSymbolList.filterNot { it.startsWith(".")}.toTypedArray()
                stocklist.clear()
                for (anAFavList in favList) {
                    if (anAFavList != "") {
                        stocklist.add(stockRadarsAPI.getStockBySymbol(anAFavList))
                    }
                }
                view.updateAdapter(stocklist, gridStyle)
            }
        } else {
            fav = stockRadarsAPI.getFavList()
            if (fav != null && fav!!.subRadars != null && favPosition < fav!!.subRadars!!.size) {
                val favList = fav!!.subRadars!![favPosition].stockSymbolList.filterNot { it.startsWith(".")}.toTypedArray()
                stocklist.clear()
                for (anAFavList in favList) {
                    if (anAFavList != "") {
                        stocklist.add(stockRadarsAPI.getStockBySymbol(anAFavList))
                    }
                }
                view.updateAdapter(stocklist, gridStyle)
            }
        }
        pullStockData(true)
    }

    override fun onGridviewClicked(position: Int) {
        // A quote opens only for symbols found in the local stock data.
        if(StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(stocklist[position].symbol)) {
            view.openQuote(stocklist[position].symbol)
        }
    }

    override fun onLayoutStyleChange() {
        // With maxStyle 5 the style goes 0, 1, 2, 3, 4 and then back to 0.
        mStyle++
        if (mStyle == maxStyle) {
            mStyle = 0
        }
        view.changeHeaderLabel(mStyle)
        view.updateAdapter(stocklist, gridStyle)
    }

}
