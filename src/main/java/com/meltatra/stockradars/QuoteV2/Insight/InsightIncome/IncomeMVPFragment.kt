/*
 * Shows a stock's yearly revenue and net profit as two line charts, two arc progress gauges and
 * growth texts, all driven by a presenter that calls the View methods below. The binding is
 * inflated in createPresenter and read by getLayoutView and every later callback, so
 * createPresenter must run first. initialize hands the presenter the symbol currently shown by the
 * shared StockRadarsAPI instance. onResume asks the presenter to check the user type and onPause
 * calls unRegister, so presenter work is bracketed by the visible period. Clicks on the block
 * overlay and the see-more text go to the presenter, which decides what screen, if any, opens.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightIncome

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.Gson
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightDetailActivity
import com.meltatra.stockradars.QuoteV2.Model.InCome
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.View.TextOnlyMarker
import com.meltatra.stockradars.databinding.FragmentIncomeV2Binding
import com.meltatra.stockradars.util.GloblaChartSetting

class IncomeMVPFragment : BaseMvpFragment<IncomeMVPFragmentInterface.Presenter>(), IncomeMVPFragmentInterface.View, View.OnClickListener {

    private lateinit var binding: FragmentIncomeV2Binding

    private var stockRadarsAPI: StockRadarsAPI? = null
    private var stockRadarsRequestModel: StockRadarsRequestModel? = null

    /**
     * Views are matched by identity against the two bound views; a click from any other view does
     * nothing.
     */
    override fun onClick(view: View?) {
        when(view) {
            binding.radiosBlockLayout -> {
                presenter.onClickBlockMessage()
            }
            binding.seemoreTxt -> {
                presenter.onClickChart()

            }
        }
    }

    companion object {
        /**
         * The arguments bundle is empty; the symbol is read from StockRadarsAPI.INSTANCE in
         * initialize instead.
         */
        fun newInstance(): IncomeMVPFragment {
            val fragment = IncomeMVPFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    override fun createPresenter(): IncomeMVPFragmentInterface.Presenter {
        // Inflating here means binding is set whenever the presenter exists; getLayoutView would
        // throw UninitializedPropertyAccessException if it were called before this.
        binding = FragmentIncomeV2Binding.inflate(layoutInflater)
        return IncomeMVPFragmentPresenter.create(
            StockRadarsAPI.INSTANCE
        )
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun setupInstance() {

    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    override fun getLayoutID(): Int {
        // No layout resource id is given; the layout comes from getLayoutView through the binding.
        return 0
    }

    override fun setupView() {
        setUpChart()

        // Only the see-more text is wired here; the block overlay gets its listener through
        // addOnClickBlockListener, when the presenter asks for it.
        binding.seemoreTxt.setOnClickListener(this)
    }

    override fun bindView(view: View) {
    }


    override fun initialize() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        // The !! relies on the assignment just above it.
        presenter.setSymbol(stockRadarsAPI!!.isShowingSymbol)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so the presenter repeats its check each
        // time the fragment comes back to the foreground.
        presenter.checkUserType()

    }

    /**
     * Hides both charts, both arcs and see-more while showing the no-data text; hideNotAvailable
     * only hides the text and does not restore these views.
     */
    override fun showNotAvailable() {
        binding.txtNoData.visibility = View.VISIBLE
        hideSeeMore()
        binding.chartRevenue?.visibility = View.GONE
        binding.chartNetprofit?.visibility = View.GONE

        binding.arcProgressRevenue?.visibility = View.GONE
        binding.arcProgressNetprofit?.visibility = View.GONE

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

    /**
     * Kept apart from showBlockMessage, so the overlay becomes clickable only when the presenter
     * calls this.
     */
    override fun addOnClickBlockListener() {
        binding.radiosBlockLayout.setOnClickListener(this)
    }

    override fun openStoreActivity() {
        showRadarsStoreDialog()

    }

    /**
     * Adjust Graph
     */
    private fun setUpChart() {
        GloblaChartSetting.lineChartYearlyStyle(binding.chartRevenue)
        GloblaChartSetting.lineChartYearlyStyle(binding.chartNetprofit)
        GloblaChartSetting.arcProgressStyle(binding.arcProgressRevenue)
        GloblaChartSetting.arcProgressStyle(binding.arcProgressNetprofit)


    }

    override fun onDestroy() {
        // Chart data is cleared before the base class tears down the fragment.
        clearChart()
        super.onDestroy()
    }


    override fun clearChart() {
        if (binding.chartRevenue != null)
            binding.chartRevenue.clear()
        if (binding.chartNetprofit != null)
            binding.chartNetprofit.clear()
    }


    override fun setArcProgressRevenue(progress: Int) {
        binding.arcProgressRevenue.progress = progress
    }

    override fun setArcProgressNetProfit(progress: Int) {
        binding.arcProgressNetprofit.progress = progress
    }

    override fun setRevenueValue(text: String) {
        binding.txtGrowthRevenue.text = text
    }

    override fun setNetProfitValue(text: String) {
        binding.txtGrowthNetprofit.text = text
    }


    override fun setRevenueLabel(text: String) {
        binding.txtGrowthLabelRevenue.text = text
    }

    override fun setNetProfitLabel(text: String) {
        binding.txtGrowthLabelNetprofit.text = text
    }

    /**
     * Each InCome becomes a point whose x is its list position and y is its revenue; three years
     * give x = 0, 1, 2, and the marker finds the year and formatted revenue at the same index in
     * labels and labelsYCoordinate.
     */
    override fun setDataRevenue(dataSet: List<InCome>) {
        val values: ArrayList<Entry> = ArrayList()
        val labels = ArrayList<String>()
        val labelsYCoordinate = ArrayList<String>()

        for ((index, value) in dataSet.withIndex()) {
            values.add(Entry(index.toFloat(), value.revenue.toFloat()))
            labels.add(value.year)
            labelsYCoordinate.add(Util.formatPriceWithMillionFormat(value.revenue))

        }

        // When the chart already holds a data set, its first set gets the new values, and both the
        // data and the chart are notified so they recompute; otherwise a new LineDataSet is passed
        // with the chart to lineDataSetYearlyStyle.
        if (binding.chartRevenue.data != null && binding.chartRevenue.data.dataSetCount > 0) {
            val dataSet = binding.chartRevenue.data.getDataSetByIndex(0) as LineDataSet
            dataSet.values = values
            binding.chartRevenue.data.notifyDataChanged()
            binding.chartRevenue.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values, "DataSet 1")
            GloblaChartSetting.lineDataSetYearlyStyle(binding.chartRevenue, set1)
        }

        binding.chartRevenue.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // A new marker is built on every call from this call's labels, so the popup text matches
        // the entries just plotted.
        val mv = TextOnlyMarker(
            Contextor.getInstance().context, labels, labelsYCoordinate
                )
        mv.setChartView(binding.chartRevenue) // For bounds control
        binding.chartRevenue.setMarker(mv) // Set the marker to the chart
        binding.chartRevenue.invalidate()
    }

    /**
     * Same steps as setDataRevenue, but it plots and formats netIncome on the net profit chart.
     */
    override fun setDataNetProfit(dataSet: List<InCome>) {
        val values: ArrayList<Entry> = ArrayList()
        val labels = ArrayList<String>()
        val labelsYCoordinate = ArrayList<String>()

        for ((index, value) in dataSet.withIndex()) {
            values.add(Entry(index.toFloat(), value.netIncome.toFloat()))
            labels.add(value.year)
            labelsYCoordinate.add(Util.formatPriceWithMillionFormat(value.netIncome))

        }

        if (binding.chartNetprofit.data != null && binding.chartNetprofit.data.dataSetCount > 0) {
            val dataSet = binding.chartNetprofit.data.getDataSetByIndex(0) as LineDataSet
            dataSet.values = values
            binding.chartNetprofit.data.notifyDataChanged()
            binding.chartNetprofit.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values, "DataSet 1")
            GloblaChartSetting.lineDataSetYearlyStyle(binding.chartNetprofit, set1)
        }

        binding.chartNetprofit.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        val mv = TextOnlyMarker(
                Contextor.getInstance().context, labels, labelsYCoordinate
        )
        mv.setChartView(binding.chartNetprofit) // For bounds control
        binding.chartNetprofit.setMarker(mv) // Set the marker to the chart
        binding.chartNetprofit.invalidate()
    }


    override fun onPause() {
        super.onPause()
        // Pairs with checkUserType in onResume.
        presenter.unRegister()
    }

    override fun hideSeeMore() {
        binding.seemoreTxt.visibility = View.GONE
    }

    /**
     * The whole list is serialised with Gson and sent as a string extra, with a fixed type name,
     * to the detail screen.
     */
    override fun openInsightDetailActivity(dataSet: List<InCome>) {
        Util.trackEvent("insight_see_all_comprehensive_income")

        val intent = Intent(activity, InsightDetailActivity::class.java)
        val gson = Gson()
        val json = gson.toJson(dataSet)
        intent.putExtra("INSIGHT_TYPE", "Comprehensive Income")
        intent.putExtra("INSIGHT_DATA", json)
        startActivity(intent)
    }

    private fun showRadarsStoreDialog() {
        try {
            // If the host is not a NewQuoteActivity, the cast throws and the catch opens
            // NewRadarStoreActivity instead; if there is no host, the nullable cast gives null and
            // nothing opens.
            val activity: NewQuoteActivity? = activity as NewQuoteActivity?
            activity?.showPurchaseRadars()
        } catch (e: Exception) {
            e.printStackTrace()
            startActivity(Intent(context, NewRadarStoreActivity::class.java))
        }
    }



}
