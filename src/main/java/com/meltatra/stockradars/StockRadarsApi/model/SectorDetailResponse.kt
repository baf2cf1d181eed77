/*
 * Wraps the list of SectorDetail read from data, with SectorDetail imported from another package.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.meltatra.stockradars.Model.SectorDetail

class SectorDetailResponse {

    val data: List<SectorDetail> = emptyList()

}
