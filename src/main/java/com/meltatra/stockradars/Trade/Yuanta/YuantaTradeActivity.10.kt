package com.meltatra.stockradars.Trade.Yuanta

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.MainActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.DecimalFormat
import java.text.ParseException
import timber.log.Timber

class YuantaTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {
    private var stockRadarsAPI: StockRadarsAPI? = null
    private var sendBtn: Button? = null
    private var txtOnHand: TypefaceTextView? = null
    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var radioButtonList: List<RadioButton>? = null
    private var status: String? = ""
    private var onHandLayout: LinearLayout? = null
    private var txtLabelOnHand: TypefaceTextView? = null

    /**
     * Each branch restyles the shared views (send button, on-hand panel, both segment groups) in
     * the colour of the chosen side. The buy and sell branches also set status, which stays ""
     * until one of them is clicked.
     */
    override fun onClick(v: View) {
        if (v === buyRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(buyRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.green1)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
            this.sendBtn!!.text = this.getString(R.string.BUY_BUTTON)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_green)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_green)

            status = "BUY"
        } else if (v === buyNormalRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(buyNormalRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.green1)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
            this.sendBtn!!.text = this.getString(R.string.BUY_BUTTON)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_green)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_green)
            status = "BUY"
        } else if (v === sellRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(sellRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.red1)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
            this.sendBtn!!.text = this.getString(R.string.SELL_BUTTON)
            // Each sell branch gives sellNormalRadioButton the filled red background even when
            // sellRadioButton was clicked, overriding the outlined style that setRadioButtonColor
            // gave it.
            this.sellNormalRadioButton!!.setBackgroundResource(R.drawable.bg_red_rounded)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_red)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_red)
            status = "SELL"
        } else if (v === sellNormalRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(sellNormalRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.red1)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
            this.sendBtn!!.text = this.getString(R.string.SELL_BUTTON)
            this.sellNormalRadioButton!!.setBackgroundResource(R.drawable.bg_red_rounded)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_red)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_red)
            status = "SELL"

        } else if (v === coverRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(coverRadioButton, R.drawable.bg_cover_rounded, R.drawable.bg_cover_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.bid_color)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_cover_rounded)
            this.sendBtn!!.text = this.getString(R.string.COVER_BUTTON)
            this.coverRadioButton!!.setBackgroundResource(R.drawable.bg_cover_rounded)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_bid_color)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_bid_color)

        } else if (v === shortRadioButton) {
            this.txtOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            this.sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            setRadioButtonColor(shortRadioButton, R.drawable.bg_short_rounded, R.drawable.bg_short_rounded_nofill)
            this.sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this, R.color.offer_color)
            this.onHandLayout!!.setBackgroundResource(R.drawable.bg_short_rounded)
            this.sendBtn!!.text = this.getString(R.string.SHORT_BUTTON)
            this.shortRadioButton!!.setBackgroundResource(R.drawable.bg_short_rounded)
            this.segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_offer_color)
            this.segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_offer_color)

        }
    }

    // Gives the selected radio button the filled background and all others the outlined one.
    private fun setRadioButtonColor(radiobutton: RadioButton?, i: Int, i1: Int) {
        // Buttons are compared by view id, so if two list entries share an id both would get the
        // selected background.
        for (k in 0 until radioButtonList!!.size) {
            if (radiobutton!!.id == radioButtonList!![k].id) {
                radioButtonList!![k].setTextColor(ContextCompat.getColor(this, R.color.white))
                radioButtonList!![k].setBackgroundResource(i)
            } else {
                radioButtonList!![k].setTextColor(ContextCompat.getColor(this, R.color.white))
                radioButtonList!![k].setBackgroundResource(i1)
            }

        }

    }

    /**
     * Wraps the context with ViewPump so its interceptors apply to every view inflated in this
     * activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onIconClick() {
        // Records the destination before MainActivity starts so it can open the market overview.
        stockRadarsAPI!!.setDestination("MarketOverView")
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already in the stack and closes
        // the activities above it, rather than starting another copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Reformats the field with thousands grouping as the user types, keeping the cursor at the
     * same place relative to the digits.
     */
    private inner class NumberTextWatcher(private val et: EditText, isFractional: Boolean) : TextWatcher {
        private val df: DecimalFormat = DecimalFormat("###,###,###,###.##")
        private val dfnd: DecimalFormat = DecimalFormat("###,###,###,###")
        private val hasFractionalPart: Boolean = isFractional

        init {

            // Keeps the decimal separator visible even with no digits after it, so typing "12." is
            // shown as "12." instead of losing the dot while the user is still entering a
            // fraction.
            this.df.isDecimalSeparatorAlwaysShown = true
        }

        override fun afterTextChanged(s: Editable) {
            // Detach this watcher before calling setText below, otherwise each rewrite would fire
            // afterTextChanged again and recurse without end; it is re-attached after the
            // try/catch.
            et.removeTextChangedListener(this)
            try {
                val inilen: Int
                val endlen: Int
                inilen = et.text.length

                // Strip grouping separators before parsing, e.g. "1,234,567" becomes "1234567", so
                // the parse sees one plain number.
                val v = s.toString().replace(df.decimalFormatSymbols.groupingSeparator.toString(), "")
                val n = df.parse(v)
                val cp = et.selectionStart
                if (hasFractionalPart) {
                    // The fractional format keeps up to two decimal places; the other format drops
                    // the fraction and rounds to a whole number.
                    et.setText(df.format(n))
                } else {
                    et.setText(dfnd.format(n))
                }
                // Compare lengths before and after formatting, e.g. "1234" (4) becomes "1,234"
                // (5), so a cursor at 4 moves to 5 and stays after the digit just typed.
                endlen = et.text.length
                // Shift the cursor by the number of characters the reformatting added or removed
                val sel = cp + (endlen - inilen)
                // A computed position of 0 or below, or past the end, falls through to the
                // last-but-one character; on an empty field that would be -1.
                if (sel > 0 && sel <= et.text.length) {
                    et.setSelection(sel)
                } else {
                    et.setSelection(et.text.length - 1)
                }
            } catch (nfe: NumberFormatException) {
                Timber.e(nfe.localizedMessage)
            } catch (e: ParseException) {
                Timber.e(e.localizedMessage)
            }

            et.addTextChangedListener(this)
            // Runs after every edit, including ones whose parse failed, so the estimate always
            // follows the current field text.
            calEstimate()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    companion object
}
