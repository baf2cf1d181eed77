/*
 * Stateless UI helpers for the top-shareholder screens: they style follow buttons from a boolean
 * or from a server reply, map trade activity names to color resources, format a shareholder's
 * value according to the list header, build ordinal suffixes and font sizes, and set the following
 * flag across rank lists. The methods share no state. The follow-button helpers read colors
 * through the context held by the Contextor singleton, so that singleton must already hold a
 * context when they run. checkAllFollow2 and checkAllUnFollow2 change the shareholder objects
 * inside the passed RankItem lists in place.
 */
package com.meltatra.stockradars.TopShareholders.Model

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.TopShareholders.Rank.model.RankItem

object TopShareholder {
    /**
     * The custom getter rebuilds the string on every access; it is a relative path with no host.
     */
    val IMAGE_URL: String
        get() = "/images/shareholder/"

    /**
     * True gives the filled "Following" look and false gives the outlined "Follow" look, so the
     * same view can be flipped back and forth.
     */
    fun CheckFollow(
        following: Boolean, textView: TextView
    ) {
        if (following) {
            textView.setBackgroundResource(R.drawable.bg_following_rounded)
            textView.text = "Following"
            textView.setTextColor(
                ContextCompat.getColor(
                    Contextor.getInstance().context,
                    R.color.following_text
                )
            )
        } else {
            textView.setBackgroundResource(R.drawable.bg_stroke_following)
            textView.text = "Follow"
            textView.setTextColor(
                ContextCompat.getColor(
                    Contextor.getInstance().context,
                    R.color.following
                )
            )
        }
    }

    fun CheckFollowStatus(
        following: String,
        textView: TextView,
        request: String
    ) {
        // The view changes only when the reply is "ok" and the request name is one of the two
        // below. Any other reply or request name leaves the button untouched, so a failed call
        // keeps its current state.
        if (following == "ok" && request == "requestFollowShareholder") {
            textView.setBackgroundResource(R.drawable.bg_following_rounded)
            textView.text = "Following"
            textView.setTextColor(
                ContextCompat.getColor(
                    Contextor.getInstance().context,
                    R.color.following_text
                )
            )
        } else if (following == "ok" && request == "requestUnFollowShareholder") {
            textView.setBackgroundResource(R.drawable.bg_stroke_following)
            textView.text = "Follow"
            textView.setTextColor(
                ContextCompat.getColor(
                    Contextor.getInstance().context,
                    R.color.following
                )
            )
        }
    }

    /**
     * Picks the suffix from the last digit, but 11, 12 and 13 take "th". Example: 22 % 100 = 22
     * and 22 % 10 = 2, giving "nd"; 112 % 100 = 12, giving "th".
     */
    fun ordinal(i: Int): String? {
        return try {
            val suffixes =
                arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
            // Negative values index out of bounds and fall through to ""
            when (i % 100) {
                11, 12, 13 -> "th"
                else -> suffixes[i % 10]
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Matching ignores case, so "BUY" and "buy" give the same color. The labels are all different,
     * so at most one branch matches. A null or unknown activity stays white.
     */
    fun checkActivityColor(activity: String?): Int {
        var color = R.color.white
        if (activity?.lowercase() == "buy") {
            color = R.color.green1
        }
        if (activity?.lowercase() == "transfer") {
            color = R.color.color_transfer
        }
        if (activity?.lowercase() == "disposition") {
            color = R.color.color_transfer
        }
        // The two non-English labels share color resources with disposition and acquisition.
        if (activity?.lowercase() == "จำหน่าย") {
            color = R.color.color_transfer
        }
        if (activity?.lowercase() == "sell") {
            color = R.color.red1
        }
        if (activity?.lowercase() == "transfer to deposit") {
            color = R.color.color_transfer_to_deposit
        }
        if (activity?.lowercase() == "receive") {
            color = R.color.color_receive
        }
        if (activity?.lowercase() == "acquisition") {
            color = R.color.color_receive
        }
        if (activity?.lowercase() == "ได้มา") {
            color = R.color.color_receive
        }

        if (activity?.lowercase() == "accept transfer from") {
            color = R.color.color_accept_transfer_from
        }
        if (activity?.lowercase() == "convert from nvdr") {
            color = R.color.color_convert_from_NVDR
        }
        if (activity?.lowercase() == "convert to nvdr") {
            color = R.color.color_convert_to_NVDR
        }
        return color
    }

    /**
     * The header chooses the text color, the field shown and whether a "+" is prepended. Any
     * header not listed shows networth in white. Example: header "Top Gainer" with change
     * "1500000" shows "+" followed by formatValueWithMillion(1500000.0).
     */
    fun checkValue(context: Context, header: String, textView: TextView, shareHolder: Shareholder) {
        when (header) {
            "Top Gainer" -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.up_color))

                // The color is set before the parse. A null or non-numeric field is caught, so the
                // view keeps its old text but takes the new color.
                try {
                    textView.text = String.format(
                        "+%s",
                        UtilFormater.formatValueWithMillion(shareHolder.change!!.toDouble())
                    )
                } catch (e: NumberFormatException) {
                } catch (e: NullPointerException) {
                }

            }
            "Top Loser" -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.down_color))

                try {
                    textView.text = String.format(
                        "%s",
                        UtilFormater.formatValueWithMillion(shareHolder.change!!.toDouble())
                    )
                } catch (e: NumberFormatException) {
                } catch (e: NullPointerException) {
                }

            }
            "Top Dividend" -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.up_color))

                try {
                    textView.text = String.format(
                        "+%s",
                        UtilFormater.formatValueWithMillion(shareHolder.dividend!!.toDouble())
                    )
                } catch (e: NumberFormatException) {
                } catch (e: NullPointerException) {
                }

            }
            "Top Gainer (Institution)" -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.up_color))

                try {
                    textView.text = String.format(
                        "+%s",
                        UtilFormater.formatValueWithMillion(shareHolder.change!!.toDouble())
                    )
                } catch (e: NumberFormatException) {
                } catch (e: NullPointerException) {
                }

            }
            "Top Loser (Institution)" -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.down_color))

                try {
                    textView.text = String.format(
                        "%s",
                        UtilFormater.formatValueWithMillion(shareHolder.change!!.toDouble())
                    )
                } catch (e: NumberFormatException) {
                } catch (e: NullPointerException) {
                }

            }
            else -> {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white))

                try {
                    textView.text = String.format(
                        "%s",
                        UtilFormater.formatValueWithMillion(shareHolder.networth!!.toDouble())
                    )
                } catch (e: NumberFormatException) {
                } catch (e: NullPointerException) {
                }
            }
        }
    }

    /**
     * Unlike CheckFollow, this sets only the background and text and leaves the text color as it
     * was.
     */
    fun setFollow(textView: TextView) {
        textView.setBackgroundResource(R.drawable.bg_following_rounded)
        textView.text = "Following"
    }

    /**
     * Uses the white rounded background rather than the outline used by CheckFollow and
     * CheckFollowStatus.
     */
    fun setUnFollow(textView: TextView) {
        textView.setBackgroundResource(R.drawable.bg_white_rounded)
        textView.text = "Follow"
    }

    /**
     * Marks every matching shareholder in every list, not just the first match, because the same
     * id can appear in several rank lists.
     */
    fun checkAllFollow2(id: Int, topShareholder: List<RankItem>) {
        // Entries of the list at index 2 are skipped: their id is neither read nor compared
        var currentId = 0
        for (i in topShareholder.indices) {
            for (j in 0 until topShareholder[i].shareholdersList.size) {
                // Ids outside index 2 must be numeric strings or valueOf throws.
                if (i != 2) {
                    currentId = Integer.valueOf(topShareholder[i].shareholdersList[j].id)
                }
                // The i != 2 guard is needed here as well: without it, currentId would still hold
                // the previous list's last id and could mark a wrong entry at index 2.
                if (i != 2 && id == currentId) {
                    topShareholder[i].shareholdersList[j].following = true
                }
            }
        }
    }

    /**
     * Mirror of checkAllFollow2 that clears the flag instead of setting it.
     */
    fun checkAllUnFollow2(id: Int, topShareholder: List<RankItem>) {
        // Entries of the list at index 2 are skipped: their id is neither read nor compared
        var currentId = 0
        for (i in topShareholder.indices) {
            for (j in 0 until topShareholder[i].shareholdersList.size) {
                if (i != 2) {
                    currentId = Integer.valueOf(topShareholder[i].shareholdersList[j].id)
                }
                if (i != 2 && id == currentId) {
                    topShareholder[i].shareholdersList[j].following = false
                }
            }
        }
    }

    /**
     * Maps the text length to a font size: 2 gives 24, 3 gives 20, 4 gives 18, 5 gives 16, and any
     * other length (0, 1, 6 or more) gives 26. Each later check overrides the value only when its
     * length matches. Example: "21st" has length 4, so the result is 18.
     */
    fun checkOrdinalSize(textView: TextView): Int {
        var ordinalsize = if (textView.text.toString().length == 2) {
            24
        } else {
            26
        }
        ordinalsize = if (textView.text.toString().length == 3) {
            20
        } else {
            ordinalsize
        }
        ordinalsize = if (textView.text.toString().length == 4) {
            18
        } else {
            ordinalsize
        }
        ordinalsize = if (textView.text.toString().length == 5) {
            16
        } else {
            ordinalsize
        }
        return ordinalsize
    }
}
