/*
 * Bundles a flag, an event-in-range marker and a date string together.
 */
package com.fenroria.account.data.eventbus

import com.fenroria.account.data.response.EventInRangeMarker

class MessageOpenCorporateActionDetails(
    var openCorporateActionDetails: Boolean,
    var data: EventInRangeMarker,
    var date: String
) {
}
