/*
 * Shows a stock's broker target price and consensus target price as two flags on a horizontal
 * scale built around the last traded price. Once the view exists, requestService fetches both
 * prices, stores them in the three nullable fields and calls onStockUpdate. While the fragment is
 * resumed, EventBus stock updates for the same symbol call onStockUpdate again. onStockUpdate sets
 * visibility and texts, then setTargetViewData moves the flags by horizontal bias and re-anchors
 * their labels.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightTargetPrice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.BuildConfig
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.HttpManager.Response.KSTargetPriceResponse
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageStockUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.FragmentKSTargetPriceBinding

import de.greenrobot.event.EventBus

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

private const val SYMBOL = "SYMBOL"

class KSTargetPriceFragment : Fragment() {
    private val hawkKS: HawkPreferences = HawkPreferences.getInstance()
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE

    /**
     * getKSBaseURL picks between these two hosts by the application id.
     */
    private val ksBaseURLDev = "https://uat.broker-research.example/"
    private val ksBaseURLProd = "https://broker-research.example/"

    /**
     * Used both as the request path segment and to filter EventBus updates.
     */
    private var symbol = ""
    private lateinit var binding: FragmentKSTargetPriceBinding

    /**
     * These stay null until a response with at least one price arrives; onStockUpdate hides the
     * flag of any value that is null.
     */
    private var consensusTargetPrice: Double? = null
    private var ksTargetPrice: Double? = null
    private var ksRating: String? = null


    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            KSTargetPriceFragment().apply {
                arguments = Bundle().apply {
                    putString(SYMBOL, param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key becomes the text "null" through toString, so symbol itself is never
            // null.
            symbol = it.getString(SYMBOL).toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so any view access before this line throws.
        binding = FragmentKSTargetPriceBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts only here because its callbacks write to binding.
        requestService()
    }
    // Receives realtime stock updates posted on the EventBus
    @SuppressWarnings("unused")
    fun onEventMainThread(event: MessageStockUpdate) {
        // Comparison ignores case, so an update for "ptt" matches a symbol "PTT".
        if (event.symbol.equals(symbol, true)) {
            onStockUpdate()
        }

    }


    private fun onStockUpdate() {
        val stockRealtime = stockRadarsAPI.getStockBySymbol(symbol)
        val lastPrice =   stockRealtime.price

        // A zero price short-circuits to 0.0, which keeps percentChange from dividing by zero;
        // with no broker target the result is null.
        val percentChange: Double? = when (lastPrice) {
            0.0 -> 0.0
            else -> ksTargetPrice?.let { percentChange(it, lastPrice) }
        }
        // Positive changes get a leading plus; negatives already carry a minus. A null change
        // leaves an empty string, so the label ends in "(%)".
        val percentStr = percentChange?.let {
            when {
                it >= 0 -> "+${UtilFormater.formatPriceNotMillion(it)}"
                else -> UtilFormater.formatPriceNotMillion(it)
        } } ?:""

        // INVISIBLE rather than GONE keeps the flag views laid out, so constraints anchored to
        // them still resolve.
        when (ksTargetPrice) {
            null -> {
                binding.icKsGreenFlag.visibility = View.INVISIBLE
                binding.tvOutperform.visibility = View.INVISIBLE
            }
            else -> {
                binding.icKsGreenFlag.visibility = View.VISIBLE
                binding.tvOutperform.visibility = View.VISIBLE
            }
        }

        when (consensusTargetPrice) {
            null -> { // hide the consensus flag and value
                binding.icWhiteFlag.visibility = View.INVISIBLE
                binding.tvConsensusValue.visibility = View.INVISIBLE
            }
            else -> {
                binding.icWhiteFlag.visibility = View.VISIBLE
                binding.tvConsensusValue.visibility = View.VISIBLE

            }
        }

        // Texts are written even when hidden, so they are ready once a value appears.
        binding.tvConsensusValue.text = UtilFormater.formatPriceNotMillion(consensusTargetPrice)
        binding.tvOutperform.text = "$ksRating\n${UtilFormater.formatPriceNotMillion(ksTargetPrice)} ($percentStr%)"
        // Positioning runs last, after the stored prices have been read for the texts.
        setTargetViewData(lastPrice)
    }


    /**
     * Relative distance in percent: target 110 against stock 100 gives 10.0, and target 90 gives
     * -10.0.
     */
    private fun percentChange(target: Double, stock: Double): Double {
        val sub = target - stock
        return sub / stock * 100
    }

    // Places the flags on a scale running from 70% to 130% of the last price
    private fun setTargetViewData(lastPrice: Double) {
        // With last price 100: min 70, max 130, range 60. Target 100 maps to 30/60 + 0.0025 =
        // 0.5025. Target 150 maps to about 1.335 and target 60 to about -0.164; both are clamped
        // below.
        val min = lastPrice * 0.7
        val max = lastPrice * 1.3
        val range = max - min

        var consensuOffset : Double? = null
        var targetOffset : Double? = null
        consensuOffset = consensusTargetPrice?.let {
            ( it - min ) / range + 0.0025f
        }
        targetOffset = ksTargetPrice?.let {
            ( it - min ) / range + 0.0025f
        }
        // horizontalBias expects 0 to 1, so values beyond the 70% to 130% window pin the flag to
        // an edge.
        targetOffset = targetOffset?.let {
            if (it > 1 ) { 1.0 } else if (it < 0 ) { 0.0 } else it }

        consensuOffset = consensuOffset?.let {
            if (it > 1 ) 1.0 else if (it < 0 ) 0.0 else it}

        binding.whiteFlagsGuildView.apply {
            // The cast requires the guide view's parent to be a ConstraintLayout; reassigning
            // layoutParams makes the view lay out again.
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            // A null offset leaves bias 0. The flag is hidden in that case anyway.
            params.horizontalBias = consensuOffset?.toFloat() ?: 0.0f
            this.layoutParams = params
        }

        binding.KSFlagsGuildView.apply {
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = targetOffset?.toFloat() ?: 0.0f
            this.layoutParams = params
        }

        binding.ksTargetPriceLayout.apply {
            // Clones the current constraints, edits them and commits them with applyTo below.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            targetOffset?.let {
                // Near the right edge (above 0.75), the label's end is tied to the flag so the
                // text extends leftward instead of running off screen.
                if (it > 0.75) {
                    constraintSet.clear(R.id.tvOutperform, ConstraintSet.START)
                    constraintSet.connect(R.id.tvOutperform, ConstraintSet.END, R.id.icKsGreenFlag, ConstraintSet.START,0)
                } else  {
                    constraintSet.clear(R.id.tvOutperform, ConstraintSet.END)
                    constraintSet.connect(R.id.tvOutperform, ConstraintSet.START, R.id.icKsGreenFlag, ConstraintSet.START,0)
                }
            }
            consensuOffset?.let {
                // Three bands: under 0.1 the texts start at the flag, from 0.1 to under 0.9 they
                // are centred on the flag's start edge, and from 0.9 up they end at the flag. An
                // offset of 0.5025 falls in the middle band.
                if (it < 0.1) {
                    constraintSet.clear(R.id.labelConsensus, ConstraintSet.END)
                    constraintSet.clear(R.id.tvConsensusValue, ConstraintSet.END)
                    constraintSet.connect(R.id.labelConsensus, ConstraintSet.START, R.id.icWhiteFlag, ConstraintSet.START, 0)
                    constraintSet.connect(R.id.tvConsensusValue, ConstraintSet.START, R.id.icWhiteFlag, ConstraintSet.START, 0)
                } else if (it < 0.9) {
                    constraintSet.connect(R.id.labelConsensus, ConstraintSet.START, R.id.icWhiteFlag, ConstraintSet.START,0)
                    constraintSet.connect(R.id.labelConsensus, ConstraintSet.END, R.id.icWhiteFlag, ConstraintSet.START,0)
                    constraintSet.connect(R.id.tvConsensusValue, ConstraintSet.START, R.id.icWhiteFlag, ConstraintSet.START, 0)
                    constraintSet.connect(R.id.tvConsensusValue, ConstraintSet.END, R.id.icWhiteFlag, ConstraintSet.START, 0)
                } else {
                    constraintSet.clear(R.id.labelConsensus, ConstraintSet.START)
                    constraintSet.clear(R.id.tvConsensusValue, ConstraintSet.START)
                    constraintSet.connect(R.id.labelConsensus, ConstraintSet.END, R.id.icWhiteFlag, ConstraintSet.START,0)
                    constraintSet.connect(R.id.tvConsensusValue, ConstraintSet.END, R.id.icWhiteFlag, ConstraintSet.START, 0)
                }
            }

            constraintSet.applyTo(this)
        }
    }

    private fun requestService() {


        // Locale.ROOT keeps the uppercasing of the symbol independent of the device language.
        val url = getKSBaseURL()+ "oneapp-research/v2/research/target-price-consensus/" + symbol.uppercase(
            Locale.ROOT
        )


        // The call runs on a new thread, and results come back on the main thread because onNext
        // and onError change views.
        HttpManager.getInstance()
            .ksServices
            .getTargetPrice(hawkKS.getAuthen(), url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<KSTargetPriceResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: KSTargetPriceResponse) {
                    // bbTargetPrice feeds the consensus value. The no-data state is shown only
                    // when both prices are missing.
                    if (response.bbTargetPrice == null && response.ksTargetPrice == null) {
                        binding.txtNoData.visibility = View.VISIBLE
                        binding.ksTargetPriceLayout.visibility = View.GONE
                    } else {
                        binding.txtNoData.visibility = View.GONE
                        binding.ksTargetPriceLayout.visibility = View.VISIBLE

                        ksRating = response.ksRating
                        // Fields are set before onStockUpdate because it reads them rather than
                        // the response.
                        ksTargetPrice = response.ksTargetPrice
                        consensusTargetPrice = response.bbTargetPrice

                        onStockUpdate()
                    }


                }

                override fun onError(e: Throwable) {
                    // Any failure shows the same no-data state as an empty response.
                    binding.txtNoData.visibility = View.VISIBLE
                    binding.ksTargetPriceLayout.visibility = View.GONE

                 }

                override fun onComplete() {
                }

            })

    }





    fun getKSBaseURL() : String {
        // The match ignores case, so any id containing this text in any capitalisation selects the
        // UAT host.
        val regex = "meltatra"

        // Application ids containing "meltatra", in any letter case, use the UAT host. All
        // others use production.
        return if (BuildConfig.APPLICATION_ID.contains(regex, true)) {
            ksBaseURLDev
        } else {
            ksBaseURLProd
        }
    }
    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the calls paired, so bus updates
        // reach the fragment only while it is resumed.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }
}
