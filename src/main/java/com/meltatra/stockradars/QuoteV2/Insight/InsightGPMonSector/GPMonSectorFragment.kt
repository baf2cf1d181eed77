/*
 * Shows a bar chart of one ratio for each company in a sector, with a dashed line at the sector
 * average, and covers it with a premium block for "eod" and "delay" users. newInstance stores the
 * symbol in the arguments, setupInstance hands it to the presenter, and setupView styles the
 * chart. Each onResume asks the presenter to load data, and the presenter answers through
 * setChartData. onPause calls unRegister. Clicking the block routes through the presenter back to
 * openRadarsStore.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightGPMonSector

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
import com.meltatra.stockradars.databinding.FragmentGpmOnSectorBinding
import com.meltatra.stockradars.util.GloblaChartSetting

class GPMonSectorFragment : BaseMvpFragment<GPMonSectorFragmentInterface.Presenter>(),
    GPMonSectorFragmentInterface.View,
    OnChartValueSelectedListener, View.OnClickListener {

    private val stockRadarsAPI = StockRadarsAPI.INSTANCE
    private lateinit var binding: FragmentGpmOnSectorBinding

    companion object {
        /**
         * The symbol is stored under "SYMBOL", the key setupInstance reads back.
         */
        fun newInstance(symbol: String): GPMonSectorFragment {
            val fragment = GPMonSectorFragment()
            val args = Bundle()
            args.putString("SYMBOL", symbol)
            fragment.arguments = args
            return fragment
        }
    }


    override fun createPresenter(): GPMonSectorFragmentInterface.Presenter {
        // The binding is created here, so getLayoutView, which returns binding.root, depends on
        // this having run first.
        binding = FragmentGpmOnSectorBinding.inflate(layoutInflater)
        return GPMonSectorFragmentPresenter.create(stockRadarsAPI)
    }

    override fun bindView(view: View) {

    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_gpm_on_sector
    }

    override fun initialize() {

    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun setupInstance() {
        // An empty symbol skips setSymbol, and the key must be present because the !! rejects
        // null.
        if (requireArguments().getString("SYMBOL") != "") {
            presenter.setSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    override fun setupView() {
        // The block is shown only when isRealtimeUser is exactly "eod" or "delay"; every other
        // value hides it.
        if (stockRadarsAPI.userModel.isRealtimeUser != "eod" &&
            stockRadarsAPI.userModel.isRealtimeUser != "delay"
        ) {
            hideBlock()
        } else {
            showBlock()
        }

        binding.gpmBlockLayout.setOnClickListener(this)

        binding.chart1.setOnChartValueSelectedListener(this)
        setUpChart()
    }

    private fun setUpChart() {
        val colorList = ArrayList<Int>()
        colorList.add(ContextCompat.getColor(requireContext(), R.color.dark_gray))
        colorList.add(ContextCompat.getColor(requireContext(), R.color.white))
        GloblaChartSetting.barChartWithHilightStyle(binding.chart1, colorList.toIntArray())
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
    }

    override fun onNothingSelected() {
    }

    override fun setChartData(
        ratioData: ArrayList<CompanyDataModel>,
        highLightIndex: Int,
        average: Float
    ) {

        val barEntries = ArrayList<BarEntry>()
        val xVals = ArrayList<String>()

        // Bar i sits at x = i, and its label is "name: value", or "name: N/A" for entries flagged
        // isNA.
        for (i in ratioData.indices) {
            val yValues = if (ratioData[i].isNA) {
                "N/A"
            } else {
                UtilFormater.formatVolumeNotMillionDecimal(ratioData[i].ratio.toString())
            }
            // Commas are removed before parsing, so "1,234.5" plots as 1234.5, while text that
            // does not parse plots as 0.
            val floatPE: Float = ratioData[i].ratio.replace(",", "").toFloatOrNull() ?: 0f
            barEntries.add(BarEntry(i.toFloat(), floatPE))
            xVals.add(ratioData[i].name + ": " + yValues)
        }

        // Bars are replaced only when the chart already has a data set, and the first set must be
        // a CustomDataSet because the cast throws otherwise.
        if (binding.chart1.data != null) {
            if (binding.chart1.data!!.dataSetCount > 0) {
                val pe = binding.chart1.data!!.getDataSetByIndex(0) as CustomDataSet
                // The bar at highLightIndex is drawn in the theme line colour.
                pe.setHilightIndex(highLightIndex)
                pe.setHighLightColor(
                    ContextCompat.getColor(
                        this.requireContext(),
                        R.color.theme_line_chart_color
                    )
                )
                pe.values = barEntries
                binding.chart1.data!!.notifyDataChanged()
                binding.chart1.notifyDataSetChanged()
            }
        }

        // A dashed line at the average, 10 on and 5 off, labelled at the left top.
        val ll = LimitLine(average, "GPM Sector")
        ll.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
        ll.lineWidth = 2f
        ll.enableDashedLine(10f, 5f, 0f)
        ll.textSize = 10f
        ll.textColor = ContextCompat.getColor(this.requireContext(), R.color.no_change_color)
        ll.lineColor = ContextCompat.getColor(this.requireContext(), R.color.no_change_color)

        // If the font name resource is missing, the error is only printed and the line keeps its
        // default typeface.
        try {
            ll.typeface =
                Typeface.createFromAsset(
                    Contextor.getInstance().context.assets,
                    Contextor.getInstance().context.resources.getString(R.string.font_eng2)
                )
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }


        binding.chart1.axisLeft.addLimitLine(ll)


        // The marker labels are in the same order as the bar x indices, so selecting bar i shows
        // xVals[i].
        val marker: MyTextMarker = MyTextMarker(context, xVals)
        marker.setChartView(binding.chart1)
        binding.chart1.marker = marker

        binding.chart1.invalidate()
    }


    /**
     * Data is requested every time the fragment resumes, not just once.
     */
    override fun onResume() {
        super.onResume()
        presenter.callDataFromServer()
    }

    override fun onPause() {
        super.onPause()
        presenter.unRegister()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }


    override fun showNotAvailable() {
        binding.txtNoData.visibility = View.VISIBLE
        binding.chart1.visibility = View.GONE
    }

    override fun hideNotAvailable() {
        binding.txtNoData.visibility = View.GONE
        binding.chart1.visibility = View.VISIBLE
    }

    override fun onClick(view: View) {
        if (view == binding.gpmBlockLayout) {
            presenter.onPremiumClick()
        }
    }

    override fun showBlock() {
        binding.gpmBlockLayout.visibility = View.VISIBLE
    }

    override fun hideBlock() {
        binding.gpmBlockLayout.visibility = View.GONE
    }

    override fun openRadarsStore() {
        showRadarsStoreDialog()
    }

    // show radars store screen, falling back to the store activity
    private fun showRadarsStoreDialog() {
        // If the activity is not a NewQuoteActivity, the cast fails and the store activity is
        // started instead; if the activity is null, nothing happens.
        try {
            (activity as NewQuoteActivity?)?.showPurchaseRadars()
        } catch (e: Exception) {
            e.printStackTrace()
            val i = Intent(context, NewRadarStoreActivity::class.java)
            startActivity(i)
        }
    }
}
