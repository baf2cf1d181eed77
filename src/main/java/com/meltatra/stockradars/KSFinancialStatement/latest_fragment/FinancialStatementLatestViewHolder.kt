/*
 * Holds an inflated financial statement row binding so an adapter can reach the row's image and
 * text views.
 */
package com.meltatra.stockradars.KSFinancialStatement.latest_fragment

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ItemFinancialStatementBinding

class FinancialStatementLatestViewHolder(val view: ItemFinancialStatementBinding) : RecyclerView.ViewHolder(view.root) {

}
