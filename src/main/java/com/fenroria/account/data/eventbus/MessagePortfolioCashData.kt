/*
 * Pairs a refresh flag with a currency-model list held in a nullable, reassignable property.
 */
package com.fenroria.account.data.eventbus

import com.fenroria.account.data.response.PortfolioCurrencyModel

import java.util.ArrayList

class MessagePortfolioCashData(
    var isPortfolioCashRefresh: Boolean,
    data: ArrayList<PortfolioCurrencyModel>
) {
    var data: ArrayList<PortfolioCurrencyModel>? = data
}
