/*
 * Hosts a tabbed view of major-shareholder NVDR data: onCreate builds the layout with its toolbar,
 * gets the shared StockRadarsAPI instance, feeds a pager adapter with the data model and binds the
 * TabLayout to that pager. Tab fonts are restyled only after the tabs exist. The info icon opens a
 * header-and-description screen, and the close icon finishes the activity. The user model and the
 * plug-in broker check together decide whether a promotional banner is shown and whether tapping
 * it opens the shop in a browser.
 */
package com.meltatra.stockradars.QuoteV2.Insight.MajorShareholderNVDR

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.QuoteV2.Insight.MajorShareholder.MajorShareHolderInfoActivity
import com.meltatra.stockradars.QuoteV2.Model.MajorShareholderNVDRResponse
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.TypefaceTextView

class MajorShareholderNVDRActivity : LogOutActivity() {

    private var mViewPager: ViewPager? = null
    var adapter: MajorShareholderNVDRRankingPagerAdapter? = null
    var majorShareHolders: MajorShareholderNVDRResponse? = null
    var stockRadarsAPI: StockRadarsAPI? = null
    var info : ImageView? = null
    var close : ImageView? = null
    var tv_top100_invite : TypefaceTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewColorToolbar(R.layout.activity_major_shareholder_nvdr, R.id.toolbar)

        stockRadarsAPI = StockRadarsAPI.INSTANCE

        mViewPager = findViewById(R.id.container)

        info = findViewById(R.id.info_radars)
        close = findViewById(R.id.close)
        tv_top100_invite= findViewById(R.id.tv_top100_invite)

        // The model is read from a newly constructed InsightMajorNVDRFragment, so the adapter
        // receives whatever that fresh instance holds, not data fetched here.
        majorShareHolders= InsightMajorNVDRFragment().majorShareHolderNVDRModel
        adapter = MajorShareholderNVDRRankingPagerAdapter(supportFragmentManager,majorShareHolders)
        mViewPager?.adapter = adapter

        // MajorShareHolderInfoActivity reads its title and body from the "Header" and "Desc"
        // extras.
        info?.setOnClickListener{
            val intent = Intent(this@MajorShareholderNVDRActivity, MajorShareHolderInfoActivity::class.java)
            intent.putExtra("Header", getString(R.string.MAJOR_SHAREHOLDER))
            intent.putExtra("Desc", getString(R.string.Disclimer_Major_Shareholder_Data))
            this@MajorShareholderNVDRActivity.startActivity(intent)
        }

        close?.setOnClickListener {
            this@MajorShareholderNVDRActivity.finish()
        }


        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        // This creates the tabs from the adapter's pages, so it must run before changeTabsFont,
        // which can only restyle tab views that already exist.
        tabLayout.setupWithViewPager(mViewPager)
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.white),
                                   ContextCompat.getColor(this, R.color.theme_textcolor_for_bar_activity))
        changeTabsFont(tabLayout)


        // Realtime users see the banner as laid out; delay (non plug-in broker) and AIS users get the free invite linking to the shop
        if (StockRadarsAPI.INSTANCE.userModel.isRealtimeUser == "realtime" && Util.isPlugInBroker() == false) {
            tv_top100_invite?.visibility = View.VISIBLE
        } else if ((StockRadarsAPI.INSTANCE.userModel.isRealtimeUser == "delay" && Util.isPlugInBroker() == false) || stockRadarsAPI!!.userModel.isRealtimeUser == "ais") {
            tv_top100_invite?.text = getString(R.string.top_100_invite_free)
            tv_top100_invite?.visibility = View.VISIBLE
            tv_top100_invite?.setOnClickListener {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.vendor.example?item=SRVC002008800"))
                startActivity(browserIntent)
            }
        }
    }

    /**
     * Walks the TabLayout's inner views by casting: its first child and each tab under it must be
     * ViewGroups, or the cast throws; only TextView children get the new typeface.
     */
    private fun changeTabsFont(tabLayout: TabLayout) {
        val viewGroup = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until viewGroup.childCount) {
            val vg = viewGroup.getChildAt(i) as ViewGroup
            for (j in 0 until vg.childCount) {
                val tabViewChild = vg.getChildAt(j)
                if (tabViewChild is TextView) {
                    // The asset path comes from a string resource, and a new Typeface is created
                    // for every tab label.
                    tabViewChild.typeface = Typeface.createFromAsset(assets, getString(R.string.font_eng2))
                }
            }
        }
    }

    /**
     * The toolbar's home arrow acts like the back key and consumes the event; every other item
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
            }
        }

        return super.onOptionsItemSelected(item)
    }


}
