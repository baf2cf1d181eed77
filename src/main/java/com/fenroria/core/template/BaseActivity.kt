/*
 * Gives every screen that extends it the app language from LocaleHelper before its resources load,
 * plus helpers that move views out from under the status and navigation bars. The padding and
 * margin helpers register a window-insets listener, so they take effect when insets are dispatched
 * and again each time the insets change, not at the moment of the call.
 */
package com.fenroria.core.template

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenroria.core.util.LocaleHelper

/**
 * Base of the module screens: it applies the stored app language and keeps chosen views clear of
 * the system bars.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * attachBaseContext runs before onCreate, so layouts and strings loaded later already use the
     * locale of the returned context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setAppLocale(newBase))
    }

    /**
     * Pads the top of the view by the status bar height.
     */
    fun setPaddingTop(view: View) {
        // A view keeps only one insets listener, so calling setPaddingTop and then
        // setPaddingBottom or setMarginBottom on the same view leaves only the last one in effect.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, insets.top, v.paddingRight, v.paddingBottom)
            // The insets are returned unconsumed so that children can still apply them.
            windowInsets
        }
    }

    /**
     * Pads the bottom of the view by the navigation bar height.
     */
    fun setPaddingBottom(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
            windowInsets
        }
    }

    /**
     * On the JVM this extension and setPaddingTop(view) both take one View, so without the JvmName
     * their signatures would clash.
     */
    @JvmName("setPaddingTopOf")
    fun View.setPaddingTop() = this@BaseActivity.setPaddingTop(this)

    /**
     * Sets the bottom margin of the view to the navigation bar height.
     */
    fun View.setMarginBottom() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.bottomMargin = insets.bottom
                // Setting layoutParams again requests a layout; params of a type that has no
                // margins are skipped.
                v.layoutParams = params
            }
            windowInsets
        }
    }
}
