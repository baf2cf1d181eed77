/*
 * Shows a preview of at most two name-change records for the symbol passed as ARG_PARAM1, plus a
 * see-more link that opens InsightNameHistoryActivity with the full list. onCreate reads the
 * arguments, onCreateView inflates the layout and looks up the views, and onViewCreated wires the
 * click, attaches the adapter and then requests data. On success the fragment switches between the
 * list with see-more and the no-data layout, depending on whether any records came back. Failures
 * are only logged.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightNameHistory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.ResponseNameHistoryData
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.BlinkTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [InsightNameHistoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InsightNameHistoryFragment : Fragment() {

    private val stockRadarsAPI = StockRadarsAPI.INSTANCE
    /**
     * Holds the subscription from onRequestNameHistory and is reassigned on each request.
     */
    private var disposable: Disposable? = null

    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var noDataLayout: RelativeLayout? = null
    private var seeMoreText: BlinkTextView? = null

    /**
     * param1 carries the symbol; newInstance stores it under ARG_PARAM1.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * The records currently handed to the adapter, never more than two.
     */
    private var nameHistoryList: ArrayList<ResponseNameHistoryData> = arrayListOf()
    private lateinit var nameHistoryAdapter: InsightNameHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both params stay null.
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
        rootView = inflater.inflate(R.layout.fragment_insight_name_history, container, false)

        // Views are looked up on the inflated root before it is returned, so onViewCreated can use
        // them.
        seeMoreText = rootView?.findViewById(R.id.name_history_see_more_txt)
        recyclerView = rootView?.findViewById(R.id.name_history_recycler_view)
        noDataLayout = rootView?.findViewById(R.id.name_history_no_data_layout)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickers()
        setupRecyclerView()
        // Called after setupRecyclerView so nameHistoryAdapter is set before any response arrives.
        onRequestNameHistory(param1.toString())
    }

    private fun setupRecyclerView() {
        nameHistoryAdapter = InsightNameHistoryAdapter(requireContext())
        recyclerView?.apply {
            adapter = nameHistoryAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }
    }

    private fun setupClickers() {
        seeMoreText?.setOnClickListener {
            openAllNameHistory()
            // The event is recorded after the activity is launched.
            Util.trackEvent("insight_see_all_history_of_name_change")
        }
    }

    private fun onRequestNameHistory(symbol: String) {
        val url = "${stockRadarsAPI.urlFundamental()}/insight/get_change_name/${symbol}"
        disposable = HttpManager.getInstance().services.requestNameHistory(url, stockRadarsAPI.userModel.token, stockRadarsAPI.userModel.user_id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.data.isNotEmpty()) {
                    // With five records only the first two are shown; two or fewer pass through
                    // unchanged.
                    if (it.data.size > 2) {
                        nameHistoryList = it.data.take(2) as ArrayList<ResponseNameHistoryData>
                        setupNameHistoryList(nameHistoryList)
                    } else {
                        nameHistoryList = it.data
                        setupNameHistoryList(nameHistoryList)
                    }
                    // Records exist, so the list and see-more are shown and the no-data layout is
                    // hidden.
                    hideNotAvailable()
                } else {
                    // Nothing returned: see-more is hidden too, so the full-list screen cannot be
                    // opened for an empty history.
                    showNotAvailable()
                }
            }, {
                // On failure the visibility of all three views stays as the layout defines it.
                Timber.e(it.localizedMessage)
            })
    }

    private fun setupNameHistoryList(nameHistoryList: ArrayList<ResponseNameHistoryData>) {
        nameHistoryAdapter.setNameHistoryList(nameHistoryList)
    }

    private fun showNotAvailable() {
        // INVISIBLE keeps the views' space in the layout, unlike GONE.
        seeMoreText?.visibility = View.INVISIBLE
        recyclerView?.visibility = View.INVISIBLE
        noDataLayout?.visibility = View.VISIBLE
    }

    private fun hideNotAvailable() {
        seeMoreText?.visibility = View.VISIBLE
        recyclerView?.visibility = View.VISIBLE
        noDataLayout?.visibility = View.INVISIBLE
    }

    private fun openAllNameHistory() {
        val intent = Intent(context, InsightNameHistoryActivity::class.java)
        // Uses the "symbol" key that InsightNameHistoryActivity checks before requesting.
        intent.putExtra("symbol", param1.toString())
        startActivity(intent)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment InsightNameHistoryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            InsightNameHistoryFragment().apply {
                // Only ARG_PARAM1 is put, so param2 stays null for fragments built here.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
