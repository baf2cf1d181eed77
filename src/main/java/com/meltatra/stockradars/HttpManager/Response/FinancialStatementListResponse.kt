/*
 * Gson model pairing an integer total with the list of FinancialStatement entries; both stay
 * non-null when keys are missing.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FinancialStatementListResponse {
    @Expose
    @SerializedName("total")
    var total: Int = 0

    @Expose
    @SerializedName("financial_statement_list")
    var financialStatementList: ArrayList<FinancialStatement> = arrayListOf()
}
