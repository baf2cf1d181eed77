/*
 * Shows a stock's revenue split as a pie chart and a list, or else a blocking panel or a no-data
 * message. setupInstance passes the shown symbol to the presenter, and setupView builds the
 * adapter and an empty, styled chart. Each onResume picks a state from the user's realtime level
 * and the symbol check, and only then asks the presenter to load. The presenter calls back into
 * setYear, setListData, setChartData and the show methods, and onPause disposes its pending
 * request. Taps on the year, on see more and on the blocking panel all go through the presenter.
 */
package com.meltatra.stockradars.QuoteV2.Insight.RevenueSharing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightDetailActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.RevenueSharing
import com.meltatra.stockradars.databinding.FragmentCompanyProfileRevenueSharingBinding

class RevenueSharingMVPFragment : BaseMvpFragment<RevenueSharingMVPFragmentInterface.Presenter>(), RevenueSharingMVPFragmentInterface.View, View.OnClickListener {

    @LayoutRes
    override fun getLayoutID(): Int {
        return 0
    }

    private val stockRadarsAPI = StockRadarsAPI.INSTANCE
    private lateinit var adapter :RevenueSharingAdapterKt
    /**
     * Read in setupInstance and checked in onResume, so it stays empty until setupInstance has
     * run.
     */
    private var symbol = ""
    /**
     * Eleven chart colors: seven distinct ones, then four of the same shadow color. It is set in
     * setupView before setUpChart, which reads it, and setChartData reads it as well.
     */
    private lateinit var valueColor : IntArray
    private lateinit var binding: FragmentCompanyProfileRevenueSharingBinding

    override fun createPresenter(): RevenueSharingMVPFragmentInterface.Presenter {
        // binding is lateinit and getLayoutView returns its root, so it is inflated here, before
        // the presenter is built. getLayoutView must not run before this.
        binding = FragmentCompanyProfileRevenueSharingBinding.inflate(layoutInflater)
        return RevenueSharingMVPFragmentPresenter.create(stockRadarsAPI)
    }

    override fun getLayoutView(): View?
    {
        return binding.root
    }

    override fun initialize() {
    }

    override fun setupInstance() {
        symbol = stockRadarsAPI.isShowingSymbol
        presenter.setSymbol(symbol)
    }

    override fun setupView() {
        valueColor = getValueColors()
        this.adapter = RevenueSharingAdapterKt(requireContext())
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.tvYear.setOnClickListener(this)
        binding.seemoreTxt.setOnClickListener(this)
        setUpChart()
    }

    /**
     * Installs an empty data set so that the hole, the disabled touch and the hidden legend and
     * description are already in place before setChartData replaces the data.
     */
    private fun setUpChart() {
        val desc = Description()
        desc.text = ""
        binding.pieChartRevenue.clear()
        val yvalues = ArrayList<PieEntry>()
        val dataSet = PieDataSet(yvalues, "")
        dataSet.colors = valueColor.asList()
        val data =  PieData(dataSet)
        binding.pieChartRevenue.data =  data
        binding.pieChartRevenue.legend.isEnabled = false
        binding.pieChartRevenue.data.setDrawValues(false)
        binding.pieChartRevenue.setTransparentCircleRadius(50f)
        binding.pieChartRevenue.description = desc
        binding.pieChartRevenue.isEnabled = false
        binding.pieChartRevenue.isTouchEnabled = false
        binding.pieChartRevenue.setHoleColor(ContextCompat.getColor(Contextor.getInstance().getContext(), R.color.transparent))
        binding.pieChartRevenue.setDrawSlicesUnderHole(false)
        binding.pieChartRevenue.isDrawHoleEnabled = true
        binding.pieChartRevenue.holeRadius = 60f
        binding.pieChartRevenue.highlightValues(null)
        binding.pieChartRevenue.invalidate()
    }

    override fun setYear(txtYear: String) {
        binding.tvYear.text =  txtYear
    }

    override fun setListData(sharingList: List<RevenueSharing>) {
        adapter.setRevenueSharing(sharingList)
    }

    override fun setChartData(sharingList: List<RevenueSharing>) {
        binding.pieChartRevenue.clear()
        val yvalues = ArrayList<PieEntry>()
        // Only shares above 1 among the first entries get a slice
        for (i in sharingList.indices) {
            val valuesTemp = sharingList[i].p_revenue
            val values = valuesTemp
            if (values > 1) {
                if (i <= 10) {
                    yvalues.add(PieEntry(values.toFloat()))
                }
            }
        }
        val dataSet = PieDataSet(yvalues, "")
        dataSet.colors = valueColor.asList()
        val data =  PieData(dataSet)
        binding.pieChartRevenue.data =  data
        // Set again here because the setting made in setUpChart belonged to the PieData that was
        // just replaced.
        binding.pieChartRevenue.data.setDrawValues(false)
        binding.pieChartRevenue.invalidate()
    }

    override fun showBlockingDialog() {
        showRadarsStoreDialog()
    }

    override fun showBlockingView() {
        binding.seemoreTxt.visibility = View.GONE
        binding.txtDescription.visibility = View.GONE
        binding.radiosBlockLayout.visibility = View.VISIBLE
        // The panel becomes clickable only here. onClick sends its taps to the presenter, which
        // then calls showBlockingDialog.
        binding.radiosBlockLayout.setOnClickListener(this@RevenueSharingMVPFragment)
    }

    override fun hideBlockingView() {
        binding.radiosBlockLayout.visibility = View.GONE
    }

    override fun showDataView() {
        binding.radiosBlockLayout.visibility = View.GONE
        binding.txtDescription.visibility = View.VISIBLE
    }

    override fun showNoDataView() {
        binding.seemoreTxt.visibility = View.GONE
        binding.chartLayout.visibility = View.GONE
        binding.txtDescription.visibility = View.GONE
        // While the blocking panel is showing, the no-data text stays hidden so the two do not
        // overlap.
        if (binding.radiosBlockLayout.visibility == View.VISIBLE) {
            binding.txtNoData.visibility = View.GONE
        } else {
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    override fun openSeeMoreActivity(dataSet: List<RevenueSharing>) {
        // The whole list goes to the detail screen as a JSON string extra. The event is tracked
        // after startActivity returns.
        val modelJson = Gson().toJson(dataSet)
        val intent = Intent(activity, InsightDetailActivity::class.java)
        intent.putExtra("INSIGHT_TYPE", "Revenue Structure")
        intent.putExtra("INSIGHT_DATA", modelJson)
        startActivity(intent)
        Util.trackEvent("insight_see_all_revenue_structure")
    }

    override fun onResume() {
        super.onResume()
        // Users whose isRealtimeUser is "eod" or "delay" get the blocking view. All others get
        // data if CheckStock accepts the symbol, and the no-data view if it does not. This runs on
        // every resume, but the presenter skips the request once a year has been loaded.
        if ((stockRadarsAPI.userModel.isRealtimeUser != "eod") && (stockRadarsAPI.userModel.isRealtimeUser != "delay") ){
            if (stockRadarsAPI.CheckStock(symbol)) {
                showDataView()
                presenter.callFundamentalRevenueSharing()
            }
            else{
                showNoDataView()
            }
        }
        else {
            showBlockingView()
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposes any request that is still running, so its callbacks cannot reach the view after
        // pause.
        presenter.unRegister()
    }

    override fun onClick(view : View) {
        // Views are matched by identity. tvYear and seemoreTxt both end with the presenter opening
        // the detail screen.
        when{
            view === binding.tvYear -> presenter.onYearClicked()
            view===binding.seemoreTxt -> presenter.onSeeMoreClicked()
            view===binding.radiosBlockLayout -> presenter.onBlockingClicked()
        }
    }

    override fun restoreView(savedInstanceState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    private fun showRadarsStoreDialog() {
        try {
            // If the host is not a NewQuoteActivity, the cast throws and the catch opens
            // NewRadarStoreActivity instead. If activity is null, the cast gives null and nothing
            // is shown.
            val newQuoteActivity = activity as NewQuoteActivity?
            newQuoteActivity?.let {
                it.showPurchaseRadars()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            startActivity(Intent(context, NewRadarStoreActivity::class.java))
        }
    }

    override fun bindView(view: View) {
    }

    private fun getValueColors(): IntArray {
        return intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.major1),
            ContextCompat.getColor(requireContext(), R.color.major2),
            ContextCompat.getColor(requireContext(), R.color.major3),
            ContextCompat.getColor(requireContext(), R.color.major4),
            ContextCompat.getColor(requireContext(), R.color.major5),
            ContextCompat.getColor(requireContext(), R.color.major6),
            ContextCompat.getColor(requireContext(), R.color.major7),
            ContextCompat.getColor(requireContext(), R.color.theme_shadow_color),
            ContextCompat.getColor(requireContext(), R.color.theme_shadow_color),
            ContextCompat.getColor(requireContext(), R.color.theme_shadow_color),
            ContextCompat.getColor(requireContext(), R.color.theme_shadow_color)
        )
    }

    companion object {

        /**
         * The arguments are an empty Bundle, since setupInstance reads the symbol from
         * StockRadarsAPI rather than from arguments.
         */
        fun newInstance(): RevenueSharingMVPFragment {
            val args = Bundle()
            val fragment = RevenueSharingMVPFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
