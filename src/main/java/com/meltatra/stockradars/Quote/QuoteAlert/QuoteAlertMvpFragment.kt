/*
 * Shows buy, sell and alert buttons for one stock symbol and forwards their clicks to
 * QuoteAlertMvpFragmentPresenter, which calls back into the View methods here. The symbol arrives
 * in the "SYMBOL" argument set by newInstance and is handed to the presenter in setupInstance. The
 * lateinit binding is first assigned in createPresenter, so getLayoutView and setupView depend on
 * that call having run first. The callbacks start activities for trading, alert editing or the
 * store, ask StockRadarsAPI to pull alerts, or show a purchase prompt.
 */
package com.meltatra.stockradars.Quote.QuoteAlert

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.meltatra.stockradars.Alert.AlertZnetActivity
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.PageNavigator
import com.meltatra.stockradars.R
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.databinding.FragmentQuoteAlertBinding

class QuoteAlertMvpFragment : BaseMvpFragment<QuoteAlertMvpFragmentInterface.Presenter>(),
    QuoteAlertMvpFragmentInterface.View,
    View.OnClickListener {

    private lateinit var binding : FragmentQuoteAlertBinding
    /**
     * This singleton is also passed to the presenter, so the fragment and the presenter share one
     * API object.
     */
    private val stockRadarsAPI = StockRadarsAPI.INSTANCE

    companion object {
        fun newInstance(symbol: String) : QuoteAlertMvpFragment {
            return QuoteAlertMvpFragment().apply {
                val args = Bundle()
                args.putString("SYMBOL", symbol)
                arguments = args
            }
        }
    }

    override fun createPresenter(): QuoteAlertMvpFragmentInterface.Presenter {
        binding = FragmentQuoteAlertBinding.inflate(layoutInflater)
        return QuoteAlertMvpFragmentPresenter.create(stockRadarsAPI)
    }

    /**
     * Returns a 0 layout id because the view is supplied through getLayoutView.
     */
    override fun getLayoutID(): Int { return 0 }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun setupInstance() {
        // An empty symbol is not passed on, so the presenter keeps its empty default and no
        // pullAlert is requested.
        if(requireArguments().getString("SYMBOL") != "") {
            presenter.onSetSymbol(requireArguments().getString("SYMBOL")!!)
        }
    }

    override fun setupView() {
        binding.QuoteAlertText.text = getString(R.string.buy_sell)
        binding.btnBuy.visibility = View.VISIBLE
        binding.btnSell.visibility = View.VISIBLE

        binding.btnBuy.setOnClickListener(this)
        binding.btnSell.setOnClickListener(this)
        binding.btnAlert.setOnClickListener(this)
    }


    override fun pullAlert() {
        stockRadarsAPI.pullAlert()
    }

    override fun showPurchaseDialog() {
        val context: Context = this@QuoteAlertMvpFragment.requireContext()

        val title= context.getString(R.string.ALERT_TITLE_DEFAULT)

        val message= context.getString(R.string.PLEASE_PURCHASE_RADARS)
        // The positive button opens NewRadarStoreActivity and the negative button only closes the
        // dialog. Cancelling the dialog, for example with back, finishes the host activity.
        AlertDialog.Builder(getContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("ไปเมนู Radars Store") { dialog, id ->
                val intent = Intent(activity, NewRadarStoreActivity::class.java)
                requireActivity().startActivity(intent)
            }
            .setNegativeButton("ลองเล่นแบบฟรีดูก่อน",
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                })
            .setIcon(R.drawable.r_radarsstore)
            .setOnCancelListener {
                requireActivity().finish()
            }
            .show()
    }

    override fun openTrade(symbol: String, side: String) {
        val context = requireContext()
        // Passes 0.0 and "Normal" as fixed arguments, with the side given by the presenter.
        PageNavigator.goToTradeWithCondition(context, symbol, 0.0, "Normal", side)
    }

    /**
     * When the presenter finds no alert setting for the symbol, it passes index -1 and false here.
     */
    override fun openAlert(symbol: String, index: Int, isChecked: Boolean) {
        val intent = Intent()
        intent.setClass(requireContext(), AlertZnetActivity::class.java)
        intent.putExtra("SYMBOL", symbol)
        intent.putExtra("INDEX", index)
        intent.putExtra("CHECK", isChecked)
        startActivity(intent)
    }

    override fun initialize() { }

    override fun bindView(view: View) { }

    override fun restoreView(savedInstanceState: Bundle) { }

    override fun onClick(view: View?) {
        // Matches the clicked view by identity; clicks from any other view are ignored.
        when(view) {
            binding.btnBuy -> { presenter.onTradeClick("buy") }
            binding.btnSell -> presenter.onTradeClick("sell")
            binding.btnAlert -> presenter.onAlertClick()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }
}
