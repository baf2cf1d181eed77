/*
 * Shows a stock's quarterly figures in five rows of three text cells (year, revenue, net profit,
 * debt, equity) and closes when its close button is tapped. The presenter fetches the data, this
 * activity parses the JSON reply and passes the parsed list back, and the presenter then writes
 * each cell by row and index. createPresenter must run before getLayoutView or getToolbarView,
 * because the binding they return is only set there. setupView fills the cell lists that the
 * presenter later addresses by index.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightQuarter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meltatra.stockradars.BaseClass.BaseMvpActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Model.QuarterFinancial
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.ActivityCompanyProfileQuarterBinding

import org.json.JSONObject

class InsightQuarterActivity : BaseMvpActivity<InsightQuarterActivityInterface.Presenter>(),
    InsightQuarterActivityInterface.View, View.OnClickListener {


    private lateinit var binding: ActivityCompanyProfileQuarterBinding

    /**
     * Each list holds one row's cells in the order added in setupView; index 2 is the cell the
     * presenter overwrites with the change value.
     */
    private val yearTxt = ArrayList<TextView>()
    private val revenueTxt = ArrayList<TextView>()
    private val netProfitTxt = ArrayList<TextView>()
    private val debtTxt = ArrayList<TextView>()
    private val equityTxt = ArrayList<TextView>()
    private lateinit var stockRadarsAPI: StockRadarsAPI

    override fun createPresenter(): InsightQuarterActivityInterface.Presenter {
        // The binding is lateinit and set only here, so any read of binding before this call would
        // throw.
        binding = ActivityCompanyProfileQuarterBinding.inflate(layoutInflater)
        return InsightQuarterActivityPresenter.create()
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getToolbarView(): View {
        return binding.toolbar
    }

    override fun bindView() {

    }


    override fun setupInstance() {
    }

    override fun setupView() {

        val mClickListener = this

        binding.quarterlyReportClose.setOnClickListener(mClickListener)

        // The order of adds fixes the index mapping: head3 is index 0, head2 is index 1 and head1
        // is index 2. Every other row follows the same pattern, with suffix 2 at index 0 and
        // suffix 0 at index 2.
        yearTxt.add(binding.cashflowHead3)
        yearTxt.add(binding.cashflowHead2)
        yearTxt.add(binding.cashflowHead1)

        revenueTxt.add(binding.cashflowOperating2)
        revenueTxt.add(binding.cashflowOperating1)
        revenueTxt.add(binding.cashflowOperating0)

        netProfitTxt.add(binding.cashflowInvesting2)
        netProfitTxt.add(binding.cashflowInvesting1)
        netProfitTxt.add(binding.cashflowInvesting0)

        debtTxt.add(binding.cashflowFinancing2)
        debtTxt.add(binding.cashflowFinancing1)
        debtTxt.add(binding.cashflowFinancing0)

        equityTxt.add(binding.cashflowNet2)
        equityTxt.add(binding.cashflowNet1)
        equityTxt.add(binding.cashflowNet0)

    }

    override fun initialize() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE

        // The symbol must be set before onResume, because the presenter's stock check and request
        // URL both use it.
        presenter.setSymbol(stockRadarsAPI.isShowingSymbol)
        hideNoData()
    }

    /**
     * The value is checked for "-" before "N/A". For example, "-3.2" shows as "-3.2%" in red,
     * "12.5" shows as "+12.5%" in green, and "N/A" shows unchanged in white.
     */
    private fun setTextColor(textView: TextView, value: String) {
        if (value.contains("-")) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.red1))
            textView.text = "$value%"
        } else if (value.contains("N/A")) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.white))
            textView.text = value
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.green1))
            textView.text = "+$value%"
        }
    }

    /**
     * Same formatting as setTextColor but with the colours swapped, so a fall in debt is green and
     * a rise is red.
     */
    private fun setTextColorDebt(textView: TextView, value: String) {
        if (value.contains("-")) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.green1))
            textView.text = "$value%"
        } else if (value.contains("N/A")) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.white))
            textView.text = value
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.red1))
            textView.text = "+$value%"
        }
    }


    /**
     * The index must lie within the list filled in setupView, or the lookup throws
     * IndexOutOfBoundsException.
     */
    override fun setYearText(index: Int, txt: String) {
        yearTxt[index].text = txt
    }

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

    override fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
    }

    override fun hideNoData() {
        binding.txtNoData.visibility = View.GONE
    }

    /**
     * Reads every entry of the "data" array into a QuarterFinancial. Any parsing error, or any
     * exception thrown by the presenter while it writes the cells, ends in showNoData.
     */
    override fun parseJsonData(jsonText: String) {

        val quarters = ArrayList<QuarterFinancial>()

        try {
            val json = JSONObject(jsonText)
            val jsonArray = json.getJSONArray("data")
            val length = jsonArray.length()
            var j: JSONObject
            for (i in 0 until length) {
                val quarterFinancial = QuarterFinancial()
                j = jsonArray.getJSONObject(i)

                quarterFinancial.year = j.getString("YEAR")
                quarterFinancial.revenue = j.getString("REVENUE")
                quarterFinancial.profit = j.getString("PROFIT")
                quarterFinancial.dept = j.getString("DEBT")
                quarterFinancial.equity = j.getString("EQUITY")

                quarters.add(quarterFinancial)
            }

            // setQuarterData reverses this same list again, so the cells end up in the array's
            // original order.
            quarters.reverse()

            presenter.setQuarterData(quarters)

        } catch (e: Exception) {
            e.printStackTrace()
            showNoData()
        }

    }

    /**
     * Only the close button is handled; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        if (v == binding.quarterlyReportClose) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter's onResume decides between the no-data message and a fresh request.
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }


}
