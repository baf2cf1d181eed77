/*
 * Shows a paged, pull-to-refresh list of top shareholder surnames and opens a profile screen when
 * one is tapped. The activity is the view half of an MVP pair. Scrolling near the end, swiping to
 * refresh and tapping the info button are passed to the presenter, which asks the activity to call
 * the shared request model through callService. The request model answers on mRequestCallBack,
 * whose results go back to the presenter, which then pushes the whole accumulated list into the
 * adapter.
 */
package com.meltatra.stockradars.TopShareholders.Rank.RankingSurnameList

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.meltatra.stockradars.BaseClass.BaseMvpActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.TopShareholders.Model.Shareholder
import com.meltatra.stockradars.TopShareholders.Profile.SurNameActivity
import com.meltatra.stockradars.TopShareholders.Rank.SurnameRecycleViewAdapterKt
import com.meltatra.stockradars.TopShareholders.TopShareholderInfo
import com.meltatra.stockradars.View.EndlessRecyclerViewScrollListener
import com.meltatra.stockradars.databinding.ActivitySurNameRankingBinding

class RankingSurnameListActivity : BaseMvpActivity<RankingSurnameListActivityInterface.Presenter>(),
    RankingSurnameListActivityInterface.View,
    SurnameRecycleViewAdapterKt.SurnameInterface, View.OnClickListener {

    private lateinit var binding: ActivitySurNameRankingBinding
    private lateinit var loadingDialog: ProgressDialog
    private lateinit var adapter: SurnameRecycleViewAdapterKt
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var stockRadarsAPI: StockRadarsAPI
    private lateinit var stockRadarsRequestModel: StockRadarsRequestModel


    /**
     * Single callback for every request made through stockRadarsRequestModel. On success only a
     * request named requestTopSurNameFeed is handled: its result is cast to a shareholder list and
     * given to the presenter. Successes for any other request name are ignored.
     */
    private val mRequestCallBack = OnRequestCallBack { requestName, isSuccess, errorMessage, result ->
        if (isSuccess) {
            when (requestName) {
                "requestTopSurNameFeed" -> presenter.onDataCallback(result as List<Shareholder>)
            }
        } else {
            // On failure both the loading dialog and the swipe-refresh spinner are hidden.
            hideProgressBar()
            dismissRefreshProgress()
        }
    }

    override fun createPresenter(): RankingSurnameListActivityInterface.Presenter {
        // The binding is inflated here rather than in setupView because getLayoutView and
        // getToolbarView read it, so createPresenter has to run before either of them or the
        // lateinit field throws.
        binding = ActivitySurNameRankingBinding.inflate(layoutInflater)
        return RankingSurnameListActivityFragmentPresenter.create()
    }

    override fun getLayoutView(): android.view.View {
        return binding.root
    }

    override fun getToolbarView(): android.view.View? {
        return binding.toolbar
    }

    override fun restoreView(savedInstanceState: Bundle) {


    }

    override fun bindView() {


    }

    override fun setupInstance() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this)
        // Without this registration, feed results would never reach the presenter; setupView also
        // reads stockRadarsAPI, so this setup has to run before it.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack)

    }

    override fun initialize() {


    }

    override fun setupView() {
        val actionBarToolbar = findViewById<Toolbar>(R.id.toolbar)
        val bar: ImageView = actionBarToolbar.findViewById(R.id.logo_icon)

        actionBarToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        actionBarToolbar.title = ""


        // Only users whose isRealtimeUser value is exactly "delay" get the delayed-data header
        // logo; any other value gets the standard logo.
        if(stockRadarsAPI.userModel.isRealtimeUser == "delay"){
            bar.setImageResource(R.drawable.ic_header_broker_delay)
        }else{
            bar.setImageResource(R.drawable.ic_header_broker)
        }
        setSupportActionBar(actionBarToolbar)

        loadingDialog = initLoadingDialog()

        adapter = SurnameRecycleViewAdapterKt(this, this)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvSurname.layoutManager = linearLayoutManager
        binding.rvSurname.setHasFixedSize(true)
        binding.rvSurname.adapter = adapter

        // Fires when the user scrolls near the end of the loaded rows. The page and count it
        // passes are not used, because the presenter keeps its own offset.
        binding.rvSurname.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                presenter.onLoadMore()
            }
        })

        // Pull-to-refresh makes the presenter clear the list and reload from offset zero; the
        // spinner is stopped through dismissRefreshProgress once a response or a failure arrives.
        binding.swipyrefreshlayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        binding.infoRadars.setOnClickListener(this)
    }

    /**
     * Receives the presenter's full accumulated list each time, not just the newest page.
     */
    override fun setSurnameAdapter(surnameList: List<Shareholder>) {
        adapter.setShareholderList(surnameList)
    }

    override fun callService(start: Int, limit: Int) {
        stockRadarsRequestModel.requestTopSurNameFeed(start, limit)
    }

    override fun dismissRefreshProgress() {
        binding.swipyrefreshlayout.isRefreshing = false
    }

    override fun showProgressBar() {
        // Any exception from showing the dialog is printed and swallowed so that a failed show
        // does not end the screen; hideProgressBar does the same for dismiss.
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

    override fun onClickSurname(surname: String) {
        val mIntent = Intent(this, SurNameActivity::class.java)
        // SurNameActivity receives the tapped surname under the SURNAME extra key.
        mIntent.putExtra("SURNAME", surname)
        startActivity(mIntent)
    }

    override fun openInfoActivity() {
        val intent = Intent(this, TopShareholderInfo::class.java)
        startActivity(intent)
    }

    override fun onClick(v: android.view.View?) {
        // Compares the clicked view with the info button by equality; clicks from any other view
        // are ignored.
        when(v){
            binding.infoRadars -> {
                presenter.onInfoClick()
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The home id belongs to the back arrow set as the navigation icon in setupView, so
            // tapping that arrow behaves like the back action.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.main_appcompat_empty, menu)
        var settingsItem: MenuItem = menu.findItem(R.id.action_empty)
        settingsItem = menu.findItem(R.id.action_empty)
        var sourceDrawable: Drawable? = settingsItem.icon
        var mutableSourceDrawable: Drawable? = null
        // The icon is wrapped so DrawableCompat can tint it, then tinted with the transparent
        // colour, so the menu item stays present but invisible. If the item has no icon, its icon
        // is set to null.
        if (sourceDrawable != null) {
            mutableSourceDrawable = DrawableCompat.wrap(sourceDrawable)
        }
        if (mutableSourceDrawable != null) {
            DrawableCompat.setTint(mutableSourceDrawable, ContextCompat.getColor(this, R.color.transparent))
        }

        settingsItem.icon = mutableSourceDrawable

        // Returning true lets the menu be displayed.
        return true
    }


}
