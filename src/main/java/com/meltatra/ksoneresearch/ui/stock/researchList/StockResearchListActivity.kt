/*
 * Shows the research reports of one category, grouped into dated sections, and opens a tapped
 * report in a web view together with the session token. The token, category ID and category name
 * come from the launching intent. The list is requested through the view model when the screen
 * starts and on each swipe refresh, and the observed result goes to the section adapter, which
 * builds one nested list per section. A token-expiry signal from the view model is rebroadcast on
 * the event bus, and token updates received from the bus replace the stored token that later
 * requests use.
 */
package com.meltatra.ksoneresearch.ui.stock.researchList

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.core.template.BaseActivity
import com.meltatra.ksoneresearch.R
import com.meltatra.ksoneresearch.data.local.MessageKSTokenExpired
import com.meltatra.ksoneresearch.data.local.MessageKSTokenUpdate
import com.meltatra.ksoneresearch.data.response.stock.StockResearchListResponseItem
import com.meltatra.ksoneresearch.databinding.ActivityStockResearchListBinding
import com.meltatra.ksoneresearch.util.PageNavigator
import com.meltatra.ksoneresearch.viewModel.StockResearchViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class StockResearchListActivity : BaseActivity(), StockResearchListAdapter.StockResearchListListener {

    private lateinit var binding: ActivityStockResearchListBinding
    private lateinit var researchSectionAdapter: StockResearchListSectionAdapter
    private val stockResearchViewModel: StockResearchViewModel by viewModel()

    /**
     * Empty until set from the intent extra or from a non-empty event bus update; each request
     * reads whatever value is current.
     */
    private var ksToken: String = ""
    private var categoryID: String = ""
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityStockResearchListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setPaddingTop(binding.toolbar)
        setPaddingBottom(binding.rvResearchList)
        // Registering before the first request means a token update posted while loading is
        // already received; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)

        // Must run before setupToolbar, which reads title, and before the first request, which
        // needs ksToken and categoryID.
        getIntentData()
        setupStatusBar()
        setupToolbar()
        setupSwipeRefresh()
        // The section adapter is lateinit and processStockResearchList writes to it, so it has to
        // exist before the observers can deliver data.
        setupRecyclerView()
        setupViewModelObservers()
        requestStockResearchList(ksToken, categoryID)
    }

    private fun getIntentData() {
        // Each field keeps its empty default when its extra is absent.
        if (intent.hasExtra("ksToken")) {
            ksToken = intent.getStringExtra("ksToken").toString()
        }
        if (intent.hasExtra("categoryID")) {
            categoryID = intent.getStringExtra("categoryID").toString()
        }
        if (intent.hasExtra("categoryName")) {
            title = intent.getStringExtra("categoryName").toString()
        }
    }

    private fun setupStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorToolbar)
    }

    private fun setupToolbar() {
        binding.stockResearchListToolbar.title = ""
        binding.stockResearchListToolbarLayout.tvToolbar.text = title
        setSupportActionBar(binding.stockResearchListToolbar)
        if (supportActionBar != null) {
            val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(upArrow)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            // Up navigation reports RESULT_CANCELED to the caller and closes the screen; super is
            // still called afterwards.
            setResult(RESULT_CANCELED)
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Passes the fields as they are at refresh time, so a token replaced by onMessageEvent
            // is the one sent.
            requestStockResearchList(ksToken, categoryID)
        }
    }

    private fun setupRecyclerView() {
        researchSectionAdapter = StockResearchListSectionAdapter(this)
        with(binding.rvResearchList) {
            adapter = researchSectionAdapter
            layoutManager = LinearLayoutManager(this@StockResearchListActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
        }
    }

    override fun onResearchListClicked(url: String, title: String) {
        // The page title sent is the category name held in this.title, because the title parameter
        // shadows the field; the tapped item's URL and the current token go with it.
        PageNavigator.openWebViewWithToken(
            this@StockResearchListActivity,
            url,
            this.title,
            ksToken
        )
    }

    private fun setupViewModelObservers() {
        stockResearchViewModel.stockResearchListData.observe(this) {
            processStockResearchList(it)
        }
        stockResearchViewModel.tokenExpireData.observe(this) {
            // Only the second element of the pair is passed on.
            showTokenExpireDialog(it.second)
        }
    }

    private fun requestStockResearchList(ksToken: String, categoryID: String) {
        stockResearchViewModel.getStockResearchCategoryList(ksToken, categoryID)
    }

    private fun processStockResearchList(stockResearchList: ArrayList<StockResearchListResponseItem>) {
        researchSectionAdapter.setStockResearchSectionList(stockResearchList, this)
        // The refresh spinner is cleared only here, when list data arrives.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showTokenExpireDialog(messageID: Int) {
        // Posts a token-expired event on the bus for subscribers to handle.
        EventBus.getDefault().post(MessageKSTokenExpired(true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageKSTokenUpdate) {
        // Blank tokens are ignored, so an empty update never overwrites the stored token.
        if (event.ksToken.isNotEmpty()) {
            this.ksToken = event.ksToken
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
