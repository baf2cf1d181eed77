/*
 * Shows a stock's yearly cash-flow table, with three year columns and six rows of figures that a
 * presenter fills. initialize hands the presenter the symbol on screen. The presenter fetches JSON
 * and passes it back to parseJsonData, which builds CashFlowPerYear objects and returns them
 * through setCashFlowData. The presenter then calls the indexed setters, which write and color the
 * TextView lists built in setupView.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightCashFlow

import android.app.ProgressDialog
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.BaseClass.BaseMvpActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Model.CashFlowPerYear
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.ActivityCompanyProfileStatementCashFlowBinding
import org.json.JSONObject
import timber.log.Timber

class InsightCashFlowActivity : BaseMvpActivity<InsightCashFlowActivityInterface.Presenter>(), InsightCashFlowActivityInterface.View, View.OnClickListener {

    /**
     * Inflated in createPresenter; getLayoutView and getToolbarView read it, so they throw if
     * called before createPresenter has run.
     */
    private lateinit var binding: ActivityCompanyProfileStatementCashFlowBinding
    private var loadingDialog: ProgressDialog? = null
    private var stockRadarsAPI : StockRadarsAPI? = null
    /**
     * Each list holds one row's three cells, filled in setupView; the list position is the index
     * the presenter passes, so valid indexes are 0 to 2.
     */
    private val yearTxt = ArrayList<TextView>()
    private val netProfitTxt = ArrayList<TextView>()
    private val operatingTxt = ArrayList<TextView>()
    private val investingTxt = ArrayList<TextView>()
    private val financingTxt = ArrayList<TextView>()
    private val nettingTxt = ArrayList<TextView>()
    private val freeTxt = ArrayList<TextView>()

    override fun bindView() {

    }
     /*
        CREATE PRESENTER
     */
    override fun createPresenter(): InsightCashFlowActivityInterface.Presenter {
        binding = ActivityCompanyProfileStatementCashFlowBinding.inflate(layoutInflater)
        return InsightCashFlowActivityPresenter.create()
    }

    // view listener
    override fun onClick(v: View?) {

        // Close is the only view this activity registers with this listener.
        if (v == binding.close) {
            finish()
        }
    }

    /*
        SETUP
     */
    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getToolbarView(): View {
        return binding.bgHeader
    }

    override fun setupView() {

        loadingDialog = initLoadingDialog()

        // Order matters: index 0 maps to the Head3 and "2" views and index 2 to Head1 and "0", so
        // the presenter's first list item fills the Head3 column.
        yearTxt.add(binding.cashflowHead3)
        yearTxt.add(binding.cashflowHead2)
        yearTxt.add(binding.cashflowHead1)

        netProfitTxt.add(binding.cashflowNetProfit2)
        netProfitTxt.add(binding.cashflowNetProfit1)
        netProfitTxt.add(binding.cashflowNetProfit0)

        operatingTxt.add(binding.cashflowOperating2)
        operatingTxt.add(binding.cashflowOperating1)
        operatingTxt.add(binding.cashflowOperating0)

        investingTxt.add(binding.cashflowInvesting2)
        investingTxt.add(binding.cashflowInvesting1)
        investingTxt.add(binding.cashflowInvesting0)

        financingTxt.add(binding.cashflowFinancing2)
        financingTxt.add(binding.cashflowFinancing1)
        financingTxt.add(binding.cashflowFinancing0)

        nettingTxt.add(binding.cashflowNet2)
        nettingTxt.add(binding.cashflowNet1)
        nettingTxt.add(binding.cashflowNet0)

        freeTxt.add(binding.cashflowFree2)
        freeTxt.add(binding.cashflowFree1)
        freeTxt.add(binding.cashflowFree0)

    }

    override fun setupInstance() {
    }

    override fun initialize() {
        binding.close.setOnClickListener(this)
        stockRadarsAPI = StockRadarsAPI.INSTANCE

        // The symbol must be set before the first onResume, where the presenter checks and fetches
        // it.
        presenter.setSymbol(stockRadarsAPI!!.getIsShowingSymbol())
        hideNoData()
    }

    override fun initLoadingDialog(): ProgressDialog {
        val loadingDialog = ProgressDialog(this, R.style.MyDialogTheme)
        // Back press and outside taps cannot close the dialog, so only hideLoading dismisses it.
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large)
        return loadingDialog
    }

    override fun showLoading() {
        // Any exception from showing or dismissing is logged, not rethrown.
        try {
            loadingDialog?.show()
        } catch (e:Exception){
            Timber.e(e.localizedMessage)
        }
    }

    override fun hideLoading() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Colors by the raw value: any "-" (e.g. "-1,250.00") gives red1; "N/A", "0.00" or "null" in
     * any case gives white; anything else (e.g. "830.50") gives green1.
     */
    private fun setTextColor(textView: TextView, value: String){
        if (value.contains("-")){
            textView.setTextColor(ContextCompat.getColor(this, R.color.red1))
        } else {
            if (value.equals("N/A", ignoreCase = true) || value.equals("0.00",true) || value.equals("null",true)) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.green1))
            }
        }
    }

    /*
     *
     * Activity Interface
     *
     */

    override fun setYearText(index: Int,txt: String) {
        // Years are written as given; the figure setters below pass through Util.checkNullPrice.
        yearTxt[index].text = txt
    }

    override fun setNetProfitText(index: Int,text: String) {
        netProfitTxt[index].text = Util.checkNullPrice(text)
    }

    override fun setFreeText(index: Int,text: String) {
        freeTxt[index].text = Util.checkNullPrice(text)
    }

    override fun setOperatingText(index: Int,txt: String) {
        operatingTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setInvestingText(index: Int,txt: String) {
        investingTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setFinancingText(index: Int,txt: String) {
        financingTxt[index].text = Util.checkNullPrice(txt)
    }

    override fun setNettingText(index: Int,txt: String) {
        nettingTxt[index].text = Util.checkNullPrice(txt)
    }

    /**
     * These setters only color; the presenter calls the plain setter first to set the text.
     */
    override fun setNetProfitTextWithColor(index: Int,text: String) {
        setTextColor(netProfitTxt[index],text)
    }

    override fun setOperatingTextWithColor(index: Int,txt: String) {
        setTextColor(operatingTxt[index],txt)
    }

    override fun setInvestingTextWithColor(index: Int,txt: String) {
        setTextColor(investingTxt[index],txt)
    }

    override fun setFinancingTextWithColor(index: Int,txt: String) {
        setTextColor(financingTxt[index],txt)
    }

    override fun setNettingTextWithColor(index: Int,txt: String) {
        setTextColor(nettingTxt[index],txt)
    }

    override fun setFreeTextWithColor(index: Int,text: String) {
        setTextColor(freeTxt[index],text)
    }

    override fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
    }

    override fun hideNoData() {
        binding.txtNoData.visibility = View.GONE
    }

    /**
     * Expects an object whose "data" array holds entries with I_YEAR and five R_ figures as
     * strings; only R_FREE_CASH_FLOW may be absent.
     */
    override fun parseJsonData(jsonText: String) {
        val temp = ArrayList<CashFlowPerYear>()
        try {
            val jRoot = JSONObject(jsonText)
            val jData = jRoot.getJSONArray("data")
            for (i in 0 until jData.length()) {
                val data = CashFlowPerYear()
                val jObj = jData.getJSONObject(i)
                // getString throws on any missing key, which sends the whole response to the catch
                // and shows no data.
                data.year = jObj.getString("I_YEAR")
                data.netProfit = jObj.getString("R_NET_INCOME")
                data.operating = jObj.getString("R_OPERATING")
                data.investing = jObj.getString("R_INVESTING")
                data.financing = jObj.getString("R_FINANCING")
                data.netting = jObj.getString("R_NETTING")

                if (jObj.has("R_FREE_CASH_FLOW")) {
                    data.free = jObj.getString("R_FREE_CASH_FLOW")
                } else {
                    // A missing free cash flow shows "N/A", which setTextColor paints white.
                    data.free = "N/A"
                }
                temp.add(data)
            }
            // The presenter reverses again, so the reversals cancel: years [2019, 2020, 2021]
            // become [2021, 2020, 2019] here and [2019, 2020, 2021] there, putting 2019 in the
            // Head3 column.
            temp.reverse()
            presenter.setCashFlowData(temp)
        } catch (e: Exception) {
            e.printStackTrace()
            showNoData()
        }
    }

    override fun onResume() {
        super.onResume()
        // stockRadarsAPI is set in initialize; the !! throws if onResume runs first.
        if (stockRadarsAPI!!.userModel.isRealtimeUser == "eod" || stockRadarsAPI!!.userModel.isRealtimeUser == "delay"){
            hideNoData()
        } else {
            hideNoData()
        }
        // The presenter may show the no-data label again if the symbol check fails.
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }
}
