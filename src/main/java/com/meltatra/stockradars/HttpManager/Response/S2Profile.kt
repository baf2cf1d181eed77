/*
 * Gson model of the user profile with mutable, nullable strings. Each one starts as an empty
 * string, so an omitted field reads as empty, while an explicit JSON null still makes it null.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile, as the S2 auth service sends it in the "profile" of a session and
 * from its profile call. gender is a code: "0" male, "1" female, "2" not specified.
 */
class S2Profile {
    @Expose
    @SerializedName("first_name")
    var firstName: String? = ""

    @Expose
    @SerializedName("last_name")
    var lastName: String? = ""

    @Expose
    @SerializedName("email")
    var email: String? = ""

    @Expose
    @SerializedName("phone")
    var phone: String? = ""

    @Expose
    @SerializedName("gender")
    var gender: String? = ""
}
