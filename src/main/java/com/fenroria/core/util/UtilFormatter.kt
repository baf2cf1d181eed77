/*
 * Turns numbers and status strings into display text and color resource IDs for prices, volumes,
 * changes, percentages and order states. Most numeric formatters follow one path: infinite or NaN
 * input is formatted as zero, the value is rounded to two decimals with getRoundedNumber, and a
 * DecimalFormat pattern with comma grouping is applied. String inputs have their commas stripped,
 * and unparsable text is read as 0.0. The large-number formatters divide by a trillion, billion or
 * million and append a suffix string read from resources through Contextor's context. The color
 * helpers return R.color IDs, which the caller must resolve.
 */
package com.fenroria.core.util

import android.content.Context
import com.fenroria.core.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Utility class for formatting values in specific patterns.
 */

object UtilFormatter {

    /**
     * Holds the object after the first getInstance call; because the object is already a
     * singleton, this only caches a reference to itself.
     */
    private var instance: UtilFormatter? = null

    /**
     * Always returns UtilFormatter itself and never null, despite the nullable return type.
     */
    fun getInstance(): UtilFormatter? {
        if (instance == null) instance = this
        return instance
    }

    /**
     * Builds a new DecimalFormat on each call that groups every three digits and keeps exactly two
     * decimals, so 1234567.891 gives "1,234,567.89"; it uses the default locale's separators and
     * half-even rounding.
     */
    private fun getPriceDecimal(): DecimalFormat {
        return DecimalFormat("###,###,###,##0.00")
    }

    /**
     * Splits only on single spaces, so runs of spaces survive as empty pieces: "hello  world"
     * becomes "Hello  World". Only the first character of each piece changes.
     */
    fun capitalizeWords(words: String): String {
        return words.split(" ").joinToString(" ") { it.capitalize() }
    }

    fun getRoundedNumber(value: Double): Double {
        return String.format(Locale.US, "%.2f", value).toDouble()
    }

    /**
     * Keeps at least two and at most maxFractionDigits decimals, rounding half-even: with 4,
     * 1234.5 gives "1,234.50" and 0.123456 gives "0.1235". If maxFractionDigits is below 2,
     * DecimalFormat lowers the minimum to match it.
     */
    fun Double.formatDecimal(maxFractionDigits: Int): String {
        val decimal = DecimalFormat().apply {
            isGroupingUsed = true
            minimumFractionDigits = 2
            maximumFractionDigits = maxFractionDigits
            isDecimalSeparatorAlwaysShown = false
        }
        return  decimal.format(this)
    }

    /**
     *  Price precision with group separator ','
     */
    fun Double.priceFormatDynamicDigit(digit:Int?, isChange : Boolean = false): String {

        // A null digit falls back to Double.toString, which can produce exponent text such as
        // "1.0E7".
        val returnValue = digit?.let {
            var format = ""
            // Builds a pattern with digit zeros after the point: digit 3 gives "#,##0.000", so
            // 1234.5 prints as "1,234.500".
            if (digit > 0) {
                for (i in 1..digit) {
                    format += "0"
                }
                format =  DecimalFormat("#,##0.${format}").format(this)

            } else {
                // A zero or negative digit prints a whole number through formatVolumeNotMillion,
                // so 1234.56 becomes "1,235".
                format = formatVolumeNotMillion(this)
            }

            // Only strictly positive values get "+"; with isChange set and digit 3, 1234.5 gives
            // "+1,234.500", while zero and negative values keep their own text.
            if (isChange) {
                if (this > 0) {
                    format = "+$format"
                }
            }
            format

        } ?:  this.toString()
        return returnValue
    }

    /**
     * Reads the exponent from Double.toString, which uses E notation only for magnitudes below
     * 1e-3 or at least 1e7. So 1.5E-7 gives 7 and 0.5 gives null. The sign is dropped, so 1.0E7
     * also gives 7.
     */
    fun Double.extractExponent(): Int? {
        val strVales = this.toString().split("E")
        return if (strVales.size >= 2) {
            abs(strVales[1].toInt())
        } else {
            null
        }
    }

    /**
     * Null gives "-" and infinite or NaN gives "0.00"; any other value uses the two-decimal
     * pattern, so 1234.567 gives "1,234.57".
     */
    fun formatPriceNotMillion(price: Double?): String {
        val priceDecimal = getPriceDecimal()
        return price?.let {
            if (it.isInfinite() || it.isNaN()) {
                priceDecimal.format(0)
            } else {
                priceDecimal.format(getRoundedNumber(it))
            }
        } ?: run {
            "-"
        }
    }

    /**
     * Same as formatPriceNotMillion, except that null gives "N/A".
     */
    fun formatPriceNotMillionNA(price: Double?): String {
        val priceDecimal = getPriceDecimal()
        return price?.let {
            if (it.isInfinite() || it.isNaN()) {
                priceDecimal.format(0)
            } else {
                priceDecimal.format(getRoundedNumber(it))
            }
        } ?: kotlin.run {
            "N/A"
        }
    }

    /**
     * The pattern lists many groups, but DecimalFormat groups by its last interval, so the output
     * matches the price pattern: two decimals and commas every three digits, with "-" for null.
     */
    fun formatValueNotMillion(value: Double?): String {
        val pricedecimal = DecimalFormat("###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,##0.00")
        return value?.let {
            if (value.isInfinite() || value.isNaN()) {
                pricedecimal.format(0)
            } else {
                pricedecimal.format(getRoundedNumber(it))
            }
        } ?: kotlin.run {
            "-"
        }
    }

    /**
     * The branches run from the largest threshold down so that a trillion is not caught by the
     * million case, and negatives mirror positives. For example, 2,500,000,000 gives "2.50 " plus
     * the BILLION string, and -3,000,000 gives "-3.00 " plus MILLION. Rounding happens before the
     * division, and the pattern then rounds the scaled result again.
     */
    fun formatValueWithMillion(price: Double): String {
        val pricedecimal = DecimalFormat("###,###,###,##0.00")
        return if (price.isInfinite() || price.isNaN()) {
            pricedecimal.format(0)
        } else {
            when {
                price >= 1_000_000_000_000 -> pricedecimal.format(getRoundedNumber(price) / 1_000_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.TRILLION)
                price <= -1_000_000_000_000 -> pricedecimal.format(getRoundedNumber(price) / 1_000_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.TRILLION)
                price >= 1_000_000_000 -> pricedecimal.format(getRoundedNumber(price) / 1_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.BILLION)
                price <= -1_000_000_000 -> pricedecimal.format(getRoundedNumber(price) / 1_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.BILLION)
                price >= 1_000_000 -> pricedecimal.format(getRoundedNumber(price) / 1_000_000)+" "+ Contextor.getInstance().context.getString(R.string.MILLION)
                price <= -1_000_000 -> pricedecimal.format(getRoundedNumber(price) / 1_000_000)+" "+ Contextor.getInstance().context.getString(R.string.MILLION)
                else -> pricedecimal.format(getRoundedNumber(price))
            }
        }
    }

    /**
     * Scales only at a million and above, so 2,500,000,000 gives "2,500.00 " plus the MILLION
     * string.
     */
    fun formatValueWithMillionAtMillion(price: Double): String {
        val pricedecimal = DecimalFormat("###,###,###,##0.00")
        return if (price.isInfinite() || price.isNaN()) {
            pricedecimal.format(0)
        } else {
            when {
                price >= 1_000_000 -> pricedecimal.format(getRoundedNumber(price) / 1_000_000)+" "+ Contextor.getInstance().context.getString(R.string.MILLION)
                price <= -1_000_000 -> pricedecimal.format(getRoundedNumber(price) / 1_000_000)+" "+ Contextor.getInstance().context.getString(R.string.MILLION)
                else -> pricedecimal.format(getRoundedNumber(price))
            }
        }
    }

    /**
     * Float variant of formatValueWithMillion. The input carries Float precision of about seven
     * significant digits before it is widened to Double, so large inputs show Float rounding.
     */
    fun formatValueWithMillionFloat(price: Float): String {
        val pricedecimal = DecimalFormat("###,###,###,##0.00")
        return if (price.isInfinite() || price.isNaN()) {
            pricedecimal.format(0)
        } else {
            when {
                price >= 1_000_000_000_000 -> pricedecimal.format(getRoundedNumber(price.toDouble()) / 1_000_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.TRILLION)
                price <= -1_000_000_000_000 -> pricedecimal.format(getRoundedNumber(price.toDouble()) / 1_000_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.TRILLION)
                price >= 1_000_000_000 -> pricedecimal.format(getRoundedNumber(price.toDouble()) / 1_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.BILLION)
                price <= -1_000_000_000 -> pricedecimal.format(getRoundedNumber(price.toDouble()) / 1_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.BILLION)
                price >= 1_000_000 -> pricedecimal.format(getRoundedNumber(price.toDouble()) / 1_000_000)+" "+ Contextor.getInstance().context.getString(R.string.MILLION)
                price <= -1_000_000 -> pricedecimal.format(getRoundedNumber(price.toDouble()) / 1_000_000)+" "+ Contextor.getInstance().context.getString(R.string.MILLION)
                else -> pricedecimal.format(getRoundedNumber(price.toDouble()))
            }
        }
    }

    /**
     * Infinite or NaN input gives "0.000000"; otherwise 0.5 gives "0.500000", and zeros past the
     * sixth decimal are dropped.
     */
    fun formatVolume6DigitDecimal(volume: Double): String {
        // Always prints at least six decimals and up to nine.
        val pattern = "###,###,###,###,##0.000000###"
        val volumedecimal = DecimalFormat(pattern)
        return if (volume.isInfinite() || volume.isNaN()) {
            volumedecimal.format(0)
        } else {
            val volumeStr = volume.toString()
            val strAfter = volumeStr.substringAfter(".")
            val afterSize = strAfter.length
            if (afterSize == 9) {
                val value = BigDecimal(volume).toDouble()
                volumedecimal.format(value)
            } else {
                val value = BigDecimal(volume).toDouble()
                volumedecimal.format(value)
            }
        }
    }

    /**
     * Strips commas and parses the text, with null or unparsable text becoming 0.0. No two-decimal
     * rounding is applied, so "1,234.5" gives "1,234.5000". Text such as "Infinity" or "NaN"
     * parses but prints as "0.0000".
     */
    fun formatValue4digits(value: String?): String {
        val pricedecimal = DecimalFormat("###,##0.0000")
        val s = value.let {
            var withoutComma = it?.replace(",","")?.toDoubleOrNull() ?: 0.0
            if (withoutComma.isInfinite() || withoutComma.isNaN()) {
                pricedecimal.format(0)
            } else {
                pricedecimal.format(withoutComma)
            }
        }
        return s
    }

    /**
     * Uses the same parsing as formatValue4digits: "0.25" gives "+0.2500", while zero stays
     * "0.0000" without a sign.
     */
    fun formatCurrenciesWithSign(value: String?): String {

            val pricedecimal = DecimalFormat("###,##0.0000")
            val s = value.let {
                val withoutComma = it?.replace(",","")?.toDoubleOrNull() ?: 0.0
                val newNumber= withoutComma
                if (newNumber.isInfinite() || newNumber.isNaN()) {
                    pricedecimal.format(0)
                } else {
                    // Only positive values get "+".
                    if (newNumber > 0) "+"+pricedecimal.format(newNumber) else pricedecimal.format(newNumber)

                }
            }
            return s
    }

    /**
     * The pattern has no fraction digits, so the already-rounded value is rounded again half-even
     * to a whole number: 1234.5 gives "1,234" and 1235.5 gives "1,236". Null gives "0" rather than
     * "-".
     */
    fun formatVolumeNotMillion(volume: Double?): String {
        val volumedecimal = DecimalFormat("###,###,###,###,###")
        return volume?.let {
            if (it.isInfinite() || it.isNaN()) {
                volumedecimal.format(0)
            } else {
                volumedecimal.format(getRoundedNumber(volume))
            }
        } ?: kotlin.run {
            volumedecimal.format(0)
        }
    }

    /**
     * A Long always converts to a finite Double, so the infinite and NaN check never triggers;
     * null gives "0".
     */
    fun formatVolumeNotMillion(volume: Long?): String {
        val volumedecimal = DecimalFormat("###,###,###,###,###")
        return volume?.let {
            if (it.toDouble().isInfinite() || it.toDouble().isNaN()) {
                volumedecimal.format(0)
            } else {
                volumedecimal.format(volume)
            }
        } ?: kotlin.run {
            volumedecimal.format(0)
        }
    }

    /**
     * "12,345.67" is stripped to 12345.67 and printed as "12,346", and unparsable text prints as
     * "0".
     */
    fun formatVolumeNotMillion(volume: String): String {
        val volumedecimal = DecimalFormat("###,###,###,###,###")
        val s = volume.let {
            val withoutComma = it.replace(",","").toDoubleOrNull() ?: 0.0
            val newNumber= getRoundedNumber(withoutComma)
            if (newNumber.isInfinite() || newNumber.isNaN()) {
                volumedecimal.format(0)
            } else {
                    volumedecimal.format(newNumber)
            }
        }
        return s
    }

    /**
     * Parses like the whole-number variant but keeps two decimals, so "12,345.678" gives
     * "12,345.68".
     */
    fun formatVolumeNotMillionDecimal(volume: String): String {
        val volumedecimal = DecimalFormat("###,###,###,###,##0.00")
        val s = volume.let {
            val withoutComma = it.replace(",","").toDoubleOrNull() ?: 0.0
            val newNumber= getRoundedNumber(withoutComma)
            if (newNumber.isInfinite() || newNumber.isNaN()) {
                volumedecimal.format(0)
            } else {
                volumedecimal.format(newNumber)
            }
        }
        return s
    }

    /**
     * Below a million the value prints as a whole number; at or above a million it prints with two
     * decimals and the MILLION suffix. So 1,500,000 gives "1.50 " plus MILLION, and 999,999.4
     * gives "999,999".
     */
    fun formatVolumeWithMillion(price: Double): String {
        val volumedecimal = DecimalFormat("###,###,###,###,###")
        val volumedecimal2 = DecimalFormat("###,###,###,###,##0.00")
        return if (price.isInfinite() || price.isNaN()) {
            volumedecimal.format(0)
        } else {
            when {
                price >= 1_000_000 -> volumedecimal2.format(getRoundedNumber(price) / 1_000_000)+" "+ Contextor.getInstance().context.getString(R.string.MILLION)
                price <= -1_000_000 -> volumedecimal2.format(getRoundedNumber(price) / 1_000_000)+" "+ Contextor.getInstance().context.getString(R.string.MILLION)
                else -> volumedecimal.format(getRoundedNumber(price))
            }
        }
    }

    /**
     * Parses like the other string formatters, then scales from the largest threshold down:
     * "1,500,000,000,000" gives "1.50 " plus the TRILLION string. Values below a million print as
     * whole numbers.
     */
    fun formatVolumeWithMillion(volumeValue: String): String {
        try {
            val volumedecimal = DecimalFormat("###,###,###,###,###")
            val volumedecimal2 = DecimalFormat("###,###,###,###,##0.00")

            val s = volumeValue.let {
                val withoutComma = it.replace(",","").toDoubleOrNull() ?: 0.0
                var newNumber= getRoundedNumber(withoutComma)

                if (newNumber.isInfinite() || newNumber.isNaN()) {
                    volumedecimal.format(0)
                }

                when {
                    newNumber >= 1_000_000_000_000 -> {
                        volumedecimal2.format(newNumber / 1_000_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.TRILLION)
                    }
                    newNumber <= -1_000_000_000_000 -> {
                        volumedecimal2.format(newNumber / 1_000_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.TRILLION)
                    }
                    newNumber >= 1_000_000_000 -> {
                        volumedecimal2.format(newNumber / 1_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.BILLION)
                    }
                    newNumber <= -1_000_000_000 -> {
                        volumedecimal2.format(newNumber / 1_000_000_000)+" "+ Contextor.getInstance().context.getString(R.string.BILLION)
                    }
                    newNumber >= 1_000_000 -> {
                        volumedecimal2.format(newNumber / 1_000_000)+" "+ Contextor.getInstance().context.getString(R.string.MILLION)
                    }
                    newNumber <= -1_000_000 -> {
                        volumedecimal2.format(newNumber / 1_000_000)+" "+ Contextor.getInstance().context.getString(R.string.MILLION)
                    }
                    else -> {
                        volumedecimal.format(newNumber)
                    }
                }
            }
            return s
        } catch (e:NumberFormatException) {
            return "N/A"
        } catch (e:NullPointerException) {
            return "N/A"
        }
    }

    /**
     * The sign is chosen on the unrounded value, so 0.001 prints as "+0.00" while 0.0 prints as
     * "0.00"; infinite or NaN input prints as "0.00".
     */
    fun formatChange(change: Double): String {
        return if (change.isInfinite() || change.isNaN()) {
            formatPriceNotMillion(0.0)
        } else {
            when {
                change == 0.0 -> formatPriceNotMillion(getRoundedNumber(change))
                change > 0 -> "+"+formatPriceNotMillion(getRoundedNumber(change))
                else -> formatPriceNotMillion(getRoundedNumber(change))
            }
        }
    }

    /**
     * Works like formatChange with a "%" suffix: 1.234 gives "+1.23%", -0.5 gives "-0.50%" and NaN
     * gives "0.00%".
     */
    fun formatPercent(percent: Double): String {
        return if (percent.isInfinite() || percent.isNaN()) {
            "${formatPriceNotMillion(0.0)}%"
        } else {
            when {
                percent == 0.0 -> "${formatPriceNotMillion(getRoundedNumber(percent))}%"
                percent > 0 -> "+"+"${formatPriceNotMillion(getRoundedNumber(percent))}%"
                else -> "${formatPriceNotMillion(getRoundedNumber(percent))}%"
            }
        }
    }

    /**
     * No "+" is ever added; infinite or NaN input returns "0.00" without the percent sign.
     */
    fun formatPercentNoSign(percent: Double): String {
        return if (percent.isInfinite() || percent.isNaN()) {
            formatPriceNotMillion(0.0)
        } else {
            "${formatPriceNotMillion(getRoundedNumber(percent))}%"
        }
    }

    /**
     * Returns resource IDs, not color values. NaN fails both comparisons and gets colorDown.
     */
    fun formatPercentColor(percent: Double): Int {
        return when {
            percent == 0.0 -> R.color.yellow
            percent > 0 -> R.color.colorUp
            else -> R.color.colorDown
        }
    }

    /**
     * Uses exact Double equality, so 10.0000001 against a prior of 10.0 counts as up.
     */
    fun formatColorByPrior(value: Double, prior: Double): Int {
        return when {
            value == prior -> R.color.yellow
            value > prior -> R.color.colorUp
            else -> R.color.colorDown
        }
    }

    /**
     * Rounds first, so 0.004 maps to NoChange. NaN survives rounding as NaN, fails every
     * comparison and reaches the yellow branch.
     */
    fun getColorForChange(changeValue: Double): Int {
        val changeInDecimal = getRoundedNumber(changeValue)
        return when {
            changeInDecimal == 0.0 -> R.color.NoChange
            changeInDecimal > 0.0 -> R.color.colorUp
            changeInDecimal < 0.0 -> R.color.colorDown
            else -> R.color.yellow
        }
    }

    /**
     * Compares case-insensitively against the localized buy and sell strings, so orderSide must
     * use the current resource locale's wording.
     */
    fun formatColorByOrderSide(context: Context, orderSide : String): Int {

        return when {
            orderSide.equals(context.getString(R.string.buy),true) -> R.color.color_buy
            orderSide.equals(context.getString(R.string.sell),true) -> R.color.color_sell
            else -> R.color.textColor
        }
    }

    /**
     * Substring matches are checked in order and the first hit wins, so "partially matched
     * cancelled" is colored as matched.
     */
    fun formatColorByOrderStatus(orderStatus : String): Int {

        return when {
            orderStatus.contains("matched",true) -> R.color.colorTabTint
            orderStatus.contains("open",true) -> R.color.yellow
            orderStatus.contains("sending",true) -> R.color.yellow
            orderStatus.contains("cancelled",true)
                    || orderStatus.contains("rejected",true)
                    || orderStatus.contains("expired",true)
            -> R.color.color_sell
            else -> R.color.textColor
        }
    }

    /**
     * Codes must match exactly. The cancel/reject list is checked before the pending list, and any
     * other code gets colorTabTint; "sending" is tested as a case-insensitive substring.
     */
    fun thaiStockFormatColorByOrderStatus(orderStatus: String): Int {
        val pendingList = arrayOf("PO", "O", "P")
        val cancelRejectList = arrayOf("PX", "R", "X", "A", "C", "E", "OA", "PC", "MA", "XA")

        return when {
            cancelRejectList.contains(orderStatus) -> R.color.color_sell
            pendingList.contains(orderStatus) || orderStatus.contains("sending", true) -> R.color.yellow
            else -> R.color.colorTabTint
        }
    }

    /**
     * True gives colorUp and false gives colorDown.
     */
    fun formatTextColorByMarketStatus(isMarketOpen : Boolean): Int {

        return when {
            isMarketOpen -> R.color.colorUp
            !isMarketOpen -> R.color.colorDown
            else -> R.color.colorUp
        }
    }

    /**
     * True gives lightGreen and false gives lightRed.
     */
    fun formatBackgroundColorByMarketStatus(isMarketOpen : Boolean): Int {

        return when {
            isMarketOpen -> R.color.lightGreen
            !isMarketOpen -> R.color.lightRed
            else -> R.color.lightGreen
        }
    }
}
