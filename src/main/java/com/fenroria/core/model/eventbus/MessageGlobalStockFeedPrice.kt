/*
 * Holds one RealtimeWebSocketModel: a new default instance, unless the secondary constructor
 * supplies another.
 */
package com.fenroria.core.model.eventbus

import com.fenroria.core.data.RealtimeWebSocketModel

class MessageGlobalStockFeedPrice() {
    var realtimeWebSocketModel: RealtimeWebSocketModel = RealtimeWebSocketModel()

    constructor(realtimeWebSocketModel: RealtimeWebSocketModel) : this() {
        this.realtimeWebSocketModel = realtimeWebSocketModel
    }
}
