/*
 * Holds two event-name strings as instance properties, so reading them needs an instance.
 */
package com.fenroria.core.constant

class FirebaseAnalyticConstants {
    val logThaiStocks = "log_th_stocks"
    val logS2Login = "log_login"
}
