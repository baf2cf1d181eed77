/*
 * Shows a pull-to-refresh, endlessly scrolling list of shareholder activity entries, acting as the
 * view half of a presenter pair. The binding is inflated in createPresenter, so getLayoutView
 * works only after that call. setupInstance registers mRequestCallBack on the shared request
 * model, and setupView wires the list, the scroll listener and the refresh gesture to presenter
 * calls. The presenter asks for pages through callService, and responses come back through
 * mRequestCallBack into presenter.onDataCallback. The presenter then pushes the list back through
 * setActivityAdapter and hides the indicators, and tapping a row opens the shareholder profile
 * screen.
 */
package com.meltatra.stockradars.TopShareholders.Activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.TopShareholders.Model.ActivityData
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity
import com.meltatra.stockradars.View.EndlessRecyclerViewScrollListener
import com.meltatra.stockradars.databinding.FragmentActivityBinding

class ShareholderActivityFragment : BaseMvpFragment<ShareholderActivityFragmentInterface.Presenter>(), ShareholderActivityFragmentInterface.View, ShareholderActivityRecyclerView.ShareholderActivityInterface {

    /**
     * Assigned in createPresenter rather than in a view callback, so any access before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentActivityBinding
    private lateinit var adapter: ShareholderActivityRecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var stockRadarsAPI: StockRadarsAPI
    private lateinit var stockRadarsRequestModel: StockRadarsRequestModel
    private lateinit var loadingDialog: ProgressDialog

    companion object {
        fun newInstance(): ShareholderActivityFragment {
            // The let block returns the new bundle unchanged, so the fragment gets empty
            // arguments.
            val args: Bundle = Bundle().let {
                it
            }
            val fragment: ShareholderActivityFragment = ShareholderActivityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun createPresenter(): ShareholderActivityFragmentInterface.Presenter {
        binding = FragmentActivityBinding.inflate(layoutInflater)
        return ShareholderActivityFragmentPresenter.create()
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initialize() {

    }

    override fun bindView(view: View) {

    }

    override fun setupInstance() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(activity)
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack)
    }

    override fun setupView() {
        loadingDialog = initLoadingDialog()
        // Passing the fragment as the listener routes row taps to onClickShareholder.
        adapter = ShareholderActivityRecyclerView(true, this@ShareholderActivityFragment)
        linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvActivity.layoutManager = linearLayoutManager
        binding.rvActivity.setHasFixedSize(true)
        binding.rvActivity.adapter = adapter
        binding.rvActivity.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            // The listener's page and item count are ignored, because the presenter keeps its own
            // offset and advances it.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                presenter.onLoadMore()
            }
        })

        // A pull restarts paging at offset 0 through the presenter.
        binding.swipyrefreshlayout.setOnRefreshListener { presenter.onRefresh() }
    }

    fun initLoadingDialog(): ProgressDialog {
        val loadingDialog = ProgressDialog(activity, R.style.MyDialogTheme)
        // A back press or an outside touch can close the dialog, which stays hidden until
        // showProgressBar.
        loadingDialog.setCancelable(true)
        loadingDialog.setCanceledOnTouchOutside(true)
        loadingDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large)
        return loadingDialog
    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    override fun setActivityAdapter(activityList: List<ActivityData>) {
        adapter.setActivityDataList(activityList)
    }

    override fun callService(start: Int, limit: Int) {
        // The result arrives later, tagged "requestShareholderActivityFeed", through
        // mRequestCallBack.
        stockRadarsRequestModel.requestShareholderActivityFeed(start, limit)
    }

    override fun dismissRefreshProgress() {
        binding.swipyrefreshlayout.isRefreshing = false
    }

    override fun showProgressBar() {
        // Any exception from show is printed instead of being thrown to the caller.
        try {
            loadingDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideProgressBar() {
        try {
            loadingDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClickShareholder(shareholderId: Int) {
        // A tap carrying id 0 opens nothing.
        if (shareholderId == 0) return

        val intent = Intent(activity, ShareHolderActivity::class.java)
        // The profile screen receives the id under the extra key "ID".
        intent.putExtra("ID", shareholderId)
        startActivity(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

    }

    /**
     * Failures hide the dialog and the swipe refresh indicator.
     */
    private val mRequestCallBack = OnRequestCallBack { s, isSucceed, s1, o ->
        if (!isSucceed) {
            hideProgressBar()
            dismissRefreshProgress()
            return@OnRequestCallBack
        }

        // Successful responses with another tag, or ones arriving while the fragment is not
        // visible, are dropped and leave the indicators as they are. The payload is cast to
        // List<ActivityData> before it reaches the presenter.
        if (s == "requestShareholderActivityFeed" && isVisible) {
            presenter.onDataCallback(o as List<ActivityData>)
        }
    }

}
