/*
 * Gson wrapper around a nullable results object. Serializing it succeeds only if
 * EventDetailsResults is serializable too.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EventDetailsResponse : Serializable {

    @SerializedName("results")
    @Expose
    var results: EventDetailsResults? = null

}
