/*
 * onCreate fills the ticket from the intent, registers a put-order callback on the shared
 * StockRadarsAPI instance and wires Confirm. confirm parses and checks the typed volume and price,
 * then calls putOrder. The result comes back only through that callback, which shows a dialog on
 * the UI thread.
 */
package com.meltatra.stockradars.Trade.Znet

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.View.ErrorDialog
import com.meltatra.stockradars.databinding.ActivityTradeLayoutBinding

/**
 * The Zmico (Znet) order ticket. The extras "symbol", "price", "side" ("buy"/"sell") and
 * "state" fill it; Confirm sends a limit order on SET through ZnetUser, whose putOrder takes
 * (counter, exchange, order type, quantity, broker code, is buy, account, price, is limit).
 */
class ZnetTradeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTradeLayoutBinding
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTradeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val symbol = intent.getStringExtra("symbol").orEmpty()
        val price = intent.getDoubleExtra("price", 0.0)
        binding.symbol.text = symbol
        binding.price.text = price.toString()
        binding.flag.text = intent.getStringExtra("state") ?: "Normal"
        // A missing or zero price (the default 0.0) leaves the price box empty for the user to
        // type.
        binding.edtPrice.setText(if (price > 0) price.toString() else "")
        // Only the exact value "sell" selects Sell; a missing or any other side falls back to Buy.
        if (intent.getStringExtra("side") == "sell") binding.radioSell.isChecked = true else binding.radioBuy.isChecked = true
        binding.datePicker.visibility = View.GONE
        // Dialogs must be shown on the UI thread, so the result is posted there whatever thread
        // calls back.
        stockRadarsAPI.setOnPutOrderCallBack { isSuccess, tNumber ->
            runOnUiThread {
                if (isSuccess) {
                    ErrorDialog.showDialog(this, symbol, tNumber)
                } else {
                    ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), tNumber)
                }
            }
        }
        binding.btnConfirm.setOnClickListener { confirm(symbol) }
    }

    private fun confirm(symbol: String) {
        // Thousands separators are stripped before parsing: "1,500" becomes 1500.0, while text
        // that is not a number gives null and fails the check below.
        val volume = binding.edtVolume.text.toString().replace(",", "").toDoubleOrNull()
        val price = binding.edtPrice.text.toString().replace(",", "").toDoubleOrNull()
        if (symbol.isEmpty() || volume == null || volume <= 0 || price == null || price <= 0) {
            ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), getString(R.string.invalid_order))
            return
        }
        val account = stockRadarsAPI.userModel.investorNumber.orEmpty()
        stockRadarsAPI.putOrder(symbol, "SET", "Limit", volume, "", binding.radioBuy.isChecked, account, price, true)
    }
}
