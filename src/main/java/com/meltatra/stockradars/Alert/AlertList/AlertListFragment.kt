/*
 * Shows the user's price alerts in a swipe-to-refresh RecyclerView and acts as the view half of a
 * presenter pair. Adapter events (tap, long press, switch toggle) go to the presenter, which calls
 * back into this fragment to open the alert detail screen, ask about deletion, show the list or
 * toggle the blocking progress dialog. onResume attaches the request callback and asks the
 * presenter for the alert list; onPause detaches the callback and unregisters the presenter.
 */
package com.meltatra.stockradars.Alert.AlertList

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.meltatra.stockradars.Alert.AlertZnetActivity
import com.meltatra.stockradars.Alert.SelectSymbolAlertFragment
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.AlertBigItem
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel

class AlertListFragment : BaseMvpFragment<AlertListFragmentInterface.Presenter>(), AlertListFragmentInterface.View, AlertBigListsAdapterKt.AlertBigListener {

    /**
     * Back-stack tag given to the symbol picker when it replaces this fragment in the container.
     */
    private val TAG_FRAGMENT = "TAG_FRAGMENT"
    val stockRadarsAPI = StockRadarsAPI.INSTANCE
    internal lateinit var stockRadarsRequestModel: StockRadarsRequestModel
    internal var symbol = ""

    lateinit var adapter: AlertBigListsAdapterKt
    private lateinit var myAlertDialog: AlertDialog
    internal lateinit var dialog: ProgressDialog

    override fun createPresenter(): AlertListFragmentInterface.Presenter {
        return AlertListFragmentPresenter.create(stockRadarsAPI)
    }

    override fun setupInstance() {
        // The lifecycle overrides use this lateinit model, so it must be assigned before onResume
        // or onPause runs, or they throw.
        stockRadarsRequestModel = stockRadarsAPI.getStockRadarsRequestModel(context)
        stockRadarsRequestModel.onRequestCallBack = mRequestCallBack
    }

    override fun bindView(view: View) {

    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_alert_biglist
    }

    override fun initialize() {

    }

    override fun restoreView(savedInstanceState: Bundle) {

    }

    companion object {
        /**
         * The symbol is stored under the "SYMBOL" argument key, so it survives fragment
         * recreation.
         */
        fun newInstance(symbol: String): AlertListFragment {
            val fragment = AlertListFragment()
            val args = Bundle()
            args.putString("SYMBOL", symbol)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupView() {
        // The dialog cannot be cancelled by the user, so only dismissLoading closes it once
        // showLoading has run.
        dialog = ProgressDialog(activity, R.style.MyDialogTheme)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large)

        // context!! throws if the fragment is not attached when setupView runs.
        adapter = AlertBigListsAdapterKt(this.context!!, this)

        requireView().findViewById<RecyclerView>(R.id.rv_stockList).setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_stockList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_stockList).adapter = adapter


        requireView().findViewById<SwipyRefreshLayout>(R.id.swipyrefreshlayout).setOnRefreshListener(object : SwipyRefreshLayout.OnRefreshListener {
            override fun onRefresh(direction: SwipyRefreshLayoutDirection?) {
                // The spinner is cleared right after pullAlert is called, without waiting for its
                // result.
                stockRadarsAPI.pullAlert()
                requireView().findViewById<SwipyRefreshLayout>(R.id.swipyrefreshlayout).isRefreshing = false
            }
        })
    }

    override fun onSelectedAlertItem(position: Int) {
        presenter.onSelectedAlertItem(position)
    }

    override fun openAlertDetail(item: AlertBigItem, position: Int) {
        val intent = Intent()
        // The symbol is recorded on the shared API singleton before the detail activity starts.
        stockRadarsAPI.isShowingSymbol = item.name
        intent.setClass(activity!!, AlertZnetActivity::class.java)
        intent.putExtra("SYMBOL", item.name)
        intent.putExtra("INDEX", position)
        // CHECK carries the item's isOpen flag, and INDEX carries the adapter position the
        // presenter resolved.
        intent.putExtra("CHECK", item.isOpen)
        startActivity(intent)
    }

    override fun showDeleteDialog(text: String) {
        // The Yes button deletes the alert identified by text through the user model, while No
        // only closes the dialog. The dialog is kept in a field so long presses can check it.
        myAlertDialog = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                .setTitle("Price Alert")
                .setMessage("Do you want to delete this alert?")
                .setPositiveButton(getString(R.string.YES_BUTTON)) { dialog, which ->
                    stockRadarsAPI.getUserModel().deleteAlert(text)
                }
                .setNegativeButton(getString(R.string.NO_BUTTON)) { dialog, which ->
                }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create()
        myAlertDialog.show()
    }

    override fun onLongClickAlertItem(position: Int) {
        // This guard stops repeated long presses from stacking delete dialogs. isInitialized is
        // needed because no dialog exists before the first long press.
        if (::myAlertDialog.isInitialized && myAlertDialog.isShowing)
            return
        presenter.onLongCliked(position)
    }

    override fun onSwitchChangeItem(position: Int) {
        presenter.onSwitchChangeItem(position)
    }

    override fun openSymbolList() {
        // The picker is added to the back stack, so Back returns here, and onResume reloads the
        // alert list.
        requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container, SelectSymbolAlertFragment.newInstance("", false), TAG_FRAGMENT)
                .addToBackStack(null)
                .commit()
    }

    override fun showAlertList(items: List<AlertBigItem>) {
        adapter.setAlertBigList(items)
    }

    override fun showLoading() {
        dialog.show()
    }

    override fun dismissLoading() {
        dialog.dismiss()
    }

    /**
     * This listener is attached in setupInstance and onResume and removed in onPause, so it gets
     * no responses while paused. Failed responses return at once.
     */
    private val mRequestCallBack = object : OnRequestCallBack {
        override fun onRequestCallBack(code: String?, success: Boolean, message: String?, ptrObject: Any?) {
            if (!success) {
                return
            }

            when (code) {
                "requestStockListByIndustry" -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        stockRadarsRequestModel.onRequestCallBack = mRequestCallBack
        // The callback is attached again before the list is requested, because onPause cleared it.
        presenter.callAlertList()
    }

    override fun onPause() {
        super.onPause()
        stockRadarsRequestModel.onRequestCallBack = null
        // The callback is cleared and the presenter unregistered, so background results do not
        // reach a paused view.
        presenter.unRegister()
    }

}
