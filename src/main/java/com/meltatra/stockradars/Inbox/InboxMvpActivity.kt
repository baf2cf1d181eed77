/*
 * Shows a scrolling, paged inbox and turns a tapped message into navigation. setupInstance
 * registers mRequestCallBack on the request model. The presenter asks for pages through
 * callService. Each successful "requestInbox" reply goes back to the presenter, which hands a list
 * to setInboxAdapter. Every item tap, and a launch whose OPERATION extra is
 * "corporate_action_push", ends in onInboxActions. That method either opens another screen on top
 * of the inbox, or sets a result code from Util and finishes so the calling screen does the
 * navigation.
 */
package com.meltatra.stockradars.Inbox

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.account.data.response.EventDetailsResponse
import com.fenroria.account.data.response.EventDetailsResults
import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.BaseClass.BaseMvpActivity
import com.meltatra.stockradars.HttpManager.Response.InboxResponse
import com.meltatra.stockradars.HttpManager.Response.InboxResponseData
import com.meltatra.stockradars.HttpManager.Response.InboxResponseDataResults
import com.meltatra.stockradars.HttpManager.Response.InboxResponseItem
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.View.EndlessRecyclerViewScrollListener
import com.meltatra.stockradars.View.TopHeaderUtil
import com.meltatra.stockradars.databinding.ActivityInboxMvpBinding
import java.util.ArrayList

class InboxMvpActivity : BaseMvpActivity<InboxMvpActivityInterface.Presenter>(),
    InboxMvpActivityInterface.View,
    InboxAdapter.InboxListener {

    /**
     * Receives every reply from the request model. A failed request of any name only hides the
     * loading dialog. On success, only the "requestInbox" reply is handled, and its object is cast
     * to InboxResponse before it goes to the presenter.
     */
    private val mRequestCallBack: OnRequestCallBack = OnRequestCallBack { name, isSuccess, message, `object` ->
        if (!isSuccess) {
            hideProgressBar()
        } else {
            when (name) {
                "requestInbox" -> {
                    // A reply can arrive after finish() has been called, for example after a menu
                    // item closed the inbox. In that case the data is dropped instead of being
                    // pushed into a presenter and views that are going away.
                    if (isFinishing) return@OnRequestCallBack
                    presenter.onDataCallback(`object` as InboxResponse)
                }
            }
        }
    }
    /**
     * Inflates the view binding here, so getLayoutView and getToolbarView can only be used after
     * this has run. Reading the lateinit binding earlier would throw.
     */
    override fun createPresenter(): InboxMvpActivityInterface.Presenter {
        binding = ActivityInboxMvpBinding.inflate(layoutInflater)
        return InboxMvpActivityPresenter.create(
        )
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getToolbarView(): View {
        return binding.toolbar
    }

    /**
     * Wires the back handling and the network request model. Responses can only reach the
     * presenter once setOnRequestCallBack has run here.
     */
    override fun setupInstance() {
        // Enabled from the start, so it takes every system back press. The inbox always closes
        // with RESULT_OK, which callers can tell apart from the Util result codes set in
        // onInboxActions.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The request model is bound to this activity, and mRequestCallBack is its only listener
        // set here.
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(this)
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack)
    }

    /**
     * Order matters here. The loading dialog and the list exist before getIntentData runs, so a
     * push launch that routes straight to a detail screen does so with the activity fully set up.
     */
    override fun setupView() {
        loadingDialog = initLoadingDialog()
        setupToolbar()

        inboxAdapter = InboxAdapter(this)
        inboxAdapter.setInboxListener(this)
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val rvActivity = binding.rvActivity
        rvActivity.layoutManager = linearLayoutManager
        // The list's own size does not change with its contents, which lets RecyclerView skip
        // extra layout passes when items are added.
        rvActivity.setHasFixedSize(true)
        rvActivity.adapter = inboxAdapter
        // The listener's page and totalItemsCount values are ignored. The presenter alone decides
        // what "more" means, and it asks back through callService with its own cursor.
        rvActivity.addOnScrollListener(object : EndlessRecyclerViewScrollListener(
            linearLayoutManager
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                presenter.onLoadMore()
            }
        })

        // Pull to refresh is handed to the presenter. The spinner keeps spinning until the
        // presenter calls dismissRefreshProgress.
        binding.swiperefreshlayout.setOnRefreshListener { presenter.onRefresh() }

        getIntentData()
    }

    /**
     * Acts only when OPERATION equals "corporate_action_push", ignoring case. A missing extra
     * gives null, and the nullable equals then returns false, so normal launches skip all of this.
     * It builds a stand-alone item whose data and additional objects are non-null, so the
     * safe-call chains in onInboxActions find objects to read and write.
     */
    private fun getIntentData() {
        if (intent.getStringExtra("OPERATION").equals(
                "corporate_action_push",
                ignoreCase = true
            )
        ) {
            // Marks this launch as coming from a push, so onInboxActions finishes the inbox after
            // opening the corporate action screen.
            isInboxSelect = false
            val inboxResponseItem = InboxResponseItem()
            inboxResponseItem.data = InboxResponseData()
            inboxResponseItem.data?.additional = InboxResponseDataResults()

            var event = EventDetailsResponse()
            // The action is set only when the event extra exists. Without it the action stays
            // null, null matches none of the branches in onInboxActions, and the push does nothing
            // beyond showing the inbox.
            if (intent.hasExtra("CORPORATE_ACTION_DATA_PUSH")) {
                // A null serialized value falls back to an empty EventDetailsResponse, so the
                // details passed on are never null.
                event = intent.getSerializableExtra("CORPORATE_ACTION_DATA_PUSH") as EventDetailsResponse? ?: EventDetailsResponse()
                inboxResponseItem.action = "corporate_action"
            }

            if (intent.hasExtra("CORPORATE_ACTION_DATE")) {
                inboxResponseItem.data?.additional?.date = intent.getStringExtra("CORPORATE_ACTION_DATE") ?: ""
            }

            // The true flag makes onInboxActions use the pushed event as it is, instead of
            // rebuilding one from the item's additional data.
            onInboxActions(inboxResponseItem, true, event)
        }
    }

    /**
     * Replaces the text title with the logo image that TopHeaderUtil picks. setSupportActionBar
     * comes last, so the navigation arrow reports android.R.id.home to onOptionsItemSelected.
     */
    private fun setupToolbar() {
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val titleToolbar = toolbar.findViewById<ImageView>(R.id.logo_icon)
        val titleText = toolbar.findViewById<TextView>(R.id.toolbar_title)

        titleToolbar.setImageResource(TopHeaderUtil.getTopHeader())

        titleToolbar.visibility = View.VISIBLE
        titleText.visibility = View.GONE

        setSupportActionBar(binding.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_appcompat_empty, menu)

        // The menu resource must give action_empty an icon, because the !! below throws if it is
        // null. Tinting it transparent keeps the item's space in the bar while showing nothing.
        val icon = menu.findItem(R.id.action_empty).icon
        val tintedIcon = DrawableCompat.wrap(icon!!)
        DrawableCompat.setTint(tintedIcon, ContextCompat.getColor(this, R.color.transparent))
        menu.findItem(R.id.action_empty).icon = tintedIcon
        return true
    }

    /**
     * action_settings is consumed without doing anything. The toolbar arrow reuses the back
     * callback, so both exits set RESULT_OK.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> true
            android.R.id.home -> {
                onBackPressedCallback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /*================================================== ACTION ==================================================*/
    override fun setInboxAdapter(itemList: ArrayList<InboxResponseItem>) {
        // Hands whatever list the presenter built over to the adapter; this activity keeps no copy
        // of it.
        inboxAdapter.setInboxList(itemList)
    }

    /**
     * The text, text-with-image and image item types all share one routing path, so how an item
     * looks never changes where it leads.
     */
    override fun onInboxTextItemClick(inboxResponseItem: InboxResponseItem) {
        onInboxActions(inboxResponseItem)
    }

    override fun onInboxTextImageItemClick(inboxResponseItem: InboxResponseItem) {
        onInboxActions(inboxResponseItem)
    }

    override fun onInboxImageItemClick(inboxResponseItem: InboxResponseItem) {
        onInboxActions(inboxResponseItem)
    }

    /**
     * Dispatches on action, ignoring case. "web" opens the news screen with subAction and title.
     * "menu" picks a target by subAction. "corporate_action" builds event details. "quote" opens a
     * quote for subAction. "shareholder" opens a profile by numeric id. An unknown or null action
     * does nothing. isEventDetailsInit and details only matter for "corporate_action".
     */
    private fun onInboxActions(inboxResponseItem: InboxResponseItem, isEventDetailsInit: Boolean = false, details: EventDetailsResponse? = null) {
        if(inboxResponseItem.action.equals("web", ignoreCase = true)){
            PageNavigator.openStockRadarsNewsActivity(
                this, inboxResponseItem.subAction ?: "",
                inboxResponseItem.title ?: ""
            )
        }
        else if (inboxResponseItem.action.equals("menu", ignoreCase = true)) {
            // The first matching case wins. Cases that call setResult and finish let the caller
            // open the screen, while PageNavigator cases open it on top and keep the inbox. A
            // gated case whose check fails, or an unknown subAction, leaves the inbox open with no
            // feedback.
            when {
                inboxResponseItem.subAction.equals("marketoverview", ignoreCase = true) -> {
                    setResult(Util.open_market_overview)
                    finish()
                }

                inboxResponseItem.subAction.equals("marketmover", ignoreCase = true) -> {
                    setResult(Util.open_market_mover)
                    finish()
                }

                inboxResponseItem.subAction.equals("bidoffer", ignoreCase = true) -> {
                    setResult(Util.open_bid_offer)
                    finish()
                }

                inboxResponseItem.subAction.equals("ticker", ignoreCase = true) -> {
                    setResult(Util.open_ticker)
                    finish()
                }

                inboxResponseItem.subAction.equals("portfolio", ignoreCase = true) -> {
                    setResult(Util.open_portfolio)
                    finish()
                }

                inboxResponseItem.subAction.equals("favorite", ignoreCase = true) -> {
                    setResult(Util.open_favorite)
                    finish()
                }

                // "redeem" and "promotion" are two names for the same redeem code screen.
                inboxResponseItem.subAction.equals("redeem", ignoreCase = true)
                        || inboxResponseItem.subAction.equals("promotion", ignoreCase = true) -> {
                    // Only the StockRadars app build opens it; in other builds the tap is ignored.
                    if (Util.isStockRadarsApp()) {
                        PageNavigator.openRedeemCode(this)
                    }
                }

                inboxResponseItem.subAction.equals("radarsstore", ignoreCase = true) -> {
                    if (Util.isStockRadarsApp()) {
                        PageNavigator.openRadarStore(this)
                    }
                }

                inboxResponseItem.subAction.equals("radarsschool", ignoreCase = true) -> {
                    if (Util.isStockRadarsApp()) {
                        setResult(Util.open_radars_school)
                        finish()
                    }
                }

                // "radars" and "stockradars" both return the same result code.
                inboxResponseItem.subAction.equals("radars", ignoreCase = true)
                        || inboxResponseItem.subAction.equals("stockradars", ignoreCase = true) -> {
                    setResult(Util.open_radars)
                    finish()
                }

                inboxResponseItem.subAction.equals("radarsbuilder", ignoreCase = true) -> {
                    setResult(Util.open_radar_builder)
                    finish()
                }

                inboxResponseItem.subAction.equals("ranking", ignoreCase = true) -> {
                    // When ranking is unavailable the tap is ignored and the inbox stays open.
                    if (Util.isRankingAvailable()) {
                        setResult(Util.open_ranking)
                        finish()
                    }
                }

                // "top100" and "tophundred" are aliases, and both are limited to premium users.
                inboxResponseItem.subAction.equals("top100", ignoreCase = true)
                        || inboxResponseItem.subAction.equals("tophundred", ignoreCase = true) -> {
                    if (Util.isPremiumUser()) {
                        setResult(Util.open_top_100)
                        finish()
                    }
                }

                inboxResponseItem.subAction.equals("topshareholder", ignoreCase = true) -> {
                    setResult(Util.open_top_shareholder)
                    finish()
                }

                inboxResponseItem.subAction.equals("ksnews", ignoreCase = true) -> {
                    // The ks-prefixed cases below all act only in the KS white label build and do
                    // nothing elsewhere.
                    if (Util.isWhiteLabelKS()) {
                        setResult(Util.open_ks_news)
                        finish()
                    }
                }

                inboxResponseItem.subAction.equals("ksresearch", ignoreCase = true) -> {
                    if (Util.isWhiteLabelKS()) {
                        // The stored KS token from hawkPreferences is passed to the research
                        // screen.
                        PageNavigator.openKSResearch(this, hawkPreferences.getKSToken())
                    }
                }

                inboxResponseItem.subAction.equals("ksfinancialstatement", ignoreCase = true) -> {
                    if (Util.isWhiteLabelKS()) {
                        setResult(Util.open_ks_financial_statement)
                        finish()
                    }
                }

                inboxResponseItem.subAction.equals("ksmyservice", ignoreCase = true) -> {
                    if (Util.isWhiteLabelKS()) {
                        PageNavigator.openMyService(this, hawkPreferences.getKSToken())
                    }
                }

                inboxResponseItem.subAction.equals("ksforward", ignoreCase = true) -> {
                    if (Util.isWhiteLabelKS()) {
                        // Opens the same screen as "ksmyservice", plus the ks_forward string as
                        // myServiceMenu to pick a section inside it.
                        PageNavigator.openMyService(this, hawkPreferences.getKSToken(), myServiceMenu = getString(R.string.ks_forward))
                    }
                }

                inboxResponseItem.subAction.equals("kscorporateaction", ignoreCase = true) -> {
                    if (Util.isWhiteLabelKS()) {
                        setResult(Util.open_corporate_action)
                        finish()
                    }
                }

                // Unlike the other cases this one is a substring match, so any subAction
                // containing "setting", such as "notificationsetting", returns open_setting.
                inboxResponseItem.subAction?.contains("setting", ignoreCase = true) == true -> {
                    setResult(Util.open_setting)
                    finish()
                }

                inboxResponseItem.subAction.equals("search", ignoreCase = true) -> {
                    PageNavigator.openSearch(this)
                }

                inboxResponseItem.subAction.equals("trade", ignoreCase = true) -> {
                    PageNavigator.gotoTradeActivity(this)
                }

                inboxResponseItem.subAction.equals("alert", ignoreCase = true) -> {
                    setResult(Util.open_alert)
                    finish()
                }

                inboxResponseItem.subAction.equals("addradarsbuilder", ignoreCase = true) -> {
                    PageNavigator.openAddRadarBuilder(this)
                }
            }
        } else if (inboxResponseItem.action.equals("corporate_action", ignoreCase = true)) {
            // Corporate action items are only handled in the KS white label build; elsewhere the
            // tap is ignored.
            if (Util.isWhiteLabelKS()) {
                // With isEventDetailsInit true, the given details are used, or an empty response
                // if they are null. With false, a new response is built from the item's additional
                // data.
                val eventDetails = when (isEventDetailsInit) {
                    true -> details ?: EventDetailsResponse()
                    false -> {
                        val eventDetails = EventDetailsResponse()
                        eventDetails.results = EventDetailsResults()
                        // Every text field missing from the item is filled with the NA_ONLY
                        // string, so the detail screen gets placeholder text instead of null.
                        eventDetails.results?.symbol = inboxResponseItem.data?.additional?.symbol ?: getString(R.string.NA_ONLY)

                        eventDetails.results?.description = inboxResponseItem.content ?: getString(R.string.NA_ONLY)
                        eventDetails.results?.flag = inboxResponseItem.data?.additional?.flag ?: getString(R.string.NA_ONLY)
                        eventDetails.results?.date = inboxResponseItem.data?.additional?.date ?: getString(R.string.NA_ONLY)

                        // The flag is matched by substring in the order XM, XD, XE, XR, XW, XB,
                        // XN, IPO, and only the first match is copied. A flag of "XD,XM" fills
                        // only the XM fields. With no match, only symbol, description, flag and
                        // date are set. In every branch a missing seq defaults to "1".
                        when {
                            inboxResponseItem.data?.additional?.flag?.contains("XM", ignoreCase = true) == true -> {
                                eventDetails.results?.bookClosingDate = inboxResponseItem.data?.additional?.bookClosingDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.recordDate = inboxResponseItem.data?.additional?.recordDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.meetingDate = inboxResponseItem.data?.additional?.meetingDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.title = inboxResponseItem.data?.additional?.title ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.seq = inboxResponseItem.data?.additional?.seq ?: "1"
                                eventDetails.results?.announceDate = inboxResponseItem.data?.additional?.announceDate ?: getString(R.string.NA_ONLY)
                            }
                            inboxResponseItem.data?.additional?.flag?.contains("XD", ignoreCase = true) == true -> {
                                eventDetails.results?.signDate = inboxResponseItem.data?.additional?.signDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.bookClosingDate = inboxResponseItem.data?.additional?.bookClosingDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.recordDate = inboxResponseItem.data?.additional?.recordDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.dividendPaymentDate = inboxResponseItem.data?.additional?.dividendPaymentDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.dividend = inboxResponseItem.data?.additional?.dividend ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.dividendSource = inboxResponseItem.data?.additional?.dividendSource ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.type = inboxResponseItem.data?.additional?.type ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.ratio = inboxResponseItem.data?.additional?.ratio ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.seq = inboxResponseItem.data?.additional?.seq ?: "1"
                                eventDetails.results?.announceDate = inboxResponseItem.data?.additional?.announceDate ?: getString(R.string.NA_ONLY)
                            }
                            inboxResponseItem.data?.additional?.flag?.contains("XE", ignoreCase = true) == true -> {
                                eventDetails.results?.signDate = inboxResponseItem.data?.additional?.signDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.bookClosingDate = inboxResponseItem.data?.additional?.bookClosingDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.recordDate = inboxResponseItem.data?.additional?.recordDate ?: getString(R.string.NA_ONLY)
                                // dateProvision falls back first to provisionDate and only then to
                                // NA_ONLY.
                                eventDetails.results?.dateProvision = inboxResponseItem.data?.additional?.dateProvision ?: (inboxResponseItem.data?.additional?.provisionDate ?: getString(R.string.NA_ONLY))
                                eventDetails.results?.exercisePrice = inboxResponseItem.data?.additional?.exercisePrice ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.ratio = inboxResponseItem.data?.additional?.ratio ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.lastExerciseDate = inboxResponseItem.data?.additional?.lastExerciseDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.exercisePeriod = inboxResponseItem.data?.additional?.exercisePeriod ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.rightPrice = inboxResponseItem.data?.additional?.rightPrice ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.exerciseDate = inboxResponseItem.data?.additional?.exerciseDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.expireDate = inboxResponseItem.data?.additional?.expireDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.seq = inboxResponseItem.data?.additional?.seq ?: "1"
                                eventDetails.results?.announceDate = inboxResponseItem.data?.additional?.announceDate ?: getString(R.string.NA_ONLY)
                            }
                            inboxResponseItem.data?.additional?.flag?.contains("XR", ignoreCase = true) == true -> {
                                eventDetails.results?.signDate = inboxResponseItem.data?.additional?.signDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.bookClosingDate = inboxResponseItem.data?.additional?.bookClosingDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.recordDate = inboxResponseItem.data?.additional?.recordDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.benefitAssetType = inboxResponseItem.data?.additional?.benefitAssetType ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.subscriptionPeriod = inboxResponseItem.data?.additional?.subscriptionPeriod ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.rightPrice = inboxResponseItem.data?.additional?.rightPrice ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.amountAsset = inboxResponseItem.data?.additional?.amountAsset ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.ratio = inboxResponseItem.data?.additional?.ratio ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.seq = inboxResponseItem.data?.additional?.seq ?: "1"
                                eventDetails.results?.announceDate = inboxResponseItem.data?.additional?.announceDate ?: getString(R.string.NA_ONLY)
                            }
                            inboxResponseItem.data?.additional?.flag?.contains("XW", ignoreCase = true) == true -> {
                                eventDetails.results?.signDate = inboxResponseItem.data?.additional?.signDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.bookClosingDate = inboxResponseItem.data?.additional?.bookClosingDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.recordDate = inboxResponseItem.data?.additional?.recordDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.benefitAssetType = inboxResponseItem.data?.additional?.benefitAssetType ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.provisionDate = inboxResponseItem.data?.additional?.provisionDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.exercisePrice = inboxResponseItem.data?.additional?.exercisePrice ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.exercisePeriod = inboxResponseItem.data?.additional?.exercisePeriod ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.rightPrice = inboxResponseItem.data?.additional?.rightPrice ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.amountAsset = inboxResponseItem.data?.additional?.amountAsset ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.subscriptionPeriod = inboxResponseItem.data?.additional?.subscriptionPeriod ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.ratio = inboxResponseItem.data?.additional?.ratio ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.seq = inboxResponseItem.data?.additional?.seq ?: "1"
                                eventDetails.results?.announceDate = inboxResponseItem.data?.additional?.announceDate ?: getString(R.string.NA_ONLY)
                            }
                            inboxResponseItem.data?.additional?.flag?.contains("XB", ignoreCase = true) == true -> {
                                eventDetails.results?.signDate = inboxResponseItem.data?.additional?.signDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.bookClosingDate = inboxResponseItem.data?.additional?.bookClosingDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.recordDate = inboxResponseItem.data?.additional?.recordDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.ratio = inboxResponseItem.data?.additional?.ratio ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.benefitAssetType = inboxResponseItem.data?.additional?.benefitAssetType ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.subCompany = inboxResponseItem.data?.additional?.subCompany ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.seq = inboxResponseItem.data?.additional?.seq ?: "1"
                                eventDetails.results?.announceDate = inboxResponseItem.data?.additional?.announceDate ?: getString(R.string.NA_ONLY)
                            }
                            inboxResponseItem.data?.additional?.flag?.contains("XN", ignoreCase = true) == true -> {
                                eventDetails.results?.signDate = inboxResponseItem.data?.additional?.signDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.bookClosingDate = inboxResponseItem.data?.additional?.bookClosingDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.recordDate = inboxResponseItem.data?.additional?.recordDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.dividendPaymentDate = inboxResponseItem.data?.additional?.dividendPaymentDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.capitalReturn = inboxResponseItem.data?.additional?.capitalReturn ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.unit = inboxResponseItem.data?.additional?.unit ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.seq = inboxResponseItem.data?.additional?.seq ?: "1"
                                eventDetails.results?.announceDate = inboxResponseItem.data?.additional?.announceDate ?: getString(R.string.NA_ONLY)
                            }
                            inboxResponseItem.data?.additional?.flag?.contains("IPO", ignoreCase = true) == true -> {
                                eventDetails.results?.ipoDate = inboxResponseItem.data?.additional?.ipoDate ?: getString(R.string.NA_ONLY)
                                eventDetails.results?.seq = inboxResponseItem.data?.additional?.seq ?: "1"
                                eventDetails.results?.announceDate = inboxResponseItem.data?.additional?.announceDate ?: getString(R.string.NA_ONLY)
                            }
                        }
                        eventDetails
                    }
                }
                // The item's date is passed on its own as well; for a push it is the
                // CORPORATE_ACTION_DATE extra, or an empty string.
                PageNavigator.openKSCorporateActionActivityPush(
                    this, eventDetails, inboxResponseItem.data?.additional?.date ?: ""
                )
                // After a push launch the inbox closes behind the opened screen. After a tap in
                // the list, isInboxSelect is still true and the inbox stays.
                if (!isInboxSelect) {
                    finish()
                }
            }
        } else if (inboxResponseItem.action.equals("quote", ignoreCase = true)) {
            PageNavigator.gotoQuoteActivity(
                this,
                inboxResponseItem.subAction ?: ""
            )
        }
        else if(inboxResponseItem.action.equals("shareholder", ignoreCase = true)){
            // A null or non-numeric subAction becomes 0. For example, "1532" opens profile 1532,
            // while "abc" opens profile 0.
            PageNavigator.openTopShareholderProfile(
                this,
                (inboxResponseItem.subAction?:"").toIntOrNull() ?:0)

        }
    }

    /**
     * A non-null cursor always triggers a request. A null cursor triggers one only when firstTime
     * is true. So callService(null, true) loads the first page, while callService(null, false), as
     * from a later scroll, sends nothing.
     */
    override fun callService(cursor: String?, firstTime: Boolean) {
        if (cursor == null) {
            if (firstTime) {
                stockRadarsRequestModel.requestInbox(cursor)
            }
        } else {
            stockRadarsRequestModel.requestInbox(cursor)
        }
    }

    /**
     * Swaps the list for the empty-state view. Nothing in this activity makes the list visible
     * again.
     */
    override fun showNoData() {
        binding.noInboxData.visibility = View.VISIBLE
        binding.rvActivity.visibility = View.GONE
    }

    /**
     * Ends the pull-to-refresh spinner started by the swipe gesture.
     */
    override fun dismissRefreshProgress() {
        binding.swiperefreshlayout.isRefreshing = false
    }

    /**
     * Any exception from showing the dialog is printed, not thrown. Because
     * UninitializedPropertyAccessException is an Exception, a call made before setupView has
     * created loadingDialog is swallowed too.
     */
    override fun showProgressBar() {
        try {
            loadingDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Also reached from mRequestCallBack on a failed request. Errors are printed the same way as
     * in showProgressBar.
     */
    override fun hideProgressBar() {
        try {
            loadingDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Required by the base class; this screen does all its view work in setupView.
     */
    override fun bindView() {

    }

    override fun initialize() {

    }

    /**
     * Only calls super: nothing from the inbox, such as loaded items or isInboxSelect, is saved
     * across recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Assigned in createPresenter; every view access in this class goes through it.
     */
    private lateinit var binding: ActivityInboxMvpBinding

    /**
     * Created in setupView, and updated only through setInboxAdapter.
     */
    private lateinit var inboxAdapter: InboxAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Both assigned in setupInstance. stockRadarsRequestModel is the only route callService uses
     * to fetch pages.
     */
    private lateinit var stockRadarsAPI: StockRadarsAPI
    private lateinit var stockRadarsRequestModel: StockRadarsRequestModel
    /**
     * Shared by the back dispatcher and the toolbar home button, so both exits behave the same.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Created in setupView through initLoadingDialog, and used only inside the try blocks of the
     * show and hide methods.
     */
    private lateinit var loadingDialog: ProgressDialog

    /**
     * True for the normal inbox. It is set to false only by the push path in getIntentData, which
     * makes the corporate action branch finish the activity.
     */
    private var isInboxSelect = true

    /**
     * Read only for the KS token passed to the KS research and my service screens.
     */
    private val hawkPreferences: HawkPreferences =
        HawkPreferences.getInstance()
}
