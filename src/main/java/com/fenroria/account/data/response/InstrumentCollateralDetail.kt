/*
 * Gson model of one instrument's collateral figures: market value plus initial and maintenance
 * collateral with their unavailable parts, identified by asset type, symbol and Uic.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InstrumentCollateralDetail {

    @Expose
    @SerializedName("AssetType")
    var assetType = ""

    @Expose
    @SerializedName("Description")
    var description = ""

    @Expose
    @SerializedName("InitialCollateral")
    var initialCollateral = 0.0

    @Expose
    @SerializedName("InitialCollateralNotAvailable")
    var initialCollateralNotAvailable = 0.0

    @Expose
    @SerializedName("MaintenanceCollateral")
    var maintenanceCollateral = 0.0

    @Expose
    @SerializedName("MaintenanceCollateralNotAvailable")
    var maintenanceCollateralNotAvailable = 0.0

    @Expose
    @SerializedName("MarketValue")
    var marketValue = 0.0

    /**
     * The only field without annotations, so an Expose-only Gson leaves it empty for code to set.
     */
    var currencyCode = ""

    @Expose
    @SerializedName("Symbol")
    var symbol = ""

    @Expose
    @SerializedName("Uic")
    var uic = 0

}
