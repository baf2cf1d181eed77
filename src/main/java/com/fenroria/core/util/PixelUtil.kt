/*
 * Converts dp to whole pixels.
 */
package com.fenroria.core.util

import android.content.Context
import kotlin.math.roundToInt

object PixelUtil {

    /**
     * Converts density-independent pixels to whole pixels for the context's screen density.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        // At density 2.75, 10 dp is 27.5 and rounds up to 28.
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }
}
