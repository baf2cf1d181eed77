/*
 * Shows the full name-change history for one stock symbol taken from the intent extra "symbol".
 * onCreate binds the views, makes the close icon finish the screen, attaches an
 * InsightNameHistoryAdapter to a vertical list, and only then starts the request. The request runs
 * on a new thread, and its result is delivered on the main thread. A non-empty result replaces the
 * adapter's list, while an empty result or an error leaves the list as it was.
 */
package com.meltatra.stockradars.QuoteV2.Insight.InsightNameHistory

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.ResponseNameHistoryData
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class InsightNameHistoryActivity : LogOutActivity() {

    private val stockRadarsAPI = StockRadarsAPI.INSTANCE
    /**
     * Holds the subscription from onRequestNameHistory and is reassigned on each request.
     */
    private var disposable: Disposable? = null

    private var recyclerView: RecyclerView? = null
    private var close: ImageView? = null

    /**
     * Assigned in setupRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nameHistoryAdapter: InsightNameHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewColorToolbar(R.layout.activity_insight_name_history, R.id.toolbar)

        recyclerView = findViewById(R.id.name_history_recycler_view)
        close = findViewById(R.id.name_history_close)

        setupClickers()
        setupRecyclerView()
        // Runs last so nameHistoryAdapter is already set when a response reaches
        // setupNameHistoryList.
        getIntentExtra()
    }

    private fun getIntentExtra() {
        // Without the extra no request is made and the list stays empty.
        if (intent.hasExtra("symbol")) {
            onRequestNameHistory(intent.getStringExtra("symbol").toString())
        }
    }

    private fun setupClickers() {
        close?.setOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        nameHistoryAdapter = InsightNameHistoryAdapter(this@InsightNameHistoryActivity)
        recyclerView?.apply {
            adapter = nameHistoryAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }
    }

    private fun onRequestNameHistory(symbol: String) {
        // For symbol "ABC" the path becomes "/insight/get_change_name/ABC", appended to the
        // fundamental base URL.
        val url = "${stockRadarsAPI.urlFundamental()}/insight/get_change_name/${symbol}"
        // Sends the shared user model's token and user id, subscribes on a fresh thread and
        // observes on the main thread, so the adapter is only touched on the UI thread.
        disposable = HttpManager.getInstance().services.requestNameHistory(url, stockRadarsAPI.userModel.token, stockRadarsAPI.userModel.user_id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty result keeps whatever the adapter already shows, which is nothing on
                // first load.
                if (it.data.isNotEmpty()) {
                    setupNameHistoryList(it.data)
                }
            }, {
                // Failures are only logged and the screen is left unchanged.
                Timber.e(it.localizedMessage)
            })
    }

    /**
     * Hands over the list reference itself; the adapter keeps it rather than a copy.
     */
    private fun setupNameHistoryList(nameHistoryList: ArrayList<ResponseNameHistoryData>) {
        nameHistoryAdapter.setNameHistoryList(nameHistoryList)
    }
}
