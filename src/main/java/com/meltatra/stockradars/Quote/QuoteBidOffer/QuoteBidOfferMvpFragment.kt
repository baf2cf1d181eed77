/*
 * Displays a ten-level bid and offer ladder for one stock symbol as the view half of an MVP pair.
 * The presenter decides every value, and this fragment only maps position keys such as "Bid3" or
 * "Offer7" onto the matching price, volume, bar and dot views. The symbol and state travel in the
 * fragment arguments and are handed to the presenter in setupInstance. Price taps are turned back
 * into position keys for onClickPrice. Data arrives through StockRadarsAPI pulls and through
 * MessageStockUpdate events on the default EventBus, which reach the fragment only between
 * onResume and onPause and only while canUpdate is true.
 */
package com.meltatra.stockradars.Quote.QuoteBidOffer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTradeWithPrice
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.databinding.FragmentQuoteBidOfferBinding
import de.greenrobot.event.EventBus

/**
 * The fragment is itself the click listener for all twenty price views, so onClick has to tell the
 * tapped view apart by comparing it against each binding field.
 */
class QuoteBidOfferMvpFragment: BaseMvpFragment<QuoteBidOfferMvpFragmentInterface.Presenter>(), QuoteBidOfferMvpFragmentInterface.View, View.OnClickListener {

    companion object {
        /**
         * Stores the symbol and state under the keys SYMBOL and STATE, which setupInstance reads
         * back; both must be present because setupInstance dereferences each one with !!.
         */
        fun newInstance(symbol: String, state: String): QuoteBidOfferMvpFragment {
            val fragment = QuoteBidOfferMvpFragment()
            val args = Bundle()
            args.putString("SYMBOL", symbol)
            args.putString("STATE", state)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in createPresenter, not in bindView; touching any view before createPresenter has run
     * throws, because the property is lateinit.
     */
    private lateinit var binding: FragmentQuoteBidOfferBinding
    /**
     * This is the process-wide default bus; the same instance both subscribes this fragment to
     * stock updates and carries the trade messages it posts.
     */
    private val mBus = EventBus.getDefault()
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE
    /**
     * Gates only the event path in onEventMainThread; pulls and refreshData reach the presenter
     * whatever its value. It starts true, is cleared by unregisterStock, and is set again by
     * registerStock or, when Util.isBroker() returns true, in onResume.
     */
    private var canUpdate: Boolean = true

    override fun bindView(view: View) {
    }

    override fun createPresenter(): QuoteBidOfferMvpFragmentInterface.Presenter {
        // Inflating here means the layout exists before getLayoutView returns binding.root, so
        // that call depends on createPresenter having run first.
        binding = FragmentQuoteBidOfferBinding.inflate(layoutInflater)
        // The presenter receives the same API singleton that pullStockData calls directly.
        return QuoteBidOfferMvpFragmentPresenter.create(stockRadarsAPI)
    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initialize() {
    }

    override fun restoreView(savedInstanceState: Bundle) {
    }

    override fun setupInstance() {
        // An empty symbol skips presenter setup. A missing SYMBOL yields null, which passes this
        // check and then fails at the !!; the same happens with a missing STATE.
        if (requireArguments().getString("SYMBOL") != "") {
            getPresenter().setSymbolAndState(requireArguments().getString("SYMBOL")!!, requireArguments().getString("STATE")!!)
        }
    }
    override fun setupView() {
        getPresenter().setHeader()

        // Every bid and offer price view sends its taps to onClick, which turns the view back into
        // its position key.
        binding.price1bid.setOnClickListener(this)
        binding.price2bid.setOnClickListener(this)
        binding.price3bid.setOnClickListener(this)
        binding.price4bid.setOnClickListener(this)
        binding.price5bid.setOnClickListener(this)
        binding.price6bid.setOnClickListener(this)
        binding.price7bid.setOnClickListener(this)
        binding.price8bid.setOnClickListener(this)
        binding.price9bid.setOnClickListener(this)
        binding.price10bid.setOnClickListener(this)

        binding.price1offer.setOnClickListener(this)
        binding.price2offer.setOnClickListener(this)
        binding.price3offer.setOnClickListener(this)
        binding.price4offer.setOnClickListener(this)
        binding.price5offer.setOnClickListener(this)
        binding.price6offer.setOnClickListener(this)
        binding.price7offer.setOnClickListener(this)
        binding.price8offer.setOnClickListener(this)
        binding.price9offer.setOnClickListener(this)
        binding.price10offer.setOnClickListener(this)

    }

    /**
     * Hides the bid/offer title and makes the header background transparent instead of coloured.
     */
    override fun setHeaderView() {
        binding.BidOfferText.visibility = View.GONE
        binding.quoteBgBidoffer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
    }

    /**
     * Requests fresh data for the symbol through the API. It then updates the presenter with true,
     * the same flag used when a MessageStockUpdate for the watched symbol arrives.
     */
    override fun pullStockData(symbol: String) {
        if ("com.meltatra.stockradars".contains("znet")) {
            stockRadarsAPI.pullStock(symbol)
        } else {
            stockRadarsAPI.pullBidOfferOfStock(symbol)
        }

        getPresenter().onStockUpdate(true)
    }

    /**
     * Public entry for a parent to reload or switch the symbol. The presenter refreshes first and
     * then updates with false, the same flag onResume passes.
     */
    fun refreshData(symbol: String) {
        getPresenter().refreshData(symbol)
        getPresenter().onStockUpdate(false)
    }


    /**
     * Makes all twenty volume bars visible; their widths are set separately through setPowerBar.
     */
    override fun showVolumeBar() {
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
     * Handles only the first bid and first offer level; any other key leaves the views unchanged.
     * The colour is resolved through the Contextor singleton rather than the fragment's own
     * context.
     */
    override fun setPriceWithWhiteText(position: String, text: String) {
        when (position) {
            "Bid1" -> {
                binding.price1bid.setTextColor(ContextCompat.getColor(
                    Contextor.getInstance().context,
                    R.color.white
                ))
                binding.price1bid.text = text
            }

            "Offer1" -> {
                binding.price1offer.setTextColor(ContextCompat.getColor(
                    Contextor.getInstance().context,
                    R.color.white
                ))
                binding.price1offer.text = text
            }

        }
    }

    /**
     * Forwards to the price view of the matching level. Keys run from Bid1 to Bid10 and Offer1 to
     * Offer10, and any other string is ignored because the when has no else branch.
     */
    override fun setPriceByDoubleAndBlink(position: String, price: Double, prior: Double, blink: Boolean) {
        when (position) {
            "Offer1" -> binding.price1offer.setPriceByDoubleAndBlink(price, prior, blink)
            "Offer2" -> binding.price2offer.setPriceByDoubleAndBlink(price, prior, blink)
            "Offer3" -> binding.price3offer.setPriceByDoubleAndBlink(price, prior, blink)
            "Offer4" -> binding.price4offer.setPriceByDoubleAndBlink(price, prior, blink)
            "Offer5" -> binding.price5offer.setPriceByDoubleAndBlink(price, prior, blink)
            "Offer6" -> binding.price6offer.setPriceByDoubleAndBlink(price, prior, blink)
            "Offer7" -> binding.price7offer.setPriceByDoubleAndBlink(price, prior, blink)
            "Offer8" -> binding.price8offer.setPriceByDoubleAndBlink(price, prior, blink)
            "Offer9" -> binding.price9offer.setPriceByDoubleAndBlink(price, prior, blink)
            "Offer10" -> binding.price10offer.setPriceByDoubleAndBlink(price, prior, blink)

            "Bid1" -> binding.price1bid.setPriceByDoubleAndBlink(price, prior, blink)
            "Bid2" -> binding.price2bid.setPriceByDoubleAndBlink(price, prior, blink)
            "Bid3" -> binding.price3bid.setPriceByDoubleAndBlink(price, prior, blink)
            "Bid4" -> binding.price4bid.setPriceByDoubleAndBlink(price, prior, blink)
            "Bid5" -> binding.price5bid.setPriceByDoubleAndBlink(price, prior, blink)
            "Bid6" -> binding.price6bid.setPriceByDoubleAndBlink(price, prior, blink)
            "Bid7" -> binding.price7bid.setPriceByDoubleAndBlink(price, prior, blink)
            "Bid8" -> binding.price8bid.setPriceByDoubleAndBlink(price, prior, blink)
            "Bid9" -> binding.price9bid.setPriceByDoubleAndBlink(price, prior, blink)
            "Bid10" -> binding.price10bid.setPriceByDoubleAndBlink(price, prior, blink)
        }
    }

    /**
     * Uses the same key mapping as the prices, applied to the volume views of each level.
     */
    override fun setVolumeByDoubleAndBlink(position: String, volume: Double, blink: Boolean) {
        when (position) {
            "Offer1" -> binding.vol1offer.setVolumeByDoubleAndBlink(volume, blink)
            "Offer2" -> binding.vol2offer.setVolumeByDoubleAndBlink(volume, blink)
            "Offer3" -> binding.vol3offer.setVolumeByDoubleAndBlink(volume, blink)
            "Offer4" -> binding.vol4offer.setVolumeByDoubleAndBlink(volume, blink)
            "Offer5" -> binding.vol5offer.setVolumeByDoubleAndBlink(volume, blink)
            "Offer6" -> binding.vol6offer.setVolumeByDoubleAndBlink(volume, blink)
            "Offer7" -> binding.vol7offer.setVolumeByDoubleAndBlink(volume, blink)
            "Offer8" -> binding.vol8offer.setVolumeByDoubleAndBlink(volume, blink)
            "Offer9" -> binding.vol9offer.setVolumeByDoubleAndBlink(volume, blink)
            "Offer10" -> binding.vol10offer.setVolumeByDoubleAndBlink(volume, blink)

            "Bid1" -> binding.vol1bid.setVolumeByDoubleAndBlink(volume, blink)
            "Bid2" -> binding.vol2bid.setVolumeByDoubleAndBlink(volume, blink)
            "Bid3" -> binding.vol3bid.setVolumeByDoubleAndBlink(volume, blink)
            "Bid4" -> binding.vol4bid.setVolumeByDoubleAndBlink(volume, blink)
            "Bid5" -> binding.vol5bid.setVolumeByDoubleAndBlink(volume, blink)
            "Bid6" -> binding.vol6bid.setVolumeByDoubleAndBlink(volume, blink)
            "Bid7" -> binding.vol7bid.setVolumeByDoubleAndBlink(volume, blink)
            "Bid8" -> binding.vol8bid.setVolumeByDoubleAndBlink(volume, blink)
            "Bid9" -> binding.vol9bid.setVolumeByDoubleAndBlink(volume, blink)
            "Bid10" -> binding.vol10bid.setVolumeByDoubleAndBlink(volume, blink)
        }
    }

    /**
     * Uses the same key mapping, resizing that level's bar frame as a share of the powerbar width.
     */
    override fun setPowerBar(position: String, barPercent: Double) {
        when (position) {
            "Offer1" -> setPowerbarSize(binding.bar1offer, barPercent)
            "Offer2" -> setPowerbarSize(binding.bar2offer, barPercent)
            "Offer3" -> setPowerbarSize(binding.bar3offer, barPercent)
            "Offer4" -> setPowerbarSize(binding.bar4offer, barPercent)
            "Offer5" -> setPowerbarSize(binding.bar5offer, barPercent)
            "Offer6" -> setPowerbarSize(binding.bar6offer, barPercent)
            "Offer7" -> setPowerbarSize(binding.bar7offer, barPercent)
            "Offer8" -> setPowerbarSize(binding.bar8offer, barPercent)
            "Offer9" -> setPowerbarSize(binding.bar9offer, barPercent)
            "Offer10" -> setPowerbarSize(binding.bar10offer, barPercent)

            "Bid1" -> setPowerbarSize(binding.bar1bid, barPercent)
            "Bid2" -> setPowerbarSize(binding.bar2bid, barPercent)
            "Bid3" -> setPowerbarSize(binding.bar3bid, barPercent)
            "Bid4" -> setPowerbarSize(binding.bar4bid, barPercent)
            "Bid5" -> setPowerbarSize(binding.bar5bid, barPercent)
            "Bid6" -> setPowerbarSize(binding.bar6bid, barPercent)
            "Bid7" -> setPowerbarSize(binding.bar7bid, barPercent)
            "Bid8" -> setPowerbarSize(binding.bar8bid, barPercent)
            "Bid9" -> setPowerbarSize(binding.bar9bid, barPercent)
            "Bid10" -> setPowerbarSize(binding.bar10bid, barPercent)
        }
    }


    /**
     * The width is the powerbar's measured width times barPercent, truncated by toInt; for
     * example, 500 px and 0.3 give 150 px. Before the powerbar has been laid out its width is 0,
     * so every bar gets width 0. The new LinearLayout params replace any margins or weight the bar
     * had before.
     */
    private fun setPowerbarSize(bar: FrameLayout, barPercent: Double) {
        val powerBarWidth = binding.powerbar.width
        val barWidth = (powerBarWidth * barPercent).toInt()
        bar.layoutParams = LinearLayout.LayoutParams(barWidth, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setSumPowerbar(sumBidVol: Double, sumOfferVol: Double) {
        setSumPowerbarSize(sumBidVol, sumOfferVol)
    }

    /**
     * Splits the sum bar between bid and offer in proportion to their total volumes.
     */
    private fun setSumPowerbarSize(sumBidVol: Double, sumOfferVol: Double) {
        val sumPowerBarWidth = binding.sumpowerbar.width

        var sumBidBarSize = 0.0
        var sumOfferBarSize = 0.0

        // When either total is non-zero, the bid share is bid/(bid+offer). With 300 bid and 100
        // offer, the shares are 0.75 and 0.25, and a 400 px bar splits into 300 px and 100 px.
        // When both totals are zero, both shares stay 0.0, both widths become 0 and ZeroBar is
        // shown instead.
        if (sumBidVol != 0.0 || sumOfferVol != 0.0) {
            val barSize: Double = sumBidVol / (sumBidVol + sumOfferVol)
            sumBidBarSize = barSize
            sumOfferBarSize = 1 - barSize
            binding.ZeroBar.visibility = View.GONE
        } else {
            binding.ZeroBar.visibility = View.VISIBLE
        }

        // toInt truncates each width on its own, so the two widths can add up to one pixel less
        // than the full bar.
        val sumBidWidth = (sumPowerBarWidth * sumBidBarSize).toInt()
        val sumOfferWidth = (sumPowerBarWidth * sumOfferBarSize).toInt()

        setFrameLayoutSumBarSize(sumBidWidth, sumBidBarSize, binding.SumBid, binding.SumNumBid)
        setFrameLayoutSumBarSize(sumOfferWidth, sumOfferBarSize, binding.SumOffer, binding.SumNumOffer)
    }

    /**
     * Sets the frame width and writes the share as a percentage with two decimals, so 0.75 becomes
     * "75.00%" and a zero share becomes "0.00%". String.format uses the default locale, which
     * decides the decimal separator.
     */
    private fun setFrameLayoutSumBarSize(sumBarWidth: Int, sumBarSize: Double, sumBar: FrameLayout, sumNum: BlinkTextView) {
        sumBar.layoutParams = LinearLayout.LayoutParams(sumBarWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        val barSizeText = String.format("%.2f", sumBarSize * 100) + "%"
        sumNum.text = barSizeText
    }


    /**
     * Uses the same key mapping, choosing the dot image of that level.
     */
    override fun setHightlightOnBestBid(position: String, onMarkPosition: Double, bidOfferValue: Double) {
        when (position) {
            "Offer1" -> setHighlightMark(binding.dot1offer, onMarkPosition, bidOfferValue)
            "Offer2" -> setHighlightMark(binding.dot2offer, onMarkPosition, bidOfferValue)
            "Offer3" -> setHighlightMark(binding.dot3offer, onMarkPosition, bidOfferValue)
            "Offer4" -> setHighlightMark(binding.dot4offer, onMarkPosition, bidOfferValue)
            "Offer5" -> setHighlightMark(binding.dot5offer, onMarkPosition, bidOfferValue)
            "Offer6" -> setHighlightMark(binding.dot6offer, onMarkPosition, bidOfferValue)
            "Offer7" -> setHighlightMark(binding.dot7offer, onMarkPosition, bidOfferValue)
            "Offer8" -> setHighlightMark(binding.dot8offer, onMarkPosition, bidOfferValue)
            "Offer9" -> setHighlightMark(binding.dot9offer, onMarkPosition, bidOfferValue)
            "Offer10" -> setHighlightMark(binding.dot10offer, onMarkPosition, bidOfferValue)

            "Bid1" -> setHighlightMark(binding.dot1bid, onMarkPosition, bidOfferValue)
            "Bid2" -> setHighlightMark(binding.dot2bid, onMarkPosition, bidOfferValue)
            "Bid3" -> setHighlightMark(binding.dot3bid, onMarkPosition, bidOfferValue)
            "Bid4" -> setHighlightMark(binding.dot4bid, onMarkPosition, bidOfferValue)
            "Bid5" -> setHighlightMark(binding.dot5bid, onMarkPosition, bidOfferValue)
            "Bid6" -> setHighlightMark(binding.dot6bid, onMarkPosition, bidOfferValue)
            "Bid7" -> setHighlightMark(binding.dot7bid, onMarkPosition, bidOfferValue)
            "Bid8" -> setHighlightMark(binding.dot8bid, onMarkPosition, bidOfferValue)
            "Bid9" -> setHighlightMark(binding.dot9bid, onMarkPosition, bidOfferValue)
            "Bid10" -> setHighlightMark(binding.dot10bid, onMarkPosition, bidOfferValue)
        }
    }

    /**
     * The dot shows only when the level's value is non-zero and exactly equal to onMarkPosition
     * under Double ==. For example, a mark of 5.25 shows the dot on the level valued 5.25 and
     * hides it everywhere else. A level whose value is 0 stays hidden even when the mark is also
     * 0.
     */
    private fun setHighlightMark(dot: ImageView, onMarkPosition: Double, bidOfferValue: Double) {
        if (bidOfferValue == 0.0) {
            dot.visibility = View.GONE
        } else if (onMarkPosition == bidOfferValue) {
            dot.visibility = View.VISIBLE
        } else {
            dot.visibility = View.GONE
        }
    }

    /**
     * With isTrade true, the request is posted on the default bus as a MessageTradeWithPrice for
     * whichever subscriber handles it. Otherwise this fragment opens the trade page itself,
     * passing "Normal" and an empty string along with symbol and price.
     */
    override fun openTradeActivity(symbol: String, price: Double, state: String, isTrade: Boolean) {
        if (isTrade) {
            val messageTradeWithPrice = MessageTradeWithPrice()
            messageTradeWithPrice.symbol = symbol
            messageTradeWithPrice.price = price
            messageTradeWithPrice.state = state
            mBus.post(messageTradeWithPrice)
        } else {
            PageNavigator.goToTradeWithCondition(
                requireContext(),
                symbol,
                price,
                "Normal",
                ""
            )
        }
    }


    /**
     * Identifies the tapped view by equality against each price view and passes its key to the
     * presenter; a view that is not listed falls through without effect.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.price1bid -> getPresenter().onClickPrice("Bid1")
            binding.price2bid -> getPresenter().onClickPrice("Bid2")
            binding.price3bid -> getPresenter().onClickPrice("Bid3")
            binding.price4bid -> getPresenter().onClickPrice("Bid4")
            binding.price5bid -> getPresenter().onClickPrice("Bid5")
            binding.price6bid -> getPresenter().onClickPrice("Bid6")
            binding.price7bid -> getPresenter().onClickPrice("Bid7")
            binding.price8bid -> getPresenter().onClickPrice("Bid8")
            binding.price9bid -> getPresenter().onClickPrice("Bid9")
            binding.price10bid -> getPresenter().onClickPrice("Bid10")

            binding.price1offer -> getPresenter().onClickPrice("Offer1")
            binding.price2offer -> getPresenter().onClickPrice("Offer2")
            binding.price3offer -> getPresenter().onClickPrice("Offer3")
            binding.price4offer -> getPresenter().onClickPrice("Offer4")
            binding.price5offer -> getPresenter().onClickPrice("Offer5")
            binding.price6offer -> getPresenter().onClickPrice("Offer6")
            binding.price7offer -> getPresenter().onClickPrice("Offer7")
            binding.price8offer -> getPresenter().onClickPrice("Offer8")
            binding.price9offer -> getPresenter().onClickPrice("Offer9")
            binding.price10offer -> getPresenter().onClickPrice("Offer10")
        }
    }

    /*----------------------------------------Lifecycle EventBus----------------------------------------*/

    override fun onResume() {
        // Subscribing before the presenter reloads means stock updates posted during the reload
        // already reach onEventMainThread.
        super.onResume()

        mBus.register(this)

        // On every resume the presenter calls run in this order: initialise the stock, pull it,
        // then update with false.
        getPresenter().initialStock()
        getPresenter().pullStock()
        getPresenter().onStockUpdate(false)
        // canUpdate is reset here only when Util.isBroker() returns true; otherwise an earlier
        // unregisterStock keeps events blocked across pause and resume.
        if (Util.isBroker()) {
            canUpdate = true
        }
    }

    override fun onPause() {
        super.onPause()

        // After this no MessageStockUpdate reaches the fragment until the next onResume, whatever
        // canUpdate says.
        mBus.unregister(this)
    }


    /**
     * EventBus calls this on the main thread because of its method name. It updates only for the
     * symbol the presenter currently holds, and only while canUpdate is true.
     */
    fun onEventMainThread(messageStockUpdate: MessageStockUpdate) {
        if (getPresenter().getStock() == messageStockUpdate.symbol && canUpdate) {
            getPresenter().onStockUpdate(true)
        }
    }

    /**
     * registerStock and unregisterStock only flip canUpdate; the bus subscription itself stays
     * tied to onResume and onPause.
     */
    fun registerStock() {
        canUpdate = true
    }

    fun unregisterStock() {
        canUpdate = false
    }
}
