/*
 * Argument keys, visible module-wide, for InsightNameHistoryFragment's Bundle.
 */
@file:JvmName("InsightNameHistoryFragmentKt")

package com.meltatra.stockradars.QuoteV2.Insight.InsightNameHistory

internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"
