/*
 * Shows header rows of varying width in a RecyclerView, picking one of six title layouts per row
 * from how many strings that row holds. setTitleList swaps in the list and refreshes everything.
 * getItemViewType turns a row's size into its value-column count, onCreateViewHolder maps that
 * count to the matching title holder, and onBindViewHolder casts back by the same count and copies
 * the row's strings into the cells in order.
 */
package com.meltatra.stockradars.Ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.databinding.ItemTitleRankingFiveColBinding
import com.meltatra.stockradars.databinding.ItemTitleRankingFourColBinding
import com.meltatra.stockradars.databinding.ItemTitleRankingOneColBinding
import com.meltatra.stockradars.databinding.ItemTitleRankingSixColBinding
import com.meltatra.stockradars.databinding.ItemTitleRankingThreeColBinding
import com.meltatra.stockradars.databinding.ItemTitleRankingTwoColBinding

import java.util.ArrayList

class TitleAdapter(context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Rows of labels; each inner list needs two to seven strings, since its size minus one picks the
   * column count and every index up to that count is read.
   */
  private var dataList: List<List<String>> = ArrayList()
  val context = context

  /**
   * Replaces the list reference rather than merging into it; notifyDataSetChanged makes
   * RecyclerView ask again for the count and view type of every row, since row widths may differ.
   */
  fun setTitleList(list: List<List<String>>) {
    this.dataList = list
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    val binding_1 = ItemTitleRankingOneColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val binding_2 = ItemTitleRankingTwoColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val binding_3 = ItemTitleRankingThreeColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val binding_4 = ItemTitleRankingFourColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val binding_5 = ItemTitleRankingFiveColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    val binding_6 = ItemTitleRankingSixColBinding.inflate(LayoutInflater.from(parent.context), parent, false)


    // Types 1 to 5 pick their own layout; any other value, including 6, falls to the six-column
    // holder.
    return when (viewType) {
      1 -> {
        TitleOneColViewHolder(binding_1)
      }
      2 -> {
        TitleTwoColViewHolder(binding_2)
      }
      3 -> {
        TitleThreeColViewHolder(binding_3)
      }
      4 -> {
        TitleFourColViewHolder(binding_4)
      }
      5 -> {
        TitleFiveColViewHolder(binding_5)
      }
      else -> {
        TitleSixColViewHolder(binding_6)
      }
    }
  }



  /**
   * Row size minus one is the number of value columns: for example ["Name","A","B","C"] has size
   * 4, gives type 3 and so a TitleThreeColViewHolder with three value cells.
   */
  override fun getItemViewType(position: Int): Int = dataList[position].size -1

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    val data = dataList[position]


    // itemViewType is the type this holder was created with in onCreateViewHolder, so each cast
    // below matches the holder built for it; index 0 fills the symbol cell and indices 1 to n the
    // value columns.
    if (holder.itemViewType == 1) {
      holder as TitleOneColViewHolder
      holder.titleOneColSymbol.text = data.first()
      holder.titleOneColVal1.text = data[1]
    }

    if (holder.itemViewType == 2) {
      holder as TitleTwoColViewHolder
      holder.titleTwoColSymbol.text = data.first()
      holder.titleTwoColVal1.text = data[1]
      holder.titleTwoColVal2.text = data[2]
    }

    if (holder.itemViewType == 3) {
      holder as TitleThreeColViewHolder
      holder.titleThreeColSymbol.text = data.first()
      holder.titleThreeColVal1.text = data[1]
      holder.titleThreeColVal2.text = data[2]
      holder.titleThreeColVal3.text = data[3]
    }

    if (holder.itemViewType == 4) {
      holder as TitleFourColViewHolder
      holder.titleFourColSymbol.text = data.first()
      holder.titleFourColVal1.text = data[1]
      holder.titleFourColVal2.text = data[2]
      holder.titleFourColVal3.text = data[3]
      holder.titleFourColVal4.text = data[4]
    }

    if (holder.itemViewType == 5) {
      holder as TitleFiveColViewHolder

      holder.titleFiveColSymbol.text = data.first()
      holder.titleFiveColVal1.text = data[1]
      holder.titleFiveColVal2.text = data[2]
      holder.titleFiveColVal3.text = data[3]
      holder.titleFiveColVal4.text = data[4]
      holder.titleFiveColVal5.text = data[5]

    }

    if (holder.itemViewType == 6) {
      holder as TitleSixColViewHolder
      holder.titleSixColSymbol.text = data.first()
      holder.titleSixColVal1.text = data[1]
      holder.titleSixColVal2.text = data[2]
      holder.titleSixColVal3.text = data[3]
      holder.titleSixColVal4.text = data[4]
      holder.titleSixColVal5.text = data[5]
      holder.titleSixColVal6.text = data[6]
    }
  }

  override fun getItemCount() = dataList.size
}
