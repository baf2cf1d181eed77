/*
 * Shows a ranked list of stocks as either a list or a grid, with a main spinner for the ranking
 * and a second spinner for the asset type, and passes every user action to a presenter. The base
 * fragment supplies the presenter through createPresenter, which also inflates the binding, and
 * then drives setup through setupInstance and setupView. Ranking results and per-symbol price
 * updates arrive as EventBus events and are handed to the presenter. The presenter pushes them
 * back through the View methods (updateAdapter, showStockUpdateOnScreen and the layout switches).
 * While the fragment is resumed, a 60-second timer calls the presenter on each tick.
 */
package com.meltatra.stockradars.MarketMover.MVP

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageMost
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.View.StockAdapter
import com.meltatra.stockradars.databinding.FragmentSrMarketMoverBinding
import de.greenrobot.event.EventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MVPMarketMoverFragment : BaseMvpFragment<MVPMarketMoverFragmentInterface.Presenter>(),
    MVPMarketMoverFragmentInterface.View, MarketMoverRecyclerViewAdapter.MarketMoverListener,
    AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, View.OnClickListener {
    private lateinit var binding: FragmentSrMarketMoverBinding

    /**
     * Created in setupInstance and used with !! in onResume and onPause, so setupInstance must run
     * before the first resume.
     */
    private var disposables: CompositeDisposable? = null
    private lateinit var gridAdapter: StockAdapter
    private var layoutManager: LinearLayoutManager? = null
    lateinit var listAdapter: MarketMoverRecyclerViewAdapter
    /**
     * True while the user is dragging the list, and until 400 ms after scrolling stops; it is
     * switched together with the list adapter's blink setting.
     */
    var onScroll = false
    private val mBus = EventBus.getDefault()
    /**
     * Holds the list from the last updateAdapter call, so single-row updates reuse the same list
     * object.
     */
    private var stocklist = ArrayList<ITStockDetail>()
    private lateinit var assetTypeSpinnerArrayAdapter: ArrayAdapter<String>

    /**
     * Stays true until the first onResume finishes. Until then, spinner selections are ignored and
     * the resume pull is skipped.
     */
    private var isFirst = true
    /**
     * Picked by the main spinner's position, so the order must match the items the presenter gives
     * that spinner.
     */
    private val spinnerAnalytic = arrayOf(
        "market_mover_filter_most_active_value", "market_mover_filter_most_active_volume",
        "market_mover_filter_top_gainer",
        "market_mover_filter_top_loser",
        "market_mover_filter_most_swing",
        "market_mover_filter_favorite1",
        "market_mover_filter_favorite2",
        "market_mover_filter_favorite3",
        "market_mover_filter_favorite4",
        "market_mover_filter_favorite5",
        "market_mover_filter_portfolio",
    )
    /**
     * Picked by the asset-type spinner's position, in the same order as the presenter's asset-type
     * array.
     */
    private val spinnerTypeAnalytic = arrayOf(
        "market_mover_filter_common_stock",
        "market_mover_filter_warrant",
        "market_mover_filter_derivative_warrant",
        "market_mover_filter_derivative_warrant_call",
        "market_mover_filter_derivative_warrant_put",
        "market_mover_filter_depositary_receipts",
        "market_mover_filter_all",
        "market_mover_filter_set50",
        "market_mover_filter_set100",
        "market_mover_filter_sset",
        "market_mover_filter_sethd",
        "market_mover_filter_setclmv",
        "market_mover_filter_setesg",
        "market_mover_filter_mai"
    )
    private var refresh = false
    /**
     * Grid-or-list state saved in onPause and passed to presenter.initUI in setupView, so a
     * rebuilt view keeps the layout the user last chose.
     */
    private var saveGridStyle = false


    companion object {
        fun newInstance(): MVPMarketMoverFragment {
            val fragment = MVPMarketMoverFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): MVPMarketMoverFragmentInterface.Presenter {
        // The binding is inflated here rather than in a view callback, so getLayoutView only works
        // after createPresenter has run.
        binding = FragmentSrMarketMoverBinding.inflate(layoutInflater)
        return MVPMarketMoverFragmentPresenter.create(StockRadarsAPI.INSTANCE)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun bindView(view: View) {}
    override fun getLayoutID(): Int {
        return 0
    }

    override fun initialize() {}
    override fun restoreView(savedInstanceState: Bundle) {}

    override fun setupInstance() {
        presenter.initFavorite()
        disposables = CompositeDisposable()
    }

    override fun setupView() {
        setupSpinner()
        listAdapter = MarketMoverRecyclerViewAdapter(this)
        listAdapter.setStyle(presenter.getStyleHeader())
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = listAdapter
        // SETTLING is not handled, so after a fling the flags keep their dragging values until
        // IDLE arrives.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // lifecycleScope cancels this coroutine when the lifecycle is destroyed,
                        // so the delayed reset cannot touch a dead fragment.
                        lifecycleScope.launch {
                            delay(400)
                            onScroll = false
                            listAdapter.setBlink(true)
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        onScroll = true
                        listAdapter.setBlink(false)
                    }
                }
            }
        })
        // The grid starts empty and is filled only by updateAdapter when the grid style is active.
        gridAdapter = StockAdapter(
            activity,
            ArrayList(),
            2,
            StockRadarsAPI.INSTANCE.userModel.quoteStyle
        )
        binding.gridView.adapter = gridAdapter
        binding.gridView.onItemClickListener = this
        binding.style.setOnClickListener(this)
        binding.grid.setOnClickListener(this)
        // Sets the starting layout from the saved style, which is false on first creation.
        presenter.initUI(saveGridStyle)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    /**
     * Builds the main spinner from the presenter's array, then the asset-type spinner, which
     * starts empty and is filled through setAssetTypeSpinner.
     */
    private fun setupSpinner() {
        // Create an ArrayAdapter using the presenter's spinner array and a custom spinner layout
        val adapter =
            ArrayAdapter<String>(requireContext(), R.layout.spinner_item, presenter.getSpinnerArray())
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown)
        // Apply the adapter to the spinner
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = this

        initAssetTypeSpinner()
    }

    private fun initAssetTypeSpinner() {
        val adapter =
            ArrayAdapter<String>(requireContext(), R.layout.spinner_item, ArrayList<String>())
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown)
        assetTypeSpinnerArrayAdapter = adapter
        binding.spinnerType.adapter = assetTypeSpinnerArrayAdapter
        binding.spinnerType.onItemSelectedListener = this
        setAssetTypeSpinner(presenter.getAssetTypeSpinnerArray(), 0)
    }

    override fun setAssetTypeSpinner(array: Array<String>, preSelectedPosition: Int) {
        // The listener is removed while the items are replaced and restored before setSelection.
        // Only the explicit selection is meant to reach onItemSelected, and that is still dropped
        // while isFirst is true.
        val listener: AdapterView.OnItemSelectedListener? = binding.spinnerType.onItemSelectedListener
        binding.spinnerType.onItemSelectedListener = null
        assetTypeSpinnerArrayAdapter.clear()
        assetTypeSpinnerArrayAdapter.addAll(array.toList())
        assetTypeSpinnerArrayAdapter.notifyDataSetChanged()
        binding.spinnerType.onItemSelectedListener = listener
        // The animate flag true makes the spinner report the selection even when the position is
        // unchanged, for example when a new array keeps position 0.
        binding.spinnerType.setSelection(preSelectedPosition, true)
    }

    override fun changeHeaderLabel(mSyle: Int) {
        // Only styles 0 to 4 set the two column titles; any other value leaves the previous titles
        // in place.
        when (mSyle) {
            0 -> {
                binding.text1.text = getString(R.string.CHANGE)
                binding.text2.text = getString(R.string.PERCENT_CHANGE)
            }

            1 -> {
                binding.text1.text = getString(R.string.BID)
                binding.text2.text = getString(R.string.OFFER)
            }

            2 -> {
                binding.text1.text = getString(R.string.VALUE_TABLE)
                binding.text2.text = getString(R.string.VOLUME_TABLE)
            }

            3 -> {
                binding.text1.text = getString(R.string.HIGH)
                binding.text2.text = getString(R.string.LOW)
            }

            4 -> {
                binding.text1.text = getString(R.string.PRIOR_TABLE)
                binding.text2.text = getString(R.string.PRJ_PRICE_TABLE)
            }
        }
    }

    /**
     * Grid mode hides the list header and makes the style switch INVISIBLE rather than GONE, so
     * the row keeps its layout space.
     */
    override fun showGridLayout() {
        binding.grid.setImageResource(R.drawable.list)
        binding.gridView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.head.visibility = View.GONE
        binding.style.visibility = View.INVISIBLE
    }

    override fun showListLayout() {
        binding.grid.setImageResource(R.drawable.grid)
        binding.gridView.visibility = View.GONE
        binding.style.visibility = View.VISIBLE
        binding.head.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
    }

    // call api
    override fun pullMostStock(mostType: String, assetType: String, stockType: String) {
        // Codes other than MA, MV, MG, ML and MS make no request.
        when (mostType) {
            "MA" -> StockRadarsAPI.INSTANCE.pullMostActiveVal(assetType, stockType)
            "MV" -> StockRadarsAPI.INSTANCE.pullMostActiveVol(assetType, stockType)
            "MG" -> StockRadarsAPI.INSTANCE.pullMostGainer(assetType, stockType)
            "ML" -> StockRadarsAPI.INSTANCE.pullMostLoser(assetType, stockType)
            "MS" -> StockRadarsAPI.INSTANCE.pullMostSwing(assetType, stockType)
        }
    }

    override fun updateAdapter(stocklist: ArrayList<ITStockDetail>, gridStyle: Boolean) {
        // The list reference is stored right away, but the adapters are updated on the UI thread.
        // If the activity is null, no adapter changes are posted.
        this.stocklist = stocklist
        if (gridStyle) {
            activity?.runOnUiThread {
                gridAdapter.setStockList(stocklist)
                gridAdapter.setStyle(StockRadarsAPI.INSTANCE.userModel.quoteStyle)
                gridAdapter.notifyDataSetChanged()
            }
        } else {
            activity?.runOnUiThread {
                listAdapter.setStyle(presenter.getStyleHeader())
                listAdapter.setStockList(stocklist)
            }
        }
        refresh = true
    }

    /**
     * Grid mode redraws the whole grid; list mode updates only the given row from the stored list.
     * Errors are logged and swallowed.
     */
    override fun updateAdapter(position: Int) {
        try {
            val isGridStyle = presenter.getGridStyle()
            if (isGridStyle) {
                gridAdapter.notifyDataSetChanged()
            } else {
                listAdapter.updateStockList(stocklist, position)
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
        refresh = true
    }

    override fun openQuote(symbol: String) {
        PageNavigator.gotoQuoteActivity(requireContext(), symbol)
    }

    override fun onClickedOpenTrade(symbol: String, price: Double, stringPrice: String) {
        PageNavigator.goToTradeWithCondition(requireContext(), symbol, price, stringPrice, "")
    }

    override fun onSymbolClicked(symbol: String) {
        // Unlike openQuote, this opens the quote screen only when the symbol is found in the local
        // symbol data; otherwise the tap does nothing.
        if (StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)) {
            PageNavigator.gotoQuoteActivity(requireContext(), symbol)
        }
    }

    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        selectedPosition: Int,
        l: Long
    ) {
        if (isFirst) return
        // The two spinners share this listener and are told apart by identity. The asset-type
        // branch also passes the item count, or 1 if the view is null; a 14-item spinner passes
        // 14.
        if (adapterView === binding.spinner) {
            Util.trackEvent(spinnerAnalytic[selectedPosition])
            presenter.onSpinnerSelected(selectedPosition)
        } else {
            Util.trackEvent(spinnerTypeAnalytic[selectedPosition])
            presenter.onAssetTypeSpinnerSelected(
                selectedPosition,
                adapterView?.count ?: 1
            )
        }
    }

    override fun onItemClick(
        adapterView: AdapterView<*>?,
        view: View?,
        selectedPosition: Int,
        l: Long
    ) {
        presenter.onGridviewClicked(selectedPosition)
    }

    override fun onClick(view: View?) {
        if (view === binding.style) {
            Util.trackEvent("market_mover_switch")
            presenter.onLayoutStyleChange()
        } else if (view === binding.grid) {
            Util.trackEvent("market_mover_view_change")
            presenter.onChangeLayoutStyleGridOrList()
        }
    }

    // event bus callbacks
    fun onEventMainThread(messageMost: MessageMost) {
        if (messageMost.status) {
            // Results with a false status are dropped without notifying the presenter.
            presenter.onMostCallback(messageMost.mostList as ArrayList<ITStockDetail>, messageMost.mostType)
        }
    }

    fun onEventMainThread(messageStockUpdate: MessageStockUpdate) {
        // The presenter gets the visible row range, for example 3 and 12, to decide whether the
        // updated symbol is on screen. Before setupView the layout manager is null and the event
        // is skipped.
        val firstPosition = layoutManager?.findFirstVisibleItemPosition()
        val lastPosition = layoutManager?.findLastVisibleItemPosition()
        if (firstPosition != null && lastPosition != null) {
            presenter.onStockUpdate(messageStockUpdate.symbol!!, firstPosition, lastPosition)
        }
    }

    override fun showStockUpdateOnScreen(position: Int) {
        try {
            updateAdapter(position)
            // Re-enables blinking after the row update, even if a scroll had turned it off.
            listAdapter.setBlink(true)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    override fun onResume() {
        super.onResume()
        mBus.register(this)
        // interval(60, 60, SECONDS) first ticks 60 seconds after resume and then every 60 seconds;
        // clear() in onPause stops it.
        disposables!!.add(
            Observable.interval(60, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        )
        // The first resume follows initial setup, so only later resumes ask the presenter to pull
        // again.
        if (isFirst) {
            isFirst = false
            return
        }
        presenter.onResumePull()
    }

    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
        disposables!!.clear()
        // Saves the current layout style so setupView can restore it if the view is rebuilt.
        saveGridStyle = presenter.getGridStyle()
    }

    private val observer: DisposableObserver<Long>
        /**
         * A getter rather than a stored field, so each onResume gets a new observer; a disposed
         * DisposableObserver cannot be subscribed again.
         */
        private get() = object : DisposableObserver<Long>() {
            override fun onNext(value: Long) {
                presenter.onTimerTicker()
            }

            override fun onError(e: Throwable) {
                Timber.e(e.localizedMessage)
            }

            override fun onComplete() {
                Timber.d("onComplete")
            }
        }

    fun setSpinnerFromAnother(txt: String) {
        if (txt == "" || txt == "") return
        // Turns off the saved grid style and, 200 ms later, selects the first ranking entry. Once
        // isFirst is false, that goes through onItemSelected like a user choice.
        if (txt == "Most Active Value") {
            saveGridStyle = false
            Handler().postDelayed({ binding.spinner.setSelection(0) }, 200)
        }
    }
}
