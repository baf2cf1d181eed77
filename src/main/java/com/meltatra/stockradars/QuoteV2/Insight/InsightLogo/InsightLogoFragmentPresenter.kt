/*
 * Loads a stock's company-logo profile and market-cap ranking over HTTP and turns the profile into
 * a badge list for the view. The profile JSON is parsed into the businessLogo map, which
 * updateData reads to fill companyBadgeList. onClickItem later indexes into that same list by
 * position. The symbol must be set before onViewCreate or onResume, because both requests build
 * their URLs from it.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightLogo

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.BaseClass.exception.MvpViewNotAttachedException
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.CompanyBadgeModel
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.RankingList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import timber.log.Timber

class InsightLogoFragmentPresenter : BaseMvpPresenter<InsightLogoFragmentInterface.View>(),
    InsightLogoFragmentInterface.Presenter {

    /**
     * Both request methods assign this field, so it holds whichever request subscribed last, and
     * onPause disposes only that one.
     */
    private var disposable: Disposable? = null
    private var disposableRanking: Disposable? = null
    private var symbol: String = ""
    /**
     * Stays null until a profile response parses; onResume uses null to decide whether to fetch
     * the profile.
     */
    private var businessLogo: Map<String, String>? = null
    /**
     * Becomes true once a report badge has been prepended, which makes onClickItem pass offset 2
     * instead of 3.
     */
    private var hasReport: Boolean = false
    private var isAccused: Boolean = false

    override fun getStock(): String {
        return symbol
    }

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun onViewCreate() {
        getView().setLogoImage(symbol)
        callStockRanking()
    }

    /**
     * The catches keep a late failure arriving after the view is gone from throwing.
     */
    fun errorResponse() {
        try {
            if (getView() != null) {
                getView().showNoData()
            }
        } catch (e: java.lang.NullPointerException) {
        } catch (e: MvpViewNotAttachedException) {
        }
    }

    /**
     * Expects businessLogo to hold the sector_id, detail_list and latest_type_of_report keys,
     * which paresJsonForCompanyProfileLogo always sets before calling this.
     */
    private fun updateData() {
        val sectorId = businessLogo!!["sector_id"]!!
        if (sectorId != "") {
            getView().setBgImage(sectorId)
        }

        val detail_list = businessLogo!!["detail_list"]!!
        // For example, ["A","B",""] is stripped to A,B, and split into [A, B, ""]; dropLastWhile
        // then removes the trailing empty entry, leaving [A, B].
        this.mName = ArrayList(detail_list.replace("[", "").replace("]", "").replace("\"", "").split(",").dropLastWhile { it.isEmpty() })
        this.mImage = ArrayList(detail_list.replace("[", "").replace("]", "").replace("\"", "").split(",").dropLastWhile { it.isEmpty() })

        // Clearing the list first stops a repeat call from duplicating badges.
        companyBadgeList.clear()
        for (i in mName.indices) {
            val name = mName[i]
            val image = mImage[i]
            companyBadgeList.add(
                CompanyBadgeModel(
                    name,
                    image,
                    "sector"
                )
            )
        }

        // Both the accused and report badges are inserted at index 0, so the order ends up as
        // report, accused, then the sector badges.
        if (isAccused) {
            companyBadgeList.add(
                0, CompanyBadgeModel(
                    "accused",
                    "accused",
                    "accused"
                )
            )
        }


        // A report entry that is the text "null" or empty gets no badge.
        if (businessLogo!!["latest_type_of_report"] != null) {
            if (businessLogo!!["latest_type_of_report"] != "null" &&
                businessLogo!!["latest_type_of_report"] != ""
            ) {
                mName.add(0, businessLogo!!["latest_type_of_report"]!!)
                // Each hyphen in the image name becomes "nothing", so "a-b" becomes "anothingb".
                mImage.add(0, businessLogo!!["latest_type_of_report"]!!.replace("-", "nothing"))
                hasReport = true
                companyBadgeList.add(
                    0,
                    CompanyBadgeModel(
                        businessLogo!!["latest_type_of_report"]!!,
                        businessLogo!!["latest_type_of_report"]!!.replace("-", "nothing"),
                        "report"
                    )
                )

            }

        }

        // Drop badges without a name
        companyBadgeList.removeAll { it.name == "" }

        // The view gets the same list instance that onClickItem indexes into.
        getView().setUpAdapter(companyBadgeList)
    }

    /**
     * Report names lose every dot before the dialog opens, and the accused badge opens the dialog
     * with its flag set.
     */
    override fun onClickItem(position: Int) {
        if (companyBadgeList.size != 0) {
            if (companyBadgeList[position].type == "report") {
                getView().openInfoRadarDialog(companyBadgeList[position].name.replace(".",""), false)
            } else if (companyBadgeList[position].type == "accused") {
                getView().openInfoRadarDialog("accused", true)
            } else {
                if (!hasReport) {
                    getView().openQuoteInfoDialog(companyBadgeList[position].name, position, 3)
                } else {
                    getView().openQuoteInfoDialog(companyBadgeList[position].name, position, 2)
                }
            }
        }
    }

    /**
     * The profile is fetched only while businessLogo is still null, but the ranking is requested
     * again on every resume.
     */
    override fun onResume() {
        if (!StockRadarsAPI.INSTANCE.CheckStock(symbol)) {
            getView().showNoData()
        } else {
            getView().hideNoData()
            if (businessLogo == null) {
                callCompanyProfileLog()
            } else {
                Timber.d("Do Nothing")
            }
        }
        callStockRanking()

    }

    override fun onPause() {
        disposable?.dispose()
    }

    /**
     * The request runs on the IO scheduler and delivers its result on the main thread.
     */
    private fun callCompanyProfileLog() {
        val url: String =
            StockRadarsAPI.INSTANCE.urlFundamental() + "/Business/company_logo/" + symbol
        disposable = HttpManager.getInstance().services.requestCompanyProfileLogo(
            url
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
                val responseString = body.string() ?: ""
                paresJsonForCompanyProfileLogo(responseString)
            }, { e ->
                errorResponse()
            })
    }

    private var mName: ArrayList<String> = ArrayList()
    private var mImage: ArrayList<String> = ArrayList()
    private val companyBadgeList: ArrayList<CompanyBadgeModel> = arrayListOf()

    /**
     * If the text is empty, the view shows no data. If any required key is missing or the text is
     * not valid JSON, the exception is caught and the view also shows no data.
     */
    fun paresJsonForCompanyProfileLogo(jsontext: String) {
        if (jsontext == "") {
            errorResponse()
            return
        }

        val map = HashMap<String, String>()
        try {
            val json = JSONObject(jsontext)
            map["sector_id"] = json.getString("sector_id")
            map["detail_list"] = json.getString("detail_list")
            map["latest_type_of_report"] = json.getString("latest_type_of_report")
            if (json.has("accused")) {
                // isAccused is only ever set to true here and is never reset.
                if (json.getBoolean("accused").toString() == "true") {
                    isAccused = true
                }
            }

            // The underlying key is read only when detail_list is exactly Warrants or DW.
            if (json.getString("detail_list") == "Warrants" || json.getString("detail_list") == "DW") {
                map["underlying"] = json.getString("underlying")
            }
            // Assigned before updateData, because updateData reads the map.
            businessLogo = map
            updateData()

        } catch (e: Exception) {
            e.printStackTrace()
            errorResponse()
        }
    }

    /**
     * The request sends the user's token and user id and delivers its result on the main thread.
     */
    private fun callStockRanking() {
        val url = "${StockRadarsAPI.INSTANCE.urlRadarService()}/marketoverview/market_cap_ranking/?symbol=${symbol}"
        stockRankingList.clear()
        disposable = HttpManager.getInstance().services.requestStockRanking(
            url,
            StockRadarsAPI.INSTANCE.userModel.token,
            StockRadarsAPI.INSTANCE.userModel.user_id
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data.symbol.isNotEmpty()){
                    stockRankingList = data.rankingList
                    // The first entry's ranking and diffRanking are converted to Int for the view.
                    getView().showStockRanking(stockRankingList[0].ranking.toInt(),stockRankingList[0].diffRanking.toInt())
                }
            }, { e ->
                Timber.d(e.localizedMessage)
            })
    }

    private var stockRankingList = ArrayList<RankingList>()

    private fun updateStockRanking() {

    }

    companion object {
        /**
         * Returns the presenter typed as the interface.
         */
        fun create(): InsightLogoFragmentInterface.Presenter {
            return InsightLogoFragmentPresenter()
        }
    }
}
