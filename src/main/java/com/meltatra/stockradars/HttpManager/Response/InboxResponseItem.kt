/*
 * Gson model of one inbox entry; every field is nullable and stays null when the server omits it,
 * so readers must allow for each one being missing.
 */
package com.meltatra.stockradars.HttpManager.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One inbox message. action says what a tap does ("web", "menu", "corporate_action", …) and
 * subAction where it goes (a page URL for "web", a menu name for "menu"); date is epoch time.
 * data holds the corporate-action details, null for plain messages.
 */
class InboxResponseItem {
    /** The row layout: "text_image", "image", else plain text. */
    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("content")
    var content: String? = null

    @Expose
    @SerializedName("iconUrl")
    var iconUrl: String? = null

    @Expose
    @SerializedName("imageUrl")
    var imageUrl: String? = null

    /**
     * A boxed Long, so an absent date stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("date")
    var date: Long? = null

    /**
     * action and subAction are raw strings with no check against known values, so an unknown
     * action arrives as sent.
     */
    @Expose
    @SerializedName("action")
    var action: String? = null

    @Expose
    @SerializedName("subAction")
    var subAction: String? = null

    @Expose
    @SerializedName("data")
    var data: InboxResponseData? = null
}
