package com.meltatra.stockradars.Trade.Globlex

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import timber.log.Timber

/**
 * Trade screen that shows account figures and lets the user choose an order side before sending.
 * The side controls depend on whether the account is SBL.
 */
class GloblexTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {


    private var txtAcc: TypefaceTextView? = null
    private var txtCash: TypefaceTextView? = null

    private var tfexLayout: LinearLayout? = null
    private var marginLayout: LinearLayout? = null
    private var txtExcessEquity: TypefaceTextView? = null
    private var txtPurchasingPower: TypefaceTextView? = null
    private var txtMarginRequired: TypefaceTextView? = null
    private var txtPercentMM: TypefaceTextView? = null
    private var txtLiability: TypefaceTextView? = null
    /**
     * Controls whether the TFEX and margin rows are shown for KS accounts of type "B".
     */
    private var isOpenCash: Boolean = false


    private var stockRadarsAPI: StockRadarsAPI? = null


    private var txtBuyLimit: TypefaceTextView? = null


    private var txtCreditLine: TypefaceTextView? = null
    private var segmentBuySell: SegmentedGroup? = null
    private var buyRadioButton: RadioButton? = null
    private var sellRadioButton: RadioButton? = null

    private var segmentBuySellCoverShort: SegmentedGroup? = null
    private var buyNormalRadioButton: RadioButton? = null
    private var sellNormalRadioButton: RadioButton? = null
    private var shortRadioButton: RadioButton? = null
    private var coverRadioButton: RadioButton? = null

    private var sendBtn: Button? = null

    private var onHandLayout: LinearLayout? = null
    private var txtLabelOnHand: TypefaceTextView? = null
    private var txtOnHand: TypefaceTextView? = null

    // Fills in the account figures, shows the margin rows only for KS accounts of type "B",
    // and sets the order side controls for SBL or normal accounts.
    private fun upDateAccountInfo() {
        // The account number is written only when present. A null investorNumber leaves whatever
        // text the view already held.
        if (stockRadarsAPI!!.userModel.investorNumber != null) {
            txtAcc!!.text = stockRadarsAPI!!.userModel.investorNumber
            Timber.e("Investor Number %s", stockRadarsAPI!!.userModel.investorNumber)
        }

        if (stockRadarsAPI!!.userModel.buyingLimit != null) {
            // A null or empty buying limit shows a blank field. Any other value must parse as a
            // plain number before formatting.
            if (stockRadarsAPI!!.userModel.buyingLimit != "") {
                txtBuyLimit!!.text = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI!!.userModel.buyingLimit).toDouble())

            } else {
                txtBuyLimit!!.text  = ""
            }
        } else {
            txtBuyLimit!!.text  = ""
        }

        // Credit line follows the same rule: null or empty gives a blank field, and anything else
        // is parsed and formatted.
        if (stockRadarsAPI!!.userModel.creditLine != null) {
            if (stockRadarsAPI!!.userModel.creditLine != "") {
                txtCreditLine!!.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI!!.userModel.creditLine).toDouble())
            } else {
                txtCreditLine!!.text  = ""
            }

        } else {
            txtCreditLine!!.text  = ""
        }


        // Cash amount also follows this rule. Unlike the margin figures, these three values are
        // parsed without stripping commas or checking for "null".
        if (stockRadarsAPI!!.userModel.cashAmount != null) {
            if (stockRadarsAPI!!.userModel.cashAmount != "") {
                txtCash!!.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI!!.userModel.cashAmount).toDouble())
            } else {
                txtCash!!.text  = ""
            }
        } else {
            txtCash!!.text  = ""
        }

        // The margin rows are shown only when both conditions hold: the white label is KS and the
        // account type is "B". Every other combination hides the TFEX and margin layouts.
        if (Util.isWhiteLabelKS()) {
            if (stockRadarsAPI?.userModel!!.accountType == "B") {

                // Each margin figure is cleared when it is null, empty or the string "null". A
                // stale figure from an earlier account therefore never stays on screen.
                if (stockRadarsAPI?.userModel!!.excessEquity != null) {
                    if (stockRadarsAPI?.userModel!!.excessEquity != "") {
                        // The literal text "null" is treated as having no value, so the field is
                        // blanked instead of passed to the parser.
                        if (stockRadarsAPI?.userModel!!.excessEquity != "null") {
                            // Commas are stripped before parsing because Double.parseDouble
                            // accepts no thousands separators. For example, "1,250.50" becomes
                            // "1250.50" and parses to 1250.5.
                            txtExcessEquity?.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI?.userModel!!.excessEquity.replace(",", "")).toDouble())
                        } else {
                            txtExcessEquity?.text  = ""
                        }
                    } else {
                        txtExcessEquity?.text  = ""
                    }
                } else {
                    txtExcessEquity?.text  = ""
                }

                if (stockRadarsAPI?.userModel!!.purchasingPower != null) {


                    if (stockRadarsAPI?.userModel!!.purchasingPower != "") {
                        if (stockRadarsAPI?.userModel!!.purchasingPower != "null") {
                            txtPurchasingPower?.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI?.userModel!!.purchasingPower.replace(",", "")).toDouble())
                        } else {
                            txtPurchasingPower?.text  = ""
                        }
                    } else {
                        txtPurchasingPower?.text  = ""
                    }
                } else {
                    txtPurchasingPower?.text  = ""
                }

                if (stockRadarsAPI?.userModel!!.marginRequired != null) {
                    if (stockRadarsAPI?.userModel!!.marginRequired != "") {
                        if (stockRadarsAPI?.userModel!!.marginRequired != "null") {
                            txtMarginRequired?.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI?.userModel!!.marginRequired.replace(",", "")).toDouble())
                        } else {
                            txtMarginRequired?.text  = ""
                        }
                    } else {
                        txtMarginRequired?.text = ""
                    }
                } else {
                    txtMarginRequired?.text  = ""
                }

                if (stockRadarsAPI?.userModel!!.percentMM != null) {
                    if (stockRadarsAPI?.userModel!!.percentMM != "") {
                        if (stockRadarsAPI?.userModel!!.percentMM != "null") {
                            txtPercentMM?.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI?.userModel!!.percentMM.replace(",", "")).toDouble())
                        } else {
                            txtPercentMM?.text  = ""
                        }
                    } else {
                        txtPercentMM?.text  = ""
                    }
                } else {
                    txtPercentMM?.text  = ""
                }



                if (stockRadarsAPI?.userModel!!.liability != null) {
                    if (stockRadarsAPI?.userModel!!.liability != "") {
                        if (stockRadarsAPI?.userModel!!.liability != "null") {
                            txtLiability?.text  = UtilFormater.formatValueNotMillion(java.lang.Double.parseDouble(stockRadarsAPI?.userModel!!.liability.replace(",", "")).toDouble())
                        } else {
                            txtLiability?.text  = ""
                        }
                    } else {
                        txtLiability?.text  = ""
                    }
                } else {
                    txtLiability?.text  = ""
                }
                // Even for a KS account of type "B", the TFEX and margin rows appear only while
                // isOpenCash is true. Otherwise both rows are hidden.
                if (isOpenCash) {
                    tfexLayout?.visibility = View.VISIBLE
                    marginLayout?.visibility = View.VISIBLE

                } else {
                    tfexLayout?.visibility = View.GONE
                    marginLayout?.visibility = View.GONE
                }

            } else {
                tfexLayout?.visibility = View.GONE
                marginLayout?.visibility = View.GONE
            }
        } else {
            tfexLayout?.visibility = View.GONE
            marginLayout?.visibility = View.GONE
        }



        // This first pass hides whichever segment group does not apply to the account. The block
        // below then sets visibility again and restyles both groups.
        if (stockRadarsAPI!!.userModel.isSBL
        ) {
            segmentBuySell!!.visibility = View.GONE
        } else {
            segmentBuySellCoverShort!!.visibility = View.GONE

        }



        // SBL accounts get the four-way buy, sell, short and cover group. Other accounts get the
        // two-way buy and sell group. Both groups are retinted either way, so switching account
        // type leaves neither in an old style.
        if (stockRadarsAPI!!.userModel.isSBL
        ) {
            segmentBuySell!!.visibility = View.GONE
            // Passing 0 removes the background resource, so only the tint set next colors the
            // segments.
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(
                ContextCompat.getColor(this, R.color.theme_segment_color),
                ContextCompat.getColor(this, R.color.white)
            )


            segmentBuySellCoverShort!!.visibility = View.VISIBLE
            segmentBuySellCoverShort!!.setBackgroundResource(0)

            segmentBuySellCoverShort!!.setTintColor(
                ContextCompat.getColor(this, R.color.theme_segment_color),
                ContextCompat.getColor(this, R.color.white)
            )

            // Both branches set the same send label, so the caption does not depend on the account
            // type.
            sendBtn!!.text = getString(R.string.send_label)

            // The checks run in order: buy, sell, short, then cover. The first checked button
            // decides the colors of the on-hand panel, its labels and the send button.
            if (buyRadioButton?.isChecked == true) {
                setRadioButtonColor(buyRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else if (sellRadioButton?.isChecked == true) {
                setRadioButtonColor(sellRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else if (shortRadioButton?.isChecked == true) {
                setRadioButtonColor(shortRadioButton, R.drawable.bg_short_rounded, R.drawable.bg_short_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_short_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else if (coverRadioButton?.isChecked == true) {
                setRadioButtonColor(coverRadioButton, R.drawable.bg_cover_rounded, R.drawable.bg_cover_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_cover_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else {
                sendBtn!!.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.dark_gray)

                onHandLayout!!.setBackgroundResource(R.drawable.bg_gray_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.theme_segment_text_color))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.theme_segment_text_color))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        } else {
            segmentBuySell!!.visibility = View.VISIBLE
            segmentBuySell!!.setBackgroundResource(0)
            segmentBuySell!!.setTintColor(
                ContextCompat.getColor(this, R.color.theme_segment_color),
                ContextCompat.getColor(this, R.color.white)
            )

            segmentBuySellCoverShort!!.visibility = View.GONE
            segmentBuySellCoverShort!!.setBackgroundResource(0)

            segmentBuySellCoverShort!!.setTintColor(
                ContextCompat.getColor(this, R.color.theme_segment_color),
                ContextCompat.getColor(this, R.color.white)
            )

            sendBtn!!.text = getString(R.string.send_label)

            // Normal accounts read buyNormalRadioButton and sellNormalRadioButton, not the buttons
            // used in the SBL branch.
            if (buyNormalRadioButton?.isChecked == true) {
                setRadioButtonColor(buyNormalRadioButton, R.drawable.bg_green_rounded, R.drawable.bg_green_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_green_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else if (sellNormalRadioButton?.isChecked == true) {
                setRadioButtonColor(sellNormalRadioButton, R.drawable.bg_red_rounded, R.drawable.bg_red_rounded_nofill)
                onHandLayout!!.setBackgroundResource(R.drawable.bg_red_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.white))
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.white))


            } else {
                onHandLayout!!.setBackgroundResource(R.drawable.bg_secondary_color_rounded)
                txtLabelOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.theme_segment_text_color))
                txtOnHand!!.setTextColor(ContextCompat.getColor(this,R.color.theme_segment_text_color))

                sendBtn!!.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.dark_gray)
                sendBtn!!.setTextColor(ContextCompat.getColor(this, R.color.theme_segment_text_color))

            }
        }
    }

}
