/*
 * Wrapper whose single result key nests a ResultModel, which defaults to an empty one.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseAuthService {
    @Expose
    @SerializedName("result")
    var result: ResultModel = ResultModel()
}
