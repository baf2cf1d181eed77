/*
 * Shows rate-of-return data for a quote as two yearly line charts and two arc progress gauges,
 * with a no-data text, a blocking overlay and a see-more link. The presenter from createPresenter
 * pushes values into the view setters, decides when the overlay and no-data state show, and
 * receives clicks forwarded from onClick. onResume asks the presenter to check the user type and
 * onPause calls unRegister, so that work repeats on every resume. The setDataRevenue and
 * setDataNetProfit methods turn a list of RateOfReturn items into chart entries and tap-marker
 * labels that share the same index order.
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
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.View.TextOnlyMarker
import com.meltatra.stockradars.util.GloblaChartSetting
import com.meltatra.stockradars.databinding.FragmentRateOfReturnV2Binding

class RateOfRaturnMVPFragment : BaseMvpFragment<RateOfReturnMVPFragmentInterface.Presenter>(), RateOfReturnMVPFragmentInterface.View,View.OnClickListener {

    internal lateinit var stockRadarsRequestModel: StockRadarsRequestModel
    private lateinit var binding: FragmentRateOfReturnV2Binding
    /**
     * Matches by view identity. radiosBlockLayout only reaches here after addOnClickBlockListener
     * has run, while seemoreTxt is wired in setupView.
     */
    override fun onClick(v: View?) {
        if (v == binding.radiosBlockLayout) {
            presenter.onClickBlockMessage()

        } else if (v == binding.seemoreTxt) {
            presenter.onClickChart()
        }

    }
    override fun createPresenter(): RateOfReturnMVPFragmentInterface.Presenter {
        return RateOfReturnMVPFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun bindView(view: View) {
        binding = FragmentRateOfReturnV2Binding.bind(view)
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_rate_of_return_v2
    }

    override fun initialize() {

    }

    override fun setupInstance() {

    }

    override fun setupView() {
        setUpChart()
        binding.seemoreTxt.setOnClickListener(this)

    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

    }
    companion object {

        /**
         * The arguments bundle is set but left empty, so the fragment reads no start-up values
         * from it.
         */
        fun newInstance(): RateOfRaturnMVPFragment {
            val fragment = RateOfRaturnMVPFragment()

            val args = Bundle()


            fragment.arguments = args
            return fragment

        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only on first creation, so the presenter re-checks the user
        // type each time the fragment comes back to the foreground.
        presenter.checkUserType()
    }

    /**
     * Hides both charts and both arc gauges along with showing the no-data text. hideNotAvailable
     * only hides the text again, so the presenter must restore the other views itself if it needs
     * them.
     */
    override fun showNotAvailable() {

        binding.txtNoData.visibility = View.VISIBLE

        if (binding.chartRevenue != null) {
            binding.chartRevenue.visibility = View.GONE
        }

        if (binding.chartNetprofit != null) {
            binding.chartNetprofit.visibility = View.GONE
        }

        if (binding.arcProgressRevenue != null) {
            binding.arcProgressRevenue.visibility = View.GONE
        }

        if (binding.arcProgressNetprofit != null) {
            binding.arcProgressNetprofit.visibility = View.GONE
        }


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
     * Serializes the whole list to JSON with Gson and sends it with the type label as string
     * extras. The tracking event is logged after startActivity is called.
     */
    override fun openInsightDetailActivity(dataSet: List<RateOfReturn>) {
        val intent = Intent(activity, InsightDetailActivity::class.java)
        val json = Gson().toJson(dataSet)
        intent.putExtra("INSIGHT_TYPE", "Rate Of Return")
        intent.putExtra("INSIGHT_DATA", json)
        startActivity(intent)
        Util.trackEvent("insight_see_all_rate_of_return")
    }

    /**
     * Applies the shared yearly line style to both charts and the arc style to both gauges. It is
     * called from setupView, so it runs before any data is set.
     */
    private fun setUpChart(){
        GloblaChartSetting.lineChartYearlyStyle(binding.chartRevenue)
        GloblaChartSetting.lineChartYearlyStyle(binding.chartNetprofit)
        GloblaChartSetting.arcProgressStyle(binding.arcProgressRevenue)
        GloblaChartSetting.arcProgressStyle(binding.arcProgressNetprofit)


    }

    override fun onDestroy() {
        // Chart contents are cleared before the base class tears the fragment down.
        clearChart()
        super.onDestroy()
    }

    override fun clearChart() {
        if(binding.chartRevenue != null){
            binding.chartRevenue.clear()
        }
        if(binding.chartNetprofit != null){
            binding.chartNetprofit.clear()
        }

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
     * Builds one entry per item, with x as the list index and y as priceChange parsed to a Float.
     * For example, item 0 with year "2020" and priceChange "12.5" gives Entry(0f, 12.5f) and
     * marker labels "2020" and "12.5%". A priceChange that is not numeric makes toFloat throw. An
     * empty list yields no entries.
     */
    override fun setDataRevenue(dataSet: List<RateOfReturn>) {

        val values = ArrayList<Entry>()
        val year_tag = ArrayList<String>()
        val y_tag = ArrayList<String>()

        for ((i, item) in dataSet.withIndex()) {
            val total_value = item.priceChange.toFloat()
            values.add(Entry(i.toFloat(), total_value))
            year_tag.add(item.year)
            y_tag.add(item.priceChange+"%")
        }
        // Reuse the existing data set when the chart already has one
        if (binding.chartRevenue.data != null &&
                binding.chartRevenue.data.dataSetCount > 0) {
            // Only the first data set is replaced. Its values are swapped in place, and both the
            // data object and the chart are notified so axis ranges are recomputed.
            val set1 = binding.chartRevenue.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            binding.chartRevenue.data.notifyDataChanged()
            binding.chartRevenue.notifyDataSetChanged()
        } else {
            val set1: LineDataSet
            // On the first call the new set goes to the shared style helper together with the
            // chart.
            set1 = LineDataSet(values, "DataSet 1")
            GloblaChartSetting.lineDataSetYearlyStyle(binding.chartRevenue,set1)
        }

        binding.chartRevenue.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // year_tag and y_tag are filled in the same loop as values, so index i in each list refers
        // to the same item.
        val mv = TextOnlyMarker(Contextor.getInstance().context, year_tag, y_tag)
        mv.setChartView(binding.chartRevenue)
        binding.chartRevenue.setMarker(mv)
        binding.chartRevenue.invalidate()
    }

    /**
     * Works the same way as setDataRevenue, but the values come from dividendValue and the value
     * label is suffixed with "฿" instead of "%".
     */
    override fun setDataNetProfit(dataSet: List<RateOfReturn>) {

        val values = ArrayList<Entry>()
        val year_tag = ArrayList<String>()
        val y_tag = ArrayList<String>()

        for ((i, item) in dataSet.withIndex()) {
            val total_value = item.dividendValue.toFloat()
            values.add(Entry(i.toFloat(), total_value))
            year_tag.add(item.year)
            y_tag.add(item.dividendValue + "฿")
        }
        // Reuse the existing data set when the chart already has one
        if (binding.chartNetprofit.data != null &&
                binding.chartNetprofit.data.dataSetCount > 0) {
            val set1 = binding.chartNetprofit.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            binding.chartNetprofit.data.notifyDataChanged()
            binding.chartNetprofit.notifyDataSetChanged()
        } else {
            val set1: LineDataSet
            set1 = LineDataSet(values, "DataSet 1")
            GloblaChartSetting.lineDataSetYearlyStyle(binding.chartNetprofit,set1)

        }

        binding.chartNetprofit.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        val mv = TextOnlyMarker(Contextor.getInstance().context, year_tag, y_tag)
        mv.setChartView(binding.chartNetprofit)
        binding.chartNetprofit.setMarker(mv)
        binding.chartNetprofit.invalidate()
    }

    override fun onPause() {
        super.onPause()
        // Balances the checkUserType call made in onResume.
        presenter.unRegister()
    }


    override fun hideSeeMore() {
       binding.seemoreTxt.visibility = View.GONE
    }

    private fun showRadarsStoreDialog() {
        try {
            // The cast throws if the host is a different activity type. The catch then opens
            // NewRadarStoreActivity directly. A null activity does nothing.
            val parentActivity = activity as NewQuoteActivity?
            if (parentActivity != null) {
                parentActivity.showPurchaseRadars()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val activity = Intent(context, NewRadarStoreActivity::class.java)
            this.startActivity(activity)
        }

    }
}
