package com.fenroria.core.util

// The sign is kept outside the digit grouping
fun Int.formatDecimalSeparator() = (if (this < 0) "-" else "") + kotlin.math.abs(this.toLong()).toString()
    .reversed()
    .chunked(3)
    .joinToString(",")
    .reversed()
