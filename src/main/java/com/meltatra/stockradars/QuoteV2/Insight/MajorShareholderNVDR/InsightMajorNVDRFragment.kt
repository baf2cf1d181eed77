/*
 * Shows the largest NVDR shareholders of the stock currently selected in the API singleton, as a
 * donut pie chart plus up to seven labelled percentage bars. onCreate hooks a request callback,
 * onCreateView binds the views and gates the drill-down behind the user's realtime level, and
 * onResume fires the request. When the response arrives, the callback stores it in companion
 * fields, draws the first list through updateData and then tags every list with rank movement
 * through innitAllRanking. The companion fields are static, so other screens can read the latest
 * response.
 */
package com.meltatra.stockradars.QuoteV2.Insight.MajorShareholderNVDR

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.solnelio.valuebar.ValueBar
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.QuoteV2.Model.MajorShareholderNVDRData
import com.meltatra.stockradars.QuoteV2.Model.MajorShareholderNVDRResponse
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.View.BlinkTextView
import com.meltatra.stockradars.View.PremiumBlockView

import kotlin.math.abs
import kotlin.math.min

import timber.log.Timber

/**
 * Each of the seven rows has four views: a bar layout, a ValueBar, a name TextView and a percent
 * TextView. They are grouped by row index into four parallel lists, so index i in every list is
 * the same row.
 */
class InsightMajorNVDRFragment : Fragment() {

    private var mParam1: String? = null
    private var mParam2: String? = null
    private lateinit var rootView: View
    private lateinit var pieChartStock: PieChart
    private lateinit var symbol: String
    private lateinit var stockBar1: LinearLayout
    private lateinit var stockBar2: LinearLayout
    private lateinit var stockBar3: LinearLayout
    private lateinit var stockBar4: LinearLayout
    private lateinit var stockBar5: LinearLayout
    private lateinit var stockBar6: LinearLayout
    private lateinit var stockBar7: LinearLayout
    private lateinit var layoutStockList: MutableList<LinearLayout>
    private lateinit var stockValue1: ValueBar
    private lateinit var stockValue2: ValueBar
    private lateinit var stockValue3: ValueBar
    private lateinit var stockValue4: ValueBar
    private lateinit var stockValue5: ValueBar
    private lateinit var stockValue6: ValueBar
    private lateinit var stockValue7: ValueBar
    private lateinit var valueStockList: MutableList<ValueBar>
    private lateinit var symbol1: TextView
    private lateinit var symbol2: TextView
    private lateinit var symbol3: TextView
    private lateinit var symbol4: TextView
    private lateinit var symbol5: TextView
    private lateinit var symbol6: TextView
    private lateinit var symbol7: TextView
    private lateinit var symbolList: MutableList<TextView>
    private lateinit var stock1: TextView
    private lateinit var stock2: TextView
    private lateinit var stock3: TextView
    private lateinit var stock4: TextView
    private lateinit var stock5: TextView
    private lateinit var stock6: TextView
    private lateinit var stock7: TextView
    private lateinit var stockList: MutableList<TextView>
    private lateinit var seeMoreBtn: BlinkTextView
    private lateinit var blockLayout: RelativeLayout
    private lateinit var blockImage1: ImageView
    private lateinit var blockText1: BlinkTextView
    private var radios_block_layout: PremiumBlockView? = null
    /**
     * Keeps a reference to the most recently built purchase dialog.
     */
    private var myAlertDialog: AlertDialog? = null
    private lateinit var stockRadarsAPI: StockRadarsAPI
    private var requestModel: StockRadarsRequestModel? = null
    private lateinit var txtNoData: RelativeLayout
    private lateinit var txtSymbol: TextView

    /**
     * One background drawable per row, indexed by row position in setBarColor, so it needs at
     * least shareholderNum entries.
     */
    private var barColor =
        intArrayOf(
            R.drawable.major_powerbar_set1,
            R.drawable.major_powerbar_set2,
            R.drawable.major_powerbar_set3,
            R.drawable.major_powerbar_set4,
            R.drawable.major_powerbar_set5,
            R.drawable.major_powerbar_set6,
            R.drawable.major_powerbar_set7
        )
    /**
     * Empty until setUpView fills it. It must be filled before applyTheme and updateData index
     * into it.
     */
    private var valueColor = intArrayOf()

    /**
     * Matches the seven rows in the layout and sizes the two arrays below. The arrays keep values
     * from earlier responses at indexes the current response does not reach.
     */
    private var shareholderNum = 7
    private var shareholderName = arrayOfNulls<String>(shareholderNum)
    private var shareholderPercent = DoubleArray(shareholderNum)

    /**
     * Receives results for every request made through requestModel. Only the NVDR shareholder
     * method is handled, and failed requests are ignored, so the views keep their previous state.
     */
    private val mRequestCallBack =
        OnRequestCallBack { method, success, extra, data ->
            if (!success) return@OnRequestCallBack
            when (method) {

                "requestCompanyProfileMajorShareHolderNVDR" -> {
                    try {
                        // A payload of another type throws here and lands in the catch, which
                        // shows the no-data view.
                        val responseModel = data as MajorShareholderNVDRResponse
                        majorShareHolderModel = responseModel
                        // majorShareholderNVDRData is a list of lists. Only the list at index 0 is
                        // drawn, and the rest are used only for ranking.
                        if (responseModel.majorShareholderNVDRData.isNotEmpty()) {
                            majorShareHolderArrayList =
                                responseModel.majorShareholderNVDRData.get(0)
                        }
                        if (majorShareHolderArrayList != null) {
                            if (majorShareHolderArrayList!!.isNotEmpty()) {
                                updateData()
                                // Runs after updateData because innitRanking appends "exit"
                                // entries to the end of list 0. Those copies land after the
                                // entries already drawn.
                                innitAllRanking(majorShareHolderModel!!.majorShareholderNVDRData)
                                pieChartStock.visibility = View.VISIBLE
                            } else {
                                seeMoreBtn.visibility = View.INVISIBLE
                                txtNoData.visibility = View.VISIBLE
                                pieChartStock.visibility = View.INVISIBLE
                            }
                        } else {
                            seeMoreBtn.visibility = View.INVISIBLE
                            txtNoData.visibility = View.VISIBLE
                            pieChartStock.visibility = View.INVISIBLE
                        }

                    } catch (e: Exception) {
                        Timber.e("Error " + e.message)
                        pieChartStock.visibility = View.INVISIBLE
                        seeMoreBtn.visibility = View.INVISIBLE
                        txtNoData.visibility = View.VISIBLE
                    }

                }
            }
        }


    /**
     * Registers the callback once per fragment. The same request model is reused by every
     * onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }

        stockRadarsAPI = StockRadarsAPI.INSTANCE
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(activity)
        requestModel?.onRequestCallBack = mRequestCallBack
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_insight_major_nvdr, container, false)
        // The lists must exist before setUpView, because setStockList appends to them and
        // applyTheme iterates them.
        layoutStockList = ArrayList()
        valueStockList = ArrayList()
        symbolList = ArrayList()
        stockList = ArrayList()
        // The symbol is read once per view creation. onResume shows it and requests data for it.
        symbol = stockRadarsAPI.isShowingSymbol
        setUpView()
        // Any level other than "eod" or "delay" gets tap-through to the full shareholder screen
        // from both the link and the chart.
        if (stockRadarsAPI.userModel.isRealtimeUser != "eod" && stockRadarsAPI.userModel.isRealtimeUser != "delay") {
            seeMoreBtn.setOnClickListener {
                val intent = Intent(activity, MajorShareholderNVDRActivity::class.java)
                startActivity(intent)
                Util.trackEvent("insight_see_all_major_shareholders_nvdr")
            }

            pieChartStock.setOnClickListener {
                val intent = Intent(activity, MajorShareholderNVDRActivity::class.java)
                startActivity(intent)
                Util.trackEvent("insight_see_all_major_shareholders")
            }
        }
        // "eod" and "delay" users get the blocking overlay instead. Tapping it offers the store,
        // and the see-more link stays hidden.
        if (stockRadarsAPI.userModel.isRealtimeUser == "eod" || stockRadarsAPI.userModel.isRealtimeUser == "delay") {
            blockLayout.visibility = View.VISIBLE
            seeMoreBtn.visibility = View.INVISIBLE

            blockLayout.setOnClickListener { showPurchaseRadars() }
        } else {
            blockLayout.visibility = View.GONE
        }

        return rootView
    }

    /**
     * Builds a dialog whose positive button opens the store and whose negative button only
     * dismisses it. Failures from show() are logged rather than thrown.
     */
    private fun showPurchaseRadars() {
        val alertMessage = getString(R.string.PLEASE_PURCHASE_RADARS)

        val alertDialogBuilder = AlertDialog.Builder(activity as Context, R.style.AlertDialogCustom)
            .setTitle(R.string.app_name)
            .setMessage(alertMessage)
            .setPositiveButton(resources.getString(R.string.GO_TO_STORE)) { dialog, which ->
                val storeIntent = Intent(activity as Context, NewRadarStoreActivity::class.java)
                // Starts the store activity in a new task, as set by this flag.
                storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(storeIntent)
            }
            .setNegativeButton(resources.getString(R.string.TRY_FREE_VERSION)) { dialog, which -> /* empty action */ }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .create()
        myAlertDialog = alertDialogBuilder;
        if (!myAlertDialog!!.isShowing()) {
            try {
                myAlertDialog!!.show()
            } catch (e: Exception) {
                Timber.e(e.getLocalizedMessage())
            }
        }
    }

    /**
     * Eleven colours. Indexes 0–6 colour the seven bars, and all eleven are applied in order to
     * the pie slices. Slices 7–10 therefore get the shadow colour, black and two transparent
     * colours.
     */
    private fun getValueColors(): IntArray {
        return intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.major1),
            ContextCompat.getColor(requireContext(), R.color.major2),
            ContextCompat.getColor(requireContext(), R.color.major3),
            ContextCompat.getColor(requireContext(), R.color.major4),
            ContextCompat.getColor(requireContext(), R.color.major5),
            ContextCompat.getColor(requireContext(), R.color.major6),
            ContextCompat.getColor(requireContext(), R.color.major7),
            ContextCompat.getColor(requireContext(), R.color.theme_shadow_color),
            ContextCompat.getColor(requireContext(), R.color.black),
            ContextCompat.getColor(requireContext(), R.color.transparent),
            ContextCompat.getColor(requireContext(), R.color.transparent)
        )
    }

    /**
     * Binds the header views, resolves colours, then wires the rows. Theming runs last because it
     * needs both valueColor and the filled row lists.
     */
    private fun setUpView() {
        seeMoreBtn = rootView.findViewById(R.id.major_seemore_txt)
        pieChartStock = rootView.findViewById(R.id.pieChartStock)
        blockLayout = rootView.findViewById(R.id.radios_block_layout)
        txtNoData = rootView.findViewById(R.id.txtNoData)
        txtSymbol = rootView.findViewById(R.id.company_profile_symbol_name)
        blockImage1 = rootView.findViewById(R.id.blockimage)
        blockText1 = rootView.findViewById(R.id.blocktext)
        valueColor = getValueColors()
        setStockView()
        setStockList()
        // A theming failure, such as a missing font asset, is logged so the rest of the view still
        // works.
        try {
            applyTheme()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Fills the bar rows and the pie from majorShareHolderArrayList. The caller guarantees that
     * list is non-null and non-empty.
     */
    private fun updateData() {
        val majorList = majorShareHolderArrayList!!
        // With five holders, only rows 0–4 are written. Rows 5 and 6 are never made visible here.
        val min = min(shareholderNum, majorList.size)
        for (i in 0 until min) {
            shareholderPercent[i] = majorList[i].pSHARE
            shareholderName[i] = majorList[i].nFULLNAME
        }

        pieChartStock.clear()
        val pieEntries = ArrayList<PieEntry>()
        var value: Double
        // The pie takes at most eleven slices, one per available colour.
        val min1 = min(11, majorList.size)
        for (i in 0 until min1) {
            value = majorList[i].pSHARE
            // the tenth slice shows whatever is left after the first ten holders
            if (i == 9 && i <= 10) {
                // Only reached when the list has at least ten entries, so sumPercentShare can read
                // indexes 0–9. If those ten sum to 62.5, this slice becomes 37.5. Index 9 is never
                // a bar row, so only the pie changes.
                value = (100 - sumPercentShare())
            }
            // Rows exist only for the first seven entries. Later entries become pie slices alone.
            if (i < min(shareholderNum, majorList.size)) {
                var stockName = shareholderName[i]
                // Names longer than 25 characters are cut to their first 25 so the row label fits.
                if (shareholderName[i]!!.length > 25)
                    stockName = shareholderName[i]!!.substring(startIndex = 0, endIndex = 25)

                symbolList[i].text = "" + stockName
                var pshare: String
                // If the formatter throws NumberFormatException, the raw Double is shown with the
                // percent sign.
                try {
                    pshare = UtilFormater.formatValueNotMillion(value) + " %"
                } catch (e: NumberFormatException) {
                    pshare = value.toString() + " %"
                }

                stockList[i].text = "" + pshare

                layoutStockList[i].visibility = View.VISIBLE
                valueStockList[i].visibility = View.VISIBLE
                // The slice uses the signed value, while the bar below uses its absolute value.
                pieEntries.add(PieEntry(value.toFloat()))
                valueStockList[i].setValue(abs(value.toFloat()))
                valueStockList[i].invalidate()
                // The bar is set to its final value and then animated from 0 up to it. Its 0–100
                // range, from setUpValueBar, makes the percent map straight onto the bar.
                valueStockList[i].animate(0f, abs(value.toFloat()), 1500)
            } else {
                pieEntries.add(PieEntry(value.toFloat()))
            }
        }
        val dataSet = PieDataSet(pieEntries, "")

        // Spreads the colour array so slice k takes valueColor[k]. The pie colours then line up
        // with the bar colours for the first seven holders.
        dataSet.setColors(*valueColor)
        val data = PieData(dataSet)

        pieChartStock.data = data
        pieChartStock.legend.isEnabled = false
        // Legend, slice labels and description are all turned off. The rows above serve as the
        // legend.
        pieChartStock.data.setDrawValues(false)

        pieChartStock.setTransparentCircleRadius(50f)

        val description = Description()
        description.text = ""
        pieChartStock.description = description
        pieChartStock.isEnabled = true
        // The chart ignores touch gestures, and highlightValues(null) clears any selected slice
        // left from an earlier draw.
        pieChartStock.setTouchEnabled(false)
        pieChartStock.setHoleColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
        pieChartStock.setDrawSlicesUnderHole(false)
        pieChartStock.setDrawHoleEnabled(true)
        pieChartStock.setHoleRadius(60f)
        pieChartStock.highlightValues(null)
    }

    /**
     * Requests fresh data every time the fragment resumes. If CheckStock rejects the symbol, no
     * request is sent and the no-data view is shown.
     */
    override fun onResume() {
        super.onResume()
        txtSymbol.text = symbol
        if (!stockRadarsAPI.CheckStock(symbol)) {
            txtNoData.visibility = View.VISIBLE
            seeMoreBtn.visibility = View.INVISIBLE
        } else {
            txtNoData.visibility = View.GONE
            requestModel!!.requestCompanyProfileMajorShareHolderNVDR(symbol)
        }
    }

    /**
     * Looks up the seven rows' views by their fixed layout ids. Each row n uses stockBarn,
     * stockValuen, txtStockn and txtStockValuen.
     */
    private fun setStockView() {
        stockBar1 = rootView.findViewById(R.id.stockBar1)
        stockBar2 = rootView.findViewById(R.id.stockBar2)
        stockBar3 = rootView.findViewById(R.id.stockBar3)
        stockBar4 = rootView.findViewById(R.id.stockBar4)
        stockBar5 = rootView.findViewById(R.id.stockBar5)
        stockBar6 = rootView.findViewById(R.id.stockBar6)
        stockBar7 = rootView.findViewById(R.id.stockBar7)
        stockValue1 = rootView.findViewById(R.id.stockValue1)
        stockValue2 = rootView.findViewById(R.id.stockValue2)
        stockValue3 = rootView.findViewById(R.id.stockValue3)
        stockValue4 = rootView.findViewById(R.id.stockValue4)
        stockValue5 = rootView.findViewById(R.id.stockValue5)
        stockValue6 = rootView.findViewById(R.id.stockValue6)
        stockValue7 = rootView.findViewById(R.id.stockValue7)
        symbol1 = rootView.findViewById(R.id.txtStock1)
        symbol2 = rootView.findViewById(R.id.txtStock2)
        symbol3 = rootView.findViewById(R.id.txtStock3)
        symbol4 = rootView.findViewById(R.id.txtStock4)
        symbol5 = rootView.findViewById(R.id.txtStock5)
        symbol6 = rootView.findViewById(R.id.txtStock6)
        symbol7 = rootView.findViewById(R.id.txtStock7)
        stock1 = rootView.findViewById(R.id.txtStockValue1)
        stock2 = rootView.findViewById(R.id.txtStockValue2)
        stock3 = rootView.findViewById(R.id.txtStockValue3)
        stock4 = rootView.findViewById(R.id.txtStockValue4)
        stock5 = rootView.findViewById(R.id.txtStockValue5)
        stock6 = rootView.findViewById(R.id.txtStockValue6)
        stock7 = rootView.findViewById(R.id.txtStockValue7)
    }

    /**
     * Adding rows in order 1 to 7 is what makes index i refer to the same row in all four lists.
     */
    private fun setStockList() {
        layoutStockList.add(stockBar1)
        layoutStockList.add(stockBar2)
        layoutStockList.add(stockBar3)
        layoutStockList.add(stockBar4)
        layoutStockList.add(stockBar5)
        layoutStockList.add(stockBar6)
        layoutStockList.add(stockBar7)

        valueStockList.add(stockValue1)
        valueStockList.add(stockValue2)
        valueStockList.add(stockValue3)
        valueStockList.add(stockValue4)
        valueStockList.add(stockValue5)
        valueStockList.add(stockValue6)
        valueStockList.add(stockValue7)

        symbolList.add(symbol1)
        symbolList.add(symbol2)
        symbolList.add(symbol3)
        symbolList.add(symbol4)
        symbolList.add(symbol5)
        symbolList.add(symbol6)
        symbolList.add(symbol7)

        stockList.add(stock1)
        stockList.add(stock2)
        stockList.add(stock3)
        stockList.add(stock4)
        stockList.add(stock5)
        stockList.add(stock6)
        stockList.add(stock7)

    }

    /**
     * Applies the font and colours to each row, pairing each name TextView with the percent
     * TextView of the same index.
     */
    private fun applyTheme() {
        for (i in symbolList.indices) {
            setTextTypeface(symbolList[i], stockList[i])
            setBarColor(i, layoutStockList[i], valueStockList[i])
        }
    }

    /**
     * Row i takes barColor[i] as its background and valueColor[i] as its fill.
     */
    private fun setBarColor(i: Int, barLayout: LinearLayout?, valueBar: ValueBar) {
        barLayout!!.setBackgroundResource(barColor[i])
        valueBar.setColor(valueColor[i])
        setUpValueBar(valueBar)
    }

    /**
     * Both texts get size 12 and the typeface loaded from the asset path held in the font_eng2
     * string. The typeface is loaded again for each view.
     */
    private fun setTextTypeface(textView: TextView, textView2: TextView) {
        textView.textSize = 12F
        textView2.textSize = 12F

        textView.typeface =
            Typeface.createFromAsset(requireActivity().assets, getString(R.string.font_eng2))
        textView2.typeface =
            Typeface.createFromAsset(requireActivity().assets, getString(R.string.font_eng2))
    }

    /**
     * Fixes every bar to a 0–100 scale with no text, no border and no touch, so a percentage can
     * be passed straight to setValue.
     */
    private fun setUpValueBar(valueBar: ValueBar) {
        valueBar.setMinMax(0f, 100f)
        valueBar.setDrawValueText(false)
        valueBar.setDrawMinMaxText(false)
        valueBar.setDrawBorder(false)
        valueBar.setInterval(1f)
        valueBar.setTouchEnabled(false)
        valueBar.invalidate()
    }

    /**
     * Compares each list with the one after it, then marks every entry of the final list as "new".
     * Processing runs in ascending order. Each later list is therefore read as the older side
     * before its own "exit" copies are appended.
     */
    private fun innitAllRanking(majorShareList: List<List<MajorShareholderNVDRData>>) {
        for (i in majorShareList.indices) {
            // The cast requires every list except the last to be an ArrayList, since innitRanking
            // appends to it. Any other type throws into the callback's catch.
            if (i < majorShareList.size - 1) {
                innitRanking(
                    majorShareList[i] as ArrayList<MajorShareholderNVDRData>,
                    majorShareList[i + 1]
                )
            } else {
                innitNewRanking(majorShareList[majorShareList.size - 1])
            }
        }
    }

    /**
     * Classifies every entry of the newer list against the older list by full name. An entry with
     * no match stays "new" with change 0. A matched entry gets "up", "down" or "no_change" by
     * comparing indexes.
     */
    private fun innitRanking(
        shareHolderListNew: ArrayList<MajorShareholderNVDRData>,
        shareHolderList: List<MajorShareholderNVDRData>
    ) {
        for (i in shareHolderListNew.indices) {
            shareHolderListNew[i].position = "new"
            shareHolderListNew[i].change = 0.toDouble()
            for (j in shareHolderList.indices) {

                if (shareHolderListNew[i].nFULLNAME == shareHolderList[j].nFULLNAME) {
                    // Skips old entries that are already claimed, so two new entries with the same
                    // name cannot both match one old entry.
                    if (shareHolderList[j].isProcessed) {
                        continue
                    }
                    // A smaller index now means a higher rank. If a holder was at index 3 and is
                    // now at index 1, then 1 < 3 and the entry is "up".
                    if (i < j) {
                        shareHolderListNew[i].position = "up"
                    } else if (i > j) shareHolderListNew[i].position = "down" else shareHolderListNew[i].position =
                        "no_change"

                    // The change is new share minus old share. For example, 5.0 now against 4.2
                    // before gives 0.8.
                    shareHolderListNew[i].change = (shareHolderListNew[i].pSHARE - shareHolderList[j].pSHARE)
                    shareHolderList[j].isStill = true
                    shareHolderList[j].isProcessed = true
                    break
                }
            }
        }

        // Old holders left unmatched are copied onto the end of the newer list with position
        // "exit" and change 0. Only the identifying fields and the share are carried over.
        shareHolderList.indices.forEach {

            if (!shareHolderList[it].isStill) {

                val majorShareNVDRData = MajorShareholderNVDRData()
                majorShareNVDRData.change = 0.toDouble()
                majorShareNVDRData.dBOOKCLOSED = shareHolderList[it].dBOOKCLOSED
                majorShareNVDRData.iPERSONID = shareHolderList[it].iPERSONID
                majorShareNVDRData.nFULLNAME = shareHolderList[it].nFULLNAME
                majorShareNVDRData.pSHARE = shareHolderList[it].pSHARE
                majorShareNVDRData.position = "exit"

                shareHolderListNew.add(majorShareNVDRData)

            }
        }
    }

    /**
     * The last list has nothing older to compare with, so every entry gets "new" and change 0.
     */
    private fun innitNewRanking(shareHolderList: List<MajorShareholderNVDRData>) {
        for (i in shareHolderList.indices) {
            shareHolderList[i].position = "new"
            shareHolderList[i].change = 0.toDouble()
        }
    }

    /**
     * Sums the shares at indexes 0 to 9. This needs at least ten entries, which the i == 9 guard
     * in updateData ensures.
     */
    private fun sumPercentShare(): Double {
        var sum = 0.toDouble()
        for (i in 0..9) {
            sum += majorShareHolderArrayList!![i].pSHARE
        }
        return sum
    }

    /**
     * Exposes the static response to callers holding an instance of this fragment.
     */
    val majorShareHolderNVDRModel: MajorShareholderNVDRResponse?
        get() = majorShareHolderModel

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Static, so these values outlive the fragment and are shared by every instance. The
         * callback overwrites them on each successful response.
         */
        var majorShareHolderArrayList: List<MajorShareholderNVDRData>? = null

        var majorShareHolderModel: MajorShareholderNVDRResponse? = null

        /**
         * Stores the two parameters in the arguments bundle, where onCreate reads them back into
         * mParam1 and mParam2.
         */
        fun newInstance(param1: String?, param2: String?): InsightMajorNVDRFragment {
            val fragment = InsightMajorNVDRFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
