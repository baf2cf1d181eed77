/*
 * Drives a market overview screen: it builds one ordered list of card models, hands it to the
 * view, and fills each card as network replies and live pushes arrive. onViewCreate must run
 * first, because it sets stockRadarsAPI and builds the list. onResume then fires every request
 * through callServices, and onPause disposes the stored subscriptions. Each reply goes to an
 * update method that finds the first card of its type in details, sets that card's data and asks
 * the view to redraw only that position. The symbol lists kept here let live stock pushes find
 * which gainer/loser or most-active row to refresh.
 */
package com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException
import com.meltatra.stockradars.BuildConfig
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.MarketOverView.LandingPage.QuickMenu.QuickMenu
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.BaseDetailItem
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.CommoditiesDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.DetailConverter
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.ExchangeDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.GainerLoserDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.IndicesDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.InterestRateDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.IntradayDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.InvestorTypeDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.MarketIndexDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.MostActiveValueDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.NewsDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.PortfolioDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.QuickMenuDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.RadarsDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.SectorDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.StockRadarsNewsConverter
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.TodayEventDetailItems
import com.meltatra.stockradars.MarketOverView.MarketOverViewCard.MainCardFragment.model.UpComingDetailItems
import com.meltatra.stockradars.Model.CommoditieModel
import com.meltatra.stockradars.Model.StockGainerLoser
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Model.TimeLine
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.Category
import com.meltatra.stockradars.StockRadarsApi.model.Currency
import com.meltatra.stockradars.StockRadarsApi.model.ITEquityMarket
import com.meltatra.stockradars.StockRadarsApi.model.ITSector
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.StockRadarsApi.model.NewsResult
import com.meltatra.stockradars.StockRadarsApi.model.SectorDetailResponse
import com.meltatra.stockradars.StockRadarsApi.model.WorldIndexResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.ArrayList

class MainListFragmentPresenter : BaseMvpPresenter<MainListFragmentInterface.View>(), MainListFragmentInterface.Presenter {
    /**
     * Set in onViewCreate from the shared instance. callIntradayIndex reads it, so calling
     * callServices before onViewCreate would throw an uninitialized-property error.
     */
    lateinit var stockRadarsAPI: StockRadarsAPI
    /**
     * Each request keeps its own handle so onPause can cancel it. A new subscription on the next
     * resume replaces the old handle.
     */
    private var disposableExchange: Disposable? = null
    private var disposableRadars: Disposable? = null
    private var disposableInvestorType: Disposable? = null
    private var disposableToday: Disposable? = null
    private var disposableUpCominge: Disposable? = null
    private var disposableSector: Disposable? = null
    private var disposableNews: Disposable? = null
    private var disposableIndices: Disposable? = null
    private var disposableCommodities: Disposable? = null
    private var disposableInterestRate: Disposable? = null

    /**
     * Card models in display order; the view adapter shares this list, so each card's index here
     * is its adapter position for notifyAdapterPosition.
     */
    private var details = ArrayList<BaseDetailItem>()
    /**
     * Symbols of the most-active card in row order, so a symbol's index equals the row index
     * passed to notifyMostActiveValueItemChange.
     */
    private var stockListMostActiveValue = ArrayList<String>()
    /**
     * Current gainer/loser rows, replaced on each full or partial update and patched in place by
     * onStockUpdate.
     */
    private var stockListGainerLoser = ArrayList<StockGainerLoser>()


    companion object {
        fun create(): MainListFragmentInterface.Presenter {
            return MainListFragmentPresenter()
        }
    }

    override fun onViewCreate() {
        super.onViewCreate()
        // The !! makes a missing shared API instance fail here, before any request is made.
        stockRadarsAPI = StockRadarsAPI.INSTANCE!!
        initailList()
    }

    override fun onResume() {
        callServices()
    }

    /**
     * Safe calls skip requests that never started; disposing drops replies that arrive after the
     * screen is hidden, so they cannot touch the card list.
     */
    override fun onPause() {
        disposableExchange?.dispose()
        disposableRadars?.dispose()
        disposableInvestorType?.dispose()
        disposableToday?.dispose()
        disposableUpCominge?.dispose()
        disposableSector?.dispose()
        disposableNews?.dispose()
        disposableIndices?.dispose()
        disposableCommodities?.dispose()
        disposableInterestRate?.dispose()
    }

    /**
     * The quick menu comes from a bundled asset for the isWhiteLabelKS build and from the view's
     * pull otherwise; either way the result is expected back through onQuickMenuCallBack.
     */
    fun callQuickMenu() {

        if (Util.isWhiteLabelKS()) {
            view.getQuickMenuFromAsset()
        } else {
            view.pullQuickMenu()
        }

    }

    fun callMarketIndex() {

    }

    fun callPortfolio() {
        // The isWhiteLabelSCB build skips the portfolio calculation entirely, so its portfolio
        // card keeps whatever values it already had.
        if (Util.isWhiteLabelSCB()) return
        view.calculatePort()
    }

    fun callTopGainerLoser() {
        view.pullMostGainerLoser()
    }

    fun callMostActiveValue() {
        view.pullMostActiveValue()
    }

    /**
     * Every network card follows this pattern: the request runs on a new thread and the reply is
     * observed on the main thread. Because of that, the update method changes details and calls
     * the view on the UI thread. On error only a log line is written and the card keeps its
     * previous data.
     */
    fun callRadars() {
        val api = StockRadarsAPI.INSTANCE.urlRadarService() + "/marketoverview/radars"
        val observe = HttpManager.getInstance().services.callRadars(api)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        // Only the data field of the reply reaches the card; the rest of the envelope is
        // discarded.
        disposableRadars = observe.subscribe({ observer -> updateRadars(observer.data) },
                { e -> Timber.e("Error:" + e.localizedMessage) })
    }

    fun callTodayEvent() {
        val api = StockRadarsAPI.INSTANCE.urlRadarService() + "/marketoverview/today_events"

        val observe = HttpManager.getInstance().services.callTodayEvents(api)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        disposableToday = observe.subscribe({ observer -> updateTodayEvents(observer.data) },
                { e -> Timber.e("Error:" + e.localizedMessage) })
    }

    fun callUpComing() {
        val api = StockRadarsAPI.INSTANCE.urlRadarService() + "/marketoverview/upcoming_events"

        // The upcoming-events reply is parsed with the same call used for today's events, so both
        // cards take a list of TimeLine.
        val observe = HttpManager.getInstance().services.callTodayEvents(api)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        disposableUpCominge = observe.subscribe({ observer -> updateUpComingEvents(observer.data) },
                { e -> Timber.e("Error:" + e.localizedMessage) })
    }

    fun callSectorOverview() {
        val api = StockRadarsAPI.INSTANCE.urlRadarService() + "/marketoverview/sector_overview"

        val observe = HttpManager.getInstance().services.callSectorOverViewCard(api)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        // The sector reply is passed whole because updateSectorDetail enriches each entry from the
        // cached sector data before display.
        disposableSector = observe.subscribe({ observer -> updateSectorDetail(observer) },
                { e -> Timber.e("Error:" + e.localizedMessage) })
    }

    fun callIndices() {
        val api = StockRadarsAPI.INSTANCE.urlRadarService() + "/marketoverview/indices"

        val observe = HttpManager.getInstance().services.callIndicesCard(api)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        // The whole reply is passed so updateIndices can use lastUpdate as the card title
        // alongside the data list.
        disposableIndices = observe.subscribe({ observer -> updateIndices(observer) },
                { e -> Timber.e("Error:" + e.localizedMessage) })
    }

    private fun callCommoditie() {
        val api = "https://commodityservice.example/commoditiesPrice2"

        val observe = HttpManager.getInstance().services.callCommodities(api)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        // This reply arrives as a raw body and is parsed here on the main thread, after observeOn,
        // rather than by the service call.
        disposableCommodities = observe.subscribe({ observer ->
            val body = observer.string()
            Timber.d(body)
            val gsonController = Gson()
            // Gson builds an ArrayList when asked for a Collection type, and the cast to ArrayList
            // relies on that. A body that is not a JSON array fails in the parse, inside this
            // success handler.
            val listCommodities = gsonController.fromJson<Collection<CommoditieModel>>(body, object : TypeToken<Collection<CommoditieModel>>() {

            }.type) as ArrayList<CommoditieModel>
            updateCommodities(listCommodities)
        },
                { e -> Timber.e("Error:" + e.localizedMessage) })
    }

    private fun callInterestRate() {
        val api = "https://commodityservice.example/interestsData"

        val observe = HttpManager.getInstance().services.callInterestRate(api)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        // Interest rates use the same raw-body parsing and the same CommoditieModel shape as
        // commodities, only with a different endpoint and target card.
        disposableInterestRate = observe.subscribe({ observer ->
            val body = observer.string()
            Timber.d(body)
            val gsonController = Gson()
            val listCommodities = gsonController.fromJson<Collection<CommoditieModel>>(body, object : TypeToken<Collection<CommoditieModel>>() {

            }.type) as ArrayList<CommoditieModel>
            updateInterestRate(listCommodities)
        },
                { e -> Timber.e("Error:" + e.localizedMessage) })
    }

    fun callInvestorType() {
        val api = StockRadarsAPI.INSTANCE.urlRadarService() + "/marketoverview/investor_type"

        val observe = HttpManager.getInstance().services.callInvestorTypeCard(api)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        disposableInvestorType = observe.subscribe({ observer -> updateInvestorType(observer) },
                { e -> Timber.e("Error:" + e.localizedMessage) })
    }

    fun callIntradayIndex() {
        // Nine index names, in the order both pull calls receive them; the intraday card's own
        // indexName list is what onMarketUpdate matches pushed markets against.
        val indexList = ArrayList<String>()
        indexList.add("SET")
        indexList.add("SET50")
        indexList.add("SET100")
        indexList.add("sSET")
        indexList.add("SETHD")
        indexList.add("SETCLMV")
        indexList.add("SETESG")
        indexList.add("SETWB")
        indexList.add("MAI")

        stockRadarsAPI!!.pullIndexAllMarket(indexList)
        stockRadarsAPI!!.pullChartAllMarket(indexList)
    }

    fun callExchangeRate() {
        val api = StockRadarsAPI.INSTANCE.urlRadarService() + "/marketoverview/exchange_rate"

        val observe = HttpManager.getInstance().services.callExchangeCard(api)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        disposableExchange = observe.subscribe({ observer -> updateExchange(observer.data) },
                { e -> Timber.e("Error:" + e.localizedMessage) })
    }

    /**
     * Update methods share one shape: scan details, skip cards of other types, set the data on the
     * first match, redraw that position and stop. If no card of the type exists, the reply is
     * silently dropped.
     */
    private fun updateRadars(result: List<Category>) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is RadarsDetailItems) continue
            val radarsDetailItems = details[position] as RadarsDetailItems
            radarsDetailItems.radarList = result
            view.notifyAdapterPosition(position)
            break
        }
    }

    private fun updateInvestorType(result: TimeLine) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is InvestorTypeDetailItems) continue
            val radarsDetailItems = details[position] as InvestorTypeDetailItems
            radarsDetailItems.timelineData = result
            view.notifyAdapterPosition(position)
            break
        }
    }

    private fun updateIndices(result: WorldIndexResponse) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is IndicesDetailItems) continue
            val radarsDetailItems = details[position] as IndicesDetailItems
            radarsDetailItems.indicesList = result.data
            // The card title is overwritten with the reply's lastUpdate text rather than a fixed
            // label.
            radarsDetailItems.title = result.lastUpdate
            view.notifyAdapterPosition(position)
            break
        }
    }

    private fun updateSectorDetail(result: SectorDetailResponse) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is SectorDetailItems) continue
            val sectorDetailItem = details[position] as SectorDetailItems

            // Collects names of sectors found in the cache, with dots removed; for example "A.B"
            // becomes "AB". It is sent to the view before the card is redrawn.
            var listSecterName = ArrayList<String>()


            for (data in result.data) {
                val cacheSectorDetail = StockRadarsAPI.INSTANCE!!.getSecterByName(data.name)

                // If the cached lookup yields null, reading percentChange throws. The sector then
                // shows 0.0 and its name is left out of the list sent to the view, because the add
                // comes after the read.
                try {
                    data.percent_change = cacheSectorDetail.percentChange

                    listSecterName.add(data.name.replace(".", ""))

                } catch (e: NullPointerException) {
                    data.percent_change = 0.0
                }

            }

            view.pullSectorList(listSecterName)
            // Sorted so the best performer is first; for example changes 1.2, -0.5 and 0.0 become
            // 1.2, 0.0, -0.5. A sector missing from the cache sorts by its 0.0.
            sectorDetailItem.sectorDetailList = result.data.sortedByDescending {
                it.percent_change
            }
            view.notifyAdapterPosition(position)
            break
        }
    }

    private fun updateTodayEvents(result: List<TimeLine>) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is TodayEventDetailItems) continue
            val todayEventDetailItems = details[position] as TodayEventDetailItems
            todayEventDetailItems.todayEventList = result
            view.notifyAdapterPosition(position)
            break
        }
    }

    private fun updateUpComingEvents(result: List<TimeLine>) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is UpComingDetailItems) continue
            val upComingDetailItems = details[position] as UpComingDetailItems
            upComingDetailItems.timeLineList = result
            view.notifyAdapterPosition(position)
            break
        }
    }

    private fun updateExchange(result: ArrayList<Currency>) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is ExchangeDetailItems) continue
            val exchangeDetailItems = details[position] as ExchangeDetailItems
            exchangeDetailItems.currencyList = result
            view.notifyAdapterPosition(position)
            break
        }
    }

    private fun updateStockRadarsNews(result: NewsResult) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is NewsDetailItems) continue
            val newsDetailItems = details[position] as NewsDetailItems
            newsDetailItems.newsList = result.data
            view.notifyAdapterPosition(position)
            break
        }
    }

    private fun updateCommodities(result: ArrayList<CommoditieModel>) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is CommoditiesDetailItems) continue
            val upComingDetailItems = details[position] as CommoditiesDetailItems
            upComingDetailItems.commoditiesList = result
            view.notifyAdapterPosition(position)
            break
        }
    }

    private fun updateInterestRate(result: ArrayList<CommoditieModel>) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is InterestRateDetailItems) continue
            val upComingDetailItems = details[position] as InterestRateDetailItems
            upComingDetailItems.commoditiesList = result
            view.notifyAdapterPosition(position)
            break
        }
    }


    fun callStockRadarsNews() {
        val api = StockRadarsAPI.INSTANCE.urlRadarService() + "/marketoverview/stockradars_news"
        // The package name and the lowercased broker name from the user model go with the request,
        // so userModel must already be loaded when news is requested.
        val observe = HttpManager.getInstance().services.callStockRadarsNewsCard(api, "com.meltatra.stockradars", StockRadarsAPI.INSTANCE.userModel.brokerName.lowercase(), "0", "20")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        disposableNews = observe.subscribe({ result ->
            updateStockRadarsNews(result)
        }, { e -> Timber.e("Error:" + e.localizedMessage) })
    }

    /**
     * The list is built only while empty, so later calls to onViewCreate on the same presenter
     * reuse the existing cards and just hand them to the view again.
     */
    private fun initailList() {
        if (details.isEmpty()) {

            details = ArrayList()
            // The intraday card is added first, and its index names are sent to the view
            // immediately so the index list exists before any market push arrives.
            details.add(DetailConverter.createIntradayIndexDetail())

            val index = details.lastIndex

            (details[index] as IntradayDetailItems).indexName.let {
                view.createIndexList(it)
            }

            // The quick menu card is left out only when the application ID contains the marker
            // string and the user logged in by email. Both conditions must hold, so other builds
            // always get it.
            if (!BuildConfig.APPLICATION_ID.contains("krungsri") || StockRadarsAPI.INSTANCE.userModel.loginType != "email") {
                details.add(DetailConverter.createQuiclMenuDetail(ArrayList()))
            }

            // The isWhiteLabelKSS build gets an extra promotional radar card, placed right after
            // the quick menu.
            if (Util.isWhiteLabelKSS()) {
                details.add(DetailConverter.createPromoteRadarsDetail("Promote Radars", "", R.drawable.kss_promote_radar, "10035"))
            }

            // The portfolio card needs the same quick-menu condition and also a broker that has a
            // port, so every update to it is dropped when it is absent.
            if ((!BuildConfig.APPLICATION_ID.contains("krungsri") || StockRadarsAPI.INSTANCE.userModel.loginType != "email")
                    && !Util.isBrokerWithoutPort()) {
                details.add(DetailConverter.createPortfolioDetail("", "", 0.0, 0.0, 0.0))
            }


            // The remaining cards are always added, in this order. Update methods find cards by
            // type, not by fixed index, so the optional cards above can shift positions without
            // breaking them.
            details.add(DetailConverter.createGainerLoserDetail())
            details.add(DetailConverter.createMostActiveValueDetail())
            details.add(DetailConverter.createRadarsDetail("Radars", ArrayList()))
            details.add(DetailConverter.createTodayEventDetail("Today Events", ArrayList()))
            details.add(DetailConverter.createUpComingDetail("This Week Events", ArrayList()))
            details.add(DetailConverter.createSectorOverviewDetail("Sector Overview", ArrayList()))
            details.add(DetailConverter.createIndicesDetail("Indices", ArrayList()))

            details.add(DetailConverter.createInvestorTypeDetail("Investors Type", TimeLine()))
            // Two titles come from string resources through Contextor, which needs the application
            // context set before this runs.
            details.add(DetailConverter.createTradedValueByAsset(Contextor.getInstance().context.getString(R.string.trade_value_by_asset)))
            details.add(DetailConverter.createMarketIndexDetail())
            details.add(DetailConverter.createBigLotActivity(Contextor.getInstance().context.getString(R.string.big_lot_activity)))
            details.add(DetailConverter.createExchangeDetail("Exchange Rate", ArrayList()))
            details.add(DetailConverter.createCommodities("Commodities", ArrayList()))
            details.add(DetailConverter.createInterestRate("Interest Rate", ArrayList()))
            details.add(StockRadarsNewsConverter.createStockRadarsNewsDetail(ArrayList()))

        }

        // Runs even when the list already existed, so a recreated view gets the current card data
        // back.
        view.setData(details)
    }

    fun callServices() {

        // All requests are started back to back without waiting on each other. Replies can come
        // back in any order, because each one touches only its own card type.
        callIntradayIndex()
        callQuickMenu()
        callPortfolio()
        callTopGainerLoser()
        callMostActiveValue()
        callRadars()
        callTodayEvent()
        callUpComing()
        callSectorOverview()
        callIndices()
        callCommoditie()
        callInterestRate()
        callInvestorType()
        callMarketIndex()
        callExchangeRate()
        callStockRadarsNews()
    }

    /**
     * Handles a pushed index. The intraday card gets chart data when it lists this market's name.
     * The loop then continues to the market index card, where it stores the market, redraws and
     * stops. The market index card stops the loop, so cards after it are never checked.
     */
    override fun onMarketUpdate(market: ITEquityMarket) {

        for ((position, detailItem) in details.withIndex()) {
            if (detailItem is IntradayDetailItems) {
                val intradayDetailItems = details[position] as IntradayDetailItems
                if (intradayDetailItems.indexName.contains(market.name)) {

                    if (market.chartTimeSeriesModel != null) {
                        // Three parallel series share the x value i: the price line, a flat prior
                        // line, and volume bars.
                        val chartIT = ArrayList<Entry>()
                        val priorIT = ArrayList<Entry>()
                        val barchartIT = ArrayList<BarEntry>()
                        intradayDetailItems.timeSeries = ArrayList()
                        var i = 0.0F

                        for (time in market.chartTimeSeriesModel!!) {
                            // Pushed values are scaled down by 100; a stored 152345 becomes
                            // 1523.45.
                            val value = (time.value!!.toFloat() / 100)
                            // Zero values are left out of the price line and the volume bars, but
                            // i still advances and the prior point and time label are still added.
                            // The x positions therefore stay lined up with the time labels and
                            // simply leave gaps.
                            if (value != 0F) {
                                chartIT.add(Entry(i, value))
                                barchartIT.add(BarEntry(i, time.volume.toFloat()))
                            }

                            priorIT.add(Entry(i, market.prior.toFloat()))
                            // timeStr must have at least four characters in HHMM form; for example
                            // "0930" becomes the label "09:30".
                            intradayDetailItems.timeSeries!!.add(time.timeStr!!.substring(0, 2) + ":" + time.timeStr!!.substring(2, 4))
                            i++

                        }

                        // Series are stored per market name, so each pushed index replaces only
                        // its own chart.
                        intradayDetailItems.valuesMap[market.name] = chartIT
                        intradayDetailItems.priorMap[market.name] = priorIT
                        intradayDetailItems.volumesMap[market.name] = barchartIT
                    }

                    // Runs even when the push had no series. It then reuses timeSeries from an
                    // earlier push, and the !! throws if no series was ever stored on this card.
                    view.setTimeSeriesIntrayDay(intradayDetailItems.timeSeries!!)
                    // Redraws only the row for this index, located by its position in indexName.
                    view.notifyIntradayItemChange(intradayDetailItems.indexName.indexOf(market.name))

                }
            }


            if (details[position] !is MarketIndexDetailItems) continue
            val marketIndexDetailItems = details[position] as MarketIndexDetailItems


            // Each known name goes to its own field. Any other name leaves the card's fields
            // unchanged, but the card is still redrawn below.
            if (market.name == "SET") {
                marketIndexDetailItems.marketSET = market
            } else if (market.name == "SET50") {
                marketIndexDetailItems.marketSET50 = market
            } else if (market.name == "SET100") {
                marketIndexDetailItems.marketSET100 = market
            } else if (market.name == "sSET") {
                marketIndexDetailItems.marketsSET = market
            } else if (market.name == "SETHD") {
                marketIndexDetailItems.marketSETHD = market
            } else if (market.name == "SETCLMV") {
                marketIndexDetailItems.marketSETCLMV = market
            } else if (market.name == "SETESG") {
                marketIndexDetailItems.marketSETESG = market
            } else if (market.name == "SETWB") {
                marketIndexDetailItems.marketSETWB = market
            } else if (market.name == "MAI") {
                marketIndexDetailItems.marketMAI = market
            }

            view.notifyAdapterPosition(position)
            break
        }
    }

    override fun onQuoteCallBack(symbol: String) {
        view.goToQuoteActivity(symbol)
    }

    override fun onTechnicalChartCallBack(symbol: String) {
        view.goToTechnicalChartActivity(symbol)
    }

    /**
     * Routes a live stock push to the first card that can use it. A most-active row is redrawn by
     * its symbol's index. For the gainer/loser card, each row where the symbol is the gainer or
     * the loser gets its matching percent updated, and the result goes through
     * onMostGainerLoserUpdateCallBack.
     */
    override fun onStockUpdate(stock: ITStockDetail) {
        for ((position, detailItem) in details.withIndex()) {
            // stockListMostActiveValue is filled only by onMostActiveValueCallBack, so pushes are
            // ignored for this card until that list has arrived.
            if (detailItem is MostActiveValueDetailItems && stockListMostActiveValue.contains(stock.symbol)) {
                view.notifyMostActiveValueItemChange(stockListMostActiveValue.indexOf(stock.symbol))
                break
            } else if (detailItem is GainerLoserDetailItems && stockListGainerLoser.isNotEmpty()) {
                if (stockListGainerLoser.isNotEmpty() && stockListGainerLoser.any {
                            it.stock_Gainer == stock.symbol || it.stock_Loser == stock.symbol
                        }) {
                    stockListGainerLoser.filter { it.stock_Gainer == stock.symbol || it.stock_Loser == stock.symbol }.forEach {
                        if (it.stock_Gainer == stock.symbol) {
                            it.stock_GainerPercent = stock.percentChange
                        } else {
                            it.stock_LoserPercent = stock.percentChange
                        }

                    }

                    stockListGainerLoser.firstOrNull { it.stock_Loser == stock.symbol }?.stock_LoserPercent = stock.percentChange

                    val stockGainerLosersDetailItems = detailItem as GainerLoserDetailItems

                    // The old list is passed along but the update callback only uses the new one.
                    val oldStockList = stockGainerLosersDetailItems.gainerLosers


                    onMostGainerLoserUpdateCallBack(oldStockList, stockListGainerLoser)
                    break
                }
            }

        }
    }

    /**
     * Refreshes one sector from the cache when a sector push arrives. If the pushed name is not
     * shown on the card, the loop ends with no redraw.
     */
    override fun onSectorUpdate(sectorUpdate: ITSector) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem is SectorDetailItems) {
                val sectorDetailItems = detailItem as SectorDetailItems

                val detail = sectorDetailItems.sectorDetailList.firstOrNull { it.name == sectorUpdate.name } ?: break
                val cacheSectorDetail = StockRadarsAPI.INSTANCE.getSecterByName(detail.name)


                // A null cached entry throws on read, and the sector then falls back to 0.0 change
                // and id 0. A non-numeric sectorID would throw NumberFormatException, which this
                // catch does not handle.
                try {
                    detail.percent_change = cacheSectorDetail.percentChange

                    detail.id = cacheSectorDetail.sectorID.toInt()


                } catch (e: NullPointerException) {
                    detail.percent_change = 0.0
                    detail.id = 0
                }


                // Re-sorting after each push keeps the card ordered by change, best first, as in
                // updateSectorDetail.
                sectorDetailItems.sectorDetailList = sectorDetailItems.sectorDetailList.sortedByDescending { it.percent_change }

                view.notifyAdapterPosition(position)
                break
            }
        }
    }

    override fun onMostGainerLoserUpdateCallBack(oldList: List<StockGainerLoser>, newList: List<StockGainerLoser>) {

        // Keeps a private copy as the reference list for later stock pushes; toMutableList returns
        // an ArrayList, which the cast relies on. The card itself receives newList.
        newList.toMutableList().let { stockListGainerLoser = it as ArrayList<StockGainerLoser> }

        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is GainerLoserDetailItems) continue
            val gainerLosersDetailItems = details[position] as GainerLoserDetailItems
            gainerLosersDetailItems.gainerLosers = newList
            view.notifyAdapterPosition(position)
            break
        }

    }

    override fun onMostGainerLoserCallBack(stockList: List<StockGainerLoser>) {
        // A full gainer/loser load replaces the reference list used by onStockUpdate, then fills
        // the card the same way as the update callback.
        stockListGainerLoser = stockList.toMutableList() as ArrayList<StockGainerLoser>

        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is GainerLoserDetailItems) continue
            val gainerLosersDetailItems = details[position] as GainerLoserDetailItems
            gainerLosersDetailItems.gainerLosers = stockList
            view.notifyAdapterPosition(position)
            break
        }
    }

    override fun onMostActiveValueCallBack(stockList: List<ITStockDetail>) {


        // The symbol list is cleared before the card is searched. If no most-active card exists,
        // it stays empty and onStockUpdate never matches this card.
        stockListMostActiveValue.clear()
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is MostActiveValueDetailItems) continue
            val mostActiveValueDetailItems = details[position] as MostActiveValueDetailItems
            mostActiveValueDetailItems.stocksList = stockList
            view.notifyAdapterPosition(position)
            // Symbols are copied in row order after the redraw is requested. That keeps indexOf in
            // onStockUpdate equal to the row index.
            stockList.mapTo(stockListMostActiveValue) { it.symbol }
            break
        }
    }

    /**
     * Stores the market list built for the intraday card; per-index chart data is filled later by
     * onMarketUpdate.
     */
    override fun onCreatedIndexList(marketList: List<ITEquityMarket>) {

        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is IntradayDetailItems) continue
            val intradayDete = details[position] as IntradayDetailItems
            intradayDete.marketList = marketList
            view.notifyAdapterPosition(position)
            break
        }
    }


    override fun onQuickMenuCallBack(quickMenu: List<QuickMenu>) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is QuickMenuDetailItems) continue
            (details[position] as QuickMenuDetailItems).quickMenusList = quickMenu

            // This reply can arrive after the view has detached; the exception is then logged, not
            // thrown, and the card keeps the new menu for the next time the list is shown.
            try {
                view.notifyAdapterPosition(position)
            } catch (e: MvpViewNotAttachedException) {
                Timber.e(e.localizedMessage)
            }
            break
        }
    }

    /**
     * All five fields are replaced together. The card keeps its default values until the first
     * call.
     */
    override fun onPortfolioUpdate(name: String, accNum: String, value: Double, change: Double, pChange: Double) {
        for ((position, detailItem) in details.withIndex()) {
            if (detailItem !is PortfolioDetailItems) continue
            val portfolioDetailItems = details[position] as PortfolioDetailItems
            portfolioDetailItems.name = name
            portfolioDetailItems.accNum = accNum
            portfolioDetailItems.value = value
            portfolioDetailItems.change = change
            portfolioDetailItems.pChange = pChange
            view.notifyAdapterPosition(position)
            break
        }
    }

}
