/*
 * Wraps a reply whose data key holds a list of TimeLine entries.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.meltatra.stockradars.QuoteV2.Model.TimeLine

class TimeLineResponse {
    val data: List<TimeLine> = listOf()
}
