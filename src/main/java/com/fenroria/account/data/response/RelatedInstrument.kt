/*
 * Maps a JSON object with the PascalCase keys Uic and AssetType; absent keys leave 0 and an empty
 * string.
 */
package com.fenroria.account.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RelatedInstrument {
    @SerializedName("Uic")
    @Expose
    var uic: Int = 0

    @SerializedName("AssetType")
    @Expose
    var assetType: String = ""
}
