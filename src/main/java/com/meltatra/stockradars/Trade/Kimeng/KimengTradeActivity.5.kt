package com.meltatra.stockradars.Trade.Kimeng

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.Trade.Globlex.ConfirmTradeActivity
import com.meltatra.stockradars.View.BackAwareEditText
import com.meltatra.stockradars.View.NewsFeedSetView
import com.meltatra.stockradars.View.TypefaceTextView
import info.hoang8f.android.segmented.SegmentedGroup
import java.util.Locale
import timber.log.Timber

/**
 * Order-entry screen: validates the form, sends it to ConfirmTradeActivity, and places the order
 * only after that screen returns a positive result.
 */
class KimengTradeActivity : LogOutActivity(), View.OnClickListener, NewsFeedSetView.NewsFeedSetViewInterface {

	private var stockRadarsAPI: StockRadarsAPI? = null

	private var segmentBuySell: SegmentedGroup? = null
	private var segmentBuySellCoverShort: SegmentedGroup? = null
	private var buyRadioButton: RadioButton? = null
	private var sellRadioButton: RadioButton? = null
	private var shortRadioButton: RadioButton? = null
	private var coverRadioButton: RadioButton? = null
	private var buyNormalRadioButton: RadioButton? = null
	private var sellNormalRadioButton: RadioButton? = null

	private var symbol: String? = ""

	private var autoQuote: AutoCompleteTextView? = null
	private var allStockList: ArrayList<ITStockDetail>? = null

	private var onHandLayout: LinearLayout? = null

	private var isSavePIN = false

	private var dayBtn: Button? = null
	private var limitBtn: Button? = null
	private var clearBtn: Button? = null
	private var sendBtn: Button? = null

	private var tradePrice: BackAwareEditText? = null
	private var tradeVol: BackAwareEditText? = null
	private var tradeIceberg: BackAwareEditText? = null
	private var tradePIN: BackAwareEditText? = null
	private var txtEstimate: TypefaceTextView? = null

	private var isNVDR = false

	private fun enableSegment() {
		this.segmentBuySell?.isEnabled = true
		this.sellNormalRadioButton?.isEnabled = true
		this.buyNormalRadioButton?.isEnabled = true
		this.segmentBuySellCoverShort?.isEnabled = true
		this.buyRadioButton?.isEnabled = true
		this.sellRadioButton?.isEnabled = true
		this.shortRadioButton?.isEnabled = true
		this.coverRadioButton?.isEnabled = true
	}

	private fun disableAutoQuote() {
		this.autoQuote?.isEnabled = false
	}

	private fun enableAutoQuote() {
		this.autoQuote?.isEnabled = true
	}


	private fun disablePriceType() {
		this.limitBtn?.isEnabled = false
	}

	private fun enablePriceType() {
		this.limitBtn?.isEnabled = true
	}

	private fun disableValidityButton() {
		this.dayBtn!!.isEnabled = false
	}

	private fun enableValidityButton() {
		this.dayBtn!!.isEnabled = true
	}

	/**
	 * The estimate shows "N/A" while no price can be entered and resets to "0.00" when the price
	 * field is enabled again.
	 */
	private fun disablePriceTextField() {
		this.tradePrice!!.isEnabled = false
		this.tradeIceberg!!.setText("")
		this.txtEstimate!!.text = "N/A"
	}

	private fun enablePriceTextField() {
		this.tradePrice!!.isEnabled = true
		this.tradePrice!!.setText("")
		this.tradePrice!!.hint = getString(R.string.PRICE_TABLE)
		this.tradeIceberg!!.setText("")
		this.tradeIceberg!!.isEnabled = true
		this.txtEstimate!!.text = "0.00"
	}

	private fun disableVolumeTextField() {
		this.tradeVol!!.isEnabled = false
		this.tradeVol!!.setText("")
	}

	private fun enableVolumeTextField() {
		this.tradeVol!!.isEnabled = true
		this.tradeVol!!.setText("")
	}

	private fun disableIcebergTextField() {
		this.tradeIceberg!!.isEnabled = false
		this.tradeIceberg!!.setText("")
	}

	private fun enableIcebergTextField() {
		this.tradeIceberg!!.isEnabled = true
		this.tradeIceberg!!.setText("")
	}

	private fun disableOnHandLayout() {
		this.onHandLayout!!.isEnabled = false
	}

	private fun enableOnHandLayout() {
		this.onHandLayout!!.isEnabled = true
	}

	private fun disablePINLayout() {
		this.tradePIN!!.isEnabled = false
		this.tradePIN!!.setText("")
	}

	private fun enablePINLayout() {
		this.tradePIN!!.isEnabled = true
		this.tradePIN!!.setText("")
	}

	private fun disableClearButton() {
		this.clearBtn!!.isEnabled = false
	}

	private fun enableClearButton() {
		this.clearBtn!!.isEnabled = true
	}

	/**
	 * Both flags are set so that a button left unclickable by checkPutOrder is fully restored by
	 * enableSendButton.
	 */
	private fun disableSendButton() {
		this.sendBtn?.isEnabled = false
		this.sendBtn?.isClickable = false
	}

	private fun enableSendButton() {
		this.sendBtn?.isEnabled = true
		this.sendBtn?.isClickable = true
	}

	// Drops sector entries, whose symbols start with "."
	private fun removeSector(){
		// Keeps the remaining entries in their original order. An empty list stays empty.
		var newAllStockList: java.util.ArrayList<ITStockDetail> = java.util.ArrayList<ITStockDetail>()
		var length: Int = this.allStockList!!.size
		for(i in 0..length-1){
			if(!allStockList!!.get(i).symbol.startsWith(".")){
				newAllStockList.add(allStockList!!.get(i))
			}
		}
		this.allStockList = newAllStockList
	}

	private fun checkPutOrder() {


		// The checks run in this order and the first failure shows its dialog and returns, so the
		// user sees one message at a time. Only the side group that is visible is checked.
		if (segmentBuySell!!.visibility == View.VISIBLE && segmentBuySell!!.checkedRadioButtonId != R.id.trade_radiobuy && segmentBuySell!!.checkedRadioButtonId != R.id.trade_radiosell) {
			showDialogFail(getString(R.string.CHOOSE_ORDER_SIDE), false)
			return
		} else if (segmentBuySellCoverShort!!.visibility == View.VISIBLE && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiobuy2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiosell2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radiocover2 && segmentBuySellCoverShort!!.checkedRadioButtonId != R.id.trade_radioshot2) {
			showDialogFail("Please select buy, sell, cover or short", false)
			return
		} else if (autoQuote!!.text.toString() == "") {
			showDialogFail(getString(R.string.INVALID_SYMBOL), false)
			return
		} else if (!checkStock(autoQuote!!.text.toString())) {
			showDialogFail(getString(R.string.INVALID_SYMBOL), false)
			return
		}  else if (limitBtn!!.text.toString() == getString(R.string.LIMIT) && !checkPrice(tradePrice!!.text.toString())) {
			showDialogFail(getString(R.string.ENTER_PRICE), false)
			return
		} else if (!checkVolume(tradeVol!!.text.toString().replace(",", ""))) {
			showDialogFail(getString(R.string.ENTER_VOLUME), false)
			return
		} else if (!checkPIN(tradePIN!!.text.toString())) {
			showDialogFail(getString(R.string.ENTER_YOUR_PIN), false)
			return
		} else if (!stockRadarsAPI!!.checkIsFoundSymbol(autoQuote!!.text.toString())) {
			showDialogFail(getString(R.string.INVALID_SYMBOL), false)
			return
		} else if (!checkVolumeIceberg(tradeVol?.text.toString().replace(",", ""), tradeIceberg?.text.toString().replace(",", ""))) {
			showDialogFail(getString(R.string.ICEBERG_VOL_GREATER_TOTAL), false)
			return
		}

		// symbol starts as "" rather than null, so the typed text is copied here only if something
		// else has set it to null.
		if (symbol == null) {
			symbol = autoQuote!!.text.toString().uppercase(Locale.getDefault())
		}

		//To disabled more than 1 touch
		sendBtn!!.isClickable = false
		priceFocusChange()


		var putOrderIntent: Intent = Intent(this, ConfirmTradeActivity::class.java)
		putOrderIntent.putExtra("symbol", symbol)
		putOrderIntent.putExtra("buysell", orderBuyOrSell())
		putOrderIntent.putExtra("volume", orderVolume())
		putOrderIntent.putExtra("vadility", orderValidity())
		putOrderIntent.putExtra("price", orderPrice())
		putOrderIntent.putExtra("total", orderTotal())
		putOrderIntent.putExtra("iceberg", orderIceberg())
		putOrderIntent.putExtra("nvdr", isNVDR)
		this.startActivityForResult(putOrderIntent, 31)
	}


	//	When confrim result is come
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// 31 is the request code passed to startActivityForResult in checkPutOrder; any other code
		// or a cancelled result places no order.
		if (requestCode == 31 && resultCode == RESULT_OK) {
			// A missing "result" extra reads as false, so no order is sent.
			var result: Boolean = data!!.getBooleanExtra("result", false)
			if (result) {
				var conditionPrice: String = checkPriceStatus() + ":" + checkCondition()
				Timber.d("PutGloblex Condition $conditionPrice")
				var iceberg: Int = 0
				try {
					// An empty iceberg field means the whole volume is shown, e.g. volume "1,000"
					// with a blank iceberg gives iceberg 1000.
					if (tradeIceberg!!.text.toString().length > 0)
						iceberg = tradeIceberg!!.text.toString().replace(",", "").toInt()
					else
						iceberg = tradeVol!!.text.toString().replace(",", "").toInt()
				} catch (e: Exception) {
					// An iceberg value that fails to parse also falls back to the full volume.
					iceberg = tradeVol!!.text.toString().replace(",", "").toInt()
				}

				// Commas are stripped before toInt because volumes may be typed with thousands
				// separators.
				stockRadarsAPI!!.requestPutOrder(tradePIN!!.text.toString(), autoQuote!!.text.toString(), getSide(), tradeVol!!.text.toString().replace(",", "").toInt(), getPrice(), isNVDR, dayBtn!!.text.toString(), iceberg, isSavePIN)
			}
		}
	}
}
