/*
 * Turns incoming Firebase Cloud Messaging data messages into tappable system notifications.
 * onMessageReceived keeps only messages that have a data payload and arrive while the country code
 * is "th". It picks a title and text, then passes the "action" key to sendNotification as a
 * destination, together with either "sub_action" or, for corporate actions, "symbol" and the whole
 * data map. sendNotification maps the destination to one of the open* builders. Each builder
 * targets either the destination screen, when StockRadarsApp.isActivityVisible() returns 2, or
 * SplashActivity with "OPERATION" routing extras. Several builders also write shared state on
 * StockRadarsAPI.INSTANCE, and all of them end in generateNotification, which posts the Intent as
 * notification id 0.
 */
package com.meltatra.stockradars

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fenroria.account.data.response.EventDetailsResponse
import com.fenroria.account.data.response.EventDetailsResults
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Quote.QuoteActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity
import com.meltatra.stockradars.data.local.S2HawkPreferences
import com.meltatra.stockradars.ksCorporateAction.CorporateActionDetailsActivity


import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val hawkPreferences = S2HawkPreferences.getInstance()

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The sender id is logged for every message, including messages that are dropped later.
        Timber.d("From: %s", remoteMessage.from)

        // Check if message contains a data payload.
        if (!remoteMessage.data.isNullOrEmpty()) {
            Timber.d("Message data payload: %s", remoteMessage.data)

            val symbol = if (remoteMessage.data["symbol"] != null) {
                remoteMessage.data["symbol"] as String
            } else if (remoteMessage.data["id"] != null) {
                remoteMessage.data["id"] as String
            } else {
                null
            }

            // Messages for any other country code fall through without posting anything.
            if (StockRadarsAPI.INSTANCE.getCountryCode() == "th") {
                if (Util.isWhiteLabelKS()) {
                    // The "action" value is compared case-insensitively, so "Corporate_Action"
                    // also matches. Only in this branch is the raw "symbol" value and the full
                    // data map forwarded, because openCorporateActionActivity reads its detail
                    // fields from that map.
                    if (remoteMessage.data["action"]
                            ?.equals("corporate_action", true) == true
                    ) {
                        // The notification payload's title wins, and the data key "title" is used
                        // only when there is no notification title. The body likewise falls back
                        // to the data key "msg". Both can still be null, which
                        // generateNotification handles for the title.
                        val title =
                            remoteMessage.notification?.title ?: remoteMessage.data["title"]
                        val message = remoteMessage.notification?.body ?: remoteMessage.data["msg"]
                        sendNotification(
                            title,
                            message,
                            remoteMessage.data["action"],
                            remoteMessage.data["symbol"],
                            remoteMessage.data
                        )
                    } else {
                        val title =
                            remoteMessage.notification?.title ?: remoteMessage.data["title"]
                        val message =
                            remoteMessage.notification?.body ?: remoteMessage.data["msg"]
                        // For every other action, "sub_action" is forwarded in the symbol slot.
                        // Depending on the destination, it ends up as a symbol, a shareholder id,
                        // a menu operation or a web URL.
                        sendNotification(
                            title,
                            message,
                            remoteMessage.data["action"],
                            remoteMessage.data["sub_action"]
                        )
                    }
                } else {
                    // This branch forwards the same values as the white-label non-corporate branch
                    // above.
                    val title =
                        remoteMessage.notification?.title ?: remoteMessage.data["title"]
                    val message =
                        remoteMessage.notification?.body ?: remoteMessage.data["msg"]
                    sendNotification(
                        title,
                        message,
                        remoteMessage.data["action"],
                        remoteMessage.data["sub_action"]
                    )
                }
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Timber.d(
                "Message Notification Body: %s",
                remoteMessage.notification?.body
            )
        }
    }

    /**
     * The branches are tested top to bottom, and the first one that matches decides which screen
     * the notification opens. Every branch except "Shareholder" compares the destination with
     * equals(ignoreCase = true). A null or empty destination matches none of them and lands in the
     * final MarketOverView fallback.
     */
    private fun sendNotification(
        title: String?,
        msg: String?,
        destination: String?,
        symbol: String?,
        data: MutableMap<String, String>? = null
    ) {
        // This test uses contains rather than equals, so "TopShareholder" or "shareholder_profile"
        // also match, as long as a symbol (the shareholder id) is present.
        if (!destination.isNullOrEmpty() &&
            destination.contains("Shareholder", true) && !symbol.isNullOrEmpty()
        ) {
            // openShareholderProfile parses the id with Integer.parseInt, which throws on text
            // that is not a number. For example, "12345" opens profile 12345, while "abc" lands in
            // the catch and opens the main screen with the original destination.
            try {
                openShareholderProfile(title, msg, symbol)
            } catch (e: Exception) {
                openMainActivity(title, msg, destination)
            }
        } else if (!destination.isNullOrEmpty() &&
            destination.equals("radarsstore", true)
        ) {
            // The same "radarsstore" action maps to the "Radars Store" operation only when
            // Util.isStockRadarsApp() is true; otherwise the main screen opens on
            // "MarketOverView".
            if (Util.isStockRadarsApp()) {
                openMainActivity(title, msg, "Radars Store")
            } else {
                openMainActivity(title, msg, "MarketOverView")
            }
        } else if (!destination.isNullOrEmpty() &&
            destination.equals("radarsbuilder", true)
        ) {
            openMainActivity(title, msg, "Radars Builder")
        } else if (!destination.isNullOrEmpty() &&
            destination.equals("Quote", true) &&
            StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)
        ) {
            // Quote, quarter and timeline all require the symbol to be found by
            // checkIsFoundSymbolFromDataStockZip. If it is not found, the message falls through
            // the remaining checks to the MarketOverView fallback. For example, action "Quote"
            // with an unknown symbol opens MarketOverView.
            openQuoteActivity(title, msg, destination, symbol)
        } else if (!destination.isNullOrEmpty() &&
            destination.equals("quarter", true) &&
            StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)
        ) {
            openQuoteActivity(title, msg, destination, symbol)
        } else if (!destination.isNullOrEmpty() &&
            destination.equals("timeline", true) &&
            StockRadarsAPI.INSTANCE.checkIsFoundSymbolFromDataStockZip(symbol)
        ) {
            openQuoteActivity(title, msg, destination, symbol)
        } else if (!destination.isNullOrEmpty() &&
            (destination.equals("Radars", true) ||
                    destination.equals("StockRadars", true))
        ) {
            // The original destination text is passed on, so openMainActivity can recognise
            // "Radars" and set the radars insight message.
            openMainActivity(title, msg, destination, symbol)
        } else if (!destination.isNullOrEmpty() &&
            destination.equals("corporate_action", true)
        ) {
            // The symbol is passed here, but openCorporateActionActivity takes every displayed
            // field, including the symbol, from the data map.
            openCorporateActionActivity(title, msg, symbol, data)
        } else if (!destination.isNullOrEmpty() &&
            destination.equals("web", true)
        ) {
            // The sub_action value is passed as both the destination and the symbol.
            // openNewsActivity sends it as the "URL" extra, and in the splash path also as
            // "OPERATION".
            openNewsActivity(title, msg, symbol, symbol)
        } else if (!destination.isNullOrEmpty() &&
            destination.equals("Menu", true)
        ) {
            // For "Menu", openMainActivity puts the sub_action value into "OPERATION" and adds no
            // "SYMBOL" extra.
            openMainActivity(title, msg, destination, symbol)
        } else if (!destination.isNullOrEmpty() &&
            destination.equals("search", true)
        ) {
            openMainActivity(title, msg, destination, symbol)
        } else {
            openMainActivity(title, msg, "MarketOverView")
        }
    }

    /**
     * The Intent targets MainActivity directly when isActivityVisible() returns 2, otherwise
     * SplashActivity. Routing data travels two ways: as Intent extras, and as state written to
     * StockRadarsAPI.INSTANCE before the notification is posted.
     */
    private fun openMainActivity(
        title: String?,
        msg: String?,
        destination: String?,
        symbol: String? = null
    ) {
        val intent = Intent()

        if (StockRadarsApp.isActivityVisible() == 2) {
            intent.setClass(this, MainActivity::class.java)
        } else {
            intent.setClass(this, SplashActivity::class.java)
        }

        // The destination is stored on the shared API object as well as in the extras, so
        // whichever screen opens can read it from either place.
        StockRadarsAPI.INSTANCE.setDestination(destination)

        // Both comparisons are null-tolerant and ignore case, so a symbol of "news" triggers this
        // branch even when the destination is "search".
        if (destination.equals("News", true) ||
            symbol.equals("News", true)
        ) {
            StockRadarsAPI.INSTANCE.setGcmMessage(msg)
        } else if (destination.equals("Radars", true) ||
            symbol.equals("Radars", true)
        ) {
            // For radars, the symbol is stored even when it is null, and the gcm message is set to
            // a fixed "Insight:radars" marker instead of the notification text.
            StockRadarsAPI.INSTANCE.setIsShowingSymbol(symbol)
            StockRadarsAPI.INSTANCE.setGcmMessage("Insight:radars")
        }

        intent.putExtra("isNotification", true)

        // Menu notifications reuse the symbol slot as the operation name. Every other destination
        // sends the symbol and the destination as separate extras.
        if (destination.equals("Menu", true)) {
            intent.putExtra("OPERATION", symbol)
        } else {
            intent.putExtra("SYMBOL", symbol)
            intent.putExtra("OPERATION", destination)
        }

        // Any non-empty symbol is also stored as the showing symbol, so the radars branch's value
        // is written again here.
        if (!symbol.isNullOrEmpty()) {
            StockRadarsAPI.INSTANCE.setIsShowingSymbol(symbol)
        }

        // CLEAR_TASK together with NEW_TASK makes the activity start on a fresh task, replacing
        // whatever stack the app had.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val context = Contextor.getInstance().context

        generateNotification(context, title, msg, intent)
    }

    /**
     * This builds an EventDetailsResponse entirely from the push data instead of loading it, and
     * attaches it to the Intent as "CORPORATE_ACTION_DATA_PUSH". Any key that is missing becomes
     * the NA_ONLY string, and "seq" defaults to "1".
     */
    private fun openCorporateActionActivity(
        title: String?,
        msg: String?,
        symbol: String?,
        data: MutableMap<String, String>? = null
    ) {
        val response = EventDetailsResponse()
        response.results = EventDetailsResults()

        // These four fields are filled for every message, even when no flag branch below matches
        // or the data map is null.
        response.results?.symbol = data?.get("symbol") ?: getString(R.string.NA_ONLY)
        response.results?.description = data?.get("text") ?: getString(R.string.NA_ONLY)
        response.results?.flag = data?.get("flag") ?: getString(R.string.NA_ONLY)
        response.results?.date = data?.get("date") ?: getString(R.string.NA_ONLY)

        // Flags are matched with case-insensitive contains in the order XM, XD, XE, XR, XW, XB,
        // XN, IPO, and only the first match fills its fields. For example, a flag of "XD,XM" is
        // handled as XM.
        if (data != null && data.get("flag")?.contains("XM", true) == true) {
            response.results?.bookClosingDate =
                data.get("book_closing_date") ?: getString(R.string.NA_ONLY)
            response.results?.recordDate = data.get("record_date") ?: getString(R.string.NA_ONLY)
            response.results?.meetingDate =
                data.get("meeting_date") ?: getString(R.string.NA_ONLY)
            response.results?.title = data.get("title") ?: getString(R.string.NA_ONLY)
            response.results?.seq = data.get("seq") ?: "1"
            response.results?.announceDate = data.get("announce_date") ?: getString(R.string.NA_ONLY)
        } else if (data != null && data.get("flag")?.contains("XD", true) == true) {
            response.results?.signDate = data.get("sign_date") ?: getString(R.string.NA_ONLY)
            response.results?.bookClosingDate = data.get("book_closing_date") ?: getString(R.string.NA_ONLY)
            response.results?.recordDate = data.get("record_date") ?: getString(R.string.NA_ONLY)
            response.results?.dividendPaymentDate = data.get("dividend_payment_date") ?: getString(R.string.NA_ONLY)
            response.results?.dividend = data.get("dividend") ?: getString(R.string.NA_ONLY)
            response.results?.dividendSource = data.get("dividend_source") ?: getString(R.string.NA_ONLY)
            response.results?.type = data.get("type") ?: getString(R.string.NA_ONLY)
            response.results?.seq = data.get("seq") ?: "1"
            response.results?.announceDate = data.get("announce_date") ?: getString(R.string.NA_ONLY)
            response.results?.ratio = data.get("ratio") ?: getString(R.string.NA_ONLY)

        } else if (data != null && data.get("flag")?.contains("XE", true) == true) {
            response.results?.signDate = data.get("sign_date") ?: getString(R.string.NA_ONLY)
            response.results?.bookClosingDate = data.get("book_closing_date")
                ?: getString(R.string.NA_ONLY)
            response.results?.recordDate = data.get("record_date") ?: getString(R.string.NA_ONLY)
            // XE accepts either "date_provision" or "provision_date", in that order, before
            // falling back to NA.
            response.results?.dateProvision = data.get("date_provision")
                ?: data.get("provision_date")
                        ?: getString(R.string.NA_ONLY)
            response.results?.exercisePrice =
                data.get("exercise_price") ?: getString(R.string.NA_ONLY)
            response.results?.ratio = data.get("ratio") ?: getString(R.string.NA_ONLY)
            response.results?.lastExerciseDate =
                data.get("last_exercise_date") ?: getString(R.string.NA_ONLY)
            response.results?.exercisePeriod =
                data.get("exercise_period") ?: getString(R.string.NA_ONLY)
            response.results?.expireDate =
                data.get("expire_date")?.let { it } ?: getString(R.string.NA_ONLY)
            response.results?.exerciseDate =
                data.get("exercise_date") ?: getString(R.string.NA_ONLY)
            response.results?.rightPrice = data.get("right_price") ?: getString(R.string.NA_ONLY)
            response.results?.seq = data.get("seq") ?: "1"
            response.results?.announceDate =
                data.get("announce_date") ?: getString(R.string.NA_ONLY)

        } else if (data != null && data.get("flag")?.contains("XR", true) == true) {
            response.results?.signDate = data.get("sign_date") ?: getString(R.string.NA_ONLY)
            response.results?.bookClosingDate =
                data.get("book_closing_date") ?: getString(R.string.NA_ONLY)
            response.results?.recordDate =
                data.get("record_date") ?: getString(R.string.NA_ONLY)
            response.results?.benefitAssetType =
                data.get("benefit_asset_type") ?: getString(R.string.NA_ONLY)
            response.results?.subscriptionPeriod =
                data.get("subscription_period") ?: getString(R.string.NA_ONLY)
            response.results?.rightPrice =
                data.get("right_price") ?: getString(R.string.NA_ONLY)
            response.results?.amountAsset =
                data.get("amount_asset") ?: getString(R.string.NA_ONLY)
            response.results?.ratio = data.get("ratio") ?: getString(R.string.NA_ONLY)
            response.results?.seq = data.get("seq") ?: "1"
            response.results?.announceDate =
                data.get("announce_date") ?: getString(R.string.NA_ONLY)

        } else if (data != null && data.get("flag")?.contains("XW", true) == true) {
            response.results?.signDate = data.get("sign_date") ?: getString(R.string.NA_ONLY)
            response.results?.bookClosingDate = data.get("book_closing_date")
                ?: getString(R.string.NA_ONLY)
            response.results?.recordDate = data.get("record_date") ?: getString(R.string.NA_ONLY)
            response.results?.provisionDate =
                data.get("provision_date") ?: getString(R.string.NA_ONLY)
            response.results?.benefitAssetType =
                data.get("benefit_asset_type") ?: getString(R.string.NA_ONLY)
            response.results?.exercisePrice =
                data.get("exercise_price") ?: getString(R.string.NA_ONLY)
            response.results?.exercisePeriod =
                data.get("exercise_period") ?: getString(R.string.NA_ONLY)
            response.results?.rightPrice = data.get("right_price") ?: getString(R.string.NA_ONLY)
            response.results?.amountAsset = data.get("amount_asset") ?: getString(R.string.NA_ONLY)
            response.results?.subscriptionPeriod =
                data.get("subscription_period") ?: getString(R.string.NA_ONLY)
            response.results?.ratio = data.get("ratio") ?: getString(R.string.NA_ONLY)
            response.results?.seq = data.get("seq") ?: "1"
            response.results?.announceDate =
                data.get("announce_date") ?: getString(R.string.NA_ONLY)

        } else if (data != null && data.get("flag")?.contains("XB", true) == true) {
            response.results?.signDate = data.get("sign_date") ?: getString(R.string.NA_ONLY)
            response.results?.bookClosingDate = data.get("book_closing_date")
                ?: getString(R.string.NA_ONLY)
            response.results?.recordDate = data.get("record_date") ?: getString(R.string.NA_ONLY)
            response.results?.ratio = data.get("ratio") ?: getString(R.string.NA_ONLY)
            response.results?.benefitAssetType =
                data.get("benefit_asset_type") ?: getString(R.string.NA_ONLY)
            response.results?.subCompany = data.get("sub_company") ?: getString(R.string.NA_ONLY)
            response.results?.seq = data.get("seq") ?: "1"
            response.results?.announceDate =
                data.get("announce_date") ?: getString(R.string.NA_ONLY)

        } else if (data != null && data.get("flag")?.contains("XN", true) == true) {
            response.results?.signDate = data.get("sign_date") ?: getString(R.string.NA_ONLY)
            response.results?.bookClosingDate = data.get("book_closing_date")
                ?: getString(R.string.NA_ONLY)
            response.results?.recordDate = data.get("record_date") ?: getString(R.string.NA_ONLY)
            response.results?.dividendPaymentDate =
                data.get("dividend_payment_date") ?: getString(R.string.NA_ONLY)
            response.results?.capitalReturn =
                data.get("capital_return") ?: getString(R.string.NA_ONLY)
            response.results?.unit = data.get("unit") ?: getString(R.string.NA_ONLY)
            response.results?.seq = data.get("seq") ?: "1"
            response.results?.announceDate =
                data.get("announce_date") ?: getString(R.string.NA_ONLY)

        } else if (data != null && data.get("flag")?.contains("IPO", true) == true) {
            // IPO messages fill only the IPO date, the sequence and the announce date.
            response.results?.ipoDate = data.get("ipo_date") ?: getString(R.string.NA_ONLY)
            response.results?.seq = data.get("seq") ?: "1"
            response.results?.announceDate =
                data.get("announce_date") ?: getString(R.string.NA_ONLY)
        }

        val intent = Intent()

        // When the screen is opened directly, no task flags or "isNotification"/"OPERATION" extras
        // are added. The splash path needs them to route on to the corporate action screen.
        if (StockRadarsApp.isActivityVisible() == 2) {
            intent.setClass(this, CorporateActionDetailsActivity::class.java)
        } else {
            intent.setClass(this, SplashActivity::class.java)

            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK


            intent.putExtra("isNotification", true)
            intent.putExtra("OPERATION", "corporate_action")
        }

        // The response object is put as a Serializable or Parcelable extra, so
        // EventDetailsResponse must be one of those types for this call to compile.
        intent.putExtra("CORPORATE_ACTION_DATA_PUSH", response)
        // The date field was set above to the payload's "date" or the NA text. The empty string
        // applies only if results is null.
        val date = response.results?.date ?: ""
        intent.putExtra("CORPORATE_ACTION_DATE", date)

        val context = Contextor.getInstance().context

        generateNotification(context, title, msg, intent)
    }

    /**
     * The caller catches the parse exception from this method and falls back to the main screen,
     * so the Intent is built and posted only when the id is numeric.
     */
    private fun openShareholderProfile(
        title: String?,
        msg: String?,
        shareholderID: String?
    ) {
        val intent = Intent()
        if (StockRadarsApp.isActivityVisible() == 2) {
            intent.setClass(this, ShareHolderActivity::class.java)
        } else {
            intent.setClass(this, SplashActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("isNotification", true)
            intent.putExtra("OPERATION", "Top Shareholder")
        }

        // toString() turns a null id into "null", which also fails to parse and goes to the
        // caller's fallback.
        intent.putExtra("ID", Integer.parseInt(shareholderID.toString()))

        val context = Contextor.getInstance().context

        generateNotification(context, title, msg, intent)
    }

    private fun openQuoteActivity(
        title: String?,
        msg: String?,
        destination: String?,
        symbol: String?
    ) {
        val intent = Intent()
        if (StockRadarsApp.isActivityVisible() == 2) {
            // In the visible case, the quote screen depends on the build: broker white-labels that
            // are not UpCore get the older QuoteActivity, and everything else gets
            // NewQuoteActivity.
            if (Util.isWhiteLabelBroker()) {
                if (Util.isWhiteLabelUpCore()) {
                    intent.setClass(this, NewQuoteActivity::class.java)
                } else {
                    intent.setClass(this, QuoteActivity::class.java)
                }
            } else {
                intent.setClass(this, NewQuoteActivity::class.java)
            }
        } else {
            intent.setClass(this, SplashActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("isNotification", true)
            intent.putExtra("OPERATION", destination)
        }

        // The symbol is written to shared state and to the "SYMBOL" extra in both paths, so the
        // splash route can still reach the quote after startup.
        StockRadarsAPI.INSTANCE.setIsShowingSymbol(symbol)
        intent.putExtra("SYMBOL", symbol)

        val context = Contextor.getInstance().context

        generateNotification(
            context,
            title,
            msg,
            intent
        )
    }

    /**
     * The destination parameter is used only as the "OPERATION" extra in the splash path. The
     * target page comes from the "URL" extra.
     */
    private fun openNewsActivity(
        title: String?,
        msg: String?,
        destination: String?,
        symbol: String?
    ) {
        val intent = Intent()
        if (StockRadarsApp.isActivityVisible() == 2) {
            intent.setClass(this, StockRadarsNewsActivity::class.java)
        } else {
            intent.setClass(this, SplashActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("isNotification", true)
            intent.putExtra("OPERATION", destination)
        }

        StockRadarsAPI.INSTANCE.setIsShowingSymbol(symbol)
        intent.putExtra("TITLE", title)
        // The symbol slot carries the web address taken from the "sub_action" key.
        intent.putExtra("URL", symbol)

        val context = Contextor.getInstance().context

        generateNotification(
            context,
            title,
            msg,
            intent
        )
    }

    /**
     * Every route ends here. The Intent is wrapped in a PendingIntent and posted on the default
     * channel with high importance and priority. Because the notification id and the request code
     * are both 0, a new push replaces the previous notification and updates the earlier pending
     * intent's extras.
     */
    private fun generateNotification(
        context: Context,
        title: String?,
        message: String?,
        notificationIntent: Intent
    ) {
        // A null title falls back to the app name, which is used both as the visible title and as
        // the channel name.
        val notificationTitle = if (title == null) {
            context.getString(R.string.app_name)
        } else {
            title
        }

        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // FLAG_UPDATE_CURRENT lets a reused request code 0 carry the newest extras, and current
        // Android versions require an explicit mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The channel's name is the current notification title, and its importance is high,
        // matching the builder's priority.
        val channel = NotificationChannel(
            channelId,
            notificationTitle,
            NotificationManager.IMPORTANCE_HIGH
        )

        // BigTextStyle shows the full message when the notification is expanded, and auto-cancel
        // dismisses it when tapped.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_launcher_tran)
            .setContentTitle(notificationTitle)
            .setContentText(message)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message)
                    .setBigContentTitle(notificationTitle)
            )
            .setSound(defaultSoundUri)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // The channel is created before notify, because newer Android versions do not show a
        // notification posted to a channel that does not exist. Creating an existing channel id
        // again does not fail.
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(0, notificationBuilder.build())
    }
}
