/*
 * Shows one bar per company record loaded for a symbol, highlights the symbol's own bar and draws
 * a dashed limit line at the mean ratio. The fragment creates its view binding while creating its
 * presenter, passes the SYMBOL argument to the presenter, and asks it for data on every resume.
 * The presenter replies through setChartData or the not-available calls. onPause cancels the
 * pending request. Users whose isRealtimeUser is "eod" or "delay" see a block layout over the
 * chart, and tapping it goes through the presenter back to openRadarsStore.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightNPMonSector

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.CompanyDataModel
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.QuoteV2.Insight.InsightPEonSector.CustomDataSet
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.MyTextMarker
import com.meltatra.stockradars.databinding.FragmentNpmOnSectorBinding
import com.meltatra.stockradars.util.GloblaChartSetting
import java.util.ArrayList

class NPMonSectorFragment : BaseMvpFragment<NPMonSectorFragmentInterface.Presenter>(),
    NPMonSectorFragmentInterface.View, OnChartValueSelectedListener, View.OnClickListener {

    companion object {
        /**
         * The symbol is stored in the arguments under "SYMBOL", which is the key setupInstance
         * reads back.
         */
        fun newInstance(symbol: String): NPMonSectorFragment {
            val fragment = NPMonSectorFragment()
            val args = Bundle()
            args.putString("SYMBOL", symbol)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentNpmOnSectorBinding

    private val stockRadarsAPI: StockRadarsAPI = StockRadarsAPI.INSTANCE
    override fun createPresenter(): NPMonSectorFragmentInterface.Presenter {
        // The binding is inflated here rather than in a view callback, so getLayoutView and every
        // other binding access depend on createPresenter having run first; the lateinit field
        // throws if it has not.
        binding = FragmentNpmOnSectorBinding.inflate(layoutInflater)
        return NPMonSectorFragmentPresenter.create(stockRadarsAPI)
    }

    override fun getLayoutID(): Int = 0

    override fun getLayoutView(): View = binding.root

    override fun initialize() {
    }

    override fun restoreView(savedInstanceState: Bundle) {
    }

    override fun setupInstance() {
        // Only a non-empty symbol is handed on; otherwise the presenter keeps its initial value.
        if (requireArguments().getString("SYMBOL") != "") {
            presenter.setSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun setupView() {
        // Only the two values "eod" and "delay" show the block; any other value, including null,
        // hides it.
        if (stockRadarsAPI.userModel.isRealtimeUser == "eod"
            || stockRadarsAPI.userModel.isRealtimeUser == "delay") {
            showBlock()
        } else {
            hideBlock()
        }
        binding.npmBlockLayout.setOnClickListener(this)
        binding.chart1.setOnChartValueSelectedListener(this)
        setUpChart()
    }

    private fun setUpChart() {
        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(requireContext(), R.color.dark_gray))
        colors.add(ContextCompat.getColor(requireContext(), R.color.white))

        GloblaChartSetting.barChartWithHilightStyle(binding.chart1, colors.toIntArray())

    }

    /**
     * Builds bar entries at x = 0, 1, 2… from each record's ratio2, plus a parallel label list
     * with the same indices for the marker, then updates the existing data set and adds the
     * average line.
     */
    override fun setChartData(ratioData: ArrayList<CompanyDataModel>, highLightIndex: Int, average: Float) {
        val values = ArrayList<BarEntry>()
        val xAxis = ArrayList<String>()
        for (i in ratioData.indices) {
            val value: String = if (ratioData[i].isNA) {
                "N/A"
            } else {
                UtilFormater.formatVolumeNotMillionDecimal(ratioData[i].ratio2)
            }
            // Commas are stripped before parsing, so "1,234.5" becomes 1234.5; anything
            // unparseable becomes a zero-height bar.
            val number = (ratioData[i].ratio2.replace(",", ""))
            values.add(
                BarEntry(
                    i.toFloat(),
                    number.toFloatOrNull() ?: 0f))
            // The label is "name : value", where the value is the formatted ratio or "N/A" when
            // isNA is set; its index matches the bar's x.
            xAxis.add(ratioData[i].name + " : " + value)
        }

        // New values only go into a data set that already exists, and the first set must be a
        // CustomDataSet or the cast throws; highLightIndex is -1 when the presenter finds no
        // record named after the symbol.
        if (binding.chart1.data != null && binding.chart1.data.dataSetCount > 0) {
            val set1 = binding.chart1.data.getDataSetByIndex(0) as CustomDataSet
            set1.setHilightIndex(highLightIndex)
            set1.highLightColor = ContextCompat.getColor(requireContext(), R.color.theme_line_chart_color)
            set1.values = values
            binding.chart1.data.notifyDataChanged()
            binding.chart1.notifyDataSetChanged()
        }
        // The line sits at the presenter's mean on the left axis, e.g. ratios 10 and 20 put it at
        // 15.
        val ll1 = LimitLine(average, "NPM Sector")
        ll1.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        ll1.lineWidth = 2f
        ll1.enableDashedLine(10f, 5f, 0f)
        ll1.textSize = 10f
        ll1.textColor = ContextCompat.getColor(
            requireContext(),
            R.color.no_change_color)
        ll1.lineColor = ContextCompat.getColor(
            requireContext(),
            R.color.no_change_color)
        // Only Resources.NotFoundException is caught; in that case the line keeps its default
        // typeface.
        try {
            ll1.typeface = Typeface.createFromAsset(
                Contextor.getInstance().context.assets,
                Contextor.getInstance().context.resources.getString(R.string.font_eng2)
            )
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        binding.chart1.axisLeft.addLimitLine(ll1)

        //detail board
        val mv = MyTextMarker(context, xAxis)
        mv.chartView = binding.chart1
        binding.chart1.marker = mv
        binding.chart1.invalidate()
    }

    /**
     * The request is issued on every resume, but the presenter skips it once data is loaded.
     */
    override fun onResume() {
        super.onResume()
        presenter.callDataFromServer()
    }

    /**
     * This disposes only the in-flight request; loaded data stays in the presenter.
     */
    override fun onPause() {
        super.onPause()
        presenter.unRegister()
    }

    override fun bindView(view: View) {

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    /**
     * The no-data text and the chart are swapped, so only one of them is visible at a time.
     */
    override fun showNotAvailable() {
        binding.txtNoData.visibility = View.VISIBLE
        binding.chart1.visibility = View.GONE
    }

    override fun hideNotAvailable() {
        binding.txtNoData.visibility = View.GONE
        binding.chart1.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        if (v == binding.npmBlockLayout) {
            presenter.onPremiumClick()
        }
    }

    override fun showBlock() {
        binding.npmBlockLayout.visibility = View.VISIBLE
    }

    override fun hideBlock() {
        binding.npmBlockLayout.visibility = View.GONE
    }

    override fun openRadarsStore() {
        showRadarsStoreDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * If the host is not a NewQuoteActivity, the cast throws and the catch opens
     * NewRadarStoreActivity instead; a null activity makes the safe call do nothing.
     */
    private fun showRadarsStoreDialog() {
        try {
            val mainActivity = (activity as NewQuoteActivity?)
            mainActivity?.showPurchaseRadars()
        } catch (e: Exception) {
            e.printStackTrace()
            val mIntent = Intent(context, NewRadarStoreActivity::class.java)
            startActivity(mIntent)
        }
    }

}
