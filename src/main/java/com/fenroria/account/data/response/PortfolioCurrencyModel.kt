/*
 * Groups category rows under one currency, with an isExpanded flag that starts false.
 */
package com.fenroria.account.data.response

import java.io.Serializable
import java.util.ArrayList

class PortfolioCurrencyModel : Serializable {
    open var currency: String = ""
    open var accountList: ArrayList<PortfolioCategoryModel> = arrayListOf()

    open var isExpanded = false

}
