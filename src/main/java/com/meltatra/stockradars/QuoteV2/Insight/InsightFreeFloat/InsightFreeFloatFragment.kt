/*
 * Shows a stock's free-float figures (market cap, listed shares, free-float volume, a two-slice
 * pie and a percentage), or a paywall block for users whose data level is "eod" or "delay". The
 * fragment acts as the passive view of an MVP pair: initialize gives the presenter the current
 * symbol and country, and the presenter then calls back the show/hide and chart methods. Raw JSON
 * text comes back through parseJsonData, which pulls out percent and volume for the presenter.
 * onResume and onPause are forwarded to the presenter after the paywall visibility has been
 * re-evaluated.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightFreeFloat

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.FragmentCompanyProfileFreefloatBinding
import org.eazegraph.lib.models.PieModel
import org.json.JSONObject

class InsightFreeFloatFragment: BaseMvpFragment<InsightFreeFloatFragmentInterface.Presenter>(),
    InsightFreeFloatFragmentInterface.View, View.OnClickListener {

    private lateinit var binding: FragmentCompanyProfileFreefloatBinding
    private var stockRadarsAPI: StockRadarsAPI? = null
    /**
     * Slice i of the pie uses valueColor[i], so the first slice is orange and the second dark
     * blue.
     */
    private var valueColor: IntArray = intArrayOf(Color.rgb(225,85,0), Color.rgb(44,62,80))

    override fun onClick(view: View?) {
        when(view){
            // The clicked view is matched against the block layout, the only view that setupView
            // registers with this listener.
            binding.radiosBlockLayout -> {

                getPresenter().onBlockClick()
            }
        }
    }

    override fun createPresenter(): InsightFreeFloatFragmentInterface.Presenter {
        // binding is lateinit and is first assigned here, so getLayoutView and every other binding
        // access depend on createPresenter having run first.
        binding = FragmentCompanyProfileFreefloatBinding.inflate(layoutInflater)
        return InsightFreeFloatFragmentPresenter.create()
    }

    override fun bindView(view: View?) {

    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun setupInstance() {

    }

    override fun setupView() {

        binding.radiosBlockLayout.setOnClickListener(this)

    }

    override fun initialize() {
        // Later methods read this field with !!, so they all assume initialize has already run.
        stockRadarsAPI = StockRadarsAPI.INSTANCE

        getPresenter().setSymbol(stockRadarsAPI!!.isShowingSymbol)
        getPresenter().setCountryCode(stockRadarsAPI!!.countryCode)

        // Users at "eod" or "delay" outside "th" get the paywall block; Thai users at those levels
        // only have the no-data text hidden; every other level hides the block.
        when (stockRadarsAPI!!.getUserModel().isRealtimeUser) {
            "eod", "delay" -> {
                if(stockRadarsAPI!!.getUserModel().countryCode != "th") {
                    if (stockRadarsAPI!!.getUserModel().isRealtimeUser == "eod") {
                        showBlockLayout()
                    } else if (stockRadarsAPI!!.getUserModel().isRealtimeUser == "delay") {
                        showBlockLayout()
                    }
                }else{
                    hideNoData()
                }

            }
            else -> {
                hideBlockLayout()
            }
        }
    }

    override fun showBlockLayout() {
        binding.radiosBlockLayout.visibility = View.VISIBLE
        binding.txtNoData.visibility = View.GONE
    }

    override fun hideBlockLayout() {
        binding.radiosBlockLayout.visibility = View.GONE
    }

    override fun showNoData() {
        binding.freeFloatLayout.visibility = View.GONE
        binding.listShareLayout.visibility = View.GONE
        binding.mktcapLayout.visibility = View.GONE
        binding.txtNoData.visibility = View.VISIBLE
    }

    override fun hideNoData() {
        binding.txtNoData.visibility = View.GONE
    }

    override fun showMarketCap() {
        // The stock is looked up again on every call, using whatever symbol the presenter holds at
        // that moment.
        val marketCap = stockRadarsAPI!!.getStockBySymbol(getPresenter().getSymbol()).marketCap
        binding.freefloatTxtMkcap.text = Util.formatPriceWithMillionFormat(marketCap)
    }

    override fun hideMarketCap() {
        binding.mktcapLayout.visibility = View.GONE
    }

    override fun showListShare() {
        val listShare = stockRadarsAPI!!.getStockBySymbol(getPresenter().getSymbol()).listShare
        binding.freefloatTxtListShare.text = UtilFormater.formatVolumeNotMillion(listShare!!.toDouble())
    }

    override fun hideListShare() {
        binding.listShareLayout.visibility = View.GONE
    }

    override fun showFreeFloat(freeFloat : Int) {
        // The non-Thai variant appends a " Shares" suffix, while showFreeFloatTh shows the bare
        // formatted number.
        binding.freefloatTxtFreeFloat.text = UtilFormater.formatVolumeNotMillion(freeFloat.toDouble())+" Shares"
    }

    override fun showFreeFloatTh(freeFloat : Int) {
        binding.freefloatTxtFreeFloat.text = UtilFormater.formatVolumeNotMillion(freeFloat.toDouble())
    }

    override fun hideFreeFloat() {
        binding.freeFloatLayout.visibility = View.GONE
    }

    override fun parseJsonData(jsonText: String) {
        try {
            // Both keys are required because getString throws when a key is missing; for example,
            // {"percent":"45.2","volume":"1200000"} passes both strings unchanged to the
            // presenter.
            val json = JSONObject(jsonText)
            val percent = json.getString("percent")
            val volume = json.getString("volume")
            getPresenter().setFreeFloatData(percent, volume)
        }catch (ex: Exception){
            ex.printStackTrace()
            // Any parse failure, including malformed JSON, is reported to the presenter instead of
            // being rethrown.
            getPresenter().errorResponse()
        }
    }

    override fun openStoreActivity() {
        showRadarsStoreDialog()
    }

    override fun setChart(freeFloatPieValue: DoubleArray) {
        binding.pieChartStock.clearChart()
        // The values can have at most two entries, because each slice takes the color at its own
        // index from the two-element valueColor.
        for(i in 0 until freeFloatPieValue.size){
            binding.pieChartStock.addPieSlice(PieModel("", freeFloatPieValue[i].toFloat(), valueColor[i]))
            binding.pieChartStock.innerPaddingColor = ContextCompat.getColor(requireContext(), R.color.theme_card_color)
        }
    }

    override fun setTextPercent(percent: Double) {
        binding.txtPercent.text = UtilFormater.formatValueNotMillion(percent)+" %"
    }

    override fun onResume() {
        super.onResume()
        // Unlike initialize, no country check is made here: every "eod" or "delay" user gets the
        // block shown and the no-data text hidden on each resume.
        when (stockRadarsAPI!!.getUserModel().isRealtimeUser) {
            "delay", "eod" -> {
                if(stockRadarsAPI!!.getUserModel().isRealtimeUser == "eod"){
                    hideNoData()
                    showBlockLayout()
                }else if(stockRadarsAPI!!.getUserModel().isRealtimeUser == "delay"){
                    hideNoData()
                    showBlockLayout()
                }

            }
            else -> {
                hideNoData()
            }
        }
        // The presenter is resumed only after visibility has been set, so its callbacks can
        // override these defaults.
        getPresenter().onResume()
    }

    override fun onPause() {
        super.onPause()
        getPresenter().onPause()
    }

    private fun showRadarsStoreDialog() {
        try {
            // When the host is a NewQuoteActivity, its purchase flow is used; a null activity
            // makes the cast yield null and nothing happens.
            val activity = this.activity as NewQuoteActivity?
            activity?.showPurchaseRadars()
        } catch (e: Exception) {
            e.printStackTrace()
            // If the host is some other activity, the cast throws and the fragment opens the store
            // screen directly instead.
            val intent = Intent(context, NewRadarStoreActivity::class.java)
            startActivity(intent)
        }
    }

}
