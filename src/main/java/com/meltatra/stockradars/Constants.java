/*
 * initFromIntent overwrites the static isTest on every call, so a null intent, or one without the
 * extra, turns test mode off again for the whole process.
 */
package com.meltatra.stockradars;

import android.content.Intent;

/**
 * Run-wide switches of the app. isTest is the test mode: portfolios come from the bundled mock
 * data and realtime users are treated as delayed. The launching intent turns it on with the
 * boolean extra "isTest"; SplashActivity reads it at start.
 */
public class Constants {

    public static boolean isTest = false;

    public static void initFromIntent(Intent intent) {
        isTest = intent != null && intent.getBooleanExtra("isTest", false);
    }
}
