/*
 * Shows a bid/offer list for one chosen set of stocks: a favorite group, the portfolio, or a
 * ranking fetched from StockRadarsAPI. A list-spinner pick goes to pullMostStock. Favorite groups
 * and the portfolio build stockList at once, while rankings arrive later as a MessageMost event.
 * Each path ends in setUpAdapter, which rebuilds favorite flags, requests bid/offer data for
 * non-sector symbols and gives filtered rows to BidOfferAdapterV2. Events are received only
 * between onResume and onPause. Price updates redraw the list only when no scroll is in progress
 * and the updated symbol is on screen.
 */
package com.meltatra.stockradars.BidOffer

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Interface.AdapterBidOfferInterface
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.View.AddFavDialogActivity
import com.meltatra.stockradars.View.ErrorDialog

import de.greenrobot.event.EventBus

import timber.log.Timber

/**
 * Acts as the adapter's AdapterBidOfferInterface callback, so row actions (remove favorite, add to
 * group, open quote or trade) come back here. init() runs in onCreate and initInstances() in
 * onViewCreated, so fields set in init are ready before any view wiring.
 */
class BidOfferFragment_V2 : Fragment(), AdapterBidOfferInterface {
    private val mBus = EventBus.getDefault()
    private lateinit var rootView: View
    private var loadingDialog : ProgressDialog? = null
    private var checkFirst = true
    /**
     * Set to false while the list is being scrolled and back to true 1.5 s after scrolling stops;
     * MessageStockUpdate is dropped while false.
     */
    private var canRefresh = true
    private var mSymbol: String = "PTT"
    /**
     * Code of the last ranking requested; a MessageMost whose mostType differs is ignored. It is
     * empty until a ranking is first chosen.
     */
    private var mostType: String = ""

    /**
     * Row-count labels for the view spinner; positions 0, 1 and 2 map to 3, 5 and 10 rows in
     * onBidOfferViewSelected.
     */
    private var spinnerItemView: Array<String> = arrayOf()
    private var spinnerItemBroker: Array<String> = arrayOf()
    private var spinnerItemWithoutPort: Array<String> = arrayOf()
    private var spinnerAnalytic: Array<String> = arrayOf()
    private var spinnerAnalyticWithoutPort: Array<String> = arrayOf()
    private var firstTimeCheckIsFav = true
    private var firstTimeSetupFilter = true
    private var isFirstTimeLoad = true

    private var stockRadarsAPI: StockRadarsAPI? = null
    private var requestModel: StockRadarsRequestModel? = null
    private var handler: Handler? = null
    /**
     * Last position passed to pullMostStock; onResume and favorite removal reload this same
     * position.
     */
    private var tempSelected: Int = 0
    /**
     * Position reloaded once the favorite list arrives in mRequestCallBack; nothing in this class
     * changes it from 0, so that reload targets the first group.
     */
    private var currentSelect: Int = 0

    private var bidOfferList: RecyclerView? = null
    private var spinnerChangeList: Spinner? = null
    private var spinnerChangeView: Spinner? = null
    private var adapter: BidOfferAdapterV2? = null

    private lateinit var strings: Array<String?>
    /**
     * One flag per stockList entry in the same order, sector rows included, so index i always
     * refers to stockList[i] until it is narrowed for the adapter.
     */
    private var favList: ArrayList<Boolean>? = null
    /**
     * Rows for the current choice, sector symbols included; the adapter only ever receives a copy
     * without them.
     */
    private var stockList: ArrayList<ITStockDetail>? = null
    /**
     * Favorite snapshot taken once in initInstances; selectFavNum reads its subRadars as the
     * groups by position.
     */
    private var fav: Radar? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bid_offer, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstances(rootView, savedInstanceState)
    }

    /**
     * Cannot be cancelled by back or an outside tap, so it stays up until hideLoadingDialog runs.
     */
    private fun initLoadingDialog(): ProgressDialog{
        val progressDialog = ProgressDialog(requireContext() ,R.style.MyDialogTheme)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large)
        return progressDialog
    }

    private fun init() {

        loadingDialog = initLoadingDialog()

        stockRadarsAPI = StockRadarsAPI.INSTANCE
        // Results of requests made through this model come back to mRequestCallBack, told apart by
        // method name.
        requestModel = stockRadarsAPI!!.getStockRadarsRequestModel(activity)
        requestModel?.onRequestCallBack = mRequestCallBack

        stockList = ArrayList<ITStockDetail>()
        favList = ArrayList()
        spinnerItemView = arrayOf(resources.getString(R.string.three_rows) + " " +
                resources.getString(R.string.MENU_BID_OFFER), resources.getString(R.string.five_rows) + " " +
                resources.getString(R.string.MENU_BID_OFFER), resources.getString(R.string.ten_rows) + " " +
                resources.getString(R.string.MENU_BID_OFFER))
        // Eleven entries: five favorite groups at 0–4, portfolio at 5, and five rankings at 6–10,
        // matching the cases in pullByType.
        spinnerItemBroker = arrayOf(resources.getString(R.string.FAVORTITE1), resources.getString(R.string.FAVORTITE2),
                resources.getString(R.string.FAVORTITE3), resources.getString(R.string.FAVORTITE4),
                resources.getString(R.string.FAVORTITE5), resources.getString(R.string.Portfolio),
                resources.getString(R.string.MOST_ACTIVE_VALUE), resources.getString(R.string.MOST_ACTIVE_VOLUME),
                resources.getString(R.string.TOP_GAINER), resources.getString(R.string.TOP_LOSER),
                resources.getString(R.string.MOST_SWING))
        // The same list without the portfolio, ten entries, so each ranking sits one position
        // lower, matching pullByTypeWithoutPort.
        spinnerItemWithoutPort = arrayOf(resources.getString(R.string.FAVORTITE1), resources.getString(R.string.FAVORTITE2),
                resources.getString(R.string.FAVORTITE3), resources.getString(R.string.FAVORTITE4),
                resources.getString(R.string.FAVORTITE5),
                resources.getString(R.string.MOST_ACTIVE_VALUE), resources.getString(R.string.MOST_ACTIVE_VOLUME),
                resources.getString(R.string.TOP_GAINER), resources.getString(R.string.TOP_LOSER),
                resources.getString(R.string.MOST_SWING))
        // These analytic arrays are never overwritten with group names, unlike the display arrays,
        // so tracked event names stay fixed whatever the user calls a group.
        spinnerAnalytic = arrayOf(resources.getString(R.string.FAVORTITE1), resources.getString(R.string.FAVORTITE2),
                resources.getString(R.string.FAVORTITE3), resources.getString(R.string.FAVORTITE4),
                resources.getString(R.string.FAVORTITE5), resources.getString(R.string.Portfolio),
                resources.getString(R.string.MOST_ACTIVE_VALUE), resources.getString(R.string.MOST_ACTIVE_VOLUME),
                resources.getString(R.string.TOP_GAINER), resources.getString(R.string.TOP_LOSER),
                resources.getString(R.string.MOST_SWING))
        spinnerAnalyticWithoutPort = arrayOf(resources.getString(R.string.FAVORTITE1), resources.getString(R.string.FAVORTITE2),
                resources.getString(R.string.FAVORTITE3), resources.getString(R.string.FAVORTITE4),
                resources.getString(R.string.FAVORTITE5),
                resources.getString(R.string.MOST_ACTIVE_VALUE), resources.getString(R.string.MOST_ACTIVE_VOLUME),
                resources.getString(R.string.TOP_GAINER), resources.getString(R.string.TOP_LOSER),
                resources.getString(R.string.MOST_SWING))
    }

    private fun initInstances(rootView: View, savedInstanceState: Bundle?) {
        bidOfferList = rootView.findViewById(R.id.recyclerView)
        layoutManager = LinearLayoutManager(activity)
        spinnerChangeList = rootView.findViewById(R.id.spinnerChangeList)
        spinnerChangeView = rootView.findViewById(R.id.spinnerChangeView)
        // Every selection logs an event and then loads the chosen set; the analytic array used
        // must match the display array chosen below, because their positions differ by one.
        spinnerChangeList?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                if (Util.isBrokerWithoutTrade()) {
                    Util.trackEvent("bid_offer_filter_" + spinnerAnalyticWithoutPort[position]);
                } else {
                    Util.trackEvent("bid_offer_filter_" + spinnerAnalytic[position]);
                }
                pullMostStock(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        spinnerChangeView?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                Util.trackEvent("bid_offer_view_" + spinnerAnalytic[position]);
                onBidOfferViewSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // With no favorite list, or one without groups, a request is sent and mRequestCallBack
        // reloads afterwards. Otherwise group i's name replaces spinner label i, and a null name
        // becomes an empty label, so the group count must not exceed the label array's length.
        val radar = stockRadarsAPI!!.getFavList()
        if (radar == null) {
            stockRadarsAPI!!.requestFavoriteList()
        } else if (radar.subRadars == null) {
            stockRadarsAPI!!.requestFavoriteList()
        } else {
            for (i in radar.subRadars.indices) {
                if (Util.isBrokerWithoutTrade()) {
                    spinnerItemWithoutPort[i] = radar.subRadars[i].name ?: ""
                } else {
                    spinnerItemBroker[i] = radar.subRadars[i].name ?: ""
                }

            }
        }

        val spinnerAdapter = if (Util.isBrokerWithoutTrade()) ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, spinnerItemWithoutPort)
        else ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, spinnerItemBroker)
        val spinnerAdapterView = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, spinnerItemView)

        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown)
        spinnerAdapterView.setDropDownViewResource(R.layout.spinner_item_dropdown)

        spinnerChangeList?.setAdapter(spinnerAdapter)
        spinnerChangeView?.setAdapter(spinnerAdapterView)
        // Starts on the last view option, which shows 10 rows.
        spinnerChangeView?.setSelection(spinnerItemView.size - 1)
        fav = stockRadarsAPI!!.getFavList()
        val favAllName = stockRadarsAPI!!.getFavAllName()
        // Copies every favorite group name into strings, one slot per name.
        strings = arrayOfNulls(favAllName.size)
        for (i in favAllName.indices) {
            strings[i] = favAllName[i]
        }
        adapter = BidOfferAdapterV2(requireContext(), this)
        bidOfferList?.setAdapter(adapter)
        bidOfferList?.setLayoutManager(layoutManager)
        // Any scroll movement hides blinking, pauses updates and cancels a pending restore;
        // reaching idle schedules onScrollFinish after 1.5 s, so restoring needs a full 1.5 s of
        // stillness.
        bidOfferList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == 0) {//SCROLL_STATE_IDLE
                    handler!!.postDelayed(onScrollFinish, 1500)
                } else {
                    adapter!!.hideBlinking()
                    canRefresh = false
                    handler!!.removeCallbacks(onScrollFinish)
                }
            }
        })
        adapter!!.showBlinking()
        // Created on the main thread, so onScrollFinish runs there; scroll callbacks cannot arrive
        // before this method returns, so handler is set before the listener first uses it.
        handler = Handler()
    }

    private val onScrollFinish = Runnable {
        canRefresh = true
        adapter!!.showBlinking()
    }

    /**
     * On failure the dialog is hidden and an error shown, with any error from showing it logged.
     * On a successful requestFavoriteList the first Radar is stored as the favorite root and the
     * list reloads.
     */
    private val mRequestCallBack = OnRequestCallBack { method, success, message, result ->
        if (!success) {
            hideLoadingDialog()
            try {
                ErrorDialog.showDialog(activity, getString(R.string.ERROR_TITLE), message)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

            return@OnRequestCallBack
        }

        if (method == "requestFavoriteList") {
            try {
                // Unchecked cast; an empty or differently typed result throws and is only logged,
                // leaving the loading dialog showing.
                val favList = result as ArrayList<Radar>
                stockRadarsAPI!!.setFavList(favList[0])

                pullMostStock(currentSelect)
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
    }

    /**
     * Rebuilds favList with one flag per entry, so indexes match stockList, and requests bid/offer
     * data only for symbols not starting with ".". Example: [".SET", "PTT"] gives two flags and
     * requests ["PTT"].
     */
    private fun checkListOfFav(list: ArrayList<ITStockDetail>?) {
        // Request bid/offer only for non-sector symbols

        favList!!.clear()

        val dataZipLLStockList = java.util.ArrayList<String>()

        for( i  in 0 until list!!.size){
            val stockObj = list[i]

            val isFavorite = stockRadarsAPI!!.isSymbolAlreadyFav(stockObj.symbol)
            favList!!.add(isFavorite)

            if(! stockObj.symbol.startsWith(".")){
                dataZipLLStockList.add(stockObj.symbol)
            }

        }
        stockRadarsAPI!!.pullBidOfferList(dataZipLLStockList)
    }

    /**
     * A show or dismiss that fails, for instance once the window is gone, is logged instead of
     * crashing.
     */
    private fun showLoadingDialog(){
        try {
            loadingDialog?.show()
        } catch (e: Exception){
            Timber.e(e.localizedMessage)
        }
    }

    private fun hideLoadingDialog(){
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Positions outside 0–2 leave the row count unchanged, but all rows are still redrawn.
     */
    private fun onBidOfferViewSelected(item: Int) {
        when (item) {
            0 -> adapter!!.setMaxRows(3)
            1 -> adapter!!.setMaxRows(5)
            2 -> adapter!!.setMaxRows(10)
        }
        adapter!!.notifyItemRangeChanged(0, adapter!!.getItemCount())
    }

    /**
     * The dialog is shown and tempSelected recorded before dispatching, so later reloads repeat
     * exactly this choice.
     */
    private fun pullMostStock(item: Int) {
        showLoadingDialog()
        tempSelected = item
        if (Util.isBrokerWithoutTrade()) {
            pullByTypeWithoutPort(item)
        } else {
            pullByType(item)
        }
    }

    /**
     * Positions 0–4 and any other value not listed go to selectFavNum, 5 to the portfolio, and
     * 6–10 to rankings. The mostType set here must equal the one echoed in MessageMost for the
     * answer to be used.
     */
    private fun pullByType(item: Int){
        when (item) {
            5 -> {
                selectPortfolio()
            }

            6 -> {
                mostType = "MA"
                stockRadarsAPI!!.pullMostActiveVal("ST", "S")
            }

            7 -> {
                mostType = "MV"
                stockRadarsAPI!!.pullMostActiveVol("ST", "S")
            }

            8 -> {
                mostType = "MG"
                stockRadarsAPI!!.pullMostGainer("ST", "S")
            }

            9 -> {
                mostType = "ML"
                stockRadarsAPI!!.pullMostLoser("ST", "S")
            }

            10 -> {
                mostType = "MS"
                stockRadarsAPI!!.pullMostSwing("ST", "S")
            }
            else -> {
                selectFavNum(item)
            }
        }
    }

    /**
     * Same dispatch without a portfolio entry: position 5 is Most Active Value here but Portfolio
     * in pullByType.
     */
    private fun pullByTypeWithoutPort(item: Int){
        when (item) {
            5 -> {
                mostType = "MA"
                stockRadarsAPI!!.pullMostActiveVal("ST", "S")
            }

            6 -> {
                mostType = "MV"
                stockRadarsAPI!!.pullMostActiveVol("ST", "S")
            }

            7 -> {
                mostType = "MG"
                stockRadarsAPI!!.pullMostGainer("ST", "S")
            }

            8 -> {
                mostType = "ML"
                stockRadarsAPI!!.pullMostLoser("ST", "S")
            }

            9 -> {
                mostType = "MS"
                stockRadarsAPI!!.pullMostSwing("ST", "S")
            }
            else -> {
                selectFavNum(item)
            }
        }
    }

    /**
     * Empty symbols are skipped. Sector symbols are pulled one by one and the rest in one batch.
     * setUpAdapter runs at once rather than waiting for those responses.
     */
    private fun selectPortfolio() {
        stockList = java.util.ArrayList<ITStockDetail>()
        val arr = stockRadarsAPI!!.getSymbolsInPortfolio()

        val dataZipLLStockList = java.util.ArrayList<String>()

        for (s in arr) {
            if (s != "") {
                stockList!!.add(stockRadarsAPI!!.getStockBySymbol(s))

                if (s.startsWith(".")) {
                    stockRadarsAPI!!.pullSector(s)
                } else {
                    dataZipLLStockList.add(s)
                }
            }
        }
        stockRadarsAPI!!.pullStockDXByList(dataZipLLStockList)
        setUpAdapter()
    }

    /**
     * favNum indexes subRadars directly, so it must be below the number of groups. With no such
     * group loaded, nothing is shown and the dialog is hidden.
     */
    private fun selectFavNum(favNum: Int) {
        // When fav is null the favorite list is requested and the loading dialog stays up;
        // mRequestCallBack then calls pullMostStock to reload.
        if (fav != null) {
            if (fav!!.subRadars!!.isEmpty() || favNum >= fav!!.subRadars!!.size) {
                hideLoadingDialog()
                return
            }
            // Example: favNum 2 with five groups takes the symbols of the third group.
            val arr = fav!!.subRadars[favNum].stockSymbolList.toTypedArray()

            stockList = java.util.ArrayList<ITStockDetail>()

            // Sector symbols are pulled separately from the others
            val dataZipLLStockList = java.util.ArrayList<String>()
            for (s in arr) {
                if (s != "") {
                    stockList!!.add(stockRadarsAPI!!.getStockBySymbol(s))

                    if (s.startsWith(".")) {
                        stockRadarsAPI!!.pullSector(s)
                    } else {
                        dataZipLLStockList.add(s)
                    }
                }
            }
            stockRadarsAPI!!.pullStockDXByList(dataZipLLStockList)
            setUpAdapter()
        } else {
            stockRadarsAPI!!.requestFavoriteList()
        }
    }

    /**
     * Hides the dialog before touching the list, so even a thrown exception (only logged, old rows
     * kept) leaves no dialog behind.
     */
    private fun setUpAdapter() {
        hideLoadingDialog()
        try {
            // Sector symbols are left out of the bid/offer list
            checkListOfFav(stockList)
            // The adapter gets only non-sector rows, and the favorite flags are narrowed to the
            // same rows.
            adapter!!.setBidOfferStockList(stockList?.filter { !it.symbol.startsWith(".") } as ArrayList<ITStockDetail>?)
            // Example: stockList [".SET", "PTT", "AOT"] with favList [false, true, false] gives
            // rows [PTT, AOT] and flags [true, false].
            adapter!!.setBidOfferFavoriteList(ArrayList(favList!!.filterIndexed { i, _ -> !stockList!![i].symbol.startsWith(".") }))
            adapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

    }

    /**
     * Greenrobot EventBus delivers this on the main thread while the fragment is registered.
     * Answers are used only with a true status, the last requested mostType and more than one
     * entry; the dialog is hidden in every case. Null entries are dropped before rows are built.
     */
    fun onEventMainThread(messageMost: MessageMost) {
        hideLoadingDialog()
        if (messageMost.status)
            if (messageMost.mostType == mostType) {
                if (messageMost.mostList.size > 1) {

                    stockList = ArrayList(messageMost.mostList.filterNotNull())
                    val dataZipLLStockList = java.util.ArrayList<String>()
                    for(i in 0 until stockList!!.size){
                        if (stockList!![i].symbol.startsWith(".")) {
                            stockRadarsAPI!!.pullSector(stockList!![i].symbol)
                        } else {
                            dataZipLLStockList.add(stockList!![i].symbol)
                        }
                    }

                    stockRadarsAPI!!.pullStockDXByList(dataZipLLStockList)
                    setUpAdapter()
                }
            }
    }

    /**
     * Only a symbol whose stockList index lies between the first and last visible positions
     * triggers a full redraw; everything else is skipped, saving work on frequent updates.
     */
    fun onEventMainThread(messageStockUpdate: MessageStockUpdate) {
        if(!canRefresh){ return }

        val stockIndex = isInStockListIndex(messageStockUpdate.symbol!!)
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0

        if ( stockIndex != -1 &&  stockIndex >= firstVisibleItemPosition && stockIndex <= lastVisibleItemPosition ) {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Linear scan returning the first matching index, or -1 when the symbol is absent.
     */
    private fun isInStockListIndex(symbol: String): Int {
        for (i in 0 until stockList!!.size) {
            if (symbol == stockList!![i].symbol) {
                return i
            }
        }
        return -1
    }

    private fun isInStockList(symbol: String): Boolean {
        for (i in 0 until stockList!!.size) {
            if (symbol == stockList!![i].symbol) {
                return true
            }
        }
        return false
    }

    /**
     * Sends every favorite group to the server through the user model, then rebuilds the flags
     * from local favorite state.
     */
    fun updateFavToServer(favNum: Int) {
        val userModel = stockRadarsAPI!!.getUserModel()
        userModel.saveFavToServer(activity, stockRadarsAPI!!.getFavList().subRadars)
        checkIsFav()
    }

    /**
     * Flags are rebuilt right after the removal request without waiting for a server reply.
     */
    private fun removeFavToServer() {
        requestModel!!.removeFav(stockRadarsAPI!!.getFavList().subRadars)
        checkIsFav()
    }

    /**
     * Recomputes flags for the whole stockList and passes on those of non-sector rows only; rows
     * themselves are not reloaded.
     */
    private fun checkIsFav() {
        favList!!.clear()
        for (i in 0 until stockList!!.size) {
            val isFav = stockRadarsAPI!!.isSymbolAlreadyFav(stockList!![i].symbol)
            favList!!.add(isFav)
        }
        adapter!!.setBidOfferFavoriteList(ArrayList(favList!!.filterIndexed { i, _ -> !stockList!![i].symbol.startsWith(".") }))
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Registers before anything else so events sent during the reload are received. The first
     * resume only clears isFirstTimeLoad; later resumes reload tempSelected and refresh flags
     * changed elsewhere.
     */
    override fun onResume() {
        mBus.register(this)
        super.onResume()
        try {
            checkIsFav()
            if (!isFirstTimeLoad) {
                pullMostStock(tempSelected)
            } else {
                isFirstTimeLoad = false
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Unregistering here means no MessageMost or price update reaches the fragment while it is
     * paused.
     */
    override fun onPause() {
        mBus.unregister(this)
        super.onPause()
    }

    /**
     * On confirm the symbol is removed locally first, so the reload and the later flag rebuild
     * already leave it out.
     */
    override fun showFavConfirmDialog(symbol: String) {
        val builder = ErrorDialog.buildDialog(activity, resources.getString(R.string.REMOVE_SYMBOL_TITLE), String.format(resources.getString(R.string.REMOVE_SYMBOL_MESSAGE), symbol))
        builder.setPositiveButton(R.string.BTN_REMOVE) { dialog, which ->
            stockRadarsAPI!!.removeSymbolFromFav(symbol)
            // Loads the same position again to redraw the list without the removed symbol. The
            // server update follows.
            spinnerChangeList!!.setSelection(tempSelected)
            pullMostStock(tempSelected)
            removeFavToServer()
        }
        builder.setNegativeButton(R.string.BTN_CLOSE) { dialog, which -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * The symbol is handed over through stockRadarsAPI rather than intent extras; flags refresh in
     * onResume when this fragment comes back.
     */
    override fun clickSpinnerFav(symbol: String) {
        mSymbol = symbol
        stockRadarsAPI!!.setIsShowingSymbol(mSymbol)
        checkFirst = false
        startActivity(Intent(context, AddFavDialogActivity::class.java))
    }

    /**
     * Symbols not found in the stock data are ignored silently.
     */
    override fun openActivity(symbol: String) {
        if(StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)){
            PageNavigator.gotoQuoteActivity(requireContext(), symbol)
        }
    }

    /**
     * Does nothing once the fragment is detached and activity is null.
     */
    override fun openTrade(symbol: String, price: Double, state: String) {
        activity?.apply {
            // An empty side is passed, so the trade screen opens with no side chosen.
            PageNavigator.goToTradeWithCondition(this, symbol = symbol, price = price, state = state, side="")
        }
    }

    companion object {

        /**
         * The arguments bundle is empty, and this class reads no arguments.
         */
        fun newInstance(): BidOfferFragment_V2 {
            val fragment = BidOfferFragment_V2()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }
}
