/*
 * Shows an info screen with a coloured toolbar and a close icon that finishes the activity.
 */
package com.meltatra.stockradars.TopHundred

import android.os.Bundle
import android.widget.ImageView
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.R

class TopHundredInfoActivity : LogOutActivity() {


    var close: ImageView ?= null

    /** Called when the activity is first created.  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewColorToolbar(R.layout.activity_top_hundred_info, R.id.bg_header)

        setUpView()
        setupClickers()
    }

    private fun setUpView(){
        close = findViewById(R.id.close)
    }

    private fun setupClickers(){
        // The safe call means that if no close view is found, no click handler is set.
        close?.setOnClickListener { finish() }
    }
}
