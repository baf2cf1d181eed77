package com.meltatra.stockradars.QuoteV2.Insight.InsightStockList

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.SecurityInfoItemBinding

/**
 * Looks up the views of one inflated SecurityInfoItemBinding row once, so onBindViewHolder can
 * fill text, the logo and the click target directly.
 */
class StocksVerticalViewHolder(view: SecurityInfoItemBinding):RecyclerView.ViewHolder(view.root) {

    val customText = view.securityInfoItemText1
    val service = view.securityInfoItemText2
    val desc = view.securityInfoItemText3
    val img = view.securityInfoItemImg
    val main_radars = view.mainRadars
}
