package com.fenroria.account.ui.benefit

import androidx.recyclerview.widget.RecyclerView

import com.fenroria.account.databinding.ItemBenefitBinding

/**
 * Row holder for BenefitAdapter; the adapter fills the row through binding.
 */
class BenefitViewHolder(val binding: ItemBenefitBinding) : RecyclerView.ViewHolder(binding.root)
