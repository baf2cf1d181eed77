/*
 * Carries a download-complete flag and an Intent. The one-argument constructor leaves the Intent
 * as a new empty one.
 */
package com.meltatra.stockradars.data.local

import android.content.Intent

class MessageDownloadComplete {
    var isCompleted: Boolean
    var intent: Intent =  Intent()

    constructor(isCompleted: Boolean)
    {
        this.isCompleted = isCompleted;
    }

    constructor(isCompleted:Boolean, intent: Intent)
    {
        this.isCompleted = isCompleted
        this.intent = intent
    }
}
