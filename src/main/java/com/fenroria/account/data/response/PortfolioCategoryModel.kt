/*
 * Serializable holder with no Gson annotations, so any JSON mapping goes by its property names as
 * written. Amounts default to 0.0 and text fields to empty strings.
 */
package com.fenroria.account.data.response

import java.io.Serializable

class PortfolioCategoryModel : Serializable {
    open var accountNo: String = ""
    open var accountKey: String = ""
    open var categoryName: String = ""
    open var currency: String = ""
    open var lineAvailable: Double = 0.0
    open var value: Double = 0.0
    open var valueTHB: Double = 0.0
    open var currencyValue: Double = 0.0
    open var valueChange: Double = 0.0
    open var valueChangePercentage: Double = 0.0
    open var dateAsOf: String = ""
}
