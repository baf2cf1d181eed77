/*
 * Shows management entries for one stock symbol in a vertical list and leaves every decision to
 * its presenter. The symbol arrives in the arguments bundle from newInstance, and setupInstance
 * passes it to the presenter. setupView attaches the adapter and the see-more click. On each
 * resume the presenter re-checks the user type and starts a fresh load, which reaches the list
 * through updateData; on pause the pending request is dropped. Taps on the block layout or the
 * see-more text go back to the presenter, which answers with openStoreActivity or openSeeMore.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightManagement

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightDetailActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightDetail.InsightDetailRecyclerViewAdapter
import com.meltatra.stockradars.QuoteV2.Model.Management
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity
import com.meltatra.stockradars.databinding.FragmentCompanyProfileManagementBinding

class InsightManagementMvpFragment : BaseMvpFragment<InsightManagementMvpFragmentInterface.Presenter>(), InsightManagementMvpFragmentInterface.View,
    View.OnClickListener, InsightDetailRecyclerViewAdapter.InsightDetailListener {


    /**
     * Inflated in createPresenter rather than in a view callback; getLayoutView and every view
     * method read it, so reading it before createPresenter runs throws for an uninitialized
     * lateinit.
     */
    private lateinit var binding: FragmentCompanyProfileManagementBinding

    /**
     * Assigned in setupView, so updateData throws if it is called before setupView has run.
     */
    private lateinit var insightDetailAdapter: InsightDetailRecyclerViewAdapter

    override fun createPresenter(): InsightManagementMvpFragmentInterface.Presenter {
        binding = FragmentCompanyProfileManagementBinding.inflate(layoutInflater)
        return InsightManagementMvpFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initialize() {
    }

    override fun restoreView(savedInstanceState: Bundle) {
    }

    override fun setupInstance() {
        // A symbol equal to the empty string is not passed on, which leaves the presenter's own
        // default symbol in place.
        if (requireArguments().getString("SYMBOL") != "") {
            presenter.setSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun setupView() {
        // The adapter gets the localized section title and this fragment as its listener.
        val adapter = InsightDetailRecyclerViewAdapter(requireContext().getString(R.string.company_management),this)

        insightDetailAdapter = adapter
        val mRecyclerView = binding.managementRecyclerView
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager =
            LinearLayoutManager(mRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.setHasFixedSize(true)

        binding.managementSeemoreTxt.setOnClickListener(this)
    }

    override fun bindView(view: View) {
    }



    override fun getLayoutID(): Int {
        return 0
    }

    override fun hideBlockMessage() {
        binding.radiosBlockLayout.visibility = View.GONE
    }

    override fun showBlockMessage() {
        binding.radiosBlockLayout.visibility = View.VISIBLE
    }

    override fun showNotAvailable() {
        binding.txtNoData.visibility = View.VISIBLE
    }

    override fun hideNotAvailable() {
        binding.txtNoData.visibility = View.GONE
    }

    override fun hideSeeMore() {
        binding.managementSeemoreTxt.visibility = View.GONE
    }

    override fun addOnClickBlockListener() {
        binding.radiosBlockLayout.setOnClickListener(this)
    }

    override fun updateData(dataSet: List<Management>) {
        // Replaces the adapter's whole list and redraws every row, because no item-level change is
        // reported.
        insightDetailAdapter.setManagementArrayList(dataSet)
        insightDetailAdapter.notifyDataSetChanged()
    }

    override fun openStoreActivity() {
        showRadarsStoreDialog()
    }

    override fun onClick(v: View?) {
        // Clicks are told apart by comparing the view with the two bound views; any other view is
        // ignored.
        if (v == binding.radiosBlockLayout) {
            presenter.onClickBlockMessage()
        } else if (v == binding.managementSeemoreTxt) {
            presenter.onSeeMoreClick()
        }
    }

    override fun onSelectedFund(fundCode: String?) {
    }

    override fun openShareholder(id: String) {
        val goShareholder = Intent(context, ShareHolderActivity::class.java)
        // The shareholder screen receives the id as an Int parsed from the string.
        goShareholder.putExtra("ID", id.toInt())
        startActivity(goShareholder)
    }

    /**
     * Sends the whole list, not only the rows shown here, as one JSON string tagged with the type
     * Management; the analytics event is logged after the screen is started.
     */
    override fun openSeeMore(allList: List<Management>) {
        val intent = Intent(activity, InsightDetailActivity::class.java)
        val gson = Gson()
        val json = gson.toJson(allList)

        intent.putExtra("INSIGHT_TYPE", "Management")
        intent.putExtra("INSIGHT_DATA", json)

        startActivity(intent)
        Util.trackEvent("insight_see_all_management")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Each resume re-checks access and starts a new load of the list through the presenter.
        presenter.checkUserType()
    }
    override fun onPause() {
        super.onPause()
        // Drops any request still running, so its result does not reach the view while the
        // fragment is paused.
        presenter.unRegister()
    }

    companion object {
        /**
         * The symbol is stored under the SYMBOL key, which setupInstance reads back.
         */
        fun newInstance(symbol :String): InsightManagementMvpFragment {
            val fragment = InsightManagementMvpFragment()
            val args = Bundle()
            args.putString("SYMBOL",symbol)

            fragment.arguments = args
            return fragment
        }
    }

    private fun showRadarsStoreDialog() {
        try {
            // If the host is a NewQuoteActivity, its purchase flow is shown; any other host type
            // makes the cast throw, and the catch opens the radar store screen instead. A null
            // activity leads to no action.
            val getParent = activity as NewQuoteActivity?
            if (getParent != null) {
                getParent.showPurchaseRadars()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            val intent = Intent(context, NewRadarStoreActivity::class.java)
            startActivity(intent)
        }
    }
}
