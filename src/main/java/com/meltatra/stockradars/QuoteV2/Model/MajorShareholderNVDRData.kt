/*
 * One shareholder row that Gson reads from the annotated keys; the last four fields have no
 * annotations and start at their defaults.
 */
package com.meltatra.stockradars.QuoteV2.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor that Gson can use, and
 * it keeps those defaults for absent keys.
 */
class MajorShareholderNVDRData (
        @SerializedName("I_PERSON_ID")
        @Expose
        var iPERSONID: Int = 0,
        @SerializedName("D_BOOK_CLOSED")
        @Expose
        var dBOOKCLOSED: String = "" ,
        @SerializedName("N_FULL_NAME")
        @Expose
        var nFULLNAME: String = "",
        @SerializedName("I_PRICE")
        @Expose
        var iPRICE: Double = 0.0,
        @SerializedName("Q_SHARE")
        @Expose
        var qSHARE: Double = 0.0,
        @SerializedName("P_SHARE")
        @Expose
        var pSHARE: Double = 0.0,
        @SerializedName("I_VALUE")
        @Expose
        var iVALUE: Double = 0.0,
        var isStill: Boolean = false,
        var position: String = "",
        var change: Double = 0.0,
        var isProcessed: Boolean = false
) : Serializable
