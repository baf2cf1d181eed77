package com.fenroria.core.data.local

/**
 * A event bus message for notify KS is logged in or not
 *
 * @param isLoggedIn KS logged in or not
 * @param isPushNotification is from push notification
 */
class MessageLoggedIn(var isLoggedIn: Boolean, var isPushNotification: Boolean = false) {
}
