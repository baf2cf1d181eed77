/*
 * Builds a tabbed pager whose pages come from the major shareholder model that
 * InsightMajorFragment holds, styles the tab labels with a bundled font, and wires the info and
 * close buttons. No data is loaded here, so the screen shows only what that card already fetched;
 * with no model, the pager has no tabs.
 */
package com.meltatra.stockradars.QuoteV2.Insight.MajorShareholder

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightMajorFragment
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ActivityMajorShareholderRankingBinding

/**
 * The major shareholders of the shown symbol at each book-closing date, one tab a date, from the
 * lists the insight major shareholder card loaded.
 */
class MajorShareholderRankingActivity : LogOutActivity() {

    private lateinit var binding: ActivityMajorShareholderRankingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMajorShareholderRankingBinding.inflate(layoutInflater)
        setContentViewColorToolbar(binding.root, binding.toolbar)

        binding.container.adapter = MajorShareholderRankingPagerAdapter(
            supportFragmentManager, InsightMajorFragment.getMajorShareHolderModel()
        )
        // setupWithViewPager creates one tab per page and takes each label from the pager
        // adapter's page title.
        binding.tabs.setupWithViewPager(binding.container)
        // The first color is for unselected tabs, the second for the selected one.
        binding.tabs.setTabTextColors(
            ContextCompat.getColor(this, R.color.white),
            ContextCompat.getColor(this, R.color.theme_textcolor_for_bar_activity)
        )
        // Tab views exist only after setupWithViewPager, so the font is set after it.
        val strip = binding.tabs.getChildAt(0) as ViewGroup
        for (i in 0 until strip.childCount) {
            val tab = strip.getChildAt(i) as ViewGroup
            for (j in 0 until tab.childCount) {
                (tab.getChildAt(j) as? TextView)?.typeface =
                    Typeface.createFromAsset(assets, getString(R.string.font_eng2))
            }
        }

        binding.infoRadars.setOnClickListener {
            val intent = Intent(this, MajorShareHolderInfoActivity::class.java)
            // The info screen reads these two values as its title and body.
            intent.putExtra("Header", getString(R.string.MAJOR_SHAREHOLDER))
            intent.putExtra("Desc", getString(R.string.Disclimer_Major_Shareholder_Data))
            startActivity(intent)
        }
        binding.close.setOnClickListener {
            finish()
        }
    }
}
