/*
 * Builds a Context whose configuration uses the language code stored in HawkPreferences, and also
 * makes that language the process-wide default locale.
 */
package com.fenroria.core.util

import android.content.Context
import android.content.res.Configuration
import com.fenroria.core.data.local.HawkPreferences
import java.util.Locale

object LocaleHelper {

    private val hawkPreferences = HawkPreferences.getInstance()

    fun setAppLocale(context: Context?): Context {
        // Lowercasing with Locale.ROOT keeps the result independent of the current default locale.
        val languageCode = hawkPreferences.language.toLowerCase(Locale.ROOT)
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        // A null context throws NullPointerException here.
        val config: Configuration = context!!.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
