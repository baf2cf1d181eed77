/*
 * Shows the shareholder rows for one stock symbol, along with its logo, names, account number and
 * an as-of date. onCreate reads the symbol and name from intent extras and sets up the toolbar,
 * drawer and list adapter, then calls onLoadData. onLoadData fills the header views, fetches rows
 * from the fundamental service and passes them, with the stock's prior value, to the adapter.
 * onResume and onPause reopen and close the shared socket. The search menu item opens
 * TopHundredInfoActivity instead of a search.
 */
package com.meltatra.stockradars.TopHundred

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RightMenuNavigationDrawerFragment
import com.meltatra.stockradars.SearchableActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.StockRadarsApi.model.TSDStockListDataModel
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TopHeaderUtil
import com.meltatra.stockradars.databinding.ActivityTopHundredQuoteBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class TopHundredQuoteActivity : SearchableActivity(), RightMenuNavigationDrawerFragment.RightMenuNavigationDrawerCallbacks,
    NewsFeedSetView.NewsFeedSetViewInterface, TSDShareListAdapter.VerticalStockInfoAdapterListener {

    private lateinit var binding: ActivityTopHundredQuoteBinding

    private lateinit var tsdShareListAdapter: TSDShareListAdapter
    /**
     * Holds the subscription of the request started in onLoadData.
     */
    private var disposable: Disposable? = null
    /**
     * Stays empty when there is no SYMBOL extra, so the logo URL and the data URL then end with no
     * symbol.
     */
    private var symbol = ""
    private var stockFullName = ""
    /**
     * If this stays null, setShareholderList does nothing and fetched rows are never shown.
     */
    private var stockDetail: ITStockDetail? = null
    /**
     * A var because onResume assigns it again from StockRadarsAPI.INSTANCE.
     */
    private var stockRadarsAPI = StockRadarsAPI.INSTANCE
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each load.
     */
    private val tsdShareList = arrayListOf<TSDStockListDataModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopHundredQuoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.topHundredQuoteToolbar.findViewById<ImageView>(R.id.logo_icon).setImageResource(TopHeaderUtil.getTopHeader())
        binding.topHundredQuoteToolbar.title = ""
        binding.topHundredQuoteToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.topHundredQuoteToolbar)

        if (intent.hasExtra("SYMBOL")) {
            symbol = intent.getStringExtra("SYMBOL").toString()
            StockRadarsAPI.INSTANCE.setIsShowingSymbol(intent.getStringExtra("SYMBOL"))
            stockRadarsAPI.pullStock(symbol)
            // stockDetail is read only here, so a null lookup at creation is not retried later.
            stockDetail = stockRadarsAPI.getStockBySymbol(symbol)
        }
        if (intent.hasExtra("StockName")) stockFullName = intent.getStringExtra("StockName").toString()

        // These drawer fields are not declared in this class, so they are inherited and must be
        // set before the drawer is used.
        mNavigationDrawerFragment_right =
            supportFragmentManager.findFragmentById(R.id.navigation_drawer_right) as RightMenuNavigationDrawerFragment
        mFragmentContainerView_right = findViewById(R.id.navigation_drawer_right)
        mDrawerLayout = findViewById(R.id.drawer_layout)

        //setting up adapter
        tsdShareListAdapter = TSDShareListAdapter(this, this)
        //setting recycler view
        binding.rvTopHundredShareholders.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = tsdShareListAdapter
            setHasFixedSize(true)
        }
        // Runs after the adapter is attached because the response callback feeds that adapter.
        onLoadData()
    }

    private fun onLoadData() {
        // Clearing first keeps a repeated load from doubling the rows.
        tsdShareList.clear()
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.logoappstockradars)
            .error(R.drawable.logoappstockradars)

        Glide.with(Contextor.getInstance().context)
            .load(StockRadarsAPI.INSTANCE.imageURL + "/images/company_logo/" + symbol + ".png")
            .apply(options)
            .into(binding.topHundredSymbolLogo)
        binding.tvTopHundredSymbolName.text = symbol
        binding.tvTopHundredSymbolFullNameEn.text = stockFullName
        // The account number is "068" followed by the user id, e.g. user id 42 gives "06842", and
        // the disclaimer below uses the same value.
        binding.tvTopHundredAccountNo.text = getString(R.string.account_no) + " 068${stockRadarsAPI.userModel.user_id}"

        binding.tvTopHundredDisclaimer.text = String.format(getString(R.string.top_100_disclaimer), "068${stockRadarsAPI.userModel.user_id}")

        val url =
            stockRadarsAPI.urlFundamental() + "/Shareholder_and_management/get_tsd_data/" + symbol
        disposable = HttpManager.getInstance().services.requestTSDStockData(
            url,
            stockRadarsAPI.userModel.token,
            stockRadarsAPI.userModel.user_id
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The date is set even when the list is empty.
                binding.tvTopHundredAsOfDate.text = getString(R.string.AS_OF_DATE) +" ${it.asOfDate}"
                // An empty list leaves the adapter as it was.
                if (it.list.isNotEmpty()) {
                    tsdShareList.addAll(it.list)
                    setShareholderList(tsdShareList)
                }
            }, {
                // Failures are only logged, so the header text stays and no rows appear.
                Timber.e(it.localizedMessage)
            })
    }


    private fun setShareholderList(listCount: ArrayList<TSDStockListDataModel>) {
        // The adapter needs the prior value from stockDetail, so rows wait on a non-null detail.
        if (stockDetail != null) {
            tsdShareListAdapter.setShareList(
                listCount,
                stockDetail!!.prior,
                symbol
            )
        }
    }


    private fun openDisclaimerWebView() {
        startActivity(Intent(this, TopHundredInfoActivity::class.java))
    }


    override fun onResume() {
        super.onResume()
        try {
            stockRadarsAPI = StockRadarsAPI.INSTANCE
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        // Reloads cached stock data only when it is not alive, then checks the socket, which
        // onPause closed completely.
        if (!stockRadarsAPI.isDataStockAlive) {
            stockRadarsAPI.requestDataStockFromCache()
        }
        stockRadarsAPI.checkIsSocketConnected()

    }

    override fun onPause() {
        super.onPause()
        stockRadarsAPI.closeSocketCompletely()
    }
    /**
     * Left empty, since only the interface requires it.
     */
    override fun onIconClick() {

    }

    override fun onSymbolSelect(position: Int) {}

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_appcompat_without_filter, menu)
        val menuItem = menu.findItem(R.id.action_search)
        // The !! throws if the menu resource gives this item no icon.
        val wrapDrawable = DrawableCompat.wrap(menuItem.icon!!)

        DrawableCompat.setTint(
            wrapDrawable,
            ContextCompat.getColor(this, R.color.theme_menu_icon_color)
        )
        // onPrepareOptionsMenu later sets a different drawable on this same item.
        menuItem.icon = wrapDrawable

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val searchItem = menu.findItem(R.id.action_search)
        searchItem!!.setIcon(R.drawable.iman)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // This item opens the info activity rather than a search.
            R.id.action_search -> {
                openDisclaimerWebView()
                true
            }
            // Home is the back arrow set as the toolbar's navigation icon in onCreate.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Left empty, since only the adapter listener interface requires it.
     */
    override fun onSymbolSelected(symbol: String) {

    }



}
