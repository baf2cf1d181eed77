/*
 * Hosts the stock research screen. It reads a token from the launching intent and adds a
 * StockResearchFragment built with that token. It then reacts to EventBus messages: one opens a
 * category list activity, one replaces the stored token, and one shows a session-expired dialog
 * whose only button logs out. Registration in onCreate and unregistration in onDestroy bound the
 * period in which the handlers, all run on the main thread, can fire. Toolbar home and system Back
 * share one callback.
 */
package com.meltatra.stockradars.ResearchAndNews.KS

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.meltatra.ksoneresearch.data.local.MessageKSTokenExpired
import com.meltatra.ksoneresearch.data.local.MessageKSTokenUpdate
import com.meltatra.ksoneresearch.data.local.MessageOpenStockResearchList
import com.meltatra.ksoneresearch.ui.stock.StockResearchFragment
import com.meltatra.ksoneresearch.ui.stock.researchList.StockResearchListActivity
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.databinding.ActivityKsResearchBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class KSResearchActivity : LogOutActivity() {

    private lateinit var binding: ActivityKsResearchBinding
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * The token starts empty and can be replaced later by update messages. The research fragment
     * only receives the value present when it is created, while the list activity receives
     * whatever value is current at launch.
     */
    private var ksToken: String = ""

    /**
     * This is read in onCreate and appended in parentheses to the expiry message, giving the
     * token_expire text, a newline, and then "(" plus the ks_research text plus ")".
     */
    private var reason = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKsResearchBinding.inflate(layoutInflater)
        setContentViewColorToolbar(binding.root, binding.ksResearchToolbar)

        reason = getString(R.string.ks_research)
        // The activity registers before the research fragment is added, so messages that fragment
        // posts once attached reach these handlers.
        EventBus.getDefault().register(this)

        getIntentData()
        setupToolbar()
        setupBackPressed()
        showStockResearch()
    }

    private fun setupBackPressed() {
        // If a fragment tagged StockResearchListFragment is present, Back pops the back stack.
        // Otherwise Back finishes the activity, so the research fragment's own back-stack entry is
        // never popped and the container is never left empty.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.findFragmentByTag("StockResearchListFragment") != null) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun getIntentData() {
        // Without the extra, ksToken keeps its empty initial value.
        if (intent.hasExtra("ksToken")) ksToken = intent.getStringExtra("ksToken").toString()
    }

    private fun setupToolbar() {
        binding.ksResearchToolbar.title = ""
        binding.ksResearchToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.ksResearchToolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.main_appcompat_empty, menu)

        // The !! throws if the menu item has no icon. Tinting the icon transparent keeps the
        // item's space in the toolbar but makes it invisible.
        val drawable: Drawable = menu.findItem(R.id.action_empty).icon!!
        val wrapped: Drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, R.color.transparent))
        menu.findItem(R.id.action_empty).icon = wrapped

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                // Routing the toolbar home arrow through the same callback makes it behave exactly
                // like system Back.
                onBackPressedCallback.handleOnBackPressed()
                true
            }
            // This item is consumed without any action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showStockResearch() {
        // The tag check stops a second fragment from being added when the activity is recreated
        // and the fragment manager has already restored the first one.
        if (supportFragmentManager.findFragmentByTag("StockResearchFragment") == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerStockResearch, StockResearchFragment.newInstance(ksToken, ""), "StockResearchFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    private fun showStockResearchList(categoryID: String, categoryName: String) {
        val intent = Intent(this, StockResearchListActivity::class.java)
        intent.putExtra("ksToken", ksToken)
        intent.putExtra("categoryID",categoryID)
        intent.putExtra("categoryName",categoryName)
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageOpenStockResearchList: MessageOpenStockResearchList) {
        // The message is ignored unless both the category id and the category name are non-empty.
        if (messageOpenStockResearchList.stockResearchCategoryID.isNotEmpty() &&
            messageOpenStockResearchList.stockResearchCategoryName.isNotEmpty()) {
            showStockResearchList(messageOpenStockResearchList.stockResearchCategoryID, messageOpenStockResearchList.stockResearchCategoryName)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageKSTokenExpired: MessageKSTokenExpired) {
        if (messageKSTokenExpired.isExpired) showTokenExpireDialog("${getString(R.string.token_expire)}\n($reason)")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageKSTokenUpdate: MessageKSTokenUpdate) {
        // An empty token is ignored, so the previous token is kept.
        if (messageKSTokenUpdate.ksToken.isNotEmpty()) ksToken = messageKSTokenUpdate.ksToken
    }

    private fun showTokenExpireDialog(messageString: String) {
        // Any exception here, for example a null message view or showing a dialog while the
        // activity is finishing, is only logged. The dialog may then be missing or only partly
        // styled.
        try {
            val mTypeface: Typeface = Util.getEngTypeface(this)
            val titleTextView = TextView(this)
            titleTextView.text = getString(R.string.SESSION_TIMEOUT_HEADER)
            titleTextView.setPadding(5, 5, 5, 5)
            titleTextView.gravity = Gravity.CENTER
            titleTextView.setTextAppearance(this, android.R.style.TextAppearance_Medium)
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
            titleTextView.typeface = mTypeface
            // The dialog cannot be cancelled, so the user can only leave it through OK, which
            // calls onLogOut inherited from LogOutActivity.
            val dialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setCustomTitle(titleTextView)
                .setMessage(messageString)
                .setCancelable(false)
                .setPositiveButton("OK") { dialogInterface: DialogInterface?, i: Int ->
                    onLogOut()
                }
            // The styling below runs after show because the dialog's button and message views are
            // only available once it is shown.
            val dialog = dialogBuilder.show()
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.typeface = mTypeface
            val textView = dialog.findViewById<TextView>(android.R.id.message)
            textView.textSize = 14f
            textView.setTextColor(ContextCompat.getColor(this, R.color.white))
            textView.gravity = Gravity.CENTER
            textView.typeface = mTypeface
        } catch (e: java.lang.Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Unregistering here balances the registration in onCreate, so no events are delivered to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
