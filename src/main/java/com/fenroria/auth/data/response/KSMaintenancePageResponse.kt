/*
 * Maintenance page settings: two flags plus an image URL and a web URL.
 */
package com.fenroria.auth.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KSMaintenancePageResponse {
    /**
     * The field is nullable with a false default, so a missing key gives false while an explicit
     * JSON null gives null.
     */
    @Expose
    @SerializedName("isEnable")
    var isEnable: Boolean? = false

    @Expose
    @SerializedName("isCloseable")
    var isCloseable: Boolean? = false

    @Expose
    @SerializedName("imageURL")
    var imageURL: String? = ""

    @Expose
    @SerializedName("webURL")
    var webURL: String? = ""
}
