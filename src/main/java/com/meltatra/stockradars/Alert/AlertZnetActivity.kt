/*
 * Hosts one alert fragment under TAG_FRAGMENT in AlertContrainer and sits between it and the
 * radars picker. The picker is launched with ON_RADARS_REQUEST, and its "result" string goes to
 * the fragment found by that tag. The activity listens on the default EventBus only between
 * onResume and onPause, so a "finish" posted while it is paused is not received. Back, by key or
 * by the toolbar arrow, posts "back" first and then lets the activity close.
 */
package com.meltatra.stockradars.Alert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.meltatra.stockradars.Alert.ui.AlertStockRadarsFragment
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageA2F
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2A
import com.meltatra.stockradars.databinding.ActivityAlertZnetBinding
import de.greenrobot.event.EventBus

/**
 * Hosts the price alert setting of one symbol. Extras: "SYMBOL", "INDEX" (the saved alert
 * setting, -1 for none) and "CHECK" (whether the alert starts on). It also opens the radars
 * picker for the alert and hands its answer back to the fragment. Over the event bus it tells the
 * fragment "back" as the user leaves and closes when the fragment says "finish".
 */
class AlertZnetActivity : LogOutActivity() {

    private lateinit var binding: ActivityAlertZnetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertZnetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An empty title keeps the toolbar from showing any title text.
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Once the toolbar is the action bar, a tap on its navigation icon arrives in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.toolbar)

        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            val symbol = intent.getStringExtra("SYMBOL")
            // Without extras, the fragment gets a null symbol, index -1 and check false.
            val index = intent.getIntExtra("INDEX", -1)
            val check = intent.getBooleanExtra("CHECK", false)
            val fragment = if ("com.meltatra.stockradars".contains("znet")) {
                AlertZNetFragment.newInstance(symbol, index, check)
            } else {
                AlertStockRadarsFragment.newInstance(symbol, index, check)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.AlertContrainer, fragment, TAG_FRAGMENT)
                .commit()
        }
    }

    /**
     * Opens the radars picker with the radars chosen so far; its "result" comes back in
     * onActivityResult.
     */
    fun startActivityOnRadarsTab(index: Int, symbol: String?, onRadars: String?) {
        val intent = Intent(this, OnRadarsTabActivity::class.java)
        intent.putExtra("INDEX", index)
        intent.putExtra("SYMBOL", symbol)
        intent.putExtra("ONRADARS", onRadars)
        startActivityForResult(intent, ON_RADARS_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ON_RADARS_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val fragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT)
            // Only an AlertStockRadarsFragment takes the answer. A cancelled picker, missing data,
            // or a fragment of another type leaves nothing passed on, and a missing "result" is
            // sent as an empty string.
            if (fragment is AlertStockRadarsFragment) {
                fragment.setResultOnRadarsString(data.getStringExtra("result") ?: "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * greenrobot EventBus calls a method with this name on the main thread, and any command other
     * than "finish" is ignored.
     */
    fun onEventMainThread(message: MessageF2A) {
        if (message.command == "finish") {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Posted before super, so the fragment hears it while the activity still exists.
        EventBus.getDefault().post(MessageA2F("back"))
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG_FRAGMENT = "ALERT_FRAGMENT"
        private const val ON_RADARS_REQUEST = 12345
    }
}
