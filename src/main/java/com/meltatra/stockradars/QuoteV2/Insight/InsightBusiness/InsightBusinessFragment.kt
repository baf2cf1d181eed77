/*
 * Shows a stock's business profile in a fragment and leaves every loading decision to a presenter.
 * The symbol goes into the arguments bundle in newInstance and is handed to the presenter in
 * setupInstance. The presenter then decides what is visible through the View callbacks: the
 * profile text, a see-more link or a no-data label. Resume and pause are forwarded so the
 * presenter can start and cancel its request. A click on see-more also goes through the presenter
 * before the detail screen opens.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightBusiness

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.FragmentCompanyProfileBusinessBinding

class InsightBusinessFragment : BaseMvpFragment<InsightBusinessFragmentInterface.Presenter>(),
    InsightBusinessFragmentInterface.View, View.OnClickListener {
    /**
     * Inflated in createPresenter rather than in a view callback; getLayoutView reads this
     * lateinit field, so calling it before createPresenter has run throws.
     */
    private lateinit var binding: FragmentCompanyProfileBusinessBinding

    companion object {
        /**
         * Stores the symbol under the key SYMBOL, the same key setupInstance reads back.
         */
        fun newInstance(symbol: String): InsightBusinessFragment {
            val fragment = InsightBusinessFragment()
            val args = Bundle()
            args.putString("SYMBOL", symbol)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: android.view.View) {
        // Compared by identity, so a click from any view other than the see-more text does
        // nothing.
        if (v === binding.businessSeemoreTxt) {
            presenter.clickSeeMore()
        }
    }

    override fun createPresenter(): InsightBusinessFragmentInterface.Presenter {
        binding = FragmentCompanyProfileBusinessBinding.inflate(layoutInflater)
        return InsightBusinessFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun getLayoutView(): android.view.View {
        return binding.root
    }

    override fun getLayoutID(): Int {
        // No layout resource ID is given here; the view comes from the binding in getLayoutView.
        return 0
    }

    override fun bindView(view: android.view.View) {

    }

    override fun setupInstance() {
        // An empty symbol is not passed on, so the presenter keeps its empty default.
        if (requireArguments().getString("SYMBOL") != "") {
            presenter.setSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun initialize() {

    }

    override fun setupView() {
        binding.businessSeemoreTxt.setOnClickListener(this)
    }

    override fun setBusinessText(
        companyBusiness: String?,
        dividendPolicy: String?,
        reportType: String?,
        website: String?
    ) {
        // Builds one block in a fixed order (business, dividend policy, report type, website),
        // with each heading string on its own line above its value.
        binding.businessTxt.text = requireContext().getString(R.string.BUSINESS) + "\n" + companyBusiness + "\n" + requireContext().getString(R.string.company_dividend) + "\n" + dividendPolicy + "\n" +
                requireContext().getString(R.string.company_typeofreport) + "\n" + reportType + "\n" + requireContext().getString(R.string.company_website) + "\n" + website
    }

    override fun showBusinessText() {
        binding.businessTxt.visibility = android.view.View.VISIBLE
    }

    override fun hideBusinessText() {
        binding.businessTxt.visibility = android.view.View.GONE
    }

    override fun showSeeMore() {
        binding.businessSeemoreTxt.visibility = android.view.View.VISIBLE
    }

    override fun hideSeeMore() {
        // Uses INVISIBLE rather than GONE, so the link keeps its space in the layout while the
        // text and no-data views collapse.
        binding.businessSeemoreTxt.visibility = android.view.View.INVISIBLE
    }

    override fun showNoData() {
        binding.txtNoData.visibility = android.view.View.VISIBLE
    }

    override fun hideNoData() {
        binding.txtNoData.visibility = android.view.View.GONE
    }

    override fun openDetailView() {
        // Opens the detail activity with no extras, then records the analytics event.
        startActivity(Intent(activity, ActivityBusiness::class.java))
        Util.trackEvent("insight_see_all_business")
    }

    override fun onResume() {
        super.onResume()
        // The presenter starts loading here only if it has no cached data.
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The presenter disposes of any request still in flight.
        presenter.onPause()
    }
}
