/*
 * Gson wrapper whose Data key holds the detail list, empty when the key is absent.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InstrumentalDetailResponse {

    @Expose
    @SerializedName("Data")
    var data=ArrayList<InstrumentalDetailResponseModel>()

}
