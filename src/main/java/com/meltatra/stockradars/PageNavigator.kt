/*
 * Launches the app's screens: each public method builds an Intent, adds the extras its target
 * screen reads, and starts it from the caller's Context. Trade entry points first check the
 * country code and the build's application id. On builds whose id contains "scb" they leave the
 * app through an sso-login deep link, whose params value comes from encryptParam applied to the
 * current user model and a fresh random iv. All decisions read StockRadarsAPI.INSTANCE, Util and
 * BuildConfig, and the object keeps no state beyond the scheme constant.
 */
package com.meltatra.stockradars

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.fenroria.account.data.response.EventDetailsResponse
import com.fenroria.account.data.response.EventInRangeMarker
import com.meltatra.stockradars.Controller.FriendGetFriendActivity
import com.meltatra.stockradars.EServices.EServiceActivity
import com.meltatra.stockradars.MarketOverView.StockRadarsNewsActivity
import com.meltatra.stockradars.Model.Util
import com.meltatra.stockradars.Quote.QuoteActivity
import com.meltatra.stockradars.QuoteV2.Insight.InsightFinancialStatement.InsightZoomImageActivity
import com.meltatra.stockradars.QuoteV2.NewQuoteActivity
import com.meltatra.stockradars.RadarsBuilder.RadarsBuilderActivity
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.ResearchAndNews.KS.KSResearchActivity
import com.meltatra.stockradars.ResearchAndNews.KS.News.KSNewsDetailActivity
import com.meltatra.stockradars.SearchMenu.SearchAllActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import com.meltatra.stockradars.TopShareholders.Profile.ShareHolderActivity
import com.meltatra.stockradars.Trade.Globlex.GloblexTradeActivity
import com.meltatra.stockradars.Trade.Kimeng.KimengTradeActivity
import com.meltatra.stockradars.Trade.OpenTradeActivity
import com.meltatra.stockradars.Trade.Yuanta.YuantaTradeActivity
import com.meltatra.stockradars.Trade.Znet.ZnetTradeActivity
import com.meltatra.stockradars.ksCorporateAction.CorporateActionDetailsActivity
import com.meltatra.stockradars.util.GenerateRandomString


import ru.taltenia.encoder.Base64

object PageNavigator {

    /**
     * URL scheme that starts every sso-login link built below.
     */
    val schemaStreaming: String = "streaming-android"

    /**
     * Tries the deep link first. If no app handles it, the method tries the store app's listing
     * and then the web store page. Only ActivityNotFoundException is caught, so a failure of the
     * last fallback reaches the caller.
     */
    private fun fireDeeplink(context: Context, deeplinkUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(deeplinkUrl)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.settrade.streaming")))
            } catch (e2: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.settrade.streaming")))
            }
        }

    }

    /**
     * Hex string of the AES output for the given iv, two lowercase digits per byte.
     */
    private fun encryptParam(iv: String): String {
        // The plaintext combines the user model's username, investor number and token with fixed
        // fields, so the output changes with the current user as well as with the iv.
        val oldKey = Util.plaintextParams("023", StockRadarsAPI.INSTANCE.getUserModel().getUsername(), "ITP", StockRadarsAPI.INSTANCE.getUserModel().getInvestorNumber(), StockRadarsAPI.INSTANCE.getUserModel().getToken())
        // encryptionAES yields Base64 text, which is decoded back to raw bytes so the bytes can be
        // hex-formatted.
        val encrypted = Base64.decode(Util.encryptionAES(oldKey, iv), 0)
        // Negative bytes format as their unsigned value, for example -1 becomes "ff" and 10
        // becomes "0a".
        return encrypted.joinToString("") { "%02x".format(it) }
    }

    /**
     * Does nothing unless the country code is "th" and the application id contains "scb".
     */
    fun gotoPortOutsideApp(context: Context) {
        if ((StockRadarsAPI.INSTANCE.getCountryCode() == "th"
                    && BuildConfig.APPLICATION_ID.contains("scb"))
        ) {
            // The same 16-character iv goes both into encryptParam and into the iv query
            // parameter. The !! throws if randomString returns null.
            val iv = GenerateRandomString.randomString(16)!!
            val encrypted = encryptParam(iv)
            // urlCallBack is already percent-encoded, so it survives as one query value.
            fireDeeplink(context, "$schemaStreaming://sso-login?params=$encrypted&iv=$iv&brokerId=023&page=Portfolio&urlCallBack=scbssmartadvisor%3A%2F%2Fmarketoverview")
        }
    }

    /**
     * Only country "th" opens anything. The branches run in order and the first match wins, so an
     * id containing both "scb" and "kimeng" takes the deep link.
     */
    fun gotoTradeActivity(context: Context) {
        if (StockRadarsAPI.INSTANCE.getCountryCode() == "th") {
            if (BuildConfig.APPLICATION_ID.contains("scb")) {
                val iv = GenerateRandomString.randomString(16)!!
                val encrypted = encryptParam(iv)
                fireDeeplink(context, "$schemaStreaming://sso-login?params=$encrypted&iv=$iv&brokerId=023&page=PlaceOrder&market=E&urlCallBack=scbssmartadvisor%3A%2F%2Fmarketoverview")
            } else if (BuildConfig.APPLICATION_ID.contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equals("keitrade", ignoreCase = true)) {
                // The broker name match ignores case, so "KEITrade" also opens this screen even
                // when the id lacks "kimeng".
                context.startActivity(
                    Intent(
                        context,
                        KimengTradeActivity::class.java
                    )
                )
            } else if (BuildConfig.APPLICATION_ID.contains("znet")) {
                context.startActivity(
                    Intent(
                        context,
                        ZnetTradeActivity::class.java
                    )
                )
            } else if (BuildConfig.APPLICATION_ID.contains("yuanta")) {
                context.startActivity(
                    Intent(
                        context,
                        YuantaTradeActivity::class.java
                    )
                )
            } else if (Util.isBroker()) {
                // Broker builds for which isBrokerWithoutTrade is true open nothing.
                if (!Util.isBrokerWithoutTrade()) {
                    context.startActivity(
                        Intent(
                            context,
                            GloblexTradeActivity::class.java
                        )
                    )
                }
            } else if (!Util.isBrokerWithoutTrade()) {
                // A non-broker build opens OpenTradeActivity unless isBrokerWithoutTrade is true.
                context.startActivity(
                    Intent(
                        context,
                        OpenTradeActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * The bundle is filled before any branch is chosen. The Kimeng, Znet and Globlex screens
     * receive it, the deep link carries the same data as query text, and OpenTradeActivity is
     * started without it.
     */
    fun goToTradeWithCondition(context: Context, symbol: String, price: Double, state: String, side: String) {
        val bundle = Bundle()
        bundle.putString("symbol", symbol)
        bundle.putDouble("price", price)
        var sideStr = ""
        // Uses Double's string form, for example 12.5 gives "&price=12.5" and 10 gives
        // "&price=10.0".
        val priceStr = "&price=$price"
        // Only the exact lowercase "buy" or "sell" counts. Any other value stores an empty side
        // and adds no side parameter to the link.
        if (side == "buy" || side == "sell") {
            bundle.putString("side", side)
            // capitalize turns "buy" into "Buy", so the link gets "&side=Buy".
            sideStr = "&side=" + side.capitalize()
        } else bundle.putString("side", "")
        // Any state containing an uppercase "A" is passed through unchanged. Anything else,
        // including an empty string, becomes "Normal".
        if (state.contains("A")) {
            bundle.putString("state", state)
        } else {
            bundle.putString("state", "Normal")
        }
        if (StockRadarsAPI.INSTANCE.getCountryCode() == "th") {
            if (BuildConfig.APPLICATION_ID.contains("scb")) {
                val iv = GenerateRandomString.randomString(16)!!
                val encrypted = encryptParam(iv)
                // Only "&" in the symbol is escaped, so "A&B" is sent as "A%26B" and cannot split
                // the query.
                fireDeeplink(context, "$schemaStreaming://sso-login?params=$encrypted&iv=$iv&brokerId=023&page=PlaceOrder&market=E&urlCallBack=scbssmartadvisor%3A%2F%2Fmarketoverview&symbol=" + symbol.replace("&", "%26") + sideStr + priceStr)
            } else if (BuildConfig.APPLICATION_ID.contains("kimeng") || StockRadarsAPI.INSTANCE.getBrokerName().equals("keitrade", ignoreCase = true)) {
                val intent = Intent(context, KimengTradeActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else if (BuildConfig.APPLICATION_ID.contains("znet")) {
                val intent = Intent(context, ZnetTradeActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else if (BuildConfig.APPLICATION_ID.contains("krungsri") && StockRadarsAPI.INSTANCE.getUserModel().loginType == "email") {
                // No trade page is opened for e-mail logins on this build.
            } else {
                // Unlike gotoTradeActivity, this path does not consult isBrokerWithoutTrade.
                // Builds with "yuanta" in their id also end up here.
                if (Util.isBroker()) {
                    val intent = Intent(context, GloblexTradeActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else {
                    context.startActivity(Intent(context, OpenTradeActivity::class.java))
                }
            }
        }
    }

    fun gotoQuoteActivity(context: Context, symbol: String) {
        // A symbol whose looked-up stock is not in allStockList opens nothing.
        if (StockRadarsAPI.INSTANCE.allStockList.contains(StockRadarsAPI.INSTANCE.getStockBySymbol(symbol))) {
            // Sets the showing symbol before the quote screen starts.
            StockRadarsAPI.INSTANCE.setIsShowingSymbol(symbol)
            // The older QuoteActivity is used only for white-label brokers that are not on
            // up-core. Every other build gets NewQuoteActivity.
            val intent: Intent = if (Util.isWhiteLabelBroker() && !Util.isWhiteLabelUpCore()) Intent(context, QuoteActivity::class.java)
            else Intent(context, NewQuoteActivity::class.java)
            intent.putExtra("SYMBOL", symbol)
            // Assigning flags replaces any existing ones. NEW_TASK allows the start from a
            // non-activity Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (context is NewQuoteActivity) { //  For prevent double activity.
                context.finish()
            }
            context.startActivity(intent)
        }
    }

    fun openZoomImageActivity(context: Context, imageUrl: String, symbol: String) {
        val intent = Intent(context, InsightZoomImageActivity::class.java)
        intent.putExtra("imageUrl", imageUrl)
        intent.putExtra("symbol", symbol)
        context.startActivity(intent)
    }

    /**
     * newsAgency is always put, so the receiver sees an empty string rather than a missing extra
     * when none is passed.
     */
    fun openKSNewsDetailActivity(context: Context, newsID: String, newsAgency: String = "", isFromQuote : Boolean) {
        val intent = Intent(context, KSNewsDetailActivity::class.java)
        intent.putExtra("newsID", newsID)
        intent.putExtra("newsAgency", newsAgency)
        intent.putExtra("isFromQuote", isFromQuote)
        context.startActivity(intent)
    }


    fun openStockRadarsNewsActivity(context: Context, url: String, title: String) {
        val intent = Intent(context, StockRadarsNewsActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("TITLE", title)
        context.startActivity(intent)
    }

    fun openKSCorporateActionActivity(context: Context,data : EventInRangeMarker, date : String) {

        val intent = Intent(context, CorporateActionDetailsActivity::class.java)

        // The receiving screen reads this key, not the push key below.
        intent.putExtra("CORPORATE_ACTION_DATA",data)
        // The date key is shared with the push variant below.
        intent.putExtra("CORPORATE_ACTION_DATE",date)
        context.startActivity(intent)
    }

    /**
     * The push path carries an EventDetailsResponse under its own data key, so the receiving
     * screen can tell the two sources apart.
     */
    fun openKSCorporateActionActivityPush(context: Context, data: EventDetailsResponse, date: String) {

        val intent = Intent(context, CorporateActionDetailsActivity::class.java)

        intent.putExtra("CORPORATE_ACTION_DATA_PUSH",data)
        intent.putExtra("CORPORATE_ACTION_DATE",date)
        context.startActivity(intent)
    }

    fun openRedeemCode(context: Context) {
        val intent = Intent(context, FriendGetFriendActivity::class.java)
        context.startActivity(intent)
    }

    fun openKSResearch(context: Context, ksToken: String) {
        val intent = Intent(context, KSResearchActivity::class.java)
        intent.putExtra("ksToken", ksToken)
        context.startActivity(intent)
    }

    fun openTopShareholderProfile(context: Context, shareholderID: Int) {
        val intent = Intent(context, ShareHolderActivity::class.java)
        // The shareholder id is sent as an Int under "ID", so the receiver must read it as an Int.
        intent.putExtra("ID", shareholderID)
        context.startActivity(intent)
    }

    fun openSearch(context: Context, tabName: String? = null) {
        val intent = Intent(context, SearchAllActivity::class.java)
        // The tab extra is omitted only for null. An empty name is still put.
        if (tabName != null) {
            intent.putExtra("Tab", tabName)
        }
        context.startActivity(intent)
    }

    fun openAddRadarBuilder(context: Context) {
        val addRadarBuilder = Intent(context, RadarsBuilderActivity::class.java)
        // A fixed FILTER text starts the builder in add mode.
        addRadarBuilder.putExtra("FILTER", "add a new Radars")
        context.startActivity(addRadarBuilder)
    }

    fun openMyService(context: Context, ksToken: String? = null, url: String? = null, myServiceMenu: String? = null) {
        val intent = Intent(context, EServiceActivity::class.java)
        // Each optional extra is put only when it is neither null nor empty.
        if (!url.isNullOrEmpty()) {
            intent.putExtra("URL", url)
        }
        if (!ksToken.isNullOrEmpty()) {
            intent.putExtra("ksToken", ksToken)
        }
        if (!myServiceMenu.isNullOrEmpty()) {
            intent.putExtra("myServiceMenu", myServiceMenu)
        }
        context.startActivity(intent)
    }

    fun openRadarStore(context: Context) {
        val intent = Intent(context, NewRadarStoreActivity::class.java)
        context.startActivity(intent)
    }
}
