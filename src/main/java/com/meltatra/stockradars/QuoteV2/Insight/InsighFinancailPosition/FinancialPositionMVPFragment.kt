/*
 * Shows a stock's financial-position insight: two yearly line charts, two arc gauges with value
 * and label texts, a no-data notice, a block overlay and a see-more link. The fragment is the
 * passive view of an MVP pair. Lifecycle hooks and clicks go to the presenter, which calls back
 * into the View methods to fill or hide widgets. Data arrives through the shared request model,
 * whose callback is registered in setupInstance and passes successful financial-position results
 * to presenter.onResponseCallBack.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsighFinancailPosition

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
import com.meltatra.stockradars.QuoteV2.Model.FinancialPosition
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.View.TextOnlyMarker
import com.meltatra.stockradars.databinding.FragmentFinancialV2Binding
import com.meltatra.stockradars.util.GloblaChartSetting

class FinancialPositionMVPFragment : BaseMvpFragment<FinancialPositionMVPFragmentInterface.Presenter>(), FinancialPositionMVPFragmentInterface.View, View.OnClickListener {


    companion object {

        /**
         * Factory that attaches an empty arguments Bundle; no symbol is passed here, because
         * initialize reads it from the shared API instance.
         */
        fun newInstance(): FinancialPositionMVPFragment {
            val fragment = FinancialPositionMVPFragment()

            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Set only in createPresenter, so touching any widget before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFinancialV2Binding

    private var stockRadarsAPI: StockRadarsAPI? = null

    private lateinit var stockRadarsRequestModel: StockRadarsRequestModel

    override fun getLayoutID(): Int = 0

    override fun bindView(view: View) {
    }

    /**
     * Dispatches by comparing the clicked view with the two bound widgets and ignores any other
     * view. The block layout only reaches here after addOnClickBlockListener has registered this
     * fragment.
     */
    override fun onClick(view: View?) {
        if (view == binding.radiosBlockLayout) {
            presenter.onClickBlockMessage()
        } else if (view == binding.seemoreTxt) {
            presenter.onClickChart()
        }
    }

    /**
     * Inflates the binding as a side effect before building the presenter over the shared API
     * singleton, so getLayoutView only works after this call has run.
     */
    override fun createPresenter(): FinancialPositionMVPFragmentInterface.Presenter {
        binding = FragmentFinancialV2Binding.inflate(layoutInflater)
        return FinancialPositionMVPFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun getLayoutView(): View = binding.root

    /**
     * Replaces the request model's callback with this fragment's, so responses to requests made
     * through that model are routed here.
     */
    override fun setupInstance() {
        stockRadarsRequestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(context)
        stockRadarsRequestModel.onRequestCallBack = mRequestCallBack
    }

    override fun setupView() {
        setUpChart()
        binding.seemoreTxt.setOnClickListener(this)
    }

    /**
     * Seeds the presenter with the symbol currently shown by the shared API.
     */
    override fun initialize() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        presenter.setSymbol(stockRadarsAPI!!.isShowingSymbol)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    /**
     * Runs the user-type check on every resume, so access state is re-evaluated each time the
     * fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        presenter.checkUserType()
    }

    /**
     * Hides every chart, gauge and the see-more link along with showing the notice.
     * hideNotAvailable only hides the notice and does not bring these widgets back.
     */
    override fun showNotAvailable() {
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
        binding.radiosBlockLayout.setOnClickListener(this)
    }

    override fun openStoreActivity() {
        showRadarsStoreDialog()
    }

    /**
     * Passes the whole list to the detail screen as a JSON string under INSIGHT_DATA, with
     * INSIGHT_TYPE naming the insight, then logs an analytics event.
     */
    override fun openInsightDetailActivity(dataSet: List<FinancialPosition>) {
        val intent = Intent(activity, InsightDetailActivity::class.java)
        val json = Gson().toJson(dataSet)
        intent.putExtra("INSIGHT_TYPE", "Financial Position")
        intent.putExtra("INSIGHT_DATA", json)
        startActivity(intent)
        Util.trackEvent("insight_see_all_financial_position")
    }

    //region View

    private fun setUpChart() {
        GloblaChartSetting.lineChartYearlyStyle(binding.chartRevenue)
        GloblaChartSetting.lineChartYearlyStyle(binding.chartNetprofit)
        GloblaChartSetting.arcProgressStyle(binding.arcProgressRevenue)
        GloblaChartSetting.arcProgressStyle(binding.arcProgressNetprofit)
    }

    /**
     * Clears both charts before the base class tears the fragment down.
     */
    override fun onDestroy() {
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
     * Plots each item's equity against its list position on the revenue chart. For three items the
     * entries are (0, e0), (1, e1) and (2, e2), the year strings become the marker's short labels
     * and the million-formatted equity values become its full labels. An empty list yields a
     * dataset with no entries.
     */
    override fun setDataRevenue(dataSet: List<FinancialPosition>) {

        var lineDataset: LineDataSet

        val values = ArrayList<Entry>()
        val labels = ArrayList<String>()
        val fullLabels = ArrayList<String>()

        for (i in 0 until dataSet.count()) {
            values.add(Entry(i.toFloat(), dataSet[i].equity.toFloat()))
            labels.add(dataSet[i].year)
            fullLabels.add(Util.formatPriceWithMillionFormat(dataSet[i].equity))
        }

        // When the chart already holds a dataset, only its values are swapped and both the data
        // and the chart are notified, so existing styling is kept.
        if (binding.chartRevenue.data != null && (binding.chartRevenue.data).dataSetCount > 0) {

            lineDataset = (binding.chartRevenue.data).getDataSetByIndex(0) as LineDataSet

            lineDataset.values = values

            (binding.chartRevenue.data).notifyDataChanged()

            binding.chartRevenue.notifyDataSetChanged()

        } else {

            // On first load a fresh dataset is built and passed with the chart to
            // lineDataSetYearlyStyle; this branch does not set the chart's data itself.
            lineDataset = LineDataSet(values, "DataSet 1")

            GloblaChartSetting.lineDataSetYearlyStyle(binding.chartRevenue, lineDataset)
        }

        binding.chartRevenue.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // A new marker is built on each call so that its labels line up index for index with the
        // current list.
        val mv = TextOnlyMarker(Contextor.getInstance().context, labels, fullLabels)
        mv.chartView = binding.chartRevenue
        binding.chartRevenue.marker = mv

        binding.chartRevenue.invalidate()
    }

    /**
     * Follows the same flow as setDataRevenue, but plots each item's liabilities on the net-profit
     * chart and uses formatted liabilities as the marker's full labels.
     */
    override fun setDataNetProfit(dataSet: List<FinancialPosition>) {

        var lineDataset: LineDataSet

        val values = ArrayList<Entry>()
        val labels = ArrayList<String>()
        val fullLabels = ArrayList<String>()

        for (i in 0 until dataSet.count()) {
            values.add(Entry(i.toFloat(), dataSet[i].liabilities.toFloat()))
            labels.add(dataSet[i].year)
            fullLabels.add(Util.formatPriceWithMillionFormat(dataSet[i].liabilities))
        }

        if (binding.chartNetprofit.data != null && (binding.chartNetprofit.data).dataSetCount > 0) {

            lineDataset = (binding.chartNetprofit.data).getDataSetByIndex(0) as LineDataSet

            lineDataset.values = values

            (binding.chartNetprofit.data).notifyDataChanged()

            binding.chartNetprofit.notifyDataSetChanged()

        } else {

            lineDataset = LineDataSet(values, "DataSet 1")

            GloblaChartSetting.lineDataSetYearlyStyle(binding.chartNetprofit, lineDataset)
        }

        binding.chartNetprofit.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        val mv = TextOnlyMarker(Contextor.getInstance().context, labels, fullLabels)
        mv.chartView = binding.chartNetprofit
        binding.chartNetprofit.marker = mv

        binding.chartNetprofit.invalidate()
    }

    override fun hideSeeMore() {
        binding.seemoreTxt.visibility = View.GONE
    }

    //endregion

    private fun showRadarsStoreDialog() {
        // The activity is cast to NewQuoteActivity. A null activity skips the call, while a
        // different host type throws ClassCastException, which is caught and only printed.
        try {
            (activity as NewQuoteActivity?)?.showPurchaseRadars()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //region CallBack
    private val mRequestCallBack = OnRequestCallBack { requestName, noError, throwable, result ->
        if (noError) {
            // Only successful responses with this request name reach the presenter. The result is
            // cast unchecked to a list of FinancialPosition, and failed responses are dropped
            // silently.
            if (requestName == "requestCompanyProfileFinancialPosition") {
                presenter.onResponseCallBack(result as List<FinancialPosition>)
            }
        }
    }
    //endregion
}
