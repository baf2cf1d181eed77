package com.meltatra.stockradars.Trade.Globlex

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

class GloblexTradeActivity : LogOutActivity(), View.OnClickListener,
    NewsFeedSetView.NewsFeedSetViewInterface {

    private var buyRadioButton: RadioButton? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var radioButtonList: MutableList<RadioButton>? = null
    private var txtOnHand: TypefaceTextView? = null
    private var txtLabelOnHand: TypefaceTextView? = null
    private var onHandLayout: LinearLayout? = null
    private var sendBtn: Button? = null
    private var segmentBuySell: SegmentedGroup? = null
    private var segmentBuySellCoverShort: SegmentedGroup? = null

    /**
     * Holds the current order side; it is empty until a buy or sell button is clicked.
     */
    private var status = ""

    private var stockRadarsAPI: StockRadarsAPI? = null

    // Reformats the field with grouping separators, keeps the cursor in place and refreshes the estimate
    private inner class NumberTextWatcher(private val et: EditText, isFractional: Boolean) : TextWatcher {
        /**
         * At most two fraction digits survive formatting, so a third typed decimal is dropped on
         * reformat.
         */
        private val df: DecimalFormat = DecimalFormat("###,###,###,###.##")
        /**
         * Whole-number variant; any fraction in the parsed value is rounded away when this format
         * is used.
         */
        private val dfnd: DecimalFormat = DecimalFormat("###,###,###,###")
        private val hasFractionalPart: Boolean

        init {
            // Keeps a trailing decimal point visible, so typing "12." formats to "12." rather than
            // "12" and the user can go on typing the fraction.
            df.isDecimalSeparatorAlwaysShown = true
            hasFractionalPart = isFractional
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // Detaching first stops the setText calls below from re-entering this watcher; it is
            // re-attached after the try block, so a parse failure still leaves the watcher
            // installed.
            et.removeTextChangedListener(this)
            try {
                val inilen: Int
                val endlen: Int
                inilen = et.text.length
                // Grouping separators are stripped before parsing so that "1,234" reaches the
                // parser as "1234"; the separator comes from the same format's symbols, so it
                // follows the device locale.
                val v = s.toString().replace(df.decimalFormatSymbols.groupingSeparator.toString(), "")
                // An empty field throws ParseException here, which is caught below and leaves the
                // text and cursor untouched.
                val n = df.parse(v)
                val cp = et.selectionStart
                if (hasFractionalPart) {
                    et.setText(df.format(n))
                } else {
                    et.setText(dfnd.format(n))
                }
                endlen = et.text.length
                // The cursor shifts by the change in length; typing a fourth digit turns "123"
                // into "1,234", so the length grows by 2 and a cursor at 4 moves to 5, staying
                // after the new digit.
                val sel = cp + (endlen - inilen)
                if (sel > 0 && sel <= et.text.length) {
                    et.setSelection(sel)
                } else {
                    // Used when the shifted position is zero or past the end; with the new text
                    // empty this becomes -1.
                    et.setSelection(et.text.length - 1)
                }
            } catch (nfe: NumberFormatException) {
                Timber.e(nfe.localizedMessage)
            } catch (e: ParseException) {
                Timber.e(e.localizedMessage)
            }

            et.addTextChangedListener(this)

            // Runs after every edit, including ones that failed to parse, so the estimate reflects
            // whatever text the field holds.
            calEstimate()
        }
    }

    /**
     * Each branch restyles the whole order panel for one side: button text and tint, on-hand panel
     * and both segment backgrounds.
     */
    override fun onClick(v: View) {
        if(v === buyRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(buyRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.green2)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
            sendBtn!!.text = getString(R.string.BUY_BUTTON)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_green)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_green)

            // The plain and the normal buy buttons both map to the same "BUY" status.
            status = "BUY"
        } else if(v === buyNormalRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(buyNormalRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.green2)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
            sendBtn!!.text = getString(R.string.BUY_BUTTON)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_green)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_green)

            status = "BUY"
        } else if(v === sellRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(sellRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.red2)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
            sendBtn!!.text = getString(R.string.SELL_BUTTON)
            sellNormalRadioButton!!.setBackgroundResource(R.drawable.bg_red_rounded)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_red)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_red)

            // The plain and the normal sell buttons both map to the same "SELL" status.
            status = "SELL"
        } else if(v === sellNormalRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(sellNormalRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.red2)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
            sendBtn!!.text = getString(R.string.SELL_BUTTON)
            sellNormalRadioButton!!.setBackgroundResource(R.drawable.bg_red_rounded)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_red)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_red)

            status = "SELL"
        } else if(v === coverRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(coverRadioButton, R.drawable.bg_cover_rounded, R.drawable.bg_cover_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.bid_color)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_cover_rounded)
            sendBtn!!.text = getString(R.string.COVER_BUTTON)
            coverRadioButton!!.setBackgroundResource(R.drawable.bg_cover_rounded)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_bid_color)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_bid_color)
        } else if(v === shortRadioButton) {
            txtOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            sendBtn!!.setTextColor(ContextCompat.getColor(this@GloblexTradeActivity, R.color.white))
            setRadioButtonColor(shortRadioButton, R.drawable.bg_short_rounded, R.drawable.bg_short_rounded_nofill)
            sendBtn!!.backgroundTintList = ContextCompat.getColorStateList(this@GloblexTradeActivity, R.color.offer_color)
            onHandLayout!!.setBackgroundResource(R.drawable.bg_short_rounded)
            sendBtn!!.text = getString(R.string.SHORT_BUTTON)
            shortRadioButton!!.setBackgroundResource(R.drawable.bg_short_rounded)
            segmentBuySell!!.setBackgroundResource(R.drawable.segment_round_offer_color)
            segmentBuySellCoverShort!!.setBackgroundResource(R.drawable.segment_round_offer_color)
        }
    }

    // The selected radio button gets the filled background, all others the outline-only one;
    // every button keeps white text
    private fun setRadioButtonColor(radiobutton: RadioButton?, backgroundColor: Int, backgroundColorNofill: Int) {
        // The list must be filled before any radio button click, otherwise this throws.
        val count = radioButtonList!!.size
        for(i in 0 until count) {
            // Buttons are matched by view id rather than by reference, so every entry in the list
            // needs a distinct id.
            if(radiobutton!!.id == radioButtonList!![i].id) {
                radioButtonList!![i].setTextColor(ContextCompat.getColor(this, R.color.white))
                radioButtonList!![i].setBackgroundResource(backgroundColor)
            } else {
                radioButtonList!![i].setTextColor(ContextCompat.getColor(this, R.color.white))
                radioButtonList!![i].setBackgroundResource(backgroundColorNofill)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets the view inflation layer intercept inflated views, for
        // example to apply the custom text fonts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    //region NewsFeedSetViewInterface
    override fun onIconClick() {
        // The destination is set before MainActivity starts so that it can open the market
        // overview.
        stockRadarsAPI!!.setDestination("MarketOverView")
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front, finishing the
        // activities above it and passing it the new intent instead of stacking a second copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
    //endregion

    companion object
}
