/*
 * Shows a paged, pull-to-refresh list of the shareholders the user follows, acting as the view
 * half of an MVP pair with ShareholderFollowingFragmentPresenter. The presenter decides which
 * offset to fetch and calls callServiceFollowing. The fragment forwards that call to the shared
 * StockRadarsRequestModel, whose callback hands the returned list back to the presenter. The
 * presenter then pushes the merged list into the adapter. setupInstance must register the callback
 * before any request, and setupView must create the adapter and dialog before the presenter uses
 * them, since both are lateinit. Row taps open a profile screen or send follow and unfollow
 * requests.
 */
package com.meltatra.stockradars.TopShareholders.Following

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.TopShareholders.Model.FollowingData
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity
import com.meltatra.stockradars.View.EndlessRecyclerViewScrollListener
import com.meltatra.stockradars.databinding.FragmentFollowingBinding

class ShareholderFollowingFragment : BaseMvpFragment<ShareholderFollowingFragmentInterface.Presenter>(),ShareholderFollowingFragmentInterface.View,
    FollowingRecyclerViewAdapter.ShareholderFollowingInterface {

    companion object {
        fun newInstance(): ShareholderFollowingFragment{
            val fragment = ShareholderFollowingFragment()
            val args = Bundle()
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var binding: FragmentFollowingBinding
    private lateinit var stockRadarsAPI: StockRadarsAPI
    private lateinit var stockRadarsRequestModel: StockRadarsRequestModel
    private lateinit var adapter: FollowingRecyclerViewAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var loadingDialog: ProgressDialog

    override fun bindView(view: View) {
    }

    override fun createPresenter(): ShareholderFollowingFragmentInterface.Presenter {
        // The binding is inflated here so that it is already set when getLayoutView reads
        // binding.root. Reading the lateinit first would throw.
        binding = FragmentFollowingBinding.inflate(layoutInflater)
        return ShareholderFollowingFragmentPresenter.create()
    }

    override fun getLayoutID(): Int {
        // No layout resource ID is given, because the view comes from the binding in
        // getLayoutView.
        return 0
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initialize() {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun restoreView(savedInstanceState: Bundle) {
    }

    override fun setupInstance() {
        stockRadarsAPI  = StockRadarsAPI.INSTANCE
        // Results of requests made through this model are delivered to mRequestCallBack.
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(activity)
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack)
    }

    override fun setupView() {
        loadingDialog = initLoadingDialog()

        adapter = FollowingRecyclerViewAdapter(this)

        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvFollow.layoutManager = linearLayoutManager
        binding.rvFollow.setHasFixedSize(true)
        binding.rvFollow.adapter = adapter

        // Near the end of the list the listener asks for more. page and totalItemsCount are
        // ignored because the presenter tracks the offset itself.
        binding.rvFollow.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                presenter.onLoadMore()
            }
        })

        // The swipe direction is ignored, so any swipe reloads from offset 0.
        binding.swipyrefreshlayout.setOnRefreshListener(SwipyRefreshLayout.OnRefreshListener { direction ->
                presenter.onRefresh()
            })
    }

    /**
     * Builds a large-spinner dialog that the user can cancel with back or by touching outside it.
     */
    fun initLoadingDialog(): ProgressDialog {
        val mDialog = ProgressDialog(activity, R.style.MyDialogTheme)
        mDialog.setCancelable(true)
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large)
        return mDialog
    }

    override fun setFollowingAdapter(activityList: List<FollowingData>) {
        adapter.setFollowingDataList(activityList)
    }

    override fun callServiceFollowing(start: Int, limit: Int) {
        stockRadarsRequestModel.requestShareholderFollowing(start, limit)
    }

    override fun dismissRefreshProgress() {
        binding.swipyrefreshlayout.isRefreshing = false
    }

    override fun showProgressBar() {
        // Any exception from showing or dismissing the dialog is printed instead of ending the
        // screen.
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

    /**
     * If a request did not finish, both spinners are cleared and nothing else happens. Finished
     * results are routed by request name, and only the following list is handled. Follow and
     * unfollow results fall through with no action.
     */
    private val mRequestCallBack: OnRequestCallBack =
        OnRequestCallBack { nameFuction, isFinished, errorMessage, obj ->
            if(isFinished == false) {
                hideProgressBar()
                dismissRefreshProgress()
                return@OnRequestCallBack
            }
            when(nameFuction) {
                "requestShareholderFollowing" -> {
                    // Results that arrive while the fragment is not visible are dropped.
                    if (isVisible()) {
                        presenter.onDataCallback(obj as List<FollowingData>)
                    }
                }
            }
        }

    override fun onClickShareholder(shareholderId: Int) {
        // An ID of 0 means there is no shareholder to open, so the tap does nothing.
        if (shareholderId == 0) {
            return
        }
        val intent = Intent(context, ShareHolderActivity::class.java)
        // The profile screen receives the shareholder under the key "ID".
        intent.putExtra("ID", shareholderId)
        startActivity(intent)
    }

    override fun onClickFollow(shareholderId: Int) {
        // The list is not updated here, and the callback ignores this request's result.
        stockRadarsRequestModel.requestFollowShareHolder(shareholderId)
    }

    override fun onClickUnFollow(shareholderId: Int) {
        stockRadarsRequestModel.requestUnFollowShareHolder(shareholderId)
    }
}
