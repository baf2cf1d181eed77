/*
 * Shows up to three years of operating, investing, financing and net cash flow in fixed text
 * views, and covers them with a premium block for some account types. setupView collects the views
 * into one list per row. initialize passes the current symbol to the presenter and sets the
 * block's visibility. onResume resets visibility before letting the presenter fetch. The response
 * comes back to parseJsonData, which builds CashFlowPerYear rows and returns them through
 * setCashFlowData; the presenter then calls the indexed setters. Tapping the premium block goes
 * through the presenter and back to openStoreActivity.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightCashFlow

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Model.CashFlowPerYear
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.View.PremiumBlockView

import org.json.JSONObject

class InsightCashflowFragment : BaseMvpFragment<InsightCashFlowFragmentInterface.Presenter>(),
    InsightCashFlowFragmentInterface.View, View.OnClickListener {

    /**
     * Assigned in initialize and dereferenced with !! in onResume, so initialize has to run first.
     */
    private var stockRadarsAPI: StockRadarsAPI? = null

    /**
     * Each list holds the three views added in setupView, so the index passed by the presenter
     * must be 0 to 2. Index 0 maps to the highest-numbered id, e.g. yearTxt[0] is cashflow_head3
     * and operatingTxt[0] is cashflow_operating2.
     */
    private val yearTxt = ArrayList<TextView>()
    private val operatingTxt = ArrayList<TextView>()
    private val investingTxt = ArrayList<TextView>()
    private val financingTxt = ArrayList<TextView>()
    private val nettingTxt = ArrayList<TextView>()

    override fun getLayoutView(): Int {
        return R.layout.fragment_company_profile_statement_cash_flow
    }

    override fun createPresenter(): InsightCashFlowFragmentInterface.Presenter {
        return InsightCashFlowFragmentPresenter.create()
    }

    override fun bindView(view: View) {}
    override fun setupInstance() {}

    override fun setupView() {
        yearTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_head3))
        yearTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_head2))
        yearTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_head1))

        operatingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_operating2))
        operatingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_operating1))
        operatingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_operating0))

        investingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_investing2))
        investingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_investing1))
        investingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_investing0))

        financingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_financing2))
        financingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_financing1))
        financingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_financing0))

        nettingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_net2))
        nettingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_net1))
        nettingTxt.add(requireView().findViewById<BlinkTextView>(R.id.cashflow_net0))

        requireView().findViewById<PremiumBlockView>(R.id.radios_block_layout).setOnClickListener(this)
    }

    override fun initialize() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        presenter.setSymbol(stockRadarsAPI!!.isShowingSymbol)
        // Users whose isRealtimeUser is "eod" or "delay" get the block only when countryCode is
        // not "th". With "th", the block is left as it is and only the no-data view is hidden. Any
        // other isRealtimeUser value hides the block.
        if (stockRadarsAPI!!.userModel.isRealtimeUser == "eod" || stockRadarsAPI!!.userModel.isRealtimeUser == "delay") {
            // Limited users outside Thailand get the premium block
            if (stockRadarsAPI!!.userModel.countryCode != "th" && stockRadarsAPI!!.userModel.isRealtimeUser == "eod") {
                showBlockLayout()
            } else if (stockRadarsAPI!!.userModel.countryCode != "th" && stockRadarsAPI!!.userModel.isRealtimeUser == "delay") {
                showBlockLayout()
            } else {
                hideNoData()
            }
        } else {
            hideBlockLayout()
        }
    }

    /**
     * Colours by a plain substring test on the raw value, checked in order: any "-" gives red1,
     * then "N/A" gives white, otherwise green1. So "-1,250.00" is red, "N/A" is white and
     * "3,400.00" is green. Needs an attached context because of context!!.
     */
    private fun setTextColor(textView: TextView, value: String) {
        if (value.contains("-")) {
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.red1))
        } else if (value.contains("N/A")) {
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        } else {
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.green1))
        }
    }

    override fun setYearText(index: Int, txt: String) {
        yearTxt[index].text = txt
    }

    /**
     * The colour setters receive the same raw value rather than the checkNullPrice result, so
     * colour is chosen from what the server sent.
     */
    override fun setOperatingText(index: Int, txt: String) {
        operatingTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setInvestingText(index: Int, txt: String) {
        investingTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setFinancingText(index: Int, txt: String) {
        financingTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setNettingText(index: Int, txt: String) {
        nettingTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setOperatingTextWithColor(index: Int, txt: String) {
        setTextColor(operatingTxt[index], txt)
    }

    override fun setInvestingTextWithColor(index: Int, txt: String) {
        setTextColor(investingTxt[index], txt)
    }

    override fun setFinancingTextWithColor(index: Int, txt: String) {
        setTextColor(financingTxt[index], txt)
    }

    override fun setNettingTextWithColor(index: Int, txt: String) {
        setTextColor(nettingTxt[index], txt)
    }


    /**
     * Showing the block also hides the no-data view, so this call never leaves the two visible
     * together.
     */
    override fun showBlockLayout() {
        requireView().findViewById<PremiumBlockView>(R.id.radios_block_layout).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.txtNoData).visibility = View.GONE
    }

    override fun hideBlockLayout() {
        requireView().findViewById<PremiumBlockView>(R.id.radios_block_layout).visibility = View.GONE
    }

    override fun showNoData() {
        requireView().findViewById<RelativeLayout>(R.id.txtNoData).visibility = View.VISIBLE
    }

    override fun hideNoData() {
        requireView().findViewById<RelativeLayout>(R.id.txtNoData).visibility = View.GONE
    }

    /**
     * Expects an object whose "data" array holds objects with I_YEAR, R_OPERATING, R_INVESTING,
     * R_FINANCING and R_NETTING string values. Bad JSON or a missing key throws, which shows no
     * data and never reaches the presenter. An empty array does reach the presenter, which then
     * shows no data.
     */
    override fun parseJsonData(jsonText: String) {
        val cashFlowPerYearArrayList = ArrayList<CashFlowPerYear>()
        try {
            val jsonObject = JSONObject(jsonText)
            val jsonArray = jsonObject.getJSONArray("data")

            for (i in 0 until jsonArray.length()) {
                val cashFlowPerYear = CashFlowPerYear()

                cashFlowPerYear.year = jsonArray.getJSONObject(i).getString("I_YEAR") // GET YEAR
                cashFlowPerYear.operating = jsonArray.getJSONObject(i).getString("R_OPERATING") // GET Operating
                cashFlowPerYear.investing = jsonArray.getJSONObject(i).getString("R_INVESTING") // GET Investing
                cashFlowPerYear.financing = jsonArray.getJSONObject(i).getString("R_FINANCING") // GET Financing
                cashFlowPerYear.netting = jsonArray.getJSONObject(i).getString("R_NETTING") // GET Netting

                cashFlowPerYearArrayList.add(cashFlowPerYear)
            }
            presenter.setCashFlowData(cashFlowPerYearArrayList)
        } catch (e: Exception) {
            e.printStackTrace()
            showNoData()
        }
    }

    override fun openStoreActivity() {
        showRadarsStoreDialog()
    }

    /**
     * Visibility is reset here before presenter.onResume, so the presenter's showNoData for a
     * rejected symbol still takes effect. Unlike initialize, "eod" and "delay" show the block here
     * regardless of countryCode.
     */
    override fun onResume() {
        super.onResume()

        if (stockRadarsAPI!!.userModel.isRealtimeUser == "eod") {
            hideNoData()
            showBlockLayout()
        } else if (stockRadarsAPI!!.userModel.isRealtimeUser == "delay") {
            hideNoData()
            showBlockLayout()
        } else {
            hideNoData()
        }
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onClick(v: View) {
        // Matches by identity against the block view looked up again, so only clicks on that view
        // reach the presenter.
        if (v === requireView().findViewById<PremiumBlockView>(R.id.radios_block_layout)) {
            presenter.onBlockClick()
        }
    }

    /**
     * A null activity makes the nullable cast yield null, and nothing opens. An activity of
     * another type makes the cast throw, and the catch opens NewRadarStoreActivity instead.
     */
    private fun showRadarsStoreDialog() {
        try {
            val newQuoteActivity = activity as NewQuoteActivity?
            newQuoteActivity?.showPurchaseRadars()
        } catch (ex: Exception) {
            ex.printStackTrace()
            startActivity(Intent(context, NewRadarStoreActivity::class.java))
        }
    }
}
