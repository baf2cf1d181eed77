/*
 * Shows a paged, ranked list of shareholders for one ranking type and period, both read from the
 * launching intent. User actions go to the presenter: segment changes, scrolling to the end,
 * pull-to-refresh, the info button and results from the profile screen. The presenter calls back
 * into callService with paging values, and callService picks a feed request on the shared request
 * model. That request's reply arrives in mRequestCallBack and is handed to
 * presenter.onDataCallback, while the overridden view methods take lists and loading state back to
 * the screen. The binding must be inflated in createPresenter and the request model set up in
 * setupInstance before setupView runs.
 */
package com.meltatra.stockradars.TopShareholders.Rank.RankingShareholderList

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.BaseClass.BaseMvpActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.TopShareholders.Model.Shareholder
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity
import com.meltatra.stockradars.TopShareholders.TopShareholderInfo
import com.meltatra.stockradars.View.EndlessRecyclerViewScrollListener
import com.meltatra.stockradars.databinding.ActivityShareholderRankingBinding

class RankingShareholderListActivity : BaseMvpActivity<RankingShareholderListActivityInterface.Presenter>(), RankingShareholderListActivityInterface.View, View.OnClickListener, ShareholderRecyclerViewAdapter.ShareholderListInterface, RadioGroup.OnCheckedChangeListener {
    /**
     * Lateinit, so getLayoutView and getToolbarView throw if they are called before
     * createPresenter has inflated it.
     */
    private lateinit var binding: ActivityShareholderRankingBinding

    private lateinit var stockRadarsAPI: StockRadarsAPI
    private lateinit var stockRadarsRequestModel: StockRadarsRequestModel
    private lateinit var loadingDialog: ProgressDialog
    private lateinit var adapter: ShareholderRecyclerViewAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * True only between onResume and onPause; mRequestCallBack drops every reply that arrives
     * while it is false.
     */
    private var isRunning: Boolean = false
    override fun bindView() {
    }

    override fun initialize() {
    }

    override fun restoreView(savedInstanceState: Bundle) {
    }

    override fun createPresenter(): RankingShareholderListActivityInterface.Presenter {
        // The binding is inflated here rather than in bindView because getLayoutView and
        // getToolbarView both read it.
        binding = ActivityShareholderRankingBinding.inflate(layoutInflater)
        return RankingShareholderListActivityPresenter.create()
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getToolbarView(): View {
        return binding.toolbar
    }

    override fun setupInstance() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        // The callback is registered on the model this activity gets, so replies to every request
        // made below, including follow and unfollow, come back through mRequestCallBack.
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this)
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack)
    }

    override fun setupView() {
        loadingDialog = initLoadingDialog()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val icon = toolbar.findViewById<ImageView>(R.id.logo_icon)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.title = ""
        // The header logo depends on whether the user model's realtime flag equals "delay".
        val isDelayUser = stockRadarsAPI.userModel.isRealtimeUser == "delay"
        icon.setImageResource(if (isDelayUser) R.drawable.ic_header_broker_delay else R.drawable.ic_header_broker)
        setSupportActionBar(toolbar)
        // Both segment groups share this activity as listener; onCheckedChanged tells them apart
        // by radio id.
        binding.segmented.segmented.setOnCheckedChangeListener(this)
        binding.segmented.segmented.setTintColor(ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.theme_segment_text_color))
        binding.segmentedStartBy1m.segmentedStartBy1m.setOnCheckedChangeListener(this)
        binding.segmentedStartBy1m.segmentedStartBy1m.setTintColor(
            ContextCompat.getColor(this, R.color.theme_segment_color), ContextCompat.getColor(this, R.color.theme_segment_text_color)
        )
        adapter = ShareholderRecyclerViewAdapter(this)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val recyclerView = binding.rvShareholder
        recyclerView.adapter = adapter
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        // The page and item counts are ignored, so the presenter alone keeps track of the paging
        // offset.
        recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                presenter.onLoadMore()
            }
        })
        binding.swipyrefreshlayout.setOnRefreshListener { presenter.onRefresh() }

        binding.infoRadars.setOnClickListener(this)
        // A missing extra becomes the text "null" through the string template, not a null value,
        // so the presenter and the label get "null" and no segment is checked below.
        presenter.onInitailList("${intent.getStringExtra("PERIOD")}", "${intent.getStringExtra("TYPE")}")
        binding.infoName.text = "${intent.getStringExtra("TYPE")}"
        // The dividend ranking uses the second segment group, whose five options start at 1M.
        // Every other type uses the six-option group that starts at 1D. Because the listener is
        // already attached, each check call also fires onCheckedChanged, which reports the same
        // period to the presenter after onInitailList.
        if (binding.infoName.text.toString().equals(getString(R.string.TOP_DIVIDED_HEADER), ignoreCase = true)) {
            when ("${intent.getStringExtra("PERIOD")}") {
                "1M" -> {
                    binding.segmentedStartBy1m.segmentedStartBy1m.check(binding.segmentedStartBy1m.radio1StartBy1m.id)
                }
                "3M" -> {
                    binding.segmentedStartBy1m.segmentedStartBy1m.check(binding.segmentedStartBy1m.radio2StartBy1m.id)
                }
                "6M" -> {
                    binding.segmentedStartBy1m.segmentedStartBy1m.check(binding.segmentedStartBy1m.radio3StartBy1m.id)
                }
                "1Y" -> {
                    binding.segmentedStartBy1m.segmentedStartBy1m.check(binding.segmentedStartBy1m.radio4StartBy1m.id)
                }
                "5Y" -> {
                    binding.segmentedStartBy1m.segmentedStartBy1m.check(binding.segmentedStartBy1m.radio5StartBy1m.id)
                }
            }
        } else {
            when ("${intent.getStringExtra("PERIOD")}") {
                "1D" -> {
                    binding.segmented.segmented.check(binding.segmented.radio1.id)
                }
                "1M" -> {
                    binding.segmented.segmented.check(binding.segmented.radio2.id)
                }
                "3M" -> {
                    binding.segmented.segmented.check(binding.segmented.radio3.id)
                }
                "6M" -> {
                    binding.segmented.segmented.check(binding.segmented.radio4.id)
                }
                "1Y" -> {
                    binding.segmented.segmented.check(binding.segmented.radio5.id)
                }
                "5Y" -> {
                    binding.segmented.segmented.check(binding.segmented.radio6.id)
                }
            }
        }
    }

    /**
     * The same period maps to different radios in the two groups because of the one-step offset.
     * For example, radio2 gives "1M" but radio2_start_by_1m gives "3M". Ids not listed here are
     * ignored.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when(checkedId){
            R.id.radio1 -> {
                presenter.onCheckChange("1D")
            }
            R.id.radio1_start_by_1m -> {
                presenter.onCheckChange("1M")
            }
            R.id.radio2 -> {
                presenter.onCheckChange("1M")
            }
            R.id.radio2_start_by_1m -> {
                presenter.onCheckChange("3M")
            }
            R.id.radio3 -> {
                presenter.onCheckChange("3M")
            }
            R.id.radio3_start_by_1m -> {
                presenter.onCheckChange("6M")
            }
            R.id.radio4 -> {
                presenter.onCheckChange("6M")
            }
            R.id.radio4_start_by_1m -> {
                presenter.onCheckChange("1Y")
            }
            R.id.radio5 -> {
                presenter.onCheckChange("1Y")
            }
            R.id.radio5_start_by_1m -> {
                presenter.onCheckChange("5Y")
            }
            R.id.radio6 -> {
                presenter.onCheckChange("5Y")
            }
        }
    }
    override fun setShareholderAdapter(shareholderList: List<Shareholder>, requestType: String) {
        // The type is set before the list, so rows can be drawn for the ranking the list belongs
        // to.
        adapter.setShareholderType(requestType)
        adapter.setShareholderList(shareholderList)
    }

    /**
     * Chooses the feed by comparing requestType with the header string resources, and a type that
     * matches none of them requests nothing. The shareholder and institution feeds ignore period.
     * The gainer and loser feeds reveal the six-option segment bar, and the dividend feed reveals
     * the five-option bar, so a type's bar shows only once a request for it has been made.
     */
    override fun callService(start: Int, limit: Int, period: String, requestType: String) {
        if (requestType == getString(R.string.TOP_SHAREHOLDER_HEADER)) stockRadarsRequestModel.requestTopShareholderFeed(start, limit)
        else if (requestType == getString(R.string.TOP_INSTITUTION_HEADER)) stockRadarsRequestModel.requestTopCompanyFeed(start, limit)
        else if (requestType == getString(R.string.TOP_GAINER_HEADER)) {
            binding.segmented.segmented.visibility = View.VISIBLE
            stockRadarsRequestModel.requestTopGainerFeed(start, limit, period)
        } else if (requestType == getString(R.string.TOP_LOSER_HEADER)) {
            binding.segmented.segmented.visibility = View.VISIBLE
            stockRadarsRequestModel.requestTopLoserFeed(start, limit, period)
        } else if (requestType == getString(R.string.TOP_GAINER_INSTITUTION_HEADER)) {
            binding.segmented.segmented.visibility = View.VISIBLE
            stockRadarsRequestModel.requestInstitutionTopGainerFeed(start, limit, period)
        } else if (requestType == getString(R.string.TOP_LOSER_INSTITUTION_HEADER)) {
            binding.segmented.segmented.visibility = View.VISIBLE
            stockRadarsRequestModel.requestInstitutionTopLoserFeed(start, limit, period)
        } else if (requestType == getString(R.string.TOP_DIVIDED_HEADER)) {
            binding.segmentedStartBy1m.segmentedStartBy1m.visibility = View.VISIBLE
            stockRadarsRequestModel.requestTopGainerDividedFeed(start, limit, period)
        }
    }

    override fun dismissRefreshProgress() {
        binding.swipyrefreshlayout.isRefreshing = false
    }

    override fun showProgressBar() {
        // Any exception from showing the dialog is printed instead of being thrown to the caller;
        // hideProgressBar does the same.
        try {
            loadingDialog.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun hideProgressBar() {
        try {
            loadingDialog.dismiss()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onClickShareholder(shareholderId: Int) {
        // An id of 0 opens no profile, which matches the default that onActivityResult reads for a
        // missing id.
        if (shareholderId == 0) return
        val intent = Intent(this, ShareHolderActivity::class.java)
        intent.putExtra("ID", shareholderId)
        // The request code tags the profile result so onActivityResult can tell it apart from
        // other results.
        startActivityForResult(intent, REQUEST_SHAREHOLDER)
    }

    override fun onClickFollow(shareholderId: Int) {
        // The follow and unfollow replies go to mRequestCallBack, but their names match no branch
        // there, so a successful reply changes nothing on screen.
        stockRadarsRequestModel.requestFollowShareHolder(shareholderId)
    }

    override fun onClickUnFollow(shareholderId: Int) {
        stockRadarsRequestModel.requestUnFollowShareHolder(shareholderId)
    }

    override fun openInfoActivity() {
        startActivity(Intent(this, TopShareholderInfo::class.java))
    }

    override fun onClick(v: View) {
        // Only the info view is handled; a click on any other view does nothing.
        if (v === binding.infoRadars) presenter.onInfoClick()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home id is the toolbar's back arrow set in setupView, so it acts like the back
            // key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_appcompat_empty, menu)
        val item = menu.findItem(R.id.action_empty)
        var drawable: Drawable? = item.icon
        if (drawable != null) {
            // The icon is wrapped so that DrawableCompat tinting works on it; the tint is
            // transparent, so the menu item keeps its space but shows no icon.
            drawable = DrawableCompat.wrap(drawable)
        }
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.transparent))
        }
        menu.findItem(R.id.action_empty).icon = drawable
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SHAREHOLDER) {
            if (resultCode == Activity.RESULT_OK) {
                // Only an OK result is passed on, with the shareholder id (default 0) and the
                // follow state (default false). This lets the presenter update the matching row
                // without reloading.
                presenter.onUpdateResult(data?.getIntExtra("SHAREHOLDER_ID", 0)!!, data?.getBooleanExtra("IS_FOLLOW", false)!!)
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        isRunning = true
    }

    override fun onPause() {
        super.onPause()
        isRunning = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    private val mRequestCallBack = OnRequestCallBack { requestName, isSuccess, message, data ->
        if (!isRunning) return@OnRequestCallBack
        // A failed request hides the loading dialog and the swipe-refresh spinner. The list and
        // the presenter state are left as they were.
        if (!isSuccess) {
            hideProgressBar()
            dismissRefreshProgress()
            return@OnRequestCallBack
        }
        // Each listed feed name passes its data to the same presenter method, cast unchecked to a
        // shareholder list. A successful reply under any other name is dropped without a change to
        // the screen.
        if (requestName == "requestTopShareholderFeed") {
            presenter.onDataCallback(data as List<Shareholder>)
        } else if (requestName == "requestTopCompanyFeed") {
            presenter.onDataCallback(data as List<Shareholder>)
        } else if (requestName == "requestTopGainerFeed") {
            presenter.onDataCallback(data as List<Shareholder>)
        } else if (requestName == "requestTopLoserFeed") {
            presenter.onDataCallback(data as List<Shareholder>)
        } else if (requestName == "requestInstitutionTopGainerFeed") {
            presenter.onDataCallback(data as List<Shareholder>)
        } else if (requestName == "requestInstitutionTopLoserFeed") {
            presenter.onDataCallback(data as List<Shareholder>)
        } else if (requestName == "requestTopDivided") {
            presenter.onDataCallback(data as List<Shareholder>)
        }
    }
    companion object {
        /**
         * Any value works, as long as no other request started from this activity uses it.
         */
        private const val REQUEST_SHAREHOLDER = 756
    }
}
