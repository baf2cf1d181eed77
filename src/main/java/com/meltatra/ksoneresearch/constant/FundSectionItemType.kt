/*
 * Fund section item type constants: one String tag and three Int codes.
 */
package com.meltatra.ksoneresearch.constant

object FundSectionItemType {
	const val RECOMMEND = "KS_THEME_RECOMMEND"
	const val INFO = 2
	const val STATISTIC = 3
	const val FOR_FUND = 4
}
