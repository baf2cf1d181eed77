/*
 * Runs a screen that shows one radar's name, description, icon and a list of its sub-radars, split
 * in the MVP style with SubRadarsPageActivityPresenter. The activity builds the views and forwards
 * every click, lifecycle step and server result to the presenter. The presenter drives the screen
 * back through the View methods. In setupInstance the activity registers mRequestCallBack on the
 * shared request model and hands the intent extras to presenter.setBundle. When the presenter
 * calls callFilterList or callRadarsCount, a request is sent and the loading dialog is shown. The
 * reply comes back through mRequestCallBack, which dismisses the dialog and passes count results
 * on to presenter.setRadarsCount.
 */
package com.meltatra.stockradars.Radars.RadarsMenu.SubRadarsPage

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.meltatra.stockradars.BaseClass.BaseMvpActivity
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.Radars.SignalDetail.SignalDetailActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.StockRadarsApi.model.BuilderModel
import com.meltatra.stockradars.StockRadarsApp
import com.meltatra.stockradars.View.InfoRadarDialogActivity
import com.meltatra.stockradars.databinding.ActivitySubRadarsBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class SubRadarsPageActivity : BaseMvpActivity<SubRadarsPageActivityInterface.Presenter>(),
        SubRadarsPageActivityInterface.View,
        SubRadarsAdapter.SubRadarsListener, View.OnClickListener {

    /**
     * Inflated in createPresenter rather than setupView, so getLayoutView and getToolbarView throw
     * an uninitialized-property error if the base class calls them before createPresenter.
     */
    private lateinit var binding: ActivitySubRadarsBinding
    private lateinit var loadingDialog: ProgressDialog
    private lateinit var adapter: SubRadarsAdapter
    lateinit var requestModel: StockRadarsRequestModel
    lateinit var stockRadarsAPI: StockRadarsAPI
    override fun bindView() {}
    override fun initialize() {}
    override fun createPresenter(): SubRadarsPageActivityInterface.Presenter {
        // The binding must exist before the base class asks for the layout and toolbar views, so
        // it is inflated here, ahead of creating the presenter.
        binding = ActivitySubRadarsBinding.inflate(layoutInflater)
        return SubRadarsPageActivityPresenter.create()
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getToolbarView(): View? {
        return binding.toolbar
    }

    override fun setupInstance() {
        stockRadarsAPI = StockRadarsAPI.INSTANCE
        requestModel = stockRadarsAPI.getStockRadarsRequestModel(this)
        // Registered before any request is made, so replies to requests sent from this screen
        // reach mRequestCallBack.
        requestModel!!.onRequestCallBack = mRequestCallBack
        val extras = intent.extras
        if (extras != null) {
            // A missing name, description or id becomes an empty string before it is passed to the
            // presenter.
            val name = extras.getString("RADAR_NAME")
            val des = extras.getString("RADAR_DESC")
            val id = extras.getString("RADAR_ID")
            // The list travels as a Serializable extra and is cast back to ArrayList<Radar>
            // without an element check.
            @Suppress("UNCHECKED_CAST") val list = extras.getSerializable("RADARSLIST") as ArrayList<Radar>?
            presenter.setBundle(name ?: "", des ?: "", id ?: "", list!!)
        }
    }

    override fun setupView() {
        val toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)
        val logo: ImageView = toolbar.findViewById(R.id.logo_icon)
        toolbar.title = ""
        // Only the exact value "delay" selects the delayed-data header logo; any other value shows
        // the standard logo.
        val r = if(StockRadarsAPI.INSTANCE.userModel.getIsRealtimeUser() == "delay"){
            R.drawable.ic_header_broker_delay
        }else{
            R.drawable.ic_header_broker
        }
        logo.setImageResource(r)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        logo.setOnClickListener { Util.goToTrade(this) }
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        // Make sure the toolbar exists in the activity and is not null
        setSupportActionBar(toolbar)
        // The loading dialog is created here, so callFilterList and callRadarsCount only work
        // after setupView has run; their try blocks swallow any failure from show().
        loadingDialog = initLoadingDialog()
        initRecyclerView()
        binding.iconShare.setOnClickListener(this@SubRadarsPageActivity)
        binding.infoRadars.setOnClickListener(this@SubRadarsPageActivity)
        binding.radarname.setOnClickListener(this@SubRadarsPageActivity)
        binding.radarDesc.setOnClickListener(this@SubRadarsPageActivity)
        binding.radarIconImage.setOnClickListener(this@SubRadarsPageActivity)
    }

    /**
     * The share icon goes to onClickShare, while the info button, name, description and icon all
     * open the radar description through onClickRadarDes; any other view is ignored.
     */
    override fun onClick(view: View) {
        if (view == binding.iconShare) {
            presenter.onClickShare()
        } else if (view == binding.infoRadars) {
            presenter.onClickRadarDes()
        } else if (view == binding.radarname) {
            presenter.onClickRadarDes()
        } else if (view == binding.radarDesc) {
            presenter.onClickRadarDes()
        } else if (view == binding.radarIconImage) {
            presenter.onClickRadarDes()
        }
    }

    override fun setDes(name: String) {
        binding.radarDesc.text = name
    }

    override fun setName(name: String) {
        binding.radarname.text = name
        // Names of 21 or more characters shrink to 18sp, while shorter names keep the size set by
        // the layout.
        if (name.length >= 21) binding.radarname.setTextSize(TypedValue.COMPLEX_UNIT_SP,18F)
    }

    override fun setImageIcon(iconName: String) {
        // lazyLoadImage appends the icon name and ".png", so an icon named "abc" loads from the
        // image server plus "/images/main_radars/abc.png".
        val url = StockRadarsAPI.INSTANCE.urlImageServer() + "/images/main_radars/"
        lazyLoadImage(binding.radarIconImage, iconName, url)
    }

    override fun showShareIcon() {
        binding.iconShare.visibility = View.VISIBLE
    }

    override fun hideShareIcon() {
        // INVISIBLE rather than GONE keeps the icon's space, so the header layout does not shift
        // when sharing is hidden.
        binding.iconShare.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        StockRadarsApp.activityResumed()
        // Each resume clears the range-radar settings held on the shared API singleton (sorting,
        // arranging, date back to "1") before the presenter refreshes.
        stockRadarsAPI!!.isRangeRadarsSetting = false
        stockRadarsAPI!!.sortRangeRadars = ""
        stockRadarsAPI!!.arrangeRangeRadars = ""
        stockRadarsAPI!!.dateRangeRadars = "1"
        presenter.onResume()
    }

    /**
     * Sends the filter-list request and shows the loading dialog; mRequestCallBack dismisses the
     * dialog when the reply arrives.
     */
    override fun callFilterList() {
        requestModel?.requestFilterList()
        try {
            loadingDialog?.show()
        } catch (ignored: Exception) {
        }
    }

    override fun callRadarsCount(radarId: String) {
        requestModel.requestCountRadars(radarId)
        try {
            loadingDialog?.show()
        } catch (ignored: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
        StockRadarsApp.activityPaused()
    }

    /**
     * The dialog is dismissed before the result is checked, so a failed request does not leave the
     * spinner showing; a failed result then returns without any further handling.
     */
    private val mRequestCallBack = OnRequestCallBack { event, result, msg, obj ->
        try {
            loadingDialog!!.dismiss()
        } catch (ignored: Exception) {
        }
        if (!result) {
            return@OnRequestCallBack
        }
        if (event == "requestFilterList") {
            @Suppress("UNCHECKED_CAST") val filterList = obj as ArrayList<BuilderModel?>
            for (i in 0 until filterList.size) {
                val radar = Radar()
                radar.name = filterList[i]!!.filterName
                radar.id = "My Radars"
                requestModel!!.requestFilterItem(filterList[i]!!.filterName)
                radar.count = 1
            }

            if (stockRadarsAPI!!.userModel.brokerName == "StockRadars" ||
                    stockRadarsAPI!!.userModel.brokerName.equals("yuanta", ignoreCase = true) ||
                    stockRadarsAPI!!.userModel.brokerName.equals("globlex", ignoreCase = true) ||
                    stockRadarsAPI!!.userModel.brokerName.equals("krungsri", ignoreCase = true) ||
                    Util.isWhiteLabelUpCore()) {
                val radar = Radar()
                radar.name = "add a new Radars"
                radar.id = "add a new Radars"
                radar.purchased = "My Radars"
                radar.count = 1
            }
        } else if (event == "requestCountRadars") {
            // Count results are cast to ArrayList<Radar> and passed to the presenter, which
            // decides what to show.
            @Suppress("UNCHECKED_CAST") val items = obj as ArrayList<*>
            presenter.setRadarsCount(items as ArrayList<Radar>)
        }
    }

    private fun initRecyclerView() {
        // The activity is passed as both the context and the SubRadarsListener, so row taps arrive
        // at onClickItem.
        adapter = SubRadarsAdapter(this, this)
        val manager = androidx.recyclerview.widget.LinearLayoutManager(this)
        manager.isSmoothScrollbarEnabled = true
        binding.rvSubradars.layoutManager = manager
        binding.rvSubradars.adapter = this.adapter
    }

    override fun setResult(radarsList: ArrayList<Radar>) {
        // Replaces the adapter's list outright and redraws every row.
        adapter.radarsList = radarsList
        adapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed without any action, and the toolbar home arrow acts
            // like the back button.
            R.id.action_settings -> true
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_appcompat_empty, menu)
        // The empty item's icon is wrapped and tinted transparent, so the menu slot stays but
        // nothing is visible; if the item has no icon, null is assigned back.
        var icon = menu.findItem(R.id.action_empty).icon
        if (icon != null) {
            icon = DrawableCompat.wrap(icon)
        }
        if (icon != null) {
            DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.transparent))
        }
        menu.findItem(R.id.action_empty).icon = icon
        return true
    }

    /**
     * Chooses an image source by name. "My Radars" looks up a local drawable by the name
     * Util.getIconName gives for "Your Radars". "add a new Radars" uses the builder drawable. Any
     * other name becomes urlPath + name + ".png". All three load through Glide, fall back to
     * icon_radar on error and cache on disk.
     */
    fun lazyLoadImage(imageView: ImageView, name: String, urlPath: String) {
        val options = RequestOptions().error(R.drawable.icon_radar).diskCacheStrategy(DiskCacheStrategy.ALL)
        if (name == "My Radars") {
            val imageRes = resources.getIdentifier(Util.getIconName("Your Radars"), "drawable", packageName)
            Glide.with(this).load(imageRes).apply(options).into(imageView)
        } else if (name == "add a new Radars") {
            Glide.with(this).load(R.drawable.ic_my_radars_builder).apply(options).into(imageView)
        } else {
            val urlFull: String = urlPath + name + ".png"
            Glide.with(this).load(urlFull).apply(options).into(imageView)
        }
    }

    override fun onClickItem(position: Int) {
        presenter.onClickItem(position)
    }

    override fun openShareProvider(url: String) {
        // Opens the system share chooser flow with the URL as plain text.
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }

    override fun openSignalDetail(name: String, des: String, radarId: String, radarCount: Int) {
        // SignalDetailActivity reads these extras under these exact keys: ServiceName,
        // ServiceDesc, ServiceId and StockCount.
        val intent = Intent(this, SignalDetailActivity::class.java)
        intent.putExtra("ServiceName", name)
        intent.putExtra("ServiceDesc", des)
        intent.putExtra("ServiceId", radarId)
        intent.putExtra("StockCount", radarCount)
        startActivity(intent)
    }

    override fun openRadarDes(name: String, des: String, radarId: String, radarsList: ArrayList<Radar>) {
        val intent = Intent(this, InfoRadarDialogActivity::class.java)
        val bundle = Bundle()
        // The radar list goes through a Bundle as a Serializable, and the name, description and id
        // use lowercase-first keys that differ from the signal-detail ones.
        bundle.putSerializable("list", radarsList)
        intent.putExtras(bundle)
        intent.putExtra("serviceName", name)
        intent.putExtra("radarDesc", des)
        intent.putExtra("serviceId", radarId)
        startActivity(intent)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so that view inflation on this screen passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
