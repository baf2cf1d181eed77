// Stand-in for the in-app-billing helper's purchase record (com.meltatra.stockradars.util, billing
// is not rebuilt here). The stand-in billing helper answers unpaid: it never creates one.
package com.meltatra.stockradars.util;

public class Purchase {
    private final String mSku;
    private final String mOrderId;

    /**
     * The billing-v3 Purchase is built from purchase JSON and a signature instead.
     */
    public Purchase(String sku, String orderId) {
        mSku = sku;
        mOrderId = orderId;
    }

    public String getSku() {
        return mSku;
    }

    public String getOrderId() {
        return mOrderId;
    }
}
