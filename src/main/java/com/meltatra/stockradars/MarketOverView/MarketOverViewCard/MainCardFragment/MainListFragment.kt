/*
 * Shows the market overview screen as one RecyclerView fed by MainCardAdapter, with a presenter
 * that decides what each card holds. Data reaches it as EventBus messages for markets, stocks,
 * sectors, ranked lists and portfolio changes. Each message is resolved through the StockRadarsAPI
 * singleton and handed to the presenter, which calls back into the view methods here to issue
 * pulls or notify the adapter. Event registration and a one-minute gainer/loser refresh run only
 * between onResume and onPause. Gainers and losers arrive as separate lists and are paired into
 * rows that are diffed against the rows last shown, while portfolio totals are computed from
 * holdings and current stock prices.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.BuildConfig
import com.meltatra.stockradars.Controller.Quote.FullChartActivity
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenu
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter.CurrencyAdapter
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.adapter.MainCardAdapter
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.diffutil.GainerLoserCallBack
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.BaseDetailItem
import com.meltatra.stockradars.Model.StockGainerLoser
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.Quote.QuoteActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MarketOverview.MessageSymbol
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MarketOverview.MessageTechnicalChart
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMarketUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSectorUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio
import com.meltatra.stockradars.View.IndexFeed.IndexFeedFragment
import com.meltatra.stockradars.databinding.FragmentMarketoverviewMainlistBinding
import de.greenrobot.event.EventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MainListFragment : BaseMvpFragment<MainListFragmentInterface.Presenter>(), MainListFragmentInterface.View,
    CurrencyAdapter.CurrencyAdapterListener {

    /**
     * Stays null until setupInstance runs; every later use dereferences it with !!, so any event
     * or callback before then throws NullPointerException.
     */
    private var stockRadarsAPI: StockRadarsAPI? = null
    /**
     * Inflated in createPresenter rather than in a view callback, so getLayoutView works only
     * after createPresenter has run.
     */
    private lateinit var binding: FragmentMarketoverviewMainlistBinding

    /**
     * Shared request model taken from the API singleton; setupInstance points its callback at
     * mRequestCallBack.
     */
    private lateinit var stockRadarsRequestModel: StockRadarsRequestModel

    private lateinit var mainCardAdapter: MainCardAdapter

    /**
     * One container for the refresh timer: onPause clears it so the next onResume can add again,
     * and onDestroy disposes it for good.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Buffers for the latest gainer and loser lists; each holds its list until the other kind also
     * has data, and both are emptied after pairing.
     */
    private lateinit var gainerList: ArrayList<ITStockDetail>
    private lateinit var loserList: ArrayList<ITStockDetail>
    /**
     * Rows last handed to the presenter; while empty, the next pairing inserts rows instead of
     * diffing.
     */
    private lateinit var oldGainerLoserList: List<StockGainerLoser>

    companion object {
        fun newInstance(): MainListFragment {
            val fragment = MainListFragment()
            // Supplies an empty arguments bundle, so the fragment reads no arguments.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun initialize() {
    }

    override fun bindView(view: View?) {
    }

    override fun createPresenter(): MainListFragmentInterface.Presenter {
        // Inflation happens here because this is the hook that runs before getLayoutView needs
        // binding.root.
        binding = FragmentMarketoverviewMainlistBinding.inflate(layoutInflater)
        return MainListFragmentPresenter.create()
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * Must run before events or request callbacks arrive, since those paths use the fields set
     * here.
     */
    override fun setupInstance() {
        disposables = CompositeDisposable()
        gainerList = arrayListOf()
        loserList = arrayListOf()
        oldGainerLoserList = arrayListOf()
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        stockRadarsRequestModel = stockRadarsAPI!!.stockRadarsRequestModel
        // Replies to requests made through this shared model are routed to mRequestCallBack.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack)
    }

    override fun setupView() {
        mainCardAdapter = MainCardAdapter(context)

        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.rvMarketoverview.layoutManager = mLayoutManager
        binding.rvMarketoverview.setHasFixedSize(false)
        binding.rvMarketoverview.adapter = mainCardAdapter
        // The cast expects the default animator, which is a SimpleItemAnimator; turning off change
        // animations lets frequent notifyItemChanged calls redraw rows in place without a
        // cross-fade.
        val animator: SimpleItemAnimator = binding.rvMarketoverview.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false

        // Embeds IndexFeedFragment in the newfeed_view container, created with two empty string
        // arguments.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.newfeed_view, IndexFeedFragment.newInstance("", ""))
        transaction.commit()

    }

    override fun onResume() {
        super.onResume()
        // Refresh gainers/losers once a minute while visible
        disposables!!.add(
            Observable.interval(60, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getObserver())
        )
        // From here until onPause, the onEventMainThread methods below receive EventBus messages
        // on the main thread.
        EventBus.getDefault().register(this)
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        presenter.onPause()
        // clear() stops the interval but keeps the container usable, so the next onResume can add
        // a new one.
        disposables!!.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables!!.dispose()
    }

    /**
     * Currency selections are ignored on this screen.
     */
    override fun onCurrencySelect(position: Int) {
    }

    /**
     * Recalculates the portfolio summary only when the message reports success.
     */
    fun onEventMainThread(message: MessagePortfolioUpdate) {
        if (message.status) {
            calculatePort()
        }
    }

    /**
     * Records the symbol on the API before launching; the older QuoteActivity is used only for a
     * white-label broker that is not UpCore, and every other build opens NewQuoteActivity.
     */
    override fun goToQuoteActivity(symbol: String) {
        val intent = Intent()
        StockRadarsAPI.INSTANCE.setIsShowingSymbol(symbol)
        if (Util.isWhiteLabelBroker() && !Util.isWhiteLabelUpCore()) {
            intent.setClass(requireContext(), QuoteActivity::class.java)
        } else {
            intent.setClass(requireContext(), NewQuoteActivity::class.java)
        }
        intent.putExtra("SYMBOL", symbol)
        startActivity(intent)
    }

    override fun goToTechnicalChartActivity(symbol: String) {
        val intent = Intent()
        StockRadarsAPI.INSTANCE.setIsShowingSymbol(symbol)
        intent.setClass(requireContext(), FullChartActivity::class.java)
        // The chart gets the symbol upper-cased, while the quote screen gets it as passed.
        intent.putExtra("SYMBOL", symbol.uppercase())
        startActivity(intent)
    }

    fun onEventMainThread(message: MessageMarketUpdate) {
        // Turns the message's symbol into the full market object the presenter works with.
        val market = stockRadarsAPI!!.getMarket(message.symbol)
        presenter.onMarketUpdate(market)
    }

    fun onEventMainThread(message: MessageStockUpdate) {
        val stock = stockRadarsAPI!!.getStockBySymbol(message.symbol)
        presenter.onStockUpdate(stock)

        // Recalculates once for each holding whose symbol matches, so a symbol held in three
        // entries triggers three recalculations.
        val portfolios = StockRadarsAPI.INSTANCE.portfolioList
        portfolios.indices.forEach {
            if (portfolios[it].symbol == message.symbol) calculatePort()
        }
    }

    fun onEventMainThread(message: MessageSectorUpdate) {
        // The sector is looked up by name, using the message's symbol field.
        val sector = stockRadarsAPI!!.getSecterByName(message.symbol)
        presenter.onSectorUpdate(sector)
    }

    fun onEventMainThread(message: MessageSymbol) {
        presenter.onQuoteCallBack(message.symbol)
    }

    fun onEventMainThread(message: MessageTechnicalChart) {
        presenter.onTechnicalChartCallBack(message.symbol)
    }

    /**
     * "MA" lists go straight to the presenter with null entries removed, while "FG" and "FL" lists
     * are buffered; a list with one entry or none is not stored or forwarded.
     */
    fun onEventMainThread(messageMost: MessageMost) {

        if (messageMost.status && messageMost.mostType == "MA" && messageMost.mostList.size > 1) {
            presenter.onMostActiveValueCallBack(messageMost.mostList.filterNotNull())
        } else if (messageMost.status && messageMost.mostType == "FG" && messageMost.mostList.size > 1) {
            // The message's own list object is stored, not a copy, so the clear() after pairing
            // empties that same list.
            gainerList = messageMost.mostList as ArrayList<ITStockDetail>
        } else if (messageMost.status && messageMost.mostType == "FL" && messageMost.mostList.size > 1) {
            loserList = messageMost.mostList as ArrayList<ITStockDetail>
        }

        // Runs after either kind of list arrives, but pairs only when both buffers hold data;
        // whichever list comes first waits for the other.
        if (messageMost.status && (messageMost.mostType == "FG" || messageMost.mostType == "FL")) {
            if (gainerList.isNotEmpty() && loserList.isNotEmpty()) {
                // The longer list sets the row count. With 10 gainers and 8 losers there are 10
                // rows, and indexes 8 and 9 hit IndexOutOfBounds on loserList, which the catch
                // turns into rows with only a gainer.
                if (gainerList.size >= loserList.size) {
                    val newMostList = arrayListOf<StockGainerLoser>()
                    gainerList.indices.forEach { i ->
                        try {
                            val item = StockGainerLoser(
                                gainerList[i].symbol,
                                loserList[i].symbol,
                                gainerList[i].percentChange,
                                loserList[i].percentChange
                            )
                            newMostList.add(item)
                        } catch (e: Exception) {
                            // Gainer-only row: the loser symbol is empty and its change is 0.0.
                            val item2 = StockGainerLoser(gainerList[i].symbol, "", gainerList[i].percentChange, 0.0)
                            newMostList.add(item2)
                        }
                    }
                    // The first full pair inserts the rows. Later pairs are diffed against
                    // oldGainerLoserList, which then takes the list just shown.
                    if (oldGainerLoserList.isEmpty()) {
                        presenter.onMostGainerLoserCallBack(newMostList)
                        oldGainerLoserList = newMostList
                    } else {
                        presenter.onMostGainerLoserUpdateCallBack(oldGainerLoserList, newMostList)
                        oldGainerLoserList = newMostList
                    }

                    // Emptying both buffers makes the next pairing wait for fresh lists of both
                    // kinds.
                    gainerList.clear()
                    loserList.clear()
                } else {
                    // Mirror case with more losers: with 8 gainers and 10 losers, rows 8 and 9 get
                    // an empty gainer symbol and a 0.0 change.
                    val newMostList = arrayListOf<StockGainerLoser>()
                    loserList.indices.forEach { i ->
                        try {
                            val item = StockGainerLoser(
                                gainerList[i].symbol,
                                loserList[i].symbol,
                                gainerList[i].percentChange,
                                loserList[i].percentChange
                            )
                            newMostList.add(item)
                        } catch (e: Exception) {
                            val item2 = StockGainerLoser("", loserList[i].symbol, 0.0, loserList[i].percentChange)
                            newMostList.add(item2)
                        }
                    }
                    if (oldGainerLoserList.isEmpty()) {
                        presenter.onMostGainerLoserCallBack(newMostList)
                        oldGainerLoserList = newMostList
                    } else {
                        presenter.onMostGainerLoserUpdateCallBack(oldGainerLoserList, newMostList)
                        oldGainerLoserList = newMostList
                    }

                    gainerList.clear()
                    loserList.clear()
                }
            }
        }
    }

    override fun createIndexList(indexList: List<String>) {
        // Looks up each symbol's market in the given order and returns the list to the presenter.
        val indexMarkets: MutableList<ITEquityMarket> = arrayListOf()
        indexList.forEach {
            indexMarkets.add(StockRadarsAPI.INSTANCE.getMarket(it))
        }
        presenter.onCreatedIndexList(indexMarkets)
    }

    override fun notifyIntradayItemChange(position: Int) {
        mainCardAdapter.notifyIntradayItemChange(position)
    }

    override fun setTimeSeriesIntrayDay(timeSeries: List<String>) {
        mainCardAdapter.setTimeSeriesIntraday(timeSeries)
    }

    override fun notifyMostGainerLoserAdapter(oldList: List<StockGainerLoser>, newList: List<StockGainerLoser>) {
        // Diffs old and new rows with GainerLoserCallBack and sends the resulting inserts, removes
        // and changes to the nested gainer/loser adapter, not to mainCardAdapter itself.
        val diff: DiffUtil.DiffResult = DiffUtil.calculateDiff(GainerLoserCallBack(oldList, newList))
        diff.dispatchUpdatesTo(this.mainCardAdapter.getGainerLoserCardAdapter())
    }

    override fun getQuickMenuFromAsset() {
        val gson = Gson()
        // TypeToken keeps the generic element type that Gson needs to build a list of QuickMenu.
        val listType: Type = object : TypeToken<ArrayList<QuickMenu?>?>() {}.type
        try {
            var quickMenuList = gson.fromJson<ArrayList<QuickMenu>>(getJSONQuickMenuFromAsset(), listType)
            // Trimming removes from the highest index down so each removal does not shift the
            // positions still to be removed; for example, 9, 8, 7 drops the entries at original
            // positions 7 to 9. "delay" and "eod" users lose the same three entries.
            if (quickMenuList.isNotEmpty() && quickMenuList.size >= 9) {
                if (stockRadarsAPI!!.userType == "delay") {
                    quickMenuList.removeAt(9)
                    quickMenuList.removeAt(8)
                    quickMenuList.removeAt(7)
                } else if (stockRadarsAPI!!.userType == "eod") {
                    quickMenuList.removeAt(9)
                    quickMenuList.removeAt(8)
                    quickMenuList.removeAt(7)
                } else if (Util.isWhiteLabelKSS() || Util.isKSSLogin()) {
                    quickMenuList.removeAt(9)
                } else if (Util.isWhiteLabelKS()) {
                    // This branch replaces the parsed list entirely with the API's own menu.
                    quickMenuList = stockRadarsAPI!!.prepareKSQuickMenu()
                } else if (Util.isPlugInBroker() || Util.isWhiteLabelBroker()) {
                    quickMenuList.removeAt(9)
                    quickMenuList.removeAt(8)
                }
            }
            presenter.onQuickMenuCallBack(quickMenuList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; an
     * IOException returns an empty string instead.
     */
    private fun getJSONQuickMenuFromAsset(): String? {
        val json: String?
        try {
            val `is` = requireContext().assets.open("json/quick_menu.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        }
        return json
    }

    override fun setData(detail: List<BaseDetailItem>) {
        // Replaces the whole item list and redraws everything; notifyAdapterPosition and the
        // narrower notify methods below are for single-item updates.
        this.mainCardAdapter.setBaseDetailItemList(detail)
        this.mainCardAdapter.notifyDataSetChanged()
    }

    override fun notifyAdapterPosition(position: Int) {
        mainCardAdapter.notifyItemChanged(position)
    }

    override fun notifyMostActiveValueItemChange(position: Int) {
        mainCardAdapter.notifyMostActiveValueItemChange(position)
    }

    /**
     * The two pulls are independent requests; the MessageMost handler pairs the results only after
     * both lists are buffered.
     */
    override fun pullMostGainerLoser() {
        stockRadarsAPI!!.pullFilterMostGainer("ST", "S")
        stockRadarsAPI!!.pullFilterMostLoser("ST", "S")
    }

    override fun pullMostActiveValue() {
        stockRadarsAPI!!.pullMostActiveVal("ST", "S")
    }

    override fun pullQuickMenu() {
        // The answer comes back through mRequestCallBack rather than as an EventBus message.
        stockRadarsRequestModel.requestQuickMenuTimeLine()
    }

    override fun pullStock(symbol: String) {
        stockRadarsAPI!!.pullStock(symbol)
    }

    override fun pullSectorList(symbol: ArrayList<String>) {
        stockRadarsAPI!!.pullSectorList(symbol)
    }

    /**
     * Builds a stocks list that is index-aligned with the portfolio list, because the sum helpers
     * pair holding i with stock i. It writes market values back onto each holding, then reports
     * name, number, value, gain/loss and percent to the presenter.
     */
    override fun calculatePort() {
        val portfolios = StockRadarsAPI.INSTANCE.portfolioList
        if (portfolios.isNotEmpty()) {

            val stocks = arrayListOf<ITStockDetail>()
            portfolios.indices.forEach {
                var stock = ITStockDetail()
                // Bond holdings skip the lookup and keep a fresh ITStockDetail, so their price is
                // that object's default.
                if (!portfolios[it].product.equals("Bond", ignoreCase = true)) {
                    stock = stockRadarsAPI!!.getStockBySymbol(portfolios[it].symbol)
                }
                // For example, 100 sellable shares at 12.5 gives a market value of 1250.
                portfolios[it].marketValue = portfolios[it].sellable * stock.price
                portfolios[it].totalMarketValue = portfolios[it].sellable * stock.price
                portfolios[it].marketPrice = stock.price

                stocks.add(stock)
            }

            // Each sum helper walks the holdings again and uses the market values just written.
            var portfolioValue = sumMktValue(portfolios, stocks)
            val upl = sumUpl(portfolios, stocks)
            val percent = sumPercentUnrealized(portfolios, stocks)
            if (upl > 0) {
                UtilFormater.formatValueNotMillion(upl) + " (" + UtilFormater.formatPercent(percent) + ")"
            } else if (upl < 0) {
                UtilFormater.formatValueNotMillion(upl) + " (" + UtilFormater.formatPercent(percent) + ")"
            } else {
                UtilFormater.formatValueNotMillion(upl) + " (" + "0.00%)"
            }

            // The brokerName "StockRadars" builds the number from a fixed prefix plus the user id.
            var investorNumber = if (stockRadarsAPI!!.userModel.brokerName == "StockRadars") {
                "068" + stockRadarsAPI!!.userModel.user_id
            } else {
                stockRadarsAPI!!.userModel.investorNumber
            }
            var investorName: String = getInvestorName()

            presenter.onPortfolioUpdate(investorName, investorNumber, portfolioValue, upl, percent)

        } else {

            // With no holdings, the same identity fields are reported with all three figures set
            // to zero.
            var investorNumber = if (stockRadarsAPI!!.userModel.brokerName == "StockRadars") {
                "068" + stockRadarsAPI!!.userModel.user_id
            } else {
                stockRadarsAPI!!.userModel.investorNumber
            }
            var investorName: String = getInvestorName()

            presenter.onPortfolioUpdate(investorName, investorNumber, 0.0, 0.0, 0.0)

        }
    }

    override fun todayDate(): String {
        val date: Date = Date()
        val formatter = SimpleDateFormat("d MMM yyyy")
        return formatter.format(date).toString()
    }

    /**
     * Plug-in brokers choose between fullName and investorName by broker name, and an unknown
     * broker gets an empty name. Note that one branch checks the API's brokerName rather than the
     * user model's. Other brokers use investorName when it is set. Everyone else gets first and
     * last name, with the literal text "null" blanked, so "A" and "null" give "A " with a trailing
     * space. If either name is null, investorName is used instead, or an empty string.
     */
    private fun getInvestorName(): String {
        var investorName = ""
        when {
            Util.isPlugInBroker() -> {
                investorName = when {
                    stockRadarsAPI!!.userModel.brokerName.equals("rhb", ignoreCase = true) -> {
                        stockRadarsAPI!!.userModel.fullName ?: ""
                    }
                    stockRadarsAPI!!.userModel.brokerName.equals("globlex", ignoreCase = true) -> {
                        stockRadarsAPI!!.userModel.fullName ?: ""
                    }
                    stockRadarsAPI!!.userModel.brokerName.equals("yuanta", ignoreCase = true) -> {
                        stockRadarsAPI!!.userModel.investorName ?: ""
                    }
                    stockRadarsAPI!!.userModel.brokerName.equals("keitrade", ignoreCase = true) -> {
                        if (stockRadarsAPI!!.userModel.investorName == null) {
                            ""
                        } else {
                            stockRadarsAPI!!.userModel.investorName
                        }
                    }
                    stockRadarsAPI!!.brokerName.equals("krungsri", ignoreCase = true) -> {
                        if (stockRadarsAPI!!.userModel.investorName == null) {
                            ""
                        } else {
                            stockRadarsAPI!!.userModel.investorName
                        }
                    }
                    else -> {
                        ""
                    }
                }
            }
            Util.isBroker() && stockRadarsAPI!!.userModel.investorName != null -> {
                investorName = stockRadarsAPI!!.userModel.investorName
            }
            else -> {
                investorName = if (stockRadarsAPI!!.userModel.firstName == null || stockRadarsAPI!!.userModel.lastName == null) {
                    stockRadarsAPI?.userModel?.investorName ?: ""
                } else {
                    val firstname = if (stockRadarsAPI!!.userModel.firstName == "null") {
                        ""
                    } else {
                        stockRadarsAPI!!.userModel.firstName
                    }

                    val lastname = if (stockRadarsAPI!!.userModel.lastName == "null") {
                        ""
                    } else {
                        stockRadarsAPI!!.userModel.lastName
                    }

                    "$firstname $lastname"
                }
            }
        }

        return investorName
    }

    /**
     * Adds up, per holding, either the broker-reported total market value or price times volume
     * from the aligned stock. For example, price 10 and volume 200 adds 2000.
     */
    private fun sumMktValue(portList: ArrayList<Portfolio>, stockList: ArrayList<ITStockDetail>): Double {
        var mktValue: Double = 0.0
        portList.indices.forEach {
            if (stockRadarsAPI!!.brokerName.equals("yuanta", ignoreCase = true) || Util.isWhiteLabelKimeng()) {
                mktValue += portList[it].getTotalMarketValue()
            } else {
                mktValue += if (Util.isBroker()) {
                    portList[it].getTotalMarketValue()
                } else {
                    stockList[it].price * portList[it].getVolume()
                }
            }
        }

        return mktValue
    }

    /**
     * In the plug-in branch each pass assigns rather than adds, so the result is total market
     * value minus total cost. Otherwise non-broker holdings add (price − average price) × volume;
     * for example, (12 − 10) × 100 adds 200.
     */
    private fun sumUpl(portList: ArrayList<Portfolio>, stockList: ArrayList<ITStockDetail>): Double {
        var upl: Double = 0.0
        portList.indices.forEach {
            if (BuildConfig.APPLICATION_ID.contains("yuanta") || Util.isWhiteLabelKimeng()) {
                upl += portList[it].gainLoss
            } else {
                if (BuildConfig.APPLICATION_ID.contains("stockradars") && Util.isPlugInBroker()) {
                    upl = sumMktValue(portList, stockList) - sumAmount(portList)
                } else {
                    upl += if (Util.isBroker()) {
                        portList[it].getGainLoss()
                    } else {
                        (stockList[it].price - portList[it].getAvgPrice()) * portList[it].getVolume()
                    }
                }
            }

        }
        return upl
    }

    /**
     * Total cost of the holdings, taken from total cost or cost depending on the same broker
     * checks as sumMktValue.
     */
    private fun sumAmount(portList: ArrayList<Portfolio>): Double {
        var amount: Double = 0.0
        portList.indices.forEach {
            if (stockRadarsAPI!!.brokerName.equals("yuanta", ignoreCase = true) || Util.isWhiteLabelKimeng()) {
                amount += portList[it].getTotalCost()
            } else {
                amount += portList[it].getCost()
            }
        }
        return amount
    }

    private fun sumPercentUnrealized(portList: ArrayList<Portfolio>, stockList: ArrayList<ITStockDetail>): Double {
        val amount = sumAmount(portList)
        val mktValue: Double = sumMktValue(portList, stockList)

        // For example, cost 1000 and value 1100 give 10; a zero cost gives NaN or infinity, which
        // the next check turns into 0.
        var percentUnrealized: Double = ((mktValue - amount) / amount) * 100
        if (percentUnrealized.isNaN() || percentUnrealized.isInfinite()) {
            percentUnrealized = 0.0
        }
        return percentUnrealized
    }

    /**
     * Failed requests are only logged. A successful quick-menu reply is wrapped with Inbox and
     * Timeline first, then the server items in their order, then Ranking and Top100. Replies for
     * any other service name are ignored.
     */
    private val mRequestCallBack: OnRequestCallBack = OnRequestCallBack { service: String?, status: Boolean, err: String?, apiResult: Any? ->
        if (!status) {
            Timber.e("onRequestCallBack: " + service + ", " + status + ", " + err)
        } else {
            when (service) {
                "requestQuickMenuTimeLine" -> {
                    val quickMenus: MutableList<QuickMenu> = arrayListOf()
                    val inbox = QuickMenu()
                    inbox.deeplink_url = "stockradars://inbox"
                    inbox.image_url = "images/quick_menu/inbox.png"
                    inbox.name = "Inbox"
                    quickMenus.add(inbox)

                    val timeline = QuickMenu()
                    timeline.deeplink_url = "stockradars://timeline"
                    timeline.image_url = "images/quick_menu/timeline.png"
                    timeline.name = "Timeline"
                    quickMenus.add(timeline)

                    // The unchecked cast expects the quick-menu reply payload to be a list of
                    // QuickMenu.
                    val quickMenuTimeLine = apiResult as List<QuickMenu>

                    quickMenus.addAll(quickMenuTimeLine)

                    val ranking = QuickMenu()
                    ranking.deeplink_url = "stockradars://ranking"
                    ranking.image_url = "images/quick_menu/ranking.png"
                    ranking.name = "Ranking"
                    quickMenus.add(ranking)

                    val top100 = QuickMenu()
                    top100.deeplink_url = "stockradars://top100"
                    top100.image_url = "images/quick_menu/top100.png"
                    top100.name = "Top100"
                    quickMenus.add(top100)

                    presenter.onQuickMenuCallBack(quickMenus)
                }
            }
        }
    }

    /**
     * Each interval tick triggers a gainer/loser pull. Errors are swallowed, and since the
     * interval never completes on its own, only disposal stops it.
     */
    private fun getObserver(): DisposableObserver<Long> {
        return object : DisposableObserver<Long>() {
            override fun onNext(t: Long) {
                pullMostGainerLoser()
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {}
        }
    }
}
