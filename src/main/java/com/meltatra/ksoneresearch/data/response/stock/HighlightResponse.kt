/*
 * Wraps the highlight section under "result"; the field's type is inferred as non-null
 * HighlightResult.
 */
package com.meltatra.ksoneresearch.data.response.stock

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HighlightResponse {
    @Expose
    @SerializedName("result")
    var result = HighlightResult()
}
