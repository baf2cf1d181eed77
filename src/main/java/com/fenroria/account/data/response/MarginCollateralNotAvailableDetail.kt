/*
 * Holds the FX haircuts and per-instrument collateral details read by Gson; absent numbers stay
 * 0.0 and an absent list stays empty.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarginCollateralNotAvailableDetail {
    @Expose
    @SerializedName("InitialFxHaircut")
    var initialFxHaircut: Double = 0.0

    @Expose
    @SerializedName("MaintenanceFxHaircut")
    var maintenanceFxHaircut: Double = 0.0

    @Expose
    @SerializedName("InstrumentCollateralDetails")
    var instrumentCollateralDetails: List<InstrumentCollateralDetail> = emptyList()
}
