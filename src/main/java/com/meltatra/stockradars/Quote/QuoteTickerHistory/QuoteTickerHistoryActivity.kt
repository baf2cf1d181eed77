/*
 * Shows a scrollable list of executed trades for the symbol passed in the "SYMBOL" intent extra.
 * createPresenter inflates the view binding, so it has to run before getLayoutView, getToolbarView
 * and setupView read that binding. On every resume the activity registers on the default EventBus
 * and asks the presenter to request the history. Each MessageTickerWithNumberUpdate received while
 * registered goes to the presenter, which passes a reversed list back through setTicker to the
 * adapter.
 */
package com.meltatra.stockradars.Quote.QuoteTickerHistory

import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltatra.stockradars.BaseClass.BaseMvpActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageTickerWithNumberUpdate
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.LastExecuteItem
import com.meltatra.stockradars.View.SimpleDividerItemDecoration
import com.meltatra.stockradars.databinding.ActivityQuoteTickerHistoryBinding
import de.greenrobot.event.EventBus

class QuoteTickerHistoryActivity : BaseMvpActivity<QuoteTickerHistoryActivityInterface.Presenter>(), QuoteTickerHistoryActivityInterface.View {

    private val stockRadarsAPI: StockRadarsAPI = StockRadarsAPI.INSTANCE
    private val mBus: EventBus = EventBus.getDefault()
    private lateinit var adapter: TickerHistoryAdapterKt
    private lateinit var binding: ActivityQuoteTickerHistoryBinding

    /**
     * The binding is inflated here rather than in setupView so that getLayoutView can return its
     * root; reading the lateinit field before this call throws.
     */
    override fun createPresenter(): QuoteTickerHistoryActivityInterface.Presenter {
        binding = ActivityQuoteTickerHistoryBinding.inflate(layoutInflater)
        return QuoteTickerHistoryActivityPresenter.create(stockRadarsAPI)
    }

    override fun initialize() {

    }

    override fun getLayoutView(): View {
       return binding.root
    }

    override fun getToolbarView(): View {
       return binding.bgHeader
    }

    override fun bindView() {
    }

    override fun setupInstance() {
        // Without this extra, setSymbol is never called and the presenter keeps its initial
        // symbol.
        if (intent.getStringExtra("SYMBOL") != null) {
            presenter!!.setSymbol(intent.getStringExtra("SYMBOL")!!)

        }
    }

    override fun setupView() {

        binding.rvTicker.layoutManager = LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        binding.rvTicker.addItemDecoration(SimpleDividerItemDecoration(this))
        adapter = TickerHistoryAdapterKt(this)
        binding.rvTicker.adapter = adapter

        binding.icClose.setOnClickListener {
            onBackPressed()
        }

    }

    override fun setTicker(tickers: List<LastExecuteItem>) {
        adapter.setTickersList(tickers)
        adapter.notifyDataSetChanged()

    }

    /**
     * Registration and the request both repeat on every resume, so coming back to this screen
     * fetches the history again.
     */
    override fun onResume() {
        super.onResume()
        mBus.register(this)
        presenter!!.callTickerHistory()
    }

    /**
     * This pairs with the register call in onResume. EventBus throws when a subscriber that is
     * already registered is registered again, so removing this line would make the next onResume
     * fail.
     */
    override fun onPause() {
        super.onPause()
        mBus.unregister(this)
    }

    /**
     * greenrobot EventBus finds this handler by its onEventMainThread name and runs it on the UI
     * thread. Null entries are dropped before the list reaches the presenter.
     */
    fun onEventMainThread(messageTickerWithNumberUpdate: MessageTickerWithNumberUpdate) {
        presenter!!.onTickerHistoryResponse(messageTickerWithNumberUpdate.tickerList.filterNotNull())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> return true
            // The toolbar's home arrow acts like the close icon set in setupView, while
            // action_settings is consumed without doing anything.
            android.R.id.home -> {
                this.onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The icon of action_empty is tinted transparent, so the item draws no visible icon. When the
     * menu has no icon, the item's icon is set to null.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_appcompat_empty, menu)
        val icon = menu.findItem(R.id.action_empty).icon
        val wrappedDrawable: Drawable? = if (icon != null) DrawableCompat.wrap(icon) else null
        if (wrappedDrawable != null) {
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.transparent))
        }
        menu.findItem(R.id.action_empty).setIcon(wrappedDrawable)
        return true
    }

}
