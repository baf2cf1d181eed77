/*
 * Adds session headers to outgoing requests. A service method marked @NoHeaders gets only
 * Cache-Control; unmarked ones, and requests with no Retrofit Invocation tag, get cache, user,
 * token, state, app and app-ID headers, but only when their URL contains the core base URL; other
 * URLs pass unchanged.
 */
package com.fenroria.core.network.service

import com.fenroria.core.R
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.HawkPreferences
import com.fenroria.core.util.Contextor
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class HeadersInterceptor : Interceptor {

    /**
     * Fetched once; its fields are read on every request.
     */
    private val hawkPreferences = HawkPreferences.getInstance()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)

        val addHeaders: Boolean = if (invocation != null) {
            invocation.method().getAnnotation(NoHeaders::class.java) == null
        } else {
            true
        }

        val builder = request.newBuilder()
        if (addHeaders) {
            val url: String = request.url.toString()
            // Substring match on the full URL.
            if (url.contains(Constants().stockRadarsKSBaseURL)) {
                // header() replaces existing values, so a caller's Authorization is overwritten.
                builder.header("Cache-Control", "no-cache")
                    .header("user-id", hawkPreferences.stockRadarsUserID)
                    .header("Authorization", hawkPreferences.stockRadarsToken)
                    .header("state", hawkPreferences.s2AuthState)
                    .header("app", Contextor.getInstance().context.getString(R.string.stockradars).lowercase())
                    .header("app-id", hawkPreferences.fullAppID)
            }
        } else {
            builder.header("Cache-Control", "no-cache")
        }

        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}
