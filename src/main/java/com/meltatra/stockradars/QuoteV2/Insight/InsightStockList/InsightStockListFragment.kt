/*
 * Shows a vertical list of stocks for the symbol given in the arguments and opens a quote screen
 * when one is tapped. setupInstance hands the symbol to the presenter and attaches
 * mRequestCallBack to the shared request model. onResume asks the presenter to load, and the
 * presenter calls back into callStockListByMarket or callStockListBySector. Responses pass through
 * mRequestCallBack to the presenter and return as setStockData; taps go from the adapter through
 * onSymbolSelect to the presenter, which calls openQuote.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightStockList

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.SecurityInfoItem
import com.meltatra.stockradars.databinding.FragmentInsightStocklistBinding

class InsightStockListFragment: BaseMvpFragment<InsightStockListFragmentInterface.Presenter> (), InsightStockListFragmentInterface.View,StocksVerticalAdapterKt.VerticalStockInfoAdapterListener{

    private lateinit var binding: FragmentInsightStocklistBinding
    private lateinit var stockRadarsRequestModel: StockRadarsRequestModel
    private lateinit var adapter : StocksVerticalAdapterKt

    private var symbol = ""


    companion object{
        /**
         * Use this factory rather than the constructor, because setupInstance reads "SYMBOL" from
         * the arguments with !! and throws if none were set.
         */
        fun newInstance(symbol: String): InsightStockListFragment{
            val fragment = InsightStockListFragment()
            val bundle = Bundle()
            bundle.putString("SYMBOL", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Failed requests are dropped silently, and only responses reported under the method name
     * "requestStockListByIndustry" reach the presenter; any other method name is ignored.
     */
    private val mRequestCallBack = OnRequestCallBack { method: String, isSuccess: Boolean, errorMessgae: String?, responseObject: Any? ->
        if (!isSuccess) return@OnRequestCallBack

        when(method){
            "requestStockListByIndustry" -> {
                presenter.onResponseCallBack(responseObject as List<SecurityInfoItem>)
            }
        }
    }
    override fun createPresenter(): InsightStockListFragmentInterface.Presenter {
        // The binding is inflated here because getLayoutView returns binding.root, and reading the
        // lateinit binding before this line has run would throw.
        binding = FragmentInsightStocklistBinding.inflate(layoutInflater)
        return InsightStockListFragmentPresenter.create()
    }

    override fun bindView(view: View) {
    }

    override fun initialize() {
    }

    override fun restoreView(savedInstanceState: Bundle) {
    }

    override fun setupInstance() {
        // The presenter only receives a symbol inside this block; if it gets none, its symbol
        // stays "" and callStockList does nothing.
        arguments!!.apply {
            if (getString("SYMBOL","") != null){
                val symbolName = getString("SYMBOL","")
                presenter.setSymbolName(symbolName)
            }
        }
        stockRadarsRequestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(context)
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack)
    }

    override fun getLayoutView(): View? {
        return binding.root
    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun setupView() {
        adapter = StocksVerticalAdapterKt(requireContext(), this)
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvStockList.setHasFixedSize(true)
        binding.rvStockList.layoutManager = mLayoutManager
        binding.rvStockList.adapter = adapter

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The callback is attached again on every resume because onPause removes it, so responses
        // that arrive while the fragment is paused are not delivered.
        stockRadarsRequestModel.setOnRequestCallBack(mRequestCallBack)
        // Safe to call on each resume: the presenter does not send a request once it holds a
        // non-empty list.
        presenter.callStockList()
    }

    override fun onPause() {
        super.onPause()
        stockRadarsRequestModel.setOnRequestCallBack(null)
    }

    override fun callStockListByMarket(symbol: String) {
        stockRadarsRequestModel.requestStockListByMarket(symbol)
    }

    override fun callStockListBySector(symbol: String) {
        stockRadarsRequestModel.requestStockListBySector(symbol)
    }

    override fun setStockData(dataSet: List<SecurityInfoItem>) {
        // The data type must be set before setStockList, because only setStockList calls
        // notifyDataSetChanged and so redraws the rows with the new type.
        adapter.setDataType(0)
        adapter.setStockList(dataSet)
    }

    override fun onSymbolSelect(position: Int) {
        presenter.onClickItem(position)
    }

    override fun openQuote(symbol: String) {
        // The symbol is stored on the shared API instance first, and the intent extra is then read
        // back from that same field.
        StockRadarsAPI.INSTANCE.isShowingSymbol = symbol
        val intent = Intent(context, NewQuoteActivity::class.java)
        intent.putExtra("SYMBOL", StockRadarsAPI.INSTANCE.isShowingSymbol)
        startActivity(intent)
    }


}
