/*
 * Screens extend this activity and call one of the setContentView helpers in place of
 * setContentView, so the content is set before the toolbar is looked up and coloured. The padding
 * helpers install window-insets listeners that remember the view's original padding, so repeated
 * inset passes never stack. onLogOut ends the session, then calls the overridable logout to
 * restart the app.
 */
package com.meltatra.stockradars.Template.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.meltatra.stockradars.R
import com.meltatra.stockradars.SplashActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.data.local.S2HawkPreferences
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import timber.log.Timber

/**
 * Root of the app's screens: inflates through ViewPump so the Calligraphy fonts apply, sets the
 * content with the status bar coloured like the screen's toolbar, keeps chosen views clear of the
 * system bars, and signs the user out.
 */
open class ApplyFontActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Subclasses that wrap the context themselves hand in a wrapper already; it is not wrapped twice.
        super.attachBaseContext(
            if (newBase is ViewPumpContextWrapper) newBase else ViewPumpContextWrapper.wrap(newBase)
        )
    }

    fun setContentViewColorToolbar(@LayoutRes layoutResID: Int, @IdRes toolbarId: Int) {
        // The layout must be set first, because findViewById finds nothing before inflation. A
        // missing id makes colorToolbar return early, leaving the theme colour.
        setContentView(layoutResID)
        colorToolbar(findViewById(toolbarId))
    }

    /**
     * A null toolbar (a screen without one) leaves the status bar as the theme draws it.
     */
    fun setContentViewColorToolbar(view: View, toolbar: View?) {
        setContentView(view)
        colorToolbar(toolbar)
    }

    fun setContentViewPadding(@LayoutRes layoutResID: Int, @IdRes viewId: Int) {
        setContentView(layoutResID)
        // A missing viewId is skipped instead of throwing, and the layout is left unpadded.
        findViewById<View>(viewId)?.let { setPaddingTop(it) }
    }

    /**
     * The status bar takes the toolbar's own background colour, or the theme's toolbar colour when
     * the background is not a plain colour, and the toolbar is kept below the status bar.
     */
    private fun colorToolbar(toolbar: View?) {
        if (toolbar == null) return
        val background = toolbar.background
        // Only a ColorDrawable exposes a single colour. A gradient, ripple or image background
        // falls back to theme_toolbar_color.
        window.statusBarColor = if (background is ColorDrawable) background.color
            else ContextCompat.getColor(this, R.color.theme_toolbar_color)
        setPaddingTop(toolbar)
    }

    /**
     * Pads the top of the view by the status bar height, on top of its own padding.
     */
    fun setPaddingTop(view: View) {
        // The padding is read once, before any insets arrive, so every pass sets the top to the
        // original plus the inset. With 8 px of padding and a 24 px status bar, the top is 32 on
        // each pass, never 56.
        val top = view.paddingTop
        // Setting a listener replaces any earlier one on the view. If this and setPaddingBottom
        // are called on the same view, only the later one's padding is applied.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, top + insets.top, v.paddingRight, v.paddingBottom)
            // Returning the insets unchanged lets child views still receive them.
            windowInsets
        }
    }

    /**
     * Pads the bottom of the view by the navigation bar height, on top of its own padding.
     */
    fun setPaddingBottom(view: View) {
        // As in setPaddingTop, the bottom padding is captured once so passes do not accumulate.
        // This listener replaces any top-padding listener already on the view.
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + insets.bottom)
            windowInsets
        }
    }

    /**
     * The JvmName keeps this extension apart from setPaddingBottom(View). Both would otherwise
     * compile to a method taking one View and clash.
     */
    @JvmName("setPaddingBottomOf")
    fun View.setPaddingBottom() = this@ApplyFontActivity.setPaddingBottom(this)

    /**
     * Ends the session: the token is revoked and the realtime feed closed (failures there are only
     * logged), the stored sign-in flag is cleared, and the app starts again through logout.
     */
    fun onLogOut() {
        // A failed revocation must not stop the sign-out, so it is caught and the remaining steps
        // still run.
        try {
            StockRadarsAPI.INSTANCE.userModel.logout()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
        // Sits outside the try, so only the userModel logout call is guarded.
        StockRadarsAPI.INSTANCE.closeSocketCompletely()
        // Cleared before logout runs, so the flag is already false when the restarted app starts.
        S2HawkPreferences.getInstance().setIsLogin(false)
        logout()
    }

    /**
     * Starts the app again from the splash screen in a new task, with the "Logout" extra, which
     * leads to the sign-in screen; screens may restart it their own way.
     */
    open fun logout() {
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops every screen of the current task, so Back cannot
        // return to a signed-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("Logout", true)
        startActivity(intent)
        finish()
    }
}
