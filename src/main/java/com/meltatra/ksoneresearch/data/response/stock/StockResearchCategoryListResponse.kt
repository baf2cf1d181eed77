/*
 * Top-level category list response; the "categories" array maps to category models and stays empty
 * when absent.
 */
package com.meltatra.ksoneresearch.data.response.stock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class StockResearchCategoryListResponse {
    @Expose
    @SerializedName("categories")
    var categories: ArrayList<StockResearchCategoryModel> = arrayListOf()
}
