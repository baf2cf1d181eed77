/*
 * Shows a bar chart of short-sale values for the symbol the app is showing, as the view half of a
 * view-presenter pair. The fragment creates its presenter together with the view binding, gives it
 * the symbol in initialize, and asks it on each resume to decide what to show. The presenter
 * answers through the show, hide and setter methods here. A tap on the chart opens a detail
 * screen, a tap on the block layout routes to the store, and pausing disposes any pending request.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightShortSales

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.SpecialTrade
import com.meltatra.stockradars.databinding.FragmentShortsaleNvdrBinding
import com.meltatra.stockradars.util.GloblaChartSetting

class ShortSalesMVPFragment : BaseMvpFragment<ShortSalesMVPFragmentInterface.Presenter>(),
    ShortSalesMVPFragmentInterface.View,View.OnClickListener{

    /**
     * Set only in createPresenter, so that call must come before getLayoutView or any view method;
     * reading this lateinit earlier throws.
     */
    private lateinit var binding: FragmentShortsaleNvdrBinding
    private lateinit var stockRadarsAPI: StockRadarsAPI
    private var stockRadarsRequestModel: StockRadarsRequestModel? = null


    companion object{
        /**
         * The bundle stays empty; the symbol is not passed here but read from the shared API in
         * initialize.
         */
        fun newInstance(): ShortSalesMVPFragment {
            val fragment = ShortSalesMVPFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupInstance() {
    }

    /**
     * Both views share this listener. The chart's listener is set in setupView, but the block
     * layout's is added only when the presenter calls addOnClickBlockListener.
     */
    override fun onClick(v: View?) {
        if(v == binding.radiosBlockLayout){
            presenter.onClickBlockMessage()
        }else if (v == binding.mChart){
            presenter.onClickChart()
        }
    }

    override fun createPresenter(): ShortSalesMVPFragmentInterface.Presenter {
        // Inflated here so that binding already exists when getLayoutView reads its root.
        binding = FragmentShortsaleNvdrBinding.inflate(layoutInflater)
        return ShortSalesMVPFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun bindView(view: View) {
    }

    override fun setupView() {
        setUpChart()
        binding.mChart.setOnClickListener(this)
    }

    override fun initialize() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        // Until this runs, the presenter's symbol stays empty, and its stock check and feed URL
        // both use that value.
        presenter.symbol = stockRadarsAPI.isShowingSymbol
    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun restoreView(savedInstanceState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, but the presenter fetches again only while it holds no
        // data.
        presenter.checkUserType()
    }

    override fun showNotAvailable() {
        binding.txtNoData.visibility = View.VISIBLE
        // Hides the chart too, and hideNotAvailable does not bring it back because it only hides
        // the message.
        binding.mChart.visibility = View.GONE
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
     * Only the symbol goes into the intent; none of the list's rows are passed to the detail
     * screen.
     */
    override fun openInsightDetailActivity(dataSet: List<SpecialTrade>) {
        Util.trackEvent("insight_see_all_short_sales")
        var intent = Intent(activity,ShortSalesDetailActivity::class.java)
        intent.putExtra("SYMBOL",presenter.symbol)
        startActivity(intent)
    }

    private fun setUpChart() {
        GloblaChartSetting.barChartStyle(binding.mChart,getColors())
    }

    override fun setShortSalesData(shortSalesdataSet: List<SpecialTrade>) {
        val labels = arrayListOf<String>()
        for (i in shortSalesdataSet.indices){
            // Throws if an entry has no date; labels match bars by list index.
            labels.add(shortSalesdataSet[i].dataDate!!)
        }

        val barEntries = arrayListOf<BarEntry>()
        for (j in shortSalesdataSet.indices){
            // Thousands separators are stripped before parsing, so "1,234.5" becomes 1234.5; a
            // null or non-numeric value throws.
            val mValue = shortSalesdataSet[j].shortSaleVal!!.replace(",", "").toFloat()
            // Each bar sits at its list index and is a two-part stacked value whose second part is
            // always zero.
            val entry = BarEntry(j.toFloat(), floatArrayOf(mValue, 0f))
            barEntries.add(entry)
        }

        GloblaChartSetting.setDataBarChartStyle(binding.mChart,barEntries, getColors(),labels)
    }

    override fun showLabel() {
        binding.legend.visibility= View.VISIBLE
    }

    override fun hideLabel() {
        binding.legend.visibility= View.GONE
    }

    override fun setDate(text: String) {
        binding.txtDate.text = text
    }

    /**
     * A single color from the app-wide context, used both to style the chart and to draw its data.
     */
    private fun getColors(): IntArray {
        return intArrayOf(
            ContextCompat.getColor(Contextor.getInstance().context, R.color.offer_color)
        )
    }

    override fun onPause() {
        super.onPause()
        // Disposes the feed request so its result is dropped once the fragment pauses.
        presenter.unRegister()
    }

    private fun showRadarsStoreDialog() {
        try {
            // The nullable cast gives null when there is no activity, and nothing opens then. A
            // different activity type throws ClassCastException, which is caught and opens the
            // store screen directly.
            val currentActivity = activity as NewQuoteActivity?
            if (currentActivity != null) {
                currentActivity.showPurchaseRadars()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            startActivity(Intent(context, NewRadarStoreActivity::class.java))
        }
    }
}
