/*
 * Gson maps the JSON "results" array onto this Serializable holder.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MutualFundQuoteResponse : Serializable {
    /**
     * Starts empty, so a body without "results" gives an empty list rather than null.
     */
    @Expose
    @SerializedName("results")
    var results: ArrayList<MutualFundQuoteResponseModel> = ArrayList()
}
