/*
 * Shows ranking tables in a RecyclerView: each row is a symbol followed by one to six value
 * strings, and the layout is chosen by how many values the row carries. setRankingList stores the
 * rows and the column names together and forces a full rebind. getItemViewType turns a row's
 * length into a layout number, onCreateViewHolder builds the holder for that number, and
 * onBindViewHolder fills in the symbol and each value. A value's colour depends on its column
 * name, and its text is reformatted when it looks like a large comma-grouped number. Tapping any
 * row sends its symbol to the listener given in the constructor.
 */
package com.meltatra.stockradars.Ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Model.UtilFormater.formatPercentColor
import com.meltatra.stockradars.Model.UtilFormater.formatVolumeWithThousandAndMillion
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ItemRankingFiveColBinding
import com.meltatra.stockradars.databinding.ItemRankingFourColBinding
import com.meltatra.stockradars.databinding.ItemRankingOneColBinding
import com.meltatra.stockradars.databinding.ItemRankingSixColBinding
import com.meltatra.stockradars.databinding.ItemRankingThreeColBinding
import com.meltatra.stockradars.databinding.ItemRankingTwoColBinding

/**
 * The context is used to resolve every colour resource during binding, and the listener receives
 * row taps; both are kept for the adapter's lifetime. Rows and column names must line up by index:
 * value i of a row is judged by columnsList[i], so columnsList needs at least as many entries as
 * the longest row, or binding throws IndexOutOfBoundsException.
 */
class RankingAdapter (val context: Context, val listener: RankingAdapter.VerticalStockInfoAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // each row: symbol first, then one value per column
    private var dataList: List<List<String>> = ArrayList()

    // column names; a "%" in a name marks a percent column
    private var columnsList : ArrayList<String> = arrayListOf()

    /**
     * Both lists are replaced together so that row values and column names never come from
     * different data sets during a bind. Kotlin assignment keeps the caller's list objects rather
     * than copies, so later changes the caller makes to them show up the next time rows are bound.
     */
    fun setRankingList(list: List<List<String>>, columnsList: ArrayList<String>) {
        this.dataList = list
        this.columnsList = columnsList
        // A full data-set change is signalled because the row count, the contents and even each
        // row's view type may all differ from the previous list.
        notifyDataSetChanged()
    }

    /**
     * Every call inflates one binding of each of the six layouts and wraps only the one that
     * matches viewType; the other five are not kept. Passing parent with attachToParent set to
     * false gives the views the RecyclerView's layout params and leaves attaching them to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val oneColView = ItemRankingOneColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val twoColView = ItemRankingTwoColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val threeColView = ItemRankingThreeColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val fourColView = ItemRankingFourColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val fiveColView = ItemRankingFiveColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val sixColView = ItemRankingSixColBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // viewType is the value count from getItemViewType. A symbol plus four values has size 5
        // and type 4, so it gets the four-column holder.
        return when (viewType) {
            1 -> RankingOneColViewHolder(oneColView)
            2 -> RankingTwoColViewHolder(twoColView)
            3 -> RankingThreeColViewHolder(threeColView)
            4 -> RankingFourColViewHolder(fourColView)
            5 -> RankingFiveColViewHolder(fiveColView)
            6 -> RankingSixColViewHolder(sixColView)
            else -> RankingSixColViewHolder(sixColView)
        }
    }

    /**
     * The type is the row length minus the leading symbol: ["ABC", "1.20", "3,456,789"] has size 3
     * and type 2. Rows of equal length share a type, so RecyclerView only reuses a holder for a
     * row with the same number of value fields.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].size - 1
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder created for the same type
     * number, so the two methods must keep the same type-to-holder mapping or the cast throws
     * ClassCastException. Every branch sets both text and colour on each field it owns, because a
     * recycled holder still shows whatever the row it last displayed left in it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // item[0] is the symbol and item[1] onward are the values; columnsList is read at the same
        // indexes, so columnsList[0] belongs to the symbol and is never checked here.
        val item = dataList[position]
        // The one-value layout shows item[1] exactly as received; unlike the wider layouts, it
        // never passes a value through formatVolumeWithThousandAndMillion.
        if (holder.itemViewType == 1) {// 1 column
            val row = holder as RankingOneColViewHolder

            // setting symbol
            row.rankingOneColSymbol.text = item.first() // add symbol

            // setting column 1
            if (columnsList[1].contains("%")) {// check whether to do percent
                if (item[1].equals("N/A", true) || item[1] == "0.00")// no colour if N/A or zero
                    // White is set explicitly rather than left alone, because a recycled view may
                    // still carry the tint of an earlier percent value.
                    row.rankingOneColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                else
                    row.rankingOneColVal1.setTextColor(
                        ContextCompat.getColor(context, formatPercentColor(item[1].replace(",","").toDouble())) // do colour
                    )
            } else// do not change color if no percent
                row.rankingOneColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
            // The text is shown exactly as received, commas included; only the colour decision
            // used the comma-free number.
            row.rankingOneColVal1.text = item[1] // add column 1 value

            // setting on click
            row.rankingOneColLayout.setOnClickListener {// for go to the stock that clicked
                // The symbol is read back from the TextView at tap time, so the callback gets what
                // this holder showed at its last bind. setOnClickListener replaces the listener
                // from any earlier bind, so one holder never reports two symbols.
                listener.onSymbolSelect(row.rankingOneColSymbol.text.toString())
            }
        }
        // From two columns up, each value first goes through a volume test: at least 8 characters
        // and a comma. "12,345,678" (10 characters) is reformatted, "45,000" (6 characters) is
        // shown as is, and "1,234.56" is exactly 8 characters with a comma, so it is treated as a
        // volume too.
        if (holder.itemViewType == 2) {//2 columns
            // Type 2 only ever comes from a RankingTwoColViewHolder built in onCreateViewHolder,
            // which is what lets this cast succeed.
            val row = holder as RankingTwoColViewHolder

            // setting symbol
            row.rankingTwoColSymbol.text = item.first()

            // setting column 1
            if (item[1].length >= 8 && item[1].contains(",", true)) {// do following if volume
                // The percent check still runs on a value that passed the volume test. The colour
                // comes from the raw string with its commas removed, so "1,234,567" parses to
                // 1234567.0, and this happens before the text is reformatted.
                if (columnsList[1].contains("%")) {
                    if (item[1].equals("N/A", true) || item[1] == "0.00")
                        row.rankingTwoColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingTwoColVal1.setTextColor(
                            ContextCompat.getColor(context, formatPercentColor(item[1].replace(",","").toDouble()))
                        )
                } else
                    row.rankingTwoColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                // Only the displayed text is reformatted. The string handed to
                // formatVolumeWithThousandAndMillion still contains its commas, and the colour
                // chosen above was based on the unformatted value.
                row.rankingTwoColVal1.text = formatVolumeWithThousandAndMillion(item[1])
            } else {// on non volume
                // A value that fails the volume test gets the same colour rules and keeps its
                // original text.
                if (columnsList[1].contains("%")) {
                    if (item[1].equals("N/A", true) || item[1] == "0.00")
                        row.rankingTwoColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingTwoColVal1.setTextColor(
                            ContextCompat.getColor(context, formatPercentColor(item[1].replace(",","").toDouble()))
                        )
                } else
                    row.rankingTwoColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                // Short values such as "45,000" or "3.75" are displayed unchanged.
                row.rankingTwoColVal1.text = item[1]
            }

            // setting column 2
            if (item[2].length >= 8 && item[2].contains(",", true)) {
                // Column 2's colour depends on columnsList[2], not on column 1's name, so each
                // value is treated as a percent or not independently of its neighbours.
                if (columnsList[2].contains("%")) {
                    if (item[2].equals("N/A", true) || item[2] == "0.00")
                        row.rankingTwoColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingTwoColVal2.setTextColor(
                            ContextCompat.getColor(context, formatPercentColor(item[2].replace(",","").toDouble()))
                        )
                } else
                    row.rankingTwoColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The same volume formatting applies to any column that passes the
                // length-and-comma test, whatever that column's name is.
                row.rankingTwoColVal2.text = formatVolumeWithThousandAndMillion(item[2])
            } else {
                // Example: columnsList[2] is "Change %" and item[2] is "-3.10". That is neither
                // "N/A" nor "0.00", so -3.1 goes to formatPercentColor, and the resource id it
                // returns is resolved through ContextCompat.getColor with the adapter's context.
                if (columnsList[2].contains("%")) {
                    if (item[2].equals("N/A", true) || item[2] == "0.00")
                        row.rankingTwoColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingTwoColVal2.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[2].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingTwoColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The text is assigned after the colour in every block; each field gets both on
                // every bind, so no earlier state survives.
                row.rankingTwoColVal2.text = item[2]
            }

            // setting on click
            row.rankingTwoColLayout.setOnClickListener {
                // As in the other layouts, the symbol text is sent to onSymbolSelect, not the row
                // position.
                listener.onSymbolSelect(row.rankingTwoColSymbol.text.toString())
            }
        }
        // Three values mean rows of size 4; columnsList must reach index 3.
        if (holder.itemViewType == 3) {//3 columns
            // The holder was built as RankingThreeColViewHolder for type 3 in onCreateViewHolder.
            val row = holder as RankingThreeColViewHolder

            // setting symbol
            row.rankingThreeColSymbol.text = item.first()

            // setting column 1
            if (item[1].length >= 8 && item[1].contains(",", true)) {
                if (columnsList[1].contains("%")) {
                    if (item[1].equals("N/A", true) || item[1] == "0.00")
                        row.rankingThreeColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingThreeColVal1.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[1].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingThreeColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The reformatted text replaces the raw string only on screen; dataList keeps the
                // original value.
                row.rankingThreeColVal1.text = formatVolumeWithThousandAndMillion(item[1])
            } else {
                if (columnsList[1].contains("%")) {
                    if (item[1].equals("N/A", true) || item[1] == "0.00")
                        row.rankingThreeColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingThreeColVal1.setTextColor(
                            ContextCompat.getColor(context, formatPercentColor(item[1].replace(",","").toDouble()))
                        )
                } else
                    row.rankingThreeColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                // Values without a comma, or shorter than 8 characters, appear exactly as they
                // arrived.
                row.rankingThreeColVal1.text = item[1]
            }

            // setting column 2
            if (item[2].length >= 8 && item[2].contains(",", true)) {
                // The second value follows the same order of steps: volume test, percent-name
                // test, N/A-or-zero test, then colour, then text.
                if (columnsList[2].contains("%")) {
                    if (item[2].equals("N/A", true) || item[2] == "0.00")
                        row.rankingThreeColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingThreeColVal2.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[2].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingThreeColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                // A value such as "3,000,000" in a column without "%" stays white and only has its
                // text reformatted.
                row.rankingThreeColVal2.text = formatVolumeWithThousandAndMillion(item[2])
            } else {
                if (columnsList[2].contains("%")) {
                    if (item[2].equals("N/A", true) || item[2] == "0.00")
                        row.rankingThreeColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingThreeColVal2.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[2].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingThreeColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                // item[2] is displayed unchanged when it fails the volume test.
                row.rankingThreeColVal2.text = item[2]
            }

            // setting column 3
            if (item[3].length >= 8 && item[3].contains(",", true)) {
                // item[3] is the last value of a three-column row; a row with fewer entries gets a
                // lower type and never reaches this block.
                if (columnsList[3].contains("%")) {
                    if (item[3].equals("N/A", true) || item[3] == "0.00")
                        row.rankingThreeColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingThreeColVal3.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[3].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingThreeColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The formatter is applied to item[3] only for display.
                row.rankingThreeColVal3.text = formatVolumeWithThousandAndMillion(item[3])
            } else {
                // For a non-volume value in a percent column, "0.00" stays white, while "0.01"
                // parses to 0.01 and is coloured by formatPercentColor.
                if (columnsList[3].contains("%")) {
                    if (item[3].equals("N/A", true) || item[3] == "0.00")
                        row.rankingThreeColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingThreeColVal3.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[3].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingThreeColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The third value's text is set without any change.
                row.rankingThreeColVal3.text = item[3]
            }

            // setting on click
            row.rankingThreeColLayout.setOnClickListener {
                // The symbol is read back from the view here as well, keeping tap behaviour
                // identical across all layouts.
                listener.onSymbolSelect(row.rankingThreeColSymbol.text.toString())
            }
        }
        // Four values mean rows of size 5. The blocks repeat the three-column steps and add
        // item[4] with columnsList[4].
        if (holder.itemViewType == 4) {//4 columns
            // Type 4 always pairs with RankingFourColViewHolder from onCreateViewHolder.
            val row = holder as RankingFourColViewHolder

            // setting symbol
            row.rankingFourColSymbol.text = item.first()

            // setting column 1
            if (item[1].length >= 8 && item[1].contains(",", true)) {
                // For the first of four values, the colour decision is made before any text
                // formatting, just as in the narrower layouts.
                if (columnsList[1].contains("%")) {
                    if (item[1].equals("N/A", true) || item[1] == "0.00")
                        row.rankingFourColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFourColVal1.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[1].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFourColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFourColVal1.text = formatVolumeWithThousandAndMillion(item[1])
            } else {
                if (columnsList[1].contains("%")) {
                    if (item[1].equals("N/A", true) || item[1] == "0.00")
                        row.rankingFourColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFourColVal1.setTextColor(
                            ContextCompat.getColor(context, formatPercentColor(item[1].replace(",","").toDouble()))
                        )
                } else
                    row.rankingFourColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFourColVal1.text = item[1]
            }

            // setting column 2
            if (item[2].length >= 8 && item[2].contains(",", true)) {
                // Column 2 of four has its colour keyed on columnsList[2] alone.
                if (columnsList[2].contains("%")) {
                    if (item[2].equals("N/A", true) || item[2] == "0.00")
                        row.rankingFourColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFourColVal2.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[2].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFourColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFourColVal2.text = formatVolumeWithThousandAndMillion(item[2])
            } else {
                if (columnsList[2].contains("%")) {
                    if (item[2].equals("N/A", true) || item[2] == "0.00")
                        row.rankingFourColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFourColVal2.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[2].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFourColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFourColVal2.text = item[2]
            }

            // setting column 3
            if (item[3].length >= 8 && item[3].contains(",", true)) {
                // A value of exactly "N/A" in any letter case, such as "n/a", is never parsed and
                // stays white.
                if (columnsList[3].contains("%")) {
                    if (item[3].equals("N/A", true) || item[3] == "0.00")
                        row.rankingFourColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFourColVal3.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[3].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFourColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFourColVal3.text = formatVolumeWithThousandAndMillion(item[3])
            } else {
                if (columnsList[3].contains("%")) {
                    if (item[3].equals("N/A", true) || item[3] == "0.00")
                        row.rankingFourColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFourColVal3.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[3].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFourColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFourColVal3.text = item[3]
            }

            // setting column 4
            if (item[4].length >= 8 && item[4].contains(",", true)) {
                // Example: a column named without "%" holding "98,765,432" passes the volume test
                // with 10 characters, so it is set to white and its text comes from
                // formatVolumeWithThousandAndMillion.
                if (columnsList[4].contains("%")) {
                    if (item[4].equals("N/A", true) || item[4] == "0.00")
                        row.rankingFourColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFourColVal4.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[4].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFourColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFourColVal4.text = formatVolumeWithThousandAndMillion(item[4])
            } else {
                // Non-volume fourth value: the colour rules are unchanged and the raw text is
                // kept.
                if (columnsList[4].contains("%")) {
                    if (item[4].equals("N/A", true) || item[4] == "0.00")
                        row.rankingFourColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFourColVal4.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[4].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFourColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFourColVal4.text = item[4]
            }

            // setting on click
            row.rankingFourColLayout.setOnClickListener {
                // The tap callback receives the four-column row's symbol text.
                listener.onSymbolSelect(row.rankingFourColSymbol.text.toString())
            }
        }
        // Five values mean rows of size 6, and columnsList must reach index 5.
        if (holder.itemViewType == 5) {//5 columns
            // Type 5 pairs with RankingFiveColViewHolder, built by onCreateViewHolder for the same
            // number.
            val row = holder as RankingFiveColViewHolder

            // setting symbol
            row.rankingFiveColSymbol.text = item.first()

            // setting column 1
            if (item[1].length >= 8 && item[1].contains(",", true)) {
                // For value 1 of five, a string such as "N/A" is shorter than 8 characters, so it
                // skips volume formatting and is shown as it stands.
                if (columnsList[1].contains("%")) {
                    if (item[1].equals("N/A", true) || item[1] == "0.00")
                        row.rankingFiveColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFiveColVal1.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[1].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFiveColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFiveColVal1.text = formatVolumeWithThousandAndMillion(item[1])
            } else {
                if (columnsList[1].contains("%")) {
                    if (item[1].equals("N/A", true) || item[1] == "0.00")
                        row.rankingFiveColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFiveColVal1.setTextColor(
                            ContextCompat.getColor(context, formatPercentColor(item[1].replace(",","").toDouble()))
                        )
                } else
                    row.rankingFiveColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFiveColVal1.text = item[1]
            }

            // setting column 2
            if (item[2].length >= 8 && item[2].contains(",", true)) {
                // The second of five values uses columnsList[2] for its percent decision.
                if (columnsList[2].contains("%")) {
                    if (item[2].equals("N/A", true) || item[2] == "0.00")
                        row.rankingFiveColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFiveColVal2.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[2].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFiveColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFiveColVal2.text = formatVolumeWithThousandAndMillion(item[2])
            } else {
                if (columnsList[2].contains("%")) {
                    if (item[2].equals("N/A", true) || item[2] == "0.00")
                        row.rankingFiveColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFiveColVal2.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[2].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFiveColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFiveColVal2.text = item[2]
            }

            // setting column 3
            if (item[3].length >= 8 && item[3].contains(",", true)) {
                if (columnsList[3].contains("%")) {
                    if (item[3].equals("N/A", true) || item[3] == "0.00")
                        row.rankingFiveColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFiveColVal3.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[3].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFiveColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFiveColVal3.text = formatVolumeWithThousandAndMillion(item[3])
            } else {
                if (columnsList[3].contains("%")) {
                    if (item[3].equals("N/A", true) || item[3] == "0.00")
                        row.rankingFiveColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFiveColVal3.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[3].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFiveColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFiveColVal3.text = item[3]
            }

            // setting column 4
            if (item[4].length >= 8 && item[4].contains(",", true)) {
                // The fourth of five values follows the same per-value steps.
                if (columnsList[4].contains("%")) {
                    if (item[4].equals("N/A", true) || item[4] == "0.00")
                        row.rankingFiveColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFiveColVal4.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[4].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFiveColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFiveColVal4.text = formatVolumeWithThousandAndMillion(item[4])
            } else {
                if (columnsList[4].contains("%")) {
                    if (item[4].equals("N/A", true) || item[4] == "0.00")
                        row.rankingFiveColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFiveColVal4.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[4].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFiveColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingFiveColVal4.text = item[4]
            }

            // setting column 5
            if (item[5].length >= 8 && item[5].contains(",", true)) {
                // item[5] is the last value of a five-column row and is read only when the row has
                // size 6.
                if (columnsList[5].contains("%")) {
                    if (item[5].equals("N/A", true) || item[5] == "0.00")
                        row.rankingFiveColVal5.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFiveColVal5.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[5].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFiveColVal5.setTextColor(ContextCompat.getColor(context, R.color.white))
                // A volume-like fifth value is reformatted for display only.
                row.rankingFiveColVal5.text = formatVolumeWithThousandAndMillion(item[5])
            } else {
                if (columnsList[5].contains("%")) {
                    if (item[5].equals("N/A", true) || item[5] == "0.00")
                        row.rankingFiveColVal5.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingFiveColVal5.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[5].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingFiveColVal5.setTextColor(ContextCompat.getColor(context, R.color.white))
                // A non-volume fifth value is shown as received.
                row.rankingFiveColVal5.text = item[5]
            }

            // setting on click
            row.rankingFiveColLayout.setOnClickListener {
                // The callback again receives the symbol shown in this row.
                listener.onSymbolSelect(row.rankingFiveColSymbol.text.toString())
            }
        }
        // Six values mean rows of size 7, and columnsList must reach index 6.
        if (holder.itemViewType == 6) {//6 columns
            // Type 6, and any type onCreateViewHolder mapped to the fallback, produces a
            // RankingSixColViewHolder, so this cast matches.
            val row = holder as RankingSixColViewHolder
            // The symbol is set first so the click listener below reads the current row's symbol.
            row.rankingSixColSymbol.text = item.first() // add symbol text
            // The six blocks below differ only in the value index and the target view; each one
            // applies the volume test, then the percent-name test, then the N/A-or-zero test.
            if (item[1].length >= 8 && item[1].contains(",", true)) {
                if (columnsList[1].contains("%")) {
                    if (item[1].equals("N/A", true) || item[1] == "0.00")
                        row.rankingSixColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal1.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[1].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The first value's volume form is displayed, while its colour came from the
                // comma-free number.
                row.rankingSixColVal1.text = formatVolumeWithThousandAndMillion(item[1])
            } else {
                if (columnsList[1].contains("%")) {
                    if (item[1].equals("N/A", true) || item[1] == "0.00")
                        row.rankingSixColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal1.setTextColor(
                            ContextCompat.getColor(context, formatPercentColor(item[1].replace(",","").toDouble()))
                        )
                } else
                    row.rankingSixColVal1.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingSixColVal1.text = item[1]
            }
            // Value 2 of six is keyed on columnsList[2].
            if (item[2].length >= 8 && item[2].contains(",", true)) {
                if (columnsList[2].contains("%")) {
                    if (item[2].equals("N/A", true) || item[2] == "0.00")
                        row.rankingSixColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal2.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[2].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingSixColVal2.text = formatVolumeWithThousandAndMillion(item[2])
            } else {
                if (columnsList[2].contains("%")) {
                    if (item[2].equals("N/A", true) || item[2] == "0.00")
                        row.rankingSixColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal2.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[2].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal2.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingSixColVal2.text = item[2]
            }
            // Value 3 of six follows the same rules; "0.00" in a percent column stays white, as in
            // every other layout.
            if (item[3].length >= 8 && item[3].contains(",", true)) {
                if (columnsList[3].contains("%")) {
                    if (item[3].equals("N/A", true) || item[3] == "0.00")
                        row.rankingSixColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal3.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[3].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingSixColVal3.text = formatVolumeWithThousandAndMillion(item[3])
            } else {
                if (columnsList[3].contains("%")) {
                    if (item[3].equals("N/A", true) || item[3] == "0.00")
                        row.rankingSixColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal3.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[3].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal3.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingSixColVal3.text = item[3]
            }
            if (item[4].length >= 8 && item[4].contains(",", true)) {
                if (columnsList[4].contains("%")) {
                    if (item[4].equals("N/A", true) || item[4] == "0.00")
                        row.rankingSixColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal4.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[4].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingSixColVal4.text = formatVolumeWithThousandAndMillion(item[4])
            } else {
                if (columnsList[4].contains("%")) {
                    if (item[4].equals("N/A", true) || item[4] == "0.00")
                        row.rankingSixColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal4.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[4].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal4.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingSixColVal4.text = item[4]
            }
            // Value 5 of six follows the same rules.
            if (item[5].length >= 8 && item[5].contains(",", true)) {
                if (columnsList[5].contains("%")) {
                    if (item[5].equals("N/A", true) || item[5] == "0.00")
                        row.rankingSixColVal5.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal5.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[5].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal5.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingSixColVal5.text = formatVolumeWithThousandAndMillion(item[5])
            } else {
                if (columnsList[5].contains("%")) {
                    if (item[5].equals("N/A", true) || item[5] == "0.00")
                        row.rankingSixColVal5.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal5.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[5].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal5.setTextColor(ContextCompat.getColor(context, R.color.white))
                row.rankingSixColVal5.text = item[5]
            }
            // item[6] is the highest index this adapter reads from a row or from columnsList.
            if (item[6].length >= 8 && item[6].contains(",", true)) {
                if (columnsList[6].contains("%")) {
                    if (item[6].equals("N/A", true) || item[6] == "0.00")
                        row.rankingSixColVal6.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal6.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[6].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal6.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The sixth value's volume text comes from formatVolumeWithThousandAndMillion, as
                // with the other columns.
                row.rankingSixColVal6.text = formatVolumeWithThousandAndMillion(item[6])
            } else {
                if (columnsList[6].contains("%")) {
                    if (item[6].equals("N/A", true) || item[6] == "0.00")
                        row.rankingSixColVal6.setTextColor(ContextCompat.getColor(context, R.color.white))
                    else
                        row.rankingSixColVal6.setTextColor(
                            ContextCompat.getColor(
                                context,
                                formatPercentColor(item[6].replace(",","").toDouble())
                            )
                        )
                } else
                    row.rankingSixColVal6.setTextColor(ContextCompat.getColor(context, R.color.white))
                // The last value is shown unchanged when it fails the volume test.
                row.rankingSixColVal6.text = item[6]
            }
            // The listener set here replaces any listener from an earlier bind of this holder.
            row.rankingSixColLayout.setOnClickListener {
                listener.onSymbolSelect(row.rankingSixColSymbol.text.toString())
            }
        }
    }

    /**
     * The count is the number of rows only; columnsList does not affect it.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The callback for row taps: the adapter holds one implementation, from its constructor, and
     * every layout's click listener calls it with that row's displayed symbol.
     */
    interface VerticalStockInfoAdapterListener {
        fun onSymbolSelect(symbol: String)
    }
}
