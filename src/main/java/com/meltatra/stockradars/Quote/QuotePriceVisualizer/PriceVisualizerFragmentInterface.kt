/*
 * Defines a presenter that owns the symbol and reacts to stock updates, and a view that receives
 * the price ranges and the list of price changes by time.
 */
package com.meltatra.stockradars.Quote.QuotePriceVisualizer

import com.meltatra.stockradars.BaseClass.BaseMvpInterface
import com.meltatra.stockradars.StockRadarsApi.model.StockPriceChangeByTimeResponseDataModel

import java.util.ArrayList

/**
 * Contract between the price visualizer fragment and its presenter.
 */
class PriceVisualizerFragmentInterface {

    interface Presenter : BaseMvpInterface.Presenter<PriceVisualizerFragmentInterface.View> {
        /**
         * The fragment compares each bus message's symbol against this one.
         */
        var symbol: String
        /**
         * Redraws the ranges and the price change cards from the stock's current data.
         */
        fun onStockUpdate()
    }

    interface View : BaseMvpInterface.View {
        fun setStockPriceChangeByTimeList(list: ArrayList<StockPriceChangeByTimeResponseDataModel>)
        fun updateStockPriceChangeByTimeList(list: ArrayList<StockPriceChangeByTimeResponseDataModel>)
        /**
         * The view places lastPrice, low and high and the one-month range within the
         * yearMin..yearMax bar.
         */
        fun setData(lastPrice: Double, low: Double, high: Double, m1Min: Double, m1Max: Double, yearMin: Double, yearMax: Double)
    }
}
