/*
 * Shows a company's statistics per year as a grid of five rows (year, listed shares, par value,
 * market cap, price change) across three columns, and leaves every decision to the presenter.
 * createPresenter inflates the view binding and builds the presenter, and initialize passes it the
 * symbol currently shown. Every onResume asks the presenter to re-check the user's access, which
 * shows or hides the no-data text and the block overlay. The presenter then writes text into cells
 * by column index through the setText methods.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightStatistic

import android.os.Bundle
import android.view.View
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.databinding.FragmentCompanyProfileStatisticsBinding

class StatisticMVPFragment : BaseMvpFragment<StatisticMVPFragmentInterface.Presenter>(),
    StatisticMVPFragmentInterface.View,
    View.OnClickListener {

    companion object {
        fun newInstance() = StatisticMVPFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Created in createPresenter, not in bindView, so every method that touches views depends on
     * createPresenter having run first; otherwise the lateinit access throws.
     */
    private lateinit var binding: FragmentCompanyProfileStatisticsBinding

    private var stockRadarsAPI: StockRadarsAPI? = null
    private var stockRadarsRequestModel: StockRadarsRequestModel? = null
    /**
     * Each list holds one row's three cells, indexed by the column position 0 to 2 that the
     * setText methods receive.
     */
    private val yearTxt = ArrayList<TypefaceTextView>()
    private val listedShareTxt = ArrayList<TypefaceTextView>()
    private val parValueTxt = ArrayList<TypefaceTextView>()
    private val marketCapTxt = ArrayList<TypefaceTextView>()
    private val priceChangeTxt = ArrayList<TypefaceTextView>()

    /**
     * Only the block overlay is wired to this listener, through addOnClickBlockListener; clicks
     * from any other view are ignored.
     */
    override fun onClick(v: View?) {
        if (v == binding.radiosBlockLayout) {
            presenter.onClickBlockMessage()
        }
    }

    override fun setupInstance() {

    }

    override fun getLayoutID(): Int {
        // The layout comes from the binding through getLayoutView, so no resource ID is given
        // here.
        return 0
    }

    override fun bindView(view: View) {

    }

    /**
     * The lists are cleared before filling so that repeated calls keep exactly three cells per
     * row. Position 0 maps to the highest-numbered view (statisticHead3 or the fields ending in 2)
     * and position 2 to the lowest, so the presenter's first entry lands in the first-added cell.
     */
    override fun setupView() {
        yearTxt.clear()
        listedShareTxt.clear()
        parValueTxt.clear()
        marketCapTxt.clear()
        priceChangeTxt.clear()

        yearTxt.add(binding.statisticHead3)
        yearTxt.add(binding.statisticHead2)
        yearTxt.add(binding.statisticHead1)

        listedShareTxt.add(binding.statisticListshare2)
        listedShareTxt.add(binding.statisticListshare1)
        listedShareTxt.add(binding.statisticListshare0)

        parValueTxt.add(binding.statisticParvalue2)
        parValueTxt.add(binding.statisticParvalue1)
        parValueTxt.add(binding.statisticParvalue0)

        marketCapTxt.add(binding.statisticMarketcap2)
        marketCapTxt.add(binding.statisticMarketcap1)
        marketCapTxt.add(binding.statisticMarketcap0)

        priceChangeTxt.add(binding.statisticPrice2)
        priceChangeTxt.add(binding.statisticPrice1)
        priceChangeTxt.add(binding.statisticPrice0)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    override fun createPresenter(): StatisticMVPFragmentInterface.Presenter {
        binding = FragmentCompanyProfileStatisticsBinding.inflate(layoutInflater)
        return StatisticMVPFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun initialize() {
        // The presenter receives INSTANCE separately in createPresenter; this copy is only used to
        // read the symbol, and the !! below throws if INSTANCE is null here.
        stockRadarsAPI = StockRadarsAPI.INSTANCE

        presenter.setSymbol(stockRadarsAPI!!.isShowingSymbol)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Access is evaluated again on each resume, so the overlay and data state follow the current
     * user model whenever the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        presenter.checkUserType()
    }

    override fun showNotAvailable() {
        binding.txtNoData.visibility = View.VISIBLE
    }

    override fun hideNotAvailable() {
        binding.txtNoData.visibility = View.GONE
    }

    override fun showBlockMessage() {
        binding.radiosBlockLayout.visibility = View.VISIBLE
    }

    override fun hideBlockMessage() {
        binding.radiosBlockLayout.visibility = View.GONE
    }

    override fun addOnClickBlockListener() {
        binding.radiosBlockLayout.setOnClickListener(this)
    }

    override fun openStoreActivity() {
        showRadarsStoreDialog()
    }

    /**
     * position must be 0 to 2 in this and the other setText methods; any other value throws
     * IndexOutOfBoundsException because each list holds three cells.
     */
    override fun setTextYear(position: Int, text: String) {
        yearTxt[position].text = text
    }

    override fun setTextListedShare(position: Int, text: String) {
        listedShareTxt[position].text = text
    }

    override fun setTextMarketCap(position: Int, text: String) {
        marketCapTxt[position].text = text
    }

    override fun setTextParValue(position: Int, text: String) {
        parValueTxt[position].text = text
    }

    override fun setTextPriceChange(position: Int, text: String) {
        priceChangeTxt[position].text = text
    }

    /**
     * If the host activity is not a NewQuoteActivity, the cast throws and the exception is only
     * printed; a null activity skips the call.
     */
    private fun showRadarsStoreDialog() {
        try {
            (activity as NewQuoteActivity?)?.showPurchaseRadars()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
