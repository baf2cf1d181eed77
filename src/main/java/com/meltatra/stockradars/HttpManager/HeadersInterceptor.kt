/*
 * Adds common headers to outgoing OkHttp requests, choosing them from the Retrofit Invocation tag
 * and the URL path. Retrofit methods marked NoHeaders get only Cache-Control, and paths containing
 * sign_in get nothing added. Everything else, including requests not built by Retrofit, gets the
 * session, app and device headers.
 */
package com.meltatra.stockradars.HttpManager

import android.os.Build
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.data.local.S2HawkPreferences
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class HeadersInterceptor : Interceptor {
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE
    private val hawkPreferences = S2HawkPreferences.getInstance()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        // Retrofit tags each request it builds with an Invocation; a request built elsewhere has
        // none and is treated as wanting headers.
        val invocation = req.tag(Invocation::class.java)
        val addHeader =
            invocation == null || invocation.method().getAnnotation(NoHeaders::class.java) == null
        val builder = req.newBuilder()
        // header() replaces any same-named header; a null user_id or token becomes an empty
        // string, and the user-agent reads "AppName/9.18 (BRAND MODEL; platform RELEASE) ".
        if (addHeader) {

            // Sign-in requests go out without the session headers
            if (req.url.encodedPath.contains("sign_in")) {
            } else {
                // Before a sign-in (the register screen's requests) the user model holds no session yet
                builder.header("Cache-Control", "no-cache")
                    .header("user-id", stockRadarsAPI.userModel.user_id ?: "")
                    .header("Authorization", stockRadarsAPI.userModel.token ?: "")
                    .header("state", hawkPreferences.authState)
                    .header("app", Contextor.getInstance().context.getString(R.string.StockRadars).lowercase())
                    .header(
                        "user-agent",
                        Contextor.getInstance().context.getString(R.string.app_name) + "/" +
                                "9.18".split(" ").toTypedArray()[0] + " (" + Build.BRAND + " " + Build.MODEL + "; " + Contextor.getInstance().context.getString(
                            R.string.app_platform
                        ) + " " + Build.VERSION.RELEASE + ") "
                    )
                    .header("app-id", "com.meltatra.stockradars")
            }
        } else {
            // NoHeaders calls still get Cache-Control, so their Authorization comes only from the
            // service method's own parameter.
            builder.header("Cache-Control", "no-cache")
        }
        val request = builder.build()
        return chain.proceed(request)
    }
}
