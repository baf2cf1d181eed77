/*
 * Describes one radar category inside CategoryModel's data list: a name, radar id, promo word,
 * description and view count. The three text getters follow the same rule, so none of them returns
 * null, even after a null has been stored in the field.
 */
package com.meltatra.stockradars.StockRadarsApi.model

import com.google.gson.annotations.SerializedName

class Category {

    // Missing values and the literal text "null" both read as an empty string
    @SerializedName("N_name")
    var name: String? = ""
        get() {
            if (field != null) {
                if (!field!!.equals("null", ignoreCase = true)) {
                    return field
                }
            }
            return ""
        }

    /**
     * Stays 0 when the key is missing, since the property initializer runs before Gson fills the
     * object.
     */
    @SerializedName("I_radars")
    var radar_id: Int = 0

    @SerializedName("N_promo_word")
    var promo: String? = ""
        get() {
            if (field != null) {
                if (!field!!.equals("null", ignoreCase = true)) {
                    return field
                }
            }
            return ""
        }

    /**
     * Reading desc after "null" was stored gives an empty string, the same result as when no text
     * was stored.
     */
    @SerializedName("N_desc")
    var desc: String? = ""
        get() {
            if (field != null) {
                if (!field!!.equals("null", ignoreCase = true)) {
                    return field
                }
            }
            return ""
        }

    @SerializedName("radars_view")
    var radarsView: Int = 0
}
