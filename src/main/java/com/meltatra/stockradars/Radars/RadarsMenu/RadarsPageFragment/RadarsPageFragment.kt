/*
 * Shows the radar card list with six shortcut headers and hands data and clicks to a presenter.
 * setupInstance registers mRequestCallBack on the shared StockRadarsAPI request model.
 * callRadarsService and callFilterMyRadars start requests, and their results flow back through
 * that callback into the presenter, which hands a finished list to setResult for the adapter.
 * onResume tells the presenter whether My Radars is enabled and which items are purchased.
 * setResult also consumes a pending "radars=" deep link once.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.RadarsPageFragment

import android.content.Intent
import android.os.Bundle
import android.view.View.OnClickListener
import com.meltatra.stockradars.BaseClass.BaseMvpFragment
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.Radars.RadarsMenu.RadarsPageFragment.RadarsPageFragmentInterface.Presenter
import com.meltatra.stockradars.Radars.RadarsMenu.RadarsPageFragment.RadarsPageFragmentInterface.View
import com.meltatra.stockradars.Radars.RadarsMenu.SubRadarsPage.SubRadarsPageActivity
import com.meltatra.stockradars.Radars.SignalDetail.SignalDetailActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.BuilderModel
import com.meltatra.stockradars.databinding.FragmentEditorChoiceBinding
import java.io.Serializable
import timber.log.Timber

class RadarsPageFragment : BaseMvpFragment<Presenter>(), View,
    OnClickListener {

    private lateinit var binding: FragmentEditorChoiceBinding

    override fun bindView(view: android.view.View) {
    }

    override fun getLayoutID(): Int {
        return 0
    }

    override fun initialize() {

    }

    /**
     * binding is assigned only here, so getLayoutView and setupView depend on this running first.
     */
    override fun createPresenter(): Presenter {
        binding = FragmentEditorChoiceBinding.inflate(layoutInflater)
        return RadarsPageFragmentPresenter.create()
    }

    override fun getLayoutView(): android.view.View? {
        return binding.root
    }

    override fun setupInstance() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        requestModel = stockRadarsAPI!!.getStockRadarsRequestModel(activity)
        // Results of every request this model makes arrive in mRequestCallBack, told apart by
        // their request key.
        requestModel!!.setOnRequestCallBack(mRequestCallBack)
    }

    override fun setResult(radarsList: ArrayList<Radar>) {
        adapter.setRadarsList(radarsList)
        adapter.notifyDataSetChanged()

        //review deeplink
        val destination = stockRadarsAPI!!.destination
        // destination!! throws if it is null. The prefix is removed wherever it occurs, so
        // "radars=12" gives "12". destination is then cleared, so the link is handled only on the
        // first setResult that sees it.
        if(destination!!.contains("radars=")){
            val cleanDestination = destination.replace("radars=","")
            presenter.checkDeeplink(cleanDestination)
            stockRadarsAPI!!.destination = ""
        }
    }

    override fun setupView() {
        val smoothScroller = LinearLayoutManagerWithSmoothScroller(activity)
        smoothScroller.setSmoothScrollbarEnabled(true)

        binding.btnHeader1.setOnClickListener(this)
        binding.btnHeader2.setOnClickListener(this)
        binding.btnHeader3.setOnClickListener(this)
        binding.btnHeader4.setOnClickListener(this)
        binding.btnHeader5.setOnClickListener(this)
        binding.btnHeader6.setOnClickListener(this)

        binding.recyclerViewEditor.layoutManager = smoothScroller
        binding.recyclerViewEditor.adapter = adapter

    }

    override fun onResume() {
        super.onResume()

        val list = StockRadarsAPI.INSTANCE.prepareListMenu()
        // The flag is reset to false first, so a menu list without the builder entry turns My
        // Radars off again on every resume.
        presenter.setEnableMyRadars(false)
        for (menu in list) {
            if (menu.name == getString(R.string.MENU_RADARS_BUILDER)) {
                presenter.setEnableMyRadars(true)
            }
        }

        presenter.onResume()

        val purchasedList = stockRadarsAPI!!.getPurchasedItem()
        presenter.setPurchasedItemList(purchasedList)

    }

    /**
     * Index of the last tapped header, 0 to 5, which is one less than the value passed to
     * selectHeader; it is restored in onActivityCreated.
     */
    private var selectNum = 0
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("SELECT", selectNum)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            selectNum = savedInstanceState.getInt("SELECT")
        }
    }

    override fun callFilterMyRadars() {
        requestModel!!.requestFilterList()
    }

    override fun callRadarsService() {
        requestModel!!.requestOpenRadarsV3a()
    }

    /***************************************************************************************************************************
     * Router
     */
    override fun openRadar(name: String, desc: String, id: String, radarsList: ArrayList<Radar>, index: Int) {
        val intent = Intent(context, SubRadarsPageActivity::class.java)
        intent.putExtra("RADAR_NAME", name)
        intent.putExtra("RADAR_DESC", desc)
        intent.putExtra("RADAR_ID", id)
        intent.putExtra("RADARSLIST", radarsList as Serializable)
        startActivity(intent)
    }

    override fun openSignal(name: String, desc: String, id: String, index: Int) {
        val intent = Intent(context, SignalDetailActivity::class.java)
        intent.putExtra("ServiceName", name)
        intent.putExtra("ServiceDesc", desc)
        intent.putExtra("ServiceId", id)
        intent.putExtra("StockCount", "")
        startActivity(intent)

    }

    /**
     * The animation is carried out by the layout manager set in setupView.
     */
    override fun moveToPosition(position: Int) {
        binding.recyclerViewEditor.smoothScrollToPosition(position)
    }


    /**
     * Header n sets selectNum to n-1, passes n to selectHeader, and logs a tracking event.
     */
    override fun onClick(v: android.view.View?) {
        //check code view
        when {
            v === binding.btnHeader1 -> {
                selectNum = 0
                presenter.selectHeader(1)
                Util.trackEvent("radars_shortcut_item_editor's_choice")
            }
            v === binding.btnHeader2 -> {
                selectNum = 1
                presenter.selectHeader(2)
                Util.trackEvent("radars_shortcut_item_for_you")
            }
            v === binding.btnHeader3 -> {
                selectNum = 2
                presenter.selectHeader(3)
                Util.trackEvent("radars_shortcut_item_market_activity")
            }
            v === binding.btnHeader4 -> {
                selectNum = 3
                presenter.selectHeader(4)
                Util.trackEvent("radars_shortcut_item_fundamental")
            }
            v === binding.btnHeader5 -> {
                selectNum = 4
                presenter.selectHeader(5)
                Util.trackEvent("radars_shortcut_item_technical")
            }
            v === binding.btnHeader6 -> {
                selectNum = 5
                presenter.selectHeader(6)
                Util.trackEvent("radars_shortcut_item_realtime")
            }
        }
    }

    companion object {

        fun newInstance(): RadarsPageFragment {
            val fragment = RadarsPageFragment()
            // The arguments are an empty Bundle; nothing is read from them in this class.
            fragment.arguments = Bundle()
            return fragment
        }
    }


    //Manage data
    private var stockRadarsAPI: StockRadarsAPI? = null
    private var requestModel: StockRadarsRequestModel? = null
    /**
     * Created along with the fragment, so it exists before setupView attaches it and before
     * setResult fills it.
     */
    private val adapter = RadarsCardMenuRecyclerViewAdapter()

    /**
     * Failed requests return without logging. The casts check only that data is an ArrayList,
     * because element types are erased. A wrong or null data, or an exception thrown by the
     * presenter, is caught and logged.
     */
    private val mRequestCallBack = OnRequestCallBack { key, result, message, data ->
        if (!result) return@OnRequestCallBack
        //action after request result
        when(key){
            "requestAllRadarsV3a" -> {

                try{
                    val radarsList = data as ArrayList<Radar>
                    presenter.setRadarsList(radarsList)
                }catch (e: Exception){
                    Timber.e("Error %s",e.localizedMessage)
                }

            }
            "requestOpenRadarsV3a" -> {

                try {
                    val radarsList = data as ArrayList<Radar>
                    presenter.setOpenRadarsList(radarsList)
                    // The full list is requested only after the open radars are stored, so along
                    // this path the presenter gets open radars before the full list.
                    requestModel!!.requestAllRadarsV3a()
                } catch (e: Exception) {
                    Timber.e("Error %s", e.localizedMessage)
                }

            }
            "requestFilterList" -> {

                try{
                    val filterBuilderList = data as ArrayList<BuilderModel>
                    presenter.setFilterBuilderList(filterBuilderList)
                } catch (e: Exception) {
                    Timber.e("Error %s", e.localizedMessage)
                }

            }
        }

    }
}
