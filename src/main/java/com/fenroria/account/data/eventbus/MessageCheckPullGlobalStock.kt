/*
 * Pairs a boolean flag with a pull-stock response list held in a nullable, reassignable property.
 */
package com.fenroria.account.data.eventbus

import com.fenroria.core.data.response.PullStockResponseData

import java.util.ArrayList

class MessageCheckPullGlobalStock(
    var isCheckPullGlobalStock: Boolean,
    data: ArrayList<PullStockResponseData>
) {
    var data: ArrayList<PullStockResponseData>? = data
}
