/*
 * Wraps the "data" category list, which stays empty until Gson fills it.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.SerializedName

class CategoryModel {
    @SerializedName("data")
    var data: List<Category> = ArrayList()
}
