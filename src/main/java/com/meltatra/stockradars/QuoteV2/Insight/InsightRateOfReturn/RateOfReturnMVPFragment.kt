/*
 * Shows a stock's rate-of-return insight: two yearly line charts, two arc gauges and their value
 * and label texts, all filled by a presenter through the View interface. The view binding is
 * created in createPresenter, and getLayoutView and every setter read it, so createPresenter must
 * run before any of them. initialize hands the presenter the symbol currently shown by
 * StockRadarsAPI. Each onResume calls checkUserType and each onPause calls unRegister. Taps on the
 * block overlay and the see-more link are routed through onClick back to the presenter, which
 * decides whether to open the store or the detail screen.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightRateOfReturn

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
import com.meltatra.stockradars.QuoteV2.Model.RateOfReturn
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.View.TextOnlyMarker
import com.meltatra.stockradars.databinding.FragmentRateOfReturnV2Binding
import com.meltatra.stockradars.util.GloblaChartSetting

class RateOfReturnMVPFragment : BaseMvpFragment<RateOfReturnMVPFragmentInterface.Presenter>(), RateOfReturnMVPFragmentInterface.View, View.OnClickListener {

    companion object {
        fun newInstance(): RateOfReturnMVPFragment {
            val frag = RateOfReturnMVPFragment()
            // The Bundle stays empty; the symbol is not passed as an argument but read from
            // StockRadarsAPI in initialize.
            frag.arguments = Bundle()
            return frag
        }
    }

    private lateinit var binding: FragmentRateOfReturnV2Binding

    override fun createPresenter(): RateOfReturnMVPFragmentInterface.Presenter {
        // Inflating here assigns the lateinit binding; reading it before this call throws
        // UninitializedPropertyAccessException.
        binding = FragmentRateOfReturnV2Binding.inflate(layoutInflater)
        return RateOfReturnMVPFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun bindView(view: View) {}

    override fun setupInstance() {}

    override fun setupView() {
        setUpChart()

        binding.seemoreTxt.setOnClickListener(this)
    }

    override fun initialize() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        // The !! relies on the assignment just above.
        presenter.setSymbol(stockRadarsAPI!!.getIsShowingSymbol())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun restoreView(savedInstanceState: Bundle) {}

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the presenter re-checks the user each time;
        // onPause balances it with unRegister.
        presenter.checkUserType()
    }

    override fun showNotAvailable() {
        // This hides both charts, both gauges and the see-more link, but hideNotAvailable only
        // hides this message and does not make those views visible again.
        binding.txtNoData.visibility = View.VISIBLE
        hideSeeMore()
        binding.chartRevenue.visibility = View.GONE
        binding.chartNetprofit.visibility = View.GONE
        binding.arcProgressRevenue.visibility = View.GONE
        binding.arcProgressNetprofit.visibility = View.GONE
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
        // The fragment itself handles the tap; onClick tells the overlay apart from the see-more
        // link by view identity.
        binding.radiosBlockLayout.setOnClickListener(this)
    }

    override fun openStoreActivity() {
        showRadarsStoreDialog()
    }

    override fun openInsightDetailActivity(dataSet: List<RateOfReturn>) {
        val intent = Intent(activity, InsightDetailActivity::class.java)
        val gson = Gson()
        // The whole list travels to the detail screen as one JSON string extra, tagged with an
        // insight type string, and the analytics event is logged after the activity is started.
        val jsonList = gson.toJson(dataSet)
        intent.putExtra("INSIGHT_TYPE", "Rate Of Return")
        intent.putExtra("INSIGHT_DATA", jsonList)
        startActivity(intent)
        Util.trackEvent("insight_see_all_rate_of_return")
    }

    private var stockRadarsAPI: StockRadarsAPI? = null
    private var stockRadarsRequestModel: StockRadarsRequestModel? = null

    private fun setUpChart() {
        //Method Setting Help you config nature of chart
        GloblaChartSetting.lineChartYearlyStyle(binding.chartRevenue)
        GloblaChartSetting.lineChartYearlyStyle(binding.chartNetprofit)
        GloblaChartSetting.arcProgressStyle(binding.arcProgressRevenue)
        GloblaChartSetting.arcProgressStyle(binding.arcProgressNetprofit)
    }

    override fun onDestroy() {
        // The charts are cleared before super.onDestroy while the binding is still reachable.
        clearChart()
        super.onDestroy()
    }

    override fun clearChart() {
        binding.chartRevenue.clear()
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
     * Each item becomes one point with x as its list index and y as priceChange parsed to float,
     * while xarr and yearArr keep the year and the "%" label for the marker. For example, items
     * ("2019", "5.2") and ("2020", "-1.0") give Entry(0, 5.2) and Entry(1, -1.0), with marker
     * labels "5.2%" and "-1.0%". A non-numeric priceChange makes toFloat throw
     * NumberFormatException, and an empty list yields no points.
     */
    override fun setDataRevenue(dataSet: List<RateOfReturn>) {
        val values = ArrayList<Entry>()
        val xarr = arrayListOf<String>()
        val yearArr = arrayListOf<String>()

        for (i in 0 until dataSet.size) {
            values.add(Entry(i.toFloat(), dataSet[i].priceChange.toFloat()))
            xarr.add(dataSet[i].year)
            yearArr.add(dataSet[i].priceChange + "%")
        }


        //check if already set Data or not
        if (binding.chartRevenue.data != null &&
                binding.chartRevenue.data!!.dataSetCount > 0) {
            // When the chart already holds data, its first set is reused, its values are replaced,
            // and both the data and the chart are notified so the axis ranges are recomputed for
            // the new points.
            val set2 = binding.chartRevenue.data!!
                    .getDataSetByIndex(0) as LineDataSet
            set2.values = values
            binding.chartRevenue.data!!.notifyDataChanged()
            binding.chartRevenue.notifyDataSetChanged()
        } else {
            //set Data Style
            val set1: LineDataSet
            // A new set is built only on the first fill and is handed, together with the chart, to
            // GloblaChartSetting for styling; this method does not assign the chart data itself.
            set1 = LineDataSet(values, "DataSet 1")
            GloblaChartSetting.lineDataSetYearlyStyle(binding.chartRevenue, set1)
        }
        binding.chartRevenue.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        //Set Marker
        val markerView = TextOnlyMarker(Contextor.getInstance().context, xarr, yearArr)
        // The marker is rebuilt on every call from the arrays filled above, so its tooltip text
        // stays aligned with the point indexes of the new data.
        markerView.setChartView(binding.chartRevenue)

        binding.chartRevenue.marker = markerView
        //Refresh Chart
        binding.chartRevenue.invalidate()


    }

    /**
     * Mirrors setDataRevenue on the other chart, but plots dividendValue and labels each point
     * with a "฿" suffix, so the same parsing and index-as-x rules apply.
     */
    override fun setDataNetProfit(dataSet: List<RateOfReturn>) {
        val values = ArrayList<Entry>()
        val xarr = arrayListOf<String>()
        val yearArr = arrayListOf<String>()

        for (i in 0 until dataSet.size) {
            values.add(Entry(i.toFloat(), dataSet[i].dividendValue.toFloat()))
            xarr.add(dataSet[i].year)
            yearArr.add(dataSet[i].dividendValue + "฿")
        }


        //check if already set Data or not
        if (binding.chartNetprofit.data != null &&
                binding.chartNetprofit.data!!.dataSetCount > 0) {
            val set2 = binding.chartNetprofit.data!!
                    .getDataSetByIndex(0) as LineDataSet
            set2.values = values
            binding.chartNetprofit.data!!.notifyDataChanged()
            binding.chartNetprofit.notifyDataSetChanged()
        } else {
            //set Data Style
            val set1: LineDataSet
            set1 = LineDataSet(values, "DataSet 1")
            GloblaChartSetting.lineDataSetYearlyStyle(binding.chartNetprofit, set1)
        }
        binding.chartNetprofit.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val markerView = TextOnlyMarker(Contextor.getInstance().context, xarr, yearArr)
        markerView.setChartView(binding.chartNetprofit)

        binding.chartNetprofit.marker = markerView
        //Refresh Chart
        binding.chartNetprofit.invalidate()

    }

    override fun onPause() {
        super.onPause()
        // Balances the checkUserType call made in onResume.
        presenter.unRegister()
    }

    override fun onClick(v: View?) {
        // Views are compared by reference, and a click from any other view is ignored.
        if (v == binding.radiosBlockLayout) {
            presenter.onClickBlockMessage()
        } else if (v == binding.seemoreTxt) {
            presenter.onClickChart()
        }
    }

    override fun hideSeeMore() {
        binding.seemoreTxt.visibility = View.GONE
    }

    private fun showRadarsStoreDialog() {
        try {
            // If the host activity is a different type, the cast throws ClassCastException and the
            // catch opens the store activity instead. If the activity is null, the nullable cast
            // gives null and nothing is opened.
            val quoteActivity = activity as NewQuoteActivity?
            quoteActivity?.showPurchaseRadars()

        } catch (e: Exception) {
            e.printStackTrace()
            startActivity(Intent(context, NewRadarStoreActivity::class.java))
        }
    }
}
