/*
 * Shows line charts of a stock's financial ratios: P/E with P/BV, EPS, GPM with NPM, Current Ratio
 * with D/E, and ROE with ROA. The activity acts as a passive view, and the presenter built in
 * createPresenter pushes lists of CompanyDataModel into the set* methods. Each point's x value is
 * its list index, its y value comes from the ratio or ratio2 string, and a marker shows the
 * per-index label and formatted text. Clicks and the yearly/quarter toggle go straight to the
 * presenter. The binding is inflated inside createPresenter, so getLayoutView needs
 * createPresenter to have run first. For "eod" and "delay" users, overlay blocks cover the charts,
 * and tapping one can lead, through the presenter, to the purchase dialog.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightRatiosActivity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.meltatra.stockradars.BaseClass.BaseMvpActivity
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.CompanyDataModel
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.Text2LineMarker
import com.meltatra.stockradars.View.TextOnlyMarker
import com.meltatra.stockradars.databinding.ActivityRatiosBinding
import com.meltatra.stockradars.util.GloblaChartSetting

import timber.log.Timber

/**
 * The activity is its own click and checked-change listener, so onClick and onCheckedChanged
 * dispatch by comparing against the bound views and ids.
 */
class InsightRatiosActivity : BaseMvpActivity<InsightRatiosActivityInterface.Presenter>(), InsightRatiosActivityInterface.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    override fun bindView() {

    }


    /**
     * This shared API instance serves two purposes: it is handed to the presenter, and its
     * userModel decides in setupView whether the premium overlays show.
     */
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE
    /**
     * Holds the most recent purchase dialog; each call to showPurchaseRadars replaces it with a
     * newly built one.
     */
    private var myAlertDialog: AlertDialog? = null
    /**
     * Reading this before createPresenter has inflated it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityRatiosBinding

    override fun createPresenter(): InsightRatiosActivityInterface.Presenter {
        // Inflating here, rather than in a later hook, is what lets getLayoutView return
        // binding.root.
        binding = ActivityRatiosBinding.inflate(layoutInflater)
        return InsightRatiosActivityPresenter.create(stockRadarsAPI)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getToolbarView(): View? {
        return null
    }

    override fun initialize() {

    }

    override fun setupInstance() {
        // The symbol is forwarded only when the "SYMBOL" extra exists; without it the presenter
        // never receives a symbol from this screen.
        if (null != intent.getStringExtra("SYMBOL")) {
            presenter.setSymbol(intent.getStringExtra("SYMBOL").toString())
        }
    }

    override fun setupView() {
        // Only the exact strings "eod" and "delay" show the overlays; any other value of
        // isRealtimeUser hides them.
        if (stockRadarsAPI.userModel.isRealtimeUser == "eod" || stockRadarsAPI.userModel.isRealtimeUser == "delay") {
            showBlock()
        } else {
            hideBlock()
        }

        // All five charts are styled before any listener is attached or data can arrive.
        setUpChart()
        binding.close.setOnClickListener(this)
        binding.segmented.setOnCheckedChangeListener(this)
        binding.peBlockLayout.setOnClickListener(this)
        binding.epsBlockLayout.setOnClickListener(this)
        binding.gpmBlockLayout.setOnClickListener(this)
        binding.currentBlockLayout.setOnClickListener(this)
        binding.roeBlockLayout.setOnClickListener(this)

        binding.segmented.setTintColor(
            ContextCompat.getColor(this, R.color.theme_segment_color),
            ContextCompat.getColor(this, R.color.theme_text_color_on_tint)
        )
    }

    private fun setUpChart() {
        GloblaChartSetting.lineChartYearlyStyle(binding.chartPe)
        GloblaChartSetting.lineChartYearlyStyle(binding.chartEps)
        GloblaChartSetting.lineChartYearlyStyle(binding.chartGpm)
        GloblaChartSetting.lineChartYearlyStyle(binding.chartCurrent)
        GloblaChartSetting.lineChartYearlyStyle(binding.chartRoe)
    }

    /**
     * MPAndroidChart's clear() drops the chart data, so the next setDataToChart or set2DataToChart
     * call on a cleared chart takes its creation branch.
     */
    override fun clearAllChart() {
        binding.chartPe.clear()
        binding.chartEps.clear()
        binding.chartGpm.clear()
        binding.chartCurrent.clear()
        binding.chartRoe.clear()
    }

    override fun setSymbol(text: String) {
        binding.txtSymbol.text = text
    }

    override fun setDataPE(dataSet: List<CompanyDataModel>) {
        set2DataToChart(binding.chartPe, dataSet, "P/E", "P/BV")
    }

    override fun setDataEPS(dataSet: List<CompanyDataModel>) {
        setDataToChart(binding.chartEps, dataSet, "EPS", 0)
    }

    override fun setDataGPM(dataSet: List<CompanyDataModel>) {
        set2DataToChart(binding.chartGpm, dataSet, "GPM", "NPM")
    }

    override fun setDataGpmOnly(dataSet: List<CompanyDataModel>) {
        // The GPM chart is restyled before a single-series plot; if the chart still holds data,
        // setDataToChart only replaces the values of data set 0.
        GloblaChartSetting.lineChartYearlyStyle(binding.chartGpm)
        setDataToChart(binding.chartGpm, dataSet, "GPM", 0)
    }

    override fun setDataNpmOnly(dataSet: List<CompanyDataModel>) {
        GloblaChartSetting.lineChartYearlyStyle(binding.chartGpm)
        // Passing 1 makes setDataToChart read ratio2, which here carries NPM.
        setDataToChart(binding.chartGpm, dataSet, "NPM", 1)
    }



    override fun setDataCurrent(dataSet: List<CompanyDataModel>) {
        set2DataToChart(binding.chartCurrent, dataSet, "Current Ratio", "D/E")
    }

    override fun setDataCurrentOnly(dataSet: List<CompanyDataModel>) {
        GloblaChartSetting.lineChartYearlyStyle(binding.chartCurrent)
        setDataToChart(binding.chartCurrent, dataSet, "Current Ratio", 0)
    }

    override fun setDataDeOnly(dataSet: List<CompanyDataModel>) {
        GloblaChartSetting.lineChartYearlyStyle(binding.chartCurrent)
        // Passing 1 reads ratio2, which here carries D/E, onto the same chart used for Current
        // Ratio.
        setDataToChart(binding.chartCurrent, dataSet, "D/E", 1)
    }

    override fun setDataROE(dataSet: List<CompanyDataModel>) {
        set2DataToChart(binding.chartRoe, dataSet, "ROE", "ROA")
    }

    // selected == 0 plots ratio, any other value plots ratio2
    private fun setDataToChart(mChart: LineChart, chartData : List<CompanyDataModel>, label1: String, selected : Int) {
        // yVals1 and both marker lists are filled in the same loop, so index i in each list refers
        // to the same data point.
        val yVals1 = arrayListOf<Entry>()

        val mTextMarker = ArrayList<String>()
        val presentTextMarker = ArrayList<String>()

        for (i in chartData.indices) {
            if (selected == 0) {
                // Commas are stripped before parsing, so "1,234.5" plots as 1234.5f; a value that
                // won't parse, such as "N/A", plots as 0f.
                yVals1.add(Entry(i.toFloat(), chartData[i].ratio.replace(",", "").toFloatOrNull() ?: 0f))
            } else {
                yVals1.add(Entry(i.toFloat(), chartData[i].ratio2.replace(",", "").toFloatOrNull() ?: 0f))
            }

            mTextMarker.add(chartData[i].label)

            val value: String? = if (selected == 0) {
                UtilFormater.formatVolumeNotMillionDecimal(chartData[i].ratio)
            } else {
                UtilFormater.formatVolumeNotMillionDecimal(chartData[i].ratio2)
            }
            // The marker text uses the raw string run through the formatter, not the parsed float,
            // so an unparseable value plotted as 0f still shows its own text.
            presentTextMarker.add("$label1: $value")
        }


        val set1: LineDataSet
        // When data exists, the values of the first data set are swapped in place, and both notify
        // calls recompute data and axis bounds so the new values aren't drawn against the old
        // range.
        if (mChart.data != null && mChart.data.dataSetCount > 0) {

            set1 = mChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = yVals1
            mChart.data.notifyDataChanged()
            mChart.notifyDataSetChanged()
            mChart.invalidate()


        } else {

            // This method never calls setData itself; the new set reaches the chart only through
            // lineDataSetYearlyHilightStyle.
            set1 = LineDataSet(yVals1, "DataSet 1")
            GloblaChartSetting.lineDataSetYearlyHilightStyle(mChart, set1)
        }

        mChart.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // A new marker is built on every call from this pass's lists, so tooltips always match the
        // values just plotted.
        val mMv = TextOnlyMarker(Contextor.getInstance().context, mTextMarker, presentTextMarker)

        // Set the marker to the chart
        mMv.setChartView(mChart)
        mChart.marker = mMv
    }

    /**
     * Maps quarter "9" to no prefix and any other value to a "Q<n>/" prefix, so "3" becomes "Q3/".
     */
    private fun checkQuarter(quarter: String): String {
        return if (quarter == "9") {
            ""
        } else {
            "Q$quarter/"
        }
    }

    /**
     * Plots ratio and ratio2 as two series that share the same x indices and one two-line marker.
     */
    private fun set2DataToChart(mChart: LineChart, chartData : List<CompanyDataModel>, label1: String, label2 : String) {

        val yVals1 = arrayListOf<Entry>()
        val yVals2 = arrayListOf<Entry>()

        val mTextMarker = ArrayList<String>()
        val presentTextMarker = ArrayList<String>()
        val presentTextMarker2 = ArrayList<String>()


        for (i in chartData.indices) {
            yVals1.add(Entry(i.toFloat(), chartData[i].ratio.replace(",", "").toFloatOrNull() ?: 0f))
            yVals2.add(Entry(i.toFloat(), chartData[i].ratio2.replace(",", "").toFloatOrNull() ?: 0f))

            mTextMarker.add(chartData[i].label)
            // When peNA is set, the first line of the marker shows the NA string while the plotted
            // point still comes from parsing ratio (0f if it won't parse); the second series is
            // unchanged.
            if (chartData[i].peNA){
                presentTextMarker.add("$label1: ${getString(R.string.NA_ONLY)}")
                presentTextMarker2.add("$label2: ${UtilFormater.formatVolumeNotMillionDecimal(chartData[i].ratio2)}")
            } else {
                presentTextMarker.add("$label1: ${UtilFormater.formatVolumeNotMillionDecimal(chartData[i].ratio)}")
                presentTextMarker2.add("$label2: ${UtilFormater.formatVolumeNotMillionDecimal(chartData[i].ratio2)}")
            }
        }

        val set1: LineDataSet
        val set2 : LineDataSet

        // This branch expects the chart to already hold two data sets from an earlier two-series
        // call, because it reads index 1 as well as index 0.
        if (mChart.data != null && mChart.data.dataSetCount > 0) {

            set1 = mChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = yVals1

            set2 = mChart.data.getDataSetByIndex(1) as LineDataSet
            set2.values = yVals2


            mChart.data.notifyDataChanged()
            mChart.notifyDataSetChanged()
            mChart.invalidate()


        } else {

            set1 = LineDataSet(yVals1, "DataSet 1")
            set2 = LineDataSet(yVals2, "DataSet 2")

                // Both new sets are attached and styled together by
                // line2DataSetYearlyHilightStyle.
                GloblaChartSetting.line2DataSetYearlyHilightStyle(mChart, set1, set2)

        }

        mChart.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // The marker gets two text lists, one per series, aligned by index with mTextMarker.
        val mMv = Text2LineMarker(Contextor.getInstance().context, mTextMarker, presentTextMarker, presentTextMarker2)

        // Set the marker to the chart
        mMv.setChartView(mChart)
        mChart.marker = mMv
    }





    /**
     * All five overlay blocks lead to the same premium action; the presenter decides what follows,
     * which may include openRadarsStore.
     */
    override fun onClick(view: View?) {
        if (view == binding.close) {
            presenter.onCloseClick()
        } else if (view == binding.peBlockLayout) {
            presenter.onPremiumClick()
        } else if (view == binding.epsBlockLayout) {
            presenter.onPremiumClick()
        } else if (view == binding.gpmBlockLayout) {
            presenter.onPremiumClick()
        } else if (view == binding.currentBlockLayout) {
            presenter.onPremiumClick()
        } else if (view == binding.roeBlockLayout) {
            presenter.onPremiumClick()
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any id other than the two radio buttons is ignored.
        if(checkedId == binding.radioYearly.id) {
            presenter.onYearlyClick()
        } else if(checkedId == binding.radioQuarter.id) {
            presenter.onQuarterClick()
        }
    }

    override fun closeActivity() {
        finish()
    }

    override fun showGpmNotAvailable() {
        // The no-data text and the GPM chart always switch as a pair, so only one of them is
        // visible at a time.
        binding.txtNoDataGpm.visibility = View.VISIBLE
        binding.chartGpm.visibility = View.GONE
    }

    override fun hideGpmNotAvailable() {
        binding.txtNoDataGpm.visibility = View.GONE
        binding.chartGpm.visibility = View.VISIBLE
    }

    override fun showCurrentNotAvailable() {
        // Same pairing for the Current/D-E chart and its no-data text.
        binding.txtNoDataCurrent.visibility = View.VISIBLE
        binding.chartCurrent.visibility = View.GONE
    }

    override fun hideCurrentNotAvailable() {
        binding.txtNoDataCurrent.visibility = View.GONE
        binding.chartCurrent.visibility = View.VISIBLE
    }





    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The presenter is unregistered every time the activity pauses.
        presenter.unRegister()
    }

    override fun showBlock() {
        // The overlays sit over the five charts and receive the premium clicks set up in
        // setupView.
        binding.peBlockLayout.visibility = View.VISIBLE
        binding.epsBlockLayout.visibility = View.VISIBLE
        binding.gpmBlockLayout.visibility = View.VISIBLE
        binding.currentBlockLayout.visibility = View.VISIBLE
        binding.roeBlockLayout.visibility = View.VISIBLE

    }

    override fun hideBlock() {
        binding.peBlockLayout.visibility = View.GONE
        binding.epsBlockLayout.visibility = View.GONE
        binding.gpmBlockLayout.visibility = View.GONE
        binding.currentBlockLayout.visibility = View.GONE
        binding.roeBlockLayout.visibility = View.GONE
    }


    override fun openRadarsStore() {
        // This is the presenter's path to the purchase prompt.
        showPurchaseRadars()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /*
     * show a dialog asking the user to purchase Radars;
     * positive click opens the Radars store, negative click just closes the dialog
     */
    fun showPurchaseRadars() {
        // Positive opens the Radars store, negative closes the dialog without further action.
        val message = getString(R.string.PLEASE_PURCHASE_RADARS)
        val activity = this
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(
                resources.getString(R.string.GO_TO_STORE),
                { dialog, which ->
                    val i = Intent(activity, NewRadarStoreActivity::class.java)
                    // NEW_TASK starts the store activity in a new task even though it is launched
                    // from this activity.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(i)
                }
            )
            .setNegativeButton(
                resources.getString(R.string.TRY_FREE_VERSION),
                { dialog, which ->
                }
            )
            .setIcon(android.R.drawable.ic_dialog_alert)

        // show dialog
        myAlertDialog = builder.create()
        if (!myAlertDialog!!.isShowing()) {
            // Any exception thrown by show() is logged through Timber instead of propagating out
            // of this method.
            try {
                myAlertDialog!!.show()
            } catch (e: Exception) {
                Timber.e(e.getLocalizedMessage())
            }
        }
    }

}
