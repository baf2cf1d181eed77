/*
 * Builds a stock filter by hand and shows live how many stocks it matches. onCreate wires the
 * views, embeds a StockGridFragment and asks for the criteria list. The answer is split into three
 * segments, and picking a group shows either a checkable grid of its items or a number field with
 * more/less. Every edit updates selected and selectedNames together, then onCriteriaChanged
 * refreshes the chips and hands the grid a JSON filter. The grid calls back with the match count,
 * the save result and requests to hide or show the menu.
 */
package com.meltatra.stockradars.RadarsBuilder

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltatra.stockradars.Controller.StockGridFragment
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.View.ErrorDialog
import com.meltatra.stockradars.databinding.ActivityRadarsBuilderBinding
import com.meltatra.stockradars.databinding.RadarsBuilderMenuItemBinding
import com.meltatra.stockradars.databinding.RadarsBuilderSelectedItemBinding

import org.json.JSONArray
import org.json.JSONObject

/**
 * Radars Builder: the user picks criteria from the builder's three groups (radars, SET indexes and
 * stats, from requestListRadarsInBuilder), the stock grid below shows the stocks that match, and
 * the criteria can be saved under a name as one of "My Radars". Extra "FILTER" is "add a new
 * Radars" for a new builder, or the name of the saved filter being worked on.
 */
class RadarsBuilderActivity : LogOutActivity() {

    /**
     * Set in onCreate before any listener can fire; the callbacks and adapters below all read
     * them.
     */
    private lateinit var binding: ActivityRadarsBuilderBinding
    private lateinit var requestModel: StockRadarsRequestModel
    private lateinit var stockGridFragment: StockGridFragment

    /**
     * Blank for a new builder, otherwise the saved filter's name; it prefills the save dialog and
     * takes the last name saved.
     */
    private var filterName = ""
    /**
     * Grid (true) or table layout of the stock grid, flipped by gridTableButton.
     */
    private var isGrid = true

    // the three groups of the builder's criteria list, as the segment shows them
    private val radarsGroups = ArrayList<Radar>()
    private val setGroups = ArrayList<Radar>()
    private val statsGroups = ArrayList<Radar>()
    /**
     * Points at one of the three lists itself, not a copy, so the head menu sees them when
     * setCriteriaList refills them.
     */
    private var segmentGroups: ArrayList<Radar> = radarsGroups
    /**
     * Null while the shown segment is empty, which makes taps and stats edits do nothing; compared
     * by identity when the head menu dims its items.
     */
    private var currentGroup: Radar? = null

    /**
     * Chosen criteria by group key: sub-radar ids for radars, values for SET groups. Stats keys
     * hold one entry, the operator (">" or "<") followed by the value typed in.
     */
    private val selected = LinkedHashMap<String, ArrayList<String>>()
    // the text shown for each chosen criterion, by "key|value"
    private val selectedNames = LinkedHashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRadarsBuilderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        setSupportActionBar(binding.toolbar)

        // The new-builder value becomes a blank name so the save dialog opens empty.
        filterName = intent.getStringExtra("FILTER") ?: ""
        if (filterName == "add a new Radars") {
            filterName = ""
        }

        binding.recycleHeadMenu.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycleHeadMenu.adapter = headMenuAdapter
        binding.recycleSelected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycleSelected.adapter = selectedAdapter

        binding.radioSelector1.setOnClickListener { showSegment(radarsGroups) }
        binding.radioSelector2.setOnClickListener { showSegment(setGroups) }
        binding.radioSelector3.setOnClickListener { showSegment(statsGroups) }

        // Grid positions follow group.subRadars order, because selectGroup builds the grid in that
        // order.
        binding.gridviewSubheadMenu.setOnItemClickListener { _, _, position, _ -> toggleSubItem(position) }

        // Switching more/less or typing rebuilds the criterion at once, so each keystroke sends a
        // new filter to the grid.
        binding.radioStatsMore.setOnClickListener { updateStats() }
        binding.radioStatsLess.setOnClickListener { updateStats() }
        // selectGroup's setText also lands here, so showing a stats group rewrites its entry from
        // the field and resends the filter.
        binding.editStats.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateStats()
            }
        })

        binding.gridTableButton.setOnClickListener {
            isGrid = !isGrid
            stockGridFragment.changeViewMode(isGrid)
        }
        // The button is enabled only while the grid reports at least one match; see
        // ChangeStockCount.
        binding.btnBuildRadarsBuilder.setOnClickListener { createDialogSaveName() }

        // The grid starts with no criteria, so it shows the prompt and a count of 0.
        stockGridFragment = StockGridFragment.newInstance("requestStockInRadarsBuilder", "BuilderFirstTime")
        supportFragmentManager.beginTransaction().replace(R.id.containerGrid, stockGridFragment).commit()
        // The list container stays hidden, and the stats row shows only when a stats group is
        // picked.
        binding.containerList.visibility = View.GONE
        binding.layoutStats.visibility = View.GONE

        requestModel = StockRadarsAPI.INSTANCE.getStockRadarsRequestModel(this)
        // The callback is set before the request so its answer is not missed.
        requestModel.setOnRequestCallBack(mRequestCallBack)
        requestModel.requestListRadarsInBuilder()
    }

    /**
     * A failed request only shows its message; the try drops any error raised while showing the
     * dialog. Answers to other request names are ignored.
     */
    private val mRequestCallBack = OnRequestCallBack { name, success, message, data ->
        if (!success) {
            try {
                ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), message)
            } catch (ignored: Exception) {
            }
            return@OnRequestCallBack
        }
        if (name == "requestListRadarsInBuilder") {
            // The unchecked cast only checks ArrayList at runtime; elements are taken as Radar
            // when read.
            @Suppress("UNCHECKED_CAST")
            setCriteriaList(data as ArrayList<Radar>)
        }
    }

    /**
     * Radars entries carry an id, SET entries a list of indexes, and stats neither.
     */
    private fun setCriteriaList(list: ArrayList<Radar>) {
        // Cleared first so a repeated answer replaces the groups instead of adding to them.
        radarsGroups.clear()
        setGroups.clear()
        statsGroups.clear()
        for (item in list) {
            // The id test comes first, so an entry with both an id and sub-items counts as a radar
            // group; one with no id but sub-items goes to setGroups.
            when {
                !item.id.isNullOrEmpty() -> radarsGroups.add(item)
                item.subRadars.isNotEmpty() -> setGroups.add(item)
                else -> statsGroups.add(item)
            }
        }
        // Setting isChecked fires no click listener, so the segment is shown explicitly.
        binding.radioSelector1.isChecked = true
        showSegment(radarsGroups)
    }

    private fun showSegment(groups: ArrayList<Radar>) {
        segmentGroups = groups
        headMenuAdapter.notifyDataSetChanged()
        if (groups.isNotEmpty()) {
            selectGroup(groups[0])
        } else {
            // With no group, both panels hide and currentGroup is cleared so toggles and stats
            // edits stop.
            currentGroup = null
            binding.gridviewSubheadMenu.visibility = View.GONE
            binding.layoutStats.visibility = View.GONE
        }
    }

    private fun selectGroup(group: Radar) {
        currentGroup = group
        headMenuAdapter.notifyDataSetChanged()
        // A null key maps to "", so all such groups share one entry in selected.
        val key = group.key ?: ""
        if (group.subRadars.isEmpty()) {
            // A stats criterion: a value compared with "more" or "less".
            binding.gridviewSubheadMenu.visibility = View.GONE
            binding.layoutStats.visibility = View.VISIBLE
            binding.txtStats.text = group.name
            binding.txtStatsSubfix.text = group.subfix
            // A stored stats entry is the operator plus the number: "<12.5" checks less and puts
            // "12.5" back in the field.
            val chosen = selected[key]?.firstOrNull()
            if (chosen != null) {
                binding.radioStatsLess.isChecked = chosen.startsWith("<")
                binding.radioStatsMore.isChecked = !chosen.startsWith("<")
                binding.editStats.setText(chosen.substring(1))
            } else {
                binding.radioStatsMore.isChecked = true
                binding.editStats.setText("")
            }
            return
        }
        binding.layoutStats.visibility = View.GONE
        binding.gridviewSubheadMenu.visibility = View.VISIBLE
        // Three parallel lists in subRadars order for SubHeadMenuAdapter: the shown name, a
        // numeric id and the checked state.
        val names = ArrayList<String>()
        val ids = ArrayList<Int>()
        val checked = ArrayList<Boolean>()
        val isRadars = !group.id.isNullOrEmpty()
        for (sub in group.subRadars) {
            names.add(itemName(group, sub))
            // Only radar items carry ids; an id that doesn't parse, or any SET item, gives 0.
            ids.add(if (isRadars) sub.id?.toIntOrNull() ?: 0 else 0)
            checked.add(selected[key]?.contains(itemValue(group, sub)) == true)
        }
        // A new adapter each time, so the checks always match selected.
        val adapter = SubHeadMenuAdapter(this, names, ids, checked)
        adapter.setIsRadars(isRadars)
        binding.gridviewSubheadMenu.adapter = adapter
    }

    // Radars list their signals by id with the name in value; SET groups list names with values.
    private fun itemName(group: Radar, sub: Radar): String =
        (if (!group.id.isNullOrEmpty()) sub.value else sub.name) ?: ""

    /**
     * The value stored in selected, and after the bar in selectedNames keys.
     */
    private fun itemValue(group: Radar, sub: Radar): String =
        (if (!group.id.isNullOrEmpty()) sub.id else sub.value) ?: ""

    /**
     * A tap flips one item: key "k" with value "12" is added on the first tap and removed on the
     * next, together with its chip.
     */
    private fun toggleSubItem(position: Int) {
        val group = currentGroup ?: return
        val sub = group.subRadars.getOrNull(position) ?: return
        val key = group.key ?: ""
        val value = itemValue(group, sub)
        val values = selected.getOrPut(key) { ArrayList() }
        if (values.contains(value)) {
            values.remove(value)
            selectedNames.remove("$key|$value")
        } else {
            values.add(value)
            selectedNames["$key|$value"] = itemName(group, sub)
        }
        // An emptied list drops its key, so no empty array is sent and selected can become empty
        // again.
        if (values.isEmpty()) selected.remove(key)
        // Redrawn so the tapped item's check shows.
        selectGroup(group)
        onCriteriaChanged()
    }

    /**
     * Only stats groups (no sub-items) take a typed value; the entry is rebuilt from the radios
     * and the field each time.
     */
    private fun updateStats() {
        val group = currentGroup ?: return
        if (group.subRadars.isNotEmpty()) return
        val key = group.key ?: ""
        // The old chip goes first because its key holds the old value: typing 1 then 15 replaces
        // "k|>1" with "k|>15".
        selectedNames.keys.removeAll { it.startsWith("$key|") }
        val number = binding.editStats.text.toString().trim()
        // Text that isn't a number, like "" or "-", removes the criterion.
        if (number.toDoubleOrNull() == null) {
            selected.remove(key)
        } else {
            val operator = if (binding.radioStatsLess.isChecked) "<" else ">"
            selected[key] = arrayListOf(operator + number)
            // The chip reads name, operator, number and subfix; trim drops the trailing space when
            // subfix is null, giving e.g. "PE > 15".
            selectedNames["$key|$operator$number"] = "${group.name} $operator $number ${group.subfix ?: ""}".trim()
        }
        onCriteriaChanged()
    }

    /**
     * Sends the new criteria to the grid. With none chosen the grid gets the empty filter "\"\"",
     * which shows the prompt without a request.
     */
    private fun onCriteriaChanged() {
        // The chips list is redrawn in full from selectedNames.
        selectedAdapter.notifyDataSetChanged()
        stockGridFragment.changeFilter(buildFilter())
    }

    private fun buildFilter(): String {
        if (selected.isEmpty()) return "\"\""
        val json = JSONObject()
        // Each key becomes a JSON array in insertion order, e.g. {"k":["12","30"],"s":[">15"]}.
        for ((key, values) in selected) {
            json.put(key, JSONArray(values))
        }
        return json.toString()
    }

    /**
     * Called by the stock grid with the number of stocks the criteria match.
     */
    fun ChangeStockCount(count: Int) {
        binding.txtResultRadarsBuilder.text = count.toString()
        // A count of 0 disables saving, so an empty result can't be stored.
        binding.btnBuildRadarsBuilder.isEnabled = count > 0
    }

    /**
     * Called by the stock grid once the save answer comes: true when the filter was stored.
     */
    fun isSaveFinish(isSuccess: Boolean) {
        if (isSuccess) {
            // On success the builder closes; on failure it stays open with its criteria.
            finish()
        } else {
            try {
                ErrorDialog.showDialog(this, getString(R.string.ERROR_TITLE), getString(R.string.CANNOT_CONNECT_TO_SERVER_TRY_AGAIN))
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * The criteria menu makes room for the results while the stock grid is scrolled down.
     */
    fun HideSubMenu() {
        binding.layoutMenuRadarsBuilder.visibility = View.GONE
    }

    fun ShowSubMenu() {
        binding.layoutMenuRadarsBuilder.visibility = View.VISIBLE
    }

    private fun createDialogSaveName() {
        val input = EditText(this)
        // Prefilled with the current name, so saving an existing filter keeps its name unless
        // changed.
        input.setText(filterName)
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(getString(R.string.MENU_RADARS_BUILDER))
            .setView(input)
            .setPositiveButton(getString(R.string.OK_BUTTON)) { _, _ ->
                val value = input.text.toString().trim()
                // A blank name only shows a toast; the dialog still closes and nothing is sent.
                // The save answer comes back through isSaveFinish.
                if (value.isNotEmpty()) {
                    // Kept so the dialog offers it again if the save fails.
                    filterName = value
                    stockGridFragment.saveRadarsBuilder(value, buildFilter())
                } else {
                    Toast.makeText(this, R.string.builder_no_name, Toast.LENGTH_LONG).show()
                }
            }
            .setNegativeButton(getString(R.string.CANCEL_BUTTON), null)
            .show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's back arrow acts like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // the groups of the segment shown; the current one is dimmed less
    private val headMenuAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Holders are plain; the views are bound again from itemView on each bind.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = RadarsBuilderMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = RadarsBuilderMenuItemBinding.bind(holder.itemView)
            val group = segmentGroups[position]
            item.txtHeadMenuItem.text = group.name
            item.imgHeadMenuItem.setImageResource(R.drawable.icon_radar)
            // Only the current group is drawn opaque, the others at half alpha.
            item.layoutHeadMenuItem.alpha = if (group === currentGroup) 1f else 0.5f
            // selectGroup notifies this adapter, so the newly current item is redrawn.
            item.layoutHeadMenuItem.setOnClickListener { selectGroup(group) }
        }

        override fun getItemCount(): Int = segmentGroups.size
    }

    // the chosen criteria; a tap takes one out
    private val selectedAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = RadarsBuilderSelectedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = RadarsBuilderSelectedItemBinding.bind(holder.itemView)
            // elementAt walks the map in insertion order, so chips appear in the order chosen;
            // entry.key is "key|value".
            val entry = selectedNames.entries.elementAt(position)
            item.txtSelectedItem.text = entry.value
            item.imgSelectedItem.setImageResource(R.drawable.check)
            item.selectLayout.setOnClickListener { removeCriterion(entry.key) }
        }

        override fun getItemCount(): Int = selectedNames.size
    }

    /**
     * Splits at the first bar: "s|>15" gives key "s" and value ">15", matching how entries are
     * stored.
     */
    private fun removeCriterion(nameKey: String) {
        val key = nameKey.substringBefore("|")
        val value = nameKey.substringAfter("|")
        selectedNames.remove(nameKey)
        val values = selected[key]
        if (values != null) {
            values.remove(value)
            if (values.isEmpty()) selected.remove(key)
        }
        // The shown group is redrawn so its checks or stats field reflect the removal.
        currentGroup?.let { selectGroup(it) }
        onCriteriaChanged()
    }
}
