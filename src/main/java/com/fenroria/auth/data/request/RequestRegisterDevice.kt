/*
 * Request body for registering a device. Expose marks the fields Gson includes when it is set to
 * honour that annotation, SerializedName gives each JSON key, and the empty string defaults keep
 * unset fields from being null.
 */
package com.fenroria.auth.data.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestRegisterDevice {
    @SerializedName("ip")
    @Expose
    var ip:String = ""

    @SerializedName("requestDateTime")
    @Expose
    var requestDateTime:String = ""

    @SerializedName("custCode")
    @Expose
    var custCode:String = ""

    @SerializedName("requestID")
    @Expose
    var requestID:String = ""

    @SerializedName("appID")
    @Expose
    var appID:String = ""

    @SerializedName("deviceName")
    @Expose
    var deviceName:String = ""

    @SerializedName("uniqueID")
    @Expose
    var uniqueID:String = ""
}
