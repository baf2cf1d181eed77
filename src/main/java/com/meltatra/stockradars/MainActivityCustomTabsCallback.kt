/*
 * Receives Custom Tabs navigation events and ignores them, because onNavigationEvent has an empty
 * body.
 */
package com.meltatra.stockradars

import android.os.Bundle

import androidx.browser.customtabs.CustomTabsCallback

class MainActivityCustomTabsCallback : CustomTabsCallback() {
    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {

    }
}
