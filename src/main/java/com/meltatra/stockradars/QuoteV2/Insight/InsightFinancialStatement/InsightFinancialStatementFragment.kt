/*
 * Shows the latest financial-statement image for one stock symbol. newInstance stores the symbol
 * in the arguments, onCreate reads it back, and onViewCreated requests the first page of two
 * entries. The first entry's image is loaded with Glide, and both the image and the see-more link
 * open it in a zoom screen. An empty list or an error shows the no-data text instead. The
 * subscription is kept so onDestroyView can cancel it before the binding goes away.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightFinancialStatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.HttpManager.Body.FinancialStatementRequest
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.HttpManager.Response.FinancialStatementListResponse
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.QuoteV2.Insight.InsightResearch.InsightResearchFragment
import com.meltatra.stockradars.databinding.FragmentInsightFinancialStatementBinding
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

private const val SYMBOL = "SYMBOL"

class InsightFinancialStatementFragment : Fragment() {
    private var symbol = ""
    /**
     * Supplies the authentication value sent with the request.
     */
    private val hawkKS = HawkPreferences.getInstance()
    private lateinit var binding: FragmentInsightFinancialStatementBinding
    /**
     * Set in onSubscribe, and reset to null once the view is destroyed.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            symbol = "${it.getString(SYMBOL)}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentInsightFinancialStatementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestService()
    }

    override fun onDestroyView() {
        // Disposing before super.onDestroyView stops a late response from writing to views that
        // are gone.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    private fun requestService() {
        val request = FinancialStatementRequest()
        // The request takes a list of symbols; here it holds just this one.
        request.symbol = arrayListOf(symbol)
        // Asks for page 1 with two entries, but only the first entry is used below.
        request.paging.pageNumber = 1
        request.paging.pageSize = 2

        // The base address comes from getKSBaseURL on a new InsightResearchFragment instance, with
        // the endpoint path appended.
        val url = InsightResearchFragment().getKSBaseURL() + "k8s/financial-statement/get-financial-statement-image-list";

        // The call runs on a new thread, and its result is handled on the main thread, where the
        // binding can be changed.
        HttpManager.instance.ksServices.getFinancialStatement(hawkKS.authen, url, request)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FinancialStatementListResponse> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(response: FinancialStatementListResponse) {
                    if (response.financialStatementList.isNotEmpty()) {
                        binding.txtNoData.visibility = View.GONE
                        binding.ivInsightFinancialStatement.visibility = View.VISIBLE
                        binding.financialStatementSeemore.visibility = View.VISIBLE
                        // Passing the fragment to Glide.with ties the image load to the fragment's
                        // lifecycle.
                        Glide.with(this@InsightFinancialStatementFragment)
                            .load(response.financialStatementList.first().url)
                            .into(binding.ivInsightFinancialStatement)

                        // Both click targets open the same first URL, taken from the response
                        // these listeners capture.
                        binding.ivInsightFinancialStatement.setOnClickListener {
                            PageNavigator.openZoomImageActivity(
                                requireContext(),
                                response.financialStatementList.first().url,
                                symbol
                            )
                        }

                        binding.financialStatementSeemore.setOnClickListener {
                            PageNavigator.openZoomImageActivity(
                                requireContext(),
                                response.financialStatementList.first().url,
                                symbol
                            )
                        }
                    } else {
                        binding.txtNoData.visibility = View.VISIBLE
                        binding.ivInsightFinancialStatement.visibility = View.GONE
                        binding.financialStatementSeemore.visibility = View.GONE
                    }
                }

                // On failure, only the image is hidden and the no-data text is shown. The see-more
                // link keeps its current visibility.
                override fun onError(e: Throwable) {
                    binding.txtNoData.visibility = View.VISIBLE
                    binding.ivInsightFinancialStatement.visibility = View.GONE
                }

                override fun onComplete() {

                }
            })
    }

    companion object {
        /**
         * Builds the fragment with the symbol in its arguments, so the symbol survives recreation
         * and onCreate can read it.
         */
        @JvmStatic
        fun newInstance(symbol: String) =
            InsightFinancialStatementFragment().apply {
                arguments = Bundle().apply {
                    putString(SYMBOL, symbol)
                }
            }
    }
}
