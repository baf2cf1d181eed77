/*
 * Wraps the lowercase result object; a missing key leaves a freshly built AccountListResult.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KSAccountListResponse {
    @Expose
    @SerializedName("result")
    var result = AccountListResult()
}
