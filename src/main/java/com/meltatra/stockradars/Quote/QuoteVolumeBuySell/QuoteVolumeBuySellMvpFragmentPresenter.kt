/*
 * Looks up a stock through StockRadarsAPI and passes the view three volume triples: the stock's
 * own, its sector's and the market's. setSymbol must run before onStockUpdate, since the symbol
 * starts empty. Both calls fail with a null-assertion error if the API returns no stock. Each
 * update reads the stock, its sector and the markets again from the API rather than reusing
 * earlier values.
 */
package com.meltatra.stockradars.Quote.QuoteVolumeBuySell

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BuildConfig
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail

import io.reactivex.disposables.Disposable

class QuoteVolumeBuySellMvpFragmentPresenter(
    val stockRadarsAPI: StockRadarsAPI
) :
    BaseMvpPresenter<QuoteVolumeBuySellMvpFragmentInterface.View>(),
    QuoteVolumeBuySellMvpFragmentInterface.Presenter {
    var disposable: Disposable? = null
    override fun setSymbol(symbol: String) {
        this.symbol = symbol
        stock = stockRadarsAPI.getStockBySymbol(symbol)!!
    }

    private lateinit var stock: ITStockDetail
    private fun updateData(mStock: ITStockDetail) {
        stock = mStock
        view.setStockData(
            stock.symbol,
            stock.buyVolume.toDouble(),
            stock.sellVolume.toDouble(),
            stock.unKnowVolume.toDouble()
        )
        // The sector bar is filled only when the stock has a sector and its symbol contains no
        // '.'; in every other case it is hidden.
        if (stock.sector != null) {
            if (!stock.symbol.contains(".")) {
                val sector = stockRadarsAPI!!.getSecterByName(stock.sector!!.name)
                // replaceFirst with a String argument removes the first literal '.', so a sector
                // named 'A.B' is shown as 'AB'.
                view.setSectorData(
                    sector!!.name.replaceFirst(".", ""),
                    sector!!.buyVolume.toDouble(),
                    sector!!.sellVolume.toDouble(),
                    sector!!.unknowVolume.toDouble()
                )
            } else {
                view.hideSectorView()
            }
        } else {
            view.hideSectorView()
        }
        val market = stockRadarsAPI!!.getMarket("SET")
        val mai = stockRadarsAPI!!.getMarket("MAI")
        // Builds whose application id contains "znet" show the SET market only
        if (BuildConfig.APPLICATION_ID.contains("znet")) {
            view.setMarketData(
                "Market",
                market.buyVolume.toDouble(),
                market.sellVolume.toDouble(),
                market.unknowVolume.toDouble()
            )
        } else {
            // Other builds add MAI to SET field by field; for example, SET buy 100 and MAI buy 20
            // are shown as 120.
            view.setMarketData(
                "Market",
                market.buyVolume.toDouble() + mai!!.buyVolume.toDouble(),
                market.sellVolume.toDouble() + mai.sellVolume.toDouble(),
                market.unknowVolume.toDouble() + mai.unknowVolume.toDouble()
            )
        }

    }

    override fun onStockUpdate() {
        val mStock =
            stockRadarsAPI!!.getStockBySymbol(symbol)
        stock = mStock!!
        updateData(mStock)
    }

    private var symbol: String = ""


    override fun unRegister() {
        // The ?. call does nothing while disposable is null.
        disposable?.dispose()
    }

    companion object {
        fun create(stockRadarsAPI: StockRadarsAPI): QuoteVolumeBuySellMvpFragmentInterface.Presenter {
            return QuoteVolumeBuySellMvpFragmentPresenter(stockRadarsAPI)
        }
    }

}
