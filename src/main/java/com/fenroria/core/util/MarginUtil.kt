/*
 * Sets a view's top margin in place.
 */
package com.fenroria.core.util

import android.view.View
import android.view.ViewGroup

object MarginUtil {

    /**
     * Sets the top margin of the view in pixels; a view whose layout params carry no margins is
     * left as it is.
     */
    fun setMarginTop(view: View, marginTop: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = marginTop
        // Reassigning the same params makes the view request a new layout so that the margin
        // shows.
        view.layoutParams = params
    }
}
