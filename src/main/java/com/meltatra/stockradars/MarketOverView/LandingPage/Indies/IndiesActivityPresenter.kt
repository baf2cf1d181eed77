/*
 * Fetches the indices card from the radar service and passes the outcome to the view. callIndies
 * runs the request on a new thread and delivers the result on the main thread. A successful
 * response goes through updateIndices, which shows the data or, if the list is empty or an
 * exception is thrown, a forced-logout dialog. An error whose message contains "401" also triggers
 * that dialog. The subscription is kept so that onPause can dispose it.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.Indies

import com.meltatra.stockradars.BaseClass.BaseMvpPresenter
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.WorldIndexResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class IndiesActivityPresenter : BaseMvpPresenter<IndiesActivityInterface.View>(),
    IndiesActivityInterface.Presenter {

    /**
     * Assigned in onViewCreate.
     */
    lateinit var stockRadarsAPI: StockRadarsAPI

    /**
     * Holds only the latest subscription. Calling callIndies again replaces the reference, so
     * onPause disposes only that latest one.
     */
    private var disposableIndices: Disposable? = null

    override fun onViewCreate() {
        super.onViewCreate()
        stockRadarsAPI = StockRadarsAPI.INSTANCE
    }

    override fun callIndies() {
        val path = StockRadarsAPI.INSTANCE.urlRadarService() + "/marketoverview/indices"
        // The network call runs on a new thread, and the result is observed on the main thread so
        // the view can be updated directly.
        disposableIndices = HttpManager.getInstance().services.callIndicesCard(path).subscribeOn(
            Schedulers.newThread()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({ result ->
            updateIndices(result!!)
        }, {
                error ->
            Timber.e("Error: %s", error.getLocalizedMessage())
            // Only errors whose message contains "401" show the session dialog. All other errors
            // are only logged. The message text depends on Util.isWhiteLabelKS().
            if (error.localizedMessage != null && error.localizedMessage.contains("401")) {
                if (Util.isWhiteLabelKS()) {
                    view.showReLoginDialogFail(Contextor.getInstance().context.getString(R.string.SESSION_TIMEOUT_QDM),true)
                } else {
                    view.showReLoginDialogFail(Contextor.getInstance().context.getString(R.string.SESSION_TIMEOUT),true)
                }
            }
        })
    }

    private fun updateIndices(result: WorldIndexResponse) {
        try {
            // The update time and the list are pushed only when data is present. An empty list is
            // handled as a session failure.
            if (result.data.isNotEmpty()) {
                view.showLastUpdate(result.lastUpdate)
                view.setupIndies(result.data)
            }
            else {
                if (Util.isWhiteLabelKS()) {
                    view.showReLoginDialogFail(Contextor.getInstance().context.getString(R.string.SESSION_TIMEOUT_QDM), true)
                } else {
                    view.showReLoginDialogFail(Contextor.getInstance().context.getString(R.string.SESSION_TIMEOUT), true)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while updating the view also ends in the same forced-logout
            // dialog.
            Timber.e("Error: %s", e.getLocalizedMessage())
            if (Util.isWhiteLabelKS()) {
                view.showReLoginDialogFail(Contextor.getInstance().context.getString(R.string.SESSION_TIMEOUT_QDM), true)
            } else {
                view.showReLoginDialogFail(Contextor.getInstance().context.getString(R.string.SESSION_TIMEOUT), true)
            }
        }
    }

    override fun onPause() {
        // Does nothing if no request has been made yet.
        disposableIndices?.dispose()
    }

    companion object {
        fun create(): IndiesActivityInterface.Presenter {
            return IndiesActivityPresenter()
        }
    }
}
