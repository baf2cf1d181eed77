/*
 * Fetches the list of timeline filters for the signed-in user's broker and shows them as a
 * vertical list. onCreate wires the close button, starts the request and only then creates the
 * adapter. The response is delivered on the main thread after onCreate has returned, so by then
 * the adapter already exists. The adapter then returns the tapped filter to the calling screen as
 * this activity's result.
 */
package com.meltatra.stockradars.Timeline

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.core.constant.Constants
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.FilterList
import com.meltatra.stockradars.databinding.ActivityNewTimelineFilterBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NewTimelineFilterActivity : LogOutActivity(), View.OnClickListener {
    private lateinit var newTimelineFilterAdapter: NewTimelineFilterAdapter
    private lateinit var binding: ActivityNewTimelineFilterBinding

    /**
     * Holds the subscription of the filter request started in onLoadData.
     */
    private var disposable: Disposable? = null
    private var filterList = arrayListOf<FilterList>()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewTimelineFilterBinding.inflate(layoutInflater)
        setContentViewColorToolbar(binding.root, binding.bgHeader)

        binding.closeBtn.setOnClickListener(this)


        onLoadData()

        // This runs after onLoadData, but the callback that fills the adapter is posted to the
        // main thread, so it cannot run before this setup finishes.
        binding.rvFilters.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvFilters.setHasFixedSize(true)
        newTimelineFilterAdapter = NewTimelineFilterAdapter(this)
        binding.rvFilters.adapter = newTimelineFilterAdapter

    }

    private fun setFilterAdapter(
        listCount: ArrayList<FilterList>
    ) {
        newTimelineFilterAdapter.setFilterList(listCount)
    }

    private fun onLoadData() {
        // The white-label build uses the Constants base URL followed by
        // "timeline/list_timeline_filter/" and the broker name. Other builds use the radar service
        // URL and the same path. For broker "ABC", the URL ends in "list_timeline_filter/ABC".
        val url = if (Util.isWhiteLabelKS()) {
            StringBuilder()
                .append(Constants().stockRadarsTHRadarsURL)
                .append("timeline/list_timeline_filter/")
                .append(StockRadarsAPI.INSTANCE.getUserModel().brokerName)
                .append(if ("release".equals("debug", ignoreCase = true)) "_dev" else "")
                .toString()
        } else {
            StockRadarsAPI.INSTANCE.urlRadarService() +
                    "/timeline/list_timeline_filter/" +
                    StockRadarsAPI.INSTANCE.getUserModel().brokerName
        }

        // The request carries the user's token and user_id. It runs on a new thread and its result
        // is observed on the main thread. A failure is only logged, so the list stays empty.
        disposable = HttpManager.getInstance().services
            .requestNewTimelineFilter(
                url, StockRadarsAPI.INSTANCE.getUserModel().token, StockRadarsAPI.INSTANCE.getUserModel().user_id
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                filterList =
                    if (t.dataList.isNotEmpty())
                        t.dataList
                    else
                        arrayListOf()


                // The market stat filter is only offered when opened from the timeline screen
                val callBackActivity = this.callingActivity
                // The check compares the caller's fully qualified class name. The extra entry is
                // appended after the server's filters, so it is listed last.
                if (callBackActivity!!.className == "com.meltatra.stockradars.Timeline.TimelineActivity") {

                    filterList.add(
                        FilterList(15, "", "investor_type", "Market Stat", "main")
                    )
                }
                // Passes the list to the adapter, which redraws every row.
                setFilterAdapter(filterList)
            }, { throwable -> Timber.d(throwable.localizedMessage) })


    }

    /**
     * Only the close button is registered. Going back sets no result here, so the caller gets no
     * filter extras.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.closeBtn -> {
                onBackPressed()
            }
        }
    }
}
