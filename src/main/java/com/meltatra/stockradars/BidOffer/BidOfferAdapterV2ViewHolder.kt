package com.meltatra.stockradars.BidOffer

import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.databinding.SrBidOfferItemV2Binding

/**
 * Holds one stock card's binding; BidOfferAdapterV2 reads every level's views through it at bind
 * time.
 */
class BidOfferAdapterV2ViewHolder(val binding: SrBidOfferItemV2Binding) :
    RecyclerView.ViewHolder(binding.root)
