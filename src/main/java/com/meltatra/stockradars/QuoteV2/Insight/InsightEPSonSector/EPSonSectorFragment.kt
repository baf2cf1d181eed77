/*
 * Shows a bar chart of EPS across a stock's sector, with the chosen symbol's bar highlighted and a
 * dashed line at the sector average. The fragment passes the symbol from its arguments to the
 * presenter. It asks the presenter to load on each resume and cancels the request on pause. The
 * presenter answers through setChartData with the parsed list. Users whose isRealtimeUser is "eod"
 * or "delay" see a block overlay, and clicking it goes through the presenter to the purchase
 * screen.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightEPSonSector

import android.content.Intent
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
import com.meltatra.stockradars.QuoteV2.Insight.InsightPEonSector.CustomDataSet
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.MyTextMarker
import com.meltatra.stockradars.databinding.FragmentEpsOnSectorBinding
import com.meltatra.stockradars.util.GloblaChartSetting

/**
 * Acts as the MVP view, as the chart's selection listener and as the click listener for the block
 * overlay.
 */
class EPSonSectorFragment : BaseMvpFragment<EPSonSectorFragmentInterface.Presenter>(), EPSonSectorFragmentInterface.View, OnChartValueSelectedListener, View.OnClickListener {

    private lateinit var binding: FragmentEpsOnSectorBinding
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE

    /**
     * Reused by onValueSelected to receive bar bounds, so a selection does not allocate a new
     * RectF.
     */
    private val onValueSelectedRectF = RectF()
    /**
     * binding is lateinit and is only assigned here, so this must run before getLayoutView reads
     * binding.root, or that access throws.
     */
    override fun createPresenter(): EPSonSectorFragmentInterface.Presenter {
        binding = FragmentEpsOnSectorBinding.inflate(layoutInflater)
        return EPSonSectorFragmentPresenter.create(stockRadarsAPI)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun setupInstance() {

        // A "SYMBOL" of "" leaves the presenter's symbol at its initial "", and the request URL is
        // then built with that empty value.
        if (requireArguments().getString("SYMBOL") != "") {
            presenter.setSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun setupView() {

        // Only these two values show the overlay; any other value hides it.
        if (stockRadarsAPI.userModel.isRealtimeUser == "eod" || stockRadarsAPI.userModel.isRealtimeUser == "delay") {
            showBlock()
        } else {
            hideBlock()
        }
        binding.epsBlockLayout.setOnClickListener(this)

        binding.chart1.setOnChartValueSelectedListener(this)
        setUpChart()

    }

    private fun setUpChart() {


        // Two colors, dark gray then white, are handed to the shared chart style helper in that
        // order.
        val colorLists = ArrayList<Int>()


        colorLists.add(ContextCompat.getColor(requireContext(), R.color.dark_gray))

        colorLists.add(ContextCompat.getColor(requireContext(), R.color.white))


        GloblaChartSetting.barChartWithHilightStyle(binding.chart1, colorLists.toIntArray())

    }

    /**
     * Builds one bar per company at x = list index, plus a parallel label list, so label i always
     * describes bar i.
     */
    override fun setChartData(ratioData: ArrayList<CompanyDataModel>, highLightIndex: Int, average : Float) {

        val values = ArrayList<BarEntry>()

        val labels = ArrayList<String>()
        for (i in ratioData.indices) {
            // isNA changes only the label text; the bar height still comes from ratio below.
            val eps = if (ratioData[i].isNA) {
                "N/A"
            } else {
                UtilFormater.formatVolumeNotMillionDecimal(ratioData[i].ratio.toString())
            }
            // Unparseable ratios are drawn as zero
            val ratio = ratioData[i].ratio.replace(",", "").toFloatOrNull() ?: 0f
            // Example: a ratio of "1,234.5" has its comma stripped and gives a bar of height
            // 1234.5 at x = i.
            values.add(
                BarEntry(
                    i.toFloat(),
                    ratio
                )
            )


            labels.add(ratioData[i].name + ": " + eps)

        }

        // Only an existing first data set is updated, and it is cast to CustomDataSet, so that
        // must be its type. With no data on the chart, the new values are not drawn, but the limit
        // line and marker below are still set.
        if (binding.chart1.data != null && binding.chart1.data.dataSetCount > 0) {
            val dataSet = binding.chart1.data.getDataSetByIndex(0) as CustomDataSet
            dataSet.setHilightIndex(highLightIndex)
            dataSet.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.theme_line_chart_color))

            dataSet.setValues(values)

            // The data object recalculates its bounds first, then the chart recalculates its axes,
            // so the new values fit before invalidate redraws.
            binding.chart1.data.notifyDataChanged()
            binding.chart1.notifyDataSetChanged()
        }
        // The average line sits at y = average; the presenter passes 0f when no ratio could be
        // parsed.
        val limitLine = LimitLine(average, "EPS Sector")
        limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        limitLine.lineWidth = 2f
        limitLine.enableDashedLine(10f, 5f, 0f)
        limitLine.textSize = 10f
        limitLine.textColor = ContextCompat.getColor(requireContext(), R.color.no_change_color)
        limitLine.lineColor = ContextCompat.getColor(requireContext(), R.color.no_change_color)
        // The font name comes from a string resource; if that resource is missing, the exception
        // is caught and the default typeface stays.
        try {
            limitLine.typeface = Typeface.createFromAsset(Contextor.getInstance().context.assets, Contextor.getInstance().context.resources.getString(R.string.font_eng2))
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        binding.chart1.getAxisLeft().addLimitLine(limitLine)



        // The marker gets the labels list, so a selected bar shows its "name: eps" text by index.
        val thisMarkerView = MyTextMarker(context, labels)
        thisMarkerView.setChartView(binding.chart1)
        binding.chart1.marker = thisMarkerView

        binding.chart1.invalidate()
    }

    /**
     * Assumes the chart holds bars, because each selected entry is cast to BarEntry.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e == null)
            return

        binding.chart1.getBarBounds(e as BarEntry, onValueSelectedRectF)

        val position = binding.chart1.getPosition(e, YAxis.AxisDependency.LEFT)

        // getPosition hands out a pooled MPPointF, which is returned to the pool here.
        MPPointF.recycleInstance(position)
    }

    override fun onNothingSelected() {

    }
    override fun initialize() {

    }

    override fun bindView(view: View) {

    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // The presenter skips the request once data is loaded, so resumes after a successful load
        // do not fetch again.
        presenter.callDataFromServer()
    }

    override fun onPause() {
        super.onPause()
        // Disposing on pause keeps a pending response from reaching the view. Because ratioData
        // then stays empty, the next resume requests again.
        presenter.unRegister()
    }

    override fun showBlock() {
        binding.epsBlockLayout.visibility = View.VISIBLE
    }

    override fun hideBlock() {
        binding.epsBlockLayout.visibility = View.GONE
    }

    override fun openRadarsStore() {
        showRadarsStoreDialog()
    }

    /**
     * Only the block overlay is registered with this listener in this fragment.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.epsBlockLayout -> {
                presenter.onPremiumClick()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * If the host is not a NewQuoteActivity, the cast throws and is caught, and the store opens as
     * its own activity. If activity is null, nothing opens.
     */
    private fun showRadarsStoreDialog() {
        try {
            (activity as NewQuoteActivity?)?.showPurchaseRadars()
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(context, NewRadarStoreActivity::class.java)
            startActivity(intent)
        }
    }


    companion object {

        /**
         * The symbol is stored under "SYMBOL", the key that setupInstance reads.
         */
        fun newInstance(symbol: String): EPSonSectorFragment {
            val fragmentFirst = EPSonSectorFragment()
            val args = Bundle()
            args.putString("SYMBOL", symbol)
            fragmentFirst.arguments = args
            return fragmentFirst
        }
    }
}
