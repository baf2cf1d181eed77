/*
 * Wraps a list of RealtimeBarWebSocketModel items in a Serializable holder. The no-argument
 * constructor leaves the list empty, and the secondary constructor replaces it.
 */
package com.fenroria.core.model.eventbus

import com.fenroria.core.data.RealtimeBarWebSocketModel

import java.io.Serializable
import java.util.ArrayList

class MessageGlobalStockFeedBar() : Serializable {

    constructor(realtimeBarWebSocketModelList: ArrayList<RealtimeBarWebSocketModel>) : this() {
        this.realtimeBarWebSocketModelList = realtimeBarWebSocketModelList
    }

    /**
     * Starts empty, so the no-argument form never holds null. The secondary constructor's
     * assignment runs after this initializer and overrides it.
     */
    var realtimeBarWebSocketModelList: ArrayList<RealtimeBarWebSocketModel> = ArrayList()
}
