/*
 * Connects the user session to a broker's trading REST service: it loads the account list, credit
 * figures, orders and portfolio positions, and it places and cancels orders. Every call goes
 * through the shared HTTP manager's broker service with the stored authentication value. The
 * request runs on a new thread and the result comes back on the Android main thread. Parsed
 * results go into inherited fields, the shared user model or the portfolio list, and listeners
 * hear about them through EventBus messages or property-change events. When the account list
 * loads, it picks the first account and fires the four refresh calls, which run in parallel with
 * no ordering between their responses. Authorization failures turn into a local "LOGOUT"
 * broadcast.
 */
package com.meltatra.stockradars.StockRadarsApi.KS

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.fenroria.core.constant.Constants
import com.fenroria.core.data.local.HawkPreferences
import com.loopj.android.http.RequestParams
import com.meltatra.stockradars.Contextor
import com.meltatra.stockradars.HttpManager.HttpManager
import com.meltatra.stockradars.Model.UtilFormater
import com.meltatra.stockradars.R
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageAccountInfoUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessageCancelOrderUpdate
import com.meltatra.stockradars.StockRadarsApi.MessageModel.MessagePortfolioUpdate
import com.meltatra.stockradars.StockRadarsApi.SR.SRUser
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.StockRadarsApi.model.OrderInfo
import com.meltatra.stockradars.StockRadarsApi.model.Portfolio
import com.meltatra.stockradars.StockRadarsApi.model.StockAccount
import com.meltatra.stockradars.Trade.KS.EncryptPinResult
import com.meltatra.stockradars.data.local.Encryptor
import de.greenrobot.event.EventBus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.UUID
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Broker-specific user that overrides the request hooks of SRUser. The credit, order and portfolio
 * results are kept in inherited fields such as buyingLimit, equityPorts and the order list in the
 * user model.
 */
class KSUser : SRUser() {

    private val ksBaseURLDev: String = "https://uat-broker.example/ks-trade/v1"
    private val ksBaseURLProd: String = "https://broker.example/ks-trade/v1"

    /**
     * Default EventBus instance, used to post account-info, cancel-order and portfolio update
     * messages to whichever screen is subscribed.
     */
    private val mBus = EventBus.getDefault()
    /**
     * Source of the authentication value sent with every request and of the stored login user that
     * encryptPin re-encrypts.
     */
    private val hawkPreferences = HawkPreferences.getInstance()
    /**
     * Seventeen-digit timestamp down to milliseconds, appended after "TP" and the account number
     * to form the client reference of put and cancel requests.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")

    /**
     * Chooses the root that every endpoint path in this class is appended to, so changing it
     * redirects all broker calls at once.
     */
    private fun getKSBaseURL(): String {
        return when {
            "com.meltatra.stockradars".contains(
                "meltatra",
                true
            )
            -> {
                ksBaseURLDev
            }
            else -> {
                ksBaseURLProd
            }
        }
    }

    /**
     * Fires four independent async requests for the current investorNumber: credit, orders,
     * positions, and saving this account as the user's last one. They are not chained, so they may
     * complete in any order.
     */
    override fun updatePortAndOrder() {
        customerCredit(investorNumber)
        serviceOrderInfoWithAccountCode(investorNumber)
        servicePortfolioWithAccountCode(investorNumber)
        serviceSaveLastAccountNumber(StockRadarsAPI.INSTANCE.getUserModel().user_id, investorNumber)
    }

    /**
     * Stores the account first so that updatePortAndOrder reads the new value. A null or empty
     * account only stores the value and triggers no refresh.
     */
    override fun setInvestorNumber(investorNumber: String?) {
        super.setInvestorNumber(investorNumber)
        investorNumber?.let { account ->
            if (account != "") {
                updatePortAndOrder()
            }
        }
    }

    override fun requestCredit(investorNumber: String?) {
        // Always requests credit for the stored investorNumber rather than the argument.
        customerCredit(this.investorNumber)
    }

    /**
     * Loads the user's trading accounts, stores them in the shared user model, selects the first
     * one and then refreshes that account's data.
     */
    override fun serviceAccountInfoWithAccountCode() {
        val url = "${getKSBaseURL()}/trade/account"
        HttpManager.getInstance().getKsServices().getAccountList(
            url, hawkPreferences.getAuthen()
        ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // The response body is a one-shot stream, so it is read exactly once into
                        // re.
                        val re = responseBody.string()
                        Timber.e("userinfoKS Success $re")
                        val accountList = ArrayList<StockAccount>()
                        val json = JSONObject(re)
                        val jsonData = json.getString("account")
                        val jArray = JSONArray(jsonData)
                        // Investor name comes from the top-level "name" key. A missing key throws
                        // and lands in the outer catch before any account is stored.
                        StockRadarsAPI.INSTANCE.getUserModel().investorName = json.getString("name")

                        for (i in 0 until jArray.length()) {
                            val oneObject = jArray.getJSONObject(i)
                            val stockTradeList = StockAccount()
                            // The same "accountNo" value fills both the account code and the
                            // investor number.
                            stockTradeList.accountCode = oneObject.getString("accountNo")
                            stockTradeList.investorNumber = oneObject.getString("accountNo")
                            // accountType and tradeable are optional. If one is missing, that
                            // entry keeps its defaults for the missing fields and is still added
                            // to the list.
                            try {
                                stockTradeList.investorType = oneObject.getString("accountType")
                                stockTradeList.isCanTrade = oneObject.getBoolean("tradeable")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            accountList.add(stockTradeList)
                        }

                        val size = accountList.size
                        // The first account returned becomes the selected one. With an empty list,
                        // all three selection fields are reset to empty strings, so later requests
                        // carry an empty account.
                        if (size > 0) {
                            StockRadarsAPI.INSTANCE.getUserModel().investorNumber = accountList[0].investorNumber
                            StockRadarsAPI.INSTANCE.getUserModel().investorType = accountList[0].investorType
                            StockRadarsAPI.INSTANCE.getUserModel().investorStatus = accountList[0].investorStatus
                        } else {
                            StockRadarsAPI.INSTANCE.getUserModel().investorNumber = ""
                            StockRadarsAPI.INSTANCE.getUserModel().investorType = ""
                            StockRadarsAPI.INSTANCE.getUserModel().investorStatus = ""
                        }
                        StockRadarsAPI.INSTANCE.getUserModel().accountList = accountList
                        // Refresh runs only after the list has been stored, so listeners that
                        // react to the order or portfolio results can already read accountList.
                        updatePortAndOrder()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any parse failure is reported as a generic unexpected error tagged with
                        // the service name, and isNotMatchToken decides whether it means a logout.
                        isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Portfolio Account List")
                    }
                }

                override fun onError(e: Throwable) {
                    isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Portfolio Account List")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Fetches the account's credit figures into inherited string fields and posts a
     * MessageAccountInfoUpdate with "Success" or with the server's message.
     */
    private fun customerCredit(accountNo: String) {
        val url = "${getKSBaseURL()}/portfolio/credit"
        val params = RequestParams()
        params.put("AccountNo", accountNo)

        HttpManager.getInstance().getKsServices().customerCredit(
            url,
            accountNo,
            hawkPreferences.getAuthen()
        ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(responseBody: ResponseBody) {
                    // The body can only be read once, so it is kept for the error path
                    var response: String? = null
                    try {
                        response = responseBody.string()
                        val jsonObject = JSONObject(response)

                        Timber.d("Credit %s", response)

                        // Each figure is read as a double and stored as its Kotlin string form, so
                        // a BuyLimit of 1500 is stored as "1500.0". A missing or non-numeric key
                        // jumps to the catch with the earlier fields already overwritten.
                        buyingLimit = jsonObject.getDouble("BuyLimit").toString()
                        creditLine = jsonObject.getDouble("CreditLimit").toString()
                        cashAmount = jsonObject.getDouble("CashAmount").toString()
                        accountType = jsonObject.getString("AccountType")
                        excessEquity = jsonObject.getDouble("EE").toString()
                        purchasingPower = jsonObject.getDouble("PP").toString()
                        marginRequired = jsonObject.getDouble("MR").toString()
                        percentMM = jsonObject.getDouble("PerMM").toString()
                        liability = jsonObject.getDouble("Liability").toString()

                        val event = MessageAccountInfoUpdate()
                        event.account = "Success"
                        mBus.post(event)
                    } catch (e: Exception) {
                        val event = MessageAccountInfoUpdate()
                        try {
                            // On failure the body is expected to be an error object with a
                            // "Message" key. The comparison below is case-sensitive.
                            val errBody = JSONObject(response ?: responseBody.string())
                            val errMsg = errBody.getString("Message")
                            if (errMsg.contains(
                                    "Authorization has been denied for this request.",
                                    false
                                )
                            ) {
                                // An authorization denial logs the user out through a local
                                // broadcast with reason "creditKS" and posts no account event.
                                val intent = Intent("LOGOUT")
                                intent.putExtra("REASON", "creditKS")
                                LocalBroadcastManager.getInstance(Contextor.getInstance().context)
                                    .sendBroadcast(intent)
                            } else {
                                // Any other server message is posted as the event's account text,
                                // so subscribers see the message instead of "Success".
                                event.account = errMsg
                                mBus.post(event)
                            }
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            // Reached when even the error body is not JSON with a "Message" key.
                            isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Portfolio Credit")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Portfolio Credit")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Loads the account's orders, turns each JSON entry into an OrderInfo for display, stores the
     * list newest-first in the user model and fires an "orderStatus" change.
     */
    override fun serviceOrderInfoWithAccountCode(investorNumber: String) {
        val url = "${getKSBaseURL()}/portfolio/order"
        HttpManager.getInstance().getKsServices().getOrder(
            url,
            investorNumber,
            hawkPreferences.getAuthen()
        ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(responseBody: ResponseBody) {
                    var re: String? = null
                    try {
                        re = responseBody.string()
                        val jsonArray = JSONArray(re)
                        val orderList = ArrayList<OrderInfo>()

                        for (i in 0 until jsonArray.length()) {
                            val oneObject = jsonArray.getJSONObject(i)
                            val order = OrderInfo()
                            order.orderNumber = oneObject.getString("OrderNo")
                            order.symbol = oneObject.getString("Stock")
                            order.side = oneObject.getString("Side")
                            // Joins date and time with a space. With an empty OrderTime the string
                            // ends in a space, which matches the trailing space in the "yyyyMMdd "
                            // pattern.
                            val updateDate = "${oneObject.getString("OrderDate")} ${oneObject.getString("OrderTime")}"
                            val df = SimpleDateFormat("dd-MM HH:mm:ss")
                            val formatParse = SimpleDateFormat("dd-MM")
                            val format = SimpleDateFormat("yyyyMMdd HHmmss")
                            val formatpystodate = SimpleDateFormat("yyyyMMdd ")
                            // Without a time, only day and month are shown as "dd-MM". With a time
                            // such as "093012", the result is "dd-MM 09:30:12". An unparsable
                            // value leaves updateDateTime unset and the order is still added.
                            if (oneObject.getString("OrderTime") == "") {
                                try {
                                    val date1 = formatpystodate.parse(updateDate)
                                    val date = formatParse.format(date1)
                                    order.updateDateTime = date
                                } catch (e1: ParseException) {
                                    e1.printStackTrace()
                                }

                            } else {
                                try {
                                    val date2 = format.parse(updateDate)
                                    val date = df.format(date2)
                                    order.updateDateTime = date
                                } catch (e1: ParseException) {
                                    e1.printStackTrace()
                                }

                            }

                            // TrustId "2" marks the order as NVDR. Every other value is treated as
                            // a normal share.
                            order.isNVDR = oneObject.getString("TrustId") == "2"
                            // Trims spaces and control characters from both ends so the status
                            // comparisons below match exactly.
                            order.status = oneObject.getString("Status").trim { it <= ' ' }
                            // Only Open, "OC", Pending Open and Need Approve orders can be
                            // cancelled.
                            order.isCancelable = (order.status == "O") || (order.status == "OC") || (order.status == "PO") || (order.status == "A")

                            // Thousands separators are removed before parsing, so "1,200" becomes
                            // 1200.0. Non-numeric text falls back to 0.0 instead of throwing.
                            val volume = oneObject.getString("Volume").replace(",", "").toDoubleOrNull()
                            order.volume = volume ?: 0.0
                            try {
                                val price = oneObject.getString("Price").replace(",", "").toDoubleOrNull()
                                order.priceNumber = price ?: 0.0
                            } catch (e: Exception) {
                                order.priceNumber = 0.0
                            }

                            // A zero or unparsable price keeps the raw text without commas, for
                            // example an empty string. Otherwise the number is formatted by
                            // UtilFormater.
                            if (order.priceNumber == 0.0) {
                                order.priceString = oneObject.getString("Price").replace(",", "")
                            } else {
                                order.priceString = UtilFormater.formatPriceNotMillion(order.priceNumber)
                            }

                            // A non-empty ConditionPrice overrides the display price. Matched
                            // orders show the numeric price when Price is present. Other statuses
                            // show the order type label for the codes A, C, K and L, and any other
                            // code keeps the price set above.
                            if (oneObject.getString("ConditionPrice") != "") {
                                if (order.status == "M") {
                                    if (oneObject.getString("Price") != "") {
                                        order.priceString = UtilFormater.formatPriceNotMillion(order.priceNumber)
                                    } else {
                                        order.priceString = oneObject.getString("Price").replace(",", "")
                                    }
                                } else {
                                    if (oneObject.getString("ConditionPrice") == "A") {
                                        order.priceString = "ATO"
                                    } else if (oneObject.getString("ConditionPrice") == "C") {
                                        order.priceString = "ATC"
                                    } else if (oneObject.getString("ConditionPrice") == "K") {
                                        order.priceString = "MKT"
                                    } else if (oneObject.getString("ConditionPrice") == "L") {
                                        order.priceString = "MTL"
                                    }
                                }
                            }

                            // Maps the status code to readable text. Unknown codes leave
                            // rejectedDescription at its default.
                            when (order.status) {
                                "M" -> order.rejectedDescription = "Matched"
                                "O" -> order.rejectedDescription = "Open"
                                "X" -> order.rejectedDescription = "Cancelled"
                                "OA" -> order.rejectedDescription = "Open and Approved"
                                "MA" -> order.rejectedDescription = "Matched and Approved"
                                "XA" -> order.rejectedDescription = "Cancelled by Broker"
                                "R" -> order.rejectedDescription = "Reject"
                                "PO" -> order.rejectedDescription = "Pending Open"
                                "PX" -> order.rejectedDescription = "Pending Cancel"
                                "PC" -> order.rejectedDescription = "Pending Change"
                                "A" -> order.rejectedDescription = "Need Approve"
                                "C" -> order.rejectedDescription = "Cancelled by SET"
                                else -> {
                                }
                            }

                            order.matchedVolume = oneObject.getString("MatchedVolume").replace(",", "").toDouble()

                            orderList.add(order)
                            Timber.e("%s%s", "pullPortfolio Success " + order.symbol + " ", order.priceNumber)
                        }

                        StockRadarsAPI.INSTANCE.getUserModel().orderList = orderList
                        // The stored list is reversed in place, so the last entry from the server
                        // comes first.
                        Collections.reverse(StockRadarsAPI.INSTANCE.getUserModel().orderList)
                        firePropertyChange("orderStatus", "Request order", "Success")

                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            // A non-array body is read as an error object, and its "Message" is
                            // forwarded as the new "orderStatus" value.
                            val json = JSONObject(re!!)
                            val responseMsg = json.getString("Message")
                            if (responseMsg != null) {
                                firePropertyChange("orderStatus", "Request order", responseMsg)
                            }
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Portfolio Order")
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Portfolio Order")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Returns an empty string, so this user type has no market insight path.
     */
    override fun marketInsightURLWithPath(): String {
        val url = ""
        return url
    }

    /**
     * Places an order. The validity argument is split on ":" into a price-validity part and a
     * validity code; for "X:Y", validPrice is "X" and validateCode is "Y". Fewer than two
     * non-empty parts make the destructuring throw before any request is sent.
     */
    override fun servicePutOrderWithPin(pin: String, symbol: String?, side: String?, volume: Int, price: String?, isNVDR: Boolean, validity: String, publicVolume: Int, isSavePin: Boolean) {
        val url = "${getKSBaseURL()}/trade/order"
        val (validPrice, validateCode) = validity.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
        // The PIN is kept on the user only when the caller asks to save it. Otherwise the stored
        // PIN is cleared to an empty string.
        this.pin = pin.takeIf { isSavePin } ?: ""
        var orderPrice = "0"
        val conditionPrice = "D"
        val expiryDate = "0000"
        // "2" marks an NVDR order, matching how the order and portfolio parsers read TrustId.
        val trustID = when {
            isNVDR -> "2"
            else -> "0"
        }

        // Only a price-validity of "_" sends the caller's price. Every other validity sends "0".
        if (validPrice == "_") {
            orderPrice = price.toString()
        } else {
            orderPrice = "0"
        }

        // The PIN is never sent as-is. encryptPin packs it with a request id, time, app id and
        // encrypted user id, and Gson serialises that bundle as JSON text.
        val pinEncrypt = Gson().toJson(
            encryptPin(pin)
        )

        HttpManager.getInstance().getKsServices()
            .servicePutOrderWithPinKS(
                url,
                investorNumber,
                symbol.toString(),
                side.toString(),
                volume,
                publicVolume,
                orderPrice,
                trustID,
                validPrice,
                validateCode,
                conditionPrice,
                expiryDate,
                "TP${investorNumber}${dateFormat.format(Date())}",
                pinEncrypt,
                hawkPreferences.getAuthen()
            ).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val mResponse = responseBody.string()
                        val dataJSON = JSONObject(mResponse)
                        try {
                            val errMsg = dataJSON.getString("Message")
                            // An empty "Message" means success and is replaced with a fixed
                            // confirmation text. Any other text is shown to the user as it is.
                            var orderResponseBySocket = errMsg.ifEmpty { "Order has been sent successfully." }
                            // An authorization denial logs out with reason "creditKSS" instead of
                            // reporting an order status.
                            if (orderResponseBySocket.contains("Authorization has been denied for this request.", false)) {
                                val intent = Intent("LOGOUT")
                                intent.putExtra("REASON", "creditKSS")
                                LocalBroadcastManager.getInstance(Contextor.getInstance().context).sendBroadcast(intent)
                            } else {
                                firePropertyChange("orderStatus", "orderPut", orderResponseBySocket)
                            }
                        } catch (e: Exception) {
                            // Reached when the response has no "Message" key.
                            Timber.e("Exception %s", e.message)
                            isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Put Order")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Put Order")
                    }
                }

                override fun onError(e: Throwable) {
                    isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Put Order")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Cancels one order by its order number and always posts a MessageCancelOrderUpdate when the
     * server answers, with status and reason taken from "Result" and "Message".
     */
    override fun serviceCancelOrderWithOrderInfo(orderInfo: OrderInfo, pin: String?) {
        val url = "${getKSBaseURL()}/trade/order/cancel"

        // A null PIN skips encryption, and Gson then serialises null as the JSON text null.
        val pinEncrypt = Gson().toJson(pin?.run {
            encryptPin(this)
        })

        HttpManager.getInstance().getKsServices().serviceCancelOrderWithOrderInfoKS(
            url,
            investorNumber,
            orderInfo.orderNumber,
            "TP${investorNumber}${dateFormat.format(Date())}",
            pinEncrypt,
            hawkPreferences.getAuthen()
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(responseBody: ResponseBody) {
                    val event = MessageCancelOrderUpdate()
                    try {
                        val responseJson = JSONObject(responseBody.string())
                        val responseStatus = responseJson.getBoolean("Result")
                        if (!responseStatus) {
                            event.status = false
                            val errMsg = responseJson.getString("Message")
                            event.reason = errMsg
                        } else {
                            event.status = true
                            event.reason = "Order has been cancelled successfully."
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A body that cannot be parsed sets only the reason, so status keeps the
                        // event's default.
                        event.reason = "Cancel Fail"
                    }

                    mBus.post(event)
                }

                override fun onError(e: Throwable) {
                    isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Cancel Order")
                }

                override fun onComplete() {
                }
            })

    }

    /**
     * Builds the PIN bundle sent with put and cancel requests. The user id is decrypted from
     * preferences with the local key, then encrypted again with the same key and IV as the PIN.
     */
    private fun encryptPin(pin: String): EncryptPinResult {
        // A random UUID with its dashes removed, leaving 32 hex characters, serves as the request
        // id.
        val uuid = UUID.randomUUID().toString().filterNot { it == '-' }
        val requestDateTime = Constants().getRequestDateTimePinFormat(Calendar.getInstance().time.toString())
        val appID = Constants().getAppID()
        val encryptedPin = Encryptor.encryptNoHex(pin, Constants().getSecretKey(), Constants().getIV())
        val userID = Encryptor.encryptNoHex(Encryptor.decryptNoHex(hawkPreferences.getLoginUser(), Encryptor.getSecretKey()), Constants().getSecretKey(), Constants().getIV())

        return EncryptPinResult(uuid, requestDateTime, appID, encryptedPin, userID)
    }

    /**
     * Loads equity and bond positions, computes market value and profit or loss from the locally
     * known stock price, and publishes the list to the portfolio holders and EventBus.
     */
    override fun servicePortfolioWithAccountCode(investorNumber: String) {
        val url = "${getKSBaseURL()}/portfolio/position"
        HttpManager.getInstance().getKsServices()
            .getPortfolioPosition(url, investorNumber, "equity,bond", hawkPreferences.getAuthen())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val re: String
                        var port: Portfolio?
                        if (com.meltatra.stockradars.Constants.isTest) {
                            val mngr = Contextor.getInstance().context.assets
                            val `is` = mngr.open("json/KSPortfolioMockData.json")
                            val mData = ByteArray(`is`.available())
                            `is`.read(mData)
                            `is`.close()
                            re = String(mData)
                        } else {
                            re = responseBody.string()
                        }
                        // The shared list is replaced rather than cleared, so a parse failure
                        // partway through leaves equityPorts partly filled and not published.
                        equityPorts = ArrayList()
                        val jsonArray = JSONArray(re)
                        val strPortList = ArrayList<String>()
                        for (i in 0 until jsonArray.length()) {
                            val oneObject = jsonArray.getJSONObject(i)
                            port = Portfolio()
                            port.symbol = oneObject.getString("Stock")

                            val sellable = oneObject.getDouble("Sellable")
                            val onHand = oneObject.getDouble("OnHand")
                            val averageAmount = oneObject.getDouble("AverageAmount")
                            port.onHand = onHand
                            port.sellable = sellable
                            port.type = oneObject.getString("Type")
                            port.product = oneObject.getString("Product")
                            // Bonds get zero for every price and profit field and are not added to
                            // the symbol list, so no stock data is fetched for them.
                            if (port.product.equals("Bond", true)) {
                                port.avgPrice = 0.0
                                port.cost = 0.0
                                port.totalCost = 0.0
                                port.marketPrice = 0.0
                                port.marketValue = 0.0
                                port.totalMarketValue = 0.0
                                port.gainLoss = 0.0
                                port.percentProfitLoss = 0.0
                            } else {
                                // Market price comes from the app's own stock data and not from
                                // the response, so values change as that data updates.
                                val stock = StockRadarsAPI.INSTANCE.getStockBySymbol(port.symbol)
                                strPortList.add(port.symbol)
                                port.cost = averageAmount
                                port.totalCost = oneObject.getDouble("Cost")
                                port.avgPrice = oneObject.getDouble("AveragePrice")
                                port.marketPrice = stock.price
                                // marketValue uses total holdings and totalMarketValue uses the
                                // sellable part. With price 10, OnHand 100 and Sellable 60, they
                                // are 1000 and 600.
                                port.marketValue = port.marketPrice * onHand
                                port.totalMarketValue = port.marketPrice * sellable

                                // Without a known price, cost and both profit values are zeroed so
                                // no misleading figure is shown.
                                if (port.marketPrice == 0.0) {
                                    port.cost = 0.0
                                    port.gainLoss = 0.0
                                    port.percentProfitLoss = 0.0
                                } else {
                                    // For type "20" the sign is reversed: gain is cost minus
                                    // market value. Type "22" shows no profit or loss. For other
                                    // types, cost 500 and totalMarketValue 600 give a gain of 100
                                    // and 20 percent.
                                    if (port.type == "20")
                                    {
                                        port.gainLoss = port.cost - port.totalMarketValue
                                        if (port.avgPrice == 0.0)
                                            port.percentProfitLoss = 0.0
                                        else
                                            port.percentProfitLoss = 100 * ((port.cost - port.totalMarketValue) / port.cost)
                                    } else if (port.type == "22") {
                                        port.gainLoss = 0.0
                                        port.percentProfitLoss = 0.0
                                    } else {
                                        port.gainLoss = port.totalMarketValue - port.cost
                                        if ((port.avgPrice == 0.0))
                                            port.percentProfitLoss = 0.0
                                        else
                                            port.percentProfitLoss = 100 * ((port.totalMarketValue - port.cost) / port.cost)
                                    }
                                }
                            }

                            // TrustId "2" is shown as "Yes" and sets the NVDR flag. Every other
                            // value is shown as "-".
                            port.trustId = oneObject.getString("TrustId")
                            if (port.trustId == "2") {
                                port.trustId = "Yes"
                                port.isNVDR = true
                            } else {
                                port.trustId = "-"
                                port.isNVDR = false
                            }

                            port.realProfitLoss = oneObject.getDouble("Realized")


                            equityPorts.add(port)
                            Timber.e("pullPortfolio Success %s", port.symbol)
                        }
                        // Requests fresh stock data only for the equity symbols collected above.
                        StockRadarsAPI.INSTANCE.pullStockDXByList(strPortList)
                        // The same list goes to this user's holder and to the API-wide holders,
                        // and the "hasUpdate" change and EventBus message are sent only after all
                        // of them are set.
                        stockPortfolioList.setPortList(equityPorts)

                        StockRadarsAPI.INSTANCE.setPortfolioList(equityPorts)
                        StockRadarsAPI.INSTANCE.getStockPortfolioList().setPortList(equityPorts)
                        stockPortfolioList.firePropertyChange("hasUpdate", false, true)
                        val event = MessagePortfolioUpdate()
                        event.status = true
                        event.reason = "Success"
                        mBus.post(event)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Portfolio Position")
                    }
                }

                override fun onError(e: Throwable) {
                    Timber.e("PortList error $e")
                    isNotMatchToken(Contextor.getInstance().context.getString(R.string.unexpected_error), "Portfolio Position")
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Marks the last request as failed. It logs out only when the reason text contains one of the
     * permission, authorization, authentication or session phrases, matched case-insensitively. A
     * null reason throws.
     */
    override fun isNotMatchToken(reason: String?, serviceName: String) {
        Timber.d("Not Match Token Service $serviceName")
        success = false

        if (reason!!.contains("You don't have permission to access", true) || reason.contains("Permission denied.", true) || reason.contains("Authorization", true) || reason.contains("Authentication", true) || reason.contains("session", true)) {
            Timber.e("[NOT MATCH TOKEN] MUST LOG OUT")
            val intent = Intent("LOGOUT")
            // The failing service name travels as the logout reason so the receiver can tell which
            // call caused it.
            intent.putExtra("REASON", serviceName)
            LocalBroadcastManager.getInstance(Contextor.getInstance().context).sendBroadcast(intent)
        }
    }
}
