/*
 * Shows one corporate action for a stock symbol, plus the logged-in user's benefit from it, in two
 * lists with a progress overlay. onCreate builds the adapters, LiveData observers and back
 * handling before getIntentData reads the extras and starts both view model requests. The intent
 * carries either a full EventDetailsResponse or an EventInRangeMarker. Either one fills the shared
 * fields symbol, flag, type, seq, announceDate and date, which the request, render and event code
 * all read later. Each response handler fills its own card and hides the progress bar. An EventBus
 * MessageF2F with command "Check_DR" replaces the disclaimer text.
 */
package com.meltatra.stockradars.ksCorporateAction

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.account.data.response.BenefitDetailsResponse
import com.fenroria.account.data.response.EventDetailsResponse
import com.fenroria.account.data.response.EventInRangeMarker
import com.fenroria.account.viewModel.AccountViewModel
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.HawkPreferences
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageF2F
import com.meltatra.stockradars.databinding.ActivityCorporateActionDetailsBinding
import com.meltatra.stockradars.ksBenefit.BenefitDetailsGroupAdapter
import de.greenrobot.event.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CorporateActionDetailsActivity : LogOutActivity() {

    private lateinit var binding: ActivityCorporateActionDetailsBinding
    private lateinit var corporationDetailsAdapter: CorporateActionDetailsAdapter
    private lateinit var benefitDetailsGroupAdapter: BenefitDetailsGroupAdapter
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * At most one of these is set, depending on which extra the intent carried. Both stay null
     * when neither extra is present.
     */
    private var eventDetails: EventDetailsResponse? = null
    private var eventInRangeMarker: EventInRangeMarker? = null

    /**
     * These start empty. After getIntentData they hold the NA text wherever the source had no
     * value, so later code never sees null.
     */
    private var symbol = ""
    private var date = ""
    private var flag = ""
    /**
     * These stay nullable. Only the benefit request substitutes defaults for them: seq becomes "1"
     * and announceDate becomes date.
     */
    private var seq: String? = null
    private var type: String? = null
    private var announceDate: String? = null
    private var isDR = false

    private val accountViewModel: AccountViewModel by viewModel()
    /**
     * Supplies the authen token and loginUser sent with the benefit request.
     */
    private val hawkPreferences: HawkPreferences = HawkPreferences.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets EventBus deliver MessageF2F to onEvent.
        EventBus.getDefault().register(this)
        binding = ActivityCorporateActionDetailsBinding.inflate(layoutInflater)
        setContentViewColorToolbar(binding.root, binding.corporateActionDetailsToolbar)

        // The adapters must exist before getIntentData triggers requests, because the observers
        // pass results straight into them.
        setupRecyclerView()
        setupViewModelObservers()
        setupBackPressed()
        // Besides reading the extras, this sets up the toolbar and starts all three requests.
        getIntentData()
        // The overlay goes up after the requests are issued. The first response handler to run
        // hides it, even if the other request is still pending.
        showProgressBar()
    }

    private fun getIntentData() {
        // The push extra is checked first, so it wins when both extras are present.
        if (intent.hasExtra("CORPORATE_ACTION_DATA_PUSH")) {
            eventDetails = intent.getSerializableExtra("CORPORATE_ACTION_DATA_PUSH") as EventDetailsResponse?
            symbol = eventDetails?.results?.symbol ?: getString(R.string.NA_ONLY)
            flag = eventDetails?.results?.flag ?: getString(R.string.NA_ONLY)
            type = eventDetails?.results?.type
            seq = eventDetails?.results?.seq
            announceDate = eventDetails?.results?.announceDate
        } else if (intent.hasExtra("CORPORATE_ACTION_DATA")) {
            eventInRangeMarker =
                intent.getSerializableExtra("CORPORATE_ACTION_DATA") as EventInRangeMarker?
            symbol = eventInRangeMarker?.symbol ?: getString(R.string.NA_ONLY)
            flag = eventInRangeMarker?.flag ?: getString(R.string.NA_ONLY)
            type = eventInRangeMarker?.type
            seq = eventInRangeMarker?.seq
            announceDate = eventInRangeMarker?.announceDate
        }
        // The date is read no matter which extra was present, and defaults to the NA text.
        date = intent.getStringExtra("CORPORATE_ACTION_DATE") ?: getString(R.string.NA_ONLY)
        setupToolbar()
        // This is called with the resolved symbol, which can be the NA text.
        CorporateActionDetailsProvider.requestStockDetail(symbol)
        getCorporateActionDetails(symbol, date, flag, type, seq)
        // Example: a marker with no seq and no announceDate sends seq "1", with announceDate equal
        // to date.
        getBenefitDetails(symbol, flag, date, announceDate ?: date, seq ?: "1")
    }

    private fun setupBackPressed() {
        // Enabled from the start, so this callback always intercepts system back.
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When the fragment with this tag is present, back pops the fragment back
                    // stack instead of closing the activity.
                    if (supportFragmentManager.findFragmentByTag("StockResearchListFragment") !=
                        null
                    ) {
                        supportFragmentManager.popBackStack()
                    } else {
                        finish()
                    }
                }
            }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun setupToolbar() {
        // The built-in title is blanked so only the custom toolbar_title view shows the symbol.
        binding.corporateActionDetailsToolbar.title = ""
        binding.corporateActionDetailsToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        val toolbar: Toolbar = findViewById(R.id.corporate_action_details_toolbar)
        val stockSymbol: ImageView = toolbar.findViewById(R.id.logo_icon)
        val tvTitle: TextView = toolbar.findViewById(R.id.toolbar_title)
        stockSymbol.visibility = View.GONE
        tvTitle.text = symbol
        tvTitle.visibility = View.VISIBLE
        // Installing the toolbar as the action bar routes the navigation icon to
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding.corporateActionDetailsToolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.main_appcompat_empty, menu)
        // The action_empty item must define an icon in the menu resource, or the !! below throws.
        var drawableToolbarCappedAll: Drawable? = menu.findItem(R.id.action_empty).icon
        drawableToolbarCappedAll = DrawableCompat.wrap(drawableToolbarCappedAll!!)
        // A transparent tint keeps the item in the toolbar but makes its icon invisible.
        DrawableCompat.setTint(
            drawableToolbarCappedAll, ContextCompat.getColor(this, R.color.transparent))
        menu.findItem(R.id.action_empty).icon = drawableToolbarCappedAll
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the same logic as system back.
                onBackPressedCallback.handleOnBackPressed()
                true
            }
            // action_settings is consumed with no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupRecyclerView() {
        corporationDetailsAdapter = CorporateActionDetailsAdapter(this)
        benefitDetailsGroupAdapter = BenefitDetailsGroupAdapter(this)

        with(binding) {
            rvCorporateActionDetails.run {
                setHasFixedSize(true)
                adapter = corporationDetailsAdapter
                layoutManager =
                    LinearLayoutManager(
                        this@CorporateActionDetailsActivity, RecyclerView.VERTICAL, false)
            }

            rvMyBenefitDetails.run {
                setHasFixedSize(true)
                adapter = benefitDetailsGroupAdapter
                layoutManager =
                    LinearLayoutManager(
                        this@CorporateActionDetailsActivity, RecyclerView.VERTICAL, false)
            }

            // These text appearances come from the core module's styles.
            setBold16(tvSymbol)
            setBold16(tvTitle)
            setBold12(tvDate)
            setBold12(tvMyBenefitDate)
            setSemiBold14(tvDisclaimer)
            setSemiBold20(tvDataNotAvailable)
        }
    }

    private fun setupViewModelObservers() {
        // Null emissions are skipped, so they neither change the views nor hide the overlay.
        accountViewModel.eventDetailsData.observe(this) { eventDetailsResponse ->
            eventDetailsResponse?.let { processCorporateActionDetailsData(it) }
        }
        accountViewModel.benefitDetailsData.observe(this) { benefitDetailsResponse ->
            benefitDetailsResponse?.let { processBenefitDetailsData(it) }
        }
    }

    private fun getCorporateActionDetails(
        symbol: String,
        date: String,
        flag: String,
        type: String? = null,
        seq: String? = null
    ) {
        accountViewModel.getEventDetails(this, symbol, date, flag, type, seq)
    }

    private fun processCorporateActionDetailsData(eventDetailsResponse: EventDetailsResponse) {
        // Rows are built from the activity's flag and date fields as well as the response.
        val corporateActionDetailsItems =
            CorporateActionDetailsProvider.getEventDetailsByFlag(
                this, flag, date, eventDetailsResponse)
        // If results is null, the run branch below hides the card and disclaimer and shows the
        // not-available text.
        eventDetailsResponse.results?.let {
            try {
                // If the date cannot be parsed, the exception is logged and the NA text is shown
                // as the date.
                binding.tvDate.text = formatDateOrNa(date)
                binding.tvSymbol.text = symbol
                binding.tvTitle.text = it.description ?: getString(R.string.NA_ONLY)
                // Only one suffix at the very end is removed: either a hyphen plus letters, or
                // whitespace plus a parenthesised group. Example: "XD-A" becomes "XD", and "XM
                // (AGM)" becomes "XM".
                binding.tvFlag.text = flag.replace(Regex("(?:-[A-Za-z]+|\\s*\\([^)]*\\))$"), "")
                corporationDetailsAdapter.setAdapterData(corporateActionDetailsItems)
                binding.corporateActionDetailsCard.visibility = View.VISIBLE
                binding.tvDisclaimer.visibility = View.VISIBLE
                binding.tvDataNotAvailable.visibility = View.GONE
            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }
                ?: run {
                    binding.corporateActionDetailsCard.visibility = View.GONE
                    binding.tvDisclaimer.visibility = View.GONE
                    binding.tvDataNotAvailable.visibility = View.VISIBLE
                }
        // This runs on both branches and after a caught exception.
        hideProgressBar()
    }

    private fun setBold16(tv: TextView) {
        TextViewCompat.setTextAppearance(tv, com.fenroria.core.R.style.bold16)
    }

    private fun setBold12(tv: TextView) {
        TextViewCompat.setTextAppearance(tv, com.fenroria.core.R.style.bold12)
    }

    private fun setSemiBold14(tv: TextView) {
        TextViewCompat.setTextAppearance(tv, com.fenroria.core.R.style.semiBold14)
    }

    private fun setSemiBold20(tv: TextView) {
        TextViewCompat.setTextAppearance(tv, com.fenroria.core.R.style.semiBold20)
    }

    private fun getBenefitDetails(
        symbol: String,
        flag: String,
        date: String,
        announceDate: String,
        seq: String
    ) {
        // When flag equals the xd string ignoring case, the request sends the event type instead,
        // or the xd string if type is null. Any other flag is sent as is.
        val typeFlag =
            if (flag.equals(getString(com.fenroria.account.R.string.xd), ignoreCase = true))
                type ?: getString(com.fenroria.account.R.string.xd)
            else flag
        accountViewModel.getBenefitDetails(
            this,
            hawkPreferences.authen,
            symbol,
            typeFlag,
            hawkPreferences.loginUser,
            date,
            announceDate,
            seq)
    }

    private fun processBenefitDetailsData(benefitDetailsResponse: BenefitDetailsResponse) {
        // A null type becomes "" and null data becomes an empty list, so the provider always gets
        // non-null input.
        val benefitDetailsItems =
            CorporateActionDetailsProvider.getBenefitDetailsByFlag(
                this, flag, type ?: "", benefitDetailsResponse.data ?: emptyList())
        // The as_of_date string is a format pattern that receives the formatted dataDate.
        binding.tvMyBenefitDate.text =
            String.format(
                getString(com.fenroria.core.R.string.as_of_date),
                // A null dataDate becomes an empty string, which fails to parse, so the NA text
                // is shown.
                formatDateOrNa(benefitDetailsResponse.dataDate ?: ""))
        // When the list is empty, only the card is hidden and the adapter keeps whatever it showed
        // before.
        if (benefitDetailsItems.isNotEmpty()) {
            benefitDetailsGroupAdapter.setAdapterData(benefitDetailsItems)
            binding.myBenefitDetailsCard.visibility = View.VISIBLE
        } else {
            binding.myBenefitDetailsCard.visibility = View.GONE
        }
        hideProgressBar()
    }

    /** The yyyy-MM-dd date as "MMM dd, yyyy"; the NA text when it cannot be parsed. */
    private fun formatDateOrNa(date: String): String =
        try {
            // A fresh Constants is built for each formatter. A null from parse gives the NA text,
            // just as an exception does.
            Constants().yearMonthDateFormat.parse(date)?.let { formattedDate ->
                Constants().monthDateCommaYearFormat.format(formattedDate)
                    ?: getString(R.string.NA_ONLY)
            } ?: getString(R.string.NA_ONLY)
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
            getString(R.string.NA_ONLY)
        }

    private fun showProgressBar() {
        binding.progressbarBackground.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progressbarBackground.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * EventBus finds this handler by its onEvent name. Commands other than "Check_DR" are ignored.
     */
    fun onEvent(event: MessageF2F) {
        val command = event.command
        if (command == "Check_DR") {
            // Only the text changes here, and its visibility is still set by
            // processCorporateActionDetailsData. A param equal to "DR" ignoring case picks the DR
            // variant of the remarks for the current flag and type.
            binding.tvDisclaimer.text =
                CorporateActionDetailsProvider.getRemarksByFlag(
                    this, flag, type ?: "", event.param.equals("DR", ignoreCase = true))
        }
    }
}
