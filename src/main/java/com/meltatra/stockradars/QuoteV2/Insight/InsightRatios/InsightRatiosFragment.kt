/*
 * The fragment shows one stock's financial ratios and passes every lifecycle event and tap to its
 * presenter, which answers through the show* setters and the navigation methods. The binding is
 * inflated inside createPresenter, and getLayoutView returns its root, so the presenter has to be
 * created before the view is asked for. setupInstance gives the presenter the symbol currently
 * shown by the shared API singleton. onResume and onPause are forwarded so the presenter can fetch
 * or cancel the ratio request. Tapping a value or its heading sends a ratio label that comes back
 * as openWebView. The see-more link opens a chart page or a purchase prompt, depending on user
 * type.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightRatios

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.ConfigByBuildVariants
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.FragmentCompanyProfileRatiosBinding

class InsightRatiosFragment : BaseMvpFragment<InsightRatiosFragmentInterface.Presenter>(), InsightRatiosFragmentInterface.View,
    View.OnClickListener {
    /**
     * Set in createPresenter rather than in a view callback; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCompanyProfileRatiosBinding
    private lateinit var stockRadarsAPI: StockRadarsAPI
    override fun createPresenter(): InsightRatiosFragmentInterface.Presenter {
        // The view is inflated here because this is the earliest hook that sets the binding, and
        // getLayoutView later hands out its root.
        binding = FragmentCompanyProfileRatiosBinding.inflate(layoutInflater)
        return InsightRatiosFragmentPresenter.create()
    }

    /**
     * No layout resource id is given; the view comes ready-made from getLayoutView.
     */
    override fun getLayoutID(): Int {
        return 0
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun bindView(view: View) {}
    override fun initialize() {}
    override fun setupInstance() {
        // The symbol is read once here, so the presenter keeps using it for the request URL and
        // the see-more screen.
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        val presenter = getPresenter()
        presenter.setSymbol(StockRadarsAPI.INSTANCE.isShowingSymbol)
    }

    /**
     * A value and its heading share this listener, so tapping either one leads to the same ratio
     * description.
     */
    override fun setupView() {
        binding.txtPE.setOnClickListener(this)
        binding.txtPEHead.setOnClickListener(this)
        binding.txtPBV.setOnClickListener(this)
        binding.txtPBVHead.setOnClickListener(this)
        binding.txtPESector.setOnClickListener(this)
        binding.txtPESectorHead.setOnClickListener(this)
        binding.txtEPS.setOnClickListener(this)
        binding.txtEPSHead.setOnClickListener(this)
        binding.txtGPM.setOnClickListener(this)
        binding.txtGPMHead.setOnClickListener(this)
        binding.txtNPM.setOnClickListener(this)
        binding.txtNPMHead.setOnClickListener(this)
        binding.txtCurrent.setOnClickListener(this)
        binding.txtCurrentHead.setOnClickListener(this)
        binding.txtDE.setOnClickListener(this)
        binding.txtDEHead.setOnClickListener(this)
        binding.txtROE.setOnClickListener(this)
        binding.txtROEHead.setOnClickListener(this)
        binding.txtROA.setOnClickListener(this)
        binding.txtROAHead.setOnClickListener(this)
        binding.txtYield.setOnClickListener(this)
        binding.txtYieldHead.setOnClickListener(this)
        binding.txtYieldDate.setOnClickListener(this)
        binding.txtYieldDateHead.setOnClickListener(this)
        binding.ratioSeemoreTxt.setOnClickListener(this)
    }

    public override fun onResume() {
        super.onResume()
        // The presenter decides here whether to show the no-data state or start a fetch.
        getPresenter().onResume()
    }

    public override fun onPause() {
        super.onPause()
        // Disposes any request still running, so a late response does not reach a paused screen.
        getPresenter().onPause()
    }

    public override fun restoreView(savedInstanceState: Bundle) {}
    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * These setters only copy text the presenter already formatted into the matching TextView; a
     * null string leaves the view blank.
     */
    override fun showPE(pe: String?) {
        binding.txtPE.text = pe
    }

    override fun showPBV(pbv: String?) {
        binding.txtPBV.text = pbv
    }

    override fun showPESector(peSector: String?) {
        binding.txtPESector.text = peSector
    }

    override fun showEPS(eps: String?) {
        binding.txtEPS.text = eps
    }

    override fun showGPM(gpm: String?) {
        binding.txtGPM.text = gpm
    }

    override fun showNPM(npm: String?) {
        binding.txtNPM.text = npm
    }

    override fun showCurrentRatio(currentRatio: String?) {
        binding.txtCurrent.text = currentRatio
    }

    override fun showDE(de: String?) {
        binding.txtDE.text = de
    }

    override fun showRoE(roe: String?) {
        binding.txtROE.text = roe
    }

    override fun showRoA(roa: String?) {
        binding.txtROA.text = roa
    }

    override fun showYield(yieldData: String?) {
        binding.txtYield.text = yieldData
    }

    override fun showYieldDate(yieldDate: String?) {
        binding.txtYieldDate.text = yieldDate
    }

    /**
     * With no data, the message is shown and the see-more link is hidden; hideNoData swaps both
     * back.
     */
    override fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
        binding.ratioSeemoreTxt.visibility = View.GONE
    }

    override fun hideNoData() {
        binding.txtNoData.visibility = View.GONE
        binding.ratioSeemoreTxt.visibility = View.VISIBLE
    }

    /**
     * The label travels under the "Ratio" extra, for example "D/E" after a tap on txtDE or
     * txtDEHead.
     */
    override fun openWebView(ratio: String?) {
        val intent = Intent(context, RatioDescriptionWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("Ratio", ratio)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Views are matched by identity against the binding fields, mapping each value/heading pair to
     * one fixed label string. The see-more tap logs an analytics event before the presenter
     * handles it.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.txtPE, binding.txtPEHead -> getPresenter().clickLabel("P/E")
            binding.txtPBV, binding.txtPBVHead -> getPresenter().clickLabel("P/BV")
            binding.txtPESector, binding.txtPESectorHead -> getPresenter().clickLabel("P/E Sector")
            binding.txtEPS, binding.txtEPSHead -> getPresenter().clickLabel("EPS")
            binding.txtGPM, binding.txtGPMHead -> getPresenter().clickLabel("GPM")
            binding.txtNPM, binding.txtNPMHead -> getPresenter().clickLabel("NPM")
            binding.txtCurrent, binding.txtCurrentHead -> getPresenter().clickLabel("Current Ratio")
            binding.txtDE, binding.txtDEHead -> getPresenter().clickLabel("D/E")
            binding.txtROE, binding.txtROEHead -> getPresenter().clickLabel("ROE")
            binding.txtROA, binding.txtROAHead -> getPresenter().clickLabel("ROA")
            binding.txtYield, binding.txtYieldHead -> getPresenter().clickLabel("Yield")
            binding.ratioSeemoreTxt -> {
                Util.trackEvent("insight_see_ratio")
                getPresenter().onSeeMoreClick()
            }
        }
    }

    /**
     * Only a userType equal to "realtime" opens the ratio chart, at the insight base URL plus
     * "/ratios-chart" with the symbol and a localized title; any other type gets the purchase
     * prompt.
     */
    override fun openSeeMore(symbol: String) {
        if (stockRadarsAPI.userType.equals("realtime")) {
            val intent = Intent(context, StockRadarsNewsActivity::class.java)
            intent.putExtra("URL", ConfigByBuildVariants.getQuoteInsightUrl() + "/ratios-chart")
            intent.putExtra("SYMBOL", symbol)
            intent.putExtra("TITLE", requireContext().getString(R.string.company_ratio))
            startActivity(intent)
        } else {
            showRadarsStoreDialog()
        }
    }

    /**
     * If the host activity is not a NewQuoteActivity, the cast throws and the exception is only
     * logged; a null activity skips the call.
     */
    private fun showRadarsStoreDialog() {
        try {
            val activity = activity as NewQuoteActivity?
            activity?.showPurchaseRadars()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The arguments bundle stays empty because the symbol comes from the API singleton, not
         * from arguments.
         */
        fun newInstance(): InsightRatiosFragment {
            val fragment = InsightRatiosFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
