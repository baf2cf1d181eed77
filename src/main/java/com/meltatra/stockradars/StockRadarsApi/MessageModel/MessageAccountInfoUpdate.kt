/*
 * Holds an account value; getAccount returns an empty string when it is null or the text "null" in
 * any case.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

class MessageAccountInfoUpdate {

    //<editor-fold defaultstate="collapsed" desc="Model">
    internal var account: String? = null

    fun getAccount(): String {
        if (account == null || account!!.equals("null", ignoreCase = true)) {
            return ""
        }
        return account!!
    }

    fun setAccount(account: String) {
        this.account = account
    }
    //</editor-fold>
}
