/*
 * Plots EPS and share price per period as line charts for one symbol, following an MVP split. The
 * view binding is inflated in createPresenter, setupInstance hands the symbol to the presenter,
 * and the presenter calls back into the show/hide and setData methods to fill the chart or show a
 * notice. A tap on the block layout goes back to the presenter, which can call openStoreActivity.
 * On pause, presenter.unRegister is called each time. set2DataToChart draws both series together;
 * setDataToChart draws one series chosen by position.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightEpsPrice

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.CompanyDataModel
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.Text2LineMarker
import com.meltatra.stockradars.View.TextOnlyMarker
import com.meltatra.stockradars.databinding.FragmentEpsPriceBinding
import com.meltatra.stockradars.util.GloblaChartSetting

class InsightEpsPriceFragment : BaseMvpFragment<InsightEpsPriceInterface.Presenter>(), InsightEpsPriceInterface.View, View.OnClickListener {
    private lateinit var binding: FragmentEpsPriceBinding
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE

    override fun initialize() {}

    override fun createPresenter(): InsightEpsPriceInterface.Presenter {
        // The binding is inflated here because getLayoutView returns binding.root and would fail
        // on the uninitialized lateinit property if it ran before createPresenter.
        binding = FragmentEpsPriceBinding.inflate(layoutInflater)
        return InsightEpsPriceFragmentPresenter.create(stockRadarsAPI)
    }

    override fun bindView(view: View) {
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun restoreView(savedInstanceState: Bundle) {}

    override fun setupInstance() {
        // Forwards the symbol only when it is not empty; requireArguments throws if the fragment
        // was built without arguments, which newInstance always supplies.
        if (requireArguments().getString(ARG_SYMBOL) != "") presenter.setSymbol(
            requireArguments().getString(ARG_SYMBOL)!!)
    }

    override fun setupView() {
        setUpChart()
    }



    private fun setUpChart() {
        GloblaChartSetting.lineChartYearlyStyle(binding.chartGpm)
        binding.chartGpm.isDragEnabled = true
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        //Clear
        presenter.unRegister()
    }

    /**
     * Only gpmBlockLayout is handled, and this fragment becomes its listener only when the
     * presenter calls addOnClickBlockListener.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.gpmBlockLayout -> {
                presenter.onClickBlockMessage()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun hideBlockMessage() {
        binding.gpmBlockLayout.visibility = View.GONE
    }

    override fun showBlockMessage() {
        binding.gpmBlockLayout.visibility = View.VISIBLE
    }

    /**
     * hideNotAvailable hides just the text and leaves the chart's visibility unchanged.
     */
    override fun showNotAvailable() {
        binding.txtNoDataEpsPrice.visibility = View.VISIBLE
        binding.chartGpm.visibility = View.GONE
    }

    override fun hideNotAvailable() {
        binding.txtNoDataEpsPrice.visibility = View.GONE
    }

    override fun addOnClickBlockListener() {
        binding.gpmBlockLayout.setOnClickListener(this)
    }

    override fun setDataGPM(dataSet: List<CompanyDataModel>) {
        set2DataToChart(binding.chartGpm, dataSet, "EPS", "Price")
    }

    /**
     * Position 0 plots the ratio field under the EPS label; setDataNpmOnly uses position 1 to plot
     * ratio2 as Price.
     */
    override fun setDataGpmOnly(dataSet: List<CompanyDataModel>) {
        GloblaChartSetting.lineChartYearlyStyle(binding.chartGpm)
        setDataToChart(binding.chartGpm, dataSet, "EPS", 0)
    }

    override fun setDataNpmOnly(dataSet: List<CompanyDataModel>) {
        GloblaChartSetting.lineChartYearlyStyle(binding.chartGpm)
        setDataToChart(binding.chartGpm, dataSet, "Price", 1)
    }

    /**
     * Clearing drops the chart data, so the next set call builds fresh data sets instead of
     * updating old ones.
     */
    override fun clearAllChart() {
        //Clear chart
        binding.chartGpm.clear()
    }

    /**
     * Builds parallel lists where item i becomes the point at x = i in both series, with its label
     * and tooltip texts at the same index.
     */
    private fun set2DataToChart(
        chart: LineChart,
        dataSet: List<CompanyDataModel>,
        label1: String,
        label2: String
    ) {
        val values1 = ArrayList<Entry>()
        val values2 = ArrayList<Entry>()
        val xAxisValues = ArrayList<String>()
        val listLabel1 = ArrayList<String>()
        val listLabel2 = ArrayList<String>()

        var len = dataSet.size
        for (i in 0 until len) {
            // Commas are stripped before parsing, so "1,234.50" plots as 1234.5, while text that
            // is not a number, such as "N/A", plots as 0.
            val val1 = dataSet[i].ratio.replace(",", "").toFloatOrNull()?: 0f
            val val2 = dataSet[i].ratio2.replace(",", "").toFloatOrNull()?: 0f
            values1.add(Entry(i.toFloat(), val1))
            values2.add(Entry(i.toFloat(), val2))
            xAxisValues.add(dataSet[i].label)
            // The EPS tooltip shows the raw ratio text, while the price goes through
            // formatVolumeNotMillionDecimal.
            listLabel1.add("$label1: ${dataSet[i].ratio}")
            listLabel2.add("$label2: ${UtilFormater.formatVolumeNotMillionDecimal(dataSet[i].ratio2)}")

        }
        // When data exists, the entries of sets 0 and 1 are swapped in place, keeping those set
        // objects and their styling. Both the data and the chart are notified and the view
        // invalidated so the new values are drawn.
        if (chart.data != null &&
            chart.data.dataSetCount > 0
        ) {
            val set1 = chart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values1
            val set2 = chart.data.getDataSetByIndex(1) as LineDataSet
            set2.values = values2
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values1, "DataSet 1")
            val set2 = LineDataSet(values2, "DataSet 2")

            // The price set is passed before the EPS set.
            GloblaChartSetting.line2DataSetEpsPriceStyle(chart, set2, set1)
        }
        chart.setLayerType(View.LAYER_TYPE_SOFTWARE, null)


        // The marker gets the same index-aligned lists, so touching point i shows xAxisValues[i]
        // with listLabel1[i] and listLabel2[i].
        val mv = Text2LineMarker(
            Contextor.getInstance().context,
            xAxisValues, listLabel1, listLabel2)

        // set the marker to the chart
        mv.setChartView(chart)
        chart.marker = mv


    }

    /**
     * dataSetPosition 0 reads ratio and any other value reads ratio2, for both the plotted number
     * and the tooltip text.
     */
    private fun setDataToChart(
        chart: LineChart,
        dataSet: List<CompanyDataModel>,
        label: String,
        dataSetPosition: Int
    ) {
        val values = ArrayList<Entry>()
        val xAxisValues = ArrayList<String>()
        val listinfo = ArrayList<String>()
        val len = dataSet.size
        for (i in 0 until len) {
            val ratio = if (dataSetPosition == 0) {
                dataSet[i].ratio.replace(",", "").toFloatOrNull()?: 0f
            }else{
                dataSet[i].ratio2.replace(",", "").toFloatOrNull()?: 0f
            }

            values.add(Entry(i.toFloat(), ratio))
            xAxisValues.add(dataSet[i].label)
            listinfo.add("$label: ${if (dataSetPosition == 0) UtilFormater.formatVolumeNotMillionDecimal(dataSet[i].ratio.toString()) else UtilFormater.formatVolumeNotMillionDecimal(dataSet[i].ratio2)}")
        }
        if (chart.data != null &&
            chart.data.dataSetCount > 0
        ) {
            val set1 = chart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values, "DataSet 1")

            GloblaChartSetting.lineDataSetYearlyHilightStyle(chart, set1)
        }
        chart.setLayerType(View.LAYER_TYPE_SOFTWARE, null)


        val mv = TextOnlyMarker(Contextor.getInstance().context, xAxisValues, listinfo)
        // set the marker to the chart
        mv.setChartView(chart)
        chart.marker = mv

    }


    /**
     * If the host activity is not a NewQuoteActivity, the cast throws, and the catch opens
     * NewRadarStoreActivity instead. When the fragment is detached, nothing happens.
     */
    private fun showRadarsStoreDialog() {
        //Show buy dialog
        activity?.let {
                try {
                    val activity = activity as NewQuoteActivity?
                    activity?.showPurchaseRadars()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val intent = Intent(context, NewRadarStoreActivity::class.java)
                    startActivity(intent)
                }
        }
    }

    override fun openStoreActivity() {
        showRadarsStoreDialog()
    }

    companion object {
        private const val ARG_SYMBOL = "SYMBOL"

        fun newInstance(symbol: String): InsightEpsPriceFragment {
            val fragment = InsightEpsPriceFragment()
            val args = Bundle()
            args.putString(ARG_SYMBOL, symbol)
            fragment.arguments = args
            return fragment
        }
    }
}
