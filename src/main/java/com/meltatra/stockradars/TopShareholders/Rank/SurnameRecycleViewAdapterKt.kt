/*
 * Shows ranked surname groups in a RecyclerView. setShareholderList swaps the whole list and
 * redraws it, and each row displays a rank, an ordinal, the surname, a member count and a net
 * worth. Tapping a row hands that row's surname to the listener.
 */
package com.meltatra.stockradars.TopShareholders.Rank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.TopShareholders.Model.Shareholder
import com.meltatra.stockradars.TopShareholders.Model.TopShareholder
import com.meltatra.stockradars.databinding.TopsurnameItemBinding

class SurnameRecycleViewAdapterKt(
    val context: Context,
    val listener: SurnameInterface
) : RecyclerView.Adapter<SurnameViewHolder>() {
    /**
     * Stays null until the first setShareholderList call; until then getItemCount reports 0, so no
     * row is bound.
     */
    private var shareholderList: List<Shareholder>? = null

    fun setShareholderList(shareholderList: List<Shareholder>) {
        this.shareholderList = shareholderList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shareholderList?.size ?: 0

    interface SurnameInterface {
        fun onClickSurname(surname: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurnameViewHolder {
        return SurnameViewHolder(
            TopsurnameItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    override fun onBindViewHolder(holder: SurnameViewHolder, position: Int) {
        val shareholder = shareholderList!![position]
        holder.shareholderImg.setImageResource(R.drawable.ic_top_surname)
        holder.txtRanking.text = shareholder.rank
        holder.txtRanking.textSize = TopShareholder.checkOrdinalSize(holder.txtRanking).toFloat()
        // Rank must be a numeric string or empty; an empty rank is not parsed, a null or
        // non-numeric rank throws while binding.
        if (shareholder.rank != "") {
            holder.txtNo.text =
                TopShareholder.ordinal(shareholder.rank!!.toInt())
        }
        holder.txtShareholderName.text = shareholder.surname
        // Builds text such as "<COUNT text> 12 <PERSON text>" from two string resources read
        // through Contextor's context rather than the adapter's.
        holder.surNameCount.text = Contextor.getInstance().context.resources.getString(R.string.COUNT) + " " + shareholder.count +" " + Contextor.getInstance().context.resources.getString(
            R.string.PERSON
        )
        // A null networth throws here while the row is being bound.
        holder.txtValue.text =
            UtilFormater.formatValueWithMillion(shareholder.networth!!.toDouble())

        holder.layout.setOnClickListener {
            // The surname is captured at bind time; the position check drops taps while the row
            // has no adapter position, such as during its removal.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                listener.onClickSurname(shareholder.surname)
            }
        }
    }
}
