/*
 * Fills a list of inbox search results. setStockList stores the list and redraws it, and
 * onCreateViewHolder inflates one row binding per holder. onBindViewHolder turns each result's
 * push type into a title, shows its message, and turns its UTC send time into a friendly string.
 * It also hides the message view when the message is empty. A tap on a row reaches the listener as
 * the holder's current position, so the caller looks the item up in the list it supplied.
 */
package com.meltatra.stockradars.SearchMenu.SearchInbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel
import com.meltatra.stockradars.databinding.ViewSearchInboxItemBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class SearchInboxAdapterKt(
    val context: Context,
    val listener: SearchInboxListInterface
): RecyclerView.Adapter<SearchStockViewHolder>() {

    /**
     * Null until setStockList runs, and getItemCount then reports 0, so no row is bound before a
     * list is set.
     */
    private var stockList: List<SearchResultModel>? = null
    fun setStockList(stockList: List<SearchResultModel>) {
        this.stockList = stockList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stockList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchStockViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewSearchInboxItemBinding.inflate(inflater, parent, false)
        return SearchStockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchStockViewHolder, position: Int) {
        // Safe to dereference here because rows are bound only once getItemCount is above 0, which
        // needs a non-null list.
        val stock = stockList!![position]

        var title = stock.source.getnPushType()
        title = getTitleMessage(title)
        holder.txtTitle.text = title

        val message = stock.source.getnPushMessage() ?: ""
        holder.txtDesc.text = message

        // Send times are read as UTC in the pattern shown. On a ParseException, outputDate stays
        // null and that null is passed to Util.getFriendlyTimeWithUTC.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        var outputDate: Date? = null
        try {
            val date = stock.source.getdSendPush()
            outputDate = inputFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val updateDate = Util.getFriendlyTimeWithUTC(outputDate)
        holder.txtSubTitle.text = updateDate

        holder.layout.setOnClickListener {
            // Reads the position when the tap happens rather than at bind time, so taps stay
            // correct after rows move. NO_POSITION, seen while a row is being removed, is ignored.
            holder.adapterPosition.let {
                if(it != RecyclerView.NO_POSITION) {
                    listener.quotePressed(it)
                }
            }
        }

        // Both branches set visibility because a recycled holder keeps whatever visibility the
        // previous row left.
        if(holder.txtDesc.text.toString() == "") {
            holder.txtDesc.visibility = View.GONE
        } else {
            holder.txtDesc.visibility = View.VISIBLE
        }
    }

    // Maps the push type of an inbox item to its display title
    private fun getTitleMessage(nType: String?): String {
        // Matching is exact and case-sensitive, so FLAG_ALERT_XD gives Inbox by Cash Dividend. An
        // unknown, empty or null type keeps the Inbox default.
        var message = "Inbox"

        if(nType == null || nType == "") {
            return message
        }

        if(nType == "FLAG_ALERT") {
            message = "Inbox by Flag Alert"
        } else if(nType == "TOP SHARE FROM FOLLOW") {
            message = "Inbox by Top  Shareholders"
        } else if(nType == "FLAG_ALERT_ST") {
            message = "Inbox by Stock Dividend"
        } else if(nType == "FLAG_ALERT_XD") {
            message = "Inbox by Cash Dividend"
        } else if(nType == "active") {
            message = "Inbox by Active Radars"
        } else if(nType == "ON_RADARS_EOD") {
            message = "Inbox by Daily Radars"
        } else if(nType == "BUILDER") {
            message = "Inbox by Radars Builder"
        }

        return message
    }


    interface SearchInboxListInterface {
        fun quotePressed(position: Int)
    }
}
