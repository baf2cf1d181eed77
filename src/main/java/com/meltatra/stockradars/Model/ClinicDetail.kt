/*
 * Holds a header, subheader, author and status code for an entry, mapped from JSON by Gson. The
 * getters return "" instead of null or the literal text "null", so callers can show the values
 * directly. The constructors set progressively more fields.
 */
package com.meltatra.stockradars.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClinicDetail {
    @SerializedName("header")
    @Expose
    private var header: String? = null
    fun setHeader(header: String?) {
        this.header = header
    }

    fun getHeader(): String? {
        // The text "null" is compared ignoring case, so "NULL" also returns "".
        return if (header != null && !header!!.equals("null", ignoreCase = true))
            header
        else ""
    }

    @SerializedName("subheader")
    @Expose
    private var subheader: String? = null
    fun setSubheader(subheader: String?) {
        this.subheader = subheader
    }

    fun getSubheader(): String? {
        return if (subheader != null && !subheader!!
                .equals("null", ignoreCase = true)
        ) subheader else ""
    }

    /**
     * Read from the JSON key "status" but exposed as state, with 0 when unset.
     */
    @SerializedName("status")
    @Expose
    var state = 0

    @SerializedName("author")
    @Expose
    private var author: String? = null
    fun setAuthor(author: String?) {
        this.author = author
    }

    fun getAuthor(): String? {
        return if (author != null && !author!!.equals("null", ignoreCase = true))
            author
        else ""
    }

    constructor() {
        state = 0
        header = ""
        subheader = ""
    }

    /**
     * Leaves subheader and author null, which their getters report as "".
     */
    constructor(state: Int, header: String) {
        this.state = state
        this.header = header
    }

    constructor(state: Int, header: String, subheader: String) {
        this.state = state
        this.header = header
        this.subheader = subheader
    }


    constructor(state: Int, header: String, subheader: String, author: String) {
        this.state = state
        this.header = header
        this.subheader = subheader
        this.author = author
    }

}
