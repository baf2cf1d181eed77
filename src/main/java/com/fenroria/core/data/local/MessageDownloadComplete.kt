/*
 * Holds a completion flag plus an Intent, empty unless the second constructor supplies one.
 */
package com.fenroria.core.data.local

import android.content.Intent

class MessageDownloadComplete(var isCompleted:Boolean) {
    var intent:Intent = Intent()

    constructor(isCompleted:Boolean,intent: Intent):this(isCompleted){
        Intent()
        this.intent = intent
    }


}
