// Stand-in for the in-app-billing v3 helper (com.meltatra.stockradars.util; billing is not rebuilt
// here). It answers unpaid: setup succeeds, the inventory holds no purchase, a purchase flow ends
// as cancelled by the user and consuming fails; nothing here makes the user paid.
package com.meltatra.stockradars.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private boolean mSetupDone;
    private boolean mDisposed;

    /** The key would verify the store's signatures; no store answers here, so it is not kept. */
    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        // Setup finishes at once and the listener is called inside this call, whereas the
        // billing-v3 IabHelper calls back only after binding the billing service.
        mSetupDone = true;
        if (listener != null) {
            listener.onIabSetupFinished(new IabResult(IabResult.BILLING_RESPONSE_RESULT_OK, "Setup successful."));
        }
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        checkNotDisposed();
        // No setup check here, whereas the billing-v3 IabHelper throws IllegalStateException when
        // setup has not finished.
        if (listener != null) {
            listener.onIabPurchaseFinished(new IabResult(IabResult.BILLING_RESPONSE_RESULT_USER_CANCELED,
                    "Purchase of " + sku + " cancelled: billing is not available"), null);
        }
    }

    /** No purchase flow is ever started, so no activity result belongs to this helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        checkNotDisposed();
        if (listener != null) {
            // Without setup this reports a failed result, whereas the billing-v3 IabHelper throws
            // IllegalStateException instead.
            IabResult result = mSetupDone
                    ? new IabResult(IabResult.BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.")
                    : new IabResult(IabResult.BILLING_RESPONSE_RESULT_USER_CANCELED, "Billing is not set up.");
            listener.onQueryInventoryFinished(result, new Inventory());
        }
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        checkNotDisposed();
        if (listener != null) {
            listener.onConsumeFinished(purchase, new IabResult(IabResult.BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED,
                    "Item not owned: nothing to consume"));
        }
    }

    public void dispose() {
        mSetupDone = false;
        mDisposed = true;
    }

    private void checkNotDisposed() {
        if (mDisposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }
}
