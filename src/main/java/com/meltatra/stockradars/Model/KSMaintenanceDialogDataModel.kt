/*
 * Gson model for a maintenance dialog setting: an image address, a web address, and enable and
 * closeable flags.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KSMaintenanceDialogDataModel{
    @SerializedName("imageURL")
    @Expose
    var imageURL:String? = ""

    @SerializedName("webURL")
    @Expose
    var webURL:String? = ""

    /**
     * Nullable, so a JSON null replaces the false default and callers must handle null separately.
     */
    @SerializedName("isEnable")
    @Expose
    var isEnable:Boolean? = false

    @SerializedName("isCloseable")
    @Expose
    var isCloseable:Boolean? = false

}
