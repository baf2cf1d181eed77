// Stand-in for the in-app-billing helper's inventory (com.meltatra.stockradars.util, billing is
// not rebuilt here). The stand-in billing helper answers unpaid: the inventory holds no purchase.
package com.meltatra.stockradars.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, Purchase> mPurchaseMap = new HashMap<>();

    /** The purchase of the given SKU, or null when it is not owned. */
    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }
}
