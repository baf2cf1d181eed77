/*
 * Bundles a status flag, a reason text and a NewPortClinicResponse that starts as a fresh
 * instance.
 */
package com.meltatra.stockradars.StockRadarsApi.MessageModel

import com.meltatra.stockradars.HttpManager.Response.NewPortClinicResponse

class MessagePortfolioClinicUpdate {
    var status = false
    var reason: String? = ""
    var newPortClinicResponse: NewPortClinicResponse = NewPortClinicResponse()
}
