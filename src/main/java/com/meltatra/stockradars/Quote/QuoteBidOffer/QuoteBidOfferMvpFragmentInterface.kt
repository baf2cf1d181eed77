/*
 * Declares the contract between a ten-level bid/offer quote screen and its presenter: the
 * presenter pushes prices, volumes, bars and highlights to the View under position keys "Bid1" to
 * "Bid10" and "Offer1" to "Offer10", and the View passes price clicks back.
 */
package com.meltatra.stockradars.Quote.QuoteBidOffer

import com.meltatra.stockradars.BaseClass.BaseMvpInterface

class QuoteBidOfferMvpFragmentInterface {
    interface View : BaseMvpInterface.View {
        fun setHeaderView()

        fun pullStockData(symbol: String)

        fun setSumPowerbar(sumBidVol: Double, sumOfferVol: Double)

        fun setPriceByDoubleAndBlink(position: String, price: Double, priorPrice: Double, shouldBlink: Boolean)

        fun setVolumeByDoubleAndBlink(position: String, volume:Double, shouldBlink: Boolean)

        fun setPriceWithWhiteText(position: String, textToShow: String)

        fun setPowerBar(position: String, percentage: Double)

        fun showVolumeBar()

        fun setHightlightOnBestBid(position: String, dotPricePosition: Double, priceToMark: Double)

        /**
         * In the shown presenter, isTrade is true only when its state is "trade", and clickState
         * is the level-1 price string or "Normal".
         */
        fun openTradeActivity(symbol: String, clickedPrice: Double, clickState: String, isTrade: Boolean)
    }

    interface Presenter : BaseMvpInterface.Presenter<View> {
        fun getStock(): String

        fun setSymbolAndState(symbol: String, state: String)

        fun setHeader()

        fun initialStock()

        fun refreshData(symbol: String)

        fun pullStock()

        fun onStockUpdate(blinkBoolean: Boolean)

        fun onClickPrice(pricePosition: String)
    }
}
