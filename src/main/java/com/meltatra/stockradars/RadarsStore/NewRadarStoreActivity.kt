/*
 * Runs the premium store screen: it lists plans to buy, animates a bar that shows the user's
 * remaining premium days, and carries Play Billing purchases through to the backend. onCreate
 * fills a default list of three plans, wires mRequestCallBack into the shared request model and
 * fires the store, remaining-day and user-type requests, whose answers come back through that one
 * callback keyed by type. Tapping a plan follows itemPressed, billingClientSetup, initialPurchase,
 * the billing flow, onPurchasesUpdated, handlePurchase and buyFinish, and the backend's answer
 * then reaches the callback as "requestPurchaseSuccess". Rooted devices get a dialog instead of
 * billing. The remaining-day fields feed updatePowerBar, the one-second timer and changeWidth.
 */
package com.meltatra.stockradars.RadarsStore

import android.app.ActionBar
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.FragmentTransaction
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.Controller.FriendGetFriendActivity
import com.meltatra.stockradars.LogOutActivity
import com.meltatra.stockradars.MainActivity
import com.meltatra.stockradars.Model.Radar
import com.meltatra.stockradars.Model.StockModel
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.OnRequestCallBack
import com.meltatra.stockradars.StockRadarsApi.StockRadarsRequestModel.StockRadarsRequestModel
import com.meltatra.stockradars.View.ErrorDialog
import com.meltatra.stockradars.View.SimpleDividerItemDecoration
import com.meltatra.stockradars.View.TopHeaderUtil
import com.meltatra.stockradars.View.TypefaceTextView
import com.meltatra.stockradars.View.WrapContentLinearLayoutManager
import com.meltatra.stockradars.util.RootUtil
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import timber.log.Timber

/**
 * Acts as the store list's press listener and as the billing client's listener for purchase
 * updates and purchase queries, so both kinds of result arrive in this activity.
 */
class NewRadarStoreActivity : LogOutActivity(), ActionBar.TabListener, StoreListRecyclerViewAdapter.ItemPurchaseListInterface, PurchasesUpdatedListener, PurchasesResponseListener {
    private var context: Context? = null

    private lateinit var adapter: StoreListRecyclerViewAdapter
    private var listViewStore: RecyclerView? = null
    private var txtRemaining: TypefaceTextView? = null
    private var remainingRing: CircleImageView? = null
    private var layoutPowerBar: LinearLayout? = null
    private var layoutFillPowerBar: LinearLayout? = null
    private var redeemCodeLayout: LinearLayout? = null
    private var carboneumLayout: RelativeLayout? = null
    private var aisImage: ImageView? = null
    private var infoImg: ImageView? = null
    private var layoutRemainning: RelativeLayout? = null

    /**
     * Rows shown by the adapter, in adapter order, so a pressed position indexes straight into
     * this list; the store response clears it and refills it in place.
     */
    private lateinit var purchaseList: ArrayList<ItemPurchase>
    private var isRoot = false

    /**
     * Task cancelled and aborted by onDialogCancle when the user cancels the loading dialog.
     */
    var async: MyAsync? = null

    /**
     * Days of premium left as reported by the backend; 0 until the first answer arrives.
     */
    private var remainingDays = 0
    /**
     * Limits how often a zero remaining-day answer is asked again; onCreate sets it to 1, so at
     * most one retry follows.
     */
    private var retryToCheck = 0

    private val BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7

    /**
     * User type captured in onCreate, compared with later answers to detect a change to "realtime"
     * or "ais".
     */
    private var nowType: String? = null

    private var myAlertDialog: AlertDialog? = null
    var mLayoutManager: WrapContentLinearLayoutManager? = null


    private val lowercaseString = "iphone"
    /**
     * Index of the plan being bought, or -1 when none is in progress.
     */
    private var iPurchase = -1

    private var purchaseOrderId = ""
    /**
     * Holds the sku of the plan last pressed; handlePurchase and the retry dialog send it to the
     * backend.
     */
    private var purchaseId = ""
    private var purchaseToken = ""
    private var purchaseTimeStamp: Long = 0


    /**
     * Store skus; each row in the default list pairs one of these with a backend id from the next
     * group.
     */
    private val subscribtionMonthly = "com.meltatra.subscription1m"
    private val subscribtionYearly = "com.meltatra.subscription1y"
    private val productID_7Days = "com.meltatra.radar.premium7d"
    private val productID_30Days = "com.meltatra.radar.premium30d"
    private val productID_180Days = "com.meltatra.radar.premium180d"
    private val productID_365Days = "com.meltatra.radar.premium365d"
    private val productID_1000Days = "com.meltatra.radar.premium1000d"

    /**
     * Backend ids sent along with the skus in the default rows; all three lifetime products share
     * productDBId.
     */
    private val subscribtionMonthlyId = "20007"
    private val subscribtionYearlyId = "20008"
    private val productDBId = "10005"

    /**
     * When true, a failed purchase answer shows no retry dialog; it is reset to false after each
     * purchase answer.
     */
    private var isRestore = false


    var stockRadarsAPI: StockRadarsAPI? = null
    /**
     * Set once a purchase succeeds for a user who was not "realtime"; back navigation then
     * restarts MainActivity instead of just returning.
     */
    private var isChangeToRealtime = false

    /**
     * Assigned at the end of onCreate; the remaining-day branch of the callback starts it.
     */
    private lateinit var cdt1Second: CountDownTimer

    private lateinit var requestModel: StockRadarsRequestModel

    private var isSetup = false
    private var billingClient: BillingClient? = null

    private var ITEM_SKU: String? = null

    /**
     * Handles every backend answer for this screen: it first hides the loading dialog, then on
     * failure shows the message and stops, otherwise dispatches on the request type.
     */
    private val mRequestCallBack = OnRequestCallBack { type, success, message, data ->
        loadingDialog.dismiss()
        // If the error dialog cannot be shown, the same message falls back to a short toast.
        if (!success) {
            try {
                ErrorDialog.showDialog(this@NewRadarStoreActivity, resources.getString(R.string.ERROR_TITLE), message)
            } catch (e: Exception) {
                Toast.makeText(this@NewRadarStoreActivity, "" + message, Toast.LENGTH_SHORT).show()
            }
            return@OnRequestCallBack
        }
        if (type != null) {
            when (type) {
                "requestServiceForSell" -> {
                    // Rebuilds the rows from the backend list, mapping servicename, desc and price
                    // to the row, picking an icon by name, and using iden as the sku and id as the
                    // backend id.
                    val itemList = data as ArrayList<Radar>
                    purchaseList.clear()
                    for (i in itemList.indices) {
                        purchaseList.add(ItemPurchase(
                            itemList[i].servicename,
                            itemList[i].desc,
                            itemList[i].price,
                            findDrawableByName(itemList[i].servicename ?: ""), false, itemList[i].iden, itemList[i].id))
                    }
                    adapter.setPurchaseList(purchaseList)
                    adapter.notifyDataSetChanged()
                }
                "requestRemainingDay" -> {
                    // The message must hold a decimal integer, such as "250"; starting the timer
                    // animates the bar, and updatePowerBar sets the colours at once.
                    remainingDays = message!!.toInt()
                    cdt1Second.start()
                    updatePowerBar()
                    // A zero answer is asked again once: retryToCheck goes from 1 to 2, and a
                    // second zero then stops.
                    if (remainingDays == 0 && retryToCheck <= 1) {
                        retryToCheck++
                        requestModel.requestRemainingDay()
                    }
                }
                "requestAllRadars" -> try {
                    // The socket is connected for "realtime", "ais" and "delay" users and for no
                    // other value.
                    val tlg = data as ArrayList<Radar>
                    if (stockRadarsAPI!!.userModel.isRealtimeUser != "realtime") {
                        if (stockRadarsAPI!!.userModel.isRealtimeUser == "ais") {
                            stockRadarsAPI!!.connectSocket()
                        } else if (stockRadarsAPI!!.userModel.isRealtimeUser == "delay") {
                            stockRadarsAPI!!.connectSocket()
                        }
                    } else {
                        stockRadarsAPI!!.connectSocket()
                    }
                    stockRadarsAPI!!.setRadarMenu(tlg)
                    // The first radar becomes the favourites list; an empty list throws here, and
                    // the catch below only logs it.
                    stockRadarsAPI!!.setFavList(tlg[0])
                    stockRadarsAPI!!.setUserRealTime(stockRadarsAPI!!.userModel.isRealtimeUser)
                } catch (e: Exception) {
                    Timber.e("Error: " + e.localizedMessage)
                }
                "requestPurchaseSuccess" -> {
                    val suc = data as ArrayList<String>
                    // The first element "yes" means the backend accepted the purchase; the user
                    // token is then saved under USER_TOKEN in the private "STOCKRADARS"
                    // preferences.
                    if (suc[0] == "yes") {
                        val mySharedPreferences = getSharedPreferences("STOCKRADARS", Activity.MODE_PRIVATE)
                        val prefsEditor = mySharedPreferences.edit()
                        prefsEditor.putString("USER_TOKEN", stockRadarsAPI!!.userModel.token)
                        prefsEditor.apply()
                        // Only a user who was not already "realtime" is told to log in again and
                        // is sent back through MainActivity.
                        if (nowType != "realtime") {
                            isChangeToRealtime = true
                            showDialog(DLG_SUCCESS)
                        }
                        // Refreshes the remaining days so the bar shows the new total, and clears
                        // the current selection.
                        requestModel.requestRemainingDay()
                        iPurchase = -1
                        isRestore = false
                    } else {
                        // A failed answer during a restore stays silent; otherwise the user may
                        // resend through the retry dialog.
                        if (!isRestore) {
                            showDialog(DLG_RETRY)
                        }
                        isRestore = false
                    }
                }
                "requestUserType" -> if (nowType != "ais" && stockRadarsAPI!!.userType == "ais") {
                    // Fires when the user type turns to "ais" from something else, such as after
                    // the verification page opened by openAISVerify; onResume asks for the type
                    // each time the screen returns.
                    showDialog(DLG_SUCCESS)
                }
            }
        }
    }

    /**
     * Opens the verification page in a Custom Tab with a titled blue toolbar, putting the user id
     * in place of the "userID" placeholder in the query.
     */
    private fun openAISVerify() {

        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.blue))

        val customTabsIntent: CustomTabsIntent = builder.build()


        // The id sent is "068" followed by the user_id; for user_id 123 that gives "068123".
        var user = "068"
        user += stockRadarsAPI?.userModel?.user_id
        val url = "https://ais.premium-portal.example/ais_activate_premium_account/login_email?user_id=userID&ref=app"
            .replace("userID", user)
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    /**
     * Builds the screen, starts the first backend requests and creates the billing client; the
     * order of requestModel setup matters because the callback must be attached before
     * requestRadarStore runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_radar_store)

        // The loading dialog cannot be cancelled, so it stays until mRequestCallBack or MyAsync
        // dismisses it.
        loadingDialog = initLoadingDialog()
        loadingDialog!!.setCancelable(false)

        FirebaseAnalytics.getInstance(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val logo = toolbar.findViewById<ImageView>(R.id.logo_icon)
        toolbar.title = ""
        logo.setImageResource(TopHeaderUtil.getTopHeader())
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        logo.setOnClickListener { Util.goToTrade(this) }
        setSupportActionBar(toolbar)
        txtRemaining = findViewById(R.id.txt_remaining)
        remainingRing = findViewById(R.id.remaining_ring)
        layoutPowerBar = findViewById(R.id.layout_store_powerbar)
        layoutFillPowerBar = findViewById(R.id.layout_store_fillpower)
        listViewStore = findViewById(R.id.store_listview)


        infoImg = findViewById(R.id.store_info)
        redeemCodeLayout = findViewById(R.id.layout_store_user)
        carboneumLayout = findViewById(R.id.layout_store_user_c8)
        aisImage = findViewById(R.id.image_store_ais)
        layoutRemainning = findViewById(R.id.layout_store_remaining)
        // Default rows, with fixed prices, shown until the store answer replaces them.
        purchaseList = ArrayList()
        purchaseList.add(ItemPurchase("Premium Monthly Subscription", "Save $6!", "$14.99", R.drawable.store30, false, subscribtionMonthly, subscribtionMonthlyId))
        purchaseList.add(ItemPurchase("Premium Yearly Subscription", "Save $110!", "$149.99", R.drawable.store365, false, subscribtionYearly, subscribtionYearlyId))
        purchaseList.add(ItemPurchase("StockRadars Premium 1,000 Days", "Save $413!", "$299.99", R.drawable.store1000, false, productID_1000Days, productDBId))

        // Read once; both billing entry points check it and show DLG_ROOT instead of billing.
        isRoot = RootUtil.isDeviceRooted()

        // A "purchased_complete" broadcast reloads the radar menu; the receiver is removed again
        // in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
            IntentFilter("purchased_complete"))

        stockRadarsAPI = StockRadarsAPI.INSTANCE
        requestModel = stockRadarsAPI!!.getStockRadarsRequestModel(this)
        requestModel.setOnRequestCallBack(mRequestCallBack)
        requestModel.requestRadarStore()

        retryToCheck = 1

        nowType = stockRadarsAPI?.userModel?.isRealtimeUser
        // "ais" users see only the exclusive image: the store list, remaining-days block and both
        // promo rows are hidden. Picasso falls back to a bundled drawable if the server image
        // fails.
        if (nowType == "ais") {
            carboneumLayout?.visibility = View.GONE
            redeemCodeLayout?.visibility = View.GONE
            listViewStore?.visibility = View.GONE
            layoutRemainning?.visibility = View.GONE
            aisImage?.setImageResource(R.drawable.paid_ais)
            Picasso.with(this)
                .load("${StockRadarsAPI.INSTANCE.urlImageServer()}/images/store/ais_exclusive_iphone.png")
                .error(R.drawable.paid_ais)
                .into(aisImage)
        } else {
            Picasso.with(this)
                .load("${StockRadarsAPI.INSTANCE.urlImageServer()}/images/store/ais_button_iphone.png")
                .error(R.drawable.ais_button_2x)
                .into(aisImage)
        }

        adapter = StoreListRecyclerViewAdapter(this)
        adapter.setPurchaseList(purchaseList)

        mLayoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        listViewStore?.layoutManager = mLayoutManager
        listViewStore?.adapter = adapter

        listViewStore?.addItemDecoration(SimpleDividerItemDecoration(this))


        // The info icon, redeem row and message row each open a separate screen; the message link
        // is ignored when no app can handle it.
        infoImg?.setOnClickListener { startActivity(Intent(this, StoreInfoActivity::class.java)) }
        redeemCodeLayout?.setOnClickListener { startActivity(Intent(this, FriendGetFriendActivity::class.java)) }
        carboneumLayout?.setOnClickListener {
            val uri = Uri.parse("https://m.me/PAGE_ID")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        // The verification page opens only for users who are not yet "ais".
        aisImage?.setOnClickListener {
            if (nowType != "ais") {
                openAISVerify()
            }
        }

        // Posted so it runs after the first layout pass, when layoutPowerBar has a real width for
        // changeWidth; it shows an empty bar and then asks for the real day count.
        getWindow().getDecorView().post {
            remainingDays = 0
            updatePowerBar()
            requestModel.requestRemainingDay()
        }

        context = this
        // Built on the application context from Contextor with pending purchases enabled; each
        // purchase or query calls startConnection on this same client.
        billingClient = BillingClient.newBuilder(Contextor.getInstance().context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // Animates the power bar and the day counter from zero up to remainingDays over one second
        cdt1Second = object : CountDownTimer(1000, 50) {
            // Progress runs from 0 to 1 over the second. With 250 days and 600 ms left, progress
            // is 0.4, the bar goes to 100 × 0.4 × 0.25 = 10 percent and the text shows 100.
            override fun onTick(millisUntilFinished: Long) {
                String.format("%.1f", 1 - millisUntilFinished.toDouble() / 1000)
                // One full bar stands for 1000 days, so current is the fraction of the bar to fill
                // at the end.
                val current = (remainingDays / 1000.0).toFloat()
                changeWidth((100f * (1 - millisUntilFinished.toDouble() / 1000.0) * current).toFloat())
                val temp = (remainingDays * (1 - millisUntilFinished.toDouble() / 1000.0)).toInt()
                if (txtRemaining != null) {
                    txtRemaining!!.text = "" + temp
                }
            }

            // Snaps to the final values, because the last tick can end before progress reaches 1.
            override fun onFinish() {
                val current = (remainingDays / 1000.0).toFloat()
                changeWidth(100 * current)
                if (txtRemaining != null) {
                    txtRemaining!!.text = "" + remainingDays
                }
            }
        }
    }

    /**
     * Sets the fill width to a percentage of the outer bar's current width, capping anything over
     * 100; before layout the outer width is 0, so the fill is 0 wide.
     */
    private fun changeWidth(percent: Float) {
        var percent = percent
        if (percent > 100) {
            percent = 100f
        }
        val current = percent / 100
        // With an outer bar 400 px wide and percent 25, the fill becomes 100 px.
        val newWidth = layoutPowerBar!!.width.toFloat() * current
        if (layoutFillPowerBar != null) {
            // A fresh LayoutParams replaces the old one and copies the outer bar's height.
            layoutFillPowerBar!!.layoutParams = LinearLayout.LayoutParams(newWidth.toInt(), layoutPowerBar!!.height)
        }
    }

    /**
     * Connects billing and asks for the user's subscription purchases; the result arrives in
     * onQueryPurchasesResponse. Root and billing errors are handled as in billingClientSetup.
     */
    private fun checkInventory() {

        try {
            if (isRoot) {
                showDialog(DLG_ROOT)
            } else {
                try {
                    billingClient!!.startConnection(object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // The billing client is ready. You can query purchases here.
                                billingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS, this@NewRadarStoreActivity)
                                Timber.d("Billing Setup OK")
                            } else {
                                Timber.e("Billing Setup Error")
                            }
                        }

                        override fun onBillingServiceDisconnected() {
                            // stub
                        }
                    })
                } catch (e: Exception) {
                    Toast.makeText(this@NewRadarStoreActivity, "Error $e", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: NullPointerException) {
            Timber.e("Can't get inventory")
        }
    }

    /**
     * Each owned subscription is sent to the backend with its first sku; with none, the remaining
     * days are refreshed instead. Results other than OK are ignored.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    val id = purchase.skus.first()
                    val orderId = purchase.orderId.toString()
                    val token = purchase.purchaseToken
                    buyFinish(id, orderId, token, purchase.purchaseTime)
                }
            } else {
                requestModel.requestRemainingDay()
            }
        }
    }

    /**
     * Single point where a purchase reaches the backend; the answer comes back to mRequestCallBack
     * as "requestPurchaseSuccess".
     */
    private fun buyFinish(
        id: String,
        subcriptionId: String,
        purchaseToken: String,
        purchaseTime: Long = 0
    ) {
        requestModel.purchaseItem(id, subcriptionId, purchaseToken, purchaseTime)
    }


    // up to 15 days -> red
    // up to 30 days -> yellow
    // more than 30 days -> green

    private fun updatePowerBar() {
        // Each 10 days fill 1 percent, so 250 days gives 25 percent and anything over 1000 fills
        // the bar.
        if (remainingDays > 1000) {
            changeWidth(100f)
        } else {
            changeWidth(remainingDays / 10f)
        }
        setColorWithRemainingDay()
    }

    /**
     * Colours the ring, counter and both bar layers: 15 days or fewer are red, 16 to 30 yellow,
     * and more than 30 green.
     */
    private fun setColorWithRemainingDay() {
        if (remainingDays <= 15) {
            if (remainingRing != null) {
                remainingRing!!.borderColor = resources.getColor(R.color.red2)
            }
            if (txtRemaining != null) {
                txtRemaining!!.setTextColor(resources.getColor(R.color.red2))
            }
            if (layoutPowerBar != null) {
                layoutPowerBar!!.setBackgroundResource(R.drawable.store_powerbar_red)
            }
            if (layoutFillPowerBar != null) {
                layoutFillPowerBar!!.setBackgroundResource(R.drawable.store_powerbar_fill_red)
            }
        } else if (remainingDays <= 30) {
            if (remainingRing != null) {
                remainingRing!!.borderColor = resources.getColor(R.color.yellow)
            }
            if (txtRemaining != null) {
                txtRemaining!!.setTextColor(resources.getColor(R.color.yellow))
            }
            if (layoutPowerBar != null) {
                layoutPowerBar!!.setBackgroundResource(R.drawable.store_powerbar_yellow)
            }
            if (layoutFillPowerBar != null) {
                layoutFillPowerBar!!.setBackgroundResource(R.drawable.store_powerbar_fill_yellow)
            }
        } else {
            if (remainingRing != null) {
                remainingRing!!.borderColor = resources.getColor(R.color.green2)
            }
            if (txtRemaining != null) {
                txtRemaining!!.setTextColor(resources.getColor(R.color.green2))
            }
            if (layoutPowerBar != null) {
                layoutPowerBar!!.setBackgroundResource(R.drawable.store_powerbar_green)
            }
            if (layoutFillPowerBar != null) {
                layoutFillPowerBar!!.setBackgroundResource(R.drawable.store_powerbar_fill_green)
            }
        }
    }

    /**
     * Opens a billing connection for each purchase and, once setup reports OK, starts
     * initialPurchase; a failed setup is only logged, so the user sees nothing.
     */
    private fun billingClientSetup(sku: String, isSub: Boolean) {
        if (isRoot) {
            showDialog(DLG_ROOT)
        } else {
            try {

                // Records the sku of this billing attempt.
                ITEM_SKU = sku
                billingClient!!.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            initialPurchase(sku, isSub)
                            Timber.d("Billing Setup OK")
                        } else {
                            Timber.e("Billing Setup Error")
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // stub
                    }
                })
            } catch (e: Exception) {
                Toast.makeText(this@NewRadarStoreActivity, "Error $e", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only a successful update with a purchase list goes on to handlePurchase; cancellations and
     * other codes do nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null) {
            handlePurchase(purchases)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
        } else {
            // Handle any other error codes.
        }
    }

    /**
     * Looks up the sku's details and launches the Play purchase sheet with the first match; the
     * result arrives later in onPurchasesUpdated.
     */
    private fun initialPurchase(sku: String, isSubscription: Boolean) {
        Timber.d("initialPurchase")

        val skuList = ArrayList<String>()
        skuList.add(sku)
        val params = SkuDetailsParams.newBuilder()
        // Subscriptions are queried as SUBS and everything else as INAPP; asking with the wrong
        // type finds no item.
        if (isSubscription) {
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        } else {
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        }
        // This subscriptions check gates both kinds of purchase; if it fails, only a log line
        // results.
        val responseBuilder = billingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)

        if (responseBuilder.responseCode == BillingClient.BillingResponseCode.OK) {
            billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                // Process the result.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.d("skuDetailList : ${skuDetailsList?.firstOrNull()}")

                    // An empty or null details list means the store does not know the sku, and no
                    // flow starts.
                    if (skuDetailsList != null && skuDetailsList.size != 0) {
                        val flowParams = BillingFlowParams
                            .newBuilder()
                            .setSkuDetails(skuDetailsList[0])
                            .build()
                        billingClient!!.launchBillingFlow(this, flowParams)
                        Timber.d("initialPurchase : OK")
                    } else {
                        Timber.e("initialPurchase : Item not Found")
                    }
                } else {
                    Timber.e("initialPurchase : Error")
                }
            }
        } else {
            Timber.e("initialPurchase :  Subscription is not supported")
        }
    }

    /**
     * Acknowledges each purchased and not yet acknowledged purchase, then reports it; pending or
     * already acknowledged purchases are skipped here.
     */
    private fun handlePurchase(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // acknowledge purchase item
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) {
                        if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                            // The sku sent is purchaseId, the one pressed in itemPressed, together
                            // with this purchase's order id, token and time.
                            buyFinish(purchaseId, purchase.orderId.toString(), purchase.purchaseToken, purchase.purchaseTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * Receiver for the local "purchased_complete" broadcast.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reloadLeftMenu()
        }
    }

    /**
     * Picks a row icon by the first matching phrase, tested in order, so "StockRadars Premium 30
     * Days" gives store30; names with no match use store1000.
     */
    private fun findDrawableByName(name: String): Int {
        return if (name.contains("Premium 7 Days")) {
            R.drawable.store7
        } else if (name.contains("Premium 30 Days")) {
            R.drawable.store30
        } else if (name.contains("Premium 180 Days")) {
            R.drawable.store180
        } else if (name.contains("Premium 365 Days")) {
            R.drawable.store365
        } else if(name.contains("Premium Monthly")) {
            R.drawable.store_monthly
        } else if(name.contains("Premium Yearly")) {
            R.drawable.store_yearly
        } else if (name.contains("Premium 1,000")) {
            R.drawable.store1000
        } else {
            R.drawable.store1000
        }
    }

    /**
     * Asks the backend for the radar list that feeds the left menu.
     */
    fun reloadLeftMenu() {
        requestModel.requestAllRadarsV3a()
    }

    /**
     * Cancelling the timer stops ticks that would resize views after the screen is gone.
     */
    override fun onDestroy() {
        cdt1Second.cancel()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After a successful upgrade, MainActivity starts as a new task with the old stack
        // cleared, so screens built for the old user type do not remain.
        if (isChangeToRealtime) {
            val intent = Intent(this@NewRadarStoreActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)

            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The settings item is consumed with no action, and the toolbar's home arrow acts like back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> return true
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Starts buying the row at position; a name containing "Subscription", such as "Premium
     * Monthly Subscription", is bought as a subscription, and all others as one-time items.
     */
    override fun itemPressed(position: Int) {

        iPurchase = position
        purchaseId = purchaseList[position].sku
        Timber.d(purchaseId)
        billingClientSetup(purchaseId, purchaseList[position].name.contains("Subscription"))
    }

    /**
     * Cancelling the loading dialog also stops a running MyAsync and its connection.
     */
    override fun onDialogCancle() {
        super.onDialogCancle()
        if (async != null) {
            async!!.cancel(true)
            async!!.abortConnection()
        }
    }

    /**
     * Maps the showDialog ids from the companion to their builders; an unknown id gives null.
     */
    override fun onCreateDialog(which: Int): Dialog? {
        when (which) {
            DLG_SUCCESS -> return createSuccessDialog()
            DLG_RETRY -> return createRetryDialog()
            DLG_ROOT -> return createRootedDialog()
            DLG_WIFI -> return createWifiDialog()
        }
        return null
    }

    /**
     * Cannot be dismissed without pressing OK, which logs the user out so the next login loads the
     * upgraded account.
     */
    private fun createSuccessDialog(): Dialog {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage("Purchase succeed, Please re-logon.")
        builder.setCancelable(false)
        builder.setPositiveButton("OK") { dialog, which ->
            iPurchase = -1
            onLogOut()
        }
        return builder.create()
    }

    private fun createRootedDialog(): Dialog {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage(getString(R.string.Store_Rooted_Banner))
        builder.setCancelable(false)
        // A rooted device cannot buy here; OK logs the user out.
        builder.setPositiveButton("OK") { dialog, which ->
            iPurchase = -1
            onLogOut()
        }
        return builder.create()
    }

    private fun createRetryDialog(): Dialog {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle(getString(R.string.app_name))
        builder.setMessage("Purchase failed, please try again.")
        builder.setCancelable(false)
        // Retry sends the purchase fields stored in this activity to the backend again, without a
        // new billing flow.
        builder.setPositiveButton("Retry") { dialog, which -> requestModel.purchaseItem(purchaseId, purchaseOrderId, purchaseToken, purchaseTimeStamp) }
        return builder.create()
    }

    private fun createWifiDialog(): Dialog {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle(getString(R.string.ais_wifi_fail_head))
        builder.setMessage(getString(R.string.ais_wifi_fail_body))
        builder.setCancelable(false)
        // Shown only for information; OK just closes it.
        builder.setPositiveButton("OK") { dialog, which -> }
        return builder.create()
    }

    /**
     * Asks for the user type each time the screen returns, so a change made in the browser tab is
     * noticed.
     */
    override fun onResume() {
        super.onResume()
        try {
            requestModel.requestUserType()
        } catch (e: Exception) {
            Timber.e(e.localizedMessage)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Inflates a one-item menu and tints its icon transparent, so the item is there but cannot be
     * seen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_appcompat_empty, menu)
        val icon = menu.findItem(R.id.action_empty).icon
        val wrapIcon = DrawableCompat.wrap(icon!!)
        DrawableCompat.setTint(wrapIcon, ContextCompat.getColor(this,R.color.transparent))
        menu.findItem(R.id.action_empty).icon = wrapIcon
        return true
    }

    /**
     * The tab callbacks of ActionBar.TabListener do nothing on this screen.
     */
    override fun onTabSelected(tab: ActionBar.Tab, ft: FragmentTransaction) {}

    override fun onTabUnselected(tab: ActionBar.Tab, ft: FragmentTransaction) {}

    override fun onTabReselected(tab: ActionBar.Tab, ft: FragmentTransaction) {}

    /**
     * Background task that shows the loading dialog while it runs and hides it on completion.
     */
    inner class MyAsync : StockModel() {
        override fun onPreExecute() {
            super.onPreExecute()
            loadingDialog.show()
        }

        override fun onPostExecute(result: Void) {
            super.onPostExecute(result)
            loadingDialog.dismiss()
            // A successful "requestAllRadars" stores the radar list in Util and broadcasts
            // "reloadlistmenu" so the menu redraws.
            if (this.methodName == "requestAllRadars" && success) {
                Util.setListRadarMenu(radarList)
                LocalBroadcastManager.getInstance(this@NewRadarStoreActivity)
                    .sendBroadcast(Intent("reloadlistmenu"))
            }
        }
    }

    /**
     * The dialog ids must stay distinct, because onCreateDialog chooses its builder by them.
     */
    companion object {
        private const val DLG_SUCCESS = 0
        private const val DLG_RETRY = 1
        private const val DLG_ROOT = 2
        private const val DLG_WIFI = 3
        private const val TAG_FRAGMENT = "TAG_FRAGMENT"
        private const val TAG = "in_app_billing_ex2"
    }
}
