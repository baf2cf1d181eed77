/*
 * Shows a horizontal strip of related stock symbols for the symbol passed in through newInstance,
 * and opens a quote screen when one is tapped. On view creation it takes the shared StockRadarsAPI
 * instance, builds the adapter with this fragment as its click listener, and then requests the
 * peers list. The response arrives on the main thread and either fills the adapter or switches to
 * the no-data text. A tap records the symbol on the shared API object, finishes the host if it is
 * a NewQuoteActivity, and starts a fresh NewQuoteActivity for that symbol.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightStocksYouMayKnow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.QuoteV2.Model.StocksYouMayKnowResponse
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.databinding.FragmentInsightStocksYouMayKnowBinding

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

/**
 * Bundle key that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [InsightStocksYouMayKnowFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class InsightStocksYouMayKnowFragment : Fragment(), StocksYouMayKnowAdapter.StocksYouMayKnowAdapterListener {

    /**
     * Assigned in onCreateView, so the view helpers and the response callback must only run after
     * that point.
     */
    private lateinit var binding: FragmentInsightStocksYouMayKnowBinding

    /**
     * Stays null when the fragment is built without arguments, and getParamData then sends no
     * request.
     */
    private var param1: String? = null

    // API
    private var stockRadarsAPI: StockRadarsAPI? = null
    private var requestModel: StockRadarsRequestModel? = null

    // RecyclerView
    private lateinit var stocksYouMayKnowAdapter: StocksYouMayKnowAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading here instead of in onViewCreated means the value is already set when the request
        // is made.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentInsightStocksYouMayKnowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The adapter has to exist before the request starts, because the response handler writes
        // straight into it.
        super.onViewCreated(view, savedInstanceState)

        // Initialize API
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        requestModel = StockRadarsRequestModel()

        // Initialize RecyclerView
        setupRecyclerView()

        // Get param and make the API call
        getParamData()
    }

    private fun setupRecyclerView() {
        stocksYouMayKnowAdapter = StocksYouMayKnowAdapter(requireContext()).apply {
            setStocksYouMayKnowListener(this@InsightStocksYouMayKnowFragment)
        }
        
        binding.rvStocksYouMayKnow.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = stocksYouMayKnowAdapter
            setHasFixedSize(true)
        }
    }

    // RecyclerView Click Listener
    override fun onStockYouMayKnowClick(stock: String) {
        // The non-null assertion holds because clicks come only from the adapter created in
        // onViewCreated, after this field is set.
        stockRadarsAPI!!.setIsShowingSymbol(stock)

        val intentQuoteActivity = Intent().apply {
            setClass(requireContext(), NewQuoteActivity::class.java)
            putExtra("SYMBOL", stock)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Replace the current quote screen instead of stacking another one
        if (activity is NewQuoteActivity) {
            (activity as NewQuoteActivity).finish()
        }
        // finish() does not tear down the host synchronously, so this fragment can still start the
        // new activity.
        startActivity(intentQuoteActivity)
    }

    /**
     * With no argument, no call is made and both views keep their layout-defined visibility.
     */
    private fun getParamData() {
        // API: get StocksYouMayKnow
        param1?.let { parameter ->
            requestStocksYouMayKnow(parameter)
        }
    }
    
    private fun requestStocksYouMayKnow(parameter: String) {
        // For an argument of "ABC", the path is urlFundamental() followed by "/feature/peers/ABC".
        // The work runs on a new thread and results are observed on the main thread, so the
        // binding and adapter are touched only from the UI thread.
        HttpManager
            .getInstance()
            .services
            .requestStocksYouMayKnow(
                stockRadarsAPI?.urlFundamental() + "/feature/peers/" + parameter,
                stockRadarsAPI?.userAgent,
                stockRadarsAPI?.userModel?.user_id,
                stockRadarsAPI?.userModel?.token
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StocksYouMayKnowResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(stocksYouMayKnowResponse: StocksYouMayKnowResponse) {
                    // Covers three cases: a null dataModel, a null list and an empty list all lead
                    // to showNoData.
                    if (!stocksYouMayKnowResponse.dataModel?.peersList.isNullOrEmpty()) {
                        hideNoData()

                        // The list is handed to the adapter, which keeps this reference and
                        // triggers a full rebind.
                        stocksYouMayKnowResponse.dataModel?.peersList?.let { stocksYouMayKnowList ->
                            stocksYouMayKnowAdapter.setStocksYouMayKnowList(
                                stocksYouMayKnowList
                            )
                        }
                    } else {
                        showNoData()
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * This method and hideNoData always set the two views to opposite states, so only one is ever
     * shown.
     */
    private fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
        binding.rvStocksYouMayKnow.visibility = View.GONE
    }

    private fun hideNoData() {
        binding.txtNoData.visibility = View.GONE
        binding.rvStocksYouMayKnow.visibility = View.VISIBLE
    }

    companion object {

        /**
         * Sets the argument before the fragment is attached, so onCreate can read it.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            InsightStocksYouMayKnowFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
