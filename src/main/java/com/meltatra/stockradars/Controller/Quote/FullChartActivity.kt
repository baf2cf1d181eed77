/*
 * The chart is drawn from two fields, ohlcList and volList, that only the request callback fills.
 * onResume sets that callback and asks for the big graph, and onPause clears it, so every resume
 * fetches again. The reply's drawing is posted to the UI thread, where initChartAll sets up the
 * candle chart, then the volume chart, then the labels. With an empty symbol nothing is requested
 * at all.
 */
package com.meltatra.stockradars.Controller.Quote

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.garnobex.androidcharts.entity.IStickEntity
import cn.garnobex.androidcharts.entity.ListChartData
import cn.garnobex.androidcharts.entity.OHLCEntity

import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.databinding.ActivityFullChartBinding

import java.text.DecimalFormat

import timber.log.Timber

/**
 * Full-screen daily chart of the "SYMBOL" extra (a stock, or a "."-prefixed index): candles with
 * the volume sticks under them and the last day's open, high, low and volume. Loaded from the big
 * graph file each time the screen resumes.
 */
class FullChartActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFullChartBinding
    private var requestModel: StockRadarsRequestModel? = null
    private var symbol = ""
    private var ohlcList: List<IStickEntity> = ArrayList()
    private var volList: List<IStickEntity> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra it falls back to the symbol StockRadarsAPI reports as showing, then to
        // an empty string.
        symbol = intent.getStringExtra("SYMBOL") ?: StockRadarsAPI.INSTANCE.getIsShowingSymbol() ?: ""
        // removePrefix drops one leading dot only; e.g. ".ABC" shows as "ABC", and "ABC" stays as
        // it is.
        binding.symbol.text = symbol.removePrefix(".")
        binding.period.text = getString(R.string.ONE_YEAR)
        binding.close.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        if (symbol == "") return
        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(this)
        // The callback is set before the request goes out, so a quick reply is not missed.
        requestModel?.setOnRequestCallBack(mRequestCallBack)
        // The big graph file is named after the symbol without the index dot, as for the market
        // charts.
        requestModel?.requestBiggraph(symbol.removePrefix("."))
    }

    override fun onPause() {
        super.onPause()
        requestModel?.setOnRequestCallBack(null)
    }

    /**
     * The big graph arrives off the main thread as a list of the OHLC series and the volume
     * series; drawing is posted to the UI thread.
     */
    private val mRequestCallBack = OnRequestCallBack { request, status, _, data ->
        if (!status || request != "requestBiggraph") return@OnRequestCallBack
        // Failed replies and other request names return at once. The cast checks only ArrayList; a
        // null or non-list payload throws here, is logged with Timber, and nothing is drawn.
        try {
            @Suppress("UNCHECKED_CAST")
            val series = data as ArrayList<List<IStickEntity>>
            runOnUiThread {
                // The first series is the candles, the second the volumes; both fields are
                // replaced whole, not merged.
                ohlcList = series[0]
                volList = series[1]
                initChartAll()
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    private fun initChartAll() {
        initCandleChart()
        initVolumeChart()
        setUpOHLCData()
    }

    private fun initCandleChart() {
        val chart = binding.maslipcandlestickchart
        chart.visibility = View.VISIBLE
        chart.setFont_tf(Util.getEngTypeface(this))
        // Grid and border lines are transparent, so only the white axis labels and the sticks
        // show.
        chart.setLatitudeColor(Color.TRANSPARENT)
        chart.setLongitudeColor(Color.TRANSPARENT)
        chart.setBorderColor(Color.TRANSPARENT)
        chart.setLongitudeFontColor(Color.WHITE)
        chart.setLatitudeFontColor(Color.WHITE)
        // Border and fill share one colour, so rising days are solid green and falling days solid
        // red.
        chart.setPositiveStickBorderColor(ContextCompat.getColor(this, R.color.line_chart_green))
        chart.setPositiveStickFillColor(ContextCompat.getColor(this, R.color.line_chart_green))
        chart.setNegativeStickBorderColor(ContextCompat.getColor(this, R.color.line_chart_red))
        chart.setNegativeStickFillColor(ContextCompat.getColor(this, R.color.line_chart_red))
        chart.setDisplayFrom(0)
        // The window starts at the first stick and is as wide as the series, so all days show at
        // once: 245 days give from 0, number 245.
        chart.setDisplayNumber(ohlcList.size)
        chart.setMinDisplayNumber(5)
        chart.setAutoCalcValueRange(true)
        chart.setStickData(ListChartData(ohlcList))
        chart.invalidate()
    }

    private fun initVolumeChart() {
        val chart = binding.slipstickchart
        chart.visibility = View.VISIBLE
        // Same window as the candles, so with equal-length series each volume bar lines up under
        // its day.
        chart.setStickData(ListChartData(volList))
        chart.setBarColor(ContextCompat.getColor(this, R.color.bar_chart_color))
        chart.setDisplayFrom(0)
        chart.setDisplayNumber(volList.size)
        chart.setMinDisplayNumber(5)
        chart.setAutoCalcValueRange(true)
        chart.invalidate()
    }

    /**
     * Shows the last day's open, high, low and volume; nothing changes while the series is empty.
     */
    private fun setUpOHLCData() {
        if (ohlcList.isEmpty()) return
        // The last element is read as the latest day and cast to OHLCEntity to reach open, high
        // and low.
        val last = ohlcList[ohlcList.size - 1] as OHLCEntity
        val format = DecimalFormat("#,##0.00")
        // e.g. 1234.5 shows as "1,234.50".
        binding.open.text = format.format(last.open)
        binding.high.text = format.format(last.high)
        binding.low.text = format.format(last.low)
        if (volList.isNotEmpty()) {
            // The volume bar's height is kept in high; "#,###" rounds half-even to whole units,
            // e.g. 1234567.8 shows as "1,234,568".
            binding.vol.text = DecimalFormat("#,###").format(volList[volList.size - 1].high)
        }
    }
}
