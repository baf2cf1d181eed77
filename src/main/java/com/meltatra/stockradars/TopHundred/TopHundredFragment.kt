/*
 * Shows a searchable list of stocks that is fetched once from a remote endpoint. onViewCreated
 * sets up the adapter, starts the load and attaches the search listeners. Each edit posts a
 * delayed message to the handler, which either filters the full list by symbol or restores it.
 * isSearching and filteredTSD record which list the adapter is showing, so onSymbolSelect can map
 * a tapped position back to a stock and open its quote screen. The adapter must exist before a
 * load result or search message arrives, because setStockList writes to it.
 */
package com.meltatra.stockradars.TopHundred

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.TSDStockListDataModel
import com.meltatra.stockradars.databinding.FragmentTopHundredBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TopHundredFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TopHundredFragment : Fragment(), TSDStockListAdapter.VerticalStockInfoAdapterListener {
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding: FragmentTopHundredBinding

    private lateinit var tSDStockListAdapter: TSDStockListAdapter

    /**
     * What-code for the debounce message; removing it before each send keeps at most one search
     * pending.
     */
    private val TRIGGER_SERACH: Int = 1
    /**
     * Quiet period before searching: typing "A", "B", "C" less than 500 ms apart gives one search
     * for "ABC", 500 ms after the last key.
     */
    private val SEARCH_TRIGGER_DELAY_IN_MS: Long = 500

    private val stockRadarsAPI = StockRadarsAPI.INSTANCE

    /**
     * Full list as loaded; only onLoadData clears and refills it, and searching never changes it.
     */
    private var tsdStockList = java.util.ArrayList<TSDStockListDataModel>()
    /**
     * Result of the last search; while isSearching is true, positions reported by the adapter
     * index into this list.
     */
    private var filteredTSD = java.util.ArrayList<TSDStockListDataModel>()

    /**
     * Set true by a non-empty search and false once the box is emptied.
     */
    private var isSearching: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTopHundredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tSDStockListAdapter = TSDStockListAdapter(requireContext(), this)

        val rvTopHundredStockList = binding.rvTopHundredStockList
        rvTopHundredStockList.layoutManager = LinearLayoutManager(rvTopHundredStockList.context, LinearLayoutManager.VERTICAL, false)
        rvTopHundredStockList.adapter = tSDStockListAdapter
        rvTopHundredStockList.setHasFixedSize(true)

        // The load starts before the listeners are attached, so a search typed before the response
        // arrives filters an empty list.
        onLoadData()

        // AllCaps uppercases typed text; the symbol match is case-insensitive either way.
        binding.edtTopHundredSearch.filters =  arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.edtTopHundredSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Debounce: search only after typing has paused
            override fun afterTextChanged(s: Editable) {
                // Dropping the pending message restarts the delay on every edit, so only the last
                // edit in a burst reaches the handler.
                handler.removeMessages(TRIGGER_SERACH)
                handler.sendEmptyMessageDelayed(TRIGGER_SERACH, SEARCH_TRIGGER_DELAY_IN_MS);
            }

        })
        binding.edtTopHundredSearch.setOnEditorActionListener { v, actionId, event  ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                hideSoftKeyboard()
                binding.edtTopHundredSearch.clearFocus()
            }
            // Returning false leaves the event unconsumed, so the default editor action still runs
            // after the keyboard is hidden.
            return@setOnEditorActionListener false
        }
        binding.tvTopHundredSearchCancel.setOnClickListener {
            hideSoftKeyboard()
            binding.edtTopHundredSearch.clearFocus()
            if (binding.edtTopHundredSearch.text.isNotEmpty()) {
                // Setting empty text fires afterTextChanged, so the debounced handler later ends
                // search mode and shows the full list. The check skips a needless text event when
                // the box is already empty.
                binding.edtTopHundredSearch.setText("")
            }
        }

    }

    /**
     * Built with the looper of the creating thread, so search results are applied on that thread.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                TRIGGER_SERACH -> {
                    if (binding.edtTopHundredSearch == null) {
                        return
                    }
                    // Non-empty text filters the list; empty text ends search mode and restores
                    // the full list.
                    if (binding.edtTopHundredSearch.text.toString().isNotEmpty())
                        onSearchTextChange(binding.edtTopHundredSearch.text.toString())
                    else {
                        isSearching = false
                        setStockList(tsdStockList)
                    }
                }
            }
        }
    }

    private fun onSearchTextChange(text: String) {
        if (text.isEmpty()) {
            setStockList(tsdStockList)
        } else {
            checkMatchSymbol(text)
        }
    }

    /**
     * Case-insensitive substring match on symbol that keeps the loaded order: "AB" matches both
     * "ABC" and "XAB". The result is a new list, and tsdStockList is left unchanged.
     */
    private fun checkMatchSymbol(text: String) {
        isSearching = true
        val filterSymbol = ArrayList<TSDStockListDataModel>()

        tsdStockList.forEach { stock ->
            if (stock.symbol.contains(text, true)) {
                filterSymbol.add(stock)
            }
        }

        filteredTSD = filterSymbol
        setStockList(filteredTSD)
    }

    /**
     * Uses the focused view's window token; when nothing has focus it falls back to a new View, so
     * the call still has a receiver.
     */
    private fun hideSoftKeyboard() {
        var view = requireActivity().currentFocus
        if (null == view) {
            view = View(requireContext())
        }
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * position indexes whichever list was shown last. If a search gives [ABC, XAB], tapping
     * position 1 opens XAB. An empty search result opens nothing.
     */
    override fun onSymbolSelect(position: Int) {
        if (isSearching) {
            if (!filteredTSD.isNullOrEmpty()) {
                openQuote(filteredTSD[position].symbol, filteredTSD[position].fullName)
            }
        } else {
            openQuote(tsdStockList[position].symbol, tsdStockList[position].fullName)
        }
        hideSoftKeyboard()
        binding.edtTopHundredSearch.clearFocus()
    }

    /**
     * Subscription returned by the load request in onLoadData.
     */
    private var disposable: Disposable? = null

    private fun openQuote(symbol: String, stockFullName: String) {
        // Stores the symbol in the shared API singleton, and the SYMBOL extra reads it back, so
        // both carry the same value.
        StockRadarsAPI.INSTANCE.isShowingSymbol = symbol

        // Analytics event whose name includes the chosen symbol.
        Util.trackEvent("top_100_detail_" + symbol)

        val intent = Intent(context, TopHundredQuoteActivity::class.java)

        intent.putExtra("StockName", stockFullName)
        intent.putExtra("SYMBOL", StockRadarsAPI.INSTANCE.isShowingSymbol)

        startActivity(intent)

    }

    private fun onLoadData() {

        // Clearing first stops a repeated load from appending duplicate stocks.
        tsdStockList.clear()
        Timber.e(stockRadarsAPI.userModel.user_id)
        // Crawling API Data
        disposable = HttpManager.getInstance().services.requestTSDStockList(
            // Set url
            stockRadarsAPI.urlFundamental() + "/Shareholder_and_management/get_tsd_stock_list/",
            stockRadarsAPI.userModel.token,
            stockRadarsAPI.userModel.user_id
        )// Call API
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())// Observed function in MainThread
            .subscribe(
                // Observed function to response results(data)
                {
                    // An empty response leaves the list and the adapter as they were.
                    if (it.data.isNotEmpty()) {
                        // update tsdStockList
                        tsdStockList.addAll(it.data)

                        setStockList(tsdStockList)
                    }
                },
                { // Error handlers
                    // Failures are only logged; the list stays empty after the earlier clear.
                    error ->
                    Timber.e(error.localizedMessage)
                }
            )

    }

    /**
     * Every change to what is shown goes through here; the adapter is passed the list object
     * itself, not a copy.
     */
    private fun setStockList(listCount: ArrayList<TSDStockListDataModel>) {
        tSDStockListAdapter.setStockList(listCount)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TopHundredFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TopHundredFragment().apply {
                // The values are read back into param1 and param2 in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
