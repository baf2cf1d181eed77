/*
 * Holds an inflated financial statement row binding so the my-port adapter can reach the row's
 * image and text views.
 */
package com.meltatra.stockradars.KSFinancialStatement.my_port_fragment

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ItemFinancialStatementBinding

class FinancialStatementMyPortViewHolder(val view: ItemFinancialStatementBinding) : RecyclerView.ViewHolder(view.root) {

}
