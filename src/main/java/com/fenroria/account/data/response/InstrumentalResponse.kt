/*
 * Wraps the Data array of instrument summaries; it stays an empty list when Data is absent.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InstrumentalResponse {
    @Expose
    @SerializedName("Data")
    var data = ArrayList<InstrumentalResponseModel>()
}
