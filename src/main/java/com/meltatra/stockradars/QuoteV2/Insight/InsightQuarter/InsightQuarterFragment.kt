/*
 * Shows a three-column table of quarterly year, revenue, net profit, debt and equity figures for
 * the symbol held by the shared StockRadarsAPI instance, acting as the view half of a presenter
 * pair. setupView gathers the TextViews into per-metric lists, whose index is the column the
 * presenter addresses. initialize passes the symbol to the presenter and uses the user's realtime
 * tier to decide whether the premium block covers the table. Raw JSON returns through
 * parseJsonData, which builds QuarterFinancial objects and hands them to setQuarterData, and the
 * presenter then fills the columns through the set*Text calls.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightQuarter

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Model.QuarterFinancial
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.PremiumBlockView

import org.json.JSONObject

class InsightQuarterFragment : BaseMvpFragment<InsightQuarterFragmentInterface.Presenter>(), InsightQuarterFragmentInterface.View, View.OnClickListener {

    /**
     * After setupView, each list holds exactly three TextViews, so valid indexes are 0 to 2; any
     * other index throws.
     */
    private val yearTxt = ArrayList<TextView>()
    private val revenueTxt = ArrayList<TextView>()
    private val netProfitTxt = ArrayList<TextView>()
    private val debtTxt = ArrayList<TextView>()
    private val equityTxt = ArrayList<TextView>()

    /**
     * Set in initialize and read with !! in onResume, so onResume depends on initialize having
     * already run.
     */
    private var stockRadarsAPI: StockRadarsAPI? = null

    override fun onClick(view: View) {
        when (view) {
            // Matches by reference against a fresh lookup of the premium block view; clicks on any
            // other view are ignored.
            requireView().findViewById<View>(R.id.radios_block_layout) -> {
                presenter.onBlockClick()
            }
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_company_profile_quarter
    }

    override fun createPresenter(): InsightQuarterFragmentInterface.Presenter {
        return InsightQuarterFragmentPresenter.create()
    }

    override fun bindView(view: View) {

    }

    override fun setupView() {

        // The order of the adds fixes the index mapping: for years, index 0 is cashflow_head3 and
        // index 2 is cashflow_head1, and the other four lists run from suffix 2 down to suffix 0.
        yearTxt.add(requireView().findViewById(R.id.cashflow_head3))
        yearTxt.add(requireView().findViewById(R.id.cashflow_head2))
        yearTxt.add(requireView().findViewById(R.id.cashflow_head1))

        revenueTxt.add(requireView().findViewById(R.id.cashflow_operating2))
        revenueTxt.add(requireView().findViewById(R.id.cashflow_operating1))
        revenueTxt.add(requireView().findViewById(R.id.cashflow_operating0))

        netProfitTxt.add(requireView().findViewById(R.id.cashflow_investing2))
        netProfitTxt.add(requireView().findViewById(R.id.cashflow_investing1))
        netProfitTxt.add(requireView().findViewById(R.id.cashflow_investing0))

        debtTxt.add(requireView().findViewById(R.id.cashflow_financing2))
        debtTxt.add(requireView().findViewById(R.id.cashflow_financing1))
        debtTxt.add(requireView().findViewById(R.id.cashflow_financing0))

        equityTxt.add(requireView().findViewById(R.id.cashflow_net2))
        equityTxt.add(requireView().findViewById(R.id.cashflow_net1))
        equityTxt.add(requireView().findViewById(R.id.cashflow_net0))

        requireView().findViewById<PremiumBlockView>(R.id.radios_block_layout).setOnClickListener(this)
    }

    override fun setupInstance() {

    }

    override fun initialize() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        presenter.setSymbol(stockRadarsAPI!!.isShowingSymbol!!)
        // Only the eod and delay tiers enter this branch, and only users whose countryCode is not
        // "th" get the block there; "th" users on those tiers only have the no-data notice hidden,
        // and every other tier hides the block.
        if (stockRadarsAPI!!.userModel!!.isRealtimeUser == "eod"
            || stockRadarsAPI!!.userModel!!.isRealtimeUser == "delay"
        ) {
            if(stockRadarsAPI!!.userModel!!.countryCode != "th")
                if (stockRadarsAPI!!.userModel!!.isRealtimeUser == "eod")
                    showBlockLayout()
                else if (stockRadarsAPI!!.userModel!!.isRealtimeUser == "delay")
                    showBlockLayout()
                else
                    hideNoData()
            else
                hideNoData()
        } else {
            hideBlockLayout()
        }
    }

    /**
     * Text containing '-' anywhere turns red with a trailing %, and text containing N/A turns
     * white and stays unchanged. Anything else turns green with a leading +, so "4.5" becomes
     * "+4.5%" and "-2" stays "-2%".
     */
    private fun setTextColor(textView: TextView, value: String) {
        if (value.contains("-")) {
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.red1))
            textView.text = "$value%"
        } else if (value.contains("N/A")) {
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            textView.text = value
        } else {
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.green1))
            textView.text = "+$value%"
        }
    }

    /**
     * Works like setTextColor with the colours swapped, so a falling debt figure shows green and a
     * rising one shows red.
     */
    private fun setTextColorDebt(textView: TextView, value: String) {
        if (value.contains("-")) {
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.green1))
            textView.text = "$value%"
        } else if (value.contains("N/A")) {
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            textView.text = value
        } else {
            textView.setTextColor(ContextCompat.getColor(context!!, R.color.red1))
            textView.text = "+$value%"
        }
    }

    override fun setYearText(index: Int, txt: String) {
        yearTxt[index].text = txt
    }

    /**
     * Plain setters only pass the text through Util.checkNullPrice; the WithColor variants below
     * add the sign, the percent mark and the colour instead.
     */
    override fun setRevenueText(index: Int, txt: String) {
        revenueTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setNetProfitText(index: Int, txt: String) {
        netProfitTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setDebtText(index: Int, txt: String) {
        debtTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setEquityText(index: Int, txt: String) {
        equityTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setRevenueTextWithColor(index: Int, txt: String) {
        setTextColor(revenueTxt[index], txt)
    }

    override fun setNetProfitTextWithColor(index: Int, txt: String) {
        setTextColor(netProfitTxt[index], txt)
    }

    override fun setDebtTextWithColor(index: Int, txt: String) {
        setTextColorDebt(debtTxt[index], txt)
    }

    override fun setEquityTextWithColor(index: Int, txt: String) {
        setTextColor(equityTxt[index], txt)
    }

    override fun showBlockLayout() {
        // Showing the block also hides the no-data notice, so this call never leaves both visible.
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
     * Expects an object with a "data" array of items keyed YEAR, REVENUE, PROFIT, DEBT and EQUITY.
     * Malformed text or a missing key throws, so the presenter gets nothing and the no-data notice
     * appears; an empty array still reaches the presenter as an empty list.
     */
    override fun parseJsonData(jsonText: String) {
        val financials = ArrayList<QuarterFinancial>()
        try {
            val json = JSONObject(jsonText)
            val jsonArray = json.getJSONArray("data")
            val count = jsonArray.length()
            for (idx in 0 until count) {
                val financial = QuarterFinancial()
                val jsonObject = jsonArray.getJSONObject(idx)
                financial.year = jsonObject.getString("YEAR")
                financial.revenue = jsonObject.getString("REVENUE")
                financial.profit = jsonObject.getString("PROFIT")
                financial.dept = jsonObject.getString("DEBT")
                financial.equity = jsonObject.getString("EQUITY")
                financials.add(financial)
            }
            presenter.setQuarterData(financials)
        } catch (ex: Exception) {
            ex.printStackTrace()
            showNoData()
        }
    }

    override fun openStoreActivity() {
        showRadarsStoreDialog()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // Unlike initialize, this ignores countryCode, so every eod or delay user, "th" included,
        // gets the block on each resume.
        if (stockRadarsAPI!!.userModel!!.isRealtimeUser == "eod"
            || stockRadarsAPI!!.userModel!!.isRealtimeUser == "delay"
        ) {
            hideNoData()
            showBlockLayout()
        } else {
            hideNoData()
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    private fun showRadarsStoreDialog() {
        try {
            // If the host is not a NewQuoteActivity, the cast throws and the catch opens the store
            // screen directly; if the activity is null, the safe call does nothing.
            val radarsActivity = activity as NewQuoteActivity?
            radarsActivity?.showPurchaseRadars()
        } catch (ex: Exception) {
            ex.printStackTrace()
            startActivity(Intent(context, NewRadarStoreActivity::class.java))
        }
    }
}
