/*
 * Drives a ten-level bid/offer quote display from one stock detail object fetched by symbol. The
 * caller sets symbol and state, initialStock or refreshData loads the stock, pullStock asks the
 * view to fetch data, and each onStockUpdate pushes every level's price, volume, power bar and
 * highlight to the view. Both onStockUpdate and onClickPrice read the lateinit stock, so a loading
 * method must first have run with a non-empty symbol, or Kotlin throws
 * UninitializedPropertyAccessException. The state value "trade" gates the header and the isTrade
 * flag sent on clicks.
 */
package com.meltatra.stockradars.Quote.QuoteBidOffer

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail

class QuoteBidOfferMvpFragmentPresenter(val stockRadarsAPI: StockRadarsAPI): BaseMvpPresenter<QuoteBidOfferMvpFragmentInterface.View>(), QuoteBidOfferMvpFragmentInterface.Presenter {
    companion object {
        /**
         * Each call builds a separate presenter with its own symbol, state and reference price.
         */
        fun create(stockRadarsAPI: StockRadarsAPI): QuoteBidOfferMvpFragmentInterface.Presenter {
            return QuoteBidOfferMvpFragmentPresenter(stockRadarsAPI)
        }
    }

    /**
     * An empty symbol means no stock is chosen: initialStock and pullStock then do nothing.
     */
    var symbol = ""
    /**
     * Only the value "trade" is ever compared; any other value disables the header and the isTrade
     * flag.
     */
    var state = ""
    /**
     * Null until the first update after construction or after a symbol change; once set, the
     * highlight reference no longer follows stock.price.
     */
    var dotPosition: Double? = null
    lateinit var stock: ITStockDetail
    var firstTimePrice: Double? = null

    /**
     * Returns the symbol string, not the loaded stock object.
     */
    override fun getStock(): String {
        return symbol
    }

    /**
     * Unlike refreshData, this neither clears the highlight reference nor reloads the stock.
     */
    override fun setSymbolAndState(symbol: String, state:String) {
        this.symbol = symbol
        this.state = state
    }

    override fun setHeader() {
        if (state == "trade") {
            view.setHeaderView()
        }
    }

    override fun initialStock() {
        if (symbol != "") {
            // With an empty symbol the previous stock, or none, stays in place.
            stock = stockRadarsAPI.getStockBySymbol(symbol)
        }
    }

    override fun refreshData(symbol: String) {
        // The comparison runs before the assignment. Refreshing "X" twice keeps X's captured
        // price, while switching to "Y" clears it so the next update captures Y's price.
        if (this.symbol != symbol) {
            dotPosition = null
        }
        this.symbol = symbol
        initialStock()
    }

    override fun pullStock() {
        if (symbol != "") {
            view.pullStockData(symbol)
        }
    }

    override fun onStockUpdate(blinkBoolean: Boolean) {
        // Runs before any stock field is read, so every value pushed below is read after this
        // call.
        stock.updatePercentBidOfferVolume()
        // The highlight reference price is taken once, on the first update
        if (dotPosition == null) {
            firstTimePrice = stock.price
        }
        // Copied on every update, so all twenty levels compare against the same captured price.
        dotPosition = firstTimePrice
        // A zero current price skips all highlight calls, but the reference is still captured. If
        // the first update has price 0.0, the reference stays 0.0 until the symbol changes.
        if (stock.price != 0.0) {
            // Each level sends the shared reference and that level's own price; the let only
            // guards the nullable type.
            dotPosition?.let { view.setHightlightOnBestBid("Bid1",it,stock.bid1) }
            dotPosition?.let { view.setHightlightOnBestBid("Bid2",it,stock.bid2) }
            dotPosition?.let { view.setHightlightOnBestBid("Bid3",it,stock.bid3) }
            dotPosition?.let { view.setHightlightOnBestBid("Bid4",it,stock.bid4) }
            dotPosition?.let { view.setHightlightOnBestBid("Bid5",it,stock.bid5) }
            dotPosition?.let { view.setHightlightOnBestBid("Bid6",it,stock.bid6) }
            dotPosition?.let { view.setHightlightOnBestBid("Bid7",it,stock.bid7) }
            dotPosition?.let { view.setHightlightOnBestBid("Bid8",it,stock.bid8) }
            dotPosition?.let { view.setHightlightOnBestBid("Bid9",it,stock.bid9) }
            dotPosition?.let { view.setHightlightOnBestBid("Bid10",it,stock.bid10) }

            dotPosition?.let { view.setHightlightOnBestBid("Offer1",it,stock.offer1) }
            dotPosition?.let { view.setHightlightOnBestBid("Offer2",it,stock.offer2) }
            dotPosition?.let { view.setHightlightOnBestBid("Offer3",it,stock.offer3) }
            dotPosition?.let { view.setHightlightOnBestBid("Offer4",it,stock.offer4) }
            dotPosition?.let { view.setHightlightOnBestBid("Offer5",it,stock.offer5) }
            dotPosition?.let { view.setHightlightOnBestBid("Offer6",it,stock.offer6) }
            dotPosition?.let { view.setHightlightOnBestBid("Offer7",it,stock.offer7) }
            dotPosition?.let { view.setHightlightOnBestBid("Offer8",it,stock.offer8) }
            dotPosition?.let { view.setHightlightOnBestBid("Offer9",it,stock.offer9) }
            dotPosition?.let { view.setHightlightOnBestBid("Offer10",it,stock.offer10) }
        }

        // The same prior price goes to every price call as the comparison value.
        val prior = stock.prior
        val blinkFlag = blinkBoolean

        // Example: bid volumes 100, 200 and eight zeros sum to 300.0, which is sent with the offer
        // total for the overall bar.
        val bidVol = listOf(stock.bid1Vol, stock.bid2Vol, stock.bid3Vol, stock.bid4Vol, stock.bid5Vol, stock.bid6Vol, stock.bid7Vol, stock.bid8Vol, stock.bid9Vol, stock.bid10Vol)
        val offerVol = listOf(stock.offer1Vol, stock.offer2Vol, stock.offer3Vol, stock.offer4Vol, stock.offer5Vol, stock.offer6Vol, stock.offer7Vol, stock.offer8Vol, stock.offer9Vol, stock.offer10Vol)
        val totalBidVol = bidVol.sum()
        val totalOfferVol = offerVol.sum()

        view.setSumPowerbar(totalBidVol,totalOfferVol)

        // Only level 1 on each side checks its string form; when it contains "A" the raw text is
        // shown in place of the numeric price, and levels 2 to 10 always use the number.
        if (stock.bid1String.contains("A")) {
            view.setPriceWithWhiteText("Bid1", stock.bid1String)
        } else {
            view.setPriceByDoubleAndBlink("Bid1", stock.bid1, prior, blinkFlag)
        }
        view.setPriceByDoubleAndBlink("Bid2", stock.bid2, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Bid3", stock.bid3, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Bid4", stock.bid4, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Bid5", stock.bid5, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Bid6", stock.bid6, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Bid7", stock.bid7, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Bid8", stock.bid8, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Bid9", stock.bid9, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Bid10", stock.bid10, prior, blinkFlag)

        if (stock.offer1String.contains("A")) {
            view.setPriceWithWhiteText("Offer1", stock.offer1String)
        } else {
            view.setPriceByDoubleAndBlink("Offer1", stock.offer1, prior, blinkFlag)
        }
        view.setPriceByDoubleAndBlink("Offer2", stock.offer2, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Offer3", stock.offer3, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Offer4", stock.offer4, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Offer5", stock.offer5, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Offer6", stock.offer6, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Offer7", stock.offer7, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Offer8", stock.offer8, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Offer9", stock.offer9, prior, blinkFlag)
        view.setPriceByDoubleAndBlink("Offer10", stock.offer10, prior, blinkFlag)

        // Volumes are pushed for every level, including those whose price was shown as text.
        view.setVolumeByDoubleAndBlink("Bid1", stock.bid1Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Bid2", stock.bid2Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Bid3", stock.bid3Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Bid4", stock.bid4Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Bid5", stock.bid5Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Bid6", stock.bid6Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Bid7", stock.bid7Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Bid8", stock.bid8Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Bid9", stock.bid9Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Bid10", stock.bid10Vol, blinkFlag)

        view.setVolumeByDoubleAndBlink("Offer1", stock.offer1Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Offer2", stock.offer2Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Offer3", stock.offer3Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Offer4", stock.offer4Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Offer5", stock.offer5Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Offer6", stock.offer6Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Offer7", stock.offer7Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Offer8", stock.offer8Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Offer9", stock.offer9Vol, blinkFlag)
        view.setVolumeByDoubleAndBlink("Offer10", stock.offer10Vol, blinkFlag)

        // Called after all twenty volume calls and before the per-level power bars are set.
        view.showVolumeBar()

        // The percent fields are read after updatePercentBidOfferVolume ran at the top of this
        // method.
        view.setPowerBar("Bid1", stock.percentBid1)
        view.setPowerBar("Bid2", stock.percentBid2)
        view.setPowerBar("Bid3", stock.percentBid3)
        view.setPowerBar("Bid4", stock.percentBid4)
        view.setPowerBar("Bid5", stock.percentBid5)
        view.setPowerBar("Bid6", stock.percentBid6)
        view.setPowerBar("Bid7", stock.percentBid7)
        view.setPowerBar("Bid8", stock.percentBid8)
        view.setPowerBar("Bid9", stock.percentBid9)
        view.setPowerBar("Bid10", stock.percentBid10)

        view.setPowerBar("Offer1", stock.percentOffer1)
        view.setPowerBar("Offer2", stock.percentOffer2)
        view.setPowerBar("Offer3", stock.percentOffer3)
        view.setPowerBar("Offer4", stock.percentOffer4)
        view.setPowerBar("Offer5", stock.percentOffer5)
        view.setPowerBar("Offer6", stock.percentOffer6)
        view.setPowerBar("Offer7", stock.percentOffer7)
        view.setPowerBar("Offer8", stock.percentOffer8)
        view.setPowerBar("Offer9", stock.percentOffer9)
        view.setPowerBar("Offer10", stock.percentOffer10)
    }

    /**
     * Maps a position key to that level's price and opens the trade screen; it needs a loaded
     * stock.
     */
    override fun onClickPrice(pricePosition: String) {
        // The click is still forwarded when state is not "trade", with isTrade false.
        val canClick = state == "trade"
        // Only level 1 passes its price string as clickState; deeper levels always pass "Normal".
        // Unknown keys match no branch, so nothing is called.
        when(pricePosition) {
            "Offer1" -> view.openTradeActivity(stock.symbol, stock.offer1, stock.offer1String, canClick)
            "Offer2" -> view.openTradeActivity(stock.symbol, stock.offer2, "Normal", canClick)
            "Offer3" -> view.openTradeActivity(stock.symbol, stock.offer3, "Normal", canClick)
            "Offer4" -> view.openTradeActivity(stock.symbol, stock.offer4, "Normal", canClick)
            "Offer5" -> view.openTradeActivity(stock.symbol, stock.offer5, "Normal", canClick)
            "Offer6" -> view.openTradeActivity(stock.symbol, stock.offer6, "Normal", canClick)
            "Offer7" -> view.openTradeActivity(stock.symbol, stock.offer7, "Normal", canClick)
            "Offer8" -> view.openTradeActivity(stock.symbol, stock.offer8, "Normal", canClick)
            "Offer9" -> view.openTradeActivity(stock.symbol, stock.offer9, "Normal", canClick)
            "Offer10" -> view.openTradeActivity(stock.symbol, stock.offer10, "Normal", canClick)

            "Bid1" -> view.openTradeActivity(stock.symbol, stock.bid1, stock.bid1String, canClick)
            "Bid2" -> view.openTradeActivity(stock.symbol, stock.bid2, "Normal", canClick)
            "Bid3" -> view.openTradeActivity(stock.symbol, stock.bid3, "Normal", canClick)
            "Bid4" -> view.openTradeActivity(stock.symbol, stock.bid4, "Normal", canClick)
            "Bid5" -> view.openTradeActivity(stock.symbol, stock.bid5, "Normal", canClick)
            "Bid6" -> view.openTradeActivity(stock.symbol, stock.bid6, "Normal", canClick)
            "Bid7" -> view.openTradeActivity(stock.symbol, stock.bid7, "Normal", canClick)
            "Bid8" -> view.openTradeActivity(stock.symbol, stock.bid8, "Normal", canClick)
            "Bid9" -> view.openTradeActivity(stock.symbol, stock.bid9, "Normal", canClick)
            "Bid10" -> view.openTradeActivity(stock.symbol, stock.bid10, "Normal", canClick)
        }
    }

}
