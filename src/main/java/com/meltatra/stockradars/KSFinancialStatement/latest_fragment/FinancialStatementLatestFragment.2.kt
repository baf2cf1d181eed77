package com.meltatra.stockradars.KSFinancialStatement.latest_fragment

/**
 * Argument keys for this fragment's Bundle; they are file-private, so other fragments declare
 * their own.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
