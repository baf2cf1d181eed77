/*
 * Lets the user submit a redeem code, then refreshes the user's account type and realtime
 * connection once the redeem succeeds. The button and the Enter key both send the code through the
 * shared request model, and every reply arrives in mRequestCallBack, which branches on the request
 * type. A successful redeem triggers a user-type request, and that reply runs reloadLeftMenu.
 * reloadLeftMenu stores the token, reconnects the socket and compares the new type with nowType,
 * which was captured in onCreate. An upgrade to "realtime" restarts MainActivity after two
 * seconds.
 */
package com.meltatra.stockradars.Controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.MainActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.View.TopHeaderUtil

import timber.log.Timber

class FriendGetFriendActivity : LogOutActivity() {
    var toolbar: Toolbar? = null
    private var ad: android.app.AlertDialog.Builder?= null
    var done_btn : Button? = null
    var redeem_input: EditText? = null

    /**
     * Set to true only in reloadLeftMenu, when nowType was not "realtime" and the refreshed type
     * is. It is never reset.
     */
    private var isChangeToRealtime: Boolean = false
    /**
     * The user type as it was before any redeem, read once in onCreate. It is the baseline for
     * spotting an upgrade.
     */
    private var nowType: String? = null

    private var stockRadarsAPI: StockRadarsAPI?= null
    private var requestModel: StockRadarsRequestModel? = null

    var userRedeemCode : String? = null
    var userRedeemUse = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_friend_get_friend)

        val mContext = this@FriendGetFriendActivity

        // GOOGLE
        FirebaseAnalytics.getInstance(mContext)

        stockRadarsAPI = StockRadarsAPI.INSTANCE
        requestModel = stockRadarsAPI!!.getStockRadarsRequestModel(mContext)
        // The callback must be registered before any request is made, or replies never reach
        // mRequestCallBack.
        requestModel?.setOnRequestCallBack(mRequestCallBack)

        nowType = stockRadarsAPI!!.userModel.isRealtimeUser

        loadingDialog = initLoadingDialog()
        // The user can't dismiss the dialog while a request is pending. Only the callback closes
        // it.
        loadingDialog.setCancelable(false)

        redeem_input= findViewById(R.id.input_promo_editText)
        done_btn= findViewById(R.id.drawBtn)

        toolbar = findViewById(R.id.toolbar)
        val toolBarImageView = toolbar?.findViewById<ImageView>(R.id.logo_icon)

        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar?.title = ""

        toolBarImageView?.setImageResource(TopHeaderUtil.getTopHeader())

        setSupportActionBar(toolbar)

        ad = android.app.AlertDialog.Builder(mContext, R.style.AlertDialogCustom)
        ad?.setTitle(getString(R.string.app_name))
        ad?.setMessage("Redeem Success.")
        ad?.setCancelable(false)
        ad?.setPositiveButton("OK") { _, _ ->

        }

        done_btn?.setOnClickListener { v ->
            doneBtnClick(v)
        }

        // Only an Enter key-down is consumed and submits the code. All other keys return false, so
        // they reach the field normally.
        redeem_input?.setOnKeyListener { v, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN)
                    && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                doneBtnClick(v)
                true
            } else {
                false
            }
        }

        // Typed letters are uppercased as they are entered, so "abc" is sent as "ABC". Assigning
        // the array replaces any filters the field already had.
        redeem_input?.filters = arrayOf(InputFilter.AllCaps())
    }

    private val mRequestCallBack = object: OnRequestCallBack {
        override fun onRequestCallBack(_requestType: String?, _result: Boolean, _message: String?, _value: Any?) {
            // This runs for every reply type, including requestUserType and requestAllRadars, so
            // the dialog is always closed first.
            loadingDialog.dismiss()

            // Request types not listed here are ignored once the dialog is dismissed.
            when (_requestType) {
                "requestUserType" -> {
                    reloadLeftMenu()
                }
                "requestAllRadars" -> {
                    if (_result) {
                        // Any receiver registered for the "reloadlistmenu" local broadcast is told
                        // to refresh.
                        val intent = Intent("reloadlistmenu")
                        LocalBroadcastManager.getInstance(this@FriendGetFriendActivity).sendBroadcast(intent)
                    }
                }
                "requestRedeem" -> {
                    if(_result) {
                        // Starts the refresh chain. Its reply comes back as "requestUserType" and
                        // runs reloadLeftMenu.
                        requestModel?.requestUserType()
                        successRedeemed(_message!!)
                        redeem_input?.setText("")
                        Util.hideKeyBoardForActivity(this@FriendGetFriendActivity)
                    } else {
                        // On failure, the server's message is shown as the field's error, and the
                        // typed code is kept.
                        redeem_input?.error = _message
                    }
                }
            }
        }
    }

    private fun successRedeemed(reason: String) {
        // A new builder is made on each call, so the dialog shows this reply's message.
        ad = android.app.AlertDialog.Builder(this@FriendGetFriendActivity, R.style.AlertDialogCustom)
        ad?.setTitle(getString(R.string.app_name))
        ad?.setMessage(reason)
        ad?.setCancelable(false)
        // Pressing OK on the success dialog closes it; the catch keeps a failing dismiss
        // from crashing the dialog click.
        ad?.setPositiveButton("OK") { dialog, _ ->
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }

        // If showing the dialog throws, the exception is logged and the activity carries on.
        try {
            ad?.show()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    private fun doneBtnClick(v: View?) {
        // Only empty input is rejected locally. Any other text, even spaces only, is sent to the
        // server.
        if(redeem_input?.text.toString().length > 0) {
            loadingDialog.show()
            requestModel!!.requestUseRedeem(redeem_input!!.text.toString())
        } else {
            redeem_input?.error = "Invalid Redeem code."
        }
    }

    private fun reloadLeftMenu() {
        stockRadarsAPI?.setUserRealTime(stockRadarsAPI?.userModel?.isRealtimeUser)
        val prefs = getSharedPreferences("STOCKRADARS", Context.MODE_PRIVATE)
        val sp = prefs?.edit()
        sp?.putString("USER_TOKEN", stockRadarsAPI?.userModel?.token)
        // commit writes to storage synchronously before the socket logic runs.
        sp?.commit()

        // Example: nowType "delay" and refreshed type "realtime" sets the flag. If nowType was
        // already "realtime", the flag stays false.
        if(nowType != "realtime") {
            if(stockRadarsAPI?.userModel?.isRealtimeUser == "realtime") {
                isChangeToRealtime = true
            }
        }

        try {
            stockRadarsAPI!!.setUserRealTime(stockRadarsAPI!!.userModel.isRealtimeUser)

            // A "realtime" user reconnects only after an upgrade, while "ais" and "delay" always
            // reconnect. Any other type skips connectSocket.
            if(isChangeToRealtime && stockRadarsAPI?.userModel?.isRealtimeUser == "realtime") {
                stockRadarsAPI!!.connectSocket()
            } else if(stockRadarsAPI?.userModel?.isRealtimeUser == "ais") {
                stockRadarsAPI!!.connectSocket()
            } else if (stockRadarsAPI?.userModel?.isRealtimeUser == "delay") {
                stockRadarsAPI!!.connectSocket()
            }

            if(isChangeToRealtime) {
                // Runs after 2000 ms on the current thread's looper. The clear-task flags make
                // MainActivity the root of a fresh task.
                Handler().postDelayed({
                    val intent = Intent(this@FriendGetFriendActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }, 2000)
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_appcompat_empty, menu)

        // The menu resource must give this item an icon, or icon!! throws. The icon is tinted
        // transparent, so the item is present but invisible.
        val icon = menu.findItem(R.id.action_empty).icon
        val wrapped = DrawableCompat.wrap(icon!!)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, R.color.transparent))
        menu.findItem(R.id.action_empty).icon = wrapped
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here; Home/Up goes back.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The settings item is consumed with no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }
}
