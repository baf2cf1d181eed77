/*
 * Pairs a research category ID with its display name, both strings.
 */
package com.meltatra.ksoneresearch.data.local

class MessageOpenStockResearchList(
    var stockResearchCategoryID: String, var stockResearchCategoryName: String
)
