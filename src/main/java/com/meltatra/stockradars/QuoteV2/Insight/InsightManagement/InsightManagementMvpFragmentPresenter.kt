/*
 * Loads the management list for one symbol and decides what the view shows. checkUserType runs the
 * stock check first, and that check starts the request through callManagement. The response body
 * is parsed into managementList on the main thread, and onResponseCallBack then sends at most
 * three entries to the view. managementList keeps the full result for the see-more and click
 * handlers, and the single disposable lets a new request or unRegister cancel the previous one.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightManagement

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.QuoteV2.Model.Management
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.util.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import kotlin.math.min

class InsightManagementMvpFragmentPresenter(val stockRadarsAPI: StockRadarsAPI) : BaseMvpPresenter<InsightManagementMvpFragmentInterface.View>(), InsightManagementMvpFragmentInterface.Presenter {
    companion object{
        fun create(stockRadarsAPI: StockRadarsAPI) : InsightManagementMvpFragmentInterface.Presenter{
            return InsightManagementMvpFragmentPresenter(stockRadarsAPI)
        }
    }
    /**
     * Full parsed result; it is replaced on every response and is empty before the first response
     * and after a failed parse.
     */
    var managementList: List<Management> = emptyList()

    private var disposable: Disposable? = null
    /**
     * Stays empty until setSymbol is called.
     */
    private var symbol: String = ""

    override fun setSymbol(symbol: String) {
        this.symbol = symbol
    }

    override fun checkUserType() {
        checkStockAvailiable()
        // Runs after the stock check and overrides its visibility for eod or delay users. Outside
        // country th they get the no-data text, and in th they get the tappable block message. For
        // example, a delay user with country th sees the block message and no see-more. All other
        // users only have the block hidden.
        if (stockRadarsAPI.userModel.isRealtimeUser == "eod"
            || stockRadarsAPI.userModel.isRealtimeUser == "delay"
        ) {
            if (stockRadarsAPI.userModel.countryCode != "th"
                && (stockRadarsAPI.userModel.isRealtimeUser == "eod" || stockRadarsAPI.userModel.isRealtimeUser == "delay")
            ) {
                view.showNotAvailable()
                view.hideSeeMore()
            } else {
                view.hideNotAvailable()
                view.showBlockMessage()
                view.addOnClickBlockListener()

                view.hideSeeMore()
            }
        } else {
            view.hideBlockMessage()
        }

    }

    override fun checkStockAvailiable() {
        if (!stockRadarsAPI.CheckStock(symbol)) {
            view.showNotAvailable()
            view.hideSeeMore()
        } else {
            view.hideNotAvailable()
            //Check Stock and have data
            if (managementList.isEmpty()) {
                view.showNotAvailable()
            } else {
                Timber.d("Do Nothing")
            }
            callManagement(symbol)
            view.hideNotAvailable()

        }
    }

    override fun onResponseCallBack(dataSet:List<Management>) {
        if (dataSet.isNotEmpty()) {
            // Shows at most three rows: 5 entries give subList(0, 3), and 2 entries give
            // subList(0, 2).
            view.updateData(dataSet.subList(0, min(dataSet.size,3)))
        } else {
            view.showNotAvailable()
            view.hideSeeMore()
        }
    }

    override fun callManagement(symbol: String) {
        val url = stockRadarsAPI.urlFundamental()+"/Shareholder_and_management/management/"+symbol
            // Cancels the previous request, so only one response can update managementList.
            RxUtil.dispose(disposable)

             // Network work runs on the io scheduler and results arrive on the main thread; a
             // failed request is only logged, and the view keeps its current state.
             disposable = HttpManager.getInstance().services.requestCompanyProfileManagement(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { responseBody: ResponseBody ->
                    paresJsonForCompanyProfileManagement(responseBody.string())
                    // Runs after parsing, so after a parse failure it sees an empty list and shows
                    // the no-data text.
                    onResponseCallBack(managementList)
                }, Consumer { throwable: Throwable ->
                    Timber.e(
                         throwable.localizedMessage
                    )
                })

    }
    private fun paresJsonForCompanyProfileManagement(jsontext: String) {
        // Cleared first, and data is assigned only after every entry has parsed, so one missing
        // field discards the whole response.
        managementList = emptyList()

        try {
            val data: MutableList<Management> = mutableListOf()
            val json = JSONObject(jsontext)
            val dataArray = json.getJSONArray("data")
            for (i in 0 until dataArray.length()) {
                val foreignHolders = Management()
                val jsonObject = dataArray.getJSONObject(i)
                foreignHolders.id = jsonObject.getString("I_SHAREHOLDER_ID")
                foreignHolders.accused = jsonObject.getInt("I_ACCUSED")
                foreignHolders.n_FULLNAME_TH = jsonObject.getString("N_FULLNAME_TH")
                foreignHolders.n_POSITION_TH = jsonObject.getString("N_POSITION_TH")
                data.add(foreignHolders)
            }
            managementList = data
        } catch (e: JSONException) {
            Timber.e(
                e.localizedMessage
            )
        } catch (e: Exception) {
            Timber.e(
                e.localizedMessage
            )
        }
    }
    override fun unRegister() {
        disposable?.dispose()
    }

    override fun onClickBlockMessage() {
        view.openStoreActivity()
    }

    override fun onClickManagement(index: Int) {
        // index must be within managementList; entries with id empty or 0 open nothing.
        if (managementList[index].id != "" && managementList[index].id != "0") {
            view.openShareholder(managementList[index].id)
        }
    }
    override fun onSeeMoreClick() {
        // Passes the full list, not only the three rows on screen.
        view.openSeeMore(managementList)
    }


}
