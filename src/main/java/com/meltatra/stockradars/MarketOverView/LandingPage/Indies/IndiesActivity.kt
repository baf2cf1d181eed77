/*
 * Shows world indices in a two-column grid, with a line for the last update time. Each resume asks
 * the presenter to load the data. The presenter then calls back setupIndies, which turns each
 * WorldIndex into an ITStockDetail for the shared stock adapter, and showLastUpdate, which
 * reformats the server timestamp. Each pause tells the presenter to drop the pending request.
 * Session failures open a dialog whose OK button logs the user out.
 */
package com.meltatra.stockradars.MarketOverView.LandingPage.Indies

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.meltatra.stockradars.BaseClass.BaseMvpActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.model.ITStockDetail
import com.meltatra.stockradars.StockRadarsApi.model.WorldIndex
import com.meltatra.stockradars.View.StockRecyclerViewAdapter
import com.meltatra.stockradars.databinding.ActivityIndiesBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import timber.log.Timber

class IndiesActivity : BaseMvpActivity<IndiesActivityInterface.Presenter>(), IndiesActivityInterface.View, View.OnClickListener, StockRecyclerViewAdapter.OnItemClickListener {

    private lateinit var binding : ActivityIndiesBinding
    private lateinit var adapter : StockRecyclerViewAdapter

    override fun bindView() {
    }

    override fun initialize() {
    }

    override fun createPresenter(): IndiesActivityInterface.Presenter {
        // This is where the lateinit binding is first assigned, and getLayoutView and
        // getToolbarView read it. It must be set before either of those runs, or they throw.
        binding = ActivityIndiesBinding.inflate(layoutInflater)
        return IndiesActivityPresenter.create()
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getToolbarView(): View {
        return binding.bgHeader
    }

    override fun setupInstance() {
    }

    override fun setupView() {
        binding.infoRadars.setOnClickListener(this@IndiesActivity)

        // Lays the grid out in two columns that scroll vertically.
        binding.rvIndices.layoutManager = GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false)

        // The adapter starts with an empty list. It stays empty until setupIndies supplies the
        // rows.
        adapter = StockRecyclerViewAdapter("close", ArrayList(), this@IndiesActivity)
        binding.rvIndices.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The data is fetched again on every resume, so coming back to the screen refreshes the
        // indices.
        presenter.callIndies()
    }

    override fun onPause() {
        super.onPause()
        // Disposes the in-flight request so that no result reaches this view while it is paused.
        presenter.onPause()
    }

    override fun setupIndies(list: List<WorldIndex>) {
        val tmpList = ArrayList<ITStockDetail>()
        for (item in list){
            tmpList.add(
                ITStockDetail(item.indexName!!).apply {
                    price = item.indexValue!!.toDouble()
                    change = item.change
                    percentChange = item.percentChange
                }
            )
        }
        // Replaces the adapter's whole list with the new rows rather than merging them.
        adapter.setStockList(tmpList)
    }

    override fun showLastUpdate(dateStr: String) {
        // The server sends "yyyy-MM-dd HH:mm:ss", which is shown as "dd MMM yyyy HH:mm:ss" with
        // the month as text.
        val sdf = SimpleDateFormat("dd MMM yyyy HH:mm:ss")
        val sdfServer = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        try {
            val d: Date = sdfServer.parse(dateStr)
            val date = sdf.format(d)
            binding.tvDate.setText("Last Update  "+ date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when(v){
            // The info view closes the screen.
            binding.infoRadars -> {
                finish()
            }
        }
    }

    override fun OnItemClick(position: Int) {
        //Not implement
    }

    override fun showReLoginDialogFail(textToShow: String, isLogout: Boolean) {
        val activity = this
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.SESSION_TIMEOUT_HEADER))
        builder.setMessage(textToShow)
        builder.setNegativeButton(
            "OK",
        ) { dialog, which ->
            dialog.dismiss()
            activity.onLogOut()
        }
        if (isLogout) {
            builder.setCancelable(false)
        } else {
            builder.setCancelable(true)
        }
        // The shown dialog uses a centered custom title in the English typeface and cannot be
        // cancelled. Its OK button logs the user out.
        try {
            val kanit_r = Util.getEngTypeface(this@IndiesActivity)
            val title = TextView(this@IndiesActivity)
            title.text = getString(R.string.SESSION_TIMEOUT_HEADER)
            title.setPadding(5, 5, 5, 5)
            title.gravity = Gravity.CENTER
            title.setTextAppearance(this@IndiesActivity, android.R.style.TextAppearance_Medium)
            title.typeface = kanit_r
            val alertDialog: Dialog = AlertDialog.Builder(
                this@IndiesActivity, R.style.AlertDialogCustom
            ).setCustomTitle(title).setMessage(textToShow).setCancelable(false)
                .setPositiveButton(
                    "OK"
                ) { dialog, which -> activity.onLogOut() }
                .show()
            // The positive button and the message view exist only after show(), so the styling is
            // done after the dialog is displayed.
            val positiveButton = (alertDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.typeface = kanit_r
            val textMessage = alertDialog.findViewById<TextView>(android.R.id.message)
            textMessage.textSize = 14f
            // Centers the message both ways.
            textMessage.gravity = Gravity.CENTER
            textMessage.setTypeface(kanit_r)
        } catch (ex: java.lang.Exception) {

            // Any failure while building or styling the dialog is only logged.
            Timber.e(ex.localizedMessage)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }
}
