/*
 * Shows a month calendar of corporate-action events and, below it, a list of the events for the
 * selected day. The list can cover every symbol or only the stocks held in the user's portfolio.
 * onViewCreated wires the segment, buttons, calendar and list, then asks the view model for
 * portfolio positions. Each month-scroll callback requests that month's events. The LiveData
 * observers store events in allEvents and positions in equityPortPositionData, and
 * separateAllOrPortfolioSymbol derives inPortfolioEvents from the two. selectDate is the shared
 * refresh point: it redraws the affected day cells, updates the date label and reruns the flag
 * filter, using selectedDate, isAllSymbol and currentYearMonthString. Token-expiry and service
 * errors leave the fragment as EventBus messages.
 */
package com.fenroria.account.ui.benefit

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenroria.account.data.eventbus.MessageOpenCorporateActionDetails
import com.fenroria.account.data.response.EventInRangeMarker
import com.fenroria.account.data.response.EventInRangeResponse
import com.fenroria.account.data.response.PortfolioPositionResponseItem
import com.fenroria.account.databinding.FragmentAccountBenefitBinding
import com.fenroria.account.databinding.ViewBenefitCalendarDayBinding
import com.fenroria.account.databinding.ViewCalendarDayLegendBinding
import com.fenroria.account.viewModel.AccountViewModel
import com.fenroria.core.R
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.HawkPreferences
import com.fenroria.core.data.local.MessageKSTokenExpired
import com.fenroria.core.data.local.MessageServiceError
import com.fenroria.core.ui.CommonAlertDialog
import com.fenroria.core.util.PixelUtil
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Implements BenefitListener so that taps on detail rows in the adapter come back through
 * onBenefitDetailClick.
 */
class AccountBenefitFragment : Fragment(), BenefitAdapter.BenefitListener {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentAccountBenefitBinding
    private lateinit var benefitAdapter: BenefitAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * The highlighted day. It is null until the first selectDate call, so readers fall back to
     * today.
     */
    @JvmField
    var selectedDate: LocalDate? = null
    /**
     * The visible month as text from Constants().yearMonthFormat. It is sent as both ends of the
     * event request and passed to YearMonth.parse, which accepts only ISO year-month text, so the
     * format must produce that shape.
     */
    private var currentYearMonthString = ""

    /**
     * Picks the map that drives the day dots and the list: allEvents when true, inPortfolioEvents
     * when false.
     */
    @JvmField
    var isAllSymbol = true
    /**
     * A snapshot of allEvents with its own lists, taken before the background filter runs. The
     * filter reads this copy, so clearing allEvents on a new response does not change the map
     * being iterated.
     */
    private var events: MutableMap<String, ArrayList<EventInRangeMarker>> = mutableMapOf()

    @JvmField
    val allEvents: MutableMap<String, ArrayList<EventInRangeMarker>> = mutableMapOf()

    /**
     * A subset of allEvents that keeps only markers whose symbol is held. The whole map is
     * replaced on each split, and dates with no matching marker are left out.
     */
    @JvmField
    var inPortfolioEvents: MutableMap<String, ArrayList<EventInRangeMarker>> = mutableMapOf()
    private var equityPortPositionData = arrayListOf<PortfolioPositionResponseItem>()
    /**
     * Fixed when the fragment is created. It is the fallback selection and is chosen again
     * whenever the scroll returns to the current month.
     */
    private val today: LocalDate = LocalDate.now()

    private val hawkPreferences = HawkPreferences.getInstance()

    //==================================================================================================================
    //View Model
    private val accountViewModel: AccountViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAccountBenefitBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding exists once onCreateView has run. The views and observers are wired before the
     * portfolio request, so the response has somewhere to go.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSegment()
        setupClickers()
        setupCalendar()
        initRecyclerView()
        setupViewModelObservers()
        requestEquityPortPosition()
    }

    private fun setupClickers() {
        binding.benefitFilterButton.setOnClickListener {
            showBenefitFilterDialog()
        }
        // Both arrows move one month from the first visible month. If no month is visible,
        // findFirstVisibleMonth returns null and the tap does nothing.
        binding.calendarNextMonth.setOnClickListener {
            binding.benefitCalendar.findFirstVisibleMonth()?.let {
                binding.benefitCalendar.smoothScrollToMonth(
                    it.yearMonth.nextMonth
                )
            }
        }
        binding.calendarPrevMonth.setOnClickListener {
            binding.benefitCalendar.findFirstVisibleMonth()?.let {
                binding.benefitCalendar.smoothScrollToMonth(
                    it.yearMonth.previousMonth
                )
            }
        }
    }

    private fun setupSegment() {
        // Both branches switch the active map, reselect the current day so the list is filtered
        // against it, and redraw the visible month so the dots follow the same map.
        binding.benefitSegment.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.radioAll.id) {
                isAllSymbol = true
                selectDate(selectedDate ?: today)
                binding.benefitCalendar.notifyMonthChanged(YearMonth.parse(currentYearMonthString))
            } else if (checkedId == binding.radioMyPortfolio.id) {
                isAllSymbol = false
                selectDate(selectedDate ?: today)
                binding.benefitCalendar.notifyMonthChanged(YearMonth.parse(currentYearMonthString))
            }
        }
    }

    /**
     * Sets up the calendar with weeks starting on Sunday and a three-year range. For current year
     * Y, the range runs from January of Y-1 to December of Y+1, which is 36 months.
     */
    private fun setupCalendar() {
        val daysOfWeek = daysOfWeek(firstDayOfWeek = DayOfWeek.SUNDAY)
        val currentMonth = YearMonth.now()
        val firstMonth = YearMonth.of(currentMonth.year, Month.JANUARY).minusYears(1)
        val lastMonth = YearMonth.of(currentMonth.year, Month.DECEMBER).plusYears(1)
        configureBinders(daysOfWeek)
        // Builds unpadded year-month text from the current month and formats it again through
        // yearMonthFormat to get the stored shape. The result is empty text if the parse gives
        // null.
        currentYearMonthString =
            Constants().yearMonthFormat.parse("${currentMonth.year}-${currentMonth.monthValue}")
                ?.let {
                    Constants().yearMonthFormat.format(it)
                } ?: ""
        // Passes daysOfWeek.first(), which is Sunday, so the grid columns match the legend order
        // the header binder writes.
        binding.benefitCalendar.setup(firstMonth, lastMonth, daysOfWeek.first())
        binding.benefitCalendar.scrollToMonth(currentMonth)
        // On each scroll, this updates the title and the stored month, requests that month's
        // events, adjusts the arrows and moves the selection.
        binding.benefitCalendar.monthScrollListener = {
            binding.calendarMonthYearText.text =
                Constants().yearMonthFormat.parse(it.yearMonth.toString())?.let { date ->
                    Constants().monthYearFormat.format(date)
                }
            currentYearMonthString = Constants().yearMonthFormat.parse("${it.yearMonth.year}-${it.yearMonth.monthValue}")
                ?.let {
                    Constants().yearMonthFormat.format(it)
                } ?: ""
            requestEventInRange()
            when (it.yearMonth) {
                firstMonth -> {
                    binding.calendarPrevMonth.visibility = View.INVISIBLE
                    binding.calendarNextMonth.visibility = View.VISIBLE
                }
                lastMonth -> {
                    binding.calendarPrevMonth.visibility = View.VISIBLE
                    binding.calendarNextMonth.visibility = View.INVISIBLE
                }
                else -> {
                    binding.calendarPrevMonth.visibility = View.VISIBLE
                    binding.calendarNextMonth.visibility = View.VISIBLE
                }
            }
            if (it.yearMonth != currentMonth) {
                selectDate(it.yearMonth.atDay(1))
            } else {
                selectDate(today)
            }
        }
    }

    private fun configureBinders(daysOfWeek: List<DayOfWeek>) {
        // Every day cell is forced to 30dp by 40dp in create, whatever size the layout declares.
        val columnWidthPx = PixelUtil.dpToPx(30, requireContext())
        val columnHeightPx = PixelUtil.dpToPx(40, requireContext())

        // bind assigns day before the cell can be tapped. Taps on padding days from neighbouring
        // months are ignored.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val binding = ViewBenefitCalendarDayBinding.bind(view)

            init {
                view.setOnClickListener {
                    if (day.position == DayPosition.MonthDate) {
                        selectDate(day.date)
                    }
                }
            }
        }
        binding.benefitCalendar.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer {
                val layoutParams = view.layoutParams
                layoutParams.width = columnWidthPx
                layoutParams.height = columnHeightPx
                view.layoutParams = layoutParams
                return DayViewContainer(view)
            }

            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                val textView = container.binding.dayText
                val bg = container.binding.dayTextBackground
                val eventQualifier = container.binding.dayEventDot
                textView.text = data.date.dayOfMonth.toString()
                // There are three cell states. The selected day gets white text on the background
                // with no dot. Other days of the month get black text and a dot only if the active
                // map has a non-empty list for that date. Padding days hide everything.
                if (data.position == DayPosition.MonthDate) {
                    textView.visibility = View.VISIBLE
                    if (data.date == selectedDate) {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        bg.visibility = View.VISIBLE
                        eventQualifier.visibility = View.INVISIBLE
                    } else {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        bg.visibility = View.INVISIBLE
                        // A missing key and an empty list both give GONE, so the dot only appears
                        // for dates that have at least one marker.
                        eventQualifier.visibility =
                            if (when (isAllSymbol) {
                                    true -> allEvents
                                    else -> inPortfolioEvents
                                }[data.date.toString()].isNullOrEmpty()
                            ) View.GONE else View.VISIBLE
                    }
                } else {
                    bg.visibility = View.INVISIBLE
                    textView.visibility = View.INVISIBLE
                    eventQualifier.visibility = View.INVISIBLE
                }
            }
        }

        // The header's legend row must have one TextView per weekday, because its children are
        // indexed into daysOfWeek.
        class MonthViewContainer(view: View) : ViewContainer(view) {
            val legendLayout: LinearLayout = ViewCalendarDayLegendBinding.bind(view).datesRow
        }
        binding.benefitCalendar.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    // The tag marks a header container as filled, so the labels are written once
                    // per container. Each label takes the first three letters of the enum name, so
                    // SUNDAY becomes "SUN".
                    if (container.legendLayout.tag == null) {
                        container.legendLayout.tag = data.yearMonth
                        container.legendLayout.children.map { it as TextView }
                            .forEachIndexed { index, textView ->
                                textView.text = daysOfWeek[index].name.take(3)
                                textView.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black
                                    )
                                )
                            }
                    }
                }
            }
    }

    /**
     * Redraws the previously selected cell and the new one, updates the date label and reruns the
     * filter. The segment, the month scroll, day taps and the split all call this.
     */
    internal fun selectDate(date: LocalDate) {
        val oldDate = selectedDate
        selectedDate = date
        oldDate?.let { binding.benefitCalendar.notifyDateChanged(it) }
        binding.selectedDateText.text =
            Constants().yearMonthDateFormat.parse(date.toString())?.let {
                Constants().monthDateCommaYearFormat.format(it)
            } ?: ""
        binding.benefitCalendar.notifyDateChanged(date)
        // The filter flag is the button's current text. The dialog sets that text to the chosen
        // flag, so a reselect keeps the user's choice.
        filterForCertainFlag(binding.benefitFilterButton.text.toString())
    }

    private fun initRecyclerView() {
        benefitAdapter = BenefitAdapter(requireContext())
        benefitAdapter.setBenefitListener(this)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvBenefit.adapter = benefitAdapter
        binding.rvBenefit.layoutManager = layoutManager
        binding.rvBenefit.setHasFixedSize(true)
    }

    /**
     * Forwards the tapped marker and the selected date's text through EventBus so another
     * component can open the details view.
     */
    override fun onBenefitDetailClick(data: EventInRangeMarker) {
        EventBus.getDefault()
            .post(MessageOpenCorporateActionDetails(true, data, selectedDate.toString()))
    }

    /**
     * Null values from the LiveData are ignored. An error posts only the second element of the
     * error pair.
     */
    private fun setupViewModelObservers() {
        accountViewModel.eventInRangeData.observe(viewLifecycleOwner) {
            if (it != null) {
                processEventInRangeData(it)
            }
        }
        accountViewModel.portPositionData.observe(viewLifecycleOwner) {
            if (it != null) {
                processEquityPortPositionData(it)
            }
        }
        accountViewModel.tokenExpiredData.observe(viewLifecycleOwner) {
            if (it != null) {
                EventBus.getDefault().post(MessageKSTokenExpired(true))
            }
        }
        accountViewModel.errorMessageData.observe(viewLifecycleOwner) {
            if (it != null) {
                EventBus.getDefault().post(MessageServiceError(true, it.second))
            }
        }
    }

    /**
     * The same month string is sent as both the start and the end, so each request covers only the
     * visible month.
     */
    private fun requestEventInRange() {
        accountViewModel.getEventInRange(
            requireContext(),
            currentYearMonthString,
            currentYearMonthString
        )
    }

    /**
     * allEvents is always cleared. The portfolio split only reruns when results arrive, so an
     * empty result leaves inPortfolioEvents as it was.
     */
    private fun processEventInRangeData(data: EventInRangeResponse) {
        allEvents.clear()
        if(data.results.isNotEmpty()){
            // If two results share a date, the later one overwrites the earlier.
            data.results.forEach { responseResult ->
                allEvents[responseResult.date] = responseResult.markers
            }
            lifecycleScope.launch {
                separateAllOrPortfolioSymbol()
            }
        }
    }

    private fun requestEquityPortPosition() {
        accountViewModel.getAllPortfolioPosition(requireContext(), hawkPreferences.authen)
    }

    /**
     * distinctBy keeps the first position for each stock, so two rows for the same stock become
     * one. The split only reruns if events are already loaded; otherwise the next event response
     * triggers it.
     */
    private fun processEquityPortPositionData(data: ArrayList<PortfolioPositionResponseItem>) {
        val unique = data.distinctBy { item -> item.stock }
        equityPortPositionData = ArrayList(unique)
        Timber.d(
            "AccountBenefitFragment portfolio loaded: raw=%d distinct=%d symbols=%s",
            data.size,
            equityPortPositionData.size,
            equityPortPositionData.map { it.stock }
        )
        if (allEvents.isNotEmpty()) {
            lifecycleScope.launch {
                separateAllOrPortfolioSymbol()
            }
        }
    }

    private fun showBenefitFilterDialog() {
        val flagTypeList = resources.getStringArray(com.fenroria.account.R.array.flag_types)
        val title = getString(com.fenroria.account.R.string.flag_type)
        // which is the index of the tapped row, so the button text and the filter both use the
        // matching entry of flag_types.
        val dialogClickListener: (DialogInterface, Int) -> Unit =
            { dialog, which ->
                binding.benefitFilterButton.text = flagTypeList[which]
                filterForCertainFlag(flagTypeList[which])
            }
        CommonAlertDialog.showListDialog(
            requireContext(),
            flagTypeList,
            dialogClickListener,
            title,
        )
    }

    /**
     * Asks the view model to filter the active map for the given flag on the selected day, or on
     * today if none is selected. An empty result shows the not-found text and leaves the adapter's
     * previous list hidden underneath.
     */
    private fun filterForCertainFlag(flag: String) {
        val list = accountViewModel.filterForCertainFlag(
            requireContext(),
            when (isAllSymbol) {
                true -> allEvents
                else -> inPortfolioEvents
            },
            flag,
            selectedDate ?: today
        )
        if (list.isNotEmpty()) {
            benefitAdapter.setMarkerList(list)
            // Scrolls back to the top so a new list does not open partway down.
            layoutManager.smoothScrollToPosition(binding.rvBenefit, null, 0)
            hideNotFound()
        } else {
            showNotFound()
        }
    }

    /**
     * Runs the symbol match on Dispatchers.Default and returns to the lifecycleScope context for
     * the view updates at the end.
     */
    private suspend fun separateAllOrPortfolioSymbol() {
        events = allEvents
            .mapValues { (_, markers) -> ArrayList(markers) }
            .toMutableMap()
        val filterBySymbol = withContext(Dispatchers.Default) {
            // Both sides are trimmed and lowercased before comparing, so " abc" in the portfolio
            // matches "ABC" in a marker. Blank stock names are dropped so they cannot match
            // anything.
            val portfolioSymbols = equityPortPositionData
                .asSequence()
                .map { it.stock.trim().lowercase() }
                .filter { it.isNotEmpty() }
                .toSet()

            val filtered = events
                .mapNotNull { (date, markers) ->
                    val filteredMarkers = markers.filter { marker ->
                        marker.symbol.trim().lowercase() in portfolioSymbols
                    }
                    // Dates left with no matching marker are omitted, so the dot lookup finds
                    // nothing and hides the dot.
                    if (filteredMarkers.isNotEmpty()) {
                        date to ArrayList(filteredMarkers)
                    } else {
                        null
                    }
                }
                .toMap()
                .toMutableMap()

            filtered
        }
        inPortfolioEvents = filterBySymbol
        Timber.d(
            "AccountBenefitFragment separateAllOrPortfolioSymbol: isAllSymbol=%s allDates=%d portfolioDates=%d portfolioSymbols=%d selectedDate=%s",
            isAllSymbol,
            events.size,
            inPortfolioEvents.size,
            equityPortPositionData.size,
            selectedDate ?: today
        )
        // Logs sample symbols from both sides when events exist but none matched, for checking why
        // the portfolio view is empty.
        if (inPortfolioEvents.isEmpty() && events.isNotEmpty()) {
            Timber.d(
                "AccountBenefitFragment no portfolio events matched. First event symbols=%s portfolio symbols=%s",
                events.values.firstOrNull()?.map { it.symbol },
                equityPortPositionData.map { it.stock }
            )
        }
        // Redraws the visible month so the dots use the new maps, then reselects the day so the
        // list is rebuilt from them.
        binding.benefitCalendar.notifyMonthChanged(YearMonth.parse(currentYearMonthString))
        selectDate(selectedDate ?: today)
    }

    private fun hideNotFound() {
        binding.dataNotFoundText.visibility = View.GONE
        binding.rvBenefit.visibility = View.VISIBLE
    }

    private fun showNotFound() {
        binding.dataNotFoundText.visibility = View.VISIBLE
        // INVISIBLE, not GONE, keeps the list's layout space while the not-found text is shown.
        binding.rvBenefit.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * Stores the two strings under the keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AccountBenefitFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
