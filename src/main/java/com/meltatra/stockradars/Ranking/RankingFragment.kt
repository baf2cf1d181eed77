/*
 * Shows a stock ranking table whose rows are fetched for a chosen sector, criterion and sort
 * column. On view creation, three requests run in a chain: the criteria types load first, then the
 * sector list, then the first ranking page for the "All" sector. Sector, criterion and sort-column
 * dialogs each store the user's choice in fields and call callRanking again with the current
 * selections. Users whose type is not "realtime" get a purchase dialog for the sector, sort-by and
 * reverse controls, and see at most 8 ranking rows. The reverse icon flips the loaded rows locally
 * without a new request.
 */
package com.meltatra.stockradars.Ranking

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import java.net.URLEncoder

import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.SectorDetail
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.QuoteV2.Insight.InsightRatios.RatioDescriptionWebViewActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.databinding.FragmentRankingBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Implements the adapter's listener, so taps on a ranking row arrive in onSymbolSelect.
 */
class RankingFragment : Fragment(), RankingAdapter.VerticalStockInfoAdapterListener {

    private var param1: String? = null
    private var param2: String? = null
    private var stockRadarsAPI: StockRadarsAPI? = null
    private var requestModel: StockRadarsRequestModel? = null

    /**
     * These three selections are the sector, criterion id and sort column sent as query values by
     * every callRanking call; the dialogs change them one at a time.
     */
    private var sectorSelection = ""
    private var criteriaSelection = ""
    private var sortBySelection = "Symbol"

    private var isDescending = false

    /**
     * Index 0 is always the "All" entry added in callSectorOverview, and the sector dialog's
     * labels are built in this list's order, so a dialog index maps straight back to an entry
     * here.
     */
    private var sectorRadarsList = ArrayList<SectorDetail>()
    /**
     * Holds the currently displayed rows; it can be replaced by a response, cut to 8 rows, or
     * reversed by the sort icon.
     */
    private var rankingDataList = listOf<List<String>>()
    private var rankingDataNumeralList = ArrayList<List<Double>>()
    /**
     * Column headers with "Symbol" prepended; they also serve as the options of the sort-by
     * dialog, so that dialog is empty until a ranking response with columns has arrived.
     */
    private var columnsList = arrayListOf<String>()

    /**
     * The criteria dialog uses index i of the label list to pick index i of the id list, so both
     * lists are filled in the same loop.
     */
    private val rankingCriteriaList = arrayListOf<String>()
    private val rankingCriteriaLabelList = arrayListOf<String>()

    private lateinit var titleAdapter: TitleAdapter
    private lateinit var rankingAdapter: RankingAdapter

    private lateinit var binding: FragmentRankingBinding
    private var myAlertDialog: AlertDialog? = null

    /**
     * Each request handle is kept so onDestroyView can dispose it.
     */
    private var disposableRankingType: Disposable? = null
    private var disposableSector: Disposable? = null
    private var disposableRanking: Disposable? = null

    private var loadingDialog: ProgressDialog? = null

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
    ): View {
        binding = FragmentRankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog must exist before callRankingType, which shows it right away.
        loadingDialog = initLoadingDialog()
        titleAdapter = TitleAdapter(requireContext())
        rankingAdapter = RankingAdapter(requireContext(), this)

        stockRadarsAPI = StockRadarsAPI.INSTANCE

        // Starts the criteria, sector, ranking request chain; nothing else loads data on first
        // display.
        callRankingType()

        binding.rankingSectorLayout.setOnClickListener {
            // Realtime users only get the sector dialog once sectors have loaded; before that, a
            // click does nothing.
            if (stockRadarsAPI?.getUserType() != "realtime") {
                showPurchaseRadars()
            } else if (sectorRadarsList.isNotEmpty()) {
                val sectorLabelList = arrayListOf<String>()
                sectorRadarsList.forEach {
                    sectorLabelList.add(it.name)
                }
                showRankingSectorListDialog(sectorLabelList)
            }
        }

        binding.rankingCriteriaLayout.setOnClickListener {
            // The criteria picker is open to all user types; before criteria load it shows an
            // empty list.
            showRankingCriteriaListDialog(rankingCriteriaLabelList)
        }

        binding.rankingSortByLayout.setOnClickListener {
            if (stockRadarsAPI?.getUserType() != "realtime") {
                showPurchaseRadars()
            } else {
                showRankingSortByListDialog()
            }
        }

        binding.apply {
            rvRanking.adapter = rankingAdapter
            rvRanking.layoutManager =
                LinearLayoutManager(rvRanking.context, LinearLayoutManager.VERTICAL, false)
            rvRanking.setHasFixedSize(true)

            rvColumnsRanking.adapter = titleAdapter
            rvColumnsRanking.layoutManager =
                LinearLayoutManager(rvColumnsRanking.context, LinearLayoutManager.VERTICAL, false)
            rvColumnsRanking.setHasFixedSize(true)

            infoRanking.setOnClickListener {
                openWebView("Ranking")
            }

            ivRankingSort.setOnClickListener {
                if (stockRadarsAPI?.getUserType() != "realtime") {
                    showPurchaseRadars()
                } else if (rankingDataList.isNotEmpty()) {
                    // reversed() returns a new list, so a second tap restores the order; for
                    // example rows A, B, C become C, B, A, then A, B, C again.
                    rankingDataList = rankingDataList.reversed()
                    setRankingList(rankingDataList, columnsList)
                }
            }
        }
    }

    /**
     * Disposing first stops pending responses from touching the binding after the view is gone;
     * the loading dialog is dismissed so it does not outlive the view.
     */
    override fun onDestroyView() {
        disposableRankingType?.dispose()
        disposableSector?.dispose()
        disposableRanking?.dispose()
        loadingDialog?.dismiss()
        super.onDestroyView()
    }

    companion object {
        /** Parameter 1. */
        private const val ARG_PARAM1 = "param1"
        /** Parameter 2. */
        private const val ARG_PARAM2 = "param2"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment RankingFragment.
         */
        fun newInstance(param1: String, param2: String) =
            RankingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Only builds the dialog; callRankingType and callRanking show it, and their callbacks dismiss
     * it.
     */
    fun initLoadingDialog(): ProgressDialog {
        return ProgressDialog(context, R.style.MyDialogTheme).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setProgressStyle(android.R.style.Widget_ProgressBar_Large)
            // show method is in fragment
        }
    }

    /**
     * The info button passes "Ranking" as the "Ratio" extra that the web view activity reads.
     */
    private fun openWebView(ratio: String) {
        val intent = Intent(context, RatioDescriptionWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("Ratio", ratio)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Second step of the load chain, called only after callRankingType has received criteria.
     */
    private fun callSectorOverview() {
        sectorRadarsList.clear()

        val url: String = "${StockRadarsAPI.INSTANCE.urlRadarService()}/marketoverview/sector_overview"
        disposableSector = HttpManager.getInstance().services.callSectorOverViewCard(url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    if (t.data.isNotEmpty()) {
                        // Sectors are sorted by name, then "All" is put at the front; for example
                        // Tech, Bank becomes All, Bank, Tech.
                        sectorRadarsList = t.data as ArrayList<SectorDetail>
                        if (sectorRadarsList.size > 1) {
                            sectorRadarsList.sortBy { it.name }
                        }
                        sectorRadarsList.add(0, SectorDetail("All"))

                        binding.tvRankingSector.text = sectorRadarsList.first().name
                        sectorSelection = sectorRadarsList.first().name
                        // Relies on callRankingType having filled rankingCriteriaList before this
                        // request was started.
                        criteriaSelection = rankingCriteriaList.first()

                        // The first ranking load uses the "All" sector; passing true as the sector
                        // flag makes the response reset the sort-by label.
                        callRanking(sectorSelection, criteriaSelection, sortBySelection, "asc", false, true)
                    } else {
                        loadingDialog?.dismiss()
                    }
                }, { err ->
                    Timber.e("Error:${err.localizedMessage}")
                    loadingDialog?.dismiss()
                }
            )
    }

    // get list of ranking criteria
    private fun callRankingType() {
        // Clearing first keeps a repeated call from adding duplicate criteria.
        rankingCriteriaList.clear()
        rankingCriteriaLabelList.clear()

        // The loading dialog is dismissed in callRanking, or earlier if this request or the sector
        // request fails or returns no data.
        loadingDialog?.show()
        val url: String = "${StockRadarsAPI.INSTANCE.urlFundamental()}/ranking/get_type_of_ranking"
        disposableRankingType = HttpManager.getInstance().services.callRankingType(url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    if (!t.data.isNullOrEmpty()) {
                        // Entries with a null id or null title are skipped in the matching list
                        // only.
                        t.data?.let {
                            it.forEach {
                                it?.id?.let { rankingCriteriaList.add(it) }
                                it?.title?.let { rankingCriteriaLabelList.add(it) }
                            }
                        }
                        if (rankingCriteriaLabelList.isNotEmpty()) {
                            binding.tvRankingCriteria.text = rankingCriteriaLabelList.first()
                        }
                        // Sectors are fetched only after criteria succeed, since the sector
                        // callback reads the first criterion.
                        callSectorOverview()
                    } else {
                        loadingDialog?.dismiss()
                    }
                }, { err ->
                    Timber.e("Error:${err.localizedMessage}")
                    loadingDialog?.dismiss()
                }
            )
    }

    // get ranking list data with user choices
    private fun callRanking(sortBySector: String, sortByCrit: String, sortByVar: String, sortType: String, isFromCriteriaSelect: Boolean, isFromSectorSelect: Boolean) {
        // Clearing here means a response without columns leaves columnsList empty, which keeps
        // rows from being set below.
        columnsList.clear()

        loadingDialog?.show()
        // Sector, criteria and sort values are URL-encoded into the query string, and one page of
        // up to 1000 rows is requested.
        val url = "${StockRadarsAPI.INSTANCE.urlFundamental()}/ranking/ranking_by_pv/?sector=${URLEncoder.encode(sortBySector, "UTF-8")}&pv=${URLEncoder.encode(sortByCrit, "UTF-8")}&sort=${URLEncoder.encode(sortByVar, "UTF-8")}&page=0&size=1000"
        // The handle is kept in disposableRanking so it can be released with the view.
        disposableRanking = HttpManager.getInstance().services.callRanking(url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    loadingDialog?.dismiss()
                    // The server's columns gain a leading "Symbol" header; for example PE, PBV
                    // becomes Symbol, PE, PBV, passed to the title adapter as a single header row.
                    if (t.col.isNotEmpty()) {
                        columnsList = t.col as ArrayList<String>
                        columnsList.addAll(0, listOf("Symbol"))
                        binding.rvColumnsRanking.visibility = View.VISIBLE
                        setRankingTitleList(listOf(columnsList))
                    }
                    if (t.data.isNotEmpty()) {
                        rankingDataList = t.data
                        binding.rvRanking.visibility = View.VISIBLE

                        // Rows are only handed to the adapter when header columns also arrived.
                        if (columnsList.isNotEmpty()) {
                            if (stockRadarsAPI?.getUserType() != "realtime") {
                                // Non-realtime users keep the first 8 rows: 20 rows become 8,
                                // while exactly 8 rows stay unchanged; the premium invite is shown
                                // in their place.
                                if (rankingDataList.size >= 9) {
                                    rankingDataList = rankingDataList.subList(0, 8)
                                }
                                binding.tvRankingPremiumInvite.visibility = View.VISIBLE
                            } else {
                                binding.tvRankingPremiumInvite.visibility = View.GONE
                            }
                            setRankingList(rankingDataList, columnsList)
                        }
                    } else {
                        // An empty data list hides both the header and the rows.
                        binding.rvColumnsRanking.visibility = View.GONE
                        binding.rvRanking.visibility = View.GONE
                    }

                    // After a sector or criterion change the sort label returns to the first
                    // column, which is "Symbol", matching the reset sortBySelection.
                    if (isFromCriteriaSelect || isFromSectorSelect) {
                        if (columnsList.isNotEmpty()) {
                            sortBySelection = "Symbol"
                            binding.tvRankingSortBy.text = columnsList.first()
                        }
                    }
                }, { err ->
                    Timber.e("Error:${err.localizedMessage}")
                    loadingDialog?.dismiss()
                }
            )
    }

    /**
     * New data scrolls the list back to the top unless it is already there.
     */
    private fun setRankingList(data: List<List<String>>, columnList: ArrayList<String>) {
        rankingAdapter.setRankingList(data, columnList)
        if (!isRankingViewAtTop()) {
            binding.rvRanking.smoothScrollToPosition(0)
        }
    }

    private fun setRankingTitleList(data: List<List<String>>) {
        titleAdapter.setTitleList(data)
    }

    private fun isRankingViewAtTop(): Boolean {
        // Counts as at the top when nothing is laid out or the first attached child's top edge is
        // at 0.
        return (binding.rvRanking.childCount == 0 || binding.rvRanking.getChildAt(0).top == 0)
    }

    // onClick show ranking sector list
    private fun showRankingSectorListDialog(sectorDetailList: ArrayList<String>) {
        // With no attached activity, no dialog is shown.
        activity?.runOnUiThread {

            val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
            //set list with clicking
            builder.setItems(sectorDetailList.toTypedArray()) { dialogInterface: DialogInterface, i: Int ->
                sectorSelection = sectorRadarsList[i].name

                // Changing sector resets sorting to "Symbol" and keeps the current criterion.
                sortBySelection = "Symbol"
                binding.tvRankingSector.text = sectorRadarsList[i].name
                callRanking(sectorSelection, criteriaSelection, sortBySelection, "asc", false, true)
            }
            val dialog: androidx.appcompat.app.AlertDialog = builder.create()
            dialog.show()
        }
    }

    // onClick show ranking criteria list
    private fun showRankingCriteriaListDialog(criteriaDetailList: ArrayList<String>) {
        activity?.runOnUiThread {

            val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
            //set list with clicking
            builder.setItems(criteriaDetailList.toTypedArray()) { dialogInterface: DialogInterface, i: Int ->
                binding.tvRankingCriteria.text = rankingCriteriaLabelList[i]
                // The label index picks the criterion id sent as the pv query value; sector and
                // sort column stay as they were.
                criteriaSelection = rankingCriteriaList[i]

                callRanking(sectorSelection, criteriaSelection, sortBySelection, "asc", true, false)
            }
            val dialog: androidx.appcompat.app.AlertDialog = builder.create()
            dialog.show()
        }
    }

    // onClick show ranking sortby list
    private fun showRankingSortByListDialog() {
        activity?.runOnUiThread {

            val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
            //set list with clicking
            builder.setItems(columnsList.toTypedArray()) { dialogInterface: DialogInterface, i: Int ->

                binding.tvRankingSortBy.text = columnsList[i]
                // Sorting is requested from the server by column name; both flags are false, so
                // the response leaves the sort label as chosen.
                sortBySelection = columnsList[i]

                callRanking(sectorSelection, criteriaSelection, sortBySelection, "asc", false, false)
            }
            val dialog: androidx.appcompat.app.AlertDialog = builder.create()
            dialog.show()
        }
    }

    override fun onSymbolSelect(symbol: String) {
        // Navigation happens only when the symbol is found in the local stock data; otherwise the
        // tap does nothing.
        if (stockRadarsAPI!!.checkIsFoundSymbolFromDataStockZip(symbol)) {
            PageNavigator.gotoQuoteActivity(requireContext(), symbol)
        }
    }

    private fun showPurchaseRadars() {
        var lbl_purchase_radars: String = ""
        lbl_purchase_radars = getString(R.string.PLEASE_PURCHASE_RADARS)

        myAlertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
            .setTitle(R.string.app_name)
            .setMessage(lbl_purchase_radars)
            .setPositiveButton(resources.getString(R.string.GO_TO_STORE)) { dialog, which ->
                val intent = Intent(requireContext(), NewRadarStoreActivity::class.java)
                // Starts the store activity in a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            .setNegativeButton(resources.getString(R.string.TRY_FREE_VERSION)) { dialog, which ->
                // Nothing to do; the dialog just closes
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .create()
        // A failure while showing the purchase dialog is logged instead of crashing the fragment.
        if (!myAlertDialog!!.isShowing) {
            try {
                if (myAlertDialog != null) myAlertDialog!!.show()
            } catch (e: Exception) {
                Timber.e("Error: "+ e.localizedMessage)
            }
        }
    }
}
