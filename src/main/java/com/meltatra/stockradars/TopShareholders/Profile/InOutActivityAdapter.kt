/*
 * Feeds a RecyclerView with in/out shareholder rows. setInOutList swaps in a new list and forces a
 * full rebind. onCreateViewHolder wraps an inflated ShareholderInOutItemBinding in an
 * InOutViewHolder. onBindViewHolder fills each row with the colored method, the date with an
 * optional period, the symbol, a Glide-loaded company logo, and a click that opens the quote page
 * for that symbol. Until setInOutList is called the list is null and the adapter reports no items.
 */
package com.meltatra.stockradars.TopShareholders.Profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.TopShareholders.Model.InOutShareholder
import com.meltatra.stockradars.databinding.ShareholderInOutItemBinding

import me.grantland.widget.AutofitHelper

class InOutActivityAdapterKt(val context: Context) : RecyclerView.Adapter<InOutViewHolder>() {
    private var inOutShareholders: List<InOutShareholder>? = null
    /**
     * Replaces the whole list without diffing, so notifyDataSetChanged rebinds every visible row.
     */
    fun setInOutList(inOutShareholders: List<InOutShareholder>) {
        this.inOutShareholders = inOutShareholders
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return inOutShareholders?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): InOutViewHolder {
        return ShareholderInOutItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
            .run {
                InOutViewHolder(this)
            }
    }

    override fun onBindViewHolder(inOutViewHolder: InOutViewHolder, position: Int) {
        // The non-null assertion relies on getItemCount returning zero while the list is null, so
        // binding only happens after setInOutList.
        val shareholder = this.inOutShareholders!![position]
        inOutViewHolder.txtMethod.text = shareholder.method
        Util.getInOutColor(inOutViewHolder.txtMethod, shareholder.method)
        // The period is appended in parentheses only when it is non-empty, so dataDate "Q1" with
        // period "3M" shows "Q1 (3M)", and with an empty period shows just "Q1".
        inOutViewHolder.txtDate.text = String.format(
            "%s%s",
            shareholder.dataDate,
            if (shareholder.period != "") String.format(
                " (%s)",
                shareholder.period
            ) else ""
        )
        inOutViewHolder.txtName.text = shareholder.symbol
        AutofitHelper.create(inOutViewHolder.txtDate)
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.logoappstockradars)
            .error(R.drawable.logoappstockradars)
        // Glide takes its context from the Contextor singleton rather than from the adapter's own
        // context, and the app logo is shown while loading and on error.
        val contextor: Contextor? = Contextor.getInstance()
        Glide.with(contextor!!.context).load(
            StockRadarsAPI.INSTANCE.imageURL + "/images/company_logo/" + shareholder.symbol + ".png"
        ).apply(options).into(inOutViewHolder.imgView)
        // The click handler uses the adapter's constructor context to open the quote screen for
        // this row's symbol.
        inOutViewHolder.in_out_layout.setOnClickListener {
            PageNavigator.gotoQuoteActivity(
                context,
                shareholder.symbol
            )
        }
    }
}
