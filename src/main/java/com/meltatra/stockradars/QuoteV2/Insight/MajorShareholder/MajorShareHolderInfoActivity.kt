/*
 * Shows a title and text handed in by the caller, such as the shareholder disclaimer from
 * MajorShareholderRankingActivity, on a colored-toolbar screen that the close button finishes.
 */
package com.meltatra.stockradars.QuoteV2.Insight.MajorShareholder

import android.os.Bundle

import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.databinding.ActivityShareholderInfoBinding

/**
 * Explains the major shareholder data: the "Header" extra is the title and "Desc" the text.
 */
class MajorShareHolderInfoActivity : LogOutActivity() {

    private lateinit var binding: ActivityShareholderInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareholderInfoBinding.inflate(layoutInflater)
        setContentViewColorToolbar(binding.root, binding.bgHeader)

        // A missing extra leaves the text blank instead of failing.
        binding.infoName.text = intent.getStringExtra("Header") ?: ""
        binding.txtInfo.text = intent.getStringExtra("Desc") ?: ""
        binding.close.setOnClickListener {
            finish()
        }
    }
}
