/*
 * Shows a bar chart of P/E ratios for the companies in a symbol's sector, with the symbol's own
 * bar highlighted and a dashed line at the sector average. The symbol comes from the fragment
 * arguments and is passed to the presenter in setupInstance. Each resume asks the presenter to
 * fetch, and each pause cancels the request. The presenter answers through setPeSector and
 * setChartData, which turns the rows into bars and marker labels. The binding is inflated inside
 * createPresenter, so getLayoutView depends on createPresenter having run first.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightPEonSector

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.CompanyDataModel
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.MyTextMarker
import com.meltatra.stockradars.databinding.FragmentPeOnSectorBinding
import com.meltatra.stockradars.util.GloblaChartSetting

class PEonSectorFragment : BaseMvpFragment<PEonSectorFragmentInterface.Presenter>(), PEonSectorFragmentInterface.View, OnChartValueSelectedListener{
    companion object {
        /**
         * Stores the symbol under the "SYMBOL" key, which is the key setupInstance reads back.
         */
        fun newInstance(symbol: String): PEonSectorFragment {
            val newFragment = PEonSectorFragment()
            val bundle = Bundle()
            bundle.putString("SYMBOL", symbol)
            newFragment.arguments = bundle
            return newFragment
        }
    }
    private lateinit var binding: FragmentPeOnSectorBinding
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE
    private val onValueSelectedRectF = RectF()
    override fun createPresenter(): PEonSectorFragmentInterface.Presenter {
        // getLayoutView returns binding.root, so the lateinit binding must be set here before the
        // base class asks for the layout.
        binding = FragmentPeOnSectorBinding.inflate(layoutInflater)
        return PEonSectorFragmentPresenter.create(stockRadarsAPI)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initialize() {
    }

    override fun setupInstance() {
        // An empty symbol skips setSymbol, so the presenter keeps its default symbol.
        if(requireArguments().getString("SYMBOL") != ""){
            val symbol =  requireArguments().getString("SYMBOL")
            presenter.setSymbol(symbol!!)
        }
    }

    override fun setupView() {
        // The fragment itself is the chart's selection listener.
        binding.chart1.setOnChartValueSelectedListener(this)
        setUpChart()

    }

    @SuppressLint("SetTextI18n")
    override fun setPeSector(peSector: Double) {
        binding.ratiosSector.text = "P/E Sector $peSector"
    }

    override fun getLayoutID(): Int {
      return 0
    }

    private fun setUpChart() {
        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(requireContext(),R.color.dark_gray))
        colors.add(ContextCompat.getColor(requireContext(), R.color.white))
        GloblaChartSetting.barChartWithHilightStyle(binding.chart1, colors.toIntArray())
    }

    override fun setChartData(ratioData: ArrayList<CompanyDataModel>, highLightIndex: Int, average: Float){
        val values = ArrayList<BarEntry>()
        val markerText = ArrayList<String>()

        val count = ratioData.size
        for (i in 0 until count) {
            // peRatio is only label text; the bar height comes from val1 below.
            val peRatio = if(ratioData[i].isNA){
                "N/A"
            }else{
                UtilFormater.formatVolumeNotMillionDecimal(ratioData[i].ratio.toString())
            }
            // Commas are stripped before parsing, so "1,234.5" plots as 1234.5, and a ratio that
            // cannot be parsed, such as "N/A", plots as a zero-height bar.
            val val1 = ratioData[i].ratio.replace(",","").toFloatOrNull()?: 0f
            values.add(BarEntry(i.toFloat(), val1))
            // One label is added per bar, in the same order as values, so label i belongs to the
            // bar at x = i.
            markerText.add("${ratioData[i].name}: $peRatio")
        }
        // Entries are swapped in only when the chart already holds a data set, and that first set
        // is cast to CustomDataSet.
        if(binding.chart1.data != null &&  binding.chart1.data.dataSetCount > 0){
            val set1 = binding.chart1.data.getDataSetByIndex(0)
            val dataSet = set1 as CustomDataSet
            dataSet.setHilightIndex(highLightIndex)
            dataSet.highLightColor = ContextCompat.getColor(requireContext(), R.color.theme_line_chart_color)
            dataSet.values = values
            binding.chart1.data.notifyDataChanged()
            binding.chart1.notifyDataSetChanged()
        }

        // The dashed line is drawn at the average the presenter computed from the parsed ratios.
        val peSectorLimit = LimitLine(average, "P/E Sector")
        peSectorLimit.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        peSectorLimit.lineWidth = 2f
        peSectorLimit.enableDashedLine(10f, 5f, 0f)
        peSectorLimit.textSize = 10f
        peSectorLimit.textColor = ContextCompat.getColor(requireContext(), R.color.no_change_color)
        peSectorLimit.lineColor = ContextCompat.getColor(requireContext(), R.color.no_change_color)

        // If the font name string resource is missing, the exception is caught and the limit line
        // keeps its default typeface.
        try {
            peSectorLimit.typeface = Typeface.createFromAsset(Contextor.getInstance().context.assets, Contextor.getInstance().context.resources.getString(R.string.font_eng2))
        }catch (e: Resources.NotFoundException){
            e.printStackTrace()
        }
        // The limit line is added to the left axis.
        binding.chart1.axisLeft.addLimitLine(peSectorLimit)


        // A new marker is built on every call from this call's labels and then attached to the
        // chart.
        val mv = MyTextMarker(context, markerText)
        mv.chartView = binding.chart1
        binding.chart1.marker = mv
        binding.chart1.invalidate()
    }
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e == null)
            return

        // The reused RectF avoids allocating a new one on each selection, and getBarBounds writes
        // the selected bar's bounds into it.
        val bounds = onValueSelectedRectF
        binding.chart1.getBarBounds(e as BarEntry?, bounds)
        // getPosition returns a pooled MPPointF, which is handed straight back to the pool.
        MPPointF.recycleInstance(binding.chart1.getPosition(e, YAxis.AxisDependency.LEFT))

    }

    override fun onNothingSelected() {

    }

    override fun onResume() {
        super.onResume()
        // A fetch is requested on every resume; the presenter returns early once it already holds
        // data.
        presenter.callDataFromServer()
    }

    override fun onPause() {
        super.onPause()
        // Disposing the request here keeps its callback from reaching the view after the pause.
        presenter.unRegister()
    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    override fun bindView(view: View) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }



}
