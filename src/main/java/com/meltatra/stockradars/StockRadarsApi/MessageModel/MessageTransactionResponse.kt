/*
 * A Gson-mapped reply body that holds one list of Transaction entries under the JSON key
 * "transaction".
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.meltatra.stockradars.StockRadarsApi.model.Transaction

/**
 * The matched orders of an account between two dates (the trade-info service's transaction
 * list), oldest first; an empty reply leaves the list empty.
 */
class MessageTransactionResponse {
    /**
     * The type is nullable because Gson assigns a JSON null as null, which replaces this empty
     * default list.
     */
    @Expose
    @SerializedName("transaction")
    var transaction: ArrayList<Transaction>? = ArrayList()
}
