package com.meltatra.stockradars

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenroria.account.data.eventbus.MessageOpenCorporateActionDetails
import com.fenroria.account.data.response.EventDetailsResponse
import com.fenroria.core.data.local.HawkPreferences
import com.fenroria.core.data.local.MessageDownloadComplete
import com.fenroria.core.data.local.MessageServiceError
import com.fenroria.core.viewModel.CoreViewModel
import com.meltatra.stockradars.Alert.AlertList.AlertListFragment
import com.meltatra.stockradars.BidOffer.BidOfferFragment_V2
import com.meltatra.stockradars.Controller.FriendGetFriendFragment
import com.meltatra.stockradars.Controller.Setting.SettingSettingFragment
import com.meltatra.stockradars.EServices.EServiceFragment
import com.meltatra.stockradars.EServices.GloblexEserviceFragment
import com.meltatra.stockradars.Favorite.FavoriteFragment
import com.meltatra.stockradars.Inbox.InboxMvpActivity
import com.meltatra.stockradars.KSFinancialStatement.KSFinancialStatementFragment
import com.meltatra.stockradars.MarketInsight.MarketInsightFragment
import com.meltatra.stockradars.MarketMover.MVP.MVPMarketMoverFragment
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenuMessage
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.MainListFragment
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.OnlineService.YTOnlineServiceFragment
import com.meltatra.stockradars.OnlineService.ZNetOnlineServiceFragment
import com.meltatra.stockradars.Portfolio.PortfolioFragment
import com.meltatra.stockradars.Radars.SectionRadarsMenuFragment
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.Ranking.RankingFragment
import com.meltatra.stockradars.Report.ZnetReportFragment
import com.meltatra.stockradars.ResearchAndNews.KE.ResearchAndNewsFragment
import com.meltatra.stockradars.ResearchAndNews.ZNET.Research.ZnetResearchFragment
import com.meltatra.stockradars.ResearchAndNews.ZNET.ZNETNewsFragment
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.Technical.TechnicalFragment
import com.meltatra.stockradars.Ticker.SR.SRTickerFragment
import com.meltatra.stockradars.Timeline.TimelineActivity
import com.meltatra.stockradars.TopHundred.TopHundredFragment
import com.meltatra.stockradars.TopShareholders.TopShareholdersFragment
import com.meltatra.stockradars.YuantaSense.YuantaSensifyFragment
import com.meltatra.stockradars.databinding.ActivityMainBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * The signed-in home: the left drawer menu from StockRadarsAPI.prepareListMenu(), the right search
 * drawer, and one screen at a time in the container. Drawer labels, deep-link operations, push
 * destinations, quick-menu names and Inbox results all open their screen through [openMenu]; the
 * first screen is the market overview.
 */
class MainActivity : SearchableActivity(), NavigationDrawerFragment2.NavigationDrawerCallbacks,
    RightMenuNavigationDrawerFragment.RightMenuNavigationDrawerCallbacks, FavoriteFragment.OnGridSelectedListener {

    private lateinit var binding: ActivityMainBinding
    private var navigationDrawerFragment: NavigationDrawerFragment2? = null

    /**
     * The KS core view model, resolved from Koin on first use; only the KS "My Service" menu needs it.
     */
    private val coreViewModelLazy: Lazy<ViewModel> =
        lazy(LazyThreadSafetyMode.NONE, MainActivityViewModelProducer(this, null, null, null))
    private val coreViewModel: CoreViewModel
        get() = coreViewModelLazy.value as CoreViewModel

    private var coreViewModelObserved = false

    /**
     * Observed on first use, so screens without a KS session never resolve the view model.
     */
    private fun observedCoreViewModel(): CoreViewModel {
        if (!coreViewModelObserved) {
            coreViewModelObserved = true
            coreViewModel.termsAndConditionsData.observe(this, MainActivityObserverAdapter {
                PageNavigator.openMyService(this, HawkPreferences.getInstance().kSToken)
            })
            coreViewModel.errorMessageData.observe(this, MainActivityObserverAdapter {
                @Suppress("UNCHECKED_CAST")
                (it as Pair<String, String>?)?.let { message -> showAlert(message.first, message.second) }
            })
            coreViewModel.tokenExpiredData.observe(this, MainActivityObserverAdapter {
                if (it == true) showReLoginDialog(getString(R.string.SESSION_TIMEOUT_KS))
            })
        }
        return coreViewModel
    }

    private val reloadMenuReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            navigationDrawerFragment?.prepareListData()
        }
    }

    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra("msg")?.let { showMessage(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentViewColorToolbar(binding.root, binding.toolbar)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.navigationIcon = DrawerArrowDrawable(this)
        binding.toolbar.setNavigationOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }

        mDrawerLayout = binding.drawerLayout
        mFragmentContainerView_right = findViewById(R.id.navigation_drawer_right)
        mNavigationDrawerFragment_right = supportFragmentManager
            .findFragmentById(R.id.navigation_drawer_right) as RightMenuNavigationDrawerFragment?
        navigationDrawerFragment = supportFragmentManager
            .findFragmentById(R.id.navigation_drawer) as NavigationDrawerFragment2?
        setUp()
        navigationDrawerFragment?.prepareListData()

        val broadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager.registerReceiver(reloadMenuReceiver, IntentFilter("reloadlistmenu"))
        broadcastManager.registerReceiver(reloadMenuReceiver, IntentFilter("purchased_complete"))
        broadcastManager.registerReceiver(pushReceiver, IntentFilter("received_push"))
        de.greenrobot.event.EventBus.getDefault().register(this)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)

        if (savedInstanceState == null) {
            openMenu(getString(R.string.MENU_MARKET_OVERVIEW))
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(reloadMenuReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver)
        de.greenrobot.event.EventBus.getDefault().unregister(this)
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            binding.drawerLayout.isDrawerOpen(GravityCompat.END) -> binding.drawerLayout.closeDrawer(GravityCompat.END)
            // The favourite grid's first back press only ends its edit mode (and saves the list).
            (supportFragmentManager.findFragmentById(R.id.container) as? FavoriteFragment)?.allowBackPressed() == false -> {}
            else -> super.onBackPressed()
        }
    }

    /**
     * Reads where the caller wants to go: the OPERATION extra (deep link, push, KS "<op>_push"),
     * else the destination a push or another screen left in StockRadarsAPI. A pending push message
     * (not an insight tab, which the quote screen reads) is shown once.
     */
    private fun handleIntent(intent: Intent?) {
        val operation = intent?.getStringExtra("OPERATION").orEmpty()
        val quote = intent?.getStringExtra("Quote") ?: intent?.getStringExtra("SYMBOL").orEmpty()

        if (operation.isNotEmpty() && operation != "null" && operation != "null_push") {
            if (operation.endsWith("_push")) {
                val op = operation.removeSuffix("_push")
                if (op == "corporate_action") {
                    val data = intent?.getSerializableExtra("CORPORATE_ACTION_DATA_PUSH") as EventDetailsResponse?
                    if (data != null) {
                        PageNavigator.openKSCorporateActionActivityPush(
                            this, data, intent?.getStringExtra("CORPORATE_ACTION_DATE").orEmpty()
                        )
                    }
                } else {
                    openMenu(op, quote)
                }
            } else {
                openMenu(operation, quote)
            }
        } else {
            val destination = StockRadarsAPI.INSTANCE.destination
            if (destination.isNotEmpty() && !destination.startsWith("radars=")) {
                StockRadarsAPI.INSTANCE.destination = ""
                openMenu(destination, quote)
            }
        }

        val gcmMessage = StockRadarsAPI.INSTANCE.gcmMessage
        if (gcmMessage.isNotEmpty() && !gcmMessage.startsWith("Insight")) {
            showMessage(gcmMessage)
        }
    }

    override fun onNavigationDrawerItemSelected(action: String, position: Int, isDrawer: Boolean) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        openMenu(action)
    }

    /**
     * Opens the screen for a drawer label, operation, push destination or quick-menu name. Names
     * are compared without case, spaces or punctuation, so "Top Shareholders", "topshareholder"
     * and the drawer's "Top Shareholder" are one screen. [param] is a symbol or a radar id.
     */
    fun openMenu(name: String, param: String? = null) {
        val key = normalize(name)
        fun isMenu(vararg ids: Int) = ids.any { normalize(getString(it)) == key }

        when {
            isMenu(R.string.MENU_MARKET_OVERVIEW) || key == "marketoverview" ->
                showScreen(getString(R.string.MENU_MARKET_OVERVIEW), MainListFragment.newInstance())
            isMenu(R.string.MENU_MARKET_MOVER) -> showScreen(getString(R.string.MENU_MARKET_MOVER), MVPMarketMoverFragment.newInstance())
            isMenu(R.string.MENU_RADARS, R.string.StockRadars) || key == "myradars" -> {
                // SectionRadarsMenuFragment opens the radar named by "radars=<id>" ("9999" is My
                // Radars) once its lists are loaded.
                val radarId = if (key == "myradars") "9999" else param.orEmpty()
                if (radarId.isNotEmpty()) StockRadarsAPI.INSTANCE.destination = "radars=$radarId"
                showScreen(getString(R.string.MENU_RADARS), SectionRadarsMenuFragment.newInstance(name))
            }
            isMenu(R.string.MENU_RADARS_STORE) -> PageNavigator.openRadarStore(this)
            isMenu(R.string.MENU_FAVORITE) -> showScreen(name, FavoriteFragment().apply {
                arguments = Bundle().apply {
                    putString("service_name", name)
                    putBoolean("service_fav", true)
                }
            })
            isMenu(R.string.MENU_BID_OFFER) -> showScreen(name, BidOfferFragment_V2.newInstance())
            isMenu(R.string.MENU_TICKER) -> showScreen(name, SRTickerFragment.newInstance("", ""))
            isMenu(R.string.MENU_TRADE) -> PageNavigator.gotoTradeActivity(this)
            isMenu(R.string.MENU_PORTFOLIO) -> showScreen(name, PortfolioFragment.newInstance("", ""))
            isMenu(R.string.MENU_TOP_SHAREHOLDER) || key == "topshareholders" ->
                showScreen(getString(R.string.MENU_TOP_SHAREHOLDER), TopShareholdersFragment.newInstance("", ""))
            isMenu(R.string.MENU_RADARS_BUILDER) -> PageNavigator.openAddRadarBuilder(this)
            isMenu(R.string.MENU_TOP_HUNDRED) -> showScreen(name, TopHundredFragment.newInstance("", ""))
            isMenu(R.string.MENU_RANKING) -> showScreen(name, RankingFragment.newInstance("", ""))
            isMenu(R.string.MENU_ALERTS) || key == "alert" -> showScreen(name, AlertListFragment.newInstance(param.orEmpty()))
            isMenu(R.string.MENU_SETTING) || key == "setting" -> showScreen(name, SettingSettingFragment.newInstance())
            isMenu(R.string.RADARS_POINT) -> showScreen(name, FriendGetFriendFragment.newInstance(""))
            // As the inbox's "promotion" items do, Promotion opens the redeem code screen.
            isMenu(R.string.MENU_PROMOTION) -> PageNavigator.openRedeemCode(this)
            isMenu(R.string.MENU_LOGOUT) -> dialogLogout()
            isMenu(R.string.MENU_INBOX) -> startActivityForResult(Intent(this, InboxMvpActivity::class.java), REQUEST_INBOX)
            key == "timeline" -> startActivity(Intent(this, TimelineActivity::class.java))
            key == "search" -> PageNavigator.openSearch(this, param)
            isMenu(R.string.Quote) -> if (!param.isNullOrEmpty()) PageNavigator.gotoQuoteActivity(this, param) else showSearchMenu()
            // White-label menus.
            key == "researchnews" -> showScreen(name, ResearchAndNewsFragment.newInstance("", ""))
            key == "marketinsight" -> showScreen(name, MarketInsightFragment.newInstance(""))
            key == "eservices" && StockRadarsAPI.INSTANCE.brokerName.uppercase() == "GLOBLEX" ->
                showScreen(name, GloblexEserviceFragment.newInstance())
            key == "eservices" || key == "eservice" -> showScreen(name, EServiceFragment.newInstance(name))
            isMenu(R.string.MENU_YT_SENSIFY) -> showScreen(name, YuantaSensifyFragment.newInstance(name))
            isMenu(R.string.MENU_YT_SERVICE) -> showScreen(name, YTOnlineServiceFragment.newInstance())
            isMenu(R.string.ks_research) -> PageNavigator.openKSResearch(this, HawkPreferences.getInstance().kSToken)
            isMenu(R.string.ks_financial_statement) -> showScreen(name, KSFinancialStatementFragment.newInstance("", ""))
            isMenu(R.string.my_service) -> observedCoreViewModel().getTermsAndConditions(this, HawkPreferences.getInstance().kSToken)
            key == "technicalchart" -> showScreen(name, TechnicalFragment.newInstance(param.orEmpty(), false))
            isMenu(R.string.MENU_NEWS) -> showScreen(name, ZNETNewsFragment.newInstance("", ""))
            key == "research" -> showScreen(name, ZnetResearchFragment.newInstance("", ""))
            key == "report" -> showScreen(name, ZnetReportFragment.newInstance("", ""))
            key == "onlineservices" -> showScreen(name, ZNetOnlineServiceFragment.newInstance("", ""))
            else -> Timber.d("No screen for menu %s", name)
        }
    }

    private fun normalize(name: String): String = name.lowercase().filter { it.isLetterOrDigit() }

    private fun showScreen(title: String, fragment: Fragment) {
        binding.toolbar.title = title
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * RankFragment leaves its screen through this when the user declines.
     */
    fun goToMarketOverView() {
        openMenu(getString(R.string.MENU_MARKET_OVERVIEW))
    }

    /**
     * Asked by radar tiles the user has not purchased: "Go to store" opens the radar store.
     */
    fun showPurchaseRadars() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(R.string.app_name)
            .setMessage(getString(R.string.PLEASE_PURCHASE_RADARS))
            .setPositiveButton(getString(R.string.GO_TO_STORE)) { _, _ ->
                val intent = Intent(this, NewRadarStoreActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            .setNegativeButton(getString(R.string.TRY_FREE_VERSION)) { _, _ -> }
            .setIcon(android.R.drawable.ic_dialog_alert).create()
        try {
            dialog.show()
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }
    }

    private fun showAlert(title: String, message: String) {
        try {
            AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.OK_BUTTON) { dialog, _ -> dialog.dismiss() }
                .show()
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }
    }

    override fun onSymbolSelected(tagName: String) {
        binding.drawerLayout.closeDrawer(GravityCompat.END)
        PageNavigator.gotoQuoteActivity(this, tagName)
    }

    override fun onSymbolSelected(symbol: String, name: String) {
        PageNavigator.gotoQuoteActivity(this, symbol)
    }

    /**
     * Inbox items return the screen to open as their result code.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_INBOX) return
        val menu = when (resultCode) {
            Util.open_market_overview -> R.string.MENU_MARKET_OVERVIEW
            Util.open_market_mover -> R.string.MENU_MARKET_MOVER
            Util.open_bid_offer -> R.string.MENU_BID_OFFER
            Util.open_ticker -> R.string.MENU_TICKER
            Util.open_portfolio -> R.string.MENU_PORTFOLIO
            Util.open_favorite -> R.string.MENU_FAVORITE
            Util.open_radars -> R.string.MENU_RADARS
            Util.open_radar_builder -> R.string.MENU_RADARS_BUILDER
            Util.open_ranking -> R.string.MENU_RANKING
            Util.open_top_100 -> R.string.MENU_TOP_HUNDRED
            Util.open_top_shareholder -> R.string.MENU_TOP_SHAREHOLDER
            Util.open_ks_news -> R.string.MENU_NEWS
            Util.open_ks_financial_statement -> R.string.ks_financial_statement
            Util.open_setting -> R.string.MENU_SETTING
            Util.open_alert -> R.string.MENU_ALERTS
            else -> return
        }
        openMenu(getString(menu))
    }

    /**
     * Quick menus, overview cards and deep links post the screen to open (EventBus 2).
     */
    fun onEventMainThread(message: QuickMenuMessage) {
        openMenu(message.menuName ?: return, message.param1)
    }

    /**
     * A card's "see all" asks for another screen as "CHANGESCREEN:<name>" (EventBus 2).
     */
    fun onEventMainThread(message: MessageF2A) {
        val command = message.command.orEmpty()
        if (command.startsWith("CHANGESCREEN:")) openMenu(command.removePrefix("CHANGESCREEN:"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenCorporateActionDetails(message: MessageOpenCorporateActionDetails) {
        if (message.openCorporateActionDetails) {
            PageNavigator.openKSCorporateActionActivity(this, message.data, message.date)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServiceError(message: MessageServiceError) {
        if (!message.serviceError) return
        if (message.isReLogin) showReLoginDialog(message.errorMessage)
        else showAlert(getString(R.string.app_name), message.errorMessage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadComplete(message: MessageDownloadComplete) {
        if (message.isCompleted) {
            Toast.makeText(this, getString(R.string.download_complete), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val REQUEST_INBOX = 1001
    }
}
