/*
 * Gson model of a tick size scheme: a default tick size and its elements, zero or empty when the
 * keys are absent.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TickSizeScheme {
    @SerializedName("DefaultTickSize")
    @Expose
    var defaultTickSize = 0.0

    @SerializedName("Elements")
    @Expose
    var elements: List<Element> = emptyList()
}
