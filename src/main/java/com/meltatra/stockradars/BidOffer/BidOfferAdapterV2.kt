/*
 * Binds a list of stock quotes into RecyclerView rows, each showing up to ten bid and ten offer
 * levels with prices, volumes, per-level volume bars, a bid/offer split bar for the totals,
 * projected price and volume, and a favorite star. onBindViewHolder takes the quote and the
 * favorite flag at the same position from two parallel lists and passes them to setDataItem.
 * setDataItem fills every view and reattaches click listeners that forward the symbol and the
 * chosen price to the AdapterBidOfferInterface. The lists, the blinking flag and the row limit are
 * only read at bind time, so callers set them through the setters and then make the RecyclerView
 * rebind. Per-level bar widths are applied after layout through a post on the power bar, while the
 * split bar uses whatever width the view has at bind time.
 */
package com.meltatra.stockradars.BidOffer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Interface.AdapterBidOfferInterface
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.databinding.SrBidOfferItemV2Binding
import java.text.DecimalFormat
import java.util.stream.Stream
import timber.log.Timber

/**
 * Adapter whose rows are all built from one item layout; buttonListener receives every user action
 * (opening a stock, trading at a level, toggling a favorite).
 */
class BidOfferAdapterV2(
    val context: Context, private var buttonListener: AdapterBidOfferInterface
) :
    RecyclerView.Adapter<BidOfferAdapterV2ViewHolder>() {
    /**
     * Quotes shown one per row; its size alone decides the item count.
     */
    var stockList: ArrayList<ITStockDetail>? = null
    /**
     * Favorite flags parallel to stockList: the flag at index i belongs to the quote at index i,
     * so it must hold an entry for every position stockList has.
     */
    var favList: ArrayList<Boolean>? = null
    /**
     * Passed to every blink-capable text setter during binding; changed only through showBlinking
     * and hideBlinking.
     */
    private var blinking = false
    /**
     * Number of bid/offer levels to show per row: 3 and 5 are handled specially, and any other
     * value shows all ten.
     */
    private var maxRows = 10

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must trigger a
     * rebind for the new quotes to appear.
     */
    fun setBidOfferStockList(stockList: ArrayList<ITStockDetail>?) {
        this.stockList = stockList
    }

    /**
     * Like setBidOfferStockList, this only swaps the reference; it has to be kept the same length
     * as the stock list before the next bind.
     */
    fun setBidOfferFavoriteList(favList: ArrayList<Boolean>?) {
        this.favList = favList
    }

    /**
     * Takes effect only on rows bound afterwards, because the value is read inside setDataItem.
     */
    fun setMaxRows(maxRows: Int) {
        this.maxRows = maxRows
    }

    /**
     * A null stock list gives zero rows, so the favorite list is never indexed until a stock list
     * has been set.
     */
    override fun getItemCount(): Int {
        return stockList?.size ?: 0
    }

    /**
     * Every row uses the same layout, so viewType is ignored; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BidOfferAdapterV2ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val binding = SrBidOfferItemV2Binding.inflate(inflater, parent, false)
        return BidOfferAdapterV2ViewHolder(binding)
    }

    /**
     * Whole-number format with thousands grouping, used for projected volume: 1234567.0 becomes
     * "1,234,567".
     */
    private var pf = DecimalFormat("#,##0")
    override fun onBindViewHolder(holder: BidOfferAdapterV2ViewHolder, position: Int) {
        // Both lists are force-unwrapped here, so binding requires that both have been set and
        // that favList has an index for this position.
        val detail = stockList!![position]
        val isFav = favList!![position]

        // The array is rebuilt and zero-filled on every bind, so the check below always passes and
        // the value handed on is the quote's own price; a price of 0.0 stays 0.0 and so skips the
        // level highlighting.
        val currentDotPosition = DoubleArray(favList!!.size)
        for (i in currentDotPosition.indices) {
            currentDotPosition[i] = 0.0
        }
        if (currentDotPosition[position] == 0.0) {
            currentDotPosition[position] = detail.price
        }

        setDataItem(
            detail,
            blinking,
            isFav,
            holder,
            currentDotPosition[position]
        )
    }

    /**
     * Fills one row from a quote: level highlights, totals split bar, price and change, header
     * info, the ten bid and ten offer levels, bar sizes, visible row count, favorite icon and
     * click listeners, in that order.
     */
    private fun setDataItem(
        stock: ITStockDetail,
        blink: Boolean,
        isFav: Boolean,
        holder: BidOfferAdapterV2ViewHolder,
        currentPrice: Double
    ) {

        val binding = holder.binding

        // Called on the quote once per bind, before any field is read, and before the
        // percentBid/percentOffer fields are used to size the per-level bars further down.
        stock.updatePercentBidOfferVolume()
        binding.symbol.text = stock.symbol
        val priorDouble = stock.prior

        // When either price is zero the dots are not touched at all, so a recycled row keeps the
        // dot visibility set by its previous binding.
        if (stock.price != 0.0 && currentPrice != 0.0) {

            // Each level's dot is compared against the same current price, so only levels priced
            // exactly at it light up; with price 12.5 and bid3 at 12.5, only dot3bid becomes
            // visible.
            setHighlightMark(binding.dot1bid, currentPrice, stock.bid1)
            setHighlightMark(binding.dot2bid, currentPrice, stock.bid2)
            setHighlightMark(binding.dot3bid, currentPrice, stock.bid3)
            setHighlightMark(binding.dot4bid, currentPrice, stock.bid4)
            setHighlightMark(binding.dot5bid, currentPrice, stock.bid5)
            setHighlightMark(binding.dot6bid, currentPrice, stock.bid6)
            setHighlightMark(binding.dot7bid, currentPrice, stock.bid7)
            setHighlightMark(binding.dot8bid, currentPrice, stock.bid8)
            setHighlightMark(binding.dot9bid, currentPrice, stock.bid9)
            setHighlightMark(binding.dot10bid, currentPrice, stock.bid10)

            setHighlightMark(binding.dot1offer, currentPrice, stock.offer1)
            setHighlightMark(binding.dot2offer, currentPrice, stock.offer2)
            setHighlightMark(binding.dot3offer, currentPrice, stock.offer3)
            setHighlightMark(binding.dot4offer, currentPrice, stock.offer4)
            setHighlightMark(binding.dot5offer, currentPrice, stock.offer5)
            setHighlightMark(binding.dot6offer, currentPrice, stock.offer6)
            setHighlightMark(binding.dot7offer, currentPrice, stock.offer7)
            setHighlightMark(binding.dot8offer, currentPrice, stock.offer8)
            setHighlightMark(binding.dot9offer, currentPrice, stock.offer9)
            setHighlightMark(binding.dot10offer, currentPrice, stock.offer10)
        }

        // Boxed Doubles are unboxed by mapToDouble and added up; for example bid volumes of 100
        // and 300 with the rest at 0 give 400.
        val sumBidVol: Double =
            Stream.of(
                stock.bid1Vol, stock.bid2Vol,
                stock.bid3Vol, stock.bid4Vol, stock.bid5Vol,
                stock.bid6Vol, stock.bid7Vol, stock.bid8Vol,
                stock.bid9Vol, stock.bid10Vol
            )
                .mapToDouble { x: Double -> x }.sum()

        // Offer volumes are totalled the same way; together with the bid total they set the
        // proportions of the split bar.
        val sumOfferVol: Double =
            Stream.of(
                stock.offer1Vol, stock.offer2Vol,
                stock.offer3Vol, stock.offer4Vol, stock.offer5Vol,
                stock.offer6Vol, stock.offer7Vol, stock.offer8Vol,
                stock.offer9Vol, stock.offer10Vol
            )
                .mapToDouble { x: Double -> x }.sum()
        // Must run after both sums exist, because each side's width is its share of the combined
        // total.
        setSumPowerBar(binding, sumBidVol, sumOfferVol)

        binding.price.setPriceWithBlink(stock.price, blink)

        // The displayed change percentage is computed here from change and prior rather than read
        // from a stored field.
        binding.pChange.setTextChangeFormatStyle(
            stock.change,
            stock.percentChangeByChange(stock.change, stock.prior)
        )

        binding.desc.text = stock.fullname
        binding.flag.text = stock.flags

        // High, low, floor and ceiling are each passed with the prior close so the text view can
        // relate the value to it.
        binding.high.setPriceByDouble(stock.high, priorDouble)
        binding.low.setPriceByDouble(stock.low, priorDouble)
        binding.floor.setPriceByDouble(stock.floor, priorDouble)
        binding.ceiling.setPriceByDouble(stock.ceiling, priorDouble)

        // A projected price of exactly 0.0 is shown as the literal text "N/A" in white; any other
        // value goes through the prior-relative price formatting.
        if (checkNAProjectPrice(stock.prjPrice) == "N/A") {
            try {
                // The color lookup is wrapped so that a resource failure is only logged and the
                // "N/A" text is still set.
                binding.prj.setTextColor(context.resources.getColor(R.color.white))
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
            binding.prj.text = checkNAProjectPrice(stock.prjPrice)
        } else {
            binding.prj.setPriceByDouble(stock.prjPrice, priorDouble)
        }

        binding.prjvol.text = checkNAProjectVolume(stock.prjVol)

        // The header color comes from the stored percentChange field, looked up through Util and
        // resolved to a color resource.
        val color = Util.getColorForPercentChange(stock.percentChange)
        binding.headview.setBackgroundColor(context.resources.getColor(color))

        // Listeners are reassigned on every bind so a recycled row always acts on the quote it
        // currently shows; each lambda captures this bind's stock.
        binding.headview.setOnClickListener {
            buttonListener.openActivity(
                stock.symbol
            )
        }

        // set price 1 bid and offer
        if (stock.bid1String.contains("A")) {
            // When the first bid text contains "A", that text is shown as-is in the normal text
            // color instead of a formatted price.
            binding.price1bid.setTextColor(
                ContextCompat.getColor(
                    Contextor.getInstance()
                    .context,
                    R.color.normaltextcolor
                )
            )
            binding.price1bid.text = stock.bid1String
        }else{
            // Without the marker, the first bid level is formatted like the other levels, relative
            // to the prior close and with blinking.
            binding.price1bid.setPriceByDoubleAndBlink(
                stock.bid1, priorDouble, blink
            )
        }


        // Levels 2 to 10 have no marker check and are always formatted as numeric prices.
        binding.price2bid.setPriceByDoubleAndBlink(
            stock.bid2, priorDouble, blink
        )

        binding.price3bid.setPriceByDoubleAndBlink(
            stock.bid3, priorDouble, blink
        )

        binding.price4bid.setPriceByDoubleAndBlink(
            stock.bid4, priorDouble, blink
        )

        binding.price5bid.setPriceByDoubleAndBlink(
            stock.bid5, priorDouble, blink
        )

        binding.price6bid.setPriceByDoubleAndBlink(
            stock.bid6, priorDouble, blink
        )

        binding.price7bid.setPriceByDoubleAndBlink(
            stock.bid7, priorDouble, blink
        )

        binding.price8bid.setPriceByDoubleAndBlink(
            stock.bid8, priorDouble, blink
        )

        binding.price9bid.setPriceByDoubleAndBlink(
            stock.bid9, priorDouble, blink
        )

        binding.price10bid.setPriceByDoubleAndBlink(
            stock.bid10, priorDouble, blink
        )

        // set price 1 bid and offer
        if (stock.offer1String.contains("A")) {
            // The first offer level follows the same rule as the first bid: a text containing "A"
            // is shown verbatim in the normal text color.
            binding.price1offer.setTextColor(
                ContextCompat.getColor(
                    Contextor.getInstance()
                        .context,
                    R.color.normaltextcolor
                )
            )
            binding.price1offer.text = stock.offer1String
        }else{
            binding.price1offer.setPriceByDoubleAndBlink(
                stock.offer1, priorDouble, blink
            )
        }

        // Offer levels 2 to 10 are always formatted as numeric prices, the same way as the bid
        // levels.
        binding.price2offer.setPriceByDoubleAndBlink(
            stock.offer2, priorDouble, blink
        )

        binding.price3offer.setPriceByDoubleAndBlink(
            stock.offer3, priorDouble, blink
        )

        binding.price4offer.setPriceByDoubleAndBlink(
            stock.offer4, priorDouble, blink
        )

        binding.price5offer.setPriceByDoubleAndBlink(
            stock.offer5, priorDouble, blink
        )

        binding.price6offer.setPriceByDoubleAndBlink(
            stock.offer6, priorDouble, blink
        )

        binding.price7offer.setPriceByDoubleAndBlink(
            stock.offer7, priorDouble, blink
        )

        binding.price8offer.setPriceByDoubleAndBlink(
            stock.offer8, priorDouble, blink
        )

        binding.price9offer.setPriceByDoubleAndBlink(
            stock.offer9, priorDouble, blink
        )

        binding.price10offer.setPriceByDoubleAndBlink(
            stock.offer10, priorDouble, blink
        )

        // Volumes for all ten levels on both sides are always set, even for levels hidden by
        // maxRows further down.
        binding.vol1bid.setVolumeByDoubleAndBlink(stock.bid1Vol, blink)
        binding.vol2bid.setVolumeByDoubleAndBlink(stock.bid2Vol, blink)
        binding.vol3bid.setVolumeByDoubleAndBlink(stock.bid3Vol, blink)
        binding.vol4bid.setVolumeByDoubleAndBlink(stock.bid4Vol, blink)
        binding.vol5bid.setVolumeByDoubleAndBlink(stock.bid5Vol, blink)
        binding.vol6bid.setVolumeByDoubleAndBlink(stock.bid6Vol, blink)
        binding.vol7bid.setVolumeByDoubleAndBlink(stock.bid7Vol, blink)
        binding.vol8bid.setVolumeByDoubleAndBlink(stock.bid8Vol, blink)
        binding.vol9bid.setVolumeByDoubleAndBlink(stock.bid9Vol, blink)
        binding.vol10bid.setVolumeByDoubleAndBlink(stock.bid10Vol, blink)

        binding.vol1offer.setVolumeByDoubleAndBlink(stock.offer1Vol, blink)
        binding.vol2offer.setVolumeByDoubleAndBlink(stock.offer2Vol, blink)
        binding.vol3offer.setVolumeByDoubleAndBlink(stock.offer3Vol, blink)
        binding.vol4offer.setVolumeByDoubleAndBlink(stock.offer4Vol, blink)
        binding.vol5offer.setVolumeByDoubleAndBlink(stock.offer5Vol, blink)
        binding.vol6offer.setVolumeByDoubleAndBlink(stock.offer6Vol, blink)
        binding.vol7offer.setVolumeByDoubleAndBlink(stock.offer7Vol, blink)
        binding.vol8offer.setVolumeByDoubleAndBlink(stock.offer8Vol, blink)
        binding.vol9offer.setVolumeByDoubleAndBlink(stock.offer9Vol, blink)
        binding.vol10offer.setVolumeByDoubleAndBlink(stock.offer10Vol, blink)

        // set power bar show volume or percent volume
        showVolumeBar(binding)

        // set power bar size
        val currentBar1Bid: FrameLayout = binding.bar1bid
        // Each bar's width is its level's volume fraction times the power bar width; the resize is
        // deferred inside setPowerBarSize.
        setPowerBarSize(binding, currentBar1Bid, stock.percentBid1)
        val currentBar2Bid: FrameLayout = binding.bar2bid
        setPowerBarSize(binding, currentBar2Bid, stock.percentBid2)
        val currentBar3Bid: FrameLayout = binding.bar3bid
        setPowerBarSize(binding, currentBar3Bid, stock.percentBid3)
        val currentBar4Bid: FrameLayout = binding.bar4bid
        setPowerBarSize(binding, currentBar4Bid, stock.percentBid4)
        val currentBar5Bid: FrameLayout = binding.bar5bid
        setPowerBarSize(binding, currentBar5Bid, stock.percentBid5)
        val currentBar6Bid: FrameLayout = binding.bar6bid
        setPowerBarSize(binding, currentBar6Bid, stock.percentBid6)
        val currentBar7Bid: FrameLayout = binding.bar7bid
        setPowerBarSize(binding, currentBar7Bid, stock.percentBid7)
        val currentBar8Bid: FrameLayout = binding.bar8bid
        setPowerBarSize(binding, currentBar8Bid, stock.percentBid8)
        val currentBar9Bid: FrameLayout = binding.bar9bid
        setPowerBarSize(binding, currentBar9Bid, stock.percentBid9)
        val currentBar10Bid: FrameLayout = binding.bar10bid
        setPowerBarSize(binding, currentBar10Bid, stock.percentBid10)

        val currentBar1Offer: FrameLayout = binding.bar1offer
        setPowerBarSize(binding, currentBar1Offer, stock.percentOffer1)
        val currentBar2Offer: FrameLayout = binding.bar2offer
        setPowerBarSize(binding, currentBar2Offer, stock.percentOffer2)
        val currentBar3Offer: FrameLayout = binding.bar3offer
        setPowerBarSize(binding, currentBar3Offer, stock.percentOffer3)
        val currentBar4Offer: FrameLayout = binding.bar4offer
        setPowerBarSize(binding, currentBar4Offer, stock.percentOffer4)
        val currentBar5Offer: FrameLayout = binding.bar5offer
        setPowerBarSize(binding, currentBar5Offer, stock.percentOffer5)
        val currentBar6Offer: FrameLayout = binding.bar6offer
        setPowerBarSize(binding, currentBar6Offer, stock.percentOffer6)
        val currentBar7Offer: FrameLayout = binding.bar7offer
        setPowerBarSize(binding, currentBar7Offer, stock.percentOffer7)
        val currentBar8Offer: FrameLayout = binding.bar8offer
        setPowerBarSize(binding, currentBar8Offer, stock.percentOffer8)
        val currentBar9Offer: FrameLayout = binding.bar9offer
        setPowerBarSize(binding, currentBar9Offer, stock.percentOffer9)
        val currentBar10Offer: FrameLayout = binding.bar10offer
        setPowerBarSize(binding, currentBar10Offer, stock.percentOffer10)

        // maxRows 3 keeps levels 1 to 3 and maxRows 5 keeps levels 1 to 5; any other value,
        // including the default 10, shows all ten. Every branch sets all ten rows, so a recycled
        // row never keeps a stale visibility.
        if (maxRows == 3) {
            binding.bidOffer1.visibleWithTheView()
            binding.bidOffer2.visibleWithTheView()
            binding.bidOffer3.visibleWithTheView()
            binding.bidOffer4.goneWithTheView()
            binding.bidOffer5.goneWithTheView()
            binding.bidOffer6.goneWithTheView()
            binding.bidOffer7.goneWithTheView()
            binding.bidOffer8.goneWithTheView()
            binding.bidOffer9.goneWithTheView()
            binding.bidOffer10.goneWithTheView()
        } else if (maxRows == 5) {
            binding.bidOffer1.visibleWithTheView()
            binding.bidOffer2.visibleWithTheView()
            binding.bidOffer3.visibleWithTheView()
            binding.bidOffer4.visibleWithTheView()
            binding.bidOffer5.visibleWithTheView()
            binding.bidOffer6.goneWithTheView()
            binding.bidOffer7.goneWithTheView()
            binding.bidOffer8.goneWithTheView()
            binding.bidOffer9.goneWithTheView()
            binding.bidOffer10.goneWithTheView()
        } else {
            binding.bidOffer1.visibleWithTheView()
            binding.bidOffer2.visibleWithTheView()
            binding.bidOffer3.visibleWithTheView()
            binding.bidOffer4.visibleWithTheView()
            binding.bidOffer5.visibleWithTheView()
            binding.bidOffer6.visibleWithTheView()
            binding.bidOffer7.visibleWithTheView()
            binding.bidOffer8.visibleWithTheView()
            binding.bidOffer9.visibleWithTheView()
            binding.bidOffer10.visibleWithTheView()
        }

        // Drawable loading is wrapped so that a failure is logged and leaves the previous icon in
        // place instead of breaking the bind.
        try {
            if (isFav) {
                binding.favbtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.star_favorite_y
                    )
                )
            } else {
                binding.favbtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.star_favorite_n
                    )
                )
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        // isFav is captured at bind time: a favored stock opens a confirmation dialog, otherwise
        // clickSpinnerFav is called. A change to the flag therefore needs a rebind before the
        // click behaves differently.
        binding.favbtn.setOnClickListener {
            if (isFav) {
                buttonListener.showFavConfirmDialog(stock.symbol)
            } else {
                buttonListener.clickSpinnerFav(stock.symbol)
            }
        }

        // Only the first level passes its own text (bid1String) as the third argument, so a marker
        // such as one containing "A" reaches openTrade.
        binding.price1bid.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.bid1,
                stock.bid1String
            )
        }

        // Deeper levels always pass the fixed text "Normal" together with their numeric price.
        binding.price2bid.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.bid2,
                "Normal"
            )
        }

        binding.price3bid.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.bid3,
                "Normal"
            )
        }

        binding.price4bid.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.bid4,
                "Normal"
            )
        }

        binding.price5bid.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.bid5,
                "Normal"
            )
        }

        binding.price6bid.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.bid6,
                "Normal"
            )
        }

        binding.price7bid.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.bid7,
                "Normal"
            )
        }

        binding.price8bid.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.bid8,
                "Normal"
            )
        }

        binding.price9bid.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.bid9,
                "Normal"
            )
        }

        binding.price10bid.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.bid10,
                "Normal"
            )
        }

        // Mirrors the first bid level: the offer1String text goes to openTrade in place of
        // "Normal".
        binding.price1offer.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.offer1,
                stock.offer1String
            )
        }

        binding.price2offer.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.offer2,
                "Normal"
            )
        }

        binding.price3offer.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.offer3,
                "Normal"
            )
        }

        binding.price4offer.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.offer4,
                "Normal"
            )
        }

        binding.price5offer.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.offer5,
                "Normal"
            )
        }

        binding.price6offer.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.offer6,
                "Normal"
            )
        }

        binding.price7offer.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.offer7,
                "Normal"
            )
        }

        binding.price8offer.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.offer8,
                "Normal"
            )
        }

        binding.price9offer.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.offer9,
                "Normal"
            )
        }

        binding.price10offer.setOnClickListener {
            buttonListener.openTrade(
                stock.symbol,
                stock.offer10,
                "Normal"
            )
        }
    }

    /**
     * Uses exact double equality, so a level matches only when it is bit-for-bit equal to the
     * current price. An empty level (0.0) is always hidden, even if the current price were also
     * 0.0.
     */
    private fun setHighlightMark(dot: ImageView, currentPrice: Double, bidOfferValue: Double) {
        Timber.e("currentPrice is %s", currentPrice)
        Timber.e("bidOfferValue is %s", bidOfferValue)

        if (bidOfferValue == 0.0) {
            dot.visibility = View.GONE
        } else {
            if (currentPrice == bidOfferValue) {
                dot.visibility = View.VISIBLE
            } else {
                dot.visibility = View.GONE
            }
        }
    }

    /**
     * Helpers used by the maxRows branches to show or hide a whole level row.
     */
    private fun View.goneWithTheView() {
        visibility = View.GONE
    }

    private fun View.visibleWithTheView() {
        visibility = View.VISIBLE
    }

    /**
     * The width is set inside post on the power bar so it is measured after layout; with a 400 px
     * power bar and a fraction of 0.25 the bar becomes 100 px wide and fills the row height. The
     * bar is expected to sit in a LinearLayout, since LinearLayout.LayoutParams are assigned.
     */
    private fun setPowerBarSize(
        binding: SrBidOfferItemV2Binding,
        bar: FrameLayout,
        barPercent: Double
    ) {
        binding.powerbar.post {
            val wholeBarSize = (binding.powerbar.width * barPercent).toInt()
            val mLayoutParams = LinearLayout.LayoutParams(wholeBarSize, ViewGroup.LayoutParams.MATCH_PARENT)
            bar.layoutParams = mLayoutParams
        }
    }

    /**
     * Makes all twenty level bars visible on every bind, whatever maxRows is.
     */
    private fun showVolumeBar(binding: SrBidOfferItemV2Binding) {
        binding.bar1bid.visibility = View.VISIBLE
        binding.bar2bid.visibility = View.VISIBLE
        binding.bar3bid.visibility = View.VISIBLE
        binding.bar4bid.visibility = View.VISIBLE
        binding.bar5bid.visibility = View.VISIBLE
        binding.bar6bid.visibility = View.VISIBLE
        binding.bar7bid.visibility = View.VISIBLE
        binding.bar8bid.visibility = View.VISIBLE
        binding.bar9bid.visibility = View.VISIBLE
        binding.bar10bid.visibility = View.VISIBLE

        binding.bar1offer.visibility = View.VISIBLE
        binding.bar2offer.visibility = View.VISIBLE
        binding.bar3offer.visibility = View.VISIBLE
        binding.bar4offer.visibility = View.VISIBLE
        binding.bar5offer.visibility = View.VISIBLE
        binding.bar6offer.visibility = View.VISIBLE
        binding.bar7offer.visibility = View.VISIBLE
        binding.bar8offer.visibility = View.VISIBLE
        binding.bar9offer.visibility = View.VISIBLE
        binding.bar10offer.visibility = View.VISIBLE
    }

    /**
     * Splits the bar width by each side's share of the combined volume. For totals of 400 and 600
     * the fractions are 0.4 and 0.6, and a 500 px bar gives 200 px and 300 px labelled from 40 and
     * 60. When both totals are zero the ZeroBar shows and both sides get width 0 and a label from
     * 0, which avoids dividing by zero.
     */
    private fun setSumPowerBar(
        binding: SrBidOfferItemV2Binding, sumBidVol: Double, sumOfferVol: Double
    ) {
        // The width is read synchronously, with no post, so before the first layout it is 0 and
        // both sides are sized to 0 px.
        val width = binding.sumpowerbar.width

        var bidWidth = 0.0
        var offerWidth = 0.0
        if (sumBidVol == 0.0 && sumOfferVol == 0.0) {
            binding.ZeroBar.visibility = View.VISIBLE
        } else {

            bidWidth = sumBidVol / (sumBidVol + sumOfferVol)
            offerWidth = 1 - bidWidth

            binding.ZeroBar.visibility = View.GONE
        }
        // Truncation toward zero can make the two pixel widths add up to one less than the full
        // width.
        val realWidthBid = (width * bidWidth).toInt()
        val realWidthOffer = (width * offerWidth).toInt()

        setSumLayoutBarSize(realWidthBid, bidWidth, binding.SumBid, binding.SumNumBid)
        setSumLayoutBarSize(realWidthOffer, offerWidth, binding.SumOffer, binding.SumNumOffer)
    }

    /**
     * Applies the pixel width with full height and labels the bar with the fraction times 100,
     * formatted by UtilFormater.formatPercentNoSign.
     */
    private fun setSumLayoutBarSize(
        barSize: Int,
        barPercent: Double,
        sumBar: FrameLayout,
        sumNum: BlinkTextView
    ) {

        val layoutParams = LinearLayout.LayoutParams(barSize, ViewGroup.LayoutParams.MATCH_PARENT)
        sumBar.layoutParams = layoutParams
        sumNum.text = UtilFormater.formatPercentNoSign(barPercent * 100)
    }


    /**
     * Returns "N/A" only for exactly 0.0 and otherwise the Double's default string form, for
     * example 12.5 gives "12.5"; setDataItem only uses the string to test for "N/A" and display
     * it.
     */
    private fun checkNAProjectPrice(number: Double): String {
        return if (number == 0.0) {
            "N/A"
        } else {
            "" + number
        }
    }


    /**
     * Zero volume is shown as "N/A"; any other volume uses the grouped whole-number format held in
     * pf.
     */
    private fun checkNAProjectVolume(volume: Double): String {
        return if (volume == 0.0) {
            "N/A"
        } else {
            val num = pf.format(volume)
            num.toString()
        }
    }

    /**
     * Only flips the flag; rows already on screen keep their state until they are bound again.
     */
    fun showBlinking() {
        blinking = true
    }

    fun hideBlinking() {
        blinking = false
    }
}
