/*
 * Shows a one-row preview of a stock's top-100 shareholder list, with a link to the full list.
 * `newInstance` stores the symbol in the arguments, and `onCreate` reads it back. `onViewCreated`
 * then wires the click handlers, builds the RecyclerView and starts one HTTP request. The response
 * sets the as-of date and calls `checkUserType`. That method decides from the user type whether
 * the preview or a purchase prompt is shown. The request's `Disposable` is shared with
 * `onDestroyView`, which cancels it.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightTopHundred

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.TSDStockListDataModel
import com.meltatra.stockradars.TopHundred.TSDShareListAdapter
import com.meltatra.stockradars.TopHundred.TopHundredQuoteActivity
import com.meltatra.stockradars.databinding.FragmentQuoteInsightTopHundredBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Bundle key that `newInstance` writes the symbol under and `onCreate` reads it from.
 */
private const val ARG_PARAM1 = "param1"


class QuoteInsightTopHundredFragment : Fragment(), TSDShareListAdapter.VerticalStockInfoAdapterListener {
    /**
     * Read once in `onCreate`, then embedded in the tracking event names, the request URL and the
     * intent extras.
     */
    private var symbol: String? = null
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE

    /**
     * Assigned in `onCreateView`, so any access before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: FragmentQuoteInsightTopHundredBinding
    /**
     * Created in `setupRecyclerView`, which has to run before the response callback reaches
     * `checkUserType`.
     */
    private lateinit var tsdShareListAdapter: TSDShareListAdapter
    /**
     * Holds the in-flight request so that `onDestroyView` can cancel it.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            symbol = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentQuoteInsightTopHundredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickers()
        // Runs before `onLoadData` so the adapter exists when the response arrives.
        setupRecyclerView()
        onLoadData()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    private fun setupClickers(){
        binding.topHundredSeeMoreTxt.setOnClickListener {
            // Each tap sends two analytics events, both naming the symbol.
            Util.trackEvent("insight_see_all_top_100_$symbol")
            Util.trackEvent("top_100_detail_${symbol}_quote")
            val intent = Intent(requireContext(), TopHundredQuoteActivity::class.java)
            intent.putExtra("SYMBOL", symbol)
            // The full stock name is looked up at tap time and passed along with the symbol.
            intent.putExtra("StockName", stockRadarsAPI.getStockBySymbol(symbol).fullname)
            startActivity(intent)
        }

        // This layout is only visible to users who are not realtime, so tapping it leads to the
        // purchase flow.
        binding.topHundredBlockLayout.setOnClickListener {
            showRadarsStoreDialog()
        }
    }

    private fun setupRecyclerView(){
        tsdShareListAdapter = TSDShareListAdapter(requireContext(), this)
        binding.rvTopHundred.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = tsdShareListAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * Example: a realtime user with 5 entries gets a one-item list plus the see-more link, and a
     * realtime user with 0 entries gets the no-data text. Any other user type gets only the block
     * layout, whatever the list holds.
     */
    private fun checkUserType(list: ArrayList<TSDStockListDataModel>){
        val isRealtime = stockRadarsAPI.userType == "realtime"
        if (isRealtime) {
            binding.topHundredBlockLayout.visibility = View.GONE

            if (list.isNotEmpty()) {

                tsdShareListAdapter.setShowSeparator(false)
                // Only the first entry is shown here as a preview
                val tsdStockList = list.take(1).toMutableList() as ArrayList<TSDStockListDataModel>

                val priorPrice = stockRadarsAPI.getStockBySymbol(symbol).prior
                // A null symbol is passed to the adapter as an empty string.
                tsdShareListAdapter.setShareList(tsdStockList, priorPrice, symbol ?: "")

                binding.topHundredSeeMoreTxt.visibility = View.VISIBLE
                binding.rvTopHundred.visibility = View.VISIBLE
            }
            else {
                binding.rvTopHundred.visibility = View.GONE
                binding.topHundredSeeMoreTxt.visibility = View.GONE
                // `INVISIBLE` rather than `GONE` keeps the date's space in the layout while hiding
                // the text the callback just set.
                binding.tvTopHundredAsOfDate.visibility = View.INVISIBLE

                binding.txtNoData.visibility = View.VISIBLE
            }
        } else {
            binding.topHundredSeeMoreTxt.visibility = View.GONE
            binding.rvTopHundred.visibility = View.GONE
            binding.txtNoData.visibility = View.GONE

            binding.topHundredBlockLayout.visibility = View.VISIBLE
        }
    }

    private fun onLoadData() {
        // The symbol is appended as the last path segment after the fundamental base URL.
        val url: String = "${stockRadarsAPI.urlFundamental()}/Shareholder_and_management/get_tsd_data/${symbol}"
        // The disposable is disposed in onDestroyView, so a response arriving after the view
        // is destroyed does not touch the binding.
        disposable = HttpManager.getInstance().services
            .requestTSDStockData(url, stockRadarsAPI.userModel.token, stockRadarsAPI.userModel.user_id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                binding.tvTopHundredAsOfDate.text = "${getString(R.string.AS_OF_DATE)} ${response.asOfDate}"
                // The date text is set before `checkUserType`, which may then hide it for an empty
                // realtime list.
                checkUserType(response.list)
            }, { error ->
                Timber.e(error.localizedMessage)
            })
    }

    private fun showRadarsStoreDialog(){
        try {
            // The safe cast yields null under any other host activity, so the tap then does
            // nothing.
            val activity = activity as? NewQuoteActivity
            activity?.showPurchaseRadars()
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Row selection is ignored in this preview.
     */
    override fun onSymbolSelect(position: Int) {
        return
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param symbol Stock symbol.
         * @return A new instance of fragment QuoteInsightTopHundredFragment.
         */
        @JvmStatic
        fun newInstance(symbol: String) =
            QuoteInsightTopHundredFragment().apply {
                // Arguments are restored when Android recreates the fragment, so `onCreate`
                // recovers the symbol.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, symbol)
                }
            }
    }
}
