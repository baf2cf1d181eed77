/*
 * Shows a company's major shareholders in a RecyclerView, from either a plain MajorShareHolder
 * list or an NVDR list that is first converted into MajorShareHolder objects. Each bind fills one
 * ItemTop100Share row through MajorShareInsightViewHolder: rank, name, holding figures, a portrait
 * fetched with Glide by person id, and a rank icon and change colour set by Util. Taps are passed
 * to MajorShareHolderRankListener as a person id. Until a setter runs the list is null and the
 * adapter shows no rows; each setter replaces the whole list and redraws every row.
 */
package com.meltatra.stockradars.QuoteV2.Insight.MajorShareholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.QuoteV2.Model.MajorShareHolder
import com.meltatra.stockradars.QuoteV2.Model.MajorShareholderNVDRData
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder
import com.meltatra.stockradars.databinding.ItemTop100ShareBinding

class MajorShareInsightAdapterKt(val context: Context,
                                 val listener: MajorShareHolderRankListener) : RecyclerView.Adapter<MajorShareInsightViewHolder>(){

    /**
     * Null until setMajorList or setMajorNVDRList runs, and getItemCount reports 0 while it is
     * null.
     */
    private var majorArrayListLast: List<MajorShareHolder>? = null

    fun setMajorList(majorArrayListLast: List<MajorShareHolder>){
        this.majorArrayListLast = majorArrayListLast
        notifyDataSetChanged()
    }

    fun setMajorNVDRList(majorArrayListLast: List<MajorShareholderNVDRData>) {
        // Converting here lets onBindViewHolder handle a single row type whichever source was set.
        this.majorArrayListLast = majorArrayListLast.map { it.toMajorShareHolder() }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return majorArrayListLast?.size ?: 0
    }

    interface MajorShareHolderRankListener {
        fun onSelectedMajor(id: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MajorShareInsightViewHolder {
        val binding = ItemTop100ShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MajorShareInsightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MajorShareInsightViewHolder, position: Int) {
        // The !! holds because RecyclerView only binds positions below getItemCount, which is 0
        // while the list is null.
        val majorShareholder = majorArrayListLast!![position]
        // One-based rank shown before the name, so position 0 is displayed as "1. ".
        val i = position + 1
        // Holders are recycled, so every visibility and label is set again on each bind rather
        // than relying on earlier state.
        holder.topHundredLayout.visibility = View.GONE
        holder.topShareHolderLayout.visibility = View.VISIBLE
        holder.line.visibility = View.VISIBLE
        holder.changeText.text = context.getString(R.string.holding_percent)
        holder.volumeText.text = context.getString(R.string.volume)
        // The click reports the shareholder captured in this bind, and a person id of 0 is never
        // reported.
        holder.majorShareholderLayout.setOnClickListener {
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                if (majorShareholder.ipersonid != 0) {
                    listener.onSelectedMajor(majorShareholder.ipersonid)
                }
            }
        }

        // Shareholders who left the list show only their name
        if (majorShareholder.position != null && majorShareholder.position == "exit") {
            // Exit rows hide all three text lines and clear the change text, so the change value
            // is never read for them.
            holder.txtName.text = "- ${majorShareholder.nfullname}"
            holder.change.text = ""
            holder.textLine1Layout.visibility = View.GONE
            holder.textLine2Layout.visibility = View.GONE
            holder.textLine3Layout.visibility = View.GONE
        } else {
            holder.textLine1Layout.visibility = View.VISIBLE
            holder.textLine2Layout.visibility = View.VISIBLE
            holder.textLine3Layout.visibility = View.VISIBLE
            holder.valueText.text = String.format(context.getString(R.string.values_thb),
                    UtilFormater.formatPriceNotMillion(majorShareholder.iprice))
            holder.volume.text = UtilFormater.formatVolumeNotMillion(majorShareholder.qshare)
            holder.value.text = UtilFormater.formatPriceNotMillion(majorShareholder.ivalue)
            holder.txtName.text = String.format("%d. ", i) + majorShareholder.nfullname
            // Builds the holding percentage with a trailing % sign, followed by the formatted
            // change in parentheses; a null change on a row that is not an exit throws here.
            holder.change.text = String.format("%s%%", UtilFormater.formatValueNotMillion(majorShareholder.pshare))+" (${UtilFormater.formatChange(majorShareholder.change!!.toDouble())})"
        }

        // The portrait URL joins the image server root, TopShareholder.IMAGE_URL, the person id
        // and ".jpg"; the placeholder stays visible while the image loads.
        Glide.with(context)
                .load(StockRadarsAPI.INSTANCE.urlImageServer() + TopShareholder.IMAGE_URL + majorShareholder.ipersonid + ".jpg")
                .circleCrop()
                .placeholder(R.drawable.ic_placeholder)
                .into(holder.topShareHolderLogo)

        // This runs for exit rows too, so they still get a rank icon and change colouring.
        Util.getRankingIndex(holder.imgView, majorShareholder.position)
        Util.checkTextViewColorAndValue(Contextor.getInstance().context, holder.change, majorShareholder.change)

    }

    /**
     * Copies each NVDR field one to one into a new MajorShareHolder; because it is declared inside
     * the adapter, it can only be called within it.
     */
    fun MajorShareholderNVDRData.toMajorShareHolder(): MajorShareHolder {
        return MajorShareHolder().apply {
            ipersonid = this@toMajorShareHolder.iPERSONID
            nfullname = this@toMajorShareHolder.nFULLNAME
            pshare = this@toMajorShareHolder.pSHARE
            dbookclosed = this@toMajorShareHolder.dBOOKCLOSED
            qshare = this@toMajorShareHolder.qSHARE
            iprice = this@toMajorShareHolder.iPRICE
            ivalue = this@toMajorShareHolder.iVALUE
            position = this@toMajorShareHolder.position
            change = this@toMajorShareHolder.change
            isStill = this@toMajorShareHolder.isStill
            isProcessed = this@toMajorShareHolder.isProcessed
        }
    }
}
