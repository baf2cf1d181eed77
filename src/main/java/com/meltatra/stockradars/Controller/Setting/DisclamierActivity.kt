/*
 * Both texts come from resources. The toolbar, found by id in the inflated layout, shows the
 * "TITLE" extra or else the DISCLAIMER_TITLE string. The body is the same DISCLAIMER string that
 * ConfigByBuildVariants.getBrokerDisclaimer returns.
 */
package com.meltatra.stockradars.Controller.Setting

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ActivitySettingDisclaimerBinding

/**
 * The disclaimer (terms of use) page; the "TITLE" extra names it in the toolbar; the
 * Back key closes it.
 */
class DisclamierActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingDisclaimerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Views are looked up by id after setContentView, so both ids must be present in the
        // inflated layout.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = intent.getStringExtra("TITLE") ?: getString(R.string.DISCLAIMER_TITLE)
        findViewById<TextView>(R.id.textView_Setting_Disclamier).text = getString(R.string.DISCLAIMER)
    }
}
