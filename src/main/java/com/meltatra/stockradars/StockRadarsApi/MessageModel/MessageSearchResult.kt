/*
 * Carries a search outcome: a status, a reason, a result list and a type label.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

import com.meltatra.stockradars.SearchMenu.Model.SearchResultModel

class MessageSearchResult {
    var status = false
    var reason: String? = ""
    var resultModelList: List<SearchResultModel>? = emptyList<SearchResultModel>()
    var resultType: String? = ""

    constructor()
    /**
     * Sets only status and reason; the list and resultType keep their empty defaults.
     */
    constructor(status: Boolean, reason: String) {
        this.status = status
        this.reason = reason
    }
}
