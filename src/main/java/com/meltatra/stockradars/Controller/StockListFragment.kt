/*
 * Shows a vertical list of stocks for one radar, a favorite group, a top-trends list or a
 * radars-builder filter, and keeps live data requested for the symbols it shows. The factory
 * methods put the mode in the arguments, onCreate reads them back and hooks the request model's
 * callback, and onCreateView picks a layout and starts the first load for that mode. Results come
 * back through mRequestCallBack, the EventBus handlers or the local broadcast receiver. Each of
 * these rebuilds myStockList, hands it to the adapter and calls addListenerToStock, which rebuilds
 * stockMap and asks the API to pull data for the listed symbols. EventBus events reach this
 * fragment only between onResume and onPause, and price events are throttled by the refresh flag,
 * the one-second timer and the scroll state.
 */
package com.meltatra.stockradars.Controller

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltatra.stockradars.MarketMover.MVP.MarketMoverRecyclerViewAdapter
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.StockDetail
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.R
import com.meltatra.stockradars.Radars.SettingRangeRadarsActivity
import com.meltatra.stockradars.RadarsBuilder.RadarsBuilderActivity
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageFavoriteUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageSymbolInRadarsUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.View.ErrorDialog
import com.meltatra.stockradars.View.LoadingFragment
import de.greenrobot.event.EventBus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import timber.log.Timber

/**
 * Serves as the adapter's listener, so row taps come back through onSymbolClicked and
 * onClickedOpenTrade.
 */
class StockListFragment() : LoadingFragment(), MarketMoverRecyclerViewAdapter.MarketMoverListener {

    /**
     * Set only when the grid layout is inflated; the builder layout leaves it null, so the !! uses
     * below throw there and are caught and logged.
     */
    private var info_image: ImageView? = null

    private var screen: String? = null
    private var notFound: TextView? = null

    /**
     * Taken from StockRadarsAPI.INSTANCE in onCreate; every symbol lookup and pull in this class
     * goes through it and is skipped when it is null.
     */
    private var stockRadarsAPI: StockRadarsAPI? = null
    /**
     * All requests made through this model report back to mRequestCallBack, which is attached in
     * onCreate.
     */
    private var requestModel: StockRadarsRequestModel? = null
    /**
     * The rows on screen, replaced by a new list on each load; a row whose symbol is "EMPTY_FAV"
     * is a blank placeholder, not a stock.
     */
    private var myStockList: ArrayList<ITStockDetail>? = null

    private var stockResultList: RecyclerView? = null
    private var stockListAdapter: MarketMoverRecyclerViewAdapter? = null
    private var sharedPref: SharedPreferences? = null

    /**
     * Stays null when the host activity does not implement OnGridSelectedListener; see onAttach.
     */
    private var mCallback: OnGridSelectedListener? = null

    private var linearLayoutManager: LinearLayoutManager? = null
    private var myLastVisiblePos: Int = 0

    private val mBus = EventBus.getDefault()
    /**
     * True from the moment the user drags the list until 400 ms after scrolling goes idle; price
     * events are dropped while it is true.
     */
    private var onScroll: Boolean = false

    /**
     * The favorite radar whose subRadars are the favorite groups; setupFav reads it again from the
     * API each time it runs.
     */
    private var favService: Radar? = null

    /**
     * Radar id sent with requestSymbolInRadars and with the range-radars request in onResume; it
     * is "" when the factory did not receive one.
     */
    private var serviceID: String = ""

    /**
     * Gate for price events: cleared after an update for a visible row and set back by timer one
     * second later.
     */
    private var refresh: Boolean = true
    /**
     * Lets the first onResume skip the reload steps, because onCreateView has just started the
     * first load.
     */
    private var isFirst: Boolean = true

    /**
     * Builder filter text; "\"\"" and "BuilderFirstTime" both mean that no criteria have been
     * chosen yet (see changeFilter).
     */
    private var filter: String = ""

    private var handler: Handler? = null

    /**
     * Maps each listed symbol to its row index as a string; rebuilt by addListenerToStock and read
     * by the price event handler.
     */
    private var stockMap: HashMap<String?, String?>? = null
    private var fullScreen: Boolean = false

    private val delayedCallBack: Runnable = Runnable {
    }

    /**
     * Zero-based index into favService.subRadars of the group on screen; the arrows wrap it at
     * both ends, and saveFavName sends it as a one-based slot.
     */
    private var currentFav: Int = 0
    /**
     * Slot in the current group where the last symbol picked by the user was placed.
     */
    private var currentStockPosition: Int = 0
    private var first_come: Boolean? = null

    /**
     * The value 9999 marks builder mode; any other value, including the default 0, does not.
     */
    private var stockCount: Int = 0
    /**
     * Created in onCreateView and used by setupFav; a setupFav call before onCreateView throws on
     * the !! and falls into setupFav's catch.
     */
    private var handle: Handler? = null
    private var isFavorite: Boolean = false
    /**
     * When set, the info button opens the range settings under the fixed name "My Radars" and
     * without a radar id.
     */
    private var isBuilder: Boolean = false

    private var txtServiceName: TextView? = null
    private var serviceName: String? = null
    private var fromWhere: String = ""

    /**
     * Values in the arguments overwrite the fields the factory already set, so a fragment
     * recreated by the system returns to the same mode; a missing filter or id becomes "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments

        if (bundle != null) {
            serviceName = bundle!!.getString(ARG_SERVICE_NAME)
            isFavorite = bundle!!.getBoolean(ARG_FAV, false)
            stockCount = bundle!!.getInt(ARG_STOCK_COUNT, 0)
            filter = bundle!!.getString(ARG_FILTER, "") ?: ""
            serviceID = (bundle!!.getString(ARG_STOCK_ID, "") ?: "")
        }

        // The callback must be attached before onCreateView sends its first request, or that
        // request's result would have no receiver here.
        this.stockRadarsAPI = StockRadarsAPI.INSTANCE
        this.requestModel = this.stockRadarsAPI?.getStockRadarsRequestModel(this.activity)
        this.requestModel?.setOnRequestCallBack(mRequestCallBack)


    }

    /**
     * Inflates the layout for the host and mode, sizes and fonts the title, wires the arrows and
     * the list, then starts the first load: a favorite group, a builder filter, builder results or
     * a radar's symbols.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val Regular: Typeface? = Util.getEngTypeface(this.activity)
        handle=Handler()
        // The cast succeeds only when the host is RadarsBuilderActivity; any other host throws
        // ClassCastException and the catch picks a layout from the service name. Names with both
        // "Top" and "Trends" get the builder list layout without an info button, all other names
        // get the grid layout with one.
        val view: View = try {
            val rootView = this.activity as RadarsBuilderActivity
            val builderView = inflater.inflate(R.layout.radars_builder_stocklist_layout, container, false)
            fromWhere = "RadarsBuilderActivity"
            builderView
        } catch (exception: Exception) {
            // serviceName must be non-null from here on; each !! on it throws a
            // NullPointerException otherwise.
            if (serviceName!!.contains("Top")){
                if (serviceName!!.contains("Trends")){
                    val trendsView = inflater.inflate(R.layout.radars_builder_stocklist_layout, container, false)
                    fromWhere = "FavActivity"
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                    trendsView
                }else{
                    val gridView = inflater.inflate(R.layout.stockgrid_layout, container, false)
                    info_image = gridView.findViewById<ImageView>(R.id.info_radars)
                    fromWhere = "FavActivity"
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                    gridView
                }
            }else{
                val gridView = inflater.inflate(R.layout.stockgrid_layout, container, false)
                info_image = gridView.findViewById<ImageView>(R.id.info_radars)
                fromWhere = "FavActivity"
                val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                gridView
            }
        }

        // Both text views are looked up in whichever layout was inflated and may be null if that
        // layout lacks them; the safe calls then do nothing.
        txtServiceName = view.findViewById<TextView>(R.id.servicename)
        notFound = view.findViewById(R.id.count_not_found)
        notFound?.setTypeface(Regular)
        txtServiceName?.setText(serviceName)
        txtServiceName?.typeface = Regular
        // Lengths of 30 or more get 16dp. Lengths from 20 to 29 get 18dp. Shorter names keep the
        // size from the layout.
        if (serviceName!!.length >= 30) {
            txtServiceName?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        } else if (serviceName!!.length >= 25) {
            txtServiceName?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        } else if (serviceName!!.length >= 20) {
            txtServiceName?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        }

        this.sharedPref = this.activity?.getSharedPreferences("FIRST_COME", Context.MODE_PRIVATE)
        first_come = sharedPref!!.getBoolean("FIRST_COME", true)

        // Builder mode loads its stocks by sending the service name to requestFilterItem; the
        // answer is handled in the "requestFilterItem" branch of mRequestCallBack.
        if (stockCount == 9999) { //then it is Builder
            isBuilder = true
            this.requestModel?.requestFilterItem(serviceName)
        }

        // applyTheme replaces the typeface set just above; if loading the asset font fails, the
        // error is logged and the first typeface stays.
        try {
            this.applyTheme()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        screen = this.getString(R.string.screen_type)

        val right = view.findViewById<ImageButton>(R.id.right)

        val left = view.findViewById<ImageButton>(R.id.left)

        // The arrows step through the favorite groups; outside favorite mode both are hidden
        // further down.
        right.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@StockListFragment.nextFav()
            }
        })


        left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@StockListFragment.previosFav()
            }
        })

        // The adapter gets this fragment as its listener and the list uses a vertical
        // LinearLayoutManager, which the price handler later asks for the visible range.
        stockResultList = view.findViewById<RecyclerView>(R.id.stockResultList)
        this.handler = Handler()
        this.stockListAdapter = MarketMoverRecyclerViewAdapter(this)

        linearLayoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)


        stockResultList?.let {
            it.setAdapter(stockListAdapter)
            it.setLayoutManager(linearLayoutManager)
            it.setHasFixedSize(true)
        }
        myLastVisiblePos = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0

        stockResultList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // A new drag stops the adapter's blinking and cancels any pending reset, so
                    // onScroll stays true through back-to-back drags.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        onScroll = true
                        stockListAdapter?.setBlink(false)
                        handler?.removeCallbacks(onScrollFinish)
                    }

                    // Idle schedules onScrollFinish 400 ms later; a drag inside that window
                    // cancels it again. The settling state leaves the flag as it is.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        handler?.postDelayed(onScrollFinish, 400);
                    }
                }
            }
        })


        // Favorite mode: tapping the title opens the rename dialog, and one receiver is registered
        // for both symbol picks and refresh requests; it is removed in onDestroy.
        if (isFavorite) {
            txtServiceName?.setOnClickListener(View.OnClickListener {
                if (!"com.meltatra.stockradars".contains("znet")) {
                    createDialogSaveName();
                }
            });
            if (this.activity != null) {
                LocalBroadcastManager.getInstance(this.activity as Context).registerReceiver(mMessageReceiver, IntentFilter("ADDFAV_SelectStockSymbol"))
            }

            if (this.activity != null) {
                LocalBroadcastManager.getInstance(this.activity as Context).registerReceiver(mMessageReceiver, IntentFilter("REFRESH_FAV"))
            }

            // Starts on the group whose name equals serviceName. If none matches, currentFav stays
            // 0; a null group list throws here and is logged.
            favService = this.stockRadarsAPI?.getFavList()
            try {

                for ((index, value) in favService?.subRadars!!.withIndex()) {
                    if (value.name == serviceName) {
                        currentFav = index
                        break
                    }
                }

            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }

            this.setupFav()
        } else {
            // Non-favorite mode shows the info button, which opens the range settings for this
            // radar.
            try {
                info_image!!.setVisibility(View.VISIBLE)
                info_image!!.setOnClickListener(View.OnClickListener {
                    showOnradarDialog(serviceName, serviceID)
                })
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }
            // Outside favorite mode there are no groups to step through, so both arrows are
            // hidden.
            right.visibility = View.GONE
            left.visibility = View.GONE
            // The literal name "requestStockInRadarsBuilder" loads builder results for filter.
            // Names with both "Trends" and "Top" go through setAdapterForTopTrends with an empty
            // list, so no rows are set. Every other name requests the radar's symbols by serviceID
            // unless builder mode is on.
            if (this.serviceName.equals("requestStockInRadarsBuilder")) {
                this.requestModel?.requestStockInRadarsBuilder(filter)
            } else if (serviceName!!.contains("Trends")){
                if (serviceName!!.contains("Top")){
                    val array = ArrayList<Radar>()
                    setAdapterForTopTrends(array)
                } else if (stockCount != 9999) {
                    this.requestModel?.requestSymbolInRadars(serviceID, "", "")
                }
            } else if (stockCount != 9999) {
                this.requestModel?.requestSymbolInRadars(serviceID, "", "")
            }
        }
        return view
    }

    /**
     * Opens the quote screen only for a symbol that the API finds in its stock data; any other tap
     * is ignored.
     */
    override fun onSymbolClicked(symbol: String?) {
        if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol.toString())) {
            PageNavigator.gotoQuoteActivity(this.requireContext(), symbol.toString())
        }
    }

    /**
     * Opens the trade screen for the tapped row's symbol and price, with an empty last argument.
     */
    override fun onClickedOpenTrade(symbol: String?, price: Double, stringPrice: String?) {
        PageNavigator.goToTradeWithCondition(requireContext(), symbol.toString(), price, stringPrice.toString(), "")
    }

    /**
     * Turns a day count into the start date of a range. The string must parse as an Int, or
     * NumberFormatException is thrown, which onResume catches.
     */
    private fun calRangeDate(dayString: String): String {
        val day = dayString.toInt()
        // A count of 1 means today and gives "", which is sent as the date as it is.
        if (day == 1) {//today
            return ""
        }
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")

        val date: Date = Date()
        val cal = Calendar.getInstance()
        cal.time = date
        // Steps back the given number of days from now: "7" gives the date seven days before today
        // as yyyy-MM-dd, and "0" gives today's date.
        cal.add(Calendar.DATE, -day)
        return dateFormat.format(cal.time)
    }

    /**
     * Builds rows from radar names used as symbols, listing entries 0 to size-2, so the last entry
     * is not shown: five radars give four rows. An empty or one-element list makes the range
     * empty, and the adapter keeps its old list.
     */
    fun setAdapterForTopTrends(symbolKey: ArrayList<Radar>) {
        myStockList = ArrayList<ITStockDetail>()
        for (i in 0..symbolKey.size-2) {
            val symbol = symbolKey.get(i).name ?: ""
            var stockDetail = this.stockRadarsAPI?.getStockBySymbol(symbol)
            // A name the API cannot find still gets a row, built from an empty ITStockDetail.
            if (stockDetail == null) {
                stockDetail = ITStockDetail()
            }
            myStockList!!.add(stockDetail)
        }
        if (myStockList!!.size > 0) {
            stockListAdapter?.setStockList(myStockList)
            stockResultList?.invalidate()
            addListenerToStock(myStockList)
        }
    }

    /**
     * Opens the range settings screen for the radar on show; the screen is started with
     * startActivity, so no result comes back here.
     */
    private fun showOnradarDialog(servicename: String?, serviceID: String) {
        val intent = Intent(this.activity, SettingRangeRadarsActivity::class.java)
        intent.putExtras(Bundle())
        if(isBuilder){
            intent.putExtra("serviceName", "My Radars")
        } else {
            intent.putExtra("serviceName", servicename)
            intent.putExtra("serviceID", serviceID);
        }

        startActivity(intent)
    }

    /**
     * Called by the builder host when the filter changes. An empty filter clears the list and
     * shows a prompt, while any other filter requests new results, which are handled in the
     * "requestStockInRadarsBuilder" branch.
     */
    fun changeFilter(filter: String) {
        this.filter = filter

        // "\"\"" is a string made of two quote characters, not an empty string.
        if (this.filter.equals("\"\"") || this.filter.equals("BuilderFirstTime")) {
            try {
                notFound?.setText(this.getString(R.string.PLEASE_SELECT_CRITERIA))
                notFound!!.setVisibility(View.VISIBLE)
                myStockList = ArrayList<ITStockDetail>()
                stockResultList?.setAdapter(stockListAdapter)
                stockResultList?.invalidate()
                // Reports zero stocks to the host; if the host is not RadarsBuilderActivity the
                // cast throws and is logged after the prompt has been shown.
                val rootView = this.activity as RadarsBuilderActivity
                rootView.ChangeStockCount(myStockList!!.size)
            } catch (ex: Exception) {
                Timber.e(ex.localizedMessage)
            }

        } else {
            // The no-result text is loaded now but stays hidden; the callback shows it only when
            // the request returns no symbols.
            try {
                notFound?.setText(this.getString(R.string.builder_no_result))
                notFound?.setVisibility(View.GONE)
                this.requestModel?.requestStockInRadarsBuilder(filter)
            } catch (exception: Exception) {
                Timber.e(exception.localizedMessage)
            }
        }

    }

    /**
     * The answer arrives in the "requestSaveRadarsBuilder" branch, which tells the builder host
     * whether the save worked.
     */
    fun saveRadarsBuilder(filter: String?, filterName: String?) {
        this.requestModel?.requestSaveRadarsBuilder(filter, filterName)
    }

    /**
     * Moves to the next group and wraps to the first: with three groups, index 2 becomes 3 and is
     * reset to 0. Without a favorite list the size is taken as 5.
     */
    private fun nextFav() {
        currentFav += 1
        val favSize = favService?.subRadars?.size ?: 5
        if (currentFav == favSize) {
            currentFav = 0
        }
        setupFav()
    }

    /**
     * Moves to the previous group and wraps to the last: with three groups, index 0 becomes -1 and
     * is set to 2.
     */
    fun previosFav() {
        currentFav -= 1

        if (currentFav < 0) {
            currentFav = (favService?.subRadars?.size ?: 5) - 1
        }
        setupFav()
    }

    /**
     * Rebuilds the rows of the current favorite group from the favorite list stored in the API and
     * asks for live data for its symbols.
     */
    fun setupFav() {
        try {
            favService = this.stockRadarsAPI?.getFavList()

            // A null group list shows an empty Radar. An index past the end throws and falls into
            // the catch below.
            var rd = favService?.subRadars?.get(currentFav) ?: Radar()
            
            txtServiceName?.setText(rd.name)

            myStockList = ArrayList<ITStockDetail>()
            val stockDetailInRadars = rd.stockSymbolList
            // Empty symbol strings are free slots and become "EMPTY_FAV" rows, so row positions
            // keep matching slots in stockSymbolList, which the "ADDFAV_SelectStockSymbol" handler
            // replaces by index.
            for (i in stockDetailInRadars) {
                if(i == ""){
                    val stockDetail = ITStockDetail()
                    stockDetail.symbol = ("EMPTY_FAV")
                    myStockList!!.add(stockDetail)
                }else{
                    // A symbol the API cannot find still takes its slot, as an empty
                    // ITStockDetail.
                    val stockDetail = stockRadarsAPI?.getStockBySymbol(i) ?: ITStockDetail()
                    myStockList!!.add(stockDetail)
                }

            }
            // The adapter is handed the new myStockList, and setting it again refreshes the view.
            stockListAdapter?.setStockList(myStockList)
            stockResultList?.setAdapter(stockListAdapter)
            stockResultList?.invalidate()
            addListenerToStock(myStockList)

            handle!!.removeCallbacks(delayedCallBack)
            handle!!.postDelayed(delayedCallBack,  1000)
        } catch (e: Exception) {
            if ("com.meltatra.stockradars".contains("znet")) {
                stockRadarsAPI?.pullFav(this.activity)
            } else {
                this.requestModel?.requestFavoriteList()
            }
        }
    }

    /**
     * Single callback for every request of requestModel, dispatched by requestName. data must have
     * the type each branch casts it to; a wrong type throws and is logged where a try is present.
     */
    private val mRequestCallBack = object : OnRequestCallBack {

        override fun onRequestCallBack(requestName: String, success: Boolean, reason: String?, data: Any) {

            // The first branch runs on success, and always when serviceName is the literal
            // "requestStockInRadarsBuilder", so in that mode failures never show the error dialog.
            // The second branch is reached only by failures in other modes.
            when {
                ((success
                            || serviceName.equals("requestStockInRadarsBuilder")))
                -> {
                    when (requestName) {
                        "requestFilterItem" -> {
                            // The first Radar's desc holds the symbol list as text: ["A","B"]
                            // loses its brackets and quotes to give A,B, which splits into A and
                            // B. An empty list throws here, and this branch has no try around it.
                            var dataReturn = (data as ArrayList<Radar>)[0]
                            var filterData = dataReturn.desc.toString()
                            filterData = filterData.replace("[", "")
                            filterData = filterData.replace("]", "")
                            filterData = filterData.replace("\"", "")
                            // Trailing empty parts are dropped, so an empty desc splits to one
                            // empty part, which is then removed, leaving no parts at all.
                            val ss = filterData.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                            // Nothing is shown when there are no parts or the first part is empty;
                            // the old rows stay.
                            if (ss.size > 0 && ss[0] != "") {
                                try {

                                    this@StockListFragment.myStockList = ArrayList<ITStockDetail>()
                                    var stockDetail: ITStockDetail
                                    for (s in ss) {
                                        stockDetail = this@StockListFragment.stockRadarsAPI?.getStockBySymbol(s) ?: ITStockDetail()
                                        myStockList!!.add(stockDetail)
                                    }
                                    stockListAdapter?.setStockList(this@StockListFragment.myStockList)
                                    this@StockListFragment.addListenerToStock(myStockList)
                                } catch (e: Exception) {
                                    Timber.e(e.localizedMessage)
                                }

                            }
                        }

                        "requestStockInRadars" -> {
                            try {
                                // data is the radar's list of symbol strings; a symbol the API
                                // cannot find still gets an empty row.
                                var stockM = (data as ArrayList<String>)
                                myStockList = ArrayList<ITStockDetail>()
                                var stockDetail: ITStockDetail
                                for (m in stockM) {
                                    stockDetail = stockRadarsAPI?.getStockBySymbol(m) ?: ITStockDetail()
                                    myStockList!!.add(stockDetail)
                                }
                                stockListAdapter?.setStockList(myStockList)
                                this@StockListFragment.addListenerToStock(myStockList)
                            } catch (e: Exception) {
                                Timber.e(e.localizedMessage)
                            }

                        }

                        "requestStockInRadarsBuilder" -> {
                            try {
                                var symbols = (data as ArrayList<String>)
                                myStockList = ArrayList<ITStockDetail>()
                                var stockDetail: ITStockDetail
                                for (m in symbols) {
                                    stockDetail = stockRadarsAPI?.getStockBySymbol(m) ?: ITStockDetail()
                                    myStockList!!.add(stockDetail)
                                }
                                // number of real results, before the blank padding rows are added
                                var beforeSize = myStockList!!.size
                                Timber.d("Before Size %s", myStockList!!.size)


                                // Only result counts from 3 to 8 are padded. Two blank rows are
                                // added, plus two more when there were at most four results: 3
                                // becomes 7, 4 becomes 8, 5 becomes 7, 8 becomes 10, while 2 or 9
                                // stay as they are.
                                if (myStockList!!.size in 3..8) {
                                    var blank1 = ITStockDetail()
                                    blank1.symbol = "EMPTY_FAV"
                                    var blank2 = ITStockDetail()
                                    blank2.symbol = "EMPTY_FAV"
                                    myStockList!!.add(blank1)
                                    myStockList!!.add(blank2)
                                    if (beforeSize <= 4) {
                                        var blank3 = ITStockDetail()
                                        blank3.symbol = "EMPTY_FAV"
                                        var blank4 = ITStockDetail()
                                        blank4.symbol = "EMPTY_FAV"
                                        myStockList!!.add(blank3)
                                        myStockList!!.add(blank4)
                                    }

                                }
                                Timber.d("After Size %s", myStockList!!.size)
                                stockListAdapter?.setStockList(myStockList)
                                this@StockListFragment.addListenerToStock(myStockList)


                                // The host must be RadarsBuilderActivity; it gets the real count,
                                // without the padding rows.
                                val rootView = this@StockListFragment.activity as RadarsBuilderActivity
                                rootView.ChangeStockCount(beforeSize)
                                // Padding never turns zero results into rows, so the message shows
                                // exactly when the request returned no symbols.
                                if (myStockList!!.size <= 0) {
                                    notFound?.setText(this@StockListFragment.getString(R.string.builder_no_result))
                                    notFound?.setVisibility(View.VISIBLE)
                                }
                            } catch (e: Exception) {
                                Timber.e(e.localizedMessage)
                            }

                        }

                        "requestSaveRadarsBuilder" -> {
                            try {
                                // A non-empty returned list counts as a successful save; an empty
                                // one reports failure to the builder host.
                                val symbolList = (data as ArrayList<String>)
                                if (symbolList.size > 0) {
                                    val saveBuilder = this@StockListFragment.activity as RadarsBuilderActivity
                                    saveBuilder.isSaveFinish(true)
                                } else {
                                    val saveBuilder = this@StockListFragment.activity as RadarsBuilderActivity
                                    saveBuilder.isSaveFinish(false)
                                }
                            } catch (e: Exception) {
                                Timber.e(e.localizedMessage)
                            }

                        }
                        "requestFavoriteList" -> {
                            try {
                                // The first Radar is the favorite radar, stored in the API so that
                                // setupFav's getFavList sees it.
                                var tmp = data as ArrayList<Radar>
                                stockRadarsAPI?.setFavList(tmp[0])
                                // setupFav runs only when groups exist. With no groups, setupFav
                                // would fail in its lookup and send this same request again.
                                if (!tmp[0].subRadars.isNullOrEmpty()) {
                                    this@StockListFragment.setupFav()
                                }
                            } catch (e: Exception) {
                                Timber.e(e.localizedMessage)
                            }
                        }

                        "setFav" -> {
                            mCallback?.let {
                            }
                        }

                        "removeFav" -> {
                            try {
                                // After a removal the current group is rebuilt from the stored
                                // favorite list.
                                this@StockListFragment.setupFav()
                            } catch (e: Exception) {
                                Timber.e(e.localizedMessage)
                            }
                        }
                        "requestFavoriteSaveName" -> {
                            try {
                                // The toast is shown inside a try because the fragment may no
                                // longer have an activity; the favorite list is then requested
                                // again so the new name is loaded.
                                Toast.makeText(this@StockListFragment.activity,"Save Favorite success",Toast.LENGTH_SHORT).show()
                            }catch (e: Exception) {
                            }
                            if ("com.meltatra.stockradars".contains("znet")) {
                                stockRadarsAPI?.pullFav(this@StockListFragment.activity)
                            } else {
                                this@StockListFragment.requestModel?.requestFavoriteList()
                            }
                        }
                        "requestSymbolInRadars" -> {
                        }
                    }
                }

                // Shows the reason in an error dialog; a null reason is shown as "null".
                !success
                -> {
                    try {
                        // Reaching the dialog needs a live activity; failures while showing it are
                        // logged.
                        ErrorDialog.showDialog(this@StockListFragment.activity, this@StockListFragment.getString(R.string.ERROR_TITLE), reason.toString())
                    } catch (ex: Exception) {
                        Timber.e(ex.localizedMessage)
                    }

                }
            }


        }
    }

    /**
     * Handles the two local broadcasts registered in favorite mode: a symbol picked for the
     * current group, and a request to reload the group.
     */
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                "ADDFAV_SelectStockSymbol" -> {
                    val symbol = intent.getStringExtra("symbol")
                    // The new symbol goes into the slot that findFirstEmpty gives for the current
                    // group, or slot 0 when the API is null.
                    currentStockPosition = stockRadarsAPI?.findFirstEmpty(currentFav) ?: 0

                    var r: ArrayList<String?> = ArrayList()
                    // If the stored group is missing or cannot be cast, the favorite list is read
                    // again from the API, with an empty list as the last resort.
                    try {
                        r = favService?.subRadars?.get(currentFav)?.stockSymbolList as ArrayList<String?>
                    } catch (e: Exception) {
                        favService = stockRadarsAPI?.getFavList()
                        r = favService?.subRadars?.get(currentFav)?.stockSymbolList as ArrayList<String?>? ?: ArrayList()
                    }
                    // The slot is replaced in place, so the group keeps its length; a slot past
                    // the end of the list throws here.
                    r.removeAt(currentStockPosition)
                    r.add(currentStockPosition, symbol)
                    var stockDetail = stockRadarsAPI?.getStockBySymbol(symbol)
                    if (stockDetail == null) {
                        stockDetail = ITStockDetail()
                    }
                    // show symbol to view
                    myStockList?.removeAt(currentStockPosition)
                    // The shown row at the same position is replaced, so the screen and the stored
                    // group stay aligned slot for slot.
                    myStockList?.add(currentStockPosition, stockDetail)

                    // The group's subRadars are rebuilt from the shown symbols, blank "EMPTY_FAV"
                    // rows included, and all groups are then sent to the server.
                    var updateSym = ArrayList<Radar?>()
                    myStockList?.let {
                        for (m in it) {
                            var rad = Radar(m.symbol)
                            updateSym.add(rad)
                        }
                    }

                    favService?.subRadars?.get(currentFav)?.subRadars = updateSym as ArrayList<Radar>
                    updateFavToServer()

                    // The new row is included when live data is requested again.
                    addListenerToStock(myStockList)
                }
                "REFRESH_FAV" -> {
                    // Reloads only when this fragment is in favorite mode.
                    if (isFavorite) {
                        this@StockListFragment.setupFav()
                    }
                }
            }
        }
    }

    /**
     * One-shot one-second timer started after each accepted price update; its tick does nothing
     * and onFinish opens the gate again.
     */
    private val timer: CountDownTimer = object : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        // From here on, the next price event for a visible row is handled again.
        override fun onFinish() {
            refresh = true
        }
    }

    /**
     * Posted 400 ms after scrolling goes idle; see the scroll listener in onCreateView.
     */
    private val onScrollFinish = Runnable {
        onScroll = false
    }

    /**
     * A host that does not implement OnGridSelectedListener is accepted; the cast failure is
     * logged and mCallback stays null.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            mCallback = activity as StockListFragment.OnGridSelectedListener
        } catch (e: ClassCastException) {
            Timber.e("NOT SUPPORT GRID CLICK CALL BACK")
        }
    }

    private fun callBack(item: StockDetail?) {
        if (mCallback != null && item != null) {
            if (item.symbol == "EMPTY_FAV") {
                val data = Util.getStockDetailHashMap()
                callBack(data.get(".SET"))
            } else {
                mCallback!!.onSymbolSelected(item.symbol, item.percentChange)
            }
        } else {
            Timber.e("STOCK IS NULL OR MACLLBACK IS NULL")
        }
    }

    /**
     * Sends every favorite group in favService, not only the current one; nothing is sent when the
     * API or its user model is null.
     */
    fun updateFavToServer() {
        val model = stockRadarsAPI?.getUserModel()
        model?.let { model!!.saveFavToServer(this.activity, favService?.subRadars) }
    }


    /**
     * Removes the receiver registered in favorite mode; it needs the activity, so it runs before
     * super.onDestroy.
     */
    override fun onDestroy() {
        if (this.activity != null) {
            LocalBroadcastManager.getInstance(this.activity as Context).unregisterReceiver(mMessageReceiver)
        }
        super.onDestroy()
    }

    private val updateUI = Runnable {
        try {
            Timber.e("REFRESH")
        } catch (ex: Exception) {
            var text = ex.message
            Timber.e("Exception %s", text)
        }
    }

    /**
     * Handles a price event for a listed symbol. Events are dropped while scrolling and while the
     * gate is closed, and after one accepted update the gate stays closed for one second.
     */
    fun onEventMainThread(sock: MessageStockUpdate) {
        if (onScroll) return
        if (refresh) {
            var key = 0
            try {
                // A symbol that is not in stockMap, or a null map, leaves key at 0.
                key = stockMap!![sock.symbol]!!.toInt()
            } catch (e: Exception) {}

            // The visible range comes from the layout manager: with rows 3 to 10 on screen, a
            // symbol mapped to "5" passes and one mapped to "12" does not.
            val fv = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
            val lv = linearLayoutManager?.findLastVisibleItemPosition() ?: 0

            if (key in fv..lv) {
                try {
                    this@StockListFragment.activity?.runOnUiThread(updateUI)
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }
                // The gate closes only when the symbol was visible, so events for off-screen rows
                // never start the timer.
                refresh = false
                timer.start()
            }

        }
    }

    /**
     * Rebuilds the current group when a favorite update succeeds, but only in favorite mode.
     */
    fun onEventMainThread(sock: MessageFavoriteUpdate) {
        val status = sock.status
        if (status && isFavorite) {
            this@StockListFragment.setupFav()
        }
    }


    /**
     * Replaces the rows with the symbols from a successful symbols-in-radars event and requests
     * live data for them; failed events are ignored.
     */
    fun onEventMainThread(sock: MessageSymbolInRadarsUpdate) {
        val status = sock.status
        if (status) {
            try {
                // The payload must be an ArrayList of strings; any other type throws and is
                // logged, and the old rows stay.
                var data = sock.symbolInRadarsResponse?.getData()
                var stockM = data as ArrayList<String>
                myStockList = ArrayList<ITStockDetail>()
                var stockDetail: ITStockDetail
                for (m in stockM) {
                    stockDetail = stockRadarsAPI?.getStockBySymbol(m) ?: ITStockDetail()
                    myStockList!!.add(stockDetail)
                }
                stockListAdapter?.setStockList(myStockList)
                stockResultList?.setAdapter(stockListAdapter)
                stockResultList?.invalidate()
                addListenerToStock(myStockList)
            } catch (sb: Exception) {
                Timber.e(sb.localizedMessage)
            }

        }
    }


    /**
     * Maps each real row to its index and asks for live data. Blank rows are skipped without using
     * up an index, so [X, EMPTY_FAV, .Y] maps X to "0" and .Y to "1".
     */
    fun addListenerToStock(arr: ArrayList<ITStockDetail>?) {
        if (arr == null) return
        this.stockMap = HashMap<String?, String?>()
        var symbols = ArrayList<String>()

        var i = 0
        for (m in arr) {

            if (m.symbol == "EMPTY_FAV")
                continue
            this.stockMap!!.put(m.symbol, i.toString())

            // Symbols starting with "." are pulled one by one through pullSector; all other
            // symbols are batched into a single pullStockDetailByList call.
            if (m.symbol.startsWith(".")) {
                stockRadarsAPI?.pullSector(m.symbol)
            } else {
                symbols.add(m.symbol)
            }
            i++
        }
        stockRadarsAPI?.pullStockDetailByList(symbols)
    }

    override fun onDialogCancle() {
        super.onDialogCancle()
    }

    override fun onStart() {
        super.onStart()

    }


    /**
     * Subscribes to EventBus, refreshes range-radars data when that setting is on, and on later
     * resumes requests live data again and reloads favorite groups.
     */
    override fun onResume() {
        // The EventBus registration is paired with the unregistration in onPause, so the
        // onEventMainThread handlers run only while the fragment is resumed.
        mBus.register(this);
        super.onResume()
        try {
            // With the range setting on, the info icon changes and the radar list is requested
            // with the stored arrange, sort and date values; the date count goes through
            // calRangeDate first.
            if (stockRadarsAPI != null) {

                if (stockRadarsAPI!!.getIsRangeRadarsSetting()) {
                    info_image!!.setImageResource(R.drawable.radars_setting_setting)
                    if (requestModel != null) {
                        val sTime = serviceID
                        val arrangeRange = stockRadarsAPI?.getArrangeRangeRadars()
                        val sortRangeRadars = stockRadarsAPI?.getSortRangeRadars()
                        val dateRangeRadars = stockRadarsAPI?.getDateRangeRadars()
                        val sDate = dateRangeRadars?.let { calRangeDate(it) }

                        requestModel!!.requestRadarsListWithRadarsID(sTime, arrangeRange, sortRangeRadars, sDate);
                    }
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex.localizedMessage)
        }

        // The first resume stops here, because onCreateView has already started the first load.
        if (isFirst) {
            isFirst = false
            return
        }

        // On later resumes live data is requested again unless the range setting is on, in which
        // case the request above reloads the list.
        if (stockRadarsAPI != null) {

            if (!stockRadarsAPI!!.getIsRangeRadarsSetting()) {
                try {
                    this.addListenerToStock(myStockList)
                } catch (e: Exception) {
                    Timber.e(e.localizedMessage)
                }

            }
        }
        // Names containing "Favorite" reload the current group from the stored favorite list.
        if(serviceName!!.contains("Favorite")){
            this.setupFav()
        }


    }

    /**
     * The EventBus unregistration comes before super.onPause, the mirror of onResume.
     */
    override fun onPause() {
        mBus.unregister(this);
        super.onPause()
    }

    /**
     * Loads the font named by font_eng2 from assets for the title and the not-found text; a
     * missing asset or view is logged and the earlier typeface stays.
     */
    private fun applyTheme() {
        try {
            val Regular = Typeface.createFromAsset(this.activity?.assets, this.activity?.getString(R.string.font_eng2))
            notFound!!.setTypeface(Regular)
            txtServiceName!!.setTypeface(Regular)

        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }


    /**
     * Implemented by hosts that want to receive the symbol and percent change of a chosen stock.
     */
    interface OnGridSelectedListener {
        fun onSymbolSelected(symbol: String, percentChange: String)
    }

    /**
     * The title changes at once, and the request is sent with a one-based slot: currentFav 0
     * becomes 1. The answer is handled in the "requestFavoriteSaveName" branch.
     */
    private fun saveFavName(favName: String) {
        txtServiceName!!.setText(favName)
        requestModel?.requestFavoriteSaveName(favName, currentFav+1);
    }

    /**
     * The ARG_ keys tie the factory methods to onCreate, which reads the same keys back.
     */
    companion object {
        private val TAG = StockListFragment::class.java.name
        private const val ARG_SERVICE_NAME = "service_name"
        private const val ARG_FAV = "service_fav"
        private const val ARG_STOCK_COUNT = "stock_count"
        private const val ARG_FILTER = "service_filter";
        private const val ARG_STOCK_ID = "stock_id";

        /**
         * Each factory sets both the fields and the arguments; onCreate then reads the arguments
         * again, which keeps the mode when the system recreates the fragment.
         */
        fun newInstance(servicename: String?, isFav: Boolean, stockCount: Int): StockListFragment {
            val listFragment = StockListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SERVICE_NAME, servicename)
            bundle.putBoolean(ARG_FAV, isFav)
            bundle.putInt(ARG_STOCK_COUNT, stockCount)

            listFragment.serviceName = servicename
            listFragment.isFavorite = isFav
            listFragment.stockCount = stockCount
            listFragment.arguments = bundle
            return listFragment
        }

        /**
         * Filter-only factory: no stock count is stored, so onCreate reads 0 and builder mode
         * stays off.
         */
        fun newInstance(servicename: String?, stockList: String): StockListFragment {
            val listFragment = StockListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SERVICE_NAME, servicename)
            bundle.putBoolean(ARG_FAV, false)
            bundle.putString(ARG_FILTER, stockList)

            listFragment.serviceName = servicename
            listFragment.isFavorite = false
            listFragment.filter = stockList
            listFragment.arguments = bundle
            return listFragment
        }

        /**
         * Factory for a radar shown by id; serviceID is later used for requestSymbolInRadars and
         * the range request.
         */
        fun newInstance(servicename: String?, isFav: Boolean, ServiceID: String): StockListFragment {
            val listFragment = StockListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SERVICE_NAME, servicename)
            bundle.putBoolean(ARG_FAV, isFav)
            bundle.putString(ARG_STOCK_ID, ServiceID)

            listFragment.serviceName = servicename
            listFragment.isFavorite = isFav
            listFragment.serviceID = ServiceID;
            listFragment.arguments = bundle
            return listFragment
        }

        /**
         * isFullScreen is kept only in the field, not in the arguments.
         */
        fun newInstance(servicename: String?, isFav: Boolean, stockCount: Int, isFullScreen: Boolean): StockListFragment {
            val listFragment = StockListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SERVICE_NAME, servicename)
            bundle.putBoolean(ARG_FAV, isFav)
            bundle.putInt(ARG_STOCK_COUNT, stockCount)

            listFragment.serviceName = servicename
            listFragment.isFavorite = isFav
            listFragment.stockCount = stockCount
            listFragment.fullScreen = isFullScreen
            listFragment.arguments = bundle
            return listFragment
        }

        /**
         * Builder factory: a stock count of 9999 turns on builder mode, and filter is the initial
         * builder filter.
         */
        fun newInstance(servicename: String?, isFav: Boolean, stockCount: Int, filter: String): StockListFragment {
            val listFragment = StockListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SERVICE_NAME, servicename)
            bundle.putBoolean(ARG_FAV, isFav)
            bundle.putInt(ARG_STOCK_COUNT, stockCount)
            bundle.putString(ARG_FILTER, filter);

            listFragment.serviceName = servicename
            listFragment.isFavorite = isFav
            listFragment.stockCount = stockCount
            listFragment.filter = filter
            listFragment.arguments = bundle
            return listFragment
        }
    }

    // Custom Alert
    private fun createDialogSaveName() {
        // Builds the rename dialog with an EditText that starts with the current title.
        val builder = AlertDialog.Builder(this.activity as Context, R.style.AlertDialogCustom)
        builder.setTitle(this.getString(R.string.app_name))
        builder.setMessage(this.getString(R.string.NAME_YOUR_FAVORITE))

        val TEXT_ID = 0
        // The EditText is given the id 0 and the asset font; if the font cannot be loaded, the
        // error is logged and the default font stays.
        val _fvname = EditText(this.activity as Context)
        _fvname.setId(TEXT_ID)
        _fvname.setText(txtServiceName!!.getText().toString());
        builder.setView(_fvname)

        try {
            val EngLight = Typeface.createFromAsset(this.activity?.assets, this.getString(R.string.font_eng2))
            _fvname.typeface = (EngLight)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

        builder.setPositiveButton(this.getString(R.string.OK_BUTTON)) { dialog, which ->
            val value = _fvname.getText().toString();

            // Text that is empty after trimming spaces and control characters is rejected with a
            // toast; any other text is saved as the group name.
            if (value.trim { it <= ' ' }.length > 0) {
                saveFavName(value);
            } else {
                Toast.makeText(this.activity, R.string.builder_no_name, Toast.LENGTH_LONG).show()
            }
        }
        builder.setNegativeButton(this.getString(R.string.CANCEL_BUTTON)) { dialog, which -> }
        try {
            builder.show()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }

    }

}
