/*
 * Works like the major shareholder pager but over MajorShareholderNVDRResponse. It reuses
 * MajorShareholderRankingFragment through newNVDRInstance, so NVDR rows share the major
 * shareholder row adapter.
 */
package com.meltatra.stockradars.QuoteV2.Insight.MajorShareholderNVDR

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.meltatra.stockradars.QuoteV2.Insight.MajorShareholder.MajorShareholderRankingFragment
import com.meltatra.stockradars.QuoteV2.Model.MajorShareholderNVDRResponse

/**
 * One page per book-closing date of the NVDR major shareholder lists, titled by its date.
 */
class MajorShareholderNVDRRankingPagerAdapter(fm: FragmentManager, private val model: MajorShareholderNVDRResponse?) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A null response or null list gives no pages, so getItem is never asked.
     */
    override fun getCount(): Int = model?.majorShareholderNVDRData?.size ?: 0

    override fun getItem(position: Int): Fragment =
        MajorShareholderRankingFragment.newNVDRInstance(model!!.majorShareholderNVDRData[position])

    override fun getPageTitle(position: Int): CharSequence =
        model?.majorShareholderNVDRData?.get(position)?.firstOrNull()?.dBOOKCLOSED ?: ""
}
