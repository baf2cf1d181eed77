/*
 * Feeds MajorShareholderRankingActivity's pager from MajorShareHolderModel: one
 * MajorShareholderRankingFragment per inner list, with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * keeping only the shown page resumed.
 */
package com.meltatra.stockradars.QuoteV2.Insight.MajorShareholder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.meltatra.stockradars.QuoteV2.Model.MajorShareHolderModel

/**
 * One page per book-closing date of the major shareholder lists, newest first, titled by its date.
 */
class MajorShareholderRankingPagerAdapter(fm: FragmentManager, private val model: MajorShareHolderModel?) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A null model or null data gives zero pages, so getItem is never asked.
     */
    override fun getCount(): Int = model?.data?.size ?: 0

    override fun getItem(position: Int): Fragment =
        MajorShareholderRankingFragment.newInstance(model!!.data[position])

    override fun getPageTitle(position: Int): CharSequence =
        model?.data?.get(position)?.firstOrNull()?.dbookclosed ?: ""
}
