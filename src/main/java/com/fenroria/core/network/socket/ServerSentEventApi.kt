/*
 * Keeps one server-sent-event stream to the realtime push endpoint and hands each message to
 * StockData. getInstance creates the single instance on first use, initSocket opens or reopens the
 * stream with the given token and stored session headers, and closeSocket closes it. The listener
 * logs open and close, ignores comments and declines retries, so a dropped stream stays down until
 * initSocket runs again.
 */
package com.fenroria.core.network.socket

import com.here.oksse.OkSse
import com.here.oksse.ServerSentEvent
import com.fenroria.core.R
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.StockData
import com.fenroria.core.data.local.HawkPreferences
import com.fenroria.core.util.Contextor
import java.util.Locale
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class ServerSentEventApi private constructor() {

    /**
     * push is appended by plain concatenation, so this URL's trailing slash shapes the final
     * address.
     */
    private val url = Constants().getRealtimePushUrl()
    /**
     * Created on the first initSocket and kept afterwards.
     */
    private var okSse: OkSse? = null
    private var sse: ServerSentEvent? = null

    fun initSocket(token: String) {
        val userID = hawkPreferences.stockRadarsUserID
        val authState = hawkPreferences.s2AuthState
        val apiApp: String? = Contextor.getInstance().context.getString(R.string.stockradars).lowercase(
            Locale.getDefault())

        val request = Request.Builder()
            .url(url + "push")
            .header("Cache-Control", "no-cache")
            .header("user-id", userID)
            .header("Authorization", token)
            .header("state", authState)
            .header("app", apiApp.toString())
            .header("app-id", hawkPreferences.fullAppID)
            .build()

        // First call: sse is still null, so close does nothing.
        if (okSse == null) {
            sse?.close()
            okSse = OkSse()
            sse = okSse?.newServerSentEvent(request, listener)
        } else if (sse != null) {
            // Reconnect only when a connection has been opened before
            sse?.close()
            // sse is never reset to null, even by closeSocket, so every later call closes and
            // reopens here with the new token.
            sse = okSse?.newServerSentEvent(request, listener)
        }
    }

    private val listener = object : ServerSentEvent.Listener {

        override fun onOpen(sse: ServerSentEvent, response: Response) {
            Timber.d("Socket: onOpen")
        }

        override fun onMessage(
            sse: ServerSentEvent,
            id: String?,
            event: String?,
            message: String
        ) {
            Timber.d("Socket: %s", message)
            // Only the message body is used; id and event are ignored.
            StockData.getInstance().splitResponseSSE(message)
        }

        override fun onComment(sse: ServerSentEvent, comment: String) {

        }

        override fun onRetryTime(
            sse: ServerSentEvent,
            milliseconds: Long
        ): Boolean {
            return false
        }

        override fun onRetryError(
            sse: ServerSentEvent,
            throwable: Throwable,
            response: Response?
        ): Boolean {
            // false declines the retry after an error.
            return false
        }

        override fun onPreRetry(sse: ServerSentEvent, originalRequest: Request): Request? {
            return null
        }

        override fun onClosed(sse: ServerSentEvent) {
            Timber.d("Socket: onClose")
        }

    }

    /**
     * Leaves okSse and sse set, so the next initSocket reconnects.
     */
    fun closeSocket() {
        sse?.close()
    }

    companion object {

        private val hawkPreferences = HawkPreferences.getInstance()

        private var instance: ServerSentEventApi? = null

        fun getInstance(): ServerSentEventApi? {
            if (instance == null) {
                instance = ServerSentEventApi()
            }
            return instance
        }
    }

}
