/*
 * Serializable model for a radar entry in which every String property reads back as "" when its
 * stored value is null or the text "null" in any letter case, so callers can use values without
 * null checks. Each setter stores its input unchanged and only the read is normalized. A Radar can
 * hold child Radars in subRadars and a list of stock symbols, and serializing it carries those
 * lists along because both are ArrayList and Radar itself is Serializable.
 */
package com.meltatra.stockradars.Model

import java.io.Serializable

class Radar : Serializable {
    /**
     * Every String property here uses this same getter: field.equals("null", true) ignores case,
     * so a stored "NULL" or "Null" also reads as "", and although the type is String? the getter
     * never returns null.
     */
    var builder: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var desc: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var duration: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var endDate: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var expireDate: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var icon: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var id: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var iden: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var key: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    /**
     * Unlike the strings, count gets no normalization; it starts at 0 and returns whatever was
     * assigned.
     */
    var count: Int = 0
    var name: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var price: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field

    var servicename: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field

    var purchased: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var startDate: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var servicetype: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field

    var stockName: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    /**
     * Child Radars form a tree, and each child's own getters apply the same null-to-empty rule.
     */
    var subRadars = ArrayList<Radar>()

    var stockSymbolList = ArrayList<String>()
    var subfix: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var type: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field
    var value: String? = null
        get() = if (field == null || field.equals(
                "null",
                true
            )
        ) "" else field

    constructor()
    /**
     * Sets only servicename; every other property keeps its default, so its getter returns ""
     * until something is assigned.
     */
    constructor(servicename: String) {
        this.servicename = servicename
    }
}
