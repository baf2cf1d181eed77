package com.fenroria.account.ui.benefit

/**
 * Argument key for the first value passed into the fragment's arguments bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
