/*
 * Signs the demo user in and drives the store, purchase, Radars Point and Promotion screens
 * against the stub server. Without a Play Store the billing library answers that billing is
 * unavailable, so the first test expects the user to stay "eod". The second installs
 * PlayStoreAnswersPurchase through @Config, which replaces BillingClient.Builder's setListener and
 * build. The app then gets a client that connects, finds the SKU and reports it bought. The app
 * acknowledges the purchase, the server records it, and a fresh sign-in lists radar 11 as
 * purchased.
 */
package com.meltatra.stockradars

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.meltatra.stockradars.Controller.FriendGetFriendActivity
import com.meltatra.stockradars.Login.StockRadarsLogin.StockRadarsApiMvpActivity
import com.meltatra.stockradars.RadarsStore.NewRadarStoreActivity
import com.meltatra.stockradars.RadarsStore.StoreInfoActivity
import com.meltatra.stockradars.StockRadarsApi.StockRadarsAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * Radars Store, a purchase, redeem code / Radars Point and the drawer's Promotion, from the start
 * against the stub server. The store buys through the billing library, which finds no Play Store
 * here and answers "billing unavailable": nothing is bought unless a test puts the Play Store's
 * answer in ([PlayStoreAnswersPurchase]).
 */
@RunWith(RobolectricTestRunner::class)
class RadarsStoreTest {
    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    private fun openStore() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_RADARS_STORE))
        // The server's list replaces the built-in one: a paid radar of radars.json at store.json's price
        assertTrue(driver.describe(), driver.waitFor { it is NewRadarStoreActivity && driver.texts().containsAll(listOf("Low P/E", "$2.99")) })
    }

    @Test
    fun storeListsTheServersItemsAndAPurchaseEndsUnpaid() {
        openStore()
        assertTrue(driver.describe(), driver.texts().containsAll(listOf("High Dividend Yield", "$3.99")))
        // The demo user has no premium days left
        assertTrue(driver.describe(), driver.waitFor(5) { driver.texts().contains("0") })
        driver.clickText("$2.99")
        // settle gives the billing callback time to run before the missing dialog is checked.
        driver.settle(1)
        // Billing answers unpaid: no purchase reaches the server, no dialog, the user stays free
        assertNull(driver.describe(), driver.dialog())
        // The API singleton keeps the signed-in user's type, which must still be "eod".
        assertEquals("eod", StockRadarsAPI.INSTANCE.userType)
        driver.press("store_info")
        assertTrue(driver.describe(), driver.waitFor { it is StoreInfoActivity })
    }

    @Test
    @Config(shadows = [PlayStoreAnswersPurchase::class])
    fun aPurchaseTheTestLetsBillingAnswerIsRecordedAndTheRadarOpensAfterSignIn() {
        openStore()
        driver.clickText("$2.99")
        // The app acknowledged the purchase and the server verified it
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains("Purchase succeed, Please re-logon.") })
        driver.clickText("OK")
        assertTrue(driver.describe(), driver.waitFor { it is StockRadarsApiMvpActivity })
        driver.typeCredentials("demo", "demo1234")
        driver.press("btnEmailLogin")
        // Signing in again reloads the user's data, including purchased items, from the server.
        assertTrue(driver.describe(), driver.waitFor { it is MainActivity })
        // The store's user type now lists radar 11 (Low P/E) as purchased
        assertTrue(StockRadarsAPI.INSTANCE.purchasedItem.toString(), StockRadarsAPI.INSTANCE.purchasedItem.contains(11))
    }

    @Test
    fun radarsPointRedeemsAKnownCodeAndRefusesAWrongOne() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.RADARS_POINT))
        val code = driver.current.findViewById<EditText>(R.id.input_promo_editText)
        // With an empty code the field's error is set at once, before any request, so no wait is
        // needed.
        driver.press("drawBtn")
        assertEquals("Invalid Redeem code.", code.error?.toString())
        code.setText("nope")
        driver.press("drawBtn")
        // A wrong code's error comes from the server's answer, so it is waited for; its lower-case
        // "redeem" differs from the empty-code message.
        assertTrue(driver.describe(), driver.waitFor { code.error?.toString() == "Invalid redeem code." })
        code.setText("welcome100")
        driver.press("drawBtn")
        // The code is matched regardless of case: "welcome100" is accepted and echoed as
        // WELCOME100.
        assertTrue(driver.describe(), driver.waitFor { driver.texts().contains("WELCOME100: 100 Radars Points added, 100 points in all.") })
        // A code counts once for a user
        driver.clickText("OK")
        code.setText("WELCOME100")
        driver.press("drawBtn")
        // The same code in capitals is refused as already used by this user.
        assertTrue(driver.describe(), driver.waitFor { code.error?.toString() == "The code WELCOME100 has already been used." })
    }

    @Test
    fun promotionOpensTheRedeemCodeScreen() {
        driver.signIn()
        driver.openDrawerItem(driver.app.getString(R.string.MENU_PROMOTION))
        // No wait: the drawer item opens the screen at once.
        assertTrue(driver.describe(), driver.current is FriendGetFriendActivity)
    }
}

/**
 * Test only: the Play Store's answers to the billing library's client, as a device with the store
 * and a paying user would give them: the client the app builds is connected, the SKU asked for
 * exists, the purchase flow ends with that SKU bought, the acknowledgement succeeds.
 */
@Implements(className = "com.android.billingclient.api.BillingClient\$Builder", isInAndroidSdk = false)
class PlayStoreAnswersPurchase {
    /**
     * Robolectric injects the real Builder here, so setListener can return it and keep the builder
     * chain working.
     */
    @RealObject
    private lateinit var builder: BillingClient.Builder
    /**
     * Set by setListener and read by build(), so build before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var purchases: PurchasesUpdatedListener

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        // The app's purchase listener is kept for the client to call back.
        purchases = listener
        return builder
    }

    @Implementation
    fun build(): BillingClient = Client(purchases)

    /**
     * Every call answers at once on the caller's thread, except the purchase result.
     */
    private class Client(val purchases: PurchasesUpdatedListener) : BillingClient() {
        // One OK result shared by every answer.
        private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // The last SKU queried; the purchase reports it, so querySkuDetailsAsync must run before
        // launchBillingFlow.
        private var sku = ""

        // Setup finishes immediately with OK, so the app goes on to query at once.
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
        override fun isReady() = true
        override fun getConnectionState() = BillingClient.ConnectionState.CONNECTED
        override fun isFeatureSupported(feature: String) = ok

        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
            // Only the first requested SKU is kept; first() throws on an empty list.
            sku = params.skusList.first()
            // SkuDetails is built from minimal JSON holding just the product id and type the app
            // asked for.
            listener.onSkuDetailsResponse(ok, mutableListOf(SkuDetails("""{"productId":"$sku","type":"${params.skuType}"}""")))
        }

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            // The purchase names the app's package and the queried SKU, is unacknowledged so the
            // app must acknowledge it, and carries an empty signature.
            val purchase = Purchase("""{"orderId":"GPA.0001","packageName":"${activity.packageName}","productId":"$sku",""" +
                """"purchaseTime":${System.currentTimeMillis()},"purchaseState":0,"purchaseToken":"token-$sku","acknowledged":false}""", "")
            // Posting to the main looper delivers the purchase on the UI thread after
            // launchBillingFlow has returned OK.
            Handler(Looper.getMainLooper()).post { purchases.onPurchasesUpdated(ok, mutableListOf(purchase)) }
            return ok
        }

        // Every acknowledgement succeeds, letting the app go on to report the purchase to the
        // server.
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
            listener.onAcknowledgePurchaseResponse(ok)

        override fun endConnection() {}
        // The remaining calls throw, so any use of them fails the test outright.
        override fun queryPurchases(skuType: String) = throw UnsupportedOperationException()
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = throw UnsupportedOperationException()
        override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) =
            throw UnsupportedOperationException()
        override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
        override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) = throw UnsupportedOperationException()
    }
}
