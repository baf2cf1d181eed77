/*
 * Request body part that Gson writes as pageNumber and pageSize; left unchanged, it asks for the
 * first page of 20 items.
 */
package com.meltatra.stockradars.HttpManager.Body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The page of a KS list request: pageNumber counts from 1, pageSize is the number of items.
 */
class Paging {
    @Expose
    @SerializedName("pageNumber")
    var pageNumber: Int = 1

    @Expose
    @SerializedName("pageSize")
    var pageSize: Int = 20
}
