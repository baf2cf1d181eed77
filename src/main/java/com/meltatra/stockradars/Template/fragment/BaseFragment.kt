/*
 * applyEdgeToEdge works like the activity's setPaddingTop. The view's starting top padding is
 * captured once, and every insets pass sets the top to that value plus the system-bar inset.
 */
package com.meltatra.stockradars.Template.fragment

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Base of the drawer fragments, whose headers reach up under the status bar.
 */
open class BaseFragment : Fragment() {

    /**
     * Pads the top of the view by the status bar height, on top of its own padding, so its content
     * stays clear of the status bar.
     */
    fun applyEdgeToEdge(view: View) {
        // Captured before the listener is set, so repeated passes give 8 + 24 = 32 and never grow.
        // A later listener on the same view replaces this one.
        val top = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, top + insets.top, v.paddingRight, v.paddingBottom)
            windowInsets
        }
    }
}
