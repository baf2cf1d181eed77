/*
 * Parses realtime stream messages and hands each update to EventBus subscribers, so the stream
 * code and the screens never hold references to each other. getInstance gives one shared parser
 * built on first use. splitResponseSSE posts updates in the order their lines arrive, on the
 * caller's thread.
 */
package com.fenroria.core.data

import com.fenroria.core.model.eventbus.MessageGlobalStockFeedBar
import com.fenroria.core.model.eventbus.MessageGlobalStockFeedPrice
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Turns the messages of the realtime stream (ServerSentEventApi) into EventBus events.
 */
class StockData private constructor() {

    private val gson = Gson()

    /**
     * One message may carry several payloads, one per line. A JSON object is a price update
     * (RealtimeWebSocketModel) and is posted as MessageGlobalStockFeedPrice; a JSON array holds
     * bar updates (RealtimeBarWebSocketModel) and is posted as one MessageGlobalStockFeedBar.
     * Other lines, such as keep-alives, and payloads that do not parse are skipped.
     */
    fun splitResponseSSE(response: String) {
        // lines() splits on \n, \r\n and \r, so "{...}\r\n\r\n[...]" yields two payloads and the
        // blank line is dropped.
        response.lines().map { it.trim() }.filter { it.isNotEmpty() }.forEach { line ->
            try {
                if (line.startsWith("[")) {
                    val listType = object : TypeToken<ArrayList<RealtimeBarWebSocketModel>>() {}.type
                    val bars: ArrayList<RealtimeBarWebSocketModel>? = gson.fromJson(line, listType)
                    // A "[]" line posts nothing, so subscribers never get an empty bar list.
                    if (!bars.isNullOrEmpty()) {
                        EventBus.getDefault().post(MessageGlobalStockFeedBar(bars))
                    }
                } else if (line.startsWith("{")) {
                    val price = gson.fromJson(line, RealtimeWebSocketModel::class.java)
                    EventBus.getDefault().post(MessageGlobalStockFeedPrice(price))
                }
            } catch (e: JsonParseException) {
                Timber.e("%s realtime message skipped", e.localizedMessage)
            }
        }
    }

    companion object {
        private var instance: StockData? = null

        /**
         * Built on the first call and then reused, so every message goes through the same Gson.
         */
        fun getInstance(): StockData {
            if (instance == null) {
                instance = StockData()
            }
            return instance!!
        }
    }
}
